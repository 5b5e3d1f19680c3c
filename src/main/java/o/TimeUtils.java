package o;

import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.Seconds;
import org.joda.time.DateTime;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * Provide static methods for formatting and comparing time strings.
 */
public class TimeUtils {

    /**
     * @return the current time formatted as yyyy-MM-dd'T'HH:mm:ss.SSSZ in UTC.
     */
    public static String nowWithMillis() {
        return formatWithMillis(System.currentTimeMillis());
    }

    /**
     * @param millis time to format as a string
     * @return a time value in the format yyyy-MM-dd'T'HH:mm:ss.SSSZ in UTC.
     */
    public static String formatWithMillis(final long millis) {
        final TimeZone utc = TimeZone.getTimeZone("UTC");
        // A new SimpleDateFormat is made on every call because instances are not thread-safe. Z
        // prints the offset as +0000.
        final DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
        df.setTimeZone(utc);
        return df.format(new Date(millis));
    }

    /**
     * @param time1 first ISO8601 time string
     * @param time2 second ISO8601 time string
     * @return the difference between the two times in millisecs, or Integer.MAX_VALUE
     *         if either is null or cannot be parsed
     */
    public static long millisBetween(final String time1, final String time2) {
        // Null input and unparseable input both return the same Integer.MAX_VALUE sentinel.
        if (time1 == null || time2 == null) {
            return Integer.MAX_VALUE;
        }

        int secsBetween;
        final DateTimeFormatter fmt = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
        try {
            final DateTime t1 = fmt.parseDateTime(time1);
            final DateTime t2 = fmt.parseDateTime(time2);
            final Seconds dur = Seconds.secondsBetween(t2, t1);
            secsBetween = dur.getSeconds();
        } catch (final Exception e) {
            return Integer.MAX_VALUE;
        }
        // Whole seconds times 1000, so sub-second parts are lost.
        return secsBetween * 1000L;
    }

    /**
     * Formats the time param in UTC w/out millis
     *
     * @param millis the time to format as a String
     * @return a time value in the format yyyy-MM-dd'T'HH:mm:ssZ in UTC.
     */
    public static String formatWithoutMillis(final long millis) {
        final TimeZone utc = TimeZone.getTimeZone("UTC");
        final DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
        df.setTimeZone(utc);
        return df.format(new Date(millis));
    }

    /**
     * @return the current time formatted as yyyy-MM-dd'T'HH:mm:ssZ in UTC.
     */
    public static String nowWithoutMillis() {
        return formatWithoutMillis(System.currentTimeMillis());
    }

    public static String toIsoString(DateTime time) {
        // A null time passes through as null.
        if (time == null) {
            return null;
        }

        final DateTimeFormatter fmt = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZ");
        return time.toString(fmt);
    }

}
