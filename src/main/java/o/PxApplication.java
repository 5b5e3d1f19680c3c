/*
 * Sets up process-wide services when the application starts. attachBaseContext installs MultiDex,
 * and onCreate then runs, in order, an optional environment component, the context initializer,
 * Firebase with the app id and key from resources, a push fallback handler, optional monitoring, a
 * package signature check and the PX SDK. Resource strings that begin with "!#*" go through decode
 * before use. Trackers are made on first request for each TrackerType and kept in a map guarded by
 * the method's lock. The static instance is set at the start of onCreate, so getAppContext returns
 * null before then.
 */
package o;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.util.Base64;

import androidx.multidex.MultiDex;

import com.evreren.msdk.ManagerReadyCallback;
import com.evreren.msdk.NewHeadersCallback;
import com.evreren.msdk.PXManager;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;

public class PxApplication extends BaseApplication {
    public static boolean signatureValid = false;

    private static byte xorKey = -19;

    private static Context instance;
    private static int previousSequence;
    private static int sequence = 1;

    @Override
    public void onCreate() {
        super.onCreate();
        // This must come before the Firebase setup, because initializeApp reads the context back
        // through getAppContext.
        PxApplication.instance = this;

        String envJSKey = getResources().getString(R.string.env_js_key);
        if (envJSKey.startsWith("!#*")){
            envJSKey = decode(envJSKey.substring(3)).intern();
        }
        // The environment component starts only when the env_enabled resource is true, but its key
        // is decoded either way.
        if(getResources().getBoolean(R.bool.env_enabled)){
            previousSequence = (sequence + 77) % 128;
            EnvInitializer.init(this,envJSKey);
        }
        ContextInitializer.init(getApplicationContext());
        String appId = getApplicationContext().getString(R.string.app_id);
        String jsKey = getApplicationContext().getString(R.string.js_key);

        if (jsKey.startsWith("!#*")) {
            previousSequence = (sequence + 45) % 128;
            jsKey = decode(jsKey.substring(3)).intern();
        }
        com.google.firebase.FirebaseApp.initializeApp(PxApplication.getAppContext(), new com.google.firebase.FirebaseOptions.Builder().setApplicationId(appId).setApiKey(jsKey).build());
        // Firebase starts the location SDK's FcmService, which hands messages and tokens on to the app's service.
        com.jalvivio.client.android.app.AppFirebaseMessagingService push = new com.jalvivio.client.android.app.AppFirebaseMessagingService();
        // The service is built with new rather than by the system, so it is given this application
        // as its context by hand.
        push.attachBaseContext(this);
        FallbackHandler.register(new FallbackHandler(push));
        // InternetChecker and Monitor are switched on together, and only when monitoring_enabled
        // is true.
        if (getResources().getBoolean(R.bool.monitoring_enabled)) {
            InternetChecker.setEnabled(true);
            Monitor.init(this,new MonitorConfig(getString(R.string.monitor_key)));
        }
        try {
            // Compares the hash code of each signing certificate with a fixed value, and a match
            // sets signatureValid. If the package lookup throws NameNotFoundException, the flag
            // stays false.
            Signature[] sigs = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            for (int i = 0; i < sigs.length; i++) {
                if(sigs[i].hashCode()== 16176627){
                    this.signatureValid = true;
                    sequence = (previousSequence + 93) % 128;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        // initialize the mobile sdk
        PXManager.getInstance()
                .setNewHeadersCallback(new NewHeadersCallback() {
                    @Override
                    public void onNewHeaders(HashMap<String, String> newHeaders) {
                    }
                })
                .setManagerReadyCallback(new ManagerReadyCallback() {
                    @Override
                    public void onManagerReady(HashMap<String, String> newHeaders) {
                    }
                })
                .start(this, "YOUR_PX_APP_ID");
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Android calls attachBaseContext before onCreate, so MultiDex runs before any of
        // the setup in onCreate.
        MultiDex.install(this);
    }

    public static Context getAppContext() {
        return instance;
    }

    public enum TrackerType {
        APP_TRACKER, GLOBAL_TRACKER, ECOMMERCE_TRACKER
    }

    HashMap<TrackerType, Tracker> trackers = new HashMap<>();

    /**
     * The method is synchronized so two threads asking for the same type cannot both create and
     * store a tracker. APP_TRACKER takes its key from the tracker_id resource and decodes it when
     * the value is prefixed.
     */
    synchronized public Tracker getTracker(TrackerType trackerType) {
        if (!trackers.containsKey(trackerType)) {
            TrackerFactory trackerFactory = TrackerFactory.getInstance(this);
            Tracker tracker;
            if (trackerType == TrackerType.APP_TRACKER) {
                String sdkKey = getResources().getString(R.string.tracker_id);
                if (sdkKey.startsWith("!#*")) {
                    sdkKey = decode(sdkKey.substring(3)).intern();
                }
                tracker = trackerFactory.newTracker(sdkKey);
            } else {
                tracker = trackerFactory.newTracker("");
            }
            trackers.put(trackerType, tracker);
        }
        return trackers.get(trackerType);
    }

    // Values prefixed with "!#*" are Base64 of the reversed, XOR-ed bytes.
    private String decode(String keyToDecodeInBase64) {
        // Example: decoded bytes b0 b1 b2 become b2^k, b1^k, b0^k, where k is xorKey, and the
        // result is read as UTF-8. Input that is not valid Base64 makes Base64.decode throw
        // IllegalArgumentException.
        byte[] firstDecode = Base64.decode(keyToDecodeInBase64, Base64.DEFAULT);

        byte[] xorArray = new byte[firstDecode.length];
        for(int i = 0;i < firstDecode.length;i++) {
            xorArray[i] = (byte) (firstDecode[firstDecode.length - i - 1] ^ xorKey);
        }

        return new String(xorArray, StandardCharsets.UTF_8);
    }

    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    public Context getBaseContext() {
        return super.getBaseContext();
    }

    public Resources getResources() {
        return super.getResources();
    }
}
