/*
 * Dismisses a DialogHolder kept in a public static field of a reflectively resolved class, then
 * empties the thirteen text views given at construction. The dismissal comes first, so if the
 * lookup, the cast or dismiss throws, none of the views is cleared.
 */
package o;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

public final class ClearTextViewsClickListener implements View.OnClickListener {
    final TextView textView1;
    final TextView textView10;
    final TextView textView11;
    final TextView textView12;
    final TextView textView13;
    final TextView textView2;
    final TextView textView3;
    final TextView textView4;
    final TextView textView5;
    final TextView textView6;
    final TextView textView7;
    final TextView textView8;
    final TextView textView9;

    /**
     * Holds the thirteen views in argument order. The listener only writes to them and never reads
     * them.
     */
    public ClearTextViewsClickListener(final TextView textView1, final TextView textView2, final TextView textView3, final TextView textView4, final TextView textView5, final TextView textView6, final TextView textView7, final TextView textView8, final TextView textView9, final TextView textView10, final TextView textView11, final TextView textView12, final TextView textView13) {
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
    }

    @Override
    public void onClick(final View view) {
        try {
            final float complexValue = TypedValue.complexToFloat(0x0);
            // The three resolveClass arguments are derived from platform calls on fixed inputs.
            // The result is cast to Class, so a return value that is not a Class fails here with
            // ClassCastException.
            final java.lang.Class holderClass = (java.lang.Class) ReflectionUtils.resolveClass(4 - (complexValue > 0f ? 1 : (complexValue == 0f ? 0 : -1)), (char) (-1 - TextUtils.indexOf("", '0')), 44 - TextUtils.indexOf("", ""));
            // getField finds public fields only, including inherited ones. Null is the receiver
            // because the field is static, and a null value fails at the dismiss call with
            // NullPointerException.
            final DialogHolder holder = (DialogHolder) holderClass.getField("MediaBrowserCompat$SearchResultReceiver").get(null);
            holder.dismiss();
            // Each view is set to an empty string, not null. A null view among the thirteen stops
            // the clearing at that point.
            this.textView1.setText("");
            this.textView2.setText("");
            this.textView3.setText("");
            this.textView4.setText("");
            this.textView5.setText("");
            this.textView6.setText("");
            this.textView7.setText("");
            this.textView8.setText("");
            this.textView9.setText("");
            this.textView10.setText("");
            this.textView11.setText("");
            this.textView12.setText("");
            this.textView13.setText("");
        } catch (final Throwable thrown) {
            // Checked exceptions from the reflective calls leave through here unchecked.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
