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
        return CustomerOrderApi.getRetrofit(CustomerOrderApi.INSTANCE).create(CustomerOrderService.class)
                .createCustomer(this.createCustomerRequest);
    }


    CustomerOrderApi$CreateCustomer(CreateCustomerRequest createCustomerRequest) {
        super(0);
        this.createCustomerRequest = createCustomerRequest;
    }
}
