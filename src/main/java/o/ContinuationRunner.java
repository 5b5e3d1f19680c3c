/*
 * Links a finished task to a continuation. When handed a task, it schedules a ContinuationJob on
 * the stored executor. The success, failure and finish callbacks forward the outcome into the
 * PendingTask that stands for the continuation's result. The job reaches the continuation through
 * the static accessor.
 */
package o;

import java.util.concurrent.Executor;

final class ContinuationRunner<TResult, TContinuationResult> implements CancelListener, FailureListener, SuccessListener<TContinuationResult>, CompletionListener<TResult> {
    private final Executor executor;
    private final ContinuationFunction<TResult, TContinuationResult> continuation;
    private final PendingTask<TContinuationResult> completionSource;

    public ContinuationRunner(Executor executor, ContinuationFunction<TResult, TContinuationResult> continuation,
                              PendingTask<TContinuationResult> completionSource) {
        this.executor = executor;
        this.continuation = continuation;
        this.completionSource = completionSource;
    }

    @Override
    public final void addListener(BaseTask<TResult> task) {
        // The continuation never runs on the caller's thread here; the executor decides where and
        // when the job runs.
        this.executor.execute(new ContinuationJob(this, task));
    }

    @Override
    public final void onCancelled() {
        // Direct cancellation is rejected; cancellation reaches the pending task only through
        // onFinished.
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onSuccess(TContinuationResult result) {
        this.completionSource.setResult(result);
    }

    @Override
    public final void onFailure(Exception exception) {
        this.completionSource.setException(exception);
    }

    @Override
    public final void onFinished() {
        // A finish without a result is recorded as cancellation of the pending task.
        this.completionSource.setCanceled();
    }

    // Gives the continuation job access to the wrapped continuation.
    static ContinuationFunction getContinuation(ContinuationRunner runner) {
        return runner.continuation;
    }
}
