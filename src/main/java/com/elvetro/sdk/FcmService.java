/*
 * Receives Firebase Cloud Messaging callbacks and passes each incoming message and each new
 * registration token to handlers reached through static getInstance() calls. Before the service
 * gets its base context, attachBaseContext compares an expected and an actual value from a
 * snapshot held in static fields of ConfigCache2. Other services that use those same fields share
 * this snapshot, and it is reloaded once it is more than 2043 ms old. The process crashes when the
 * two values differ. The three getter overrides only delegate to the superclass.
 */
package com.elvetro.sdk;

import android.content.Context;
import android.content.res.Resources;
import android.os.SystemClock;
import android.widget.Toast;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import o.ConfigCache2;
import o.ConfigKey;
import o.ConfigSnapshot;
import o.Counter;
import o.DebugFlags;
import o.FallbackHandler;
import o.MessageHandler;

public class FcmService extends FirebaseMessagingService {

    // Integrity check; the snapshot is reused for a short time before it is loaded again
    @Override
    public void attachBaseContext(Context context) {
        long lastCheck = ConfigCache2.lastCheckTime;
        ConfigSnapshot snapshot;
        // A lastCheckTime of -1 means no snapshot is cached yet. Otherwise a snapshot at most 2043
        // ms old is reused: if it was taken at 10000 ms, a call at 12043 ms reuses it and a call
        // at 12044 ms reloads it.
        if (lastCheck != -1L && lastCheck + 2043L >= SystemClock.elapsedRealtime()) {
            snapshot = ConfigCache2.cachedSnapshot;
        } else {
            Context applicationContext;
            if (context != null) {
                applicationContext = context.getApplicationContext();
            } else {
                applicationContext = context;
            }
            // A null context, or one whose application context is null, skips both the load and
            // the comparison, and only the superclass is attached.
            if (applicationContext == null) {
                super.attachBaseContext(context);
                return;
            }
            snapshot = ConfigCache2.load(applicationContext, hashCode(), 32, new ConfigKey(-1243017213));
            ConfigCache2.cachedSnapshot = snapshot;
            // The timestamp is taken after the load finishes, so the reuse window starts from that
            // moment.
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
    public void onMessageReceived(RemoteMessage message) {
        // Messages without a data map are dropped. Otherwise every handler that currently has an
        // instance gets the same message, MessageHandler first.
        if (message != null && message.getData() != null) {
            if (MessageHandler.getInstance() != null) {
                MessageHandler.getInstance().handle(message);
            }

            if (FallbackHandler.getInstance() != null) {
                FallbackHandler.getInstance().handle(message);
            }
        }
    }

    @Override
    public void onNewToken(String token) {
        // Only FallbackHandler is told of token refreshes, and nothing happens when it has no
        // instance.
        if (FallbackHandler.getInstance() != null) {
            FallbackHandler.getInstance().onNewToken(token);
        }
    }
}
