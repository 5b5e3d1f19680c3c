/*
 * Follows the same structure as the group click. On click it calls a no-argument static "read" and
 * pulls an anchor view and a label view from static fields of two resolved classes. It hands them,
 * with the activity, title id, position, two lists and the label "State", to an eight-argument
 * static method named IconCompatParcelizer. The stored text view is hidden only after that call
 * returns, so any earlier exception leaves it as it was.
 */
package o;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public final class ReflectiveHideClickListener implements View.OnClickListener {
    final Activity activity;
    final ArrayList items;
    final ArrayList options;
    final int position;
    final TextView view;
    final int titleId;

    /**
     * Both lists are stored by reference. items comes before options and keeps that order when
     * passed on.
     */
    public ReflectiveHideClickListener(final Activity activity, final int titleId, final int position, final ArrayList items, final ArrayList options, final TextView view) {
        this.activity = activity;
        this.titleId = titleId;
        this.position = position;
        this.items = items;
        this.options = options;
        this.view = view;
    }

    @Override
    public void onClick(final View view) {
        try {
            try {
                final java.lang.Class resetClass = (java.lang.Class) ReflectionUtils.resolveClass(4 + Color.blue(0x0), (char) (-1 - ImageFormat.getBitsPerPixel(0x0)), 44 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                // getMethod, unlike getDeclaredMethod, also finds an inherited method, but only a
                // public one.
                resetClass.getMethod("read").invoke(null);
            } catch (final Throwable e) {
                final Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            final Activity activity = this.activity;
            final int titleId = this.titleId;
            final int position = this.position;
            // Views held in static fields of reflectively resolved classes.
            final java.lang.Object anchorView = ((java.lang.Class) ReflectionUtils.resolveClass(4 - KeyEvent.normalizeMetaState(0x0), (char) TextUtils.indexOf("", "", 0x0, 0x0), 43 - ImageFormat.getBitsPerPixel(0x0))).getDeclaredField("setTransitioning").get(null);
            final float scrollFriction = ViewConfiguration.getScrollFriction();
            final long cpuTime = android.os.Process.getElapsedCpuTime();
            // The label comes from a public static field instead. Both values stay untyped until
            // invoke checks them against View and TextView.
            final java.lang.Object labelView = ((java.lang.Class) ReflectionUtils.resolveClass((scrollFriction > 0f ? 1 : (scrollFriction == 0f ? 0 : -1)) + 3, (char) (1 - (cpuTime < 0L ? -1 : (cpuTime == 0L ? 0 : 1))), View.combineMeasuredStates(0x0, 0x0) + 44)).getField("setExpandedActionViewsExclusive").get(null);
            final ArrayList items = this.items;
            final ArrayList options = this.options;
            try {
                final java.lang.Object[] args = new java.lang.Object[8];
                args[0] = activity;
                args[1] = titleId;
                args[2] = position;
                args[3] = anchorView;
                args[4] = labelView;
                args[5] = "State";
                args[6] = items;
                // options fills the last slot and matches the second List parameter. Swapping the
                // two lists would not be caught, because both are typed List.
                args[7] = options;
                final java.lang.Class pickerClass = (java.lang.Class) ReflectionUtils.resolveClass(4 - TextUtils.indexOf("", "", 0x0, 0x0), (char) View.MeasureSpec.getSize(0x0), 44 - Color.blue(0x0));
                // All eight parameter types must match the declared method exactly, including both
                // List entries. A wrong type list raises NoSuchMethodException, which has no cause
                // and is rethrown as it is.
                pickerClass.getDeclaredMethod("IconCompatParcelizer", Activity.class, int.class, int.class, View.class, TextView.class, String.class, List.class, List.class).invoke(null, args);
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
