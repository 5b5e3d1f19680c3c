package o;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.legacy.content.WakefulBroadcastReceiver;

import kotlin.Unit;

/**
 * The sync that AlarmRetryReceiver starts when its alarm fires: it fetches the curbside orders once
 * (the order manager stores them, as the polling service does), keeps in AppStateProvider whether it
 * failed (the receiver then keeps retrying), then releases the receiver's wake lock and stops.
 */
public class SyncService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(final Intent intent, int flags, final int startId) {
        ResourceLoader.INSTANCE.getOrderManager().observeOrders((orders, error) -> {
            AppStateProvider.setSyncFailed(error != null);
            if (intent != null) {
                WakefulBroadcastReceiver.completeWakefulIntent(intent);
            }
            stopSelf(startId);
            return Unit.INSTANCE;
        });
        return START_NOT_STICKY;
    }
}
