package o;

/** What the user was doing on a trip, as the location server reports it (TripState). */
public enum ActivityType {
    IN_VEHICLE,
    ON_BICYCLE,
    ON_FOOT,
    STILL,
    UNKNOWN
}
