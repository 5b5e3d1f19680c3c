/*
 * On the positive button, and only when clearTask is true, starts the package's HomeActivity
 * action in a fresh task with no transition animation; in any other case nothing happens here.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

public final class HomeRedirectListener implements DialogCallback {

    private final boolean clearTask;
    private final Activity activity;

    public HomeRedirectListener(boolean clearTask, Activity activity) {
        this.clearTask = clearTask;
        this.activity = activity;
    }

    @Override
    public void onButtonClick(int buttonId, Dialog dialog, String buttonText) {
        if (buttonId == R.id.btn_positive) {
            if (clearTask) {
                String packageName = activity.getPackageName();
                // The intent is implicit: its action is the package name plus ".HomeActivity", so
                // a matching intent filter must exist or startActivity throws
                // ActivityNotFoundException.
                Intent intent = new Intent(packageName + ".HomeActivity");
                intent.putExtra("IsNeedToClearAdapterObject", true);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // NEW_TASK together with CLEAR_TASK removes the activities already in the target
                // task before HomeActivity starts.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                activity.startActivity(intent);
            }
        }
    }
}
