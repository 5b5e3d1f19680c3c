/*
 * Exposes a static isEnabled check answered by a FlagState that a provider, built with
 * ProviderUtils.cache around a new FlagStateImpl, supplies.
 */
package o;

public final class ProtoStream$Fixed implements Provider {
   private static ProtoStream$Fixed INSTANCE = new ProtoStream$Fixed();
   private final Provider<FlagState> provider;

   public static boolean isEnabled() {
      // Goes through the shared INSTANCE on every call; the cast relies on get returning a
      // FlagState.
      return ((FlagState)INSTANCE.get()).isEnabled();
   }

   private ProtoStream$Fixed(Provider<FlagState> delegate) {
      this.provider = ProviderUtils.cache(delegate);
   }

   public ProtoStream$Fixed() {
      // INSTANCE is created once at class load through this constructor, so one FlagStateImpl
      // backs it.
      this(ProviderUtils.ofInstance(new FlagStateImpl()));
   }

   @Override
   public final java.lang.Object get() {
      return (FlagState)this.provider.get();
   }
}
