/*
 * Converts between "start/end" instant text and TimeRange. Malformed text becomes null rather than
 * an exception.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.text.StringsKt;
import org.threeten.bp.Instant;

public final class TimeRangeKt {
    public static final TimeRange parseTimeRange(String text) {
        Intrinsics.checkNotNullParameter(text, "$this$toPickupWindow");
        try {
            List<String> parts = StringsKt.split(text, new String[]{"/"}, false, 0);
            // A limit of 0 means no split limit. For example, "a/b/c" gives three parts and
            // returns null.
            if (parts.size() != 2) {
                return null;
            }
            // A parse failure from either Instant.parse is caught below and turned into null.
            return new TimeRange(Instant.parse(parts.get(0)), Instant.parse(parts.get(1)));
        } catch (Exception unused) {
            return null;
        }
    }

    public static final String formatTimeRange(TimeRange timeRange) {
        if (timeRange != null) {
            // Instant.toString gives ISO-8601 text, so the result parses back through
            // parseTimeRange. A null range gives null.
            return timeRange.getStart() + "/" + timeRange.getEnd();
        }
        return null;
    }
}
