/*
 * Pending action that runs update() on a weakly held CacheStrategy, so queuing it does not keep
 * the strategy alive.
 */
package o;

import java.lang.ref.WeakReference;

final class StrategyRefSink extends PendingAction {
    private WeakReference<CacheStrategy> strategyRef;

    StrategyRefSink(CacheStrategy cacheStrategy) {
        this.strategyRef = new WeakReference<>(cacheStrategy);
    }

    @Override
    public final void run() {
        CacheStrategy cacheStrategy = this.strategyRef.get();
        // Once the strategy is garbage-collected, run does nothing.
        if (cacheStrategy != null) {
            cacheStrategy.update();
        }
    }
}
