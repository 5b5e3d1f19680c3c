package o;

import android.os.IInterface;

/**
 * Exposes the service of a {@link RemoteServiceClient}.
 */
final class ServiceHolder implements ServiceHandle {

    private final RemoteServiceClient delegate;

    ServiceHolder(RemoteServiceClient delegate) {
        this.delegate = delegate;
    }

    /**
     * Returns the service interface of the delegate.
     */
    @Override
    public IInterface getService() {
        // Throws ClassCastException unless the delegate's service interface is a RemoteService or
        // null.
        return (RemoteService) delegate.getServiceInterface();
    }

    /**
     * Disconnects the delegate.
     */
    @Override
    public void close() {
        delegate.disconnect();
    }
}
