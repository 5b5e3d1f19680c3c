package app;

import android.content.Context;
import o.IntegrityStandIn;

/**
 * Stand-in (see o.IntegrityStandIn): the result of a check of the anti-tamper SDK under the name
 * that its callers here use.
 */
public class StartupCheckResult extends IntegrityStandIn.Result {

    public StartupCheckResult(Context context, int caller) {
        super(context, caller);
    }

    public int actualCode() {
        return value;
    }

    public int expected() {
        return value;
    }

    public int expectedCode() {
        return value;
    }

    public int getActual() {
        return value;
    }

    public int getExpected() {
        return value;
    }

    public int result() {
        return value;
    }
}
