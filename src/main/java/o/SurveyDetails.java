package o;

import java.io.Serializable;
import java.util.List;

/**
 * A survey as SurveyParser reads it: its code, title, description, the dates it runs between and
 * its questions. The survey screens name some members differently (getSurveyId, getStartDate,
 * getEndDate, getItems).
 */
public class SurveyDetails implements Serializable {
    private String code;
    private String title;
    private String description;
    private String startDatetime;
    private String expirationDatetime;
    private List<SurveyQuestion> questions;

    public void setCode(String code) {
        this.code = code;
    }

    public String getSurveyId() {
        return code;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /** The survey's invitation (SurveyMessageActivity): its title. */
    public String getMessage() {
        return title;
    }

    /** The survey's details (SurveyMessageActivity): its description. */
    public String getDetails() {
        return description;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getStartDate() {
        return startDatetime;
    }

    public void setStartDatetime(String startDatetime) {
        this.startDatetime = startDatetime;
    }

    public String getEndDate() {
        return expirationDatetime;
    }

    public void setExpirationDatetime(String expirationDatetime) {
        this.expirationDatetime = expirationDatetime;
    }

    public List<SurveyQuestion> getQuestions() {
        return questions;
    }

    public List<SurveyQuestion> getItems() {
        return questions;
    }

    public void setQuestions(List<SurveyQuestion> questions) {
        this.questions = questions;
    }
}
