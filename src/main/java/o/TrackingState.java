package o;

/**
 * The device's tracking state as TripManager keeps it: each tracking event moves it on (next);
 * an event that does not change the state leaves it as it is.
 */
public enum TrackingState {
    Unknown,
    Validated,
    Registered,
    Tracking;

    public TrackingState next(TripEvent event) {
        switch (event) {
            case ValidateSuccess:
                return this == Unknown ? Validated : this;
            case ValidateFailure:
                return Unknown;
            case RegisterSuccess:
            case UnregisterFailure:
                return this == Tracking ? Tracking : Registered;
            case UnregisterSuccess:
                return Validated;
            case StartTripSuccess:
            case TripsListNotEmpty:
                return Tracking;
            case TripsListEmpty:
                return this == Tracking ? Registered : this;
            default:
                return this;
        }
    }
}
