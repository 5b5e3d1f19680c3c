/*
 * Runs a gift-card selection screen. attachBaseContext and onCreate run integrity checks, then
 * onCreate builds views and observes a GiftCardViewModel whose loading flag toggles a loader and
 * whose JSON response Gson parses. Each onResume, unless the form screen asked to keep state,
 * resets the screen and, when online, requests products; a successful response is flattened into
 * one design list shown in a snapping horizontal carousel. Settling on a design selects its
 * product, which shows a fixed price or up to three preset prices plus a custom-amount dialog.
 * Quantity, price and delivery date accumulate in selectedProduct, which Continue sends to
 * GiftCardFormActivity.
 */
package giftcard;

import app.EgiftReviewOrderActivity;
import o.BaseActivity;
import o.DecimalDigitsFilter;
import o.GiftCardFormActivity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.telephony.cdma.CdmaCellLocation;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.SnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.core.content.ContextCompat;
import com.google.gson.Gson;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

public class DatePriceActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Byte table read only by decodeString. That method walks it from a position computed from its
     * arguments and derives each output byte from the previous byte and the next table entry.
     */
    public static final byte[] ENCODED_STRINGS = {7, 37, -67, 40, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26,
            -41, -24, 4, -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4,
            -1, -5, -26, 4, -13, -6};
    /**
     * Assigned once in the static initializer below and final, so it cannot change after the class
     * loads.
     */
    public static final int DECODER_CONSTANT;
    /**
     * Adapter for the design carousel. resetScreen replaces it with a fresh instance on every
     * reset, so designs it held are dropped until showDesigns runs again.
     */
    CardAdapter cardAdapter;
    EditText customAmountInput;
    ConstraintLayout deliveryDateLayout;
    TextView amountRangeText;
    ImageView customAmountConfirmButton;
    TextView amountLabel;
    TextView deliveryDateText;
    ConstraintLayout customAmountLayout;
    TextView customAmountTitle;
    ImageView customAmountCancelButton;
    TextView quantityText;
    /**
     * Set from the GiftCardFormActivity result. True makes onResume keep the current screen
     * instead of resetting it and reloading products. A cancelled result sets it back to false.
     */
    boolean refreshCreateScreen;
    TextView firstPriceOption;
    RecyclerView cardRecyclerView;
    PageIndicatorAdapter indicatorAdapter;
    RecyclerView indicatorRecyclerView;
    /**
     * Position in the current product's price list behind the last price button. onDesignSelected
     * sets it to prices.size() - 1, so a four-price list gives 3.
     */
    int lastPriceIndex;
    TextView deliveryDateLabel;
    /**
     * Most recent value parsed from the custom amount input on each text change. It only drives
     * the range check; the amount stored on the product is parsed again from the formatted button
     * text on confirm.
     */
    double customAmount;
    TextView customAmountHint;
    Dialog loadingAnimationDialog;
    /**
     * Result of the reflective call made in onCreate. showLoading and hideLoading use the animated
     * dialog only when both this and animatedLoaderSupported are true; otherwise they use a
     * ProgressDialog.
     */
    boolean animatedLoaderEnabled;
    ImageView calendarIcon;
    TextView lastPriceOption;
    /**
     * Lower bound for the custom amount, held as text. onDesignSelected sets it to the product's
     * minimum or "0", and the text watcher compares it numerically against the typed value.
     */
    String minAmount;
    TextView quantityLabel;
    TextView increaseQuantityButton;
    /**
     * The design the carousel last settled on, written by the scroll listener right after
     * onDesignSelected runs for it.
     */
    GiftCardDesign selectedDesign;
    SnapHelper snapHelper;
    /**
     * Kept so showDesigns can detach the previous listener before attaching a new one. Otherwise
     * each new response would add another listener, and every scroll would run the selection logic
     * once per listener.
     */
    private RecyclerView.OnScrollListener designScrollListener;
    GiftCardViewModel viewModel;
    /**
     * The delivery date that Continue formats as yyyy-MM-dd. It is rebuilt from the picker
     * whenever the picker changes or the date dialog is set up, and resetScreen sets it to the
     * current moment.
     */
    Calendar selectedDate;
    TextView cartButton;
    private TextView dateConfirmButton;
    CardPreviewLayout cardPreviewContainer;
    TextView customAmountError;
    /**
     * Read from the animated_loader_enabled boolean resource. Both this and animatedLoaderEnabled
     * must be true for the animated loader to be used.
     */
    boolean animatedLoaderSupported;
    private DatePicker datePicker;
    /**
     * Created lazily by showLoading and set back to null by hideLoading, so null means no progress
     * dialog is on screen.
     */
    private ProgressDialog progressDialog;
    TextView decreaseQuantityButton;
    TextView designNameText;
    ConstraintLayout customAmountContainer;
    /**
     * Position in the price list behind the middle button: n/2 - 1 for an even count n and (n+1)/2
     * - 1 for an odd count. That gives 1 for four prices and 2 for five.
     */
    int middlePriceIndex;
    /**
     * Colour applied to the date picker wheels. showDateDialog reads it from resources before
     * setDateRange styles the picker, and the styling reads this field.
     */
    private int datePickerTextColor;
    TextView fixedPriceText;
    androidx.recyclerview.widget.LinearLayoutManager cardLayoutManager;
    String maxAmount;
    /**
     * Always 0 when prices exist. This is the default selection applied when a new product's
     * prices are shown.
     */
    int firstPriceIndex;
    TextView continueButton;
    ConstraintLayout priceOptionsLayout;
    TextView otherAmountOption;
    /**
     * Product id of the last selected design. Price options and the amount range are rebuilt only
     * when a newly selected design has a different product id, so swiping between designs of one
     * product keeps the chosen price. resetScreen clears it to force a rebuild.
     */
    String lastProductId;
    TextView middlePriceOption;
    /**
     * Last response parsed from the view model's JSON. onDesignSelected searches its product list.
     */
    GiftCardResponse response = null;
    /**
     * All designs of all products in response order, flattened by showDesigns. Carousel positions
     * are mapped onto indices of this list.
     */
    List<GiftCardDesign> designs = new ArrayList<>();
    /**
     * Index into designs of the design under the snap point. It is kept within 0..size-1 by
     * reducing it modulo designs.size().
     */
    int currentDesignPosition = 0;
    /**
     * Built on first use by showCustomAmountDialog and reused afterwards, so its views and
     * listeners are wired only once.
     */
    Dialog customAmountDialog = null;
    /**
     * Built on first use by showDateDialog. Later opens only re-initialise the picker.
     */
    Dialog dateDialog = null;
    /**
     * Number of cards to buy. It starts at 1, the decrease button never takes it below 1, and
     * Continue copies it onto selectedProduct.
     */
    int quantity = 1;
    /**
     * Starts as an empty placeholder. onDesignSelected replaces it with the matching product
     * object from the response's product list, and later setters for amount, index, quantity, date
     * and designs act on that object.
     */
    GiftCardProduct selectedProduct = new GiftCardProduct();
    /**
     * Request code used to start GiftCardFormActivity. onActivityResult only reacts to results
     * carrying this code.
     */
    int previewRequestCode = 1;
    /**
     * Runs on every date change in the picker. It updates selectedDate and the confirm button's
     * description but leaves deliveryDateText untouched; the visible date changes only when the
     * user confirms.
     */
    DatePicker.OnDateChangedListener dateChangedListener = new DatePicker.OnDateChangedListener() {
        @Override
        public void onDateChanged(DatePicker picker, int newYear, int newMonth, int newDay) {
            try {
                int dayOfMonth = picker.getDayOfMonth();
                int month = picker.getMonth();
                int year = picker.getYear();
                // A fresh Calendar keeps the current time of day; only day, month and year come
                // from the picker. Calendar fields 5, 2 and 1 are DAY_OF_MONTH, MONTH and YEAR.
                DatePriceActivity.this.selectedDate = Calendar.getInstance();
                DatePriceActivity.this.selectedDate.set(5, dayOfMonth);
                DatePriceActivity.this.selectedDate.set(2, month);
                DatePriceActivity.this.selectedDate.set(1, year);
                String date = new SimpleDateFormat("MMMM dd, yyyy").format(DatePriceActivity.this.selectedDate.getTime());
                TextView view = DatePriceActivity.this.dateConfirmButton;
                String description = DatePriceActivity.this.getResources().getString(R.string.select_date_description)
                        + " " + date;
                // The view and description are passed to a static method named
                // MediaBrowserCompat$CustomActionResultReceiver on the class that
                // ClassTable.resolve returns. Every place in this class that gives a view a
                // description string uses this same call shape.
                try {
                    java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = description;
                    args[0] = view;
                    ((java.lang.Class) ClassTable.resolve(4 - View.resolveSize(0, 0),
                            (char) (ViewConfiguration.getKeyRepeatDelay() >> 16), 44 - TextUtils.indexOf("", "")))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                            .invoke(null, args);
                    return;
                } catch (Throwable e) {
                    // Method.invoke wraps whatever the target throws in InvocationTargetException.
                    // Rethrowing its cause surfaces the target's own exception, and a Throwable
                    // without a cause, such as a lookup failure, is rethrown unchanged.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable undeclared) {
                // Lets checked exceptions from the reflective call leave onDateChanged, which
                // cannot declare them.
                throw rethrow(undeclared);
            }
        }

        // T is inferred as an unchecked type at the call site and the cast is erased, so any
        // Throwable, checked or not, is thrown unchanged without a throws clause. The
        // RuntimeException return type lets callers write throw rethrow(e), so the compiler treats
        // that branch as ending.
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    };
    /**
     * Earliest date the picker allows. setDateRange sets it to the current moment, and
     * initDatePicker raises earlier dates up to it.
     */
    Calendar minimumDate = Calendar.getInstance();

    static {
        DECODER_CONSTANT = 103;
    }

    /**
     * Runs both integrity checks before anything else. Only if they pass does it call
     * super.onCreate, build the layout and wire the header and view model observers; product
     * loading waits for onResume.
     */
    @Override
    public void onCreate(Bundle bundle) {
        try {
            // Integrity checks; a mismatch is reported and aborts start-up.
            long lastPrimaryCheck = IntegrityCheck.lastCheckTime;
            primaryCheck: {
                IntegrityResult result;
                // A result younger than 2029 ms on the elapsedRealtime clock is reused from the
                // static cache, which all instances share. A timestamp of -1 means no check has
                // run yet.
                if (lastPrimaryCheck != -1L && lastPrimaryCheck + 2029L >= android.os.SystemClock.elapsedRealtime()) {
                    result = IntegrityCheck.cachedResult;
                } else {
                    Context baseContext = getBaseContext();
                    // Without a base context, a Context is fetched by invoking a static
                    // no-argument method whose class and method names come from decodeString.
                    if (baseContext == null) {
                        byte[] encoded = DatePriceActivity.ENCODED_STRINGS;
                        byte first = (byte) -encoded[8];
                        java.lang.Class<?> resolvedClass = java.lang.Class.forName(decodeString(first,
                                (byte) (first - 1), (byte) -encoded[8]));
                        byte[] encoded1 = DatePriceActivity.ENCODED_STRINGS;
                        byte second = (byte) (encoded1[8] + 1);
                        byte third = (byte) -encoded1[8];
                        baseContext = (Context) resolvedClass.getMethod(decodeString(second, third,
                                (byte) (third - 1))).invoke(null, (java.lang.Object[]) null);
                    }
                    // The check receives the application context, not the activity.
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    // With no context at all, the primary check is skipped rather than failed.
                    if (baseContext == null) {
                        break primaryCheck;
                    }
                    // The fresh result is stored with its time so checks within the next window
                    // reuse it.
                    result = IntegrityCheck.run(baseContext, hashCode());
                    IntegrityCheck.cachedResult = result;
                    IntegrityCheck.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = result.expectedValue();
                int actual = result.actualValue();
                // On a mismatch an IntegrityReport is built, and a RuntimeException carrying the
                // actual value ends onCreate before super.onCreate runs.
                if (actual != expected) {
                    new IntegrityReport(actual, expected, IntegrityReportType.PRIMARY);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            // Same caching and context lookup as above, with a 2036 ms window and an extra
            // argument of 4. On a mismatch two detail strings are added to the report.
            long lastSecondaryCheck = SecondaryIntegrityCheck.lastCheckTime;
            secondaryCheck: {
                DetailedIntegrityResult result;
                if (lastSecondaryCheck != -1L
                        && lastSecondaryCheck + 2036L >= android.os.SystemClock.elapsedRealtime()) {
                    result = SecondaryIntegrityCheck.cachedResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] encoded = DatePriceActivity.ENCODED_STRINGS;
                        byte first = (byte) -encoded[8];
                        java.lang.Class<?> resolvedClass = java.lang.Class.forName(decodeString(first,
                                (byte) (first - 1), (byte) -encoded[8]));
                        byte[] encoded1 = DatePriceActivity.ENCODED_STRINGS;
                        byte second = (byte) (encoded1[8] + 1);
                        byte third = (byte) -encoded1[8];
                        baseContext = (Context) resolvedClass.getMethod(decodeString(second, third,
                                (byte) (third - 1))).invoke(null, (java.lang.Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break secondaryCheck;
                    }
                    result = SecondaryIntegrityCheck.run(baseContext, hashCode(), 4);
                    SecondaryIntegrityCheck.cachedResult = result;
                    SecondaryIntegrityCheck.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = result.expectedValue();
                int actual = result.actualValue();
                if (actual != expected) {
                    List<String> details = new ArrayList<>();
                    details.add(result.firstDetail());
                    details.add(result.secondDetail());
                    new IntegrityReport(actual, expected, IntegrityReportType.SECONDARY, details);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            // super.onCreate runs only after both checks pass.
            super.onCreate(bundle);
            setContentView(R.layout.activity_date_price);
            // logoView, drawerLayout, backButton and titleView come from BaseActivity. This screen
            // hides the logo, keeps the drawer locked shut and shows the back button instead.
            logoView.setVisibility(View.GONE);
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            backButton.setVisibility(View.VISIBLE);
            // Back sets BaseActivity.selectedPosition to -1 and passes this activity to a static
            // method named write on a class from ClassTable.resolve.
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        BaseActivity.selectedPosition = -1;
                        DatePriceActivity host = DatePriceActivity.this;
                        try {
                            java.lang.Object[] args = {host};
                            ((java.lang.Class) ClassTable.resolve((android.os.Process.myPid() >> 22) + 4,
                                    (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                    (android.os.Process.myTid() >> 22) + 44)).getMethod("write", Activity.class)
                                    .invoke(null, args);
                            return;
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

                private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
            if (getActionBar() != null) {
                getActionBar().setBackgroundDrawable(new ColorDrawable(getResources()
                        .getColor(R.color.action_bar_background)));
            }
            // A title extra overrides the default eGift title. getExtras() is checked first, so a
            // launch without extras uses the default.
            if (getIntent().getExtras() != null && getIntent().getStringExtra("title") != null) {
                titleView.setText(getIntent().getStringExtra("title"));
            } else {
                titleView.setText(getResources().getString(R.string.egift_card_title));
            }
            // A reflective call on this activity returns the Boolean that becomes
            // animatedLoaderEnabled. The cast unboxes it into a primitive boolean.
            boolean loaderEnabled;
            try {
                java.lang.Object[] args = {this};
                loaderEnabled = (Boolean) ((java.lang.Class) ClassTable.resolve(4 - Drawable.resolveOpacity(0, 0),
                        (char) KeyEvent.keyCodeFromString(""), Color.blue(0) + 44))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            animatedLoaderEnabled = loaderEnabled;
            animatedLoaderSupported = getResources().getBoolean(R.bool.animated_loader_enabled);
            // The Dialog returned for this context becomes loadingAnimationDialog, which is used
            // only when both loader flags are true.
            Dialog dialog;
            try {
                java.lang.Object[] args = {this};
                dialog = (Dialog) ((java.lang.Class) ClassTable.resolve(4 - Gravity.getAbsoluteGravity(0, 0),
                        (char) KeyEvent.normalizeMetaState(0), TextUtils.getOffsetBefore("", 0) + 44))
                        .getMethod("ParcelableVolumeInfo", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            loadingAnimationDialog = dialog;
            // initViews must run first. setContentDescriptions reads the view fields it assigns,
            // and resetScreen in onResume uses them too.
            initViews();
            setContentDescriptions();
            (viewModel = new ViewModelProvider(this).get(GiftCardViewModel.class)).initialize();
            DatePriceActivity activity = this;
            // LiveData delivers each loading flag on the main thread while this activity is at
            // least started. True shows a loader and false hides it.
            viewModel.getLoading().observe(this, new Observer() {
                @Override
                public void onChanged(java.lang.Object value) {
                    onLoadingChanged((Boolean) value);
                }

                public void onLoadingChanged(Boolean loading) {
                    if (loading) {
                        activity.showLoading();
                    } else {
                        activity.hideLoading();
                    }
                }
            });
            // Each JSON string from the view model is parsed into response. A status of "success"
            // fills the carousel. Anything else, including a null parse, reports the server
            // message or a fixed fallback text through the write method and then finishes the
            // activity.
            viewModel.getResponse().observe(this, new Observer() {
                @Override
                public void onChanged(java.lang.Object value) {
                    onResponse((String) value);
                }

                public void onResponse(String json) {
                    try {
                        Gson parser = new Gson();
                        DatePriceActivity.this.response = parser.fromJson(json,
                                GiftCardResponse.class);
                        // The null check comes first because Gson returns null for a null or empty
                        // JSON string.
                        if (DatePriceActivity.this.response != null
                                && DatePriceActivity.this.response.getStatus().equals("success")) {
                            DatePriceActivity.this.showDesigns();
                        } else {
                            if (DatePriceActivity.this.response != null
                                    && DatePriceActivity.this.response.getMessage() != null) {
                                DatePriceActivity host = DatePriceActivity.this;
                                String message = host.response.getMessage();
                                try {
                                    java.lang.Object[] args = new java.lang.Object[3];
                                    // The third argument is false here; the connectivity path in
                                    // onResume passes true to the same method.
                                    args[2] = false;
                                    args[1] = message;
                                    args[0] = host;
                                    ((java.lang.Class) ClassTable.resolve(4
                                            - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                            (char) (TextUtils.indexOf("", '0') + 1),
                                            43 - (byte) KeyEvent.getModifierMetaStateMask()))
                                            .getMethod("write", Activity.class, String.class, boolean.class)
                                            .invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            } else {
                                DatePriceActivity host = DatePriceActivity.this;
                                try {
                                    java.lang.Object[] args = new java.lang.Object[3];
                                    args[2] = false;
                                    args[1] = "Something went wrong, please try after sometime";
                                    args[0] = host;
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    long uptimeMillis = android.os.SystemClock.uptimeMillis();
                                    long uptimeMillis1 = android.os.SystemClock.uptimeMillis();
                                    ((java.lang.Class) ClassTable.resolve((zoomControlsTimeout
                                            < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 3,
                                            (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1),
                                            (uptimeMillis1 < 0L ? -1 : uptimeMillis1 == 0L ? 0 : 1) + 43))
                                            .getMethod("write", Activity.class, String.class, boolean.class)
                                            .invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            }
                            // Both error paths close the screen, so a failed load never leaves an
                            // empty carousel open.
                            DatePriceActivity.this.finish();
                        }
                    } catch (Throwable undeclared) {
                        throw rethrow(undeclared);
                    }
                }

                private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Unless the form screen asked to keep state, every resume resets the screen and reloads
     * products. This also happens on first start, because the flag starts as false.
     */
    @Override
    public void onResume() {
        try {
            super.onResume();
            if (!refreshCreateScreen) {
                resetScreen();
                Context applicationContext = getApplicationContext();
                boolean connected;
                try {
                    // Connectivity is checked through a reflective call that returns a Boolean.
                    // When it is false, the message goes to write with true and the method returns
                    // before loadProducts.
                    java.lang.Object[] args = {applicationContext};
                    int index = TextUtils.getTrimmedLength("") + 4;
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    connected = (Boolean) ((java.lang.Class) ClassTable.resolve(index,
                            (char) (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 44))
                            .getMethod("MediaSessionCompat$QueueItem", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (!connected) {
                    String message = getResources().getString(R.string.no_internet_connection);
                    try {
                        java.lang.Object[] args = new java.lang.Object[3];
                        args[2] = true;
                        args[1] = message;
                        args[0] = this;
                        int index = 4 - (android.os.Process.myPid() >> 22);
                        long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                        ((java.lang.Class) ClassTable.resolve(index,
                                (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                (ViewConfiguration.getTapTimeout() >> 16) + 44))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                        return;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // The request text comes from resources. The answer arrives later through the
                // response observer set up in onCreate.
                viewModel.loadProducts(getResources().getString(R.string.products_request));
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Finds every view, sizes them from screenWidth, routes clicks to onClick and attaches the
     * snap helper. It must run once, after setContentView.
     */
    private void initViews() {
        try {
            // Sizes scale with screen width. For screenWidth 1080 this gives margin 16, buttonSize
            // 71 and tenth 108, so optionSize below is 108 * 8 / 4 = 216 with 32 px between
            // options.
            int margin = (int) (screenWidth * 0.0153);
            int buttonSize = (int) (screenWidth * 0.0664);
            int tenth = screenWidth / 10;
            cardRecyclerView = (RecyclerView) findViewById(R.id.card_recycler_view);
            cardPreviewContainer = (CardPreviewLayout) findViewById(R.id.card_preview_container);
            indicatorRecyclerView = (RecyclerView) findViewById(R.id.indicator_recycler_view);
            designNameText = (TextView) findViewById(R.id.design_name);
            quantityText = (TextView) findViewById(R.id.quantity);
            quantityLabel = (TextView) findViewById(R.id.quantity_label);
            amountLabel = (TextView) findViewById(R.id.amount_label);
            decreaseQuantityButton = (TextView) findViewById(R.id.decrease_quantity);
            increaseQuantityButton = (TextView) findViewById(R.id.increase_quantity);
            fixedPriceText = (TextView) findViewById(R.id.fixed_price);
            priceOptionsLayout = (ConstraintLayout) findViewById(R.id.price_options);
            firstPriceOption = (TextView) findViewById(R.id.first_price);
            middlePriceOption = (TextView) findViewById(R.id.middle_price);
            lastPriceOption = (TextView) findViewById(R.id.last_price);
            otherAmountOption = (TextView) findViewById(R.id.other_amount);
            amountRangeText = (TextView) findViewById(R.id.amount_range);
            deliveryDateLabel = (TextView) findViewById(R.id.delivery_date_label);
            deliveryDateText = (TextView) findViewById(R.id.delivery_date);
            deliveryDateLayout = (ConstraintLayout) findViewById(R.id.delivery_date_layout);
            continueButton = (TextView) findViewById(R.id.continue_button);
            cartButton = (TextView) findViewById(R.id.cart_button);
            calendarIcon = (ImageView) findViewById(R.id.calendar_icon);
            // screenWidth / 10 is integer division applied before the 1.7 factor. For 1080 that is
            // 108 * 1.7 = 183 px padding on each side, and the preview container is 108 * 6.3 =
            // 680 px wide.
            cardRecyclerView.setPadding((int) (screenWidth / 10 * 1.7), 0, (int) (screenWidth / 10 * 1.7), 0);
            ((ConstraintLayout.LayoutParams) cardPreviewContainer.getLayoutParams()).width =
                    (int) (screenWidth / 10 * 6.3);
            ConstraintLayout.LayoutParams decreaseButtonParams = (ConstraintLayout.LayoutParams) decreaseQuantityButton.getLayoutParams();
            decreaseButtonParams.width = buttonSize;
            decreaseButtonParams.height = buttonSize;
            decreaseQuantityButton.setLayoutParams(decreaseButtonParams);
            ConstraintLayout.LayoutParams increaseButtonParams = (ConstraintLayout.LayoutParams) increaseQuantityButton.getLayoutParams();
            increaseButtonParams.width = buttonSize;
            increaseButtonParams.height = buttonSize;
            increaseQuantityButton.setLayoutParams(increaseButtonParams);
            ConstraintLayout.LayoutParams fixedPriceParams = (ConstraintLayout.LayoutParams) fixedPriceText.getLayoutParams();
            fixedPriceParams.setMargins(0, 0, 0, 0);
            // All five price controls share one square size. The fixed price and first option get
            // zero margins, and the others get optionMargin on the left.
            int optionSize = tenth * 8 / 4;
            fixedPriceParams.width = optionSize;
            fixedPriceParams.height = optionSize;
            fixedPriceText.setLayoutParams(fixedPriceParams);
            ConstraintLayout.LayoutParams firstOptionParams = (ConstraintLayout.LayoutParams) firstPriceOption.getLayoutParams();
            firstOptionParams.setMargins(0, 0, 0, 0);
            firstOptionParams.width = optionSize;
            firstOptionParams.height = optionSize;
            firstPriceOption.setLayoutParams(firstOptionParams);
            ConstraintLayout.LayoutParams middleOptionParams = (ConstraintLayout.LayoutParams) middlePriceOption.getLayoutParams();
            int optionMargin = margin * 2;
            middleOptionParams.setMargins(optionMargin, 0, 0, 0);
            middleOptionParams.width = optionSize;
            middleOptionParams.height = optionSize;
            middlePriceOption.setLayoutParams(middleOptionParams);
            ConstraintLayout.LayoutParams lastOptionParams = (ConstraintLayout.LayoutParams) lastPriceOption.getLayoutParams();
            lastOptionParams.setMargins(optionMargin, 0, 0, 0);
            lastOptionParams.width = optionSize;
            lastOptionParams.height = optionSize;
            lastPriceOption.setLayoutParams(lastOptionParams);
            ConstraintLayout.LayoutParams otherAmountParams = (ConstraintLayout.LayoutParams) otherAmountOption.getLayoutParams();
            otherAmountParams.setMargins(optionMargin, 0, 0, 0);
            otherAmountParams.width = optionSize;
            otherAmountParams.height = optionSize;
            otherAmountOption.setLayoutParams(otherAmountParams);
            // Every tappable control on the screen uses this activity as its listener, and onClick
            // dispatches by view id.
            decreaseQuantityButton.setOnClickListener(this);
            increaseQuantityButton.setOnClickListener(this);
            fixedPriceText.setOnClickListener(this);
            firstPriceOption.setOnClickListener(this);
            middlePriceOption.setOnClickListener(this);
            lastPriceOption.setOnClickListener(this);
            otherAmountOption.setOnClickListener(this);
            continueButton.setOnClickListener(this);
            cartButton.setOnClickListener(this);
            deliveryDateLayout.setOnClickListener(this);
            int index = 4 - View.getDefaultSize(0, 0);
            long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            // A static field named MediaBrowserCompat$ItemReceiver is read from a resolved class
            // and passed, with the context and the header and label views, to
            // IconCompatParcelizer. The price and date texts get the field
            // MediaBrowserCompat$MediaItem the same way below.
            java.lang.Object firstStyle = ((java.lang.Class) ClassTable.resolve(index,
                    (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                    (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 43))
                    .getField("MediaBrowserCompat$ItemReceiver").get(null);
            View[] views = {titleView, quantityText, decreaseQuantityButton, increaseQuantityButton, designNameText,
                    quantityLabel, amountLabel, deliveryDateLabel, continueButton, cartButton};
            try {
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = views;
                args[1] = firstStyle;
                args[0] = this;
                int index1 = 4 - View.combineMeasuredStates(0, 0);
                float complexToFloat = TypedValue.complexToFloat(0);
                ((java.lang.Class) ClassTable.resolve(index1,
                        (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                        44 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            java.lang.Object secondStyle = ((java.lang.Class) ClassTable.resolve(3
                    - TextUtils.indexOf("", '0', 0, 0), (char) (-1 - TextUtils.indexOf("", '0')),
                    44 - (ViewConfiguration.getTapTimeout() >> 16))).getField("MediaBrowserCompat$MediaItem").get(null);
            View[] views1 = {fixedPriceText, firstPriceOption, middlePriceOption, lastPriceOption, otherAmountOption,
                    amountRangeText, deliveryDateText};
            try {
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = views1;
                args[1] = secondStyle;
                args[0] = this;
                long uptimeMillis = android.os.SystemClock.uptimeMillis();
                float complexToFloat = TypedValue.complexToFloat(0);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                ((java.lang.Class) ClassTable.resolve(5
                        - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                        (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 43))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            (snapHelper = new PagerSnapHelper()).attachToRecyclerView(cardRecyclerView);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Returns the screen to its initial state before each product load: quantity 1, the first
     * design, no remembered product, fresh adapters, today's date and an empty carousel.
     */
    private void resetScreen() {
        try {
            quantity = 1;
            currentDesignPosition = 0;
            // Clearing lastProductId forces onDesignSelected to rebuild price options for the
            // first design selected after the reload.
            lastProductId = null;
            // Items saved under the key EGiftCardSelectedItems are looked up through the resolved
            // MediaMetadataCompat method. Only their presence matters: a non-null result shows the
            // cart button.
            java.lang.Object savedItems;
            try {
                java.lang.Object[] args = new java.lang.Object[2];
                args[1] = "EGiftCardSelectedItems";
                args[0] = this;
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                int index = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 3;
                char key = (char) View.MeasureSpec.getSize(0);
                long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                savedItems = ((java.lang.Class) ClassTable.resolve(index, key,
                        45 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
                        .getMethod("MediaMetadataCompat", Context.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (savedItems != null) {
                cartButton.setVisibility(View.VISIBLE);
            } else {
                cartButton.setVisibility(View.GONE);
            }
            quantityText.setText(String.valueOf(quantity));
            TextView view = quantityText;
            String description = getResources().getString(R.string.quantity_description) + " "
                    + quantityText.getText().toString();
            try {
                java.lang.Object[] args = new java.lang.Object[2];
                args[1] = description;
                args[0] = view;
                int index = MotionEvent.axisFromString("") + 5;
                char key = (char) Color.blue(0);
                float length = PointF.length(0.0F, 0.0F);
                ((java.lang.Class) ClassTable.resolve(index, key,
                        (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 44))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // New adapters are made on each reset. The layout manager is kept in cardLayoutManager
            // because the scroll listener uses it with the snap helper. Orientation 0 is
            // LinearLayoutManager.HORIZONTAL, not reversed.
            cardAdapter = new CardAdapter(this, screenWidth, screenHeight, cardRecyclerView);
            androidx.recyclerview.widget.LinearLayoutManager manager = cardLayoutManager = new androidx.recyclerview.widget.LinearLayoutManager(this,
                    0, false);
            cardRecyclerView.setLayoutManager(manager);
            cardRecyclerView.setAdapter(cardAdapter);
            indicatorAdapter = new PageIndicatorAdapter(this, indicatorRecyclerView);
            indicatorRecyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this, 0, false));
            indicatorRecyclerView.setAdapter(indicatorAdapter);
            // deliveryDateLayout is passed alone, wrapped in an array, to the single-argument
            // IconCompatParcelizer method.
            View[] views = {deliveryDateLayout};
            try {
                java.lang.Object[] args = {views};
                ((java.lang.Class) ClassTable.resolve(4 - TextUtils.getOffsetAfter("", 0),
                        (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 44))
                        .getMethod("IconCompatParcelizer", View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The delivery date restarts at the current moment and keeps today's time of day.
            selectedDate = Calendar.getInstance();
            // The pattern is MMMM dd, yyyy in the default locale. initDatePicker parses
            // deliveryDateText with exactly this pattern, so changing one without the other makes
            // that parse fail, and the picker then starts at the current time.
            String date = new SimpleDateFormat("MMMM dd, yyyy").format(selectedDate.getTime());
            deliveryDateText.setText(date);
            TextView view1 = deliveryDateText;
            String dateDescription = getResources().getString(R.string.delivery_date_description) + " " + date;
            try {
                java.lang.Object[] args = new java.lang.Object[2];
                args[1] = dateDescription;
                args[0] = view1;
                ((java.lang.Class) ClassTable.resolve((ViewConfiguration.getScrollBarSize() >> 8)
                        + 4, (char) TextUtils.getTrimmedLength(""),
                        44 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // An empty list and a 0 of 0 indicator keep the carousel blank until the next
            // successful response reaches showDesigns.
            cardAdapter.setDesigns(new ArrayList());
            indicatorAdapter.updateIndicator(0, 0);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Flattens the response's products into designs, feeds the adapters and installs the scroll
     * listener that turns the snapped card into the current selection. Without data or products
     * nothing changes.
     */
    private void showDesigns() {
        designs = new ArrayList<>();
        GiftCardResponse response = this.response;
        if (response != null && response.getData() != null
                && this.response.getData().getProducts() != null) {
            // Each design is tagged with its product id so onDesignSelected can find the owning
            // product later. Design order follows product order.
            for (GiftCardProduct product : this.response.getData().getProducts()) {
                List<GiftCardDesign> productDesigns = product.getDesigns();
                for (GiftCardDesign design : productDesigns) {
                    design.setProductId(product.getId());
                }
                designs.addAll(productDesigns);
            }
            cardAdapter.setDesigns(designs);
            indicatorAdapter.updateIndicator(currentDesignPosition, designs.size());
            // Any earlier listener is removed first so repeated responses do not stack listeners.
            if (designScrollListener != null) {
                cardRecyclerView.removeOnScrollListener(designScrollListener);
            }
            cardRecyclerView.addOnScrollListener(designScrollListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    try {
                        super.onScrolled(recyclerView, dx, dy);
                        // The next three branches fold positions back toward the start. With 4
                        // designs, a first visible position of 5 jumps to 1, 6 jumps to 2, 7 jumps
                        // to 3, and 0 jumps to 4 while keeping the current horizontal offset.
                        // Positions 1 and 4 cause no jump.
                        androidx.recyclerview.widget.LinearLayoutManager manager = (androidx.recyclerview.widget.LinearLayoutManager) recyclerView.getLayoutManager();
                        int firstPosition = manager.findFirstVisibleItemPosition();
                        if (firstPosition != 1 && firstPosition % DatePriceActivity.this.designs.size() == 1) {
                            manager.scrollToPosition(1);
                        } else if (firstPosition != 1 && firstPosition > DatePriceActivity.this.designs.size()
                                && firstPosition % DatePriceActivity.this.designs.size() > 1) {
                            manager.scrollToPosition(firstPosition % DatePriceActivity.this.designs.size());
                            DatePriceActivity.this.designs.size();
                        } else if (firstPosition == 0) {
                            manager.scrollToPositionWithOffset(DatePriceActivity.this.designs.size(),
                                    -recyclerView.computeHorizontalScrollOffset());
                            recyclerView.computeHorizontalScrollOffset();
                        }
                        // The snapped view's adapter position becomes the current design and is
                        // then wrapped modulo the design count; with 4 designs, position 6 becomes
                        // 2.
                        View snapView = DatePriceActivity.this.snapHelper.findSnapView(DatePriceActivity.this.cardLayoutManager);
                        DatePriceActivity host = DatePriceActivity.this;
                        host.currentDesignPosition = host.cardLayoutManager.getPosition(snapView);
                        int size = DatePriceActivity.this.designs.size();
                        if (DatePriceActivity.this.currentDesignPosition >= size) {
                            DatePriceActivity.this.currentDesignPosition %= size;
                        }
                        // Exactly one design is flagged as selected. notifyDataSetChanged at the
                        // end makes the adapter redraw with the new flags.
                        for (int position = 0; position < DatePriceActivity.this.designs.size(); position++) {
                            DatePriceActivity.this.designs.get(position)
                                    .setSelected(DatePriceActivity.this.currentDesignPosition == position);
                        }
                        DatePriceActivity.this.indicatorAdapter.updateIndicator(DatePriceActivity.this.currentDesignPosition,
                                DatePriceActivity.this.designs.size());
                        // Shows the design name, then builds its description from the name
                        // followed by design_description_suffix.
                        DatePriceActivity.this.designNameText.setText(DatePriceActivity.this.designs
                                .get(DatePriceActivity.this.currentDesignPosition).getName());
                        TextView designNameText = DatePriceActivity.this.designNameText;
                        String description = DatePriceActivity.this.designs.get(DatePriceActivity.this.currentDesignPosition)
                                .getName() + " " + DatePriceActivity.this.getResources()
                                .getString(R.string.design_description_suffix);
                        try {
                            java.lang.Object[] args = new java.lang.Object[2];
                            args[1] = description;
                            args[0] = designNameText;
                            ((java.lang.Class) ClassTable.resolve(ImageFormat.getBitsPerPixel(0)
                                    + 5, (char) Gravity.getAbsoluteGravity(0, 0),
                                    44 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                    String.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // The carousel and preview container are passed together to the
                        // single-argument IconCompatParcelizer.
                        View[] views = {DatePriceActivity.this.cardRecyclerView, DatePriceActivity.this.cardPreviewContainer};
                        try {
                            java.lang.Object[] args = {views};
                            float maxVolume = AudioTrack.getMaxVolume();
                            ((java.lang.Class) ClassTable.resolve((maxVolume > 0.0F ? 1
                                    : maxVolume == 0.0F ? 0 : -1) + 3,
                                    (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                    43 - TextUtils.lastIndexOf("", '0')))
                                    .getMethod("IconCompatParcelizer", View[].class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        DatePriceActivity host1 = DatePriceActivity.this;
                        // onDesignSelected sets up prices for the design's product before
                        // selectedDesign is updated.
                        host1.onDesignSelected(host1.designs.get(DatePriceActivity.this.currentDesignPosition));
                        DatePriceActivity host2 = DatePriceActivity.this;
                        host2.selectedDesign = host2.designs.get(DatePriceActivity.this.currentDesignPosition);
                        DatePriceActivity.this.cardAdapter.notifyDataSetChanged();
                    } catch (Throwable undeclared) {
                        throw rethrow(undeclared);
                    }
                }

                private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
        }
    }

    /**
     * Finds the product that owns the design by id and makes it selectedProduct. It then shows
     * either its fixed price or, when the product differs from the last one, its price options and
     * amount range. The design becomes the product's only selected design. If no product matches,
     * nothing changes.
     */
    private void onDesignSelected(GiftCardDesign design) {
        try {
            // Linear search: the first product whose id equals design.getProductId() wins, and the
            // loop returns after handling it.
            Iterator<GiftCardProduct> iterator = response.getData().getProducts().iterator();
            while (true) {
                if (iterator.hasNext()) {
                    GiftCardProduct product = iterator.next();
                    if (!design.getProductId().equals(product.getId())) {
                        continue;
                    }
                    selectedProduct = product;
                    // A fixed price hides the options row and clears any custom amount. Price
                    // index -1 marks that no option button applies.
                    if (product.getFixedPrice() != null) {
                        priceOptionsLayout.setVisibility(View.GONE);
                        fixedPriceText.setVisibility(View.VISIBLE);
                        String price = "$" + product.getFixedPrice();
                        fixedPriceText.setText(price);
                        selectedProduct.setCustomAmount((java.lang.Double) null);
                        selectedProduct.setPriceIndex(Integer.valueOf(-1));
                        amountRangeText.setVisibility(View.INVISIBLE);
                        updatePriceDescriptions(true, null);
                    } else {
                        priceOptionsLayout.setVisibility(View.VISIBLE);
                        fixedPriceText.setVisibility(View.GONE);
                        String lastProductId = this.lastProductId;
                        // Options are rebuilt only when the product changes, so moving between
                        // designs of one product keeps the current price choice and any custom
                        // amount.
                        if (lastProductId == null || !lastProductId.equals(design.getProductId())) {
                            if (product.getPrices() != null && product.getPrices().size() > 0) {
                                // Index examples: 4 prices give (0, 1, 3), 5 give (0, 2, 4) and 3
                                // give (0, 1, 2). A middle or last index of 0 passes null, so that
                                // button hides: 1 price shows only the first button, and 2 prices
                                // show the first and last. Prices between these three are never
                                // offered.
                                if (product.getPrices().size() % 2 == 0) {
                                    int middle = product.getPrices().size() / 2 - 1;
                                    firstPriceIndex = 0;
                                    middlePriceIndex = middle;
                                    lastPriceIndex = product.getPrices().size() - 1;
                                    showPriceOptions(product.getPrices().get(0),
                                            middle != 0 ? product.getPrices().get(middle) : null,
                                            product.getPrices().size() - 1 != 0
                                            ? product.getPrices().get(product.getPrices().size() - 1)
                                            : null);
                                    // The other-amount button appears only for products that allow
                                    // custom amounts.
                                    if (product.isCustomAmountAllowed()) {
                                        otherAmountOption.setVisibility(View.VISIBLE);
                                    } else {
                                        otherAmountOption.setVisibility(View.GONE);
                                    }
                                } else {
                                    int middle = (product.getPrices().size() + 1) / 2 - 1;
                                    firstPriceIndex = 0;
                                    middlePriceIndex = middle;
                                    lastPriceIndex = product.getPrices().size() - 1;
                                    showPriceOptions(product.getPrices().get(0),
                                            middle != 0 ? product.getPrices().get(middle) : null,
                                            product.getPrices().size() - 1 != 0
                                            ? product.getPrices().get(product.getPrices().size() - 1)
                                            : null);
                                    if (product.isCustomAmountAllowed()) {
                                        otherAmountOption.setVisibility(View.VISIBLE);
                                    } else {
                                        otherAmountOption.setVisibility(View.GONE);
                                    }
                                }
                            }
                            // A missing minimum becomes the string "0"; a missing maximum stays
                            // null and is not checked. The custom amount watcher parses these
                            // strings with Double.parseDouble, so they must stay numeric.
                            minAmount = product.getMinAmount() != null ? product.getMinAmount() : "0";
                            maxAmount = product.getMaxAmount();
                            // The visible range text and its description both substitute "0" for
                            // either missing bound.
                            amountRangeText.setVisibility(View.VISIBLE);
                            amountRangeText.setText(getResources().getString(R.string.amount_range,
                                    product.getMinAmount() != null ? product.getMinAmount() : "0",
                                    product.getMaxAmount() != null ? product.getMaxAmount() : "0"));
                            TextView view = amountRangeText;
                            String description = getResources().getString(R.string.amount_range,
                                    product.getMinAmount() != null ? product.getMinAmount() : "0",
                                    product.getMaxAmount() != null ? product.getMaxAmount() : "0");
                            try {
                                java.lang.Object[] args = new java.lang.Object[2];
                                args[1] = description;
                                args[0] = view;
                                ((java.lang.Class) ClassTable.resolve(4
                                        - View.MeasureSpec.getSize(0), (char) View.MeasureSpec.getMode(0),
                                        44 - TextUtils.getCapsMode("", 0, 0)))
                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                        String.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                    }
                    // The design just selected replaces any earlier list, so the product carries
                    // exactly one design.
                    List<GiftCardDesign> selectedDesigns = new ArrayList<>();
                    selectedDesigns.add(design);
                    selectedProduct.setSelectedDesigns(selectedDesigns);
                    // Recorded after the rebuild check, so the next design of the same product
                    // skips the rebuild.
                    this.lastProductId = design.getProductId();
                }
                return;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Fills the three preset buttons, hides any whose price is null, and selects the first price
     * by default.
     */
    private void showPriceOptions(String firstPrice, String middlePrice, String lastPrice) {
        if (firstPrice != null) {
            firstPriceOption.setVisibility(View.VISIBLE);
            String text = "$" + firstPrice;
            firstPriceOption.setText(text);
            // This selection runs before the middle and last texts are set, so the descriptions it
            // produces for those buttons use their old text.
            selectPriceOption(Integer.valueOf(firstPriceIndex));
        } else {
            firstPriceOption.setVisibility(View.GONE);
        }
        if (middlePrice != null) {
            middlePriceOption.setVisibility(View.VISIBLE);
            String text = "$" + middlePrice;
            middlePriceOption.setText(text);
        } else {
            middlePriceOption.setVisibility(View.GONE);
        }
        if (lastPrice != null) {
            lastPriceOption.setVisibility(View.VISIBLE);
            String text = "$" + lastPrice;
            lastPriceOption.setText(text);
        } else {
            lastPriceOption.setVisibility(View.GONE);
        }
        // Refreshes all descriptions now that every button holds its new price.
        updatePriceDescriptions(false, Integer.valueOf(firstPriceIndex));
    }

    /**
     * Shows the animated dialog when both loader flags allow it and the dialog exists. Otherwise
     * it creates a ProgressDialog if none is showing.
     */
    private void showLoading() {
        try {
            if (animatedLoaderSupported && animatedLoaderEnabled) {
                Dialog loadingAnimationDialog = this.loadingAnimationDialog;
                if (loadingAnimationDialog != null) {
                    // Dismissing before show means a dialog that is already up gets shown again
                    // rather than left as it was.
                    if (loadingAnimationDialog.isShowing()) {
                        this.loadingAnimationDialog.dismiss();
                    }
                    this.loadingAnimationDialog.show();
                    return;
                }
            }
            // Only one ProgressDialog exists at a time: a non-null field means one is already up,
            // and nothing happens.
            if (progressDialog == null) {
                int title = R.string.loading;
                int message = R.string.loading;
                ProgressDialog dialog;
                try {
                    // The dialog comes from a static write method that takes the context, two
                    // string resource ids (both R.string.loading) and a null AsyncTask.
                    java.lang.Object[] args = new java.lang.Object[4];
                    args[3] = null;
                    args[2] = message;
                    args[1] = title;
                    args[0] = this;
                    int index = Color.green(0) + 4;
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    dialog = (ProgressDialog) ((java.lang.Class) ClassTable.resolve(index,
                            (char) (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                            43 - MotionEvent.axisFromString("")))
                            .getMethod("write", Context.class, int.class, int.class, AsyncTask.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                progressDialog = dialog;
                // Neither an outside touch nor back dismisses it; only hideLoading does.
                dialog.setCanceledOnTouchOutside(false);
                progressDialog.setCancelable(false);
                progressDialog.show();
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Mirrors the choice made in showLoading. The ProgressDialog field is cleared after dismiss,
     * so the next showLoading creates a new one.
     */
    private void hideLoading() {
        if (animatedLoaderSupported && animatedLoaderEnabled) {
            loadingAnimationDialog.dismiss();
        } else {
            ProgressDialog progressDialog = this.progressDialog;
            if (progressDialog != null && progressDialog.isShowing()) {
                this.progressDialog.dismiss();
                this.progressDialog = null;
            }
        }
    }

    /**
     * Dispatches every control by id. Price buttons select an index, other amount opens the custom
     * dialog, the quantity buttons adjust the count, Continue starts the form, cart opens the
     * review screen and the date row opens the date dialog.
     */
    @Override
    public void onClick(View view) {
        try {
            int id = view.getId();
            if (id == R.id.first_price) {
                selectPriceOption(Integer.valueOf(firstPriceIndex));
            } else if (id == R.id.middle_price) {
                selectPriceOption(Integer.valueOf(middlePriceIndex));
            } else if (id == R.id.last_price) {
                selectPriceOption(Integer.valueOf(lastPriceIndex));
            } else if (id == R.id.other_amount) {
                // A null index highlights the other-amount button. The amount itself is set only
                // when the dialog is confirmed.
                selectPriceOption((Integer) null);
                showCustomAmountDialog();
            }
            if (id == R.id.decrease_quantity) {
                int quantity = this.quantity;
                // Quantity stops at 1: from 2 a tap gives 1, and from 1 nothing happens.
                if (quantity > 1) {
                    int updated = this.quantity = quantity - 1;
                    quantityText.setText(String.valueOf(updated));
                    TextView view1 = quantityText;
                    String description = getResources().getString(R.string.quantity_description) + " "
                            + quantityText.getText().toString();
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = description;
                        args[0] = view1;
                        ((java.lang.Class) ClassTable.resolve(KeyEvent.keyCodeFromString("") + 4,
                                (char) KeyEvent.normalizeMetaState(0),
                                (ViewConfiguration.getLongPressTimeout() >> 16) + 44))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            if (id == R.id.increase_quantity) {
                int quantity = this.quantity;
                // Quantity is always at least 1 here, so every tap adds one, and the text and its
                // description follow.
                if (quantity > 0) {
                    int updated = this.quantity = quantity + 1;
                    quantityText.setText(String.valueOf(updated));
                    TextView view1 = quantityText;
                    String description = getResources().getString(R.string.quantity_description) + " "
                            + quantityText.getText().toString();
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = description;
                        args[0] = view1;
                        int index = 4 - View.MeasureSpec.getMode(0);
                        float length = PointF.length(0.0F, 0.0F);
                        ((java.lang.Class) ClassTable.resolve(index,
                                (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                TextUtils.indexOf("", '0', 0) + 45))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            if (id == R.id.continue_button) {
                // The delivery date goes out as yyyy-MM-dd, taken from selectedDate.
                // selectedProduct travels as the EGiftCard extra, with quantity and date set just
                // before.
                String date = new SimpleDateFormat("yyyy-MM-dd").format(selectedDate.getTime());
                selectedProduct.setQuantity(this.quantity);
                selectedProduct.setDeliveryDate(date);
                Intent intent = new Intent(this, GiftCardFormActivity.class);
                intent.putExtra("EGiftCard", selectedProduct);
                // The result comes back to onActivityResult under previewRequestCode and decides
                // whether the next onResume resets the screen.
                startActivityForResult(intent, previewRequestCode);
            }
            if (id == R.id.cart_button) {
                startActivity(new Intent(this, EgiftReviewOrderActivity.class));
            }
            if (id == R.id.delivery_date_layout) {
                showDateDialog();
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * RESULT_OK copies the form's RefreshCreateScreen extra, which defaults to false. Result code
     * 0, RESULT_CANCELED, clears the flag, so the next onResume resets and reloads.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == previewRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                refreshCreateScreen = intent.getBooleanExtra("RefreshCreateScreen", false);
            }
            if (resultCode == 0) {
                refreshCreateScreen = false;
            }
        }
    }

    /**
     * The first call builds the dialog, styles and sizes it, and wires confirm, cancel and the
     * input watcher. Later calls hide the old error and, when the button still reads other, clear
     * the input. Both paths end by showing the dialog.
     */
    private void showCustomAmountDialog() {
        try {
            if (customAmountDialog == null) {
                (customAmountDialog = new Dialog(this)).requestWindowFeature(Window.FEATURE_NO_TITLE);
                // The dialog is not cancellable, so back and outside taps do nothing; only the
                // confirm and cancel buttons close it.
                customAmountDialog.setCancelable(false);
                View view = getLayoutInflater().inflate(R.layout.dialog_custom_amount, null);
                customAmountDialog.setContentView(view);
                customAmountContainer = (ConstraintLayout) view.findViewById(R.id.custom_amount_container);
                customAmountTitle = (TextView) view.findViewById(R.id.custom_amount_title);
                customAmountHint = (TextView) view.findViewById(R.id.custom_amount_hint);
                customAmountError = (TextView) view.findViewById(R.id.custom_amount_error);
                customAmountInput = (EditText) view.findViewById(R.id.custom_amount_input);
                customAmountLayout = (ConstraintLayout) view.findViewById(R.id.custom_amount_layout);
                customAmountConfirmButton = (ImageView) view.findViewById(R.id.custom_amount_confirm);
                customAmountCancelButton = (ImageView) view.findViewById(R.id.custom_amount_cancel);
                View[] views = {customAmountInput, customAmountHint};
                try {
                    java.lang.Object[] args = {views};
                    ((java.lang.Class) ClassTable.resolve(4 - View.MeasureSpec.getMode(0),
                            (char) View.resolveSize(0, 0), Drawable.resolveOpacity(0, 0) + 44))
                            .getMethod("IconCompatParcelizer", View[].class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                View[] views1 = {customAmountLayout};
                try {
                    java.lang.Object[] args = {views1};
                    ((java.lang.Class) ClassTable.resolve((ViewConfiguration.getTapTimeout() >> 16)
                            + 4, (char) (-1 - TextUtils.indexOf("", '0')), View.getDefaultSize(0, 0) + 44))
                            .getMethod("read", View[].class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Input is capped at 10 characters and also passes through DecimalDigitsFilter(2).
                customAmountInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10),
                        new DecimalDigitsFilter(2)});
                LinearLayout.LayoutParams containerParams = (LinearLayout.LayoutParams) customAmountContainer.getLayoutParams();
                // The container is a square 80% of screen width, 864 px for 1080. The amount row
                // gets 540 px and the input at most 378 px.
                containerParams.width = screenWidth / 10 * 8;
                containerParams.height = screenWidth / 10 * 8;
                customAmountContainer.setLayoutParams(containerParams);
                ConstraintLayout.LayoutParams amountLayoutParams = (ConstraintLayout.LayoutParams) customAmountLayout.getLayoutParams();
                amountLayoutParams.width = screenWidth / 10 * 5;
                customAmountLayout.setLayoutParams(amountLayoutParams);
                ConstraintLayout.LayoutParams inputParams = (ConstraintLayout.LayoutParams) customAmountInput.getLayoutParams();
                customAmountInput.setLayoutParams(inputParams);
                customAmountInput.setMaxWidth((int) (screenWidth / 10 * 3.5));
                // Style fields are read the same way as in initViews: ItemReceiver for the title,
                // and MediaItem for the hint, error and input.
                java.lang.Object firstStyle = ((java.lang.Class) ClassTable.resolve((ViewConfiguration.getTouchSlop()
                        >> 8) + 4, (char) (-16777216 - Color.rgb(0, 0, 0)),
                        (ViewConfiguration.getTouchSlop() >> 8) + 44)).getField("MediaBrowserCompat$ItemReceiver")
                        .get(null);
                View[] views2 = {customAmountTitle};
                try {
                    java.lang.Object[] args = new java.lang.Object[3];
                    args[2] = views2;
                    args[1] = firstStyle;
                    args[0] = this;
                    ((java.lang.Class) ClassTable.resolve(View.MeasureSpec.makeMeasureSpec(0, 0)
                            + 4, (char) ExpandableListView.getPackedPositionGroup(0L),
                            (ViewConfiguration.getWindowTouchSlop() >> 8) + 44))
                            .getMethod("IconCompatParcelizer", Context.class, String.class, View[].class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                java.lang.Object secondStyle = ((java.lang.Class) ClassTable.resolve(4
                        - Drawable.resolveOpacity(0, 0), (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                        44 - Color.alpha(0))).getField("MediaBrowserCompat$MediaItem").get(null);
                View[] views3 = {customAmountHint, customAmountError, customAmountInput};
                try {
                    java.lang.Object[] args = new java.lang.Object[3];
                    args[2] = views3;
                    args[1] = secondStyle;
                    args[0] = this;
                    int index = 4 - Drawable.resolveOpacity(0, 0);
                    char key = (char) TextUtils.getOffsetBefore("", 0);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    ((java.lang.Class) ClassTable.resolve(index, key,
                            45 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
                            .getMethod("IconCompatParcelizer", Context.class, String.class, View[].class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ImageView view1 = customAmountConfirmButton;
                String confirmDescription = getResources().getString(R.string.confirm_description);
                try {
                    java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = confirmDescription;
                    args[0] = view1;
                    int index = Color.blue(0) + 4;
                    char key = (char) (ViewConfiguration.getTouchSlop() >> 8);
                    long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                    ((java.lang.Class) ClassTable.resolve(index, key,
                            (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 43))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ImageView view2 = customAmountCancelButton;
                String cancelDescription = getResources().getString(R.string.cancel_description);
                try {
                    java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = cancelDescription;
                    args[0] = view2;
                    float length = PointF.length(0.0F, 0.0F);
                    float maxVolume = AudioTrack.getMaxVolume();
                    ((java.lang.Class) ClassTable.resolve(4
                            - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                            (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
                            (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 44))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                TextView view3 = customAmountTitle;
                String titleDescription = getResources().getString(R.string.custom_amount_title_description);
                try {
                    java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = titleDescription;
                    args[0] = view3;
                    int index = 3 - TextUtils.lastIndexOf("", '0', 0);
                    char key = (char) View.resolveSizeAndState(0, 0, 0);
                    long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                    ((java.lang.Class) ClassTable.resolve(index, key,
                            45 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // With an empty input, the layout's description holds the allowed range, and a
                // null maxAmount shows as "0".
                if (customAmountInput.getText().toString().length() == 0) {
                    ConstraintLayout layout = customAmountLayout;
                    String rangeDescription = getResources().getString(R.string.custom_amount_range_description,
                            minAmount, maxAmount != null ? maxAmount : "0");
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = rangeDescription;
                        args[0] = layout;
                        long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                        float length = PointF.length(0.0F, 0.0F);
                        ((java.lang.Class) ClassTable.resolve(5
                                - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), Color.green(0) + 44))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // Accepts any parseable text other than empty input or a lone dot. The text
                // watcher has already disabled this button for out-of-range values.
                customAmountConfirmButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            // A lone dot would make Double.valueOf throw, so it is rejected here
                            // along with empty input.
                            if (!DatePriceActivity.this.customAmountInput.getText().toString().equals(".")
                                    && !DatePriceActivity.this.customAmountInput.getText().toString().isEmpty()) {
                                // Locale.US forces a dot as the decimal separator so the text
                                // parses back. For example 25.5 becomes $25.50, the dollar sign is
                                // stripped, and 25.50 is stored as the custom amount.
                                String amount = "$" + String.format(Locale.US, "%.2f",
                                        java.lang.Double.valueOf(DatePriceActivity.this.customAmountInput.getText()
                                        .toString()));
                                // The other-amount button now shows the chosen amount. The cancel
                                // handler and showCustomAmountDialog read this text to tell
                                // whether a custom amount is in force.
                                DatePriceActivity.this.otherAmountOption.setText(amount);
                                String plainAmount = DatePriceActivity.this.otherAmountOption.getText().toString()
                                        .replace("$", "");
                                DatePriceActivity.this.selectedProduct.setCustomAmount(java.lang.Double.valueOf(plainAmount));
                                // Price index -1 means the stored amount is custom, not one of the
                                // preset buttons.
                                DatePriceActivity.this.selectedProduct.setPriceIndex(Integer.valueOf(-1));
                                DatePriceActivity.this.customAmountError.setVisibility(View.GONE);
                                DatePriceActivity.this.customAmountError.setText("");
                                DatePriceActivity.this.updatePriceDescriptions(false, null);
                                DatePriceActivity.this.customAmountDialog.dismiss();
                            } else {
                                // Invalid input shows the range error and its description instead
                                // of closing the dialog.
                                DatePriceActivity.this.customAmountError.setVisibility(View.VISIBLE);
                                DatePriceActivity.this.customAmountError.setText(DatePriceActivity.this.getResources()
                                        .getString(R.string.amount_out_of_range,
                                        DatePriceActivity.this.minAmount != null ? DatePriceActivity.this.minAmount
                                        : "0",
                                        DatePriceActivity.this.maxAmount != null ? DatePriceActivity.this.maxAmount
                                        : "0"));
                                TextView customAmountError = DatePriceActivity.this.customAmountError;
                                String errorText = DatePriceActivity.this.customAmountError.getText().toString();
                                try {
                                    java.lang.Object[] args = new java.lang.Object[2];
                                    args[1] = errorText;
                                    args[0] = customAmountError;
                                    long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                                    ((java.lang.Class) ClassTable.resolve((currentThreadTimeMillis
                                            < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 3,
                                            (char) TextUtils.indexOf("", "", 0),
                                            ExpandableListView.getPackedPositionGroup(0L) + 44))
                                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                            String.class).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            }
                        } catch (Throwable undeclared) {
                            throw rethrow(undeclared);
                        }
                    }

                    private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });
                customAmountCancelButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Cancel always closes the dialog. If the other button still shows its
                        // default label, no custom amount is in force, so the highlight returns to
                        // the product's stored price index or, when there is none, to the first
                        // price.
                        DatePriceActivity.this.customAmountDialog.dismiss();
                        if (DatePriceActivity.this.otherAmountOption.getText().toString()
                                .equalsIgnoreCase(DatePriceActivity.this.getResources()
                                .getString(R.string.other_amount))) {
                            if (DatePriceActivity.this.selectedProduct.getPriceIndex() != null) {
                                DatePriceActivity host = DatePriceActivity.this;
                                host.selectPriceOption(host.selectedProduct.getPriceIndex());
                            } else {
                                DatePriceActivity host = DatePriceActivity.this;
                                host.selectPriceOption(Integer.valueOf(host.firstPriceIndex));
                            }
                        }
                    }
                });
                customAmountInput.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence text, int start, int before, int count) {
                        try {
                            // Each change is parsed and checked against minAmount and maxAmount,
                            // and either bound is skipped when null. With bounds 10 and 500,
                            // typing 5 disables confirm and shows the error, while 50 enables it.
                            if (text.length() > 0) {
                                try {
                                    DatePriceActivity.this.customAmount = java.lang.Double.parseDouble(text.toString());
                                    // The condition reads as below a non-null minimum, or above a
                                    // non-null maximum. After onDesignSelected rebuilds a
                                    // non-fixed product, minAmount is never null, because a
                                    // missing minimum is stored as "0".
                                    if (DatePriceActivity.this.minAmount != null && !(DatePriceActivity.this.customAmount
                                            >= java.lang.Double.parseDouble(DatePriceActivity.this.minAmount))
                                            || DatePriceActivity.this.maxAmount != null
                                            && !(DatePriceActivity.this.customAmount
                                            <= java.lang.Double.parseDouble(DatePriceActivity.this.maxAmount))) {
                                        DatePriceActivity.this.customAmountConfirmButton.setEnabled(false);
                                        DatePriceActivity.this.customAmountError.setVisibility(View.VISIBLE);
                                        DatePriceActivity.this.customAmountError.setText(DatePriceActivity.this.getResources()
                                                .getString(R.string.amount_out_of_range,
                                                DatePriceActivity.this.minAmount != null
                                                ? DatePriceActivity.this.minAmount : "0",
                                                DatePriceActivity.this.maxAmount != null
                                                ? DatePriceActivity.this.maxAmount : "0"));
                                        TextView customAmountError = DatePriceActivity.this.customAmountError;
                                        String errorText = DatePriceActivity.this.customAmountError.getText().toString();
                                        try {
                                            java.lang.Object[] args = new java.lang.Object[2];
                                            args[1] = errorText;
                                            args[0] = customAmountError;
                                            int index = 4 - ExpandableListView.getPackedPositionType(0L);
                                            float complexToFloat = TypedValue.complexToFloat(0);
                                            ((java.lang.Class) ClassTable.resolve(index,
                                                    (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                                    (ViewConfiguration.getScrollDefaultDelay() >> 16) + 44))
                                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                    View.class, String.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                    } else {
                                        DatePriceActivity.this.customAmountConfirmButton.setEnabled(true);
                                        DatePriceActivity.this.customAmountError.setVisibility(View.GONE);
                                    }
                                } catch (NumberFormatException e) {
                                    // Text such as a lone dot fails to parse. The trace is
                                    // printed, and the button and error keep their previous state.
                                    e.printStackTrace();
                                }
                            } else {
                                // Empty input re-enables confirm and hides the error; the confirm
                                // handler itself rejects empty text.
                                DatePriceActivity.this.customAmountConfirmButton.setEnabled(true);
                                DatePriceActivity.this.customAmountError.setVisibility(View.GONE);
                            }
                        } catch (Throwable undeclared) {
                            throw rethrow(undeclared);
                        }
                    }

                    // After each edit, the layout's description becomes the range hint when the
                    // input is empty and the typed text otherwise.
                    @Override
                    public void afterTextChanged(Editable editable) {
                        try {
                            if (DatePriceActivity.this.customAmountInput.getText().toString().length() == 0) {
                                ConstraintLayout layout = DatePriceActivity.this.customAmountLayout;
                                String rangeDescription = DatePriceActivity.this.getResources()
                                        .getString(R.string.custom_amount_range_description,
                                        DatePriceActivity.this.minAmount, DatePriceActivity.this.maxAmount != null
                                        ? DatePriceActivity.this.maxAmount : "0");
                                try {
                                    java.lang.Object[] args = new java.lang.Object[2];
                                    args[1] = rangeDescription;
                                    args[0] = layout;
                                    int index = 3 - android.os.Process.getGidForName("");
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    long uptimeMillis = android.os.SystemClock.uptimeMillis();
                                    ((java.lang.Class) ClassTable.resolve(index,
                                            (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                            (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 43))
                                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                            String.class).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            } else {
                                ConstraintLayout layout = DatePriceActivity.this.customAmountLayout;
                                String amountText = DatePriceActivity.this.customAmountInput.getText().toString();
                                try {
                                    java.lang.Object[] args = new java.lang.Object[2];
                                    args[1] = amountText;
                                    args[0] = layout;
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    ((java.lang.Class) ClassTable.resolve(3
                                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                            (char) (MotionEvent.axisFromString("") + 1),
                                            44 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                            String.class).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            }
                        } catch (Throwable undeclared) {
                            throw rethrow(undeclared);
                        }
                    }

                    @Override
                    public void beforeTextChanged(CharSequence text, int start, int count, int after) {}

                    private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });
                // The window width is set to 80% of screen width, and the background to
                // transparent colour 0, so only the layout's own shape shows.
                WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                params.copyFrom(customAmountDialog.getWindow().getAttributes());
                params.width = screenWidth / 10 * 8;
                customAmountDialog.getWindow().setAttributes(params);
                Objects.requireNonNull(customAmountDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(0));
            } else {
                customAmountError.setVisibility(View.GONE);
                // The old input is cleared only when no custom amount is on the button; a
                // confirmed amount stays in the field for editing. The label is compared with the
                // literal other, ignoring case.
                if (otherAmountOption.getText().toString().equalsIgnoreCase("other")) {
                    EditText input = customAmountInput;
                    if (input != null) {
                        input.setText("");
                    }
                }
            }
            customAmountDialog.show();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Highlights one price control and unhighlights the others. For a preset index it also resets
     * the other-amount label, clears any custom amount and stores the index on selectedProduct;
     * null highlights other amount only. Indices are tested first, middle, last, so when they
     * coincide, as with one price where all are 0, the first branch wins, and an index matching
     * none changes nothing.
     */
    void selectPriceOption(Integer index) {
        if (index != null) {
            if (index.intValue() == firstPriceIndex) {
                firstPriceOption.setBackground(ContextCompat.getDrawable(this,
                        R.drawable.price_selected_background));
                firstPriceOption.setTextColor(ContextCompat.getColor(this, R.color.selected_text));
                middlePriceOption.setBackground(ContextCompat.getDrawable(this,
                        R.drawable.price_unselected_background));
                middlePriceOption.setTextColor(ContextCompat.getColor(this, R.color.unselected_text));
                lastPriceOption.setBackground(ContextCompat.getDrawable(this,
                        R.drawable.price_unselected_background));
                lastPriceOption.setTextColor(ContextCompat.getColor(this, R.color.unselected_text));
                otherAmountOption.setBackground(ContextCompat.getDrawable(this,
                        R.drawable.price_unselected_background));
                otherAmountOption.setTextColor(ContextCompat.getColor(this, R.color.unselected_text));
                otherAmountOption.setText(getResources().getString(R.string.other_amount));
                selectedProduct.setCustomAmount((java.lang.Double) null);
                selectedProduct.setPriceIndex(Integer.valueOf(firstPriceIndex));
                updatePriceDescriptions(false, Integer.valueOf(firstPriceIndex));
            } else if (index.intValue() == middlePriceIndex) {
                middlePriceOption.setBackground(ContextCompat.getDrawable(this,
                        R.drawable.price_selected_background));
                middlePriceOption.setTextColor(ContextCompat.getColor(this, R.color.selected_text));
                firstPriceOption.setBackground(ContextCompat.getDrawable(this,
                        R.drawable.price_unselected_background));
                firstPriceOption.setTextColor(ContextCompat.getColor(this, R.color.unselected_text));
                lastPriceOption.setBackground(ContextCompat.getDrawable(this,
                        R.drawable.price_unselected_background));
                lastPriceOption.setTextColor(ContextCompat.getColor(this, R.color.unselected_text));
                otherAmountOption.setBackground(ContextCompat.getDrawable(this,
                        R.drawable.price_unselected_background));
                otherAmountOption.setTextColor(ContextCompat.getColor(this, R.color.unselected_text));
                otherAmountOption.setText(getResources().getString(R.string.other_amount));
                selectedProduct.setCustomAmount((java.lang.Double) null);
                selectedProduct.setPriceIndex(Integer.valueOf(middlePriceIndex));
                updatePriceDescriptions(false, Integer.valueOf(middlePriceIndex));
            } else if (index.intValue() == lastPriceIndex) {
                lastPriceOption.setBackground(ContextCompat.getDrawable(this,
                        R.drawable.price_selected_background));
                lastPriceOption.setTextColor(ContextCompat.getColor(this, R.color.selected_text));
                middlePriceOption.setBackground(ContextCompat.getDrawable(this,
                        R.drawable.price_unselected_background));
                middlePriceOption.setTextColor(ContextCompat.getColor(this, R.color.unselected_text));
                firstPriceOption.setBackground(ContextCompat.getDrawable(this,
                        R.drawable.price_unselected_background));
                firstPriceOption.setTextColor(ContextCompat.getColor(this, R.color.unselected_text));
                otherAmountOption.setBackground(ContextCompat.getDrawable(this,
                        R.drawable.price_unselected_background));
                otherAmountOption.setTextColor(ContextCompat.getColor(this, R.color.unselected_text));
                otherAmountOption.setText(getResources().getString(R.string.other_amount));
                selectedProduct.setCustomAmount((java.lang.Double) null);
                selectedProduct.setPriceIndex(Integer.valueOf(lastPriceIndex));
                updatePriceDescriptions(false, Integer.valueOf(lastPriceIndex));
            }
        } else {
            otherAmountOption.setBackground(ContextCompat.getDrawable(this,
                    R.drawable.price_selected_background));
            otherAmountOption.setTextColor(ContextCompat.getColor(this, R.color.selected_text));
            middlePriceOption.setBackground(ContextCompat.getDrawable(this,
                    R.drawable.price_unselected_background));
            middlePriceOption.setTextColor(ContextCompat.getColor(this, R.color.unselected_text));
            lastPriceOption.setBackground(ContextCompat.getDrawable(this,
                    R.drawable.price_unselected_background));
            lastPriceOption.setTextColor(ContextCompat.getColor(this, R.color.unselected_text));
            firstPriceOption.setBackground(ContextCompat.getDrawable(this,
                    R.drawable.price_unselected_background));
            firstPriceOption.setTextColor(ContextCompat.getColor(this, R.color.unselected_text));
            // Passing null as the selection makes the other-amount description the selected one.
            updatePriceDescriptions(false, null);
        }
    }

    /**
     * Builds the fixed price description from the button's text and always uses the selected
     * wording.
     */
    void describeFixedPrice() {
        try {
            if (this.fixedPriceText.getVisibility() == View.VISIBLE) {
                String text = this.fixedPriceText.getText().toString();
                // Dollar signs are removed and the rest is split at dots. $25.50 gives 25 and 50,
                // so the with-cents string is used. $25.00 gives a zero cents part and $25 has
                // none, so both fall through to the plain string with 25.
                String[] parts = (text.contains("$") ? text.replace("$", "") : text).split("\\.");
                // Text with three or more dot-separated parts and a nonzero second part matches
                // neither branch, so no description is set.
                if (parts.length != 1 && (parts[1] == null || Integer.parseInt(parts[1]) >= 1)) {
                    if (parts.length == 2) {
                        String dollars = parts[0];
                        String cents = parts[1];
                        TextView fixedPriceText = this.fixedPriceText;
                        String description = getResources()
                                .getString(R.string.selected_price_with_cents, dollars, cents);
                        try {
                            java.lang.Object[] args = new java.lang.Object[2];
                            args[1] = description;
                            args[0] = fixedPriceText;
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            ((java.lang.Class) ClassTable.resolve((scrollFriction > 0.0F ? 1
                                    : scrollFriction == 0.0F ? 0 : -1) + 3,
                                    (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                                    44 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                    String.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                } else {
                    String dollars = parts[0];
                    TextView fixedPriceText = this.fixedPriceText;
                    String description = getResources().getString(R.string.selected_price, dollars);
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = description;
                        args[0] = fixedPriceText;
                        int index = 3 - TextUtils.lastIndexOf("", '0');
                        char key = (char) KeyEvent.keyCodeFromString("");
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        ((java.lang.Class) ClassTable.resolve(index, key,
                                45 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Uses the same splitting as describeFixedPrice, but chooses the selected wording only when
     * selectedIndex equals firstPriceIndex and the plain price wording otherwise.
     */
    void describeFirstPrice(Integer selectedIndex) {
        try {
            // Only a visible option is described. Hidden options keep whatever
            // description they had.
            if (this.firstPriceOption.getVisibility() == View.VISIBLE) {
                String text = this.firstPriceOption.getText().toString();
                String[] parts = (text.contains("$") ? text.replace("$", "") : text).split("\\.");
                if (parts.length != 1 && (parts[1] == null || Integer.parseInt(parts[1]) >= 1)) {
                    if (parts.length == 2) {
                        String dollars = parts[0];
                        String cents = parts[1];
                        // The selected wording requires the first button to be the current choice.
                        // A null index, meaning a custom amount, always gets the plain wording
                        // here.
                        if (selectedIndex != null && selectedIndex.intValue() == firstPriceIndex) {
                            TextView firstPriceOption = this.firstPriceOption;
                            String description = getResources()
                                    .getString(R.string.selected_price_with_cents, dollars, cents);
                            try {
                                java.lang.Object[] args = new java.lang.Object[2];
                                args[1] = description;
                                args[0] = firstPriceOption;
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                ((java.lang.Class) ClassTable.resolve(5
                                        - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                        (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 44))
                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                        String.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else {
                            TextView firstPriceOption = this.firstPriceOption;
                            String description = getResources().getString(R.string.price_with_cents, dollars, cents);
                            try {
                                java.lang.Object[] args = new java.lang.Object[2];
                                args[1] = description;
                                args[0] = firstPriceOption;
                                ((java.lang.Class) ClassTable.resolve((ViewConfiguration.getPressedStateDuration()
                                        >> 16) + 4, (char) Color.red(0), TextUtils.lastIndexOf("", '0', 0, 0) + 45))
                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                        String.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                    }
                } else {
                    // When there is no cents part, or a zero one, only the dollars text is used.
                    String dollars = parts[0];
                    if (selectedIndex != null && selectedIndex.intValue() == firstPriceIndex) {
                        TextView firstPriceOption = this.firstPriceOption;
                        String description = getResources().getString(R.string.selected_price, dollars);
                        try {
                            java.lang.Object[] args = new java.lang.Object[2];
                            args[1] = description;
                            args[0] = firstPriceOption;
                            ((java.lang.Class) ClassTable.resolve(4
                                    - (ViewConfiguration.getLongPressTimeout() >> 16), (char) Color.green(0),
                                    44 - KeyEvent.keyCodeFromString("")))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                    String.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        TextView firstPriceOption = this.firstPriceOption;
                        String description = getResources().getString(R.string.price, dollars);
                        try {
                            java.lang.Object[] args = new java.lang.Object[2];
                            args[1] = description;
                            args[0] = firstPriceOption;
                            int index = (ViewConfiguration.getTouchSlop() >> 8) + 4;
                            char key = (char) TextUtils.indexOf("", "", 0);
                            long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                            ((java.lang.Class) ClassTable.resolve(index, key,
                                    (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 43))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                    String.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Middle-button counterpart of describeFirstPrice. The selected wording applies only when
     * selectedIndex equals middlePriceIndex.
     */
    void describeMiddlePrice(Integer selectedIndex) {
        try {
            if (this.middlePriceOption.getVisibility() == View.VISIBLE) {
                String text = this.middlePriceOption.getText().toString();
                String[] parts = (text.contains("$") ? text.replace("$", "") : text).split("\\.");
                if (parts.length != 1 && (parts[1] == null || Integer.parseInt(parts[1]) >= 1)) {
                    if (parts.length == 2) {
                        String dollars = parts[0];
                        String cents = parts[1];
                        if (selectedIndex != null && selectedIndex.intValue() == middlePriceIndex) {
                            TextView middlePriceOption = this.middlePriceOption;
                            String description = getResources()
                                    .getString(R.string.selected_price_with_cents, dollars, cents);
                            try {
                                java.lang.Object[] args = new java.lang.Object[2];
                                args[1] = description;
                                args[0] = middlePriceOption;
                                int index = 4 - View.combineMeasuredStates(0, 0);
                                char key = (char) ExpandableListView.getPackedPositionGroup(0L);
                                long uptimeMillis = android.os.SystemClock.uptimeMillis();
                                ((java.lang.Class) ClassTable.resolve(index, key,
                                        45 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                        String.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else {
                            TextView middlePriceOption = this.middlePriceOption;
                            String description = getResources().getString(R.string.price_with_cents, dollars, cents);
                            try {
                                java.lang.Object[] args = new java.lang.Object[2];
                                args[1] = description;
                                args[0] = middlePriceOption;
                                int index = 4 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                                ((java.lang.Class) ClassTable.resolve(index,
                                        (char) (1
                                        - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                        TextUtils.indexOf("", "", 0, 0) + 44))
                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                        String.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                    }
                } else {
                    // Whole-dollar middle price, or a cents part of zero.
                    String dollars = parts[0];
                    if (selectedIndex != null && selectedIndex.intValue() == middlePriceIndex) {
                        TextView middlePriceOption = this.middlePriceOption;
                        String description = getResources().getString(R.string.selected_price, dollars);
                        try {
                            java.lang.Object[] args = new java.lang.Object[2];
                            args[1] = description;
                            args[0] = middlePriceOption;
                            int index = KeyEvent.keyCodeFromString("") + 4;
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            ((java.lang.Class) ClassTable.resolve(index,
                                    (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                    TextUtils.getOffsetAfter("", 0) + 44))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                    String.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        TextView middlePriceOption = this.middlePriceOption;
                        String description = getResources().getString(R.string.price, dollars);
                        try {
                            java.lang.Object[] args = new java.lang.Object[2];
                            args[1] = description;
                            args[0] = middlePriceOption;
                            float complexToFloat = TypedValue.complexToFloat(0);
                            ((java.lang.Class) ClassTable.resolve(4
                                    - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                    (char) (android.os.Process.myTid() >> 22),
                                    (ViewConfiguration.getTouchSlop() >> 8) + 44))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                    String.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Last-button counterpart of describeFirstPrice. The selected wording applies only when
     * selectedIndex equals lastPriceIndex.
     */
    void describeLastPrice(Integer selectedIndex) {
        try {
            if (this.lastPriceOption.getVisibility() == View.VISIBLE) {
                String text = this.lastPriceOption.getText().toString();
                String[] parts = (text.contains("$") ? text.replace("$", "") : text).split("\\.");
                if (parts.length != 1 && (parts[1] == null || Integer.parseInt(parts[1]) >= 1)) {
                    if (parts.length == 2) {
                        String dollars = parts[0];
                        String cents = parts[1];
                        if (selectedIndex != null && selectedIndex.intValue() == lastPriceIndex) {
                            TextView lastPriceOption = this.lastPriceOption;
                            String description = getResources()
                                    .getString(R.string.selected_price_with_cents, dollars, cents);
                            try {
                                java.lang.Object[] args = new java.lang.Object[2];
                                args[1] = description;
                                args[0] = lastPriceOption;
                                ((java.lang.Class) ClassTable.resolve(4
                                        - (ViewConfiguration.getPressedStateDuration() >> 16),
                                        (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                                        44 - KeyEvent.getDeadChar(0, 0)))
                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                        String.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else {
                            TextView lastPriceOption = this.lastPriceOption;
                            String description = getResources().getString(R.string.price_with_cents, dollars, cents);
                            try {
                                java.lang.Object[] args = new java.lang.Object[2];
                                args[1] = description;
                                args[0] = lastPriceOption;
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                int index = 4 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                                char key = (char) (KeyEvent.getMaxKeyCode() >> 16);
                                long uptimeMillis = android.os.SystemClock.uptimeMillis();
                                ((java.lang.Class) ClassTable.resolve(index, key,
                                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 43))
                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                        String.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                    }
                } else {
                    // Whole-dollar last price, or a cents part of zero.
                    String dollars = parts[0];
                    if (selectedIndex != null && selectedIndex.intValue() == lastPriceIndex) {
                        TextView lastPriceOption = this.lastPriceOption;
                        String description = getResources().getString(R.string.selected_price, dollars);
                        try {
                            java.lang.Object[] args = new java.lang.Object[2];
                            args[1] = description;
                            args[0] = lastPriceOption;
                            ((java.lang.Class) ClassTable.resolve(4 - Color.argb(0, 0, 0, 0),
                                    (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1),
                                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 44))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                    String.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        TextView lastPriceOption = this.lastPriceOption;
                        String description = getResources().getString(R.string.price, dollars);
                        try {
                            java.lang.Object[] args = new java.lang.Object[2];
                            args[1] = description;
                            args[0] = lastPriceOption;
                            ((java.lang.Class) ClassTable.resolve(4
                                    - View.combineMeasuredStates(0, 0), (char) Color.argb(0, 0, 0, 0),
                                    TextUtils.getCapsMode("", 0, 0) + 44))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                    String.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * While the button shows its default label, the description is "Select " plus that label, and
     * the method returns. Otherwise the shown custom amount is described, in the selected wording
     * only when selectedIndex is null, which is the value used when the custom amount is chosen.
     */
    void describeOtherAmount(Integer selectedIndex) {
        try {
            if (this.otherAmountOption.getVisibility() == View.VISIBLE) {
                String text = this.otherAmountOption.getText().toString();
                // This compares with the resource label exactly, unlike the case-insensitive check
                // in showCustomAmountDialog.
                if (text.equals(getResources().getString(R.string.other_amount))) {
                    TextView otherAmountOption = this.otherAmountOption;
                    String description = "Select " + this.otherAmountOption.getText().toString();
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = description;
                        args[0] = otherAmountOption;
                        ((java.lang.Class) ClassTable.resolve((ViewConfiguration.getMinimumFlingVelocity()
                                >> 16) + 4, (char) (ViewConfiguration.getScrollBarSize() >> 8),
                                Color.argb(0, 0, 0, 0) + 44))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                                .invoke(null, args);
                        return;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                String[] parts = (text.contains("$") ? text.replace("$", "") : text).split("\\.");
                if (parts.length != 1 && (parts[1] == null || Integer.parseInt(parts[1]) >= 1)) {
                    if (parts.length == 2) {
                        String dollars = parts[0];
                        String cents = parts[1];
                        // A null selection here means the custom amount is the current choice.
                        if (selectedIndex == null) {
                            TextView otherAmountOption = this.otherAmountOption;
                            String description = getResources()
                                    .getString(R.string.selected_price_with_cents, dollars, cents);
                            try {
                                java.lang.Object[] args = new java.lang.Object[2];
                                args[1] = description;
                                args[0] = otherAmountOption;
                                ((java.lang.Class) ClassTable.resolve(4
                                        - KeyEvent.normalizeMetaState(0), (char) View.MeasureSpec.makeMeasureSpec(0, 0),
                                        44 - (ViewConfiguration.getEdgeSlop() >> 16)))
                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                        String.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else {
                            TextView otherAmountOption = this.otherAmountOption;
                            String description = getResources().getString(R.string.price_with_cents, dollars, cents);
                            try {
                                java.lang.Object[] args = new java.lang.Object[2];
                                args[1] = description;
                                args[0] = otherAmountOption;
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                int index = 4 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                                char key = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                                float complexToFloat = TypedValue.complexToFloat(0);
                                ((java.lang.Class) ClassTable.resolve(index, key,
                                        (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 44))
                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                        String.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                    }
                } else {
                    String dollars = parts[0];
                    if (selectedIndex == null) {
                        TextView otherAmountOption = this.otherAmountOption;
                        String description = getResources().getString(R.string.selected_price, dollars);
                        try {
                            java.lang.Object[] args = new java.lang.Object[2];
                            args[1] = description;
                            args[0] = otherAmountOption;
                            ((java.lang.Class) ClassTable.resolve(4
                                    - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                    (char) KeyEvent.keyCodeFromString(""), 43 - TextUtils.lastIndexOf("", '0', 0)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                    String.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        TextView otherAmountOption = this.otherAmountOption;
                        String description = getResources().getString(R.string.price, dollars);
                        try {
                            java.lang.Object[] args = new java.lang.Object[2];
                            args[1] = description;
                            args[0] = otherAmountOption;
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            ((java.lang.Class) ClassTable.resolve((zoomControlsTimeout < 0L ? -1
                                    : zoomControlsTimeout == 0L ? 0 : 1) + 3, (char) Color.blue(0),
                                    ExpandableListView.getPackedPositionChild(0L) + 45))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                    String.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Fixed-price products describe only the fixed text. Otherwise all four option buttons are
     * described again for the given selection, where null means the custom amount.
     */
    void updatePriceDescriptions(boolean fixedPrice, Integer selectedIndex) {
        if (fixedPrice) {
            describeFixedPrice();
        } else {
            describeFirstPrice(selectedIndex);
            describeMiddlePrice(selectedIndex);
            describeLastPrice(selectedIndex);
            describeOtherAmount(selectedIndex);
        }
    }

    /**
     * Gives the header and static controls their description strings once, after initViews. The
     * title's description is its own current text, and the amount and date labels feed their text
     * into formatted strings.
     */
    private void setContentDescriptions() {
        try {
            TextView titleView = this.titleView;
            // The title's text is used as is, so this must run after onCreate has set the title.
            String title = this.titleView.getText().toString();
            try {
                java.lang.Object[] args = new java.lang.Object[2];
                args[1] = title;
                args[0] = titleView;
                ((java.lang.Class) ClassTable.resolve(4 - View.resolveSizeAndState(0, 0, 0),
                        (char) TextUtils.getOffsetBefore("", 0),
                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 44))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            ImageView headerButton = this.backButton;
            String headerDescription = getResources().getString(R.string.header_button_description);
            try {
                java.lang.Object[] args = new java.lang.Object[2];
                args[1] = headerDescription;
                args[0] = headerButton;
                ((java.lang.Class) ClassTable.resolve(Color.green(0) + 4,
                        (char) Gravity.getAbsoluteGravity(0, 0), TextUtils.getOffsetBefore("", 0) + 44))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            TextView quantityLabel = this.quantityLabel;
            String quantityDescription = getResources().getString(R.string.quantity_label_description);
            try {
                java.lang.Object[] args = new java.lang.Object[2];
                args[1] = quantityDescription;
                args[0] = quantityLabel;
                int index = 3 - ImageFormat.getBitsPerPixel(0);
                long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                ((java.lang.Class) ClassTable.resolve(index,
                        (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1),
                        TextUtils.lastIndexOf("", '0') + 45))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            TextView increaseQuantityButton = this.increaseQuantityButton;
            String increaseDescription = getResources().getString(R.string.increase_quantity_description);
            try {
                java.lang.Object[] args = new java.lang.Object[2];
                args[1] = increaseDescription;
                args[0] = increaseQuantityButton;
                ((java.lang.Class) ClassTable.resolve(4
                        - (ViewConfiguration.getTapTimeout() >> 16), (char) (ViewConfiguration.getEdgeSlop() >> 16),
                        44 - (android.os.Process.myTid() >> 22)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            TextView decreaseQuantityButton = this.decreaseQuantityButton;
            String decreaseDescription = getResources().getString(R.string.decrease_quantity_description);
            try {
                java.lang.Object[] args = new java.lang.Object[2];
                args[1] = decreaseDescription;
                args[0] = decreaseQuantityButton;
                int index = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 4;
                char key = (char) KeyEvent.normalizeMetaState(0);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                ((java.lang.Class) ClassTable.resolve(index, key,
                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 43))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            TextView view = amountLabel;
            // The label's current text is the format argument of amount_label_description.
            String amountDescription = getResources()
                    .getString(R.string.amount_label_description, amountLabel.getText().toString());
            try {
                java.lang.Object[] args = new java.lang.Object[2];
                args[1] = amountDescription;
                args[0] = view;
                ((java.lang.Class) ClassTable.resolve(4 - (ViewConfiguration.getEdgeSlop() >> 16),
                        (char) TextUtils.getCapsMode("", 0, 0), TextUtils.getOffsetAfter("", 0) + 44))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            TextView deliveryDateLabel = this.deliveryDateLabel;
            String dateLabelDescription = getResources()
                    .getString(R.string.delivery_date_label_description, this.deliveryDateLabel.getText().toString());
            try {
                java.lang.Object[] args = new java.lang.Object[2];
                args[1] = dateLabelDescription;
                args[0] = deliveryDateLabel;
                int index = 3 - MotionEvent.axisFromString("");
                char key = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                ((java.lang.Class) ClassTable.resolve(index, key,
                        43 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            ImageView calendarIcon = this.calendarIcon;
            String calendarDescription = getResources().getString(R.string.calendar_description);
            try {
                java.lang.Object[] args = new java.lang.Object[2];
                args[1] = calendarDescription;
                args[0] = calendarIcon;
                ((java.lang.Class) ClassTable.resolve((ViewConfiguration.getEdgeSlop() >> 16) + 4,
                        (char) View.MeasureSpec.getSize(0), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 44))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            TextView continueButton = this.continueButton;
            String continueDescription = getResources().getString(R.string.continue_description);
            try {
                java.lang.Object[] args = new java.lang.Object[2];
                args[1] = continueDescription;
                args[0] = continueButton;
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                ((java.lang.Class) ClassTable.resolve(5
                        - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                        (char) (ViewConfiguration.getTouchSlop() >> 8), (android.os.Process.myPid() >> 22) + 44))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                        .invoke(null, args);
                // Returns after the last description; the outer catch only passes exceptions
                // through.
                return;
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
     * Builds the date dialog on first use: layout, sizes, descriptions, buttons, range and
     * styling, then initialises the picker. Later calls only re-initialise the picker. Either way
     * the dialog is then shown.
     */
    private void showDateDialog() {
        try {
            if (dateDialog == null) {
                (dateDialog = new Dialog(this)).requestWindowFeature(Window.FEATURE_NO_TITLE);
                // Unlike the amount dialog, this one can be dismissed with back or an outside tap,
                // which leaves the shown date unchanged.
                dateDialog.setCancelable(true);
                View view = getLayoutInflater().inflate(R.layout.dialog_delivery_date, null);
                dateDialog.setContentView(view);
                // For a 1080 x 1920 screen, margin is 16 and verticalMargin 17. The content then
                // gets 48 px side margins, and the buttons are 160 px wide with 96 px outer
                // margins.
                int margin = (int) (screenWidth * 0.0153);
                int verticalMargin = (int) (screenHeight * 0.0089);
                datePicker = (DatePicker) view.findViewById(R.id.date_picker);
                RelativeLayout content = (RelativeLayout) view.findViewById(R.id.date_dialog_content);
                this.dateConfirmButton = (TextView) view.findViewById(R.id.date_confirm);
                TextView cancelButton = (TextView) view.findViewById(R.id.date_cancel);
                TextView titleText = (TextView) view.findViewById(R.id.date_dialog_title);
                java.lang.Object firstStyle = ((java.lang.Class) ClassTable.resolve(3
                        - MotionEvent.axisFromString(""), (char) KeyEvent.keyCodeFromString(""),
                        44 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                        .getField("MediaBrowserCompat$ItemReceiver").get(null);
                View[] views = {this.dateConfirmButton, cancelButton, titleText};
                try {
                    java.lang.Object[] args = new java.lang.Object[3];
                    args[2] = views;
                    args[1] = firstStyle;
                    args[0] = this;
                    ((java.lang.Class) ClassTable.resolve(52
                            - android.text.AndroidCharacter.getMirror('0'),
                            (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                            44 - (android.os.Process.myPid() >> 22)))
                            .getMethod("IconCompatParcelizer", Context.class, String.class, View[].class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                FrameLayout.LayoutParams contentParams = (FrameLayout.LayoutParams) content.getLayoutParams();
                int sideMargin = margin * 3;
                contentParams.setMargins(sideMargin, verticalMargin, sideMargin, verticalMargin);
                content.setLayoutParams(contentParams);
                content.setPadding(margin, 0, margin, 0);
                RelativeLayout.LayoutParams titleParams = (RelativeLayout.LayoutParams) titleText.getLayoutParams();
                int doubleVerticalMargin = verticalMargin * 2;
                titleParams.setMargins(margin * 2, doubleVerticalMargin, 0, 0);
                titleText.setLayoutParams(titleParams);
                RelativeLayout.LayoutParams confirmParams = (RelativeLayout.LayoutParams) this.dateConfirmButton.getLayoutParams();
                int buttonMargin = margin * 6;
                confirmParams.setMargins(buttonMargin, 0, 0, doubleVerticalMargin);
                int buttonWidth = confirmParams.width = margin * 10;
                this.dateConfirmButton.setLayoutParams(confirmParams);
                this.dateConfirmButton.setPadding(0, verticalMargin, 0, verticalMargin);
                RelativeLayout.LayoutParams cancelParams = (RelativeLayout.LayoutParams) cancelButton.getLayoutParams();
                cancelParams.setMargins(0, 0, buttonMargin, doubleVerticalMargin);
                cancelParams.width = buttonWidth;
                cancelButton.setLayoutParams(cancelParams);
                cancelButton.setPadding(0, verticalMargin, 0, verticalMargin);
                String titleDescription = getResources().getString(R.string.date_dialog_title_description);
                try {
                    java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = titleDescription;
                    args[0] = titleText;
                    ((java.lang.Class) ClassTable.resolve(4 - Color.blue(0),
                            (char) View.MeasureSpec.makeMeasureSpec(0, 0), (android.os.Process.myTid() >> 22) + 44))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Read before setDateRange, whose styling paints the wheels with this colour.
                datePickerTextColor = getResources().getColor(R.color.selected_text);
                // selectedDate is set from the picker's initial values here. initDatePicker below
                // re-initialises the picker and sets it again.
                int dayOfMonth = datePicker.getDayOfMonth();
                int month = datePicker.getMonth();
                int year = datePicker.getYear();
                (selectedDate = Calendar.getInstance()).set(5, dayOfMonth);
                selectedDate.set(2, month);
                selectedDate.set(1, year);
                String date = new SimpleDateFormat("MMMM dd, yyyy").format(selectedDate.getTime());
                TextView dateConfirmButton = this.dateConfirmButton;
                String confirmDescription = getResources().getString(R.string.select_date_description) + " " + date;
                try {
                    java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = confirmDescription;
                    args[0] = dateConfirmButton;
                    ((java.lang.Class) ClassTable.resolve((ViewConfiguration.getJumpTapTimeout()
                            >> 16) + 4, (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1),
                            44 - KeyEvent.keyCodeFromString("")))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                String cancelDescription = getResources().getString(R.string.date_cancel_description);
                try {
                    java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = cancelDescription;
                    args[0] = cancelButton;
                    int index = (ViewConfiguration.getLongPressTimeout() >> 16) + 4;
                    float minVolume = AudioTrack.getMinVolume();
                    ((java.lang.Class) ClassTable.resolve(index,
                            (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                            Gravity.getAbsoluteGravity(0, 0) + 44))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                DatePriceActivity activity = this;
                // Cancel only closes the dialog; deliveryDateText and the visible date stay as
                // they were.
                cancelButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View clicked) {
                        activity.dateDialog.dismiss();
                    }
                });
                // Confirm closes the dialog, rebuilds selectedDate from the picker, and updates
                // deliveryDateText and both descriptions with the formatted date.
                this.dateConfirmButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            DatePriceActivity.this.dateDialog.dismiss();
                            int dayOfMonth = DatePriceActivity.this.datePicker.getDayOfMonth();
                            int month = DatePriceActivity.this.datePicker.getMonth();
                            int year = DatePriceActivity.this.datePicker.getYear();
                            DatePriceActivity.this.selectedDate = Calendar.getInstance();
                            DatePriceActivity.this.selectedDate.set(5, dayOfMonth);
                            DatePriceActivity.this.selectedDate.set(2, month);
                            DatePriceActivity.this.selectedDate.set(1, year);
                            String date = new SimpleDateFormat("MMMM dd, yyyy")
                                    .format(DatePriceActivity.this.selectedDate.getTime());
                            TextView confirmView = DatePriceActivity.this.dateConfirmButton;
                            String confirmDescription = DatePriceActivity.this.getResources()
                                    .getString(R.string.select_date_description) + " " + date;
                            try {
                                java.lang.Object[] args = new java.lang.Object[2];
                                args[1] = confirmDescription;
                                args[0] = confirmView;
                                ((java.lang.Class) ClassTable.resolve(TextUtils.lastIndexOf("",
                                        '0') + 5, (char) (android.text.AndroidCharacter.getMirror('0') - 48),
                                        TextUtils.lastIndexOf("", '0', 0) + 45))
                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                        String.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            DatePriceActivity.this.deliveryDateText.setText(date);
                            TextView dateView = DatePriceActivity.this.deliveryDateText;
                            String dateDescription = DatePriceActivity.this.getResources()
                                    .getString(R.string.delivery_date_description) + " " + date;
                            try {
                                java.lang.Object[] args = new java.lang.Object[2];
                                args[1] = dateDescription;
                                args[0] = dateView;
                                ((java.lang.Class) ClassTable.resolve((ViewConfiguration.getTouchSlop()
                                        >> 8) + 4, (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                        ExpandableListView.getPackedPositionChild(0L) + 45))
                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                        String.class).invoke(null, args);
                                return;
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

                    private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });
                // The range is set first so minimumDate holds the current moment before
                // initDatePicker raises dates to it. On later opens the minimum stays at the time
                // the dialog was first built.
                setDateRange(dateDialog, datePicker);
                initDatePicker();
                WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                params.copyFrom(dateDialog.getWindow().getAttributes());
                // Same 80% width and transparent background as the amount dialog.
                params.width = screenWidth / 10 * 8;
                dateDialog.getWindow().setAttributes(params);
                Objects.requireNonNull(dateDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(0));
            } else {
                initDatePicker();
            }
            dateDialog.show();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Points the picker at the date shown in deliveryDateText, raised to minimumDate if earlier,
     * and attaches dateChangedListener. It then syncs selectedDate and the confirm description
     * with the result.
     */
    private void initDatePicker() {
        try {
            String text = deliveryDateText.getText().toString();
            if (!text.equals("")) {
                // Parsed with the pattern used to write the text. On ParseException, date keeps
                // its initial value, the current time.
                DateFormat format = new SimpleDateFormat("MMMM dd, yyyy");
                Date date = new Date();
                try {
                    date = format.parse(text);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                if (date != null) {
                    // Only dates strictly after minimumDate are kept. Today's date parses to
                    // midnight, which is before minimumDate's time of day, so it is replaced by
                    // minimumDate, which is still today.
                    if (minimumDate.getTime().before(date)) {
                        Calendar instance = Calendar.getInstance();
                        instance.setTime(date);
                        int year = instance.get(1);
                        int month = instance.get(2);
                        int day = instance.get(5);
                        datePicker.init(year, month, day, dateChangedListener);
                    } else {
                        int year = minimumDate.get(1);
                        int month = minimumDate.get(2);
                        int day = minimumDate.get(5);
                        datePicker.init(year, month, day, dateChangedListener);
                    }
                    int dayOfMonth = datePicker.getDayOfMonth();
                    int month = datePicker.getMonth();
                    int year = datePicker.getYear();
                    (selectedDate = Calendar.getInstance()).set(5, dayOfMonth);
                    selectedDate.set(2, month);
                    selectedDate.set(1, year);
                    String formatted = new SimpleDateFormat("MMMM dd, yyyy").format(selectedDate.getTime());
                    TextView dateConfirmButton = this.dateConfirmButton;
                    String description = getResources().getString(R.string.select_date_description) + " " + formatted;
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = description;
                        args[0] = dateConfirmButton;
                        ((java.lang.Class) ClassTable.resolve(3 - ImageFormat.getBitsPerPixel(0),
                                (char) (ViewConfiguration.getEdgeSlop() >> 16), TextUtils.indexOf("", '0', 0, 0) + 45))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            } else {
                // Empty text starts the picker at minimumDate.
                int year = minimumDate.get(1);
                int month = minimumDate.get(2);
                int day = minimumDate.get(5);
                datePicker.init(year, month, day, dateChangedListener);
                int dayOfMonth = datePicker.getDayOfMonth();
                int pickedMonth = datePicker.getMonth();
                int pickedYear = datePicker.getYear();
                (selectedDate = Calendar.getInstance()).set(5, dayOfMonth);
                selectedDate.set(2, pickedMonth);
                selectedDate.set(1, pickedYear);
                String formatted = new SimpleDateFormat("MMMM dd, yyyy").format(selectedDate.getTime());
                TextView dateConfirmButton = this.dateConfirmButton;
                String description = getResources().getString(R.string.select_date_description) + " " + formatted;
                try {
                    java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = description;
                    args[0] = dateConfirmButton;
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    float length = PointF.length(0.0F, 0.0F);
                    ((java.lang.Class) ClassTable.resolve((convertQuartSecToDecDegrees > 0.0 ? 1
                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 4,
                            (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                            44 - View.resolveSizeAndState(0, 0, 0)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Allows dates from now until one year ahead, then styles the picker wheels.
     */
    private void setDateRange(Dialog dialog, DatePicker picker) {
        minimumDate.setTime(new Date());
        try {
            // Above Lollipop the minimum is the exact current time. On Lollipop and earlier, or
            // when setMinDate throws, it is set 1000 ms earlier.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                picker.setMinDate(minimumDate.getTimeInMillis());
            } else {
                picker.setMinDate(minimumDate.getTimeInMillis() - 1000L);
            }
        } catch (Exception e) {
            picker.setMinDate(minimumDate.getTimeInMillis() - 1000L);
        }
        Calendar instance = Calendar.getInstance();
        // Calendar field 1 is YEAR, so the maximum is this same moment one year later.
        instance.add(1, 1);
        picker.setMaxDate(instance.getTimeInMillis());
        styleDatePicker(dialog, picker);
    }

    /**
     * Colours the day, month and year wheels. It first reaches the picker's internal delegate
     * spinners through private fields; if a field is missing, it falls back to the system ids day,
     * month and year. Other exceptions are ignored, and the picker keeps its default look.
     */
    private void styleDatePicker(Dialog dialog, DatePicker picker) {
        try {
            // mDelegate is read through reflection, so setAccessible is needed before get.
            java.lang.reflect.Field declaredField = picker.getClass().getDeclaredField("mDelegate");
            declaredField.setAccessible(true);
            java.lang.Object delegate = declaredField.get(picker);
            // Fields are read in the order day, month, year, and an exception on any one stops the
            // rest.
            styleSpinner(dialog, delegate, delegate.getClass().getDeclaredField("mDaySpinner"));
            styleSpinner(dialog, delegate, delegate.getClass().getDeclaredField("mMonthSpinner"));
            styleSpinner(dialog, delegate, delegate.getClass().getDeclaredField("mYearSpinner"));
        } catch (Exception e) {
            if (e instanceof NoSuchFieldException) {
                NumberPicker dayPicker = (NumberPicker) picker.findViewById(Resources.getSystem()
                        .getIdentifier("day", "id", "android"));
                NumberPicker monthPicker = (NumberPicker) picker.findViewById(Resources.getSystem()
                        .getIdentifier("month", "id", "android"));
                NumberPicker yearPicker = (NumberPicker) picker.findViewById(Resources.getSystem()
                        .getIdentifier("year", "id", "android"));
                // From Android Q, NumberPicker.setTextColor is public API. Older versions go
                // through the private-field access in styleNumberPicker.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    dayPicker.setTextColor(datePickerTextColor);
                    monthPicker.setTextColor(datePickerTextColor);
                    yearPicker.setTextColor(datePickerTextColor);
                } else {
                    styleNumberPicker(dayPicker);
                    styleNumberPicker(monthPicker);
                    styleNumberPicker(yearPicker);
                }
            }
        }
    }

    /**
     * Makes one delegate spinner visible with -2 side padding, then colours its wheel paint and
     * input text. The private field lookups use the class of the dialog's system month view, so
     * the spinner must be of that same class.
     */
    private void styleSpinner(Dialog dialog, java.lang.Object delegate, java.lang.reflect.Field field)
            throws IllegalAccessException, NoSuchFieldException {
        field.setAccessible(true);
        java.lang.Object spinner = field.get(delegate);
        View view = (View) spinner;
        view.setVisibility(View.VISIBLE);
        view.setPadding(-2, 0, -2, 0);
        ViewGroup group = (ViewGroup) dialog.findViewById(Resources.getSystem().getIdentifier("month", "id", "android"));
        java.lang.reflect.Field declaredField = group.getClass().getDeclaredField("mInputText");
        declaredField.setAccessible(true);
        // mInputText and mSelectorWheelPaint are read from the spinner object, not from the month
        // view used to find the class.
        java.lang.Object inputText = declaredField.get(spinner);
        java.lang.reflect.Field declaredField1 = group.getClass().getDeclaredField("mSelectorWheelPaint");
        declaredField1.setAccessible(true);
        ((Paint) declaredField1.get(spinner)).setColor(datePickerTextColor);
        ((TextView) inputText).setTextColor(datePickerTextColor);
    }

    /**
     * Null pickers are skipped. The wheel paint colour is set through a private field when
     * present, then every EditText child gets the text colour, and invalidate redraws the picker.
     */
    private void styleNumberPicker(NumberPicker picker) {
        if (picker != null) {
            try {
                java.lang.reflect.Field declaredField = picker.getClass().getDeclaredField("mSelectorWheelPaint");
                declaredField.setAccessible(true);
                ((Paint) declaredField.get(picker)).setColor(datePickerTextColor);
            } catch (Exception e) {}
            int childCount = picker.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childAt = picker.getChildAt(i);
                if (childAt instanceof EditText) {
                    ((EditText) childAt).setTextColor(datePickerTextColor);
                }
            }
            picker.invalidate();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    // Decodes a string out of ENCODED_STRINGS.
    private static String decodeString(int first, int second, short third) {
        byte[] encoded = DatePriceActivity.ENCODED_STRINGS;
        // The start value, output length and table position all come from the three arguments:
        // value is 99 - 2*first, length is 8*third + 18, and position is 25*second + 4.
        int value = 99 - first * 2;
        int length = third * 8 + 18;
        int position = second * 25 + 4;
        byte[] result = new byte[length];
        int last = length - 1;
        int index;
        if (encoded == null) {
            value = position + -value - 7;
            position++;
            index = 0;
        } else {
            index = 0;
        }
        // Each pass stores the current value, then derives the next by subtracting the next table
        // byte and 7, so each output byte depends on all earlier ones.
        while (true) {
            result[index] = (byte) value;
            if (index == last) {
                // String(byte[], int) with a high byte of 0 maps the low 8 bits of each byte
                // directly to a char.
                return new String(result, 0);
            }
            byte next = encoded[position];
            index++;
            value = value + -next - 7;
            position++;
        }
    }

    /**
     * Runs a third integrity check, cached for 1910 ms, before the base context is attached. With
     * no application context available, the check is skipped and the context is attached directly.
     */
    @Override
    public void attachBaseContext(Context context) {
        long lastCheck = ContextIntegrityCheck.lastCheckTime;
        ContextIntegrityResult result;
        if (lastCheck != -1L && lastCheck + 1910L >= android.os.SystemClock.elapsedRealtime()) {
            result = ContextIntegrityCheck.cachedResult;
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
            // The result and its time go into static fields of ContextIntegrityCheck, where later
            // instances reuse them.
            result = ContextIntegrityCheck.run(applicationContext, hashCode(), 32, new CheckSeed(-955332662));
            ContextIntegrityCheck.cachedResult = result;
            ContextIntegrityCheck.lastCheckTime = android.os.SystemClock.elapsedRealtime();
        }
        int expected = result.expectedValue();
        int actual = result.actualValue();
        if (actual != expected) {
            // A mismatch is reported and then crashes on purpose.
            new IntegrityReport(actual, expected, IntegrityReportType.CONTEXT);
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

    /**
     * Class-level version used by the outer methods. It throws its argument unchanged while
     * declaring no checked exception.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
