package o;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * A failure to add fences is ignored and nothing is retried.
 */
class FenceFailureListener implements OnFailureListener {
    final ConnectionCallbacks callbacks;

    FenceFailureListener(ConnectionCallbacks connectionCallbacks) {
        this.callbacks = connectionCallbacks;
    }

    @Override
    public void onFailure(Exception exc) {
    }
}
