package o;

import java.io.Serializable;

/**
 * One choice in a combo's item slot (CartItemParser): the menu entry it stands for, with its item
 * id, how many are included and the credit that the choice adds to the combo's price. The option
 * lists read the entry as the product, the item id as the product id and the credit as the
 * upcharge.
 */
public class ComboOption implements Serializable {
    private LayoutState entry;
    private String itemId;
    private int quantity;
    private double credit;
    private double allCredit;

    public LayoutState getEntry() {
        return entry;
    }

    public LayoutState getProduct() {
        return entry;
    }

    public void setEntry(LayoutState entry) {
        this.entry = entry;
    }

    public String getItemId() {
        return itemId;
    }

    public String getProductId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public double getCredit() {
        return credit;
    }

    public double getUpcharge() {
        return credit;
    }

    public void setCredit(double credit) {
        this.credit = credit;
    }

    public double getAllCredit() {
        return allCredit;
    }

    public void setAllCredit(double allCredit) {
        this.allCredit = allCredit;
    }
}
