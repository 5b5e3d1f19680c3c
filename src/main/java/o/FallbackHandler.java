package o;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

/**
 * The host app's handler for the push messages and tokens that reach the location SDK's service
 * (FcmService), the one Firebase starts: it hands each on to the app's own messaging service. The
 * app registers one at its start; until it does there is none.
 */
public class FallbackHandler {
    private static FallbackHandler instance;

    private final FirebaseMessagingService service;

    public FallbackHandler(FirebaseMessagingService service) {
        this.service = service;
    }

    public static FallbackHandler getInstance() {
        return instance;
    }

    public static void register(FallbackHandler handler) {
        instance = handler;
    }

    public void handle(RemoteMessage message) {
        service.onMessageReceived(message);
    }

    public void onNewToken(String token) {
        service.onNewToken(token);
    }
}
