package o;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.Base64;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows a survey message with submit and cancel. The launching intent must carry "fromAccount",
 * "surveyDetails" and "surveyMessage" extras, and also "showRateDialog" when "fromAccount" is
 * true.
 */
public class SurveyMessageActivity extends Activity {
    public static final int REQUEST_CODE = 72;
    private SurveyDetails surveyDetails;
    private SurveyMessage surveyMessage;
    private boolean showRateDialog = false;
    private TextView messageText;
    private TextView detailsText;
    Button cancelButton;
    Button submitButton;

    int counter = 0;


    /**
     * Both checks run before super.onCreate, so a failed check throws before any window or view
     * exists.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            runIntegrityCheck();
            runDetailedCheck();
        } catch (Exception e) {
            throw rethrow(e);
        }
        super.onCreate(savedInstanceState);
        // Feature 1 is Window.FEATURE_NO_TITLE. requestFeature must come before setContentView or
        // the platform throws.
        this.getWindow().requestFeature(1);
        this.setContentView(R.layout.activity_survey);
        // The extra is unboxed from Boolean, so a missing "fromAccount" extra or a missing extras
        // bundle throws NullPointerException.
        if ((Boolean) this.getIntent().getExtras().get("fromAccount")) {
            this.showRateDialogIfNeeded();
        }
        this.surveyDetails = new SurveyDetails();
        this.surveyMessage = new SurveyMessage();
        this.submitButton = (Button) this.findViewById(R.id.survey_submit);
        this.messageText = (TextView) this.findViewById(R.id.survey_message);
        this.detailsText = (TextView) this.findViewById(R.id.survey_details);
        this.cancelButton = (Button) this.findViewById(R.id.survey_cancel);
        // These intent values replace the objects created above. A null surveyDetails fails at the
        // setText calls below.
        this.surveyDetails = (SurveyDetails) this.getIntent().getExtras().get("surveyDetails");
        this.surveyMessage = (SurveyMessage) this.getIntent().getExtras().get("surveyMessage");
        this.messageText.setText(surveyDetails.getMessage());
        this.detailsText.setText(surveyDetails.getDetails());
        this.detailsText.setMovementMethod(new ScrollingMovementMethod());

        this.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Context applicationContext = getApplicationContext();
                // surveyMessage must be non-null here. Its code is stored as a string under
                // "surveyMessageCode".
                String code = String.valueOf(surveyMessage.getCode());
                try {
                    // Static read(Context, key, value) on a class looked up by index
                    Object[] args = {applicationContext, "surveyMessageCode", code};
                    ((Class<?>) ClassTable.load((ViewConfiguration.getJumpTapTimeout() >> 16) + 4,
                            (char) Color.alpha(0), TextUtils.indexOf("", '0') + 45))
                            .getMethod("read", Context.class, String.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps the called method's exception in InvocationTargetException.
                    // Rethrowing the cause surfaces the original exception unchecked. Any other
                    // throwable that has a cause is also replaced by that cause.
                    Throwable cause = e.getCause();
                    throw rethrow(cause != null ? cause : e);
                }
                // Disabling keeps a second tap from starting the survey form (app.SurveyActivity) again before
                // finish takes effect.
                submitButton.setEnabled(false);
                submitButton.setTextColor(getResources().getColor(R.color.button_pressed_text));
                submitButton.setBackgroundResource(R.drawable.button_pressed_background);
                // Both extras are forwarded unchanged, so the form receives the same survey.
                Intent activity = new Intent(SurveyMessageActivity.this, app.SurveyActivity.class);
                activity.putExtra("surveyDetails", surveyDetails);
                activity.putExtra("surveyMessage", surveyMessage);
                SurveyMessageActivity.this.startActivity(activity);
                // Finishing removes this screen, so back from the form does not return here.
                SurveyMessageActivity.this.finish();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelButton.setTextColor(getResources().getColor(R.color.button_pressed_text));
                cancelButton.setBackgroundResource(R.drawable.button_pressed_background);
                Context applicationContext = getApplicationContext();
                String code = String.valueOf(surveyMessage.getCode());
                try {
                    Object[] args = {applicationContext, "surveyMessageCode", code};
                    int classIndex = 3 - TextUtils.lastIndexOf("", '0', 0, 0);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    ((Class<?>) ClassTable.load(classIndex,
                            (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1),
                            (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 43))
                            .getMethod("read", Context.class, String.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw rethrow(cause != null ? cause : e);
                }
                // Cancel stores the same code as submit, then closes without opening the form.
                SurveyMessageActivity.this.finish();
            }
        });
    }

    // Tamper check; a mismatch is reported and ends with an exception
    private void runIntegrityCheck() throws Exception {
        // The result is shared through static fields across instances. -1 means no check has run
        // yet.
        long lastCheck = IntegrityCheck.lastCheckTime;
        IntegrityResult result;
        // A cached result is reused while at most 1866 ms have passed on the elapsedRealtime
        // clock. For example, a check at 10000 ms is reused up to 11866 ms.
        if (lastCheck != -1L && lastCheck + 1866L >= SystemClock.elapsedRealtime()) {
            result = IntegrityCheck.lastResult;
        } else {
            Context context = resolveApplicationContext();
            // With no context available the check is skipped rather than failing.
            if (context == null) {
                return;
            }
            result = IntegrityCheck.run(context, hashCode());
            IntegrityCheck.lastResult = result;
            IntegrityCheck.lastCheckTime = SystemClock.elapsedRealtime();
        }
        int expected = result.getExpectedValue();
        int actual = result.getActualValue();
        if (actual != expected) {
            // The report is built before throwing, and the exception message is the actual value.
            new CheckReport(actual, expected, CheckType.INTEGRITY);
            throw new RuntimeException(String.valueOf(actual));
        }
    }

    /**
     * Works like runIntegrityCheck, with a 1965 ms reuse window and extra argument 4. On a
     * mismatch the report also carries the result's two detail strings.
     */
    private void runDetailedCheck() throws Exception {
        long lastCheck = DetailedCheck.lastCheckTime;
        DetailedCheckResult result;
        if (lastCheck != -1L && lastCheck + 1965L >= SystemClock.elapsedRealtime()) {
            result = DetailedCheck.lastResult;
        } else {
            Context context = resolveApplicationContext();
            if (context == null) {
                return;
            }
            result = DetailedCheck.run(context, hashCode(), 4);
            DetailedCheck.lastResult = result;
            DetailedCheck.lastCheckTime = SystemClock.elapsedRealtime();
        }
        int expected = result.getExpectedValue();
        int actual = result.getActualValue();
        if (actual != expected) {
            List<String> details = new ArrayList<>();
            details.add(result.getDetail());
            details.add(result.getExtraDetail());
            new CheckReport(actual, expected, CheckType.DETAILED, details);
            throw new RuntimeException(String.valueOf(actual));
        }
    }

    // Falls back to a static lookup through reflection when no base context is attached
    private Context resolveApplicationContext() throws Exception {
        // getBaseContext is null before attachBaseContext has run. Only then is the context
        // fetched through a static no-argument method found by reflection, with class and method
        // names built by decodeString.
        Context baseContext = getBaseContext();
        if (baseContext == null) {
            byte classSeed = (byte) -STRING_DATA[8];
            Class<?> holder = Class.forName(decodeString(classSeed, classSeed, (byte) (classSeed - 1)));
            byte methodSeed = (byte) (STRING_DATA[8] + 1);
            baseContext = (Context) holder.getMethod(decodeString(methodSeed, methodSeed, (byte) -STRING_DATA[8]))
                    .invoke(null, (Object[]) null);
        }
        // Returns the application context, or null when neither lookup yields a context.
        if (baseContext != null) {
            baseContext = baseContext.getApplicationContext();
        }
        return baseContext;
    }

    /**
     * Shows the dialog only when both the resource flag and the "showRateDialog" extra are true.
     * The extra is unboxed, so it must be present.
     */
    private void showRateDialogIfNeeded() {
        showRateDialog = (Boolean) this.getIntent().getExtras().get("showRateDialog");
        if (this.getResources().getBoolean(R.bool.show_rate_dialog) && showRateDialog) {
            showRateDialog();
        }
    }

    private void showRateDialog() {
        buildRateDialog();
    }

    private void buildRateDialog() {
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.dialog_rate, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(this, android.R.style.Theme_DeviceDefault));
        builder.setView(dialogView);
        final AlertDialog dialog = builder.create();
        dialog.show();
        // Not cancelable, so the dialog closes only through the done button or a rating.
        dialog.setCancelable(false);
        this.showRateDialog = true;
        Button doneButton = dialogView.findViewById(R.id.rate_done);
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Context applicationContext = getApplicationContext();
                try {
                    // Done stores "shouldShowAlert" as "false" before closing the dialog.
                    Object[] args = {applicationContext, "shouldShowAlert", "false"};
                    float minVolume = AudioTrack.getMinVolume();
                    int classIndex = 4 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                    char classKey = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    ((Class<?>) ClassTable.load(classIndex, classKey,
                            45 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))
                            .getMethod("read", Context.class, String.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw rethrow(cause != null ? cause : e);
                }
                dialog.cancel();
            }
        });
        RatingBar ratingBar = (RatingBar) dialogView.findViewById(R.id.rate_bar);
        dialogView.findViewById(R.id.rate_message);
        // Layer 2 gets the star color and layer 0 the background color. The progress drawable must
        // be a LayerDrawable with at least three layers, or the cast or getDrawable throws.
        LayerDrawable draw = (LayerDrawable) ratingBar.getProgressDrawable();
        Drawable starColor = draw.getDrawable(2);
        String stringColor = this.getResources().getString(R.color.rating_star);
        // Values with this prefix are stored encoded
        if (stringColor.startsWith("!#*")) {
            int next = sSeed + 115;
            sIndex = next % 128;
            int parity = next % 2;
            // Only the part after the three-character prefix is decoded.
            stringColor = decodeBase64Xor(stringColor.substring(3)).intern();
            int after = sSeed + 41;
            sIndex = after % 128;
            int afterParity = after % 2;
        }
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so the
        // resource must hold a color string after any decoding.
        starColor.setColorFilter(Color.parseColor(stringColor), PorterDuff.Mode.SRC_ATOP);
        Drawable fillColor = draw.getDrawable(0);
        String stringColor1 = this.getResources().getString(R.color.rating_background);
        fillColor.setColorFilter(Color.parseColor(stringColor1), PorterDuff.Mode.SRC_ATOP);
        SurveyMessageActivity activity = this;
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // The rating is rounded first: 3.4 counts as low, while 3.5 rounds to 4 and goes
                // to RatingPrompt.
                if (Math.round(rating) <= 3.0f) {
                    try {
                        Object[] args = {activity};
                        ((Class<?>) ClassTable.load(3 - TextUtils.indexOf("", '0'),
                                (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                (android.os.Process.myTid() >> 22) + 44))
                                .getMethod("MediaBrowserCompat$MediaItem", Activity.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        throw rethrow(cause != null ? cause : e);
                    }
                    dialog.dismiss();
                } else {
                    RatingPrompt.onPositiveRating(activity);
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * super.onBackPressed finishes the activity first. The code is still stored afterwards, so
     * surveyMessage must be non-null.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Context applicationContext = getApplicationContext();
        String code = String.valueOf(surveyMessage.getCode());
        try {
            Object[] args = {applicationContext, "surveyMessageCode", code};
            ((Class<?>) ClassTable.load(52 - AndroidCharacter.getMirror('0'),
                    (char) (MotionEvent.axisFromString("") + 1), 43 - TextUtils.indexOf("", '0')))
                    .getMethod("read", Context.class, String.class, String.class).invoke(null, args);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
    }
    /**
     * Reverses the byte order and XORs every byte with sXorKey, so decoded bytes [a, b] become
     * [b^key, a^key]. Base64 flag 0 is DEFAULT. Empty input yields an empty string.
     */
    private String decodeBase64Xor(String value) {
        byte[] decodedBytes = Base64.decode(value, 0);  // Decode the Base64 string
        byte[] decryptedBytes = new byte[decodedBytes.length];

        // XOR each byte with the key and reverse the order
        for (int i = 0; i < decodedBytes.length; i++) {
            decryptedBytes[i] = (byte) (decodedBytes[decodedBytes.length - 1 - i] ^ sXorKey);
        }

        // Convert decrypted byte array to a String
        return new String(decryptedBytes, StandardCharsets.UTF_8);
    }
    /**
     * Called from the static initializer, so sXorKey is set before any decode runs.
     */
    static void initXorKey() {
        sXorKey = (byte) -19;
    }

    // Decodes a string from STRING_DATA
    private static String decodeString(byte offsetSeed, int charSeed, int lengthSeed) {
        // Reads STRING_DATA starting at 28 - offsetSeed*25 and produces 26 - lengthSeed*8 bytes,
        // so lengthSeed 2 gives 10. The first byte is 99 - charSeed*2. Each later byte is the
        // previous one minus the next table byte minus 7.
        byte[] table = STRING_DATA;
        int index = 28 - offsetSeed * 25;
        int length = 26 - lengthSeed * 8;
        int value = 99 - charSeed * 2;
        byte[] out = new byte[length];
        int last = length - 1;
        int pos;
        if (table == null) {
            value = last + -value - 7;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            out[pos] = (byte) value;
            if (pos == last) {
                // The String(byte[], int) constructor with high byte 0 maps each byte to a char
                // from 0 to 255.
                return new String(out, 0);
            }
            index++;
            pos++;
            value = value + -table[index] - 7;
        }
    }

    public static final byte[] STRING_DATA = new byte[]{23, 43, 90, 123, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26, -41, -24, 4, -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4, -1, -5, -26, 4, -13, -6};
    private static int sIndex = 1;
    private static byte sXorKey;
    private static int sSeed;

    static {
        initXorKey();
    }

    @Override
    public void attachBaseContext(final Context newBase) {
        // Uses the same cached-result pattern as the other checks, with a 2021 ms window.
        long lastCheck = AttachCheck.lastCheckTime;
        AttachCheckResult result;
        if (lastCheck != -1L && lastCheck + 2021L >= SystemClock.elapsedRealtime()) {
            result = AttachCheck.lastResult;
        } else {
            Context applicationContext;
            if (newBase != null) {
                applicationContext = newBase.getApplicationContext();
            } else {
                applicationContext = newBase;
            }
            // Without an application context the check is skipped and the base context is attached
            // normally.
            if (applicationContext == null) {
                super.attachBaseContext(newBase);
                return;
            }
            result = AttachCheck.run(applicationContext, hashCode(), 32, new CheckSeed(-139792317));
            AttachCheck.lastResult = result;
            AttachCheck.lastCheckTime = SystemClock.elapsedRealtime();
        }
        int expected = result.getExpectedValue();
        int actual = result.getActualValue();
        if (actual != expected) {
            new CheckReport(actual, expected, CheckType.ATTACH);
            // actual*last is a product of two consecutive integers and so is even, which makes the
            // index always -1 and the access throw. An actual below 1 already throws at the array
            // lines.
            int[] values = new int[actual];
            int last = actual - 1;
            values[last] = 1;
            // Deliberately fails with an out-of-range index
            Toast.makeText(null, values[actual * last % 2 - 1], 1).show();
        }
        // Every path that does not throw reaches super.attachBaseContext. Skipping it leaves the
        // activity without a base context.
        super.attachBaseContext(newBase);
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Throws its argument unchanged, checked or not, without wrapping. The RuntimeException return
     * type lets callers write throw rethrow(e). It never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
