/*
 * Reads string settings from a Google services content provider and caches them in static maps
 * guarded by the class lock. The first call creates the cache and registers an observer on the
 * content URI, including descendants. After the shared invalidated flag is set, the next call
 * clears every cache and makes a new generation token. A lookup checks the cache, then bulk-loads
 * all prefixed values for names under a listed prefix, and otherwise queries the single name
 * outside the lock.
 */
package o;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;

public class GservicesSettings {
    /**
     * Maps names to values; a null value records a known miss, so the default is returned without
     * another query.
     */
    private static HashMap<String, String> cache;
    /**
     * Generation marker, replaced on each reset so putValue can tell whether a query result still
     * belongs to the current cache.
     */
    private static java.lang.Object cacheToken;
    private static boolean prefixLoaded;
    public static final Uri CONTENT_URI = Uri.parse("content://com.google.android.gsf.gservices");
    private static final Uri PREFIX_URI = Uri.parse("content://com.google.android.gsf.gservices/prefix");
    /**
     * Case-insensitive, so "TRUE" or "Yes" match; anchors require the whole value to match.
     */
    public static final Pattern TRUE_PATTERN = Pattern.compile("^(1|true|t|on|yes|y)$", Pattern.CASE_INSENSITIVE);
    public static final Pattern FALSE_PATTERN = Pattern.compile("^(0|false|f|off|no|n)$", Pattern.CASE_INSENSITIVE);
    static final AtomicBoolean invalidated = new AtomicBoolean();
    private static final HashMap<String, Boolean> booleanCache = new HashMap<>();
    private static final HashMap<String, Integer> intCache = new HashMap<>();
    private static final HashMap<String, Long> longCache = new HashMap<>();
    private static final HashMap<String, java.lang.Float> floatCache = new HashMap<>();
    private static String[] prefixes = new String[0];


    public static String getString(ContentResolver content, String name, String def) {
        java.lang.Object attemptToken;
        synchronized (GservicesSettings.class) {
            if (cache == null) {
                invalidated.set(false);
                cache = new HashMap<>();
                cacheToken = new java.lang.Object();
                prefixLoaded = false;
                content.registerContentObserver(CONTENT_URI, true, new GservicesObserver(null));
            } else if (invalidated.getAndSet(false)) {
                cache.clear();
                booleanCache.clear();
                intCache.clear();
                longCache.clear();
                floatCache.clear();
                cacheToken = new java.lang.Object();
                prefixLoaded = false;
            }
            // Remember the cache generation so a value queried after an invalidation is not stored
            attemptToken = cacheToken;
            // A cached null returns def here without querying the provider.
            if (cache.containsKey(name)) {
                String value = cache.get(name);
                return value != null ? value : def;
            }

            for (String key : prefixes) {
                if (name.startsWith(key)) {
                    // Reloads only when the prefix query hasn't run this generation or the cache
                    // is empty; a prefixed name still absent gets def and is never queried singly.
                    if (!prefixLoaded || cache.isEmpty()) {
                        cache.putAll(queryPrefixes(content, prefixes));
                        prefixLoaded = true;
                        if (cache.containsKey(name)) {
                            String value = cache.get(name);
                            return value != null ? value : def;
                        }
                    }
                    return def;
                }
            }
        }

        // Runs outside the lock so a slow provider does not block other callers; column 1 of the
        // first row holds the value.
        Cursor c = content.query(CONTENT_URI, null, null, new String[]{name}, null);
        if (c != null) {
            try {
                if (c.moveToFirst()) {
                    String value = c.getString(1);
                    if (value != null && value.equals(null)) {
                        value = null;
                    }
                    putValue(attemptToken, name, value);
                    if (value != null) {
                        return value;
                    }
                    return def;
                }
                // No row: caching null makes later calls return def without a query.
                putValue(attemptToken, name, null);
                return def;
            } finally {
                if (c != null) {
                    c.close();
                }
            }
        }
        if (c != null) {
            c.close();
        }
        return def;
    }

    /**
     * Drops the write if a reset happened after the caller took its token, so a stale value cannot
     * enter the new generation.
     */
    private static void putValue(java.lang.Object token, String key, String value) {
        synchronized (GservicesSettings.class) {
            if (token == cacheToken) {
                cache.put(key, value);
            }
        }
    }

    private static Map<String, String> queryPrefixes(ContentResolver content, String... data) {
        // Name-to-value pairs from columns 0 and 1; an empty map when the provider returns no
        // cursor.
        Cursor c = content.query(PREFIX_URI, null, null, data, null);
        TreeMap<String, String> map = new TreeMap<>();
        if (c == null) {
            return map;
        }
        try {
            while (c.moveToNext()) {
                map.put(c.getString(0), c.getString(1));
            }
            return map;
        } finally {
            c.close();
        }
    }
}
