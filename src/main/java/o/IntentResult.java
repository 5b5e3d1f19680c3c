package o;

import android.content.Intent;

/** A message with the Intent that came with it (CodedResult adds a code). */
public class IntentResult {
    private final String message;
    private final Intent data;

    public IntentResult(String message, Intent data) {
        this.message = message;
        this.data = data;
    }
}
