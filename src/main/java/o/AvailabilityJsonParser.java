package o;

import org.json.JSONObject;

/**
 * Reads a menu option's "availability" (ItemJsonParser): whether it can be ordered now. A missing
 * object gives null, and an object without "available" counts as available.
 */
public class AvailabilityJsonParser {

    public static ItemAvailability parse(JSONObject json) {
        if (json == null) {
            return null;
        }
        ItemAvailability availability = new ItemAvailability();
        availability.setAvailable(json.optBoolean("available", true));
        return availability;
    }
}
