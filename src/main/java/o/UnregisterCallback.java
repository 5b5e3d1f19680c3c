package o;

import app.TripAction;

class UnregisterCallback implements retrofit.Callback<NotifyResponse> {
    final TripManager owner;
    final String title;

    UnregisterCallback(TripManager manager, String str) {
        this.owner = manager;
        this.title = str;
    }

    public void onSuccess(NotifyResponse unregisterResponse, retrofit.client.Response response) {
        new TripCompletionHandler().handle(unregisterResponse);
        this.owner.onSitesResponse(unregisterResponse);
        TripStore.getInstance().save(unregisterResponse);
        // getTrackingId is read before the state switches to UNSET_TID, so the id being
        // unregistered is still passed.
        this.owner.logSessionEvent(app.TripEvent.UNSET_TID, this.owner.getTrackingId(), null, null, null);
        this.owner.dispatchEvent(TripEvent.UnregisterSuccess);
        this.owner.reset();
        this.owner.messageBus.post(new SdkMessage<>(InfoType.USER, TripAction.UNREGISTER_TRACKING_ID, MessageStatus.SUCCESS));
    }

    @Override
    public void failure(retrofit.RetrofitError retrofitError) {
        // An HTTP 401 is reported with its own status
        if (retrofitError == null || retrofitError.getResponse() == null || retrofitError.getResponse().getStatus() != 401) {
            // A null error or one without a response counts as a generic failure, not a 401.
            this.owner.dispatchEvent(TripEvent.UnregisterFailure);
        } else {
            this.owner.onValidationFailed(app.TripEvent.UNREGISTER_TRACKING_ID);
        }
        // The error is reported in both branches, after the status.
        this.owner.postError(retrofitError, InfoType.USER, TripAction.UNREGISTER_TRACKING_ID, MessageStatus.FAILURE);
    }

    @Override
    public void success(NotifyResponse unregisterResponse, retrofit.client.Response response) {
        // All success handling lives in onSuccess.
        onSuccess(unregisterResponse, response);
    }
}
