/*
 * Holds a beacon region's UUID, optional major and minor numbers, an order id and a mutable index,
 * given directly or copied from a BeaconRegion. equals and hashCode use only the four final
 * values, so two instances that differ only in index are equal and hash alike.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import java.util.UUID;

public final class BeaconRegion2 {
    private final UUID uuid;
    private final Integer major;
    private final Integer minor;
    private final int orderId;
    /**
     * index is the only mutable field, starts at 0 until setIndex is called, and is left out of
     * equals, hashCode and toString.
     */
    private int index;

    public final UUID getUuid() {
        return uuid;
    }

    public final Integer getMajor() {
        return major;
    }

    public final Integer getMinor() {
        return minor;
    }

    public final int getOrderId() {
        return orderId;
    }

    public final int getIndex() {
        return index;
    }

    public final void setIndex(int index) {
        this.index = index;
    }

    public BeaconRegion2(UUID uuid, Integer major, Integer minor, int orderId) {
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        this.uuid = uuid;
        this.major = major;
        this.minor = minor;
        this.orderId = orderId;
    }

    /**
     * Takes the three identity values from the BeaconRegion and adds the given order id; index
     * stays 0.
     */
    public BeaconRegion2(BeaconRegion beaconRegion, int orderId) {
        Intrinsics.checkNotNullParameter(beaconRegion, "beaconRegion");
        this.uuid = beaconRegion.getUuid();
        this.major = beaconRegion.getMajor();
        this.minor = beaconRegion.getMinor();
        this.orderId = orderId;
        // uuid goes through checkNotNullParameter after being copied, as the full constructor does with its
        // argument.
        Intrinsics.checkNotNullParameter(this.uuid, "uuid");
    }

    @Override
    public boolean equals(java.lang.Object o1) {
        if (this != o1) {
            if (o1 instanceof BeaconRegion2) {
                BeaconRegion2 other = (BeaconRegion2) o1;
                // Intrinsics.areEqual treats two nulls as equal, so regions whose major or minor
                // is absent on both sides still match.
                if (Intrinsics.areEqual(uuid, other.uuid)
                    && Intrinsics.areEqual(major, other.major)
                    && Intrinsics.areEqual(minor, other.minor)
                    && this.orderId == other.orderId) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each null component adds 0; for example uuid hash 7, null major, minor 2 and orderId 5
        // give ((7*31+0)*31+2)*31+5 = 208604.
        return ((((uuid != null ? uuid.hashCode() : 0) * 31
            + (major != null ? major.hashCode() : 0)) * 31
            + (minor != null ? minor.hashCode() : 0)) * 31
            + Integer.hashCode(orderId));
    }

    @Override
    public String toString() {
        // The text starts with BeaconRegion rather than this class's own name and leaves out
        // index.
        return "BeaconRegion(uuid=" + uuid + ", major=" + major + ", minor=" + minor + ", orderId=" + orderId + ')';
    }
}
