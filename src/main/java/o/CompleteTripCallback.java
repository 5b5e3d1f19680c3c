/*
 * Retrofit callback for a complete-trip request. On success it dispatches CompleteTripSuccess,
 * applies the response to the TripManager, saves it in TripStore, posts a success message and runs
 * TripCompletionHandler. On failure it separates HTTP 401 from all other errors, then posts the
 * error.
 */
package o;

import app.TripAction;

import java.net.HttpURLConnection;

class CompleteTripCallback implements retrofit.Callback {
    final String tripId;
    final TripManager controller;

    CompleteTripCallback(TripManager controller, String tripId) {
        this.controller = controller;
        this.tripId = tripId;
    }

    public void handleSuccess(NotifyResponse tripResponse, retrofit.client.Response response) {
        this.controller.dispatchEvent(TripEvent.CompleteTripSuccess);
        this.controller.onSitesResponse(tripResponse);
        TripStore.getInstance().save(tripResponse);
        this.controller.messageBus.post(new SdkMessage<>(InfoType.USER, TripAction.COMPLETE_TRIP, MessageStatus.SUCCESS));
        new TripCompletionHandler().handle(tripResponse);
    }

    @Override
    public void failure(retrofit.RetrofitError retrofitError) {
        // Only a response with status 401 counts as a validation failure. A null error, a missing
        // response or any other status dispatches CompleteTripFailure instead. In both cases
        // postError runs afterwards.
        if (retrofitError == null || retrofitError.getResponse() == null || retrofitError.getResponse().getStatus() != HttpURLConnection.HTTP_UNAUTHORIZED) {
            this.controller.dispatchEvent(TripEvent.CompleteTripFailure);
        } else {
            this.controller.onValidationFailed(app.TripEvent.COMPLETE_TRIP);
        }
        this.controller.postError(retrofitError, InfoType.USER, TripAction.COMPLETE_TRIP, MessageStatus.FAILURE);
    }

    @Override
    public void success(Object body, retrofit.client.Response response) {
        // The cast throws ClassCastException if the body is not a NotifyResponse.
        handleSuccess((NotifyResponse) body, response);
    }
}
