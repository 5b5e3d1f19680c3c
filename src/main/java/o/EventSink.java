/*
 * Callback contract for order traffic: set a token, create orders, send order events and observe
 * order lists, with each result handed to a two-argument callback along with a MessageThread.
 */
package o;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import java.util.List;

public interface EventSink {
    void updateToken(String token);

    void createOrder(CreateOrderInfo request, Function2<? super OrderDetails2, ? super MessageThread, Unit> callback);

    void sendOrderEvent(OrderEventInfo request, Function2<? super OrderDetails2, ? super MessageThread, Unit> callback);

    void observeOrders(Function2<? super List<OrderDetails2>, ? super MessageThread, Unit> callback);
}
