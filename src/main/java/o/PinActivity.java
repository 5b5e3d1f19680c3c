/*
 * Shows a PIN entry screen and sends the entered PIN, with the stored email address, through a
 * helper object. On success it stores the returned token, session id and QR token and opens the
 * home screen. Before any layout exists, attachBaseContext and onCreate run cached integrity
 * checks, and any mismatch ends startup. Dialogs, the network test and the request itself go
 * through classes found at run time by ClassResolver.resolve and called by reflection. Replies
 * come back through the ResponseCallback methods: onResponse for a login reply and onResult for an
 * error, and each one dismisses the loading dialog that submitPin showed.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioTrack;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import com.jalvivio.client.android.app.orderahead.activity.HomeActivity;

public class PinActivity extends BaseStoreActivity implements View.OnClickListener, ResponseCallback {

    public static final int PIN_LENGTH = 63;

    /**
     * Holds the screen size read in onCreate and the email address read in submitPin. After a
     * successful login it also receives the token, session id and QR token.
     */
    PreferencesStore preferences;
    /**
     * Filled by handleLoginResponse from the parsed reply, and null until the first login reply is
     * handled.
     */
    LoyaltySession session;
    /**
     * Read from preferences in onCreate and used only by adjustLayout, which sizes views as
     * fractions of these values.
     */
    int screenWidth, screenHeight;
    private Button submitButton;
    private EditText pinInput;
    ImageView logoImage;
    TextView messageText;
    private TextView resetText, labelOne, labelTwo;
    ImageView helpIcon;
    RelativeLayout containerLayout;
    /**
     * Assigned by showLoadingDialog from the reflected factory call. It can be null, and
     * dismissDialog allows for that.
     */
    Dialog progressDialog;
    // Table from which decode() rebuilds its strings
    public static final byte[] ENCODED_BYTES = {25, 46, -82, -126, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24, -4, 20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6};
    /**
     * A typeface stays null when its font path resource is empty or its load throws, and in that
     * case its apply method is not called.
     */
    private Typeface primaryTypeface, secondaryTypeface;


    /**
     * Built in onCreate with this activity as context and callback. submitPin calls its
     * write(JSONObject) method by reflection to send the login request.
     */
    private java.lang.Object helper;

    /**
     * Passes this activity to a static write(Activity) method on a class that
     * ClassResolver.resolve returns.
     */
    private void showPinHelpDialog() {

        try {
            java.lang.Object[] objArr = {this};
            try {
                // A key repeat delay under 65536 ms shifts to 0, so i is 4.
                int i = 4 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                char c2 = (char) (TextUtils.getCapsMode("", 0, 0) + 6452);
                // Uptime since boot is positive, so the sign is 1 and the third argument is 41 - 1
                // = 40.
                long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                ((java.lang.Class<?>) ClassResolver.resolve(i, c2,
                        41 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)))
                        .getMethod("write", Activity.class).invoke(null, objArr);
            } catch (Throwable th) {
                // Reflection wraps the target's exception, so the cause is thrown instead. The
                // outer catch then rethrows it unchecked, and the caller sees the original
                // exception; the other reflective calls use the same pattern.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }

    }

    /**
     * Gets a Dialog from a static factory that takes a Context. It shows the dialog only when the
     * factory returned one and the activity is not destroyed, because showing a dialog on a
     * destroyed activity's window fails.
     */
    private void showLoadingDialog() {

        try {
            java.lang.Object[] objArr = {this};
            java.lang.Object invoke;
            try {
                int i = View.MeasureSpec.getMode(0) + 4;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                long threadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                // The arguments reduce to resolve(4, 0, 44), the same triple that pinAuth and
                // onResult use.
                invoke = ((java.lang.Class<?>) ClassResolver.resolve(i,
                        (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                        45 - (threadTimeMillis < -1L ? -1 : threadTimeMillis == -1L ? 0 : 1)))
                        .getMethod("ParcelableVolumeInfo", Context.class).invoke(null, objArr);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            // The field is assigned even when the factory returns null, so dismissDialog must keep
            // its null test.
            progressDialog = (Dialog) invoke;
            if (invoke != null && !isDestroyed()) {
                progressDialog.show();
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }

    }

    /**
     * Does nothing when no dialog exists or it is already hidden. Both reply paths call it before
     * showing anything else.
     */
    private void dismissDialog() {

        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

    }

    /**
     * Loads up to two typefaces from assets, using paths held in string resources. An empty path
     * skips that font, and a failed load is only logged, so those views keep their default
     * typeface. It uses views set by bindViews, so it must run after bindViews, as onCreate does.
     */
    private void loadFonts() {

        String primaryKey = getResources().getString(R.string.primaryFontPath);
        String secondaryKey = getResources().getString(R.string.secondaryFontPath);
        if (!TextUtils.isEmpty(primaryKey)) {
            try {
                primaryTypeface = Typeface.createFromAsset(getAssets(), primaryKey);
                applyPrimaryFont();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (!TextUtils.isEmpty(secondaryKey)) {
            try {
                secondaryTypeface = Typeface.createFromAsset(getAssets(), secondaryKey);
                applySecondaryFont();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }

    private void applyPrimaryFont() {

        // When the resource flag is set, the title text is stretched horizontally by 20 percent.
        if (getResources().getBoolean(R.bool.scaleTitleText)) {
            messageText.setTextScaleX(1.2f);
        }
        messageText.setTypeface(primaryTypeface);
        submitButton.setTypeface(primaryTypeface);

    }

    private void applySecondaryFont() {

        labelOne.setTypeface(secondaryTypeface);
        labelTwo.setTypeface(secondaryTypeface);
        resetText.setTypeface(secondaryTypeface);

    }

    /**
     * Runs two integrity checks first. It then inflates the layout, builds the request helper,
     * binds and sizes the views and applies fonts, in an order that matters because adjustLayout
     * and loadFonts use views that bindViews sets.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        try {
            // Integrity check, result cached for a short time
            long lastPrimaryCheck = PrimaryCheck.lastCheckTime;
            primaryCheck:
            {
                PrimaryCheckResult primaryResult;
                // A stored time of -1 forces a fresh check. Otherwise a result from the last 1895
                // ms is reused: a check at 10000 ms is still fresh at 11500 because 10000 + 1895 =
                // 11895 >= 11500.
                if (lastPrimaryCheck != -1L && lastPrimaryCheck + 1895L >= android.os.SystemClock.elapsedRealtime()) {
                    primaryResult = PrimaryCheck.lastResult;
                } else {
                    Context baseContext = getBaseContext();
                    // Without a base context, a context is taken from a static method of a class
                    // whose name and method name decode rebuilds from the table.
                    if (baseContext == null) {
                        byte classSeed = ENCODED_BYTES[8];
                        java.lang.Class<?> providerClass = java.lang.Class.forName(decode(classSeed, classSeed, (byte) (classSeed - 1)));
                        byte methodSeed = (byte) (ENCODED_BYTES[8] - 1);
                        baseContext = (Context) providerClass.getMethod(decode(methodSeed, methodSeed, ENCODED_BYTES[8]))
                                .invoke(null, (java.lang.Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    // When no context can be found, this check is skipped rather than failed.
                    if (baseContext == null) {
                        break primaryCheck;
                    }
                    primaryResult = PrimaryCheck.check(baseContext, hashCode());
                    PrimaryCheck.lastResult = primaryResult;
                    PrimaryCheck.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = primaryResult.expectedValue();
                int actual = primaryResult.actualValue();
                // A mismatch builds a failure report and ends onCreate with an exception whose
                // message is the actual value.
                if (actual != expected) {
                    new CheckFailureReport(actual, expected, CheckType.PRIMARY);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            // Second integrity check, reports extra details on failure
            long lastSecondaryCheck = SecondaryCheck.lastCheckTime;
            secondaryCheck:
            {
                SecondaryCheckResult secondaryResult;
                // Uses the same caching scheme as the first check, with a 1875 ms window and its
                // own stored time and result.
                if (lastSecondaryCheck != -1L && lastSecondaryCheck + 1875L >= android.os.SystemClock.elapsedRealtime()) {
                    secondaryResult = SecondaryCheck.lastResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte classSeed = ENCODED_BYTES[8];
                        java.lang.Class<?> providerClass = java.lang.Class.forName(decode(classSeed, classSeed, (byte) (classSeed - 1)));
                        byte methodSeed = (byte) (ENCODED_BYTES[8] - 1);
                        baseContext = (Context) providerClass.getMethod(decode(methodSeed, methodSeed, ENCODED_BYTES[8]))
                                .invoke(null, (java.lang.Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break secondaryCheck;
                    }
                    secondaryResult = SecondaryCheck.check(baseContext, hashCode(), 4);
                    SecondaryCheck.lastResult = secondaryResult;
                    SecondaryCheck.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = secondaryResult.expectedValue();
                int actual = secondaryResult.actualValue();
                // Unlike the first check, this failure report also carries two detail strings
                // taken from the result.
                if (actual != expected) {
                    List<String> details = new ArrayList<>();
                    details.add(secondaryResult.detail());
                    details.add(secondaryResult.extraDetail());
                    new CheckFailureReport(actual, expected, CheckType.SECONDARY, details);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }

            // super.onCreate runs only after both checks pass, so a failed check stops the
            // activity before any view is created.
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_pin_layout);
            preferences = new PreferencesStore(this);

            // adjustLayout multiplies these values, so zeros here give a zero-height header and a
            // zero-size help icon.
            screenWidth = preferences.getInt("ScreenWidth");
            screenHeight = preferences.getInt("ScreenHeight");


            // The simple class name is the third constructor argument, passed along with this
            // activity as both the Context and the ResponseCallback.
            String simpleName = getClass().getSimpleName();
            java.lang.Object pinAuth;
            try {
                java.lang.Object[] param = new java.lang.Object[3];
                param[2] = simpleName;
                param[1] = this;
                param[0] = this;
                // A double-tap timeout under 65536 ms shifts to 0, so a is 4.
                // getPackedPositionForChild(0, 0) sets only the sign bit, so it is negative and
                // the third argument is -1 + 37 = 36.
                int a = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 4;
                char c2 = (char) (TextUtils.indexOf("", "", 0) + 23416);
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                pinAuth = ((java.lang.Class<?>) ClassResolver.resolve(a, c2,
                        (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 37))
                        .getDeclaredConstructor(Context.class, ResponseCallback.class, String.class).newInstance(param);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }

            // helper was built with this activity as its ResponseCallback, which is why onResponse
            // and onResult handle the replies.
            helper = pinAuth;
            bindViews();
            adjustLayout();
            loadFonts();
        } catch (Throwable th) {
            throw rethrow(th);
        }

    }

    /**
     * Registers this activity as the click listener for help, submit and reset, so onClick can
     * tell the three apart by reference.
     */
    private void bindViews() {

        containerLayout = (RelativeLayout) findViewById(R.id.pinContainer);
        logoImage = (ImageView) findViewById(R.id.pinLogoImage);
        messageText = (TextView) findViewById(R.id.pinMessageText);
        helpIcon = (ImageView) findViewById(R.id.pinHelpImage);
        labelOne = (TextView) findViewById(R.id.tvPinLabel);
        labelTwo = (TextView) findViewById(R.id.tvPinLabelTwo);
        pinInput = (EditText) findViewById(R.id.pinInput);
        submitButton = (Button) findViewById(R.id.pinSubmitBtn);
        resetText = (TextView) findViewById(R.id.pinResetText);
        submitButton.setOnClickListener(this);
        resetText.setOnClickListener(this);
        helpIcon.setOnClickListener(this);

    }

    /**
     * Sizes the header and help icon from the screen size. For example, a 1080 by 1920 screen
     * gives a header 1920 * 0.0899 = 172 px high, side margins of 1080 * 0.0370 = 39 px and an
     * icon 1080 * 0.0864 = 93 px square. The casts require both views to sit in a LinearLayout.
     */
    private void adjustLayout() {

        // One variable holds each factor in turn, and the first factor is applied to the height.
        double widthPadding = 0.0899;
        final int headerHeight = (int) (screenHeight * widthPadding);
        widthPadding = 0.0370;
        final int rightMargin = (int) (screenWidth * widthPadding);
        widthPadding = 0.0864;
        final int headerWidth = (int) (screenWidth * widthPadding);
        LinearLayout.LayoutParams hlp_container = (LinearLayout.LayoutParams) containerLayout.getLayoutParams();
        hlp_container.height = headerHeight;
        containerLayout.setLayoutParams(hlp_container);
        LinearLayout.LayoutParams mp_image = (LinearLayout.LayoutParams) helpIcon.getLayoutParams();
        mp_image.setMargins(rightMargin, 0, rightMargin, 0);
        mp_image.width = headerWidth;
        mp_image.height = headerWidth;
        helpIcon.setLayoutParams(mp_image);
        messageText.setText(getString(R.string.validatePin));
        logoImage.setVisibility(View.GONE);
        helpIcon.setVisibility(View.VISIBLE);

    }

    /**
     * Help opens the help dialog, submit either warns or sends the PIN, and reset opens a web
     * screen with the iFrame extra set to fromReset.
     */
    @Override
    public void onClick(View clickView) {

        if (clickView == helpIcon) {

            showPinHelpDialog();
        }
        if (clickView == submitButton) {

            // Because of trim, a PIN made only of spaces counts as empty, so no request is sent.
            if (TextUtils.isEmpty(pinInput.getText().toString().trim())) {
                String alertMessage = getResources().getString(R.string.checkPin);
                pinAuth(alertMessage, true);
            } else {
                submitPin();
            }
        } else if (clickView == resetText) {

            Intent intent = new Intent(PinActivity.this, WebFrameActivity.class);
            intent.putExtra("iFrame", "fromReset");
            startActivity(intent);
        }

    }

    /**
     * Shows the message in an alert through a static write(Activity, String, boolean) method.
     * Every call in this class passes true.
     */
    private void pinAuth(String message, boolean flag) {

        try {
            java.lang.Object[] objArr = {this, message, flag};
            try {
                ((java.lang.Class<?>) ClassResolver.resolve(3 - (byte) KeyEvent.getModifierMetaStateMask(),
                        (char) TextUtils.indexOf("", "", 0), 44 - Gravity.getAbsoluteGravity(0, 0)))
                        .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, objArr);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Checks connectivity first. Only when that returns true does it show the loading dialog and
     * send the request. Otherwise it shows the network error, and no dialog is left to dismiss.
     */
    private void submitPin() {

        try {
            boolean networkAvailable;
            try {
                java.lang.Object[] objArr = {this};
                // With a short key repeat delay these arguments are 4, 6452 and 40, because
                // indexOf of '0' in an empty string is -1. showPinHelpDialog computes the same
                // values, so both calls use one class.
                networkAvailable = (Boolean) ((java.lang.Class<?>) ClassResolver.resolve(
                        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 4,
                        (char) (View.combineMeasuredStates(0, 0) + 6452),
                        TextUtils.indexOf("", '0', 0) + 41))
                        .getMethod("MediaDescriptionCompat", Context.class).invoke(null, objArr);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }

            // The loading dialog stays up until handleLoginResponse or onResult dismisses it.
            if (networkAvailable) {
                showLoadingDialog();
                // The stored email is sent with the trimmed PIN, so surrounding spaces never reach
                // the server.
                String emailAddress = preferences.getString("emailaddress");
                String pin = pinInput.getText().toString().trim();

                JSONObject json = new JSONObject();
                // A JSONException here is only logged, and the object is sent with whatever fields
                // were already added.
                try {
                    json.put("Email", emailAddress);
                    json.put("PIN", pin);
                    json.put("MerchantID", "TEST");
                    json.put("ReturnDisplayCard", getResources().getBoolean(R.bool.returnDisplayCard));
                    json.put("ReturnPseudoCardNumber", getResources().getBoolean(R.bool.returnPseudoCardNumber));
                    json.put("ReturnLoyaltyCardNumber", getResources().getBoolean(R.bool.returnLoyaltyCardNumber));
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                try {
                    java.lang.Object[] objArr = new java.lang.Object[1];
                    objArr[0] = json;
                    // Color.rgb(0, 0, 0) is -16777216, so a is 4. The char is 23416 because the
                    // caps mode is 0, and the third argument is 35 - (-1) = 36. These match the
                    // values onCreate uses to build the helper, so write is looked up on the
                    // helper's own class.
                    int a = Color.rgb(0, 0, 0) + 16777220;
                    char c2 = (char) (23416 - TextUtils.getCapsMode("", 0, 0));
                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    ((Boolean) ((java.lang.Class<?>) ClassResolver.resolve(a, c2,
                            35 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)))
                            .getMethod("write", JSONObject.class).invoke(helper, objArr)).booleanValue();
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }

            } else {
                String alertMessage = getResources().getString(R.string.networkError);
                pinAuth(alertMessage, true);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }

    }

    /**
     * Only replies tagged GetAuthToken_tag are handled. For any other tag nothing is done, and the
     * loading dialog stays up.
     */
    @Override
    public <T> void onResponse(T result, String tag) {

        if ("GetAuthToken_tag".equals(tag)) {
            handleLoginResponse(result.toString());
        }

    }

    /**
     * Called with an error. It dismisses the loading dialog, then shows the error text with the
     * same kind of alert as pinAuth. errorMessage must be non-null, because toString is called on
     * it.
     */
    @Override
    public void onResult(java.lang.Object errorMessage, String tag) {

        try {
            dismissDialog();
            String alertMessage = errorMessage.toString();
            try {
                java.lang.Object[] objArr = new java.lang.Object[3];
                objArr[2] = true;
                objArr[1] = alertMessage;
                objArr[0] = this;
                // A thread id below 4194304 shifts to 0, giving 4. getPackedPositionForGroup(0) is
                // 0, so the char is 0, and AudioTrack.getMinVolume() is 0.0, so the third argument
                // is 44.
                int i = (android.os.Process.myTid() >> 22) + 4;
                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                float minVolume = AudioTrack.getMinVolume();
                ((java.lang.Class<?>) ClassResolver.resolve(i,
                        (char) (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 44))
                        .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, objArr);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * An empty reply shows the mobile number message, and unparsable JSON shows the empty response
     * message. A nonzero error id shows the server's own message. Error id 0 saves the tokens and
     * opens the home screen.
     */
    private void handleLoginResponse(String jsonData) {

        try {
            dismissDialog();
            String alertMessage;
            if (!TextUtils.isEmpty(jsonData)) {
                try {
                    JSONObject jsonObject = new JSONObject(jsonData);
                    session = LoyaltyResponseParser.parse(jsonObject);

                    session.getQrCode().getToken();

                    if (session.getError().getId() == 0) {
                        // All three values are stored as strings, and the session id and QR token
                        // are converted with String.valueOf.
                        preferences.putString("token", session.getToken());
                        preferences.putString("sessionid", String.valueOf(session.getSessionId()));
                        preferences.putString("qrtoken", String.valueOf(session.getQrCode().getToken()));
                        Intent intent = new Intent(PinActivity.this, HomeActivity.class);
                        startActivity(intent);

                    } else {
                        alertMessage = session.getError().getMessage();
                        pinAuth(alertMessage, true);
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                    alertMessage = getResources().getString(R.string.empty_response);
                    pinAuth(alertMessage, true);
                }

            } else {
                alertMessage = getResources().getString(R.string.mobileNumber_Msg);
                pinAuth(alertMessage, true);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Rebuilds a string from ENCODED_BYTES. The seeds set the first character to 99 - 2 *
     * valueSeed, the length to 26 - 8 * lengthSeed and the start index to 28 - 25 * indexSeed.
     * Each later character is the previous one plus the next table entry minus 7, and the index is
     * advanced before each read. For example, lengthSeed 2 gives 26 - 16 = 10 characters.
     */
    private static String decode(byte indexSeed, int valueSeed, int lengthSeed) {
        int value = 99 - valueSeed * 2;
        int length = 26 - lengthSeed * 8;
        int index = 28 - indexSeed * 25;
        byte[] table = ENCODED_BYTES;
        byte[] out = new byte[length];
        int last = length - 1;
        int pos;
        if (table == null) {
            value = last + index - 7;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            out[pos] = (byte) value;
            if (pos == last) {
                // This String constructor uses each byte as the low 8 bits of a char whose high
                // byte is 0.
                return new String(out, 0);
            }
            index++;
            pos++;
            value = value + table[index] - 7;
        }
    }

    /**
     * Runs a third cached check, with a 1856 ms window, before the base context is attached. When
     * no application context is available it attaches and returns without checking.
     */
    @Override
    public void attachBaseContext(Context base) {
        long lastCheck = ConfigCache2.lastCheckTime;
        ConfigCheckResult changed;
        if (lastCheck != -1L && lastCheck + 1856L >= android.os.SystemClock.elapsedRealtime()) {
            changed = ConfigCache2.lastResult;
        } else {
            Context applicationContext;
            if (base != null) {
                applicationContext = base.getApplicationContext();
            } else {
                applicationContext = base;
            }
            if (applicationContext == null) {
                super.attachBaseContext(base);
                return;
            }
            changed = ConfigCache2.check(applicationContext, hashCode(), 32, new ConfigCheckParameter(-1168566096));
            ConfigCache2.lastResult = changed;
            ConfigCache2.lastCheckTime = android.os.SystemClock.elapsedRealtime();
        }
        int length = changed.expectedValue();
        int read = changed.actualValue();
        if (read != length) {
            new CheckFailureReport(read, length, CheckType.CONFIG);
            // read * (read - 1) is a product of consecutive integers and so is even, which makes
            // the index (0) - 1 = -1. The array access therefore throws before the Toast is built,
            // and super.attachBaseContext is not reached. A read of zero or less throws one line
            // earlier.
            int[] iArr = new int[read];
            int i3 = read - 1;
            iArr[i3] = 1;
            // Fails on purpose when the check does not match
            Toast.makeText(null, iArr[((read * i3) % 2) - 1], 1).show();
        }
        super.attachBaseContext(base);
    }

    /**
     * These overrides only delegate to the superclass. onCreate's checks reach getBaseContext
     * through them.
     */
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
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so checked exceptions pass through unchanged. The
        // RuntimeException return type lets callers write throw rethrow(th) so that the compiler
        // treats the branch as ended.
        throw (T) thrown;
    }

}
