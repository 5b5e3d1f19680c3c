/*
 * Gathers a device report in its constructor and sends it at once. The report covers screen size,
 * SIM presence, network info, hardware features, OS version, a timestamp in seconds, generated
 * ids, a stored launch count and counter value, the model, and root and test-keys flags. The
 * constructor also has side effects: it increments the stored launch count, triggers PingRequest,
 * and replaces the session's device id with a new generated id. send() copies the captured values
 * into params and hands off to the base class, and onFailure schedules another send() after a
 * delay chosen by the Store.
 */
package o;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;

public class DeviceReporter extends BaseRequest {
    private final NameWrapper tag = NameWrapper.of(DeviceReporter.class.getSimpleName());
    private final DisplayMetrics metrics;
    private final boolean hasSim;
    private final String model;
    private final String rootedString;
    private final String debugBuildString;
    private final NetworkUtils.Info networkInfo;
    private final int launchCount;
    private final long counterValue;

    private final Event event;
    private final String osVersion;
    private final boolean hasGps;
    private final boolean hasGyroscope;
    private final boolean hasAccelerometer;
    private final boolean hasEthernet;
    private final boolean hasTouchscreen;
    private final boolean hasNfc;
    private final boolean hasWifi;
    /**
     * Unix time in whole seconds, fixed at construction, so a retried send reports the original
     * time.
     */
    private final Long timestampSeconds;
    /**
     * Index 0 holds a generated id, index 1 holds the part of a second generated id before its
     * first dash, upper-cased, and index 2 holds a hash of the model joined with both.
     */
    private final String[] deviceInfo = new String[3];
    /**
     * Well-known su and Superuser locations; hasSuFile treats any of them existing as a sign of
     * root.
     */
    private static final String[] SU_PATHS = {
            "/system/app/Superuser.apk",
            "/sbin/su",
            "/system/bin/su",
            "/system/xbin/su",
            "/data/local/xbin/su",
            "/data/local/bin/su",
            "/system/sd/xbin/su",
            "/system/bin/failsafe/su",
            "/data/local/su",
            "/su/bin/su"
    };

    // Base64-decodes the input, reverses the bytes and XORs each one with xorKey
    private String decode(String what) {
        byte[] decodeds = Base64.decode(what, 0);
        byte[] bytes = new byte[decodeds.length];
        for (int i = 0; i < decodeds.length; i++) {
            bytes[i] = (byte) (decodeds[decodeds.length - i - 1] ^ xorKey);
        }
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public DeviceReporter(Event event) {
        super(ParamKeys.DEVICE);
        Store store = Store.getInstance();
        // The store must be ready before its context and session settings are read below.
        store.ensureReady();
        Context context = store.getContext();
        getApplicationLabel(context);
        metrics = getDisplayMetrics(context);
        hasSim = hasSim(context);
        networkInfo = NetworkUtils.getInfo(context);
        PackageManager packageManager = context.getPackageManager();
        hasGps = packageManager.hasSystemFeature("android.hardware.location.gps");
        hasGyroscope = packageManager.hasSystemFeature("android.hardware.sensor.gyroscope");
        hasAccelerometer = packageManager.hasSystemFeature("android.hardware.sensor.accelerometer");
        hasEthernet = packageManager.hasSystemFeature("android.hardware.ethernet");
        hasTouchscreen = packageManager.hasSystemFeature("android.hardware.touchscreen");
        hasNfc = packageManager.hasSystemFeature("android.hardware.nfc");
        hasWifi = packageManager.hasSystemFeature("android.hardware.wifi");
        osVersion = java.lang.System.getProperty("os.version");
        timestampSeconds = java.lang.System.currentTimeMillis() / 1000L;
        deviceInfo[0] = IdGenerator.generate().toString();
        deviceInfo[1] = IdGenerator.generate().toString().split("-")[0].toUpperCase();
        deviceInfo[2] = HashUtils.hash(Build.MODEL + deviceInfo[0] + deviceInfo[1]);
        launchCount = nextLaunchCount();
        PingRequest.trigger();
        counterValue = CounterPreferences.get(context)
                .getCounterValue();
        this.event = event;
        String model = Build.MODEL.trim();
        // A model that is blank after trimming is reported as the inherited DEFAULT_VALUE.
        this.model = TextUtils.isEmpty(model) ? DEFAULT_VALUE : model;
        store.getSessionSettings().setDeviceId(IdGenerator.generate().toString());
        this.rootedString = Boolean.toString(isRooted());
        this.debugBuildString = Boolean.toString(isTestBuild());
        // send() reads every final field, so it must remain the last step, after all of them are
        // assigned.
        send();
    }

    private DisplayMetrics getDisplayMetrics(Context context) {
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        return outMetrics;
    }

    /**
     * Static state shared by all instances and updated in getApplicationLabel, where the modulo
     * operations keep both values between 0 and 127.
     */
    private static int callCounter = 1;
    private static int callCounterBase = 0;
    /**
     * Set once by the static initializer through initPadding and used by decode.
     */
    private static byte xorKey;

    static {
        initPadding();
    }

    static void initPadding() {
        xorKey = -19;
    }

    private static boolean isTestBuild() {
        String b = Build.TAGS;
        // A null TAGS value counts as not a test build; "test-keys" in the tags marks a build
        // signed with test keys.
        if (b != null && b.contains("test-keys")) {
            return true;
        }
        return false;
    }

    private static boolean hasSuBinary() {
        java.lang.Process process = null;
        try {
            // Runs `which su`; if it prints a line, su is on the path. Any failure, including a
            // missing `which` binary, falls through to false.
            process = java.lang.Runtime.getRuntime().exec("/system/xbin/which su");
            String inputLine;
            BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()));
            inputLine = in.readLine();
            if (inputLine != null) {
                return true;
            }
        } catch (Throwable t) {
            return false;
        } finally {
            // The child process is destroyed on every path, including early returns.
            if (process != null) {
                process.destroy();
            }
        }
        return false;
    }

    /**
     * Read, increment and write back, so a stored count of 4 is saved as 5 and 5 is returned.
     */
    private synchronized int nextLaunchCount() {
        int value;
        CounterPreferences preference = CounterPreferences.get(Store.getInstance().getContext());
        value = preference.getLaunchCount();
        value++;
        preference.setLaunchCount(value);
        return value;
    }

    private static boolean hasSuFile() {
        // Returns at the first path that exists, so later paths are not checked.
        for (String path : SU_PATHS) {
            try {
                File file = new File(path);
                if (file.exists()) return true;
            } catch (NullPointerException ex) {

            }
        }
        return false;
    }

    private String getApplicationLabel(Context context) {
        int i = callCounterBase + 95;
        callCounter = i % 128;
        int parity = i % 2;
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        int stringId = applicationInfo.labelRes;
        // With no label resource, the non-localized label is used, and the package name if that is
        // also missing.
        if (stringId == 0) {
            return applicationInfo.nonLocalizedLabel == null ? applicationInfo.packageName : applicationInfo.nonLocalizedLabel.toString();
        }
        String name = context.getString(stringId);
        // labels starting with "!#*" are stored encoded
        if (name.startsWith("!#*")) {
            int next = callCounter + 99;
            callCounterBase = next % 128;
            boolean odd = next % 2 != 0;
            name = decode(name.substring(3)).intern();
            if (odd) {
                // fails deliberately through a null receiver
                ((DeviceReporter) null).superHashCode();
            }
        }
        return name;
    }

    public static boolean isRooted() {
        // The file checks run first, and the su process is started only when none of the files
        // exist.
        return hasSuFile() || hasSuBinary();
    }

    private boolean hasSim(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Every state other than ABSENT counts as having a SIM, including unknown or not-ready
        // states.
        return telephonyManager.getSimState() != TelephonyManager.SIM_STATE_ABSENT;
    }

    @Override
    public void send() {
        try {
            // If any put throws, the rest of the chain is skipped, the exception is ignored, and
            // the request is still sent with the fields added so far.
            params.put(ParamKeys.SCREEN_WIDTH, metrics.widthPixels).put(ParamKeys.SCREEN_HEIGHT, metrics.heightPixels).put(ParamKeys.HAS_SIM, hasSim).put(ParamKeys.LAUNCH_COUNT, launchCount).put(ParamKeys.COUNTER_VALUE, counterValue).put(ParamKeys.NETWORK, networkInfo.getValue()).put(ParamKeys.SDK_VERSION, Store.SDK_VERSION)
                    .put(ParamKeys.OS_VERSION, osVersion)
                    .put(ParamKeys.MODEL, model)
                    .put(ParamKeys.TIMESTAMP, timestampSeconds)

                    .put(ParamKeys.DEVICE_ID, deviceInfo[0])
                    .put(ParamKeys.DEVICE_ID_SHORT, deviceInfo[1])
                    .put(ParamKeys.DEVICE_HASH, deviceInfo[2])
                    .put(ParamKeys.HAS_GPS, hasGps)
                    .put(ParamKeys.HAS_GYROSCOPE, hasGyroscope)
                    .put(ParamKeys.HAS_ACCELEROMETER, hasAccelerometer)
                    .put(ParamKeys.HAS_ETHERNET, hasEthernet)
                    .put(ParamKeys.HAS_TOUCHSCREEN, hasTouchscreen)
                    .put(ParamKeys.HAS_NFC, hasNfc)
                    .put(ParamKeys.HAS_WIFI, hasWifi)
                    .put(ParamKeys.EVENT, event.getValue())
                    .put(ParamKeys.ROOTED, rootedString)
                    .put(ParamKeys.TEST_BUILD, debugBuildString);
        } catch (JSONException e) {
        }

        super.send();
    }

    @Override
    public void onFailure(IOException processor) {
        // A negative delay means no retry; otherwise send() runs again on the handler after that
        // many milliseconds and sets the same keys with the values captured earlier.
        int maxToRepeat = Store.getInstance().getRetryDelay(requestType, attempt);
        if (maxToRepeat > -1) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    DeviceReporter.this.send();
                }
            }, maxToRepeat);

            onRetryScheduled();
        }
    }

    /**
     * Each constant carries the string placed under the EVENT key in the report.
     */
    public enum Event {
        START("new_session"),
        FOREGROUND("bg_to_fg"),
        WAKEUP("wakeup");
        private String value;

        Event(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
