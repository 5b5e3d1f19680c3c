package o;

/**
 * How the location SDK tracks a trip (SessionManager): by default continuous updates every minute,
 * and a new report once the device has moved 50 m or a minute has passed.
 */
public class TrackingConfig {
    final LocationConfig locationConfig = new LocationConfig();

    public static class LocationConfig {
        private SpacingMode mode = SpacingMode.CONTINUOUS;
        private int interval = 60000;
        private float minDistance = 50.0f;

        public SpacingMode getMode() {
            return mode;
        }

        /** Milliseconds between updates. */
        public int getInterval() {
            return interval;
        }

        /** Metres the device must move for a new report. */
        public float getMinDistance() {
            return minDistance;
        }
    }
}
