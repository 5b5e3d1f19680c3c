/* Stand-in for the bot-defence SDK com.evreren.msdk (not served): the challenge's outcome. */
package com.evreren.msdk;

public interface CaptchaResultCallback {
    void onCallback(Result result, CancelReason cancelReason);

    enum Result {
        SUCCESS, CANCELED
    }

    enum CancelReason {
        NONE, CLOSE_BUTTON, BACK_BUTTON
    }
}
