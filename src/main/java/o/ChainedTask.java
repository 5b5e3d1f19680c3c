/*
 * Applies a success continuation to a finished task's result, then attaches the same listener for
 * success, failure and cancellation of the task the continuation returns. Any exception from the
 * continuation becomes a listener failure. A wrapped execution exception is first unwrapped to its
 * cause when that cause is an Exception. A cancellation exception is reported through onFinished()
 * rather than as a failure.
 */
package o;

import java.util.concurrent.CancellationException;
import com.google.android.gms.tasks.Task;

final class ChainedTask implements Runnable {
    private final SuccessContinuationListener listener;
    private final Task task;

    ChainedTask(SuccessContinuationListener listener, Task task) {
        this.listener = listener;
        this.task = task;
    }

    @Override
    public final void run() {
        Task then;
        try {
            then = SuccessContinuationListener.getContinuation(this.listener).then(this.task.getResult());
        } catch (WrappedExecutionException e) {
            if (e.getCause() instanceof Exception) {
                this.listener.onFailure((Exception) e.getCause());
            } else {
                this.listener.onFailure(e);
            }
            return;
        } catch (CancellationException unused) {
            this.listener.onFinished();
            return;
        } catch (Exception e2) {
            this.listener.onFailure(e2);
            return;
        }
        // A null continuation result cannot be chained, so it is reported as a failure instead.
        if (then == null) {
            this.listener.onFailure(new NullPointerException("Continuation returned null"));
            return;
        }
        then.addListener(TaskExecutors.LISTENER_EXECUTOR, (SuccessListener) this.listener);
        then.addListener(TaskExecutors.LISTENER_EXECUTOR, (FailureListener) this.listener);
        then.addCanceledListener(TaskExecutors.LISTENER_EXECUTOR, this.listener);
    }
}
