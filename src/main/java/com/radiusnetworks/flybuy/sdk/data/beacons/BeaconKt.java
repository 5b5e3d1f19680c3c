/*
 * Helpers that derive a beacon distance and convert an SDK beacon into the API Beacon model.
 */
package com.radiusnetworks.flybuy.sdk.data.beacons;

import kotlin.jvm.internal.Intrinsics;

public final class BeaconKt {

    static final double calculateDistance(int i, double d) {
        // Returns -1 when d is zero, otherwise 10 to the power (i - d) / 20; for example, i = -59
        // and d = -79 give 10.
        return d == 0.0d ? -1.0d : Math.pow(10.0d, (i - d) / 20.0d);
    }

    public static final com.radiusnetworks.flybuy.api.model.Beacon toApiBeacon(Beacon beacon) {
        Intrinsics.checkNotNullParameter(beacon, "");
        return new com.radiusnetworks.flybuy.api.model.Beacon(beacon.getIds().getUuid(), IdentifierConverter.toInt(beacon.getIds().getMajor()), IdentifierConverter.toInt(beacon.getIds().getMinor()), beacon.getRssi$core_release().getValue(), beacon.getDistance(), null);
    }

}
