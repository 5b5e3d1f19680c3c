/*
 * Supplies the current order list and processes incoming push data, reporting a MessageThread
 * through the callback.
 */
package o;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.util.List;

public interface OrderSource2 {
    List<OrderDetails2> getOrders();

    void handlePush(PushData pushData, Function1<? super MessageThread, Unit> callback);
}
