package core;

import android.content.Context;
import o.IntegrityStandIn;

/**
 * Stand-in (see o.IntegrityStandIn): the result of a check of the anti-tamper SDK under the name
 * that its callers here use.
 */
public class ConfigInfo extends IntegrityStandIn.Result {

    public ConfigInfo(Context context, int caller) {
        super(context, caller);
    }

    public String getAttachCode() {
        return detail;
    }

    public int getFifth() {
        return value;
    }

    public int getFirst() {
        return value;
    }

    public String getMediaMetadata() {
        return detail;
    }
}
