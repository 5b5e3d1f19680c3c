/*
 * Wraps Play services Tasks and Java Futures in the shared Handle interface, so callers can cancel
 * work and ask whether it was cancelled without knowing its source. empty() returns one shared
 * handle with nothing to cancel.
 */
package o;

import java.util.concurrent.Future;

import com.google.android.gms.tasks.Task;

public final class Cancellables {

    /**
     * One instance is shared by every empty() call, because it holds no state.
     */
    private static final EmptyHandle EMPTY = new EmptyHandle();

    public static Handle empty() {
        return EMPTY;
    }

    public static Handle from(Task task) {
        // Task wrapping is handed to CancellableFactory.
        return CancellableFactory.create(task);
    }

    public static Handle from(Future<?> future) {
        return new FutureHandle(future);
    }

    static final class FutureHandle implements Handle {

        final Future<?> future;

        public FutureHandle(Future<?> future) {
            this.future = future;
        }

        @Override
        public void cancel() {
            // Passing true lets the future interrupt its thread if the work has already started.
            future.cancel(true);
        }

        @Override
        public boolean isCancelled() {
            return future.isCancelled();
        }
    }

    static final class EmptyHandle implements Handle {

        private EmptyHandle() {}

        @Override
        public boolean isCancelled() {
            // Always reports cancelled, so callers treat the empty handle as already finished and
            // never wait on it.
            return true;
        }

        @Override
        public void cancel() {
            // empty
        }
    }
}
