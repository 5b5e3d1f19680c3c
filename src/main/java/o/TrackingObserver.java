package o;

/** Is told each tracking event of TripManager (TripManager.dispatchEvent). */
public interface TrackingObserver {
    void onEvent(TripEvent event);
}
