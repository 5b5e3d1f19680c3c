/*
 * Handles Firebase messages and token refreshes for the app and posts a high-priority notification
 * that opens Splash_Screen. onMessageReceived can first forward the data map through
 * ResourceLoader. It then reads the map's "message" field and calls showNotification only if a
 * string looked up by reflection under gcm_checkbox_mode equals "true". onNewToken passes the
 * token to a reflectively loaded method and can also pass it to ResourceLoader. attachBaseContext
 * runs the snapshot comparison shared through ConfigCache2's static fields. rethrow lets checked
 * throwables escape these overrides unwrapped.
 */
package com.jalvivio.client.android.app;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.jalvivio.client.android.app.activity.Splash_Screen;

import java.nio.charset.StandardCharsets;

import o.ConfigCache2;
import o.ConfigKey;
import o.ConfigSnapshot;
import o.Counter;
import o.DebugFlags;
import o.MessageThread;
import o.R;
import o.ReflectionHelper;
import o.ResourceLoader;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class AppFirebaseMessagingService extends FirebaseMessagingService {
    private static int titleCounter = 1;
    private static int notifyCounter;

    @Override
    public void onMessageReceived(RemoteMessage message) {
        try {
            // Forwarding is switched by a boolean resource, so it is fixed for each build. The
            // callback handed to ResourceLoader ignores its MessageThread and returns null.
            if (getResources().getBoolean(R.bool.push_forwarding_enabled)) {
                ResourceLoader.load(message.getData(), new Function1() {
                    @Override
                    public Object invoke(Object o) {
                        return convert((MessageThread) o);
                    }

                    public Unit convert(MessageThread callback) {
                        return null;
                    }
                });
            }
            message.getFrom();

            // An empty data map posts nothing.
            if (message.getData().size() > 0) {
                message.getData();
                // optString returns an empty string when "message" is absent, so the notification
                // body is then empty.
                String body = new JSONObject(message.getData()).optString("message");
                // Exceptions from the lookup or from showNotification are printed and swallowed by
                // this try. Errors reach the outer catch and are rethrown.
                try {
                    String checkboxMode;
                    try {
                        Object[] args = new Object[2];
                        args[1] = "gcm_checkbox_mode";
                        args[0] = this;
                        // The class arguments come from environment calls. complexToFloat(0) is 0,
                        // so typeIndex is 4. A double-tap timeout below 65536 ms shifts to keyChar
                        // 0. The third argument is 44 for a positive CPU time and 43 for zero.
                        float complexToFloat = TypedValue.complexToFloat(0);
                        int typeIndex = 4 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                        char keyChar = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        checkboxMode = (String) ((Class) ReflectionHelper.loadClass(typeIndex, keyChar,
                                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 43))
                                .getMethod("MediaMetadataCompat", Context.class, String.class).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps failures of the invoked method in
                        // InvocationTargetException, so its cause is rethrown to surface the real
                        // error. Failures without a cause are rethrown as they are.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Any value other than exactly "true" skips the notification. A null result
                    // throws NullPointerException here, which the catch below prints.
                    if (checkboxMode.equals("true")) {
                        showNotification(getApplicationContext(), body);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds the notification on channel my_channel_02 and records the push through a reflectively
     * loaded method. It then posts under id 0, so each new notification replaces the one still
     * shown.
     */
    private void showNotification(Context context, String message) {
        try {
            int notificationId;

            long when = System.currentTimeMillis();
            Intent intent = new Intent(context, Splash_Screen.class);
            // NEW_TASK together with CLEAR_TASK makes a tap start Splash_Screen in a fresh task,
            // dropping any activities already in it.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, 0);

            String CHANNEL_ID = "my_channel_02";
            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, CHANNEL_ID);
            mBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.notification_large_icon));
            mBuilder.setSmallIcon(R.drawable.notification_small_icon);
            mBuilder.setColor(context.getResources().getColor(R.color.notification_color));
            NotificationCompat.Builder textBuilder = mBuilder.setContentText(message);
            String title = context.getString(R.string.notification_title);
            // Encoded titles carry the "!#*" prefix
            if (title.startsWith("!#*")) {
                int next = notifyCounter + 99;
                titleCounter = next % 128;
                int parity = next % 2;
                // Only the text after the three-character prefix is decoded.
                title = decode(title.substring(3)).intern();
            }
            textBuilder.setContentTitle(title)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setWhen(when)
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent)
                    .setStyle(new NotificationCompat.BigTextStyle()
                            .bigText(message));

            Boolean fromPush = true;
            // The push is recorded by invoking a static read(Context, String, Boolean) with key
            // from_push_notification and value true. If that call throws, nothing is posted and
            // the throwable travels back to onMessageReceived.
            try {
                Object[] args = new Object[3];
                args[2] = fromPush;
                args[1] = "from_push_notification";
                args[0] = context;
                ((Class) ReflectionHelper.loadClass(Color.blue(0) + 4,
                        (char) TextUtils.getOffsetAfter("", 0), 44 - Color.argb(0, 0, 0, 0)))
                        .getMethod("read", Context.class, String.class, Boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            String name = context.getResources().getString(R.string.notification_title);
            notificationId = 0;

            NotificationManager notificationManager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Channels exist only from API 26. Creating a channel again with the same id does not
            // add a second one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_HIGH);

                notificationChannel.enableLights(true);
                notificationChannel.setLightColor(Color.RED);

                notificationManager.createNotificationChannel(notificationChannel);
            }

            if (notificationManager != null) {
                notificationManager.notify(notificationId, mBuilder.build());
                int next = titleCounter + 55;
                notifyCounter = next % 128;
                int parity = next % 2;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The reflective call runs first. If it throws, the token is not forwarded to ResourceLoader
     * either.
     */
    @Override
    public void onNewToken(String token) {
        try {
            try {
                Object[] args = {token};
                // The CPU-time sign gives a class argument of 4 when the time is positive, and
                // View.MeasureSpec.getMode(0) gives the char 0.
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                ((Class) ReflectionHelper.loadClass(5
                        - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), (char) View.MeasureSpec.getMode(0),
                        TextUtils.indexOf("", "", 0, 0) + 44)).getMethod("MediaBrowserCompat$MediaItem", String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (getResources().getBoolean(R.bool.push_forwarding_enabled)) {
                ResourceLoader.sendToken(token);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Every byte produced by decode is XORed with this single key.
     */
    private static byte xorKey = -19;

    /**
     * Reverses the Base64-decoded bytes and XORs each one with xorKey before reading them as
     * UTF-8. For example, decoded bytes [a, b, c] become [c^k, b^k, a^k].
     */
    private String decode(String str) {
        byte[] decodedData = Base64.decode(str, Base64.DEFAULT);
        byte[] resultBytes = new byte[decodedData.length];
        for (int i = 0; i < decodedData.length; ++i) {
            resultBytes[i] = (byte) (decodedData[decodedData.length - i - 1] ^ xorKey);
        }
        return new String(resultBytes, StandardCharsets.UTF_8);
    }

    // Integrity check; the snapshot is reused for a short time before it is loaded again
    @Override
    public void attachBaseContext(Context context) {
        long lastCheck = ConfigCache2.lastCheckTime;
        ConfigSnapshot snapshot;
        // This class uses an 1854 ms reuse window and its own ConfigKey. The cache fields are
        // shared static state, so a check in another class refreshes the same snapshot.
        if (lastCheck != -1L && lastCheck + 1854L >= SystemClock.elapsedRealtime()) {
            snapshot = ConfigCache2.cachedSnapshot;
        } else {
            Context applicationContext;
            if (context != null) {
                applicationContext = context.getApplicationContext();
            } else {
                applicationContext = context;
            }
            if (applicationContext == null) {
                super.attachBaseContext(context);
                return;
            }
            snapshot = ConfigCache2.load(applicationContext, hashCode(), 32, new ConfigKey(-1606434547));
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

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged without being
        // declared. The RuntimeException return type only lets callers write throw rethrow(...) so
        // the compiler sees control end there.
        throw (T) thrown;
    }
}
