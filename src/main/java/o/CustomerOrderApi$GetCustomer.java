package o;

/**
 * Stateless, so one shared INSTANCE serves every getCustomer call. read() builds the service call
 * for execute.
 */
final class CustomerOrderApi$GetCustomer extends adz implements acm {
    public static final CustomerOrderApi$GetCustomer INSTANCE = new CustomerOrderApi$GetCustomer();

    @Override
    public Object read() {
        return call();
    }

    public final blg<CustomerResponse> call() {
        blg<CustomerResponse> customer =
                CustomerOrderApi.getRetrofit(CustomerOrderApi.INSTANCE).write(CustomerOrderService.class)
                .getCustomer();
        return customer;
    }


    CustomerOrderApi$GetCustomer() {
        super(0);
    }
}
