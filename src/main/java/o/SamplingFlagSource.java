/*
 * Reads a boolean measurement flag about calculating the bundle timestamp before sampling,
 * defaulting to true; the flag object is built once at class load.
 */
package o;

public final class SamplingFlagSource implements FlagSource {
   private static final FlagValue<Boolean> samplingFlag = new FlagFactory(Phenotype.forAuthority("com.google.android.gms.measurement"))
      .booleanFlag("measurement.sampling.calculate_bundle_timestamp_before_sampling", true);

   @Override
   public final boolean isEnabled() {
      return samplingFlag.get().booleanValue();
   }
}
