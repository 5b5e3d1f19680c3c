package o;

import app.TripAction;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Retrofit callback of a notify request that the trip manager sends for CANCEL_TRIP: the answer's sites
 * become the tracked sites; HTTP 401 ends the session, any other failure is a CancelTripFailure.
 */
class CancelTripCallback implements Callback<NotifyResponse> {
    final TripManager manager;

    CancelTripCallback(TripManager manager) {
        this.manager = manager;
    }

    @Override
    public void success(NotifyResponse response, Response httpResponse) {
        manager.dispatchEvent(TripEvent.CancelTripSuccess);
        manager.onSitesResponse(response);
        TripStore.getInstance().save(response);
        manager.messageBus.post(new SdkMessage<>(InfoType.USER, TripAction.CANCEL_TRIP, MessageStatus.SUCCESS));
    }

    @Override
    public void failure(RetrofitError error) {
        if (error == null || error.getResponse() == null || error.getResponse().getStatus() != 401) {
            manager.dispatchEvent(TripEvent.CancelTripFailure);
        } else {
            manager.onValidationFailed(app.TripEvent.CANCEL_TRIP);
        }
        manager.postError(error, InfoType.USER, TripAction.CANCEL_TRIP, MessageStatus.FAILURE);
    }
}
