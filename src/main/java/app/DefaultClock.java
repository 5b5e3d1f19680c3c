/*
 * Provides one shared Clock whose methods pass straight through to the platform wall clock, the
 * time since boot and the monotonic nanosecond timer.
 */
package app;

import android.os.SystemClock;

public class DefaultClock implements Clock {

    private static final DefaultClock INSTANCE = new DefaultClock();

    public static Clock getInstance() {
        return INSTANCE;
    }

    @Override
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    @Override
    public long elapsedRealtime() {
        // Unlike currentTimeMillis, this keeps counting through deep sleep and is unaffected by
        // wall-clock changes.
        return SystemClock.elapsedRealtime();
    }

    @Override
    public long nanoTime() {
        return System.nanoTime();
    }

    /**
     * Private, so getInstance is the only way to get an instance.
     */
    private DefaultClock() {
    }

}
