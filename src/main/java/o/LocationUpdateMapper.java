/*
 * Turns a LocationWithBeaconUpdate into a locationUpdate OrderEventRequestData. Each beacon goes
 * through BeaconMapper, and the other event fields are left unset.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class LocationUpdateMapper {
    public static final OrderEventRequestData toApiOrderEvent(LocationWithBeaconUpdate locationWithBeaconUpdate, int i) {
        Intrinsics.checkNotNullParameter(locationWithBeaconUpdate, "$this$toApiOrderEvent");
        EventType eventType = EventType.locationUpdate;
        double longitude = locationWithBeaconUpdate.getLongitude();
        double latitude = locationWithBeaconUpdate.getLatitude();
        float accuracy = locationWithBeaconUpdate.getAccuracy();
        float speed = locationWithBeaconUpdate.getSpeed();
        Iterable<Beacon> beacons = locationWithBeaconUpdate.getBeacons();
        Collection arrayList = new ArrayList(ArrayCollectionsChild.collectionSizeOrDefault(beacons, 10));
        // Adds one API beacon per beacon, in the same order. With no beacons the result is an
        // empty list, not null.
        for (Beacon beacon : beacons) {
            arrayList.add(BeaconMapper.toApiBeacon(beacon));
        }
        // i goes in as the first argument. The constructor takes longitude before latitude, so the
        // order here must match it. The trailing mask tells the synthetic constructor which
        // arguments take their defaults.
        return new OrderEventRequestData(i, eventType, Double.valueOf(longitude), Double.valueOf(latitude), Float.valueOf(accuracy), Float.valueOf(speed), null, null, (List) arrayList, null, null, null, null, 7872, null);
    }
}
