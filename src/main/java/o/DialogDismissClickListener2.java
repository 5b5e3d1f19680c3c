/*
 * On click, dismisses a dialog and then passes the activity, four integers and a string captured
 * at construction to a static IconCompatParcelizer method on the class returned by
 * ClassLookup.find. Failures inside that call come out unwrapped through rethrow.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

public final class DialogDismissClickListener2 implements View.OnClickListener {
    final Dialog dialog;
    final Activity activity;
    final int firstNumber;
    final int secondNumber;
    final String text;
    final int thirdNumber;
    final int fourthNumber;

    public DialogDismissClickListener2(Dialog dialog, Activity activity, int firstNumber, int secondNumber, String text, int thirdNumber, int fourthNumber) {
        this.dialog = dialog;
        this.activity = activity;
        this.firstNumber = firstNumber;
        this.secondNumber = secondNumber;
        this.text = text;
        this.thirdNumber = thirdNumber;
        this.fourthNumber = fourthNumber;
    }

    @Override
    public final void onClick(View view) {
        try {
            // Dismissal happens first, so the dialog closes even when the reflective call below
            // throws.
            this.dialog.dismiss();
            Activity activity = this.activity;
            int firstNumber = this.firstNumber;
            int secondNumber = this.secondNumber;
            String text = this.text;
            int thirdNumber = this.thirdNumber;
            int fourthNumber = this.fourthNumber;
            try {
                // The slots are filled from index 5 down to 0, but each position must match the
                // parameter list (Activity, int, int, String, int, int). For example, firstNumber
                // goes in slot 1, text in slot 3 and fourthNumber in slot 5.
                java.lang.Object[] args = new java.lang.Object[6];
                // Each int is autoboxed to Integer in the array, and invoke unboxes it again for
                // the int parameters named in getMethod.
                args[5] = fourthNumber;
                args[4] = thirdNumber;
                args[3] = text;
                args[2] = secondNumber;
                args[1] = firstNumber;
                args[0] = activity;
                ((java.lang.Class) ClassLookup.find((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 4, (char) TextUtils.indexOf("", "", 0, 0), 44 - View.resolveSizeAndState(0, 0, 0))).getMethod("IconCompatParcelizer", Activity.class, int.class, int.class, String.class, int.class, int.class).invoke(null, args);
            } catch (Throwable e) {
                // Rethrow the original cause of a failed reflective call
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            // Both the unwrapped target exceptions and the reflective lookup errors reach this
            // catch. rethrow passes them out of onClick, which declares no checked exceptions.
            throw rethrow(undeclared);
        }
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
