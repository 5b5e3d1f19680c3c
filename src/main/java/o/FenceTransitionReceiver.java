package o;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the geofence transitions that GeofenceManager registers (its PendingIntent carries the
 * access token and card number) and hands each to the check-in service.
 */
public class FenceTransitionReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        CheckInActivity.start(context, intent);
    }
}
