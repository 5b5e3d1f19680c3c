package o;

import app.TripAction;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Retrofit callback of the notify request that sends this device's client info: the answer's
 * sites become the tracked sites; HTTP 401 ends the session.
 */
class ClientInfoCallback implements Callback<NotifyResponse> {
    final TripManager manager;

    ClientInfoCallback(TripManager manager) {
        this.manager = manager;
    }

    @Override
    public void success(NotifyResponse response, Response httpResponse) {
        manager.onSitesResponse(response);
        TripStore.getInstance().save(response);
        manager.messageBus.post(new SdkMessage<>(InfoType.USER, TripAction.SEND, MessageStatus.SUCCESS));
    }

    @Override
    public void failure(RetrofitError error) {
        if (error != null && error.getResponse() != null && error.getResponse().getStatus() == 401) {
            manager.onValidationFailed(app.TripEvent.SEND_DEVICE_CONFIG);
        }
        manager.postError(error, InfoType.USER, TripAction.SEND, MessageStatus.FAILURE);
    }
}
