package o;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable value holder; prices, costs and quantities stay as strings with no parsing or
 * checks.
 */
public class OptionItem implements Serializable {
    private long timestamp;
    /**
     * Package-private int fields, read directly within package o, and 0 until set.
     */
    int maxQuantity;
    private String description;
    String extra;
    private String indent;
    private String optionId;
    private String value;
    private String label;
    private String metric;
    private String quantity;
    private String name;
    /**
     * Stored by reference; the caller's list is not copied, so its changes show through.
     */
    private List<FieldValue> customFields;
    int position;
    int weight;
    private String cost;
    int flags;
    private String id;
    private String price;
    int sortOrder;

    public void setId(String s) {
        this.id = s;
    }

    public void setCustomFields(List<FieldValue> customFields) {
        this.customFields = customFields;
    }

    public void setIndent(String s) {
        this.indent = s;
    }

    public void setMetric(String s) {
        this.metric = s;
    }

    public String getName() {
        return name;
    }

    public void setName(String s) {
        name = s;
    }

    public String getOptionId() {
        return optionId;
    }

    public void setOptionId(String s) {
        optionId = s;
    }

    public void setCost(String s) {
        cost = s;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String s) {
        quantity = s;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String s) {
        price = s;
    }
    public void setMaxQuantity(int i) {
        maxQuantity = i;
    }
    public void setExtra(String s) {
        extra = s;
    }
    public void setSortOrder(int i) {
        sortOrder = i;
    }
    public void setWeight(int weight) {
        this.weight = weight;
    }
    public void setPosition(int i) {
        position = i;
    }
    public void setFlags(int flags) {
        this.flags = flags;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String s) {
        value = s;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long l) {
        timestamp = l;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String s) {
        description = s;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String s) {
        label = s;
    }
    @Override
    public String toString() {
        // Prints only id, custom fields, indent, metric, name, option id, cost, quantity and
        // price; timestamp, value, label, description, extra and the int fields are left out.
        // Unset fields print as "null".
        return "ClassPojo [id = "+id+", customfields = "+customFields+", indent = "+indent+", metric = "+metric+", name = "+name+", optionid = "+optionId+", cost = "+cost+", quantity = "+quantity+" price = "+price+"]";
    }
}
