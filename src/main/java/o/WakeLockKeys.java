package o;

import android.os.PowerManager;
import android.text.TextUtils;

import java.util.List;

public class WakeLockKeys {
    // The key is the process id in the high bits combined with the lock's identity hash, plus an optional suffix.
    public static String create(PowerManager.WakeLock wakeLock, String tag) {
        long pid = android.os.Process.myPid();
        long identityHashCode = java.lang.System.identityHashCode(wakeLock);
        // For pid 1234 and identity hash 5 the key is 1234 << 32 | 5 = 5299989643269.
        String key = String.valueOf(String.valueOf(pid << 32 | identityHashCode));
        // A null or empty tag adds no suffix.
        String suffix = String.valueOf(TextUtils.isEmpty(tag) ? "" : tag);
        return suffix.length() != 0 ? key.concat(suffix) : new String(key);
    }

    /**
     * Returns null only for a list holding exactly the one package named here. Null, empty and
     * other lists come back unchanged.
     */
    static List<String> filterGmsPackages(List<String> list) {
        if (list == null || list.size() != 1 || !"com.google.android.gms".equals(list.get(0))) {
            return list;
        }
        return null;
    }

    /**
     * Only that exact package name maps to null. Any other value, null included, is returned
     * unchanged.
     */
    static String filterGmsPackage(String packageName) {
        if ("com.google.android.gms".equals(packageName)) {
            return null;
        }
        return packageName;
    }
}
