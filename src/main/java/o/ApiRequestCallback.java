/*
 * Wraps one API request as a call. doExecute hands the stored params and tag to the connected
 * ServiceClient, with this object as the callback. When the call fails, createFailedResult turns
 * the failure status into an ApiResult.
 */
package o;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.internal.BaseImplementation;

final class ApiRequestCallback extends BaseImplementation.ApiMethodImpl {
    private final RequestParams params;
    private final String requestTag;

    ApiRequestCallback(Api serviceApi, GoogleApiClient apiClient, RequestParams params, String requestTag) {
        super(serviceApi, apiClient);
        this.params = params;
        this.requestTag = requestTag;
    }

    @Override
    public final Result createFailedResult(com.google.android.gms.common.api.Status status) {
        // No ResultInfo is attached, so getInfo on this result returns null.
        return new ApiResult(status);
    }

    @Override
    public final void doExecute(Api.AnyClient client) throws RemoteException {
        ((ServiceClient) client).sendRequest(this.params, this, this.requestTag);
    }
}
