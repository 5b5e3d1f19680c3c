/*
 * Contract for looking up a time zone by id and listing the ids it can resolve.
 */
package o;

import org.joda.time.DateTimeZone;
import java.util.Set;

public interface ZoneProvider {

    DateTimeZone findZone(String id);

    Set<String> getAvailableIds();
}
