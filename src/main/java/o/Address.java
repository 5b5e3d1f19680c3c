package o;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Lazily loads the stored user id once and caches it for the process.
 */
class Address {

    private static final String TAG = Address.class.getSimpleName();
    private static String userId;
    private static ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    private static volatile boolean loaded = false;

     static void load() {
        loadUserId();
    }

    /**
     * Loads in the background so a later getUserId does not block on disk.
     */
    public static void preload() {
        if (loaded) return;
        AppExecutors.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                load();
            }
        });
    }

    public static String getUserId() {
        // If preload has not finished, the caller loads synchronously on its own thread.
        if (!loaded) loadUserId();
        lock.readLock().lock();
        try {
            return userId;
        } finally {
            lock.readLock().unlock();
        }
    }


    private static void loadUserId() {
        if (loaded) return;

        lock.writeLock().lock();
        try {
            // Checked again under the write lock so concurrent callers read preferences only once.
            // A missing key leaves userId null.
            if (!loaded) {
                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(AppContextHolder.getContext());
                userId = sharedPreferences.getString("com.facebook.appevents.AnalyticsUserIDStore.userID",
                        null);
                loaded = true;
            }
        } finally {
            lock.writeLock().unlock();
        }
    }
}
