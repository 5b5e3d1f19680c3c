package o;

import android.os.RemoteException;

/**
 * Call that sends params through a ServiceClient; a failure produces an ApiResult carrying only
 * the status.
 */
final class ApiRequestCallback extends ClientCalls.ClientCall {
    private final RequestParams params;
    private final String requestTag;

    ApiRequestCallback(ServiceApi serviceApi, ApiClient apiClient, RequestParams params, String requestTag) {
        super(apiClient);
        this.params = params;
        this.requestTag = null;
    }

    @Override
    public final ResultWithStatus createFailedResult(com.google.android.gms.common.api.Status status) {
        return new ApiResult(status);
    }

    /**
     * The client must be a ServiceClient, or the cast throws ClassCastException.
     */
    @Override
    public final void doExecute(ApiDefinition.BaseClient client) throws RemoteException {
        ((ServiceClient) client).sendRequest(this.params, this, this.requestTag);
    }
}
