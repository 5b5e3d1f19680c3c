package o;

import android.content.Context;

/**
 * Stand-in (see o.IntegrityStandIn): the result of a check of the anti-tamper SDK under the name
 * that its callers here use.
 */
public class ConfigSnapshot extends IntegrityStandIn.Result {

    public ConfigSnapshot(Context context, int caller) {
        super(context, caller);
    }

    public int actualValue() {
        return value;
    }

    public int count() {
        return value;
    }

    public int expectedValue() {
        return value;
    }

    public int getActualValue() {
        return value;
    }

    public int getExpectedValue() {
        return value;
    }

    public int getFirst() {
        return value;
    }

    public int getSecond() {
        return value;
    }

    public int size() {
        return value;
    }
}
