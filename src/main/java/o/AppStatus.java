package o;

import java.io.Serializable;
import java.util.List;

/**
 * One field of a form (FormAdapter): its type ("text", "textarea" or "select"), what it shows
 * (label or title, hint), its limits and choices, and the value that the user gave.
 */
public class AppStatus implements Serializable {
    public String type;
    private String label;
    private String title;
    private String hint;
    private String value;
    private String defaultValue;
    private int maxLength;
    private boolean required;
    private boolean answered;
    private List<String> options;

    public String getLabel() {
        return label;
    }

    public String getTitle() {
        return title;
    }

    public String getHint() {
        return hint;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public int getMaxLength() {
        return maxLength;
    }

    public boolean isRequired() {
        return required;
    }

    public boolean isAnswered() {
        return answered;
    }

    public void setAnswered(boolean answered) {
        this.answered = answered;
    }

    public List<String> getOptions() {
        return options;
    }

    // A store's order field as StoreJsonParser.parseAddress reads it: character_limit is the
    // maximum length, help_text the hint, default_option the default value and name the title.
    private String formName;
    private String orderType;
    public void setLabel(String label) { this.label = label; }
    public void setName(String name) { this.title = name; }
    public void setType(String type) { this.type = type; }
    public void setRequired(boolean required) { this.required = required; }
    public void setCharacterLimit(int characterLimit) { this.maxLength = characterLimit; }
    public void setFormName(String formName) { this.formName = formName; }
    public void setOrderType(String orderType) { this.orderType = orderType; }
    public void setHelpText(String helpText) { this.hint = helpText; }
    public void setDefaultOption(String defaultOption) { this.defaultValue = defaultOption; }
    public void setOptions(List<String> options) { this.options = options; }
}
