/*
 * Shows a screen that sends the receipt for a mobile payment, identified by the mobilePaymentCode
 * intent extra, to an email address the user types. Before any UI is built, attachBaseContext and
 * onCreate run integrity checks whose results are cached in static fields for about two seconds; a
 * mismatch is reported and startup fails. onCreate then keeps one shared ApiClient in a static
 * field of a class resolved through ClassResolver, restoring it from saved state or creating it,
 * and initViews lays the content out in units derived from the screen size. The open button calls
 * showEmailDialog, which validates the address and starts SendEmailTask; that task reads the same
 * shared ApiClient, calls sendReceipt off the main thread and reports the outcome with a toast.
 */
package o;

import app.ApiClient;
import app.ResponseException;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Uses members inherited from BaseActivity (screenWidth, screenHeight, primaryTypeface,
 * secondaryTypeface, titleView, submitButton, contentContainer, drawerLayout, logoView). initViews
 * runs only after super.onCreate, so those members must be set up by then.
 */
public class PaymentEmailActivity extends BaseActivity {

    private ImageView iconView;
    private TextView labelView, hintView, secondText, footerView;
    private ActionView openButton;
    private LinearLayout container;
    /**
     * Built once in initViews. Every SendEmailTask shows and dismisses this same dialog, so
     * initViews must finish before any task starts.
     */
    private Dialog progressDialog;
    /**
     * Starts empty and is replaced in initViews when the intent has extras. If extras exist
     * without the mobilePaymentCode key, Bundle.getString returns null and that null reaches
     * sendReceipt unchanged.
     */
    String paymentCode = "";
    /**
     * Horizontal layout unit: 1.53% of screenWidth, truncated. For example, 1080 px gives 16, and
     * dialog widths and side margins are multiples of it.
     */
    private int scale;
    /**
     * Vertical layout unit: 0.89% of screenHeight, truncated. For example, 1920 px gives 17.
     */
    private int spacing;
    private boolean emailEnabled;
    private boolean isLargeScreen;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Any Throwable, including checked ones from the reflective calls below, goes to rethrow,
        // so it propagates unchanged even though onCreate declares none.
        try {
            // Integrity check with a briefly cached result; a mismatch is reported and stops startup
            long startupCheckTime = StartupCheck.lastCheckTime;
            startupCheck: {
                StartupCheckResult startupResult;
                // A lastCheckTime of -1 means the check has not run yet. Otherwise the cached
                // result is reused while at most 1951 ms of elapsedRealtime have passed: a run at
                // 10000 is reused up to 11951 and repeated at 11952.
                if (startupCheckTime != -1L && startupCheckTime + 1951L >= SystemClock.elapsedRealtime()) {
                    startupResult = StartupCheck.cachedResult;
                } else {
                    Context baseContext = getBaseContext();
                    // With no base context attached yet, a Context is fetched by reflection from a
                    // static no-argument method of a class, both named through decodeString.
                    if (baseContext == null) {
                        byte offset = ENCODED_BYTES[8];
                        byte shift = (byte) (offset - 1);
                        Class<?> holderClass = Class.forName(decodeString(offset, shift, shift));
                        byte methodOffset = (byte) (ENCODED_BYTES[8] - 1);
                        byte methodShift = ENCODED_BYTES[8];
                        baseContext = (Context) holderClass.getMethod(decodeString(methodOffset, methodShift, methodShift))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        // The check runs against the application context rather than the activity
                        // itself.
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        // With no context at all, the check is skipped rather than failed, and
                        // startup continues.
                        break startupCheck;
                    }
                    // The result and the time it was taken are stored statically, so activities
                    // created within the window share one result.
                    startupResult = StartupCheck.run(baseContext, hashCode());
                    StartupCheck.cachedResult = startupResult;
                    StartupCheck.lastCheckTime = SystemClock.elapsedRealtime();
                }
                int expectedValue = startupResult.expectedValue();
                int actualValue = startupResult.actualValue();
                // The ErrorReport object is not kept. The RuntimeException that follows carries
                // actualValue and ends onCreate before super.onCreate, so no views are built.
                if (actualValue != expectedValue) {
                    new ErrorReport(actualValue, expectedValue, ErrorType.STARTUP);
                    throw new RuntimeException(String.valueOf(actualValue));
                }
            }
            // Second integrity check; its report also carries two details of the result
            long detailedCheckTime = DetailedCheck.lastCheckTime;
            detailedCheck: {
                DetailedCheckResult detailedResult;
                // Same caching rule as the first check, with a 1991 ms window and its own
                // timestamp and cached result.
                if (detailedCheckTime != -1L && detailedCheckTime + 1991L >= SystemClock.elapsedRealtime()) {
                    detailedResult = DetailedCheck.cachedResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte offset = ENCODED_BYTES[8];
                        byte shift = (byte) (offset - 1);
                        Class<?> holderClass = Class.forName(decodeString(offset, shift, shift));
                        byte methodOffset = (byte) (ENCODED_BYTES[8] - 1);
                        byte methodShift = ENCODED_BYTES[8];
                        baseContext = (Context) holderClass.getMethod(decodeString(methodOffset, methodShift, methodShift))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break detailedCheck;
                    }
                    detailedResult = DetailedCheck.run(baseContext, hashCode(), 4);
                    DetailedCheck.cachedResult = detailedResult;
                    DetailedCheck.lastCheckTime = SystemClock.elapsedRealtime();
                }
                int expectedValue = detailedResult.expectedValue();
                int actualValue = detailedResult.actualValue();
                if (actualValue != expectedValue) {
                    // Both detail strings go into the report, primary first and secondary second.
                    List<String> details = new ArrayList<>();
                    details.add(detailedResult.primaryDetail());
                    details.add(detailedResult.secondaryDetail());
                    new ErrorReport(actualValue, expectedValue, ErrorType.DETAILED, details);
                    throw new RuntimeException(String.valueOf(actualValue));
                }
            }

            // Reached only when both checks passed, were skipped for lack of a context, or matched
            // from cache.
            super.onCreate(savedInstanceState);

            // An ApiClient saved under StateKeys.SAVED_STATE is written back into the static
            // setMenuPrepared field of the resolved class, replacing whatever that field held.
            if (savedInstanceState != null && savedInstanceState.containsKey(StateKeys.SAVED_STATE)) {
                ApiClient state = (ApiClient) savedInstanceState.getSerializable(StateKeys.SAVED_STATE);
                ((Class) ClassResolver.resolve(4 - (ViewConfiguration.getScrollBarSize() >> 8), (char) (Color.rgb(0, 0, 0) + 16777216), 44 - (ViewConfiguration.getKeyRepeatDelay() >> 16))).getField("setMenuPrepared").set(null, state);
            }

            // A client is created only while the static field is still null, so a restored or
            // earlier instance is kept. SendEmailTask.doInBackground later reads this same field.
            if (((Class) ClassResolver.resolve(4 - (KeyEvent.getMaxKeyCode() >> 16), (char) Color.green(0), 44 - (KeyEvent.getMaxKeyCode() >> 16))).getField("setMenuPrepared").get(null) == null) {
                Object createdState;
                try {
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    // The client comes from a static factory method that takes a Context; this
                    // activity is passed.
                    createdState = ((Class) ClassResolver.resolve(4 + (ViewConfiguration.getKeyRepeatDelay() >> 16), (char) (TextUtils.lastIndexOf("", '0', 0) + 1), 45 - (elapsedRealtimeNanos < 0L ? -1 : (elapsedRealtimeNanos == 0L ? 0 : 1)))).getMethod("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver", Context.class).invoke(null, this);
                } catch (Throwable e) {
                    // Method.invoke wraps an exception thrown by the target in
                    // InvocationTargetException. Rethrowing its cause surfaces the original
                    // exception, and a Throwable without a cause is rethrown unchanged.
                    Throwable cause = e.getCause();
                    if (cause == null) {
                        throw e;
                    }
                    throw cause;
                }
                ((Class) ClassResolver.resolve(4 + (ViewConfiguration.getKeyRepeatTimeout() >> 16), (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16), 44 + (ViewConfiguration.getJumpTapTimeout() >> 16))).getField("setMenuPrepared").set(null, createdState);
            }

            // Runs after super.onCreate, which prepares the inherited views this method uses.
            initViews();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private void initViews() {
        try {
            // The logo is hidden, and the inflated content is inserted at index 0 so it comes
            // before anything contentContainer already holds.
            logoView.setVisibility(View.GONE);
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // With a null root, the layout_ attributes of the XML root are not applied; addView
            // gives the view the container's default layout params.
            View contentView = inflater.inflate(R.layout.payment_email_content, null, false);
            contentContainer.addView(contentView, 0);

            // getActionBar can return null, for example under a theme without an action bar, so
            // the background color is applied only when one exists.
            if (getActionBar() != null) {
                getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.action_bar_background)));
            }

            if(getIntent().getExtras() != null){
                paymentCode = getIntent().getExtras().getString("mobilePaymentCode");
            }

            titleView.setText(getResources().getString(R.string.payment_email_title));

            drawerLayout.setDrawerLockMode(1);

            try {
                // A static method taking this Activity returns a Boolean that is unboxed here; a
                // null return would throw NullPointerException at the unboxing.
                emailEnabled = (Boolean) ((Class) ClassResolver.resolve(4 - ExpandableListView.getPackedPositionGroup(0L), (char) KeyEvent.getDeadChar(0, 0), 44 - View.MeasureSpec.getSize(0))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class).invoke(null, this);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause == null) {
                    throw e;
                }
                throw cause;
            }
            submitButton.setVisibility(View.VISIBLE);
            isLargeScreen = getResources().getBoolean(R.bool.is_large_screen);

            try {
                // The progress dialog comes from a static factory taking a Context and is reused
                // by every SendEmailTask.
                progressDialog = (Dialog) ((Class) ClassResolver.resolve(KeyEvent.normalizeMetaState(0) + 4, (char) View.combineMeasuredStates(0, 0), android.os.Process.getGidForName("") + 45)).getMethod("ParcelableVolumeInfo", Context.class).invoke(null, this);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause == null) {
                    throw e;
                }
                throw cause;
            }

            // All three casts truncate. With screenWidth 1080 and screenHeight 1920: scale = 16,
            // spacing = 17 and iconSize = 167, so the icon is a 167 px square with 51 px below it.
            scale = (int) (screenWidth * 0.0153);
            spacing = (int) (screenHeight * 0.0089);
            int iconSize = (int) (screenWidth * 0.155);

            container = (LinearLayout) findViewById(R.id.content_layout);
            iconView = (ImageView) findViewById(R.id.icon_image);
            labelView = (TextView) findViewById(R.id.label_text);
            hintView = (TextView) findViewById(R.id.hint_text);
            secondText = (TextView) findViewById(R.id.second_text);
            footerView = (TextView) findViewById(R.id.footer_text);
            openButton = (ActionView) findViewById(R.id.open_button);

            // Each view's existing LinearLayout params are edited in place and set again so the
            // new margins take effect. The casts require these views to sit directly inside a
            // LinearLayout.
            LinearLayout.LayoutParams iconParams = (LinearLayout.LayoutParams) iconView.getLayoutParams();
            iconParams.setMargins(0, 0, 0, spacing * 3);
            iconParams.width = iconSize;
            iconParams.height = iconSize;
            iconView.setLayoutParams(iconParams);

            LinearLayout.LayoutParams labelParams = (LinearLayout.LayoutParams) hintView.getLayoutParams();
            labelParams.setMargins(0, spacing, 0, 0);
            hintView.setLayoutParams(labelParams);

            LinearLayout.LayoutParams inputParams = (LinearLayout.LayoutParams) secondText.getLayoutParams();
            inputParams.setMargins(0, 0, 0, spacing * 2);
            secondText.setLayoutParams(inputParams);

            LinearLayout.LayoutParams buttonParams = (LinearLayout.LayoutParams) footerView.getLayoutParams();
            buttonParams.setMargins(0, 0, 0, spacing * 3);
            footerView.setLayoutParams(buttonParams);

            try {
                // A static write helper receives a TextView, a null EllipsizeTextView, a null
                // Button and an int (26 here for labelView). The same helper handles hintView and
                // footerView below and the dialog views in showEmailDialog.
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                ((Class) ClassResolver.resolve(4 + View.combineMeasuredStates(0, 0), (char) ExpandableListView.getPackedPositionType(0L), 43 + (globalActionKeyTimeout < 0L ? -1 : (globalActionKeyTimeout == 0L ? 0 : 1)))).getMethod("write", TextView.class, EllipsizeTextView.class, Button.class, int.class).invoke(null, labelView, null, null, 26);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause == null) {
                    throw e;
                }
                throw cause;
            }
            try {
                ((Class) ClassResolver.resolve(4 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), (char) View.MeasureSpec.getMode(0), AndroidCharacter.getMirror('0') - 4)).getMethod("write", TextView.class, EllipsizeTextView.class, Button.class, int.class).invoke(null, hintView, null, null, 34);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause == null) {
                    throw e;
                }
                throw cause;
            }
            try {
                ((Class) ClassResolver.resolve(4 - KeyEvent.keyCodeFromString(""), (char) Gravity.getAbsoluteGravity(0, 0), 43 - TextUtils.indexOf("", '0', 0))).getMethod("write", TextView.class, EllipsizeTextView.class, Button.class, int.class).invoke(null, footerView, null, null, 27);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause == null) {
                    throw e;
                }
                throw cause;
            }

            // Typefaces are optional: the labels and title take primaryTypeface and secondText
            // takes secondaryTypeface, each only when non-null.
            if (primaryTypeface != null) {
                labelView.setTypeface(primaryTypeface);
                hintView.setTypeface(primaryTypeface);
                footerView.setTypeface(primaryTypeface);
                titleView.setTypeface(primaryTypeface);
            }
            if (secondaryTypeface != null) {
                secondText.setTypeface(secondaryTypeface);
            }

            // Each click builds a new email dialog from scratch.
            openButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showEmailDialog();
                }
            });

            submitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // submitButton resets the static BaseActivity.selectedPosition to -1
                        // before passing this activity to a static write helper.
                        BaseActivity.selectedPosition = -1;
                        try {
                            float length = PointF.length(0.0F, 0.0F);
                            ((Class) ClassResolver.resolve(4 - (length > 0.0F ? 1 : (length == 0.0F ? 0 : -1)), (char) Gravity.getAbsoluteGravity(0, 0), 43 - ExpandableListView.getPackedPositionChild(0L))).getMethod("write", Activity.class).invoke(null, PaymentEmailActivity.this);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause == null) {
                                throw e;
                            }
                            throw cause;
                        }
                    } catch (Throwable t) {
                        throw rethrow(t);
                    }
                }
            });
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the back key does not finish this activity. Instead it starts an
        // implicit Intent whose action is the package name plus ".HomeActivity", so package
        // com.example yields com.example.HomeActivity. Without a matching intent filter,
        // startActivity throws ActivityNotFoundException.
        String packageName = getPackageName();
        Intent i = new Intent(packageName + ".HomeActivity");
        i.putExtra("IsNeedToClearAdapterObject", true);
        startActivity(i);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void showEmailDialog() {
        try {
            // The dialog is not cancelable, so the back key and outside touches leave it open.
            // Only the cancel button or a valid send dismisses it.
            final Dialog dialog = new Dialog(PaymentEmailActivity.this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.dialog_email);
            // Width is 56 scale units and height is WRAP_CONTENT (-2); with scale 16 the dialog is
            // 896 px wide. The transparent window background leaves only the layout's own drawing
            // visible.
            dialog.getWindow().setLayout(scale * 56, -2);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            final TextView titleView = (TextView) dialog.findViewById(R.id.dialog_title);
            final EditText emailInput = (EditText) dialog.findViewById(R.id.email_input);
            dialog.findViewById(R.id.input_layout);
            final Button sendButton = (Button) dialog.findViewById(R.id.send_button);
            final Button cancelButton = (Button) dialog.findViewById(R.id.cancel_button);
            final TextView errorView = (TextView) dialog.findViewById(R.id.error_text);

            try {
                // The title goes through the write helper with 50. Both buttons follow with 11,
                // each passed in the Button slot with the TextView slot left null.
                float length = PointF.length(0.0F, 0.0F);
                ((Class) ClassResolver.resolve(4 - View.MeasureSpec.makeMeasureSpec(0, 0), (char) (length > 0.0F ? 1 : (length == 0.0F ? 0 : -1)), 44 - View.MeasureSpec.makeMeasureSpec(0, 0))).getMethod("write", TextView.class, EllipsizeTextView.class, Button.class, int.class).invoke(null, titleView, null, null, 50);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause == null) {
                    throw e;
                }
                throw cause;
            }
            try {
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                ((Class) ClassResolver.resolve(4 + View.MeasureSpec.getMode(0), (char) (degrees > 0.0 ? 1 : (degrees == 0.0 ? 0 : -1)), 43 - ImageFormat.getBitsPerPixel(0))).getMethod("write", TextView.class, EllipsizeTextView.class, Button.class, int.class).invoke(null, null, null, sendButton, 11);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause == null) {
                    throw e;
                }
                throw cause;
            }
            try {
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                ((Class) ClassResolver.resolve(3 + (elapsedRealtimeNanos < 0L ? -1 : (elapsedRealtimeNanos == 0L ? 0 : 1)), (char) ExpandableListView.getPackedPositionGroup(0L), 45 + TextUtils.indexOf("", '0'))).getMethod("write", TextView.class, EllipsizeTextView.class, Button.class, int.class).invoke(null, null, null, cancelButton, 11);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause == null) {
                    throw e;
                }
                throw cause;
            }

            if (primaryTypeface != null) {
                titleView.setTypeface(primaryTypeface);
                sendButton.setTypeface(primaryTypeface);
                cancelButton.setTypeface(primaryTypeface);
            }
            if (secondaryTypeface != null) {
                emailInput.setTypeface(secondaryTypeface);
                errorView.setTypeface(secondaryTypeface);
            }

            // Horizontal margins are multiples of scale and vertical ones multiples of spacing.
            // With scale 16 and spacing 17, the title gets 16 on each side, 34 above and 17 below.
            LinearLayout.LayoutParams titleParams = (LinearLayout.LayoutParams) titleView.getLayoutParams();
            titleParams.setMargins(scale, spacing * 2, scale, spacing);
            titleView.setLayoutParams(titleParams);

            LinearLayout.LayoutParams inputParams = (LinearLayout.LayoutParams) emailInput.getLayoutParams();
            inputParams.setMargins(scale, spacing * 2, scale, spacing * 2);
            emailInput.setLayoutParams(inputParams);

            LinearLayout.LayoutParams errorParams = (LinearLayout.LayoutParams) errorView.getLayoutParams();
            errorParams.setMargins(scale, 0, scale, 0);
            errorView.setLayoutParams(errorParams);

            // The send button's margins (48 left, 32 right, 17 above and below at the example
            // sizes) are mirrored by the cancel button's, so the pair sits symmetrically.
            LinearLayout.LayoutParams sendParams = (LinearLayout.LayoutParams) sendButton.getLayoutParams();
            sendParams.setMargins(scale * 3, spacing, scale * 2, spacing);
            sendButton.setLayoutParams(sendParams);
            sendButton.setPadding(0, spacing, 0, spacing);

            LinearLayout.LayoutParams cancelParams = (LinearLayout.LayoutParams) cancelButton.getLayoutParams();
            cancelParams.setMargins(scale * 2, spacing, scale * 3, spacing);
            cancelButton.setLayoutParams(cancelParams);
            cancelButton.setPadding(0, spacing, 0, spacing);

            String savedEmail;
            try {
                // A static helper taking this Context and the key "EmailId" returns the stored
                // address as a String.
                savedEmail = (String) ((Class) ClassResolver.resolve(4 - (ViewConfiguration.getFadingEdgeLength() >> 16), (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16), 43 - TextUtils.lastIndexOf("", '0', 0, 0))).getMethod("MediaMetadataCompat", Context.class, String.class).invoke(null, PaymentEmailActivity.this, "EmailId");
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause == null) {
                    throw e;
                }
                throw cause;
            }
            // The input is prefilled only with a non-empty stored value that contains "@";
            // otherwise it starts empty.
            if (savedEmail != null && !TextUtils.isEmpty(savedEmail) && savedEmail.contains("@")) {
                emailInput.setText(savedEmail);
            }

            // A static read helper is invoked with titleView, two empty strings and true.
            try {
                ((Class) ClassResolver.resolve(4 - ExpandableListView.getPackedPositionType(0L), (char) (ViewConfiguration.getPressedStateDuration() >> 16), 44 + TextUtils.indexOf("", "", 0))).getMethod("read", View.class, String.class, String.class, boolean.class).invoke(null, titleView, "", "", true);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause == null) {
                    throw e;
                }
                throw cause;
            }

            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancel only dismisses the dialog; no task is started.
                    dialog.dismiss();
                }
            });

            sendButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Empty input shows email_empty_error. Any other input is checked by a
                        // static write(String) helper: a valid address starts a SendEmailTask and
                        // closes the dialog, while an invalid one shows email_invalid_error and
                        // keeps the dialog open.
                        String email = emailInput.getText().toString();
                        if (TextUtils.isEmpty(email)) {
                            errorView.setVisibility(View.VISIBLE);
                            errorView.setText(getResources().getString(R.string.email_empty_error));
                        } else {
                            boolean isValidEmailID;
                            try {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                isValidEmailID = (Boolean) ((Class) ClassResolver.resolve(3 + (elapsedRealtime < 0L ? -1 : (elapsedRealtime == 0L ? 0 : 1)), (char) (ViewConfiguration.getScrollDefaultDelay() >> 16), 44 - TextUtils.indexOf("", "", 0, 0))).getMethod("write", String.class).invoke(null, email);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause == null) {
                                    throw e;
                                }
                                throw cause;
                            }
                            if (isValidEmailID) {
                                // The task starts before the dialog is dismissed.
                                // AsyncTask.execute must be called on the main thread, where this
                                // click handler runs.
                                new SendEmailTask(email).execute();
                                dialog.dismiss();
                            } else {
                                errorView.setVisibility(View.VISIBLE);
                                errorView.setText(getResources().getString(R.string.email_invalid_error));
                            }
                        }
                    } catch (Throwable t) {
                        throw rethrow(t);
                    }
                }
            });

            emailInput.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Touching the input hides any error. Returning false lets the EditText still
                    // handle the touch for focus and cursor placement.
                    errorView.setVisibility(View.GONE);
                    return false;
                }
            });

            dialog.show();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * As an inner class, it uses the enclosing activity's paymentCode and progressDialog.
     * onPreExecute checks the network, doInBackground calls sendReceipt, and onPostExecute reports
     * the reply. Under AsyncTask rules, each instance can be executed once.
     */
    class SendEmailTask extends AsyncTask<Void, Void, Object> {
        String email;
        /**
         * Set by doInBackground and also returned from it, so onPostExecute's result is this same
         * object.
         */
        JSONObject response = null;

        SendEmailTask(String email) {
            this.email = email;
        }

        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                boolean networkAvail = false;
                try {
                    // Network availability comes from a static helper taking the application
                    // context, and its Boolean is unboxed.
                    networkAvail = (Boolean) ((Class) ClassResolver.resolve(4 + (KeyEvent.getMaxKeyCode() >> 16), (char) (ViewConfiguration.getDoubleTapTimeout() >> 16), 43 - (byte) KeyEvent.getModifierMetaStateMask())).getMethod("MediaSessionCompat$QueueItem", Context.class).invoke(null, getApplicationContext());
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause == null) {
                        throw e;
                    }
                    throw cause;
                }
                // Without a network, a static helper is called with the application context, and
                // then the task is cancelled.
                if (!networkAvail) {
                    try {
                        ((Class) ClassResolver.resolve(5 + ExpandableListView.getPackedPositionChild(0L), (char) (ViewConfiguration.getWindowTouchSlop() >> 8), 44 + View.MeasureSpec.getSize(0))).getMethod("PlaybackStateCompat", Context.class).invoke(null, getApplicationContext());
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause == null) {
                            throw e;
                        }
                        throw cause;
                    }
                    // Cancelling inside onPreExecute stops doInBackground from running. AsyncTask
                    // then calls onCancelled instead of onPostExecute.
                    cancel(true);
                } else {
                    progressDialog.show();
                }
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            // The dialog is dismissed here too, including on the no-network path where it was
            // never shown.
            progressDialog.dismiss();
        }

        @Override
        protected Object doInBackground(final Void... params) {
            try {
                // Reads the shared ApiClient from the same static setMenuPrepared field that
                // onCreate fills.
                ApiClient app = (ApiClient) ((Class) ClassResolver.resolve(4 - (android.os.Process.myTid() >> 22), (char) Gravity.getAbsoluteGravity(0, 0), 44 + (android.os.Process.myTid() >> 22))).getField("setMenuPrepared").get(null);
                // The receipt request carries this activity, the payment code, the address and the
                // channel "EMAIL".
                response = app.sendReceipt(PaymentEmailActivity.this, paymentCode, email, "EMAIL");
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ApiException e) {
                e.printStackTrace();
            } catch (ResponseException e) {
                e.printStackTrace();
            } catch (Exception e) {
            }
            return response;
        }

        @Override
        protected void onPostExecute(Object result) {
            try {
                super.onPostExecute(result);
                // The progress dialog is dismissed first, whatever the outcome.
                progressDialog.dismiss();
                // A null result means doInBackground failed, and nothing beyond the dismissal
                // happens.
                if (result != null) {
                    try {
                        // Counts as success only when "result" equals "success" exactly, case
                        // included. getString throws JSONException when the key is absent.
                        if (response.getString("result").toString().equals("success")) {
                            Toast.makeText(PaymentEmailActivity.this, getResources().getString(R.string.email_sent), Toast.LENGTH_SHORT).show();
                        } else {
                            boolean networkAvail = false;
                            try {
                                float complexValue = TypedValue.complexToFloat(0);
                                // The network is checked again with the same helper used in
                                // onPreExecute.
                                networkAvail = (Boolean) ((Class) ClassResolver.resolve(AndroidCharacter.getMirror('0') - 44, (char) (TextUtils.lastIndexOf("", '0') + 1), 44 - (complexValue > 0.0F ? 1 : (complexValue == 0.0F ? 0 : -1)))).getMethod("MediaSessionCompat$QueueItem", Context.class).invoke(null, getApplicationContext());
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause == null) {
                                    throw e;
                                }
                                throw cause;
                            }
                            // On a non-success reply, the helper runs only while the network is
                            // unavailable; the generic failure toast appears only with network.
                            if (!networkAvail) {
                                try {
                                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                    ((Class) ClassResolver.resolve(5 + TextUtils.lastIndexOf("", '0', 0, 0), (char) ((packedPosition < 0L ? -1 : (packedPosition == 0L ? 0 : 1)) + 1), 44 + View.MeasureSpec.getSize(0))).getMethod("PlaybackStateCompat", Context.class).invoke(null, getApplicationContext());
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause == null) {
                                        throw e;
                                    }
                                    throw cause;
                                }
                            } else {
                                Toast.makeText(PaymentEmailActivity.this, getResources().getString(R.string.email_send_failed), Toast.LENGTH_SHORT).show();
                            }
                        }
                    } catch (JSONException e) {
                        // A reply without a "result" key ends here: the exception is printed and
                        // no toast appears.
                        e.printStackTrace();
                    }
                }
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

    }

    public static final int MAGIC_NUMBER;
    /**
     * Read by decodeString, which uses each element as a step between consecutive output values.
     * Index 8 also supplies the arguments passed to decodeString in onCreate.
     */
    public static final byte[] ENCODED_BYTES = {5, -31, 119, 88, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24, -4, 20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6};

    // Builds a string from ENCODED_BYTES, starting at a position and value derived from the arguments
    private static String decodeString(short offset, byte shift, byte length) {
        // Start position, first value and length come from the arguments: start = 28 - 25 *
        // offset, first value = 2 * shift + 97, size = 26 - 8 * length. For example, length 2
        // gives 10 characters.
        int start = 28 - offset * 25;
        int mask = shift * 2 + 97;
        byte[] data = ENCODED_BYTES;
        int size = 26 - length * 8;
        // size must be at least 1: zero makes the first write throw
        // ArrayIndexOutOfBoundsException, and a negative size fails at allocation.
        byte[] key = new byte[size];
        int i;
        if (data == null) {
            i = 0;
            mask = mask + start - 7;
        } else {
            i = 0;
        }
        // Each pass advances start, writes the current value as the next byte, and stops after
        // size bytes. Otherwise it adds data[start] - 7 to the value, so the first element read is
        // the one just after the computed start.
        while (true) {
            start++;
            int next = i + 1;
            key[i] = (byte) mask;
            if (next == size) {
                // The String(byte[], int) constructor with high byte 0 makes each char the byte's
                // low eight bits; for example, byte -1 becomes char 255.
                return new String(key, 0);
            }
            byte step = data[start];
            i = next;
            mask = mask + step - 7;
        }
    }

    static {
        MAGIC_NUMBER = 185;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable in) throws T {
        // The cast to T is erased at runtime, so the original Throwable, checked or not, is thrown
        // without wrapping. The RuntimeException return type only lets callers write throw
        // rethrow(t); the method never returns.
        throw (T) in;
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Same caching scheme as the checks in onCreate, with a 2033 ms window and its own static
        // timestamp and result.
        long attachCheckTime = AttachCheck.lastCheckTime;
        AttachCheckResult attachResult;
        if (attachCheckTime != -1L && attachCheckTime + 2033L >= SystemClock.elapsedRealtime()) {
            attachResult = AttachCheck.cachedResult;
        } else {
            Context applicationContext;
            if (newBase != null) {
                applicationContext = newBase.getApplicationContext();
            } else {
                applicationContext = newBase;
            }
            // Without an application context, the base context is attached without any check.
            if (applicationContext == null) {
                super.attachBaseContext(newBase);
                return;
            }
            // The fresh result and its time are stored so calls within the window reuse them.
            attachResult = AttachCheck.run(applicationContext, hashCode(), 32, new CheckSeed(1803254595));
            AttachCheck.cachedResult = attachResult;
            AttachCheck.lastCheckTime = SystemClock.elapsedRealtime();
        }
        int expectedCode = attachResult.expectedValue();
        int errorCode = attachResult.actualValue();
        if (errorCode != expectedCode) {
            // The ErrorReport is created but not kept, and the array code that follows throws.
            new ErrorReport(errorCode, expectedCode, ErrorType.CONFIG);
            // Deliberately crashes: the computed index is never inside the array
            int[] values = new int[errorCode];
            int lastIndex = errorCode - 1;
            values[lastIndex] = 1;
            Toast.makeText(null, values[errorCode * lastIndex % 2 - 1], Toast.LENGTH_LONG).show();
        }
        // Reached only after a matching check, or when the check was skipped for lack of an
        // application context.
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

}
