/*
 * Wraps one non-null UpdateOrderRequestData, and takes its equality, hash code and text form
 * entirely from that data.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

/**
 * The request sent to update an order.
 */
public final class UpdateOrderRequest {
    private final UpdateOrderRequestData data;

    /**
     * Constructor.
     */
    public UpdateOrderRequest(final UpdateOrderRequestData data) {
        super();
        // data goes through Intrinsics.checkNotNullParameter before it is stored.
        Intrinsics.checkNotNullParameter(data, "data");
        // Construction fails before this assignment if data is null, so every instance holds data.
        this.data = data;
    }

    /*
    @Override
    */

    /**
     * Implementation of the equals.
     */
    public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof UpdateOrderRequest) {
                UpdateOrderRequest other = (UpdateOrderRequest) o;
                // The outcome depends wholly on how UpdateOrderRequestData defines equals;
                // Intrinsics.areEqual only adds the null check.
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
        UpdateOrderRequestData requestData = this.data;
        // Null would map to 0; otherwise this is just the data's own hash.
        return requestData != null ? requestData.hashCode() : 0;
    }


    public String toString() {
        return "UpdateOrderRequest(data=" + this.data + ")";
    }
}
