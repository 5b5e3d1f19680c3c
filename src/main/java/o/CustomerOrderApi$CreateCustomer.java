package o;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import retrofit2.Call;

/**
 * Holds the request so that the service call is built only when execute calls invoke(), not at
 * construction.
 */
final class CustomerOrderApi$CreateCustomer extends Lambda implements Function0 {
    final CreateCustomerRequest createCustomerRequest;

    @Override
    public Object invoke() {
        return call();
    }

    public final Call<CustomerResponse> call() {
        Call<CustomerResponse> createCustomer =
                CustomerOrderApi.getRetrofit(CustomerOrderApi.INSTANCE).create(CustomerOrderService.class)
                .createCustomer(this.createCustomerRequest);
        return createCustomer;
    }


    CustomerOrderApi$CreateCustomer(CreateCustomerRequest createCustomerRequest) {
        super(0);
        this.createCustomerRequest = createCustomerRequest;
    }
}
