package o;

/** An a-la-carte line of a check item: its name and price. */
public class AlaCarteSet implements java.io.Serializable {
    private String name;
    private String price;

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }
}
