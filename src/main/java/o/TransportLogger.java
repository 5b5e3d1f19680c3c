/*
 * Provides debug, info, verbose, error and warn entry points that share one tag scheme. A tag such
 * as "Upload" becomes "TransportRuntime.Upload". Messages, arguments and throwables are accepted
 * but never read.
 */
package o;

// Log output is disabled; each call only builds the tag
public final class TransportLogger {
    private static String tag(String tag) {
        return "TransportRuntime." + tag;
    }

    public static void debug(String tag, String message, java.lang.Object arg) {
        tag(tag);
    }

    public static void info(String tag, String message, java.lang.Object... args) {
        tag(tag);
    }

    public static void verbose(String tag, String message) {
        tag(tag);
    }

    public static void error(String tag, String message, Throwable throwable) {
        tag(tag);
    }

    public static void warn(String tag, String message, java.lang.Object arg) {
        tag(tag);
    }
}
