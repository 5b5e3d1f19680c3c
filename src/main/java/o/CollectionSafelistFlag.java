/*
 * Reports whether the boolean flag "measurement.collection.event_safelist" is on; it defaults to
 * true and is defined once, statically, and read on every call.
 */
package o;

public final class CollectionSafelistFlag implements FlagProvider {
   private static final Flag<Boolean> COLLECTION_EVENT_SAFELIST = (new FlagFactory(ContentAuthority.forAuthority("com.google.android.gms.measurement"))).defineBoolean("measurement.collection.event_safelist", true);

   @Override
   public final boolean isEnabled() {
      return COLLECTION_EVENT_SAFELIST.get().booleanValue();
   }
}
