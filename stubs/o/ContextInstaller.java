/*
 * Stand-in for the multidex-style installer that o/PxApplication runs in attachBaseContext (not
 * served): called members only. On this host every class is on one class path, so there is no
 * secondary dex file to install.
 */
package o;

import android.content.Context;

public final class ContextInstaller {
    private ContextInstaller() {
    }

    public static void install(Context context) {
    }
}
