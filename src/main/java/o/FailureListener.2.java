package o;

/**
 * A failure to add fences is ignored and nothing is retried.
 */
class FailureListener implements FailureHandler {
    final ConnectionCallbacks callbacks;

    FailureListener(ConnectionCallbacks connectionCallbacks) {
        this.callbacks = connectionCallbacks;
    }

    @Override
    public void onFailure(Exception exc) {
    }
}
