/*
 * Status callback that, when the pending result arrives, removes one listener from its owning
 * registry's listeners, whatever the status.
 */
package o;

final class RemoveListenerCallback implements PendingStatus.StatusCallback {
    private final ListenerRegistry owner;
    private final RegisteredListener listener;

    RemoveListenerCallback(ListenerRegistry owner, RegisteredListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void onResult(com.google.android.gms.common.api.Status status) {
        ListenerRegistry.getListeners(owner).remove(listener);
    }
}
