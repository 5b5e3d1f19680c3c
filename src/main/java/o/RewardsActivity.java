/*
 * Shows the rewards that can be applied to the basket whose id is stored under BasketID, and
 * drives the requests that load, remove, apply or redeem them. attachBaseContext and onCreate
 * first run cached integrity checks and stop start-up on a mismatch. onCreate then builds the
 * views, the service created by reflection, the text styling and the list, and setupList sends the
 * first load request. A click on the action button sends removals, a selection submit or the OD
 * redeem, and each answer comes back through onResponse or onResult. Those handlers refill the
 * list through handleSchemes or handleBasket, move on to the checkupsell step or open
 * BasketScreen, sharing selectedCount, pendingCount and pendingTag with the click handler.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.BasketScreen;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists the rewards that can be applied to the current basket. Requests go through service, and
 * their answers come back to onResponse and onResult keyed by a request tag. isOd chooses between
 * two request flows.
 */
@SuppressWarnings("ALL")
public class RewardsActivity extends BaseStoreActivity implements View.OnClickListener, ResponseCallback {

    /**
     * Pixel sizes from getScreenWidth and getScreenHeight, set in onCreate before layoutViews and
     * setupList read them; all sizes computed in layoutViews and the size arguments of the adapter
     * come from these two values.
     */
    int screenWidth, screenHeight;
    /**
     * Rows behind the adapter; this is the only list object ever assigned to the field, created in
     * onCreate and passed to the adapter in setupList, then cleared or appended to in place by
     * handleSchemes and handleBasket before notifyDataSetChanged.
     */
    ArrayList<Preferences> rewardItems;
    /**
     * Filled by handleSchemes with one SchemeParser result per scheme and cleared at the start of
     * handleSchemes and handleBasket; no other code in this class reads it.
     */
    ArrayList<TargetHolder> schemeItems;
    app.RewardsAdapter adapter;
    ImageView actionIcon, closeIcon, logoImage, iconImage;
    TextView titleText, infoText, emptyView;
    ExpandableListView rewardsList;
    Button actionButton;
    RelativeLayout headerLayout;
    LinearLayout footerLayout;
    private LinearLayout footerContainer;
    private RelativeLayout emptyContainer;
    /**
     * showProgress and hideProgress use loaderDialog only when both flags are true, and
     * progressDialog otherwise. hasCustomDialog comes from a reflective call in initViews and
     * useCustomDialog from the use_custom_dialog resource; neither changes afterwards, so show and
     * hide always pick the same dialog.
     */
    boolean hasCustomDialog;
    boolean useCustomDialog;
    /**
     * Built once in initViews and reused by each show; hideProgress dismisses it but keeps the
     * reference.
     */
    Dialog loaderDialog;
    /**
     * Created lazily by showProgress and set back to null whenever it is dismissed, either by
     * hideProgress or at the end of onResponse, so the next showProgress builds a fresh one.
     */
    private ProgressDialog progressDialog;
    /**
     * Reward ids as strings for each reward with a positive value that handleSchemes sees; this
     * class only ever appends to it.
     */
    ArrayList<String> checkableIds = new ArrayList<>();
    PreferencesStore preferences;
    /**
     * Sent as the second and third arguments of the non-OD load request in setupList; this class
     * never changes them from false and true.
     */
    Boolean optionA = false;
    Boolean optionB = true;
    /**
     * Taken from the last reward with a positive value in handleSchemes and sent by submitRequest
     * under membershipid; it stays 0 until such a reward has been parsed.
     */
    long membershipId;
    /**
     * The request object built by reflection in onCreate; each request method is invoked on it, so
     * it must exist before setupList, which may send the first request.
     */
    java.lang.Object service;
    /**
     * Read from the intent extra Basket in initViews and may be null; only handleBasket uses it,
     * and it checks for null before reading the basket's rewards.
     */
    private Cart basket;
    /**
     * selectedCount is the number of removal requests sent by the last click on the action button,
     * and pendingCount the number of their answers, success or failure, received so far;
     * submitIfReady compares the two, and each click resets both to 0.
     */
    private int selectedCount;
    private int pendingCount;
    private List<Component> pendingRequests = new ArrayList<>();
    /**
     * Names the OD flow that is waiting: setupList sets get_applicable_rewards_od and redeemOd
     * sets redeem_rewards_od. The get_auth_grant_tag answer reads it to decide which step follows,
     * and it stays empty in the non-OD flow.
     */
    private String pendingTag = "";

    /**
     * Static, so all instances share it; each onCreate overwrites it from the is_od resource
     * before setupList and onClick read it.
     */
    public static boolean isOd;
    /**
     * Byte table read only by decode; its entry at index 8 also supplies the seeds passed to
     * decode in onCreate.
     */
    public static final byte[] ENCODED_STRINGS = {60, -108, -77, 13, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24, -4, 20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6};
    public static final int DEFAULT_CODE = 175;

    /* ########################### OOP Lifecylcle methods #################################* */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Any throwable from the checks or the setup, checked or not, reaches the catch at the end
        // and goes through sneakyThrow, so onCreate rethrows it unchanged without declaring it.
        try {
            // Integrity checks: a mismatch is reported and start-up is aborted.
            long startupCheckTime = StartupCheck.lastRunTime;
            startupCheck:
            {
                StartupCheckResult startupResult;
                // A stored result is reused when its run was at most 1910 ms ago by
                // elapsedRealtime, and a lastRunTime of -1 forces a run. For example, a run at
                // 10000 ms is reused at 11500 ms because 10000 + 1910 = 11910 is not below it, but
                // at 12000 ms the check runs again.
                if (startupCheckTime != -1L && startupCheckTime + 1910L >= android.os.SystemClock.elapsedRealtime()) {
                    startupResult = StartupCheck.lastResult;
                } else {
                    Context baseContext = getBaseContext();
                    // With no base context attached yet, a context is fetched instead by invoking
                    // a no-argument static method, with a null receiver, on a class; decode
                    // supplies both the class name and the method name.
                    if (baseContext == null) {
                        byte[] data = RewardsActivity.ENCODED_STRINGS;
                        byte classSeed = (byte) (data[8] - 1);
                        java.lang.Class<?> contextSource = java.lang.Class.forName(decode(classSeed, (byte) classSeed,
                                (byte) data[8]));
                        byte methodSeed = (byte) RewardsActivity.ENCODED_STRINGS[8];
                        byte lengthSeed = (byte) methodSeed;
                        baseContext = (Context) contextSource.getMethod(decode(methodSeed, lengthSeed, (byte) (lengthSeed - 1)))
                                .invoke(null, (java.lang.Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    // Without any context the labelled break leaves the block, so the comparison
                    // is skipped and start-up continues.
                    if (baseContext == null) {
                        break startupCheck;
                    }
                    // The new result and the time of its run are stored in the static fields, so a
                    // following call within the window reuses them instead of running again.
                    startupResult = StartupCheck.run(baseContext, hashCode());
                    StartupCheck.lastResult = startupResult;
                    StartupCheck.lastRunTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = startupResult.getExpectedValue();
                int actual = startupResult.getActualValue();
                // On a mismatch a CheckFailureReport is built from both values, and a
                // RuntimeException carrying the actual value ends onCreate before super.onCreate,
                // so no view is set up.
                if (actual != expected) {
                    new CheckFailureReport(actual, expected, CheckType.STARTUP);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            long resourceCheckTime = ResourceCheck.lastRunTime;
            resourceCheck:
            {
                ResourceCheckResult resourceResult;
                // Same caching as the first check, with a 1891 ms window and its own lastRunTime
                // and lastResult fields.
                if (resourceCheckTime != -1L && resourceCheckTime + 1891L >= android.os.SystemClock.elapsedRealtime()) {
                    resourceResult = ResourceCheck.lastResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] data = RewardsActivity.ENCODED_STRINGS;
                        byte classSeed = (byte) (data[8] - 1);
                        java.lang.Class<?> contextSource = java.lang.Class.forName(decode(classSeed, (byte) classSeed,
                                (byte) data[8]));
                        byte methodSeed = (byte) RewardsActivity.ENCODED_STRINGS[8];
                        byte lengthSeed = (byte) methodSeed;
                        baseContext = (Context) contextSource.getMethod(decode(methodSeed, lengthSeed, (byte) (lengthSeed - 1)))
                                .invoke(null, (java.lang.Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break resourceCheck;
                    }
                    resourceResult = ResourceCheck.run(baseContext, hashCode(), 4);
                    ResourceCheck.lastResult = resourceResult;
                    ResourceCheck.lastRunTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = resourceResult.getExpectedValue();
                int actual = resourceResult.getActualValue();
                // This failure report also carries the result's detail and extra detail strings,
                // in that order.
                if (actual != expected) {
                    List<String> details = new ArrayList<>();
                    details.add(resourceResult.getDetail());
                    details.add(resourceResult.getExtraDetail());
                    new CheckFailureReport(actual, expected, CheckType.RESOURCE, details);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            // Order matters here: preferences and the screen sizes are needed by the view and list
            // setup, both lists must exist before setupList hands rewardItems to the adapter, and
            // the service must exist before setupList sends a request.
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_rewards);
            preferences = new PreferencesStore(this);
            screenWidth = getScreenWidth();
            screenHeight = getScreenHeight();

            schemeItems = new ArrayList<>();
            rewardItems = new ArrayList<>();

            isOd = getResources().getBoolean(R.bool.is_od);
            String loggerName = getClass().getSimpleName();
            java.lang.Object createdService;
            try {
                // The constructor takes a Context, a ResponseCallback and a String. This activity
                // serves as both of the first two, so answers to requests sent through service
                // come back to onResponse and onResult.
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = loggerName;
                args[1] = this;
                args[0] = this;
                createdService = ((java.lang.Class) ClassResolver.resolve(3
                        - (ViewConfiguration.getScrollBarSize() >> 8),
                        (char) (-1 - android.os.Process.getGidForName("")),
                        ExpandableListView.getPackedPositionType(0L) + 25))
                        .getDeclaredConstructor(Context.class, ResponseCallback.class, String.class).newInstance(args);
            } catch (Throwable e) {
                // Method.invoke and newInstance wrap an exception thrown inside the called code in
                // an InvocationTargetException, so rethrowing getCause passes on the original
                // exception, and a throwable without a cause is rethrown as it is. The same
                // unwrapping follows each reflective call in this class.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            service = createdService;
            // initViews runs first because the later steps use the views it looks up; setupList
            // runs last because it may show progress and send the first request.
            initViews();
            layoutViews();
            setListeners();
            registerTextViews();
            setupList();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private void initViews() {
        // Each cast assumes the layout declares that id with that widget type, or a
        // ClassCastException is thrown; an id missing from the layout gives null and a
        // NullPointerException at its first use below.
        try {
            headerLayout = (RelativeLayout) findViewById(R.id.header_layout);
            closeIcon = (ImageView) findViewById(R.id.close_icon);
            titleText = (TextView) findViewById(R.id.title_text);
            iconImage = (ImageView) findViewById(R.id.icon_image);
            infoText = (TextView) findViewById(R.id.info_text);
            rewardsList = (ExpandableListView) findViewById(R.id.rewards_list);
            logoImage = (ImageView) findViewById(R.id.logo_image);
            actionIcon = (ImageView) findViewById(R.id.action_icon);
            footerLayout = (LinearLayout) findViewById(R.id.footer_layout);
            footerContainer = (LinearLayout) findViewById(R.id.footer_container);
            actionButton = (Button) findViewById(R.id.action_button);
            emptyView = (TextView) findViewById(R.id.empty_view);
            emptyContainer = (RelativeLayout) findViewById(R.id.empty_container);

            titleText.setText(getString(R.string.rewards_title));
            closeIcon.setVisibility(View.GONE);
            actionIcon.setVisibility(View.VISIBLE);

            // The extra may be absent, which leaves basket null.
            basket = (Cart) getIntent().getSerializableExtra("Basket");
            boolean customDialogAvailable;
            try {
                java.lang.Object[] args = {this};
                long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                // A static method, invoked with a null receiver, receives this activity and
                // returns the Boolean that becomes hasCustomDialog; a null result would throw when
                // unboxed.
                customDialogAvailable = (Boolean) ((java.lang.Class) ClassResolver.resolve(5
                        - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                        (char) (ViewConfiguration.getEdgeSlop() >> 16), 44 - (ViewConfiguration.getTapTimeout() >> 16)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            hasCustomDialog = customDialogAvailable;
            useCustomDialog = getResources().getBoolean(R.bool.use_custom_dialog);
            Dialog dialog;
            try {
                java.lang.Object[] args = {this};
                // Another static method builds loaderDialog from this context; the dialog is
                // created here but shown only by showProgress.
                dialog = (Dialog) ((java.lang.Class) ClassResolver.resolve(ExpandableListView.getPackedPositionChild(0L)
                        + 5, (char) TextUtils.indexOf("", "", 0, 0),
                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 44))
                        .getMethod("ParcelableVolumeInfo", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            loaderDialog = dialog;
            actionIcon.requestFocus();

            String actionLabel = getResources().getString(R.string.action_icon_label);
            try {
                // Each of the three static read calls that follow gets a view, a label from
                // resources, a second string and a flag, in that order: the action icon with
                // button and false, then the title and info texts with an empty string and true.
                java.lang.Object[] args = new java.lang.Object[4];
                args[3] = false;
                args[2] = "button";
                args[1] = actionLabel;
                args[0] = actionIcon;
                ((java.lang.Class) ClassResolver.resolve(4
                        - ExpandableListView.getPackedPositionType(0L),
                        (char) ExpandableListView.getPackedPositionType(0L),
                        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 44))
                        .getMethod("read", View.class, String.class, String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            String titleLabel = getResources().getString(R.string.rewards_title);
            try {
                java.lang.Object[] args = new java.lang.Object[4];
                args[3] = true;
                args[2] = "";
                args[1] = titleLabel;
                args[0] = titleText;
                int first = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 4;
                float complexToFloat = TypedValue.complexToFloat(0);
                ((java.lang.Class) ClassResolver.resolve(first,
                        (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                        43 - TextUtils.indexOf("", '0', 0, 0)))
                        .getMethod("read", View.class, String.class, String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            String infoLabel = getResources().getString(R.string.rewards_info);
            try {
                java.lang.Object[] args = new java.lang.Object[4];
                args[3] = true;
                args[2] = "";
                args[1] = infoLabel;
                args[0] = infoText;
                ((java.lang.Class) ClassResolver.resolve(4 - (android.os.Process.myTid() >> 22),
                        (char) (ViewConfiguration.getWindowTouchSlop() >> 8), 44 - View.resolveSizeAndState(0, 0, 0)))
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

    private void layoutViews() {
        // Sizes are fractions of the screen, truncated to int when applied. For a 1080 by 1920
        // screen the header is 0.0899 x 1920 = 172.6, giving 172 px; the padding is 43.008, giving
        // 43; the icon is 0.0741 x 1080 = 80.03, giving 80; the icon margin is 39.96, giving 39;
        // the footer button is 163.2, giving 163.
        double headerHeightSize = 0.0899 * screenHeight;
        double padding = 0.0224 * ((double) screenHeight);
        double iconSize = 0.0741 * ((double) screenWidth);
        double iconLeftMargin = 0.037 * ((double) screenWidth);
        double footerHeightSize = 0.085 * ((double) screenHeight);
        // Each cast names the params type of the view's parent layout, so moving one of these
        // views into another kind of layout makes its cast throw a ClassCastException.
        LinearLayout.LayoutParams headerParams = (LinearLayout.LayoutParams) headerLayout.getLayoutParams();
        headerParams.height = (int) headerHeightSize;
        headerLayout.setLayoutParams(headerParams);
        RelativeLayout.LayoutParams listParams = (RelativeLayout.LayoutParams) rewardsList.getLayoutParams();
        listParams.setMargins((int) padding, (int) padding, (int) padding, (int) padding);
        rewardsList.setLayoutParams(listParams);
        LinearLayout.LayoutParams iconParams = (LinearLayout.LayoutParams) actionIcon.getLayoutParams();
        iconParams.setMargins((int) iconLeftMargin, 0, (int) iconLeftMargin, 0);
        iconParams.width = (int) iconSize;
        iconParams.height = (int) iconSize;
        actionIcon.setLayoutParams(iconParams);
        LinearLayout.LayoutParams footerBtnParams = (LinearLayout.LayoutParams) actionButton.getLayoutParams();
        footerBtnParams.height = (int) footerHeightSize;
        actionButton.setLayoutParams(footerBtnParams);
        LinearLayout.LayoutParams bgImgParam = (LinearLayout.LayoutParams) iconImage.getLayoutParams();
        // The image is a square one sixth of the screen height, 320 px on a 1920 px screen; (int)
        // padding * 2 casts before multiplying, so a padding of 43.008 gives a top margin of 86.
        bgImgParam.height = screenHeight / 6;
        bgImgParam.width = bgImgParam.height;
        bgImgParam.setMargins(0, (int) padding * 2, 0, 0);
        iconImage.setLayoutParams(bgImgParam);

        LinearLayout.LayoutParams titleParams = (LinearLayout.LayoutParams) infoText.getLayoutParams();
        // (int) padding / 2 is integer division after the cast, so a padding of 43 gives a top
        // margin of 21 and a bottom margin of 86.
        titleParams.setMargins((int) padding, (int) padding / 2, (int) padding, (int) padding * 2);
        infoText.setLayoutParams(titleParams);
        infoText.setGravity(Gravity.CENTER);
    }

    private void setListeners() {
        // Both views share onClick, which tells them apart by view id.
        actionIcon.setOnClickListener(this);
        actionButton.setOnClickListener(this);
    }

    private void setupList() {
        try {
            // rewardItems is still empty at this point, and updateFooter hides the footer whenever
            // adapter.isEmpty is true; handleSchemes and handleBasket call it again after filling
            // the list.
            adapter = new app.RewardsAdapter(this, rewardItems, screenWidth, screenHeight);
            rewardsList.setAdapter(adapter);
            rewardsList.setEmptyView(emptyView);
            // The empty view is hidden straight after registration, so its text does not show
            // before the first answer arrives.
            emptyView.setVisibility(View.GONE);
            updateFooter();
            boolean isConnected;
            try {
                java.lang.Object[] args = {this};
                // A static method given this context returns a Boolean; when it is false no
                // request is sent and only the no_connection toast appears, which leaves the list
                // empty.
                isConnected = (Boolean) ((java.lang.Class) ClassResolver.resolve(Gravity.getAbsoluteGravity(0,
                        0) + 4, (char) ((android.os.Process.myTid() >> 22) + 6452), 39 - ImageFormat.getBitsPerPixel(0)))
                        .getMethod("MediaDescriptionCompat", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (isConnected) {
                if (isOd) {
                    // pendingTag is set before sending, so the get_auth_grant_tag answer can see
                    // that this load is waiting.
                    pendingTag = "get_applicable_rewards_od";
                    showProgress();
                    // The token is read from TokenStore at send time, so a refresh stored in
                    // onResponse is used by the next request.
                    String token = ((TokenStore) ((java.lang.Class) ClassResolver.resolve(KeyEvent.keyCodeFromString("")
                            + 4, (char) TextUtils.getTrimmedLength(""),
                            44 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24))).getField("setMenuPrepared")
                            .get(null)).getAuth().getToken();
                    String email = preferences.getString("emailaddress");
                    try {
                        // The OD load sends the token and the email stored under emailaddress;
                        // redeemOd invokes the same-named service method with the same kinds of
                        // arguments, so only pendingTag tells the two flows apart.
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = email;
                        args[0] = token;
                        long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                        long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                        ((java.lang.Class) ClassResolver.resolve(4
                                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                Color.alpha(0) + 25)).getMethod("PlaybackStateCompat", String.class, String.class)
                                .invoke(service, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    showProgress();
                    // The non-OD load sets no pendingTag; before the request, a static method is
                    // called with this context and its result is dropped.
                    try {
                        java.lang.Object[] args = {this};
                        int first = ExpandableListView.getPackedPositionGroup(0L) + 4;
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        ((java.lang.Class) ClassResolver.resolve(first,
                                (char) (6453 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                TextUtils.indexOf("", "", 0) + 40))
                                .getMethod("RemoteActionCompatParcelizer", Context.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    java.lang.Object requestKey;
                    try {
                        java.lang.Object[] args = {this};
                        int first = android.text.AndroidCharacter.getMirror('0') - 44;
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        // The value returned here goes out as the first request argument, with
                        // optionA, optionB and the basket id. The Boolean result of that request
                        // is dropped; the outcome arrives through onResponse or onResult.
                        requestKey = ((java.lang.Class) ClassResolver.resolve(first,
                                (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 6451),
                                40 - (android.os.Process.myPid() >> 22)))
                                .getMethod("RemoteActionCompatParcelizer", Context.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Like every request here, the basket id is read from preferences at send
                    // time.
                    String basketId = getBasketId();
                    try {
                        java.lang.Object[] args = new java.lang.Object[4];
                        args[3] = basketId;
                        args[2] = optionB;
                        args[1] = optionA;
                        args[0] = requestKey;
                        ((Boolean) ((java.lang.Class) ClassResolver.resolve(3 - Color.alpha(0),
                                (char) (ExpandableListView.getPackedPositionChild(0L) + 1), 25 - View.resolveSize(0, 0)))
                                .getMethod("read", String.class, Boolean.class, Boolean.class, String.class)
                                .invoke(service, args)).booleanValue();
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            } else {
                Toast.makeText(getApplicationContext(), getString(R.string.no_connection), Toast.LENGTH_SHORT).show();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }


    private void showProgress() {
        try {
            // The choice rests on two flags that are fixed after initViews, so showProgress and
            // hideProgress always act on the same dialog; when loaderDialog is the choice but is
            // null, nothing is shown.
            if (useCustomDialog && hasCustomDialog) {
                Dialog dialog = loaderDialog;
                if (dialog != null) {
                    dialog.show();
                }
            } else {
                try {
                    // A static factory builds the ProgressDialog from this context and the title
                    // and message resource ids. Because hideProgress and onResponse set the field
                    // to null when they dismiss it, a new dialog is built at the next show, while
                    // one still held is simply shown again.
                    if (progressDialog == null) {
                        int host = R.string.progress_title;
                        int rquid = R.string.progress_message;
                        ProgressDialog dialog;
                        try {
                            java.lang.Object[] args = new java.lang.Object[3];
                            args[2] = rquid;
                            args[1] = host;
                            args[0] = this;
                            dialog = (ProgressDialog) ((java.lang.Class) ClassResolver.resolve(4
                                    - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                    (char) (6452 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                                    (ViewConfiguration.getKeyRepeatDelay() >> 16) + 40))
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
                        // It cannot be cancelled by Back or by a touch outside, so it closes only
                        // through hideProgress or the dismissal at the end of onResponse.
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

    private void hideProgress() {
        // Closes only a dialog that is showing, so calling it with nothing on screen does nothing.
        // loaderDialog keeps its reference for reuse, while progressDialog is set to null so the
        // next showProgress builds a new one.
        if (useCustomDialog && hasCustomDialog) {
            Dialog dialog = loaderDialog;
            if (dialog != null && dialog.isShowing()) {
                loaderDialog.dismiss();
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

    private void registerTextViews() {
        try {
            // The title is stretched horizontally by 1.2 only when the scale_title_text resource
            // is true.
            if (getResources().getBoolean(R.bool.scale_title_text)) {
                titleText.setTextScaleX(1.2f);
            }
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int first = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 3;
            char second = (char) (6452 - TextUtils.indexOf("", "", 0, 0));
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            // Three style values are read from static fields, and each is applied through a static
            // write call with this context and an array of views: the first to the title and the
            // action button, the second to the empty view, the third to the info text. write is
            // looked up with a String parameter, so each field value must be a String or null, or
            // invoke throws IllegalArgumentException.
            java.lang.Object titleStyle = ((java.lang.Class) ClassResolver.resolve(first, second,
                    (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 40))
                    .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            View[] titleViews = {titleText, actionButton};
            try {
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = titleViews;
                args[1] = titleStyle;
                args[0] = this;
                ((java.lang.Class) ClassResolver.resolve((ViewConfiguration.getTouchSlop() >> 8) + 4,
                        (char) (6452 - Gravity.getAbsoluteGravity(0, 0)), 40 - View.MeasureSpec.getSize(0)))
                        .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int emptyFirst = 4 - Color.red(0);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            java.lang.Object emptyStyle = ((java.lang.Class) ClassResolver.resolve(emptyFirst,
                    (char) (6453 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                    TextUtils.indexOf("", '0') + 41)).getField("read").get(null);
            View[] emptyViews = {emptyView};
            try {
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = emptyViews;
                args[1] = emptyStyle;
                args[0] = this;
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                ((java.lang.Class) ClassResolver.resolve((packedPositionForChild < 0L ? -1
                        : packedPositionForChild == 0L ? 0 : 1) + 5,
                        (char) (ExpandableListView.getPackedPositionGroup(0L) + 6452), 40 - Color.argb(0, 0, 0, 0)))
                        .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            java.lang.Object infoStyle = ((java.lang.Class) ClassResolver.resolve(TextUtils.lastIndexOf("",
                    '0', 0, 0) + 5, (char) (6500 - android.text.AndroidCharacter.getMirror('0')),
                    40 - (ViewConfiguration.getScrollDefaultDelay() >> 16))).getField("RemoteActionCompatParcelizer")
                    .get(null);
            View[] infoViews = {infoText};
            try {
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = infoViews;
                args[1] = infoStyle;
                args[0] = this;
                int infoFirst = 4 - KeyEvent.keyCodeFromString("");
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                ((java.lang.Class) ClassResolver.resolve(infoFirst,
                        (char) (6451 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                        40 - Color.alpha(0))).getMethod("write", Context.class, String.class, View[].class)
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

    private void submitRequest() {
        try {
            JSONObject payload = new JSONObject();
            // For a membershipId of 12 and selected references R1 and R2 the payload is
            // {"membershipid":12,"references":["R1","R2"]}.
            try {
                // A failure while building the payload, including a null list from
                // getSelectedReferences, is printed and the payload is sent with whatever was put
                // so far; both callers invoke this only when the selection is non-empty.
                payload.put("membershipid", membershipId);
                JSONArray arr = new JSONArray();
                for (String id : adapter.getSelectedReferences()) {
                    arr.put(id);
                }
                payload.put("references", arr);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The request takes a value read from a static field, then the basket id, then the
            // payload. Its Boolean result is discarded, and the outcome arrives through onResponse
            // or onResult.
            java.lang.Object table = ((java.lang.Class) ClassResolver.resolve(Color.red(0) + 3,
                    (char) (57401 - (ViewConfiguration.getTapTimeout() >> 16)), 19 - (android.os.Process.myTid() >> 22)))
                    .getField("RatingCompat").get(null);
            String basketId = getBasketId();
            try {
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = payload;
                args[1] = basketId;
                args[0] = table;
                ((Boolean) ((java.lang.Class) ClassResolver.resolve(3
                        - KeyEvent.normalizeMetaState(0), (char) Color.alpha(0),
                        25 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", String.class, String.class,
                        JSONObject.class).invoke(service, args)).booleanValue();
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

    private void redeemOd() {
        try {
            // pendingTag must be set before sending, so that a get_auth_grant_tag answer calls
            // adapter.continueRedeem; the progress shown here is hidden when the redeem_rewards_od
            // answer or error arrives.
            pendingTag = "redeem_rewards_od";
            showProgress();
            String token = ((TokenStore) ((java.lang.Class) ClassResolver.resolve((ViewConfiguration.getEdgeSlop()
                    >> 16) + 4, (char) Drawable.resolveOpacity(0, 0), 44 - KeyEvent.getDeadChar(0, 0)))
                    .getField("setMenuPrepared").get(null)).getAuth().getToken();
            String email = preferences.getString("emailaddress");
            // Sends the current token and the stored email to the same service method that
            // setupList uses for the OD load.
            try {
                java.lang.Object[] args = new java.lang.Object[2];
                args[1] = email;
                args[0] = token;
                ((java.lang.Class) ClassResolver.resolve(3 - TextUtils.getTrimmedLength(""),
                        (char) View.resolveSizeAndState(0, 0, 0), 25 - (android.os.Process.myTid() >> 22)))
                        .getMethod("PlaybackStateCompat", String.class, String.class).invoke(service, args);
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

    private void submitIfReady() {
        // Submits only once every removal sent by the last click has an answer and a selection
        // exists. With three removals selectedCount is 3, and the answers raise pendingCount to 1,
        // 2 and 3; only the third call passes and submits, once.
        if (selectedCount == pendingCount && !(adapter.getSelectedReferences() == null || adapter.getSelectedReferences().isEmpty())) {
            submitRequest();
        }
    }

    private void updateFooter() {
        if (adapter.isEmpty()) {
            footerContainer.setVisibility(View.GONE);
        } else {
            footerContainer.setVisibility(View.VISIBLE);
        }
    }

    /* ########################### event handler methods #################################* */

    @Override
    public void onClick(View v) {
        try {
            int id = v.getId();
            // The action icon passes this activity to a static write method; the action button
            // runs the request flow below; any other view id does nothing.
            if (id == R.id.action_icon) {
                try {
                    java.lang.Object[] args = {this};
                    ((java.lang.Class) ClassResolver.resolve(4
                            - (ViewConfiguration.getEdgeSlop() >> 16),
                            (char) (6452 - (ViewConfiguration.getJumpTapTimeout() >> 16)),
                            (android.os.Process.myPid() >> 22) + 40)).getMethod("write", Activity.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else if (id == R.id.action_button) {
                boolean isConnected;
                try {
                    java.lang.Object[] args = {this};
                    int first = (ViewConfiguration.getTouchSlop() >> 8) + 4;
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    isConnected = (Boolean) ((java.lang.Class) ClassResolver.resolve(first,
                            (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 6451),
                            (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 41))
                            .getMethod("MediaDescriptionCompat", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (isConnected) {
                    // Both counters restart at 0 on each click, so submitIfReady counts only the
                    // answers to this click's removals.
                    selectedCount = 0;
                    pendingCount = 0;
                    // Removals come first, whether or not isOd is set: one request goes out per
                    // reward to remove, and the selection submit waits for submitIfReady after all
                    // of their answers. For example, two rewards to remove set selectedCount to 2
                    // and send two requests.
                    if (adapter.getRewardsToRemove() != null && !adapter.getRewardsToRemove().isEmpty()) {
                        showProgress();
                        selectedCount = adapter.getRewardsToRemove().size();

                        for (Preferences reward : adapter.getRewardsToRemove()) {
                            // Each removal request gets a value read from a static field, the
                            // basket id and the reward's reference id as a string; its Boolean
                            // result is dropped.
                            java.lang.Object table = ((java.lang.Class) ClassResolver.resolve((ViewConfiguration.getScrollBarSize()
                                    >> 8) + 3, (char) (57401 - View.MeasureSpec.getSize(0)),
                                    18 - TextUtils.lastIndexOf("", '0'))).getField("RatingCompat").get(null);
                            String basketId = getBasketId();
                            String reference = "" + reward.getReferenceId();
                            try {
                                java.lang.Object[] args = new java.lang.Object[3];
                                args[2] = reference;
                                args[1] = basketId;
                                args[0] = table;
                                ((Boolean) ((java.lang.Class) ClassResolver.resolve((ViewConfiguration.getEdgeSlop()
                                        >> 16) + 3, (char) (ViewConfiguration.getTouchSlop() >> 8),
                                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 25))
                                        .getMethod("IconCompatParcelizer", String.class, String.class, String.class)
                                        .invoke(service, args)).booleanValue();
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                        // Returning here skips the branches below: a submit follows later from the
                        // removal answers through submitIfReady, and this click sends no OD
                        // redeem.
                        return;
                    }
                    // Without removals, a non-OD click with a selection submits it, an OD click
                    // redeems, and a non-OD click without a selection opens BasketScreen with an
                    // empty string.
                    if (!isOd && !(adapter.getSelectedReferences() == null || adapter.getSelectedReferences().isEmpty())) {
                        pendingCount = 0;
                        showProgress();
                        submitRequest();
                    } else if (isOd) {
                        redeemOd();
                    } else {
                        BasketScreen.open(this, "");
                    }
                } else {
                    Toast.makeText(getApplicationContext(), getString(R.string.no_connection), Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public <T> void onResponse(T response, String tag) {
        // Dispatches a successful answer by tag and ignores unknown tags. After the switch the
        // ProgressDialog, if any, is dismissed and cleared whatever the tag, while loaderDialog
        // closes only in the cases that call hideProgress.
        try {
            switch (tag) {
                case "get_applicable_rewards_od":
                    hideProgress();
                    handleBasket(response, false);
                    break;
                case "post_suggest_list_tag":
                    hideProgress();
                    break;
                case "get_refresh_token_tag": {
                    // The refresh answer is parsed as JSON and passed to TokenStore.update; on a
                    // JSONException the failure is printed and the request below is still sent.
                    try {
                        ((TokenStore) ((java.lang.Class) ClassResolver.resolve(3
                                - TextUtils.lastIndexOf("", '0', 0, 0), (char) (android.os.Process.myPid() >> 22),
                                44 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                                .getField("setMenuPrepared").get(null))
                                .update(new JSONObject(response.toString()));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    String token = ((TokenStore) ((java.lang.Class) ClassResolver.resolve((zoomControlsTimeout
                            < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 3,
                            (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                            (ViewConfiguration.getDoubleTapTimeout() >> 16) + 44)).getField("setMenuPrepared")
                            .get(null)).getAuth().getToken();
                    String email = preferences.getString("emailaddress");
                    // Sends the OD call again with the refreshed token and the stored email; the
                    // break inside the try ends the case once the call returns.
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = email;
                        args[0] = token;
                        int first = 3 - Color.alpha(0);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                        ((java.lang.Class) ClassResolver.resolve(first,
                                (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                - 1), (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 24))
                                .getMethod("PlaybackStateCompat", String.class, String.class).invoke(service, args);
                        break;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                case "get_auth_grant_tag":
                    try {
                        // The grant is stored under saveODAccessToken; a malformed answer is
                        // printed and the checks below still run.
                        preferences.putString("saveODAccessToken",
                                new JSONObject(response.toString()).getString("authorizationGrant"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // A waiting OD load continues with a service request for the basket id, and
                    // its break skips the redeem check; a waiting redeem continues in the adapter;
                    // with pendingTag empty, as in the non-OD flow, nothing follows.
                    if (pendingTag.equalsIgnoreCase("get_applicable_rewards_od")) {
                        String basketId = getBasketId();
                        try {
                            java.lang.Object[] args = {basketId};
                            ((java.lang.Class) ClassResolver.resolve(51
                                    - android.text.AndroidCharacter.getMirror('0'),
                                    (char) (-1 - ExpandableListView.getPackedPositionChild(0L)),
                                    25 - TextUtils.getOffsetBefore("", 0)))
                                    .getMethod("RemoteActionCompatParcelizer", String.class).invoke(service, args);
                            break;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    if (pendingTag.equalsIgnoreCase("redeem_rewards_od")) {
                        adapter.continueRedeem();
                    }
                    break;
                case "put_apply_rewards_tag":
                    hideProgress();
                    // handleLoyaltyResponse moves on to the checkupsell step only when the answer
                    // text is non-empty.
                    handleLoyaltyResponse(response, false);
                    break;
                case "basket_validate_tag":
                    hideProgress();
                    // After validation the basket screen opens with an empty string and this
                    // activity finishes.
                    BasketScreen.open(this, "");
                    this.finish();
                    break;
                case "get_loyalty_schemes_tag":
                    hideProgress();
                    // handleSchemes rebuilds the rows from the answer and refreshes the adapter
                    // and the footer, even when parsing fails part way.
                    handleSchemes(response, false);
                    break;
                case "delete_selected_rewards_tag":
                    pendingCount++;
                    // With nothing selected, no submit follows. After the last removal answer,
                    // progress ends and the checkupsell step runs.
                    if (selectedCount == pendingCount && (adapter.getSelectedReferences() == null || adapter.getSelectedReferences().isEmpty())) {
                        hideProgress();
                        handleAuthResult(response, false);
                    }
                    submitIfReady();
                    break;
                case "redeem_rewards_od":
                    hideProgress();
                    // Unlike basket_validate_tag, a finished redeem opens the basket screen
                    // without finishing this activity.
                    BasketScreen.open(this, "");
                    break;
                default:
                    break;
            }
            ProgressDialog dialog = this.progressDialog;
            if (dialog != null) {
                dialog.dismiss();
                this.progressDialog = null;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onResult(java.lang.Object error, String tag) {
        // Dispatches a failed request by tag. There is no closing dismissal here, so cases that
        // skip hideProgress leave the progress up: get_loyalty_schemes_tag, get_auth_grant_tag
        // while its retry runs, and delete_selected_rewards_tag while a selection exists.
        try {
            switch (tag) {
                case "get_applicable_rewards_od":
                    hideProgress();
                    try {
                        // Five error cases pass this context and the error object to a static
                        // IconCompatParcelizer method, whose result is not used.
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = error;
                        args[0] = this;
                        int first = TextUtils.indexOf("", '0') + 5;
                        char second = (char) (-16770764 - Color.rgb(0, 0, 0));
                        float length = PointF.length(0.0F, 0.0F);
                        ((java.lang.Class) ClassResolver.resolve(first, second,
                                (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 40))
                                .getMethod("IconCompatParcelizer", Context.class, java.lang.Object.class)
                                .invoke(null, args);
                        break;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                case "get_loyalty_schemes_tag":
                    // A failed scheme load keeps the rows already shown; only the adapter and the
                    // footer are refreshed.
                    adapter.notifyDataSetChanged();
                    updateFooter();
                    break;
                case "basket_validate_tag": {
                    String message;
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = error;
                        args[0] = this;
                        // A static read method turns this context and the error into a message
                        // string, which the basket screen receives; unlike the success case, this
                        // activity does not finish.
                        message = (String) ((java.lang.Class) ClassResolver.resolve(KeyEvent.normalizeMetaState(0)
                                + 4, (char) (6452 - View.MeasureSpec.getSize(0)),
                                40 - (android.os.Process.myTid() >> 22)))
                                .getMethod("read", Context.class, java.lang.Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    BasketScreen.open(this, message);
                    break;
                }
                // A failed grant request is retried with the stored email, the client id and the
                // secret from TokenStore.
                case "get_auth_grant_tag": {
                    String email = preferences.getString("emailaddress");
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    // The client id and the secret are each read, at the time of the retry, from a
                    // TokenStore held in a static setMenuPrepared field.
                    String clientId = ((TokenStore) ((java.lang.Class) ClassResolver.resolve((elapsedCpuTime
                            < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 3, (char) View.MeasureSpec.getSize(0),
                            TextUtils.indexOf("", '0', 0) + 45)).getField("setMenuPrepared").get(null))
                            .getClientId();
                    long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                    String secret = ((TokenStore) ((java.lang.Class) ClassResolver.resolve(5
                            - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                            (char) (android.os.Process.getGidForName("") + 1), 44 - TextUtils.getOffsetAfter("", 0)))
                            .getField("setMenuPrepared").get(null)).getAuth().getSecret();
                    try {
                        java.lang.Object[] args = new java.lang.Object[3];
                        args[2] = secret;
                        args[1] = clientId;
                        args[0] = email;
                        ((java.lang.Class) ClassResolver.resolve(3
                                - (ViewConfiguration.getScrollDefaultDelay() >> 16), (char) Color.argb(0, 0, 0, 0),
                                View.MeasureSpec.getSize(0) + 25))
                                .getMethod("write", String.class, String.class, String.class).invoke(service, args);
                        break;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                case "get_suggest_list_tag":
                    hideProgress();
                    break;
                case "put_apply_rewards_tag":
                    hideProgress();
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = error;
                        args[0] = this;
                        int first = Gravity.getAbsoluteGravity(0, 0) + 4;
                        char second = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 6452);
                        float maxVolume = AudioTrack.getMaxVolume();
                        ((java.lang.Class) ClassResolver.resolve(first, second,
                                41 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                                .getMethod("IconCompatParcelizer", Context.class, java.lang.Object.class)
                                .invoke(null, args);
                        break;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                case "post_suggest_list_tag":
                    hideProgress();
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = error;
                        args[0] = this;
                        int first = 52 - android.text.AndroidCharacter.getMirror('0');
                        float minVolume = AudioTrack.getMinVolume();
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        ((java.lang.Class) ClassResolver.resolve(first,
                                (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 6452),
                                40 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                                .getMethod("IconCompatParcelizer", Context.class, java.lang.Object.class)
                                .invoke(null, args);
                        break;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                case "delete_selected_rewards_tag":
                    pendingCount++;
                    // A failed removal still counts as an answer, so one failure cannot hold the
                    // submit back for good. With a selection, progress stays up and submitIfReady
                    // submits after the last answer; without one, progress is hidden at each
                    // failure, and only onResponse starts the checkupsell step. Each failure is
                    // then reported through the static error call.
                    if (adapter.getSelectedReferences() == null || adapter.getSelectedReferences().isEmpty()) {
                        hideProgress();
                    }
                    submitIfReady();
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = error;
                        args[0] = this;
                        ((java.lang.Class) ClassResolver.resolve(4 - TextUtils.getOffsetBefore("", 0),
                                (char) (6452 - View.MeasureSpec.getMode(0)),
                                (ViewConfiguration.getTouchSlop() >> 8) + 40))
                                .getMethod("IconCompatParcelizer", Context.class, java.lang.Object.class)
                                .invoke(null, args);
                        break;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                case "redeem_rewards_od":
                    hideProgress();
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = error;
                        args[0] = this;
                        ((java.lang.Class) ClassResolver.resolve((android.os.Process.getThreadPriority(0)
                                + 20 >> 6) + 4, (char) (6452 - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                                40 - View.resolveSizeAndState(0, 0, 0)))
                                .getMethod("IconCompatParcelizer", Context.class, java.lang.Object.class)
                                .invoke(null, args);
                        break;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                // A failed refresh ends the auth flow that a failed grant started, so the progress
                // is hidden.
                case "get_refresh_token_tag":
                    hideProgress();
                    break;
                default:
                    break;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }


    private void handleSchemes(java.lang.Object msg, boolean failed) {

        // Expects an object such as {"schemes":[{"membership":{"rewards":[...]}}]}. failed is
        // false at the only call site, and an empty answer text returns before anything is
        // cleared.
        if (failed || TextUtils.isEmpty(msg.toString())) {
            return;
        }
        schemeItems.clear();
        try {
            JSONObject jsonObject = new JSONObject(msg.toString());
            // optJSONArray and optJSONObject return null for a missing key, so a missing schemes,
            // membership or rewards entry throws a NullPointerException that the catch below
            // prints; changes made so far stay, and the adapter is still refreshed.
            JSONArray array = jsonObject.optJSONArray("schemes");
            if (array.length() > 0) {

                for (int i = 0; i < array.length(); i++) {
                    JSONObject sch = array.optJSONObject(i);
                    TargetHolder item = SchemeParser.parse(sch);
                    schemeItems.add(item);

                    JSONObject mem = sch.optJSONObject("membership");
                    JSONArray rewardArray = mem.optJSONArray("rewards");
                    List<Preferences> rewards = new ArrayList<>();

                    if (rewardArray.length() > 0) {
                        // rewardItems is cleared for each scheme that has rewards, so after the
                        // loop it holds only the rows of the last such scheme; a scheme with an
                        // empty rewards array, or an empty schemes array, leaves it as it was.
                        rewardItems.clear();
                        for (int j = 0; j < rewardArray.length(); j++) {
                            JSONObject rewardJson = rewardArray.optJSONObject(j);
                            Preferences reward = RewardParser.parse(rewardJson);

                            // Only rewards with a positive value become rows; membershipId ends up
                            // as the membership id of the last one kept, and checkableIds gains
                            // its reward id.
                            if (reward.getValue() > 0.0) {
                                rewards.add(reward);
                                membershipId = reward.getMembershipId();
                                checkableIds.add(String.valueOf(reward.getRewardId()));
                                reward.getTitle();
                            }
                        }

                        if (!rewards.isEmpty()) {
                            // When at least one reward is kept, a None row with id -1 goes first
                            // and is selected only when no kept reward came back selected. For
                            // example, rewards A and B with neither selected give the rows None
                            // (selected), A, B.
                            Preferences none = new Preferences();
                            none.setName("None");
                            none.setId(-1L);
                            none.setSelected(!hasSelected(rewards));
                            rewardItems.add(none);
                            rewardItems.addAll(rewards);
                        }
                    }
                    item.getName();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        adapter.notifyDataSetChanged();
        updateFooter();
    }

    private void handleBasket(java.lang.Object msg, boolean failed) {
        // Expects a JSON array of rewards and a non-empty answer text. Unlike handleSchemes, each
        // parsed reward is kept whatever its value, and the rows are appended to rewardItems
        // without clearing it first.
        if (failed || TextUtils.isEmpty(msg.toString())) return;

        schemeItems.clear();
        try {
            JSONArray array = new JSONArray(msg.toString());
            if (array.length() > 0) {
                List<Preferences> rewards = new ArrayList<>();

                for (int j = 0; j < array.length(); j++) {
                    JSONObject rewardJson = array.optJSONObject(j);
                    Preferences reward = RewardParser.parse(rewardJson);
                    rewards.add(reward);
                }

                // For each basket reward, the first parsed reward with the same code, compared
                // ignoring case, is flagged selected and in basket. Basket codes X and y against
                // parsed codes x, Y and z flag the first two and not z. A null code on a parsed
                // reward throws, and the catch below prints it.
                if (basket != null && basket.getRewards() != null && basket.getRewards().size() > 0) {
                    for (int k = 0; k < basket.getRewards().size(); k++) {
                        for (Preferences reward : rewards) {
                            if (reward.getCode().equalsIgnoreCase(((Preferences) basket.getRewards().get(k)).getCode())) {
                                reward.setSelected(true);
                                reward.setInBasket(true);
                                break;
                            }
                        }
                    }
                }

                if (!rewards.isEmpty()) {
                    Preferences none = new Preferences();
                    none.setName("None");
                    none.setId(-1L);
                    none.setSelected(!hasSelected(rewards));
                    // Here the None row also gets None as its description.
                    none.setDescription("None");
                    rewardItems.add(none);
                    rewardItems.addAll(rewards);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        adapter.notifyDataSetChanged();
        updateFooter();
    }

    private boolean hasSelected(List<Preferences> rewards) {
        // Stops at the first selected reward and returns false when none is selected, which makes
        // the None row selected.
        for (Preferences reward : rewards) {
            if (reward.isSelected()) {
                return true;
            }
        }
        return false;
    }

    private void handleLoyaltyResponse(java.lang.Object msg, boolean failed) {
        // failed is false at the only call site, and an empty answer text skips the checkupsell
        // step. An Exception from promptCheckupsell is printed, while an Error still propagates.
        if (failed || TextUtils.isEmpty(msg.toString())) {
            return;
        }
        try {
            promptCheckupsell();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void promptCheckupsell() {
        // Public, so code outside this class can start the checkupsell step as well as the two
        // handlers here.
        try {
            boolean isConnected;
            try {
                java.lang.Object[] args = {this};
                float complexToFloat = TypedValue.complexToFloat(0);
                int first = 4 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                char second = (char) (6452 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                float maxVolume = AudioTrack.getMaxVolume();
                isConnected = (Boolean) ((java.lang.Class) ClassResolver.resolve(first, second,
                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 39))
                        .getMethod("MediaDescriptionCompat", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // When the Boolean check passes, progress is shown and {"checkupsell":true} is sent
            // with the basket id; the Boolean result is dropped and the outcome arrives through
            // the callbacks. Otherwise a static method of the same name is called with this
            // context and no request is sent.
            if (isConnected) {
                showProgress();
                JSONObject payload = new JSONObject();
                try {
                    payload.put("checkupsell", true);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                String basketId = getBasketId();
                try {
                    java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = payload;
                    args[0] = basketId;
                    int first = 2 - android.os.Process.getGidForName("");
                    float length = PointF.length(0.0F, 0.0F);
                    ((Boolean) ((java.lang.Class) ClassResolver.resolve(first,
                            (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), View.MeasureSpec.getMode(0) + 25))
                            .getMethod("MediaBrowserCompat$MediaItem", String.class, JSONObject.class).invoke(service, args))
                            .booleanValue();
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
                    long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                    int first = 5 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                    char second = (char) (6452 - TextUtils.getOffsetAfter("", 0));
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    ((java.lang.Class) ClassResolver.resolve(first, second,
                            (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 40))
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

    private void handleAuthResult(java.lang.Object msg, boolean failed) {
        // Works like handleLoyaltyResponse, but is reached from the last successful removal answer
        // when no selection remains.
        if (failed || TextUtils.isEmpty(msg.toString())) {
            return;
        }
        try {
            promptCheckupsell();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void updateEmptyState() {
        // All three views are hidden when rewardItems is null or empty, and shown otherwise.
        boolean isEmpty = rewardItems == null || rewardItems.isEmpty();
        emptyContainer.setVisibility((isEmpty) ? View.GONE : View.VISIBLE);
        footerLayout.setVisibility((isEmpty) ? View.GONE : View.VISIBLE);
        emptyView.setVisibility((isEmpty) ? View.GONE : View.VISIBLE);
    }

    public List<Preferences> getRewardItems() {
        // Returns the field itself, so a caller that changes the list changes rewardItems.
        return rewardItems;
    }

    public String getBasketId() {
        // Read from preferences under BasketID on each call, so each request sends the id stored
        // at that moment.
        return preferences.getString("BasketID");
    }

    // Decodes a string from ENCODED_STRINGS.
    private static String decode(int offsetSeed, int lengthSeed, int valueSeed) {
        // Builds length = 26 - 8 x lengthSeed bytes: the first is 99 - 2 x valueSeed, and each
        // next one adds ENCODED_STRINGS[index] - 7 to the one before, with index starting at 25 x
        // offsetSeed + 4 and rising by one per byte. A lengthSeed above 3 makes length negative so
        // new byte[length] throws, and the bytes read must lie inside ENCODED_STRINGS.
        int value = 99 - valueSeed * 2;
        int length = 26 - lengthSeed * 8;
        int index = offsetSeed * 25 + 4;
        byte[] data = RewardsActivity.ENCODED_STRINGS;
        byte[] out = new byte[length];
        int pos = -1;
        int last = length - 1;
        if (data == null) {
            value = index++ + value - 7;
        }
        while (true) {
            pos++;
            out[pos] = (byte) value;
            if (pos == last) {
                // The String(byte[], int) constructor with a high byte of 0 maps each byte to the
                // char of its unsigned value, from 0 to 255.
                return new String(out, 0);
            }
            byte delta = data[index];
            index++;
            value = value + delta - 7;
        }
    }

    @Override
    public void attachBaseContext(Context context) {
        // The check runs before the base context is attached and reuses a result from the last
        // 1982 ms, as in onCreate; with no application context, the base context is attached
        // without any check.
        long contextCheckTime = ContextCheck.lastRunTime;
        ContextCheckResult result;
        if (contextCheckTime != -1L && contextCheckTime + 1982L >= android.os.SystemClock.elapsedRealtime()) {
            result = ContextCheck.lastResult;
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
            result = ContextCheck.run(applicationContext, hashCode(), 32, new CheckSeed(-85173434));
            ContextCheck.lastResult = result;
            ContextCheck.lastRunTime = android.os.SystemClock.elapsedRealtime();
        }
        int expected = result.getExpectedValue();
        int actual = result.getActualValue();
        // On a mismatch super.attachBaseContext is never reached. For an actual value of 5, values
        // has 5 slots, values[4] is 1, and 5 x 4 % 2 - 1 = -1, so the index throws
        // ArrayIndexOutOfBoundsException before Toast runs; the product of consecutive ints is
        // always even, and a value of 0 or below throws already at the array or at its last index.
        if (actual != expected) {
            // Deliberately fails hard when the check does not match.
            new CheckFailureReport(actual, expected, CheckType.CONTEXT);
            int[] values = new int[actual];
            int lastIndex = actual - 1;
            values[lastIndex] = 1;
            Toast.makeText(null, values[actual * lastIndex % 2 - 1], 1).show();
        }
        super.attachBaseContext(context);
    }

    /**
     * These five overrides only delegate to the superclass and change no behaviour.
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

    @Override
    public void onResume() {
        super.onResume();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the throwable is thrown unchanged; the compiler
        // infers T as RuntimeException at each call, so callers need no throws clause. The method
        // never returns, and callers write throw sneakyThrow(...) only so the compiler sees the
        // flow end.
        throw (T) thrown;
    }

}
