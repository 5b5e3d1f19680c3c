/*
 * Shows one gift card's image, name and price, collects an email, a confirmation email, a phone
 * number and a message, and saves the card into a stored list before opening
 * EgiftReviewOrderActivity. onCreate first runs two cached integrity checks, and attachBaseContext
 * runs a third; any mismatch stops the activity. It then builds the views, styles them, loads any
 * previously stored cards under the key "EGiftCardSelectedItems", and binds the card passed in the
 * intent. Many UI and storage helpers are reached by reflection through ClassTable. Their failures
 * are unwrapped and rethrown unchecked through rethrow, so callers see the helper's own exception.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.EgiftReviewOrderActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import com.google.gson.Gson;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Shared fields such as titleView, logoView, backButton, drawerLayout, screenWidth and
 * screenHeight come from BaseActivity. They are only read after setContentView has run.
 */
public class GiftCardFormActivity extends BaseActivity {

    /**
     * decode reads this table as a run of deltas. Each entry it reads, plus 7, is subtracted from
     * the running byte value to get the next output byte.
     */
    public static final byte[] ENCODED_STRINGS = {11, -5, -76, 93, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7,
            59, -26, -41, -24, 4, -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3,
            -4, -1, -5, -26, 4, -13, -6};
    public static final int STRING_SEED;

    static {
        STRING_SEED = 253;
    }

    /**
     * All of these are assigned in findViews. applyViewStyles, bindGiftCard and the watchers
     * assume findViews has already run.
     */
    private TextView nameText, statusText, infoText, priceText, counterText;
    private TextView saveButton, continueButton;
    private RelativeLayout rootLayout;
    private AspectRatioImageView imageView;
    private EditText messageInput, firstInput, confirmEmailInput, thirdInput;

    /**
     * onCreate replaces this placeholder with the intent's "EGiftCard" extra when extras exist.
     * The save click fills in and appends this same object.
     */
    GiftCard giftCard = new GiftCard();
    /**
     * Starts as the stored cards read in onCreate. The save click adds the current card and
     * serializes the whole list, so earlier selections are kept.
     */
    List<GiftCard> giftCards = new ArrayList<>();



    /**
     * Order matters here: both checks run before super.onCreate, so a mismatch throws before any
     * layout is set. Setup then runs in the order findViews, applyViewStyles,
     * styleContentBackground, bindGiftCard, because each later step reads views that findViews
     * assigns.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        try {
            // IntegrityCheck.lastCheckTime and lastResult are static, so the cached result is
            // shared by every instance. A value of -1 means no check has run yet.
            long lastCheckTime = IntegrityCheck.lastCheckTime;
            integrityCheck:
            {
                IntegrityResult checkResult;
                // A result less than 2043 ms old on the elapsedRealtime clock is reused. For
                // example, a check stored at 10000 is reused up to 12043 and rerun from 12044.
                if (lastCheckTime != -1L && lastCheckTime + 2043L >= SystemClock.elapsedRealtime()) {
                    checkResult = IntegrityCheck.lastResult;
                } else {
                    Context baseContext = getBaseContext();
                    // When the activity has no base context yet, a context is fetched from a class
                    // and a static no-argument method whose names decode returns. The method is
                    // called through reflection.
                    if (baseContext == null) {
                        byte classSeed = (byte) -ENCODED_STRINGS[8];
                        Class<?> decodedClass = Class.forName(decode(classSeed, classSeed, (byte) (classSeed - 1)));
                        byte methodSeed = (byte) (ENCODED_STRINGS[8] + 1);
                        baseContext = (Context) decodedClass
                                .getMethod(decode(methodSeed, methodSeed, (byte) -ENCODED_STRINGS[8]))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    // With no context at all, the labeled break skips the rest of this check.
                    // onCreate then carries on with the second check.
                    if (baseContext == null) {
                        break integrityCheck;
                    }
                    // The result is stored together with the current elapsedRealtime time, which
                    // starts a new cache window.
                    checkResult = IntegrityCheck.run(baseContext, hashCode());
                    IntegrityCheck.lastResult = checkResult;
                    IntegrityCheck.lastCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = checkResult.getExpected();
                int actual = checkResult.getActual();
                // An IntegrityReport is built from the two values. The RuntimeException then ends
                // onCreate, and the outer catch passes it on unchanged through rethrow.
                if (actual != expected) {
                    new IntegrityReport(actual, expected, CheckType.INTEGRITY_CHECK);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }

            // Works like the first check, with its own static cache in IntegrityScanner and a 1961
            // ms window. The scanner is called with 4 as an extra argument.
            long lastScanTime = IntegrityScanner.lastScanTime;
            integrityScan:
            {
                CheckResult scanResult;
                if (lastScanTime != -1L && lastScanTime + 1961L >= SystemClock.elapsedRealtime()) {
                    scanResult = IntegrityScanner.lastResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte classSeed = (byte) -ENCODED_STRINGS[8];
                        Class<?> decodedClass = Class.forName(decode(classSeed, classSeed, (byte) (classSeed - 1)));
                        byte methodSeed = (byte) (ENCODED_STRINGS[8] + 1);
                        baseContext = (Context) decodedClass
                                .getMethod(decode(methodSeed, methodSeed, (byte) -ENCODED_STRINGS[8]))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break integrityScan;
                    }
                    scanResult = IntegrityScanner.scan(baseContext, hashCode(), 4);
                    IntegrityScanner.lastResult = scanResult;
                    IntegrityScanner.lastScanTime = SystemClock.elapsedRealtime();
                }
                int expected = scanResult.getExpected();
                int actual = scanResult.getActual();
                // On a mismatch the report also gets the scan's two detail strings, in the order
                // detail and then extra detail, before the exception is thrown.
                if (actual != expected) {
                    List<String> details = new ArrayList<>();
                    details.add(scanResult.getDetail());
                    details.add(scanResult.getExtraDetail());
                    new IntegrityReport(actual, expected, CheckType.INTEGRITY_SCAN, details);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }

            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_gift_card_form);
            // The inherited header is changed for this screen: the logo is hidden, the drawer is
            // locked closed and the back arrow is shown.
            logoView.setVisibility(View.GONE);
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            backButton.setVisibility(View.VISIBLE);
            backButton.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // The shared selectedPosition is reset to -1 before the activity is passed to
                    // the reflected static "write" method.
                    BaseActivity.selectedPosition = -1;
                    try {
                        // The three ClassTable keys are computed from platform calls at run time.
                        // The loaded class is then searched for a public static method by name and
                        // parameter types.
                        int first = 5 - Long.signum(android.os.Process.getElapsedCpuTime());
                        char second = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        ((Class<?>) ClassTable.load(first, second,
                                44 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)))
                                .getMethod("write", Activity.class)
                                .invoke(null, GiftCardFormActivity.this);
                    } catch (Throwable e) {
                        // Method.invoke wraps an exception thrown by the target in another
                        // exception. Passing on the cause keeps the helper's own exception. When
                        // there is no cause (for example, a lookup failure), the original
                        // throwable is passed on instead.
                        Throwable cause = e.getCause();
                        throw rethrow(cause != null ? cause : e);
                    }
                }
            });
            // findViews must come first. Both applyViewStyles and the reflected call on rootLayout
            // read fields that findViews assigns.
            findViews();
            applyViewStyles();
            // rootLayout is passed inside a one-element View array, as the reflected "read" method
            // takes a View[] parameter.
            try {
                ((Class<?>) ClassTable.load(4 - Color.red(0),
                        (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                        45 - Long.compare(SystemClock.currentThreadTimeMillis(), -1L)))
                        .getMethod("read", View[].class)
                        .invoke(null, new Object[]{new View[]{rootLayout}});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw rethrow(cause != null ? cause : e);
            }
            styleContentBackground();
            // messageInput is likewise handed to a reflected helper as a one-element View array.
            try {
                ((Class<?>) ClassTable.load(4 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                        (char) (ViewConfiguration.getDoubleTapTimeout() >> 16), TextUtils.indexOf("", "", 0) + 44))
                        .getMethod("IconCompatParcelizer", View[].class)
                        .invoke(null, new Object[]{new View[]{messageInput}});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw rethrow(cause != null ? cause : e);
            }

            // getActionBar returns null when the theme has no framework action bar, so the colour
            // is applied only when one exists.
            if (getActionBar() != null) {
                getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.action_bar_background)));
            }

            titleView.setText(getResources().getString(R.string.form_title));

            // The stored value is looked up twice under the same key. The first lookup only tests
            // for presence; the second is cast to String and parsed.
            Object egsItems;
            try {
                egsItems = ((Class<?>) ClassTable.load(Color.rgb(0, 0, 0) + 16777220, (char) Color.blue(0),
                        45 - Long.signum(ViewConfiguration.getGlobalActionKeyTimeout())))
                        .getMethod("MediaMetadataCompat", Context.class, String.class)
                        .invoke(null, this, "EGiftCardSelectedItems");
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw rethrow(cause != null ? cause : e);
            }
            if (egsItems != null) {
                Gson received = new Gson();
                String storedItems;
                try {
                    storedItems = (String) ((Class<?>) ClassTable.load(4 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                            (char) KeyEvent.getDeadChar(0, 0), View.resolveSizeAndState(0, 0, 0) + 44))
                            .getMethod("MediaMetadataCompat", Context.class, String.class)
                            .invoke(null, this, "EGiftCardSelectedItems");
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw rethrow(cause != null ? cause : e);
                }
                // The string is parsed as a JSON array of GiftCard, and all its entries are
                // appended to giftCards. A stored list of two cards therefore makes the next saved
                // card position 3.
                GiftCard[] dr = received.fromJson(storedItems, GiftCard[].class);
                giftCards.addAll(Arrays.asList(dr));
            }

            // bindGiftCard needs giftCard to be non-null and to hold at least one item, as it
            // reads item 0 throughout.
            if (getIntent().getExtras() != null) {
                giftCard = getIntent().getParcelableExtra("EGiftCard");
                bindGiftCard();
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }

    }


    /**
     * Visibility is decided again on each resume, so the continue button appears as soon as a
     * stored list exists, such as after returning from another screen.
     */
    @Override
    public void onResume()
    {
        super.onResume();

        Object egsItems;
        try {
            egsItems = ((Class<?>) ClassTable.load(4 - KeyEvent.getDeadChar(0, 0),
                    (char) ExpandableListView.getPackedPositionType(0L),
                    (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 44))
                    .getMethod("MediaMetadataCompat", Context.class, String.class)
                    .invoke(null, this, "EGiftCardSelectedItems");
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }

        // A non-null stored value means at least one card was saved before. Only then can the user
        // skip straight to the review screen.
        if (egsItems != null){
            continueButton.setVisibility(View.VISIBLE);
        } else {
            continueButton.setVisibility(View.GONE);
        }
    }


    /**
     * The result is set before super.onBackPressed, which finishes the activity. The caller then
     * receives RESULT_OK with "RefreshCreateScreen" set to true.
     */
    @Override
    public void onBackPressed() {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("RefreshCreateScreen", true);
        setResult(Activity.RESULT_OK,returnIntent);
        super.onBackPressed();
    }

    /**
     * Called on every text change in the three contact fields. It keeps saveButton's enabled
     * state, background and description in step with the current input.
     */
    private void updateSubmitState() {
        String email = firstInput.getText().toString().trim();
        String reEmail = confirmEmailInput.getText().toString().trim();
        String phone = thirdInput.getText().toString().trim();

        // Each field is trimmed first, so input of only spaces counts as empty and keeps the
        // button disabled.
        if (!(email.equals("") || reEmail.equals("") || phone.equals(""))) {

            boolean valid;
            try {
                // Only the phone text goes through the reflected Boolean check. The two email
                // fields just need to be non-empty, and their contents are not compared here.
                valid = (Boolean) ((Class<?>) ClassTable.load(TextUtils.getTrimmedLength("") + 4,
                        (char) (AndroidCharacter.getMirror('0') - 48), View.getDefaultSize(0, 0) + 44))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", CharSequence.class)
                        .invoke(null, phone);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw rethrow(cause != null ? cause : e);
            }

            // When enabled, the button gets the enabled background, and the enabled description is
            // applied to saveButton through the reflected view-and-string helper.
            if (valid) {
                saveButton.setEnabled(true);
                saveButton.setBackgroundResource(R.color.button_enabled);
                String description = getResources().getString(R.string.save_enabled_description);
                try {
                    ((Class<?>) ClassTable.load(4 - View.MeasureSpec.getSize(0),
                            (char) (-1 - android.os.Process.getGidForName("")),
                            (byte) KeyEvent.getModifierMetaStateMask() + 45))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                            .invoke(null, saveButton, description);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw rethrow(cause != null ? cause : e);
                }
            } else {
                saveButton.setEnabled(false);
                saveButton.setBackgroundResource(R.color.button_disabled);
                String description = getResources().getString(R.string.save_disabled_description);
                try {
                    ((Class<?>) ClassTable.load(KeyEvent.getDeadChar(0, 0) + 4,
                            (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1),
                            ImageFormat.getBitsPerPixel(0) + 45))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                            .invoke(null, saveButton, description);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw rethrow(cause != null ? cause : e);
                }
            }

        } else {
            saveButton.setEnabled(false);
            saveButton.setBackgroundResource(R.color.button_disabled);
            String description = getResources().getString(R.string.save_disabled_description);
            try {
                ((Class<?>) ClassTable.load(TextUtils.getOffsetAfter("", 0) + 4,
                        (char) (ViewConfiguration.getTouchSlop() >> 8), TextUtils.indexOf("", '0') + 45))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                        .invoke(null, saveButton, description);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw rethrow(cause != null ? cause : e);
            }
        }
    }



    /**
     * Every value shown comes from item 0 of the card. An empty item list makes get(0) throw
     * IndexOutOfBoundsException.
     */
    private void bindGiftCard() {
        String url = giftCard.getItems().get(0).getImageUrl();
        int placeholder = R.drawable.image_placeholder;
        // The image URL, target view and a placeholder drawable id are passed to a reflected
        // helper that takes a Context, String, ImageView and int.
        try {
            ((Class<?>) ClassTable.load(4 - Color.green(0), (char) View.resolveSize(0, 0),
                    View.MeasureSpec.getMode(0) + 44))
                    .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, ImageView.class, int.class)
                    .invoke(null, this, url, imageView, placeholder);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
        // The visible name is the label resource, a space, then the item name. A second string
        // built the same way from a different resource is then applied to the same view through
        // the helper.
        String gc = getResources().getString(R.string.card_name_label) + " " + giftCard.getItems().get(0).getName();

        nameText.setText(gc);

        gc = getResources().getString(R.string.card_name_description) + " " + giftCard.getItems().get(0).getName();
        try {
            ((Class<?>) ClassTable.load(KeyEvent.keyCodeFromString("") + 4, (char) TextUtils.getOffsetAfter("", 0),
                    44 - TextUtils.getOffsetBefore("", 0)))
                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                    .invoke(null, nameText, gc);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }

        // The image's string puts the item name first, followed by a space and the image resource
        // text.
        gc = giftCard.getItems().get(0).getName() + " " + getResources().getString(R.string.card_image_description);
        try {
            ((Class<?>) ClassTable.load(View.resolveSize(0, 0) + 4, (char) View.MeasureSpec.getMode(0),
                    Long.signum(android.os.Process.getElapsedCpuTime()) + 43))
                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                    .invoke(null, imageView, gc);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }

        // setText receives getPrice's value directly. The next line turns the same value into a
        // String with String.valueOf for the helper call.
        priceText.setText(giftCard.getItems().get(0).getPrice());

        String p = String.valueOf(giftCard.getItems().get(0).getPrice());
        try {
            ((Class<?>) ClassTable.load((ViewConfiguration.getFadingEdgeLength() >> 16) + 4,
                    (char) (TextUtils.lastIndexOf("", '0') + 1), 44 - Gravity.getAbsoluteGravity(0, 0)))
                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                    .invoke(null, priceText, p);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }

        // The status and info views get fixed resource strings that do not depend on the card.
        String status = getResources().getString(R.string.status_description);
        try {
            ((Class<?>) ClassTable.load(TextUtils.indexOf("", "", 0) + 4,
                    (char) (1 - Long.compare(SystemClock.currentThreadTimeMillis(), -1L)),
                    44 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                    .invoke(null, statusText, status);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }

        String info = getResources().getString(R.string.info_description);
        try {
            ((Class<?>) ClassTable.load(4 - Color.green(0),
                    (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), 44 - View.MeasureSpec.getMode(0)))
                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                    .invoke(null, infoText, info);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
    }




    /**
     * Reads two static fields by reflection and applies each one to a group of views, passing it
     * where the helper expects a String. The arrays read fields set in findViews, so this method
     * must run after it.
     */
    private void applyViewStyles() {
        try {
            // Field.get(null) reads a static field. Any reflective failure is caught by the outer
            // catch and passed on by rethrow.
            Object firstStyle = ((Class<?>) ClassTable.load((ViewConfiguration.getLongPressTimeout() >> 16) + 4,
                    (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                    Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()) + 43))
                    .getField("MediaBrowserCompat$ItemReceiver").get(null);
            // The first group is the title, name, status and info texts and both buttons.
            View[] firstViews = {titleView, nameText, statusText, infoText, saveButton, continueButton};
            try {
                ((Class<?>) ClassTable.load((ViewConfiguration.getPressedStateDuration() >> 16) + 4,
                        (char) (ViewConfiguration.getFadingEdgeLength() >> 16), MotionEvent.axisFromString("") + 45))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, View[].class)
                        .invoke(null, this, firstStyle, firstViews);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw rethrow(cause != null ? cause : e);
            }

            Object secondStyle = ((Class<?>) ClassTable.load(4 - ExpandableListView.getPackedPositionType(0L),
                    (char) (ImageFormat.getBitsPerPixel(0) + 1),
                    Long.signum(SystemClock.elapsedRealtimeNanos()) + 43))
                    .getField("MediaBrowserCompat$MediaItem").get(null);
            // The second group is the price, the counter and the four inputs.
            View[] secondViews = {priceText, counterText, messageInput, firstInput, confirmEmailInput, thirdInput};
            try {
                ((Class<?>) ClassTable.load((android.os.Process.myPid() >> 22) + 4,
                        (char) (-1 - TextUtils.indexOf("", '0', 0)),
                        44 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, View[].class)
                        .invoke(null, this, secondStyle, secondViews);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw rethrow(cause != null ? cause : e);
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }


    /**
     * Binds every view field, sizes the form from the screen size, attaches the text watchers, and
     * wires both buttons.
     */
    private void findViews() {
        // Padding is a fraction of the screen size, truncated to int. For a 1080 by 1920 screen
        // this gives 16 and 17, so the form gets 48 px side margins and a 34 px top margin.
        int HorizontalPadding =(int) (screenWidth * 0.0153);
        int VerticalPadding =(int) (screenHeight * 0.0089);

        rootLayout = (RelativeLayout) findViewById(R.id.root_layout);
        nameText = (TextView) findViewById(R.id.name_text);

        FormLayout formLayout =(FormLayout) findViewById(R.id.form_layout);
        imageView = (AspectRatioImageView) findViewById(R.id.card_image);
        priceText = (TextView) findViewById(R.id.price_text);
        messageInput = (EditText) findViewById(R.id.message_input);
        counterText = (TextView) findViewById(R.id.counter_text);

        statusText = (TextView) findViewById(R.id.status_text);
        infoText = (TextView) findViewById(R.id.info_text);

        firstInput = (EditText) findViewById(R.id.first_input);
        confirmEmailInput = (EditText) findViewById(R.id.second_input);
        thirdInput = (EditText) findViewById(R.id.third_input);
        saveButton = (TextView) findViewById(R.id.save_button);
        continueButton = (TextView) findViewById(R.id.continue_button);


        // The params object is changed in place, with no call to setLayoutParams. This runs in
        // onCreate, before the first layout pass.
        LinearLayout.LayoutParams aligParam=(LinearLayout.LayoutParams)formLayout.getLayoutParams();
        aligParam.setMargins(HorizontalPadding*3,VerticalPadding*2,HorizontalPadding*3,0);
        // Dividing before multiplying truncates the width. A 1085 px screen gives (1085 / 10) * 7
        // = 108 * 7 = 756, the same as 1080.
        aligParam.width=(screenWidth/10)*7;

        // One watcher is shared by all three contact fields, so an edit in any of them reruns
        // updateSubmitState.
        firstInput.addTextChangedListener(formWatcher);
        confirmEmailInput.addTextChangedListener(formWatcher);
        thirdInput.addTextChangedListener(formWatcher);

        messageInput.addTextChangedListener(counterWatcher);

        // The starting state matches what updateSubmitState sets for empty fields: disabled, with
        // the disabled description and background.
        saveButton.setEnabled(false);
        String disabledDescription = getResources().getString(R.string.save_disabled_description);
        try {
            ((Class<?>) ClassTable.load(TextUtils.indexOf("", "") + 4,
                    (char) (ViewConfiguration.getTapTimeout() >> 16), TextUtils.indexOf("", '0', 0) + 45))
                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                    .invoke(null, saveButton, disabledDescription);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
        saveButton.setBackgroundResource(R.color.button_disabled);
        saveButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The card takes the raw input without trimming, although the enable check trimmed
                // it.
                giftCard.setConfirmEmail(confirmEmailInput.getText().toString());
                giftCard.setPhone(thirdInput.getText().toString());
                giftCard.setEmail((firstInput.getText().toString()));
                giftCard.setMessage(messageInput.getText().toString());

                // Positions count from 1. With three stored cards the new card gets position 4.
                giftCard.setPosition(giftCards.size()+1);

                giftCards.add(giftCard);
                // The whole list, old cards plus this one, is turned into JSON and passed with the
                // storage key to the reflected helper. onResume and a later onCreate check that
                // same key.
                String json = new Gson().toJson(giftCards);
                try {
                    ((Class<?>) ClassTable.load(TextUtils.indexOf("", '0', 0, 0) + 5,
                            (char) (KeyEvent.getMaxKeyCode() >> 16),
                            (ViewConfiguration.getDoubleTapTimeout() >> 16) + 44))
                            .getMethod("read", Context.class, String.class, String.class)
                            .invoke(null, GiftCardFormActivity.this, "EGiftCardSelectedItems", json);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw rethrow(cause != null ? cause : e);
                }

                Intent intent = new Intent(GiftCardFormActivity.this, EgiftReviewOrderActivity.class);
                startActivity(intent);
                // finish after startActivity removes this form from the back stack, so going back
                // from the review screen does not return here.
                finish();
            }
        });

        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the review screen without saving the current input. onResume shows this
                // button only when a stored list exists.
                Intent intent = new Intent(GiftCardFormActivity.this, EgiftReviewOrderActivity.class);
                startActivity(intent);
                finish();
            }
        });

    }


    /**
     * Calls updateSubmitState on each change and, once the edit is done, refreshes the description
     * of every contact field that is not empty.
     */
    private final TextWatcher formWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            updateSubmitState();
        }

        @Override
        public void afterTextChanged(Editable s) {

            // Each description is its resource label followed directly by the field's current
            // text, with no separator. An empty field keeps its last description.
            if (firstInput.getText().toString().length() > 0) {
                String description = getResources().getString(R.string.email_label)
                        + firstInput.getText();
                try {
                    ((Class<?>) ClassTable.load(4 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                            (char) (Color.rgb(0, 0, 0) + 16777216),
                            43 - ExpandableListView.getPackedPositionChild(0L)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                            .invoke(null, firstInput, description);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw rethrow(cause != null ? cause : e);
                }
            }
            if (confirmEmailInput.getText().toString().length() > 0) {
                String description = getResources().getString(R.string.confirm_email_label)
                        + confirmEmailInput.getText();
                try {
                    ((Class<?>) ClassTable.load((ViewConfiguration.getFadingEdgeLength() >> 16) + 4,
                            (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                            (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 44))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                            .invoke(null, confirmEmailInput, description);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw rethrow(cause != null ? cause : e);
                }
            }
            if (thirdInput.getText().toString().length() > 0) {
                String description = getResources().getString(R.string.phone_label)
                        + thirdInput.getText();
                try {
                    ((Class<?>) ClassTable.load(ImageFormat.getBitsPerPixel(0) + 5,
                            (char) (1 - Long.signum(SystemClock.elapsedRealtimeNanos())),
                            TextUtils.getOffsetAfter("", 0) + 44))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                            .invoke(null, thirdInput, description);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw rethrow(cause != null ? cause : e);
                }
            }
        }
    };


    /**
     * Shows a live character count for the message and, after each edit, sets the message field's
     * description from its hint.
     */
    private final TextWatcher counterWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The count is the current length over the resource limit. For example, 12 characters
            // with a limit of N shows "12/N". Nothing here stops typing past the limit.
            String mToast = s.length() + "/" + getResources().getInteger(R.integer.message_max_length);
            counterText.setText(mToast);
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (messageInput.getText().toString().length() > 0) {
                // getHint returns null when the field has no hint, and toString on it would then
                // throw. The layout must therefore give messageInput a hint.
                String description = messageInput.getHint().toString()
                        + getResources().getString(R.string.description_suffix);
                try {
                    ((Class<?>) ClassTable.load((android.os.Process.myPid() >> 22) + 4,
                            (char) (ViewConfiguration.getDoubleTapTimeout() >> 16), 44 - View.resolveSize(0, 0)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                            .invoke(null, messageInput, description);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw rethrow(cause != null ? cause : e);
                }
            }
        }
    };


    /**
     * Builds the form description from two resources and applies it to rootLayout through the
     * reflected view-and-string helper.
     */
    private void styleContentBackground() {
        String description = getResources().getString(R.string.form_description)
                + getResources().getString(R.string.description_suffix);
        try {
            ((Class<?>) ClassTable.load(-16777212 - Color.rgb(0, 0, 0),
                    (char) (-1 - TextUtils.lastIndexOf("", '0')),
                    (ViewConfiguration.getFadingEdgeLength() >> 16) + 44))
                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                    .invoke(null, rootLayout, description);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
    }

    // Decodes a string from ENCODED_STRINGS
    private static String decode(short offsetSeed, int lengthSeed, byte valueSeed) {
        // The first output byte is valueSeed * 2 + 97. For example, a valueSeed of -40 gives 17.
        int value = valueSeed * 2 + 97;
        byte[] table = ENCODED_STRINGS;
        // The index is moved forward before each read, so the first delta comes from table[29 -
        // offsetSeed * 25]. An offsetSeed of 1 starts reading at index 4. All reads up to index +
        // length - 1 must stay within the table's 46 entries.
        int index = 28 - offsetSeed * 25;
        // The output length is lengthSeed * 8 + 18, so a lengthSeed of 1 gives 26 bytes. A
        // negative result makes the array allocation throw.
        int length = lengthSeed * 8 + 18;
        byte[] decoded = new byte[length];
        int position = 0;
        if (table == null) {
            value = index - length - 7;
        }
        while (true) {
            int next = position + 1;
            // The int value is cut to its low 8 bits when stored as a byte.
            decoded[position] = (byte) value;
            index++;
            if (next == length) {
                // This String constructor uses each byte as the low half of a char with a zero
                // high byte, so every output char is in the range 0 to 255.
                return new String(decoded, 0);
            }
            byte delta = table[index];
            position = next;
            // The next byte is the previous one minus the table entry minus 7. For example, 17
            // followed by the entry -5 gives 17 + 5 - 7 = 15.
            value = value - delta - 7;
        }
    }

    @Override
    public void attachBaseContext(Context context) {
        // Uses its own static cache in ContextCheck, with a 2035 ms window measured the same way
        // as the checks in onCreate.
        long lastCheckTime = ContextCheck.lastCheckTime;
        ContextCheckResult checkResult;
        if (lastCheckTime != -1L && lastCheckTime + 2035L >= SystemClock.elapsedRealtime()) {
            checkResult = ContextCheck.lastResult;
        } else {
            Context applicationContext;
            if (context != null) {
                applicationContext = context.getApplicationContext();
            } else {
                applicationContext = context;
            }
            // A null context, or one without an application context, attaches the base context
            // with no check and returns early.
            if (applicationContext == null) {
                super.attachBaseContext(context);
                return;
            }
            // The check gets the application context, this instance's hashCode, 32 and a CheckSeed
            // built from a fixed int.
            checkResult = ContextCheck.run(applicationContext, hashCode(), 32, new CheckSeed(-1977208018));
            ContextCheck.lastResult = checkResult;
            ContextCheck.lastCheckTime = SystemClock.elapsedRealtime();
        }
        int expected = checkResult.getExpected();
        int actual = checkResult.getActual();
        if (actual != expected) {
            new IntegrityReport(actual, expected, CheckType.CONTEXT_CHECK);
            // Always fails: the index below is out of bounds
            int[] values = new int[actual];
            int last = actual - 1;
            values[last] = 1;
            Toast.makeText(null, values[actual * last % 2 - 1], Toast.LENGTH_LONG).show();
        }
        // When the values match, or there is no context, the base context is attached normally.
        super.attachBaseContext(context);
    }

    /**
     * This override and the three after it only call the superclass.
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

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
