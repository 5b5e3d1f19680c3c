package app;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import o.BaseActivity;

/** Tells the member that the survey can't be taken now (not open, or over): the survey's title ("surveyTitle") heads the framed screen. */
public class SurveyUnavailableActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleView.setText(getIntent().getStringExtra("surveyTitle"));
        TextView message = new TextView(this);
        message.setText(R.string.survey_unavailable_message);
        message.setGravity(Gravity.CENTER);
        contentContainer.addView(message);
    }
}
