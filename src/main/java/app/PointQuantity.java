package app;

/** A quantity under a point group's summary: its name and amount. */
public class PointQuantity implements java.io.Serializable {
    private String name;
    private String amount;

    public String getName() {
        return name;
    }

    public String getAmount() {
        return amount;
    }
}
