/*
 * Singleton front end for the customer and order service. A static initializer builds one Retrofit
 * from ClientConfig, and each public method null-checks its arguments, then wraps them in a
 * Function0 object. execute later invokes that object to obtain the Call. The call runs
 * synchronously on the caller's thread and is turned into a Result subtype. That Result is a
 * status code with body, errors or nothing. Callers therefore must not run these methods where
 * blocking is forbidden.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import kotlin.jvm.functions.Function0;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

public final class CustomerOrderApi {

    public static final CustomerOrderApi INSTANCE = new CustomerOrderApi();

    private static final Retrofit retrofit;
    static {
        Retrofit build = new ClientConfig().getRetrofitBuilder()
                .build();
        // Throws at class load if the builder returned null, so retrofit is non-null for every
        // later call.
        Intrinsics.checkNotNullExpressionValue(build, "IrisServiceGenerator()\n \u2026tBuilder\n        .build()");
        retrofit = build;
    }

    private CustomerOrderApi() {
        // do nothing
    }


    // Runs the call synchronously; an I/O failure becomes an error result.
    private final <T> Result<T> execute(Function0<? extends Call<T>> retrofitCall) {
        try {
            // invoke() creates a fresh service proxy and Call each time; Retrofit lets a Call
            // execute only once, so a stored Call could not be run again. An IOException thrown
            // inside fromResponse while it reads the error body is also caught below and becomes
            // code -1. Runtime exceptions are not caught and reach the caller.
            Response<T> response = retrofitCall.invoke().execute();
            Intrinsics.checkNotNullExpressionValue(response, "response");
            return Result.Companion.fromResponse(response);
        } catch (IOException e) {
            return Result.Companion.fromThrowable(e);
        }
    }


    public final Result<CustomerResponse> getCustomer() {
        // No arguments, so the shared stateless INSTANCE is passed instead of a new object.
        return execute(CustomerOrderApi$GetCustomer.INSTANCE);
    }


    public final Result<CustomerResponse> createCustomer(CreateCustomerRequest createCustomerRequest) {
        // Intrinsics throws on null here, before any request is built.
        Intrinsics.checkNotNullParameter(createCustomerRequest, "createCustomerRequest");
        return execute(new CustomerOrderApi$CreateCustomer(createCustomerRequest));
    }


    public final Result<CustomerResponse> signUpCustomer(SignUpCustomerRequest signUpCustomerRequest) {
        Intrinsics.checkNotNullParameter(signUpCustomerRequest, "signUpCustomerRequest");
        return execute(new CustomerOrderApi$SignUpCustomer(signUpCustomerRequest));
    }


    public final Result<CustomerResponse> updateCustomer(UpdateCustomerRequest updateCustomerRequest) {
        Intrinsics.checkNotNullParameter(updateCustomerRequest, "updateCustomerRequest");
        return execute(new CustomerOrderApi$UpdateCustomer(updateCustomerRequest));
    }


    public final Result<GetOrdersResponse> getOrders() {
        return execute(CustomerOrderApi$GetOrders.INSTANCE);
    }


    public final Result<OrderResponse> createOrder(CreateOrderRequestData createOrderData) {
        Intrinsics.checkNotNullParameter(createOrderData, "createOrderData");
        return execute(new CustomerOrderApi$CreateOrder(createOrderData));
    }


    public final Result<OrderResponse> updateOrder(String code, UpdateOrderRequestData updateOrderRequestData) {
        // Both arguments are checked before the UpdateOrder object is created, so its fields are
        // never null.
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(updateOrderRequestData, "updateOrderRequestData");
        return execute(new CustomerOrderApi$UpdateOrder(code, updateOrderRequestData));
    }


    public final Result<Void> orderEvent(OrderEventRequestData orderEventRequestData) {
        Intrinsics.checkNotNullParameter(orderEventRequestData, "orderEventRequestData");
        return execute(new CustomerOrderApi$OrderEvent(orderEventRequestData));
    }


    /**
     * Unlike the other methods, no argument is checked here. query, page and perPage may
     * be null.
     */
    public final Result<GetSitesResponse> getSites(String query, Integer page, Integer perPage) {
        // A null argument is stored as is and forwarded to the service unchanged.
        return execute(new CustomerOrderApi$GetSites(query, page, perPage));
    }

    /**
     * The argument is ignored; callers pass INSTANCE and always get the single Retrofit built in
     * the static block.
     */
    public static final Retrofit getRetrofit(CustomerOrderApi api) {
        return retrofit;
    }
}
