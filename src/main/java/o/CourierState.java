package o;

/**
 * The customer's state on an order. The ordinals are stored in the orders table, and the first five
 * are the open ones (OrderLiveData, OrderDaoImpl.getActiveOrders).
 */
public enum CourierState {
    CREATED,
    EN_ROUTE,
    NEARBY,
    ARRIVED,
    WAITING,
    COMPLETED,
    UNKNOWN
}
