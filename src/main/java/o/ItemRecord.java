/*
 * Serializable record of an item whose fields can all be set, while getters exist only for id,
 * name, description and code. It carries identity and display text, a category, two Boolean flags,
 * a timestamp, a summary, two lists of nested items, and further fields for a required flag, a
 * validation pattern, qualification criteria, a scope and a value.
 */
package o;

import java.io.Serializable;
import java.util.List;

public class ItemRecord implements Serializable {
    /**
     * Fixed so serialized instances still deserialize after compatible changes to the class;
     * changing it makes existing serialized data unreadable.
     */
    private static final long serialVersionUID = -4519796348014424610L;
    /**
     * Boxed so an unset id stays null, whereas timestamp defaults to 0.
     */
    private Long id;
    private String name;
    private String description;
    private String label;
    private String code;
    private String category;
    /**
     * Boxed Booleans allow a third state, null for unset, besides true and false.
     */
    private Boolean active;
    private Boolean enabled;
    private long timestamp;
    /**
     * The setters store the given list reference as is; serializing succeeds only if the list and
     * its elements are serializable.
     */
    private List<ExtraItem> extraItems;
    private String summary;
    private List<MainItem> mainItems;
    /**
     * A custom field of an order or a store (OrderParser, StoreJsonParser) also says whether it is
     * required, how its value is checked and qualified, its scope, and its value.
     */
    private Boolean required;
    /**
     * Stored as text only; nothing here compiles or applies the pattern.
     */
    private String validationRegex;
    private String qualificationCriteria;
    private String scope;
    private String value;

    public void setName(String name) {
        this.name = name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setExtraItems(List<ExtraItem> extraItems) {
        this.extraItems = extraItems;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setMainItems(List<MainItem> mainItems) {
        this.mainItems = mainItems;
    }

    public String getDescription() {
        return description;
    }

    public String getCode() {
        return code;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setRequired(Boolean required) {
        this.required = required;
    }

    public void setValidationRegex(String validationRegex) {
        this.validationRegex = validationRegex;
    }

    public void setQualificationCriteria(String qualificationCriteria) {
        this.qualificationCriteria = qualificationCriteria;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
