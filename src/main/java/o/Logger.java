package o;

import android.util.Log;

/**
 * The curbside SDK's debug log (LocationTracker).
 */
public final class Logger {
    private Logger() {
    }

    public static void log(String message) {
        Log.d("FlyBuy", message);
    }
}
