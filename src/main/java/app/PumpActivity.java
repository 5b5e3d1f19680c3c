/*
 * Runs a fuel pump activation flow on one screen. The user signs in with a PIN. A good reply
 * stores the token and session id and asks for nearby stores, and the first store found is saved
 * to preferences and shown on a map. Entering a pump number and confirming sends an activation
 * request; transaction-result requests then repeat while the status is 1, and a receipt is fetched
 * once the status reaches 2. Requests go out through the reflectively built serviceInstance, and
 * replies come back through onSuccess or onError, which route by tag to the handle methods that
 * switch the PIN, pump, status, confirm and receipt panels. Location comes from a Google API
 * client settings check, runtime permission requests and one-shot LocationManager listeners, while
 * shared state sits in fields such as loyaltySession, stores and progressDialog and in
 * PreferencesStore keys such as token, sessionid, storeid and storecode.
 */
package app;

import o.AuthCallback;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.media.AudioTrack;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import o.BaseActivity;
import o.WebFrameActivity;
import com.google.gson.Gson;
import o.PreferencesStore;
import o.ErrorResponse2;
import o.LoyaltySession;
import o.StoreSearchActivity;
import o.StoresItem;
import o.TransactionResult;
import o.Receipt;
import o.FindStoresResponse;
import o.LoyaltyResponseParser;

/**
 * Screen for signing in with a PIN, picking a nearby store, activating a pump and polling until a
 * receipt arrives. Service replies come back through onSuccess and onError, keyed by tag.
 */
public class PumpActivity extends BaseActivity implements AuthCallback, LocationListener, GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener,
        View.OnClickListener {
    /**
     * Byte table read only by decodeString, which walks it from a computed start index, adding
     * each entry minus 7 to the previous byte. onCreate takes entry 8 of this table as the seeds
     * for the names it builds.
     */
    public static final byte[] STRING_TABLE = {91, 58, 19, -88, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24, -4, 20,
            -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6};
    public static final int DEFAULT_VALUE;
    private static final String TAG;
    /**
     * Coarse first, then fine. hasGpsAndPermissions and requestLocationPermissions both walk this
     * array in order, and onRequestPermissionsResult relies on that order when it reads the first
     * grant result.
     */
    private static final String[] LOCATION_PERMISSIONS;
    /**
     * Screen size in pixels, read from the ScreenWidth and ScreenHeight preferences in onCreate.
     * resizeViews scales every margin and size from these two values, so a stored zero gives
     * zero-sized views.
     */
    int screenHeight;
    /**
     * Built reflectively in onCreate with this activity as context and callback. login,
     * findStores, activatePump and the two transaction requests invoke methods on it by name and
     * hand it their JSON bodies.
     */
    java.lang.Object serviceInstance;
    ImageView headerActionIcon;
    RelativeLayout headerLayout;
    ErrorResponse2 errorResponse;
    /**
     * Parsed activation reply; it is kept in a field, but only handleActivatePumpResponse reads
     * it.
     */
    ApiResponse pumpResponse;
    /**
     * Set from the auth-token reply. Its token and session id feed activatePump,
     * requestTransactionResult and requestTransactionReceipt, and each of those sends an empty
     * body while this is still null.
     */
    LoyaltySession loyaltySession;
    ImageView headerSecondaryIcon;
    CardView bottomCard;
    GoogleMap map;
    /**
     * Created in onCreate before anything else reads it. It holds the login email, the screen size
     * and the chosen store's code, address and id, which are read back by updateStoreViews and
     * activatePump.
     */
    PreferencesStore preferences;
    Dialog progressDialog;
    private EditText pumpNumberInput;
    /**
     * One-shot listeners from createLocationListener. removeLocationUpdates unregisters and nulls
     * both, so a non-null field means that provider still has a registration.
     */
    private LocationListener gpsListener;
    private ImageView confirmCloseIcon;
    private TextView receiptDoneButton;
    private ImageView receiptImage;
    private TextView receiptLabelText;
    private TextView confirmAddressText;
    private TextView changeStoreButton;
    private TextView storeCodeText;
    TextView headerSubtitleText;
    /**
     * Starts as an empty list in onCreate and is replaced by each find-stores reply, possibly with
     * null. The activate click needs it non-empty, the map callback reads entry 0, and the
     * change-store click passes the whole list on.
     */
    List<StoresItem> stores;
    private RelativeLayout noStoresLayout;
    ImageView headerBackIcon;
    private TextView receiptMessageText;
    private EditText pinInput;
    private TextView statusTitleText;
    private ImageView storeIcon;
    private TextView confirmMessageText;
    private TextView confirmNoButton;
    private ImageView pumpStatusCloseIcon;
    TextView headerTitleText;
    private String email;
    ImageView headerLogoImage;
    private com.google.android.gms.location.LocationRequest locationRequest;
    /**
     * Last known location. It is written by both listener kinds, onResume and the permission
     * result, and it is cleared when network updates are added.
     */
    private Location currentLocation;
    private TextView forgotPinText;
    private FrameLayout confirmOverlay;
    int screenWidth;
    private RelativeLayout storeLayout;
    private LocationSettingsRequest.Builder settingsRequestBuilder;
    private RelativeLayout pumpStatusPanel;
    private LocationManager locationManager;
    private TextView confirmTitleText;
    private FrameLayout pumpStatusOverlay;
    private ImageView pumpStatusImage;
    private TextView pumpStatusText;
    private LocationListener networkListener;
    TransactionResult transactionResult;
    Receipt receipt;
    private RelativeLayout confirmPanel;
    private RelativeLayout pumpStatusHeader;
    private TextView pumpLabelText;
    private RelativeLayout confirmHeader;
    private TextView pinLabelText;
    private String pin;
    private String pumpNumber;
    private FrameLayout receiptOverlay;
    private TextView confirmYesButton;
    private ImageView receiptCloseIcon;
    private TextView loginButton;
    private TextView fuelAmountText;
    private TextView activatePumpButton;
    private LinearLayout pinLayout;
    private RelativeLayout receiptPanel;
    private TextView receiptTitleText;
    private RelativeLayout receiptHeader;
    private LinearLayout pumpLayout;
    private TextView pinHintText;
    private PendingResult<LocationSettingsResult> settingsResult;
    private TextView storeAddressText;
    private TextView noStoresText;
    /**
     * Built once by connectGoogleApiClient during onCreate. onResume reconnects it and onDestroy
     * disconnects it, and both assume onCreate has already built it.
     */
    private GoogleApiClient googleApiClient;
    boolean viewsInflated = false;
    int locationInterval = 10000;
    Boolean requestInProgress = false;
    /**
     * Re-evaluates the activate button after every edit of the text it is attached to. The before
     * and during callbacks do nothing, so the button only reflects finished edits.
     */
    private TextWatcher pumpNumberWatcher = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable editable) {
            PumpActivity.refreshActivateButton(PumpActivity.this);
        }

        @Override
        public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence sequence, int start, int before, int count) {}
    };

    static {
        DEFAULT_VALUE = 39;
        TAG = PumpActivity.class.getSimpleName();
        LOCATION_PERMISSIONS = new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};
    }

    /**
     * Forwards to updateActivateButton on the given activity; the watcher calls it with its
     * enclosing activity.
     */
    static void refreshActivateButton(PumpActivity activity) {
        activity.updateActivateButton();
    }

    /**
     * Runs two cached checks, then builds the screen. Each check reuses its last result if that
     * result is recent enough; otherwise it recomputes with the application context and stamps the
     * time. A mismatch between expected and actual throws before super.onCreate, so no layout is
     * set. After the checks the order matters: preferences and the service object exist before
     * initViews, and views must be bound before resizeViews, applyFonts and setClickListeners
     * touch them.
     */
    @Override
    public void onCreate(Bundle bundle) {
        try {
            // Integrity checks run before the activity is set up
            long lastCheck = StartupCheck.lastCheckTime;
            startupCheck: {
                StartupCheckResult result;
                // A lastCheckTime of -1 means no earlier run. Otherwise the cached result is
                // reused while elapsedRealtime is at most 1959 ms past the stamp: stamped at 10000
                // and checked at 11500, it is reused; checked at 12000, it is recomputed.
                if (lastCheck != -1L && lastCheck + 1959L >= android.os.SystemClock.elapsedRealtime()) {
                    result = StartupCheck.lastResult;
                } else {
                    // If no base context is attached yet, a Context is fetched through a class and
                    // a static method whose names decodeString builds from STRING_TABLE entry 8.
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] table = PumpActivity.STRING_TABLE;
                        byte seed = (byte) table[8];
                        java.lang.Class<?> contextSource = java.lang.Class.forName(decodeString(seed, (byte) (seed - 1), (byte) table[8]));
                        byte[] sameTable = PumpActivity.STRING_TABLE;
                        byte lengthSeed = (byte) (sameTable[8] - 1);
                        byte valueSeed = (byte) sameTable[8];
                        baseContext = (Context) contextSource.getMethod(decodeString(lengthSeed, valueSeed, (byte) (valueSeed - 1)))
                                .invoke(null, (java.lang.Object[]) null);
                    }
                    // Only the application context goes to the check. If none can be obtained, the
                    // labelled block is left and this check is skipped for this call, rather than
                    // failing.
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break startupCheck;
                    }
                    // The activity's hashCode goes to the check. The result and the time are
                    // cached in static fields, so any activity created within the window reuses
                    // them.
                    result = StartupCheck.run(baseContext, hashCode());
                    StartupCheck.lastResult = result;
                    StartupCheck.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = result.getExpected();
                int actual = result.getActual();
                // Actual differing from expected builds a report and aborts creation; the thrown
                // message is the actual value.
                if (actual != expected) {
                    new CheckFailureReport(actual, expected, CheckType.STARTUP);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            // Same pattern as the first check, with a 1923 ms window and ConfigCache, and an extra
            // argument of 4 passed to run.
            long lastConfigCheck = ConfigCache.lastCheckTime;
            configCheck: {
                ConfigResult result;
                if (lastConfigCheck != -1L && lastConfigCheck + 1923L >= android.os.SystemClock.elapsedRealtime()) {
                    result = ConfigCache.lastResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] table = PumpActivity.STRING_TABLE;
                        byte seed = (byte) table[8];
                        java.lang.Class<?> contextSource = java.lang.Class.forName(decodeString(seed, (byte) (seed - 1), (byte) table[8]));
                        byte[] sameTable = PumpActivity.STRING_TABLE;
                        byte lengthSeed = (byte) (sameTable[8] - 1);
                        byte valueSeed = (byte) sameTable[8];
                        baseContext = (Context) contextSource.getMethod(decodeString(lengthSeed, valueSeed, (byte) (valueSeed - 1)))
                                .invoke(null, (java.lang.Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break configCheck;
                    }
                    result = ConfigCache.run(baseContext, hashCode(), 4);
                    ConfigCache.lastResult = result;
                    ConfigCache.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = result.getExpected();
                int actual = result.getActual();
                // On a mismatch, the two detail strings from the result are added to the report
                // along with the CONFIG type before the throw.
                if (actual != expected) {
                    List<String> details = new ArrayList<>();
                    details.add(result.getDetail());
                    details.add(result.getExtraDetail());
                    new CheckFailureReport(actual, expected, CheckType.CONFIG, details);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            // Base setup and the layout run only after both checks pass.
            super.onCreate(bundle);
            setContentView(R.layout.activity_pump);
            // Preferences are created here and shared by every later step; the stored screen
            // dimensions drive resizeViews.
            screenWidth = (preferences = new PreferencesStore(this))
                    .getInt("ScreenWidth");
            screenHeight = preferences.getInt("ScreenHeight");
            // The manager is fetched by the literal service name location and kept for registering
            // and removing listeners.
            locationManager = (LocationManager) getSystemService("location");
            String simpleName = getClass().getSimpleName();
            java.lang.Object instance;
            // A class is looked up from HiddenClassRegistry with three computed keys and
            // constructed through its (Context, AuthCallback, String) constructor. It gets this
            // activity twice and the activity's simple class name, so the object can call back
            // into onSuccess and onError here.
            try {
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = simpleName;
                args[1] = this;
                args[0] = this;
                // The trimmed length of an empty string is 0, so the first lookup key is 4.
                int index = TextUtils.getTrimmedLength("") + 4;
                long threadTime = android.os.SystemClock.currentThreadTimeMillis();
                instance = ((java.lang.Class) HiddenClassRegistry.lookup(index,
                        (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 23415),
                        TextUtils.indexOf("", "", 0) + 36))
                        .getDeclaredConstructor(Context.class, AuthCallback.class, String.class).newInstance(args);
            } catch (Throwable e) {
                // Failures inside reflectively invoked code arrive wrapped, for example as
                // InvocationTargetException. Rethrowing the cause lets the original exception
                // surface, and a failure of the lookup itself has no cause, so it is rethrown as
                // is. Every reflective call in this class uses the same unwrapping.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            serviceInstance = instance;
            // stores starts empty, so the activate click reports no store until a find-stores
            // reply fills it.
            stores = new ArrayList<>();
            initViews();
            resizeViews();
            applyFonts();
            setClickListeners();
            // Starts location setup. onConnected later asks for any location permission that is
            // still missing.
            connectGoogleApiClient();
        } catch (Throwable thrown) {
            // sneakyThrow rethrows whatever was caught, checked or not, without wrapping it, so
            // onCreate needs no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Binds every view field from activity_pump and sets the starting state: the header title text
     * and colour, the back icon hidden, the action icon shown and the PIN panel visible. An id
     * missing from the layout leaves its field null, and the later resize or listener step then
     * fails on it.
     */
    private void initViews() {
        headerLayout = (RelativeLayout) findViewById(R.id.header_layout);
        headerBackIcon = (ImageView) findViewById(R.id.header_back_icon);
        headerTitleText = (TextView) findViewById(R.id.header_title_text);
        headerLogoImage = (ImageView) findViewById(R.id.header_logo_image);
        headerSubtitleText = (TextView) findViewById(R.id.header_subtitle_text);
        headerSecondaryIcon = (ImageView) findViewById(R.id.header_secondary_icon);
        headerActionIcon = (ImageView) findViewById(R.id.header_action_icon);
        pinLayout = (LinearLayout) findViewById(R.id.pin_layout);
        pinLabelText = (TextView) findViewById(R.id.pin_label_text);
        forgotPinText = (TextView) findViewById(R.id.forgot_pin_text);
        pinHintText = (TextView) findViewById(R.id.pin_hint_text);
        pinInput = (EditText) findViewById(R.id.pin_input);
        loginButton = (TextView) findViewById(R.id.login_button);
        pumpLayout = (LinearLayout) findViewById(R.id.pump_layout);
        storeLayout = (RelativeLayout) findViewById(R.id.store_layout);
        noStoresLayout = (RelativeLayout) findViewById(R.id.no_stores_layout);
        storeIcon = (ImageView) findViewById(R.id.store_icon);
        storeCodeText = (TextView) findViewById(R.id.store_code_text);
        storeAddressText = (TextView) findViewById(R.id.store_address_text);
        changeStoreButton = (TextView) findViewById(R.id.change_store_button);
        noStoresText = (TextView) findViewById(R.id.no_stores_text);
        pumpLabelText = (TextView) findViewById(R.id.pump_label_text);
        pumpNumberInput = (EditText) findViewById(R.id.pump_number_input);
        activatePumpButton = (TextView) findViewById(R.id.activate_pump_button);
        receiptOverlay = (FrameLayout) findViewById(R.id.receipt_overlay);
        pumpStatusOverlay = (FrameLayout) findViewById(R.id.pump_status_overlay);
        confirmOverlay = (FrameLayout) findViewById(R.id.confirm_overlay);
        receiptPanel = (RelativeLayout) findViewById(R.id.receipt_panel);
        pumpStatusPanel = (RelativeLayout) findViewById(R.id.pump_status_panel);
        confirmPanel = (RelativeLayout) findViewById(R.id.confirm_panel);
        receiptHeader = (RelativeLayout) findViewById(R.id.receipt_header);
        pumpStatusHeader = (RelativeLayout) findViewById(R.id.pump_status_header);
        confirmHeader = (RelativeLayout) findViewById(R.id.confirm_header);
        receiptLabelText = (TextView) findViewById(R.id.receipt_label_text);
        statusTitleText = (TextView) findViewById(R.id.status_title_text);
        confirmTitleText = (TextView) findViewById(R.id.confirm_title_text);
        receiptCloseIcon = (ImageView) findViewById(R.id.receipt_close_icon);
        pumpStatusCloseIcon = (ImageView) findViewById(R.id.pump_status_close_icon);
        confirmCloseIcon = (ImageView) findViewById(R.id.confirm_close_icon);
        receiptImage = (ImageView) findViewById(R.id.receipt_image);
        pumpStatusImage = (ImageView) findViewById(R.id.pump_status_image);
        receiptMessageText = (TextView) findViewById(R.id.receipt_message_text);
        pumpStatusText = (TextView) findViewById(R.id.pump_status_text);
        confirmMessageText = (TextView) findViewById(R.id.confirm_message_text);
        confirmAddressText = (TextView) findViewById(R.id.confirm_address_text);
        receiptTitleText = (TextView) findViewById(R.id.receipt_title_text);
        fuelAmountText = (TextView) findViewById(R.id.fuel_amount_text);
        receiptDoneButton = (TextView) findViewById(R.id.receipt_done_button);
        confirmYesButton = (TextView) findViewById(R.id.confirm_yes_button);
        confirmNoButton = (TextView) findViewById(R.id.confirm_no_button);
        bottomCard = (CardView) findViewById(R.id.bottom_card);
        // The flow starts at PIN entry; the pump panel is shown only after a successful auth
        // reply.
        headerTitleText.setText(getString(R.string.pump_title));
        headerTitleText.setTextColor(getResources().getColor(R.color.header_title));
        headerBackIcon.setVisibility(View.GONE);
        headerActionIcon.setVisibility(View.VISIBLE);
        pinLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Builds and connects the client only when googleApiClient is still null, so a second call
     * does nothing. connect returns at once; the outcome arrives later in onConnected or
     * onConnectionFailed.
     */
    private void connectGoogleApiClient() {
        if (googleApiClient == null) {
            (googleApiClient = new GoogleApiClient.Builder(this).addConnectionCallbacks(this).addOnConnectionFailedListener(this)
                    .addApi(LocationServices.API)
                    .build()).connect();
            // The settings check is queued straight after connect, without waiting for
            // onConnected.
            createLocationRequest();
        }
    }

    /**
     * Builds a high-accuracy request (priority 100) with a 10 s interval and a 2 s fastest
     * interval, wraps it in a settings request, and checks it against the device settings.
     */
    public void createLocationRequest() {
        (locationRequest = com.google.android.gms.location.LocationRequest.create())
                .setPriority(100);
        locationRequest.setInterval(10000L);
        locationRequest.setFastestInterval(2000L);
        settingsRequestBuilder = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest);
        checkLocationSettings();
    }

    /**
     * Checks the location settings. When the status code is 6 (resolution required), it opens the
     * system resolution dialog with request code 1, which onActivityResult then handles. Every
     * other status, success (0) included, needs no action here.
     */
    public void checkLocationSettings() {
        (settingsResult = LocationServices.SettingsApi.checkLocationSettings(googleApiClient, settingsRequestBuilder.build()))
                .setResultCallback(new ResultCallback<Result>() {
            @Override
            public void onResult(Result e) {
                handleSettingsResult((LocationSettingsResult) e);
            }

            public void handleSettingsResult(LocationSettingsResult info) {
                com.google.android.gms.common.api.Status status = info.getStatus();
                int statusCode = status.getStatusCode();
                if (statusCode != 0 && statusCode == 6) {
                    try {
                        // A failed launch is only logged, and location stays off until the user
                        // turns it on elsewhere.
                        status.startResolutionForResult(PumpActivity.this, 1);
                    } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Returns true only when the GPS provider is on and both location permissions are granted. If
     * the manager cannot be obtained, the provider test is skipped and the answer rests on
     * permissions alone. A checkSelfPermission result of 0 means granted.
     */
    private boolean hasGpsAndPermissions() {
        LocationManager systemService = (LocationManager) getSystemService("location");
        if (systemService != null && !systemService.isProviderEnabled("gps")) {
            return false;
        }
        String[] permissions = PumpActivity.LOCATION_PERMISSIONS;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Asks only for the permissions not yet granted, under request code 2. When both are already
     * held, no request is made, so onRequestPermissionsResult does not run.
     */
    private void requestLocationPermissions() {
        List list = new ArrayList<>();
        for (String permission : LOCATION_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(this, permission) != 0) {
                list.add(permission);
            }
        }
        if (!list.isEmpty()) {
            ActivityCompat.requestPermissions(this, (String[]) list.toArray(new String[list.size()]), 2);
        }
    }

    /**
     * Builds a one-shot listener. On its first fix it removes both registered listeners, stores
     * the location on the activity and passes the application context and the coordinates to a
     * static read method. The removal covers GPS and network alike, so whichever provider reports
     * first ends updates for both.
     */
    private LocationListener createLocationListener() {
        PumpActivity activity = this;
        return new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                try {
                    // Updates are stopped before the reflective call, so a failure there does not
                    // leave updates running.
                    activity.removeLocationUpdates();
                    activity.currentLocation = location;
                    // A null fix is stored but not passed on.
                    if (activity.currentLocation != null) {
                        Context applicationContext = activity.getApplicationContext();
                        double latitude = activity.currentLocation.getLatitude();
                        double longitude = activity.currentLocation.getLongitude();
                        try {
                            java.lang.Object[] args = new java.lang.Object[3];
                            args[2] = longitude;
                            args[1] = latitude;
                            args[0] = applicationContext;
                            ((java.lang.Class) HiddenClassRegistry.lookup((ViewConfiguration.getPressedStateDuration()
                                    >> 16) + 4, (char) TextUtils.getOffsetAfter("", 0),
                                    44 - TextUtils.getOffsetAfter("", 0)))
                                    .getMethod("read", Context.class, double.class, double.class).invoke(null, args);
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

            @Override
            public void onProviderDisabled(String provider) {}

            @Override
            public void onProviderEnabled(String provider) {}

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {}

            // Local copy of the rethrow helper, so the listener can pass on checked throwables
            // from the reflective call without declaring them.
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
    }

    /**
     * Unregisters each listener that is set and nulls its field. Calling this twice, with nothing
     * registered or without a manager does nothing further.
     */
    private void removeLocationUpdates() {
        LocationManager locationManager = this.locationManager;
        if (locationManager != null) {
            LocationListener gpsListener = this.gpsListener;
            if (gpsListener != null) {
                locationManager.removeUpdates(gpsListener);
                this.gpsListener = null;
            }
            LocationListener networkListener = this.networkListener;
            if (networkListener != null) {
                this.locationManager.removeUpdates(networkListener);
                this.networkListener = null;
            }
        }
    }

    /**
     * Sends the PIN sign-in request. A static Boolean method given this context picks the path. On
     * true, it shows the progress dialog, builds the body from the stored email and the trimmed
     * PIN, and invokes write on serviceInstance. On false, it passes the no_connection text to a
     * static write(Activity, String, boolean). The dialog stays up until a reply handler hides it.
     */
    private void login() {
        try {
            boolean connected;
            try {
                java.lang.Object[] args = {this};
                connected = (Boolean) ((java.lang.Class) HiddenClassRegistry.lookup(4
                        - (ViewConfiguration.getJumpTapTimeout() >> 16), (char) (6452 - TextUtils.getTrimmedLength("")),
                        88 - android.text.AndroidCharacter.getMirror('0')))
                        .getMethod("MediaDescriptionCompat", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (connected) {
                showProgressDialog();
                // The email is not typed on this screen; it is read from the emailaddress
                // preference.
                email = preferences.getString("emailaddress");
                pin = pinInput.getText().toString().trim();
                JSONObject request = new JSONObject();
                try {
                    request.put("Email", email);
                    request.put("PIN", pin);
                    // MerchantID is the literal TEST. The display-card flag is always false, and
                    // the two card-number flags come from boolean resources.
                    request.put("MerchantID", "TEST");
                    request.put("ReturnDisplayCard", false);
                    request.put("ReturnPseudoCardNumber",
                            getResources().getBoolean(R.bool.return_pseudo_card_number));
                    request.put("ReturnLoyaltyCardNumber",
                            getResources().getBoolean(R.bool.return_loyalty_card_number));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The Boolean returned by write is unboxed and dropped; this method acts on no
                // result of its own.
                java.lang.Object service = serviceInstance;
                try {
                    java.lang.Object[] args = {request};
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    ((Boolean) ((java.lang.Class) HiddenClassRegistry.lookup((packedPositionForGroup < 0L
                            ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 4,
                            (char) (KeyEvent.getDeadChar(0, 0) + 23416), View.MeasureSpec.getSize(0) + 36))
                            .getMethod("write", JSONObject.class).invoke(service, args)).booleanValue();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                // On this path no request is sent and no progress dialog is shown.
                String message = getResources().getString(R.string.no_connection);
                try {
                    java.lang.Object[] args = new java.lang.Object[3];
                    args[2] = true;
                    args[1] = message;
                    args[0] = this;
                    int index = 4 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                    char key = (char) TextUtils.indexOf("", "");
                    float complexToFloat = TypedValue.complexToFloat(0);
                    ((java.lang.Class) HiddenClassRegistry.lookup(index, key,
                            44 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                            .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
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
     * Builds the store search body with MerchantID TEST, RangeMiles from the range_miles integer
     * resource, and the latitude and longitude of a Location returned by a static method given
     * this context. putOpt chains the fields, and a JSONException is logged and yields null.
     */
    private JSONObject buildFindStoresRequest() {
        try {
            Location location;
            try {
                java.lang.Object[] args = {this};
                location = (Location) ((java.lang.Class) HiddenClassRegistry.lookup((android.os.Process.getThreadPriority(0)
                        + 20 >> 6) + 4, (char) (-1 - ExpandableListView.getPackedPositionChild(0L)),
                        Color.green(0) + 44)).getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                return new JSONObject().putOpt("MerchantID", "TEST")
                        .putOpt("RangeMiles", getResources().getInteger(R.integer.range_miles))
                        .putOpt("SourceLatitude", location.getLatitude())
                        .putOpt("SourceLongitude", location.getLongitude());
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sends the search body to the method named MediaBrowserCompat$CustomActionResultReceiver on
     * serviceInstance. A FindStoresTag reply reaching onSuccess first hides the progress dialog
     * opened by login, then goes to handleFindStoresResponse.
     */
    private void findStores() {
        try {
            java.lang.Object service = serviceInstance;
            JSONObject request = buildFindStoresRequest();
            try {
                java.lang.Object[] args = {request};
                int index = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 4;
                float length = PointF.length(0.0F, 0.0F);
                ((java.lang.Class) HiddenClassRegistry.lookup(index,
                        (char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 23416),
                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 36))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", JSONObject.class).invoke(service, args);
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
     * Parses the search reply with Gson. An error id of 0 with a non-empty list makes entry 0 the
     * chosen store: it is saved to preferences and, once the map fragment is ready, placed on the
     * map. An empty or null list, or a non-zero error id, hides the store panel and shows the
     * no-stores views; the error path also passes the reply's message to the static write.
     */
    private void handleFindStoresResponse(String response) {
        try {
            FindStoresResponse storesResponse = new Gson().fromJson(response, FindStoresResponse.class);
            if (storesResponse.getError().getId() == 0) {
                List<StoresItem> list = storesResponse.getStores();
                // stores is replaced even when the new list is empty or null, so an earlier list
                // does not survive a poor reply.
                stores = list;
                if (list != null && !list.isEmpty()) {
                    storeLayout.setVisibility(View.VISIBLE);
                    noStoresText.setVisibility(View.GONE);
                    // saveStore writes the preferences and refreshes the store texts before the
                    // map callback below runs.
                    saveStore(stores.get(0));
                    PumpActivity activity = this;
                    ((SupportMapFragment) getSupportFragmentManager()
                            .findFragmentById(R.id.map_fragment))
                            .getMapAsync(new OnMapReadyCallback() {
                        @Override
                        public void onMapReady(GoogleMap type) {
                            PumpActivity pumpActivity = activity;
                            pumpActivity.map = type;
                            pumpActivity.showStoreOnMap(java.lang.Double.valueOf(pumpActivity.stores.get(0)
                                    .getLatitude()),
                                    java.lang.Double.valueOf(activity.stores.get(0)
                                    .getLongitude()));
                        }
                    });
                } else {
                    storeLayout.setVisibility(View.GONE);
                    noStoresLayout.setVisibility(View.VISIBLE);
                    noStoresText.setVisibility(View.VISIBLE);
                }
            } else {
                // The service's own message is shown, then the same no-stores views as the
                // empty-list case are made visible.
                String message = storesResponse.getError().getMessage();
                try {
                    java.lang.Object[] args = new java.lang.Object[3];
                    args[2] = true;
                    args[1] = message;
                    args[0] = this;
                    int index = (android.os.Process.myTid() >> 22) + 4;
                    long threadTime = android.os.SystemClock.currentThreadTimeMillis();
                    ((java.lang.Class) HiddenClassRegistry.lookup(index,
                            (char) (1 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)),
                            Gravity.getAbsoluteGravity(0, 0) + 44))
                            .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                storeLayout.setVisibility(View.GONE);
                noStoresLayout.setVisibility(View.VISIBLE);
                noStoresText.setVisibility(View.VISIBLE);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Refreshes the store views from preferences. If both storelati and storelong are non-empty,
     * the map is centred on them once it is ready; if either is blank, the map is left alone. A
     * value that is not a number makes Double.valueOf throw.
     */
    private void updateStoreViews(String pumpNumber) {
        if (!preferences.getString("storelati").equalsIgnoreCase("")
                && !preferences.getString("storelong").equalsIgnoreCase("")) {
            java.lang.Double latitude = java.lang.Double.valueOf(preferences.getString("storelati"));
            java.lang.Double longitude = java.lang.Double.valueOf(preferences.getString("storelong"));
            PumpActivity activity = this;
            ((SupportMapFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.map_fragment))
                    .getMapAsync(new OnMapReadyCallback() {
                @Override
                public void onMapReady(GoogleMap type) {
                    PumpActivity pumpActivity = activity;
                    pumpActivity.map = type;
                    pumpActivity.showStoreOnMap(latitude,
                            longitude);
                }
            });
        }
        storeCodeText.setText(getResources().getString(R.string.store_prefix)
                + preferences.getString("storecode"));
        storeAddressText.setText(preferences.getString("storeAddress"));
        confirmAddressText.setText(preferences.getString("storeAddress"));
        // The prompt reads prompt text, pump number, " at ", store prefix, store code and "?".
        // Pump 7 at code 123 ends "7 at " plus the prefix and "123?". A null pump number puts the
        // word null there, and the activate click rebuilds the prompt before showing it.
        confirmMessageText.setText(getResources()
                .getString(R.string.activate_pump_prompt) + pumpNumber + " at "
                + getResources().getString(R.string.store_prefix)
                + preferences.getString("storecode") + "?");
    }

    /**
     * Stores the code, an address built as street, city and state joined by ", ", and the id as
     * text, then refreshes the views. A null store changes nothing. storelati and storelong are
     * not written here, so the refresh draws the map only if they were saved before.
     */
    public void saveStore(StoresItem store) {
        if (store != null) {
            String address = store.getStreet() + ", "
                    + store.getCity() + ", " + store.getState();
            preferences.putString("storecode", store.getStoreCode());
            preferences.putString("storeAddress", address);
            preferences.putString("storeid", String.valueOf(store.getStoreId()));
            updateStoreViews(null);
        }
    }

    /**
     * Sizes views as fixed fractions of the stored screen size, truncated to int. On a 1080 by
     * 1920 screen, the header is 172, the icons 93 with margins of 39, the side margin 53, the
     * vertical margin 57, the close icons 66, the status and receipt images 709, the confirm
     * buttons 333 wide with 34 padding, and the map 501 high.
     */
    private void resizeViews() {
        double height = screenHeight;
        int headerHeight = (int) (0.0899 * height);
        double width = screenWidth;
        int iconMargin = (int) (0.037 * width);
        int iconSize = (int) (0.0864 * width);
        int sideMargin = (int) (0.0494 * width);
        int buttonGap = (int) (0.0294 * width);
        int verticalMargin = (int) (0.0299 * height);
        int closeIconSize = (int) (0.0617 * width);
        int imageSize = (int) (0.6568 * width);
        int buttonPadding = (int) (0.032 * width);
        int buttonWidth = (int) (0.3086 * width);
        int mapHeight = (int) (height * 0.2612);
        int smallVertical = (int) (height * 0.0089);
        int smallHorizontal = (int) (width * 0.0153);
        // Each cast must match the view's parent layout type in activity_pump. Under a different
        // parent, getLayoutParams returns another class and the cast throws.
        LinearLayout.LayoutParams headerParams = (LinearLayout.LayoutParams) headerLayout.getLayoutParams();
        headerParams.height = headerHeight;
        headerLayout.setLayoutParams(headerParams);
        LinearLayout.LayoutParams actionIconParams = (LinearLayout.LayoutParams) headerActionIcon.getLayoutParams();
        actionIconParams.setMargins(iconMargin, 0, iconMargin, 0);
        actionIconParams.width = iconSize;
        actionIconParams.height = iconSize;
        headerActionIcon.setLayoutParams(actionIconParams);
        FrameLayout.LayoutParams receiptPanelParams = (FrameLayout.LayoutParams) receiptPanel.getLayoutParams();
        receiptPanelParams.setMargins(0, 0, 0, 0);
        receiptPanel.setLayoutParams(receiptPanelParams);
        RelativeLayout.LayoutParams receiptHeaderParams = (RelativeLayout.LayoutParams) receiptHeader.getLayoutParams();
        receiptHeaderParams.setMargins(sideMargin, verticalMargin, sideMargin, 0);
        receiptHeader.setLayoutParams(receiptHeaderParams);
        RelativeLayout.LayoutParams receiptCloseParams = (RelativeLayout.LayoutParams) receiptCloseIcon.getLayoutParams();
        receiptCloseParams.setMargins(0, 0, 0, 0);
        receiptCloseParams.width = closeIconSize;
        receiptCloseParams.height = closeIconSize;
        receiptCloseIcon.setLayoutParams(receiptCloseParams);
        RelativeLayout.LayoutParams receiptImageParams = (RelativeLayout.LayoutParams) receiptImage.getLayoutParams();
        // Multiplying by 1 keeps the vertical margin unchanged. textMargin doubles the side
        // margin, giving 106 in the 1080 by 1920 example.
        int bottomMargin = verticalMargin * 1;
        receiptImageParams.setMargins(0, 0, 0, bottomMargin);
        receiptImageParams.width = imageSize;
        receiptImageParams.height = imageSize;
        receiptImage.setLayoutParams(receiptImageParams);
        RelativeLayout.LayoutParams receiptTitleParams = (RelativeLayout.LayoutParams) receiptTitleText.getLayoutParams();
        int textMargin = sideMargin * 2;
        receiptTitleParams.setMargins(textMargin, 0, textMargin, bottomMargin);
        receiptTitleText.setLayoutParams(receiptTitleParams);
        RelativeLayout.LayoutParams fuelAmountParams = (RelativeLayout.LayoutParams) fuelAmountText.getLayoutParams();
        fuelAmountParams.setMargins(textMargin, 0, textMargin, 0);
        fuelAmountText.setLayoutParams(fuelAmountParams);
        RelativeLayout.LayoutParams receiptMessageParams = (RelativeLayout.LayoutParams) receiptMessageText.getLayoutParams();
        receiptMessageParams.setMargins(textMargin, 0, textMargin, bottomMargin);
        receiptMessageText.setLayoutParams(receiptMessageParams);
        RelativeLayout.LayoutParams doneButtonParams = (RelativeLayout.LayoutParams) receiptDoneButton.getLayoutParams();
        // The done button's margins are four small horizontal units and its height eight small
        // vertical units: 16 times 4 gives 64, and 17 times 8 gives 136 on 1080 by 1920.
        int doneButtonMargin = smallHorizontal * 4;
        doneButtonParams.setMargins(doneButtonMargin, 0, doneButtonMargin, 0);
        doneButtonParams.height = smallVertical * 8;
        receiptDoneButton.setLayoutParams(doneButtonParams);
        receiptDoneButton.setPadding(smallHorizontal, smallVertical, smallHorizontal, smallVertical);
        FrameLayout.LayoutParams pumpStatusPanelParams = (FrameLayout.LayoutParams) pumpStatusPanel.getLayoutParams();
        pumpStatusPanelParams.setMargins(0, 0, 0, 0);
        pumpStatusPanel.setLayoutParams(pumpStatusPanelParams);
        RelativeLayout.LayoutParams pumpStatusHeaderParams = (RelativeLayout.LayoutParams) pumpStatusHeader.getLayoutParams();
        pumpStatusHeaderParams.setMargins(sideMargin, verticalMargin, sideMargin, 0);
        pumpStatusHeader.setLayoutParams(pumpStatusHeaderParams);
        RelativeLayout.LayoutParams pumpStatusCloseParams = (RelativeLayout.LayoutParams) pumpStatusCloseIcon.getLayoutParams();
        pumpStatusCloseParams.setMargins(0, 0, 0, 0);
        pumpStatusCloseParams.width = closeIconSize;
        pumpStatusCloseParams.height = closeIconSize;
        pumpStatusCloseIcon.setLayoutParams(pumpStatusCloseParams);
        RelativeLayout.LayoutParams pumpStatusImageParams = (RelativeLayout.LayoutParams) pumpStatusImage.getLayoutParams();
        pumpStatusImageParams.setMargins(0, verticalMargin, 0, verticalMargin * 2);
        pumpStatusImageParams.width = imageSize;
        pumpStatusImageParams.height = imageSize;
        pumpStatusImage.setLayoutParams(pumpStatusImageParams);
        RelativeLayout.LayoutParams pumpStatusTextParams = (RelativeLayout.LayoutParams) pumpStatusText.getLayoutParams();
        pumpStatusTextParams.setMargins(textMargin, 0, textMargin, verticalMargin);
        pumpStatusText.setLayoutParams(pumpStatusTextParams);
        FrameLayout.LayoutParams confirmPanelParams = (FrameLayout.LayoutParams) confirmPanel.getLayoutParams();
        confirmPanelParams.setMargins(sideMargin, 0, sideMargin, 0);
        confirmPanel.setLayoutParams(confirmPanelParams);
        RelativeLayout.LayoutParams confirmHeaderParams = (RelativeLayout.LayoutParams) confirmHeader.getLayoutParams();
        confirmHeaderParams.setMargins(sideMargin, verticalMargin, sideMargin, 0);
        confirmHeader.setLayoutParams(confirmHeaderParams);
        RelativeLayout.LayoutParams confirmCloseParams = (RelativeLayout.LayoutParams) confirmCloseIcon.getLayoutParams();
        confirmCloseParams.setMargins(0, 0, 0, 0);
        confirmCloseParams.width = closeIconSize;
        confirmCloseParams.height = closeIconSize;
        confirmCloseIcon.setLayoutParams(confirmCloseParams);
        RelativeLayout.LayoutParams confirmMessageParams = (RelativeLayout.LayoutParams) confirmMessageText.getLayoutParams();
        confirmMessageParams.setMargins(textMargin, 0, textMargin, 0);
        confirmMessageText.setLayoutParams(confirmMessageParams);
        RelativeLayout.LayoutParams confirmAddressParams = (RelativeLayout.LayoutParams) confirmAddressText.getLayoutParams();
        confirmAddressParams.setMargins(textMargin, smallVertical, textMargin, 0);
        confirmAddressText.setLayoutParams(confirmAddressParams);
        LinearLayout.LayoutParams yesButtonParams = (LinearLayout.LayoutParams) confirmYesButton.getLayoutParams();
        // Half the vertical margin plus the margin, with integer division: 57 / 2 + 57 = 85.
        int buttonBottomMargin = verticalMargin / 2 + verticalMargin;
        yesButtonParams.setMargins(0, verticalMargin, buttonGap, buttonBottomMargin);
        // The yes button's width is kept in a local and reused, so both confirm buttons always get
        // the same width.
        int confirmButtonWidth = yesButtonParams.width = buttonWidth;
        confirmYesButton.setLayoutParams(yesButtonParams);
        confirmYesButton.setPadding(0, buttonPadding, 0, buttonPadding);
        LinearLayout.LayoutParams noButtonParams = (LinearLayout.LayoutParams) confirmNoButton.getLayoutParams();
        noButtonParams.setMargins(buttonGap, verticalMargin, 0, buttonBottomMargin);
        noButtonParams.width = confirmButtonWidth;
        confirmNoButton.setLayoutParams(noButtonParams);
        confirmNoButton.setPadding(0, buttonPadding, 0, buttonPadding);
        RelativeLayout.LayoutParams bottomCardParams = (RelativeLayout.LayoutParams) bottomCard.getLayoutParams();
        // The bottom card's side margins are four side margins, 212 on a 1080-wide screen.
        int cardMargin = sideMargin * 4;
        bottomCardParams.setMargins(cardMargin, verticalMargin, cardMargin, verticalMargin);
        bottomCard.setLayoutParams(bottomCardParams);
        // The map fragment must already have a view; if getView returned null, this would throw.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map_fragment);
        ViewGroup.LayoutParams mapParams = mapFragment.getView().getLayoutParams();
        mapParams.height = mapHeight;
        mapFragment.getView().setLayoutParams(mapParams);
    }

    /**
     * Reads two values from static fields of registry classes. It passes each value, with this
     * context and a view array, to a static IconCompatParcelizer method: the first goes with the
     * headings and buttons, the second with the inputs, labels and body texts.
     */
    private void applyFonts() {
        try {
            float length = PointF.length(0.0F, 0.0F);
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            java.lang.Object primaryFont = ((java.lang.Class) HiddenClassRegistry.lookup(4
                    - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                    (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1),
                    43 - ImageFormat.getBitsPerPixel(0))).getField("MediaBrowserCompat$ItemReceiver").get(null);
            // Putting a view in this array or in the second one decides which of the two values it
            // is handed with.
            View[] views = {headerTitleText, loginButton, activatePumpButton,
                    receiptLabelText, statusTitleText,
                    receiptDoneButton, receiptTitleText, fuelAmountText,
                    confirmYesButton, confirmNoButton, noStoresText};
            try {
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = views;
                args[1] = primaryFont;
                args[0] = this;
                float minVolume = AudioTrack.getMinVolume();
                ((java.lang.Class) HiddenClassRegistry.lookup(4
                        - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), (char) (-16777216 - Color.rgb(0, 0, 0)),
                        Color.rgb(0, 0, 0) + 16777260))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The second value comes from a field named MediaBrowserCompat$MediaItem on another
            // registry class.
            java.lang.Object secondaryFont = ((java.lang.Class) HiddenClassRegistry.lookup(3
                    - TextUtils.lastIndexOf("", '0', 0, 0), (char) (ImageFormat.getBitsPerPixel(0) + 1),
                    (ViewConfiguration.getPressedStateDuration() >> 16) + 44)).getField("MediaBrowserCompat$MediaItem")
                    .get(null);
            View[] secondaryViews = {pumpNumberInput, pumpLabelText, storeCodeText, storeAddressText,
                    pinInput, pinLabelText, forgotPinText,
                    confirmMessageText, confirmTitleText, pinHintText,
                    pumpStatusText, confirmAddressText};
            try {
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = secondaryViews;
                args[1] = secondaryFont;
                args[0] = this;
                ((java.lang.Class) HiddenClassRegistry.lookup(52
                        - android.text.AndroidCharacter.getMirror('0'), (char) Color.blue(0),
                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 44))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, View[].class).invoke(null, args);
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
     * Routes every tappable view to onClick, which branches on the view id. A view added here
     * needs a matching branch there, or its taps do nothing.
     */
    private void setClickListeners() {
        activatePumpButton.setOnClickListener(this);
        confirmYesButton.setOnClickListener(this);
        confirmNoButton.setOnClickListener(this);
        confirmCloseIcon.setOnClickListener(this);
        pumpStatusCloseIcon.setOnClickListener(this);
        receiptCloseIcon.setOnClickListener(this);
        receiptDoneButton.setOnClickListener(this);
        loginButton.setOnClickListener(this);
        changeStoreButton.setOnClickListener(this);
        headerActionIcon.setOnClickListener(this);
        forgotPinText.setOnClickListener(this);
    }

    /**
     * Handles the sign-in reply. An empty reply shows empty_response and hides the dialog, and
     * unparsable JSON does the same through a toast. An error id of 0 saves the token and session
     * id, swaps the PIN panel for the pump panel and starts the store search with the dialog still
     * showing. Any other id hides the dialog and passes the reply's message to the static write.
     */
    private void handleAuthTokenResponse(String response) {
        try {
            boolean empty = TextUtils.isEmpty(response);
            Boolean showDialog = true;
            if (!empty) {
                try {
                    (loyaltySession = LoyaltyResponseParser.parse(new JSONObject(response))).getError().getId();
                    if (loyaltySession.getError().getId() == 0) {
                        // The session id is saved as text through String.valueOf.
                        preferences.putString("token",
                                loyaltySession.getToken());
                        preferences.putString("sessionid",
                                String.valueOf(loyaltySession.getSessionId()));
                        // The PIN panel is hidden before the search, so a failed search leaves the
                        // user on the pump panel.
                        pinLayout.setVisibility(View.GONE);
                        pumpLayout.setVisibility(View.VISIBLE);
                        findStores();
                    } else {
                        hideProgressDialog();
                        String message = loyaltySession.getError().getMessage();
                        try {
                            java.lang.Object[] args = new java.lang.Object[3];
                            args[2] = showDialog;
                            args[1] = message;
                            args[0] = this;
                            ((java.lang.Class) HiddenClassRegistry.lookup(View.resolveSizeAndState(0, 0,
                                    0) + 4, (char) (ViewConfiguration.getTouchSlop() >> 8),
                                    KeyEvent.keyCodeFromString("") + 44))
                                    .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    hideProgressDialog();
                    Toast.makeText(getApplicationContext(), getString(R.string.empty_response), Toast.LENGTH_SHORT).show();
                }
            } else {
                String message = getResources().getString(R.string.empty_response);
                try {
                    java.lang.Object[] args = new java.lang.Object[3];
                    args[2] = showDialog;
                    args[1] = message;
                    args[0] = this;
                    int index = KeyEvent.normalizeMetaState(0) + 4;
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    ((java.lang.Class) HiddenClassRegistry.lookup(index,
                            (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                            (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 44))
                            .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                hideProgressDialog();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Other request codes and a declined dialog are only passed on to super.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Request code 1 comes from the settings resolution. Once the user accepts, any
        // permissions still missing are requested.
        if (1 == requestCode && Activity.RESULT_OK == resultCode && !hasGpsAndPermissions()) {
            requestLocationPermissions();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        try {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            // Request code 2 matches requestLocationPermissions. The first result is checked, and
            // fine permission must also be held, since GPS updates need it. The first entry
            // follows LOCATION_PERMISSIONS order, so it is the coarse permission
            // whenever coarse was among those missing.
            if (2 == requestCode && grantResults.length > 0 && grantResults[0] == 0
                    && ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == 0) {
                // The starting location comes from a static method given this context and the
                // location manager. It may be null and is stored as it is.
                LocationManager locationManager = this.locationManager;
                Location location;
                try {
                    java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = locationManager;
                    args[0] = this;
                    int index = 4 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    char key = (char) (-1 - android.os.Process.getGidForName(""));
                    long threadTime = android.os.SystemClock.currentThreadTimeMillis();
                    location = (Location) ((java.lang.Class) HiddenClassRegistry.lookup(index, key,
                            (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 43))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                            LocationManager.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                this.currentLocation = location;
                // GPS updates are requested with 0 ms and 0 m, so every fix is delivered. The
                // first fix makes the listener remove all updates.
                LocationListener listener = gpsListener = createLocationListener();
                this.locationManager.requestLocationUpdates("gps", 0L, 0.0F, listener);
                Location currentLocation = this.currentLocation;
                boolean needsNetwork;
                try {
                    java.lang.Object[] args = {currentLocation};
                    // A static write(Location) method decides from the starting location whether
                    // network updates are added as well.
                    needsNetwork = (Boolean) ((java.lang.Class) HiddenClassRegistry.lookup(TextUtils.getOffsetBefore("",
                            0) + 4, (char) TextUtils.indexOf("", "", 0),
                            44 - (ViewConfiguration.getScrollDefaultDelay() >> 16))).getMethod("write", Location.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // On true, the stored location is cleared, the GPS registration is renewed with
                // the same listener (which replaces it rather than adding a second one), and a
                // separate network listener is registered. The first fix from either provider then
                // removes both.
                if (needsNetwork) {
                    this.currentLocation = null;
                    this.locationManager.requestLocationUpdates("gps", 0L, 0.0F, gpsListener);
                    LocationListener networkLocationListener = networkListener = createLocationListener();
                    this.locationManager.requestLocationUpdates("network", 0L, 0.0F, networkLocationListener);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Branches on the tapped view's id; ids with no branch are ignored. Every refusal message goes
     * through the static write(Activity, String, boolean) with true.
     */
    @Override
    public void onClick(View view) {
        try {
            int id = view.getId();
            int activateId = R.id.activate_pump_button;
            Boolean showDialog = true;
            if (id == activateId) {
                // A blank pump number is refused before the store list is checked, and spaces
                // alone count as blank.
                if (TextUtils.isEmpty(pumpNumberInput.getText().toString().trim())) {
                    String message = getResources().getString(R.string.enter_pump_number);
                    try {
                        java.lang.Object[] args = new java.lang.Object[3];
                        args[2] = showDialog;
                        args[1] = message;
                        args[0] = this;
                        int index = 3 - ImageFormat.getBitsPerPixel(0);
                        char key = (char) KeyEvent.getDeadChar(0, 0);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        ((java.lang.Class) HiddenClassRegistry.lookup(index, key,
                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 43))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    List<StoresItem> stores = this.stores;
                    // At least one store must be loaded. The prompt is then rebuilt with the
                    // trimmed pump number, and the confirm panel is shown.
                    if (stores != null && !stores.isEmpty()) {
                        updateStoreViews(pumpNumberInput.getText().toString().trim());
                        confirmOverlay.setVisibility(View.VISIBLE);
                    } else {
                        String message = getResources().getString(R.string.no_store_selected);
                        try {
                            java.lang.Object[] args = new java.lang.Object[3];
                            args[2] = showDialog;
                            args[1] = message;
                            args[0] = this;
                            int index = 52 - android.text.AndroidCharacter.getMirror('0');
                            char key = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            ((java.lang.Class) HiddenClassRegistry.lookup(index, key,
                                    45 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))
                                    .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                }
            } else if (id == R.id.confirm_yes_button) {
                // Yes closes the panel and sends the activation; no and the close icon only close
                // it.
                confirmOverlay.setVisibility(View.GONE);
                activatePump();
            } else if (id == R.id.confirm_no_button) {
                confirmOverlay.setVisibility(View.GONE);
            } else if (id == R.id.confirm_close_icon) {
                confirmOverlay.setVisibility(View.GONE);
            } else if (id == R.id.pump_status_close_icon) {
                // Closing the status panel clears both inputs, so the next attempt starts empty.
                pinInput.getText().clear();
                pumpNumberInput.getText().clear();
                pumpStatusOverlay.setVisibility(View.GONE);
            } else if (id == R.id.receipt_done_button) {
                // Done hides the receipt and hands this activity to a static write(Activity). The
                // header action icon does the same with another registry class.
                receiptOverlay.setVisibility(View.GONE);
                try {
                    java.lang.Object[] args = {this};
                    ((java.lang.Class) HiddenClassRegistry.lookup(4
                            - (ViewConfiguration.getPressedStateDuration() >> 16),
                            (char) (6451 - android.os.Process.getGidForName("")), 40 - Color.alpha(0)))
                            .getMethod("write", Activity.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else if (id == R.id.login_button) {
                // Location counts as ready when GPS or network is on and fine permission is held.
                // This is looser than hasGpsAndPermissions, which needs GPS. The PIN check runs
                // first, so an empty PIN reports enter_pin even when location is off.
                int locationReady = isLocationEnabled() && ContextCompat.checkSelfPermission(this,
                        "android.permission.ACCESS_FINE_LOCATION") == 0 ? 1 : 0;
                if (TextUtils.isEmpty(pinInput.getText().toString().trim())) {
                    String message = getResources().getString(R.string.enter_pin);
                    try {
                        java.lang.Object[] args = new java.lang.Object[3];
                        args[2] = showDialog;
                        args[1] = message;
                        args[0] = this;
                        int index = (ViewConfiguration.getPressedStateDuration() >> 16) + 4;
                        char key = (char) Color.argb(0, 0, 0, 0);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        ((java.lang.Class) HiddenClassRegistry.lookup(index, key,
                                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 43))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else if (locationReady == 0) {
                    String message = getResources().getString(R.string.enable_location);
                    try {
                        java.lang.Object[] args = new java.lang.Object[3];
                        args[2] = showDialog;
                        args[1] = message;
                        args[0] = this;
                        ((java.lang.Class) HiddenClassRegistry.lookup(View.combineMeasuredStates(0, 0) + 4,
                                (char) (android.os.Process.getGidForName("") + 1),
                                43 - ExpandableListView.getPackedPositionChild(0L)))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    login();
                }
            } else if (id == R.id.change_store_button) {
                Intent intent = new Intent(this, StoreSearchActivity.class);
                // The list is cast to Serializable for the extra, and that cast throws at run time
                // if its class is not Serializable. A null list is passed as null.
                intent.putExtra("storeData", (Serializable) this.stores);
                startActivity(intent);
            } else if (id == R.id.header_action_icon) {
                try {
                    java.lang.Object[] args = {this};
                    int index = 4 - (ViewConfiguration.getScrollBarSize() >> 8);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    float maxVolume = AudioTrack.getMaxVolume();
                    ((java.lang.Class) HiddenClassRegistry.lookup(index,
                            (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                            45 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                            .getMethod("write", Activity.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else if (id == R.id.forgot_pin_text) {
                Intent intent = new Intent(this, WebFrameActivity.class);
                intent.putExtra("iFrame", "fromReset");
                startActivity(intent);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Maps each reply tag to an action and routes it: 0 is the auth token, 1 the store search
     * (which first hides the dialog), 2 the activation, 3 the transaction result and 4 the
     * receipt. Result and receipt replies are dropped once the activity is finishing or destroyed,
     * which also ends the result polling; the other replies are handled regardless. An unknown tag
     * gets -1, and nothing happens.
     */
    @Override
    public <T> void onSuccess(T response, String tag) {
        int action;
        switch (tag) {
            case "GetTransactionReceipt_tag":
                action = 4;
                break;
            case "FindStoresTag":
                action = 1;
                break;
            case "GetAuthToken_tag":
                action = 0;
                break;
            case "GetTransactionResultEx_tag":
                action = 3;
                break;
            case "ActivateStorePump_tag":
                action = 2;
                break;
            default:
                action = -1;
                break;
        }
        // Each handler receives the reply's toString, so any reply type works as long as its text
        // is the JSON expected.
        if (action != 0) {
            if (action != 1) {
                if (action != 2) {
                    if (action != 3) {
                        if (action == 4 && !isFinishing() && !isDestroyed()) {
                            handleReceiptResponse(response.toString());
                        }
                    } else if (!isFinishing() && !isDestroyed()) {
                        handleTransactionResultResponse(response.toString());
                    }
                } else {
                    handleActivatePumpResponse(response.toString());
                }
            } else {
                hideProgressDialog();
                handleFindStoresResponse(response.toString());
            }
        } else {
            handleAuthTokenResponse(response.toString());
        }
    }

    /**
     * An error id of 0 with non-null data starts polling for the transaction result, returns the
     * pump panel to the PIN panel and shows the status panel. Otherwise the reply's message, or
     * empty_response for an empty reply, is shown. Every path ends at the final
     * hideProgressDialog, so the dialog is dismissed on success too.
     */
    private void handleActivatePumpResponse(String response) {
        try {
            boolean empty = TextUtils.isEmpty(response);
            Boolean showDialog = true;
            if (!empty) {
                try {
                    (pumpResponse = ResponseParser.parse(new JSONObject(response))).getError().getId();
                    pumpResponse.getData();
                    if (pumpResponse.getError().getId() == 0
                            && pumpResponse.getData() != null) {
                        // The first result request is sent before the panels change.
                        requestTransactionResult();
                        pumpLayout.setVisibility(View.GONE);
                        pinLayout.setVisibility(View.VISIBLE);
                        pumpStatusOverlay.setVisibility(View.VISIBLE);
                    } else {
                        hideProgressDialog();
                        String message = pumpResponse.getError().getMessage();
                        try {
                            java.lang.Object[] args = new java.lang.Object[3];
                            args[2] = showDialog;
                            args[1] = message;
                            args[0] = this;
                            ((java.lang.Class) HiddenClassRegistry.lookup(TextUtils.indexOf("", '0') + 5,
                                    (char) ExpandableListView.getPackedPositionGroup(0L),
                                    44 - (KeyEvent.getMaxKeyCode() >> 16)))
                                    .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    hideProgressDialog();
                    Toast.makeText(getApplicationContext(), getString(R.string.empty_response), Toast.LENGTH_SHORT).show();
                }
            } else {
                String message = getResources().getString(R.string.empty_response);
                try {
                    java.lang.Object[] args = new java.lang.Object[3];
                    args[2] = showDialog;
                    args[1] = message;
                    args[0] = this;
                    ((java.lang.Class) HiddenClassRegistry.lookup(4
                            - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                            (char) ExpandableListView.getPackedPositionGroup(0L), ImageFormat.getBitsPerPixel(0) + 45))
                            .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Runs after every branch above, including the paths that already hid the dialog; a
            // second hide does nothing.
            hideProgressDialog();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Polls until the transaction finishes. With an error id of 0, status 2 swaps the status panel
     * for the receipt panel and asks for the receipt, status 1 asks for the result again, and any
     * other status stops. An empty reply, bad JSON, a missing TransactionResult, or a missing or
     * non-zero Error stops polling without any message.
     */
    private void handleTransactionResultResponse(String response) {
        if (!TextUtils.isEmpty(response)) {
            JSONObject object = null;
            try {
                object = new JSONObject(response);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (object != null) {
                JSONObject error = object.optJSONObject("Error");
                if (error != null) {
                    error.optInt("ID");
                    error.optString("Message");
                }
                // A missing TransactionResult returns before Gson runs.
                JSONObject result = object.optJSONObject("TransactionResult");
                if (result == null) {
                    return;
                }
                // The parsed result is kept in transactionResult, but only its status is used
                // here.
                long status = (transactionResult = new Gson().fromJson(result.toString(), TransactionResult.class))
                        .getStatus();
                // Each status 1 reply sends the next request at once; the only wait is the request
                // itself, whose body asks the service to wait on the response.
                if (error != null && error.optInt("ID") == 0 && 2L == status) {
                    pumpStatusOverlay.setVisibility(View.GONE);
                    pinLayout.setVisibility(View.VISIBLE);
                    receiptOverlay.setVisibility(View.VISIBLE);
                    requestTransactionReceipt();
                } else if (error != null && error.optInt("ID") == 0 && 1L == status) {
                    requestTransactionResult();
                }
            }
        }
    }

    /**
     * Shows the fuel amount from a receipt reply. The same Boolean check as login picks the path,
     * and false shows no_connection. A non-empty reply with an error id of 0 and receipt text gets
     * its amount extracted. Otherwise the Error message, or empty_response when there is none, is
     * shown. The dialog is hidden on every path where the check returned true.
     */
    private void handleReceiptResponse(String response) {
        try {
            boolean connected;
            try {
                java.lang.Object[] args = {this};
                int index = 4 - Color.alpha(0);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                connected = (Boolean) ((java.lang.Class) HiddenClassRegistry.lookup(index,
                        (char) (6452 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)),
                        40 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                        .getMethod("MediaDescriptionCompat", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (connected) {
                if (!TextUtils.isEmpty(response)) {
                    JSONObject object;
                    try {
                        object = new JSONObject(response);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // Read as a reply without an Error object, so the empty_response message shows.
                        object = new JSONObject();
                    }
                    if (object != null) {
                        JSONObject error = object.optJSONObject("Error");
                        if (error != null) {
                            error.optInt("ID");
                            error.optString("Message");
                        }
                        JSONObject receiptJson = object.optJSONObject("TransactionReceipt");
                        // A missing TransactionReceipt leaves receipt null, which leads to the
                        // message branch.
                        receipt = receiptJson == null ? null : new Gson().fromJson(receiptJson.toString(), Receipt.class);
                        if (error != null && error.optInt("ID") == 0 && receipt != null && receipt.getReceipt() != null) {
                            // All four line-break forms become <br />. The two-character pairs
                            // come first in the pattern, so each pair becomes a single tag rather
                            // than two.
                            String receiptText = receipt.getReceipt().replaceAll("(\r\n|\n\r|\r|\n)", "<br />");
                            int saleIndex = receiptText.indexOf("FUEL SALE");
                            if (saleIndex >= 0) {
                                // The amount follows the "FUEL SALE" label
                                int start = saleIndex + 9;
                                // Up to 11 characters after the 9-character label are taken and
                                // trimmed, and Math.min keeps a short tail in range. With FUEL
                                // SALE followed by five spaces and $25.00, start is 9 and the
                                // slice is exactly those 11 characters, which trims to $25.00.
                                String amount = receiptText.substring(start, Math.min(start + 11, receiptText.length())).trim();
                                // An amount of $0.00, compared without regard to case, leaves the
                                // earlier text in place.
                                if (!amount.equalsIgnoreCase("$0.00")) {
                                    fuelAmountText.setText(amount);
                                }
                            }
                        } else {
                            // Used both for a non-zero error id and for a reply that has no usable
                            // receipt.
                            hideProgressDialog();
                            String message = error != null ? error.optString("Message")
                                    : getResources().getString(R.string.empty_response);
                            try {
                                java.lang.Object[] args = new java.lang.Object[3];
                                args[2] = true;
                                args[1] = message;
                                args[0] = this;
                                ((java.lang.Class) HiddenClassRegistry.lookup((ViewConfiguration.getScrollBarFadeDuration()
                                        >> 16) + 4, (char) ExpandableListView.getPackedPositionType(0L),
                                        43 - MotionEvent.axisFromString("")))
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
                    }
                } else {
                    String message = getResources().getString(R.string.empty_response);
                    try {
                        java.lang.Object[] args = new java.lang.Object[3];
                        args[2] = true;
                        args[1] = message;
                        args[0] = this;
                        ((java.lang.Class) HiddenClassRegistry.lookup(TextUtils.getCapsMode("", 0, 0) + 4,
                                (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()),
                                44 - ExpandableListView.getPackedPositionType(0L)))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // This also hides the dialog after a successful receipt, since that branch does
                // not hide it itself.
                hideProgressDialog();
            } else {
                String message = getResources().getString(R.string.no_connection);
                try {
                    java.lang.Object[] args = new java.lang.Object[3];
                    args[2] = true;
                    args[1] = message;
                    args[0] = this;
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    ((java.lang.Class) HiddenClassRegistry.lookup(5
                            - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                            (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                            (ViewConfiguration.getJumpTapTimeout() >> 16) + 44))
                            .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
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
     * Any failure, whatever its tag, hides the dialog and passes the error's toString to the
     * static write. Because the tag is not used, a failed result request ends the polling.
     */
    @Override
    public void onError(java.lang.Object error, String tag) {
        try {
            hideProgressDialog();
            String message = error.toString();
            try {
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = true;
                args[1] = message;
                args[0] = this;
                ((java.lang.Class) HiddenClassRegistry.lookup(4
                        - (ViewConfiguration.getPressedStateDuration() >> 16),
                        (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 44))
                        .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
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
     * The activity is also a LocationListener, but here it only records the fix. The registrations
     * in onRequestPermissionsResult use listeners from createLocationListener instead.
     */
    @Override
    public void onLocationChanged(Location location) {
        this.currentLocation = location;
    }

    /**
     * Once the client connects, missing GPS or permissions lead to a permission request for
     * whatever is not granted. With both permissions held but GPS off, nothing is requested.
     */
    @Override
    public void onConnected(Bundle bundle) {
        if (!hasGpsAndPermissions()) {
            requestLocationPermissions();
        }
    }

    /**
     * Sends the pump activation. When the Boolean check passes, the dialog is shown and the body
     * holds MerchantID TEST, the session token and a Store object with the trimmed pump number,
     * the storeid preference and the store_id_set_by_gps flag. Without a loyaltySession the body
     * stays empty but is still sent. When the check fails, a short no_connection toast appears and
     * nothing is sent.
     */
    private void activatePump() {
        try {
            boolean connected;
            try {
                java.lang.Object[] args = {this};
                connected = (Boolean) ((java.lang.Class) HiddenClassRegistry.lookup(4
                        - Color.argb(0, 0, 0, 0), (char) (android.os.Process.getGidForName("") + 6453),
                        40 - Color.red(0))).getMethod("MediaDescriptionCompat", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (connected) {
                showProgressDialog();
                // The pump number is read again here rather than taken from the prompt, so an edit
                // made while the confirm panel was open is what gets sent.
                pumpNumber = pumpNumberInput.getText().toString().trim();
                JSONObject request = new JSONObject();
                JSONObject store = new JSONObject();
                try {
                    if (loyaltySession != null && pumpNumber != null) {
                        request.put("MerchantID", "TEST");
                        store.put("PumpID", pumpNumber);
                        // storeid is the value saveStore last wrote, as text.
                        store.put("StoreID", preferences.getString("storeid"));
                        store.put("IsStoreIDSetByGPS",
                                getResources().getBoolean(R.bool.store_id_set_by_gps));
                        request.put("Token", loyaltySession.getToken());
                        request.put("Store", store);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The request goes to the method named RemoteActionCompatParcelizer on
                // serviceInstance, and its Boolean result is dropped.
                java.lang.Object service = serviceInstance;
                try {
                    java.lang.Object[] args = {request};
                    ((Boolean) ((java.lang.Class) HiddenClassRegistry.lookup(4
                            - (ViewConfiguration.getJumpTapTimeout() >> 16),
                            (char) (TextUtils.lastIndexOf("", '0', 0) + 23417), Drawable.resolveOpacity(0, 0) + 36))
                            .getMethod("RemoteActionCompatParcelizer", JSONObject.class).invoke(service, args)).booleanValue();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                Toast.makeText(getApplicationContext(), getString(R.string.no_connection),
                        0).show();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Asks for the transaction result, with WaitOnResponse true and a Query holding the session id
     * and token. It is called first after a successful activation and again for each status 1
     * reply, so each reply drives the next request. No dialog is shown here.
     */
    private void requestTransactionResult() {
        try {
            boolean connected;
            try {
                java.lang.Object[] args = {this};
                connected = (Boolean) ((java.lang.Class) HiddenClassRegistry.lookup(4
                        - Gravity.getAbsoluteGravity(0, 0), (char) (View.MeasureSpec.getSize(0) + 6452),
                        ExpandableListView.getPackedPositionType(0L) + 40))
                        .getMethod("MediaDescriptionCompat", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (connected) {
                JSONObject request = new JSONObject();
                JSONObject query = new JSONObject();
                try {
                    if (loyaltySession != null) {
                        request.put("WaitOnResponse", true);
                        // Query is attached before it is filled; the request holds the same
                        // JSONObject, so the puts below still appear in the body.
                        request.put("Query", query);
                        query.put("SessionID", loyaltySession.getSessionId());
                        query.put("Token", loyaltySession.getToken());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                java.lang.Object service = serviceInstance;
                try {
                    java.lang.Object[] args = {request};
                    ((Boolean) ((java.lang.Class) HiddenClassRegistry.lookup(3
                            - TextUtils.lastIndexOf("", '0', 0),
                            (char) (android.text.AndroidCharacter.getMirror('0') + 23368),
                            (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 36))
                            .getMethod("MediaBrowserCompat$SearchResultReceiver", JSONObject.class).invoke(service, args))
                            .booleanValue();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                Toast.makeText(getApplicationContext(), getString(R.string.no_connection),
                        0).show();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same shape as the result request but without WaitOnResponse, and sent through the read
     * method on serviceInstance. It is called once, when the result reaches status 2.
     */
    private void requestTransactionReceipt() {
        try {
            boolean connected;
            try {
                java.lang.Object[] args = {this};
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                connected = (Boolean) ((java.lang.Class) HiddenClassRegistry.lookup((elapsedCpuTime
                        < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 3,
                        (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 6452),
                        40 - View.MeasureSpec.makeMeasureSpec(0, 0))).getMethod("MediaDescriptionCompat", Context.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (connected) {
                JSONObject request = new JSONObject();
                JSONObject query = new JSONObject();
                try {
                    if (loyaltySession != null) {
                        request.put("Query", query);
                        query.put("SessionID", loyaltySession.getSessionId());
                        query.put("Token", loyaltySession.getToken());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                java.lang.Object service = serviceInstance;
                try {
                    java.lang.Object[] args = {request};
                    ((Boolean) ((java.lang.Class) HiddenClassRegistry.lookup(View.combineMeasuredStates(0,
                            0) + 4, (char) (ExpandableListView.getPackedPositionChild(0L) + 23417),
                            (ViewConfiguration.getEdgeSlop() >> 16) + 36)).getMethod("read", JSONObject.class)
                            .invoke(service, args)).booleanValue();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                Toast.makeText(getApplicationContext(), getString(R.string.no_connection),
                        0).show();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Gets a Dialog from a static method given this context, stores it, and shows it unless the
     * activity is destroyed. Each call replaces progressDialog, so hideProgressDialog can only
     * dismiss the most recently created dialog.
     */
    private void showProgressDialog() {
        try {
            Dialog dialog;
            try {
                java.lang.Object[] args = {this};
                dialog = (Dialog) ((java.lang.Class) HiddenClassRegistry.lookup(4
                        - TextUtils.getOffsetAfter("", 0), (char) View.resolveSizeAndState(0, 0, 0), Color.blue(0) + 44))
                        .getMethod("ParcelableVolumeInfo", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            progressDialog = dialog;
            if (dialog != null && !isDestroyed()) {
                progressDialog.show();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Dismisses only a dialog that is showing; with no dialog, or on a second call, it does
     * nothing.
     */
    private void hideProgressDialog() {
        Dialog dialog = progressDialog;
        if (dialog != null && dialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Reconnects the client and refreshes the store views from preferences on every return to the
     * screen. When location is on and fine permission is held, it takes a location from a static
     * method and passes the coordinates with the application context to a static read; a null
     * location skips that call.
     */
    @Override
    public void onResume() {
        try {
            // Relies on onCreate having built the client; connect does nothing when the client is
            // already connected or connecting.
            googleApiClient.connect();
            updateStoreViews(null);
            if (isLocationEnabled()
                    && ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == 0) {
                LocationManager locationManager = this.locationManager;
                Location location;
                try {
                    java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = locationManager;
                    args[0] = this;
                    location = (Location) ((java.lang.Class) HiddenClassRegistry.lookup((ViewConfiguration.getLongPressTimeout()
                            >> 16) + 4, (char) (ExpandableListView.getPackedPositionChild(0L) + 1),
                            44 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                            LocationManager.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Overwrites any fix the listeners stored, including with null.
                currentLocation = location;
                if (location != null) {
                    Context applicationContext = getApplicationContext();
                    double latitude = currentLocation.getLatitude();
                    double longitude = currentLocation.getLongitude();
                    try {
                        java.lang.Object[] args = new java.lang.Object[3];
                        args[2] = longitude;
                        args[1] = latitude;
                        args[0] = applicationContext;
                        int index = 4 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        long sameTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        ((java.lang.Class) HiddenClassRegistry.lookup(index,
                                (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1),
                                (sameTimeout < 0L ? -1 : sameTimeout == 0L ? 0 : 1) + 43))
                                .getMethod("read", Context.class, double.class, double.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            // super.onResume runs last, after all the work above.
            super.onResume();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Location listeners are removed before the client disconnects and the activity goes away.
     */
    @Override
    public void onDestroy() {
        removeLocationUpdates();
        googleApiClient.disconnect();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Returns true when either the GPS or the network provider is on; a null manager gives false.
     */
    private boolean isLocationEnabled() {
        LocationManager systemService = (LocationManager) getSystemService("location");
        if (systemService != null) {
            boolean gpsEnabled = systemService.isProviderEnabled("gps");
            boolean networkEnabled = systemService.isProviderEnabled("network");
            if (gpsEnabled || networkEnabled) {
                return true;
            }
        }
        return false;
    }

    /**
     * Adds a marker at the given point, moves the camera there at zoom 15, and turns off the
     * my-location layer and all gestures, leaving a fixed preview. Any exception in these steps is
     * caught and logged, and steps finished before it stay applied.
     */
    public void showStoreOnMap(java.lang.Double latitude, java.lang.Double longitude) {
        try {
            map.addMarker(new MarkerOptions()
                    .position(new com.google.android.gms.maps.model.LatLng(latitude.doubleValue(),
                    longitude.doubleValue())));
            com.google.android.gms.maps.model.LatLng position = new com.google.android.gms.maps.model.LatLng(latitude, longitude);
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(position,
                    15.0F));
            GoogleMap googleMap = map;
            int i = 0;
            googleMap.setMyLocationEnabled(false);
            map.getUiSettings().setScrollGesturesEnabled(false);
            map.getUiSettings().setZoomGesturesEnabled(false);
            map.getUiSettings().setAllGesturesEnabled(false);
            // The view with id 1 inside the fragment's view is treated as a ViewGroup. If it is
            // missing or not a ViewGroup, the exception is caught below.
            View view = ((SupportMapFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.map_fragment)).getView()
                    .findViewById(1);
            // Hides the first two child views of the map's container
            for (; i < ((ViewGroup) view).getChildCount(); i++) {
                View childAt = ((ViewGroup) view).getChildAt(i);
                if (i == 0) {
                    childAt.setVisibility(View.GONE);
                }
                if (i == 1) {
                    childAt.setVisibility(View.GONE);
                }
            }
            // Returning true consumes marker taps, so the map's default reaction, such as an info
            // window or camera move, does not happen.
            map.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(Marker marker) {
                    return true;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Enables the activate button with the enabled background only when the trimmed pump number is
     * non-empty; spaces alone count as empty.
     */
    private void updateActivateButton() {
        if (TextUtils.isEmpty(pumpNumberInput.getText().toString().trim())) {
            activatePumpButton.setEnabled(false);
            activatePumpButton.setBackgroundResource(R.drawable.button_disabled);
        } else {
            activatePumpButton.setEnabled(true);
            activatePumpButton.setBackgroundResource(R.drawable.button_enabled);
        }
    }

    /**
     * Builds a string of lengthSeed * 8 + 18 bytes. The first byte is valueSeed * 2 + 97, and each
     * next byte adds the STRING_TABLE entry at a running index, minus 7. The index starts at 28 -
     * indexSeed * 25 and rises by one per byte: lengthSeed 0 gives 18 bytes, and indexSeed 1
     * starts at index 3. new String(bytes, 0) turns the low eight bits of each byte into one char.
     */
    private static String decodeString(byte lengthSeed, byte valueSeed, int indexSeed) {
        int value = valueSeed * 2 + 97;
        int length = lengthSeed * 8 + 18;
        int index = 28 - indexSeed * 25;
        byte[] table = PumpActivity.STRING_TABLE;
        byte[] chars = new byte[length];
        int last = length - 1;
        int position;
        if (table == null) {
            value = index + last - 7;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            // Each pass writes first and then checks for the end, so exactly length bytes are
            // filled and the table is read length - 1 times.
            chars[position] = (byte) value;
            index++;
            if (position == last) {
                return new String(chars, 0);
            }
            position++;
            value = value + table[index] - 7;
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {}

    /**
     * Runs a third cached check before the base context is attached, reusing a result younger than
     * 1926 ms. Without an application context, the context is attached with no check. On a
     * mismatch, a CheckFailureReport of the ATTACH type is created.
     */
    @Override
    public void attachBaseContext(Context context) {
        long lastCheck = AppState.lastCheckTime;
        AttachCheckResult result;
        if (lastCheck != -1L && lastCheck + 1926L >= android.os.SystemClock.elapsedRealtime()) {
            result = AppState.lastResult;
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
            // The check gets the application context, this hashCode, 32 and a CheckSeed. The
            // result and its time are cached in static AppState fields, in the same way as the
            // onCreate checks.
            result = AppState.run(applicationContext, hashCode(), 32, new CheckSeed(-59527807));
            AppState.lastResult = result;
            AppState.lastCheckTime = android.os.SystemClock.elapsedRealtime();
        }
        int expected = result.getExpected();
        int actual = result.getActual();
        if (actual != expected) {
            new CheckFailureReport(actual, expected, CheckType.ATTACH);
            int[] values = new int[actual];
            int last = actual - 1;
            values[last] = 1;
            Toast.makeText(null, values[actual * last % 2 - 1], 1).show();
        }
        super.attachBaseContext(context);
    }

    /**
     * A plain pass-through to the superclass, as are getBaseContext and getResources below.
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

    /**
     * The activity's own provider and status callbacks do nothing.
     */
    @Override
    public void onProviderDisabled(String provider) {}

    @Override
    public void onProviderEnabled(String provider) {}

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {}

    /**
     * Suspension is ignored here, and onResume calls connect again.
     */
    @Override
    public void onConnectionSuspended(int cause) {}

    /**
     * The unchecked cast to the inferred type lets any Throwable, checked ones included, be thrown
     * without a throws clause. Callers write throw sneakyThrow(t), so the compiler sees the
     * statement end control flow, though the method itself never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
