package o;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import retrofit2.Call;

/**
 * Holds the request so that the service call is built only when execute calls invoke(), not at
 * construction.
 */
final class CustomerOrderApi$UpdateCustomer extends Lambda implements Function0 {
    final UpdateCustomerRequest updateCustomerRequest;

    @Override
    public Object invoke() {
        return call();
    }

    public final Call<CustomerResponse> call() {
        return CustomerOrderApi.getRetrofit(CustomerOrderApi.INSTANCE).create(CustomerOrderService.class)
                .updateCustomer(this.updateCustomerRequest);
    }


    CustomerOrderApi$UpdateCustomer(UpdateCustomerRequest updateCustomerRequest) {
        super(0);
        this.updateCustomerRequest = updateCustomerRequest;
    }
}
