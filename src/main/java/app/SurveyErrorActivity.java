package app;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import o.BaseActivity;

/** Tells the member that the survey's answers could not be sent: the survey's title ("surveyTitle") heads the framed screen. */
public class SurveyErrorActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleView.setText(getIntent().getStringExtra("surveyTitle"));
        TextView message = new TextView(this);
        message.setText(R.string.survey_error_message);
        message.setGravity(Gravity.CENTER);
        contentContainer.addView(message);
    }
}
