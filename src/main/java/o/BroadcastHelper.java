/*
 * Sends an intent either as a system-wide broadcast or through LocalBroadcaster. The route is
 * chosen from the Store singleton's enabled flag, which is read again on every call, so a change
 * applies to the next intent sent.
 */
package o;

import android.content.Context;
import android.content.Intent;

public class BroadcastHelper
{
    public static void send(final Context context, final Intent intent) {
        if (Store.getInstance().isEnabled()) {
            context.sendBroadcast(intent);
        }
        else {
            LocalBroadcaster.getInstance(context).send(intent);
        }
    }
}
