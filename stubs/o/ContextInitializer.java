/*
 * Stand-in for the library that o/PxApplication initialises with the application context (not
 * served): called members only. It keeps that context.
 */
package o;

import android.content.Context;

public final class ContextInitializer {
    static Context context;

    private ContextInitializer() {
    }

    public static void init(Context context) {
        ContextInitializer.context = context;
    }
}
