/*
 * Success callback attached to the addGeofences task in onConnected; its body is empty, so a
 * successful registration triggers no further action.
 */
package o;

import com.google.android.gms.tasks.OnSuccessListener;

class SuccessListener implements OnSuccessListener {
    final ConnectionCallbacks callbacks;

    SuccessListener(ConnectionCallbacks connectionCallbacks) {
        this.callbacks = connectionCallbacks;
    }

    @Override
    public void onSuccess(Object result) {
    }
}
