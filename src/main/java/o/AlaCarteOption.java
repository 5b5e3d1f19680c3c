package o;

/** An a-la-carte option of an add-on: its name and price. */
public class AlaCarteOption implements java.io.Serializable {
    private String name;
    private String price;

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }
}
