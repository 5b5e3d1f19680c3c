/*
 * Receives network outcomes: timeouts or errors, with or without the requesting handler, or parsed
 * sources.
 */
package o;

import java.io.IOException;

interface NetworkCallback {
    void onTimeout(IOException exception, JsonResponseHandler requestor);

    void onError(IOException exception, JsonResponseHandler requestor);

    void onError(IOException exception);

    void onSuccess(ChallengeSource[] sources);
}
