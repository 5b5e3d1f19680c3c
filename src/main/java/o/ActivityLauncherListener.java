/*
 * Click listener that brings TargetActivity forward from the held activity;
 * FLAG_ACTIVITY_REORDER_TO_FRONT moves an existing instance in the task to the top instead of
 * stacking a new one.
 */
package o;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

public final class ActivityLauncherListener implements View.OnClickListener {

    final Activity activity;

    public ActivityLauncherListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, TargetActivity.class);
        intent = intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        activity.startActivity(intent);
    }
}
