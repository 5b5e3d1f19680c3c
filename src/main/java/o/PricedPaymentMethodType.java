package o;

/**
 * A payment method type of a program with its price (GroupIndicatorParser: the "code", "label"
 * and "price" of one entry; ProgramParser collects them into the program).
 */
public class PricedPaymentMethodType {
    private String code;
    private String label;
    private String price;

    public void setCode(String code) {
        this.code = code;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
