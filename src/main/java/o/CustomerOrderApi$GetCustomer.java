package o;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import retrofit2.Call;

/**
 * Stateless, so one shared INSTANCE serves every getCustomer call. invoke() builds the service call
 * for execute.
 */
final class CustomerOrderApi$GetCustomer extends Lambda implements Function0 {
    public static final CustomerOrderApi$GetCustomer INSTANCE = new CustomerOrderApi$GetCustomer();

    @Override
    public Object invoke() {
        return call();
    }

    public final Call<CustomerResponse> call() {
        return CustomerOrderApi.getRetrofit(CustomerOrderApi.INSTANCE).create(CustomerOrderService.class)
                .getCustomer();
    }


    CustomerOrderApi$GetCustomer() {
        super(0);
    }
}
