/*
 * Named option with an optional typed value and an updater that feeds the key's bytes and a given
 * value into a MessageDigest. Factories without an updater use a shared no-op one, so updating
 * those options leaves the digest unchanged. Equality and hashing use only the key.
 */
package app;

import java.security.MessageDigest;
import androidx.core.util.Preconditions;

public final class KeyedOption<T> {
    private final String key;
    private final T value;
    private final KeyUpdater<T> updater;
    private volatile byte[] keyBytes;

    public static <T> KeyedOption<T> withoutValue(String key) {
        return new KeyedOption<T>(key, null, noOpUpdater());
    }

    public static <T> KeyedOption<T> withValue(String key, T value) {
        return new KeyedOption<T>(key, value, noOpUpdater());
    }

    public static <T> KeyedOption<T> withUpdater(String key, T value, KeyUpdater<T> updater) {
        return new KeyedOption<T>(key, value, updater);
    }

    private KeyedOption(String key, T value, KeyUpdater<T> updater) {
        // A null or empty key and a null updater are rejected here, so later reads of these fields
        // need no checks.
        this.key = Preconditions.checkStringNotEmpty(key);

        this.value = value;
        this.updater = Preconditions.checkNotNull(updater);
    }

    public T getValue() {
        return value;
    }

    public void update(T value, MessageDigest messageDigest) {
        // The value passed in is what reaches the updater, not the value stored in this option.
        updater.update(getKeyBytes(), value, messageDigest);
    }

    private byte[] getKeyBytes() {
        // The key is encoded once on first use. Concurrent first calls may each encode it, but
        // they store equal bytes, and volatile publishes the array to other threads.
        if (keyBytes == null) {
            keyBytes = key.getBytes(com.bumptech.glide.load.Key.CHARSET);
        }
        return keyBytes;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (o instanceof KeyedOption) {
            KeyedOption<?> other = (KeyedOption<?>) o;
            return key.equals(other.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @SuppressWarnings("unchecked")
    private static <T> KeyUpdater<T> noOpUpdater() {
        return (KeyUpdater<T>) NO_OP;
    }

    @Override
    public String toString() {
        return "Option{" +
                "key='" + key + '\'' +
                '}';
    }

    public interface KeyUpdater<T> {

        void update(byte[] keyBytes, T value, MessageDigest messageDigest);
    }

    private static final KeyUpdater<java.lang.Object> NO_OP = new KeyUpdater<java.lang.Object>() {
        public void update(byte[] keyBytes, java.lang.Object value, MessageDigest messageDigest) {
        }
    };
}
