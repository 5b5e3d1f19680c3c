package o;

/** An add-on line of a check item (ItemPriceAdapter): its detail. */
public class AddOn implements java.io.Serializable {
    private AddOnDetail detail;

    public AddOnDetail getDetail() {
        return detail;
    }
}
