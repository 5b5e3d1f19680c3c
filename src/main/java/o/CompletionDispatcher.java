/*
 * Forwards a successful task completion to a success callback, run on the given executor; failed
 * tasks are ignored. Calling cancel clears the callback under the lock, and once cleared, later
 * completions dispatch nothing. getLock exposes that same lock to other classes in the package.
 */
package o;

import java.util.concurrent.Executor;

final class CompletionDispatcher<TResult> implements TaskCompletionListener<TResult> {
    private final java.lang.Object lock = new java.lang.Object();
    private final Executor executor;
    SuccessCallback<? super TResult> listener;

    public CompletionDispatcher(Executor executor, SuccessCallback<? super TResult> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onComplete(TaskHandle<TResult> task) {
        if (task.isSuccessful()) {
            synchronized (lock) {
                if (listener == null) {
                    return;
                }
            }
            // The lock is released before this line, so a cancel landing in between still lets the
            // runnable be queued; the runnable receives this dispatcher, not the listener itself.
            executor.execute(new SuccessRunnable(this, task));
        }
    }

    @Override
    public final void cancel() {
        synchronized (lock) {
            listener = null;
        }
    }

    static java.lang.Object getLock(CompletionDispatcher dispatcher) {
        return dispatcher.lock;
    }
}
