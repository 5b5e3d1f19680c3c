package o;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The curbside SDK's shared state in the app: its order manager, the location permission last sent with the
 * orders, the app's token and version for the API requests, and the entry points for push messages (load)
 * and push tokens (sendToken). It works on the application context.
 */
public final class ResourceLoader {
    public static final ResourceLoader INSTANCE = new ResourceLoader();

    private OrderManager orderManager;
    private LocationPermission locationPermission;
    private OrderRecord current;

    private ResourceLoader() {
    }

    private static Context context() {
        return PxApplication.getAppContext();
    }

    public final synchronized OrderManager getOrderManager() {
        if (this.orderManager == null) {
            this.orderManager = new OrderManager(context());
        }
        return this.orderManager;
    }

    public final synchronized LocationPermission getLocationPermission() {
        return this.locationPermission;
    }

    public final synchronized void setLocationPermission(LocationPermission locationPermission) {
        this.locationPermission = locationPermission;
    }

    /**
     * The customer that the SDK currently works for, reset after a token login.
     */
    public final synchronized void setCurrent(OrderRecord current) {
        this.current = current;
    }

    public final String appToken() {
        return context().getString(R.string.flybuy_app_token);
    }

    public final String appVersion() {
        Context context = context();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Applies a push message's order update to the stored orders; other push messages are left alone.
     */
    public static void load(Map<String, String> data, Function1<? super MessageThread, Unit> callback) {
        PushData pushData = PushDataMapperKt.toPushData(data);
        if (pushData != null) {
            INSTANCE.getOrderManager().ordersFacade().handlePush(pushData, callback);
        }
    }

    /**
     * Sends a new push token with every stored order.
     */
    public static void sendToken(String token) {
        INSTANCE.getOrderManager().ordersFacade().updateToken(token);
    }
}
