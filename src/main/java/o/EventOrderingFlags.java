/*
 * Reads a boolean measurement flag for the app-launch event ordering fix through a flag factory
 * bound to the measurement authority. Both flag objects are built once in the static initializer,
 * before any call to isEnabled.
 */
package o;

public final class EventOrderingFlags implements FlagProvider {
   private static final FlagValue<Boolean> appLaunchFixFlag;
   private static final FlagValue<Long> appLaunchIdFixFlag;

   static {
      FlagFactory flagFactory = new FlagFactory(Phenotype.forAuthority("com.google.android.gms.measurement"));
      appLaunchFixFlag = flagFactory.booleanFlag("measurement.app_launch.event_ordering_fix", false);
      appLaunchIdFixFlag = flagFactory.longFlag("measurement.id.app_launch.event_ordering_fix", 0L);
   }

   @Override
   public final boolean isEnabled() {
      // Reports the boolean flag's current value; false is the default given when the flag is
      // defined.
      return appLaunchFixFlag.get().booleanValue();
   }
}
