package o;

import java.util.List;

/**
 * The answer to one survey question that SurveyAnswerSerializer sends: the question's code, a
 * written response, the chosen items, or "not applicable".
 */
public class SurveyAnswer {
    private long questionCode;
    private String text;
    private List<SelectedItem> selectedItems;
    private boolean notApplicable;

    public long getQuestionCode() {
        return questionCode;
    }

    public void setQuestionId(long questionCode) {
        this.questionCode = questionCode;
    }

    public String getText() {
        return text;
    }

    public void setResponse(String text) {
        this.text = text;
    }

    public List<SelectedItem> getSelectedItems() {
        return selectedItems;
    }

    public void setSelectedOptions(List<SelectedItem> selectedItems) {
        this.selectedItems = selectedItems;
    }

    public boolean isNotApplicable() {
        return notApplicable;
    }

    public boolean isSkipped() {
        return notApplicable;
    }

    public void setSkipped(boolean notApplicable) {
        this.notApplicable = notApplicable;
    }
}
