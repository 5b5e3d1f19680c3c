package o;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A selection group of a menu product (ItemParser reads "selectionGroups"): its type ("checkbox",
 * "dropdown" or "group quantity"), its limits and its sub-items, whose values carry what the user
 * chose. The title is the name, the type is the input type, the unit value and the max key are
 * the max quantity, the min key is the min quantity, and the options and quantities are the
 * sub-items.
 */
public class ClientState implements Serializable {
    private String name;
    private int sequence;
    private int disallowFrontEnd;
    private int disallowBackEnd;
    private String inputType;
    private String maxSelections;
    private String minSelections;
    private String maxQuantity;
    private String minQuantity;
    private String step = "1";
    private int selectedCount;
    private int total;
    private List<MenuItem> subItems;

    public String getName() {
        return name;
    }

    public String getTitle() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public int getDisallowFrontEnd() {
        return disallowFrontEnd;
    }

    public void setDisallowFrontEnd(int disallowFrontEnd) {
        this.disallowFrontEnd = disallowFrontEnd;
    }

    public int getDisallowBackEnd() {
        return disallowBackEnd;
    }

    public void setDisallowBackEnd(int disallowBackEnd) {
        this.disallowBackEnd = disallowBackEnd;
    }

    public String getInputType() {
        return inputType;
    }

    public String getType() {
        return inputType;
    }

    public void setInputType(String inputType) {
        this.inputType = inputType;
    }

    public String getMaxSelections() {
        return maxSelections;
    }

    public String getMaxSelection() {
        return maxSelections;
    }

    public void setMaxSelections(String maxSelections) {
        this.maxSelections = maxSelections;
    }

    public String getMinSelections() {
        return minSelections;
    }

    public String getMinSelection() {
        return minSelections;
    }

    public void setMinSelections(String minSelections) {
        this.minSelections = minSelections;
    }

    public String getMaxQuantity() {
        return maxQuantity;
    }

    public String getMaxKey() {
        return maxQuantity;
    }

    public String getUnitValue() {
        return maxQuantity;
    }

    public void setMaxQuantity(String maxQuantity) {
        this.maxQuantity = maxQuantity;
    }

    public String getMinQuantity() {
        return minQuantity;
    }

    public String getMinKey() {
        return minQuantity;
    }

    public void setMinQuantity(String minQuantity) {
        this.minQuantity = minQuantity;
    }

    public String getStep() {
        return step;
    }

    public void setStep(String step) {
        this.step = step;
    }

    public int getSelectedCount() {
        return selectedCount;
    }

    public void setSelectedCount(int selectedCount) {
        this.selectedCount = selectedCount;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<MenuItem> getSubItems() {
        return subItems;
    }

    public List<MenuItem> getOptions() {
        return subItems;
    }

    public List<MenuItem> getQuantities() {
        return subItems;
    }

    public void setSubItems(List<MenuItem> subItems) {
        this.subItems = subItems;
    }

    public ClientState() {
    }

    /** Copies the group, each of its sub-items too, so that quantities set on the copy stay on it. */
    public ClientState(ClientState other) {
        name = other.name;
        sequence = other.sequence;
        disallowFrontEnd = other.disallowFrontEnd;
        disallowBackEnd = other.disallowBackEnd;
        inputType = other.inputType;
        maxSelections = other.maxSelections;
        minSelections = other.minSelections;
        maxQuantity = other.maxQuantity;
        minQuantity = other.minQuantity;
        step = other.step;
        selectedCount = other.selectedCount;
        total = other.total;
        if (other.subItems != null) {
            subItems = new ArrayList<>();
            for (MenuItem item : other.subItems) {
                subItems.add(new MenuItem(item));
            }
        }
    }
}
