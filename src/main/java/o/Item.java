package o;

/**
 * One item of a check line (ItemParser3). A discount line of a check (LineItemJson) is such an
 * item too.
 */
public class Item extends Discount {
    private String price;
    private String itemId;
    private String name;
    private String type;
    private Boolean taxable;
    private Boolean voided;
    private String quantity;
    private String referenceLine;
    private long seat;

    public void setPrice(String price) {
        this.price = price;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTaxable(Boolean taxable) {
        this.taxable = taxable;
    }

    public void setVoided(Boolean voided) {
        this.voided = voided;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setReferenceLine(String referenceLine) {
        this.referenceLine = referenceLine;
    }

    public void setSeat(long seat) {
        this.seat = seat;
    }
}
