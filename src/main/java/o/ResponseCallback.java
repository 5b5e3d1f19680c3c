package o;

public interface ResponseCallback {
    <T> void onResponse(T responseBody, String tag);

    /**
     * From EvreRenErrorListener, result is either a VolleyError or a String response body.
     */
    void onResult(Object result, String tag);
}
