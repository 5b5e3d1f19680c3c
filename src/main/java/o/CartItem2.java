package o;

import java.io.Serializable;
import java.util.List;

/**
 * An item slot of a combo (CartItemParser, from a menu entry's "item_slots"): its name, its
 * description, the credit of the slot and the options to choose from; the items are the options.
 */
public class CartItem2 implements Serializable {
    private String name;
    private String description;
    private double credit;
    private List<ComboOption> options;

    public String getName() {
        return name;
    }

    public String getTitle() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public double getCredit() {
        return credit;
    }

    public void setCredit(double credit) {
        this.credit = credit;
    }

    public List<ComboOption> getOptions() {
        return options;
    }

    public List<ComboOption> getItems() {
        return options;
    }

    public void setOptions(List<ComboOption> options) {
        this.options = options;
    }
}
