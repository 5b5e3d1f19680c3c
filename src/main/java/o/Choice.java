package o;

import java.io.Serializable;
import java.util.Map;

/**
 * One allowed value of a form field (ChoiceParser: "code" and "label"); the code is the value.
 */
public class Choice implements Serializable {
    private String code;
    private String label;
    private Map<String, String> properties;

    public String getCode() {
        return code;
    }

    public String getValue() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public Map<String, String> getProperties() {
        return properties;
    }

    public void setProperties(Map<String, String> properties) {
        this.properties = properties;
    }
}
