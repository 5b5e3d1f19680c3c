/*
 * Implements the activity recognition API by wrapping each request or removal in a call object and
 * passing it to GoogleApiClient.execute, which returns the PendingResult of Status.
 */
package o;

import android.app.PendingIntent;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.location.ActivityRecognitionApi;

public final class StatusRequestInterceptor implements ActivityRecognitionApi {
    @Override
    public final PendingResult<com.google.android.gms.common.api.Status> removeActivityUpdates(GoogleApiClient googleApiClient, PendingIntent pendingIntent) {
        return googleApiClient.execute(new RemoveUpdatesCall(this, googleApiClient, pendingIntent));
    }

    @Override
    public final PendingResult<com.google.android.gms.common.api.Status> requestActivityUpdates(GoogleApiClient googleApiClient, long timeMillis, PendingIntent pendingIntent) {
        // The interval and PendingIntent go into RequestUpdatesCall unchanged, together with this
        // instance and the client.
        return googleApiClient.execute(new RequestUpdatesCall(this, googleApiClient, timeMillis, pendingIntent));
    }
}
