/*
 * Tracks beacons by identifier, adds each scan value to that beacon's record and prunes records
 * that report themselves stale.
 */
package com.radiusnetworks.flybuy.sdk.data.beacons;

import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class BeaconList {

    /**
     * A mutable map that getBeacons hands out live, so callers see additions and removals as they
     * happen.
     */
    private final Map<BeaconIdentifiers, Beacon> beacons = MapsKt.toMutableMap(MapsKt.emptyMap());

    public final void addScan(BeaconIdentifiers beaconIdentifiers, int i) {
        Intrinsics.checkNotNullParameter(beaconIdentifiers, "");
        // The first scan for an identifier creates its Beacon, so every later scan lands on the
        // same record.
        if (this.beacons.get(beaconIdentifiers) == null) {
            this.beacons.put(beaconIdentifiers, new Beacon(beaconIdentifiers));
        }
        Beacon beacon = this.beacons.get(beaconIdentifiers);
        if (beacon != null) {
            beacon.addScan(i);
        }
    }

    public final Map<BeaconIdentifiers, Beacon> getBeacons() {
        return this.beacons;
    }

    public final void removeStale() {
        // Removes stale entries in place through the map's entry set.
        CollectionsKt.removeAll(this.beacons.entrySet(), BeaconList::removeStale$lambda$0);
    }

    private static final boolean removeStale$lambda$0(Map.Entry<BeaconIdentifiers, Beacon> entry) {
        Intrinsics.checkNotNullParameter(entry, "");
        return entry.getValue().isStale();
    }
}
