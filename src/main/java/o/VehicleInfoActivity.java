package o;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Build;
import android.os.Bundle;
import android.telephony.cdma.CdmaCellLocation;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Screen that collects vehicle make, model and color during checkout, saves them to the basket one
 * at a time and then routes to the next payment or summary screen. Several collaborators are
 * loaded through ClassResolver, so their classes and method names appear only as strings and
 * resolver arguments.
 */
public class VehicleInfoActivity extends BaseActivity implements View.OnClickListener, ResponseCallback, ColorOptionAdapter.OnColorClickListener {
    public static final byte[] ENCODED_DATA = {101, -47, -54, 103, 20, -3, 21, 4, 1, 2, -47, 58, 22,
            7, -59, 26, 41, 24, -4, 20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1,
            5, 26, -4, 13, 6};
    public static final int ENCODING_SEED;
    Dialog customLoader;
    java.lang.Object apiClient;
    Cart basket;
    int screenHeight;
    private TextView makeLabel;
    boolean customLoaderAvailable;
    RelativeLayout headerLayout;
    private TextView continueButton;
    private EditText additionalInfoInput;
    private EditText makeInput;
    private RecyclerView colorList;
    ImageView backButton;
    ImageView menuIcon;
    private boolean configFlagEnabled;
    private boolean additionalInfoEnabled;
    private TextView colorLabel;
    private TextView infoText;
    private TextView descriptionText;
    private TextView additionalInfoLabel;
    private EditText colorInput;
    private ProgressDialog progressDialog;
    PreferencesStore preferences;
    AccessibilityManager accessibilityManager;
    private TextView modelLabel;
    private EditText modelInput;
    private ImageView vehicleImage;
    private TextView makeHint;
    TextView titleText;
    ColorOptionAdapter colorAdapter;
    int screenWidth;
    StoreInfo store;
    private TextView colorHint;
    boolean customLoaderEnabled;
    private RelativeLayout contentLayout;
    private TextView modelHint;
    /**
     * The same list object is shared with colorAdapter. When built from resources, "others" is
     * always the last entry.
     */
    ArrayList<ListItem> colorOptions = new ArrayList<>();
    ArrayList<VehicleAttribute> vehicleAttributes = new ArrayList<>();
    String makeValue = "";
    String modelValue = "";
    String colorValue = "";
    String additionalInfoValue = "";
    String makeId = "";
    String modelId = "";
    String colorId = "";
    boolean makeSaved = false;
    boolean modelSaved = false;
    boolean colorSaved = false;
    boolean makeRequired = false;
    boolean modelRequired = false;
    boolean colorRequired = false;
    /**
     * Holds "", "make", "model" or "color", and onResponse uses it to decide which save follows.
     */
    String currentStep = "";
    String basketIdExtra = "";
    String payableTotal = "";
    String total = "";
    String couponDiscount = "";
    boolean showCouponLayout = false;
    private boolean summaryWithTotals = false;
    private boolean additionalInfoRequired = false;
    private boolean fromPlaceOrderScreen = false;
    /**
     * Keeps the floating hint labels in step with the three inputs. See updateHints.
     */
    private TextWatcher hintWatcher = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable editable) {
            VehicleInfoActivity.this.updateHints();
        }

        @Override
        public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence sequence, int start, int before, int count) {}
    };

    static {
        ENCODING_SEED = 94;
    }

    /**
     * Starts the activity itself. The returned intent has already been used, so starting it again
     * opens a second screen. The payable total is the after-coupon amount only when
     * showCouponLayout is true.
     */
    public static Intent newIntent(Context context, String basketId, boolean showCouponLayout, Cart basket, StoreInfo store) {
        Intent intent = new Intent(context, VehicleInfoActivity.class);
        intent.putExtra("BasketID", basketId);
        if (showCouponLayout) {
            intent.putExtra("payableTotal", basket.getPayableTotal());
        } else {
            intent.putExtra("payableTotal", basket.getTotal());
        }
        intent.putExtra("balancePayable", basket.getTotal());
        // The key is spelled "couponDiscountt", and any reader must use exactly that spelling.
        intent.putExtra("couponDiscountt", basket.getCouponDiscount());
        intent.putExtra("total", basket.getTotal());
        intent.putExtra("showCouponLayout", showCouponLayout);
        intent.putExtra("Store", store);
        intent.putExtra("basket", basket);
        context.startActivity(intent);
        return intent;
    }

    /**
     * Like newIntent but with totals passed in as strings and no basket id, and it also starts the
     * activity.
     */
    public static Intent newIntentWithStore(Context context, boolean showCouponLayout, boolean mayWeSuggest, String payableTotal,
            String couponDiscount, String balancePayable, StoreInfo store, Cart basket) {
        Intent intent = new Intent(context, VehicleInfoActivity.class);
        intent.putExtra("payableTotal", payableTotal);
        intent.putExtra("Store", store);
        intent.putExtra("couponDiscountt", couponDiscount);
        intent.putExtra("balancePayable", balancePayable);
        intent.putExtra("showCouponLayout", showCouponLayout);
        intent.putExtra("isMayWeSuggest", mayWeSuggest);
        intent.putExtra("basket", basket);
        context.startActivity(intent);
        return intent;
    }

    @Override
    public void onCreate(Bundle bundle) {
        try {
            // Integrity checks, cached for a short time
            long appCheckTime = AppCheckCache.lastCheckTime;
            appCheck: {
                AppCheckResult appResult;
                // The last check result is reused for 1910 ms of elapsedRealtime. lastCheckTime -1
                // means no check has run yet. Both checks run before super.onCreate, so a mismatch
                // stops the activity before any view exists.
                if (appCheckTime != -1L && appCheckTime + 1910L >= android.os.SystemClock.elapsedRealtime()) {
                    appResult = AppCheckCache.cachedResult;
                } else {
                    Context baseContext = getBaseContext();
                    // When the base context is not attached yet, a context is fetched from a
                    // static method whose class and method names come from decodeString.
                    if (baseContext == null) {
                        byte seed = (byte) ENCODED_DATA[8];
                        byte seedCopy = (byte) seed;
                        java.lang.Class<?> holderClass = java.lang.Class.forName(decodeString(seed,
                                seedCopy, (byte) seedCopy));
                        byte methodSeed = (byte) (ENCODED_DATA[8] - 1);
                        byte methodSeedCopy = (byte) methodSeed;
                        baseContext = (Context) holderClass.getMethod(decodeString(methodSeed, methodSeedCopy,
                                (byte) methodSeedCopy)).invoke(null, (java.lang.Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    // With no context at all this check is skipped, not failed.
                    if (baseContext == null) {
                        break appCheck;
                    }
                    appResult = AppCheckCache.check(baseContext, hashCode());
                    AppCheckCache.cachedResult = appResult;
                    AppCheckCache.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = appResult.expectedValue();
                int actual = appResult.actualValue();
                // A mismatch is reported and then thrown as a RuntimeException carrying the actual
                // value, which aborts onCreate.
                if (actual != expected) {
                    new CheckFailureReport(actual, expected, CheckKind.APP_CHECK);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            long detailedCheckTime = DetailedCheckCache.lastCheckTime;
            detailedCheck: {
                DetailedCheckResult detailedResult;
                // Second check with its own cache, a 1973 ms window and extra detail strings
                // included in the failure report.
                if (detailedCheckTime != -1L && detailedCheckTime + 1973L >= android.os.SystemClock.elapsedRealtime()) {
                    detailedResult = DetailedCheckCache.cachedResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte seed = (byte) ENCODED_DATA[8];
                        byte seedCopy = (byte) seed;
                        java.lang.Class<?> holderClass = java.lang.Class.forName(decodeString(seed,
                                seedCopy, (byte) seedCopy));
                        byte methodSeed = (byte) (ENCODED_DATA[8] - 1);
                        byte methodSeedCopy = (byte) methodSeed;
                        baseContext = (Context) holderClass.getMethod(decodeString(methodSeed, methodSeedCopy,
                                (byte) methodSeedCopy)).invoke(null, (java.lang.Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break detailedCheck;
                    }
                    detailedResult = DetailedCheckCache.check(baseContext, hashCode(), 4);
                    DetailedCheckCache.cachedResult = detailedResult;
                    DetailedCheckCache.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = detailedResult.expectedValue();
                int actual = detailedResult.actualValue();
                if (actual != expected) {
                    List<String> details = new ArrayList<>();
                    details.add(detailedResult.firstDetail());
                    details.add(detailedResult.secondDetail());
                    new CheckFailureReport(actual, expected, CheckKind.DETAILED_CHECK, details);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            super.onCreate(bundle);
            setContentView(R.layout.activity_vehicle_info);
            screenWidth = getScreenWidth();
            screenHeight = getScreenHeight();
            // The preferences field must be assigned here, because goNext and getBasketId read it
            // later.
            fromPlaceOrderScreen = (preferences = new PreferencesStore(this))
                    .getBoolean("isFromPlaceOrdercreen");
            String screenName = getClass().getSimpleName();
            java.lang.Object client;
            // The API client receives this activity both as the Context and as the
            // ResponseCallback, so onResponse and onResult below get its callbacks. The screen
            // name passed in is the simple class name.
            try {
                // API client is loaded through the class resolver
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = screenName;
                args[1] = this;
                args[0] = this;
                client = ((java.lang.Class) ClassResolver.resolve(3 - (android.os.Process.myTid() >> 22),
                        (char) (android.os.Process.myPid() >> 22), TextUtils.lastIndexOf("", '0', 0, 0) + 26))
                        .getDeclaredConstructor(Context.class, ResponseCallback.class, String.class).newInstance(args);
            } catch (Throwable e) {
                // Reflection wraps failures of the target in InvocationTargetException. Rethrowing
                // the cause lets the original exception surface. Every resolver call in this class
                // repeats this unwrapping.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            apiClient = client;
            // This must be set before loadData, which sends the accessibility announcement through
            // it.
            accessibilityManager = (AccessibilityManager) getSystemService("accessibility");
            // Order matters. adjustLayoutParams and setupViewTags use the views found by
            // initViews, and loadData fills those views. Because initViews attaches hintWatcher
            // first, loadData's setText calls already update the hints.
            initViews();
            adjustLayoutParams();
            setClickListeners();
            setupViewTags();
            loadData();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Looks up every view and passes the continue button, back button, title and description to
     * the resolved "read" method along with their text. It also creates the custom loader and
     * reads the loader and additional-info flags that later methods depend on.
     */
    private void initViews() {
        try {
            headerLayout = (RelativeLayout) findViewById(R.id.header_layout);
            menuIcon = (ImageView) findViewById(R.id.header_menu_icon);
            this.titleText = (TextView) findViewById(R.id.header_title);
            this.backButton = (ImageView) findViewById(R.id.header_back_button);
            contentLayout = (RelativeLayout) findViewById(R.id.content_layout);
            vehicleImage = (ImageView) findViewById(R.id.vehicle_image);
            infoText = (TextView) findViewById(R.id.info_text);
            this.descriptionText = (TextView) findViewById(R.id.description_text);
            colorList = (RecyclerView) findViewById(R.id.color_list);
            colorInput = (EditText) findViewById(R.id.color_input);
            colorLabel = (TextView) findViewById(R.id.color_label);
            makeInput = (EditText) findViewById(R.id.make_input);
            makeLabel = (TextView) findViewById(R.id.make_label);
            modelInput = (EditText) findViewById(R.id.model_input);
            modelLabel = (TextView) findViewById(R.id.model_label);
            // The continue button's current text is passed along with the view, so the layout text
            // is what "read" receives.
            TextView view = (TextView) findViewById(R.id.continue_button);
            continueButton = view;
            String buttonText = view.getText().toString();
            try {
                java.lang.Object[] args = new java.lang.Object[4];
                args[3] = false;
                args[2] = "button";
                args[1] = buttonText;
                args[0] = view;
                int classIndex = (ViewConfiguration.getEdgeSlop() >> 16) + 4;
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                ((java.lang.Class) ClassResolver.resolve(classIndex,
                        (char) (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                        View.MeasureSpec.getSize(0) + 44))
                        .getMethod("read", View.class, String.class, String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            colorHint = (TextView) findViewById(R.id.color_hint);
            modelHint = (TextView) findViewById(R.id.model_hint);
            makeHint = (TextView) findViewById(R.id.make_hint);
            colorInput.addTextChangedListener(hintWatcher);
            makeInput.addTextChangedListener(hintWatcher);
            modelInput.addTextChangedListener(hintWatcher);
            additionalInfoInput = (EditText) findViewById(R.id.additional_info_input);
            additionalInfoLabel = (TextView) findViewById(R.id.additional_info_label);
            this.titleText.setText(getString(R.string.vehicle_info_title));
            menuIcon.setVisibility(View.GONE);
            this.backButton.setVisibility(View.VISIBLE);
            this.backButton.requestFocus();
            ImageView backButton = this.backButton;
            String backDescription = getResources().getString(R.string.back_button);
            try {
                java.lang.Object[] args = new java.lang.Object[4];
                args[3] = false;
                args[2] = "button";
                args[1] = backDescription;
                args[0] = backButton;
                // myTid() >> 22 is 0 for any thread id below 2^22, which gives class index 4 in
                // the usual case.
                int classIndex = (android.os.Process.myTid() >> 22) + 4;
                char classKey = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                ((java.lang.Class) ClassResolver.resolve(classIndex, classKey,
                        (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 43))
                        .getMethod("read", View.class, String.class, String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            boolean booleanValue;
            try {
                java.lang.Object[] args = {this};
                float complexToFloat = TypedValue.complexToFloat(0);
                float length = PointF.length(0.0F, 0.0F);
                booleanValue = (Boolean) ((java.lang.Class) ClassResolver.resolve(4
                        - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                        (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), KeyEvent.getDeadChar(0, 0) + 44))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // showLoading and hideLoading use the custom loader only when both this flag and
            // customLoaderEnabled are true.
            customLoaderAvailable = booleanValue;
            customLoaderEnabled = getResources().getBoolean(R.bool.custom_loader_enabled);
            Dialog dialog;
            try {
                java.lang.Object[] args = {this};
                dialog = (Dialog) ((java.lang.Class) ClassResolver.resolve((ViewConfiguration.getWindowTouchSlop()
                        >> 8) + 4, (char) (TextUtils.lastIndexOf("", '0') + 1), TextUtils.lastIndexOf("", '0', 0) + 45))
                        .getMethod("ParcelableVolumeInfo", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            customLoader = dialog;
            additionalInfoEnabled = getResources().getBoolean(R.bool.additional_info_enabled);
            TextView titleText = this.titleText;
            String title = getString(R.string.vehicle_info_title);
            try {
                java.lang.Object[] args = new java.lang.Object[4];
                args[3] = true;
                args[2] = "";
                args[1] = title;
                args[0] = titleText;
                ((java.lang.Class) ClassResolver.resolve((ViewConfiguration.getKeyRepeatTimeout()
                        >> 16) + 4, (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                        TextUtils.lastIndexOf("", '0') + 45))
                        .getMethod("read", View.class, String.class, String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            TextView descriptionText = this.descriptionText;
            String description = getString(R.string.vehicle_info_description);
            try {
                java.lang.Object[] args = new java.lang.Object[4];
                args[3] = true;
                args[2] = "";
                args[1] = description;
                args[0] = descriptionText;
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                ((java.lang.Class) ClassResolver.resolve((packedPositionForGroup < 0L ? -1
                        : packedPositionForGroup == 0L ? 0 : 1) + 4,
                        (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 44))
                        .getMethod("read", View.class, String.class, String.class, boolean.class).invoke(null, args);
                return;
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
     * Sizes views as fractions of the screen, truncated to whole pixels. For a 1080 x 1920 screen,
     * the header is (int)(0.0899 * 1920) = 172, horizontalMargin is (int)(0.037 * 1080) = 39 and
     * the back button is 93 x 93. The casts require the parent types in the layout to stay as
     * written, or a ClassCastException is thrown.
     */
    private void adjustLayoutParams() {
        double height = screenHeight;
        int headerHeight = (int) (0.0899 * height);
        double width = screenWidth;
        int horizontalMargin = (int) (0.037 * width);
        int backButtonSize = (int) (0.0864 * width);
        int continueButtonHeight = (int) (0.085 * height);
        int imageTopMargin = (int) (0.0746 * height);
        int imageWidth = (int) (width * 0.3704);
        int imageHeight = (int) (0.1493 * height);
        int descriptionTopMargin = (int) (0.0373 * height);
        int listTopMargin = (int) (0.0224 * height);
        int inputTopMargin = (int) (0.0149 * height);
        // Example: 1920 * 0.0075 = 14.4, which becomes 14 px.
        int smallMargin = (int) (height * 0.0075);
        LinearLayout.LayoutParams headerParams = (LinearLayout.LayoutParams) headerLayout.getLayoutParams();
        headerParams.height = headerHeight;
        headerLayout.setLayoutParams(headerParams);
        LinearLayout.LayoutParams backButtonParams = (LinearLayout.LayoutParams) backButton.getLayoutParams();
        backButtonParams.setMargins(horizontalMargin, 0, horizontalMargin, 0);
        backButtonParams.width = backButtonSize;
        backButtonParams.height = backButtonSize;
        backButton.setLayoutParams(backButtonParams);
        FrameLayout.LayoutParams contentParams = (FrameLayout.LayoutParams) contentLayout.getLayoutParams();
        contentParams.setMargins(horizontalMargin, 0, horizontalMargin, 0);
        contentLayout.setLayoutParams(contentParams);
        RelativeLayout.LayoutParams imageParams = (RelativeLayout.LayoutParams) vehicleImage.getLayoutParams();
        imageParams.setMargins(0, imageTopMargin, 0, 0);
        imageParams.width = imageWidth;
        imageParams.height = imageHeight;
        vehicleImage.setLayoutParams(imageParams);
        RelativeLayout.LayoutParams descriptionParams = (RelativeLayout.LayoutParams) descriptionText.getLayoutParams();
        descriptionParams.setMargins(0, descriptionTopMargin, 0, 0);
        descriptionText.setLayoutParams(descriptionParams);
        RelativeLayout.LayoutParams listParams = (RelativeLayout.LayoutParams) colorList.getLayoutParams();
        listParams.setMargins(0, listTopMargin, 0, 0);
        colorList.setLayoutParams(listParams);
        RelativeLayout.LayoutParams colorInputParams = (RelativeLayout.LayoutParams) colorInput.getLayoutParams();
        colorInputParams.setMargins(0, inputTopMargin, 0, 0);
        colorInput.setLayoutParams(colorInputParams);
        RelativeLayout.LayoutParams colorLabelParams = (RelativeLayout.LayoutParams) colorLabel.getLayoutParams();
        colorLabelParams.setMargins(0, smallMargin, 0, 0);
        colorLabel.setLayoutParams(colorLabelParams);
        RelativeLayout.LayoutParams makeInputParams = (RelativeLayout.LayoutParams) makeInput.getLayoutParams();
        makeInputParams.setMargins(0, inputTopMargin, 0, smallMargin);
        makeInput.setLayoutParams(makeInputParams);
        RelativeLayout.LayoutParams modelInputParams = (RelativeLayout.LayoutParams) modelInput.getLayoutParams();
        modelInputParams.setMargins(0, inputTopMargin, 0, smallMargin);
        modelInput.setLayoutParams(modelInputParams);
        RelativeLayout.LayoutParams continueParams = (RelativeLayout.LayoutParams) continueButton.getLayoutParams();
        continueParams.height = continueButtonHeight;
        continueButton.setLayoutParams(continueParams);
        RelativeLayout.LayoutParams additionalInfoParams = (RelativeLayout.LayoutParams) additionalInfoInput.getLayoutParams();
        additionalInfoParams.setMargins(0, inputTopMargin, 0, smallMargin);
        additionalInfoInput.setLayoutParams(additionalInfoParams);
    }

    private void setClickListeners() {
        continueButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
    }

    // Applies the fonts looked up through the class resolver
    private void setupViewTags() {
        try {
            if (getResources().getBoolean(R.bool.scale_title_text)) {
                titleText.setTextScaleX(1.2F);
            }
            float minVolume = AudioTrack.getMinVolume();
            int classIndex = 4 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            char classKey = (char) (TextUtils.getCapsMode("", 0, 0) + 6452);
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            java.lang.Object titleFont = ((java.lang.Class) ClassResolver.resolve(classIndex, classKey,
                    39 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)))
                    .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            View[] titleViews = {titleText, continueButton};
            try {
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = titleViews;
                args[1] = titleFont;
                args[0] = this;
                int methodClassIndex = 3 - (byte) KeyEvent.getModifierMetaStateMask();
                char methodClassKey = (char) (6452 - KeyEvent.keyCodeFromString(""));
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                ((java.lang.Class) ClassResolver.resolve(methodClassIndex, methodClassKey,
                        (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 40))
                        .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            java.lang.Object bodyFont = ((java.lang.Class) ClassResolver.resolve((ViewConfiguration.getMaximumDrawingCacheSize()
                    >> 24) + 4, (char) ((android.os.Process.myPid() >> 22) + 6452), View.getDefaultSize(0, 0) + 40))
                    .getField("RemoteActionCompatParcelizer").get(null);
            View[] bodyViews = {descriptionText, colorInput,
                    makeInput, modelInput,
                    additionalInfoInput};
            try {
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = bodyViews;
                args[1] = bodyFont;
                args[0] = this;
                ((java.lang.Class) ClassResolver.resolve(4
                        - (ViewConfiguration.getJumpTapTimeout() >> 16),
                        (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 6452),
                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 40))
                        .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            float scrollFriction = ViewConfiguration.getScrollFriction();
            java.lang.Object infoFont = ((java.lang.Class) ClassResolver.resolve(5
                    - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                    (char) (6451 - TextUtils.indexOf("", '0', 0, 0)), MotionEvent.axisFromString("") + 41))
                    .getField("RemoteActionCompatParcelizer").get(null);
            View[] infoViews = {infoText};
            try {
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = infoViews;
                args[1] = infoFont;
                args[0] = this;
                float frictionAgain = ViewConfiguration.getScrollFriction();
                int methodClassIndex = (frictionAgain > 0.0F ? 1 : frictionAgain == 0.0F ? 0 : -1) + 3;
                char methodClassKey = (char) (6452 - (KeyEvent.getMaxKeyCode() >> 16));
                long uptimeMillis = android.os.SystemClock.uptimeMillis();
                ((java.lang.Class) ClassResolver.resolve(methodClassIndex, methodClassKey,
                        41 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                        .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
                return;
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
     * Fills the screen from the launch intent and the basket's vehicle attributes, builds the
     * color choices from resources and announces the screen when accessibility is on.
     */
    private void loadData() {
        try {
            int optionIndex = 0;
            int classIndex = 4 - Color.blue(0);
            char classKey = (char) View.combineMeasuredStates(0, 0);
            float complexToFloat = TypedValue.complexToFloat(0);
            // The flag is true only when the static field is non-null and its ConfigFlag reports
            // enabled. goNext uses it to choose the next screen.
            configFlagEnabled = ((java.lang.Class) ClassResolver.resolve(classIndex, classKey,
                    44 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1))).getField("setMenuPrepared")
                    .get(null) != null
                    && ((ConfigFlag) ((java.lang.Class) ClassResolver.resolve(View.MeasureSpec.getSize(0)
                    + 4, (char) Drawable.resolveOpacity(0, 0), 44 - KeyEvent.keyCodeFromString("")))
                    .getField("setMenuPrepared").get(null)).isEnabled();
            if (!additionalInfoEnabled) {
                additionalInfoInput.setVisibility(View.GONE);
                additionalInfoLabel.setVisibility(View.GONE);
                // With the additional-info field hidden, model becomes the last input.
                modelInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
            }
            Intent intent = getIntent();
            if (intent != null) {
                String payable = payableTotal = intent.getStringExtra("payableTotal");
                try {
                    java.lang.Object[] args = {payable};
                    int methodClassIndex = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 4;
                    char methodClassKey = (char) (TextUtils.lastIndexOf("", '0', 0) + 6453);
                    float length = PointF.length(0.0F, 0.0F);
                    ((java.lang.Class) ClassResolver.resolve(methodClassIndex, methodClassKey,
                            (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 40)).getMethod("RatingCompat", String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                total = intent.getStringExtra("total");
                showCouponLayout = intent.getBooleanExtra("showCouponLayout",
                        false);
                store = (StoreInfo) intent.getSerializableExtra("Store");
                intent.getStringExtra("GiftBalance");
                basket = (Cart) intent.getSerializableExtra("basket");
            }
            Cart currentBasket = basket;
            // Attributes are matched by substring of the lower-cased name, checked in the order
            // make, model, color. A name containing both "make" and "model" counts as make. A
            // later attribute with a matching name overwrites an earlier one. If no attribute
            // matches, the id stays "" and that empty id is what saveValue sends.
            if (currentBasket != null && currentBasket.getVehicleAttributes() != null
                    && basket.getVehicleAttributes().size() > 0) {
                ArrayList<VehicleAttribute> attributes = (ArrayList) basket.getVehicleAttributes();
                vehicleAttributes = attributes;
                if (attributes != null && !attributes.isEmpty()) {
                    for (int attributeIndex = 0; attributeIndex < vehicleAttributes.size(); attributeIndex++) {
                        VehicleAttribute attribute = vehicleAttributes.get(attributeIndex);
                        long attributeId = attribute.getId();
                        String name = attribute.getName().toLowerCase();
                        if (name.contains("make")) {
                            makeId = String.valueOf(attributeId);
                            makeRequired = attribute.isRequired();
                            makeValue = attribute.getValue();
                        } else if (name.contains("model")) {
                            modelId = String.valueOf(attributeId);
                            modelRequired = attribute.isRequired();
                            modelValue = attribute.getValue();
                        } else if (name.contains("color")) {
                            colorId = String.valueOf(attributeId);
                            colorRequired = attribute.isRequired();
                            colorValue = attribute.getValue();
                        }
                    }
                }
            }
            // With additional info enabled, every field is required whatever the basket attributes
            // say.
            if (additionalInfoEnabled) {
                makeRequired = true;
                modelRequired = true;
                colorRequired = true;
                additionalInfoRequired = true;
            }
            colorAdapter = new ColorOptionAdapter(this, colorOptions, screenWidth, screenHeight, this);
            androidx.recyclerview.widget.LinearLayoutManager manager = new androidx.recyclerview.widget.LinearLayoutManager(this,
                    0, false);
            colorList.setLayoutManager(manager);
            colorList.setAdapter(colorAdapter);
            // getInteger returns an int, so colorCount is never null after boxing. Only the count
            // decides whether color options are built.
            Integer colorCount = getResources().getInteger(R.integer.vehicle_color_count);
            // Cleared and refilled, not reassigned, so the list stays the same object that was
            // handed to the ColorAdapter constructor.
            colorOptions.clear();
            int selectedCount;
            if (colorCount != null && colorCount.intValue() > 0) {
                Resources resources = getResources();
                selectedCount = 0;
                for (int colorIndex = 0; colorIndex < colorCount.intValue(); colorIndex++) {
                    try {
                        // Each color comes from the array resource "vehicle_color_<i>": item 0 is
                        // the name and item 1 is the color code. A missing or malformed entry is
                        // logged and skipped, so the list may be shorter than colorCount.
                        TypedArray array = resources.obtainTypedArray(resources.getIdentifier("vehicle_color_" + colorIndex,
                                "array", getPackageName()));
                        String colorName = array.getString(0);
                        String colorCode = array.getString(1);
                        array.recycle();
                        ListItem option = new ListItem();
                        option.setTitle(colorName);
                        option.setSubtitle(colorCode);
                        // The color saved on the basket is preselected by case-insensitive name
                        // match.
                        if (colorName.equalsIgnoreCase(colorValue)) {
                            option.setSelected(true);
                            selectedCount++;
                        } else {
                            option.setSelected(false);
                        }
                        colorOptions.add(option);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // "others" is always appended last. onColorSelected treats the last position as
                // this entry.
                ListItem otherOption = new ListItem();
                otherOption.setTitle("others");
                otherOption.setSubtitle("");
                otherOption.setSelected(false);
                colorOptions.add(otherOption);
            } else {
                selectedCount = 0;
            }
            // The first two branches do the same thing. The free-text color input stays visible
            // only when no options were built, meaning colorCount was 0 or less.
            if (selectedCount > 0) {
                colorInput.setVisibility(View.GONE);
                colorAdapter.notifyDataSetChanged();
            } else if (colorOptions.size() > 0 && selectedCount == 0) {
                colorInput.setVisibility(View.GONE);
                colorAdapter.notifyDataSetChanged();
            } else {
                colorInput.setVisibility(View.VISIBLE);
            }
            makeInput.setText(makeValue);
            modelInput.setText(modelValue);
            colorInput.setText(colorValue);
            additionalInfoInput.setText(additionalInfoValue);
            AccessibilityManager accessibilityManager = this.accessibilityManager;
            if (accessibilityManager != null && accessibilityManager.isEnabled()) {
                AccessibilityEvent event = AccessibilityEvent.obtain();
                // 16384 is AccessibilityEvent.TYPE_ANNOUNCEMENT. The title, description and every
                // color name are spoken in one event.
                event.setEventType(16384);
                event.setClassName(getClass().getName());
                event.setPackageName(getPackageName());
                event.getText()
                        .add(getString(R.string.vehicle_info_title) + " Screen"
                        + getString(R.string.vehicle_info_description));
                for (; optionIndex < colorOptions.size(); optionIndex++) {
                    event.getText().add(colorOptions.get(optionIndex).getTitle());
                }
                this.accessibilityManager.sendAccessibilityEvent(event);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * A null event name is sent as "clicked" and a null label as "label". The constant 3 is passed
     * through as is.
     */
    public void logClick(String eventName, String label) {
        try {
            try {
                String event = eventName == null ? "clicked" : eventName;
                String eventLabel = label == null ? "label" : label;
                java.lang.Object[] args = new java.lang.Object[4];
                args[3] = eventLabel;
                args[2] = event;
                args[1] = 3;
                args[0] = this;
                float length = PointF.length(0.0F, 0.0F);
                int classIndex = 4 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                char classKey = (char) (android.text.AndroidCharacter.getMirror('0') - 48);
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                ((java.lang.Class) ClassResolver.resolve(classIndex, classKey,
                        (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 45))
                        .getMethod("IconCompatParcelizer", Activity.class, int.class, String.class, String.class)
                        .invoke(null, args);
                return;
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

    @Override
    public void onClick(View view) {
        try {
            int id = view.getId();
            // The click is logged with the button's visible text before the form is submitted.
            if (id == R.id.continue_button) {
                logClick(getResources().getString(R.string.analytics_button_click),
                        continueButton.getText().toString());
                submitForm();
            } else if (id == R.id.header_back_button) {
                try {
                    java.lang.Object[] args = {this};
                    ((java.lang.Class) ClassResolver.resolve(TextUtils.lastIndexOf("", '0') + 5,
                            (char) (6452 - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                            MotionEvent.axisFromString("") + 41)).getMethod("write", Activity.class).invoke(null, args);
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
     * Reads and trims all inputs, then validates them in the order color, make, model and stops at
     * the first empty required field. If all pass and make has not been saved, it starts the save
     * chain; once make is saved, it goes straight to goNext.
     */
    private void submitForm() {
        try {
            // The color is always read from colorInput, even when the input is hidden.
            // onColorSelected writes the chosen name into it for that reason.
            colorValue = colorInput.getText().toString().trim();
            this.makeValue = makeInput.getText().toString().trim();
            this.modelValue = modelInput.getText().toString().trim();
            additionalInfoValue = additionalInfoInput.getText().toString().trim();
            boolean booleanValue;
            try {
                java.lang.Object[] args = {this};
                float length = PointF.length(0.0F, 0.0F);
                long uptimeMillis = android.os.SystemClock.uptimeMillis();
                booleanValue = (Boolean) ((java.lang.Class) ClassResolver.resolve(4
                        - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                        (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 6451),
                        Drawable.resolveOpacity(0, 0) + 40)).getMethod("MediaDescriptionCompat", Context.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // When the resolved check returns false, nothing is validated or saved and the
            // alternate resolved method runs instead.
            if (booleanValue) {
                if (colorRequired && colorValue.isEmpty()) {
                    // A visible input means the user must type a color; a hidden one means an
                    // option must be picked. Each case has its own message.
                    if (colorInput.getVisibility() == View.VISIBLE) {
                        String message = getResources().getString(R.string.error_enter_color);
                        try {
                            java.lang.Object[] args = new java.lang.Object[2];
                            args[1] = message;
                            args[0] = this;
                            ((java.lang.Class) ClassResolver.resolve(52
                                    - android.text.AndroidCharacter.getMirror('0'),
                                    (char) (6451 - ExpandableListView.getPackedPositionChild(0L)),
                                    40 - Drawable.resolveOpacity(0, 0)))
                                    .getMethod("MediaMetadataCompat", Context.class, String.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        String message = getResources().getString(R.string.error_select_color);
                        try {
                            java.lang.Object[] args = new java.lang.Object[2];
                            args[1] = message;
                            args[0] = this;
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            int classIndex = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                                    + 4;
                            char classKey = (char) (ExpandableListView.getPackedPositionType(0L) + 6452);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            ((java.lang.Class) ClassResolver.resolve(classIndex, classKey,
                                    (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 41))
                                    .getMethod("MediaMetadataCompat", Context.class, String.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    colorInput.requestFocus();
                } else if (makeRequired && this.makeValue.isEmpty()) {
                    makeInput.requestFocus();
                    String message = getResources().getString(R.string.error_enter_make);
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = message;
                        args[0] = this;
                        ((java.lang.Class) ClassResolver.resolve(4
                                - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                (char) (6452 - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                                TextUtils.lastIndexOf("", '0') + 41))
                                .getMethod("MediaMetadataCompat", Context.class, String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else if (modelRequired && this.modelValue.isEmpty()) {
                    modelInput.requestFocus();
                    String message = getResources().getString(R.string.error_enter_model);
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = message;
                        args[0] = this;
                        int classIndex = (ViewConfiguration.getPressedStateDuration() >> 16) + 4;
                        char classKey = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 6452);
                        float length = PointF.length(0.0F, 0.0F);
                        ((java.lang.Class) ClassResolver.resolve(classIndex, classKey,
                                40 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)))
                                .getMethod("MediaMetadataCompat", Context.class, String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else if (!makeSaved) {
                    // currentStep must be "make" before saveValue runs, because onResponse uses it
                    // to chain the model and color saves.
                    currentStep = "make";
                    String make = this.makeValue;
                    try {
                        java.lang.Object[] args = {make};
                        int classIndex = KeyEvent.normalizeMetaState(0) + 4;
                        char classKey = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 6452);
                        float length = PointF.length(0.0F, 0.0F);
                        ((java.lang.Class) ClassResolver.resolve(classIndex, classKey,
                                40 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)))
                                .getMethod("ParcelableVolumeInfo", String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    String model = this.modelValue;
                    try {
                        java.lang.Object[] args = {model};
                        ((java.lang.Class) ClassResolver.resolve(MotionEvent.axisFromString("") + 5,
                                (char) (ExpandableListView.getPackedPositionGroup(0L) + 6452),
                                40 - TextUtils.getCapsMode("", 0, 0))).getMethod("ComponentActivity$2", String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Color and additional info are passed on only when the additional-info field
                    // is enabled.
                    if (additionalInfoEnabled) {
                        String color = colorValue;
                        try {
                            java.lang.Object[] args = {color};
                            int classIndex = 4 - Color.alpha(0);
                            long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                            ((java.lang.Class) ClassResolver.resolve(classIndex,
                                    (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 6451),
                                    40 - View.resolveSizeAndState(0, 0, 0)))
                                    .getMethod("PlaybackStateCompat", String.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        String additionalInfo = additionalInfoValue;
                        try {
                            java.lang.Object[] args = {additionalInfo};
                            ((java.lang.Class) ClassResolver.resolve(TextUtils.getOffsetAfter("", 0)
                                    + 4, (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 6452),
                                    TextUtils.getCapsMode("", 0, 0) + 40))
                                    .getMethod("ComponentActivity$3", String.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    // Only make is saved here. Model and color follow from onResponse, one after
                    // each successful response.
                    saveValue(makeId, this.makeValue);
                } else {
                    goNext();
                }
            } else {
                try {
                    java.lang.Object[] args = {this};
                    int classIndex = View.combineMeasuredStates(0, 0) + 4;
                    char classKey = (char) (View.getDefaultSize(0, 0) + 6452);
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    ((java.lang.Class) ClassResolver.resolve(classIndex, classKey,
                            39 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)))
                            .getMethod("MediaBrowserCompat$MediaItem", Context.class).invoke(null, args);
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
     * Sends {"id": id, "value": value} for the basket id kept in preferences under "BasketID", not
     * the intent extra. The boolean the call returns is ignored. The outcome arrives through
     * onResponse or onResult with the tag "put_vehicle_info_tag".
     */
    private void saveValue(String id, String value) {
        try {
            String basketId = getBasketId();
            // The loader is shown for each of the three chained saves and hidden only after the
            // color response or on an error.
            showLoading();
            try {
                JSONObject object = new JSONObject();
                object.put("id", id);
                object.put("value", value);
                java.lang.Object client = apiClient;
                try {
                    java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = object;
                    args[0] = basketId;
                    ((Boolean) ((java.lang.Class) ClassResolver.resolve(2
                            - MotionEvent.axisFromString(""), (char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                            (android.os.Process.getThreadPriority(0) + 20 >> 6) + 25))
                            .getMethod("RatingCompat", String.class, JSONObject.class).invoke(client, args)).booleanValue();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public <T> void onResponse(T response, String tag) {
        // Comparing the hash first and then equals is how a string switch compiles. A null tag
        // throws NullPointerException here.
        if ((tag.hashCode() != -1801285780 || !tag.equals("put_vehicle_info_tag") ? -1 : 0) == 0) {
            // Chain of three saves: make, then model, then color, then goNext. Responses with any
            // other tag are ignored.
            if (currentStep.equalsIgnoreCase("make")) {
                makeSaved = true;
                currentStep = "model";
                saveValue(modelId, modelValue);
            } else if (currentStep.equalsIgnoreCase("model")) {
                modelSaved = true;
                currentStep = "color";
                saveValue(colorId, colorValue);
            } else if (currentStep.equalsIgnoreCase("color")) {
                hideLoading();
                goNext();
            }
        }
    }

    @Override
    public void onResult(java.lang.Object error, String tag) {
        // On an error the loader is hidden, but currentStep and the saved flags are left as they
        // are.
        if ((tag.hashCode() != -1801285780 || !tag.equals("put_vehicle_info_tag") ? -1 : 0) == 0) {
            hideLoading();
        }
    }

    /**
     * Chooses the next screen. An estimated total of zero skips the order summary and goes to
     * payment method, payment summary or the cash screen, depending on configFlagEnabled, the
     * checkout setting and whether the user came from the place-order screen. A null
     * CheckoutSettings counts as checkout disabled.
     */
    private void goNext() {
        boolean estimatedTotalZero = preferences.getBoolean("estimated_total_zero");
        CheckoutSettings settings = getCheckoutSettings();
        boolean checkoutEnabled = settings != null ? settings.isCheckoutEnabled().booleanValue() : false;
        if (estimatedTotalZero) {
            if (configFlagEnabled && checkoutEnabled && !fromPlaceOrderScreen) {
                Intent intent = new Intent(this, PaymentActivity.class);
                intent.putExtra("BasketID",
                        basketIdExtra);
                intent.putExtra("showCouponLayout", showCouponLayout);
                intent.putExtra("Store", store);
                intent.putExtra("basket", basket);
                intent.putExtra("IsCreditCard", false);
                intent.putExtra("IsOnlyGift", false);
                startActivity(intent);
            } else if (!configFlagEnabled) {
                Intent intent = new Intent(this, PaymentActivity.class);
                intent.putExtra("showCouponLayout", showCouponLayout);
                intent.putExtra("Store", store);
                intent.putExtra("basket", basket);
                intent.putExtra("IsCreditCard", false);
                intent.putExtra("IsOnlyGift", false);
                startActivity(intent);
            } else {
                openCashScreen();
            }
        } else if (summaryWithTotals) {
            OrderSummaryActivity.startWithTotals(this, showCouponLayout,
                    true, payableTotal, couponDiscount, total, store,
                    basket);
        } else {
            OrderSummaryActivity.startWithBasket(this,
                    basketIdExtra,
                    showCouponLayout, basket,
                    store);
        }
    }

    /**
     * Opens the payment screen in cash mode with empty gift card, balance and credit card fields.
     */
    private void openCashScreen() {
        getIntent();
        Intent intent = new Intent(this, PaymentActivity.class);
        intent.putExtra("Store", store);
        intent.putExtra("ScreenType", "Cash");
        intent.putExtra("giftCardSuffixValue", "");
        intent.putExtra("giftBalance", "");
        intent.putExtra("creditCardSuffixValue", "");
        startActivity(intent);
    }

    public String getBasketId() {
        return preferences.getString("BasketID");
    }

    /** The store's checkout settings, part of the store details. */
    private CheckoutSettings getCheckoutSettings() {
        GeocodeSettings details = BaseStoreActivity.readStoreDetails();
        return details == null ? null : details.getCheckoutSettings();
    }

    /**
     * Uses the custom loader when it is both enabled and available; otherwise it uses a progress
     * dialog that is created once, reused and cannot be dismissed by the user. A RuntimeException
     * from showing it is logged, not thrown.
     */
    private void showLoading() {
        try {
            if (customLoaderEnabled && customLoaderAvailable) {
                Dialog dialog = customLoader;
                if (dialog != null) {
                    dialog.show();
                }
            } else {
                try {
                    if (progressDialog == null) {
                        int titleRes = R.string.loading_title;
                        int messageRes = R.string.loading_message;
                        ProgressDialog dialog;
                        try {
                            java.lang.Object[] args = new java.lang.Object[3];
                            args[2] = messageRes;
                            args[1] = titleRes;
                            args[0] = this;
                            dialog = (ProgressDialog) ((java.lang.Class) ClassResolver.resolve(4
                                    - Color.argb(0, 0, 0, 0), (char) (Gravity.getAbsoluteGravity(0, 0) + 6452),
                                    TextUtils.indexOf("", '0', 0) + 41))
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
                        dialog.setCancelable(false);
                        progressDialog.setCanceledOnTouchOutside(false);
                        progressDialog.show();
                    } else {
                        progressDialog.show();
                    }
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Dismisses only a loader that is currently showing. The path taken must match showLoading,
     * which depends on the same two flags.
     */
    private void hideLoading() {
        if (customLoaderEnabled && customLoaderAvailable) {
            Dialog dialog = customLoader;
            if (dialog != null && dialog.isShowing()) {
                customLoader.dismiss();
                customLoader = null;
            }
        } else {
            try {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    private void updateHints() {
        // Hint labels are shown or hidden by hand only on API 25 and lower. Each hint is visible
        // exactly while its input has text.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
            if (!colorInput.getText().toString().equals("")) {
                colorHint.setVisibility(View.VISIBLE);
            } else {
                colorHint.setVisibility(View.GONE);
            }
            if (!makeInput.getText().toString().equals("")) {
                makeHint.setVisibility(View.VISIBLE);
            } else {
                makeHint.setVisibility(View.GONE);
            }
            if (!modelInput.getText().toString().equals("")) {
                modelHint.setVisibility(View.VISIBLE);
            } else {
                modelHint.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Rebuilds the options with new objects, with only the tapped position marked as selected. Any
     * exception is logged, and the adapter is always refreshed afterwards.
     */
    @Override
    public void onItemClick(int position, View view) {
        try {
            ArrayList previousOptions = new ArrayList<>(colorOptions);
            colorOptions.clear();
            if (previousOptions.size() > 0) {
                for (int optionIndex = 0; optionIndex < previousOptions.size(); optionIndex++) {
                    try {
                        ListItem previous = (ListItem) previousOptions.get(optionIndex);
                        ListItem option = new ListItem();
                        option.setTitle(previous.getTitle());
                        option.setSubtitle(previous.getSubtitle());
                        if (optionIndex == position) {
                            option.setSelected(true);
                        } else {
                            option.setSelected(false);
                        }
                        colorOptions.add(option);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The last position is the "others" entry appended in loadData. Choosing it shows
                // the free-text input, empties it and focuses it, but only if the input was
                // hidden.
                if (position == previousOptions.size() - 1) {
                    if (colorInput.getVisibility() == View.GONE) {
                        ListItem otherOption = new ListItem();
                        otherOption.setTitle("others");
                        otherOption.setSubtitle("");
                        otherOption.setSelected(true);
                        colorOptions.add(otherOption);
                        colorInput.setVisibility(View.VISIBLE);
                        colorInput.getText().clear();
                        colorInput.requestFocus();
                    }
                } else {
                    ListItem otherOption = new ListItem();
                    otherOption.setTitle("others");
                    otherOption.setSubtitle("");
                    otherOption.setSelected(false);
                    // A named color is written into the hidden colorInput, which is where
                    // submitForm reads it from, and it is announced when accessibility is on.
                    String colorName = ((ListItem) previousOptions.get(position)).getTitle();
                    colorInput.setVisibility(View.GONE);
                    colorInput.setText(colorName);
                    if (accessibilityManager != null && accessibilityManager.isEnabled()) {
                        AccessibilityEvent event = AccessibilityEvent.obtain();
                        event.setEventType(16384);
                        event.setClassName(getClass().getName());
                        event.setPackageName(getPackageName());
                        event.getText().add("Vehicle color option selected, " + colorName);
                        accessibilityManager.sendAccessibilityEvent(event);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        colorAdapter.notifyDataSetChanged();
    }

    // Decodes a string from ENCODED_DATA
    private static String decodeString(byte valueSeed, int indexSeed, byte lengthSeed) {
        int index = 29 - indexSeed * 25;
        int length = lengthSeed * 8 + 18;
        byte[] data = VehicleInfoActivity.ENCODED_DATA;
        int value = 99 - valueSeed * 2;
        byte[] result = new byte[length];
        int last = length - 1;
        int position;
        if (data == null) {
            value = index++ + value - 7;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            if (position == last) {
                // The high byte is 0, so each char is the low 8 bits of value, in the range 0 to
                // 255.
                return new String(result, 0);
            }
            byte next = data[index];
            position++;
            index++;
            value = value + next - 7;
        }
    }

    @Override
    public void attachBaseContext(Context context) {
        // Same cached-check pattern as onCreate, but the window here is 1932 ms and -1 means no
        // check has run yet.
        long checkTime = ContextCheckCache.lastCheckTime;
        ContextCheckResult result;
        if (checkTime != -1L && checkTime + 1932L >= android.os.SystemClock.elapsedRealtime()) {
            result = ContextCheckCache.cachedResult;
        } else {
            Context applicationContext;
            if (context != null) {
                applicationContext = context.getApplicationContext();
            } else {
                applicationContext = context;
            }
            // With no application context the check is skipped and the activity is attached as
            // usual.
            if (applicationContext == null) {
                super.attachBaseContext(context);
                return;
            }
            result = ContextCheckCache.check(applicationContext, hashCode(), 32, new CheckSeed(1864830561));
            ContextCheckCache.cachedResult = result;
            ContextCheckCache.lastCheckTime = android.os.SystemClock.elapsedRealtime();
        }
        int expected = result.expectedValue();
        int actual = result.actualValue();
        // On a mismatch this block always throws, so super.attachBaseContext below is never
        // reached. actual * (actual - 1) is the product of two consecutive ints, so it is even
        // even after overflow, and "% 2 - 1" is always -1. That makes values[-1] throw, or new
        // int[actual] throws first when actual is negative.
        if (actual != expected) {
            new CheckFailureReport(actual, expected, CheckKind.CONTEXT_CHECK);
            int[] values = new int[actual];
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

    /**
     * Rethrows any Throwable, checked or not, without declaring it. Type erasure turns the cast to
     * T into a no-op, so the original exception propagates unchanged. The method never returns;
     * callers write "throw sneakyThrow(x)" only so the compiler sees the branch end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
