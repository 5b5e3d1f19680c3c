/*
 * Receives the install-referrer broadcast, passes it to the analytics campaign receiver first,
 * then splits its referrer extra into key=value pairs. Each pair is copied into the private
 * utm_campaign SharedPreferences file. The five utm fields hold the last value seen for each
 * standard key, but every well-formed pair is saved, whatever its key.
 */
package com.jalvivio.client.android.app;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.android.gms.analytics.CampaignTrackingReceiver;

public class UtmReceiver extends CampaignTrackingReceiver {
    String utmCampaign;
    String utmSource;
    String utmMedium;
    String utmContent;
    String utmTerm;

    @Override
    public void onReceive(Context context, Intent referralIntent) {
        // The superclass handles the broadcast first, so its campaign tracking still runs when the
        // parsing below returns early.
        super.onReceive(context, referralIntent);
        String rawReferrerString;
        try {
            Bundle extras = referralIntent.getExtras();
            if (extras == null) return;

            rawReferrerString = extras.getString("referrer");
            if (rawReferrerString == null) return;

            // substring(0, length) yields the whole string. For example, utm_source=a&utm_medium=b
            // splits into utm_source=a and utm_medium=b.
            String[] parts = rawReferrerString.substring(0, rawReferrerString.length()).split("&");

            if (parts.length > 0) {
                for (String part : parts) {
                    String[] items = part.split("=");
                    // Pairs that do not split into exactly two parts are skipped: "x", "x=" and
                    // "x=y=z" all give a length other than 2. "=y" passes with an empty key.
                    if (items.length == 2) {
                        String key = items[0];
                        String value = items[1];

                        if (key != null) {
                            switch (key) {
                                case "utm_source":
                                    utmSource = value;
                                    break;

                                case "utm_medium":
                                    utmMedium = value;
                                    break;

                                case "utm_campaign":
                                    utmCampaign = value;
                                    break;

                                case "utm_term":
                                    utmTerm = value;
                                    break;

                                case "utm_content":
                                    utmContent = value;
                                    break;
                            }
                            // Saved for every key, including keys the switch ignores. A repeated
                            // key overwrites the earlier value.
                            savePreference(context, key, value);
                        }
                    }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each call writes one string through apply(), which updates memory at once and writes to disk
     * in the background. Failures while getting the preferences or editor are only printed.
     */
    public void savePreference(Context context, String key, String value) {
        try {
            SharedPreferences utmPreferences =
                    context.getSharedPreferences("utm_campaign", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = utmPreferences.edit();
            editor.putString(key, value);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
