/*
 * Decides whether the app runs as an instant app and caches the answer per application context
 * under a class-wide lock. On Android O and later it asks the PackageManager. On earlier versions
 * it probes the caller's class loader for the instant-apps runtime class and treats its presence
 * as true.
 */
package app;

import com.google.android.gms.common.util.PlatformVersion;
import android.content.Context;

public class InstantAppChecker {
   private static Context cachedContext;
   private static Boolean cachedResult;

    public static boolean isInstantApp(final Context context) {
        synchronized (InstantAppChecker.class) {
            final Context applicationContext = context.getApplicationContext();
            // The cache is reused only for the very same application context object; a different
            // one triggers a fresh check that replaces the cache.
            if ((cachedContext != null) && (cachedResult != null)
                    && (cachedContext == applicationContext)) {
                return cachedResult;
            }
            cachedResult = null;
            if (PlatformVersion.isAtLeastO()) {
                cachedResult = applicationContext.getPackageManager().isInstantApp();
            } else {
                try {
                    context.getClassLoader()
                            .loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                    cachedResult = Boolean.valueOf(true);
                } catch (ClassNotFoundException ex) {
                    cachedResult = Boolean.valueOf(false);
                }
            }
            cachedContext = applicationContext;
            return cachedResult;
        }
    }
}
