package com.google.android.gms.analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for Google Analytics' install-referrer receiver (play-services-analytics; the served
 * 17.0.0 is an empty shell and the versions that hold it need artifacts no registry serves). The
 * library hands the referrer to its analytics service, which is not part of this project, so the
 * stand-in receives and keeps nothing; com.jalvivio.client.android.app.UtmReceiver overrides it.
 */
public class CampaignTrackingReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
