/*
 * Listener that moves work onto another thread when an AsyncResult completes: onComplete wraps the
 * result and this listener in a ContinuationRunnable and gives it to the stored executor. The
 * runnable can then reach the continuation through the static getContinuation and the
 * package-private task field.
 */
package o;

import java.util.concurrent.Executor;

final class ContinuationTask<TResult, TContinuationResult> implements TaskListener<TResult> {

    private final Executor executor;
    private final ContinuationFunction<TResult, TContinuationResult> continuation;
    final TaskResultSource<TContinuationResult> task;

    @Override
    public final void onComplete(AsyncResult<TResult> result) {
        // The executor picks the thread: DirectExecutor runs the runnable before this call
        // returns, and MAIN_THREAD posts it to the main looper.
        this.executor.execute(new ContinuationRunnable(this, result));
    }

    @Override
    public final void cancel() {
        // Cancelling is not supported, and every call throws.
        throw new UnsupportedOperationException();
    }

    static ContinuationFunction getContinuation(ContinuationTask continuationTask) {
        return continuationTask.continuation;
    }

    public ContinuationTask(Executor executor, ContinuationFunction<TResult, TContinuationResult> continuation, TaskResultSource<TContinuationResult> task) {
        this.executor = executor;
        this.continuation = continuation;
        this.task = task;
    }
}
