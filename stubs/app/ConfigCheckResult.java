package app;

import android.content.Context;
import o.IntegrityStandIn;

/** Stand-in (see o.IntegrityStandIn): the result of a check of the anti-tamper SDK under the name that its callers here use. */
public class ConfigCheckResult extends IntegrityStandIn.Result {

    public ConfigCheckResult(Context context, int caller) {
        super(context, caller);
    }

    public int actual() {
        return value;
    }

    public String detail() {
        return detail;
    }

    public int expected() {
        return value;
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

    public String getExtraDetail() {
        return detail;
    }

    public String source() {
        return detail;
    }
}
