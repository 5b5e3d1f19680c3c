package o;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/** Retrofit callback of a location report: the sites in the answer become the tracked sites. */
class SendReportCallback implements Callback<NotifyResponse> {
    final LocationService service;

    SendReportCallback(LocationService service) {
        this.service = service;
    }

    @Override
    public void success(NotifyResponse response, Response httpResponse) {
        TripManager manager = TrackingCore.getInstance();
        if (manager != null) {
            manager.onSitesResponse(response);
        }
    }

    @Override
    public void failure(RetrofitError error) {
    }
}
