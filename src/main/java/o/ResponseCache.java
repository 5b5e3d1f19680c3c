/*
 * Process-wide map from string key to JSONObject, shared across threads through a
 * ConcurrentHashMap, with no eviction.
 */
package o;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

class ResponseCache {
    private static final ConcurrentHashMap<String, JSONObject> CACHE = new ConcurrentHashMap<>();

    public static JSONObject get(String key) {
        return CACHE.get(key);
    }

    /**
     * Replaces any earlier value for the key. A null key or value throws NullPointerException.
     */
    public static void put(String key, JSONObject jsonObject) {
        CACHE.put(key, jsonObject);
    }
}
