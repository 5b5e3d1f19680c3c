/*
 * Answers whether the current user's storage is unlocked, and treats releases below Android N as
 * always unlocked. isUserUnlocked goes through a double-checked cache that stays true for the rest
 * of the process once set. A false answer is never cached, so each later call queries UserManager
 * again while holding the class lock.
 */
package o;

import android.content.Context;
import android.os.Build;
import android.os.Process;
import android.os.UserManager;
import android.util.Log;

public class DirectBootUtils {
    private static UserManager userManager = null;
    private static boolean pending = false;
    /**
     * Starts true below N, so those releases never reach the lock.
     */
    private static volatile boolean unlockedCache = !isSdkAtLeastN();

    private DirectBootUtils() {
    }

    public static boolean isSdkAtLeastN() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    public static boolean isUserUnlocked(Context context) {
        return !isSdkAtLeastN() || isUserUnlockedCached(context);
    }

    // Tries twice, dropping the cached UserManager when it throws
    private static boolean queryUserUnlocked(Context context) {
        boolean result = true;
        int attempt = 1;
        while (true) {
            // After two NullPointerExceptions the answer is false.
            if (attempt > 2) {
                result = false;
                break;
            }
            if (userManager == null) {
                userManager = context.getSystemService(UserManager.class);
            }
            if (userManager == null) {
                break;
            }
            try {
                // A user that is not running also counts as unlocked, so only a running but locked
                // user gives false.
                if (userManager.isUserUnlocked() || !userManager.isUserRunning(Process.myUserHandle())) {
                    break;
                }
            } catch (NullPointerException e) {
                Log.w("DirectBootUtils", "Failed to check if user is unlocked.", e);
                userManager = null;
                attempt++;
                continue;
            }
            result = false;
            break;
        }
        // A true answer drops the manager, and after a false answer it stays for the next query.
        if (result) {
            userManager = null;
        }
        return result;
    }

    private static boolean isUserUnlockedCached(Context context) {
        if (unlockedCache) {
            return true;
        }
        synchronized (DirectBootUtils.class) {
            // Checked again under the lock, because another thread may have set it while this one
            // waited.
            if (unlockedCache) {
                return true;
            }
            boolean unlocked = queryUserUnlocked(context);
            if (unlocked) {
                unlockedCache = true;
            }
            return unlocked;
        }
    }
}
