package o;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

public class BeaconCallback
{

    private Intent intent;

    /**
     * A null package leaves the intent null, and send then always returns false.
     */
    public BeaconCallback(String s)
    {
        intent = null;
        if (s != null)
        {
            intent = new Intent();
            // Targets the named class inside the given package.
            intent.setComponent(new ComponentName(s, "org.altbeacon.beacon.BeaconIntentProcessor"));
        }
    }

    public boolean send(Context context, String s, Parcelable parcelable)
    {
        if (intent != null)
        {
            BeaconLogger.log("Callback", "attempting callback via intent: %s", new Object[] {
                intent.getComponent()
            });
            // Extras accumulate on the single shared intent, so keys from earlier calls are sent
            // again.
            intent.putExtra(s, parcelable);
            context.startService(intent);
            return true;
        } else
        {
            return false;
        }
    }
}
