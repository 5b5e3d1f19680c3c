package o;

import java.util.Set;

public interface ZoneProvider {

    /**
     * UtcZoneProvider returns null for an id it does not know.
     */
    Zone findZone(String id);

    Set<String> getAvailableIds();
}
