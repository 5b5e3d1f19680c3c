/*
 * Wraps one required CreateOrderRequestData as the body of an order request. Equality, hashing and
 * the text form all delegate to that field, so two requests match exactly when their data objects
 * are equal.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class CreateOrderRequest {

    private final CreateOrderRequestData data;

    public CreateOrderRequest(CreateOrderRequestData data) {
        // Throws if data is null, so the field always holds a value once construction succeeds,
        // and hashCode never falls back to 0 for an instance built here.
        Intrinsics.checkNotNull(data, "data");
        this.data = data;
    }

    @Override
    public boolean equals(java.lang.Object other) {
        return this == other || (other instanceof CreateOrderRequest && Intrinsics.areEqual(this.data, ((CreateOrderRequest) other).data));
    }

    @Override
    public int hashCode() {
        CreateOrderRequestData createOrderRequestData = this.data;
        return createOrderRequestData != null ? createOrderRequestData.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "CreateOrderRequest(data=" + this.data + ")";
    }
}
