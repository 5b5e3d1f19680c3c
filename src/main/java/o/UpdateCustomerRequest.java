/*
 * Wraps one non-null UpdateCustomerRequestData, and takes its equality, hash code and text form
 * entirely from that data.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

/**
 * The request sent to update a customer.
 */
public final class UpdateCustomerRequest {
    private final UpdateCustomerRequestData data;

    /**
     * Constructor.
     */
    public UpdateCustomerRequest(final UpdateCustomerRequestData data) {
        super();
        // data goes through Intrinsics.checkNotNullParameter before it is stored.
        Intrinsics.checkNotNullParameter(data, "data");
        // Construction fails before this line if data is null, so a built instance always holds
        // data.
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
            if (o instanceof UpdateCustomerRequest) {
                UpdateCustomerRequest other = (UpdateCustomerRequest) o;
                // Equality rests wholly on UpdateCustomerRequestData.equals, which compares its
                // five fields.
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
        UpdateCustomerRequestData requestData = this.data;
        // Null maps to 0; otherwise this is just the data's own hash.
        return requestData != null ? requestData.hashCode() : 0;
    }


    public String toString() {
        return "UpdateCustomerRequest(data=" + this.data + ")";
    }
}
