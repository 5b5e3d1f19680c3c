package o;

import android.content.Context;

/** Stand-in (see o.IntegrityStandIn): the result of a check of the anti-tamper SDK under the name that its callers here use. */
public class ConfigInfo extends IntegrityStandIn.Result {

    public ConfigInfo(Context context, int caller) {
        super(context, caller);
    }

    public String getKeyA() {
        return detail;
    }

    public String getKeyB() {
        return detail;
    }

    public int getMajor() {
        return value;
    }

    public int getMinor() {
        return value;
    }

    public String getName() {
        return detail;
    }

    public int getValue() {
        return value;
    }

    public int height() {
        return value;
    }

    public int width() {
        return value;
    }
}
