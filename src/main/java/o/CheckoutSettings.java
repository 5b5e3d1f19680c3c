package o;

import java.io.Serializable;

/** A store's checkout settings: whether card checkout is on. */
public class CheckoutSettings implements Serializable {
    private Boolean checkoutEnabled;

    public Boolean isCheckoutEnabled() {
        return checkoutEnabled;
    }
}
