package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class QuestionParser {
    /**
     * If "code", "isRequired" or "isNotApplicableAllowed" come back null from JsonHelper, unboxing
     * throws NullPointerException.
     */
    public static SurveyQuestion parse(JSONObject jSONObject) {
        SurveyQuestion question = new SurveyQuestion();
        question.setCode(JsonHelper.getLong(jSONObject, "code").longValue());
        question.setTitle(JsonHelper.getString(jSONObject, "title"));
        question.setDescription(JsonHelper.getString(jSONObject, "description"));
        question.setRequired(JsonHelper.getBoolean(jSONObject, "isRequired").booleanValue());
        question.setQuestionType(JsonHelper.getString(jSONObject, "questionType"));
        question.setNotApplicableAllowed(JsonHelper.getBoolean(jSONObject, "isNotApplicableAllowed").booleanValue());
        if (JsonHelper.getLong(jSONObject, "maxResponseLength") != null) {
            question.setMaxResponseLength(JsonHelper.getLong(jSONObject, "maxResponseLength").longValue());
        }
        List arrayList = new ArrayList();
        JSONArray optJSONArray = jSONObject.optJSONArray("items");
        // Items are set only when the array is non-empty; otherwise the list stays unset.
        if (optJSONArray != null && optJSONArray.length() > 0) {
            // SCALE puts "N/A" first and SINGLE_SELECT puts it last. For example, items [A, B]
            // become [N/A, A, B] or [A, B, N/A].
            if (JsonHelper.getBoolean(jSONObject, "isNotApplicableAllowed") && JsonHelper.getString(jSONObject, "questionType").equals("SCALE")) {
                LabelValue notApplicable = new LabelValue();
                notApplicable.setLabel("N/A");
                arrayList.add(notApplicable);
            }
            for (int i = 0; i < optJSONArray.length(); i++) {
                arrayList.add(LabelValueParser.parse(optJSONArray.optJSONObject(i)));
            }
            if (JsonHelper.getBoolean(jSONObject, "isNotApplicableAllowed") && JsonHelper.getString(jSONObject, "questionType").equals("SINGLE_SELECT")) {
                LabelValue notApplicable2 = new LabelValue();
                notApplicable2.setLabel("N/A");
                arrayList.add(notApplicable2);
            }
            question.setItems(arrayList);
        }
        return question;
    }
}
