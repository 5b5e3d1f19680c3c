/*
 * Forwards order calls to an EventSink. Each method null-checks its non-callback arguments, then
 * passes them and the callback straight through. It adds no state or transformation of its own, so
 * each call behaves as the sink does.
 */
package o;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class OrdersOperation {
    private final EventSink remoteOrdersRepository;

    public OrdersOperation(EventSink remoteOrdersRepository) {
        Intrinsics.checkNotNullParameter(remoteOrdersRepository, "remoteOrdersRepository");
        this.remoteOrdersRepository = remoteOrdersRepository;
    }

    /**
     * binaryCallback is not null-checked and reaches the sink as given.
     */
    public final void sendOrderEvent(OrderEventInfo orderEventInfo, Function2<? super OrderDetails2, ? super MessageThread, Unit> binaryCallback) {
        Intrinsics.checkNotNullParameter(orderEventInfo, "orderEventInfo");
        this.remoteOrdersRepository.sendOrderEvent(orderEventInfo, binaryCallback);
    }

    public final void createOrder(CreateOrderInfo createOrderInfo, Function2<? super OrderDetails2, ? super MessageThread, Unit> binaryCallback) {
        Intrinsics.checkNotNullParameter(createOrderInfo, "createOrderInfo");
        this.remoteOrdersRepository.createOrder(createOrderInfo, binaryCallback);
    }

    public final void observeOrders(Function2<? super List<OrderDetails2>, ? super MessageThread, Unit> binaryCallback) {
        this.remoteOrdersRepository.observeOrders(binaryCallback);
    }

    public final void updateToken(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        this.remoteOrdersRepository.updateToken(token);
    }
}
