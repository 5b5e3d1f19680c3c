/*
 * Single entry point for order work, splitting calls between two collaborators. Push handling and
 * the order list go to the local repository, while observing orders, sending order events,
 * creating orders and updating the token go to OrdersOperation. Results come back through the
 * callbacks passed in, and the facade keeps no state beyond its two references.
 */
package o;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class OrdersFacade {
    private final OrderSource2 localOrdersRepository;
    private final OrdersOperation remoteOrdersOperation;

    public OrdersFacade(OrderSource2 localOrdersRepository, OrdersOperation remoteOrdersOperation) {
        Intrinsics.checkNotNullParameter(localOrdersRepository, "localOrdersRepository");
        Intrinsics.checkNotNullParameter(remoteOrdersOperation, "remoteOrdersOperation");
        this.localOrdersRepository = localOrdersRepository;
        this.remoteOrdersOperation = remoteOrdersOperation;
    }

    public final void handlePush(PushData pushData, Function1<? super MessageThread, Unit> siteCallback) {
        Intrinsics.checkNotNullParameter(pushData, "pushData");
        // pushData is null-checked but siteCallback is not, so siteCallback reaches the repository
        // as given.
        this.localOrdersRepository.handlePush(pushData, siteCallback);
    }

    public final void observeOrders(Function2<? super List<OrderDetails2>, ? super MessageThread, Unit> binaryCallback) {
        this.remoteOrdersOperation.observeOrders(binaryCallback);
    }

    public final void sendOrderEvent(OrderEventInfo orderEventInfo, Function2<? super OrderDetails2, ? super MessageThread, Unit> binaryCallback) {
        Intrinsics.checkNotNullParameter(orderEventInfo, "orderEventInfo");
        this.remoteOrdersOperation.sendOrderEvent(orderEventInfo, binaryCallback);
    }

    public final void createOrder(CreateOrderInfo createOrderInfo, Function2<? super OrderDetails2, ? super MessageThread, Unit> binaryCallback) {
        Intrinsics.checkNotNullParameter(createOrderInfo, "createOrderInfo");
        this.remoteOrdersOperation.createOrder(createOrderInfo, binaryCallback);
    }

    public final void updateToken(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        this.remoteOrdersOperation.updateToken(token);
    }

    /**
     * Served by the local repository, with no call to OrdersOperation.
     */
    public final List<OrderDetails2> getOrders() {
        return this.localOrdersRepository.getOrders();
    }
}
