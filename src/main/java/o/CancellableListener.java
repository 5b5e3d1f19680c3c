/*
 * Forwards a task's cancellation to a canceled listener by scheduling a notify task on the given
 * executor. Calling cancel() sets the listener to null under the lock, after which canceled
 * completions schedule nothing.
 */
package o;

import java.util.concurrent.Executor;

import com.google.android.gms.tasks.Task;

final class CancellableListener<TResult> implements TaskListener<TResult> {
    private final Executor executor;
    final java.lang.Object lock = new java.lang.Object();
    CanceledListener listener;

    public CancellableListener(Executor executor, CanceledListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onComplete(Task task) {
        if (task.isCanceled()) {
            synchronized (this.lock) {
                // A null listener means cancel() has already run, so nothing is scheduled;
                // non-cancelled completions are ignored entirely.
                if (this.listener == null) {
                    return;
                }
            }
            this.executor.execute(new CanceledNotifyTask(this));
        }
    }

    @Override
    public final void cancel() {
        synchronized (this.lock) {
            this.listener = null;
        }
    }
}
