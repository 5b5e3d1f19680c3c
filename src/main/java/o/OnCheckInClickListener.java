/*
 * Handles a tap on the fragment's check-in button: it disables the button, then either runs the
 * setup path when setupRequired is set or starts a check-in. Setup may need a stored mobile
 * number: before data is loaded it shows a non-cancelable progress dialog, and if the number is
 * missing it shows a message and re-enables the button. Otherwise it opens SetupActivity on API 11
 * and up, or shows an alert below that. Check-in prepares the fragment unless in location mode
 * with a current location, passes printedCardNumber to a reflected read method, and executes a
 * CheckInTask.
 */
package o;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Build;
import android.telephony.cdma.CdmaCellLocation;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

class OnCheckInClickListener implements View.OnClickListener {
    final CheckInFragment owner;

    OnCheckInClickListener(CheckInFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onClick(View v) {
        try {
            boolean moveOffset = false;
            // Disabled first so a second tap can't start another flow; only the missing-number and
            // old-version branches re-enable it here.
            owner.checkInButton.setEnabled(false);
            if (owner.setupRequired) {
                if (owner.getHostResources().getBoolean(R.bool.require_mobile_number)) {
                    // Returns with the button still disabled while the progress dialog is shown.
                    if (!owner.dataLoaded) {
                        CheckInFragment fragment = owner;
                        CheckInFragment.setProgressDialog(fragment, new ProgressDialog(fragment.getHostActivity()));
                        CheckInFragment.getProgressDialog(owner).setMessage(owner.getHostResources().getString(R.string.loading_message));
                        CheckInFragment.getProgressDialog(owner).setCancelable(false);
                        CheckInFragment.getProgressDialog(owner).setCanceledOnTouchOutside(false);
                        CheckInFragment.getProgressDialog(owner).show();
                        return;
                    }
                    // Reads the stored mobile number through the class resolved at runtime
                    HostActivity activity = owner.getHostActivity();
                    java.lang.Object str;
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = "mobile_number";
                        args[0] = activity;
                        // Invokes the static MediaMetadataCompat(Context, String) of the resolved
                        // class with the mobile_number key; a null result means no number is
                        // stored.
                        str = ((java.lang.Class) ClassResolver.resolve(4
                                - (ViewConfiguration.getMaximumFlingVelocity() >> 16), (char) Color.red(0),
                                Color.blue(0) + 44)).getMethod("MediaMetadataCompat", Context.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if (str == null) {
                        HostActivity messageActivity = owner.getHostActivity();
                        String strTime = owner.getHostResources().getString(R.string.mobile_number_missing);
                        try {
                            // Passes the activity, the mobile_number_missing text and false to the
                            // resolved class's static write(Activity, String, boolean).
                            java.lang.Object[] args = new java.lang.Object[3];
                            args[2] = false;
                            args[1] = strTime;
                            args[0] = messageActivity;
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            ((java.lang.Class) ClassResolver.resolve((convertQuartSecToDecDegrees
                                    > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 4,
                                    (char) (MotionEvent.axisFromString("") + 1), 44 - KeyEvent.getDeadChar(0, 0)))
                                    .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        owner.checkInButton.setEnabled(true);
                        return;
                    }
                }
                // SetupActivity is opened only on API level 11 or higher; older versions get an
                // alert with the unsupported_version text instead.
                if (Build.VERSION.SDK_INT >= 11) {
                    CheckInFragment fragment = owner;
                    fragment.openActivity(new Intent(fragment.getHostActivity(), SetupActivity.class));
                } else {
                    AlertDialog.Builder alert = new AlertDialog.Builder(v.getContext());
                    alert.setMessage(owner.getHostResources().getString(R.string.unsupported_version));
                    // The no-op listener lets OK simply dismiss the dialog.
                    alert.setPositiveButton("OK", new EmptyDialogClickListener(this));
                    alert.show();
                    owner.checkInButton.setEnabled(true);
                }
                return;
            }
            // prepareCheckIn is skipped only in location mode with a known current location.
            if (CheckInFragment.isLocationMode(owner) && CheckInFragment.getCurrentLocation(owner) != null) {
                moveOffset = true;
            }
            if (!moveOffset) {
                owner.prepareCheckIn();
            }
            owner.checkInStarted = true;
            // Stores the printed card number through the class resolved at runtime
            Context context = v.getContext();
            String printedCardNumber = owner.printedCardNumber;
            try {
                // Invokes the static read(Context, String, String) with the printed_card_number
                // key and the fragment's printedCardNumber value.
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = printedCardNumber;
                args[1] = "printed_card_number";
                args[0] = context;
                int i = 4 - ExpandableListView.getPackedPositionGroup(0L);
                char c = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                float maxVolume = AudioTrack.getMaxVolume();
                ((java.lang.Class) ClassResolver.resolve(i, c,
                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 43))
                        .getMethod("read", Context.class, String.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Starts the fragment's inner CheckInTask with the tapped view and true after
            // checkInStarted has been set.
            owner.new CheckInTask(v, true).execute(new Void[0]);
        } catch (Throwable thrown) {
            // Rethrows any throwable, including the unwrapped reflection causes, without declaring
            // it.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
