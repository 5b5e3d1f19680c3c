package o;

public final class InvalidateConfigCacheFlag implements ConfigCacheFlag {
    /**
     * The key must match the stored flag name exactly, spelling included; the default is true.
     */
    private static final FlagValue<Boolean> FLAG = new FlagFactory(FlagSources.forPackage("com.google.android.gms.measurement")).booleanFlag("measurement.service.audience.invalidate_config_cache_after_app_unisntall", true);

    @Override
    public final boolean enabled() {
        return FLAG.get().booleanValue();
    }
}
