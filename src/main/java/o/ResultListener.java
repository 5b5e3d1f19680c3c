/*
 * Callback that receives the finished PendingTask, whose result type is TResult.
 */
package o;

public interface ResultListener<TResult> {
    void onResult(PendingTask<TResult> task);
}
