/*
 * Keeps a listener and a measurement instance, builds a MeasurementEventListener around this
 * object and passes it to a method of the measurement.
 */
package o;

public final class AnalyticsRegistration {
    private com.google.android.gms.measurement.AppMeasurement measurement;
    AnalyticsBridge.Listener listener;
    private MeasurementEventListener callback;

    public AnalyticsRegistration(com.google.android.gms.measurement.AppMeasurement measurementTracker, AnalyticsBridge.Listener notificationListener) {
        // Assigned before the callback is built, because the callback receives this while
        // construction is still running.
        this.listener = notificationListener;
        this.measurement = measurementTracker;
        this.callback = new MeasurementEventListener(this);
        this.measurement.MediaBrowserCompat$CustomActionResultReceiver(callback);
    }
}
