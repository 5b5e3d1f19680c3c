package app;

import android.content.Context;
import o.IntegrityStandIn;

/**
 * Stand-in (see o.IntegrityStandIn): the result of a check of the anti-tamper SDK under the name
 * that its callers here use.
 */
public class EnvironmentResult extends IntegrityStandIn.Result {

    public EnvironmentResult(Context context, int caller) {
        super(context, caller);
    }

    public int actualValue() {
        return value;
    }

    public String detail() {
        return detail;
    }

    public int expected() {
        return value;
    }

    public int expectedValue() {
        return value;
    }

    public String extraDetail() {
        return detail;
    }

    public int getActual() {
        return value;
    }

    public String getDetail() {
        return detail;
    }

    public int getExpected() {
        return value;
    }

    public int getLevel() {
        return value;
    }

    public String getSource() {
        return detail;
    }

    public int getVersionCode() {
        return value;
    }

    public int result() {
        return value;
    }
}
