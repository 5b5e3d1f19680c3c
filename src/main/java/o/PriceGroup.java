package o;

/** A service charge line of a check (PriceGroupParser): its item and full price. */
public class PriceGroup implements java.io.Serializable {
    private Item item;
    private String fullPrice;

    public void setItem(Item item) {
        this.item = item;
    }

    public void setFullPrice(String fullPrice) {
        this.fullPrice = fullPrice;
    }
}
