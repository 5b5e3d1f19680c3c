package o;

/** A product of a combo: its name and price. */
public class SetProduct implements java.io.Serializable {
    private String name;
    private String price;

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }
}
