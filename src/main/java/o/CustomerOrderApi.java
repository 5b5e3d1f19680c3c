package o;

import java.io.IOException;

/**
 * Single shared facade over CustomerOrderService. Each public method runs one blocking call and
 * returns a Result, so an I/O failure comes back as an error value instead of an exception.
 */
public final class CustomerOrderApi {

    public static final CustomerOrderApi INSTANCE = new CustomerOrderApi();

    /**
     * Built once in the static initializer and shared by every call object through getRetrofit.
     */
    private static final bma retrofit;
    static {
        bma build = new ClientConfig().getRetrofitBuilder()
                .IconCompatParcelizer();
        adr.MediaBrowserCompat$CustomActionResultReceiver(build, "IrisServiceGenerator()\n \u2026tBuilder\n        .build()");
        retrofit = build;
    }

    private CustomerOrderApi() {
        // do nothing
    }


    // Runs the call synchronously; an I/O failure becomes an error result.
    private final <T> Result<T> execute(acm<? extends blg<T>> retrofitCall) {
        try {
            // Blocks the calling thread until the response arrives. Only IOException is caught;
            // any other exception propagates to the caller.
            blr<T> response = retrofitCall.read().MediaBrowserCompat$CustomActionResultReceiver();
            Result.Companion companion = Result.Companion;
            adr.MediaBrowserCompat$CustomActionResultReceiver(response, "response");
            return companion.fromResponse(response);
        } catch (IOException e) {
            return Result.Companion.fromThrowable(e);
        }
    }


    public final Result<CustomerResponse> getCustomer() {
        return execute(CustomerOrderApi$GetCustomer.INSTANCE);
    }


    public final Result<CustomerResponse> createCustomer(CreateCustomerRequest createCustomerRequest) {
        adr.read(createCustomerRequest, "createCustomerRequest");
        return execute(new CustomerOrderApi$CreateCustomer(createCustomerRequest));
    }


    public final Result<CustomerResponse> signUpCustomer(SignUpCustomerRequest signUpCustomerRequest) {
        adr.read(signUpCustomerRequest, "signUpCustomerRequest");
        return execute(new CustomerOrderApi$SignUpCustomer(signUpCustomerRequest));
    }


    public final Result<CustomerResponse> updateCustomer(UpdateCustomerRequest updateCustomerRequest) {
        adr.read(updateCustomerRequest, "updateCustomerRequest");
        return execute(new CustomerOrderApi$UpdateCustomer(updateCustomerRequest));
    }


    public final Result<GetOrdersResponse> getOrders() {
        return execute(CustomerOrderApi$GetOrders.INSTANCE);
    }


    public final Result<OrderResponse> createOrder(CreateOrderRequestData createOrderData) {
        adr.read(createOrderData, "createOrderData");
        return execute(new CustomerOrderApi$CreateOrder(createOrderData));
    }


    public final Result<OrderResponse> updateOrder(String code, UpdateOrderRequestData updateOrderRequestData) {
        adr.read(code, "code");
        adr.read(updateOrderRequestData, "updateOrderRequestData");
        return execute(new CustomerOrderApi$UpdateOrder(code, updateOrderRequestData));
    }


    public final Result<Void> orderEvent(OrderEventRequestData orderEventRequestData) {
        adr.read(orderEventRequestData, "orderEventRequestData");
        return execute(new CustomerOrderApi$OrderEvent(orderEventRequestData));
    }


    /**
     * Unlike the other methods, no argument is checked here. id becomes the query, and page and
     * perPage may be null.
     */
    public final Result<GetSitesResponse> getSites(String id, Integer page, Integer perPage) {
        return execute(new CustomerOrderApi$GetSites(id, page, perPage));
    }

    /**
     * Whatever the argument, this returns the one static instance.
     */
    public static final bma getRetrofit(CustomerOrderApi api) {
        return retrofit;
    }
}
