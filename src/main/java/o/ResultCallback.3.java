package o;

class ResultCallback implements retrofit.Callback<UnregisterResponse> {
    final TrackingIdManager owner;
    final String title;

    ResultCallback(TrackingIdManager manager, String str) {
        this.owner = manager;
        this.title = str;
    }

    public void onSuccess(UnregisterResponse unregisterResponse, retrofit.client.Response response) {
        new ResponseRecorder().record(unregisterResponse);
        this.owner.saveResponse(unregisterResponse);
        ResponseDispatcher.getInstance().dispatch(unregisterResponse);
        // getCurrentId is read before the state switches to UNSET_TID, so the id being
        // unregistered is still passed.
        this.owner.updateState(TrackingIdStatus.UNSET_TID, this.owner.getCurrentId(), null, null, null);
        this.owner.reportStatus(UnregisterStatus.UnregisterSuccess);
        this.owner.onUnregistered();
        this.owner.events.emit(new TrackingEvent<>(EventCategory.USER, EventType.UNREGISTER_TRACKING_ID, EventOutcome.SUCCESS));
    }

    @Override
    public void failure(retrofit.RetrofitError retrofitError) {
        // An HTTP 401 is reported with its own status
        if (retrofitError == null || retrofitError.getResponse() == null || retrofitError.getResponse().getStatus() != 401) {
            // A null error or one without a response counts as a generic failure, not a 401.
            this.owner.reportStatus(UnregisterStatus.UnregisterFailure);
        } else {
            this.owner.reportStatus(TrackingIdStatus.UNREGISTER_TRACKING_ID);
        }
        // The error is reported in both branches, after the status.
        this.owner.reportError(retrofitError, EventCategory.USER, EventType.UNREGISTER_TRACKING_ID, EventOutcome.FAILURE);
    }

    @Override
    public void success(UnregisterResponse unregisterResponse, retrofit.client.Response response) {
        // All success handling lives in onSuccess.
        onSuccess(unregisterResponse, response);
    }
}
