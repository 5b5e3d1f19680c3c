package app;

import java.io.Serializable;
import java.util.List;

/**
 * An order answer: its status and message, the order's number (e-gift review screen) and the
 * subscriptions it holds (subscription screen).
 */
public class OrderResponse implements Serializable {
    private String status;
    private String message;
    private OrderData data;
    private List<OrderStatus> subscriptions;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public OrderData getData() {
        return data;
    }

    public List<OrderStatus> getSubscriptions() {
        return subscriptions;
    }

    /** The placed order: its number. */
    public static class OrderData implements Serializable {
        private Integer orderNumber;

        public Integer getOrderNumber() {
            return orderNumber;
        }
    }
}
