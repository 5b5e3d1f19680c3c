/*
 * Null-tolerant readers for JSONObject values. Each returns null when the object is null. Strings
 * are trimmed, and blank strings are treated as absent. getLong first parses the value as a long
 * and, if that fails, falls back to getDouble.
 */
package o;

import org.json.JSONObject;

public class JsonUtils {
    public static String getString(JSONObject json, String key) {
        String value = null;
        if (json != null) {
            // optString turns non-string values into text, so a number 5 comes back as "5". A
            // missing key yields "", which the blank check then makes null.
            value = json.isNull(key) ? null : json.optString(key);

            if (value != null) {
                if (value.trim().length() == 0) {
                    value = null;
                } else {
                    value = value.trim();
                }
            }
        }

        return value;
    }

    public static Boolean getBoolean(JSONObject json, String key) {
        Boolean value = null;
        // Any present key passes, including a JSON null. optBoolean then gives false unless the
        // value is true or the text "true" in any case.
        if ((json != null) && (json.opt(key) != null)) {
            boolean flag = json.optBoolean(key);
            value = Boolean.valueOf(flag);
        }

        return value;
    }

    public static java.lang.Double getDouble(JSONObject json, String key) {
        java.lang.Double value = null;
        if (json != null) {
            java.lang.String s = json.optString(key);
            if (s != null) {
                s = s.trim();
                if (s.length() != 0) {
                    try {
                        // Unparsable text, including a JSON null read as text, throws here and
                        // gives null.
                        double parsed = java.lang.Double.valueOf(s).doubleValue();
                        value = java.lang.Double.valueOf(parsed);
                    } catch (java.lang.NumberFormatException e) {
                        value = null;
                    }
                }
            }
        }

        return value;
    }

    // Empty or missing values yield -1; non-integer numbers are truncated
    public static Long getLong(JSONObject json, String key) {
        Long value = null;
        if (json != null) {
            String num = json.isNull(key) ? null : json.optString(key);
            if ((num == null) || (num.trim().length() == 0)) {
                value = -1L;
            } else {
                try {
                    // Example: "12.9" fails here, getDouble gives 12.9, and the result is 12.
                    // "-3.7" gives -3. "abc" fails both and returns null rather than -1.
                    value = Long.valueOf(num.trim());
                } catch (java.lang.NumberFormatException e) {
                    java.lang.Double d = getDouble(json, key);
                    if (d != null) {
                        value = Long.valueOf(d.longValue());
                    }
                }
            }
        }

        return value;
    }
}
