/*
 * Collects a gratuity amount for an order and submits it in one of three ways. onCreate first runs
 * two cached integrity checks and aborts if either reports a mismatch, then builds a delegate
 * handler, binds, sizes, wires and styles the views, and reads the subtotal, saved cards and
 * payment type from the launching intent. The amount comes from typed input, limited by
 * decimalFilter, or from one of three resource-configured percentages of the subtotal. submitTip
 * either sends the stored catering request with a gratuity field, returns the amount in a result
 * intent, or sends a tip object with the basket ID through the delegate. Replies come back through
 * onResponse and onResult, which close the progress dialog that showProgress opened.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.telephony.cdma.CdmaCellLocation;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Implements ResponseCallback so the delegate built in onCreate can report request outcomes back
 * here. As the OnClickListener for its five buttons, it routes every click through onClick, which
 * tells them apart by reference.
 */
public class TipActivity extends BaseStoreActivity implements ResponseCallback, View.OnClickListener {

    // --- Views ---
    RelativeLayout headerLayout;
    ImageView gratuityIcon;
    TextView titleView;
    ImageView customTipButton;
    ImageView iconView, checkIcon;
    TextView headerText;
    TextView headerLabel;

    RelativeLayout fieldTwoLayout;
    TextView noteView;
    EditText amountInput;
    TextView percentOneButton;
    TextView percentTwoButton;
    TextView percentThreeButton;

    TextView sectionLabel;
    RecyclerView cardRecycler;

    RelativeLayout paymentLayout;
    ImageView badgeIcon;
    TextView paymentTypeView;

    TextView submitButton;
    View bottomView;

    // --- Data ---
    ArrayList<String> transitionList = new ArrayList<>();
    /**
     * Loaded from integer resources in readIntentAndSetup and multiplied against subTotal in
     * setPercentText, so a value of 15 means fifteen percent.
     */
    int percentOne = 0, percentTwo = 0, percentThree = 0;
    /**
     * Both are overwritten from intent extras. subTotal must hold a parsable number before any
     * percent button is clicked, because setPercentText passes it to Float.valueOf, which throws
     * on an empty string. paymentType is dereferenced outside catering mode, so the launching
     * intent must supply it there.
     */
    String subTotal = "", paymentType = "";
    /**
     * Replaced by the intent's list, which may be null. readIntentAndSetup checks for null and for
     * size before building the card adapter.
     */
    ArrayList<String> savedCardList = new ArrayList<>();

    /**
     * Set in onCreate from a reflective boolean call. It picks the catering branch both when the
     * screen is set up (card section hidden) and on submit (cart request with gratuity).
     */
    boolean isCatering = false;
    /**
     * Read from the return_tip_only boolean resource. When it is true and the screen is not in
     * catering mode, submit sends no request and hands the amount back to the caller in the result
     * intent.
     */
    private boolean returnTipOnly = false;

    // --- Progress ---
    private ProgressDialog progressDialog;
    /**
     * Set only when the payment label is shown instead of the saved-card list, from whether
     * paymentType contains the text "Gift Card".
     */
    private boolean containsGiftCard;

    /**
     * showProgress and dismissProgress use customDialog only when both flags are true, and fall
     * back to a ProgressDialog otherwise. Both are assigned once in bindViews, so the two methods
     * always take the same branch.
     */
    boolean dialogEnabled;
    boolean dialogFlag;
    Dialog customDialog;

    /**
     * Shared key-value store: screen size, BasketID and catering_item_request are read from it;
     * tip_applied and payment_type_selected are written to it.
     */
    PreferencesStore preferences;
    CardListAdapter cardAdapter;
    /**
     * Read from preferences in onCreate before layoutViews, which turns them into pixel sizes. A
     * stored zero makes every derived size zero.
     */
    int screenWidth, screenHeight;

    /**
     * Handler built reflectively in onCreate with this activity as its callback. submitTip invokes
     * instance methods on it by reflection, so its runtime class must declare those methods.
     */
    java.lang.Object delegate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The whole body sits in one try so that any Throwable, including checked ones thrown by
        // the reflective calls, leaves through rethrow unchanged.
        try {
            // The check result and its timestamp are static, so every instance shares them; -1
            // marks that no check has run yet.
            long appLastCheck = AppIntegrityCheck.lastCheckTime;
            appCheck: {
                AppIntegrityResult appResult;
                // A cached result is reused while fewer than 1912 ms of elapsedRealtime have
                // passed since it was stored. This avoids repeating the check when activities are
                // created in quick succession.
                if (appLastCheck != -1L && appLastCheck + 1912L >= android.os.SystemClock.elapsedRealtime()) {
                    appResult = AppIntegrityCheck.lastResult;
                } else {
                    // Prefers this activity's base context. When it is null, a context is fetched
                    // by invoking a static no-argument method whose class and method names decode
                    // rebuilds from STRING_TABLE.
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] data = TipActivity.STRING_TABLE;
                        byte first = (byte) (data[8] - 1);
                        byte second = (byte) data[8];
                        java.lang.Class<?> decodedClass = java.lang.Class.forName(decode(first, second, (byte) second));
                        byte methodFirst = (byte) TipActivity.STRING_TABLE[8];
                        byte methodSecond = (byte) (methodFirst - 1);
                        baseContext = (Context) decodedClass.getMethod(decode(methodFirst, methodSecond, (byte) methodSecond))
                                .invoke(null, (java.lang.Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    // With no context available the check is skipped entirely: break jumps past
                    // the comparison and creation continues.
                    if (baseContext == null) {
                        break appCheck;
                    }
                    // The fresh result and the current time are stored together, so the reuse test
                    // above sees a consistent pair.
                    appResult = AppIntegrityCheck.check(baseContext, hashCode());
                    AppIntegrityCheck.lastResult = appResult;
                    AppIntegrityCheck.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = appResult.getExpected();
                int actual = appResult.getActual();
                // A mismatch records an IntegrityViolation and throws, so super.onCreate and all
                // view setup never run.
                if (actual != expected) {
                    new IntegrityViolation(actual, expected, IntegrityCheckType.APP);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            // Same cache-or-check pattern as above, with a 1930 ms reuse window and a separate
            // static cache for package results.
            long packageLastCheck = PackageIntegrityCheck.lastCheckTime;
            packageCheck: {
                PackageIntegrityResult packageResult;
                if (packageLastCheck != -1L && packageLastCheck + 1930L >= android.os.SystemClock.elapsedRealtime()) {
                    packageResult = PackageIntegrityCheck.lastResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] data = TipActivity.STRING_TABLE;
                        byte first = (byte) (data[8] - 1);
                        byte second = (byte) data[8];
                        java.lang.Class<?> decodedClass = java.lang.Class.forName(decode(first, second, (byte) second));
                        byte methodFirst = (byte) TipActivity.STRING_TABLE[8];
                        byte methodSecond = (byte) (methodFirst - 1);
                        baseContext = (Context) decodedClass.getMethod(decode(methodFirst, methodSecond, (byte) methodSecond))
                                .invoke(null, (java.lang.Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break packageCheck;
                    }
                    packageResult = PackageIntegrityCheck.check(baseContext, hashCode(), 4);
                    PackageIntegrityCheck.lastResult = packageResult;
                    PackageIntegrityCheck.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = packageResult.getExpected();
                int actual = packageResult.getActual();
                if (actual != expected) {
                    // On a mismatch, two detail strings from the result travel with the violation,
                    // unlike the app check, which passes none.
                    List<String> details = new ArrayList<>();
                    details.add(packageResult.getDetail());
                    details.add(packageResult.getExtraDetail());
                    new IntegrityViolation(actual, expected, IntegrityCheckType.PACKAGE, details);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            // Runs only after both checks either matched or were skipped for lack of a context.
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_tip);
            // Constructed before the screen size is read; layoutViews depends on both values being
            // set here.
            preferences    = new PreferencesStore(this);
            screenWidth    = preferences.getInt("ScreenWidth");
            screenHeight   = preferences.getInt("ScreenHeight");
            String simpleName = getClass().getSimpleName();
            java.lang.Object handler;
            try {
                // The argument array matches the constructor's parameter order (Context,
                // ResponseCallback, String): this activity twice, then its simple class name.
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = simpleName;
                args[1] = this;
                args[0] = this;
                float complexToFloat = TypedValue.complexToFloat(0);
                handler = ((java.lang.Class) ClassDecoder.load((complexToFloat > 0.0F ? 1
                        : complexToFloat == 0.0F ? 0 : -1) + 3, (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)),
                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 25))
                        .getDeclaredConstructor(Context.class, ResponseCallback.class, String.class).newInstance(args);
            } catch (Throwable e) {
                // Reflection wraps exceptions thrown by the invoked code in an
                // InvocationTargetException. Rethrowing the cause surfaces the original exception,
                // and a failure of reflection itself has no cause and is rethrown as it is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // submitTip invokes the add-tip requests on this handler, so it must exist before any
            // click. The handler gets this activity as its ResponseCallback, so responses arrive
            // in onResponse and onResult.
            delegate   = handler;

            // Invokes a static no-argument write method on a class chosen by ClassDecoder.load and
            // discards its result. The same unwrap-and-rethrow pattern follows every reflective
            // call in this class.
            try {
                ((java.lang.Class) ClassDecoder.load(android.os.Process.getGidForName("") + 4,
                        (char) TextUtils.getOffsetAfter("", 0), 22 - View.getDefaultSize(0, 0)))
                        .getMethod("write", null).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            boolean cateringFlag;
            try {
                int lengthArg = (ViewConfiguration.getTouchSlop() >> 8) + 3;
                char keyArg = (char) (-1 - MotionEvent.axisFromString(""));
                float maxVolume = AudioTrack.getMaxVolume();
                // The Boolean cast unboxes the result, so a null return would throw a
                // NullPointerException here.
                cateringFlag = (Boolean) ((java.lang.Class) ClassDecoder.load(lengthArg, keyArg,
                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 21))
                        .getMethod("IconCompatParcelizer", null).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            isCatering = cateringFlag;
            returnTipOnly = getResources().getBoolean(R.bool.return_tip_only);

            // The order matters: bindViews assigns every field that layoutViews,
            // setClickListeners, applyLabels and readIntentAndSetup dereference, and
            // readIntentAndSetup also relies on isCatering set just above.
            bindViews();
            layoutViews();
            setClickListeners();
            applyLabels();
            readIntentAndSetup();
        } catch (Throwable undeclared) {
            // Catches everything and passes it to rethrow, so a checked Throwable from reflection
            // propagates even though onCreate declares none.
            throw rethrow(undeclared);
        }
    }

    /**
     * Looks up every view and reads two dialog settings. The submit button and the custom tip
     * button get a static read call with their text and the role string "button", and the title
     * gets one with an empty role and true.
     */
    private void bindViews() {
        try {
            headerLayout = findViewById(R.id.header_layout);
            gratuityIcon = findViewById(R.id.gratuity_icon);
            titleView = findViewById(R.id.title_view);
            iconView = findViewById(R.id.icon_view);
            headerText = findViewById(R.id.header_text);
            checkIcon = findViewById(R.id.check_icon);
            customTipButton = findViewById(R.id.custom_tip_button);
            headerLabel = findViewById(R.id.header_label);

            fieldTwoLayout = findViewById(R.id.field_two_layout);
            noteView = findViewById(R.id.note_view);
            amountInput = findViewById(R.id.amount_input);
            percentOneButton = findViewById(R.id.percent_one_button);
            percentTwoButton = findViewById(R.id.percent_two_button);
            percentThreeButton = findViewById(R.id.percent_three_button);

            sectionLabel = findViewById(R.id.section_label);
            cardRecycler = findViewById(R.id.card_recycler);

            submitButton = findViewById(R.id.submit_button);
            // The button's layout text is read here so it can be handed to the static read call
            // along with the view itself.
            String submitText = submitButton.getText().toString();
            try {
                // The array is filled to match read(View, String, String, boolean): the view, its
                // text, the role string and false.
                java.lang.Object[] args = new java.lang.Object[4];
                args[3] = false;
                args[2] = "button";
                args[1] = submitText;
                args[0] = submitButton;
                float minVolume = AudioTrack.getMinVolume();
                ((java.lang.Class) ClassDecoder.load((minVolume > 0.0F ? 1
                        : minVolume == 0.0F ? 0 : -1) + 4, (char) (TextUtils.lastIndexOf("", '0') + 1),
                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 44))
                        .getMethod("read", View.class, String.class, String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            paymentLayout = findViewById(R.id.payment_layout);
            badgeIcon = findViewById(R.id.badge_icon);
            paymentTypeView = findViewById(R.id.payment_type_view);

            bottomView = findViewById(R.id.bottom_view);
            titleView.setText(getString(R.string.tip_title));
            // On this screen the gratuity icon is hidden and the custom tip button is shown,
            // regardless of the layout's defaults.
            gratuityIcon.setVisibility(View.GONE);
            customTipButton.setVisibility(View.VISIBLE);

            boolean enabled;
            try {
                java.lang.Object[] args = {this};
                int lengthArg = 4 - (ViewConfiguration.getTapTimeout() >> 16);
                char keyArg = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                // The result becomes dialogEnabled, half of the condition that makes showProgress
                // use customDialog.
                enabled = (Boolean) ((java.lang.Class) ClassDecoder.load(lengthArg, keyArg,
                        44 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            dialogEnabled = enabled;
            // The resource flag is the other half of that condition; both must be true.
            dialogFlag = getResources().getBoolean(R.bool.use_custom_dialog);
            Dialog dialog;
            try {
                java.lang.Object[] args = {this};
                int lengthArg = 4 - TextUtils.getOffsetAfter("", 0);
                char keyArg = (char) (ViewConfiguration.getTapTimeout() >> 16);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                // Built once here and reused for every submit. It may be null, which showProgress
                // checks before showing it.
                dialog = (Dialog) ((java.lang.Class) ClassDecoder.load(lengthArg, keyArg,
                        45 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                        .getMethod("ParcelableVolumeInfo", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            customDialog = dialog;
            TextView title = titleView;
            String titleText = getString(R.string.tip_title);
            try {
                java.lang.Object[] args = new java.lang.Object[4];
                // For the title the boolean argument is true and the role string is empty, unlike
                // the button calls, which pass false and "button".
                args[3] = true;
                args[2] = "";
                args[1] = titleText;
                args[0] = title;
                ((java.lang.Class) ClassDecoder.load(4 - KeyEvent.getDeadChar(0, 0),
                        (char) Color.argb(0, 0, 0, 0), Color.alpha(0) + 44))
                        .getMethod("read", View.class, String.class, String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Sizes the views relative to the stored screen width and height.
     */
    private void layoutViews() {
        try {
            // Every size is a fixed fraction of the stored screen dimensions, truncated by the int
            // cast. For a 1080 by 1920 screen: header = (int) 172.6 = 172, margin = (int) 39.96 =
            // 39, iconBtn = (int) 93.3 = 93, spacingY = (int) 21.5 = 21.
            int header = (int) (0.0899 * screenHeight);
            int margin = (int) (0.0370 * screenWidth);
            int iconBtn = (int) (0.0864 * screenWidth);
            int innerPad = (int) (0.0240 * screenWidth);
            int spacingY = (int) (0.0112 * screenHeight);
            int hGap = (int) (0.049 * screenWidth);
            int amountW = (int) (0.2716 * screenWidth);
            int submitH = (int) (0.0821 * screenHeight);
            int badgeGap = (int) (screenHeight * 0.007);
            int badgeSize = (int) (screenWidth * 0.0617);

            // Each cast assumes the parent layout type: the header sits in a LinearLayout and the
            // other views in RelativeLayouts. A different parent would make the cast throw a
            // ClassCastException.
            LinearLayout.LayoutParams hdr = (LinearLayout.LayoutParams) headerLayout.getLayoutParams();
            hdr.height = header; headerLayout.setLayoutParams(hdr);

            LinearLayout.LayoutParams icon = (LinearLayout.LayoutParams) customTipButton.getLayoutParams();
            icon.setMargins(margin, 0, margin, 0);
            // The custom tip button is square, with width and height both taken from screen width,
            // so it stays square in either orientation.
            icon.width = iconBtn; icon.height = iconBtn;
            customTipButton.setLayoutParams(icon);
            customTipButton.requestFocus();
            ImageView tipButton = customTipButton;
            String tipButtonLabel = getResources().getString(R.string.custom_tip_button_label);
            try {
                // Same read(View, String, String, boolean) call as in bindViews, this time passing
                // the custom_tip_button_label string as the button's text.
                java.lang.Object[] args = new java.lang.Object[4];
                args[3] = false;
                args[2] = "button";
                args[1] = tipButtonLabel;
                args[0] = tipButton;
                ((java.lang.Class) ClassDecoder.load((android.os.Process.myPid() >> 22) + 4,
                        (char) (ViewConfiguration.getDoubleTapTimeout() >> 16), ImageFormat.getBitsPerPixel(0) + 45))
                        .getMethod("read", View.class, String.class, String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            RelativeLayout.LayoutParams note = (RelativeLayout.LayoutParams) headerLabel.getLayoutParams();
            note.setMargins(hGap, spacingY, hGap, 0); headerLabel.setLayoutParams(note);

            RelativeLayout.LayoutParams feeRow = (RelativeLayout.LayoutParams) fieldTwoLayout.getLayoutParams();
            feeRow.setMargins(hGap, spacingY, hGap, 0); fieldTwoLayout.setLayoutParams(feeRow);

            RelativeLayout.LayoutParams amt = (RelativeLayout.LayoutParams) amountInput.getLayoutParams();
            amt.setMargins(margin, 0, margin, 0); amt.width = amountW; amountInput.setLayoutParams(amt);
            // Vertical padding is half of spacingY by integer division; for 1920 px height that is
            // 21 / 2 = 10.
            amountInput.setPadding(innerPad, spacingY / 2, innerPad, spacingY / 2);

            RelativeLayout.LayoutParams percentTwoParams = (RelativeLayout.LayoutParams) percentTwoButton.getLayoutParams();
            percentTwoParams.setMargins(innerPad, 0, innerPad, 0); percentTwoButton.setLayoutParams(percentTwoParams);
            // All three percent buttons get identical padding, but only the middle one gets side
            // margins, which spaces it from its neighbours.
            percentOneButton.setPadding(innerPad, spacingY, innerPad, spacingY);
            percentTwoButton.setPadding(innerPad, spacingY, innerPad, spacingY);
            percentThreeButton.setPadding(innerPad, spacingY, innerPad, spacingY);

            RelativeLayout.LayoutParams save = (RelativeLayout.LayoutParams) sectionLabel.getLayoutParams();
            // The section label's top margin is half the header height, 86 px for the 1920 px
            // example.
            save.setMargins(hGap, header / 2, hGap, 0); sectionLabel.setLayoutParams(save);

            RelativeLayout.LayoutParams rec = (RelativeLayout.LayoutParams) cardRecycler.getLayoutParams();
            rec.setMargins(hGap, 0, hGap, 0); cardRecycler.setLayoutParams(rec);
            // A divider decoration is added on every call; layoutViews is called only from
            // onCreate, so the list gets exactly one.
            cardRecycler.addItemDecoration(new DividerItemDecoration(this,
                    R.drawable.card_divider));

            RelativeLayout.LayoutParams sub = (RelativeLayout.LayoutParams) submitButton.getLayoutParams();
            sub.height = submitH; submitButton.setLayoutParams(sub);

            RelativeLayout.LayoutParams pay = (RelativeLayout.LayoutParams) paymentLayout.getLayoutParams();
            pay.setMargins(hGap, badgeGap, hGap, badgeGap); paymentLayout.setLayoutParams(pay);

            RelativeLayout.LayoutParams badge = (RelativeLayout.LayoutParams) badgeIcon.getLayoutParams();
            // The badge is square and sized from screen width: 66 px for a 1080 px wide screen.
            badge.width = badgeSize; badge.height = badgeSize; badgeIcon.setLayoutParams(badge);

            RelativeLayout.LayoutParams bot = (RelativeLayout.LayoutParams) bottomView.getLayoutParams();
            bot.setMargins(0, spacingY, 0, 0); bottomView.setLayoutParams(bot);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private void setClickListeners() {
        // All five buttons share this activity as their listener; onClick compares the clicked
        // view against each field by reference.
        customTipButton.setOnClickListener(this);
        percentOneButton.setOnClickListener(this);
        percentTwoButton.setOnClickListener(this);
        percentThreeButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
    }

    /**
     * Styles four groups of views. For each group it reads a static field from a loaded class as
     * the style argument, then calls a static write(Context, String, View[]) with that value and
     * the group's views.
     */
    private void applyLabels() {
        try {
            // When the scale_title resource is set, the title text is stretched horizontally by a
            // factor of 1.2.
            if (getResources().getBoolean(R.bool.scale_title)) titleView.setTextScaleX(1.2f);
            int lengthArg = 4 - ExpandableListView.getPackedPositionGroup(0L);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            java.lang.Object titleStyle = ((java.lang.Class) ClassDecoder.load(lengthArg,
                    (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 6451),
                    MotionEvent.axisFromString("") + 41)).getField("MediaBrowserCompat$CustomActionResultReceiver")
                    .get(null);
            // The title group holds only the title view. The groups that follow cover the body
            // text and input, the two section labels, and the submit button.
            View[] titleViews = { titleView };
            try {
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = titleViews;
                args[1] = titleStyle;
                args[0] = this;
                int classLength = 4 - Color.alpha(0);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                ((java.lang.Class) ClassDecoder.load(classLength,
                        (char) (6453 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                        android.text.AndroidCharacter.getMirror('0') - 8))
                        .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int bodyLength = 4 - Color.green(0);
            char bodyKey = (char) (6452 - (ViewConfiguration.getTouchSlop() >> 8));
            float maxVolume = AudioTrack.getMaxVolume();
            java.lang.Object bodyStyle = ((java.lang.Class) ClassDecoder.load(bodyLength, bodyKey,
                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 39)).getField("RemoteActionCompatParcelizer")
                    .get(null);
            // The body group covers the note, the amount input, the three percent buttons and the
            // payment type label, so they all receive the same style value.
            View[] bodyViews = { noteView, amountInput, percentOneButton, percentTwoButton,
                    percentThreeButton, paymentTypeView };
            try {
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = bodyViews;
                args[1] = bodyStyle;
                args[0] = this;
                ((java.lang.Class) ClassDecoder.load((android.os.Process.getThreadPriority(0)
                        + 20 >> 6) + 4, (char) (View.MeasureSpec.getMode(0) + 6452),
                        40 - ExpandableListView.getPackedPositionType(0L)))
                        .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            float complexToFloat = TypedValue.complexToFloat(0);
            java.lang.Object labelStyle = ((java.lang.Class) ClassDecoder.load(4
                    - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                    (char) (ExpandableListView.getPackedPositionGroup(0L) + 6452),
                    39 - TextUtils.indexOf("", '0', 0, 0))).getField("read").get(null);
            View[] labelViews = { headerLabel, sectionLabel };
            try {
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = labelViews;
                args[1] = labelStyle;
                args[0] = this;
                int classLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 4;
                char classKey = (char) ((android.os.Process.myPid() >> 22) + 6452);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                ((java.lang.Class) ClassDecoder.load(classLength, classKey,
                        40 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                        .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            java.lang.Object submitStyle = ((java.lang.Class) ClassDecoder.load(4
                    - View.resolveSizeAndState(0, 0, 0), (char) (Color.rgb(0, 0, 0) + 16783668),
                    40 - KeyEvent.normalizeMetaState(0))).getField("MediaBrowserCompat$CustomActionResultReceiver")
                    .get(null);
            View[] submitViews = { submitButton };
            try {
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = submitViews;
                args[1] = submitStyle;
                args[0] = this;
                int classLength = 4 - TextUtils.getOffsetAfter("", 0);
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                ((java.lang.Class) ClassDecoder.load(classLength,
                        (char) (6451 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                        40 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                        .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private void readIntentAndSetup() {
        // Extras are read only when an intent exists. Otherwise the fields keep their initial
        // values: an empty subTotal and paymentType, and an empty card list.
        Intent intent = getIntent();
        if (getIntent() != null) {
            subTotal = intent.getStringExtra("subTotal");
            savedCardList = intent.getStringArrayListExtra("savedCardList");
            paymentType = intent.getStringExtra("paymentType");
        }

        // Catering mode hides the saved-card section and leaves the payment row as the layout set
        // it.
        if (isCatering) {
            sectionLabel.setVisibility(View.GONE);
            cardRecycler.setVisibility(View.GONE);
        } else if (savedCardList != null && savedCardList.size() > 0
                && paymentType.equalsIgnoreCase("creditCard")) {
            sectionLabel.setVisibility(View.VISIBLE);
            paymentLayout.setVisibility(View.GONE);
            // The adapter gets the screen size so its rows can be sized the same fractional way as
            // this screen.
            cardAdapter = new CardListAdapter(this, savedCardList, screenWidth, screenHeight);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            cardRecycler.setLayoutManager(layoutManager);
            cardRecycler.setAdapter(cardAdapter);
        } else {
            // The label maps "cash" to a localized string and "creditCard" to the text Credit
            // Card; any other value is shown as it is. For example, a type containing "Gift Card"
            // is shown unchanged and also sets containsGiftCard.
            containsGiftCard = paymentType.contains("Gift Card");
            String selected = paymentType.equalsIgnoreCase("cash")
                    ? getString(R.string.payment_cash)
                    : paymentType.equalsIgnoreCase("creditCard") ? "Credit Card" : paymentType;
            paymentTypeView.setText(selected);
            paymentLayout.setVisibility(View.VISIBLE);
            // Clearing the adapter leaves the recycler empty, so only the single payment row is
            // shown.
            cardRecycler.setAdapter(null);
        }

        percentOne = getResources().getInteger(R.integer.tip_percent_one);
        percentTwo = getResources().getInteger(R.integer.tip_percent_two);
        percentThree = getResources().getInteger(R.integer.tip_percent_three);

        // A positive percent labels its button, for example 15 becomes "15%". Both branches leave
        // the button visible, so a zero percent keeps the layout's own text.
        if (percentOne > 0) { percentOneButton.setText(percentOne + "%"); percentOneButton.setVisibility(View.VISIBLE); }
        else percentOneButton.setVisibility(View.VISIBLE);
        if (percentTwo > 0) { percentTwoButton.setText(percentTwo + "%"); percentTwoButton.setVisibility(View.VISIBLE); }
        else percentTwoButton.setVisibility(View.VISIBLE);
        if (percentThree > 0) { percentThreeButton.setText(percentThree + "%"); percentThreeButton.setVisibility(View.VISIBLE); }
        else percentThreeButton.setVisibility(View.VISIBLE);

        final TipActivity activity = this;
        // Reformats the typed amount when the keyboard's done action fires; other actions are
        // ignored.
        amountInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                try {
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        String target = activity.amountInput.getText().toString().trim();
                        // An empty string and a lone "." are skipped, because Double.parseDouble
                        // throws on both.
                        if (!target.equals("") && !target.equals(".")) {
                            EditText input = activity.amountInput;
                            double amount = java.lang.Double.parseDouble(target);
                            CharSequence formatted;
                            try {
                                java.lang.Object[] args = {amount};
                                // A static write(double) returns the formatted text, which
                                // replaces the input; the text still passes through decimalFilter
                                // on the way in.
                                formatted = (CharSequence) ((java.lang.Class) ClassDecoder.load(3
                                        - TextUtils.lastIndexOf("", '0'),
                                        (char) (6452 - TextUtils.getOffsetBefore("", 0)),
                                        -16777176 - Color.rgb(0, 0, 0))).getMethod("write", double.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            input.setText(formatted);
                            String updated = activity.amountInput.getText().toString().trim();
                            // After the text is replaced, the cursor is moved to the end so typing
                            // continues after the formatted amount.
                            activity.amountInput.setSelection(updated.length());
                        }
                    }
                    // Returning false leaves the action unconsumed, so the framework's default
                    // handling for done still runs.
                    return false;
                } catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }

            // Local copy of the class-level rethrow, so checked throwables from reflection can
            // leave onEditorAction, which declares none.
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });

        // setFilters replaces any filters already on the view, so decimalFilter becomes the only
        // one on the amount input.
        amountInput.setFilters(new InputFilter[] { decimalFilter });
    }

    /**
     * Assigned by the instance initializer below, which runs during construction, so it is set
     * before readIntentAndSetup installs it.
     */
    InputFilter decimalFilter;
    {
        // Accepts up to three digits before and two digits after the decimal point.
        decimalFilter = new InputFilter() {
            final int digitsBeforeDecimal = 3;
            final int digitsAfterDecimal = 2;
            @Override public CharSequence filter(CharSequence src, int start, int end,
                                                 Spanned dest, int dstart, int dend) {
                // Builds the text as it would read after the edit by splicing the incoming
                // characters over the replaced range of the current content.
                StringBuilder result = new StringBuilder(dest);
                result.replace(dstart, dend, src.subSequence(start, end).toString());
                // The pattern also accepts the empty string, "5." and ".5". It rejects "1234"
                // (four whole digits) and "1.234" (three decimals). The check is on the full
                // resulting text, not just the inserted characters.
                if (!result.toString().matches("(([0-9]{1})([0-9]{0,2})?)?(\\.[0-9]{0,2})?"))
                    return (src.length() == 0) ? dest.subSequence(dstart, dend) : "";
                // Returning null accepts the edit as typed.
                return null;
            }
        };
    }

    @Override public void onClick(View v) {
        try {
            // The custom tip button calls a static write(Activity) with this activity; the percent
            // buttons and submit are handled here directly.
            if (v == customTipButton) {
                try {
                    java.lang.Object[] args = {this};
                    float maxVolume = AudioTrack.getMaxVolume();
                    ((java.lang.Class) ClassDecoder.load(5
                            - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                            (char) (Drawable.resolveOpacity(0, 0) + 6452), TextUtils.getCapsMode("", 0, 0) + 40))
                            .getMethod("write", Activity.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else if (v == percentOneButton) {
                setPercentText(percentOne);
            } else if (v == percentTwoButton) {
                setPercentText(percentTwo);
            } else if (v == percentThreeButton) {
                setPercentText(percentThree);
            } else if (v == submitButton) {
                submitTip();
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private void setPercentText(int percent) {
        // Computes percent of the subtotal in float. For subTotal "40.00" and percent 15, 40 / 100
        // * 15 = 6.0, which is shown as "6.00".
        float initAmount = (java.lang.Float.valueOf(subTotal) / 100) * percent;
        // A zero percent or zero subtotal gives 0 and leaves the input untouched.
        if (initAmount > 0) {
            // Locale.US fixes the decimal separator as ".", which is the only separator the
            // decimalFilter pattern accepts.
            amountInput.setText("" + String.format(java.util.Locale.US, "%.2f", initAmount));
            amountInput.setSelection(amountInput.getText().length());
        }
    }

    private void submitTip() {
        try {
            // The amount is validated in order: empty input, then a lone "." or a value that
            // parses to zero such as "0.00"; both cases show the invalid amount toast. A remaining
            // amount still needs the reflective gate below to be true before anything is sent.
            String target = amountInput.getText().toString().trim();
            if (target.length() == 0) {
                Toast.makeText(getApplicationContext(),
                        getString(R.string.invalid_tip_amount), Toast.LENGTH_SHORT).show();
                amountInput.requestFocus();
            } else if (!target.equals(".") && java.lang.Double.parseDouble(target) != 0) {
                boolean authenticationNeeded;
                try {
                    java.lang.Object[] args = {this};
                    // A static boolean method taking this context decides whether submitting may
                    // proceed. When it returns false, only the submit_unavailable toast is shown.
                    Method method = ((java.lang.Class) ClassDecoder.load(View.MeasureSpec.getMode(0)
                            + 4, (char) (6452 - (ViewConfiguration.getTouchSlop() >> 8)),
                            TextUtils.indexOf("", '0', 0, 0) + 41)).getMethod("MediaDescriptionCompat", Context.class);
                    authenticationNeeded = (Boolean) method.invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (authenticationNeeded) {
                    // The progress dialog is shown before any branch below, and is closed again in
                    // dismissProgress once onResponse or onResult arrives, or at once when no
                    // request is sent.
                    showProgress();
                    if (isCatering) {
                        // The catering request is a JSON string stored in preferences. The typed
                        // amount is added to it as a string-valued gratuity field before it is
                        // sent.
                        String cartData = preferences.getString("catering_item_request");
                        if (cartData != null && !cartData.isEmpty()) {
                            JSONObject cartObj = null;
                            try {
                                cartObj = new JSONObject(cartData.toString());
                                cartObj.put("gratuity", target);
                            } catch (JSONException e) { e.printStackTrace(); }
                            // Calls an instance method on the delegate with the basket ID and the
                            // cart JSON. Its Boolean result is discarded; the outcome arrives
                            // later through onResponse or onResult.
                            java.lang.Object handler = delegate;
                            String basketId = getBasketId();
                            try {
                                java.lang.Object[] args = new java.lang.Object[2];
                                args[1] = cartObj;
                                args[0] = basketId;
                                float maxVolume = AudioTrack.getMaxVolume();
                                ((Boolean) ((java.lang.Class) ClassDecoder.load(4
                                        - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                        (char) (android.os.Process.myPid() >> 22),
                                        (ViewConfiguration.getPressedStateDuration() >> 16) + 25))
                                        .getMethod("MediaMetadataCompat", String.class, JSONObject.class)
                                        .invoke(handler, args)).booleanValue();
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else {
                            // With no stored catering request nothing is sent, so the dialog
                            // opened above is closed at once.
                            dismissProgress();
                        }
                    } else if (returnTipOnly) {
                        // The return-only path sets tip_applied, then returns the raw input text
                        // as OdTipValue with tipManual true. The dialog is closed before finish so
                        // it does not outlive the activity.
                        preferences.putBoolean("tip_applied", true);
                        Intent intent = new Intent();
                        intent.putExtra("OdTipValue", amountInput.getText().toString());
                        intent.putExtra("tipManual", true);
                        dismissProgress();
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    } else {
                        // The default path sends an object such as {"amount":"6.00"}; the amount
                        // stays a string and is not converted to a number.
                        String basketId = preferences.getString("BasketID");
                        JSONObject tipObj = new JSONObject();
                        try { tipObj.put("amount", target); } catch (JSONException e) { e.printStackTrace(); }
                        java.lang.Object handler = delegate;
                        // Like the catering branch, this invokes an instance method on the
                        // delegate and discards its Boolean result.
                        try {
                            java.lang.Object[] args = new java.lang.Object[2];
                            args[1] = tipObj;
                            args[0] = basketId;
                            ((Boolean) ((java.lang.Class) ClassDecoder.load(3
                                    - (android.os.Process.myPid() >> 22), (char) KeyEvent.normalizeMetaState(0),
                                    View.MeasureSpec.makeMeasureSpec(0, 0) + 25))
                                    .getMethod("MediaBrowserCompat$SearchResultReceiver", String.class,
                                    JSONObject.class).invoke(handler, args)).booleanValue();
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                } else {
                    Toast.makeText(getApplicationContext(),
                            getString(R.string.submit_unavailable), Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(getApplicationContext(),
                        getString(R.string.invalid_tip_amount), Toast.LENGTH_SHORT).show();
                amountInput.requestFocus();
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public String getBasketId() {
        // Reads the same BasketID key that the default submit branch reads directly.
        return preferences.getString("BasketID");
    }

    @Override
    public <T> void onResponse(T type, String responseTag) {
        // Routes a successful reply by its tag: add_tip_tag goes to selectPayment and
        // delete_basket_item_tag goes to handleCartItem. Both receive the reply's toString() and
        // an error flag of false.
        switch (responseTag) {
            case "add_tip_tag":
                selectPayment(type.toString(), false);
                break;
            case "delete_basket_item_tag":
                handleCartItem(type.toString(), false);
                break;
            default:
                break;
        }
    }

    private void handleCartItem(String clShop, boolean error) {
        try {
            // The dialog is dismissed first, so it closes whichever branch follows, including
            // empty input and JSON errors.
            dismissProgress();
            if (!error) {
                if (!TextUtils.isEmpty(clShop)) {
                    try {
                        JSONObject jsonObject = new JSONObject(clShop);
                        // The reply is parsed into a Cart before the two static calls. A
                        // JSONException skips everything after this point and only prints the
                        // stack trace.
                        Cart clCart = OrderParser.parse(jsonObject);
                        try {
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            ((java.lang.Class) ClassDecoder.load((packedPositionForGroup < 0L
                                    ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 3,
                                    (char) (ViewConfiguration.getScrollBarSize() >> 8), 22 - TextUtils.indexOf("", "")))
                                    .getMethod("write", null).invoke(null, null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // The mode object comes from a static no-argument method and is compared
                        // by reference with DiningOptions.MM.
                        java.lang.Object mode;
                        try {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            long uptimeMillis = android.os.SystemClock.uptimeMillis();
                            mode = ((java.lang.Class) ClassDecoder.load((scrollFriction > 0.0F ? 1
                                    : scrollFriction == 0.0F ? 0 : -1) + 2,
                                    (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                    android.os.Process.getGidForName("") + 23))
                                    .getMethod("RemoteActionCompatParcelizer", null).invoke(null, null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Only when the mode matches is the parsed cart passed to a static
                        // read(Context, Cart) and the activity finished with RESULT_OK. Otherwise
                        // the screen stays open.
                        if (mode == DiningOptions.MM) {
                            try {
                                java.lang.Object[] args = new java.lang.Object[2];
                                args[1] = clCart;
                                args[0] = this;
                                ((java.lang.Class) ClassDecoder.load(4
                                        - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                        (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 6452),
                                        40 - Drawable.resolveOpacity(0, 0))).getMethod("read", Context.class, Cart.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            Intent intent = new Intent();
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                // The error flag shows the request_failed toast and does no parsing.
                Toast.makeText(getApplicationContext(),
                        getString(R.string.request_failed), Toast.LENGTH_SHORT).show();
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public void onResult(java.lang.Object error, String responseTag) {
        try {
            // Error replies close the dialog first, then pass this context and the error object to
            // a static handler method.
            dismissProgress();
            try {
                java.lang.Object[] args = new java.lang.Object[2];
                args[1] = error;
                args[0] = this;
                long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                ((java.lang.Class) ClassDecoder.load(5
                        - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                        (char) (6452 - View.MeasureSpec.makeMeasureSpec(0, 0)), 40 - KeyEvent.normalizeMetaState(0)))
                        .getMethod("IconCompatParcelizer", Context.class, java.lang.Object.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private void selectPayment(String dmCheckout, boolean error) {
        dismissProgress();
        if (!error) {
            if (!TextUtils.isEmpty(dmCheckout)) {
                try {
                    // The reply is parsed only to confirm it is valid JSON. Only then is
                    // payment_type_selected set and the screen left through onBackPressed; invalid
                    // JSON only prints the stack trace.
                    new JSONObject(dmCheckout);
                    preferences.putBoolean("payment_type_selected", true);
                    onBackPressed();
                } catch (Exception e) { e.printStackTrace(); }
            }
        }
    }

    private void showProgress() {
        try {
            // Shows customDialog only when both flags are true; a null customDialog shows nothing.
            // Otherwise a ProgressDialog is created from the title and message resource IDs by a
            // static factory.
            if (dialogFlag && dialogEnabled) {
                if (customDialog != null) {
                    customDialog.show();
                }
            } else {
                try {
                    int titleRes = R.string.progress_title;
                    int messageRes = R.string.progress_message;
                    ProgressDialog dialog;
                    try {
                        java.lang.Object[] args = new java.lang.Object[3];
                        args[2] = messageRes;
                        args[1] = titleRes;
                        args[0] = this;
                        int classLength = 4 - TextUtils.indexOf("", "");
                        long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                        dialog = (ProgressDialog) ((java.lang.Class) ClassDecoder.load(classLength,
                                (char) (6453 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                40 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                                .getMethod("RemoteActionCompatParcelizer", Context.class, int.class, int.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    progressDialog = dialog;
                    // The dialog cannot be cancelled by back or an outside touch, so it stays up
                    // until dismissProgress runs.
                    progressDialog.setCancelable(false);
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.show();
                } catch (RuntimeException e) { e.printStackTrace(); }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private void dismissProgress() {
        // Tests the same flag pair as showProgress, so it closes the same kind of dialog that was
        // opened. Calling it when nothing is showing does nothing.
        if (dialogFlag && dialogEnabled) {
            if (customDialog != null && customDialog.isShowing()) {
                customDialog.dismiss();
            }
        } else {
            try {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                    // Clearing the reference means a second call, for example from both a reply
                    // and a later path, finds nothing to dismiss; customDialog is kept for reuse.
                    progressDialog = null;
                }
            } catch (RuntimeException e) { e.printStackTrace(); }
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        // Same cache-or-check pattern as in onCreate, with an 1858 ms window and its own static
        // cache, run before the base context is attached.
        long lastCheck = ContextIntegrityCheck.lastCheckTime;
        ContextIntegrityResult result;
        if (lastCheck != -1L && lastCheck + 1858L >= android.os.SystemClock.elapsedRealtime()) {
            result = ContextIntegrityCheck.lastResult;
        } else {
            Context applicationContext;
            if (base != null) {
                applicationContext = base.getApplicationContext();
            } else {
                applicationContext = base;
            }
            // Without an application context the check is skipped, and the base is attached and
            // returned immediately.
            if (applicationContext == null) {
                super.attachBaseContext(base);
                return;
            }
            // Stores the fresh result and time together, as the onCreate checks do.
            result = ContextIntegrityCheck.check(applicationContext, hashCode(), 32, new IntegritySeed(-1694000183));
            ContextIntegrityCheck.lastResult = result;
            ContextIntegrityCheck.lastCheckTime = android.os.SystemClock.elapsedRealtime();
        }
        int expected = result.getExpected();
        int actual = result.getActual();
        // A mismatch records an IntegrityViolation with the context check type before the lines
        // that follow run.
        if (actual != expected) {
            new IntegrityViolation(actual, expected, IntegrityCheckType.CONTEXT);
            int[] values = new int[actual];
            int last = actual - 1;
            values[last] = 1;
            Toast.makeText(null, values[actual * last % 2 - 1], 1).show();
        }
        // The base is attached only after the check, so any failure above happens before the
        // activity has a context.
        super.attachBaseContext(base);
    }

    /**
     * These overrides pass straight through to the superclass; the integrity checks in onCreate
     * call getBaseContext through this override.
     */
    @Override public Context getApplicationContext() { return super.getApplicationContext(); }
    @Override public Context getBaseContext() { return super.getBaseContext(); }
    @Override public Resources getResources() { return super.getResources(); }

    @Override public void onPause() { super.onPause(); }
    @Override public void onResume() { super.onResume(); }

    public static final int DEFAULT_CODE = 81;

    /**
     * Byte table read only by decode and, at index 8, by onCreate to derive decode's seed
     * arguments.
     */
    public static final byte[] STRING_TABLE = {25, -1, 30, 54, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59,
            26, 41, 24, -4, 20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44,
            54, 7, 3, 4, 1, 5, 26, -4, 13, 6};

    // Rebuilds an encoded string from STRING_TABLE.
    private static String decode(int lengthSeed, byte valueSeed, int indexSeed) {
        // The start value, starting index and output length are each a linear function of one
        // seed. For example, length is 26 minus eight times lengthSeed.
        int value = 99 - valueSeed * 2;
        int index = 28 - indexSeed * 25;
        int length = 26 - lengthSeed * 8;
        byte[] data = TipActivity.STRING_TABLE;
        byte[] out = new byte[length];
        int last = length - 1;
        int pos;
        if (data == null) {
            value = value + index - 7;
            pos = 0;
        } else {
            pos = 0;
        }
        // Each round writes the current value as a byte, stops once the last slot is filled, and
        // otherwise adds the next table byte minus 7 to get the following value. The table index
        // advances once per round, even the final one.
        while (true) {
            index++;
            out[pos] = (byte) value;
            if (pos == last) {
                // The String(byte[], int) constructor with hibyte 0 turns each byte into a char
                // with a zero high byte.
                return new String(out, 0);
            }
            pos++;
            value = value + data[index] - 7;
        }
    }

    /**
     * Generic cast-and-throw: T is erased, so the original Throwable leaves unchanged while the
     * compiler treats it as unchecked. Declaring a RuntimeException return type lets callers write
     * throw rethrow(x), which marks the end of the method for the compiler.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
