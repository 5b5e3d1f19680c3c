/*
 * Runs a checkout screen for a store. Before any views exist, it runs environment, integrity and
 * tamper checks, reusing each cached result for about two seconds. onCreate builds a presenter and
 * several helpers by reflection through ClassResolver, then either lists suggested menu groups
 * from saved preferences or lists the basket items passed in the launching Intent. Submitting
 * turns the adapter's quantities into an item JSON, shows a loader and hands the request to the
 * presenter. A reply that contains a total updates the basket, and navigate then picks the next
 * screen and finishes this one. The wrapped methods rethrow any failure unchecked through
 * sneakyThrow.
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
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Shows the basket of a store: either the suggested menu groups in an expandable list, or the
 * basket items with actions to submit them or to go on to payment.
 */

public class CheckoutActivity extends BaseStoreActivity implements View.OnClickListener, ResponseCallback {
    // Encoded string table read by decodeString
    public static final byte[] STRING_TABLE = {11, -5, -76, 93, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26,
            -41, -24, 4, -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4, -1,
            -5, -26, 4, -13, -6};
    public static final int STRING_SEED = 215;
    /**
     * Returned by getActivity so other code can reach the current checkout screen without an
     * Intent; it is null before the first onCreate and after the matching onDestroy.
     */
    private static Activity activity;
    ImageView backButton;
    BasketAdapter basketAdapter;
    /**
     * Starts empty and is replaced in setupContent by the value stored in preferences under
     * BasketID; the first payment branch of navigate forwards it.
     */
    String basketId = "";
    /**
     * Read from the Cart extra in setupContent and forwarded unchanged by navigate to the vehicle
     * info or order summary screen.
     */
    String basketTotal;
    Button nextButton;
    Button submitButton;
    /**
     * Set from the Cart extra at setup, then overwritten by the "total" field of a successful
     * submit reply; onClick passes it to navigate.
     */
    String total;
    TextView titleText;
    /**
     * Holds basket.getTotal(), the same value as total at setup, but a later reply does not change
     * it; navigate forwards it next to total and basketTotal.
     */
    private String basketTitle;
    private Cart basket;
    /**
     * Rows shown by BasketAdapter; in basket mode it is replaced by the ListItemArg extra whenever
     * an Intent exists.
     */
    private List<Component> items = new ArrayList<>();
    private StoreInfo store;
    /**
     * Read from a boolean resource; only when both this and customLoaderAvailable are true do
     * showProgress, hideProgress and onResponse use the custom dialog instead of progressDialog.
     */
    boolean useDialog;
    /**
     * Non-null only between a successful showProgress on the fallback path and the next
     * hideProgress or onResponse, both of which clear it.
     */
    private ProgressDialog progressDialog;
    RecyclerView recyclerView;
    ExpandableListView expandableList;
    /**
     * Built reflectively in onCreate with this activity as both Context and ResponseCallback;
     * submitOrder invokes its submit method, so it must exist before any submit.
     */
    java.lang.Object presenter;
    /**
     * Screen height and width in pixels, taken once in onCreate; adjustLayout and both list
     * adapters size their views from them.
     */
    int screenHeight;
    /**
     * Result of a reflective check made with this activity in bindViews; it selects the loader
     * together with useDialog.
     */
    boolean customLoaderAvailable;
    ImageView imageView;
    int screenWidth;
    PreferencesStore preferences;

    /**
     * Raw value of the showCouponLayout extra, default false, copied into showCouponLayout, which
     * navigate forwards.
     */
    boolean couponLayoutExtra;
    /**
     * True only when a static field read in setupContent is non-null and its isAvailable returns
     * true; navigate uses it to choose the payment route.
     */
    private boolean hasPayment;
    private boolean showCouponLayout;
    /**
     * Custom loader dialog from a static reflective factory; showProgress and hideProgress check
     * it for null before use.
     */
    Dialog dialog;
    /**
     * Loaded from the "isFromPlaceOrdercreen" preference in onCreate; when true, navigate never
     * takes its first PaymentActivity branch.
     */
    private boolean isFromPlaceOrder = false;
    ImageView emptyView;
    RelativeLayout headerLayout;

    public CheckoutActivity() {
    }

    /**
     * Packs extras under the keys that setupContent reads back in basket mode: "Store", "basket",
     * "showCouponLayout" and "ListItemArg".
     */
    public static Intent newIntent(Context context, String basketId, boolean showCouponLayout, StoreInfo store, Cart basket, ArrayList<Component> items) {
        Intent intent = new Intent(context, CheckoutActivity.class);
        intent.putExtra("basketId", basketId);
        intent.putExtra("Store", store);
        intent.putExtra("showCouponLayout", showCouponLayout);
        intent.putExtra("ListItemArg", items);
        intent.putExtra("basket", basket);
        return intent;
    }

    /**
     * Carries only the store, which is all the suggestion branch of setupContent reads from the
     * Intent; that branch takes its list from preferences.
     */
    public static Intent newIntentForStore(Context context, StoreInfo store) {
        Intent intent = new Intent(context, CheckoutActivity.class);
        intent.putExtra("Store", store);
        return intent;
    }

    /**
     * Opens this screen after the popup payment flow, with the store, the chosen card and the totals,
     * under the keys that PaymentActivity puts in its other flow.
     */
    public static void start(Context context, StoreInfo store, CardInfo card, boolean isNewCard,
                             String giftCardSuffixValue, double payableTotal, String multiplePaymentDetails,
                             double giftBalance) {
        Intent intent = new Intent(context, CheckoutActivity.class);
        intent.putExtra("Store", store);
        intent.putExtra("CardInfo", card);
        intent.putExtra("IsNewCard", isNewCard);
        intent.putExtra("IsCreditCard", true);
        intent.putExtra("giftCardSuffixValue", giftCardSuffixValue);
        intent.putExtra("payableTotal", payableTotal);
        intent.putExtra("multiplePaymentDetails", multiplePaymentDetails);
        intent.putExtra("giftBalance", giftBalance);
        context.startActivity(intent);
    }

    /** The store's checkout settings, part of the store details. */
    private CheckoutSettings getCheckoutSettings() {
        GeocodeSettings details = getStoreDetails();
        return details == null ? null : details.getCheckoutSettings();
    }

    /**
     * May return null when no instance has been created or the last one has been destroyed.
     */
    public static Activity getActivity() {
        return activity;
    }


    /**
     * Each check aborts creation by throwing before super.onCreate when its result disagrees, so
     * no layout or presenter exists in that case. Views are then bound before anything that
     * touches them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // Integrity checks: a mismatch is reported and creation is aborted.
            long lastIntegrityCheck = IntegrityCheck.lastCheckTime;
            integrityCheck: {
                IntegrityResult integrityResult;
                // -1 means the check never ran. A result is reused while less than 1935 ms have
                // passed: a check at 10000 ms elapsed is reused up to 11935 ms, and at 11936 ms it
                // runs again.
                if (lastIntegrityCheck != -1L && lastIntegrityCheck + 1935L >= android.os.SystemClock.elapsedRealtime()) {
                    integrityResult = IntegrityCheck.cachedResult;
                } else {
                    // With no base context attached, a context is fetched by reflection from a
                    // class and static method whose names decodeString builds from STRING_TABLE.
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte classKey = (byte) -STRING_TABLE[8];
                        byte classIndex = (byte) classKey;
                        java.lang.Class<?> contextHolder = java.lang.Class.forName(decodeString(classKey, classIndex, (byte) classIndex));
                        byte methodKey = (byte) (STRING_TABLE[8] + 1);
                        byte methodIndex = (byte) methodKey;
                        baseContext = (Context) contextHolder.getMethod(decodeString(methodKey, methodIndex, (byte) methodIndex))
                                .invoke(null, (java.lang.Object[]) null);
                    }
                    // The check always runs on the application context; if none can be found, the
                    // labelled block is left and creation goes on without this check.
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break integrityCheck;
                    }
                    // The new result and its time are stored in static fields, so every instance
                    // in the process shares the cache window.
                    integrityResult = IntegrityCheck.run(baseContext, hashCode());
                    IntegrityCheck.cachedResult = integrityResult;
                    IntegrityCheck.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = integrityResult.getExpected();
                int actual = integrityResult.getActual();
                // On a mismatch a report object is created and a RuntimeException carrying the
                // actual value ends onCreate.
                if (actual != expected) {
                    new IntegrityReport(actual, expected, ReportType.INTEGRITY);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            // Same cache, context lookup and abort pattern as the block above, with a 2050 ms
            // window and an extra argument 4 passed to TamperCheck.run.
            long lastTamperCheck = TamperCheck.lastCheckTime;
            tamperCheck: {
                TamperResult tamperResult;
                if (lastTamperCheck != -1L && lastTamperCheck + 2050L >= android.os.SystemClock.elapsedRealtime()) {
                    tamperResult = TamperCheck.cachedResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte classKey = (byte) -STRING_TABLE[8];
                        byte classIndex = (byte) classKey;
                        java.lang.Class<?> contextHolder = java.lang.Class.forName(decodeString(classKey, classIndex, (byte) classIndex));
                        byte methodKey = (byte) (STRING_TABLE[8] + 1);
                        byte methodIndex = (byte) methodKey;
                        baseContext = (Context) contextHolder.getMethod(decodeString(methodKey, methodIndex, (byte) methodIndex))
                                .invoke(null, (java.lang.Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break tamperCheck;
                    }
                    tamperResult = TamperCheck.run(baseContext, hashCode(), 4);
                    TamperCheck.cachedResult = tamperResult;
                    TamperCheck.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = tamperResult.getExpected();
                int actual = tamperResult.getActual();
                if (actual != expected) {
                    // The tamper report also gets the result's two detail strings, in this order.
                    List<String> details = new ArrayList<>();
                    details.add(tamperResult.getDetail());
                    details.add(tamperResult.getExtraDetail());
                    new IntegrityReport(actual, expected, ReportType.TAMPER, details);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            // super.onCreate is reached only after both checks have matched or have been skipped
            // for lack of a context.
            super.onCreate(savedInstanceState);
            setContentView(R.layout.checkout_activity);
            // This holds the most recently created instance until another onCreate replaces it.
            // onDestroy clears it while it still points to this instance.
            activity = this;
            // preferences must exist before setupContent, getBasketId and navigate, which all read
            // from it.
            preferences = new PreferencesStore(this);
            isFromPlaceOrder = preferences.getBoolean("isFromPlaceOrdercreen");
            screenWidth = getScreenWidth();
            screenHeight = getScreenHeight();
            // The simple class name becomes the third constructor argument of the presenter.
            String simpleName = getClass().getSimpleName();
            java.lang.Object createdPresenter;
            try {
                // The array is filled from the end, but index order matches the constructor
                // signature (Context, ResponseCallback, String), and this activity fills both of
                // the first two slots.
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = simpleName;
                args[1] = this;
                args[0] = this;
                createdPresenter = ((java.lang.Class) ClassResolver.resolve(ExpandableListView.getPackedPositionChild(0L)
                        + 4, (char) (ViewConfiguration.getScrollBarSize() >> 8),
                        ExpandableListView.getPackedPositionType(0L) + 25))
                        .getDeclaredConstructor(Context.class, ResponseCallback.class, String.class).newInstance(args);
            } catch (Throwable e) {
                // A reflective call wraps an exception thrown by its target in
                // InvocationTargetException; rethrowing the cause surfaces the target's own
                // exception, and otherwise the reflection error itself. Every reflective call
                // below uses this pattern.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            presenter = createdPresenter;
            // bindViews must run first because adjustLayout, setClickListeners, setupTextViews and
            // setupContent all use the views it finds.
            bindViews();
            adjustLayout();
            setClickListeners();
            setupTextViews();
            setupContent();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Finds the views, styles the expandable list, asks reflective helpers whether the custom
     * loader can be used, builds that loader, and applies the title through a static helper.
     */
    private void bindViews() {
        try {
            headerLayout = findViewById(R.id.infoLayout);
            emptyView = findViewById(R.id.emptyImage);
            titleText = findViewById(R.id.title_text);
            recyclerView = findViewById(R.id.recycler_view_cart);
            expandableList = findViewById(R.id.expandableList);
            // Ten pixels between groups, with the light gray colour drawn between children.
            expandableList.setDividerHeight(10);
            expandableList.setChildDivider(getResources().getDrawable(R.color.colorlightGray));
            imageView = findViewById(R.id.image);
            backButton = findViewById(R.id.back_button);
            submitButton = findViewById(R.id.submit);
            nextButton = findViewById(R.id.next);
            // The dine-in title is set here directly and is also passed to the helper call at the
            // end of this method.
            titleText.setText(getString(R.string.dine_in));
            emptyView.setVisibility(View.GONE);
            backButton.setVisibility(View.VISIBLE);
            boolean loaderAvailable;
            try {
                java.lang.Object[] args = {this};
                // The helper's result is unboxed straight into a boolean, so it must return a
                // non-null Boolean.
                loaderAvailable = (Boolean) ((java.lang.Class) ClassResolver.resolve(KeyEvent.getDeadChar(0,
                        0) + 4, (char) TextUtils.getCapsMode("", 0, 0), 43 - (byte) KeyEvent.getModifierMetaStateMask()))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            customLoaderAvailable = loaderAvailable;
            // This resource, together with the result above, decides which loader showProgress
            // uses.
            useDialog = getResources().getBoolean(R.bool.dialog_from_styles);
            Dialog createdDialog;
            try {
                java.lang.Object[] args = {this};
                // The Dialog is built up front so that showProgress only needs to show it.
                createdDialog = (Dialog) ((java.lang.Class) ClassResolver.resolve((byte) KeyEvent.getModifierMetaStateMask()
                        + 5, (char) (TextUtils.lastIndexOf("", '0', 0) + 1),
                        92 - android.text.AndroidCharacter.getMirror('0')))
                        .getMethod("ParcelableVolumeInfo", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            dialog = createdDialog;
            String title = getString(R.string.dine_in);
            try {
                java.lang.Object[] args = new java.lang.Object[4];
                args[3] = true;
                args[2] = "";
                args[1] = title;
                args[0] = titleText;
                // Calls the static "read" helper with (View, String, String, boolean): the title
                // view, its text, an empty string and true; adjustLayout calls the same helper for
                // the back button with "button" and false.
                int classId = 4 - KeyEvent.normalizeMetaState(0);
                char classKey = (char) View.combineMeasuredStates(0, 0);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                ((java.lang.Class) ClassResolver.resolve(classId, classKey,
                        (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 44))
                        .getMethod("read", View.class, String.class, String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Sizes the header, lists, back button and bottom buttons as fractions of the screen. For 1080
     * by 1920 px: marginValue = 39, btnW = 80, btnH = 43, nextH = 163, header height = 172, and
     * both lists get 86 px side margins and 43 px top and bottom margins.
     */
    private void adjustLayout() {
        try {
            double originalH = screenHeight;
            double originalW = screenWidth;
            int marginValue = (int) (0.037 * originalW);
            int btnW = (int) (originalW * 0.0741);
            int btnH = (int) (0.0224 * originalH);
            int nextH = (int) (originalH * 0.085);
            // Each cast assumes the parent type in checkout_activity: LinearLayout for the header,
            // back button and bottom buttons, and RelativeLayout for both lists. Any other parent
            // throws ClassCastException.
            LinearLayout.LayoutParams headerParam = (LinearLayout.LayoutParams) headerLayout.getLayoutParams();
            headerParam.height = (int) (0.0899 * originalH);
            headerLayout.setLayoutParams(headerParam);
            RelativeLayout.LayoutParams cartParam = (RelativeLayout.LayoutParams) recyclerView.getLayoutParams();
            cartParam.setMargins(btnH * 2, btnH, btnH * 2, btnH);
            recyclerView.setLayoutParams(cartParam);
            // The divider is added on each call; onCreate calls this method once, so the cart list
            // gets exactly one decoration.
            recyclerView.addItemDecoration(new DividerItemDecoration(this, R.color.colorlightGray));
            // The same variable is reused for the expandable list, which gets the same margins as
            // the cart list.
            cartParam = (RelativeLayout.LayoutParams) expandableList.getLayoutParams();
            cartParam.setMargins(btnH * 2, btnH, btnH * 2, btnH);
            expandableList.setLayoutParams(cartParam);
            LinearLayout.LayoutParams backButtonParam = (LinearLayout.LayoutParams) backButton.getLayoutParams();
            backButtonParam.setMargins(marginValue, 0, marginValue, 0);
            backButtonParam.width = btnW;
            // Width and height both come from btnW, which keeps the back button square.
            backButtonParam.height = btnW;
            backButton.setLayoutParams(backButtonParam);
            // The back button takes the initial focus, so key navigation starts there.
            backButton.requestFocus();
            String description = getResources().getString(R.string.back_button);
            try {
                // The back button's description goes through the same static "read" helper as the
                // title in bindViews.
                java.lang.Object[] args = new java.lang.Object[4];
                args[3] = false;
                args[2] = "button";
                args[1] = description;
                args[0] = backButton;
                ((java.lang.Class) ClassResolver.resolve(View.combineMeasuredStates(0, 0) + 4,
                        (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 44))
                        .getMethod("read", View.class, String.class, String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Both bottom buttons get the same height, 8.5% of the screen height.
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) submitButton.getLayoutParams();
            param.height = nextH;
            submitButton.setLayoutParams(param);
            param = (LinearLayout.LayoutParams) nextButton.getLayoutParams();
            param.height = nextH;
            nextButton.setLayoutParams(param);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * All three buttons share onClick, which tells them apart by view id.
     */
    private void setClickListeners() {
        backButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
    }


    /**
     * Reads the stored basket id and the payment availability, loads the store, then fills either
     * the suggestion list or the basket list, depending on a reflective flag.
     */
    private void setupContent() {
        try {
            basketId = getBasketId();
            int flagClassId = 4 - TextUtils.getTrimmedLength("");
            char flagClassKey = (char) ExpandableListView.getPackedPositionGroup(0L);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            // A null static field leaves hasPayment false without a second lookup; otherwise the
            // field is read again and its isAvailable decides.
            java.lang.Object paymentOptions = ((java.lang.Class) ClassResolver.resolve(flagClassId, flagClassKey,
                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 43))
                    .getField("setMenuPrepared").get(null);
            hasPayment = paymentOptions != null
                    && ((PaymentOptions) ((java.lang.Class) ClassResolver.resolve(ExpandableListView.getPackedPositionChild(0L)
                    + 5, (char) (ViewConfiguration.getFadingEdgeLength() >> 16), TextUtils.indexOf("", "", 0, 0) + 44))
                    .getField("setMenuPrepared").get(null)).isAvailable();
            // The store is read only when an Intent exists; when it is missing, store stays null
            // and navigate forwards that null.
            Intent intent = getIntent();
            if (null != intent) {
                store = (StoreInfo) intent.getSerializableExtra("Store");
            }
            // A static no-argument "write" helper is called before the mode is chosen; its result
            // is ignored.
            try {
                ((java.lang.Class) ClassResolver.resolve(3
                        - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                        (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                        android.os.Process.getGidForName("") + 23)).getMethod("write", null).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            boolean showSuggestions;
            try {
                int classId = 3 - ExpandableListView.getPackedPositionGroup(0L);
                float minVolume = AudioTrack.getMinVolume();
                float maxVolume = AudioTrack.getMaxVolume();
                // True shows the suggestion groups and hides submitting; false shows the basket
                // items with the submit button.
                showSuggestions = (Boolean) ((java.lang.Class) ClassResolver.resolve(classId,
                        (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                        23 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                        .getMethod("IconCompatParcelizer", null).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (showSuggestions) {
                List<LayoutState> menuGroupList = new ArrayList<>();
                // In suggestion mode only the next button stays, so no item JSON can be submitted
                // from this screen.
                submitButton.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                expandableList.setVisibility(View.VISIBLE);
                try {
                    // Every element of the saved array becomes a group. If parsing fails partway,
                    // the groups added so far are kept but the sort is skipped, and a missing
                    // preference leaves the list empty.
                    JSONArray jsonArray = new JSONArray(preferences.getString("mayWeSuggestData"));
                    for (int i = 0; i < jsonArray.length(); i++) {
                        LayoutState menuGroup = MenuParser.parse(jsonArray.optJSONObject(i), "mobile-app");
                        menuGroupList.add(menuGroup);
                    }
                    // Groups sort by ascending sequence: sequences 3, 1 and 2 are shown as 1, 2,
                    // 3.
                    Collections.sort(menuGroupList, new ItemComparator());

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A String read from a static field is passed to the adapter along with the screen
                // size and the store.
                String collapseGroup = (String) ((java.lang.Class) ClassResolver.resolve((ViewConfiguration.getJumpTapTimeout()
                        >> 16) + 3, (char) (57400 - ImageFormat.getBitsPerPixel(0)),
                        18 - MotionEvent.axisFromString(""))).getField("setDefaultActionButtonContentDescription")
                        .get(null);
                MenuExpandableListAdapter menu = new MenuExpandableListAdapter(this, menuGroupList, screenWidth, screenHeight, collapseGroup, store, true);
                expandableList.setAdapter(menu);
                // Returning true consumes group taps, so groups can't be collapsed or expanded by
                // the user.
                expandableList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                    @Override
                    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                        return true;
                    }
                });

                // Expands every group: for three groups the loop runs i = 1, 2, 3 and expands
                // positions 0, 1 and 2.
                int len = menu.getGroupCount();
                for (int i = 1; i <= len; i++) {
                    expandableList.expandGroup(i - 1);
                }

            } else {
                submitButton.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.VISIBLE);
                expandableList.setVisibility(View.GONE);
                if (null != intent) {
                    // total and basketTitle both take getTotal(), and basketTotal takes
                    // getBasketTotal(); all three later go to navigate.
                    basket = (Cart) intent.getSerializableExtra("basket");
                    total = basket.getTotal();
                    basketTotal = basket.getBasketTotal();
                    basketTitle = basket.getTotal();
                    couponLayoutExtra = intent.getBooleanExtra("showCouponLayout", false);
                    showCouponLayout = couponLayoutExtra;
                    // The extra is cast unchecked, so a list holding other element types fails
                    // only when the adapter reads an element.
                    items = (ArrayList<Component>) intent.getSerializableExtra("ListItemArg");
                }
                // The adapter owns the quantity map that onClick reads when submit is pressed.
                basketAdapter = new BasketAdapter(this, items, screenWidth, screenHeight);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
                recyclerView.setLayoutManager(linearLayoutManager);
                recyclerView.setAdapter(basketAdapter);
                recyclerView.addOnItemTouchListener(new GestureHandler(CheckoutActivity.this, recyclerView, new GestureHandler.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                    }
                }));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * A reflective check made with this activity decides the outcome. On true, the loader is shown
     * and the presenter is asked to submit; on false, another static helper is called with this
     * activity and no request is sent.
     */
    public void submitOrder(JSONObject jsonObject) {
        try {
            boolean canSubmit;
            try {
                java.lang.Object[] args = {this};
                canSubmit = (Boolean) ((java.lang.Class) ClassResolver.resolve((ViewConfiguration.getScrollBarSize()
                        >> 8) + 4, (char) (6452 - ExpandableListView.getPackedPositionType(0L)),
                        39 - TextUtils.indexOf("", '0'))).getMethod("MediaDescriptionCompat", Context.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (canSubmit) {
                // Progress is shown before the request is started. onResponse or onResult must
                // hide it again.
                showProgress();
                // The call below is made on the presenter instance, unlike the other reflective
                // calls, which are static.
                java.lang.Object currentPresenter = this.presenter;
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                int classId = 4 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                char classKey = (char) (TextUtils.getOffsetAfter("", 0) + 57401);
                float length = PointF.length(0.0F, 0.0F);
                // A value read from a static field is passed as the first String argument of the
                // presenter's submit method.
                java.lang.Object submitField = ((java.lang.Class) ClassResolver.resolve(classId, classKey,
                        19 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1))).getField("RatingCompat").get(null);
                // The basket id is read again from preferences here, so the current stored value
                // is sent even if it changed after setupContent.
                String currentBasketId = getBasketId();
                try {
                    // Arguments are passed as (String, JSONObject, String): the field value, the
                    // items JSON and the basket id. The Boolean returned is unboxed and then
                    // discarded.
                    java.lang.Object[] args = new java.lang.Object[3];
                    args[2] = currentBasketId;
                    args[1] = jsonObject;
                    args[0] = submitField;
                    ((Boolean) ((java.lang.Class) ClassResolver.resolve(Gravity.getAbsoluteGravity(0,
                            0) + 3, (char) KeyEvent.keyCodeFromString(""), TextUtils.lastIndexOf("", '0', 0, 0) + 26))
                            .getMethod("RemoteActionCompatParcelizer", String.class, JSONObject.class, String.class)
                            .invoke(currentPresenter, args)).booleanValue();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                try {
                    java.lang.Object[] args = {this};
                    // The loader is not shown on this branch, so nothing waits for a reply.
                    int dialogClassId = -16777212 - Color.rgb(0, 0, 0);
                    long uptimeMillis = android.os.SystemClock.uptimeMillis();
                    float minVolume = AudioTrack.getMinVolume();
                    ((java.lang.Class) ClassResolver.resolve(dialogClassId,
                            (char) (6453 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                            40 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                            .getMethod("MediaBrowserCompat$MediaItem", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Widens the title text by 1.2 when a resource flag asks for it, then passes a String from a
     * static field and three views to a static helper.
     */
    private void setupTextViews() {
        try {
            if (getResources().getBoolean(R.bool.setLargeTextForHeaderText)) {
                this.titleText.setTextScaleX(1.2f);
            }
            java.lang.Object fontPath = ((java.lang.Class) ClassResolver.resolve(android.os.Process.getGidForName("")
                    + 5, (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 6452),
                    40 - Gravity.getAbsoluteGravity(0, 0))).getField("MediaBrowserCompat$CustomActionResultReceiver")
                    .get(null);
            // Only the title, submit button and next button are passed to the helper.
            View[] textViews = new View[]{this.titleText, this.submitButton, this.nextButton};
            try {
                // Arguments match the helper's (Context, String, View[]) signature.
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = textViews;
                args[1] = fontPath;
                args[0] = this;
                ((java.lang.Class) ClassResolver.resolve(4 - TextUtils.getCapsMode("", 0, 0),
                        (char) ((ViewConfiguration.getTouchSlop() >> 8) + 6452), 40 - View.resolveSizeAndState(0, 0, 0)))
                        .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Selects on the tag: a null tag throws NullPointerException in the switch, the suggest-list
     * fetch only closes the loader, and any other tag is ignored.
     */
    @Override
    public void onResult(java.lang.Object result, String tag) {
        try {
            switch (tag) {
                case "get_suggest_list_tag":
                    this.hideProgress();
                    break;
                // A submit reply closes the loader, hands the result and this activity to a static
                // helper, then goes through handleResponse.
                case "post_suggest_list_tag":
                    this.hideProgress();
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = result;
                        args[0] = this;
                        ((java.lang.Class) ClassResolver.resolve((ViewConfiguration.getFadingEdgeLength()
                                >> 16) + 4, (char) (TextUtils.indexOf("", "", 0, 0) + 6452),
                                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 40))
                                .getMethod("IconCompatParcelizer", Context.class, java.lang.Object.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    this.handleResponse(result, false);
                    break;
                default:
                    break;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Acts only when putInLastAdded is false and the result's text is non-empty; both callers
     * shown pass false. A null result throws at toString before any parsing.
     */
    private <T> void handleResponse(java.lang.Object t1, boolean putInLastAdded) {
        try {
            if (!putInLastAdded && !TextUtils.isEmpty(t1.toString())) {
                try {
                    JSONObject jsonObject = new JSONObject(t1.toString());
                    // A reply with a non-null "total" counts as success: the parsed basket
                    // replaces the current one unless the parser returns null, and navigate then
                    // starts the next screen and finishes this one.
                    if (!jsonObject.isNull("total")) {
                        Cart basket = OrderParser.parse(jsonObject);
                        if (null != basket) {
                            this.basket = basket;
                        }

                        // optString returns an empty string when the value is not a string, and
                        // that empty value is what navigate forwards.
                        this.total = jsonObject.optString("total");
                        this.hideProgress();
                        this.navigate(this.total);
                    } else {
                        // Without a total, the raw result goes to a static helper together with
                        // this activity; the loader was already closed by the caller.
                        try {
                            java.lang.Object[] args = new java.lang.Object[2];
                            args[1] = t1;
                            args[0] = this;
                            ((java.lang.Class) ClassResolver.resolve(4
                                    - View.combineMeasuredStates(0, 0), (char) (6451 - ImageFormat.getBitsPerPixel(0)),
                                    ExpandableListView.getPackedPositionType(0L) + 40))
                                    .getMethod("IconCompatParcelizer", Context.class, java.lang.Object.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    this.hideProgress();
                    Toast.makeText(this, getString(R.string.error_generic), Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Shows the custom dialog when both flags allow it; otherwise builds a fresh ProgressDialog
     * through a static factory taking (Context, title id, message id).
     */
    private void showProgress() {
        try {
            if (this.useDialog && this.customLoaderAvailable) {
                if (this.dialog != null) {
                    this.dialog.show();
                }
            } else {
                try {
                    // Resource ids for the title and message are passed as ints; the factory turns
                    // them into text.
                    int titleId = R.string.loading_title;
                    int messageId = R.string.loading_message;
                    ProgressDialog created;
                    try {
                        java.lang.Object[] args = new java.lang.Object[3];
                        args[2] = messageId;
                        args[1] = titleId;
                        args[0] = this;
                        created = (ProgressDialog) ((java.lang.Class) ClassResolver.resolve(4
                                - Color.red(0), (char) (android.text.AndroidCharacter.getMirror('0') + 6404),
                                KeyEvent.getDeadChar(0, 0) + 40))
                                .getMethod("RemoteActionCompatParcelizer", Context.class, int.class, int.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Each call replaces the field, so hideProgress can close only the most
                    // recently shown dialog.
                    this.progressDialog = created;
                    // The progress dialog cannot be dismissed by back or by an outside tap. Only
                    // hideProgress or onResponse closes it.
                    this.progressDialog.setCancelable(false);
                    this.progressDialog.setCanceledOnTouchOutside(false);
                    this.progressDialog.show();
                } catch (RuntimeException var3) {
                    var3.printStackTrace();
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }

    }

    /**
     * Closes whichever loader showProgress would have used, and only if it is showing, so repeated
     * calls are harmless.
     */
    private void hideProgress() {
        // The custom dialog is kept after dismissal so that the next showProgress can show it
        // again.
        if (this.useDialog && this.customLoaderAvailable) {
            if (this.dialog != null && this.dialog.isShowing()) {
                this.dialog.dismiss();
            }
        } else {
            try {
                if (this.progressDialog != null && this.progressDialog.isShowing()) {
                    this.progressDialog.dismiss();
                    // Clearing the reference makes the next showProgress start from no dialog, and
                    // stops onResponse from dismissing it a second time.
                    this.progressDialog = null;
                }
            } catch (RuntimeException var2) {
                var2.printStackTrace();
            }
        }

    }

    /**
     * Chooses the screen that follows a successful submit or the next button, forwarding the
     * coupon flag, the totals, the store and the basket.
     */
    private void navigate(String total) {
        // The comparison ignores case. The suggestion list reads no basket, so with none the order
        // is not elvetro. A null order type throws here, before any navigation.
        if (this.basket != null && this.basket.getOrderType().equalsIgnoreCase("elvetro")) {
            // The vehicle info screen gets the coupon flag, true, the three totals, the store and
            // the basket.
            VehicleInfoActivity.newIntentWithStore(this, this.showCouponLayout, true, total, this.basketTotal, this.basketTitle, this.store, this.basket);
        } else {
            // The preference flag chooses the in-screen payment path. When it is false, every
            // non-elvetro order goes to the order summary.
            boolean isTotalTaxZero = this.preferences.getBoolean("estimated_total_zero");
            // Settings are null when the store details are missing, which rules out the first
            // payment branch.
            CheckoutSettings val = this.getCheckoutSettings();
            if (isTotalTaxZero) {
                // All four conditions must hold for this branch. With hasPayment true but settings
                // null or disabled, or when coming from place order, the cash screen opens
                // instead; with hasPayment false the second branch opens, without a basket id.
                if (this.hasPayment && val != null && val.isCheckoutEnabled() && !this.isFromPlaceOrder) {
                    Intent intent = new Intent(this, PaymentActivity.class);
                    intent.putExtra("BasketID", this.basketId);
                    intent.putExtra("showCouponLayout", this.showCouponLayout);
                    intent.putExtra("Store", this.store);
                    intent.putExtra("basket", this.basket);
                    // Both payment branches mark the payment as neither card nor gift only, unlike
                    // start, which sets IsCreditCard to true.
                    intent.putExtra("IsCreditCard", false);
                    intent.putExtra("IsOnlyGift", false);
                    this.startActivity(intent);
                } else if (!this.hasPayment) {
                    Intent intent = new Intent(this, PaymentActivity.class);
                    intent.putExtra("showCouponLayout", this.showCouponLayout);
                    intent.putExtra("Store", this.store);
                    intent.putExtra("basket", this.basket);
                    intent.putExtra("IsCreditCard", false);
                    intent.putExtra("IsOnlyGift", false);
                    this.startActivity(intent);
                } else {
                    this.openCashActivity();
                }
            } else {
                // The order summary receives the same arguments as the vehicle info screen.
                OrderSummaryActivity.startWithTotals(this, this.showCouponLayout, true, total, this.basketTotal, this.basketTitle, this.store, this.basket);
            }
        }

        // Runs after every branch, so back from the next screen does not return here.
        this.finish();
    }

    /**
     * Opens the payment screen in cash mode; only the store travels, and the gift and card values
     * are sent as empty strings.
     */
    private void openCashActivity() {
        this.getIntent();
        Intent cashIntent = new Intent(this, PaymentActivity.class);
        cashIntent.putExtra("Store", this.store);
        cashIntent.putExtra("ScreenType", "Cash");
        cashIntent.putExtra("giftCardSuffixValue", "");
        cashIntent.putExtra("giftBalance", "");
        cashIntent.putExtra("creditCardSuffixValue", "");
        this.startActivity(cashIntent);
    }

    /**
     * Reads the stored id on each call; setupContent and submitOrder each read it separately.
     */
    public String getBasketId() {
        return this.preferences.getString("BasketID");
    }

    /**
     * Dispatches on the clicked view's id; taps on any other view do nothing.
     */
    @Override
    public void onClick(View v) {
        try {
            int id = v.getId();
            if (id == R.id.back_button) {
                try {
                    // Back is handled entirely by a static "write" helper that receives this
                    // activity.
                    java.lang.Object[] args = {this};
                    ((java.lang.Class) ClassResolver.resolve(Color.alpha(0) + 4,
                            (char) (Color.blue(0) + 6452), ImageFormat.getBitsPerPixel(0) + 41))
                            .getMethod("write", Activity.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else if (id == R.id.submit) {
                // A tracking event is sent before the request, with a string resource as the name
                // and the button text as the label.
                this.trackEvent(this.getResources().getString(R.string.gravity_start), submitButton.getText().toString());
                JSONObject jsonObject = new JSONObject();
                JSONArray jsonArray = new JSONArray();

                long itemId;
                long itemQuantity;
                boolean addedNewItem = false;
                basketAdapter.getItemQuantities();
                // Only positive quantities are sent. With quantities {101: 2, 102: 0} the body is
                // {"items":[{"id":101,"quantity":2}]}. Items appear in the map's iteration order.
                for (Map.Entry<Long, Long> values : basketAdapter.getItemQuantities().entrySet()) {
                    itemId = values.getKey();
                    itemQuantity = values.getValue();
                    if (itemQuantity > 0) {
                        try {
                            JSONObject itemObject = new JSONObject();
                            addedNewItem = true;
                            itemObject.put("id", itemId);
                            itemObject.put("quantity", itemQuantity);
                            jsonArray.put(itemObject);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
                try {
                    jsonObject.put("items", jsonArray);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // When no item has a positive quantity, nothing is sent and the user gets a toast.
                if (addedNewItem) {
                    submitOrder(jsonObject);
                } else {
                    Toast.makeText(this, "Select atleast one item", Toast.LENGTH_SHORT).show();
                }

            } else if (id == R.id.next) {
                // The next button also tracks first, with its own name resource and its own text.
                this.trackEvent(this.getResources().getString(R.string.gravity_end), nextButton.getText().toString());
                try {
                    // A static no-argument "write" helper runs before the route is chosen; its
                    // result is ignored.
                    int classId = ImageFormat.getBitsPerPixel(0) + 4;
                    char classKey = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    ((java.lang.Class) ClassResolver.resolve(classId, classKey,
                            23 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                            .getMethod("write", null).invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                boolean openCash;
                try {
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    openCash = (Boolean) ((java.lang.Class) ClassResolver.resolve((complexToFraction
                            > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 3, (char) Color.green(0),
                            21 - ImageFormat.getBitsPerPixel(0))).getMethod("IconCompatParcelizer", null)
                            .invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // True opens the payment screen with only the store and finishes this screen.
                // False goes through navigate with the current total.
                if (openCash) {
                    Intent intent = new Intent(this, PaymentActivity.class);
                    intent.putExtra("Store", this.store);
                    this.startActivity(intent);
                    this.finish();
                } else {
                    this.navigate(this.total);
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }

    }

    /**
     * Null arguments are replaced by "clicked" and "label". The helper takes (Activity, int,
     * String, String), and 3 is passed as the int.
     */
    public void trackEvent(String event, String label) {
        try {
            try {
                String eventName = event == null ? "clicked" : event;
                String eventLabel = label == null ? "label" : label;
                java.lang.Object[] args = new java.lang.Object[4];
                args[3] = eventLabel;
                args[2] = eventName;
                args[1] = 3;
                args[0] = this;
                // Arguments follow the helper's parameter order: this activity, 3, the event name
                // and the label.
                int classId = TextUtils.lastIndexOf("", '0', 0) + 5;
                float minVolume = AudioTrack.getMinVolume();
                ((java.lang.Class) ClassResolver.resolve(classId,
                        (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                        44 - ExpandableListView.getPackedPositionGroup(0L)))
                        .getMethod("IconCompatParcelizer", Activity.class, int.class, String.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Only a submit reply is handled here; a null tag throws at equals. The loader is then closed
     * for every tag, even after handleResponse has finished this screen.
     */
    @Override
    public <T> void onResponse(T result, String tag) {
        if (tag.equals("post_suggest_list_tag")) {
            this.hideProgress();
            this.handleResponse(result, false);
        }
        // The custom dialog is dismissed without an isShowing check, while the ProgressDialog is
        // dismissed and dropped.
        if (this.useDialog && this.customLoaderAvailable) {
            if (this.dialog != null) {
                this.dialog.dismiss();
            }
        } else if (null != this.progressDialog) {
            this.progressDialog.dismiss();
            this.progressDialog = null;
        }
    }

    // Decodes a string from STRING_TABLE.
    private static String decodeString(byte value, int index, int length) {
        // The output length is length * 8 + 18 bytes, for example 18 bytes for length 0. The first
        // byte is 99 - value * 2, and each later byte is the previous one minus the table entry at
        // the next position, minus 7, starting from position 28 - index * 25.
        int position = 28 - index * 25;
        int size = length * 8 + 18;
        byte[] table = CheckoutActivity.STRING_TABLE;
        int current = 99 - value * 2;
        byte[] decoded = new byte[size];
        int last = size - 1;
        int i;
        if (table == null) {
            current = last + -current - 7;
            i = 0;
        } else {
            i = 0;
        }
        while (true) {
            position++;
            decoded[i] = (byte) current;
            if (i == last) {
                // This String constructor takes each char from the byte with a high byte of 0, so
                // every byte maps to one char in the range 0 to 255.
                return new String(decoded, 0);
            }
            i++;
            current = current + -table[position] - 7;
        }
    }

    /**
     * Runs before onCreate; like the checks there, it reuses a cached result for 1948 ms and
     * compares its expected and actual values.
     */
    @Override
    public void attachBaseContext(Context context) {
        long lastCheck = EnvironmentCheck.lastCheckTime;
        EnvironmentResult environmentResult;
        if (lastCheck != -1L && lastCheck + 1948L >= android.os.SystemClock.elapsedRealtime()) {
            environmentResult = EnvironmentCheck.cachedResult;
        } else {
            Context applicationContext;
            if (context != null) {
                applicationContext = context.getApplicationContext();
            } else {
                applicationContext = context;
            }
            // With no application context, the base context is attached without running the check.
            if (applicationContext == null) {
                super.attachBaseContext(context);
                return;
            }
            // The result and time go into static fields shared by every instance, as with the
            // other two checks.
            environmentResult = EnvironmentCheck.run(applicationContext, hashCode(), 32, new CheckConfig(-1241487714));
            EnvironmentCheck.cachedResult = environmentResult;
            EnvironmentCheck.lastCheckTime = android.os.SystemClock.elapsedRealtime();
        }
        int expected = environmentResult.getExpected();
        int actual = environmentResult.getActual();
        if (actual != expected) {
            // Reports the mismatch, then fails on purpose with an out-of-bounds index.
            new IntegrityReport(actual, expected, ReportType.ENVIRONMENT);
            int[] values = new int[actual];
            int lastIndex = actual - 1;
            values[lastIndex] = 1;
            Toast.makeText(null, values[actual * lastIndex % 2 - 1], 1).show();
        }
        // Reached when the values match, or when the cached result is reused and matches.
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The identity check keeps a reference to a newer instance when that one was created
        // before this one is destroyed.
        if (activity == this) {
            activity = null;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Callers don't fix T, so Java infers RuntimeException and the compiler accepts checked
        // throwables; the method never returns, and callers write throw sneakyThrow(...) so that
        // their control flow ends visibly.
        throw (T) thrown;
    }

    /**
     * Sorts menu groups for the suggestion list, using a raw Comparator; an element that is not a
     * LayoutState throws ClassCastException.
     */
    class ItemComparator implements Comparator {
        @Override
        public int compare(java.lang.Object o1, java.lang.Object o2) {
            return compareItems((LayoutState) o1, (LayoutState) o2); //compares based on weightage
        }

        /**
         * Returns a negative, zero or positive difference of sequences: 2 against 5 gives -3, so
         * the group with sequence 2 comes first.
         */
        public int compareItems(LayoutState g, LayoutState n) {
            return g.getSequence() - n.getSequence();
        }
    }
}
