/*
 * Wraps an activity start as a Task. The intent, the starter and the request code are captured at
 * construction and used only when execute runs.
 */
package o;

import android.content.Intent;

final class ActivityLaunch extends Task
{
    private final Intent intent;
    private final ActivityStarter starter;
    private final int requestCode;
    
    ActivityLaunch(final Intent intent, final ActivityStarter starter, final int requestCode) {
        super();
        this.intent = intent;
        this.starter = starter;
        this.requestCode = requestCode;
    }
    
    @Override
    public final void execute() {
        // A null intent makes execute a no-op, and no start is attempted.
        if (this.intent != null) {
            this.starter.startActivityForResult(this.intent, this.requestCode);
        }
    }
}
