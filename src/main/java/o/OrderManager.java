/*
 * Forwards order operations to an OrdersFacade built from the application context. ordersFacade()
 * assembles a new facade from a fresh order source and event sink on each call, and each instance
 * method after it goes through that facade. getOrders returns a list directly, while observing,
 * creating and updating orders reply through callbacks. State changes and other events are sent as
 * OrderEventInfo objects, and the static publish helper lets callers drop the callback.
 */
package o;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public final class OrderManager {
    private final Context appContext;

    public OrderManager(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
        this.appContext = applicationContext;
    }

    public final OrdersFacade ordersFacade() {
        return RepositoryFactory.INSTANCE.createOrdersFacade(RepositoryFactory.INSTANCE.createOrderSource2(appContext),
                RepositoryFactory.INSTANCE.createEventSink(appContext));
    }

    public final List<OrderDetails2> getOrders() {
        return ordersFacade().getOrders();
    }

    public final void observeOrders(@NonNull Function2<? super List<OrderDetails2>, ? super MessageThread, Unit> callback) {
        ordersFacade().observeOrders(callback);
    }

    public final void createOrder(int siteId, @NonNull String partnerIdentifier, @NonNull CustomerInfo customerInfo, @NonNull TimeRange pickupWindow, @Nullable OrderState orderState, @NonNull Function2<? super OrderDetails2, ? super MessageThread, Unit> callback) {
        // Only orderState may be null; the other object arguments are checked or annotated
        // non-null.
        Intrinsics.checkNotNullParameter(partnerIdentifier, "partnerIdentifier");
        Intrinsics.checkNotNullParameter(customerInfo, "customerInfo");

        // The customer's name, car details and phone are copied one by one into the order request;
        // the slot after phone is passed as null.
        String name = customerInfo.getName();
        String carType = customerInfo.getCarType();
        String carColor = customerInfo.getCarColor();
        String licensePlate = customerInfo.getLicensePlate();
        String phone = customerInfo.getPhone();

        CreateOrderInfo createOrderInfo = new CreateOrderInfo(siteId, partnerIdentifier, name, carType, carColor, licensePlate, phone, null, pickupWindow, orderState, 128, null);

        ordersFacade().createOrder(createOrderInfo, callback);
    }

    /**
     * Builds a STATE_CHANGE event that carries only the order id and the new state, then sends it
     * through the same facade call as any other event.
     */
    public final void updateOrderState(int orderId, @NonNull OrderState orderState,
                                       @NonNull Function2<? super OrderDetails2, ? super MessageThread, Unit> callback) {
        Intrinsics.checkNotNullParameter(orderState, "state");
        OrderEventInfo event = new OrderEventInfo(orderId, OrderEventType.STATE_CHANGE, null, null, null, null, null, null, null, orderState, null, null, 3580, null);
        ordersFacade().sendOrderEvent(event, callback);
    }

    /**
     * Bit 2 of mask clears the callback: mask 2 sends the event with no callback, while mask 0
     * keeps the one given.
     */
    public static void publish(OrderManager orderManager, OrderEventInfo event, Function2 callback, int mask, Object object) {
        callback = (mask & 2) != 0 ? null : callback;
        orderManager.sendEvent(event, callback);
    }

    /**
     * The callback may be null, and it is then passed to the facade as null.
     */
    public final void sendEvent(@NonNull OrderEventInfo orderEventInfo,
                                @Nullable Function2<? super OrderDetails2, ? super MessageThread, Unit> callback) {
        Intrinsics.checkNotNullParameter(orderEventInfo, "orderEventInfo");
        ordersFacade().sendOrderEvent(orderEventInfo, callback);
    }
}
