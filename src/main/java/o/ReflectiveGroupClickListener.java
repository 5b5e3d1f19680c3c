/*
 * Runs a fixed sequence on click. It calls a no-argument static "read" on one resolved class, then
 * reads two views from static fields of two other classes. It passes those views, with the stored
 * activity, index, count, list and the label "Month", to a seven-argument static "read", and
 * finally hides the stored text view if it is visible. Any failure stops the remaining steps, so
 * the view stays visible when an earlier call throws.
 */
package o;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.util.List;

public final class ReflectiveGroupClickListener implements View.OnClickListener {
    final Activity activity;
    final int count;
    final int index;
    final List items;
    final TextView view;

    /**
     * The list is stored by reference, so changes the caller makes later are seen at click time.
     */
    public ReflectiveGroupClickListener(final Activity activity, final int index, final int count, final List items, final TextView view) {
        this.activity = activity;
        this.index = index;
        this.count = count;
        this.items = items;
        this.view = view;
    }

    @Override
    public void onClick(final View view) {
        try {
            try {
                final java.lang.Class resetClass = (java.lang.Class) ReflectionUtils.resolveClass(4 - (ViewConfiguration.getJumpTapTimeout() >> 16), (char) TextUtils.getOffsetAfter("", 0x0), Gravity.getAbsoluteGravity(0x0, 0x0) + 44);
                // getDeclaredMethod finds only a method declared in that class itself. Null is the
                // receiver because the method is static, and it takes no arguments.
                resetClass.getDeclaredMethod("read").invoke(null);
            } catch (final Throwable e) {
                final Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            final Activity activity = this.activity;
            final int index = this.index;
            final int count = this.count;
            // Views held in static fields of reflectively resolved classes.
            final int anchorLength = 4 - (ViewConfiguration.getScrollBarSize() >> 8);
            final char anchorKey = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
            final long packedPosition = ExpandableListView.getPackedPositionForChild(0x0, 0x0);
            // The field value is read as Object. Its type is checked only when invoke matches it
            // against the View parameter, where a mismatch raises IllegalArgumentException.
            final java.lang.Object anchorView = ((java.lang.Class) ReflectionUtils.resolveClass(anchorLength, anchorKey, 43 - (packedPosition < 0L ? -1 : (packedPosition == 0L ? 0 : 1)))).getField("setHideOnContentScrollEnabled").get(null);
            final long threadTime = android.os.SystemClock.currentThreadTimeMillis();
            // The label follows the same pattern: the public static field is read with a null
            // receiver, and a value that is not a TextView fails at invoke.
            final java.lang.Object labelView = ((java.lang.Class) ReflectionUtils.resolveClass(5 - (threadTime < -1L ? -1 : (threadTime == -1L ? 0 : 1)), (char) ExpandableListView.getPackedPositionGroup(0L), Color.rgb(0x0, 0x0, 0x0) + 16777260)).getField("setShowingForActionMode").get(null);
            final List items = this.items;
            try {
                final java.lang.Object[] args = new java.lang.Object[7];
                args[0] = activity;
                // The ints are boxed to Integer here and unboxed by reflection for the int
                // parameters.
                args[1] = index;
                args[2] = count;
                args[3] = anchorView;
                args[4] = labelView;
                args[5] = "Month";
                args[6] = items;
                final java.lang.Class pickerClass = (java.lang.Class) ReflectionUtils.resolveClass(4 - (KeyEvent.getMaxKeyCode() >> 16), (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), TextUtils.indexOf("", "", 0x0, 0x0) + 44);
                // The seven entries must follow the parameter order Activity, int, int, View,
                // TextView, String, List exactly, and getMethod requires the method to be public.
                pickerClass.getMethod("read", Activity.class, int.class, int.class, View.class, TextView.class, String.class, List.class).invoke(null, args);
            } catch (final Throwable e) {
                final Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Only a visible view is hidden, and an INVISIBLE one stays as it is.
            if (this.view.getVisibility() == View.VISIBLE) {
                this.view.setVisibility(View.GONE);
            }
        } catch (final Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
