package o;

import java.util.List;

public final class TimeRangeKt {
    /**
     * Parses "start/end". It returns null unless the split gives exactly two parts, so "a/b/c"
     * with three parts gives null. Any exception while parsing either part also returns null.
     */
    public static final TimeRange parseTimeRange(String str) {
        adr.read(str, "$this$toPickupWindow");
        try {
            List split$default = afe.MediaBrowserCompat$CustomActionResultReceiver((CharSequence) str, new String[]{"/"}, false, 0, 6, null);
            if (split$default.size() != 2) {
                return null;
            }
            return new TimeRange(bhn.read((CharSequence) split$default.get(0)), bhn.read((CharSequence) split$default.get(1)));
        } catch (Exception unused) {
            return null;
        }
    }

    /**
     * Joins start and end with "/". A null range gives null.
     */
    public static final String formatTimeRange(TimeRange timeRange) {
        if (timeRange != null) {
            return timeRange.getStart() + "/" + timeRange.getEnd();
        }
        return null;
    }
}
