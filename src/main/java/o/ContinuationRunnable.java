/*
 * Runs a continuation on the completed task itself, then attaches the listener for success,
 * failure and cancellation of the task it returns. Exceptions thrown by the continuation are set
 * directly on the listener's result task. A wrapped execution exception is unwrapped to its cause
 * when that cause is an Exception.
 */
package o;

import com.google.android.gms.tasks.Task;

final class ContinuationRunnable implements Runnable {
    private final ContinueWithTaskListener listener;
    private final Task task;

    ContinuationRunnable(ContinueWithTaskListener listener, Task task) {
        this.listener = listener;
        this.task = task;
    }

    @Override
    public final void run() {
        Task nextTask;
        try {
            nextTask = (Task) this.listener.continuation.then(this.task);
        } catch (WrappedExecutionException e) {
            if (e.getCause() instanceof Exception) {
                this.listener.resultTask.setException((Exception) e.getCause());
            } else {
                this.listener.resultTask.setException(e);
            }
            return;
        } catch (Exception e2) {
            this.listener.resultTask.setException(e2);
            return;
        }
        // A null returned task is reported through the listener's onFailure rather than set on the
        // result task directly.
        if (nextTask == null) {
            this.listener.onFailure(new NullPointerException("Continuation returned null"));
            return;
        }
        nextTask.addListener(TaskExecutors.LISTENER_EXECUTOR, (SuccessListener) this.listener);
        nextTask.addListener(TaskExecutors.LISTENER_EXECUTOR, (FailureListener) this.listener);
        nextTask.addCanceledListener(TaskExecutors.LISTENER_EXECUTOR, this.listener);
    }
}
