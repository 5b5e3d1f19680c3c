package o;

import java.util.List;

/**
 * Pass-through to the EventSink. It adds only non-null checks on the request arguments. Callbacks
 * are forwarded unchecked.
 */
public final class OrdersOperation {
    private final EventSink remoteOrdersRepository;

    public OrdersOperation(EventSink remoteOrdersRepository) {
        Checks.checkNotNullParameter(remoteOrdersRepository, "remoteOrdersRepository");
        this.remoteOrdersRepository = remoteOrdersRepository;
    }

    public final void sendOrderEvent(OrderEventInfo orderEventInfo, BinaryCallback<? super OrderDetails2, ? super MessageThread, UnitValue> binaryCallback) {
        Checks.checkNotNullParameter(orderEventInfo, "orderEventInfo");
        this.remoteOrdersRepository.sendOrderEvent(orderEventInfo, binaryCallback);
    }

    public final void createOrder(CreateOrderInfo createOrderInfo, BinaryCallback<? super OrderDetails2, ? super MessageThread, UnitValue> binaryCallback) {
        Checks.checkNotNullParameter(createOrderInfo, "createOrderInfo");
        this.remoteOrdersRepository.createOrder(createOrderInfo, binaryCallback);
    }

    /**
     * Nothing to check here, so the callback goes straight to the sink.
     */
    public final void observeOrders(BinaryCallback<? super List<OrderDetails2>, ? super MessageThread, UnitValue> binaryCallback) {
        this.remoteOrdersRepository.observeOrders(binaryCallback);
    }

    /**
     * A null token fails here before reaching the sink.
     */
    public final void updateToken(String str) {
        Checks.checkNotNullParameter(str, "token");
        this.remoteOrdersRepository.updateToken(str);
    }
}
