package app;

import android.content.Context;

// Picks the primary source when it reports a non-zero value, otherwise falls back to the secondary one.
final class PreferPrimaryPolicy implements Selector.Policy {
    @Override
    public final Selector.Policy.Result select(Context context, String str, Selector.Policy.Sources sources) {
        Selector.Policy.Result result = new Selector.Policy.Result();
        // The secondary source is queried only when the primary returns zero; otherwise
        // secondaryValue stays unset.
        result.primaryValue = sources.queryPrimary(context, str, true);
        if (result.primaryValue != 0) {
            result.choice = 1;
        } else {
            result.secondaryValue = sources.querySecondary(context, str);
            // When both are zero, choice keeps whatever value Result started with.
            if (result.secondaryValue != 0) {
                result.choice = -1;
            }
        }
        return result;
    }
}
