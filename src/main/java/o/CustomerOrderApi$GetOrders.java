/*
 * Stateless deferred getOrders call. The single INSTANCE is reused by every
 * CustomerOrderApi.getOrders, and each invoke() builds a new service proxy and Call from the
 * shared Retrofit, so no Call object is reused.
 */
package o;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import retrofit2.Call;

final class CustomerOrderApi$GetOrders extends Lambda implements Function0 {
    public static final CustomerOrderApi$GetOrders INSTANCE = new CustomerOrderApi$GetOrders();

    @Override
    public Object invoke() {
        return call();
    }

    public final Call<GetOrdersResponse> call() {
        return CustomerOrderApi.getRetrofit(CustomerOrderApi.INSTANCE).create(CustomerOrderService.class)
                .getOrders();
    }


    CustomerOrderApi$GetOrders() {
        super(0);
    }
}
