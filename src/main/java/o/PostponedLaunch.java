/*
 * Wraps an activity start through an ActivityLauncher as a Task. The intent, the launcher and the
 * request code are captured at construction and used only when execute runs.
 */
package o;

import android.content.Intent;

final class PostponedLaunch extends Task
{
    private final Intent intent;
    private final ActivityLauncher launcher;
    private final int requestCode;
    
    PostponedLaunch(final Intent intent, final ActivityLauncher launcher, final int requestCode) {
        super();
        this.intent = intent;
        this.launcher = launcher;
        this.requestCode = requestCode;
    }
    
    @Override
    public final void execute() {
        // A null intent makes execute a no-op, and the launcher is never called.
        if (this.intent != null) {
            this.launcher.startActivityForResult(this.intent, this.requestCode);
        }
    }
}
