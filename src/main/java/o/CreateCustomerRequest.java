/*
 * Wraps one required CustomerData as the body of a create-customer request. Equality, hashing and
 * the text form all delegate to that single field, so two requests match exactly when their data
 * match.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class CreateCustomerRequest {

    private final CustomerData data;

    public CreateCustomerRequest(CustomerData data) {
        // Throws if data is null, so data is never null afterwards and the null branch in hashCode
        // cannot be reached through this constructor.
        Intrinsics.checkNotNull(data, "data");
        this.data = data;
    }

    @Override
    public boolean equals(java.lang.Object other) {
        return this == other || (other instanceof CreateCustomerRequest && Intrinsics.areEqual(this.data, ((CreateCustomerRequest) other).data));
    }

    @Override
    public int hashCode() {
        CustomerData customerData = this.data;
        return customerData != null ? customerData.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "CreateCustomerRequest(data=" + this.data + ")";
    }
}
