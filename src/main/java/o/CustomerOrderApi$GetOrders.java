package o;

/**
 * Stateless, so one shared INSTANCE serves every getOrders call.
 */
final class CustomerOrderApi$GetOrders extends adz implements acm {
    public static final CustomerOrderApi$GetOrders INSTANCE = new CustomerOrderApi$GetOrders();

    @Override
    public Object read() {
        return call();
    }

    public final blg<GetOrdersResponse> call() {
        blg<GetOrdersResponse> orders =
                CustomerOrderApi.getRetrofit(CustomerOrderApi.INSTANCE).write(CustomerOrderService.class)
                .getOrders();
        return orders;
    }


    CustomerOrderApi$GetOrders() {
        super(0);
    }
}
