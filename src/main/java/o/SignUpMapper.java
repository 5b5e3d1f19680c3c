/*
 * Maps customer-side models to API request bodies: LoginInfo to a sign-up request, and
 * CustomerInfo, with or without consent, to customer creation or update data.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class SignUpMapper {
    public static final SignUpRequest toApiSignUp(LoginInfo loginInfo) {
        Intrinsics.checkNotNullParameter(loginInfo, "$this$toApiSignUp");
        // The password is passed as both the second and third argument, so those two always hold
        // the same value.
        return new SignUpRequest(loginInfo.getEmail(), loginInfo.getPassword(), loginInfo.getPassword());
    }

    /**
     * The customer to create: the customer's details with the consent flags.
     */
    public static final CustomerData toSignUpRequest(CustomerInfo customerInfo, CustomerConsent customerConsent) {
        Intrinsics.checkNotNullParameter(customerInfo, "customerInfo");
        Intrinsics.checkNotNullParameter(customerConsent, "customerConsent");
        return new CustomerData(customerInfo.getName(), customerInfo.getPhone(), customerInfo.getCarType(), customerInfo.getCarColor(), customerInfo.getLicensePlate(), customerConsent.getTermsOfService(), customerConsent.getAgeVerification());
    }

    public static final UpdateCustomerRequestData toUpdateRequest(CustomerInfo customerInfo) {
        Intrinsics.checkNotNullParameter(customerInfo, "customerInfo");
        // Uses the same five fields in the same order as toSignUpRequest, without the consent
        // flags. Phone may be null here.
        return new UpdateCustomerRequestData(customerInfo.getName(), customerInfo.getPhone(), customerInfo.getCarType(), customerInfo.getCarColor(), customerInfo.getLicensePlate());
    }
}
