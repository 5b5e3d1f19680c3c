/*
 * Zone provider that knows only UTC: findZone matches the id case-insensitively and returns null
 * for anything else, including a null id.
 */
package o;

public final class UtcZoneProvider implements o.ZoneProvider {

    @Override
    public org.joda.time.DateTimeZone findZone(java.lang.String id) {
        if ("UTC".equalsIgnoreCase(id)) {
            return org.joda.time.DateTimeZone.UTC;
        }
        return null;
    }

    @Override
    public java.util.Set<java.lang.String> getAvailableIds() {
        return java.util.Collections.singleton("UTC");
    }
}
