package o;

import app.TripAction;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Retrofit callback of a notify request that the trip manager sends for START_TRIP: the answer's sites
 * become the tracked sites; HTTP 401 ends the session, any other failure is a StartTripFailure.
 */
class StartTripCallback implements Callback<NotifyResponse> {
    final TripManager manager;
    final String siteId;

    StartTripCallback(TripManager manager, String siteId, String trackId) {
        this.manager = manager;
        this.siteId = siteId;
    }

    @Override
    public void success(NotifyResponse response, Response httpResponse) {
        manager.dispatchEvent(TripEvent.StartTripSuccess);
        manager.onSitesResponse(response);
        TripStore.getInstance().save(response);
        manager.messageBus.post(new SdkMessage<>(InfoType.USER, TripAction.START_TRIP, MessageStatus.SUCCESS, siteId));
    }

    @Override
    public void failure(RetrofitError error) {
        if (error == null || error.getResponse() == null || error.getResponse().getStatus() != 401) {
            manager.dispatchEvent(TripEvent.StartTripFailure);
        } else {
            manager.onValidationFailed(app.TripEvent.START_TRIP);
        }
        manager.postError(error, InfoType.USER, TripAction.START_TRIP, MessageStatus.FAILURE);
    }
}
