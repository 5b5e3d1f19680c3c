/*
 * Handles a click on the setup screen's sign-in option. It reads the sso_option flag and two
 * string resources, decoding the second if it is stored encoded. It passes these with the activity
 * to a static IconCompatParcelizer method found reflectively. Only if that method returns true
 * does it call read with "dash_index", as the dashboard listener does, and open HomeActivity.
 */
package o;

import com.jalvivio.client.android.app.orderahead.activity.HomeActivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.nio.charset.StandardCharsets;

class SetupDecodeClickListener implements View.OnClickListener {
    private static int flowCounter = 1;
    private static int flowState;
    private static byte xorKey = -19;
    final SetupActivity owner;

    SetupDecodeClickListener(SetupActivity setup) {
        this.owner = setup;
    }

    @Override
    public void onClick(View view) {
        try {
            // The modulo keeps both counters in the range 0 to 127. For example, with flowState 0
            // this gives step 101 and flowCounter 101.
            int step = flowState + 101;
            flowCounter = step % 128;
            int parity = step % 2;
            SetupActivity activity = this.owner;
            // sso_option is passed as the third argument, and the second argument is always true.
            boolean ssoOption = activity.getResources().getBoolean(R.bool.sso_option);
            String primaryValue = this.owner.getResources().getString(R.string.sso_primary_value);
            String rawSecondaryValue = this.owner.getResources().getString(R.string.sso_secondary_value);
            // Values prefixed with "!#*" are stored encoded
            String secondaryValue = (rawSecondaryValue.startsWith("!#*") ? 57 : 17) == 57
                    ? decode(rawSecondaryValue.substring(3)).intern() : rawSecondaryValue;
            boolean accepted;
            try {
                java.lang.Object[] args = new java.lang.Object[5];
                args[4] = secondaryValue;
                args[3] = primaryValue;
                args[2] = ssoOption;
                args[1] = true;
                args[0] = activity;
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                int classIndex = 4 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                char classChar = (char) TextUtils.getOffsetBefore("", 0);
                long uptimeMillis = android.os.SystemClock.uptimeMillis();
                accepted = (Boolean) ((java.lang.Class<?>) ClassLookup.find(classIndex, classChar,
                        45 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                        .getMethod("IconCompatParcelizer", Activity.class, boolean.class, boolean.class, String.class,
                        String.class).invoke(null, args);
            } catch (Throwable e) {
                // Rethrows the target's own exception instead of the reflective wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (accepted) {
                Context applicationContext = this.owner.getApplicationContext();
                try {
                    java.lang.Object[] args = new java.lang.Object[3];
                    args[2] = null;
                    args[1] = "dash_index";
                    args[0] = applicationContext;
                    ((java.lang.Class<?>) ClassLookup.find(4 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                            (char) (KeyEvent.getMaxKeyCode() >> 16), View.resolveSize(0, 0) + 44))
                            .getMethod("read", Context.class, String.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // setFlags replaces any existing flags with reorder-to-front alone, unlike the
                // addFlags calls in the other listeners.
                Intent intent = new Intent(this.owner, HomeActivity.class);
                intent.setFlags(131072);
                this.owner.startActivity(intent);
            }
            // For example, flowCounter 101 gives nextStep 160 and flowState 32, which the next
            // click starts from.
            int nextStep = flowCounter + 59;
            flowState = nextStep % 128;
            int nextParity = nextStep % 2;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Base64-decodes, reverses the bytes and XORs each one with the key
    private String decode(String encoded) {
        byte[] encodedBytes = Base64.decode(encoded, Base64.DEFAULT);
        byte[] code = new byte[encodedBytes.length];
        // Reading from the end reverses the byte order: with three bytes, code[0] is the last byte
        // XOR the key and code[2] is the first.
        for (int i = 0; i < encodedBytes.length; i++) {
            code[i] = (byte) (encodedBytes[encodedBytes.length - i - 1] ^ xorKey);
        }
        return new String(code, StandardCharsets.UTF_8);
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
