/*
 * Adapts a ClientDelegate to BaseClient by passing enqueue, execute and getLooper straight to it.
 * The connection callbacks do nothing.
 */
package o;

import android.os.Looper;

public final class ConnectionlessClient<O extends Api.Options> extends BaseClient {
    private final ClientDelegate<O> delegate;

    @Override
    public final <A extends Api.Extensions, R extends Result, T extends ApiMethods.ApiMethodImpl<R, A>> T enqueue(T t) {
        return delegate.enqueue(t);
    }

    @Override
    public final <A extends Api.Extensions, T extends ApiMethods.ApiMethodImpl<? extends Result, A>> T execute(T t) {
        return delegate.execute(t);
    }

    @Override
    public final Looper getLooper() {
        return delegate.getLooper();
    }

    @Override
    public final void onConnected(ConnectionListener connectionListener) {
    }

    @Override
    public final void onDisconnected(ConnectionListener connectionListener) {
    }

    public ConnectionlessClient(ClientDelegate<O> clientDelegate) {
        // The superclass gets a message text saying that such methods are not supported by this
        // client.
        super("Method is not supported by connectionless client. APIs supporting connectionless client must not call this method.");
        this.delegate = clientDelegate;
    }
}
