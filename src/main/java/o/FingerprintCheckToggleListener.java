/*
 * Toggles a CheckBox stored in a static field of a class looked up through ClassLookup.resolve on
 * each click. It also sets the box's content description to match its new state, which is the text
 * accessibility services read for a view. Reflection failures are rethrown unchecked.
 */
package o;

import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;

public final class FingerprintCheckToggleListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        try {
            // The field is read again for every call rather than cached, so each step acts on
            // whatever CheckBox the field holds at that moment; a null field gives a
            // NullPointerException.
            if (((CheckBox) ((Class) ClassLookup.resolve(4, (char) 0, 44)).getField("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver").get(null)).isChecked()) {
                ((CheckBox) ((Class) ClassLookup.resolve(4, (char) View.combineMeasuredStates(0, 0), 44)).getField("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver").get(null)).setChecked(false);
                ((CheckBox) ((Class) ClassLookup.resolve(4, (char) 0, 44)).getField("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver").get(null)).setContentDescription("Enable fingerprint unselected");
                // Returning here stops the unchecked case from falling through to the code below,
                // which would check the box again.
                return;
            }
            ((CheckBox) ((Class) ClassLookup.resolve(4, (char) KeyEvent.keyCodeFromString(""), 44)).getField("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver").get(null)).setChecked(true);
            ((CheckBox) ((Class) ClassLookup.resolve(4, (char) 0, 44)).getField("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver").get(null)).setContentDescription("Enable fingerprint selected");
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
