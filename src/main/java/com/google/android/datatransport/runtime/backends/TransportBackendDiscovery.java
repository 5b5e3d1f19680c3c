/*
 * Runs as an Android service that refuses binding, because onBind returns null. Its
 * attachBaseContext runs the same snapshot comparison as the other services that use
 * ConfigCache2's static fields, with a 1933 ms reuse window and its own ConfigKey. It crashes the
 * process when the expected and actual values differ. The getter overrides only delegate to the
 * superclass.
 */
package com.google.android.datatransport.runtime.backends;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.IBinder;
import android.os.SystemClock;
import android.widget.Toast;

import o.ConfigCache2;
import o.ConfigKey;
import o.ConfigSnapshot;
import o.Counter;
import o.DebugFlags;

public class TransportBackendDiscovery extends Service {
  // Integrity check; the snapshot is reused for a short time before it is loaded again
  @Override
  public void attachBaseContext(Context context) {
    long lastCheck = ConfigCache2.lastCheckTime;
    ConfigSnapshot snapshot;
    // lastCheckTime and cachedSnapshot are static and shared, so a snapshot loaded by another
    // class's check can be reused here if it falls within this class's 1933 ms window.
    if (lastCheck != -1L && lastCheck + 1933L >= SystemClock.elapsedRealtime()) {
      snapshot = ConfigCache2.cachedSnapshot;
    } else {
      Context applicationContext;
      if (context != null) {
        applicationContext = context.getApplicationContext();
      } else {
        applicationContext = context;
      }
      // With no usable application context there is nothing to load from, so the check is skipped
      // entirely.
      if (applicationContext == null) {
        super.attachBaseContext(context);
        return;
      }
      snapshot = ConfigCache2.load(applicationContext, hashCode(), 32, new ConfigKey(-1645089431));
      ConfigCache2.cachedSnapshot = snapshot;
      ConfigCache2.lastCheckTime = SystemClock.elapsedRealtime();
    }
    int expected = snapshot.getExpectedValue();
    int actual = snapshot.getActualValue();
    if (actual != expected) {
      new Counter(actual, expected, DebugFlags.defaultFlags);
      // Deliberately crashes: the index read below is always out of bounds
      int[] values = new int[actual];
      int lastIndex = actual - 1;
      values[lastIndex] = 1;
      Toast.makeText(null, values[actual * lastIndex % 2 - 1], 1).show();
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
    // A null binder means bind requests get no interface to call.
    return null;
  }
}
