package o;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class GetOrdersResponse {
    private final List<Order> orders;

    public GetOrdersResponse(List<Order> orders) {
        this.orders = orders;
    }

    /**
     * When bit 0 of mask is set, orders is discarded and null is stored. marker is never read. The
     * no-arg constructor passes 1, so its orders is always null.
     */
    public GetOrdersResponse(List orders, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : orders);
    }

    public final List<Order> getOrders() {
        return this.orders;
    }

    public GetOrdersResponse() {
        this(null, 1, null);
    }

    @Override
    public boolean equals(java.lang.Object obj) {
        if (this != obj) {
            if (obj instanceof GetOrdersResponse) {
                if (Intrinsics.areEqual(this.orders, ((GetOrdersResponse) obj).orders)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null list hashes to 0.
        List<Order> list = this.orders;
        if (list != null) {
            return list.hashCode();
        }
        return 0;
    }

    public String toString() {
        return "GetOrdersResponse(data=" + this.orders + ")";
    }
}
