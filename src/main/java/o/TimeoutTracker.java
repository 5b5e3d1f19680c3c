/*
 * Measures one hour from a start time read from the injected Clock, with a start time of zero
 * standing for never started.
 */
package o;

import android.text.format.DateUtils;

import androidx.core.util.Preconditions;

import com.google.android.gms.common.util.Clock;

final class TimeoutTracker {
    private long startTime;
    private final Clock clock;

    public TimeoutTracker(Clock clock) {
        Preconditions.checkNotNull(clock);
        this.clock = clock;
    }

    public final void start() {
        this.startTime = this.clock.currentTimeMillis();
    }

    public final void reset() {
        this.startTime = 0;
    }

    // Expired when never started or started at least one hour ago.
    public final boolean isExpired(long time) {
        if (this.startTime == 0) {
            return true;
        }
        // Started at 1,000 ms and checked at 3,601,000 ms, the difference is exactly
        // HOUR_IN_MILLIS, so it already counts as expired.
        return this.clock.currentTimeMillis() - this.startTime >= DateUtils.HOUR_IN_MILLIS;
    }
}
