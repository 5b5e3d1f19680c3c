/*
 * Singleton factory whose get and create both delegate to provideCacheSettings. That method passes
 * EventStoreModule.write() through Preconditions2.checkNotNull with a message about non-null
 * provides methods.
 */
package o;

public final class CacheSettingsFactory implements Factory {
    private static final CacheSettingsFactory INSTANCE = new CacheSettingsFactory();

    @Override
    public Object get() {
        return create();
    }

    public CacheSettings create() {
        return provideCacheSettings();
    }

    public static CacheSettingsFactory getInstance() {
        return INSTANCE;
    }

    public static CacheSettings provideCacheSettings() {
        return Preconditions2.checkNotNull(com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule.write(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
