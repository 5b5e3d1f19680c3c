package o;

import java.util.Map;

/** A push message for the location SDK (TripManager.handlePushMessage): its data pairs. */
public class PushMessage {
    private final Map<String, String> data;

    public PushMessage(Map<String, String> data) {
        this.data = data;
    }

    public Map<String, String> getData() {
        return data;
    }
}
