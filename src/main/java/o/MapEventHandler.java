/*
 * Keeps an info source, an event callback and an output stream next to a Handler; the constructor
 * only stores them.
 */
package o;

import android.os.Handler;
import android.os.Looper;

public final class MapEventHandler {
    private final Handler handler;
    private final InfoSource info;
    private final EventCallback callback;
    private final PoolingByteArrayOutputStream stream;

    public MapEventHandler(InfoSource info, EventCallback callback, PoolingByteArrayOutputStream stream) {
        // Bound to the main looper, so work posted here runs on the UI thread whichever thread
        // built this object.
        this.handler = new Handler(Looper.getMainLooper());
        this.info = info;
        this.callback = callback;
        this.stream = stream;
    }
}
