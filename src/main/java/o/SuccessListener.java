package o;

/**
 * Adding fences succeeded; nothing further is done here.
 */
class SuccessListener implements SuccessHandler {
    final ConnectionCallbacks callbacks;

    SuccessListener(ConnectionCallbacks connectionCallbacks) {
        this.callbacks = connectionCallbacks;
    }

    @Override
    public void onSuccess(Object obj) {
    }
}
