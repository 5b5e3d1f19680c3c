/*
 * Holds an Android log tag and an optional message prefix. The constructor checks that the tag is
 * non-null and at most 23 characters long. The d, v and e methods each check Log.isLoggable with
 * the stored tag at their own level before building the prefixed text with withPrefix.
 */
package o;

import android.util.Log;

public final class PrefixedLogger {
    private final String tag;
    private final String prefix;

    public PrefixedLogger(String tag, String prefix) {
        Preconditions.checkNotNull(tag, "log tag cannot be null");
        // Log.isLoggable can reject tags longer than 23 characters, so the check is made once up
        // front.
        Preconditions.checkArgument(tag.length() <= 23, "tag \"%s\" is longer than the %d character maximum", tag, Integer.valueOf(23));
        this.tag = tag;
        // Null and empty prefixes are both stored as null, so withPrefix has only one case to
        // test.
        if (prefix == null || prefix.length() <= 0) {
            this.prefix = null;
        } else {
            this.prefix = prefix;
        }
    }

    public final boolean isLoggable(int level) {
        return Log.isLoggable(this.tag, level);
    }

    public final void d(String tag, String message) {
        if (isLoggable(Log.DEBUG)) {
            withPrefix(message);
        }
    }

    public final void v(String tag, String message) {
        if (isLoggable(Log.VERBOSE)) {
            withPrefix(message);
        }
    }

    public final void e(String tag, String message) {
        if (isLoggable(Log.ERROR)) {
            withPrefix(message);
        }
    }

    public final void e(String tag, String message, Throwable throwable) {
        if (isLoggable(Log.ERROR)) {
            withPrefix(message);
        }
    }

    private final String withPrefix(String message) {
        String prefix = this.prefix;
        if (prefix == null) {
            return message;
        }
        // For example, prefix "[net] " and message "up" give "[net] up".
        return prefix.concat(message);
    }
}
