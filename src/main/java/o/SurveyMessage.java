package o;

import java.io.Serializable;

/**
 * A survey invitation among the member's messages: its title and body (a link between "<" and
 * ">"), and what its link does ("SURVEY_CODE" with the survey's code as action data, else a web
 * page). The screens name its code getCode or getMessageCode.
 */
public class SurveyMessage implements Serializable {
    private long code;
    private String title;
    private String body;
    private String actionType;
    private String actionData;

    public long getCode() {
        return code;
    }

    public long getMessageCode() {
        return code;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public String getActionType() {
        return actionType;
    }

    public String getActionData() {
        return actionData;
    }
}
