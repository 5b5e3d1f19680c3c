/*
 * Result callback that ignores the result and triggers the stored refresher every time.
 */
package o;

final class RefreshCallback implements ResultCallback<Result> {
    private final Refresher refresher;

    @Override
    public final void onResult(Result result) {
        this.refresher.refresh();
    }

    RefreshCallback(Refresher refresher) {
        this.refresher = refresher;
    }
}
