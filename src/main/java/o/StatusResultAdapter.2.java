/*
 * Result converter whose conversion returns the given Status itself as the ApiResult, unchanged.
 */
package o;

abstract class StatusResultAdapter extends ResultConverters.Converter {
    public StatusResultAdapter(ClientHandle handle) {
        super(handle);
    }

    @Override
    public ApiResult convert(com.google.android.gms.common.api.Status status) {
        return status;
    }
}
