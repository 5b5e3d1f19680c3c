/*
 * Contract that accepts an IOException on failure and supplies a JSONObject response.
 */
package o;

import java.io.IOException;

import org.json.JSONObject;

public interface JsonResponseHandler {
    void onError(IOException e);

    JSONObject getResponse();
}
