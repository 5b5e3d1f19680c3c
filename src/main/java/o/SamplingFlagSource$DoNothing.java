/*
 * Exposes a static isEnabled check answered by a SamplingFlagSource that a provider, built with
 * ProviderUtils.cache, supplies.
 */
package o;

public final class SamplingFlagSource$DoNothing implements Provider {
   private static SamplingFlagSource$DoNothing INSTANCE = new SamplingFlagSource$DoNothing();
   private final Provider<FlagSource> provider;

   public static boolean isEnabled() {
      return ((FlagSource)INSTANCE.get()).isEnabled();
   }

   private SamplingFlagSource$DoNothing(Provider<FlagSource> delegate) {
      this.provider = ProviderUtils.cache(delegate);
   }

   public SamplingFlagSource$DoNothing() {
      // INSTANCE is created once at class load through this constructor, so one SamplingFlagSource
      // backs it.
      this(ProviderUtils.ofInstance(new SamplingFlagSource()));
   }

   @Override
   public final java.lang.Object get() {
      // The cast relies on the wrapped provider yielding a FlagSource.
      return (FlagSource)this.provider.get();
   }
}
