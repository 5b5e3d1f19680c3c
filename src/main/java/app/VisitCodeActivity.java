/*
 * Screen where a user types or scans a visit code and submits it for the current user through
 * VisitCodeViewModel. attachBaseContext and the start of onCreate run three cached integrity
 * checks. onCreate then binds views, applies fonts, sizes views from the display and sets
 * accessibility text. It also wires observers: the view model's result data leads to
 * VisitCodeSuccessActivity or an error dialog, and its loading data shows or hides a loader.
 * enteredCode is the state shared by the text watcher, the scan result, the error dialog and
 * onClick, which submits it only when it is non-empty. Many UI helpers are reached by reflection,
 * and their failures are unwrapped and rethrown through sneakyThrow.
 */
package app;

import o.BaseActivity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import o.c;
import o.dispatchWindowSystemUiVisiblityChanged;
import o.f;
import o.getAnimation;
import com.google.zxing.integration.android.IntentIntegrator;
import o.getMinimumWidth;
import com.google.zxing.integration.android.IntentResult;
import o.MainActivity;
import o.onAnimationEnd;
import o.resolveSizeAndState;
import o.setMeasuredDimension;
import o.setOnSystemUiVisibilityChangeListener;
import o.toCharArray;

import org.json.JSONException;
import org.json.JSONObject;
import androidx.lifecycle.Observer;
import o.DialogCallback;
import o.AlertDialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Implements View.OnClickListener itself, so one onClick handles both the submit button and the
 * scan row registered in setListeners and tells them apart by view id.
 */
public class VisitCodeActivity extends BaseActivity implements View.OnClickListener {
    // Table read by decode().
    public static final byte[] keyBytes = {3, 23, -57, 61, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26, -41, -24, 4, -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4, -1, -5, -26, 4, -13, -6};
    public static final int CHECK_SEED;
    /**
     * Obtained in onCreate through ViewModelProvider, which scopes it to this activity. onCreate
     * calls init() on it before observing its result and loading data.
     */
    VisitCodeViewModel viewModel;
    /**
     * Boolean returned by the helper class for this activity. Together with showProgress it
     * decides whether showProgressDialog and hideProgress use successDialog or a ProgressDialog.
     */
    boolean canProceed;
    /**
     * Read from the use_custom_loader boolean resource in onCreate.
     */
    boolean showProgress;
    ConstraintLayout codeLayout;
    EditText codeField;
    ConstraintLayout submitLayout;
    ConstraintLayout hintLayout;
    TextView errorView;
    ConstraintLayout extraLayout;
    /**
     * Filled by measureScreen and read by layoutViews. These fields shadow the inherited ones,
     * which the result observer reads through super instead.
     */
    int screenHeight;
    int screenWidth;
    TextView titleText;
    Button submitButton;
    ImageView logoImage;
    /**
     * Built lazily by showProgressDialog and set back to null by hideProgress after dismissal, so
     * each loading cycle that ends in a dismissal gets a new dialog.
     */
    private ProgressDialog progressDialog;
    /**
     * The code onClick submits; null means there is nothing to submit. The text watcher,
     * onActivityResult, the result observer and the error dialog's OK handler all write it.
     */
    String enteredCode = null;
    /**
     * These streams are opened in loadFonts and closed again in its finally blocks; the typefaces
     * themselves are created separately from the asset name.
     */
    private InputStream primaryFontStream;
    private InputStream secondaryFontStream;
    private InputStream tertiaryFontStream;
    private Typeface tertiaryTypeface;
    TextView subtitleText;
    TextView hintText;
    /**
     * Set to true once a scan result is accepted, and reset by the error dialog's OK button. It
     * chooses between the scanned-code and typed-code wording for an invalid-code failure.
     */
    boolean codeScanned = false;
    /**
     * Dialog returned by the helper's ParcelableVolumeInfo method. It serves as the loader when
     * showProgress and canProceed are both true.
     */
    Dialog successDialog;

    static {
        CHECK_SEED = 233;
    }

    // Decodes a string from keyBytes.
    private static String decode(int offsetKey, short seedKey, int lengthKey) {
        byte[] table = keyBytes;
        int value = 99 - seedKey * 2;
        int length = lengthKey * 8 + 18;
        int index = 28 - offsetKey * 25;
        byte[] out = new byte[length];
        int position;
        if (table == null) {
            position = 0;
            value = value + -index - 7;
        } else {
            position = 0;
        }
        // The current value is stored before the next one is computed, so the table is read length
        // - 1 times and the method returns right after the last byte is stored.
        while (true) {
            index++;
            // The cast keeps only the low 8 bits, so the running int may drift below zero or above
            // 255 without error.
            out[position] = (byte) value;
            if (++position == length) {
                // new String(bytes, 0) turns each byte into a char whose high byte is zero, so
                // every byte maps to a char from 0 to 255.
                return new String(out, 0);
            }
            value = value + -table[index] - 7;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The whole body, reflective calls included, sits in this try so that any checked
        // throwable leaves onCreate unchecked through sneakyThrow.
        try {
            // Integrity checks: start-up is aborted when the compared values differ.
            long lastFirstCheck = getMinimumWidth.RemoteActionCompatParcelizer;
            // Results are cached in static fields. A stored time of -1 means no check has run yet,
            // and a result younger than 1917 ms is reused. For example, a result stored at 10,000
            // ms elapsed is reused at 11,500 (10,000 + 1917 = 11,917) but recomputed at 12,000.
            firstCheck:
            {
                onAnimationEnd firstResult;
                if (lastFirstCheck != -1L && lastFirstCheck + 1917L >= SystemClock.elapsedRealtime()) {
                    firstResult = getMinimumWidth.read;
                } else {
                    // getBaseContext can be null. The fallback then obtains a Context from a
                    // static no-argument method of a class whose name comes from decode.
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte classKey = (byte) -keyBytes[8];
                        Class<?> contextHolder = Class.forName(decode(classKey, classKey, classKey));
                        byte methodKey = (byte) (keyBytes[8] + 1);
                        baseContext = (Context) contextHolder.getMethod(decode(methodKey, methodKey, methodKey))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    // With no context at all, leaving the labelled block skips this check and
                    // start-up continues to the next one.
                    if (baseContext == null) {
                        break firstCheck;
                    }
                    // A fresh result is stored together with the current elapsed time, so later
                    // activity starts within the window reuse it.
                    firstResult = getMinimumWidth.RemoteActionCompatParcelizer(baseContext, hashCode());
                    getMinimumWidth.read = firstResult;
                    getMinimumWidth.RemoteActionCompatParcelizer = SystemClock.elapsedRealtime();
                }
                int expected = firstResult.RemoteActionCompatParcelizer();
                int actual = firstResult.IconCompatParcelizer();
                // On a mismatch a setMeasuredDimension is built from both values and the
                // resolveSizeAndState.write tag, and onCreate stops with a RuntimeException whose
                // message is the actual value.
                if (actual != expected) {
                    new setMeasuredDimension(actual, expected, resolveSizeAndState.write);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            long lastSecondCheck = c.RemoteActionCompatParcelizer_4;
            // Same cached pattern as the first check, with a 1951 ms window, c's static fields and
            // an extra argument of 4. Here the expected value comes from IconCompatParcelizer and
            // the actual value from RemoteActionCompatParcelizer.
            secondCheck:
            {
                setOnSystemUiVisibilityChangeListener secondResult;
                if (lastSecondCheck != -1L && lastSecondCheck + 1951L >= SystemClock.elapsedRealtime()) {
                    secondResult = c.read;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte classKey = (byte) -keyBytes[8];
                        Class<?> contextHolder = Class.forName(decode(classKey, classKey, classKey));
                        byte methodKey = (byte) (keyBytes[8] + 1);
                        baseContext = (Context) contextHolder.getMethod(decode(methodKey, methodKey, methodKey))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break secondCheck;
                    }
                    secondResult = c.MediaBrowserCompat$CustomActionResultReceiver(baseContext, hashCode(), 4);
                    c.read = secondResult;
                    c.RemoteActionCompatParcelizer_4 = SystemClock.elapsedRealtime();
                }
                int expected = secondResult.IconCompatParcelizer();
                int actual = secondResult.RemoteActionCompatParcelizer();
                // On this mismatch the record also carries two strings taken from the result
                // before the RuntimeException is thrown.
                if (actual != expected) {
                    List<String> details = new ArrayList<>();
                    details.add(secondResult.MediaBrowserCompat$CustomActionResultReceiver());
                    details.add(secondResult.MediaMetadataCompat());
                    new setMeasuredDimension(actual, expected, resolveSizeAndState.read, details);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            // super.onCreate runs only after both checks pass. setContentView must come before
            // bindViews, because findViewById returns null for views not in the current layout.
            super.onCreate(bundle);
            setContentView(R.layout.activity_visit_code);
            // Every reflective call follows one pattern. Method.invoke wraps an exception thrown
            // by the target in InvocationTargetException, so the cause is rethrown when there is
            // one. Otherwise the exception itself is rethrown, for example for a missing method.
            try {
                // The helper class is loaded at run time.
                this.canProceed = (Boolean) ((Class<?>) toCharArray.RemoteActionCompatParcelizer(4, (char) 0, 44))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class).invoke(null, this);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Both flags are set before any loading event can arrive, since showProgressDialog
            // reads them.
            this.showProgress = getResources().getBoolean(R.bool.use_custom_loader);
            try {
                this.successDialog = (Dialog) ((Class<?>) toCharArray.RemoteActionCompatParcelizer(4, (char) 0, 44))
                        .getMethod("ParcelableVolumeInfo", Context.class).invoke(null, this);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Views are bound first because setting listeners, applying fonts, sizing and
            // accessibility text all dereference the view fields.
            bindViews();
            setListeners();
            // logoView, drawerLayout and backButton belong to BaseActivity. Here the drawer is
            // locked closed and a back button is shown in place of the logo.
            this.logoView.setVisibility(View.GONE);
            this.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            this.backButton.setVisibility(View.VISIBLE);
            // The back handler resets the inherited selectedPosition to -1, then passes this
            // activity to the helper's write method.
            this.backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        BaseActivity.selectedPosition = -1;
                        VisitCodeActivity visitCodeActivity = VisitCodeActivity.this;
                        try {
                            ((Class<?>) toCharArray.RemoteActionCompatParcelizer(4, (char) 0, 44))
                                    .getMethod("write", Activity.class).invoke(null, visitCodeActivity);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } catch (Throwable e) {
                        throw sneakyThrow(e);
                    }
                }
            });
            // getActionBar returns null when the window has no action bar, so the colour is
            // applied only when one exists.
            if (getActionBar() != null) {
                getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.action_bar)));
            }
            // The title must be set before animateViews(), because the logo description is built
            // from titleView's text.
            String stringExtra = getIntent().getStringExtra("title");
            // Without a title extra, titleView keeps the text it already has.
            if (stringExtra != null) {
                this.titleView.setText(stringExtra);
            }
            try {
                this.canProceed = (Boolean) ((Class<?>) toCharArray.RemoteActionCompatParcelizer(4, (char) 0, 44))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class).invoke(null, this);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.showProgress = getResources().getBoolean(R.bool.use_custom_loader);
            try {
                this.successDialog = (Dialog) ((Class<?>) toCharArray.RemoteActionCompatParcelizer(4, (char) 0, 44))
                        .getMethod("ParcelableVolumeInfo", Context.class).invoke(null, this);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // loadFonts needs the bound views. measureScreen must run before layoutViews, which
            // would otherwise compute every size from zero and give a 0x0 logo.
            loadFonts();
            measureScreen();
            layoutViews();
            animateViews();
            final VisitCodeActivity visitCodeActivity = this;
            this.viewModel = new ViewModelProvider(this).get(VisitCodeViewModel.class);
            this.viewModel.init();
            // Each non-null response first clears enteredCode and the field. setText(null) also
            // fires the text watcher, which turns the submit button back to its disabled colour.
            this.viewModel.getResult().observe(this, new Observer() {
                @Override
                public void onChanged(Object value) {
                    onResponse((String) value);
                }

                public void onResponse(String response) {
                    // A null value is ignored and leaves the field and enteredCode untouched.
                    if (response != null) {
                        VisitCodeActivity.this.enteredCode = null;
                        VisitCodeActivity.this.codeField.setText((CharSequence) null);
                        try {
                            JSONObject json = new JSONObject(response);
                            // A response whose result is missing, or is neither success nor
                            // failure, falls through both branches and changes nothing besides the
                            // cleared field.
                            if (json.optString("result").equals("success")) {
                                if (VisitCodeActivity.this.errorView.getVisibility() == View.VISIBLE) {
                                    VisitCodeActivity.this.errorView.setVisibility(View.GONE);
                                }
                                // This is based on the inherited screenHeight, not this screen's own.
                                // For example, 1920 px gives (int) 17.088 = 17.
                                int i = (int) (VisitCodeActivity.super.screenHeight * 0.0089d);
                                // The success screen receives the inherited screen width, the
                                // computed spacing and a screen tag.
                                Intent intent = new Intent(VisitCodeActivity.this, VisitCodeSuccessActivity.class);
                                intent.putExtra("screenwidth", VisitCodeActivity.super.screenWidth);
                                intent.putExtra("topbottomspace", i);
                                intent.putExtra("screen", "forgotcardcode");
                                intent.putExtra("screen", "forgotcardcode");
                                VisitCodeActivity.this.startActivity(intent);
                            } else if (json.optString("result").equals("failure")) {
                                // Only this error code gets local wording. Any other failure shows
                                // the errorMessage text from the response itself.
                                if (json.optString("errorCode").equals("apply_visit_code.invalid_code")) {
                                    // codeScanned is true only when the code came from the
                                    // scanner, so the message matches how the code was entered.
                                    if (VisitCodeActivity.this.codeScanned) {
                                        VisitCodeActivity.this.showErrorDialog(VisitCodeActivity.this.getResources().getString(R.string.error_title), VisitCodeActivity.this.getResources().getString(R.string.invalid_scanned_code));
                                    } else {
                                        VisitCodeActivity.this.showErrorDialog(VisitCodeActivity.this.getResources().getString(R.string.error_title), VisitCodeActivity.this.getResources().getString(R.string.invalid_code));
                                    }
                                } else {
                                    VisitCodeActivity.this.showErrorDialog(VisitCodeActivity.this.getResources().getString(R.string.error_title), json.optString("errorMessage"));
                                }
                            }
                        } catch (JSONException e) {
                            // Malformed JSON is only logged. Because the field was already
                            // cleared, the user has to enter the code again.
                            e.printStackTrace();
                        }
                    }
                }
            });
            // True shows the loader and false hides it. The value is unboxed, so this observer
            // expects a non-null Boolean.
            this.viewModel.loading.observe(this, new Observer() {
                @Override
                public void onChanged(Object value) {
                    onLoadingChanged((Boolean) value);
                }

                public void onLoadingChanged(Boolean bool) {
                    if (bool.booleanValue()) {
                        VisitCodeActivity.this.showProgressDialog();
                    } else {
                        VisitCodeActivity.this.hideProgress();
                    }
                }
            });
            // Keeps enteredCode and the submit button in step with the field. Any non-empty text
            // becomes the code and enables the button, and empty text clears the code and disables
            // it.
            this.codeField.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    try {
                        if (editable.length() > 0) {
                            visitCodeActivity.enteredCode = editable.toString();
                            visitCodeActivity.submitButton.setBackgroundColor(visitCodeActivity.getResources().getColor(R.color.button_enabled));
                            // The code field's description is the resource string, a space and the
                            // typed text; typing 1234 yields that string followed by " 1234".
                            String description = visitCodeActivity.getResources().getString(R.string.code_field_description) + " " + visitCodeActivity.codeField.getText().toString();
                            try {
                                ((Class<?>) toCharArray.RemoteActionCompatParcelizer(4, (char) 0, 44))
                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                                        .invoke(null, visitCodeActivity.codeLayout, description);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            try {
                                ((Class<?>) toCharArray.RemoteActionCompatParcelizer(4, (char) 0, 44))
                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                                        .invoke(null, visitCodeActivity.submitButton, visitCodeActivity.getResources().getString(R.string.submit_enabled_description));
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            return;
                        }
                        // Reached on empty text, including after every setText(null) in this
                        // class. A scan therefore has to assign enteredCode after clearing the
                        // field.
                        visitCodeActivity.enteredCode = null;
                        visitCodeActivity.submitButton.setBackgroundColor(visitCodeActivity.getResources().getColor(R.color.button_disabled));
                        try {
                            ((Class<?>) toCharArray.RemoteActionCompatParcelizer(4, (char) 0, 44))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                                    .invoke(null, visitCodeActivity.submitButton, visitCodeActivity.getResources().getString(R.string.submit_disabled_description));
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        try {
                            ((Class<?>) toCharArray.RemoteActionCompatParcelizer(4, (char) 0, 44))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                                    .invoke(null, visitCodeActivity.codeLayout, visitCodeActivity.getResources().getString(R.string.code_field_empty_description));
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } catch (Throwable e) {
                        throw sneakyThrow(e);
                    }
                }
            });
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Caches the layout's views in fields. submitLayout is bound to the scan_layout id and is the
     * row that starts a scan in onClick.
     */
    private void bindViews() {
        this.submitButton = (Button) findViewById(R.id.submit_button);
        this.submitLayout = (ConstraintLayout) findViewById(R.id.scan_layout);
        this.codeField = (EditText) findViewById(R.id.code_field);
        this.titleText = (TextView) findViewById(R.id.title_text);
        this.errorView = (TextView) findViewById(R.id.error_text);
        this.hintText = (TextView) findViewById(R.id.hint_text);
        this.hintLayout = (ConstraintLayout) findViewById(R.id.hint_layout);
        this.logoImage = (ImageView) findViewById(R.id.logo_image);
        this.extraLayout = (ConstraintLayout) findViewById(R.id.extra_layout);
        this.subtitleText = (TextView) findViewById(R.id.subtitle_text);
        this.codeLayout = (ConstraintLayout) findViewById(R.id.code_layout);
    }

    /**
     * Both views call this activity's onClick, which tells them apart by id.
     */
    private void setListeners() {
        this.submitButton.setOnClickListener(this);
        this.submitLayout.setOnClickListener(this);
    }

    /**
     * Stores the default display's pixel width and height in this class's own screen fields, which
     * layoutViews reads.
     */
    private void measureScreen() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((WindowManager) getApplicationContext().getSystemService("window")).getDefaultDisplay().getMetrics(displayMetrics);
        this.screenWidth = displayMetrics.widthPixels;
        this.screenHeight = displayMetrics.heightPixels;
    }

    /**
     * For a 1080x1920 screen, horizontalUnit = 16 and verticalUnit = 17. That gives a submit row of 136, hint margins of
     * 32 left and right and 51 top and bottom, and a 324x324 logo. The logo side divides by 10
     * before multiplying, so 1085 px also gives 324.
     */
    private void layoutViews() {
        int horizontalUnit = (int) (this.screenWidth * 0.0153d);
        int verticalUnit = (int) (this.screenHeight * 0.0089d);
        ConstraintLayout.LayoutParams submitParams = (ConstraintLayout.LayoutParams) this.submitLayout.getLayoutParams();
        submitParams.height = verticalUnit * 8;
        this.submitLayout.setLayoutParams(submitParams);
        ConstraintLayout.LayoutParams hintParams = (ConstraintLayout.LayoutParams) this.hintLayout.getLayoutParams();
        // setMargins takes left, top, right and bottom, so the side margins use the horizontal
        // unit and the top and bottom margins use the vertical one.
        hintParams.setMargins(horizontalUnit * 2, verticalUnit * 3, horizontalUnit * 2, verticalUnit * 3);
        this.hintLayout.setLayoutParams(hintParams);
        ConstraintLayout.LayoutParams logoParams = (ConstraintLayout.LayoutParams) this.logoImage.getLayoutParams();
        int logoSide = (this.screenWidth / 10) * 3;
        logoParams.height = logoSide;
        logoParams.width = logoSide;
        this.logoImage.setLayoutParams(logoParams);
    }

    /**
     * Applies up to three asset fonts whose file names come from string resources; an empty name
     * skips that font. The asset is opened first, so a missing file throws before createFromAsset
     * and the views keep their typeface. The exception is logged, and the next font is still
     * tried.
     */
    private void loadFonts() {
        String primaryFont = getResources().getString(R.string.font_primary);
        String secondaryFont = getResources().getString(R.string.font_secondary);
        String tertiaryFont = getResources().getString(R.string.font_tertiary);
        AssetManager assets = getResources().getAssets();
        if (!TextUtils.isEmpty(primaryFont)) {
            try {
                try {
                    this.primaryFontStream = assets.open(primaryFont);
                    // primaryTypeface and secondaryTypeface are inherited fields, so the loaded
                    // typefaces stay available to BaseActivity.
                    primaryTypeface = Typeface.createFromAsset(getAssets(), primaryFont);
                    this.titleView.setTypeface(primaryTypeface);
                    this.titleText.setTypeface(primaryTypeface);
                    this.submitButton.setTypeface(primaryTypeface);
                    this.hintText.setTypeface(primaryTypeface);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } finally {
                try {
                    if (this.primaryFontStream != null) this.primaryFontStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        if (!TextUtils.isEmpty(secondaryFont)) {
            try {
                try {
                    this.secondaryFontStream = assets.open(secondaryFont);
                    secondaryTypeface = Typeface.createFromAsset(getAssets(), secondaryFont);
                    this.codeField.setTypeface(secondaryTypeface);
                    this.subtitleText.setTypeface(secondaryTypeface);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } finally {
                try {
                    if (this.secondaryFontStream != null) this.secondaryFontStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        if (!TextUtils.isEmpty(tertiaryFont)) {
            try {
                try {
                    this.tertiaryFontStream = assets.open(tertiaryFont);
                    tertiaryTypeface = Typeface.createFromAsset(getAssets(), tertiaryFont);
                    // subtitleText is set after the secondary font, so when both fonts are named
                    // the tertiary one is what the subtitle shows.
                    this.subtitleText.setTypeface(tertiaryTypeface);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } finally {
                try {
                    if (this.tertiaryFontStream != null) this.tertiaryFontStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Picks the helper's successDialog when both flags are true. Otherwise it builds a
     * ProgressDialog only when none exists, so repeated loading events never stack dialogs. Touch
     * outside and the back key cannot cancel it, so only hideProgress removes it.
     */
    private void showProgressDialog() {
        try {
            if (this.showProgress && this.canProceed) {
                this.successDialog.show();
            } else if (this.progressDialog == null) {
                int i = R.string.loading;
                ProgressDialog write;
                try {
                    // The helper's write builds the dialog for this context, with the loading
                    // string id passed for both int parameters and no task.
                    write = (ProgressDialog) ((Class<?>) toCharArray.RemoteActionCompatParcelizer(4, (char) 0, 44))
                            .getMethod("write", Context.class, int.class, int.class, AsyncTask.class)
                            .invoke(null, this, i, i, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                this.progressDialog = write;
                write.setCanceledOnTouchOutside(false);
                this.progressDialog.setCancelable(false);
                this.progressDialog.show();
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Uses the same flag test as showProgressDialog so the loader that was shown is the one
     * dismissed. A ProgressDialog that exists but is not showing is neither dismissed nor cleared.
     */
    private void hideProgress() {
        if (this.showProgress && this.canProceed) {
            this.successDialog.dismiss();
        } else {
            ProgressDialog progressDialog = this.progressDialog;
            if (progressDialog != null && progressDialog.isShowing()) {
                this.progressDialog.dismiss();
                this.progressDialog = null;
            }
        }
    }

    /**
     * Below Android 6.0 (API 23) permissions are granted at install time, so the method returns
     * true. Otherwise a denied CAMERA permission is requested with code 111 and the method returns
     * false. The scan then starts from onRequestPermissionsResult if the user grants it.
     */
    private boolean checkCameraPermission() {
        ArrayList permissions = new ArrayList();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int checkSelfPermission = checkSelfPermission("android.permission.CAMERA");
            if (checkSelfPermission == PackageManager.PERMISSION_DENIED && checkSelfPermission != PackageManager.PERMISSION_GRANTED) {
                permissions.add("android.permission.CAMERA");
            }
            if (permissions.isEmpty()) {
                return true;
            }
            requestPermissions((String[]) permissions.toArray(new String[permissions.size()]), 111);
            return false;
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The request code is not checked and only the first result counts. An empty array, which
        // Android delivers when the request is interrupted, starts nothing.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            new IntentIntegrator(this).setOrientationLocked(false).setCaptureActivity(MainActivity.class).initiateScan();
        }
    }

    @Override
    public void onClick(View view) {
        try {
            // Submit does nothing while enteredCode is null or empty, which is the same state in
            // which the watcher shows the disabled colour.
            if (view.getId() == R.id.submit_button) {
                String code = this.enteredCode;
                if (code != null && code.length() > 0) {
                    Context applicationContext = getApplicationContext();
                    boolean connected;
                    try {
                        // If the helper's boolean result, kept in connected, is false, the
                        // no_connection message is shown through the helper and the method returns
                        // without calling the view model.
                        connected = (Boolean) ((Class<?>) toCharArray.RemoteActionCompatParcelizer(4, (char) 0, 44))
                                .getMethod("MediaSessionCompat$QueueItem", Context.class).invoke(null, applicationContext);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if (!connected) {
                        String string = getResources().getString(R.string.no_connection);
                        try {
                            ((Class<?>) toCharArray.RemoteActionCompatParcelizer(4, (char) 0, 44))
                                    .getMethod("write", Activity.class, String.class, boolean.class)
                                    .invoke(null, this, string, true);
                            return;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    // The user is read from a static field of the helper class cast to AppSession.
                    // The server's answer arrives later through the result observer, not as a
                    // return value.
                    this.viewModel.applyVisitCode(((AppSession) ((Class<?>) toCharArray.RemoteActionCompatParcelizer(4, (char) 0, 44)).getField("setMenuPrepared").get(null)).getCurrentUser(), this.enteredCode);
                }
            } else if (view.getId() == R.id.scan_layout && checkCameraPermission()) {
                new IntentIntegrator(this).setOrientationLocked(false).setCaptureActivity(MainActivity.class).initiateScan();
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        try {
            super.onActivityResult(requestCode, resultCode, intent);
            // Clearing the field fires the text watcher, which nulls enteredCode, so the scanned
            // value has to be assigned after this line. The field is cleared even when the result
            // is not a scan.
            this.codeField.setText((CharSequence) null);
            // parseActivityResult returns null for request codes the integrator did not start, and
            // a cancelled scan has null contents. Both cases skip the block and leave the code
            // cleared.
            IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
            if (scanResult != null && scanResult.getContents() != null) {
                this.enteredCode = scanResult.getContents();
                // A scanned code replaces manual entry. The input rows are hidden, submit is
                // enabled, and codeScanned selects the scanner wording for an invalid-code error.
                this.codeField.setVisibility(View.GONE);
                this.codeLayout.setVisibility(View.GONE);
                this.extraLayout.setVisibility(View.GONE);
                this.submitButton.setBackgroundColor(getResources().getColor(R.color.button_enabled));
                try {
                    ((Class<?>) toCharArray.RemoteActionCompatParcelizer(4, (char) 0, 44))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                            .invoke(null, this.submitButton, getResources().getString(R.string.submit_enabled_description));
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                this.codeScanned = true;
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Shows a one-button alert with an accessibility description. Only a click on the dialog's OK
     * button id is acted on.
     */
    private void showErrorDialog(String title, String message) {
        AlertDialogFragment.showHeadCustom(this, title, message, getResources().getString(R.string.accept), AlertDialogFragment.AlertType.ALERTTITLE, new DialogCallback() {
            @Override
            public void onButtonClick(int buttonId, Dialog dialog, String password) {
                try {
                    if (buttonId == R.id.dialog_ok_button) {
                        // OK undoes a scan. It clears the static isShowing flag, disables submit,
                        // shows the manual input rows again and clears the field, which also nulls
                        // enteredCode through the watcher.
                        dialog.dismiss();
                        AlertDialogFragment.isShowing = false;
                        VisitCodeActivity.this.submitButton.setBackgroundColor(VisitCodeActivity.this.getResources().getColor(R.color.button_disabled));
                        try {
                            ((Class<?>) toCharArray.RemoteActionCompatParcelizer(4, (char) 0, 44))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                                    .invoke(null, VisitCodeActivity.this.submitButton, VisitCodeActivity.this.getResources().getString(R.string.submit_disabled_description));
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        VisitCodeActivity.this.codeField.setVisibility(View.VISIBLE);
                        VisitCodeActivity.this.codeLayout.setVisibility(View.VISIBLE);
                        VisitCodeActivity.this.extraLayout.setVisibility(View.VISIBLE);
                        VisitCodeActivity.this.codeField.setText((CharSequence) null);
                        VisitCodeActivity.this.codeScanned = false;
                    }
                } catch (Throwable e) {
                    throw sneakyThrow(e);
                }
            }
        }, getResources().getString(R.string.alert_content_description));
    }

    /**
     * Passes accessibility text for each view to the helper, then moves accessibility focus to the
     * logo.
     */
    private void animateViews() {
        try {
            this.codeLayout.setFocusable(true);
            // 8 is AccessibilityEvent.TYPE_VIEW_FOCUSED.
            this.codeLayout.sendAccessibilityEvent(8);
            // The cast to Object makes invoke pass the array as one argument instead of spreading
            // it into the argument list.
            View[] views = {this.codeLayout};
            try {
                ((Class<?>) toCharArray.RemoteActionCompatParcelizer(4, (char) 0, 44))
                        .getMethod("read", View[].class).invoke(null, (Object) views);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                ((Class<?>) toCharArray.RemoteActionCompatParcelizer(4, (char) 0, 44))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                        .invoke(null, this.backButton, getResources().getString(R.string.app_bar_button_description));
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // This reads titleView after onCreate has applied the "title" extra, so the
            // description uses that title when one was passed.
            String logoDescription = this.titleView.getText().toString() + " " + getResources().getString(R.string.logo_description);
            try {
                ((Class<?>) toCharArray.RemoteActionCompatParcelizer(4, (char) 0, 44))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                        .invoke(null, this.logoImage, logoDescription);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                ((Class<?>) toCharArray.RemoteActionCompatParcelizer(4, (char) 0, 44))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                        .invoke(null, this.subtitleText, this.subtitleText.getText().toString());
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                ((Class<?>) toCharArray.RemoteActionCompatParcelizer(4, (char) 0, 44))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                        .invoke(null, this.titleText, this.titleText.getText().toString());
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                ((Class<?>) toCharArray.RemoteActionCompatParcelizer(4, (char) 0, 44))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                        .invoke(null, this.hintText, getResources().getString(R.string.hint_description));
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                ((Class<?>) toCharArray.RemoteActionCompatParcelizer(4, (char) 0, 44))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                        .invoke(null, this.codeLayout, getResources().getString(R.string.code_field_empty_description));
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                ((Class<?>) toCharArray.RemoteActionCompatParcelizer(4, (char) 0, 44))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                        .invoke(null, this.submitButton, getResources().getString(R.string.submit_disabled_description));
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Focus moves to the logo only after all descriptions are set. 64 is
            // AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS and 1 is
            // View.IMPORTANT_FOR_ACCESSIBILITY_YES.
            this.logoImage.requestFocus();
            this.logoImage.setFocusable(true);
            this.logoImage.setFocusableInTouchMode(true);
            this.logoImage.sendAccessibilityEvent(8);
            this.logoImage.performAccessibilityAction(64, null);
            this.logoImage.setImportantForAccessibility(1);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Runs before onCreate, so this check, cached for 1975 ms in f's static fields, runs before
     * the two in onCreate. A null context, or one with no application context, skips the check and
     * attaches directly.
     */
    @Override
    public void attachBaseContext(Context context) {
        long lastCheck = f.IconCompatParcelizer;
        dispatchWindowSystemUiVisiblityChanged checkResult;
        if (lastCheck != -1L && lastCheck + 1975L >= SystemClock.elapsedRealtime()) {
            checkResult = f.RemoteActionCompatParcelizer;
        } else {
            Context applicationContext;
            if (context != null) {
                applicationContext = context.getApplicationContext();
            } else {
                applicationContext = context;
            }
            if (applicationContext == null) {
                super.attachBaseContext(context);
                return;
            }
            // A fresh result is stored with the current elapsed time, just as in onCreate's
            // checks.
            checkResult = f.IconCompatParcelizer(applicationContext, hashCode(), 32, new getAnimation(146481811));
            f.RemoteActionCompatParcelizer = checkResult;
            f.IconCompatParcelizer = SystemClock.elapsedRealtime();
        }
        int expected = checkResult.RemoteActionCompatParcelizer();
        int actual = checkResult.write();
        if (actual != expected) {
            new setMeasuredDimension(actual, expected, resolveSizeAndState.MediaBrowserCompat$CustomActionResultReceiver);
            // Deliberately fails: the index is always out of range.
            int[] values = new int[actual];
            int last = actual - 1;
            values[last] = 1;
            // For a positive actual value the write above succeeds, but actual * (actual - 1)
            // multiplies consecutive integers and is even, so the read index is -1. For example,
            // actual 5 gives 5 * 4 = 20, 20 % 2 = 0 and index -1. Zero fails on the write at index
            // -1, and a negative value fails on the array size.
            Toast.makeText(null, values[actual * last % 2 - 1], 1).show();
        }
        // Reached only when the values match or the check was skipped.
        super.attachBaseContext(context);
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    /**
     * onCreate's checks call this override first and fall back to reflection only when it returns
     * null.
     */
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

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
