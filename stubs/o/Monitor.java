/*
 * Stand-in for the monitoring SDK that o/PxApplication starts when R.bool.monitoring_enabled is
 * set (not served): called members only. It keeps the context and configuration it was started with.
 */
package o;

import android.content.Context;

public final class Monitor {
    static Context context;
    static MonitorConfig config;

    private Monitor() {
    }

    public static void init(Context context, MonitorConfig config) {
        Monitor.context = context.getApplicationContext();
        Monitor.config = config;
    }
}
