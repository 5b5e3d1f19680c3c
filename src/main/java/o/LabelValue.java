package o;

import java.io.Serializable;

/**
 * One answer item of a survey question (LabelValueParser): its code, label and value; the "N/A"
 * item has only a label. The question pages name the code getId.
 */
public class LabelValue implements Serializable {
    private Long code;
    private String label;
    private String value;
    private Integer order;

    public void setCode(Long code) {
        this.code = code;
    }

    public Long getId() {
        return code;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /** The item's place among the question's items, when the survey gives one. */
    public Integer getOrder() {
        return order;
    }
}
