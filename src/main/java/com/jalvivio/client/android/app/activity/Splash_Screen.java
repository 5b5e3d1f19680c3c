package com.jalvivio.client.android.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.jalvivio.client.android.app.R;

import o.BasketService;
import o.OrderStorage;
import o.PreferencesStore;

/**
 * The launcher: shows the splash for a moment, then the home dashboard when PinActivity has stored
 * a session token, else the PIN sign-in.
 */
public class Splash_Screen extends Activity {
    static final long SPLASH_MILLIS = 2000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            openNextScreen();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Runs while the app's task lives, to clear the stored basket when the task is removed.
        startService(new Intent(this, BasketService.class));
        // The stored curbside orders' FlyBuyWorker runs are scheduled anew on each start.
        new OrderStorage(this).rescheduleJobs();
        handler.postDelayed(next, SPLASH_MILLIS);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(next);
        super.onDestroy();
    }

    // Home is opened by its action, as the other screens open it; the PIN sign-in by its name.
    void openNextScreen() {
        boolean signedIn = !TextUtils.isEmpty(new PreferencesStore(this).getString("token"));
        startActivity(signedIn ? new Intent(getPackageName() + ".HomeActivity")
                : new Intent().setClassName(this, "o.PinActivity"));
        finish();
    }
}
