package o;

/** The kind of a visit that a location fix records (VisitRecorder), by its code. */
public enum VisitEventType {
    VLTypeGeoFenceEnter("geofence_enter");

    public final String code;

    VisitEventType(String code) {
        this.code = code;
    }
}
