/*
 * Handles the answer to the delete confirmation dialog. On YES it passes the activity to a static
 * Boolean method found through ReflectionHelper. True starts DeleteMessagesTask and logs the
 * event; false passes the no_internet_connection text to a static write method. The activity is
 * reached through owner, the ConfirmClickListener that created this callback.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

class ConfirmDialogCallback implements DialogCallback {
    final ConfirmClickListener owner;

    ConfirmDialogCallback(ConfirmClickListener confirmClickListener) {
        this.owner = confirmClickListener;
    }

    @Override
    public void onButtonClick(int buttonId, Dialog dialog, String password) {
        try {
            // Only the YES and NO ids close the dialog; any other buttonId does nothing and leaves
            // it open.
            if (buttonId == R.id.dialog_yes) {
                MessagesActivity activity = this.owner.activity;
                boolean online;
                try {
                    java.lang.Object[] args = {activity};
                    int index = (ViewConfiguration.getTouchSlop() >> 8) + 4;
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    online = (Boolean) ((java.lang.Class) ReflectionHelper.resolve(index,
                            (char) (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                            android.os.Process.getGidForName("") + 45))
                            .getMethod("MediaSessionCompat$QueueItem", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    // A reflective invoke wraps whatever the target method throws in an exception
                    // whose cause is the original. The cause is rethrown so the real failure
                    // surfaces; without a cause, the lookup error itself propagates.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (online) {
                    // DeleteMessagesTask is an inner class, so it is created on the activity
                    // instance. The logged label is the current text of the static send button.
                    this.owner.activity.new DeleteMessagesTask().execute(new Void[0]);
                    this.owner.activity.logEvent(this.owner.activity.getResources()
                            .getString(R.string.delete_messages),
                            MessagesActivity.sendButton.getText().toString());
                } else {
                    MessagesActivity messagesActivity2 = this.owner.activity;
                    String string = this.owner.activity.getResources()
                            .getString(R.string.no_internet_connection);
                    // Same unwrapping as above. The trailing true is the boolean of the
                    // write(Activity, String, boolean) overload.
                    try {
                        java.lang.Object[] objArr = new java.lang.Object[3];
                        objArr[2] = true;
                        objArr[1] = string;
                        objArr[0] = messagesActivity2;
                        ((java.lang.Class) ReflectionHelper.resolve(3 - TextUtils.lastIndexOf("", '0'),
                                (char) KeyEvent.getDeadChar(0, 0), 44 - TextUtils.indexOf("", "")))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, objArr);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // Reached after either branch, so the dialog closes whether or not the delete was
                // started.
                dialog.dismiss();
            } else if (buttonId == R.id.dialog_no) {
                dialog.dismiss();
            }
        } catch (Throwable t) {
            // Every Throwable, checked or not, leaves onButtonClick unwrapped. The DialogCallback
            // signature declares none.
            throw sneakyThrow(t);
        }
    }

    /**
     * The cast to T is erased, so the original Throwable is thrown as is. The RuntimeException
     * return type only lets callers write throw sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
