/*
 * Adapts Callbacks.Events to Transfer.Observer. State codes and bundles arriving through the
 * observer methods are forwarded unchanged, on the calling thread, to the events object given at
 * construction.
 */
package o;

import android.os.Bundle;

final class TransferObserverForwarder implements Transfer.Observer
{
    private final Callbacks.Events events;
    
    TransferObserverForwarder(final Callbacks.Events events) {
        super();
        this.events = events;
    }
    
    @Override
    public final void onState(final int n) {
        this.events.onState(n);
    }
    
    @Override
    public final void onBundle(final Bundle bundle) {
        this.events.onBundle(bundle);
    }
}
