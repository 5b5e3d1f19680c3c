/*
 * Android service that enters and leaves the foreground on request. onStartCommand reads the
 * intent action and either calls startForeground with a notification from TrackingCore on Android
 * O and later, or stops foreground mode and the service. Before the base context is attached,
 * attachBaseContext runs a check through ConfigCache2, whose last result and timestamp are static
 * and shared by every instance, and it throws when the check's expected and actual values differ.
 * foregroundStarted is reset on create and destroy and keeps startForeground from being called
 * again while the instance lives.
 */
package o;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.IBinder;
import android.os.SystemClock;
import android.widget.Toast;

public class ForegroundService extends Service {

    private boolean foregroundStarted;

    @Override
    public void attachBaseContext(Context context) {
        ConfigCheckResult result;
        // A result computed less than 1891 ms ago is reused
        if (ConfigCache2.lastCheckTime == -1L || ConfigCache2.lastCheckTime + 1891L < SystemClock.elapsedRealtime()) {
            Context applicationContext;
            // A null context gives a null application context, which takes the early return below.
            if (context != null) {
                applicationContext = context.getApplicationContext();
            } else {
                applicationContext = context;
            }
            // With no application context, no check runs, the shared cache is left as it was, and
            // the context is attached directly.
            if (applicationContext == null) {
                super.attachBaseContext(context);
                return;
            }
            // The result and the time are stored after the check finishes, so the reuse window
            // starts when the check ends, not when it starts.
            result = ConfigCache2.check(applicationContext, hashCode(), 32, new CheckSeed(-1935046944));
            ConfigCache2.lastResult = result;
            ConfigCache2.lastCheckTime = SystemClock.elapsedRealtime();
        } else {
            result = ConfigCache2.lastResult;
        }
        int expected = result.expectedValue();
        int actual = result.actualValue();
        // On a mismatch the code below throws before super.attachBaseContext, so the service never
        // gets its base context.
        if (actual != expected) {
            new CheckFailure(actual, expected, CheckReason.DEFAULT);
            // Always throws: the index below works out to -1
            int[] values = new int[actual];
            int last = actual - 1;
            values[last] = 1;
            Toast.makeText(null, values[actual * last % 2 - 1], 1).show();
        }
        super.attachBaseContext(context);
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returns null, so clients cannot bind; the service is only started with intents.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        this.foregroundStarted = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.foregroundStarted = false;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Intents with no action are ignored.
        if (!(intent == null || intent.getAction() == null)) {
            if (intent.getAction().equals("com.elvetro.ForegroundService.action.startForeground")) {
                // Below Android O the start action does nothing. The flag is set before the
                // notification is fetched, so a null notification still blocks later attempts in
                // this instance.
                if (!this.foregroundStarted && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    this.foregroundStarted = true;
                    Notification notification = TrackingCore.getInstance().getNotification();
                    if (notification != null) {
                        startForeground(101, notification);
                    }
                }
            } else if (intent.getAction().equals("com.elvetro.ForegroundService.action.stopForeground")) {
                // Passing true also removes the notification. foregroundStarted is not reset here,
                // only in onCreate and onDestroy, so a later start action in the same instance
                // does nothing.
                stopForeground(true);
                stopSelf();
            }
        }
        // A sticky restart may deliver a null intent, which the null check above ignores.
        return START_STICKY;
    }
}
