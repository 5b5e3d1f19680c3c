package o;

import android.util.Log;

public final class PrefixedLogger {
    private final String tag;
    private final String prefix;

    public PrefixedLogger(String str, String str2) {
        Preconditions.checkNotNull(str, "log tag cannot be null");
        // Tags longer than 23 characters are rejected up front. Log.isLoggable throws for
        // over-long tags on older Android versions.
        Preconditions.checkArgument(str.length() <= 23, "tag \"%s\" is longer than the %d character maximum", str, Integer.valueOf(23));
        this.tag = str;
        // An empty prefix is stored as null, so withPrefix returns the message unchanged.
        if (str2 == null || str2.length() <= 0) {
            this.prefix = null;
        } else {
            this.prefix = str2;
        }
    }

    public final boolean isLoggable(int i) {
        return Log.isLoggable(this.tag, i);
    }

    public final void d(String str, String str2) {
        // 3 is Log.DEBUG. The levels used below are 2 (VERBOSE) and 6 (ERROR).
        if (isLoggable(3)) {
            withPrefix(str2);
        }
    }

    public final void v(String str, String str2) {
        if (isLoggable(2)) {
            withPrefix(str2);
        }
    }

    public final void e(String str, String str2) {
        if (isLoggable(6)) {
            withPrefix(str2);
        }
    }

    public final void e(String str, String str2, Throwable th) {
        if (isLoggable(6)) {
            withPrefix(str2);
        }
    }

    private final String withPrefix(String str) {
        String str2 = this.prefix;
        if (str2 == null) {
            return str;
        }
        return str2.concat(str);
    }
}
