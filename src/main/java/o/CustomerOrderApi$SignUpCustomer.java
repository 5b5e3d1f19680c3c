package o;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import retrofit2.Call;

/**
 * Holds the request so that the service call is built only when execute calls invoke(), not at
 * construction.
 */
final class CustomerOrderApi$SignUpCustomer extends Lambda implements Function0 {
    final SignUpCustomerRequest signUpCustomerRequest;

    @Override
    public Object invoke() {
        return call();
    }

    public final Call<CustomerResponse> call() {
        Call<CustomerResponse> signUpCustomer =
                CustomerOrderApi.getRetrofit(CustomerOrderApi.INSTANCE).create(CustomerOrderService.class)
                .signUpCustomer(this.signUpCustomerRequest);
        return signUpCustomer;
    }


    CustomerOrderApi$SignUpCustomer(SignUpCustomerRequest signUpCustomerRequest) {
        super(0);
        this.signUpCustomerRequest = signUpCustomerRequest;
    }
}
