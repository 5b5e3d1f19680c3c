/*
 * On click, calls a no-argument static "read" on one resolved class and reads two views from
 * public static fields of two other classes. It passes those views, with the stored activity,
 * year, month, list and the label "Year", to a seven-argument static "read", then hides the stored
 * text view if it is visible. Each step depends on the one before it finishing without an
 * exception, and the view is hidden last.
 */
package o;

import android.app.Activity;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.util.List;

public final class ReflectiveMonthClickListener implements View.OnClickListener {
    final Activity activity;
    final List items;
    final int month;
    final TextView view;
    final int year;

    /**
     * Year and month are kept as plain ints and passed on unchecked, so no range is enforced here.
     */
    public ReflectiveMonthClickListener(final Activity activity, final int year, final int month, final List items, final TextView view) {
        this.activity = activity;
        this.year = year;
        this.month = month;
        this.items = items;
        this.view = view;
    }

    @Override
    public void onClick(final View view) {
        try {
            try {
                // Each resolveClass call derives its three arguments from platform calls on fixed
                // inputs; only the returned class is used.
                final java.lang.Class resetClass = (java.lang.Class) ReflectionUtils.resolveClass((android.os.Process.myPid() >> 22) + 4, (char) (48 - android.text.AndroidCharacter.getMirror('0')), 44 - View.resolveSize(0x0, 0x0));
                resetClass.getMethod("read").invoke(null);
            } catch (final Throwable e) {
                final Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            final Activity activity = this.activity;
            final int year = this.year;
            final int month = this.month;
            // Views held in static fields of reflectively resolved classes.
            final int anchorLength = 4 - TextUtils.getOffsetBefore("", 0x0);
            final char anchorKey = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
            final float fraction = TypedValue.complexToFraction(0x0, 0f, 0f);
            // The anchor is read from a public static field with a null receiver, and a null value
            // is passed on as null.
            final java.lang.Object anchorView = ((java.lang.Class) ReflectionUtils.resolveClass(anchorLength, anchorKey, 44 - (fraction > 0f ? 1 : (fraction == 0f ? 0 : -1)))).getField("setHasNonEmbeddedTabs").get(null);
            final java.lang.Object labelView = ((java.lang.Class) ReflectionUtils.resolveClass(4 - TextUtils.indexOf("", ""), (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16), (byte) KeyEvent.getModifierMetaStateMask() + 45)).getField("setWindowCallback").get(null);
            final List items = this.items;
            try {
                final java.lang.Object[] args = new java.lang.Object[7];
                args[0] = activity;
                // year fills the first int slot and month the second, matching the order the
                // parameter list declares.
                args[1] = year;
                args[2] = month;
                args[3] = anchorView;
                args[4] = labelView;
                args[5] = "Year";
                args[6] = items;
                final long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                final java.lang.Class pickerClass = (java.lang.Class) ReflectionUtils.resolveClass((zoomTimeout < 0L ? -1 : (zoomTimeout == 0L ? 0 : 1)) + 3, (char) (-1 - TextUtils.lastIndexOf("", '0', 0x0)), 44 - View.MeasureSpec.makeMeasureSpec(0x0, 0x0));
                // The lookup needs a public method with exactly these seven parameter types, and
                // invoke unboxes the Integer entries to int.
                pickerClass.getMethod("read", Activity.class, int.class, int.class, View.class, TextView.class, String.class, List.class).invoke(null, args);
            } catch (final Throwable e) {
                final Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Only a visible view is hidden; an INVISIBLE one stays as it is.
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
