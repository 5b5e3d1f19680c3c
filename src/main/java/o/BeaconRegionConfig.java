/*
 * Immutable holder for one beacon's UUID, major and minor numbers and a float range from rangeMin
 * to rangeMax, stored as given with no accessors or checks.
 */
package o;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.UUID;

/**
 * Holds configuration of a beacon region.
 */
public final class BeaconRegionConfig {

    /**
     * The beacon identifier.
     */
    private final UUID uuid;

    private final int major;

    private final int minor;

    private final float rangeMin;

    private final float rangeMax;

    private BeaconRegionConfig(final UUID uuid, final int major, final int minor,
                               final float rangeMin, final float rangeMax) {
        this.uuid = uuid;
        this.major = major;
        this.minor = minor;
        this.rangeMin = rangeMin;
        this.rangeMax = rangeMax;
    }

    /**
     * Forwards to the private constructor and ignores the marker, which keeps this signature
     * distinct from the private one taking the same five values; nothing checks rangeMin against
     * rangeMax.
     */
    public BeaconRegionConfig(final UUID uuid, final int major, final int minor,
                              final float rangeMin, final float rangeMax, final DefaultConstructorMarker marker) {
        this(uuid, major, minor, rangeMin, rangeMax);
    }
}
