/*
 * Hooks a MeasurementCallback into an AppMeasurement: the constructor stores the listener and the
 * measurement, creates the callback holding this tracker, and passes it to the measurement's
 * MediaBrowserCompat$CustomActionResultReceiver method, while static getListener returns the
 * stored listener.
 */
package o;

import com.google.android.gms.measurement.AppMeasurement;

import java.util.HashSet;
import java.util.Set;

public final class EventTracker {
    private MeasurementConnector.Listener listener;
    private AppMeasurement measurement;
    private MeasurementCallback callback;
    Set<String> names;

    public EventTracker(AppMeasurement measurement,MeasurementConnector.Listener listener) {
        this.listener = listener;
        this.measurement = measurement;
        this.callback = new MeasurementCallback(this);
        this.measurement.MediaBrowserCompat$CustomActionResultReceiver(this.callback);
        this.names = new HashSet<>();
    }

    static MeasurementConnector.Listener getListener(EventTracker tracker) {
        return tracker.listener;
    }

}
