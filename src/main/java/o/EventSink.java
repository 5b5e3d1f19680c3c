package o;

import java.util.List;

/**
 * Results come back through the two-argument callback, not through return values.
 */
public interface EventSink {
    void sendEvent(String str);

    void createOrder(CreateOrderInfo request, BinaryCallback<? super OrderDetails2, ? super MessageThread, UnitValue> c);

    void orderEvent(OrderEventInfo request, BinaryCallback<? super OrderDetails2, ? super MessageThread, UnitValue> c);

    void observeOrders(BinaryCallback<? super List<OrderDetails2>, ? super MessageThread, UnitValue> c);
}
