/*
 * Defines one boolean flag once, with a default of true, under a measurement package source;
 * isEnabled reads its current value and isAvailable always returns true.
 */
package o;

public final class AppBackgroundFlag implements FeatureValue {
    private static final FlagValue<Boolean> flag;

    static {
        flag = new FlagFactory(FlagSources.forPackage("com.google.android.gms.measurement")).defineBoolean("measurement.lifecycle.app_background_timestamp_when_backgrounded", true);
    }

    @Override
    public final boolean isEnabled() {
        return flag.get().booleanValue();
    }

    @Override
    public final boolean isAvailable() {
        return true;
    }
}
