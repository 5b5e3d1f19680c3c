/*
 * Holds cache limits that are read through package-private getters and built with an abstract
 * builder implemented by AutoValue_CacheSettings. DEFAULT allows 10 MiB, 200 entries, a timeout of
 * 10000 and a seven-day maximum age.
 */
package o;

public abstract class CacheSettings {

    public static final CacheSettings DEFAULT = CacheSettings.builder()
            .maxSize(10 * 1024 * 1024)
            .maxEntries(200)
            .timeout(10 * 1000)
            .maxAge(7 * 24 * 60 * 60 * 1000) // 7 days
            .build();

    /**
     * Package-private, so subclasses can only come from this package.
     */
    CacheSettings() {
    }

    abstract long maxSize();

    abstract long maxAge();

    abstract int timeout();

    abstract int maxEntries();

    abstract static class Builder {

        abstract Builder maxAge(long value);

        abstract Builder maxEntries(int value);

        abstract Builder timeout(int value);

        abstract Builder maxSize(long value);

        abstract CacheSettings build();
    }

    static Builder builder() {
        return new AutoValue_CacheSettings.Builder();
    }
}
