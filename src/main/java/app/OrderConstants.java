package app;

/** The extra that carries an order answer (OrderResponse) to the subscription screens. */
public final class OrderConstants {
    public static final String KEY_ORDER_RESPONSE = "order_response";
}
