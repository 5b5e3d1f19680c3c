package o;

import android.content.Context;

/**
 * Stand-in (see o.IntegrityStandIn): the result of a check of the anti-tamper SDK under the name
 * that its callers here use.
 */
public class ConfigCheckResult extends IntegrityStandIn.Result {

    public ConfigCheckResult(Context context, int caller) {
        super(context, caller);
    }

    public int actualValue() {
        return value;
    }

    public int expectedValue() {
        return value;
    }

    public int getActual() {
        return value;
    }

    public int getActualValue() {
        return value;
    }

    public String getDetail() {
        return detail;
    }

    public int getExpected() {
        return value;
    }

    public int getExpectedValue() {
        return value;
    }

    public String getExtraDetail() {
        return detail;
    }

    public String getFirstKey() {
        return detail;
    }

    public String getFirstName() {
        return detail;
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

    public int getMaxVersion() {
        return value;
    }

    public int getMinVersion() {
        return value;
    }

    public int getMinor() {
        return value;
    }

    public String getName() {
        return detail;
    }

    public String getSecondKey() {
        return detail;
    }

    public String getSecondName() {
        return detail;
    }

    public String getValue() {
        return detail;
    }

    public int height() {
        return value;
    }

    public String primaryDetail() {
        return detail;
    }

    public String primaryInfo() {
        return detail;
    }

    public String secondaryDetail() {
        return detail;
    }

    public String secondaryInfo() {
        return detail;
    }

    public int width() {
        return value;
    }
}
