/*
 * Turns a list of survey answers into a JSON array with one object per answer, in list order,
 * writing optional keys only when they carry data.
 */
package o;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SurveyAnswerSerializer {

/**
 * answerList must be non-null; an empty list gives an empty array.
 */
public static JSONArray serialize(List<SurveyAnswer> answerList) throws JSONException {
  JSONArray jsonArray = new JSONArray();
  for (int index = 0; index < answerList.size(); index++) {
    JSONObject json = serializeAnswer(answerList.get(index));
    jsonArray.put(json);
  }
  return jsonArray;
}

private static JSONObject serializeAnswer(SurveyAnswer answer) throws JSONException {
  JSONObject jsonAnswer = new JSONObject();
  jsonAnswer.put("questionCode", answer.getQuestionCode());
  // "text" is left out when null, "selectedItems" when null or empty, and "isNotApplicable" unless
  // it is true, so an answer with text and no items or flag becomes an object with just
  // questionCode and text.
  if (answer.getText() != null) {
    jsonAnswer.put("text", answer.getText());
  }

  if (answer.getSelectedItems() != null && answer.getSelectedItems().size() > 0) {
    JSONArray itemArray = new JSONArray();
    for (int _i = 0; _i < answer.getSelectedItems().size(); _i++) {
      JSONObject jsonItem = serializeSelectedItem((SelectedItem) answer.getSelectedItems().get(_i));
      itemArray.put(jsonItem);
    }
    jsonAnswer.put("selectedItems", itemArray);
  }

  if (answer.isNotApplicable())
    jsonAnswer.put("isNotApplicable", answer.isNotApplicable());
  return jsonAnswer;
}

private static JSONObject serializeSelectedItem(SelectedItem item) throws JSONException {
  JSONObject json = new JSONObject();
  json.put("code", item.getCode());
  json.put("value", item.getValue());
  return json;
}

}
