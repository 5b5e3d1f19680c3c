package app;

import java.util.List;

/** The summary line of a point or line group: name and amount, with its quantities and extras. */
public class PointSummary implements java.io.Serializable {
    private String name;
    private String amount;
    private List<PointQuantity> quantities;
    private List<PointExtra> extras;

    public String getName() {
        return name;
    }

    public String getAmount() {
        return amount;
    }

    public List<PointQuantity> getQuantities() {
        return quantities;
    }

    public List<PointExtra> getExtras() {
        return extras;
    }
}
