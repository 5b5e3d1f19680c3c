/*
 * Stand-in for the analytics SDK whose trackers o/PxApplication.getTracker builds (not served):
 * called members only. One factory per process; each tracker keeps its key.
 */
package o;

import android.content.Context;

public final class TrackerFactory {
    private static TrackerFactory instance;
    final Context context;

    private TrackerFactory(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized TrackerFactory getInstance(Context context) {
        if (instance == null) {
            instance = new TrackerFactory(context);
        }
        return instance;
    }

    public Tracker newTracker(String key) {
        return new Tracker(key);
    }
}
