/*
 * Toggles a checkbox when clicked and makes a button and a layout match the new state. The
 * checkbox and button are read from static fields of classes returned by ClassLookup.find, and the
 * layout comes from a static no-argument write method. An unchecked box becomes checked and the
 * button is enabled with the enabled backgrounds. A checked box is cleared and the button is
 * disabled with the disabled backgrounds. The clicked view is not used.
 */
package o;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

public final class ToggleOptionsClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        try {
            // The checkbox is read again on every click, so the branch reverses whatever state the
            // box holds, whether this listener set it or something else did. A null field value
            // throws NullPointerException, which leaves through rethrow.
            if (!((CheckBox) ((java.lang.Class) ClassLookup.find((android.os.Process.getThreadPriority(0) + 20 >> 6) + 4, (char) (ViewConfiguration.getTapTimeout() >> 16), View.resolveSize(0, 0) + 44)).getField("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver").get(null)).isChecked()) {
                double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                ((CheckBox) ((java.lang.Class) ClassLookup.find(View.MeasureSpec.getSize(0) + 4, (char) (ViewConfiguration.getJumpTapTimeout() >> 16), 44 - (quartSecDegrees > 0.0 ? 1 : quartSecDegrees == 0.0 ? 0 : -1))).getField("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver").get(null)).setChecked(true);
                // The enabled state and the background drawable are changed together so the
                // button's look matches whether it can be pressed.
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                ((Button) ((java.lang.Class) ClassLookup.find(4 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), (char) (48 - android.text.AndroidCharacter.getMirror('0')), (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 44)).getField("MediaSessionCompat$ResultReceiverWrapper").get(null)).setEnabled(true);
                ((Button) ((java.lang.Class) ClassLookup.find(ImageFormat.getBitsPerPixel(0) + 5, (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16), Color.red(0) + 44)).getField("MediaSessionCompat$ResultReceiverWrapper").get(null)).setBackgroundResource(R.drawable.button_enabled_background);
                RelativeLayout layout;
                try {
                    float minVolume = AudioTrack.getMinVolume();
                    // Only this call has the unwrapping catch, because Method.invoke wraps
                    // exceptions thrown by the target method. Field.get runs no target code, and
                    // its own exceptions go straight to the outer catch.
                    layout = (RelativeLayout) ((java.lang.Class) ClassLookup.find((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 4, (char) (-1 - ExpandableListView.getPackedPositionChild(0L)), View.resolveSize(0, 0) + 44)).getMethod("write", null).invoke(null, null);
                } catch (Throwable e) {
                    // Rethrow the original cause of a failed reflective call
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The layout background changes only after the reflective call succeeds. If it
                // fails, the checkbox and button stay changed while the layout does not.
                layout.setBackgroundResource(R.drawable.layout_enabled_background);
            } else {
                ((CheckBox) ((java.lang.Class) ClassLookup.find(KeyEvent.keyCodeFromString("") + 4, (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()), 44 - TextUtils.indexOf("", "", 0, 0))).getField("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver").get(null)).setChecked(false);
                ((Button) ((java.lang.Class) ClassLookup.find(Color.argb(0, 0, 0, 0) + 4, (char) ExpandableListView.getPackedPositionGroup(0L), KeyEvent.getDeadChar(0, 0) + 44)).getField("MediaSessionCompat$ResultReceiverWrapper").get(null)).setEnabled(false);
                // The disabled path follows the same order as the enabled one: checkbox, button
                // enabled state, button background, then layout background.
                float complexFloat = TypedValue.complexToFloat(0);
                ((Button) ((java.lang.Class) ClassLookup.find((complexFloat > 0.0F ? 1 : complexFloat == 0.0F ? 0 : -1) + 4, (char) TextUtils.indexOf("", "", 0, 0), ExpandableListView.getPackedPositionGroup(0L) + 44)).getField("MediaSessionCompat$ResultReceiverWrapper").get(null)).setBackgroundResource(R.drawable.button_disabled_background);
                RelativeLayout layout;
                try {
                    // The arguments to ClassLookup.find are computed from different platform calls
                    // than on the enabled path. The same write method is then invoked with a null
                    // receiver as a static method.
                    layout = (RelativeLayout) ((java.lang.Class) ClassLookup.find((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 4, (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16), TextUtils.lastIndexOf("", '0') + 45)).getMethod("write", null).invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The layout's disabled drawable is set last, after the checkbox and button
                // already show the cleared state.
                layout.setBackgroundResource(R.drawable.layout_disabled_background);
            }
        } catch (Throwable undeclared) {
            // Everything caught here, including the causes unwrapped from write, is passed out of
            // onClick unchanged by rethrow.
            throw rethrow(undeclared);
        }
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
