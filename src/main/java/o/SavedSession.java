package o;

import java.io.Serializable;

/**
 * The ordering session that OrderDetailsActivity saves across a restart of the screen and puts
 * back into the app's session field (hidden class table) on restore.
 */
public class SavedSession implements Serializable {
    private String sessionId;

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
