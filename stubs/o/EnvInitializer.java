/*
 * Stand-in for the environment SDK that o/PxApplication starts when R.bool.env_enabled is set
 * (not served): called members only. It keeps the app context and the key it was started with.
 */
package o;

import android.content.Context;

public final class EnvInitializer {
    static Context context;
    static String key;

    private EnvInitializer() {
    }

    public static void init(Context context, String key) {
        EnvInitializer.context = context.getApplicationContext();
        EnvInitializer.key = key;
    }
}
