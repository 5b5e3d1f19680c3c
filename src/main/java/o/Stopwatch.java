/*
 * Checks whether a given time has passed since a start point read from an injected clock's
 * nanoTime. A start time of 0 means not started, and reset returns to that state.
 */
package o;

import app.Clock;

final class Stopwatch
{
    private final Clock clock;
    private long startTime;
    
    public Stopwatch(final Clock clock) {
        Preconditions.checkNotNull(clock);
        this.clock = clock;
    }
    
    public Stopwatch(final Clock clock, final long startTime) {
        Preconditions.checkNotNull(clock);
        this.clock = clock;
        this.startTime = startTime;
    }
    
    public final void start() {
        this.startTime = this.clock.nanoTime();
    }
    
    public final void reset() {
        this.startTime = 0L;
    }
    
    public final boolean hasElapsed(final long duration) {
        // An unstarted or reset stopwatch counts as already elapsed; otherwise, with start 1,000
        // and now 5,000, hasElapsed(3,000) is true and hasElapsed(4,000) is false.
        if (this.startTime == 0L) {
            return true;
        }
        return this.clock.nanoTime() - this.startTime > duration;
    }
}
