/*
 * Runs fingerprint authentication for one dialog. startListening starts a scan with a new
 * CancellationSignal, and the framework callbacks update an icon and a status text. After short
 * delays they tell the Listener of success, or of an error that calls for fallback. Error text
 * goes back to the default hint after 1.6 seconds through one shared runnable. stopListening marks
 * the scan cancelled so the error caused by cancelling does not trigger fallback.
 */
package o;

import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.widget.ImageView;
import android.widget.TextView;

public class FingerprintHelper extends FingerprintManager.AuthenticationCallback {

    private final FingerprintManager fingerprintManager;
    private final ImageView iconView;
    private final TextView statusView;
    private final Listener listener;

    private CancellationSignal cancellationSignal;

    /**
     * Set by stopListening so the error reported for a cancelled scan is ignored.
     */
    private boolean cancelled;

    public interface Listener {

        void onFallback();

        void onSuccess();
    }

    FingerprintHelper(
            FingerprintManager fingerprintManager,
            ImageView icon, TextView statusView,
            Listener listener) {
        this.fingerprintManager = fingerprintManager;
        this.iconView = icon;
        this.statusView = statusView;
        this.listener = listener;
    }

    public boolean isAvailable() {
        // False with no fingerprint service, no sensor, or no enrolled fingerprint.
        return fingerprintManager != null
                && fingerprintManager.isHardwareDetected()
                && fingerprintManager.hasEnrolledFingerprints();
    }

    public void startListening(FingerprintManager.CryptoObject cryptoObject) {
        // With the sensor unavailable, the listener never hears anything.
        if (!isAvailable()) return;
        cancellationSignal = new CancellationSignal();
        cancelled = false;
        fingerprintManager
                .authenticate(cryptoObject, cancellationSignal, 0 /* flags */, this, null);
        iconView.setImageResource(R.drawable.ic_fingerprint);
    }

    public void stopListening() {
        if (cancellationSignal != null) {
            cancelled = true;
            cancellationSignal.cancel();
            cancellationSignal = null;
        }
    }

    @Override
    public void onAuthenticationError(int errMsgId, final CharSequence errString) {
        // Unless the scan was cancelled, the error shows first and onFallback follows 1600 ms
        // later.
        if (!cancelled) {
            showError(errString);
            iconView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    listener.onFallback();
                }
            }, 1600);
        }
    }

    @Override
    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
        // Help messages are not final; the scan keeps running after they show.
        showError(helpString);
    }

    @Override
    public void onAuthenticationFailed() {
        showError(iconView.getResources().getString(
                R.string.fingerprint_not_recognized));
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        // Cancels any pending hint reset so it cannot overwrite the success text; onSuccess
        // follows 1300 ms later.
        statusView.removeCallbacks(resetHintRunnable);
        iconView.setImageResource(R.drawable.ic_fingerprint_success);
        statusView.setTextColor(
                statusView.getResources().getColor(R.color.success_color, null));
        statusView.setText(
                statusView.getResources().getString(
                        R.string.fingerprint_success));
        iconView.postDelayed(new Runnable() {
            @Override
            public void run() {
                listener.onSuccess();
            }
        }, 1300);

    }

    private Runnable resetHintRunnable = new Runnable() {
        @Override
        public void run() {
            statusView.setTextColor(
                    statusView.getResources().getColor(R.color.hint_color, null));
            statusView.setText(statusView.getResources().getString(
                    R.string.fingerprint_hint));
            iconView.setImageResource(R.drawable.ic_fingerprint);
        }
    };

    private void showError(CharSequence error) {
        iconView.setImageResource(R.drawable.ic_fingerprint_error);
        statusView.setText(error);
        statusView.setTextColor(statusView.getResources()
                .getColor(R.color.warning_color, null));
        // Removing before posting means repeated errors restart the 1.6 s timer instead of
        // stacking resets.
        statusView.removeCallbacks(resetHintRunnable);
        statusView.postDelayed(resetHintRunnable, 1600);
    }

}
