package app;

import android.content.Intent;

public class IntentHandlingException extends Exception {
    private final Intent intent;

    /**
     * Stores the intent as given, without a null check, beside the message.
     */
    public IntentHandlingException(String s, Intent intent) {
        super(s);
        this.intent = intent;
    }
}
