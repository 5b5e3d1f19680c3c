package o;

// Passes each callback on to the listener, wrapped in a logChunk, and returns its result.
final class BooleanCallbackForwarder extends indexOf {
    private final getObservableType.RemoteActionCompatParcelizer listener;

    /**
     * owner is not stored; only the listener is kept.
     */
    BooleanCallbackForwarder(getObservableType owner, getObservableType.RemoteActionCompatParcelizer listener) {
        super();
        this.listener = listener;
    }

    @Override
    public final boolean write(exitAndThrowIfTimedOut delegate) {
        // The listener's boolean is returned unchanged, and a new logChunk is built on each call.
        return listener.IconCompatParcelizer(new logChunk(delegate));
    }
}
