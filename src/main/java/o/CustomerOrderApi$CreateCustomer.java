package o;

/**
 * Holds the request so that the service call is built only when execute invokes read(), not at
 * construction.
 */
final class CustomerOrderApi$CreateCustomer extends adz implements acm {
    final CreateCustomerRequest createCustomerRequest;

    @Override
    public Object read() {
        return call();
    }

    public final blg<CustomerResponse> call() {
        blg<CustomerResponse> createCustomer =
                CustomerOrderApi.getRetrofit(CustomerOrderApi.INSTANCE).write(CustomerOrderService.class)
                .createCustomer(this.createCustomerRequest);
        return createCustomer;
    }


    CustomerOrderApi$CreateCustomer(CreateCustomerRequest createCustomerRequest) {
        super(0);
        this.createCustomerRequest = createCustomerRequest;
    }
}
