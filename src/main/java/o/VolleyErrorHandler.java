/*
 * Volley error listener that forwards each failure to an ErrorCallback under a fixed tag. A
 * response body is decoded as UTF-8 and passed as text. Without a body, the VolleyError itself is
 * passed. With no callback, errors are dropped.
 */
package o;

import java.io.UnsupportedEncodingException;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class VolleyErrorHandler implements Response.ErrorListener {
    String response = null;
    private ErrorCallback callback;
    private String tag;

    public VolleyErrorHandler(ErrorCallback callBack, String serviceCall) {
        this.callback = callBack;
        this.tag = serviceCall;
    }

    @Override // com.android.volley.Response.ErrorListener
    public void onErrorResponse(VolleyError error) {
        if (this.callback != null) {
            // Errors with no server response, such as timeouts or lost connectivity, carry no
            // body.
            if (error.networkResponse == null || error.networkResponse.data == null) {
                this.callback.onError(error, this.tag);
                return;
            }
            try {
                // The decoded body is also kept in the response field after the callback runs.
                this.response = new String(error.networkResponse.data, "UTF-8");
                this.callback.onError(this.response, this.tag);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }
}
