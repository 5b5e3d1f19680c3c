/*
 * Wraps one Order, which may be null, and takes its equality, hash code and text form from that
 * order alone.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

/**
 * An order response.
 */
public final class OrderResponse {
    private final Order data;

    /**
     * Constructor.
     */
    public OrderResponse(final Order data) {
        super();
        this.data = data;
    }

    /**
     * Constructor.
     */
    public OrderResponse() {
        // The no-argument form stores null, so getOrder can return null and hashCode then yields
        // 0.
        this(null);
    }

    public final Order getOrder() {
        return data;
    }

    /**
     * Implementation of the equals.
     */
    public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof OrderResponse) {
                OrderResponse other = (OrderResponse) o;
                // Intrinsics.areEqual counts two null orders as equal and otherwise defers to
                // Order.equals.
                if (Intrinsics.areEqual(this.data, other.data)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }


    public int hashCode() {
        Order order = this.data;
        return order != null ? order.hashCode() : 0;
    }


    public String toString() {
        return "OrderResponse(data=" + this.data + ")";
    }
}
