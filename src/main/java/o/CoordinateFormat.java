package o;

import java.util.Locale;

/** Formats a coordinate for a trip request: six decimals; no coordinate gives null. */
public final class CoordinateFormat {
    private CoordinateFormat() {
    }

    public static String format(Coordinate coordinate) {
        return coordinate == null ? null : String.format(Locale.US, "%.6f", coordinate.degrees);
    }
}
