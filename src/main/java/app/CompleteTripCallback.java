package app;

/**
 * Retrofit callback for a complete-trip request. tripId is stored but not read here.
 */
class CompleteTripCallback implements retrofit.Callback {
    final String tripId;
    final TripController controller;

    CompleteTripCallback(TripController controller, String tripId) {
        this.controller = controller;
        this.tripId = tripId;
    }

    public void handleSuccess(TripResponse tripResponse, retrofit.client.Response response) {
        // Success order: event, controller update, local save, status broadcast, then completion
        // handling.
        this.controller.postEvent(TripEvent.CompleteTripSuccess);
        this.controller.updateTrip(tripResponse);
        TripStore.getInstance().save(tripResponse);
        this.controller.eventBus.post(new StatusEvent<>(EventCategory.USER, EventAction.COMPLETE_TRIP, EventResult.SUCCESS));
        new TripCompletionHandler().handle(tripResponse);
    }

    @Override
    public void failure(retrofit.RetrofitError retrofitError) {
        // Only HTTP 401 goes to onUnauthorized. A null error or missing response counts as an
        // ordinary failure. handleError runs in both cases.
        if (retrofitError == null || retrofitError.getResponse() == null || retrofitError.getResponse().getStatus() != 401) {
            this.controller.postEvent(TripEvent.CompleteTripFailure);
        } else {
            this.controller.onUnauthorized(UnauthorizedAction.COMPLETE_TRIP);
        }
        this.controller.handleError(retrofitError, EventCategory.USER, EventAction.COMPLETE_TRIP, EventResult.FAILURE);
    }

    @Override
    public void success(Object obj, retrofit.client.Response response) {
        // The cast throws ClassCastException if the body is not a TripResponse.
        handleSuccess((TripResponse) obj, response);
    }
}
