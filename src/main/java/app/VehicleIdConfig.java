package app;

/** The vehicle-id setting that BasketActivity reads from the app's class table: its value, if any. */
public interface VehicleIdConfig {
    String getValue();
}
