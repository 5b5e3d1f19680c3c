/*
 * Holds a token together with the app version and timestamp it was saved under, and converts it to
 * and from a JSON string. An entry counts as expired after seven days or when the version differs.
 */
package o;

import android.text.TextUtils;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public final class TokenInfo {
    private static final long CACHE_TTL_MILLIS = TimeUnit.DAYS.toMillis(7);
    public final String token;
    private final String appVersion;
    private final long timestamp;

    private TokenInfo(String token, String appVersion, long timestamp) {
        this.token = token;
        this.appVersion = appVersion;
        this.timestamp = timestamp;
    }

    /**
     * appVersion must be non-null because equals is called on it. Example: an entry saved at time
     * T under version "2" stays valid until T plus seven days when checked with "2".
     */
    public final boolean isExpired(String appVersion) {
        if (java.lang.System.currentTimeMillis() <= this.timestamp + CACHE_TTL_MILLIS) {
            if (appVersion.equals(this.appVersion)) {
                return false;
            }
        }
        return true;
    }

    static TokenInfo fromJson(String serialized) {
        // Empty or null input gives null. A string that does not start with '{' is taken as a bare
        // token with no version and timestamp 0, so isExpired always reports it as expired.
        if (TextUtils.isEmpty(serialized)) {
            return null;
        }
        if (!serialized.startsWith("{")) {
            return new TokenInfo(serialized, null, 0);
        }
        try {
            JSONObject json = new JSONObject(serialized);
            String token = json.getString("token");
            String appVersion = json.getString("appVersion");
            return new TokenInfo(token, appVersion, json.getLong("timestamp"));
        } catch (JSONException unused) {
            return null;
        }
    }

    static String toJson(String token, String appVersion, long timestamp) {
        try {
            JSONObject json = new JSONObject();
            json.put("token", token);
            json.put("appVersion", appVersion);
            json.put("timestamp", timestamp);
            return json.toString();
        } catch (JSONException unused) {
            // Returns null if a put fails, so callers must handle a null string.
            return null;
        }
    }

    /**
     * Null-safe accessor that returns null for a missing entry.
     */
    public static String getToken(TokenInfo tokenInfo) {
        if (tokenInfo == null) {
            return null;
        }
        return tokenInfo.token;
    }
}
