package o;

import java.io.Serializable;
import java.util.List;

/**
 * An option group of a menu item in the menu's "option_groups" form (OptionGroupParser): its
 * options (GroupOption), whether one must be chosen, the sizes it depends on and the group/option
 * pairs that must be chosen for it to show (its dependencies). The option lists also keep their
 * selection state here.
 */
public class OptionGroup implements Serializable {
    private String id;
    private String name;
    private String type = "";
    private boolean required;
    private boolean dependent;
    private boolean quantityBased;
    private boolean highlighted;
    private boolean extraOptions;
    private boolean userSelection;
    private boolean selected;
    private String defaultSelection;
    private String maxQuantity;
    private double price;
    private int quantity;
    private List<GroupOption> options;
    private List<String> sizes;
    private List<String> sizeSet;
    private List<GroupOption> items;
    private List<List<OptionChoice>> dependencies;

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public boolean isDependent() {
        return dependent;
    }

    public void setDependent(boolean dependent) {
        this.dependent = dependent;
    }

    public boolean isQuantityBased() {
        return quantityBased;
    }

    public void setQuantityBased(boolean quantityBased) {
        this.quantityBased = quantityBased;
    }

    public boolean isHighlighted() {
        return highlighted;
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }

    public boolean hasExtraOptions() {
        return extraOptions;
    }

    public void setExtraOptions(boolean extraOptions) {
        this.extraOptions = extraOptions;
    }

    public boolean hasUserSelection() {
        return userSelection;
    }

    public void setUserSelection(boolean userSelection) {
        this.userSelection = userSelection;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getDefaultSelection() {
        return defaultSelection;
    }

    public void setDefaultSelection(String defaultSelection) {
        this.defaultSelection = defaultSelection;
    }

    public String getMaxQuantity() {
        return maxQuantity;
    }

    public void setMaxQuantity(String maxQuantity) {
        this.maxQuantity = maxQuantity;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public List<GroupOption> getOptions() {
        return options;
    }

    public void setOptions(List<GroupOption> options) {
        this.options = options;
    }

    public List<String> getSizes() {
        return sizes;
    }

    public void setSizes(List<String> sizes) {
        this.sizes = sizes;
    }

    public List<String> getSizeSet() {
        return sizeSet;
    }

    public void setSizeSet(List<String> sizeSet) {
        this.sizeSet = sizeSet;
    }

    public List<GroupOption> getItems() {
        return items;
    }

    public void setItems(List<GroupOption> items) {
        this.items = items;
    }

    public List<List<OptionChoice>> getDependencies() {
        return dependencies;
    }

    public void setDependencies(List<List<OptionChoice>> dependencies) {
        this.dependencies = dependencies;
    }
}
