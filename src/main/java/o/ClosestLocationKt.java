package o;

import android.location.Location;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Returns the [Order] whose site is located closer to the given [toLocation].
 */
public final class ClosestLocationKt {
    /**
     * Orders whose site has no location are skipped. Returns null for an empty list or when no
     * site has a location. On equal distances the earlier order wins.
     */
    public static final Order closest(List<Order> $this$closest, Location toLocation) {
        Intrinsics.checkNotNullParameter($this$closest, "$this$closest");
        Intrinsics.checkNotNullParameter(toLocation, "toLocation");
        Order closestOrder = null;
        for (Order order : $this$closest) {
            Location location = order.getSite().getLocation();
            java.lang.Float distance;
            if (location != null) {
                distance = location.distanceTo(toLocation);
            } else {
                distance = null;
            }

            SiteEntity closestSite;
            Location closestLocation;
            java.lang.Float closestDistance;
            // closestOrder only ever holds an order with a known distance, so this is null only
            // before the first match.
            if (closestOrder != null && (closestSite = closestOrder.getSite()) != null
                    && (closestLocation = closestSite.getLocation()) != null) {
                closestDistance = closestLocation.distanceTo(toLocation);
            } else {
                closestDistance = null;
            }

            // Take the order if it is the first with a known distance or nearer than the current one
            if (closestDistance == null ? distance != null
                    : distance != null && distance.floatValue() < closestDistance.floatValue()) {
                closestOrder = order;
            }
        }
        return closestOrder;
    }
}
