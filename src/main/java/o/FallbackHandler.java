package o;

import com.google.firebase.messaging.RemoteMessage;

/**
 * The host app's handler for the push messages that reach the location SDK's service
 * (FcmService): the app registers one to see every message; until it does there is none.
 */
public abstract class FallbackHandler {
    private static FallbackHandler instance;

    public static FallbackHandler getInstance() {
        return instance;
    }

    public static void register(FallbackHandler handler) {
        instance = handler;
    }

    public abstract void handle(RemoteMessage message);
}
