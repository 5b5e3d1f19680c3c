package app;

import o.BillingInfo;

/** The payment data of a chosen card: its billing information. */
public class PaymentData implements java.io.Serializable {
    private BillingInfo billingInfo;

    public BillingInfo getBillingInfo() {
        return billingInfo;
    }
}
