package o;

/** The payment options that CheckoutActivity reads from the app's class table: whether payment is available. */
public interface PaymentOptions {
    boolean isAvailable();
}
