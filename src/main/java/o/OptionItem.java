/*
 * Serializable bean for one selectable option. It holds text fields such as name, value, label,
 * price, quantity and cost as Strings, integer limit and ordering fields, a timestamp and a list
 * of custom FieldValue entries. Price, quantity and cost stay Strings, so no numeric parsing or
 * validation happens here. The int fields and extra are package-private while the rest are
 * private. Several fields have setters only.
 */
package o;

import java.io.Serializable;
import java.util.List;

public class OptionItem implements Serializable {
    private long timestamp;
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
     * Stored by reference as passed, so the caller's later changes to the list are visible here.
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

    public void setName(String name) {
        this.name = name;
    }

    public String getOptionId() {
        return optionId;
    }

    public void setOptionId(String optionId) {
        this.optionId = optionId;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
    public void setMaxQuantity(int maxQuantity) {
        this.maxQuantity = maxQuantity;
    }
    public void setExtra(String extra) {
        this.extra = extra;
    }
    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }
    public void setWeight(int weight) {
        this.weight = weight;
    }
    public void setPosition(int position) {
        this.position = position;
    }
    public void setFlags(int flags) {
        this.flags = flags;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
    @Override
    public String toString() {
        // Only id, customFields, indent, metric, name, optionId, cost, quantity and price appear;
        // unset fields print as "null", and the list prints through its own toString.
        return "ClassPojo [id = "+id+", customfields = "+customFields+", indent = "+indent+", metric = "+metric+", name = "+name+", optionid = "+optionId+", cost = "+cost+", quantity = "+quantity+" price = "+price+"]";
    }
}
