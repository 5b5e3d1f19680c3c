package com.jalvivio.client.android.app.orderahead.activity;

import android.content.Context;
import o.IntegrityStandIn;

/**
 * Stand-in (see o.IntegrityStandIn): the result of a check of the anti-tamper SDK under the name
 * that its callers here use.
 */
public class ConfigSnapshot extends IntegrityStandIn.Result {

    public ConfigSnapshot(Context context, int caller) {
        super(context, caller);
    }
}
