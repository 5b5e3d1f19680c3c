/*
 * Runs the catering order details screen. onCreate first compares cached integrity and certificate
 * results, then loads the store's cart from NewOrderActivity.storeCarts into CateringItem rows and
 * shows either the pickup form or the delivery form, depending on the service type. The form views
 * live in static fields that initViews assigns, and the listeners, wheel pickers, date sheet and
 * both validators read them from there. validatePickup and validateDelivery mark empty fields and
 * build a CateringDetails; they then either send a catering request through authRequester or reset
 * order preferences and open StoreMenuActivity or finish. Many helper calls go through
 * Lookup.classFor and reflection, and their exceptions are unwrapped and rethrown through
 * sneakyThrow.
 */
package o;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.telephony.cdma.CdmaCellLocation;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.jalvivio.client.android.app.orderahead.activity.NewOrderActivity;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import androidx.recyclerview.widget.RecyclerView;

import app.Wheel;
import app.WheelDialog;

/**
 * Screen for catering order details: date, time and guest count for pickup, plus street, city,
 * state and zip for delivery. It also receives results through AuthCallback (onSuccess and onError).
 * The static view fields are reassigned by initViews on every creation, and the listeners, pickers
 * and validators read them from there.
 */
public class OrderDetailsActivity extends BaseActivity implements AuthCallback  {
    public boolean weightSum =false;

    /**
     * Parity counters shared by every instance and used by setupLists. Each pass there rewrites
     * flowState from flowCounter, and its list loop rewrites flowCounter from flowState, so the
     * branch one call takes depends on earlier calls.
     */
    private static int flowCounter = 1;
    private static int flowState = 0;
    String maxWidth;
    /**
     * Table of signed byte steps that write walks. Its starting index and the number of entries it
     * reads both come from write's arguments.
     */
    public static final byte[] encodedBytes = {108, -109, 124, 76, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24, -4, 20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6};
    public static final int checkValue = 42;
    private static final String TAG = OrderDetailsActivity.class.getSimpleName();
    String[] inputType = {"android.permission.ACCESS_COARSE_LOCATION","android.permission.ACCESS_FINE_LOCATION"};
    /**
     * Keyed by a view's resource entry name. clearFieldError removes the key whenever it hides the
     * matching "tv_" label for that view.
     */
    Map<String, String> titleOptional = new HashMap<String, String>();
    /**
     * A single instance shared by most text fields. It clears a field's error label when the field
     * gains focus.
     */
    FocusListener focusListener= new FocusListener();
    /**
     * Attached to zipInput only after a state is picked from stateDialog. From then on, each touch
     * clears the state error.
     */
    TouchListener touchListener = new TouchListener();
    String refinementText;
    String thresholdText;
    /**
     * Layout units set in onCreate from 1.53% of screen width and 0.89% of screen height,
     * truncated to int. On a 1080 by 1920 screen they are 16 and 17 px, so a field's side margin
     * of widthUnit*5 is 80 px and its height of heightUnit*8 is 136 px.
     */
    int widthUnit;
    int heightUnit;
    /**
     * Raw display pixels from measureScreen. They also go to CateringItemAdapter in both places
     * that create it.
     */
    int screenHeight;
    private int screenWidth;
    ArrayList<Integer> customView = new ArrayList<>();
    /**
     * The time field of the delivery form. validateDelivery saves its text as the delivery time,
     * the delivery layout shows it, and a click on it opens deliveryTimeDialog. The pickup layout
     * hides it, but both validators still check it for emptiness.
     */
    public static EditText firstDateInput;
    /**
     * Error label for the city field, addressCityInput. It hides once the city has text.
     */
    public static TextView visibilityView;
    public static TextView streetErrorView;
    /**
     * Error label for the state field, zipInput. It is hidden when a state is picked or loaded
     * from saved details.
     */
    public static TextView stateLabel;
    /**
     * Error label for the zip field, cityInput. It shows for an empty zip and for one shorter than
     * R.integer.zip_length.
     */
    public static TextView stateTitle;
    /**
     * Error label for the guest count. It shows either the required message or the minimum-guests
     * message.
     */
    public static TextView shortcutView;
    /**
     * Submit button of the pickup form; its click runs validatePickup. tenthButton below submits
     * the delivery form through validateDelivery.
     */
    public static Button counterButton;
    public static Button tenthButton;
    /**
     * Its text is set to the cancel string in the pickup layout and to the delivery label in the
     * delivery layout.
     */
    public static TextView addressLabel;
    /**
     * Error label for the pickup time field, addressInput.
     */
    public static TextView addressTitle;
    /**
     * The pickup time field. Its click opens pickupTimeDialog. The pickup layout shows it with the
     * pickup_time_hint, and the validators compare that hint to choose the error text.
     */
    public static EditText addressInput;
    /**
     * Holds the state name despite its name. stateDialog fills it, validateDelivery saves it with
     * setState, and submitCateringRequest sends it as "addressState".
     */
    public static EditText zipInput;
    /**
     * The guest count field. Both validators parse it into menu, and submit needs a value of at
     * least 2.
     */
    public static EditText addressInput2;
    /**
     * ratingLayout, together with the fifth to eighth layouts and pickupLayout, is visible only in
     * the delivery layout chosen in onCreate.
     */
    public static RelativeLayout ratingLayout;
    /**
     * Wheel dialog made by timePicker with the tag "changePickupTimeTime", which is the same key
     * onCreate passes in the pickup branch.
     */
    public PickerDialog pickupTimeDialog;

    public static RelativeLayout fifthLayout;
    public static LinearLayout sixthLayout;
    public static RelativeLayout seventhLayout;
    public static RelativeLayout eighthLayout;

    public static RelativeLayout pickupLayout;

    /**
     * The city field. Pressing Enter in thirdInput moves focus here, and validateDelivery saves it
     * as the city.
     */
    public static EditText addressCityInput;
    /**
     * Holds the zip code despite its name. validateDelivery requires its length to equal
     * R.integer.zip_length, saves it with setZip, and it is sent as "addressZipcode".
     */
    public static EditText cityInput;
    /**
     * Service type text that picks the layout in onCreate. The plain path takes it from the first
     * item's type. The catering path sets it to "Pick Up" or to the saved service type. It stays
     * null when neither applies.
     */
    String serviceTypeLabel;
    /**
     * Read once in onCreate before initViews. It goes to both wheel dialogs and to the date sheet.
     */
    private boolean useCustomFont;
    /**
     * Wheel dialog opened from firstDateInput, made with the tag "changeDeliveryTimeTime" that the
     * delivery branch of onCreate passes.
     */
    public PickerDialog deliveryTimeDialog;

    /**
     * State wheel, built from R.array.states with a blank first entry. The zipInput click opens
     * it.
     */
    public static PickerDialog stateDialog;

    /**
     * Error label for the delivery time. It is assigned in initViews and hides the titleView field
     * inherited from BaseActivity, which initViews reaches as super.titleView for the header text.
     */
    public static TextView titleView;
    /**
     * Error label for the date. Its text is the pickup or delivery date message, chosen by the
     * "pickuptimevalue" setting.
     */
    public static TextView iconView;
    ListView listView;
    public static EditText customActionInput;
    /**
     * Grid of catering items. It only gets an adapter in onCreate or applySavedDetails, and not
     * when the plain path finds no items.
     */
    RecyclerView queryRecycler;
    Typeface queryTypeface;
    // Never read: a holder that the decompile typed as o.OrderState, which is an enum.
    Object onQueryTextListener = new Object();

    /**
     * Cart items for the current store's menu, rebuilt in onCreate from every menu group.
     */
    public List<CateringItem> cateringItems = new ArrayList<>();
    CateringItemAdapter cateringAdapter;
    SparseBooleanArray checkedPositions;
    /**
     * The date field, written as MM-dd-yyyy by showDatePicker. It is saved as the pickup date or
     * the delivery date and is required by both validators.
     */
    public static EditText fourthInput;
    /**
     * Set by showProgress. Only dismissProgress clears it, and only after a dismiss.
     */
    private ProgressDialog loadingDialog;
    /**
     * True between onPause and onResume. showProgress does not show the dialog while this is set.
     */
    private boolean paused = false;
    /**
     * Key for decodeResourceString. It is set once in initStatics.
     */
    private static byte xorKey;
    private StaggeredGridLayoutManager gridLayoutManager;
    public static EditText thirdInput;

    /**
     * Taken from the "store" extra. In the plain path its id selects the matching cart in
     * NewOrderActivity.storeCarts.
     */
    StoreInfo store ;

    /**
     * Time slot labels from R.array.time_slots with "" added at index 0, shared by both time
     * wheels.
     */
    public static List<String> timeSlots;

    Cart cart;
    /**
     * Groups parsed by CartParser from the matched cart's items. It stays an empty list when no
     * cart matches, which leaves cateringItems empty.
     */
    List<CartGroup> cartGroups = new ArrayList<>();
    /**
     * Raw cart item array of the matched store cart. CartParser turns it into cartGroups.
     */
    JSONArray cartItemsJson = new JSONArray();
    boolean cartFlag =false;

    /**
     * Shared WheelDialog from which both time dialogs are created. onDestroy clears it only for
     * the window that owns the views.
     */
    public static WheelDialog timePicker;
    /**
     * Menu name of the last group with items. The validators store it as the order name.
     */
    String menuName ="";
    boolean fromMenuScreen = false;
    /**
     * Guest count parsed by the last validation. A parse failure sets it to 0, and submit needs 2
     * or more.
     */
    int menu = 0;
    String savedCateringRequest="";
    /**
     * Request body built by submitCateringRequest. After a successful response, handleResponse
     * stores its text under "catering_item_request" and resets it to an empty object.
     */
    JSONObject cateringRequest= new JSONObject();
    /**
     * True only when the intent carries "catering_item_request" with
     * "IsCateringDeatilsAddressApplied" set. It selects the saved-details path in onCreate,
     * sending in the validators, and plain finish in onBackPressed.
     */
    boolean addressApplied;
    /**
     * Starts from the "storeId" extra. The cart loops then overwrite it with the store id of each
     * group that has items.
     */
    String storeId = "";
    /**
     * Built in onCreate by a reflective constructor that takes this activity as both Context and
     * AuthCallback. submitCateringRequest calls a method on it, and results come back to onSuccess
     * or onError.
     */
    java.lang.Object authRequester;
    /**
     * Built on the application context. It holds the int "value", which is 0 for pickup and 1 for
     * delivery.
     */
    PreferencesStore preferenceStore;
    /**
     * Built on the activity context. It holds the order strings and flags such as "BasketID",
     * "order_or_store_id", "catering_item_request" and "catering_add_more_clicked".
     */
    PreferencesStore orderPreferences;
    public static String expandedFormat;

    static {
        // Runs once at class load, so xorKey is set before any instance can reach
        // decodeResourceString.
        initStatics();
    }

    /**
     * Called from the pickup submit button's listener in initViews.
     */
    static void validatePickupFor(OrderDetailsActivity activity) {
        activity.validatePickup();
    }

    /**
     * Order in onCreate matters. Both checks finish before super.onCreate. measureScreen runs
     * before the size fields are derived. The two stores exist before the cart loops write to
     * them. initViews runs after useCustomFont is read and before any static view field is touched.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The whole body sits in one try so that checked exceptions from the reflective calls can
        // pass through sneakyThrow unchanged.
        try {
            // Integrity check; start-up is aborted when the values differ
            long lastCheck = IntegrityCache.lastCheckTime;
            // Labeled so that a missing context can leave the check through break and let onCreate
            // go on.
            integrityCheck: {
                IntegrityResult integrityResult;
                // A cached result is reused while the last check is less than 1869 ms old; -1
                // means no check has run yet. Example: last check at 10000 and clock at 11500
                // gives 11869 >= 11500, so the cache is used, while at 12000 a new check runs.
                if (lastCheck != -1L && lastCheck + 1869L >= android.os.SystemClock.elapsedRealtime()) {
                    integrityResult = IntegrityCache.lastResult;
                } else {
                    // Without a base context, one is fetched through a class and static method
                    // whose names write builds from encodedBytes.
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte classKey = encodedBytes[8];
                        java.lang.Class<?> holder = java.lang.Class.forName(write(classKey, classKey, classKey));
                        byte methodKey = (byte) (encodedBytes[8] - 1);
                        baseContext = (Context) holder.getMethod(write(methodKey, methodKey, methodKey))
                                .invoke(null, (java.lang.Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    // With no context at all, the comparison is skipped and start-up continues.
                    if (baseContext == null) {
                        break integrityCheck;
                    }
                    // The result is cached with its time, so creations within the window skip the
                    // work.
                    integrityResult = IntegrityCache.check(baseContext, hashCode());
                    IntegrityCache.lastResult = integrityResult;
                    IntegrityCache.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = integrityResult.getExpected();
                int actual = integrityResult.getActual();
                // On a mismatch, a TamperReport is built and a RuntimeException carrying the
                // actual value ends onCreate through the outer catch.
                if (actual != expected) {
                    new TamperReport(actual, expected, TamperType.APP_CHECK);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            // Certificate check; start-up is aborted when the values differ
            long lastCertificateCheck = CertificateCache.lastCheckTime;
            // Same pattern as the check above, with a 1990 ms cache window and an extra argument
            // of 4.
            certificateCheck: {
                CertificateResult certificateResult;
                if (lastCertificateCheck != -1L && lastCertificateCheck + 1990L >= android.os.SystemClock.elapsedRealtime()) {
                    certificateResult = CertificateCache.lastResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte classKey = encodedBytes[8];
                        java.lang.Class<?> holder = java.lang.Class.forName(write(classKey, classKey, classKey));
                        byte methodKey = (byte) (encodedBytes[8] - 1);
                        baseContext = (Context) holder.getMethod(write(methodKey, methodKey, methodKey))
                                .invoke(null, (java.lang.Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break certificateCheck;
                    }
                    // The result also carries expected and actual value strings, which go into the
                    // report on a mismatch.
                    certificateResult = CertificateCache.check(baseContext, hashCode(), 4);
                    CertificateCache.lastResult = certificateResult;
                    CertificateCache.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = certificateResult.getExpected();
                int actual = certificateResult.getActual();
                if (actual != expected) {
                    List<String> details = new ArrayList<>();
                    details.add(certificateResult.getExpectedValue());
                    details.add(certificateResult.getActualValue());
                    new TamperReport(actual, expected, TamperType.CERT_CHECK, details);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            // Runs only after both checks have passed or been skipped, so a failure stops the
            // activity before its layout state is set up.
            super.onCreate(savedInstanceState);
            paused = false;
            refinementText = getResources().getString(R.string.refinement_text);
            thresholdText = getResources().getString(R.string.threshold_text);

            // Must run before widthUnit and heightUnit are derived, since those read screenWidth
            // and screenHeight.
            measureScreen();
            // A saved SavedSession is put back into the static field "setMenuPrepared" of a class
            // resolved through Lookup.
            if (savedInstanceState != null && savedInstanceState.containsKey(StateKeys.SAVED_STATE)) {
                SavedSession savedSession = (SavedSession) savedInstanceState.getSerializable(StateKeys.SAVED_STATE);
                ((java.lang.Class) Lookup.classFor((ViewConfiguration.getFadingEdgeLength() >> 16) + 4, (char) KeyEvent.normalizeMetaState(0), 44 - Color.argb(0, 0, 0, 0))).getField("setMenuPrepared").set(null, savedSession);
            }
            int lookupIndex = 4 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            long threadTime = android.os.SystemClock.currentThreadTimeMillis();
            // When that static field is still null, a static factory method is called with this
            // activity as Context, and its result fills the field.
            if (((java.lang.Class) Lookup.classFor(lookupIndex, (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 1), 92 - android.text.AndroidCharacter.getMirror('0'))).getField("setMenuPrepared").get(null) == null) {
                java.lang.Object obj;
                try {
                    java.lang.Object[] args = {this};
                    int classIndex = Color.rgb(0, 0, 0) + 16777220;
                    char classKey = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                    obj = ((java.lang.Class) Lookup.classFor(classIndex, classKey, (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 44)).getMethod("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps the callee's exception in an InvocationTargetException.
                    // Rethrowing the cause passes the real exception on, while lookup errors
                    // without a cause are rethrown as they are. Every reflective block in this
                    // class repeats this pattern.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                float complexToFloat = TypedValue.complexToFloat(0);
                ((java.lang.Class) Lookup.classFor(4 - Color.green(0), (char) View.combineMeasuredStates(0, 0), 44 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1))).getField("setMenuPrepared").set(null, obj);
            }
            // Example: a 720 px wide screen gives (int)(720 * 0.0153) = 11.
            this.widthUnit = (int) (screenWidth * 0.0153);
            this.heightUnit = (int) (screenHeight * 0.0089);
            // Must exist before the cart loops below, which write "order_or_store_id" into it.
            this.orderPreferences = new PreferencesStore(this);
            java.lang.String str = getClass().getSimpleName();
            java.lang.Object created;
            try {
                java.lang.Object[] args = {this, this, str};
                float maxVolume = AudioTrack.getMaxVolume();
                // Constructed with this activity as Context, this activity as AuthCallback, and
                // the simple class name, so the requester's results return to onSuccess and
                // onError.
                created = ((java.lang.Class) Lookup.classFor((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 2, (char) (-1 - TextUtils.indexOf("", '0', 0)), 24 - TextUtils.lastIndexOf("", '0', 0, 0))).getDeclaredConstructor(Context.class, AuthCallback.class, String.class).newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.authRequester = created;
            this.preferenceStore = new PreferencesStore(getApplicationContext());
            try {
                ((java.lang.Class) Lookup.classFor(3 - TextUtils.indexOf("", "", 0, 0), (char) KeyEvent.normalizeMetaState(0), Color.red(0) + 22)).getMethod("write", null).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            boolean booleanValue;
            try {
                long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                // Read once here. initViews hands it to both WheelDialog instances and
                // showDatePicker to the date sheet, so it must be set before initViews.
                booleanValue = (Boolean) ((java.lang.Class) Lookup.classFor(4 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), (char) (ImageFormat.getBitsPerPixel(0) + 1), KeyEvent.getDeadChar(0, 0) + 22)).getMethod("IconCompatParcelizer", null).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.useCustomFont = booleanValue;
            Intent intent = getIntent();
            // addressApplied comes from the intent only when "catering_item_request" is present.
            // Otherwise it stays false and the plain cart path runs. "storeId" is read before that
            // block, so it is set either way.
            if (getIntent() != null) {
                // Cart is replaced on every creation, and store comes only from the intent, so the
                // plain path needs the "store" extra.
                this.cart = new Cart();
                this.store = (StoreInfo) intent.getSerializableExtra("store");

                this.fromMenuScreen = intent.getBooleanExtra("navigate_from_menu_screen", false);
                this.storeId = intent.getStringExtra("storeId");
               if(getIntent()!=null && getIntent().getStringExtra("catering_item_request")!=null)
                {
                    this.savedCateringRequest = intent.getStringExtra("catering_item_request");
                    this.addressApplied = intent.getBooleanExtra("IsCateringDeatilsAddressApplied", false);
                    this.storeId = intent.getStringExtra("storeId");
                }
            }
            if (!addressApplied) {
                // Finds the first non-null cart whose store id matches the store's id, ignoring
                // case, and stops there. With no match, cartItemsJson and cartGroups keep their
                // empty initial values.
                for (int i = 0; i < NewOrderActivity.storeCarts.size(); i++) {
                    if (NewOrderActivity.storeCarts.get(i) != null && NewOrderActivity.storeCarts.get(i).getStoreId().equalsIgnoreCase(store.getStoreId())) {
                        this.cartItemsJson = NewOrderActivity.storeCarts.get(i).getItems();
                        this.cartGroups = CartParser.parse(this.cartItemsJson);
                        this.cartFlag =NewOrderActivity.storeCarts.get(i).getFlag() ;
                        break;
                    }
                }
                // The item list collects every group, while the menu name, store id and stored
                // "order_or_store_id" end up from the last group with a menu that has items. Each
                // item must carry at least one option, because option 0 gives the order id.
                this.cateringItems.clear();
                for (int i = 0; i < this.cartGroups.size(); i++) {
                    if (this.cartGroups.get(i).getMenu() == null || this.cartGroups.get(i).getMenu().getItems() == null) {
                    } else {
                        this.menuName = this.cartGroups.get(i).getMenu().getName();
                        int itemCount = this.cartGroups.get(i).getMenu().getItems().size();
                        this.storeId = this.cartGroups.get(i).getStore().getStoreId();
                        for (int j = 0; j < itemCount; j++) {
                            String guideId = this.cartGroups.get(i).getMenu().getItems().get(j).getGuideId();
                            String type = this.cartGroups.get(i).getMenu().getItems().get(j).getType();
                            String orderId = this.cartGroups.get(i).getMenu().getItems().get(j).getOptions().get(0).getId();
                            CateringItem cateringItem =new CateringItem();
                            cateringItem.setOrderId(orderId);
                            cateringItem.setType(type);
                            cateringItem.setOrderGuideId(guideId);
                            this.cateringItems.add( cateringItem);
                            this.orderPreferences.putString("order_or_store_id", orderId);
                        }
                    }
                }
                // Every order id must parse as an int, since a non-numeric id throws and aborts
                // onCreate. The type always comes from element 0, so serviceTypeLabel is the first
                // item's type. With no items it stays null and the delivery layout is used below.
                for (int i = 0; i < this.cateringItems.size(); i++) {
                    // Example: ids "12" and "7" pass, while "A1" throws NumberFormatException,
                    // which sneakyThrow rethrows.
                    Integer.parseInt(this.cateringItems.get(i).getOrderId());
                    this.serviceTypeLabel = this.cateringItems.get(0).getType();
                }
            } else {
                CateringDetails error;
                try {
                    // Catering path: the saved CateringDetails is read back. The arguments evaluate
                    // to 4, 6452 and 40, the same as in applySavedDetails and
                    // submitCateringRequest and as the save calls in the validators. When it is
                    // null nothing is loaded and serviceTypeLabel stays null.
                    error = (CateringDetails) ((java.lang.Class) Lookup.classFor(3 - TextUtils.indexOf("", '0', 0), (char) (6452 - TextUtils.getCapsMode("", 0, 0)), View.MeasureSpec.makeMeasureSpec(0, 0) + 40)).getMethod("AppCompatViewInflater", null).invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (error != null) {
                    int i = 0;
                    // The loop either finds the first matching cart or runs out of carts, and then
                    // builds the items exactly once before break. A null storeId never matches,
                    // because equalsIgnoreCase(null) returns false, so the items come from the
                    // empty initial cartGroups.
                    while (true) {
                        if (i < NewOrderActivity.storeCarts.size()) {
                            StoreCart storeCart = NewOrderActivity.storeCarts.get(i);
                            if (storeCart == null || !storeCart.getStoreId().equalsIgnoreCase(storeId)) {
                                i++;
                                continue;
                            }
                            this.cartItemsJson = NewOrderActivity.storeCarts.get(i).getItems();
                            this.cartGroups = CartParser.parse(this.cartItemsJson);
                            this.cartFlag =NewOrderActivity.storeCarts.get(i).getFlag() ;
                        }
                        this.cateringItems.clear();
                        for (int groupIndex = 0; groupIndex < this.cartGroups.size(); groupIndex++) {
                            if (this.cartGroups.get(groupIndex).getMenu() != null) {
                                if (this.cartGroups.get(groupIndex).getMenu().getItems() != null) {
                                    this.menuName = this.cartGroups.get(groupIndex).getMenu().getName();
                                    int size = this.cartGroups.get(groupIndex).getMenu().getItems().size();
                                    this.storeId = this.cartGroups.get(groupIndex).getStore().getStoreId();
                                    for (int j = 0; j < size; j++) {
                                        String guideId = this.cartGroups.get(groupIndex).getMenu().getItems().get(j).getGuideId();
                                        String type = this.cartGroups.get(groupIndex).getMenu().getItems().get(j).getType();
                                        String orderId = this.cartGroups.get(groupIndex).getMenu().getItems().get(j).getOptions().get(0).getId();
                                        CateringItem cateringItem = new CateringItem();
                                        cateringItem.setOrderId(orderId);
                                        cateringItem.setType(type);
                                        cateringItem.setOrderGuideId(guideId);
                                        this.cateringItems.add(cateringItem);
                                        this.orderPreferences.putString("order_or_store_id", orderId);
                                    }
                                }
                            }
                        }
                        // "PickUp" in any case maps to the label "Pick Up", and preferenceStore
                        // "value" is set to 0. Any other saved type keeps its own text as the
                        // label and sets 1, which onCreate then treats as the delivery layout.
                        if (error.getServiceType().equalsIgnoreCase("PickUp")) {
                            this.serviceTypeLabel = "Pick Up";
                            try {
                                java.lang.Object[] args = {this, "Pick Up", "Pick Up"};
                                ((java.lang.Class) Lookup.classFor(Color.red(0) + 4, (char) Color.green(0), 44 - ExpandableListView.getPackedPositionGroup(0L))).getMethod("read", Context.class, String.class, String.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            this.preferenceStore.putInt("value", 0);
                        } else {
                            this.serviceTypeLabel = error.getServiceType();
                            try {
                                // The delivery counterpart of the call above: "Delivery" is passed
                                // under the same "Pick Up" key, so the date sheet later shows the
                                // delivery title.
                                java.lang.Object[] args = {this, "Pick Up", "Delivery"};
                                args[1] = "Pick Up";
                                args[2] = "Delivery";
                                float complexToFloat = TypedValue.complexToFloat(0);
                                ((java.lang.Class) Lookup.classFor(4 - (ViewConfiguration.getJumpTapTimeout() >> 16), (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), 44 - (ViewConfiguration.getScrollBarFadeDuration() >> 16))).getMethod("read", Context.class, String.class, String.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            this.preferenceStore.putInt("value", 1);
                        }
                        break;
                    }
                }
            }
            // initViews must run before the branch below, which reads the static views it assigns.
            initViews();
            // The pickup layout is chosen only when the label contains "Pick Up". Example: "Pick
            // Up" selects pickup, while "Delivery", an empty string or null falls through to the
            // delivery layout.
            if (!TextUtils.isEmpty(this.serviceTypeLabel) && this.serviceTypeLabel.contains("Pick Up")) {
                Context applicationContext = getApplicationContext();
                try {
                    // Passes the pickup time key, the same tag given to pickupTimeDialog in
                    // initViews.
                    java.lang.Object[] args = {applicationContext, "changePickupTimeTime", "changePickupTimeTime"};
                    int classIndex = (ViewConfiguration.getTouchSlop() >> 8) + 4;
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    ((java.lang.Class) Lookup.classFor(classIndex, (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1), TextUtils.indexOf("", '0') + 45)).getMethod("read", Context.class, String.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Context applicationContext1 = getApplicationContext();
                try {
                    // Sets "pickuptimevalue" to 0, which the validators read back to pick the
                    // pickup date message.
                    java.lang.Object[] args = {applicationContext1, "pickuptimevalue", 0};
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int classIndex = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 3;
                    char classKey = (char) Drawable.resolveOpacity(0, 0);
                    long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                    ((java.lang.Class) Lookup.classFor(classIndex, classKey, 45 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1))).getMethod("read", Context.class, String.class, int.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Context applicationContext2 = getApplicationContext();
                try {
                    java.lang.Object[] args = {applicationContext2, "Pick Up", "Pick Up"};
                    int classIndex = 4 - Color.argb(0, 0, 0, 0);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    ((java.lang.Class) Lookup.classFor(classIndex, (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1), 44 - (ViewConfiguration.getJumpTapTimeout() >> 16))).getMethod("read", Context.class, String.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Only the first item's guide id is passed on, under the key "OrderGuideID".
                if (this.cateringItems != null && this.cateringItems.size() > 0) {
                    Context applicationContext3 = getApplicationContext();
                    String orderGuideId = this.cateringItems.get(0).getOrderGuideId();
                    try {
                        java.lang.Object[] args = {applicationContext3, "OrderGuideID", orderGuideId};
                        ((java.lang.Class) Lookup.classFor(3 - (byte) KeyEvent.getModifierMetaStateMask(), (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16), 44 - ExpandableListView.getPackedPositionGroup(0L))).getMethod("read", Context.class, String.class, String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // Pickup layout: addressInput becomes the time field, firstDateInput and every
                // delivery address layout are hidden, and all error labels start hidden.
                iconView.setVisibility(View.GONE);
                shortcutView.setVisibility(View.GONE);
                titleView.setVisibility(View.GONE);
                addressInput.setVisibility(View.VISIBLE);
                firstDateInput.setVisibility(View.GONE);
                fourthInput.setHint(getResources().getString(R.string.pickup_date_hint));
                addressInput.setHint(getResources().getString(R.string.pickup_time_hint));
                addressLabel.setText(getResources().getString(R.string.cancel));

                sixthLayout.setVisibility(View.GONE);
                ratingLayout.setVisibility(View.GONE);
                seventhLayout.setVisibility(View.GONE);
                eighthLayout.setVisibility(View.GONE);
                fifthLayout.setVisibility(View.GONE);
                pickupLayout.setVisibility(View.GONE);
                // The text is set now, but the label stays hidden until a validator finds the date
                // empty.
                iconView.setText(getResources().getString(R.string.pickup_date_error));
            } else {
                Context applicationContext = getApplicationContext();
                try {
                    // Sets "pickuptimevalue" to 1, so an empty date shows the delivery date
                    // message.
                    java.lang.Object[] args = {applicationContext, "pickuptimevalue", 1};
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int classIndex = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 4;
                    char classKey = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
                    long uptimeMillis = android.os.SystemClock.uptimeMillis();
                    ((java.lang.Class) Lookup.classFor(classIndex, classKey, 45 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1))).getMethod("read", Context.class, String.class, int.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Context applicationContext1 = getApplicationContext();
                try {
                    java.lang.Object[] args = {applicationContext1, "changeDeliveryTimeTime", "changeDeliveryTimeTime"};
                    ((java.lang.Class) Lookup.classFor((android.os.Process.getThreadPriority(0) + 20 >> 6) + 4, (char) ExpandableListView.getPackedPositionGroup(0L), (ViewConfiguration.getScrollBarSize() >> 8) + 44)).getMethod("read", Context.class, String.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Delivery layout: firstDateInput becomes the time field, addressInput is hidden,
                // and the address layouts are shown.
                iconView.setVisibility(View.GONE);
                shortcutView.setVisibility(View.GONE);
                titleView.setVisibility(View.GONE);
                addressInput.setVisibility(View.GONE);
                firstDateInput.setVisibility(View.VISIBLE);
                fourthInput.setHint(getResources().getString(R.string.delivery_date_hint));
                addressLabel.setText(getResources().getString(R.string.delivery_label));
                sixthLayout.setVisibility(View.VISIBLE);
                ratingLayout.setVisibility(View.VISIBLE);
                seventhLayout.setVisibility(View.VISIBLE);
                eighthLayout.setVisibility(View.VISIBLE);
                fifthLayout.setVisibility(View.VISIBLE);
                pickupLayout.setVisibility(View.VISIBLE);
                iconView.setText(getResources().getString(R.string.delivery_date_error));
            }
            // The saved-details path builds its adapter in applySavedDetails. The plain path
            // builds one only when items exist, so an empty cart leaves the grid without an
            // adapter.
            if (addressApplied) {
                applySavedDetails();
            } else if (this.cateringItems != null && !this.cateringItems.isEmpty()) {
                // Resets the service flag to 0 for the plain path. Nothing earlier on that path
                // writes "value".
                this.preferenceStore.putInt("value", 0);
                this.cateringAdapter = new CateringItemAdapter(getApplicationContext(), this.cateringItems ,this.addressApplied,this.screenWidth,this.screenHeight );
                this.queryRecycler.setAdapter(this.cateringAdapter);
            }
        } catch (Throwable t) {
            // Any Throwable, including the RuntimeException from the checks, leaves onCreate
            // unchanged and undeclared.
            throw sneakyThrow(t);
        }
    }

    /**
     * Fills the form from the saved CateringDetails and shows the submit button for its service type:
     * tenthButton for "Delivery" in any case, counterButton otherwise. initViews must have run
     * first. The time goes into both time fields so either validator finds it.
     */
    private void applySavedDetails() {
        try {
            CateringDetails error;
            try {
                error = (CateringDetails) ((java.lang.Class) Lookup.classFor(4 - (ViewConfiguration.getKeyRepeatDelay() >> 16), (char) ((android.os.Process.myPid() >> 22) + 6452), TextUtils.indexOf("", '0') + 41)).getMethod("AppCompatViewInflater", null).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // No saved details means no form values and no adapter.
            if (error == null) {
                return;
            }
            // Only "Delivery", ignoring case, selects this branch, and every other type fills the
            // pickup fields. The state goes into zipInput and the zip into cityInput, the same
            // mapping validateDelivery uses when it saves.
            if (error.getServiceType().equalsIgnoreCase("Delivery")) {
                this.preferenceStore.putInt("value", 1);
                counterButton.setVisibility(View.GONE);
                tenthButton.setVisibility(View.VISIBLE);
                addressInput.setText(error.getDeliveryTime());
                fourthInput.setText(error.getDeliveryDate());
                firstDateInput.setText(error.getDeliveryTime());
                addressInput2.setText(error.getGuestCount());
                customActionInput.setText(error.getAddressLine1());
                thirdInput.setText(error.getAddressLine2());
                addressCityInput.setText(error.getCity());
                zipInput.setText(error.getState());
                cityInput.setText(error.getZip());
                // The state label is hidden because the state field has just been filled.
                stateLabel.setVisibility(View.GONE);
            } else {
                this.preferenceStore.putInt("value", 0);
                counterButton.setVisibility(View.VISIBLE);
                tenthButton.setVisibility(View.GONE);
                // Pickup fills no address fields; guests, date and time are enough for
                // validatePickup.
                firstDateInput.setText(error.getPickupTime());
                addressInput.setText(error.getPickupTime());
                fourthInput.setText(error.getPickupDate());
                addressInput2.setText(error.getGuestCount());
            }
            // The adapter receives addressApplied, which is true on this path.
            this.cateringAdapter = new CateringItemAdapter(getApplicationContext(), this.cateringItems ,this.addressApplied,this.screenWidth,this.screenHeight );
            this.queryRecycler.setAdapter(this.cateringAdapter);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Must run after measureScreen and the unit fields, since every margin below is a multiple of
     * widthUnit or heightUnit.
     */
    protected void initViews() {
        try {
            LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The step header view is inflated without a parent and inserted first in the
            // BaseActivity header container.
            View cartStep = layoutInflater.inflate(R.layout.cart_step, null, false);
            super.titleView.setText(getResources().getString(R.string.order_details_title));
            this.logoView.setVisibility(View.GONE);

            super.titleView.setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.title_color));
            this.headerContainer.addView(cartStep, 0);
            this.backButton.setVisibility(View.VISIBLE);
            queryRecycler = findViewById(R.id.recycler_view);
            queryRecycler.setHasFixedSize(true);

            // Two columns that stack vertically. With setHasFixedSize, the RecyclerView does not
            // resize itself for adapter content changes.
            gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            queryRecycler.setLayoutManager(gridLayoutManager);
            if (getActionBar() != null) {
                getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.action_bar_color)));
            }

            firstDateInput = (EditText)findViewById(R.id.first_date_input);

            firstDateInput.setOnFocusChangeListener(focusListener);

            // A View keeps one focus listener, so this one replaces focusListener on this field.
            // On focus loss it resets the background to the field colour.
            firstDateInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {

                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if(!hasFocus) {
                        firstDateInput.setBackgroundColor(getResources().getColor(R.color.field_background));
                    }
                }
            });
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) firstDateInput.getLayoutParams();
            // Example with units 16 and 17: margins of 80 px at the sides, 0 on top and 51 below,
            // with height 136 px. The fields that follow use the same pattern.
            layoutParams.setMargins(this.widthUnit*5, this.heightUnit*0,this.widthUnit*5, this.heightUnit*3 );
            firstDateInput.setPadding(this.widthUnit*2, this.heightUnit*2, 0, this.heightUnit*2);
            layoutParams.height = this.heightUnit*8;
            firstDateInput.setLayoutParams(layoutParams);

            addressInput = (EditText)findViewById(R.id.address_input);
            addressTitle = (TextView) findViewById(R.id.address_title);

            addressInput.setOnFocusChangeListener(focusListener);
            RelativeLayout.LayoutParams addressParams = (RelativeLayout.LayoutParams) addressInput.getLayoutParams();
            addressParams.setMargins(this.widthUnit*5, this.heightUnit*0,this.widthUnit*5, this.heightUnit*3 );
            addressInput.setPadding(this.widthUnit*2, this.heightUnit*2, 0, this.heightUnit*2);
            addressParams.height = this.heightUnit*8;

            addressInput.setLayoutParams(addressParams);

            addressLabel = (TextView) findViewById(R.id.address_label);

            sixthLayout = (LinearLayout) findViewById(R.id.sixth_layout);
            seventhLayout = (RelativeLayout) findViewById(R.id.seventh_layout);
            eighthLayout = (RelativeLayout) findViewById(R.id.eighth_layout);
            fifthLayout = (RelativeLayout)findViewById(R.id.fifth_layout);
            fifthLayout = (RelativeLayout)findViewById(R.id.fifth_layout);
            pickupLayout = (RelativeLayout)findViewById(R.id.pickup_layout);

            ratingLayout = (RelativeLayout)findViewById(R.id.rating_layout);
            counterButton = (Button)findViewById(R.id.counter_button);
            tenthButton = (Button)findViewById(R.id.tenth_button);

            // Both submit buttons get 8.21% of the screen height; on a 1920 px screen that is
            // (int)157.632 = 157 px.
            int height = (int) (screenHeight*0.0821);
            RelativeLayout.LayoutParams counterParams = (RelativeLayout.LayoutParams) counterButton.getLayoutParams();
            counterParams.height = height;
            counterButton.setLayoutParams(counterParams);

            RelativeLayout.LayoutParams tenthParams = (RelativeLayout.LayoutParams) tenthButton.getLayoutParams();
            tenthParams.height = height;
            tenthButton.setLayoutParams(tenthParams);

            counterButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    validatePickupFor(OrderDetailsActivity.this);
                }
            });

            // Reads a static field named "MediaBrowserCompat$CustomActionResultReceiver" and
            // passes it, with the title label and the two buttons, to a static write(Context,
            // String, View[]).
            java.lang.Object obj = ((java.lang.Class) Lookup.classFor(3 - TextUtils.lastIndexOf("", '0'), (char) (6452 - View.combineMeasuredStates(0, 0)), (ViewConfiguration.getFadingEdgeLength() >> 16) + 40)).getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            View[] views = {titleView, counterButton, tenthButton};
            try {
                java.lang.Object[] args = {this, obj, views};
                ((java.lang.Class) Lookup.classFor(4 - (android.os.Process.getThreadPriority(0) + 20 >> 6), (char) (6452 - TextUtils.indexOf("", "", 0, 0)), 40 - KeyEvent.normalizeMetaState(0))).getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            final OrderDetailsActivity activity = this;
            tenthButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.validateDelivery();
                }
            });

            // The error labels are assigned here, after the buttons, and the validators and
            // watchers below read them.
            titleView = (TextView) findViewById(R.id.title_view);
            iconView = (TextView) findViewById(R.id.icon_view);
            shortcutView = (TextView) findViewById(R.id.shortcut_view);
            streetErrorView = (TextView) findViewById(R.id.street_error_view);
            visibilityView = (TextView) findViewById(R.id.visibility_view);
            stateLabel = (TextView) findViewById(R.id.state_label);
            stateTitle = (TextView) findViewById(R.id.state_title);

            fourthInput = (EditText)findViewById(R.id.fourth_input);
            fourthInput.setOnFocusChangeListener(focusListener);
            RelativeLayout.LayoutParams fourthParams = (RelativeLayout.LayoutParams) fourthInput.getLayoutParams();
            fourthParams.setMargins(this.widthUnit*5, this.heightUnit*2,this.widthUnit*5, this.heightUnit*3 );
            fourthInput.setPadding(this.widthUnit*2, this.heightUnit*2, 0, this.heightUnit*2);
            fourthParams.height = this.heightUnit*8;
            fourthInput.setLayoutParams(fourthParams);

            addressInput2 = (EditText)findViewById(R.id.address_input2);
            RelativeLayout.LayoutParams address2Params = (RelativeLayout.LayoutParams) addressInput2.getLayoutParams();
            address2Params.setMargins(this.widthUnit*5, this.heightUnit*0,this.widthUnit*5, this.heightUnit*3 );
            addressInput2.setPadding(this.widthUnit*2, this.heightUnit*2, 0, this.heightUnit*2);
            address2Params.height = this.heightUnit*8;
            addressInput2.setLayoutParams(address2Params);

            customActionInput = (EditText)findViewById(R.id.custom_action_input);
            RelativeLayout.LayoutParams customActionParams = (RelativeLayout.LayoutParams) customActionInput.getLayoutParams();
            customActionParams.setMargins(this.widthUnit*5, this.heightUnit*0,this.widthUnit*5, this.heightUnit*3 );
            customActionInput.setPadding(this.widthUnit*2, this.heightUnit*2, 0, this.heightUnit*2);
            customActionParams.height = this.heightUnit*8;
            customActionInput.setLayoutParams(customActionParams);

            thirdInput = (EditText)findViewById(R.id.third_input);
            thirdInput.setOnKeyListener(new View.OnKeyListener() {
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // Enter moves the focus on to the next field
                    if ((event.getAction() == KeyEvent.ACTION_DOWN) &&
                            (keyCode == KeyEvent.KEYCODE_ENTER)) {
                        thirdInput.clearFocus();
                        addressCityInput.requestFocus();
                        return true;
                    }
                    return false;
                }
            });
            thirdInput.setNextFocusDownId(R.id.second_input);
            RelativeLayout.LayoutParams thirdParams = (RelativeLayout.LayoutParams) thirdInput.getLayoutParams();
            thirdParams.setMargins(this.widthUnit*5, this.heightUnit*0,this.widthUnit*5, this.heightUnit*3 );
            thirdInput.setPadding(this.widthUnit*2, this.heightUnit*2, 0, this.heightUnit*2);
            thirdParams.height = this.heightUnit*8;
            thirdInput.setLayoutParams(thirdParams);

            addressCityInput = (EditText)findViewById(R.id.second_input);
            RelativeLayout.LayoutParams secondParams = (RelativeLayout.LayoutParams) addressCityInput.getLayoutParams();
            secondParams.setMargins(this.widthUnit*5, this.heightUnit*0,this.widthUnit*5, this.heightUnit*3 );
            addressCityInput.setPadding(this.widthUnit*2, this.heightUnit*2, 0, this.heightUnit*2);
            secondParams.height = this.heightUnit*8;
            addressCityInput.setLayoutParams(secondParams);

            cityInput = (EditText)findViewById(R.id.city_input);
            RelativeLayout.LayoutParams cityParams = (RelativeLayout.LayoutParams) cityInput.getLayoutParams();
            cityParams.setMargins(this.widthUnit*5, this.heightUnit*2,this.widthUnit*5, this.heightUnit*3 );
            cityInput.setPadding(this.widthUnit*2, this.heightUnit*2, 0, this.heightUnit*2);
            cityParams.height = this.heightUnit*8;
            cityInput.setLayoutParams(cityParams);

            zipInput = (EditText)findViewById(R.id.zip_input);
            zipInput.setOnFocusChangeListener(focusListener);

            RelativeLayout.LayoutParams zipParams = (RelativeLayout.LayoutParams) zipInput.getLayoutParams();
            // The zip field's bottom margin is one heightUnit, while the other fields use three.
            zipParams.setMargins(this.widthUnit*5, this.heightUnit*0,this.widthUnit*5, this.heightUnit );
            zipParams.height = this.heightUnit*8;

            zipInput.setPadding(this.widthUnit*2, this.heightUnit*2, 0, this.heightUnit*2);
            zipInput.setLayoutParams(zipParams);

            zipInput.setOnFocusChangeListener(focusListener);
            addressInput2.setOnFocusChangeListener(focusListener);
            customActionInput.setOnFocusChangeListener(focusListener);
            thirdInput.setOnFocusChangeListener(focusListener);
            addressCityInput.setOnFocusChangeListener(focusListener);
            cityInput.setOnFocusChangeListener(focusListener);

            listView = findViewById(R.id.list_view);
            // Several rows can be checked at once, and each tap toggles the tapped row.
            listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
            checkedPositions = new SparseBooleanArray();

            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    TextView mRadioTextView = (TextView) view.findViewById(R.id.radio_text);
                    int itemCount = listView.getCount();
                     // Reads the checked state after the tap has toggled it, then colours the
                     // tapped row's radio_text. Example: tapping an unchecked row 2 checks it and
                     // gives it the checked colour.
                     checkedPositions = listView.getCheckedItemPositions();
                    for(int i=0 ; i<itemCount ; i++){
                        if(i== position){
                            if (checkedPositions.get(i)) {
                                  mRadioTextView.setTextColor(getResources().getColor(R.color.checked_text));
                            }else{
                                mRadioTextView.setTextColor(getResources().getColor(R.color.unchecked_text));
                            }
                        }
                    }
                }
            });

            addressInput2.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Each edit restores the normal background. The error label hides only when
                    // the text is non-empty, so clearing the field keeps any shown error.
                    addressInput2.setBackgroundResource(R.drawable.input_background);
                    if(s.toString().length()>0) {
                        shortcutView.setVisibility(View.GONE);
                    }

                }
            });
            addressCityInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    addressCityInput.setBackgroundResource(R.drawable.input_background);
                    if(s.toString().length()>0){
                        // The city error hides once the city has text.
                        visibilityView.setVisibility(View.GONE);
                    }
                }
            });
            customActionInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    customActionInput.setBackgroundResource(R.drawable.input_background);
                    if(s.toString().length()>0) {
                        streetErrorView.setVisibility(View.GONE);
                    }

                }
            });
            cityInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    cityInput.setBackgroundResource(R.drawable.input_background);
                    if(s.toString().length()>0){
                        // The zip error hides once the zip field has any text, even if it is still
                        // too short.
                        stateTitle.setVisibility(View.GONE);
                    }
                }
            });

            int other_permission = R.string.optional_fields_message;
            int access_fine_location_and_coarse_location =  R.id.optional_fields;
            List<String> optionalPermissions =getOptionalFields();

            try {
                // Passes this activity, a message resource, a container id, and the two field
                // names from getOptionalFields to a static write(Activity, int, int, List).
                java.lang.Object[] args = {this, other_permission, access_fine_location_and_coarse_location, optionalPermissions};
                long uptimeMillis = android.os.SystemClock.uptimeMillis();
                ((java.lang.Class) Lookup.classFor((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 3, (char) (ViewConfiguration.getKeyRepeatDelay() >> 16), 44 - View.getDefaultSize(0, 0))).getMethod("write", Activity.class, int.class, int.class, List.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
             setupLists();
            String[] from = this.getResources().getStringArray( R.array.time_slots);
            timeSlots = new ArrayList<String>(Arrays.asList(from));
            // The blank first entry makes the first wheel position an empty choice.
            timeSlots.add(0, "");

            timePicker =new WheelDialog();
            Context applicationContext = getApplicationContext();
            try {
                java.lang.Object[] args = {applicationContext, "pickuptimevalue"};
                ((Integer) ((java.lang.Class) Lookup.classFor((ViewConfiguration.getScrollBarSize() >> 8) + 4, (char) ExpandableListView.getPackedPositionType(0L), TextUtils.indexOf("", '0', 0) + 45)).getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class).invoke(null, args)).intValue();
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Must be set before create, which builds the dialogs that use the font setting.
            timePicker.setUseCustomFont(useCustomFont);
             // Both time dialogs come from the one WheelDialog with the same slot list. Their tags
             // match the keys onCreate passes for pickup and delivery.
             pickupTimeDialog = timePicker.create(this, (ArrayList<String>) timeSlots,"changePickupTimeTime");

             deliveryTimeDialog = timePicker.create(this, (ArrayList<String>) timeSlots,"changeDeliveryTimeTime");
            // On a pick, writes the slot to the delivery time field, shows it in a toast, and
            // clears the date and time errors.
            timePicker.setListener(new WheelDialog.OnSelectionListener() {
                @Override
                public void onSelected(Wheel calendarView, int year, int month, String date) {
                    firstDateInput.setText(date);
                    Toast.makeText(getApplicationContext(),date+"",Toast.LENGTH_LONG).show();
                    iconView.setVisibility(View.GONE);
                    titleView.setVisibility(View.GONE);
                    firstDateInput.setBackgroundResource(R.drawable.input_background);

                }
            });
            // On a pick, writes the slot to both time fields, which keeps the two validators' time
            // checks in step, and clears both time errors.
            timePicker.setListener(new WheelDialog.OnSelectionListener() {
                @Override
                public void onSelected(Wheel calendarView, int year, int month, String date) {
                    addressInput.setText(date);
                    firstDateInput.setText(date);
                    addressTitle.setVisibility(View.GONE);
                    titleView.setVisibility(View.GONE);
                    addressInput.setBackgroundResource(R.drawable.input_background);
                }
            });
            String[] from1 = this.getResources().getStringArray(R.array.states);
            List <String> states = new ArrayList<String>(Arrays.asList(from1));
            // The blank first entry makes the first state position an empty choice.
            states.add(0, "");
            WheelDialog statePicker =new WheelDialog();
            statePicker.setUseCustomFont(useCustomFont);
            stateDialog = statePicker.create(this, (ArrayList<String>) states,"state");
            // On a pick, fills the state field, hides its error, and attaches touchListener so
            // later touches clear the error label too.
            statePicker.setListener(new WheelDialog.OnSelectionListener() {
                @Override
                public void onSelected(Wheel calendarView, int year, int month, String date) {
                    zipInput.setBackgroundResource(R.drawable.input_background);
                    zipInput.setOnTouchListener(activity.touchListener);
                    zipInput.setText(date);
                    stateLabel.setVisibility(View.GONE);
                }
            });

            firstDateInput.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    try {
                        Context applicationContext = getApplicationContext();
                        try {
                            // Opening the delivery time wheel sets "pickuptimevalue" to 1 first,
                            // so an empty date then shows the delivery message.
                            java.lang.Object[] args = {applicationContext, "pickuptimevalue", 1};
                            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                            ((java.lang.Class) Lookup.classFor(4 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1), (char) (ViewConfiguration.getJumpTapTimeout() >> 16), 44 - ExpandableListView.getPackedPositionGroup(0L))).getMethod("read", Context.class, String.class, int.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        deliveryTimeDialog.show();
                    } catch (Throwable t) {
                        // onClick cannot declare checked exceptions, so the reflective call's
                        // Throwable goes out through sneakyThrow.
                        throw sneakyThrow(t);
                    }
                }
            });
            addressInput.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.pickupTimeDialog.show();
                }
            });
            zipInput.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    OrderDetailsActivity.stateDialog.show();
                }
            });
            fourthInput.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    showDatePicker();

                }
            });
            backButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Resets selectedPosition and starts an implicit intent whose action is the
                    // package name followed by ".HomeActivity". The activity itself stays on the
                    // back stack.
                    selectedPosition = -1;

                    String pkg = getPackageName();
                    Intent intent = new Intent(pkg + ".HomeActivity");
                    startActivity(intent);
                }
            });
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private void validatePickup() {
        try {
            addressInput2.clearFocus();
            customActionInput.clearFocus();
            thirdInput.clearFocus();
            addressCityInput.clearFocus();
            cityInput.clearFocus();
            // Each empty field below gets its own error. There is no early return, so one tap
            // shows every problem at once.
            boolean dateEmpty = fourthInput.getText().toString().equals("");
            Integer zero = 0;
            if (dateEmpty) {
                iconView.setVisibility(View.VISIBLE);
                fourthInput.setBackground(getResources().getDrawable(R.drawable.error_background));
                Context applicationContext = getApplicationContext();
                int intValue;
                try {
                    java.lang.Object[] args = {applicationContext, "pickuptimevalue"};
                    intValue = (Integer) ((java.lang.Class) Lookup.classFor(ExpandableListView.getPackedPositionChild(0L) + 5, (char) (ViewConfiguration.getWindowTouchSlop() >> 8), android.text.AndroidCharacter.getMirror('0') - 4)).getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // 0 shows the pickup date message, and any other stored value shows the delivery
                // one.
                if (intValue == 0) {
                    iconView.setText(getString(R.string.pickup_date_error));
                } else {
                    iconView.setText(getString(R.string.delivery_date_error));
                }
            }
            // firstDateInput is hidden in the pickup layout, so this message can appear under a
            // hidden field. The submit test below does not include this field.
            if (firstDateInput.getText().toString().equals("")) {
                titleView.setVisibility(View.VISIBLE);
                titleView.setText(getString(R.string.time_required_error));
                firstDateInput.setBackground(getResources().getDrawable(R.drawable.error_background));
            }
            if (addressInput2.getText().toString().equals("")) {
                shortcutView.setVisibility(View.VISIBLE);
                shortcutView.setText(getString(R.string.guests_required_error));
                addressInput2.setBackground(getResources().getDrawable(R.drawable.error_background));
            }
            if (addressInput.getText().toString().equals("")){
                addressInput.setBackground(getResources().getDrawable(R.drawable.error_background));
                titleView.setVisibility(View.GONE);
                String CheckingAddress =getResources().getString(R.string.pickup_time_hint);

                // In the pickup layout onCreate set this exact hint, which gives the
                // pickup-specific message. Otherwise the general time message is used.
                if(addressInput.getHint().toString().equals(CheckingAddress)){
                    addressTitle.setVisibility(View.VISIBLE);
                    titleView.setVisibility(View.GONE);
                    addressTitle.setText(getResources().getString(R.string.pickup_time_required_error));
                }else{
                    addressTitle.setVisibility(View.VISIBLE);
                    addressTitle.setText(getResources().getString(R.string.time_required_error));
                }
            }
            if (firstDateInput.getText().toString().trim().isEmpty()) {
                titleView.setVisibility(View.VISIBLE);
            }
            // A failed parse is swallowed and sets menu to 0. The submit test still needs a
            // non-empty guest field. Example: "1" shows the minimum message, while "-3" shows
            // none but fails menu >= 2.
            try {
                menu = Integer.parseInt(addressInput2.getText().toString().trim());

                if(menu==0||menu==1) {
                    shortcutView.setVisibility(View.VISIBLE);
                    shortcutView.setText(getString(R.string.guests_minimum_error));
                }

            }catch(Exception w){ menu = 0; }

            // Pickup submit needs a date, a pickup time, and a guest count of 2 or more.
            if (!fourthInput.getText().toString().equals("") && !addressInput.getText().toString().equals("") && !addressInput2.getText().toString().equals("") && menu >= 2) {
                Context applicationContext = getApplicationContext();
                int intValue;
                try {
                    java.lang.Object[] args = {applicationContext, "pickuptimevalue"};
                    int classIndex = 4 - KeyEvent.normalizeMetaState(0);
                    long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                    intValue = (Integer) ((java.lang.Class) Lookup.classFor(classIndex, (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)), TextUtils.indexOf("", "") + 44)).getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Runs only when the stored value is 1. Otherwise the block after this one saves
                // the same details, so either value ends in submission.
                if (intValue == 1) {
                    // Service type "PickUp" is what onCreate and applySavedDetails test for on the
                    // next visit.
                    CateringDetails oe=new CateringDetails();
                    oe.setGuestCount(addressInput2.getText().toString().trim());
                    oe.setPickupDate(fourthInput.getText().toString().trim());
                    oe.setPickupTime(addressInput.getText().toString().trim());
                    oe.setServiceType("PickUp");
                    oe.setOrderName(menuName);
                    oe.setStoreId(storeId);
                    Context applicationContext1 = getApplicationContext();
                    try {
                        java.lang.Object[] args = {applicationContext1, oe};
                        ((java.lang.Class) Lookup.classFor(TextUtils.indexOf("", "", 0, 0) + 4, (char) (6452 - TextUtils.indexOf("", "")), 40 - KeyEvent.getDeadChar(0, 0))).getMethod("RemoteActionCompatParcelizer", Context.class, CateringDetails.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Saved-details path: sends the request and stays on this screen, with no
                    // navigation and no preference resets.
                    if (this.addressApplied) {
                        submitCateringRequest();
                        this.orderPreferences.putBoolean("catering_add_more_clicked", false);
                        return;
                    }
                    try {
                        ((java.lang.Class) Lookup.classFor(2 - MotionEvent.axisFromString(""), (char) (ViewConfiguration.getWindowTouchSlop() >> 8), 22 - (android.os.Process.myPid() >> 22))).getMethod("write", null).invoke(null, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The mode set here is read back in handleResponse, which only acts when it is
                    // DiningOptions.MM.
                    DiningOptions mode = DiningOptions.MM;
                    try {
                        java.lang.Object[] args = {mode};
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        ((java.lang.Class) Lookup.classFor((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 4, (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), 22 - KeyEvent.getDeadChar(0, 0))).getMethod("IconCompatParcelizer", DiningOptions.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    this.orderPreferences.putString("selected_order_service_type", "Catering");
                    // Clears the stored basket id, so getBasketId returns an empty string until
                    // another value is stored.
                    this.orderPreferences.putString("BasketID", "");
                    Context applicationContext2 = getApplicationContext();
                    int basketCount;
                    try {
                        java.lang.Object[] args = {applicationContext2};
                        basketCount = (Integer) ((java.lang.Class) Lookup.classFor(ImageFormat.getBitsPerPixel(0) + 5, (char) ((android.os.Process.myTid() >> 22) + 6452), 40 - TextUtils.indexOf("", "", 0, 0))).getMethod("IconCompatParcelizer", Context.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Passes 0 to a static write(Context, int) only when the reflective count is
                    // above zero.
                    if (basketCount > 0) {
                        Context applicationContext3 = getApplicationContext();
                        try {
                            java.lang.Object[] args = {applicationContext3, zero};
                            ((java.lang.Class) Lookup.classFor(android.text.AndroidCharacter.getMirror('0') - 44, (char) (6452 - (android.os.Process.myPid() >> 22)), 40 - (ViewConfiguration.getJumpTapTimeout() >> 16))).getMethod("write", Context.class, int.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    this.orderPreferences.putString("basketCost", "");
                    // Clears any stored request JSON, so a later submitCateringRequest finds it
                    // empty and sends nothing.
                    if (this.orderPreferences.getString("catering_item_request") != null) {
                        this.orderPreferences.putString("catering_item_request", "");
                    }
                    // Coming from the menu screen, the activity just finishes and returns there.
                    if (this.fromMenuScreen) {
                        finish();
                        this.orderPreferences.putBoolean("catering_add_more_clicked", false);
                        return;
                    }
                    // Opens StoreMenuActivity with the extras as given here and the
                    // "order_or_store_id" that onCreate stored from the last item.
                    Intent goToNextActivity = new Intent(this, StoreMenuActivity.class);
                    goToNextActivity.putExtra("storeId", 23);
                    goToNextActivity.putExtra("store", "Demo Vendor");
                    goToNextActivity.putExtra("order_or_store_id", this.orderPreferences.getString("order_or_store_id"));
                    startActivity(goToNextActivity);
                    this.orderPreferences.putBoolean("catering_add_more_clicked", false);
                    return;
                }
            }
            // The same test as above. It runs only when the earlier block did not return, that is,
            // when the stored value was not 1.
            if (!fourthInput.getText().toString().equals("") && !addressInput.getText().toString().equals("") && !addressInput2.getText().toString().equals("") && menu >= 2) {
                CateringDetails oe=new CateringDetails();
                oe.setGuestCount(addressInput2.getText().toString().trim());
                oe.setPickupDate(fourthInput.getText().toString().trim());
                oe.setPickupTime(addressInput.getText().toString().trim());
                oe.setServiceType("PickUp");
                oe.setOrderName(menuName);
                oe.setStoreId(storeId);
                Context applicationContext = getApplicationContext();
                try {
                    java.lang.Object[] args = {applicationContext, oe};
                    float minVolume = AudioTrack.getMinVolume();
                    ((java.lang.Class) Lookup.classFor(4 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), (char) (TextUtils.lastIndexOf("", '0', 0) + 6453), 40 - (android.os.Process.myPid() >> 22))).getMethod("RemoteActionCompatParcelizer", Context.class, CateringDetails.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (this.addressApplied) {
                    submitCateringRequest();

                } else {
                    try {
                        ((java.lang.Class) Lookup.classFor(TextUtils.lastIndexOf("", '0') + 4, (char) (ViewConfiguration.getPressedStateDuration() >> 16), (ViewConfiguration.getScrollBarSize() >> 8) + 22)).getMethod("write", null).invoke(null, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    DiningOptions mode = DiningOptions.MM;
                    try {
                        java.lang.Object[] args = {mode};
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        ((java.lang.Class) Lookup.classFor((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 2, (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), 21 - ExpandableListView.getPackedPositionChild(0L))).getMethod("IconCompatParcelizer", DiningOptions.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    this.orderPreferences.putString("selected_order_service_type", "Catering");
                    this.orderPreferences.putString("BasketID", "");
                    Context applicationContext1 = getApplicationContext();
                    int basketCount;
                    try {
                        java.lang.Object[] args = {applicationContext1};
                        basketCount = (Integer) ((java.lang.Class) Lookup.classFor(4 - View.resolveSizeAndState(0, 0, 0), (char) (6452 - View.combineMeasuredStates(0, 0)), TextUtils.indexOf("", "", 0) + 40)).getMethod("IconCompatParcelizer", Context.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if (basketCount > 0) {
                        Context applicationContext2 = getApplicationContext();
                        try {
                            java.lang.Object[] args = {applicationContext2, zero};
                            ((java.lang.Class) Lookup.classFor(4 - (ViewConfiguration.getScrollBarSize() >> 8), (char) (Color.green(0) + 6452), 40 - View.getDefaultSize(0, 0))).getMethod("write", Context.class, int.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    if (this.orderPreferences.getString("catering_item_request") != null) {
                        this.orderPreferences.putString("catering_item_request", "");
                    }
                    this.orderPreferences.putString("basketCost", "");
                    if (this.fromMenuScreen) {
                        finish();
                    } else {
                        Intent goToNextActivity = new Intent(this, StoreMenuActivity.class);
                        goToNextActivity.putExtra("storeId", 23);
                        goToNextActivity.putExtra("store", "Demo Vendor");
                        goToNextActivity.putExtra("order_or_store_id", this.orderPreferences.getString("order_or_store_id"));
                        startActivity(goToNextActivity);
                    }
                }
            }
            // Reached on every path without an early return, including input that fails
            // validation, so the flag is cleared each time.
            this.orderPreferences.putBoolean("catering_add_more_clicked", false);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Builds the catering request from the saved details and the JSON held in
     * "catering_item_request", then sends it with the basket id. Invalid JSON is logged, and the
     * previous cateringRequest object is extended instead. Nothing is sent when that session value
     * is null or empty, and the progress dialog is shown only when sending.
     */
    private void submitCateringRequest() {
        try {
            CateringDetails details;
            try {
                int classIndex = 3 - TextUtils.indexOf("", '0', 0);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                details = (CateringDetails) ((java.lang.Class) Lookup.classFor(classIndex, (char) (6453 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)), ExpandableListView.getPackedPositionChild(0L) + 41)).getMethod("AppCompatViewInflater", null).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The details are saved first, then read again for the service type and the fields
            // below.
            new DetailsStore().save(details);
            String serviceType = details.getServiceType();
            String request = this.orderPreferences.getString("catering_item_request");
            try {
                this.cateringRequest = new JSONObject(request);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                this.cateringRequest.put("numberOfGuests", details.getGuestCount());
                java.lang.Object fulfillmentDateTime;
                // The pickup date and time win when both are set; otherwise the delivery date and
                // time are used.
                if (!TextUtils.isEmpty(details.getPickupDate()) && !TextUtils.isEmpty(details.getPickupTime())) {
                    // A range keeps its second part. Example: "10:00 AM-11:00 AM" splits into two
                    // parts and gives "11:00 AM", while "10:00 AM" has one part and is used as it
                    // is.
                    String[] timeParts = details.getPickupTime().split("-");
                    String dateTime = new StringBuilder().append(details.getPickupDate()).append(" ").append(timeParts.length > 1 ? timeParts[1] : timeParts[0]).toString();
                    try {
                        // Converts between the two patterns. The date comes from showDatePicker as
                        // MM-dd-yyyy, which matches the input pattern's field order.
                        java.lang.Object[] args = {dateTime, "MM-dd-yyy hh:mm a", "yyy-MM-dd'T'HH:mm"};
                        int classIndex = View.MeasureSpec.getMode(0) + 4;
                        char classKey = (char) (View.resolveSizeAndState(0, 0, 0) + 6452);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        fulfillmentDateTime = ((java.lang.Class) Lookup.classFor(classIndex, classKey, 40 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1))).getMethod("IconCompatParcelizer", String.class, String.class, String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    String[] timeParts = details.getDeliveryTime().split("-");
                    String dateTime = new StringBuilder().append(details.getDeliveryDate()).append(" ").append(timeParts.length > 1 ? timeParts[1] : timeParts[0]).toString();
                    try {
                        java.lang.Object[] args = {dateTime, "MM-dd-yyy hh:mm a", "yyy-MM-dd'T'HH:mm"};
                        fulfillmentDateTime = ((java.lang.Class) Lookup.classFor((ViewConfiguration.getWindowTouchSlop() >> 8) + 4, (char) (6452 - TextUtils.getOffsetBefore("", 0)), 40 - (android.os.Process.getThreadPriority(0) + 20 >> 6))).getMethod("IconCompatParcelizer", String.class, String.class, String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                this.cateringRequest.put("fulfillmentDateTime", fulfillmentDateTime);
                // The service type is sent as saved, for example "PickUp" or "Delivery".
                this.cateringRequest.put("distributionType", serviceType);
                if (!TextUtils.isEmpty(serviceType) && serviceType.equalsIgnoreCase("Delivery")) {
                    // Address values come from the current fields, not from details. The state
                    // field zipInput maps to "addressState" and cityInput to "addressZipcode".
                    this.cateringRequest.put("addressLine1", customActionInput.getText().toString().trim());
                    this.cateringRequest.put("addressLine2", thirdInput.getText().toString().trim());
                    this.cateringRequest.put("addressCity", addressCityInput.getText().toString().trim());
                    this.cateringRequest.put("addressState", zipInput.getText().toString().trim());
                    this.cateringRequest.put("addressZipcode", cityInput.getText().toString().trim());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // An empty stored request means no progress dialog and no call.
            if (request != null && !request.isEmpty()) {
                getBasketId();
                // Shown before the call so that onSuccess or onError, which both call
                // dismissProgress, can close it.
                showProgress();
                java.lang.Object requester = this.authRequester;
                String basketId = getBasketId();
                JSONObject payload = this.cateringRequest;
                try {
                    java.lang.Object[] args = {basketId, payload};
                    int classIndex = 3 - (ViewConfiguration.getPressedStateDuration() >> 16);
                    long uptimeMillis = android.os.SystemClock.uptimeMillis();
                    ((Boolean) ((java.lang.Class) Lookup.classFor(classIndex, (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1), View.combineMeasuredStates(0, 0) + 25)).getMethod("MediaMetadataCompat", String.class, JSONObject.class).invoke(requester, args)).booleanValue();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Checks all delivery fields, saves a Delivery CateringDetails when every one passes, and then
     * sends or navigates in the same way as validatePickup.
     */
    private void validateDelivery() {
        try {
            addressInput2.clearFocus();
            customActionInput.clearFocus();
            thirdInput.clearFocus();
            addressCityInput.clearFocus();
            cityInput.clearFocus();

            if (fourthInput.getText().toString().equals("")) {
                iconView.setVisibility(View.VISIBLE);
                fourthInput.setBackground(getResources().getDrawable(R.drawable.error_background));
                Context applicationContext = getApplicationContext();
                int intValue;
                try {
                    java.lang.Object[] args = {applicationContext, "pickuptimevalue"};
                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    int classIndex = 3 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                    char classKey = (char) TextUtils.getOffsetBefore("", 0);
                    long uptimeMillis = android.os.SystemClock.uptimeMillis();
                    intValue = (Integer) ((java.lang.Class) Lookup.classFor(classIndex, classKey, 45 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (intValue == 0) {
                    iconView.setText(getString(R.string.pickup_date_error));
                } else {
                    iconView.setText(getString(R.string.delivery_date_error));
                }
            }

            // Here firstDateInput is the visible time field, and its text becomes the saved
            // delivery time.
            if (firstDateInput.getText().toString().equals("")) {
                titleView.setVisibility(View.VISIBLE);
                titleView.setText(getString(R.string.time_required_error));
                firstDateInput.setBackground(getResources().getDrawable(R.drawable.error_background));
            }
            if (addressInput2.getText().toString().equals("")) {
                shortcutView.setVisibility(View.VISIBLE);
                shortcutView.setText(getString(R.string.guests_required_error));
                addressInput2.setBackground(getResources().getDrawable(R.drawable.error_background));
            }
            // addressInput is hidden in the delivery layout, but the submit test still requires
            // it. The second time-wheel listener and applySavedDetails write the time into both
            // fields.
            if (addressInput.getText().toString().equals("")){
                addressInput.setBackground(getResources().getDrawable(R.drawable.error_background));
                titleView.setVisibility(View.GONE);
                String CheckingAddress =getResources().getString(R.string.pickup_time_hint);

                if(addressInput.getHint().toString().equals(CheckingAddress)){
                    addressTitle.setVisibility(View.VISIBLE);
                    titleView.setVisibility(View.GONE);
                    addressTitle.setText(getResources().getString(R.string.pickup_time_required_error));
                }else{
                    addressTitle.setVisibility(View.VISIBLE);
                    addressTitle.setText(getResources().getString(R.string.time_required_error));
                }
            }
            if (firstDateInput.getText().toString().trim().isEmpty()) {
                titleView.setVisibility(View.VISIBLE);
            }
            try {
                // The same guest parsing as validatePickup. Example: "abc" sets menu to 0 with no
                // minimum message, and the non-empty text then fails only the menu >= 2 test.
                menu = Integer.parseInt(addressInput2.getText().toString().trim());

                if(menu==0||menu==1) {
                    shortcutView.setVisibility(View.VISIBLE);
                    shortcutView.setText(getString(R.string.guests_minimum_error));
                }

            }catch(Exception w){ menu = 0; }

            if (customActionInput.getText().toString().equals("")) {
                streetErrorView.setVisibility(View.VISIBLE);
                streetErrorView.setText(getString(R.string.address_required_error));
                customActionInput.setBackground(getResources().getDrawable(R.drawable.error_background));
            }

            if (addressCityInput.getText().toString().equals("")) {
                visibilityView.setVisibility(View.VISIBLE);
                visibilityView.setText(getString(R.string.city_required_error));
                addressCityInput.setBackground(getResources().getDrawable(R.drawable.error_background));
            }

            // The state field must hold a picked or saved state.
            if (zipInput.getText().toString().equals("")) {
                stateLabel.setVisibility(View.VISIBLE);
                stateLabel.setText(getString(R.string.state_required_error));
                zipInput.setBackground(getResources().getDrawable(R.drawable.error_background));

            } if (cityInput.getText().toString().equals("")) {
                stateTitle.setVisibility(View.VISIBLE);
                stateTitle.setText(getString(R.string.zip_error));
                cityInput.setBackground(getResources().getDrawable(R.drawable.error_background));
            }
            // A zip shorter than R.integer.zip_length shows the zip error. Example: if that
            // resource were 5, "1234" fails here, while "123456" passes this check but fails the
            // exact-length test below.
            if (cityInput.getText().toString().length() < getResources().getInteger(R.integer.zip_length)) {
                stateTitle.setVisibility(View.VISIBLE);
                stateTitle.setText(getString(R.string.zip_error));
                cityInput.setBackground(getResources().getDrawable(R.drawable.error_background));
            }
            if (!fourthInput.getText().toString().equals("") && !addressInput.getText().toString().equals("")
                    && !addressInput2.getText().toString().equals("") && menu >= 2
                    && !customActionInput.getText().toString().equals("")
                    && !addressCityInput.getText().toString().equals("")
                    && !zipInput.getText().toString().equals("")
                    && !cityInput.getText().toString().equals("")
                    && cityInput.getText().toString().length() == getResources().getInteger(R.integer.zip_length)) {
                CateringDetails oe=new CateringDetails();
                oe.setDeliveryDate(fourthInput.getText().toString().trim());
                oe.setDeliveryTime(firstDateInput.getText().toString().trim());
                oe.setGuestCount(addressInput2.getText().toString().trim());
                oe.setAddressLine1(customActionInput.getText().toString().trim());
                oe.setAddressLine2(thirdInput.getText().toString().trim());
                oe.setCity(addressCityInput.getText().toString().trim());
                // The state comes from zipInput and the zip from cityInput, matching how
                // applySavedDetails refills them.
                oe.setState(zipInput.getText().toString().trim());
                oe.setZip(cityInput.getText().toString().trim());
                oe.setServiceType("Delivery");
                oe.setOrderName(menuName);
                oe.setStoreId(storeId);
                Context applicationContext = getApplicationContext();
                try {
                    java.lang.Object[] args = {applicationContext, oe};
                    ((java.lang.Class) Lookup.classFor(View.MeasureSpec.getSize(0) + 4, (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 6452), 40 - (ViewConfiguration.getMaximumFlingVelocity() >> 16))).getMethod("RemoteActionCompatParcelizer", Context.class, CateringDetails.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Saved-details path: sends the request and stays on this screen.
                if (this.addressApplied) {
                    submitCateringRequest();

                } else {
                    try {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int classIndex = 3 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                        char classKey = (char) TextUtils.indexOf("", "", 0, 0);
                        long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                        ((java.lang.Class) Lookup.classFor(classIndex, classKey, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 21)).getMethod("write", null).invoke(null, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    DiningOptions mode = DiningOptions.MM;
                    try {
                        java.lang.Object[] args = {mode};
                        ((java.lang.Class) Lookup.classFor((ViewConfiguration.getWindowTouchSlop() >> 8) + 3, (char) Color.red(0), TextUtils.lastIndexOf("", '0') + 23)).getMethod("IconCompatParcelizer", DiningOptions.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    this.orderPreferences.putString("selected_order_service_type", "Catering");
                    this.orderPreferences.putString("BasketID", "");
                    Context applicationContext1 = getApplicationContext();
                    int basketCount;
                    try {
                        java.lang.Object[] args = {applicationContext1};
                        basketCount = (Integer) ((java.lang.Class) Lookup.classFor(TextUtils.indexOf("", '0', 0, 0) + 5, (char) (6452 - (ViewConfiguration.getTouchSlop() >> 8)), ExpandableListView.getPackedPositionChild(0L) + 41)).getMethod("IconCompatParcelizer", Context.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if (basketCount > 0) {
                        Context applicationContext2 = getApplicationContext();
                        try {
                            java.lang.Object[] args = {applicationContext2, 0};
                            ((java.lang.Class) Lookup.classFor(View.getDefaultSize(0, 0) + 4, (char) (6452 - (ViewConfiguration.getTapTimeout() >> 16)), (ViewConfiguration.getJumpTapTimeout() >> 16) + 40)).getMethod("write", Context.class, int.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    if (this.orderPreferences.getString("catering_item_request") != null) {
                        this.orderPreferences.putString("catering_item_request", "");
                    }
                    this.orderPreferences.putString("basketCost", "");
                    if (this.fromMenuScreen) {
                        finish();
                    } else {
                        Intent goToNextActivity = new Intent(this, StoreMenuActivity.class);
                        goToNextActivity.putExtra("storeId", 23);
                        goToNextActivity.putExtra("store", "Demo Vendor");
                        goToNextActivity.putExtra("order_or_store_id", this.orderPreferences.getString("order_or_store_id"));
                        startActivity(goToNextActivity);
                    }
                }
            }
            // Cleared on every path, whether or not validation passed.
            this.orderPreferences.putBoolean("catering_add_more_clicked", false);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private void setupLists() {
        try {
            // Opaque flow counters; the branches below keep the obfuscated control flow
            int counter = flowCounter + 75;
            flowState = counter % 128;
            int parity = counter % 2;
            int startupMessage = R.string.startup_message;
            try {
                // Passes the startup message resource with true to a static read(Activity, int,
                // boolean).
                java.lang.Object[] args = {this, startupMessage, true};
                ((java.lang.Class) Lookup.classFor(4 - (android.os.Process.myTid() >> 22), (char) (-16777216 - Color.rgb(0, 0, 0)), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 44)).getMethod("read", Activity.class, int.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            String heroku = getString(R.string.primary_values);
            // A value starting with "!#*" is stored encoded: the prefix is stripped and the rest
            // goes through decodeResourceString.
            if ((heroku.startsWith("!#*") ? 1 : 0) == 1) {
                heroku = decodeResourceString(heroku.substring(3)).intern();
            }
            maxWidth = heroku;
            ArrayList primaryList;
            parse: {
                // A blank value gives a null list. Otherwise the value is split on commas and each
                // piece is trimmed.
                if (heroku.trim().length() > 0) {
                    int step = flowCounter + 55;
                    flowState = step % 128;
                    String[] strArr;
                    // The branch taken depends on the parity of flowCounter + 55 at this moment.
                    if ((step % 2 != 0 ? 85 : 51) != 85) {
                        strArr = maxWidth.split(",");
                        // String.split drops trailing empty strings, so input made only of commas
                        // gives no elements and a null list. Example: ",,," gives length 0.
                        if (strArr.length == 0) {
                            primaryList = null;
                            break parse;
                        }
                    } else {
                        strArr = maxWidth.split(",");
                        int length = strArr.length;
                        try {
                            int unreachable = 8 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                        if (length == 0) {
                            primaryList = null;
                            break parse;
                        }
                    }
                    primaryList = new ArrayList<>();
                    int i6 = 0;
                    while ((i6 < strArr.length ? 23 : 93) != 93) {
                        int i7 = flowState + 7;
                        flowCounter = i7 % 128;
                        // When the parity is even, the index grows by 119 instead of 1 after the
                        // element is added.
                        if ((i7 % 2 == 0 ? 16 : 5) != 5) {
                            primaryList.add(strArr[i6].trim());
                            i6 += 119;
                            continue;
                        }
                        primaryList.add(strArr[i6].trim());
                        i6++;
                    }
                } else {
                    primaryList = null;
                }
            }
            try {
                // The list, which may be null, goes to a static write(Activity, List).
                java.lang.Object[] args = {this, primaryList};
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                float scrollFriction = ViewConfiguration.getScrollFriction();
                float scrollFriction1 = ViewConfiguration.getScrollFriction();
                ((java.lang.Class) Lookup.classFor(5 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1), (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)), 45 - (scrollFriction1 > 0.0F ? 1 : scrollFriction1 == 0.0F ? 0 : -1))).getMethod("write", Activity.class, List.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            String secondaryValues = getString(R.string.secondary_values);
            if (secondaryValues.startsWith("!#*")) {
                secondaryValues = decodeResourceString(secondaryValues.substring(3)).intern();
            }
            String[] strArr3;
            ArrayList secondaryList;
            // Same rule as the primary list. Example: " a, b ,c" gives "a", "b", "c", while a
            // blank value or one made only of commas gives null.
            if ((secondaryValues.trim().length() > 0 ? 1 : 0) == 1 && (strArr3 = secondaryValues.split(",")).length != 0) {
                secondaryList = new ArrayList<>();
                for (int i = 0; (i < strArr3.length ? 1 : 0) != 0; i++) {
                    secondaryList.add(strArr3[i].trim());
                }
            } else {
                secondaryList = null;
            }
            try {
                java.lang.Object[] args = {this, secondaryList};
                ((java.lang.Class) Lookup.classFor((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 4, (char) Gravity.getAbsoluteGravity(0, 0), 92 - android.text.AndroidCharacter.getMirror('0'))).getMethod("RemoteActionCompatParcelizer", Activity.class, List.class).invoke(null, args);
                return;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * A fresh list holding the two field keys, passed in initViews to the reflective write.
     */
    private List<String> getOptionalFields() {
        List<String> optionalPermissions= new ArrayList<>();
        optionalPermissions.add("dateOfBirth");
        optionalPermissions.add("etanniversaryDate");
        return optionalPermissions;
    }

    @Override
    public <T> void onSuccess(T result, String tag) {
        // The progress dialog is dismissed for every tag, even tags not handled below.
        this.dismissProgress();
        // The hash compare is only a quick pre-filter; equals makes the final decision.
        if (tag.hashCode() == 227861555) {
            if (tag.equals("delete_basket_item_tag")) {
                handleResponse(result.toString(),false);
            }
        }
    }

    private void handleResponse(String response, boolean failed) {
        try {
            // onSuccess passes false, so a non-empty response is parsed and acted on.
            if (!failed) {
                if (!TextUtils.isEmpty(response)) {
                    try {
                        // The response JSON is parsed into a Cart before any state changes, so
                        // malformed JSON skips everything below and is only logged.
                        Cart orderData = OrderParser.parse(new JSONObject(response));
                        try {
                            long uptimeMillis = android.os.SystemClock.uptimeMillis();
                            ((java.lang.Class) Lookup.classFor((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 2, (char) (ViewConfiguration.getLongPressTimeout() >> 16), ExpandableListView.getPackedPositionGroup(0L) + 22)).getMethod("write", null).invoke(null, null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        java.lang.Object mode;
                        try {
                            mode = ((java.lang.Class) Lookup.classFor((ViewConfiguration.getLongPressTimeout() >> 16) + 3, (char) KeyEvent.getDeadChar(0, 0), 22 - Color.green(0))).getMethod("RemoteActionCompatParcelizer", null).invoke(null, null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Only acts when the mode read back is DiningOptions.MM, the value the
                        // validators set before navigating.
                        if (mode == DiningOptions.MM) {
                            try {
                                java.lang.Object[] args = {this, orderData};
                                ((java.lang.Class) Lookup.classFor((ViewConfiguration.getWindowTouchSlop() >> 8) + 4, (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 6452), 40 - (android.os.Process.myTid() >> 22))).getMethod("read", Context.class, Cart.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // Keeps the sent request under "catering_item_request" and starts a
                            // fresh object for the next send.
                            this.orderPreferences.putString("catering_item_request", cateringRequest.toString());
                            cateringRequest = new JSONObject();
                            finish();
                            // With addressApplied this calls finish again. Otherwise it clears the
                            // service type before the default back handling.
                            onBackPressed();
                        }
                    } catch (JSONException unused) {
                        // A JSON error is only printed; the user sees no message and the screen
                        // stays open.
                        unused.printStackTrace();
                    }
                }
            } else {
                // Shown only when the failed flag is true.
                Toast.makeText(getApplicationContext(), getString(R.string.request_failed), Toast.LENGTH_SHORT).show();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Handles the same tag as onSuccess but compares it ignoring case. The raw result goes to a
     * handler with this activity as Context.
     */
    @Override
    public void onError(java.lang.Object obj, String tag) {
        try {
            dismissProgress();
            // Handles the delete-basket tag; other tags only close the progress dialog.
            if (tag.equalsIgnoreCase("delete_basket_item_tag")) {
                try {
                    java.lang.Object[] args = {this, obj};
                    int classIndex = View.MeasureSpec.getSize(0) + 4;
                    long uptimeMillis = android.os.SystemClock.uptimeMillis();
                    ((java.lang.Class) Lookup.classFor(classIndex, (char) (6453 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)), (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 40)).getMethod("IconCompatParcelizer", Context.class, java.lang.Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * The dialog comes from a static factory given the title and message resources. It cannot be
     * cancelled by back or by touching outside.
     */
    private void showProgress() {
        try {
            int progressTitle = R.string.progress_title;
            int progressMessage = R.string.progress_message;
            ProgressDialog dialog;
            try {
                java.lang.Object[] args = {this, progressTitle, progressMessage};
                int classIndex = Color.green(0) + 4;
                long threadTime = android.os.SystemClock.currentThreadTimeMillis();
                float minVolume = AudioTrack.getMinVolume();
                dialog = (ProgressDialog) ((java.lang.Class) Lookup.classFor(classIndex, (char) (6453 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)), (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 40)).getMethod("RemoteActionCompatParcelizer", Context.class, int.class, int.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Replaces any earlier reference, so only the newest dialog can be dismissed later.
            this.loadingDialog = dialog;
            dialog.setCancelable(false);
            this.loadingDialog.setCanceledOnTouchOutside(false);
            // While paused or finishing, the dialog is built but not shown. dismissProgress then
            // sees it not showing and keeps the reference.
            if (!(isFinishing() || this.paused)) {
                this.loadingDialog.show();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private void dismissProgress() {
        ProgressDialog progressDialog;
        // Does nothing while finishing. The reference is cleared only after a real dismiss.
        if (!isFinishing() && (progressDialog = this.loadingDialog) != null && progressDialog.isShowing()) {
            this.loadingDialog.dismiss();
            this.loadingDialog = null;
        }
    }

    private void measureScreen() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((WindowManager)  getApplicationContext().getSystemService("window")).getDefaultDisplay().getMetrics(displayMetrics);
        this.screenWidth = displayMetrics.widthPixels;
        this.screenHeight = displayMetrics.heightPixels;
    }
    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Requests portrait, which is orientation constant 1, on each configuration change.
        setRequestedOrientation(1);
    }

    public void showDatePicker() {
        try {
            DatePickerSheet dtpv = new DatePickerSheet();
            dtpv.setListener(new DatePickerSheet.OnDateSelectedListener() {
                @Override
                public void onDateSelected(DatePickerView picker, int calendarView, int hour, int minute,
                                           int day, int month, int year, boolean disMiss) {

                    // The picker's month is 1-based and Calendar's is 0-based, hence month - 1.
                    // Example: day 7, month 3 sets Calendar month 2 (March) and formats as
                    // "03-07-" followed by the year.
                    if (disMiss) {
                        Calendar monthlyAppointmentDate = Calendar
                                .getInstance();
                        monthlyAppointmentDate.set(year, month - 1, day);
                        SimpleDateFormat sdf6 = new SimpleDateFormat(
                                "MM-dd-yyyy", Locale.ENGLISH);
                        String date = sdf6
                                .format(monthlyAppointmentDate.getTime());

                        fourthInput.setText("" + date);
                        fourthInput.setBackgroundResource(R.drawable.input_background);
                        iconView.setVisibility(View.GONE);
                    } else {
                        // Without a confirmed pick, today's date is written instead. Setting the
                        // current year, month and day keeps the current time of day.
                        Calendar monthlyAppointmentDate = Calendar
                                .getInstance();
                        monthlyAppointmentDate.set(
                                monthlyAppointmentDate.get(Calendar.YEAR),
                                monthlyAppointmentDate.get(Calendar.MONTH),
                                monthlyAppointmentDate.get(Calendar.DATE));
                        SimpleDateFormat sdf6 = new SimpleDateFormat(
                                "MM-dd-yyyy", Locale.ENGLISH);
                        String date = sdf6
                                .format(monthlyAppointmentDate.getTime());
                        fourthInput.setText("" + date);
                        iconView.setVisibility(View.GONE);
                    }

                    fourthInput.setBackgroundResource(R.drawable.input_background);
                }
            });
            // The sheet is shown first; its font flag and title are set right after.
            dtpv.show(OrderDetailsActivity.this);
            Context applicationContext = getApplicationContext();
            String descriptionCompat;
            try {
                java.lang.Object[] args = {applicationContext, "Pick Up"};
                descriptionCompat = (String) ((java.lang.Class) Lookup.classFor(KeyEvent.keyCodeFromString("") + 4, (char) (android.os.Process.getThreadPriority(0) + 20 >> 6), (ViewConfiguration.getFadingEdgeLength() >> 16) + 44)).getMethod("MediaMetadataCompat", Context.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            dtpv.applyFlag(useCustomFont);
            // "Pick Up" stored under that key gives the pickup title; anything else, including an
            // empty or missing value, gives the delivery title.
            if (!TextUtils.isEmpty(descriptionCompat) && descriptionCompat.equals("Pick Up")) {
                dtpv.setTitle("PICK UP DATE");
            } else {
                dtpv.setTitle("DELIVERY DATE");
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private void clearFieldError(View view) {
        // getResourceEntryName throws Resources.NotFoundException for an id with no resource name,
        // so only views with layout ids can be passed in.
        int id = view.getId();

        String  resourceEntry =getResources().getResourceEntryName(id);
        if(!TextUtils.isEmpty(resourceEntry)){
            // Looks for a label whose id is "tv_" plus the view's entry name. Example: a view
            // named zip_input pairs with tv_zip_input. getIdentifier returns 0 when no such id
            // exists, and then nothing changes.
            int tvId= getResources().getIdentifier("tv_" + resourceEntry, "id", getPackageName());
            if(tvId>0){

                TextView tv = (TextView)  findViewById(tvId);
                tv.setVisibility(View.GONE);
                titleOptional.remove(resourceEntry);
                // EditTexts also get the normal text colour, queryTypeface, the normal background,
                // and an always-visible keyboard.
                if (view instanceof EditText) {
                    ((EditText) view).setTextColor(getResources().getColor(R.color.input_text));
                    ((EditText) view).setTypeface(queryTypeface);

                    view.setBackgroundResource(R.drawable.input_background);
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

                }

            }

        }

    }

    public class TouchListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View view, MotionEvent event) {

            clearFieldError(view);

            // Returning false leaves the touch to the view's normal handling, so the click that
            // opens stateDialog still happens.
            return false;
        }
    }

    public class FocusListener implements View.OnFocusChangeListener{

        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            // Acts only on gaining focus; losing focus changes nothing.
            if(hasFocus){
                if (view instanceof EditText) {
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                }
                clearFieldError(view);

            }}

    }

    @Override
    public void onResume() {
        super.onResume();
        this.paused= false;
        // Hides the keyboard on each resume. When nothing has focus, a new unattached View is used
        // for the window token.
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService("input_method");
        View findFocus = getCurrentFocus();
        if (findFocus == null) {
            findFocus = new View(this);
        }
        inputMethodManager.hideSoftInputFromWindow(findFocus.getWindowToken(), 0);
    }
    @Override
    public void onPause() {
        super.onPause();
        this.paused = true;
    }

    /**
     * Releases the static views and pickers when they still belong to this window, so a newer
     * instance keeps its own.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Static fields are cleared only when firstDateInput's root view is this window's decor
        // view, so a newer instance that already reassigned them keeps its own views.
        if (firstDateInput == null || firstDateInput.getRootView() != getWindow().getDecorView()) {
            return;
        }
        visibilityView = null; streetErrorView = null; stateLabel = null; stateTitle = null;
        shortcutView = null; counterButton = null; tenthButton = null; addressLabel = null;
        addressTitle = null; addressInput = null; zipInput = null; addressInput2 = null;
        ratingLayout = null; fifthLayout = null; sixthLayout = null; seventhLayout = null;
        eighthLayout = null; pickupLayout = null; addressCityInput = null; cityInput = null;
        stateDialog = null; titleView = null; iconView = null; customActionInput = null;
        fourthInput = null; thirdInput = null; timePicker = null; firstDateInput = null;
    }

    @Override
    public void onBackPressed() {

        // On the saved-details path the activity just finishes. Otherwise the service type
        // preference is cleared before the default back handling.
        if (addressApplied) {
            finish();
        } else {
            this.orderPreferences.putString("selected_order_service_type", "");
            super.onBackPressed();
        }
    }
    public String getBasketId()
    {
        // Empty after the validators clear "BasketID" before navigating.
        return this.orderPreferences.getString("BasketID");
    }
    static void initStatics() {
        // Must be set before decodeResourceString runs; the static initializer ensures that.
        xorKey = (byte) -19;
    }

    // Reverses the Base64-decoded bytes and XORs them with xorKey
    private String decodeResourceString(java.lang.String str) {
        // Base64 flag 0 is DEFAULT decoding. Example of the reversal: decoded bytes b0, b1, b2
        // become b2^xorKey, b1^xorKey, b0^xorKey.
        byte[] decode = Base64.decode(str, 0);
        byte[] bArr = new byte[decode.length];
        for (int i = 0; i < decode.length; i++) {
            bArr[i] = (byte) (decode[(decode.length - i) - 1] ^ xorKey);
        }
        // The result is read as UTF-8.
        return new java.lang.String(bArr, StandardCharsets.UTF_8);
    }

    // Builds an obfuscated string from the deltas in encodedBytes
    private static java.lang.String write(short lengthKey, short offsetKey, byte startKey) {
        // The output length is lengthKey * 8 + 18, so a key of 0 gives 18 characters and each
        // added unit gives 8 more.
        int length = lengthKey * 8 + 18;
        int value = 99 - startKey * 2;
        // The table index moves forward by one before each read, so the first step comes from
        // offset 29 - 25 * offsetKey. Every index must stay inside encodedBytes.
        int index = 28 - offsetKey * 25;
        byte[] data = encodedBytes;
        byte[] out = new byte[length];
        int pos;
        if (data == null) {
            pos = 0;
            value = value + index - 7;
        } else {
            pos = 0;
        }
        while (true) {
            index++;
            int next = pos + 1;
            // Each output byte is the running value. The next value adds the table entry and
            // subtracts 7.
            out[pos] = (byte) value;
            if (next == length) {
                // String(byte[], int) sets each char's high byte to 0 and its low byte to the byte
                // as unsigned.
                return new String(out, 0);
            }
            byte delta = data[index];
            pos = next;
            value = value + delta - 7;
        }
    }

    @Override
    public void attachBaseContext(Context context) {
        ContextCheckResult checkResult;
        long lastCheck = ContextCheckCache.lastCheckTime;
        // The same caching rule as the checks in onCreate, with a 1857 ms window.
        if (lastCheck != -1L && lastCheck + 1857L >= android.os.SystemClock.elapsedRealtime()) {
            checkResult = ContextCheckCache.lastResult;
        } else {
            Context applicationContext;
            if (context != null) {
                applicationContext = context.getApplicationContext();
            } else {
                applicationContext = context;
            }
            // With no application context, the base context is attached without a check.
            if (applicationContext == null) {
                super.attachBaseContext(context);
                return;
            }
            checkResult = ContextCheckCache.check(applicationContext, hashCode(), 32, new CheckToken(-1889061058));
            ContextCheckCache.lastResult = checkResult;
            ContextCheckCache.lastCheckTime = android.os.SystemClock.elapsedRealtime();
        }
        int expected = checkResult.getExpected();
        int actual = checkResult.getActual();
        if (actual != expected) {
            // Mismatch: reported, then forced to fail with an out-of-range index
            new TamperReport(actual, expected, TamperType.BASE_CHECK);
            // For every actual value, this path throws before the Toast: actual * (actual - 1) is
            // even, so the index is -1. Example: actual 3 gives (3 * 2) % 2 - 1 = -1, an
            // out-of-range index. A value of 0 or below fails earlier, either at the array size or
            // at actual - 1.
            int[] iArr = new int[actual];
            iArr[actual - 1] = 1;
            Toast.makeText((Context) null, iArr[((actual * (actual - 1)) % 2) - 1], 1).show();
        }
        // Reached only when the values match or the cached result matches.
        super.attachBaseContext(context);
    }

    @Override
    public Context getApplicationContext() {
        // Plain delegation. onCreate's checks reach the contexts through these overrides.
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

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At each call site T is inferred as an unchecked type, so the compiler accepts the throw.
        // At run time the cast is erased and the original Throwable is thrown as it is. Callers
        // write "throw sneakyThrow(t)" so the method body still ends in a throw.
        throw (T) thrown;
    }

}
