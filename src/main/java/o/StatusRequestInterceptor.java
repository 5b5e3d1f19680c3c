package o;

import android.app.PendingIntent;

/**
 * Both methods wrap the request in a call object bound to this interceptor and return whatever the
 * client's execute gives back.
 */
public final class StatusRequestInterceptor implements RequestInterceptor {
    @Override
    public final OptionalMethod<com.google.android.gms.common.api.Status> removeUpdates(ApiClient googleApiClient, PendingIntent pendingIntent) {
        return googleApiClient.execute(new RemoveUpdatesCall(this, googleApiClient, pendingIntent));
    }

    @Override
    public final OptionalMethod<com.google.android.gms.common.api.Status> requestUpdates(ApiClient googleApiClient, long timeMillis, PendingIntent pendingIntent) {
        return googleApiClient.execute(new RequestUpdatesCall(this, googleApiClient, timeMillis, pendingIntent));
    }
}
