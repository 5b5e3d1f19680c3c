/*
 * Works out the app's location permission level and acts on it for the current orders. sync reads
 * the orders from the order manager and starts ForegroundService when permission is not denied and
 * an order exists. When the level differs from the one stored in ResourceLoader, it also publishes
 * a PERMISSION_UPDATE event for each order, then stores the new level. The constructor also builds
 * a LiveData through OrderLiveData.filterOpen over the database's order stream, plus an observer
 * that calls sync on each change.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.radiusnetworks.flybuy.sdk.data.room.database.AppDatabase;

import java.util.Iterator;
import java.util.List;

public final class LocationTracker {
    private final Context appContext;
    private final Observer<List<OrderDetails2>> observer;
    private LiveData<List<OrderDetails2>> orders;

    public LocationTracker(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.appContext = context.getApplicationContext();
        this.orders = OrderLiveData.filterOpen(
                AppDatabase.Companion.getInstance(context).orderDao().observeAll()
        );
        this.observer = new Observer<List<OrderDetails2>>() {
            @Override
            public final void onChanged(List<OrderDetails2> list) {
                Logger.log("Orders Changed!");
                LocationTracker.this.sync();
            }
        };
    }

    private final void startLocationService(Context context) {
        context.startService(new Intent(context, ForegroundService.class));
    }

    public final void sync() {
        List orders = ResourceLoader.INSTANCE.getOrderManager().getOrders();
        LocationPermission locationPermission = getLocationPermission();
        // Both the service start and the events need at least one order; with an empty list no
        // service starts and no event is sent.
        if (locationPermission != LocationPermission.DENIED &&
                orders.size() > 0) {
            Logger.log("Starting location service...");
            Context context = this.appContext;
            Intrinsics.checkNotNullExpressionValue(context, "applicationContext");
            startLocationService(context);
        }
        // Compares with the level saved by an earlier sync. Because the level is stored below even
        // when there are no orders, a change seen while the list is empty is never published
        // later.
        if (locationPermission != ResourceLoader.INSTANCE
                .getLocationPermission() && orders.size() > 0) {
            Iterator iterator = orders.iterator();
            while (iterator.hasNext()) {
                OrderDetails2 order = (OrderDetails2) iterator.next();
                OrderEventInfo event = new OrderEventInfo(order.getId(), OrderEventType.PERMISSION_UPDATE, null, null, null, null, null, null, locationPermission, null, null, null, 3836, null);
                // Mask 2 makes publish drop the callback, so these events go out with no callback.
                OrderManager.publish(ResourceLoader.INSTANCE.getOrderManager(), event, null, 2, null);
            }
        }
        ResourceLoader.INSTANCE.setLocationPermission(locationPermission);
        return;
    }

    public final LocationPermission getLocationPermission() {
        // Before API 23 permissions are granted at install, so location is treated as always
        // authorized.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return LocationPermission.AUTHORIZED_ALWAYS;
        } else {
            int coarseAccess
                    = this.appContext.checkSelfPermission("android.permission.ACCESS_COARSE_LOCATION");
            boolean hasBackgroundAccess;
            boolean hasLocationAccess;
            // Either coarse or fine location counts as location access; fine is checked only when
            // coarse is missing.
            if (coarseAccess != PackageManager.PERMISSION_GRANTED) {
                hasLocationAccess =
                        this.appContext.checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED;
            } else {
                hasLocationAccess = true;
            }

            if (hasLocationAccess) {
                int backgroundAccess
                        = this.appContext.checkSelfPermission("android.permission.ACCESS_BACKGROUND_LOCATION");

                // Below API 29 there is no separate background permission, so any location access
                // counts as always. For example, on API 30 with fine granted and background
                // refused, the result is AUTHORIZED_WHEN_IN_USE.
                hasBackgroundAccess = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || backgroundAccess == PackageManager.PERMISSION_GRANTED;

                return hasBackgroundAccess ? LocationPermission.AUTHORIZED_ALWAYS : LocationPermission.AUTHORIZED_WHEN_IN_USE;

            }

            return LocationPermission.DENIED;
        }
    }
}
