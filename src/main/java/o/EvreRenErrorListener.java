/*
 * Turns Volley error responses into ResponseCallback.onResult calls. If there is no response data,
 * the VolleyError itself is passed on. Otherwise the body is decoded as UTF-8 and passed on with
 * the tag. A 403 body is first checked by PXManager: if the enforcement is NOT_PX_BLOCK the body
 * goes on as usual, and otherwise PXManager.handleResponse takes over and the callback is not
 * called.
 */
package o;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;
import com.evreren.msdk.CaptchaResultCallback;
import com.evreren.msdk.PXManager;
import com.evreren.msdk.PXResponse;

import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;

public class EvreRenErrorListener implements ErrorListener {
    private ResponseCallback callback;
    private String tag;
    /**
     * Keeps the last body text that was delivered, and it lasts beyond a single call.
     */
    String responseBody = null;

    public EvreRenErrorListener(ResponseCallback responseCallback, String tag) {
        this.callback = responseCallback;
        this.tag = tag;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // With no callback, every error is dropped without any work.
        if (this.callback != null) {
            if (volleyError.networkResponse == null || volleyError.networkResponse.data == null) {
                this.callback.onResult(volleyError, this.tag);
                return;
            }
            try {
                if (volleyError.networkResponse.statusCode == HttpURLConnection.HTTP_FORBIDDEN) {
                    PXResponse pxResponse = PXManager.checkError(new String(volleyError.networkResponse.data, StandardCharsets.UTF_8));
                    if (pxResponse.enforcement().name().equals("NOT_PX_BLOCK")) {
                        this.responseBody = new String(volleyError.networkResponse.data, "UTF-8");
                        this.callback.onResult(this.responseBody, this.tag);
                    } else {
                        // Once a block is handed to handleResponse, this error never reaches the
                        // callback, whatever the captcha result.
                        PXManager.handleResponse(pxResponse, new CaptchaResultCallback() {
                            @Override
                            public void onCallback(CaptchaResultCallback.Result result, CaptchaResultCallback.CancelReason cancelReason) {
                                // Success, cancel and every other result all just return.
                                switch (result) {
                                    case SUCCESS:
                                    case CANCELED:
                                        return;
                                    default:
                                        return;
                                }
                            }
                        });
                    }
                    return;
                }
                this.responseBody = new String(volleyError.networkResponse.data, "UTF-8");
                this.callback.onResult(this.responseBody, this.tag);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }
}
