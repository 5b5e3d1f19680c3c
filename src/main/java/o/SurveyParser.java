/*
 * Builds SurveyDetails from five string fields and a "questions" array whose entries are parsed
 * one by one with QuestionParser.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SurveyParser {

/**
 * A null argument is not guarded against; optJSONArray on it throws NullPointerException.
 */
public static SurveyDetails parse(JSONObject jsonObject) {
  SurveyDetails survey;
  List<SurveyQuestion> surveyQuestionList;
  SurveyQuestion question;
  JSONArray questions;

  survey = new SurveyDetails();
  survey.setCode(JsonHelper.getString(jsonObject, "code"));
  survey.setTitle(JsonHelper.getString(jsonObject, "title"));
  survey.setDescription(JsonHelper.getString(jsonObject, "description"));
  survey.setStartDatetime(JsonHelper.getString(jsonObject, "startDatetime"));
  survey.setExpirationDatetime(JsonHelper.getString(jsonObject, "expirationDatetime"));

  questions = jsonObject.optJSONArray("questions");



  surveyQuestionList = new ArrayList<SurveyQuestion>();
  if (null != questions && questions.length() > 0) {
    for (int index = 0; index < questions.length(); index++) {
      // optJSONObject gives null for a non-object element, and that null is passed on to
      // QuestionParser rather than skipped.
      question = QuestionParser.parse(questions.optJSONObject(index));
      surveyQuestionList.add(question);
    }

    // Questions are set only for a non-empty array; otherwise SurveyDetails keeps its own value.
    survey.setQuestions(surveyQuestionList);
  }

  return survey;
}
}
