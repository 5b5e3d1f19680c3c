package o;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.internal.BaseImplementation;

abstract class StatusResultAdapter extends BaseImplementation.ApiMethodImpl {
    public StatusResultAdapter(GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }

    /**
     * A failure is reported as the Status itself, returned unchanged as the Result.
     */
    @Override
    public Result createFailedResult(com.google.android.gms.common.api.Status status) {
        return status;
    }
}
