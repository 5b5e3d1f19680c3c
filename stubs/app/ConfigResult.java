package app;

import android.content.Context;
import o.IntegrityStandIn;

/**
 * Stand-in (see o.IntegrityStandIn): the result of a check of the anti-tamper SDK under the name
 * that its callers here use.
 */
public class ConfigResult extends IntegrityStandIn.Result {

    public ConfigResult(Context context, int caller) {
        super(context, caller);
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

    public String getName() {
        return detail;
    }

    public String getPrimaryDetail() {
        return detail;
    }

    public String getPrimaryInfo() {
        return detail;
    }

    public int getSecondaryDetail() {
        return value;
    }

    public String getSecondaryInfo() {
        return detail;
    }

    public String getValue() {
        return detail;
    }

    public int major() {
        return value;
    }

    public int minor() {
        return value;
    }
}
