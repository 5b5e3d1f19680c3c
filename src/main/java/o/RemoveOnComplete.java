/*
 * When an async result arrives, removes this source from the tracker's pending collection,
 * whatever the outcome, since onResult never reads the result it is given.
 */
package o;

final class RemoveOnComplete implements ResultListener {
    private final RequestTracker tracker;
    private final ResultSource source;

    RemoveOnComplete(final RequestTracker tracker, final ResultSource source) {
        this.tracker = tracker;
        this.source = source;
    }

    @Override
    public final void onResult(final AsyncResult asyncResult) {
        this.tracker.pending.remove(this.source);
    }
}
