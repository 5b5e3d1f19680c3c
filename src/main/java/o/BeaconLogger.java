package o;

import android.util.Log;

/** The beacon callback's log (BeaconCallback): a formatted line under the given tag. */
final class BeaconLogger {
    private BeaconLogger() {
    }

    static void log(String tag, String format, Object[] args) {
        Log.d(tag, String.format(format, args));
    }
}
