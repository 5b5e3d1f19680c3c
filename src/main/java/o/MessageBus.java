package o;

import android.util.Log;

/** Where the location SDK posts its messages (SdkMessage); the app reads them in its log. */
public class MessageBus {
    private static final String TAG = "Elvetro";

    public void post(SdkMessage<?> message) {
        Log.i(TAG, message.toString());
    }
}
