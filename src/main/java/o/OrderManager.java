package o;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

/**
 * Every operation goes through a freshly built OrdersFacade on the application context.
 */
public final class OrderManager {
    private final Context appContext;

    public OrderManager(Context context) {
        ObjectUtils.requireNotNullParameter(context, "context");
        Context applicationContext = context.getApplicationContext();
        ObjectUtils.requireNotNullExpression(applicationContext, "context.applicationContext");
        this.appContext = applicationContext;
    }

    /**
     * Each call builds a new facade over new local and remote sources; nothing is cached between
     * calls.
     */
    public final OrdersFacade ordersFacade() {
        return RepositoryFactory.Companion.createOrdersFacade(RepositoryFactory.Companion.localSource(appContext),
                RepositoryFactory.Companion.remoteSource(appContext));
    }

    public final List<OrderDetails2> getOrders() {
        return ordersFacade().getOrders();
    }

    public final void observeOrders(@NonNull BinaryCallback<? super List<OrderDetails2>, ? super MessageThread, UnitValue> callback) {
        ordersFacade().observeOrders(callback);
    }

    public final void createOrder(int orderId, @NonNull String partnerIdentifier, @NonNull CustomerInfo customerInfo, @NonNull TimeRange eventExpiresIn, @Nullable OrderState orderStateUpdate, @NonNull BinaryCallback<? super OrderDetails2, ? super MessageThread, UnitValue> callback) {
        // Only orderStateUpdate may be null; the other object arguments are checked or annotated
        // non-null.
        ObjectUtils.requireNotNullParameter(partnerIdentifier, "partnerIdentifier");
        ObjectUtils.requireNotNullParameter(customerInfo, "customerInfo");

        String firstName = customerInfo.getFirstName();
        String lastName = customerInfo.getLastName();
        String email = customerInfo.getEmail();
        String phone = customerInfo.getPhone();
        String postalCode = customerInfo.getPostalCode();

        CreateOrderInfo createOrderInfo = new CreateOrderInfo(orderId, partnerIdentifier, firstName, lastName, email, phone, postalCode, null, eventExpiresIn, orderStateUpdate, 128, null);

        ordersFacade().createOrder(createOrderInfo, callback);
    }

    public final void updateOrderState(int orderId, @NonNull OrderState orderState,
                                       @NonNull BinaryCallback<? super OrderDetails2, ? super MessageThread, UnitValue> callback) {
        ObjectUtils.requireNotNullParameter(orderState, "state");
        // The event carries only the order id, STATE_CHANGE and the new state; the other fields
        // stay null.
        OrderEventInfo event = new OrderEventInfo(orderId, EventType2.STATE_CHANGE, null, null, null, null, null, null, null, orderState, null, null, 3580, null);
        ordersFacade().postEvent(event, callback);
    }

    public static void publish(OrderManager orderManager, OrderEventInfo event, BinaryCallback callback, int mask, Object object) {
        // Bit 2 of mask discards the caller's callback, so mask 2 always posts with a null
        // callback. Other bits and object are ignored.
        callback = (mask & 2) != 0 ? null : callback;
        orderManager.sendEvent(event, callback);
    }

    public final void sendEvent(@NonNull OrderEventInfo orderEventInfo,
                                @Nullable BinaryCallback<? super OrderDetails2, ? super MessageThread, UnitValue> callback) {
        ObjectUtils.requireNotNullParameter(orderEventInfo, "orderEventInfo");
        ordersFacade().postEvent(orderEventInfo, callback);
    }
}
