/*
 * Result that passes a message and Intent up to IntentResult and adds an integer code read through
 * getCode.
 */
package o;

import android.content.Intent;

public class CodedResult
        extends IntentResult {
    private final int code;

    public CodedResult(int code, String message, Intent data) {
        super(message, data);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
