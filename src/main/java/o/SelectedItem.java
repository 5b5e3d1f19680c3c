package o;

/** An item chosen in the answer to a survey question (SurveyAnswer): the item's code and value. */
public class SelectedItem {
    private Long code;
    private String value;
    private Integer order;

    public Long getCode() {
        return code;
    }

    public void setId(Long code) {
        this.code = code;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }
}
