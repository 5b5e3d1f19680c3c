/*
 * Value object that names a group of beacons by UUID, major and minor number, any of which may be
 * null. Equality, hashing and the text form all use those same three fields, so two instances
 * holding equal values behave as one key in a map or set.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import java.util.UUID;

/**
 * Defines a beacon region.
 */
public final class BeaconRegion {

    /**
     * The UUID of the beacons.
     */
    private UUID uuid;

    public final UUID getUuid() {
        return this.uuid;
    }

    /**
     * The major number of the beacons.
     */
    private Integer major;

    public final Integer getMajor() {
        return this.major;
    }

    /**
     * The minor number of the beacons.
     */
    private Integer minor;

    public final Integer getMinor() {
        return this.minor;
    }

    @Override
    public boolean equals(java.lang.Object other) {
        if (this == other) return true;
        if (!(other instanceof BeaconRegion)) return false;
        BeaconRegion beaconRegion = (BeaconRegion) other;
        // Intrinsics.areEqual treats two nulls as equal, so a null major matches another null
        // major but never a major of 0.
        if (!Intrinsics.areEqual(this.uuid, beaconRegion.uuid) || !Intrinsics.areEqual(this.major, beaconRegion.major) || !Intrinsics.areEqual(this.minor, beaconRegion.minor)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        UUID uuid = this.uuid;
        int minorHash = 0;
        // Folds the hashes as (uuidHash * 31 + majorHash) * 31 + minorHash, with null counting as
        // 0; e.g. all three fields null gives 0.
        int hashCode = (uuid != null ? uuid.hashCode() : 0) * 31;
        Integer major = this.major;
        int hashCode2 = (hashCode + (major != null ? major.hashCode() : 0)) * 31;
        Integer minor = this.minor;
        if (minor != null) {
            minorHash = minor.hashCode();
        }
        return hashCode2 + minorHash;
    }

    @Override
    public String toString() {
        return "BeaconRegion(uuid=" + this.uuid + ", major=" + this.major + ", minor=" + this.minor + ")";
    }
}
