/*
 * Reads key/value flag rows from a content provider URI and caches them in memory, with one shared
 * instance per URI. getInstance builds an instance, registers its content observer on the URI and
 * stores it in a static registry. getFlags loads the map lazily. invalidate drops the cached map,
 * clears FlagCache and notifies listeners. A load that fails returns null, which is never kept as
 * the cached map, so the next read queries the provider again.
 */
package o;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.StrictMode;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ContentProviderFlagSource implements FlagSource {
    private static final Map<Uri, ContentProviderFlagSource> INSTANCES = new CompactMap<>();
    private static final String[] COLUMNS = {"key", "value"};
    private volatile Map<String, String> cachedFlags;
    private final ContentObserver observer = new FlagContentObserver(this, null);
    private final java.lang.Object cacheLock = new java.lang.Object();
    private final List<FlagListener> listeners = new ArrayList<>();
    private final ContentResolver resolver;
    private final Uri uri;

    private ContentProviderFlagSource(ContentResolver resolver, Uri uri) {
        this.resolver = resolver;
        this.uri = uri;
        // notifyForDescendants is false, so only changes to this exact URI are reported.
        resolver.registerContentObserver(uri, false, observer);
    }

    public static ContentProviderFlagSource getInstance(ContentResolver resolver, Uri uri) {
        synchronized (ContentProviderFlagSource.class) {
            ContentProviderFlagSource socket = INSTANCES.get(uri);
            if (socket == null) {
                try {
                    socket = new ContentProviderFlagSource(resolver, uri);
                } catch (SecurityException e) {
                    // If construction throws SecurityException, the result is null and nothing is
                    // registered, so a later call retries.
                    return socket;
                }
                try {
                    INSTANCES.put(uri, socket);
                } catch (SecurityException e) {
                }
            }

            return socket;
        }
    }

    public final Map<String, String> getFlags() {
        // The volatile field is read once into a local and then rechecked under the lock, so only
        // one thread runs the query while the others reuse its map.
        Map<String, String> map = cachedFlags;
        if (map == null) {
            synchronized (cacheLock) {
                map = cachedFlags;
                if (map == null) {
                    map = loadFlags();
                    // Storing null after a failed load keeps the cache empty, so the provider is
                    // queried again on the next call.
                    cachedFlags = map;
                }
            }
        }
        if (map != null) {
            return map;
        }
        // A failed load reaches here and callers get an empty map rather than null.
        return Collections.emptyMap();
    }

    public final void invalidate() {
        synchronized (cacheLock) {
            cachedFlags = null;
            FlagCache.invalidate();
        }
        // Listeners are guarded by this instance's monitor, not cacheLock, and are told only after
        // the cached map has been cleared.
        synchronized (this) {
            for (FlagListener listener : listeners) {
                listener.onFlagsChanged();
            }
        }
    }

    private final Map<String, String> loadFlags() {
        // Permits the provider query under a StrictMode policy that forbids disk reads; the
        // finally block restores the previous policy even when the query throws.
        StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
        try {
            return ProviderCall.execute(() -> {
                Cursor cursor = resolver.query(uri, COLUMNS, null, null, null);
                if (cursor == null) {
                    return Collections.emptyMap();
                }
                Map map;
                try {
                    int count = cursor.getCount();
                    // Zero rows give the shared immutable empty map without allocating one.
                    if (count == 0) {
                        return Collections.emptyMap();
                    }
                    // Small result sets use the compact map, larger ones a HashMap
                    if (count <= 256) {
                        map = new CompactMap<>(count);
                    } else {
                        // A load factor of 1.0 with capacity count means, for example, that 300
                        // rows fill the table without a rehash.
                        map = new HashMap<>(count, 1.0F);
                    }
                    while (cursor.moveToNext()) {
                        // If a key appears in more than one row, the later row's value overwrites
                        // the earlier one.
                        map.put(cursor.getString(0), cursor.getString(1));
                    }
                } finally {
                    cursor.close();
                }
                return map;
            });
        } catch (SecurityException | SQLiteException | IllegalStateException e) {
            Log.e("ConfigurationContentLoader", "PhenotypeFlag unable to load ContentProvider, using default values");
            return null;
        } finally {
            StrictMode.setThreadPolicy(policy);
        }
    }

    /**
     * Unregisters every instance's observer and empties the registry, so the next getInstance for
     * a URI builds a fresh source.
     */
    static void clearInstances() {
        synchronized (ContentProviderFlagSource.class) {
            for (ContentProviderFlagSource socket : INSTANCES.values()) {
                socket.resolver.unregisterContentObserver(socket.observer);
            }
            INSTANCES.clear();
        }
    }

    @Override
    public final java.lang.Object getFlag(String s) {
        // Yields null when the key is absent from the loaded map.
        return getFlags().get(s);
    }
}
