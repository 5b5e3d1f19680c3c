package app;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import o.BaseActivity;

/**
 * Shown once a visit code is accepted (VisitCodeActivity): the thank-you text in the framed
 * screen, spaced by the "topbottomspace" extra.
 */
public class VisitCodeSuccessActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int space = getIntent().getIntExtra("topbottomspace", 0);
        TextView message = new TextView(this);
        message.setText(R.string.visit_code_success);
        message.setGravity(Gravity.CENTER);
        message.setPadding(0, space, 0, space);
        contentContainer.addView(message);
    }
}
