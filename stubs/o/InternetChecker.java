/*
 * Stand-in for the SDK switch that o/PxApplication turns on when R.bool.monitoring_enabled is set
 * (not served): called members only.
 */
package o;

public class InternetChecker {
    static boolean enabled;

    public static void setEnabled(boolean enabled) {
        InternetChecker.enabled = enabled;
    }
}
