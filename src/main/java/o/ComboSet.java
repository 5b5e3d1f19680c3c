package o;

/** A combo line of a check item: the combo product. */
public class ComboSet implements java.io.Serializable {
    private SetProduct product;

    public SetProduct getProduct() {
        return product;
    }
}
