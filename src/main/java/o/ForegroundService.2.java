/*
 * Runs the service in the foreground under notification id 1 and checks an integrity result
 * whenever the service is attached to a context. onStartCommand promotes the service with a
 * notification, choosing the call form by target and device API level. attachBaseContext reuses
 * the result held in IntegrityCheck's static fields while it is recent, and otherwise computes and
 * caches a new one. On a mismatch it ends by throwing before calling super. The three getter
 * overrides only delegate to the superclass.
 */
package o;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.content.res.Resources;
import android.os.Build;
import android.os.SystemClock;
import android.widget.Toast;

/**
 * Service variant that runs in the foreground.
 */
public final class ForegroundService extends BaseService {
  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    Logger.debug("Starting in foreground");
    Context applicationContext = getApplicationContext();
    // The location service type is passed only when the app targets API 29 or later and the device
    // also runs API 29 or later; in every other case the two-argument call is used.
    if (applicationContext.getApplicationInfo().targetSdkVersion < 29) {
      startForeground(1, createNotification());
    } else if (Build.VERSION.SDK_INT < 29) {
      startForeground(1, createNotification());
    } else {
      startForeground(
        1,
        createNotification(),
        ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION);
    }
    // START_NOT_STICKY means the system does not recreate the service after killing it unless new
    // start intents are pending.
    return Service.START_NOT_STICKY;
  }

  @Override
  public void attachBaseContext(Context context) {
    long lastRun = IntegrityCheck.lastRunTime;
    IntegrityResult result;
    // Reuse a result computed shortly before instead of recomputing it.
    if (lastRun != -1L && lastRun + 1974L >= SystemClock.elapsedRealtime()) {
      result = IntegrityCheck.lastResult;
    } else {
      Context applicationContext;
      if (context != null) {
        applicationContext = context.getApplicationContext();
      } else {
        applicationContext = context;
      }
      // A null context reaches this branch as well, and then attachment goes ahead with no check
      // at all.
      if (applicationContext == null) {
        super.attachBaseContext(context);
        return;
      }
      // The result and its time are stored next, so any attach within the reuse window skips this
      // computation.
      result = IntegrityCheck.compute(applicationContext, hashCode(), 32, new CheckKey(-68603302));
      IntegrityCheck.lastResult = result;
      IntegrityCheck.lastRunTime = SystemClock.elapsedRealtime();
    }
    int expected = result.expected();
    int actual = result.actual();
    if (actual != expected) {
      // On a mismatch, report it and then fail on purpose.
      new Reporter(actual, expected, ReportHandlers.DEFAULT);
      int[] values = new int[actual];
      int last = actual - 1;
      values[last] = 1;
      // For a positive actual, actual times actual minus one is even, so the index is 0 - 1 = -1;
      // the array read throws before the Toast is built.
      Toast.makeText(null, values[actual * last % 2 - 1], Toast.LENGTH_LONG)
        .show();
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
}
