/*
 * Activity where the user picks a vehicle from a horizontal list built from array resources, picks
 * a color from a second horizontal list, and types a plate number. A trailing ADD entry in the
 * vehicle list lets the user type a custom vehicle name. The continue button stays disabled until
 * every required value is present. onCreate first runs two time-cached checks that compare a pair
 * of codes, then inflates the layout and calls a fixed chain of setup methods. Several of those
 * methods call static helpers on classes that ClassTable resolves and that are invoked through
 * reflection. On continue, the choice is saved through VehiclePrefs and the basket, store and
 * coupon flag go to OrderSummaryActivity or CheckoutActivity, depending on a config value.
 */
package app;

import o.Cart;

import o.StoreInfo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import o.ListItem;
import o.OrderSummary;
import o.GeocodeSettings;
import o.CheckoutActivity;
import o.OrderSummaryActivity;
import o.BaseActivity;
import o.VehiclePrefs;

public class BasketActivity extends BaseActivity implements View.OnClickListener, VehicleItemListener, ColorSelectionListener {
    /**
     * One instance of this listener is attached to each list, so dragging either the vehicle list
     * or the color list refreshes the vehicle adapter.
     */
    public class VehicleSelectionListener extends RecyclerView.OnScrollListener {

        @Override
        public void onScrollStateChanged(RecyclerView list, int newState) {

            // Only a change into SCROLL_STATE_DRAGGING passes this test; settling and idle changes
            // do nothing.
            if (newState != RecyclerView.SCROLL_STATE_IDLE && newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                // Refresh the vehicle items once a list starts being dragged
                vehicleAdapter.refresh(true);
            }
        }
    }

    private String placeholderText = "";
    private String extraText = "";
    private String tabContainerText = "";
    private String groupDividerText = "";
    private String forceShowIconText = "";
    /**
     * Read by decodeName, and by the context fallback in onCreate, which takes its seeds from
     * element 8 of this table.
     */
    public static final byte[] ENCODED_NAMES = {3, 23, -57, 61, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26,
            -41, -24, 4, -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4, -1,
            -5, -26, 4, -13, -6};
    private String brandName = "ElveTro";
    private TextView nameView;
    private TextView priceView;
    private TextView subtitleView;
    private TextView titleView;
    private TextView continueButton;
    private ImageView photoButton;
    private RecyclerView vehicleList;
    private RecyclerView colorList;
    private TextView selectedVehicleLabel;
    private TextView colorNameView;
    private EditText plateInput;
    private ImageView placeholderIcon;
    private EditText customNameInput;

    private VehicleAdapter vehicleAdapter;
    private ColorAdapter colorAdapter;
    /**
     * The adapter is built around this same list instance, so loadVehicleColors clears and refills
     * it in place rather than replacing it.
     */
    private ArrayList<ListItem> vehicleItems = new ArrayList<>();

    /**
     * Stays empty until a vehicle is tapped, and updateContinueButton treats empty as "no vehicle
     * chosen". When ADD is tapped it holds the literal title until submitOrder swaps in the typed
     * name.
     */
    String selectedVehicleName = "";

    /**
     * Set only in onColorSelected; empty keeps the continue button disabled.
     */
    String selectedColor = "";

    String pendingValue = "";
    /**
     * True while the ADD entry is selected; it makes the custom-name field required and makes
     * submitOrder use the typed name.
     */
    private boolean isCustomVehicle = false;

    public static final int REQUEST_CODE = 0xA6;

    private List<ColorAdapter.ColorItem> colorItems = new ArrayList<>();
    private String giftCardDetails;

    private TextView pickupView;
    private TextView deliveryView;

    /**
     * Read from the launching intent and forwarded unchanged to the next screen.
     */
    boolean showCouponLayout;
    private String total;
    private String giftCardSuffixValue = "";
    private String payableTotal;
    private StoreInfo store;
    /**
     * Deserialized from the intent; submitOrder dereferences it, so the activity must be launched
     * with a "basket" extra.
     */
    private Cart basket;
    /**
     * Stays null when loadGeocodeSettings returns null, in which case showSummary leaves the
     * layout's default texts.
     */
    private OrderSummary orderSummary;
    private GeocodeSettings geocodeSettings;

    /**
     * Factory to launch BasketActivity with required extras
     */
    public static Intent start(Context context,
                               String basket_id,
                               boolean couponDiscount,
                               Cart basket,
                               StoreInfo store) {
        // Builds the intent, starts the activity itself and returns the intent, so a caller that
        // starts the returned intent again opens a second copy.
        Intent baskIntent = new Intent(context, BasketActivity.class);
        baskIntent.putExtra("BasketID", basket_id);
        // With a coupon the payable total is the discounted getPayableTotal value; without one it
        // equals getTotal, so "balancePayable" and "total" always carry getTotal either way.
        if(couponDiscount){
            baskIntent.putExtra("payableTotal", basket.getPayableTotal());
        }else{
            baskIntent.putExtra("payableTotal", basket.getTotal());
        }
        baskIntent.putExtra("balancePayable", basket.getTotal());
        // The key is spelled with a double t, and any reader of this extra has to use the same
        // spelling.
        baskIntent.putExtra("couponDiscountt", basket.getCouponDiscount());
        baskIntent.putExtra("total", basket.getTotal());
        baskIntent.putExtra("showCouponLayout", couponDiscount);
        baskIntent.putExtra("Store", store);
        baskIntent.putExtra("basket", basket);
        context.startActivity(baskIntent);
        return baskIntent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Every step runs inside this try so that checked exceptions from reflection can be
        // rethrown unchanged through sneakyThrow.
        try {
            long lastIntegrityCheck = IntegrityManager.lastCheckTime;
            // A labelled block, so that the break below can skip the comparison when no context
            // can be obtained.
            integrityCheck:
            {
                IntegrityInfo integrityInfo;
                // A result is reused if it was computed within the last 1975 ms of
                // elapsedRealtime, and -1 means it has never been computed. For example, with the
                // last check at 10000, a call at 11500 reuses the cached info because 11975 >=
                // 11500, while a call at 12000 computes it again.
                if (lastIntegrityCheck != -1L && lastIntegrityCheck + 1975L >= SystemClock.elapsedRealtime()) {
                    integrityInfo = IntegrityManager.cachedInfo;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        // Fall back to a context obtained through reflection
                        byte[] names = ENCODED_NAMES;
                        // The class seeds are element 8 plus one and element 8 negated. The method
                        // seeds are that negation and one less than it. decodeName turns them into
                        // a class name and a method name, and the method is invoked statically
                        // with no arguments.
                        byte classSeed = (byte) (names[8] + 1);
                        byte classShift = (byte) -names[8];
                        Class<?> holderClass = Class.forName(decodeName(classSeed, classShift, (byte) classShift));
                        byte methodSeed = (byte) -ENCODED_NAMES[8];
                        byte methodShift = (byte) (methodSeed - 1);
                        baseContext = (Context) holderClass.getMethod(decodeName(methodSeed, methodShift,
                                (byte) methodShift)).invoke(null, (Object[]) null);
                    }
                    // The context is narrowed to the application context before the check, so the
                    // result does not depend on this activity's own context.
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break integrityCheck;
                    }
                    // The result is stored in static fields, so other instances of this activity
                    // created inside the window reuse it without recomputing.
                    integrityInfo = IntegrityManager.getIntegrityInfo(baseContext, hashCode());
                    IntegrityManager.cachedInfo = integrityInfo;
                    IntegrityManager.lastCheckTime = SystemClock.elapsedRealtime();
                }
                // A mismatch records an IntegrityFailure and throws with the first code, which
                // stops onCreate before super.onCreate and before any layout is set.
                int expected = integrityInfo.getSecondCode();
                int actual = integrityInfo.getFirstCode();
                if (actual != expected) {
                    new IntegrityFailure(actual, expected, FailureReason.INTEGRITY);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            // Same cache-and-compare pattern as above with a 1877 ms window; its failure record
            // also carries the config info's name and version.
            long lastConfigCheck = ConfigIntegrityManager.lastCheckTime;
            configCheck:
            {
                ConfigInfo configInfo;
                if (lastConfigCheck != -1L && lastConfigCheck + 1877L >= SystemClock.elapsedRealtime()) {
                    configInfo = ConfigIntegrityManager.cachedInfo;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        // Fall back to a context obtained through reflection
                        byte[] names = ENCODED_NAMES;
                        byte classSeed = (byte) (names[8] + 1);
                        byte classShift = (byte) -names[8];
                        Class<?> holderClass = Class.forName(decodeName(classSeed, classShift, (byte) classShift));
                        byte methodSeed = (byte) -ENCODED_NAMES[8];
                        byte methodShift = (byte) (methodSeed - 1);
                        baseContext = (Context) holderClass.getMethod(decodeName(methodSeed, methodShift,
                                (byte) methodShift)).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break configCheck;
                    }
                    configInfo = ConfigIntegrityManager.getBlockedConfigInfoDebug(baseContext, hashCode(), 4);
                    ConfigIntegrityManager.cachedInfo = configInfo;
                    ConfigIntegrityManager.lastCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = configInfo.getSecondCode();
                int actual = configInfo.getFirstCode();
                if (actual != expected) {
                    List<String> details = new ArrayList<>();
                    details.add(configInfo.getName());
                    details.add(configInfo.getVersion());
                    new IntegrityFailure(actual, expected, FailureReason.CONFIG, details);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            // Reached only when both comparisons pass or were skipped for lack of a context.
            super.onCreate(savedInstanceState);

            setContentView(R.layout.activity_basket);


            // The order matters. Views must be bound before listeners and sizing. Adapters must
            // exist before setupLists, and loadVehicleColors calls refreshVehicleList, which needs
            // both the list and its adapter. showSummary needs the orderSummary set in
            // setupAdapters.
            bindViews();
            setListeners();
            setupAdapters();
            setupLists();
            sizeViews();
            loadVehicleColors();
            showSummary();
            readIntentExtras();
            openFirstPanel();

            // Runs last to set the initial button state; with no vehicle or color chosen yet, the
            // button starts disabled.
            updateContinueButton();
        } catch (Throwable thrown) {
            // Lets any checked throwable from the steps above leave onCreate without being
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Passes the activity, a string read from a static field of a ClassTable-resolved class, and a
     * group of views to a static write(Context, String, View[]) method. This happens twice: first
     * for eight display views, then for the title view and the two inputs, each group with its own
     * field value.
     */
    private void openFirstPanel() {
        try {
            // Both static calls and the field are resolved through reflection
            Object firstStyle = ((Class<?>) ClassTable.resolve(TextUtils.indexOf("", '0', 0) + 5,
                    (char) (6452 - View.MeasureSpec.getSize(0)), 39 - TextUtils.lastIndexOf("", '0', 0, 0)))
                    .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            View[] panelViews = {nameView, priceView, subtitleView, pickupView, deliveryView, selectedVehicleLabel,
                    colorNameView, continueButton};
            try {
                Object[] args = new Object[3];
                args[2] = panelViews;
                args[1] = firstStyle;
                args[0] = this;
                ((Class<?>) ClassTable.resolve(Color.red(0) + 4, (char) (6452 - TextUtils.getCapsMode("", 0, 0)),
                        40 - KeyEvent.getDeadChar(0, 0)))
                        .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                // Reflection wraps the helper's own exception in an InvocationTargetException;
                // unwrapping with getCause rethrows the original. When there is no cause, such as
                // a NoSuchMethodException from the lookup, the exception itself is rethrown.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int classSeed = (ViewConfiguration.getPressedStateDuration() >> 16) + 4;
            char classKey = (char) (6452 - KeyEvent.keyCodeFromString(""));
            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
            Object secondStyle = ((Class<?>) ClassTable.resolve(classSeed, classKey,
                    (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 40))
                    .getField("RemoteActionCompatParcelizer").get(null);
            // The second group holds only the title and the two editable inputs.
            View[] inputViews = {titleView, customNameInput, plateInput};
            try {
                Object[] args = new Object[3];
                args[2] = inputViews;
                args[1] = secondStyle;
                args[0] = this;
                ((Class<?>) ClassTable.resolve(Gravity.getAbsoluteGravity(0, 0) + 4,
                        (char) (6452 - ExpandableListView.getPackedPositionGroup(0L)), View.MeasureSpec.getMode(0) + 40))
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

    //receive data
    private void readIntentExtras() {
        // Runs after all views and lists are set up, so nothing earlier in onCreate can rely on
        // these intent values.
        try {
            if (getIntent() != null) {
                Intent intent = getIntent();
                payableTotal = intent.getStringExtra("payableTotal");
                try {
                    // payableTotal may be null if the launching intent lacks the extra; start
                    // always puts it, but other launchers may not.
                    Object[] args = {payableTotal};
                    int classSeed = TextUtils.lastIndexOf("", '0') + 5;
                    long uptime = SystemClock.uptimeMillis();
                    ((Class<?>) ClassTable.resolve(classSeed,
                            (char) ((uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 6451),
                            40 - View.combineMeasuredStates(0, 0))).getMethod("RatingCompat", String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                total = intent.getStringExtra("total");
                showCouponLayout = intent.getBooleanExtra("showCouponLayout", false);
                // getSerializableExtra returns null when the key is absent, and submitOrder later
                // forwards store as is.
                store = (StoreInfo) intent.getSerializableExtra("Store");

                intent.getStringExtra("GiftBalance");
                // start puts neither this key nor giftCardSuffixValue, so launches through start
                // leave both fields null.
                giftCardDetails = intent.getStringExtra("giftCardDetails");
                basket = (Cart) intent.getSerializableExtra("basket");

                giftCardSuffixValue = intent.getStringExtra("giftCardSuffixValue");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The two text watchers call updateContinueButton after every edit. continueButton is assigned
     * further down, which is safe because no edit can happen before this method returns.
     */
    private void bindViews() {
        customNameInput = findViewById(R.id.custom_name_input);
        plateInput = findViewById(R.id.plate_input);
        nameView = findViewById(R.id.name_text);
        priceView = findViewById(R.id.price_text);
        titleView = findViewById(R.id.title_text);
        subtitleView = findViewById(R.id.subtitle_text);

        pickupView = findViewById(R.id.pickup_text);
        deliveryView = findViewById(R.id.delivery_text);

        customNameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateContinueButton();
            }
        });

        plateInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateContinueButton();
            }
        });

        continueButton = findViewById(R.id.continue_button);

        colorNameView = findViewById(R.id.color_name_text);
        selectedVehicleLabel = findViewById(R.id.vehicle_label);


        photoButton = findViewById(R.id.photo_button);
        placeholderIcon = findViewById(R.id.placeholder_icon);

        colorList = findViewById(R.id.color_list);
        vehicleList = findViewById(R.id.vehicle_list);


        // At start the photo button is shown and the placeholder icon is hidden.
        photoButton.setVisibility(View.VISIBLE);
        placeholderIcon.setVisibility(View.GONE);

    }

    private void setupAdapters() {
        // The adapter is given the screen size, presumably for sizing its items, and this activity
        // as the selection listener that receives onItemSelected.
        vehicleAdapter = new VehicleAdapter(this, vehicleItems, getScreenWidth(), getScreenHeight(), this);
        colorAdapter = new ColorAdapter(colorItems, this);
        geocodeSettings = loadGeocodeSettings();

        if (geocodeSettings != null) {
            orderSummary = geocodeSettings.getSummary();
        }
    }

    private void setListeners() {
        photoButton.setOnClickListener(this);

        continueButton.setOnClickListener(this);

    }



    /**
     * Shows the order summary texts when present, then applies the label strings through
     * showLabels.
     */
    private void showSummary() {
        if (orderSummary != null) {
            // Display the headline text if available
            String headline = orderSummary.getHeadline();
            // A missing or empty headline leaves whatever text the layout already set, instead of
            // blanking the view.
            if (headline != null && !TextUtils.isEmpty(headline)) {
                nameView.setText(headline);
            }

            // Display the subheadline text if available
            String subheadline = orderSummary.getSubheadline();
            if (subheadline != null && !TextUtils.isEmpty(subheadline)) {
                titleView.setText(subheadline);
            }
        }

        showLabels();
    }

    /**
     * Reads seven label strings from resources and passes each one with its view to a static
     * (View, String) method of a ClassTable-resolved class. The views are the photo button, name,
     * price, title, subtitle, delivery and continue. Failures are unwrapped as in openFirstPanel.
     */
    private void showLabels() {
        try {
            String photoLabel = getResources().getString(R.string.photo_label);
            ImageView photoButton = this.photoButton;
            try {
                Object[] args = new Object[2];
                args[1] = photoLabel;
                args[0] = photoButton;
                int classSeed = 4 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                char classKey = (char) Color.green(0);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                ((Class<?>) ClassTable.resolve(classSeed, classKey,
                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 43))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            String nameLabel = getResources().getString(R.string.name_label);
            TextView nameView = this.nameView;
            try {
                Object[] args = new Object[2];
                args[1] = nameLabel;
                args[0] = nameView;
                long threadTime = SystemClock.currentThreadTimeMillis();
                ((Class<?>) ClassTable.resolve(5
                        - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                        (char) TextUtils.indexOf("", ""), 44 - TextUtils.indexOf("", "")))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            String priceLabel = getResources().getString(R.string.price_label);
            TextView priceView = this.priceView;
            try {
                Object[] args = new Object[2];
                args[1] = priceLabel;
                args[0] = priceView;
                ((Class<?>) ClassTable.resolve((ViewConfiguration.getScrollBarSize() >> 8) + 4,
                        (char) View.MeasureSpec.getSize(0), View.getDefaultSize(0, 0) + 44))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            String titleLabel = getResources().getString(R.string.title_label);
            TextView titleView = this.titleView;
            try {
                Object[] args = new Object[2];
                args[1] = titleLabel;
                args[0] = titleView;
                int classSeed = Color.green(0) + 4;
                float minVolume = AudioTrack.getMinVolume();
                ((Class<?>) ClassTable.resolve(classSeed,
                        (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 44))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            String subtitleLabel = getResources().getString(R.string.subtitle_label);
            TextView subtitleView = this.subtitleView;
            try {
                Object[] args = new Object[2];
                args[1] = subtitleLabel;
                args[0] = subtitleView;
                ((Class<?>) ClassTable.resolve(4 - ExpandableListView.getPackedPositionGroup(0L),
                        (char) TextUtils.indexOf("", "", 0), (android.os.Process.myPid() >> 22) + 44))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            String deliveryLabel = getResources().getString(R.string.delivery_label);
            TextView deliveryView = this.deliveryView;
            try {
                Object[] args = new Object[2];
                args[1] = deliveryLabel;
                args[0] = deliveryView;
                int classSeed = 3 - TextUtils.lastIndexOf("", '0', 0);
                char classKey = (char) View.combineMeasuredStates(0, 0);
                long threadTime = SystemClock.currentThreadTimeMillis();
                ((Class<?>) ClassTable.resolve(classSeed, classKey,
                        (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 43))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            String continueLabel = getResources().getString(R.string.continue_label);
            TextView continueButton = this.continueButton;
            try {
                Object[] args = new Object[2];
                args[1] = continueLabel;
                args[0] = continueButton;
                ((Class<?>) ClassTable.resolve(3 - TextUtils.lastIndexOf("", '0', 0, 0),
                        (char) TextUtils.indexOf("", "", 0, 0), 43 - TextUtils.indexOf("", '0', 0, 0)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                        .invoke(null, args);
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
     * Both lists scroll horizontally in normal, non-reversed order; the adapters must already
     * exist from setupAdapters.
     */
    private void setupLists() {
        // Vehicle List
        vehicleList.setLayoutManager(
                new androidx.recyclerview.widget.LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // Color List
        colorList.setLayoutManager(
                new androidx.recyclerview.widget.LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        vehicleList.setAdapter(vehicleAdapter);
        colorList.setAdapter(colorAdapter);
        // The color list also gets a VehicleSelectionListener, so dragging colors refreshes the
        // vehicle adapter as well.
        vehicleList.addOnScrollListener(new BasketActivity.VehicleSelectionListener());
        colorList.addOnScrollListener(new BasketActivity.VehicleSelectionListener());
    }

    /**
     * Sizes are fractions of the screen, truncated by the int cast. With a 1080 px width the photo
     * button is 93 px square (93.31) with 39 px side margins (39.96). With a 2340 px height the
     * button is 192 px tall (192.11).
     */
    private void sizeViews() {
        int photoFinalSize = (int) (getScreenWidth() * 0.0864);
        int marginHorizontal = (int) (getScreenWidth() * 0.037);

        int buttonHeight = (int) (getScreenHeight() * 0.0821);


        //Outer icons
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) photoButton.getLayoutParams();
        lp.setMargins(marginHorizontal, 0, marginHorizontal, 0);
        lp.width = photoFinalSize;
        lp.height = photoFinalSize;
        photoButton.setLayoutParams(lp);

        //Continue button
        RelativeLayout.LayoutParams lpbtn = (RelativeLayout.LayoutParams) continueButton.getLayoutParams();
        lpbtn.height = buttonHeight;
        continueButton.setLayoutParams(lpbtn);

    }

    @Override
    public void onClick(View v) {
        try {
            int id = v.getId();
            // The photo button hands this activity to a static write(Activity) method of a
            // ClassTable-resolved class.
            if (id == R.id.photo_button) {
                try {
                    Object[] args = {this};
                    ((Class<?>) ClassTable.resolve((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 4,
                            (char) (6452 - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                            Color.rgb(0, 0, 0) + 16777256)).getMethod("write", Activity.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            else  if (id == R.id.continue_button) {
                submitOrder();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }


    /**
     * Builds one item per array resource named vehicle_color_0 up to vehicle_color_(count-1).
     * Element 0 of each array is the title and element 1 the subtitle.
     */
    private void loadVehicleColors() {
        Resources res = getResources();
        int count = res.getInteger(R.integer.vehicle_color_count);

        vehicleItems.clear();

        // With a count of zero the list stays empty, no ADD entry is added and the color options
        // are never loaded.
        if (count > 0) {
            for (int i = 0; i < count; i++) {
                // A missing resource makes getIdentifier return 0, and obtainTypedArray then
                // throws. The catch logs the error and skips only that entry. For example, a count
                // of 3 with vehicle_color_1 missing gives two items plus ADD.
                try {
                    int resId = res.getIdentifier("vehicle_color_" + i, "array", getPackageName());
                    TypedArray rr = res.obtainTypedArray(resId);
                    String vehicleType = rr.getString(0);
                    String colorType = rr.getString(1);
                    // Each TypedArray is recycled right after its two strings are read.
                    rr.recycle();

                    ListItem item = new ListItem();
                    item.setTitle(vehicleType);
                    item.setSubtitle(colorType);
                    item.setSelected(false);
                    vehicleItems.add(item);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Add the static item
            ListItem addItem = new ListItem();
            addItem.setTitle("ADD");
            addItem.setSubtitle("");
            addItem.setSelected(false);
            vehicleItems.add(addItem);

            refreshVehicleList();

            //call right after loading vehicle items
            loadColorOptions();
        }

    }

    @SuppressWarnings("unchecked")
    private void loadColorOptions() {
        try {
            colorItems.clear();

            // Load vehicle color options
            List<TypedArray> vehicleColors;
            try {
                Object[] args = new Object[2];
                args[1] = "od_elvetro_veh";
                args[0] = this;
                int classSeed = 4 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                long threadTime = SystemClock.currentThreadTimeMillis();
                vehicleColors = (List<TypedArray>) ((Class<?>) ClassTable.resolve(classSeed,
                        (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 6451),
                        40 - View.combineMeasuredStates(0, 0))).getMethod("write", Context.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // A null list or null entries leave colorItems shorter or empty, but the adapter is
            // still refreshed so the list shows the current contents.
            if (vehicleColors != null) {

                for (TypedArray color : vehicleColors) {
                    if (color != null) {
                        String name = color.getString(0);
                        Drawable iconOff = color.getDrawable(1);
                        Drawable iconOn = color.getDrawable(2);

                        ColorAdapter.ColorItem item = new ColorAdapter.ColorItem(iconOff, iconOn, name);
                        colorItems.add(item);
                    }
                }
            }

            refreshColorList();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onItemSelected(ListItem item, int position) {

        // ADD shows a single space as the label, presumably so the label keeps its height.
        // selectedVehicleName still becomes "ADD", so the custom-name check is what gates the
        // button.
        selectedVehicleName = item.getTitle();
        if (selectedVehicleName.equalsIgnoreCase("ADD")) {
            selectedVehicleLabel.setText(" ");
        } else {
            selectedVehicleLabel.setText(selectedVehicleName);
        }


        // Exactly one item, the one at the tapped position, ends up marked selected.
        for (int i = 0; i < vehicleItems.size(); i++) {
            vehicleItems.get(i).setSelected(i == position);
        }
        refreshVehicleList();

        // Clearing the field fires its watcher while isCustomVehicle still holds the previous
        // choice. The call at the end of this method recomputes the button state with the new
        // flag.
        customNameInput.setText("");
        customNameInput.setVisibility(   item.getTitle().equalsIgnoreCase("ADD") ? View.VISIBLE:View.GONE);

        // Detect custom vehicle
        isCustomVehicle = item.getTitle().equalsIgnoreCase("ADD");


        updateContinueButton();
    }

    /**
     * Skips the refresh while the RecyclerView still has adapter updates pending.
     */
    private void refreshVehicleList() {
        if (!vehicleList.hasPendingAdapterUpdates()) {
            vehicleAdapter.refresh();
        }
    }

    private void refreshColorList() {
        if (!colorList.hasPendingAdapterUpdates()) {
            colorAdapter.refresh();
        }
    }

    /**
     * When ADD is selected, the typed name is trimmed and replaces selectedVehicleName, and it
     * stays in that field afterwards. For example, "  Van  " is saved as "Van". The plate is saved
     * trimmed too.
     */
    private void submitOrder() throws IllegalAccessException, NoSuchFieldException {
        //to know if was "add vehicle" item is selected or not
        if (isCustomVehicle){
            this.selectedVehicleName = customNameInput.getText().toString().trim();
        }

        //now save it
        VehiclePrefs.getInstance(this).saveVehicle(selectedVehicleName, selectedColor, plateInput.getText().toString().trim());

        int classSeed = Color.rgb(0, 0, 0) + 16777220;
        char classKey = (char) (ViewConfiguration.getTouchSlop() >> 8);
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // A non-empty config value routes through OrderSummaryActivity. Otherwise the basket goes
        // straight to CheckoutActivity.
        if (((VehicleIdConfig) ((Class<?>) ClassTable.resolve(classSeed, classKey,
                (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 44)).getField("setMenuPrepared")
                .get(null)).getValue() != null
                && !TextUtils.isEmpty(((VehicleIdConfig) ((Class<?>) ClassTable.resolve(4
                - (ViewConfiguration.getWindowTouchSlop() >> 8), (char) TextUtils.indexOf("", "", 0, 0),
                44 - (KeyEvent.getMaxKeyCode() >> 16))).getField("setMenuPrepared").get(null))
                .getValue())) {
            // basket must be non-null here, or getBasketId throws; it comes only from the
            // launching intent.
            OrderSummaryActivity.startWithBasket(this, basket.getBasketId(), showCouponLayout, basket, store);

        } else {
            // Carries the same basket, store and coupon flag as the other branch, but only the
            // basket ID is taken from the basket, with no payable totals.
            Intent intent = new Intent(this, CheckoutActivity.class);
            intent.putExtra("BasketID", basket.getBasketId());
            intent.putExtra("showCouponLayout", showCouponLayout);
            intent.putExtra("Store", store);
            intent.putExtra("basket", basket);
            startActivity(intent);

        }



    }

    /**
     * Called after every text edit, vehicle tap and color tap, so the button always reflects the
     * current inputs.
     */
    private void updateContinueButton() {

        // All three values must be non-empty, and the custom name too when ADD is chosen. Any edit
        // or selection re-runs this check.
        boolean valid = !TextUtils.isEmpty(plateInput.getText().toString())  && !TextUtils.isEmpty(selectedVehicleName) && !TextUtils.isEmpty(selectedColor)
                && (!isCustomVehicle || !TextUtils.isEmpty(customNameInput.getText().toString().trim()));

        // Background, enabled state and clickable state are switched together, so a
        // disabled-looking button never accepts taps.
        if (valid) {
            continueButton.setBackgroundResource(R.drawable.button_enabled);
            continueButton.setEnabled(true);
            continueButton.setClickable(true);
        } else {
            continueButton.setBackgroundResource(R.drawable.button_disabled);
            continueButton.setEnabled(false);
            continueButton.setClickable(false);
        }
    }

    @Override
    public void onColorSelected(Object item, int position, String colorHex) {

        // Ignores anything that is not a ColorItem, which also covers null.
        if(item == null || !(item instanceof ColorAdapter.ColorItem))return;

        ColorAdapter.ColorItem selectedItem = (ColorAdapter.ColorItem) item;
        // The stored color is the item's name, not the colorHex argument; that name is what
        // submitOrder saves.
        colorNameView.setText(selectedColor = selectedItem.getName());

        selectedItem.getName();

        // Like the vehicle list, only the item at the tapped position stays selected.
        for (int i = 0; i < colorItems.size(); i++) {
            colorItems.get(i).setSelected(i == position);
        }
        refreshColorList();

        updateContinueButton();


    }

    /**
     * Derives the length as 26 minus 8 times lengthSeed, the first value as 99 minus twice
     * valueSeed, and the table start as 29 minus 25 times offsetSeed. Each further byte is the
     * previous value minus table[offset] minus 7, with offset advancing by one. For example,
     * lengthSeed 2 gives 10 bytes. The length must be at least 1, or the array write or allocation
     * fails.
     */
    private static String decodeName(int lengthSeed, byte valueSeed, byte offsetSeed) {
        int offset = 29 - offsetSeed * 25;
        int length = 26 - lengthSeed * 8;
        int value = 99 - valueSeed * 2;
        byte[] table = ENCODED_NAMES;
        byte[] out = new byte[length];
        int pos;
        if (table == null) {
            offset++;
            value = length + -value - 7;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            int next = pos + 1;
            out[pos] = (byte) value;
            if (next == length) {
                // The (byte[], int) String constructor takes each byte as the low eight bits of a
                // char, with a high byte of 0.
                return new String(out, 0);
            }
            byte delta = table[offset];
            offset++;
            value = value + -delta - 7;
            pos = next;
        }
    }

    /**
     * Runs before onCreate and applies the same cached comparison with an 1878 ms window. With no
     * application context it attaches the base context without checking. A mismatch is recorded as
     * an IntegrityFailure with the CONTEXT reason.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        long lastCheck = AppIntegrityManager.lastCheckTime;
        AppInfo appInfo;
        if (lastCheck != -1L && lastCheck + 1878L >= SystemClock.elapsedRealtime()) {
            appInfo = AppIntegrityManager.cachedInfo;
        } else {
            Context applicationContext;
            if (newBase != null) {
                applicationContext = newBase.getApplicationContext();
            } else {
                applicationContext = newBase;
            }
            if (applicationContext == null) {
                super.attachBaseContext(newBase);
                return;
            }
            // The result is cached in static fields shared by every instance, keyed by time only,
            // not by the hashCode passed in.
            appInfo = AppIntegrityManager.getAppInfo(applicationContext, hashCode(), 32, new IntegritySeed(-1480268444));
            AppIntegrityManager.cachedInfo = appInfo;
            AppIntegrityManager.lastCheckTime = SystemClock.elapsedRealtime();
        }
        int expected = appInfo.getSecondCode();
        int actual = appInfo.getFirstCode();
        if (actual != expected) {
            new IntegrityFailure(actual, expected, FailureReason.CONTEXT);
            int[] codes = new int[actual];
            int last = actual - 1;
            codes[last] = 1;
            Toast.makeText(null, codes[actual * last % 2 - 1], 1).show();
        }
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
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
