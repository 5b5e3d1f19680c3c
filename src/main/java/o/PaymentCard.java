package o;

import java.io.Serializable;

/** The card that a check is paid with (PayByMobileActivity): its details and expiry. */
public class PaymentCard implements Serializable {
    private String details;
    private String expiry;

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public void setExpiry(String expiry) {
        this.expiry = expiry;
    }
}
