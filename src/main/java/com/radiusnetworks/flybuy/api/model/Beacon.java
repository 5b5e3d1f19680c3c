/*
 * Immutable record of one beacon reading: its UUID, major and minor identifiers, signal strength
 * and distance, all fixed at construction and exposed only through getters.
 */
package com.radiusnetworks.flybuy.api.model;

import java.util.UUID;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Beacon {

    private final UUID uuid;
    private final int major;
    private final int minor;
    private final float rssi;
    private final float distance;

    private Beacon(UUID uuid, int major, int minor, float rssi, float distance) {
        this.uuid = uuid;
        this.major = major;
        this.minor = minor;
        this.rssi = rssi;
        this.distance = distance;
    }

    // Public entry point generated for the unsigned-integer parameters
    public Beacon(UUID uuid, int major, int minor, float rssi, float distance, DefaultConstructorMarker marker) {
        // The trailing marker argument is ignored; callers such as toApiBeacon pass null, and the
        // values go straight to the private constructor.
        this(uuid, major, minor, rssi, distance);
    }

    public final float getDistance() {
        return this.distance;
    }

    public final int getMajor() {
        return this.major;
    }

    public final int getMinor() {
        return this.minor;
    }

    public final float getRssi() {
        return this.rssi;
    }

    public final UUID getUuid() {
        return this.uuid;
    }

}
