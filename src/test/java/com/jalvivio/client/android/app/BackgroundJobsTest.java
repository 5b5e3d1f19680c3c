package com.jalvivio.client.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import o.JobStops;

/** The push and install-referrer jobs of the background part, from what delivers them. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundJobsTest {

    @Test
    public void push_aMessageStopsWhereTheNotificationSettingIsReadAndANewTokenWhereItIsKept() {
        Application app = RuntimeEnvironment.getApplication();
        AppFirebaseMessagingService service = Robolectric.buildService(AppFirebaseMessagingService.class).create().get();
        Intent push = new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("from", "sender-1").putExtra("message", "Your order is ready");
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setErr(new PrintStream(log, true));
        try {
            service.handleIntent(push);
        } finally {
            System.setErr(err);
        }
        // The gcm_checkbox_mode setting is read through the hidden class table: the lookup's failure is logged
        // and no notification is shown.
        assertTrue(log.toString().contains("class table"));
        assertTrue(log.toString().contains("AppFirebaseMessagingService.onMessageReceived"));
        assertEquals(0, shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).size());

        JobStops.assertStopsAtClassTable(() -> service.onNewToken("token-1"), AppFirebaseMessagingService.class.getName());
    }

    @Test
    public void installReferrer_everyPairOfTheReferrerIsSaved() {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent("com.android.vending.INSTALL_REFERRER").setPackage(app.getPackageName())
                .putExtra("referrer", "utm_source=news&utm_medium=email&utm_campaign=spring=sale&utm_term=&utm_content=banner&gclid=ad-7"));
        shadowOf(Looper.getMainLooper()).idle();
        SharedPreferences utm = app.getSharedPreferences("utm_campaign", Context.MODE_PRIVATE);
        assertEquals("news", utm.getString("utm_source", null));
        assertEquals("email", utm.getString("utm_medium", null));
        assertEquals("banner", utm.getString("utm_content", null));
        // Every other key=value pair is kept too; "a=b=c" and "key=" pairs are dropped.
        assertEquals("ad-7", utm.getString("gclid", null));
        assertEquals(4, utm.getAll().size());
    }
}
