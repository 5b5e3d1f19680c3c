package o;

/** A discount line of a check (ItemWrapperParser): the item it discounts. */
public class ItemWrapper implements java.io.Serializable {
    private Item item;

    public void setItem(Item item) {
        this.item = item;
    }
}
