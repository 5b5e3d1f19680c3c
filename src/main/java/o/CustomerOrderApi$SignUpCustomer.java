package o;

/**
 * Holds the request so that the service call is built only when execute invokes read(), not at
 * construction.
 */
final class CustomerOrderApi$SignUpCustomer extends adz implements acm {
    final SignUpCustomerRequest signUpCustomerRequest;

    @Override
    public Object read() {
        return call();
    }

    public final blg<CustomerResponse> call() {
        blg<CustomerResponse> signUpCustomer =
                CustomerOrderApi.getRetrofit(CustomerOrderApi.INSTANCE).write(CustomerOrderService.class)
                .signUpCustomer(this.signUpCustomerRequest);
        return signUpCustomer;
    }


    CustomerOrderApi$SignUpCustomer(SignUpCustomerRequest signUpCustomerRequest) {
        super(0);
        this.signUpCustomerRequest = signUpCustomerRequest;
    }
}
