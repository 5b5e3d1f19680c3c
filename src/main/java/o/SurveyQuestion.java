package o;

import java.io.Serializable;
import java.util.List;

/**
 * One question of a survey as QuestionParser reads it: its code (the question number), text,
 * type (SINGLE_SELECT, MULTI_SELECT, OPEN_RESPONSE, SCALE), whether it must be answered, whether
 * "N/A" may be chosen (then the items hold an "N/A" entry) and its items. The question pages name
 * the same members differently per file (getId/getNumber/getTime, getText, isSelected, getType,
 * isOptional/isMultipleChoice, getOptions/getChoices).
 */
public class SurveyQuestion implements Serializable {
    private long code;
    private String title;
    private String description;
    private boolean required;
    private String questionType;
    private boolean notApplicableAllowed;
    private long maxResponseLength;
    private List<LabelValue> items;

    public void setCode(long code) {
        this.code = code;
    }

    public long getId() {
        return code;
    }

    public long getNumber() {
        return code;
    }

    public long getTime() {
        return code;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public boolean isRequired() {
        return required;
    }

    public boolean isSelected() {
        return required;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }

    public String getType() {
        return questionType;
    }

    public void setNotApplicableAllowed(boolean notApplicableAllowed) {
        this.notApplicableAllowed = notApplicableAllowed;
    }

    public boolean isOptional() {
        return notApplicableAllowed;
    }

    public boolean isMultipleChoice() {
        return notApplicableAllowed;
    }

    public void setMultipleChoice(boolean notApplicableAllowed) {
        this.notApplicableAllowed = notApplicableAllowed;
    }

    public void setMaxResponseLength(long maxResponseLength) {
        this.maxResponseLength = maxResponseLength;
    }

    public void setItems(List<LabelValue> items) {
        this.items = items;
    }

    public List<LabelValue> getOptions() {
        return items;
    }

    public List<LabelValue> getChoices() {
        return items;
    }
}
