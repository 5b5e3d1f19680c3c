/*
 * Enqueues an OkHttp call and routes its outcome to the callback. Transport failures go to
 * onFailure unless the call was canceled, and a status outside 200–299 goes to onStatusError with
 * the status code and body text. Body read failures and unparsable JSON go to onReadError, and a
 * parsed object goes to onSuccess. Callbacks run on whatever thread OkHttp delivers responses on.
 */
package o;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonRequester {
    private static final NameWrapper logger = NameWrapper.of(JsonRequester.class.getSimpleName());

    public interface JsonCallback {
        void onFailure(IOException e);
        void onReadError(IOException e);
        void onStatusError(IOException e);
        void onSuccess(JSONObject json);
    }

    public static void request(Call call, final JsonCallback callback) {
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Canceled calls report nothing at all.
                if (call.isCanceled()) {
                    return;
                }
                callback.onFailure(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                response.isSuccessful();
                int statusCode = response.code();
                String bodyStr;
                try {
                    // A read failure is reported, then processing goes on with placeholder text,
                    // so onReadError can be followed by onStatusError or by a second onReadError.
                    bodyStr = response.body().string();
                } catch (IOException e) {
                    callback.onReadError(e);
                    bodyStr = "null response";
                }

                if (!response.isSuccessful()) {
                    IOException e = new IOException("Request error: statusCode: " + statusCode +
                            ", body: " + bodyStr);
                    callback.onStatusError(e);
                    return;
                }
                JSONObject json;
                try {
                    json = new JSONObject(bodyStr);
                } catch (JSONException e) {
                    IOException ioe = new IOException("Invalid response: " + bodyStr, e);
                    callback.onReadError(ioe);
                    return;
                }
                callback.onSuccess(json);
            }
        });
    }
}
