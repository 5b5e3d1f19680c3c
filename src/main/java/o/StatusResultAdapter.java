package o;

abstract class StatusResultAdapter extends ResponseWrapper.ResultCall {
    public StatusResultAdapter(ApiClient googleApiClient) {
        super(googleApiClient);
    }

    /**
     * A failure is reported as the Status itself, returned unchanged as the ApiResult.
     */
    @Override
    public ApiResult createFailedResult(com.google.android.gms.common.api.Status status) {
        return status;
    }
}
