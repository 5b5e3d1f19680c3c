/*
 * Click handler that copies a check box's checked state onto a button and a layout. The check box
 * and button are read from public static fields, found by reflection on classes that
 * ClassResolver.resolve returns. The layout comes from a static no-argument method. These widgets
 * are shared static state held elsewhere and must be set before a click, or the calls on them fail
 * with NullPointerException. Checked reflection exceptions and anything the invoked method throws
 * are rethrown unchecked through sneakyThrow.
 */
package o;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

/**
 * Enables the button when the check box is checked and disables it otherwise.
 */
public final class CheckBoxToggleListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        try {
            // getField finds only public fields, and get(null) works only because the field is
            // static; the branch taken depends solely on isChecked at click time.
            if (((CheckBox) ((Class<?>) ClassResolver.resolve(ExpandableListView.getPackedPositionChild(0L) + 5,
                    (char) View.MeasureSpec.getMode(0), MotionEvent.axisFromString("") + 45))
                    .getField("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver")
                    .get(null)).isChecked()) {
                ((Button) ((Class<?>) ClassResolver.resolve((ViewConfiguration.getJumpTapTimeout() >> 16) + 4,
                        (char) (-1 - TextUtils.indexOf("", '0', 0, 0)),
                        44 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                        .getField("MediaSessionCompat$ResultReceiverWrapper").get(null)).setEnabled(true);
                ((Button) ((Class<?>) ClassResolver.resolve(Gravity.getAbsoluteGravity(0, 0) + 4,
                        (char) (TextUtils.indexOf("", '0') + 1), 44 - Drawable.resolveOpacity(0, 0)))
                        .getField("MediaSessionCompat$ResultReceiverWrapper").get(null))
                        .setBackgroundResource(R.drawable.button_enabled);
                RelativeLayout layout;
                // Method.invoke wraps whatever the target throws in InvocationTargetException. The
                // catch unwraps it so the caller sees the original exception. It rethrows the
                // throwable itself when there is no cause, as for a missing method.
                try {
                    layout = (RelativeLayout) ((Class<?>) ClassResolver.resolve((ViewConfiguration.getJumpTapTimeout() >> 16) + 4,
                            (char) (-1 - MotionEvent.axisFromString("")),
                            44 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24))).getMethod("write")
                            .invoke(null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The layout background is switched only after the button has been updated, so a
                // failed layout lookup leaves the button already changed.
                layout.setBackgroundResource(R.drawable.layout_checked);
            } else {
                float length = PointF.length(0.0F, 0.0F);
                ((Button) ((Class<?>) ClassResolver.resolve(View.MeasureSpec.makeMeasureSpec(0, 0) + 4,
                        (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), KeyEvent.keyCodeFromString("") + 44))
                        .getField("MediaSessionCompat$ResultReceiverWrapper").get(null)).setEnabled(false);
                ((Button) ((Class<?>) ClassResolver.resolve(TextUtils.indexOf("", '0', 0) + 5,
                        (char) Color.blue(0), 44 - View.resolveSizeAndState(0, 0, 0)))
                        .getField("MediaSessionCompat$ResultReceiverWrapper").get(null))
                        .setBackgroundResource(R.drawable.button_disabled);
                RelativeLayout layout;
                try {
                    layout = (RelativeLayout) ((Class<?>) ClassResolver.resolve(View.combineMeasuredStates(0, 0) + 4,
                            (char) Color.blue(0), TextUtils.lastIndexOf("", '0') + 45)).getMethod("write")
                            .invoke(null);
                } catch (Throwable e) {
                    // Same unwrapping as in the checked branch: the invoked method's own exception
                    // surfaces, not the reflection wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                layout.setBackgroundResource(R.drawable.layout_unchecked);
            }
        } catch (Throwable t) {
            // onClick cannot declare checked exceptions, so they escape through sneakyThrow
            // unchanged instead of being wrapped.
            throw sneakyThrow(t);
        }
    }

    /**
     * The cast to T is erased at runtime, so the throwable is thrown as itself. The
     * RuntimeException return type only lets callers write throw sneakyThrow(t); the method never
     * returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
