package o;

import java.io.Serializable;
import java.util.List;

/**
 * One option of an option group (OptionGroupParser): its name, its price, whether it is chosen by
 * default, and the "true"/"false" flag that the option lists set when the user chooses it.
 */
public class GroupOption implements Serializable {
    private String id;
    private String name;
    private double price;
    private boolean defaultSelected;
    private String selected = "false";

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public boolean isDefaultSelected() {
        return defaultSelected;
    }

    public void setDefaultSelected(boolean defaultSelected) {
        this.defaultSelected = defaultSelected;
    }

    public String getSelected() {
        return selected;
    }

    public void setSelected(String selected) {
        this.selected = selected;
    }
}
