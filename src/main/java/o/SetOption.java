package o;

/** An option chosen in a set: its name and price. */
public class SetOption implements java.io.Serializable {
    private String name;
    private String price;

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }
}
