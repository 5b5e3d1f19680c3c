package app;

/** An extra under a point group's summary: its name and amount. */
public class PointExtra implements java.io.Serializable {
    private String name;
    private String amount;

    public String getName() {
        return name;
    }

    public String getAmount() {
        return amount;
    }
}
