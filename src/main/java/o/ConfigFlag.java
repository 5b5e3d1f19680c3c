package o;

/** A feature flag that VehicleInfoActivity reads from the app's class table: whether it is on. */
public interface ConfigFlag {
    boolean isEnabled();
}
