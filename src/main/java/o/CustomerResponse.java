/*
 * Wraps a single Customer that may be null. equals, hashCode and toString all delegate to that
 * Customer, so two wrappers are equal exactly when their customers are equal or both null, and a
 * null customer hashes to 0.
 */
package o;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

public final class CustomerResponse {
    private final Customer customer;

    public CustomerResponse(Customer customer) {
        this.customer = customer;
    }

    /**
     * When bit 0 of mask is set, customer is replaced with null. marker is never read.
     */
    public CustomerResponse(Customer customer, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : customer);
    }

    public final Customer getCustomer() {
        return this.customer;
    }

    /**
     * Passes mask 1, so an object built this way always holds a null customer.
     */
    public CustomerResponse() {
        this(null, 1, null);
    }

    @Override
    public boolean equals(java.lang.Object obj) {
        if (this != obj) {
            if (obj instanceof CustomerResponse) {
                if (Intrinsics.areEqual(this.customer, ((CustomerResponse) obj).customer)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Customer customer = this.customer;
        if (customer != null) {
            return customer.hashCode();
        }
        return 0;
    }

    public String toString() {
        // Printed under the label data, though the value is the customer field; a null customer
        // prints as CustomerResponse(data=null).
        return "CustomerResponse(data=" + this.customer + ")";
    }
}
