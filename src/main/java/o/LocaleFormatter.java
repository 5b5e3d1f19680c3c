/*
 * Contract for formatting a key, per locale and zone id, in short or long form.
 */
package o;

import java.util.Locale;

public interface LocaleFormatter {
    String formatShort(Locale locale, String zoneId, String key);

    String formatLong(Locale locale, String zoneId, String key);
}
