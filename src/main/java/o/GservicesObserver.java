package o;

import android.database.ContentObserver;
import android.os.Handler;

/** Watches the settings provider for GservicesSettings: a change marks its caches invalid. */
final class GservicesObserver extends ContentObserver {
    GservicesObserver(Handler handler) {
        super(handler);
    }

    @Override
    public void onChange(boolean selfChange) {
        GservicesSettings.invalidated.set(true);
    }
}
