package o;

import com.google.android.gms.location.DetectedActivity;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/** Retrofit callback of an activity report: once the server has it, the activity is kept as the last one. */
class ActivityReportCallback implements Callback<NotifyResponse> {
    final LocationService service;
    final DetectedActivity activity;

    ActivityReportCallback(LocationService service, DetectedActivity activity) {
        this.service = service;
        this.activity = activity;
    }

    @Override
    public void success(NotifyResponse response, Response httpResponse) {
        service.saveActivity(activity);
    }

    @Override
    public void failure(RetrofitError error) {
    }
}
