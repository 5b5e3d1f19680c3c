package com.jalvivio.client.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.elvetro.sdk.FcmService;
import com.google.firebase.messaging.FcmBroadcastProcessor;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import o.LocationServiceManager;

/** The push and install-referrer jobs of the background part, from what delivers them. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundJobsTest {

    @Test
    public void push_firebaseStartsTheSdksServiceWhichHandsMessagesAndTokensOnToTheAppsOwn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationServiceManager.getInstance().stop();
        shadowOf(app).clearStartedServices();
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setErr(new PrintStream(log, true));
        Intent started;
        try {
            // A high-priority message: Firebase queues it and starts the service that the package manager resolves for
            // MESSAGING_EVENT; that service takes it from the queue and handles it on its executor.
            new FcmBroadcastProcessor(app).process(new Intent("com.google.android.c2dm.intent.RECEIVE").addFlags(Intent.FLAG_RECEIVER_FOREGROUND)
                    .putExtra("from", "sender-1").putExtra("cscmd", "2").putExtra("message", "Your order is ready"));
            started = shadowOf(app).getNextStartedService();
            ServiceController<? extends Service> service = Robolectric.buildService(
                    Class.forName(started.getComponent().getClassName()).asSubclass(Service.class), started).create();
            service.startCommand(0, 1);
            // A new token: Firebase binds to that service and sends it the token.
            Intent bind = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, started.getComponent(), service.get().onBind(bind));
            new FcmBroadcastProcessor(app).process(new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "token-1"));
            shadowOf(Looper.getMainLooper()).idle();
            for (int i = 0; i < 200 && !log.toString().contains("AppFirebaseMessagingService.onNewToken"); i++) {
                Thread.sleep(25);
            }
        } finally {
            System.setErr(err);
        }
        assertEquals(FcmService.class.getName(), started.getComponent().getClassName());
        // The location SDK's MessageHandler runs the message's command 2: the tracking resumes.
        assertTrue(LocationServiceManager.getInstance().isRunning());
        // The app's own handling reads the gcm_checkbox_mode setting through the hidden class table: the lookup's
        // failure is logged and no notification is shown. Its onNewToken stops at the class table too.
        assertTrue(log.toString().contains("class table"));
        assertTrue(log.toString().contains("AppFirebaseMessagingService.onMessageReceived(AppFirebaseMessagingService.java:83)"));
        assertEquals(0, shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).size());
        assertTrue(log.toString().contains("AppFirebaseMessagingService.onNewToken(AppFirebaseMessagingService.java:197)"));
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
