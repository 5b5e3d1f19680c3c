/*
 * Handles the two buttons of a fingerprint dialog. Decline stores the isEnableFingerPrint flag as
 * false; the settings button stores it as true and then opens the system security settings. The
 * flag is written by invoking a static read(Context, String, Boolean) method, found by reflection
 * on a class from ClassResolver.resolve, with the held activity as context. In both branches the
 * dialog is dismissed only after that call returns, so a failure leaves it open and propagates
 * unchecked. Any other id does nothing.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public final class FingerprintDialogListener implements DialogCallback {

    final Activity activity;

    public FingerprintDialogListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onButtonClick(int returnValue, Dialog dialog, String title) {
        try {
            if (returnValue == R.id.fingerprint_decline) {
                try {
                    float maxVolume = AudioTrack.getMaxVolume();
                    ((Class<?>) ClassResolver.resolve((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 3,
                            (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                            (ViewConfiguration.getTapTimeout() >> 16) + 44))
                            .getMethod("read", Context.class, String.class, Boolean.class)
                            .invoke(null, activity, "isEnableFingerPrint", false);
                } catch (Throwable e) {
                    // Unwraps InvocationTargetException so the flag method's own exception is what
                    // propagates.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                dialog.dismiss();

            } else if (returnValue == R.id.fingerprint_settings) {
                try {
                    ((Class<?>) ClassResolver.resolve(3 - TextUtils.lastIndexOf("", '0'),
                            (char) (-1 - ExpandableListView.getPackedPositionChild(0L)),
                            TextUtils.lastIndexOf("", '0') + 45))
                            .getMethod("read", Context.class, String.class, Boolean.class)
                            .invoke(null, activity, "isEnableFingerPrint", true);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The activity starts the settings screen itself, so the intent needs no new-task
                // flag; the flag was already set to true before leaving.
                activity.startActivity(new Intent(android.provider.Settings.ACTION_SECURITY_SETTINGS));
                dialog.dismiss();
            }
        } catch (Throwable t) {
            // Checked exceptions from reflection escape unwrapped, because onButtonClick declares
            // none.
            throw sneakyThrow(t);
        }
    }

    /**
     * Erased cast: rethrows the throwable as itself; the declared return value is never produced.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
