/*
 * Sends a Parcelable to the BeaconIntentProcessor service of a given package by starting that
 * service with an Intent; a null package name turns sending off, and send then returns false.
 */
package o;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

public class BeaconCallback
{

    private Intent intent;

    public BeaconCallback(String packageName)
    {
        intent = null;
        if (packageName != null)
        {
            intent = new Intent();
            intent.setComponent(new ComponentName(packageName, "org.altbeacon.beacon.BeaconIntentProcessor"));
        }
    }

    public boolean send(Context context, String key, Parcelable parcelable)
    {
        if (intent != null)
        {
            BeaconLogger.log("Callback", "attempting callback via intent: %s", new Object[] {
                intent.getComponent()
            });
            // The same Intent is reused on every call, so extras put under other keys by earlier
            // calls stay on it.
            intent.putExtra(key, parcelable);
            context.startService(intent);
            return true;
        } else
        {
            return false;
        }
    }
}
