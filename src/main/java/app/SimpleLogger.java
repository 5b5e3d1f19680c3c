/*
 * Static logging front end. An installed LogHandler takes priority; otherwise android.util.Log is
 * used when the sink's level allows it. A non-null sink is also notified on every call.
 */
package app;

import android.util.Log;

@Deprecated
public final class SimpleLogger {
    private static volatile LogSink sink = new DefaultLogSink();

    public static void logError(String str, java.lang.Object obj) {
        LogHandler handler = LogHandlerProvider.getHandler();
        if (handler != null) {
            handler.error(str, obj);
        } else if (isLoggable(3)) {
            String message;
            if (obj != null) {
                String value = String.valueOf(obj);
                message = new StringBuilder((String.valueOf(str).length() + 1) + String.valueOf(value).length()).append(str).append(":").append(value).toString();
            } else {
                message = str;
            }
            Log.e(LogConfig.instance.getTag(), message);
        }
        // The sink receives only the message, without the attached object
        LogSink sink = SimpleLogger.sink;
        if (sink != null) {
            sink.error(str);
        }
    }

    public static void logWarning(String str) {
        LogHandler handler = LogHandlerProvider.getHandler();
        if (handler != null) {
            handler.warn(str);
        } else if (isLoggable(2)) {
            Log.w(LogConfig.instance.getTag(), str);
        }
        LogSink sink = SimpleLogger.sink;
        if (sink != null) {
            sink.warn(str);
        }
    }

    private static boolean isLoggable(int i) {
        return sink != null && sink.getLevel() <= i;
    }
}
