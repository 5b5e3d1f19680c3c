package o;

// Passes each callback on to the listener, wrapped in a logChunk.
final class CallbackForwarder extends declaringClassOf {
    private final getObservableType.read listener;

    /**
     * owner is not stored; only the listener is kept.
     */
    CallbackForwarder(getObservableType owner, getObservableType.read listener) {
        super();
        this.listener = listener;
    }

    @Override
    public final void IconCompatParcelizer(exitAndThrowIfTimedOut delegate) {
        // Each call gets a new logChunk wrapping the delegate.
        listener.read(new logChunk(delegate));
    }
}
