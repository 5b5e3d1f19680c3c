package o;

import java.util.List;

/** A drink set of a check item: its own name and price, and its drinks. */
public class DrinkSet implements java.io.Serializable {
    private AddOnDetail detail;
    private List<AddOn> drinks;

    public AddOnDetail getDetail() {
        return detail;
    }

    public List<AddOn> getDrinks() {
        return drinks;
    }
}
