package app;

import org.json.JSONObject;

import o.ErrorResponse;

/**
 * The answer of a fuel request that carries an Error and a Data object (ActivateStorePump): the
 * request succeeded when the error's ID is 0 and the data is there.
 */
public class ApiResponse {
    private ErrorResponse error;
    private JSONObject data;

    public ApiResponse(ErrorResponse error, JSONObject data) {
        this.error = error;
        this.data = data;
    }

    public ErrorResponse getError() {
        return error;
    }

    public JSONObject getData() {
        return data;
    }
}
