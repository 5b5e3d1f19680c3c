package o;

import com.google.firebase.messaging.RemoteMessage;

/**
 * Hands the location SDK's push messages (FcmService) to the trip manager, whose "cscmd" commands
 * resume, stop or restart the tracking or resend the client info.
 */
public final class MessageHandler {
    private final TripManager manager;

    private MessageHandler(TripManager manager) {
        this.manager = manager;
    }

    /** The handler of the app's SDK (initialized here on first use), or null before the app starts. */
    public static MessageHandler getInstance() {
        android.content.Context context = PxApplication.getAppContext();
        return context == null ? null : new MessageHandler(TrackingCore.initialize(context));
    }

    /** True when the message was a command for the SDK. */
    public boolean handle(RemoteMessage message) {
        return manager.handlePushMessage(new PushMessage(message.getData()));
    }
}
