/*
 * Abstract request record that keeps extra parameters in a string-to-string map beside typed id,
 * timestamp, name, factory and duration fields. The typed getters parse stored text on each read,
 * and the Builder put methods store every value as text. toBuilder copies every field, plus a new
 * HashMap of the parameters, into an addPart.IconCompatParcelizer builder, so later puts on the
 * builder leave this instance's map untouched.
 */
package o;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class RequestParams {

    protected abstract Map<String, String> getMap();

    public abstract Integer getId();

    public abstract long getTimestamp();

    public abstract String getName();

    public abstract getDefaultSSLSocketFactory getFactory();

    public abstract long getDuration();

    public final Map<String, String> asReadOnlyMap() {
        // A live read-only view, not a copy: later changes to the underlying map show through.
        return Collections.unmodifiableMap(getMap());
    }

    public final int getInt(String key) {
        String value = getMap().get(key);
        // An absent key and a stored "0" both give 0; "42" gives 42; text such as "abc", or a
        // value outside int range, throws NumberFormatException. getLong behaves the same for
        // long.
        return (value == null) ? 0 : Integer.valueOf(value);
    }

    public final long getLong(String key) {
        String value = getMap().get(key);
        return (value == null) ? 0 : Long.valueOf(value);
    }

    public final String getString(String key) {
        String value = getMap().get(key);
        // An absent key and a stored empty string cannot be told apart.
        return (value == null) ? "" : value;
    }

    public Builder toBuilder() {
        return new addPart.IconCompatParcelizer()
                .setName(getName())
                .setId(getId())
                .setFactory(getFactory())
                .setDuration(getDuration())
                .setTimestamp(getTimestamp())
                .putAll(new HashMap<>(getMap()));
    }

    public static Builder newBuilder() {
        // Starts from an empty parameter map; the typed fields are left to the builder's own
        // defaults.
        return new addPart.IconCompatParcelizer().putAll(new HashMap<>());
    }

    // Builder Class
    public abstract static class Builder {

        protected abstract Map<String, String> getParams();

        public final Builder putString(String key, String value) {
            getParams().put(key, value);
            return this;
        }

        public final Builder putLong(String key, long value) {
            // Stores decimal text, for example 5L becomes "5", which getLong and getInt parse
            // back.
            getParams().put(key, String.valueOf(value));
            return this;
        }

        public final Builder putInt(String key, int value) {
            getParams().put(key, String.valueOf(value));
            return this;
        }

        protected abstract Builder putAll(Map<String, String> map);

        public abstract Builder setId(Integer id);

        public abstract Builder setTimestamp(long timestamp);

        public abstract Builder setName(String name);

        public abstract Builder setDuration(long duration);

        public abstract Builder setFactory(getDefaultSSLSocketFactory factory);

        public abstract RequestParams build();

    }

}
