/*
 * Reports the boolean value of a named flag from the measurement package's flag source; the flag
 * is built once per class load with true passed alongside its name.
 */
package o;

public final class FixSkipAudienceFlag implements AudienceFilterFlag {
    private static final FlagValue<Boolean> FLAG = new FlagFactory(FlagSources.forPackage("com.google.android.gms.measurement")).booleanFlag("measurement.service.audience.fix_skip_audience_with_failed_filters", true);

    @Override
    public final boolean enabled() {
        return FLAG.get().booleanValue();
    }
}
