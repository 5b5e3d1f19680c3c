/*
 * Shows a dialog that confirms the user by fingerprint and falls back to the device's lock-screen
 * credential. Before the fragment is set up, onCreate runs two checks, caches each result for
 * about two seconds, and throws if a check's actual value differs from its expected one.
 * onCreateView wires a FingerprintHelper to the icon and status views. onResume starts the sensor
 * only in FINGERPRINT mode, and onPause stops it. Results go to the Callback given to setup. The
 * lock-screen confirmation reports back through onActivityResult with request codes 221 and 233.
 */
package o;

import android.app.Activity;
import android.app.DialogFragment;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements OnEditorActionListener so the keyboard's GO action submits, and
 * FingerprintHelper.Listener so sensor success and fallback reach this dialog.
 */
public class FingerprintDialog extends DialogFragment implements TextView.OnEditorActionListener, FingerprintHelper.Listener {

    /**
     * updateHint switches on the ordinal, so the order matters: 0 (FINGERPRINT) sets the button
     * text, 2 (PASSWORD) opens the lock-screen prompt, and 1 (NEW_FINGERPRINT_ENROLLED) changes
     * nothing there.
     */
    public enum Mode {
        FINGERPRINT, NEW_FINGERPRINT_ENROLLED, PASSWORD
    }

    /**
     * onAuthenticated comes only from the button path; onVerified comes from sensor success, an OK
     * lock-screen result and password submission.
     */
    public interface Callback {
        void onAuthenticated(FingerprintManager.CryptoObject cryptoObject, String challenge);

        void onVerified(FingerprintManager.CryptoObject cryptoObject, String challenge);
    }

    private Mode mode = Mode.FINGERPRINT;
    /**
     * Passed to authenticate and handed back to the callback; it stays null unless setCryptoObject
     * is called.
     */
    private FingerprintManager.CryptoObject cryptoObject;
    
    /**
     * Holds the challenge from setup and is returned unchanged with every callback.
     */
    String keyName;
    Callback callback;
    
    private Button button;
    private View hintView;
    private CheckBox rememberCheckBox;
    /**
     * Created in onCreateView; onResume and onPause use it, so they depend on the view having been
     * created.
     */
    private FingerprintHelper fingerprintHelper;
    private InputMethodManager inputMethodManager;
    private SharedPreferences preferences;
    /**
     * Set by the button path; once true, onFallback no longer opens the lock-screen prompt.
     */
    boolean fingerprintEnabled;

    static {
        // Sets xorKey when the class loads, so decode never runs with an unset key.
        initKey();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Every Throwable, including checked reflection exceptions, is rethrown unchanged through
        // sneakyThrow.
        try {
            // First verification, result cached for a short time
            long lastCheck = PrimaryCheck.lastCheckTime;
            primaryCheck:
            {
                PrimaryCheckResult primaryResult;
                // A stored result is reused while under 1892 ms old, and -1 means no result yet.
                // Example: last run at 10,000 ms, now 11,500 reuses it; at 12,000 it runs again.
                if (lastCheck != -1L && lastCheck + 1892L >= SystemClock.elapsedRealtime()) {
                    primaryResult = PrimaryCheck.cachedResult;
                } else {
                    byte index = (byte) -scrambled[8];
                    // Loads a class whose name unscramble builds, then calls one of its
                    // no-argument static methods by reflection to get a Context, from which the
                    // application context is taken.
                    final Class<?> clazz = Class.forName(unscramble(index, (byte) (index - 1), (byte) -scrambled[8]));
                    byte methodIndex = (byte) (scrambled[8] + 1);
                    byte methodStart = (byte) -scrambled[8];
                    Context ctx = (Context) clazz.getMethod(unscramble(methodIndex, methodStart, (byte) (methodStart - 1)))
                            .invoke(null, (Object[]) null);
                    if (ctx != null) {
                        ctx = ctx.getApplicationContext();
                    }
                    if (ctx == null) {
                        // With no Context the check is skipped and creation goes on.
                        break primaryCheck;
                    }
                    // The fresh result and its time are stored, so the next call within the window
                    // reuses it.
                    primaryResult = PrimaryCheck.evaluate(ctx, hashCode());
                    PrimaryCheck.cachedResult = primaryResult;
                    PrimaryCheck.lastCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = primaryResult.getExpectedValue();
                int actual = primaryResult.getActualValue();
                if (actual != expected) {
                    // A mismatch builds a CheckFailure and then throws, so super.onCreate and the
                    // dialog style are never applied.
                    new CheckFailure(actual, expected, CheckFailureType.PRIMARY);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }

            // Second verification, result cached for a short time
            long lastSecondaryCheck = SecondaryCheck.lastCheckTime;
            secondaryCheck:
            {
                SecondaryCheckResult secondaryResult;
                // Same caching scheme as the first check, with a 2025 ms window.
                if (lastSecondaryCheck != -1L && lastSecondaryCheck + 2025L >= SystemClock.elapsedRealtime()) {
                    secondaryResult = SecondaryCheck.cachedResult;
                } else {
                    byte index = (byte) -scrambled[8];
                    final Class<?> clazz2 = Class.forName(unscramble(index, (byte) (index - 1), (byte) -scrambled[8]));
                    byte methodIndex = (byte) (scrambled[8] + 1);
                    byte methodStart = (byte) -scrambled[8];
                    Context ctx = (Context) clazz2.getMethod(unscramble(methodIndex, methodStart, (byte) (methodStart - 1)))
                            .invoke(null, (Object[]) null);
                    if (ctx != null) {
                        ctx = ctx.getApplicationContext();
                    }
                    if (ctx == null) {
                        break secondaryCheck;
                    }
                    secondaryResult = SecondaryCheck.evaluate(ctx, hashCode(), 4);
                    SecondaryCheck.cachedResult = secondaryResult;
                    SecondaryCheck.lastCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = secondaryResult.getExpectedValue();
                int actual = secondaryResult.getActualValue();
                if (actual != expected) {
                    // The summary and details of the failed result go into the CheckFailure.
                    final List<String> list = new ArrayList<String>();
                    list.add(secondaryResult.getSummary());
                    list.add(secondaryResult.getDetails());
                    new CheckFailure(actual, expected, CheckFailureType.SECONDARY, list);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }

            super.onCreate(savedInstanceState);
            // Keeps this instance, and with it callback, keyName and cryptoObject, across
            // configuration changes.
            setRetainInstance(true);
            setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Material_Light_Dialog);
        } catch (Throwable t3) {throw sneakyThrow(t3);}
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        getDialog().setTitle(getString(R.string.fingerprint_dialog_title));

        View v = inflater.inflate(R.layout.fingerprint_dialog, container, false);
        button = (Button) v.findViewById(R.id.fingerprint_button);
        button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    Activity activity = getActivity();
                    Boolean enabled = false;
                    // Calls a static read(Context, String, Boolean) on the class
                    // ClassResolver.resolve returns, with the activity, "isEnableFingerPrint" and
                    // false; its return value is ignored.
                    try {
                        Object[] args = new Object[3];
                        args[2] = enabled;
                        args[1] = "isEnableFingerPrint";
                        args[0] = activity;
                        ((Class) ClassResolver.resolve(4 - TextUtils.getOffsetBefore("", 0),
                                (char) KeyEvent.getDeadChar(0, 0), 44 - (ViewConfiguration.getTouchSlop() >> 8)))
                                .getMethod("read", Context.class, String.class, Boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps the target's exception; throwing its cause passes on
                        // the real failure, and errors without a cause are rethrown as they are.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Reached only if the read call did not throw: marks the button path used,
                    // reports onAuthenticated and closes the dialog.
                    fingerprintEnabled = true;
                    callback.onAuthenticated(cryptoObject, keyName);
                    dismiss();
                } catch (Throwable t) {
                    throw sneakyThrow(t);
                }
            }
        });
        hintView = v.findViewById(R.id.fingerprint_container);

        FingerprintManager fingerprintManager = getActivity().getSystemService(FingerprintManager.class);
        fingerprintHelper =
                new FingerprintHelper(fingerprintManager, (ImageView) v.findViewById(R.id.fingerprint_icon),
                        (TextView) v.findViewById(R.id.fingerprint_status), this);
        // The hint first reflects the mode from setup; with no hardware or no enrolled fingerprint
        // the mode turns to PASSWORD, which opens the lock-screen prompt right away.
        updateHint();
        if (!fingerprintHelper.isAvailable()) {
            usePassword();
        }
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // NEW_FINGERPRINT_ENROLLED and PASSWORD never start the sensor.
        if (mode == Mode.FINGERPRINT) {
            fingerprintHelper.startListening(cryptoObject);
        }
    }

    /**
     * Must be called before the dialog shows; each result path calls callback, so a missing setup
     * ends in a NullPointerException.
     */
    public void setup(Mode mode, String challenge, Callback callback){
        this.mode = mode;
        this.keyName = challenge;
        this.callback = callback;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Does nothing if listening never started.
        fingerprintHelper.stopListening();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        inputMethodManager = getActivity().getSystemService(InputMethodManager.class);
        // Default preferences are read here and written by submitPassword.
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public void setCryptoObject(FingerprintManager.CryptoObject cryptoObject) {
        this.cryptoObject = cryptoObject;
    }

    private void usePassword() {
        mode = Mode.PASSWORD;
        updateHint();
    }

    private void submitPassword() {
        try {
            // Only NEW_FINGERPRINT_ENROLLED stores the checkbox state under use_fingerprint_key;
            // apply writes it asynchronously.
            if (this.mode == Mode.NEW_FINGERPRINT_ENROLLED) {
                SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean(getString(R.string.use_fingerprint_key), rememberCheckBox.isChecked());
                editor.apply();
                if (rememberCheckBox.isChecked()) {
                    Activity activity = getActivity();
                    try {
                        Object[] args = new Object[3];
                        // When the box is checked, calls a static method on the class
                        // ClassResolver.resolve returns, with the activity, "default_key" and
                        // true, then switches back to FINGERPRINT mode.
                        args[2] = true;
                        args[1] = "default_key";
                        args[0] = activity;
                        ((Class) ClassResolver.resolve(View.MeasureSpec.getSize(0) + 4,
                                (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                                44 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class,
                                        boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    this.mode = Mode.FINGERPRINT;
                }
            }
            // Every mode ends here, reporting onVerified without a crypto object.
            callback.onVerified(null, keyName);
            dismiss();
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    private void updateHint() {
        // Each call sets slotB to (slotA + 65) mod 128; at the start slotA is 0, so slotB becomes
        // 65.
        int i = slotA + 65;
        slotB = i % 128;
        int parity = i % 2;
        int ordinal = this.mode.ordinal();
        switch (ordinal) {
            case 0:
                Button b = this.button;
                final int n = R.string.fingerprint_button_text;
                final Context context = b.getContext();
                String string = context.getString(n);

                CharSequence str = string;
                // Button text that starts with the marker "!#*" is decoded after removing the
                // marker; other text is shown as it is.
                int b2 = (string.startsWith("!#*") ? 0 : 1);
                if (b2 == 0) {
                    string = decode(string.substring("!#*".length())).intern();
                    str = string;
                    final CharSequence text = context.getText(n);
                    // For styled resource text, the spans are copied onto the decoded string up to
                    // its length so the styling survives.
                    if (text instanceof Spanned) {
                        final SpannableString spannableString = new SpannableString(str);
                        TextUtils.copySpansFrom((SpannedString) text, 0, string.length(), Object.class, (SpannableString) spannableString, 0);
                        str = spannableString;
                    } else {
                        i = slotB + 115;
                        slotA = i % 128;
                        parity = i % 2;
                    }
                }
                b.setText(str);
                this.hintView.setVisibility(View.VISIBLE);
                break;

            default:
                i = slotB + 31;
                slotA = i % 128;
                // NEW_FINGERPRINT_ENROLLED returns with no change; only PASSWORD goes on to the
                // lock-screen prompt.
                if (ordinal != 2) {
                    return;
                }
                this.showKeyguardConfirm();
                break;
        }
    }

    // Counters updated on each hint refresh
    private static int slotA = 0;
    private static int slotB = 1;

    private void showKeyguardConfirm() {
        final Object systemService = getActivity().getSystemService("keyguard");
        // Only runs above LOLLIPOP; on older versions nothing opens and the dialog stays as it is.
        final boolean b = Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP;
        if (Boolean.TRUE.equals(b)) {
            final String string = this.getResources().getString(R.string.confirm_credential_title);
            final String string2 = this.getResources().getString(R.string.confirm_credential_description);
            final Intent confirmDeviceCredentialIntent = ((KeyguardManager)systemService).createConfirmDeviceCredentialIntent(string, string2);
            try {
                // The result arrives in onActivityResult under 221; any exception while launching
                // leads to the security settings under 233.
                this.startActivityForResult(confirmDeviceCredentialIntent, 221);
            } catch (Exception ex) {
                // No device credential available: open the security settings instead
                final Intent intent = new Intent("android.settings.SECURITY_SETTINGS");
                try {
                    this.startActivityForResult(intent, 233);
                } catch (Exception ex2) {
                }
            }
        }
    }

    @Override
    public void onActivityResult(int n, int n2, Intent intent) {
        super.onActivityResult(n, n2, intent);
        // 221 comes back from the lock-screen prompt and 233 from security settings; other codes
        // are ignored.
        switch (n) {
            default: {
                break;
            }

            case 221: {
                // -1 is Activity.RESULT_OK: report onVerified with the stored crypto object; any
                // other result closes the dialog with no callback.
                if (n2 == -1) {
                    callback.onVerified(this.cryptoObject, keyName);
                    dismiss();
                    break;
                }

                this.dismiss();
                break;
            }

            case 233: {
                // After returning from settings, the prompt is tried again only if a secure lock
                // screen now exists; otherwise the dialog closes.
                if (this.isKeyguardSecure()) {
                    this.showKeyguardConfirm();
                    break;
                }

                this.dismiss();
                break;
            }
        }
    }

    private boolean isKeyguardSecure() {
        return ((KeyguardManager)this.getActivity().getSystemService("keyguard")).isKeyguardSecure();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Other editor actions are returned as unhandled.
        if (actionId == EditorInfo.IME_ACTION_GO) {
            submitPassword();
            return true;
        }
        return false;
    }

    @Override
    public void onSuccess() {
        try {
            callback.onVerified(cryptoObject, keyName);
            dismiss();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFallback() {
        // Called after a sensor error; skipped once the button path has been used.
        if (!fingerprintEnabled) {
            showKeyguardConfirm();
        }
    }

    // Base64-decodes, reverses and XORs the given text
    private String decode(final String s) {
        // Base64 with default flags, then output byte i is input byte length-1-i XOR xorKey, so
        // the order is reversed: input [a, b, c] gives [c^k, b^k, a^k], read as UTF-8.
        final byte[] decode = Base64.decode(s, 0);
        final byte[] array = new byte[decode.length];
        for (int i = 0; i < decode.length; ++i) {
            array[i] = (byte) (decode[decode.length - i - 1] ^ FingerprintDialog.xorKey);
        }
        return new String(array, StandardCharsets.UTF_8);
    }

    // Rebuilds a string from the scrambled table
    private static String unscramble(final int n, final int n2, final byte b) {
        // n sets the start offset in the table (28 - 25n), n2 sets the first byte (2·n2 + 97), and
        // b sets the length (8b + 18). Each later byte is the previous value minus the next table
        // entry minus 7, cut to a byte.
        int tableIndex = 28 - n * 25;
        int current = n2 * 2 + 97;
        int size = b * 8 + 18;
        byte[] table = scrambled;
        byte[] out = new byte[size];
        int pos = -1;
        int last = size - 1;
        if (table == null) {
            pos = -1;
            current = current + -tableIndex - 7;
        }
        while (true) {
            pos++;
            out[pos] = (byte) current;
            tableIndex++;
            if (pos == last) {
                // The String(byte[], int) constructor with high byte 0 maps each byte straight to
                // a char from 0 to 255, whatever the charset.
                return new String(out, 0);
            }
            current = current + -table[tableIndex] - 7;
        }
    }

    /**
     * Source table for unscramble; entry 8 also sets the arguments onCreate passes to it.
     */
    public static final byte[] scrambled = new byte[] {
            22, -73, -34, -49, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26, -41, -24, 4, -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4, -1, -5, -26, 4, -13, -6,
    };
    public static final int seed = 143;

    /**
     * Assigned in initKey from the static initializer, before any decode.
     */
    private static byte xorKey;

    static void initKey() {
        xorKey = -19;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
