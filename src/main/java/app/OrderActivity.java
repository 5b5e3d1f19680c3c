/*
 * Runs an order feedback screen where the user rates food, service, value, recommendation and
 * repeat visit on five-star rows, adds optional reasons and a comment, and sends them with the
 * order id from the launching intent. Before the screen is built, attachBaseContext and onCreate
 * run cached check routines and throw when a check's actual value differs from its expected one.
 * onCreate then creates a request client by reflection with this activity as its callback, binds
 * and sizes the views, and wires the listeners. Submitting checks that every row has a rating,
 * shows a loader and sends a first request. Replies arrive in onResponse and onResult, which store
 * the authorization grant, call submitForm while pendingRequestTag asks for it, and end in
 * handleResponse's success overlay or an error message.
 */
package app;

import o.MemberSession;
import o.DiningOptions;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Bundle;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import o.BaseStoreActivity;
import o.ResponseCallback;
import o.OrderFlags;
import o.FeedbackFlags;
import o.PreferencesStore;
import android.widget.ScrollView;

public class OrderActivity extends BaseStoreActivity implements View.OnClickListener, ResponseCallback {
    /**
     * Public static map keys. Each KEY_ constant except KEY_OD_ORDER_ID names an entry of the
     * HashMap that submitForm sends. KEY_OD_ORDER_ID is the intent extra that setupTouchListeners
     * reads into orderId. None of these fields is final, so any code can reassign them, and the
     * keys sent change with them.
     */
    public static String KEY_VALUE = "value";
    public static String KEY_REPEAT = "repeat";
    public static String KEY_VALUE_WHY = "valuewhy";
    public static String KEY_OD_ORDER_ID = "odOrderId";
    public static String KEY_FOOD = "food";
    public static String KEY_COMMENTS = "comments";
    public static String KEY_RECOMMEND = "recommend";
    public static String KEY_SERVICE = "service";
    public static String KEY_SERVICE_WHY = "servicewhy";
    public static String KEY_REPEAT_WHY = "repeatwhy";
    public static String KEY_FOOD_WHY = "foodwhy";
    // Encoded table read by decodeName()
    public static final byte[] ENCODED_NAMES = {123, 113, 20, 13, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26,
            -41, -24, 4, -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4, -1,
            -5, -26, 4, -13, -6};
    public static final int ENCODED_NAMES_SEED;
    /**
     * Created in onCreate before any view setup. It supplies the email address stored under
     * emailaddress for both request calls and receives the authorization grant under
     * saveODAccessToken in onResponse.
     */
    PreferencesStore preferences;
    private LinearLayout repeatReasonLayout;
    private TextView repeatQuestion;
    private ImageView recommendStar1;
    private TextView headerTitle;
    private ImageView serviceStar5;
    private ImageView serviceStar4;
    private LinearLayout formLayout;
    private TextView recommendReasonLabel;
    RelativeLayout successDialog;
    private TextView serviceReasonLabel;
    private EditText serviceReason;
    TextView successMessage;
    TextView successOkButton;
    private LinearLayout valueReasonLayout;
    private ImageView valueStar4;
    private TextView valueReasonLabel;
    private ImageView valueStar3;
    private ScrollView scrollContainer;
    /**
     * Request client built by reflection in onCreate, with this activity as its ResponseCallback.
     * Its type is known only at run time, so every request on it is a reflective call by method
     * name and parameter types. Renaming or retyping a method on that class breaks these calls
     * with NoSuchMethodException at run time, not at compile time.
     */
    java.lang.Object apiClient;
    /**
     * Dialog from a reflected static factory in bindViews, created once and reused for every
     * submit. It is shown and dismissed instead of progressDialog only when useCustomLoader and
     * customLoaderSupported are both true, and it may be null, which both showProgress and
     * dismissDialogs check.
     */
    private Dialog loaderDialog;
    private ImageView repeatStar3;
    private LinearLayout recommendStars;
    /**
     * Read from the use_custom_loader boolean resource in bindViews. It is one of the two flags
     * that choose the loader in showProgress and dismissDialogs, and nothing changes it
     * afterwards.
     */
    private boolean useCustomLoader;
    private View valueDivider;
    private RelativeLayout headerLayout;
    private TextView submitButton;
    private LinearLayout recommendReasonLayout;
    private ImageView recommendStar3;
    private View recommendDivider;
    FrameLayout successOverlay;
    private TextView valueQuestion;
    private LinearLayout infoLayout;
    private TextView infoText;
    private ImageView repeatStar2;
    private View foodDivider;
    private TextView commentsLabel;
    private ImageView serviceStar3;
    private TextView serviceQuestion;
    private ImageView backButton;
    private ImageView serviceStar2;
    private TextView recommendQuestion;
    private LinearLayout valueSection;
    private ImageView valueStar2;
    private ImageView foodStar4;
    private ImageView foodStar1;
    private ImageView foodStar2;
    private ImageView foodStar5;
    private ImageView recommendStar2;
    private TextView foodQuestion;
    private ImageView recommendStar5;
    private ImageView foodStar3;
    private EditText foodReason;
    private LinearLayout valueStars;
    private ImageView valueStar1;
    private EditText commentsInput;
    private ImageView recommendStar4;
    private EditText recommendReason;
    private LinearLayout repeatStars;
    private EditText valueReason;
    private LinearLayout recommendSection;
    private LinearLayout foodSection;
    private ImageView repeatStar1;
    private ImageView repeatStar4;
    private LinearLayout repeatSection;
    private ImageView serviceStar1;
    /**
     * Boolean returned by a reflected static method in bindViews. Both this and useCustomLoader
     * must be true for loaderDialog to be used. Otherwise a ProgressDialog is built each time.
     */
    private boolean customLoaderSupported;
    /**
     * Built anew on each showProgress call when the custom loader is not in use. dismissDialogs
     * sets it back to null after dismissing it.
     */
    private ProgressDialog progressDialog;
    private LinearLayout serviceReasonLayout;
    private LinearLayout serviceStars;
    private ImageView headerMenuButton;
    private ImageView valueStar5;
    private ImageView repeatStar5;
    private LinearLayout headerContent;
    private LinearLayout serviceSection;
    private View serviceDivider;
    private ImageView infoImage;
    private TextView repeatReasonLabel;
    private EditText repeatReason;
    private LinearLayout foodReasonLayout;
    private View repeatDivider;
    private TextView foodReasonLabel;
    private LinearLayout foodStars;
    List<java.lang.Object> pendingItems = new ArrayList<>();
    List<String> pendingTags = new ArrayList<>();
    /**
     * Starts empty and is overwritten from the intent extra in setupTouchListeners. getStringExtra
     * returns null when the extra is absent, so submitForm can end up sending a null id.
     */
    String orderId = "";
    /**
     * Names the request that should finish once an authorization grant arrives. It stays empty
     * until checkActivated sets it. onResponse calls submitForm on a grant reply only while it
     * equals post_submit_feedback_tag, ignoring case.
     */
    private String pendingRequestTag = "";

    static {
        ENCODED_NAMES_SEED = 70;
    }

    /**
     * Runs the integrity check and then the environment check before super.onCreate, so a mismatch
     * throws before any view exists. After the layout is set, the order of steps matters. The
     * client must exist before any request. bindViews must fill the fields that resizeViews,
     * initHelpers and both listener setups dereference, so a view id missing from the layout
     * surfaces as a NullPointerException in those later steps. Every throwable, checked or not,
     * leaves through sneakyThrow unchanged.
     */
    @Override
    public void onCreate(Bundle bundle) {
        try {
            // Integrity checks are only re-run once the cached result has expired
            long integrityCheckTime = AppIntegrityCheck.lastCheckTime;
            // The labeled block lets a missing context skip the rest of this check through break
            // integrityCheck, and onCreate then continues as if the check had passed. A
            // lastCheckTime of -1 means no check has run yet. Otherwise the cached result is
            // reused while it is at most 1955 ms old by elapsedRealtime. A check stored at 10000
            // is reused up to 11955 and rerun at 11956.
            integrityCheck: {
                IntegrityResult integrityResult;
                if (integrityCheckTime != -1L && integrityCheckTime + 1955L >= android.os.SystemClock.elapsedRealtime()) {
                    integrityResult = AppIntegrityCheck.cachedResult;
                } else {
                    Context baseContext = getBaseContext();
                    // getBaseContext can be null here. A context is then fetched by calling a
                    // static no-argument method, found by reflection, on a class whose name and
                    // method name decodeName builds from ENCODED_NAMES. invoke gets null as its
                    // receiver, so the method has to be static.
                    if (baseContext == null) {
                        byte[] table = OrderActivity.ENCODED_NAMES;
                        byte classKey = (byte) (table[8] + 1);
                        byte classOffset = (byte) -table[8];
                        java.lang.Class<?> contextHolder = java.lang.Class.forName(decodeName(classKey,
                                classOffset, (byte) classOffset));
                        byte methodKey = (byte) -OrderActivity.ENCODED_NAMES[8];
                        byte methodOffset = (byte) (methodKey - 1);
                        baseContext = (Context) contextHolder.getMethod(decodeName(methodKey, methodOffset,
                                (byte) methodOffset)).invoke(null, (java.lang.Object[]) null);
                    }
                    // Only the application context is passed to the check. If neither the base
                    // context nor the reflective lookup yields one, the check is skipped.
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break integrityCheck;
                    }
                    // The fresh result and its time go into static fields of AppIntegrityCheck.
                    // Any later instance that runs within the window reuses them instead of
                    // repeating the check.
                    integrityResult = AppIntegrityCheck.check(baseContext, hashCode());
                    AppIntegrityCheck.cachedResult = integrityResult;
                    AppIntegrityCheck.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = integrityResult.expectedValue();
                int actual = integrityResult.actualValue();
                // On a mismatch a TamperReport is constructed but not stored, and a
                // RuntimeException is thrown with the actual value as its message. The outer catch
                // passes it on through sneakyThrow, so the activity never reaches super.onCreate.
                if (actual != expected) {
                    new TamperReport(actual, expected, TamperKind.APP_INTEGRITY);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            // Follows the same pattern as the integrity check, with a 1873 ms reuse window: a
            // result stored at 5000 is reused through 6873. EnvironmentCheck.check gets an extra
            // argument of 4. On a mismatch, the result's summary and details go into the report's
            // list before the exception is thrown.
            long environmentCheckTime = EnvironmentCheck.lastCheckTime;
            environmentCheck: {
                EnvironmentCheckResult environmentResult;
                if (environmentCheckTime != -1L
                        && environmentCheckTime + 1873L >= android.os.SystemClock.elapsedRealtime()) {
                    environmentResult = EnvironmentCheck.cachedResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] table = OrderActivity.ENCODED_NAMES;
                        byte classKey = (byte) (table[8] + 1);
                        byte classOffset = (byte) -table[8];
                        java.lang.Class<?> contextHolder = java.lang.Class.forName(decodeName(classKey,
                                classOffset, (byte) classOffset));
                        byte methodKey = (byte) -OrderActivity.ENCODED_NAMES[8];
                        byte methodOffset = (byte) (methodKey - 1);
                        baseContext = (Context) contextHolder.getMethod(decodeName(methodKey, methodOffset,
                                (byte) methodOffset)).invoke(null, (java.lang.Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break environmentCheck;
                    }
                    environmentResult = EnvironmentCheck.check(baseContext, hashCode(), 4);
                    EnvironmentCheck.cachedResult = environmentResult;
                    EnvironmentCheck.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = environmentResult.expectedValue();
                int actual = environmentResult.actualValue();
                if (actual != expected) {
                    List<String> details = new ArrayList<>();
                    details.add(environmentResult.summary());
                    details.add(environmentResult.details());
                    new TamperReport(actual, expected, TamperKind.ENVIRONMENT, details);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            // super.onCreate runs only after both checks pass or are skipped. setContentView has
            // to come before bindViews, because every findViewById there searches this layout.
            super.onCreate(bundle);
            setContentView(R.layout.activity_feedback);
            String simpleName = getClass().getSimpleName();
            java.lang.Object client;
            // The client class comes from ClassResolver.resolve and is built through its (Context,
            // ResponseCallback, String) constructor. args[0] and args[1] are both this, once as
            // the Context and once as the callback, and args[2] is the activity's simple class
            // name. newInstance wraps a constructor failure in InvocationTargetException, which
            // the catch unwraps.
            try {
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = simpleName;
                args[1] = this;
                args[0] = this;
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                client = ((java.lang.Class) ClassResolver.resolve(3
                        - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                        (char) TextUtils.getOffsetAfter("", 0), 25 - (ViewConfiguration.getTapTimeout() >> 16)))
                        .getDeclaredConstructor(Context.class, ResponseCallback.class, String.class).newInstance(args);
            } catch (Throwable e) {
                // Unwrap the exception thrown by the reflectively invoked code
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The client is created before the views are bound, and it receives this activity as
            // its callback. Responses therefore arrive in onResponse and onResult.
            apiClient = client;
            // Nothing in the view setup reads it, but checkActivated and both reply handlers do,
            // so it must exist before any click can happen.
            preferences = new PreferencesStore(this);
            bindViews();
            resizeViews();
            initHelpers();
            setClickListeners();
            setupTouchListeners();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Fills every view field from activity_feedback, then makes four reflected static calls. Two
     * of them set customLoaderSupported and loaderDialog, which showProgress and dismissDialogs
     * later read. Each cast must match the view type declared in the layout, or a
     * ClassCastException ends onCreate through the outer catch.
     */
    private void bindViews() {
        try {
            this.headerLayout = (RelativeLayout) findViewById(R.id.header_layout);
            this.headerMenuButton = (ImageView) findViewById(R.id.header_menu);
            this.backButton = (ImageView) findViewById(R.id.header_back);
            this.headerTitle = (TextView) findViewById(R.id.header_title);
            this.headerContent = (LinearLayout) findViewById(R.id.header_content);
            this.infoLayout = (LinearLayout) findViewById(R.id.info_layout);
            this.infoImage = (ImageView) findViewById(R.id.info_image);
            this.infoText = (TextView) findViewById(R.id.info_text);
            this.scrollContainer = (ScrollView) findViewById(R.id.scroll_container);
            this.formLayout = (LinearLayout) findViewById(R.id.form_layout);
            this.foodSection = (LinearLayout) findViewById(R.id.food_section);
            this.foodQuestion = (TextView) findViewById(R.id.food_question);
            this.foodStars = (LinearLayout) findViewById(R.id.food_stars);
            this.foodStar1 = (ImageView) findViewById(R.id.food_star_1);
            this.foodStar2 = (ImageView) findViewById(R.id.food_star_2);
            this.foodStar3 = (ImageView) findViewById(R.id.food_star_3);
            this.foodStar4 = (ImageView) findViewById(R.id.food_star_4);
            this.foodStar5 = (ImageView) findViewById(R.id.food_star_5);
            this.foodReasonLayout = (LinearLayout) findViewById(R.id.food_reason_layout);
            this.foodReasonLabel = (TextView) findViewById(R.id.food_reason_label);
            this.foodReason = (EditText) findViewById(R.id.food_reason);
            this.foodDivider = findViewById(R.id.food_divider);
            this.serviceSection = (LinearLayout) findViewById(R.id.service_section);
            this.serviceQuestion = (TextView) findViewById(R.id.service_question);
            this.serviceStars = (LinearLayout) findViewById(R.id.service_stars);
            this.serviceStar1 = (ImageView) findViewById(R.id.service_star_1);
            this.serviceStar2 = (ImageView) findViewById(R.id.service_star_2);
            this.serviceStar3 = (ImageView) findViewById(R.id.service_star_3);
            this.serviceStar4 = (ImageView) findViewById(R.id.service_star_4);
            this.serviceStar5 = (ImageView) findViewById(R.id.service_star_5);
            this.serviceReasonLayout = (LinearLayout) findViewById(R.id.service_reason_layout);
            this.serviceReasonLabel = (TextView) findViewById(R.id.service_reason_label);
            this.serviceReason = (EditText) findViewById(R.id.service_reason);
            this.serviceDivider = findViewById(R.id.service_divider);
            this.valueSection = (LinearLayout) findViewById(R.id.value_section);
            this.valueQuestion = (TextView) findViewById(R.id.value_question);
            this.valueStars = (LinearLayout) findViewById(R.id.value_stars);
            this.valueStar1 = (ImageView) findViewById(R.id.value_star_1);
            this.valueStar2 = (ImageView) findViewById(R.id.value_star_2);
            this.valueStar3 = (ImageView) findViewById(R.id.value_star_3);
            this.valueStar4 = (ImageView) findViewById(R.id.value_star_4);
            this.valueStar5 = (ImageView) findViewById(R.id.value_star_5);
            this.valueReasonLayout = (LinearLayout) findViewById(R.id.value_reason_layout);
            this.valueReasonLabel = (TextView) findViewById(R.id.value_reason_label);
            this.valueReason = (EditText) findViewById(R.id.value_reason);
            this.valueDivider = findViewById(R.id.value_divider);
            this.recommendSection = (LinearLayout) findViewById(R.id.recommend_section);
            this.recommendQuestion = (TextView) findViewById(R.id.recommend_question);
            this.recommendStars = (LinearLayout) findViewById(R.id.recommend_stars);
            this.recommendStar1 = (ImageView) findViewById(R.id.recommend_star_1);
            this.recommendStar2 = (ImageView) findViewById(R.id.recommend_star_2);
            this.recommendStar3 = (ImageView) findViewById(R.id.recommend_star_3);
            this.recommendStar4 = (ImageView) findViewById(R.id.recommend_star_4);
            this.recommendStar5 = (ImageView) findViewById(R.id.recommend_star_5);
            this.recommendReasonLayout = (LinearLayout) findViewById(R.id.recommend_reason_layout);
            this.recommendReasonLabel = (TextView) findViewById(R.id.recommend_reason_label);
            this.recommendReason = (EditText) findViewById(R.id.recommend_reason);
            this.recommendDivider = findViewById(R.id.recommend_divider);
            this.repeatSection = (LinearLayout) findViewById(R.id.repeat_section);
            this.repeatQuestion = (TextView) findViewById(R.id.repeat_question);
            this.repeatStars = (LinearLayout) findViewById(R.id.repeat_stars);
            this.repeatStar1 = (ImageView) findViewById(R.id.repeat_star_1);
            this.repeatStar2 = (ImageView) findViewById(R.id.repeat_star_2);
            this.repeatStar3 = (ImageView) findViewById(R.id.repeat_star_3);
            this.repeatStar4 = (ImageView) findViewById(R.id.repeat_star_4);
            this.repeatStar5 = (ImageView) findViewById(R.id.repeat_star_5);
            this.repeatReasonLayout = (LinearLayout) findViewById(R.id.repeat_reason_layout);
            this.repeatReasonLabel = (TextView) findViewById(R.id.repeat_reason_label);
            this.repeatReason = (EditText) findViewById(R.id.repeat_reason);
            this.repeatDivider = findViewById(R.id.repeat_divider);
            this.commentsLabel = (TextView) findViewById(R.id.comments_label);
            this.commentsInput = (EditText) findViewById(R.id.comments_input);
            // The submit button goes through a local so that its current text can be passed on.
            // The static read method gets the view, that text, the string button and false, in
            // that argument order.
            TextView submit = (TextView) findViewById(R.id.submit_button);
            this.submitButton = submit;
            String submitText = submit.getText().toString();
            try {
                java.lang.Object[] args = new java.lang.Object[4];
                args[3] = false;
                args[2] = "button";
                args[1] = submitText;
                args[0] = submit;
                ((java.lang.Class) ClassResolver.resolve((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 4,
                        (char) Color.alpha(0), KeyEvent.normalizeMetaState(0) + 44))
                        .getMethod("read", View.class, String.class, String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                // When invoke wraps a failure from the called method, the cause is rethrown. A
                // lookup failure such as NoSuchMethodException has no cause and is rethrown
                // itself. The same unwrapping follows each invoke and newInstance call in this
                // class.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The success overlay parts are bound after the submit call. resizeViews,
            // handleResponse and the OK click all dereference them.
            this.successOverlay = (FrameLayout) findViewById(R.id.success_overlay);
            this.successDialog = (RelativeLayout) findViewById(R.id.success_dialog);
            this.successMessage = (TextView) findViewById(R.id.success_message);
            this.successOkButton = (TextView) findViewById(R.id.success_ok);
            this.headerTitle.setText(getResources().getString(R.string.feedback_title));
            // This screen shows a back button instead of the menu button.
            this.headerMenuButton.setVisibility(View.GONE);
            this.backButton.setVisibility(View.VISIBLE);
            // The static method gets this activity and must return a Boolean. A null return would
            // throw NullPointerException on unboxing and end onCreate.
            boolean loaderSupported;
            try {
                java.lang.Object[] args = {this};
                int classKey = 4 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                char classChar = (char) (-16777216 - Color.rgb(0, 0, 0));
                float complexToFloat = TypedValue.complexToFloat(0);
                loaderSupported = (Boolean) ((java.lang.Class) ClassResolver.resolve(classKey, classChar,
                        44 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.customLoaderSupported = loaderSupported;
            // Together with customLoaderSupported, this flag decides the loader for the whole life
            // of the activity, because nothing sets either flag again.
            this.useCustomLoader = getResources().getBoolean(R.bool.use_custom_loader);
            Dialog dialog;
            // The Dialog comes from a static factory that takes a Context. It is created once here
            // and reused by each showProgress call, unlike progressDialog, which is rebuilt each
            // time.
            try {
                java.lang.Object[] args = {this};
                int classKey = 3 - TextUtils.lastIndexOf("", '0', 0);
                char classChar = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                dialog = (Dialog) ((java.lang.Class) ClassResolver.resolve(classKey, classChar,
                        45 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                        .getMethod("ParcelableVolumeInfo", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.loaderDialog = dialog;
            // The header title and its string go through the same static read method as the submit
            // button, with an empty string as the third argument and true as the fourth.
            TextView title = this.headerTitle;
            String titleText = getResources().getString(R.string.feedback_title);
            try {
                java.lang.Object[] args = new java.lang.Object[4];
                args[3] = true;
                args[2] = "";
                args[1] = titleText;
                args[0] = title;
                long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                int classKey = 5 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                char classChar = (char) ExpandableListView.getPackedPositionType(0L);
                float minVolume = AudioTrack.getMinVolume();
                ((java.lang.Class) ClassResolver.resolve(classKey, classChar,
                        44 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                        .getMethod("read", View.class, String.class, String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Sizes are relative to the screen width and height
    private void resizeViews() {
        // Each size is a fraction of the inherited screen width or height, truncated by the int
        // cast. On a 1080 by 1920 screen, sideMargin is (int)(1080 × 0.037) = 39 and headerHeight
        // is (int)(1920 × 0.0899) = 172. smallGap is (int)(1920 × 0.0149) = 28 and is reused for
        // several vertical gaps and paddings.
        int sideMargin = (int) (getScreenWidth() * 0.037);
        int backSize = (int) (getScreenWidth() * 0.0864);
        int headerHeight = (int) (getScreenHeight() * 0.0899);
        int smallGap = (int) (getScreenHeight() * 0.0149);
        int infoImageSize = (int) (getScreenWidth() * 0.3086);
        int inputPaddingHorizontal = (int) (getScreenWidth() * 0.0246);
        int commentsPaddingVertical = (int) (getScreenHeight() * 0.0075);
        int inputMarginEnd = (int) (getScreenWidth() * 0.0864);
        int submitHeight = (int) (getScreenHeight() * 0.085);
        int questionTopMargin = (int) (getScreenHeight() * 0.0149);
        int starsRowMargin = (int) (getScreenHeight() * 0.0149);
        // With width 1080, starGap is (int)26.676 = 26 and starSize is (int)80.028 = 80. Every
        // star, the fifth included, gets a right margin, so a row of five takes 5 × 80 + 5 × 26 =
        // 530 pixels.
        int starGap = (int) (getScreenWidth() * 0.0247);
        int starSize = (int) (getScreenWidth() * 0.0741);
        int reasonMargin = (int) (getScreenHeight() * 0.0149);
        int overlayMargin = (int) (getScreenWidth() * 0.0741);
        int dialogMargin = (int) (getScreenWidth() * 0.0494);
        int messageTopMargin = (int) (getScreenHeight() * 0.0149);
        int dialogHeight = (int) (getScreenHeight() * 0.1642);
        int okSideMargin = (int) (getScreenWidth() * 0.1605);
        int okGap = (int) (getScreenHeight() * 0.0109);
        int okWidth = (int) (getScreenWidth() * 0.1481);
        // Each cast names the parent layout's params type. Moving a view into a different kind of
        // parent in the layout makes its cast throw ClassCastException.
        LinearLayout.LayoutParams headerParams = (LinearLayout.LayoutParams) this.headerLayout.getLayoutParams();
        headerParams.height = headerHeight;
        this.headerLayout.setLayoutParams(headerParams);
        LinearLayout.LayoutParams backParams = (LinearLayout.LayoutParams) this.backButton.getLayoutParams();
        backParams.setMargins(sideMargin, 0, sideMargin, 0);
        backParams.width = backSize;
        backParams.height = backSize;
        this.backButton.setLayoutParams(backParams);
        RelativeLayout.LayoutParams headerContentParams = (RelativeLayout.LayoutParams) this.headerContent.getLayoutParams();
        headerContentParams.setMargins(sideMargin, 0, sideMargin, 0);
        this.headerContent.setLayoutParams(headerContentParams);
        RelativeLayout.LayoutParams infoParams = (RelativeLayout.LayoutParams) this.infoLayout.getLayoutParams();
        infoParams.setMargins(0, smallGap, 0, smallGap);
        this.infoLayout.setLayoutParams(infoParams);
        LinearLayout.LayoutParams infoImageParams = (LinearLayout.LayoutParams) this.infoImage.getLayoutParams();
        infoImageParams.width = infoImageSize;
        infoImageParams.height = infoImageSize;
        this.infoImage.setLayoutParams(infoImageParams);
        LinearLayout.LayoutParams infoTextParams = (LinearLayout.LayoutParams) this.infoText.getLayoutParams();
        infoTextParams.setMargins(sideMargin / 2, 0, 0, 0);
        this.infoText.setLayoutParams(infoTextParams);
        // One LayoutParams object, taken from foodQuestion, is set on all five question views.
        // They share that one instance, so a later change to its fields through any of them
        // reaches all five at their next layout.
        LinearLayout.LayoutParams questionParams = (LinearLayout.LayoutParams) this.foodQuestion.getLayoutParams();
        questionParams.setMargins(0, questionTopMargin, 0, 0);
        this.foodQuestion.setLayoutParams(questionParams);
        this.serviceQuestion.setLayoutParams(questionParams);
        this.valueQuestion.setLayoutParams(questionParams);
        this.recommendQuestion.setLayoutParams(questionParams);
        this.repeatQuestion.setLayoutParams(questionParams);
        // The five star rows share the params of foodStars, with starsRowMargin above and below
        // each row.
        LinearLayout.LayoutParams starsRowParams = (LinearLayout.LayoutParams) this.foodStars.getLayoutParams();
        starsRowParams.setMargins(0, starsRowMargin, 0, starsRowMargin);
        this.foodStars.setLayoutParams(starsRowParams);
        this.serviceStars.setLayoutParams(starsRowParams);
        this.valueStars.setLayoutParams(starsRowParams);
        this.recommendStars.setLayoutParams(starsRowParams);
        this.repeatStars.setLayoutParams(starsRowParams);
        LinearLayout.LayoutParams star1Params = (LinearLayout.LayoutParams) this.foodStar1.getLayoutParams();
        star1Params.setMargins(0, 0, starGap, 0);
        star1Params.width = starSize;
        star1Params.height = starSize;
        this.foodStar1.setLayoutParams(star1Params);
        this.serviceStar1.setLayoutParams(star1Params);
        this.valueStar1.setLayoutParams(star1Params);
        this.recommendStar1.setLayoutParams(star1Params);
        this.repeatStar1.setLayoutParams(star1Params);
        LinearLayout.LayoutParams star2Params = (LinearLayout.LayoutParams) this.foodStar2.getLayoutParams();
        star2Params.setMargins(0, 0, starGap, 0);
        star2Params.width = starSize;
        star2Params.height = starSize;
        this.foodStar2.setLayoutParams(star2Params);
        this.serviceStar2.setLayoutParams(star2Params);
        this.valueStar2.setLayoutParams(star2Params);
        this.recommendStar2.setLayoutParams(star2Params);
        this.repeatStar2.setLayoutParams(star2Params);
        LinearLayout.LayoutParams star3Params = (LinearLayout.LayoutParams) this.foodStar3.getLayoutParams();
        star3Params.setMargins(0, 0, starGap, 0);
        star3Params.width = starSize;
        star3Params.height = starSize;
        this.foodStar3.setLayoutParams(star3Params);
        // These four stars share star2Params, which holds the same starGap margin and starSize as
        // star3Params, so their size and spacing match the food row.
        this.serviceStar3.setLayoutParams(star2Params);
        this.valueStar3.setLayoutParams(star2Params);
        this.recommendStar3.setLayoutParams(star2Params);
        this.repeatStar3.setLayoutParams(star2Params);
        LinearLayout.LayoutParams star4Params = (LinearLayout.LayoutParams) this.foodStar4.getLayoutParams();
        star4Params.setMargins(0, 0, starGap, 0);
        star4Params.width = starSize;
        star4Params.height = starSize;
        this.foodStar4.setLayoutParams(star4Params);
        this.serviceStar4.setLayoutParams(star2Params);
        this.valueStar4.setLayoutParams(star2Params);
        this.recommendStar4.setLayoutParams(star2Params);
        this.repeatStar4.setLayoutParams(star2Params);
        LinearLayout.LayoutParams star5Params = (LinearLayout.LayoutParams) this.foodStar5.getLayoutParams();
        star5Params.setMargins(0, 0, starGap, 0);
        star5Params.width = starSize;
        star5Params.height = starSize;
        this.foodStar5.setLayoutParams(star5Params);
        this.serviceStar5.setLayoutParams(star2Params);
        this.valueStar5.setLayoutParams(star2Params);
        this.recommendStar5.setLayoutParams(star2Params);
        this.repeatStar5.setLayoutParams(star2Params);
        LinearLayout.LayoutParams reasonLabelParams = (LinearLayout.LayoutParams) this.foodReasonLabel.getLayoutParams();
        reasonLabelParams.setMargins(0, reasonMargin, 0, 0);
        this.foodReasonLabel.setLayoutParams(reasonLabelParams);
        this.serviceReasonLabel.setLayoutParams(reasonLabelParams);
        this.valueReasonLabel.setLayoutParams(reasonLabelParams);
        this.recommendReasonLabel.setLayoutParams(reasonLabelParams);
        this.repeatReasonLabel.setLayoutParams(reasonLabelParams);
        // All five reason inputs share reasonParams. Its right margin inputMarginEnd keeps each
        // input narrower than its row. Padding is set per view, with inputPaddingHorizontal at the
        // sides and smallGap at top and bottom.
        LinearLayout.LayoutParams reasonParams = (LinearLayout.LayoutParams) this.foodReason.getLayoutParams();
        reasonParams.setMargins(0, reasonMargin, inputMarginEnd, reasonMargin);
        this.foodReason.setLayoutParams(reasonParams);
        this.foodReason.setPadding(inputPaddingHorizontal, smallGap, inputPaddingHorizontal, smallGap);
        this.serviceReason.setLayoutParams(reasonParams);
        this.serviceReason.setPadding(inputPaddingHorizontal, smallGap, inputPaddingHorizontal, smallGap);
        this.valueReason.setLayoutParams(reasonParams);
        this.valueReason.setPadding(inputPaddingHorizontal, smallGap, inputPaddingHorizontal, smallGap);
        this.recommendReason.setLayoutParams(reasonParams);
        this.recommendReason.setPadding(inputPaddingHorizontal, smallGap, inputPaddingHorizontal, smallGap);
        this.repeatReason.setLayoutParams(reasonParams);
        this.repeatReason.setPadding(inputPaddingHorizontal, smallGap, inputPaddingHorizontal, smallGap);
        RelativeLayout.LayoutParams commentsLabelParams = (RelativeLayout.LayoutParams) this.commentsLabel.getLayoutParams();
        commentsLabelParams.setMargins(0, smallGap, 0, 0);
        this.commentsLabel.setLayoutParams(commentsLabelParams);
        // The comments input uses commentsPaddingVertical instead of smallGap. With height 1920
        // that is (int)14.4 = 14, against 28 for the reason inputs.
        RelativeLayout.LayoutParams commentsParams = (RelativeLayout.LayoutParams) this.commentsInput.getLayoutParams();
        commentsParams.setMargins(0, smallGap, inputMarginEnd, smallGap);
        this.commentsInput.setLayoutParams(commentsParams);
        this.commentsInput.setPadding(inputPaddingHorizontal, commentsPaddingVertical, inputPaddingHorizontal,
                commentsPaddingVertical);
        RelativeLayout.LayoutParams submitParams = (RelativeLayout.LayoutParams) this.submitButton.getLayoutParams();
        submitParams.height = submitHeight;
        this.submitButton.setLayoutParams(submitParams);
        RelativeLayout.LayoutParams overlayParams = (RelativeLayout.LayoutParams) this.successOverlay.getLayoutParams();
        overlayParams.setMargins(overlayMargin, 0, overlayMargin, 0);
        this.successOverlay.setLayoutParams(overlayParams);
        FrameLayout.LayoutParams dialogParams = (FrameLayout.LayoutParams) this.successDialog.getLayoutParams();
        dialogParams.height = dialogHeight;
        // The dialog's side margins are twice dialogMargin. With width 1080, dialogMargin is
        // (int)53.352 = 53, so each side margin is 106, while the message keeps a single 53 on its
        // right.
        int dialogSideMargin = dialogMargin * 2;
        dialogParams.setMargins(dialogSideMargin, 0, dialogSideMargin, 0);
        this.successDialog.setLayoutParams(dialogParams);
        RelativeLayout.LayoutParams messageParams = (RelativeLayout.LayoutParams) this.successMessage.getLayoutParams();
        messageParams.setMargins(0, messageTopMargin, dialogMargin, 0);
        this.successMessage.setLayoutParams(messageParams);
        RelativeLayout.LayoutParams okParams = (RelativeLayout.LayoutParams) this.successOkButton.getLayoutParams();
        // halfOkGap uses integer division. With height 1920, okGap is (int)20.928 = 20, which
        // gives the OK button a top margin of 40, a bottom margin of 10 and vertical padding of
        // 10.
        int halfOkGap = okGap / 2;
        okParams.setMargins(okSideMargin, okGap * 2, okSideMargin, halfOkGap);
        okParams.width = okWidth;
        this.successOkButton.setLayoutParams(okParams);
        this.successOkButton.setPadding(0, halfOkGap, 0, halfOkGap);
    }

    /**
     * Three rounds of the same pattern. Each reads a public static String field from a resolved
     * class, then calls a static write(Context, String, View[]) with this activity, that string
     * and a group of views. The first group holds the header title and both buttons, the second is
     * empty and the third lists nineteen text views. If a field value were not a String, the
     * reflected write call would fail with IllegalArgumentException.
     */
    private void initHelpers() {
        try {
            int accentClassKey = 4 - Color.red(0);
            char accentClassChar = (char) (6452 - (ViewConfiguration.getWindowTouchSlop() >> 8));
            float maxVolume = AudioTrack.getMaxVolume();
            // getField(...).get(null) reads a public static field. A missing field throws
            // NoSuchFieldException, which goes straight to the outer catch because this lookup
            // sits outside the unwrapping try blocks.
            java.lang.Object accentStyle = ((java.lang.Class) ClassResolver.resolve(accentClassKey, accentClassChar,
                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 39))
                    .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            View[] accentViews = {this.headerTitle, this.submitButton, this.successOkButton};
            try {
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = accentViews;
                args[1] = accentStyle;
                args[0] = this;
                ((java.lang.Class) ClassResolver.resolve(View.MeasureSpec.makeMeasureSpec(0, 0) + 4,
                        (char) (Color.alpha(0) + 6452), TextUtils.indexOf("", '0') + 41))
                        .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int baseClassKey = Gravity.getAbsoluteGravity(0, 0) + 4;
            char baseClassChar = (char) (6452 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
            long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
            java.lang.Object baseStyle = ((java.lang.Class) ClassResolver.resolve(baseClassKey, baseClassChar,
                    41 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
                    .getField("RemoteActionCompatParcelizer").get(null);
            // The call still runs with this activity and the field's string but no views.
            View[] noViews = new View[0];
            try {
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = noViews;
                args[1] = baseStyle;
                args[0] = this;
                int classKey = 3 - TextUtils.indexOf("", '0', 0, 0);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                ((java.lang.Class) ClassResolver.resolve(classKey,
                        (char) (6453 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                        39 - TextUtils.lastIndexOf("", '0')))
                        .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int textClassKey = KeyEvent.keyCodeFromString("") + 4;
            char textClassChar = (char) (6452 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
            long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
            java.lang.Object textStyle = ((java.lang.Class) ClassResolver.resolve(textClassKey, textClassChar,
                    41 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)))
                    .getField("RemoteActionCompatParcelizer").get(null);
            // Nineteen views: the info text, the comments label and input, the five questions, the
            // five reason labels, the five reason inputs and the success message. A text view
            // added to the layout gets this call only if it is added to the array.
            View[] textViews = {this.infoText, this.commentsLabel, this.commentsInput, this.foodQuestion,
                    this.serviceQuestion, this.valueQuestion, this.recommendQuestion,
                    this.repeatQuestion, this.foodReasonLabel, this.serviceReasonLabel,
                    this.valueReasonLabel, this.recommendReasonLabel, this.repeatReasonLabel,
                    this.foodReason, this.serviceReason, this.valueReason, this.recommendReason, this.repeatReason,
                    this.successMessage};
            try {
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = textViews;
                args[1] = textStyle;
                args[0] = this;
                int classKey = (ViewConfiguration.getJumpTapTimeout() >> 16) + 4;
                char classChar = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 6452);
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                ((java.lang.Class) ClassResolver.resolve(classKey, classChar,
                        (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 40))
                        .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Every star, the submit button, the success OK button and the back button send their clicks
     * to onClick, which tells them apart by view id. A view registered here without a matching id
     * branch in onClick is ignored there.
     */
    private void setClickListeners() {
        this.foodStar1.setOnClickListener(this);
        this.foodStar2.setOnClickListener(this);
        this.foodStar3.setOnClickListener(this);
        this.foodStar4.setOnClickListener(this);
        this.foodStar5.setOnClickListener(this);
        this.serviceStar1.setOnClickListener(this);
        this.serviceStar2.setOnClickListener(this);
        this.serviceStar3.setOnClickListener(this);
        this.serviceStar4.setOnClickListener(this);
        this.serviceStar5.setOnClickListener(this);
        this.valueStar1.setOnClickListener(this);
        this.valueStar2.setOnClickListener(this);
        this.valueStar3.setOnClickListener(this);
        this.valueStar4.setOnClickListener(this);
        this.valueStar5.setOnClickListener(this);
        this.recommendStar1.setOnClickListener(this);
        this.recommendStar2.setOnClickListener(this);
        this.recommendStar3.setOnClickListener(this);
        this.recommendStar4.setOnClickListener(this);
        this.recommendStar5.setOnClickListener(this);
        this.repeatStar1.setOnClickListener(this);
        this.repeatStar2.setOnClickListener(this);
        this.repeatStar3.setOnClickListener(this);
        this.repeatStar4.setOnClickListener(this);
        this.repeatStar5.setOnClickListener(this);
        this.submitButton.setOnClickListener(this);
        this.successOkButton.setOnClickListener(this);
        this.backButton.setOnClickListener(this);
    }

    /**
     * Also reads the order id from the launching intent, after checking that getIntent is not
     * null. The six touch listeners below share one body, so a change to one belongs in all six.
     */
    private void setupTouchListeners() {
        if (getIntent() != null) {
            this.orderId = getIntent().getStringExtra(KEY_OD_ORDER_ID);
        }
        // On every touch the input asks its ancestors not to intercept, so a drag inside a
        // multi-line field moves its text instead of a scrolling parent. The request is lifted
        // again on ACTION_UP, where getAction() & 255 (ACTION_MASK) equals 1. Returning false
        // leaves the event to the EditText's own handling, so focus, cursor placement and typing
        // still work.
        this.foodReason.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                view.getParent().requestDisallowInterceptTouchEvent(true);
                if ((motionEvent.getAction() & 255) == 1) {
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                }
                return false;
            }
        });
        this.serviceReason.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                view.getParent().requestDisallowInterceptTouchEvent(true);
                if ((motionEvent.getAction() & 255) == 1) {
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                }
                return false;
            }
        });
        this.valueReason.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                view.getParent().requestDisallowInterceptTouchEvent(true);
                if ((motionEvent.getAction() & 255) == 1) {
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                }
                return false;
            }
        });
        this.recommendReason.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                view.getParent().requestDisallowInterceptTouchEvent(true);
                if ((motionEvent.getAction() & 255) == 1) {
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                }
                return false;
            }
        });
        this.repeatReason.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                view.getParent().requestDisallowInterceptTouchEvent(true);
                if ((motionEvent.getAction() & 255) == 1) {
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                }
                return false;
            }
        });
        this.commentsInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                view.getParent().requestDisallowInterceptTouchEvent(true);
                if ((motionEvent.getAction() & 255) == 1) {
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                }
                return false;
            }
        });
    }

    /**
     * Tapping star n first clears all five stars in its row, then activates stars 1 to n, so
     * tapping star 2 after star 4 leaves only stars 1 and 2 lit. For food, service, value and
     * repeat, a rating of 1 or 2 shows the reason input. A rating of 3 to 5 hides and empties it,
     * so a reason typed for a low rating is discarded once the rating is raised.
     */
    @Override
    public void onClick(View view) {
        try {
            int id = view.getId();
            // Clearing first matters because setActivatedAll only turns stars on. Without
            // deactivateMeals, a lower tap after a higher one would leave the higher stars lit,
            // and submitForm, which reads the highest lit star, would send the old rating.
            if (id == R.id.food_star_1) {
                deactivateMeals();
                setActivatedAll(this.foodStar1);
                toggleSection(this.foodReasonLayout, this.foodReason, true);
            } else if (id == R.id.food_star_2) {
                deactivateMeals();
                setActivatedAll(this.foodStar1, this.foodStar2);
                toggleSection(this.foodReasonLayout, this.foodReason, true);
            } else if (id == R.id.food_star_3) {
                deactivateMeals();
                setActivatedAll(this.foodStar1, this.foodStar2, this.foodStar3);
                toggleSection(this.foodReasonLayout, this.foodReason, false);
            } else if (id == R.id.food_star_4) {
                deactivateMeals();
                setActivatedAll(this.foodStar1, this.foodStar2, this.foodStar3, this.foodStar4);
                toggleSection(this.foodReasonLayout, this.foodReason, false);
            } else if (id == R.id.food_star_5) {
                deactivateMeals();
                setActivatedAll(this.foodStar1, this.foodStar2, this.foodStar3, this.foodStar4, this.foodStar5);
                toggleSection(this.foodReasonLayout, this.foodReason, false);
            } else if (id == R.id.service_star_1) {
                resetSecondGroup();
                setActivatedAll(this.serviceStar1);
                toggleSection(this.serviceReasonLayout, this.serviceReason, true);
            } else if (id == R.id.service_star_2) {
                resetSecondGroup();
                setActivatedAll(this.serviceStar1, this.serviceStar2);
                toggleSection(this.serviceReasonLayout, this.serviceReason, true);
            } else if (id == R.id.service_star_3) {
                resetSecondGroup();
                setActivatedAll(this.serviceStar1, this.serviceStar2, this.serviceStar3);
                toggleSection(this.serviceReasonLayout, this.serviceReason, false);
            } else if (id == R.id.service_star_4) {
                resetSecondGroup();
                setActivatedAll(this.serviceStar1, this.serviceStar2, this.serviceStar3, this.serviceStar4);
                toggleSection(this.serviceReasonLayout, this.serviceReason, false);
            } else if (id == R.id.service_star_5) {
                resetSecondGroup();
                setActivatedAll(this.serviceStar1, this.serviceStar2, this.serviceStar3, this.serviceStar4,
                        this.serviceStar5);
                toggleSection(this.serviceReasonLayout, this.serviceReason, false);
            } else if (id == R.id.value_star_1) {
                resetThirdGroup();
                setActivatedAll(this.valueStar1);
                toggleSection(this.valueReasonLayout, this.valueReason, true);
            } else if (id == R.id.value_star_2) {
                resetThirdGroup();
                setActivatedAll(this.valueStar1, this.valueStar2);
                toggleSection(this.valueReasonLayout, this.valueReason, true);
            } else if (id == R.id.value_star_3) {
                resetThirdGroup();
                setActivatedAll(this.valueStar1, this.valueStar2, this.valueStar3);
                toggleSection(this.valueReasonLayout, this.valueReason, false);
            } else if (id == R.id.value_star_4) {
                resetThirdGroup();
                setActivatedAll(this.valueStar1, this.valueStar2, this.valueStar3, this.valueStar4);
                toggleSection(this.valueReasonLayout, this.valueReason, false);
            } else if (id == R.id.value_star_5) {
                resetThirdGroup();
                setActivatedAll(this.valueStar1, this.valueStar2, this.valueStar3, this.valueStar4, this.valueStar5);
                toggleSection(this.valueReasonLayout, this.valueReason, false);
            } else if (id == R.id.recommend_star_1) {
                // Every recommend star passes false, so the recommend reason input is hidden and
                // emptied for all five ratings.
                resetFourthGroup();
                setActivatedAll(this.recommendStar1);
                toggleSection(this.recommendReasonLayout, this.recommendReason, false);
            } else if (id == R.id.recommend_star_2) {
                resetFourthGroup();
                setActivatedAll(this.recommendStar1, this.recommendStar2);
                toggleSection(this.recommendReasonLayout, this.recommendReason, false);
            } else if (id == R.id.recommend_star_3) {
                resetFourthGroup();
                setActivatedAll(this.recommendStar1, this.recommendStar2, this.recommendStar3);
                toggleSection(this.recommendReasonLayout, this.recommendReason, false);
            } else if (id == R.id.recommend_star_4) {
                resetFourthGroup();
                setActivatedAll(this.recommendStar1, this.recommendStar2, this.recommendStar3, this.recommendStar4);
                toggleSection(this.recommendReasonLayout, this.recommendReason, false);
            } else if (id == R.id.recommend_star_5) {
                resetFourthGroup();
                setActivatedAll(this.recommendStar1, this.recommendStar2, this.recommendStar3, this.recommendStar4,
                        this.recommendStar5);
                toggleSection(this.recommendReasonLayout, this.recommendReason, false);
            } else if (id == R.id.repeat_star_1) {
                resetFifthGroup();
                setActivatedAll(this.repeatStar1);
                toggleSection(this.repeatReasonLayout, this.repeatReason, true);
            } else if (id == R.id.repeat_star_2) {
                resetFifthGroup();
                setActivatedAll(this.repeatStar1, this.repeatStar2);
                toggleSection(this.repeatReasonLayout, this.repeatReason, true);
            } else if (id == R.id.repeat_star_3) {
                resetFifthGroup();
                setActivatedAll(this.repeatStar1, this.repeatStar2, this.repeatStar3);
                toggleSection(this.repeatReasonLayout, this.repeatReason, false);
            } else if (id == R.id.repeat_star_4) {
                resetFifthGroup();
                setActivatedAll(this.repeatStar1, this.repeatStar2, this.repeatStar3, this.repeatStar4);
                toggleSection(this.repeatReasonLayout, this.repeatReason, false);
            } else if (id == R.id.repeat_star_5) {
                resetFifthGroup();
                setActivatedAll(this.repeatStar1, this.repeatStar2, this.repeatStar3, this.repeatStar4,
                        this.repeatStar5);
                toggleSection(this.repeatReasonLayout, this.repeatReason, false);
            } else if (id == R.id.submit_button) {
                checkActivated();
            } else if (id == R.id.success_ok) {
                // The overlay is hidden before onBackPressed leaves the screen.
                this.successOverlay.setVisibility(View.GONE);
                onBackPressed();
            } else if (id == R.id.header_back) {
                // The back button makes two static reflected calls in order: first with this
                // activity as a Context, then write with it as an Activity. This method itself
                // calls neither finish nor onBackPressed on this path.
                try {
                    java.lang.Object[] args = {this};
                    ((java.lang.Class) ClassResolver.resolve(4 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                            (char) (6452 - ExpandableListView.getPackedPositionGroup(0L)),
                            (ViewConfiguration.getScrollBarSize() >> 8) + 40))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    java.lang.Object[] args = {this};
                    float minVolume = AudioTrack.getMinVolume();
                    ((java.lang.Class) ClassResolver.resolve((minVolume > 0.0F ? 1
                            : minVolume == 0.0F ? 0 : -1) + 4, (char) (6451 - TextUtils.indexOf("", '0', 0)),
                            (ViewConfiguration.getWindowTouchSlop() >> 8) + 40)).getMethod("write", Activity.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Checks the rows in a fixed order (food, service, value, recommend, repeat) and shows the
     * error string of the first row with no lit star. A form missing both food and repeat ratings
     * reports only food. Messages go to a static method that takes a Context and a String. The
     * request starts only when all five rows have a rating.
     */
    private void checkActivated() {
        try {
            if (!this.foodStar1.isActivated() && !this.foodStar2.isActivated() && !this.foodStar3.isActivated()
                    && !this.foodStar4.isActivated() && !this.foodStar5.isActivated()) {
                String message = getResources().getString(R.string.rate_food_error);
                try {
                    java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = message;
                    args[0] = this;
                    int classKey = 4 - ExpandableListView.getPackedPositionType(0L);
                    char classChar = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 6452);
                    float minVolume = AudioTrack.getMinVolume();
                    ((java.lang.Class) ClassResolver.resolve(classKey, classChar,
                            (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 40))
                            .getMethod("MediaMetadataCompat", Context.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else if (!this.serviceStar1.isActivated() && !this.serviceStar2.isActivated()
                    && !this.serviceStar3.isActivated() && !this.serviceStar4.isActivated()
                    && !this.serviceStar5.isActivated()) {
                String message = getResources().getString(R.string.rate_service_error);
                try {
                    java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = message;
                    args[0] = this;
                    int classKey = 3 - TextUtils.lastIndexOf("", '0', 0, 0);
                    long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                    ((java.lang.Class) ClassResolver.resolve(classKey,
                            (char) (6453 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                            40 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                            .getMethod("MediaMetadataCompat", Context.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else if (!this.valueStar1.isActivated() && !this.valueStar2.isActivated()
                    && !this.valueStar3.isActivated() && !this.valueStar4.isActivated()
                    && !this.valueStar5.isActivated()) {
                String message = getResources().getString(R.string.rate_value_error);
                try {
                    java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = message;
                    args[0] = this;
                    int classKey = TextUtils.indexOf("", "", 0) + 4;
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    ((java.lang.Class) ClassResolver.resolve(classKey,
                            (char) (6453 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                            TextUtils.indexOf("", "", 0, 0) + 40))
                            .getMethod("MediaMetadataCompat", Context.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else if (!this.recommendStar1.isActivated() && !this.recommendStar2.isActivated()
                    && !this.recommendStar3.isActivated() && !this.recommendStar4.isActivated()
                    && !this.recommendStar5.isActivated()) {
                String message = getResources().getString(R.string.rate_recommend_error);
                try {
                    java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = message;
                    args[0] = this;
                    ((java.lang.Class) ClassResolver.resolve(4 - KeyEvent.keyCodeFromString(""),
                            (char) (6451 - TextUtils.indexOf("", '0', 0, 0)), TextUtils.indexOf("", '0') + 41))
                            .getMethod("MediaMetadataCompat", Context.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else if (!this.repeatStar1.isActivated() && !this.repeatStar2.isActivated()
                    && !this.repeatStar3.isActivated() && !this.repeatStar4.isActivated()
                    && !this.repeatStar5.isActivated()) {
                String message = getResources().getString(R.string.rate_repeat_error);
                try {
                    java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = message;
                    args[0] = this;
                    long uptimeMillis = android.os.SystemClock.uptimeMillis();
                    ((java.lang.Class) ClassResolver.resolve((uptimeMillis < 0L ? -1
                            : uptimeMillis == 0L ? 0 : 1) + 3, (char) (Color.green(0) + 6452),
                            40 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                            .getMethod("MediaMetadataCompat", Context.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                // The reflected static method returns a Boolean for this context. When it returns
                // false, the no_network string is shown and neither a loader nor a request starts.
                // A null return throws NullPointerException on unboxing.
                boolean available;
                try {
                    java.lang.Object[] args = {this};
                    available = (Boolean) ((java.lang.Class) ClassResolver.resolve(4
                            - KeyEvent.getDeadChar(0, 0), (char) (android.text.AndroidCharacter.getMirror('0') + 6404),
                            40 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                            .getMethod("MediaDescriptionCompat", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (available) {
                    // The loader is shown before any request. dismissDialogs later closes it on
                    // the post reply in onResponse and on a failed refresh or post in onResult.
                    showProgress();
                    // getMethod with null parameter types finds a static no-argument write, and
                    // invoke(null, null) calls it with no arguments.
                    try {
                        ((java.lang.Class) ClassResolver.resolve(3 - Color.red(0),
                                (char) View.MeasureSpec.getSize(0), (ViewConfiguration.getTapTimeout() >> 16) + 22))
                                .getMethod("write", null).invoke(null, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // DiningOptions.OPENDINING goes to a static method before the request is sent.
                    DiningOptions module = DiningOptions.OPENDINING;
                    try {
                        java.lang.Object[] args = {module};
                        int classKey = (KeyEvent.getMaxKeyCode() >> 16) + 3;
                        char classChar = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        float minVolume = AudioTrack.getMinVolume();
                        ((java.lang.Class) ClassResolver.resolve(classKey, classChar,
                                22 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                                .getMethod("IconCompatParcelizer", DiningOptions.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Set before the request goes out. onResponse for get_auth_grant_tag compares
                    // it, ignoring case, to decide whether to post the form. The string must match
                    // the case label there.
                    this.pendingRequestTag = "post_submit_feedback_tag";
                    java.lang.Object client = this.apiClient;
                    // The access token comes from a MemberSession held in a static field named
                    // setMenuPrepared on a resolved class. A null session or credentials object
                    // throws NullPointerException here, after the loader is already showing, and
                    // the click ends through sneakyThrow.
                    String accessToken = ((MemberSession) ((java.lang.Class) ClassResolver.resolve(3
                            - TextUtils.lastIndexOf("", '0'), (char) Color.blue(0),
                            (ViewConfiguration.getJumpTapTimeout() >> 16) + 44)).getField("setMenuPrepared").get(null))
                            .getCredentials().getAccessToken();
                    // The email stored under emailaddress and the access token go to the client's
                    // PlaybackStateCompat(String, String) method on apiClient. onResponse repeats
                    // this same call after a refresh token reply.
                    String email = this.preferences.getString("emailaddress");
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = email;
                        args[0] = accessToken;
                        ((java.lang.Class) ClassResolver.resolve(TextUtils.getOffsetBefore("", 0) + 3,
                                (char) (-1 - TextUtils.indexOf("", '0', 0, 0)),
                                25 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                                .getMethod("PlaybackStateCompat", String.class, String.class).invoke(client, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    // Shown through the same static message helper as the rating errors above.
                    String message = getString(R.string.no_network);
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = message;
                        args[0] = this;
                        int classKey = TextUtils.indexOf("", "") + 4;
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        ((java.lang.Class) ClassResolver.resolve(classKey,
                                (char) ((convertQuartSecToDecDegrees > 0.0 ? 1
                                : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 6452), KeyEvent.getDeadChar(0, 0) + 40))
                                .getMethod("MediaMetadataCompat", Context.class, String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Turns on each given star that is not already on, and never turns one off, which is why
     * callers clear the row first. An empty argument list does nothing.
     */
    private void setActivatedAll(View... viewArr) {
        for (View view : viewArr) {
            if (!view.isActivated()) {
                view.setActivated(true);
            }
        }
    }

    /**
     * Showing keeps any text already typed, so switching between ratings 1 and 2 keeps the reason.
     * Hiding also clears reasonInput, which is why submitForm sends a hidden reason as an empty
     * string.
     */
    private void toggleSection(LinearLayout section, EditText reasonInput, boolean show) {
        if (show) {
            section.setVisibility(View.VISIBLE);
            return;
        }
        section.setVisibility(View.GONE);
        reasonInput.setText("");
    }

    /**
     * Clears all five food stars. onClick calls it before lighting the new food rating.
     */
    private void deactivateMeals() {
        this.foodStar1.setActivated(false);
        this.foodStar2.setActivated(false);
        this.foodStar3.setActivated(false);
        this.foodStar4.setActivated(false);
        this.foodStar5.setActivated(false);
    }

    /**
     * Clears all five service stars before each service star tap lights its new prefix.
     */
    private void resetSecondGroup() {
        this.serviceStar1.setActivated(false);
        this.serviceStar2.setActivated(false);
        this.serviceStar3.setActivated(false);
        this.serviceStar4.setActivated(false);
        this.serviceStar5.setActivated(false);
    }

    /**
     * Clears all five value stars before each value star tap.
     */
    private void resetThirdGroup() {
        this.valueStar1.setActivated(false);
        this.valueStar2.setActivated(false);
        this.valueStar3.setActivated(false);
        this.valueStar4.setActivated(false);
        this.valueStar5.setActivated(false);
    }

    /**
     * Clears all five recommend stars before each recommend star tap.
     */
    private void resetFourthGroup() {
        this.recommendStar1.setActivated(false);
        this.recommendStar2.setActivated(false);
        this.recommendStar3.setActivated(false);
        this.recommendStar4.setActivated(false);
        this.recommendStar5.setActivated(false);
    }

    /**
     * Clears all five repeat stars before each repeat star tap.
     */
    private void resetFifthGroup() {
        this.repeatStar1.setActivated(false);
        this.repeatStar2.setActivated(false);
        this.repeatStar3.setActivated(false);
        this.repeatStar4.setActivated(false);
        this.repeatStar5.setActivated(false);
    }

    /**
     * Picks between the shared loaderDialog and a fresh ProgressDialog using the same two flags as
     * dismissDialogs. Both flags are set only in bindViews, so these two methods always handle the
     * same kind of dialog. With both flags true and loaderDialog null, no loader is shown.
     */
    private void showProgress() {
        try {
            if (this.useCustomLoader && this.customLoaderSupported) {
                Dialog dialog = this.loaderDialog;
                if (dialog != null) {
                    dialog.show();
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
                        // The static factory takes the context and the title and message resource
                        // ids, and must return a ProgressDialog. A null return makes setCancelable
                        // throw NullPointerException, which the RuntimeException catch below
                        // prints.
                        dialog = (ProgressDialog) ((java.lang.Class) ClassResolver.resolve(TextUtils.indexOf("",
                                "") + 4, (char) (6452 - Gravity.getAbsoluteGravity(0, 0)),
                                88 - android.text.AndroidCharacter.getMirror('0')))
                                .getMethod("RemoteActionCompatParcelizer", Context.class, int.class, int.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    this.progressDialog = dialog;
                    // Neither the back key nor a tap outside can close the dialog, so it stays up
                    // until dismissDialogs runs.
                    dialog.setCancelable(false);
                    this.progressDialog.setCanceledOnTouchOutside(false);
                    this.progressDialog.show();
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * loaderDialog is dismissed but kept for the next showProgress, while progressDialog is set to
     * null, so a second call finds nothing left to dismiss. A dialog that is not showing is left
     * alone.
     */
    private void dismissDialogs() {
        if (this.useCustomLoader && this.customLoaderSupported) {
            Dialog dialog = this.loaderDialog;
            if (dialog != null && dialog.isShowing()) {
                this.loaderDialog.dismiss();
            }
            return;
        }
        try {
            if (this.progressDialog != null && this.progressDialog.isShowing()) {
                this.progressDialog.dismiss();
                this.progressDialog = null;
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles successful replies by tag. A null tag throws NullPointerException from the string
     * switch, which sneakyThrow passes on, and unknown tags are ignored. result is used only
     * through toString, so a null result throws NullPointerException in the cases that read it.
     */
    @Override
    public <T> void onResponse(T result, String tag) {
        try {
            switch (tag) {
                // A refreshed session. The reply JSON updates the shared MemberSession, then the
                // same client call as in checkActivated goes out again with the new access token
                // and the stored email. A reply that is not valid JSON is printed, and the call
                // still goes out with whatever token the session already held.
                case "get_refresh_token_tag": {
                    try {
                        ((MemberSession) ((java.lang.Class) ClassResolver.resolve(3
                                - TextUtils.lastIndexOf("", '0', 0), (char) TextUtils.indexOf("", "", 0, 0),
                                44 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24))).getField("setMenuPrepared")
                                .get(null)).update(new JSONObject(result.toString()));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    java.lang.Object client = this.apiClient;
                    String accessToken = ((MemberSession) ((java.lang.Class) ClassResolver.resolve(View.combineMeasuredStates(0,
                            0) + 4, (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()),
                            (ViewConfiguration.getTapTimeout() >> 16) + 44)).getField("setMenuPrepared").get(null))
                            .getCredentials().getAccessToken();
                    String email = this.preferences.getString("emailaddress");
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = email;
                        args[0] = accessToken;
                        ((java.lang.Class) ClassResolver.resolve(3 - TextUtils.getCapsMode("", 0, 0),
                                (char) KeyEvent.normalizeMetaState(0), TextUtils.getCapsMode("", 0, 0) + 25))
                                .getMethod("PlaybackStateCompat", String.class, String.class).invoke(client, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    break;
                }
                // Stores authorizationGrant from the reply under saveODAccessToken. Invalid JSON
                // or a missing key throws JSONException, which is printed. The pendingRequestTag
                // check still follows, so submitForm can run without a fresh grant stored.
                case "get_auth_grant_tag":
                    try {
                        this.preferences.putString("saveODAccessToken",
                                new JSONObject(result.toString()).getString("authorizationGrant"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The tag stays set after this call, so a later grant reply in the same
                    // activity calls submitForm again.
                    if (this.pendingRequestTag.equalsIgnoreCase("post_submit_feedback_tag")) {
                        submitForm();
                    }
                    break;
                // The feedback post reply. The loader closes first, then handleResponse chooses
                // between the success overlay and an error message.
                case "post_submit_feedback_tag":
                    dismissDialogs();
                    handleResponse(result.toString());
                    break;
                default:
                    break;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads each row's rating as its highest lit star and collects the trimmed reasons and comment
     * into a HashMap under the KEY_ constants. It sends them with orderId through the client's
     * RemoteActionCompatParcelizer(String, HashMap) method. onClick always lights a prefix of
     * stars, so the highest lit star equals the count of lit stars. Ratings are sent as decimal
     * strings: a rating of 4 becomes the string 4.
     */
    private void submitForm() {
        try {
            long foodRating;
            long serviceRating;
            long valueRating;
            long recommendRating;
            // Starts at 3 because the repeat chain below has no branch of its own for star 3. When
            // star 3 is the highest one set, no branch assigns repeatRating and the 3 stays.
            long repeatRating = 3L;
            // Checked from star 5 down, so the first lit star found wins. With stars 1 to 3 lit,
            // the star 5 and star 4 checks fail and foodRating becomes 3.
            if (this.foodStar5.isActivated()) {
                foodRating = 5;
            } else if (this.foodStar4.isActivated()) {
                foodRating = 4;
            } else if (this.foodStar3.isActivated()) {
                foodRating = 3;
            } else if (this.foodStar2.isActivated()) {
                foodRating = 2;
            } else {
                // 0 cannot reach the request through the shown flow. pendingRequestTag is set only
                // after checkActivated found every row rated, and no click turns a whole row off.
                foodRating = this.foodStar1.isActivated() ? 1 : 0;
            }
            if (this.serviceStar5.isActivated()) {
                serviceRating = 5;
            } else if (this.serviceStar4.isActivated()) {
                serviceRating = 4;
            } else if (this.serviceStar3.isActivated()) {
                serviceRating = 3;
            } else if (this.serviceStar2.isActivated()) {
                serviceRating = 2;
            } else {
                serviceRating = this.serviceStar1.isActivated() ? 1 : 0;
            }
            if (this.valueStar5.isActivated()) {
                valueRating = 5;
            } else if (this.valueStar4.isActivated()) {
                valueRating = 4;
            } else if (this.valueStar3.isActivated()) {
                valueRating = 3;
            } else if (this.valueStar2.isActivated()) {
                valueRating = 2;
            } else {
                valueRating = this.valueStar1.isActivated() ? 1 : 0;
            }
            if (this.recommendStar5.isActivated()) {
                recommendRating = 5;
            } else if (this.recommendStar4.isActivated()) {
                recommendRating = 4;
            } else if (this.recommendStar3.isActivated()) {
                recommendRating = 3;
            } else if (this.recommendStar2.isActivated()) {
                recommendRating = 2;
            } else {
                recommendRating = this.recommendStar1.isActivated() ? 1 : 0;
            }
            if (this.repeatStar5.isActivated()) {
                repeatRating = 5;
            } else if (this.repeatStar4.isActivated()) {
                repeatRating = 4;
            } else if (!this.repeatStar3.isActivated()) {
                repeatRating = this.repeatStar2.isActivated() ? 2 : this.repeatStar1.isActivated() ? 1 : 0;
            }
            // toggleSection emptied every hidden reason, so those are sent as empty strings. trim
            // also turns a reason made only of spaces into an empty string.
            String foodWhy = this.foodReason.getText().toString().trim();
            String serviceWhy = this.serviceReason.getText().toString().trim();
            String valueWhy = this.valueReason.getText().toString().trim();
            String repeatWhy = this.repeatReason.getText().toString().trim();
            String comments = this.commentsInput.getText().toString().trim();
            // A raw HashMap with String keys and values. The client method is looked up with
            // HashMap.class as its parameter type, so the argument has to be a HashMap.
            HashMap hashMap = new HashMap();
            hashMap.put(KEY_COMMENTS, comments);
            hashMap.put(KEY_FOOD, foodRating + "");
            hashMap.put(KEY_FOOD_WHY, foodWhy);
            hashMap.put(KEY_SERVICE, serviceRating + "");
            hashMap.put(KEY_SERVICE_WHY, serviceWhy);
            hashMap.put(KEY_VALUE, valueRating + "");
            hashMap.put(KEY_VALUE_WHY, valueWhy);
            hashMap.put(KEY_RECOMMEND, recommendRating + "");
            hashMap.put(KEY_REPEAT, repeatRating + "");
            hashMap.put(KEY_REPEAT_WHY, repeatWhy);
            java.lang.Object client = this.apiClient;
            // orderId is null when the intent carried no extra, and it is passed on as it is.
            String currentOrderId = this.orderId;
            try {
                java.lang.Object[] args = new java.lang.Object[2];
                args[1] = hashMap;
                args[0] = currentOrderId;
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                ((java.lang.Class) ClassResolver.resolve(3
                        - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                        (char) (android.os.Process.getThreadPriority(0) + 20 >> 6), 25 - View.getDefaultSize(0, 0)))
                        .getMethod("RemoteActionCompatParcelizer", String.class, HashMap.class).invoke(client, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Handles failed replies by tag. As in onResponse, a null tag throws from the switch and
     * unknown tags are ignored. A failed refresh only closes the loader, a failed grant asks for a
     * new grant, and a failed post closes the loader and shows the error.
     */
    @Override
    public void onResult(java.lang.Object result, String tag) {
        try {
            switch (tag) {
                case "get_refresh_token_tag":
                    dismissDialogs();
                    break;
                // Reads the email, the account id and the refresh token, in that order, and calls
                // the client's write(email, accountId, refreshToken). Each session read goes
                // through the same static setMenuPrepared field, and a null session throws
                // NullPointerException. The loader stays up while this second request runs.
                case "get_auth_grant_tag": {
                    // Retries the grant request with the stored refresh token
                    java.lang.Object client = this.apiClient;
                    String email = this.preferences.getString("emailaddress");
                    String accountId = ((MemberSession) ((java.lang.Class) ClassResolver.resolve((ViewConfiguration.getKeyRepeatDelay()
                            >> 16) + 4, (char) Color.argb(0, 0, 0, 0), 44 - View.resolveSizeAndState(0, 0, 0)))
                            .getField("setMenuPrepared").get(null)).getAccountId();
                    String refreshToken = ((MemberSession) ((java.lang.Class) ClassResolver.resolve(4
                            - (android.os.Process.myTid() >> 22),
                            (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                            TextUtils.getOffsetBefore("", 0) + 44)).getField("setMenuPrepared").get(null))
                            .getCredentials().getRefreshToken();
                    try {
                        java.lang.Object[] args = new java.lang.Object[3];
                        args[2] = refreshToken;
                        args[1] = accountId;
                        args[0] = email;
                        ((java.lang.Class) ClassResolver.resolve(TextUtils.lastIndexOf("", '0') + 4,
                                (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                (KeyEvent.getMaxKeyCode() >> 16) + 25))
                                .getMethod("write", String.class, String.class, String.class).invoke(client, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    break;
                }
                // The error text is shown through the same static IconCompatParcelizer(Context,
                // Object) helper that handleResponse uses for a reply it cannot parse.
                case "post_submit_feedback_tag": {
                    dismissDialogs();
                    // result.toString() throws on a null error object. That exception is rethrown by
                    // sneakyThrow.
                    String errorText = result.toString();
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = errorText;
                        args[0] = this;
                        ((java.lang.Class) ClassResolver.resolve(4 - View.MeasureSpec.getSize(0),
                                (char) ((ViewConfiguration.getTouchSlop() >> 8) + 6452), 40 - Color.red(0)))
                                .getMethod("IconCompatParcelizer", Context.class, java.lang.Object.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    break;
                }
                default:
                    break;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Treats any reply body that parses as a JSON object as success. The parsed object is
     * discarded, so its contents are never inspected. An empty or null string does nothing: the
     * loader is already closed and no message appears. A body that fails to parse is shown as an
     * error instead of the overlay.
     */
    private void handleResponse(String str) {
        if (!TextUtils.isEmpty(str)) {
            try {
                new JSONObject(str);
                // These static flags are set before the overlay appears and stay set after this
                // activity is gone.
                FeedbackFlags.submitted = true;
                OrderFlags.refreshRequired = true;
                this.successOverlay.setVisibility(View.VISIBLE);
                this.successMessage.setText(getResources().getString(R.string.feedback_success));
            } catch (java.lang.Exception e) {
                e.printStackTrace();
                try {
                    java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = str;
                    args[0] = this;
                    ((java.lang.Class) ClassResolver.resolve(4 - View.MeasureSpec.getSize(0),
                            (char) ((ViewConfiguration.getTouchSlop() >> 8) + 6452), 40 - Color.red(0)))
                            .getMethod("IconCompatParcelizer", Context.class, java.lang.Object.class)
                            .invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    throw sneakyThrow(cause != null ? cause : t);
                }
            }
        }
    }

    // Decodes a name from ENCODED_NAMES; the arguments select its length, start offset and first character
    private static String decodeName(byte lengthKey, byte offsetKey, int startKey) {
        // The length is 26 - lengthKey × 8, so a lengthKey of 1 gives 18 characters and 2 gives
        // 10. The first character is 99 - startKey × 2, and each later one is the previous value
        // minus the next table byte minus 7, cast to a byte. index starts at 28 - offsetKey × 25
        // and is incremented before each read, so the first byte read is at 29 - offsetKey × 25. A
        // byte past the table's end throws ArrayIndexOutOfBoundsException.
        int length = 26 - lengthKey * 8;
        int index = 28 - offsetKey * 25;
        byte[] table = OrderActivity.ENCODED_NAMES;
        int value = 99 - startKey * 2;
        // A length of 0 fails at chars[0] and a negative length fails here, because the first
        // character is written before the length is compared.
        byte[] chars = new byte[length];
        int last = length - 1;
        int position;
        if (table == null) {
            position = 0;
            value = value + -index - 7;
        } else {
            position = 0;
        }
        while (true) {
            chars[position] = (byte) value;
            index++;
            if (position == last) {
                // The deprecated String(byte[], int) constructor with a high byte of 0 maps each
                // byte to a char from 0 to 255.
                return new String(chars, 0);
            }
            position++;
            value = value + -table[index] - 7;
        }
    }

    /**
     * Runs a third cached check, with a 1863 ms reuse window, when the base context is attached,
     * which happens before onCreate. A null context or a null application context skips the check
     * and attaches directly. The check gets the application context, this instance's hash code, 32
     * and a CheckToken.
     */
    @Override
    public void attachBaseContext(Context context) {
        long lastCheck = ContextCheck.lastCheckTime;
        ContextCheckResult checkResult;
        if (lastCheck != -1L && lastCheck + 1863L >= android.os.SystemClock.elapsedRealtime()) {
            checkResult = ContextCheck.cachedResult;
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
            checkResult = ContextCheck.check(applicationContext, hashCode(), 32, new CheckToken(-470557703));
            ContextCheck.cachedResult = checkResult;
            ContextCheck.lastCheckTime = android.os.SystemClock.elapsedRealtime();
        }
        int expected = checkResult.expectedValue();
        int actual = checkResult.actualValue();
        if (actual != expected) {
            new TamperReport(actual, expected, TamperKind.CONTEXT);
            // Deliberately fails when the check does not match
            int[] values = new int[actual];
            // Every value of actual throws before the Toast. A negative size fails the allocation,
            // and 0 makes lastIndex -1. For a positive value, actual × lastIndex is a product of
            // two consecutive integers and so is even, which makes the index -1.
            // super.attachBaseContext is never reached on a mismatch.
            int lastIndex = actual - 1;
            values[lastIndex] = 1;
            Toast.makeText(null, values[actual * lastIndex % 2 - 1], 1).show();
        }
        super.attachBaseContext(context);
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    /**
     * Returns null until attachBaseContext has passed a context to super, the case that onCreate
     * handles with its reflective lookup.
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

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable leaves with its original type,
        // and the RuntimeException return type is never produced. Callers write throw
        // sneakyThrow(x) only to satisfy the compiler. Checked exceptions such as JSONException or
        // NoSuchMethodException therefore escape from methods that declare none.
        throw (T) thrown;
    }
}
