/*
 * Checked exception that pairs a failure message with the Intent being handled.
 */
package app;

import android.content.Intent;

public class IntentHandlingException extends Exception {
    private final Intent intent;

    public IntentHandlingException(String message, Intent intent) {
        super(message);
        this.intent = intent;
    }
}
