package app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Button;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import o.JobStops;
import o.LockablePager;
import o.SurveyDetails;
import o.SurveyMessage;
import o.SurveyParser;

/** The survey job: the survey as the server sends it, one page per question, up to the submit button. */
@RunWith(RobolectricTestRunner.class)
public class AccountSurveyTest {

    @Test
    public void survey_onePagePerQuestionAndTheLastPageSubmits() throws Exception {
        SurveyDetails survey = SurveyParser.parse(new JSONObject("{\"code\": \"S1\", \"title\": \"Your visit\", \"questions\": ["
                + "{\"code\": 1, \"title\": \"Which store?\", \"isRequired\": true, \"questionType\": \"SINGLE_SELECT\","
                + " \"isNotApplicableAllowed\": false, \"items\": [{\"code\": 11, \"label\": \"Main St\", \"value\": \"1\"}]},"
                + "{\"code\": 2, \"title\": \"Anything else?\", \"isRequired\": false, \"questionType\": \"OPEN_RESPONSE\","
                + " \"isNotApplicableAllowed\": false}]}"));
        // What the survey invitation hands on when the member accepts it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SurveyActivity.class)
                .putExtra("surveyDetails", survey).putExtra("surveyMessage", new SurveyMessage());
        SurveyActivity screen = Robolectric.buildActivity(SurveyActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        LockablePager pager = (LockablePager) screen.findViewById(R.id.question_pager);
        Button next = (Button) screen.findViewById(R.id.next_button);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(screen.getString(R.string.next), next.getText().toString());

        next.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(screen.getString(R.string.submit), next.getText().toString());
        // Submitting first logs the action through the hidden class table: the job stops there.
        JobStops.assertStopsAtClassTable(next::performClick, "app.SurveyActivity");
    }
}
