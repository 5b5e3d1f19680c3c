/*
 * Runs state manager work on a given looper: message 1 applies a queued state update to the
 * manager, message 2 rethrows its runtime exception on the looper thread, and other ids log a
 * warning.
 */
package o;

import android.os.Looper;
import android.os.Message;
import android.util.Log;

final class StateHandler extends FrameWriter {
    private final ApiClientStateManager candidate;

    StateHandler(ApiClientStateManager candidate2, Looper looper) {
        super(looper);
        candidate = candidate2;
    }

    @Override
    public final void handleMessage(Message message) {
        int i = message.what;
        String str = "GACStateManager";
        if (i == 1) {
            ((StateUpdate) message.obj).applyTo(candidate);
        } else if (i != 2) {
            int i2 = message.what;
            // Capacity 31 is the 20-character prefix plus at most 11 characters for an int such as
            // -2147483648.
            Log.w(str, new StringBuilder(31).append("Unknown message id: ").append(i2).toString());
        } else {
            throw ((RuntimeException) message.obj);
        }
    }
}
