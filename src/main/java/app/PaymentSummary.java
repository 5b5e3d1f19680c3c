package app;

import java.io.Serializable;

/** The totals of a paid check: subtotal, tax and total, as the server writes them. */
public class PaymentSummary implements Serializable {
    private String subtotal;
    private String tax;
    private String total;

    public String getSubtotal() {
        return subtotal;
    }

    public String getTax() {
        return tax;
    }

    public String getTotal() {
        return total;
    }
}
