/*
 * Cancels the given AsyncTask, allowing it to be interrupted, whenever the dialog it is attached
 * to is cancelled.
 */
package o;

import android.content.DialogInterface;
import android.os.AsyncTask;

public final class CancelTaskOnCancelListener implements DialogInterface.OnCancelListener {
    final AsyncTask task;

    public CancelTaskOnCancelListener(AsyncTask asyncTask) {
        this.task = asyncTask;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        this.task.cancel(true);
    }
}
