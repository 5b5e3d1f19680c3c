/*
 * Builds wake lock events and sends them to a logging service in an explicit intent extra, through
 * a single shared instance. Logging happens only when the enabled flag is true, the first string
 * is non-empty and the type is allowed. The eight-argument overload delegates with a final value
 * of 0.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.text.TextUtils;

import com.google.android.gms.common.stats.WakeLockEvent;

import java.util.List;

public class WakeLockLogger {

    private static WakeLockLogger INSTANCE = new WakeLockLogger();
    private static Boolean enabled;
    private static boolean initialized = false;

    public static WakeLockLogger getInstance() {
        return INSTANCE;
    }

    public void log(Context context, String str, int i, String str2, String str3, String str4, int i2, List<String> list) {
        log(context, str, i, str2, str3, str4, i2, list, 0);
    }

    public void log(Context context, String str, int i, String str2, String str3, String str4, int i2, List<String> list, long j) {
        // TextUtils.isEmpty treats null as empty, so a null first string also returns early.
        if (!isEnabled() || TextUtils.isEmpty(str)) {
            return;
        }
        // Only event types 7, 8, 10 and 11 are logged.
        if (7 == i || 8 == i || 10 == i || 11 == i) {
            long currentTimeMillis = java.lang.System.currentTimeMillis();
            List<String> packages = StatsUtils.normalizeList(list);
            String packageName = context.getPackageName();
            // The event records wall-clock time and elapsed realtime, plus the device state and
            // power level read from the context at the moment of logging.
            startLogService(context, new WakeLockEvent(currentTimeMillis, i, str2, i2, packages, str, SystemClock.elapsedRealtime(), DeviceStateUtils.getDeviceState(context), str3, StatsUtils.normalizePackageName(packageName), DeviceStateUtils.getPowerLevel(context), j, str4, false));
        }
    }

    private static void startLogService(Context context, WakeLockEvent wakeLockEvent) {
        try {
            // Exceptions from startService are caught and dropped, so a failed send never reaches
            // the caller.
            context.startService(new Intent().setComponent(StatsConstants.LOGGING_SERVICE).putExtra("com.google.android.gms.common.stats.EXTRA_LOG_EVENT", wakeLockEvent));
        } catch (Exception unused) {
        }
    }

    // The flag is only ever set to false, so logging stays disabled.
    private static boolean isEnabled() {
        // The flag is resolved on the first call and then cached in the static field.
        if (enabled == null) {
            enabled = false;
        }
        return enabled;
    }
}
