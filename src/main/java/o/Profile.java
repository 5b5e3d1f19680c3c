package o;

import java.io.Serializable;

/**
 * One label of a store's ordering settings (StoreJsonParser.parseProfile): a keyed value with its
 * label, whether it is required, and how it is validated and qualified.
 */
public class Profile implements Serializable {
    private long id;
    private String label;
    private Boolean required;
    private String validationRegex;
    private String qualificationCriteria;
    private String key;
    private String value;

    public void setId(long id) {
        this.id = id;
    }

    public void setLabel(String label) {
        this.label = label;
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

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
