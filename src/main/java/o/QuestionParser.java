/*
 * Builds a SurveyQuestion from JSON, including its answer options, and adds a synthetic "N/A"
 * option when the question allows not-applicable answers.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class QuestionParser {
    public static SurveyQuestion parse(JSONObject json) {
        SurveyQuestion question = new SurveyQuestion();
        // code, isRequired and isNotApplicableAllowed are unboxed, so each must be present, while
        // maxResponseLength is set only when present.
        question.setCode(JsonHelper.getLong(json, "code").longValue());
        question.setTitle(JsonHelper.getString(json, "title"));
        question.setDescription(JsonHelper.getString(json, "description"));
        question.setRequired(JsonHelper.getBoolean(json, "isRequired").booleanValue());
        question.setQuestionType(JsonHelper.getString(json, "questionType"));
        question.setNotApplicableAllowed(JsonHelper.getBoolean(json, "isNotApplicableAllowed").booleanValue());
        if (JsonHelper.getLong(json, "maxResponseLength") != null) {
            question.setMaxResponseLength(JsonHelper.getLong(json, "maxResponseLength").longValue());
        }
        List items = new ArrayList();
        JSONArray array = json.optJSONArray("items");
        // Options are set only when the "items" array has entries; otherwise the question gets no
        // item list from this code, and no "N/A" option is added.
        if (array != null && array.length() > 0) {
            // For a SCALE question the "N/A" option goes first, before the parsed options.
            if (JsonHelper.getBoolean(json, "isNotApplicableAllowed") && JsonHelper.getString(json, "questionType").equals("SCALE")) {
                // The synthetic option carries only a label and no value.
                LabelValue notApplicable = new LabelValue();
                notApplicable.setLabel("N/A");
                items.add(notApplicable);
            }
            for (int i = 0; i < array.length(); i++) {
                items.add(LabelValueParser.parse(array.optJSONObject(i)));
            }
            // For a SINGLE_SELECT question "N/A" goes last: three options with N/A allowed give
            // four entries, with "N/A" at index 3. Other question types get no "N/A".
            if (JsonHelper.getBoolean(json, "isNotApplicableAllowed") && JsonHelper.getString(json, "questionType").equals("SINGLE_SELECT")) {
                LabelValue notApplicable2 = new LabelValue();
                notApplicable2.setLabel("N/A");
                items.add(notApplicable2);
            }
            question.setItems(items);
        }
        return question;
    }
}
