/*
 * Wrapper that holds one SignUpRequest as data. Equality compares the wrapped requests with
 * Intrinsics.areEqual, hashCode returns the wrapped request's hash, and toString embeds the
 * request's own text.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class SignUpCustomerRequest {

    private final SignUpRequest data;

    public SignUpCustomerRequest(SignUpRequest signUpRequest) {
        // Throws when the argument is null, so data is set only to a non-null request.
        Intrinsics.checkNotNull(signUpRequest, "data");
        this.data = signUpRequest;
    }

    @Override
    public boolean equals(java.lang.Object obj) {
        if (this != obj) {
            if (obj instanceof SignUpCustomerRequest) {
                if (Intrinsics.areEqual(this.data, ((SignUpCustomerRequest) obj).data)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        SignUpRequest signUpRequest = this.data;
        if (signUpRequest != null) {
            return signUpRequest.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        return "SignUpCustomerRequest(data=" + this.data + ")";
    }
}
