/*
 * Hands a throwable and its context to ErrorLog and swallows any Exception raised while recording,
 * so a failed report does not disturb the caller.
 */
package app;

import android.content.Context;
import android.os.DropBoxManager;

public final class ErrorReporter {
    private static final String[] SYSTEM_PREFIXES = new String[]{"android.", "com.android.", "dalvik.", "java.", "javax."};
    private static DropBoxManager dropBoxManager = null;
    private static boolean initialized = false;
    private static int level = -1;
    private static int count = 0;
    private static int sequence = 0;

    public static boolean report(Context context, Throwable throwable) {
        // Supplies a fixed flags value to the private overload.
        return report(context, throwable, 536870912);
    }

    // Failures while recording are ignored; the result is always false.
    private static boolean report(Context context, Throwable throwable,
            int flags) {
        try {
            // The context is recorded before the throwable; if this call throws, the throwable is
            // not recorded.
            ErrorLog.record(context);
            ErrorLog.record(throwable);
        } catch (Exception e) {}
        return false;
    }

}
