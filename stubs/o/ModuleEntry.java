package o;

import android.content.Context;

/**
 * Stand-in (see o.IntegrityStandIn): the result of a check of the anti-tamper SDK under the name
 * that its callers here use.
 */
public class ModuleEntry extends IntegrityStandIn.Result {

    public ModuleEntry(Context context, int caller) {
        super(context, caller);
    }

    public int getChecksum() {
        return value;
    }

    public String getName() {
        return detail;
    }

    public String getPath() {
        return detail;
    }

    public int getVersion() {
        return value;
    }
}
