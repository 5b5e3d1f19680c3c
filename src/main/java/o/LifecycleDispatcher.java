/*
 * Drives a LifecycleRegistry for the given owner by posting each lifecycle event to the front of
 * the Handler queue of the thread that built this object. Only the newest event is remembered:
 * before a new one is posted, the still-pending one runs at once, and its finished flag stops its
 * queued copy from dispatching a second time.
 */
package o;

import android.os.Handler;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public class LifecycleDispatcher {
    private final LifecycleRegistry registry;
    private LifecycleRunnable lastRunnable;
    private final Handler handler;

    public LifecycleDispatcher(final LifecycleOwner provider) {
        this.registry = new LifecycleRegistry(provider);
        this.handler = new Handler();
    }

    private void handleLifecycleEvent(final Lifecycle.Event event) {
        // Deliver the pending event first so events keep their order
        if (this.lastRunnable != null) {
            this.lastRunnable.run();
        }
        this.lastRunnable = new LifecycleRunnable(this.registry, event);
        // postAtFrontOfQueue runs the event ahead of messages already queued; with the drain
        // above, onStopAndDestroy delivers ON_STOP and then ON_DESTROY in that order.
        this.handler.postAtFrontOfQueue(this.lastRunnable);
    }

    public void onCreate() {
        this.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    public void onStart() {
        this.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    public void onStartAgain() {
        this.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    public void onStopAndDestroy() {
        this.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        this.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
    }

    public Lifecycle getLifecycle() {
        return this.registry;
    }

    static class LifecycleRunnable implements Runnable {
        private final LifecycleRegistry registry;
        final Lifecycle.Event event;
        private boolean finished;

        LifecycleRunnable(final LifecycleRegistry registry, final Lifecycle.Event event) {
            this.finished = false;
            this.registry = registry;
            this.event = event;
        }

        @Override
        public void run() {
            // Each runnable can be reached twice, once when drained early and again when the
            // Handler gets to it, so only the first call dispatches.
            if (!this.finished) {
                this.registry.handleLifecycleEvent(this.event);
                this.finished = true;
            }
        }
    }
}
