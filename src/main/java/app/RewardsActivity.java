/*
 * Shows the rewards a shopper can apply to a basket in an expandable list, and sends the requests
 * that load, remove, apply, redeem or validate them. onCreate runs cached context checks, builds a
 * request client with this activity as its callback, then binds and sizes the views and, when the
 * connectivity check passes, sends the first load request. Replies come back through onResponse
 * and onResult as a tag string, and each tag picks the next step: parse the list, send a follow-up
 * request, validate the basket or open the basket screen. The reward_mode resource flag, held in
 * rewardMode, decides which load runs and what the action button does. Progress uses one of two
 * dialogs chosen by keep and volumeEnabled, and two counters hold back the membership request
 * until every delete reply has arrived.
 */
package app;

import o.RewardParser;

import o.Preferences;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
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

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import o.BaseStoreActivity;
import o.ResponseCallback;
import o.PreferencesStore;
import o.Cart;
import o.SchemeParser;
import o.TargetHolder;
import o.TokenStore;
import o.Component;

/**
 * Serves as the click listener for the invoker image and the action button, and as the
 * ResponseCallback of the client kept in resultReceiver. Every request method here reads state
 * that onCreate sets up (prefs, resultReceiver, the adapter and the view fields), so none of them
 * may run before onCreate has finished. Each reflective call looks up its class through
 * ClassResolver.resolve with three arguments built from platform calls, then finds the method or
 * field by name.
 */
public class RewardsActivity extends BaseStoreActivity
        implements View.OnClickListener, ResponseCallback {

    /**
     * Static, so it holds the value read from R.bool.reward_mode by the most recently created
     * instance. True selects the applicable-rewards load, contentHeight-driven auth follow-ups and
     * the redeem action. False selects the scheme load through read and the delete-then-membership
     * action.
     */
    public static boolean rewardMode;
    /**
     * Screen height and width in pixels, read once in onCreate from the base class getters.
     * applyLayoutParams scales every dimension from these two values, and setupVolume passes both
     * to the adapter as well.
     */
    int layoutHeight;
    int layoutWidth;
    ImageView shortcutView;
    TextView subtitleView;
    ImageView iconView;
    TextView titleView;
    RelativeLayout padding;
    ExpandableListView rewardList;
    ImageView shortcutIcon;
    /**
     * One TargetHolder per scheme object parsed by parseLoyaltySchemes. Both parse methods clear
     * it at the start of every non-empty reply, so it only ever reflects the latest reply.
     */
    ArrayList<TargetHolder> schemes;
    /**
     * Data behind the reward list. It is created once in onCreate and handed to the adapter in
     * setupVolume. The parse methods change this same list in place and then notify the adapter,
     * so code that assigns a new list here would leave the adapter holding the old one.
     */
    ArrayList<Preferences> rewards;
    /**
     * Supplies the email address and the BasketID value for requests, and stores the authorization
     * grant under saveODAccessToken when the auth-grant reply arrives.
     */
    PreferencesStore prefs;
    /**
     * The request client built reflectively in onCreate. Every request in this class is a
     * reflective call on this object, and each one's outcome arrives later in onResponse or
     * onResult with a tag, never as a return value that this class uses.
     */
    java.lang.Object resultReceiver;
    ImageView itemInvoker;
    Button actionButton;
    LinearLayout extraBinderContainer;
    private LinearLayout groupDivider;
    private RelativeLayout actionBarContainer;
    TextView emptyView;
    /**
     * Reward ids, as strings, of every positive-amount reward that parseLoyaltySchemes reads. It
     * is only added to, never cleared, so repeated loads add the same ids again.
     */
    ArrayList<String> checked = new ArrayList<>();
    /**
     * Created in setupVolume over rewards. Besides showing the rows it holds the user's choices,
     * which this class reads back through getSelectedReferences, getRewardsToRemove and
     * getRedeemReferences.
     */
    RewardsAdapter adapter;
    /**
     * Number of delete requests sent by the latest action button press. It stays 0 when nothing
     * was to be removed.
     */
    private int transitioning;
    /**
     * Count of delete replies, successful or failed, since the latest press. When it reaches
     * transitioning, every reply is in, and maybeSendMembership may send the membership request.
     */
    private int stackedBackground;
    /**
     * Basket passed through start. parseApplicableRewards uses its rewards to pre-mark matching
     * entries, and checks for null first, so the activity also works without the extra.
     */
    private Cart cart;
    /**
     * Built lazily by showProgress and set back to null by hideProgress and by the cleanup at the
     * end of onResponse, so a new dialog is built for the next request after each dismissal.
     */
    private ProgressDialog progressDialog;
    /**
     * queueItem and secondInput are passed unchanged as the two Boolean arguments of the read
     * request in setupVolume. Nothing in this class assigns either of them after construction.
     */
    Boolean queueItem = false;
    Boolean secondInput = true;
    /**
     * Read from R.bool.keep in bindViews. It works together with volumeEnabled, as the comment in
     * bindViews describes.
     */
    boolean keep;
    /**
     * Built reflectively in bindViews with this Context. It is shown and dismissed, but never
     * rebuilt or set to null, so the same instance serves every request.
     */
    Dialog loaderDialog;
    /**
     * Membership id of the last positive-amount reward read by parseLoyaltySchemes, and sent as
     * membershipid by sendMembershipRequest. It keeps its default of 0 until such a reward has
     * been read.
     */
    long membershipId;

    /**
     * Result of a reflective boolean check run once in bindViews.
     */
    boolean volumeEnabled;

    private List<Component> components = new ArrayList<>();
    /**
     * Tag of the flow that needs an auth grant: get_applicable_rewards_od, set in setupVolume, or
     * redeem_rewards_od, set in sendRedeemRequest. The get_auth_grant_tag reply compares against
     * it with equalsIgnoreCase to choose the follow-up. While it is still empty, neither follow-up
     * is sent.
     */
    private String contentHeight = "";


    /**
     * Opens this screen for one basket. bindViews reads the Basket extra back with
     * getSerializableExtra, so the Cart must survive serialization. Requests take their basket id
     * from the BasketID preference through getMetadataBasketId.
     */
    public static void start(Context context, String id, Cart cart) {
        Intent intent = new Intent(context, RewardsActivity.class);
        intent.putExtra("basketId", id);
        intent.putExtra("Basket", cart);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // Integrity checks, each result cached for about two seconds
            long lastBasicCheck = IntegrityCheck.lastCheckTime;
            // The labelled block lets a missing context skip the check with break and go straight
            // on to the normal setup. A cached result is reused while the last check is under 2010
            // ms old, and a lastCheckTime of -1 means that no check has run yet.
            basicCheck: {
                IntegrityResult basicResult;
                if (lastBasicCheck != -1L && lastBasicCheck + 2010L >= android.os.SystemClock.elapsedRealtime()) {
                    basicResult = IntegrityCheck.lastResult;
                } else {
                    Context baseContext = getBaseContext();
                    // Without a base context, a Context is fetched by calling a static no-argument
                    // method. decodeString builds the class name and the method name from entries
                    // of encodedKey. A null result from that call skips the check.
                    if (baseContext == null) {
                        byte classLength = (byte) -encodedKey[9];
                        byte classStart = (byte) classLength;
                        java.lang.Class<?> holderClass = java.lang.Class.forName(decodeString(classLength, classStart, (byte) classStart));
                        byte methodLength = (byte) encodedKey[0];
                        byte methodStart = (byte) methodLength;
                        baseContext = (Context) holderClass.getMethod(decodeString(methodLength, methodStart, (byte) methodStart))
                                .invoke(null, (java.lang.Object[]) null);
                    }
                    // Only the application context is passed to the check, and a context that
                    // yields null ends the block without checking.
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break basicCheck;
                    }
                    // The result and the time of the check go into static fields. Every instance
                    // shares them, so a new activity created within the window reuses this result
                    // instead of checking again.
                    basicResult = IntegrityCheck.check(baseContext, hashCode());
                    IntegrityCheck.lastResult = basicResult;
                    IntegrityCheck.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = basicResult.getExpected();
                int actual = basicResult.getActual();
                // On a mismatch the violation object is built and a RuntimeException carrying the
                // actual value is thrown. That stops onCreate before super.onCreate, so none of
                // the setup below runs.
                if (actual != expected) {
                    new IntegrityViolation(actual, expected, IntegrityCheckType.BASIC);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            long lastDetailedCheck = DetailedIntegrityCheck.lastCheckTime;
            // The detailed check follows the same pattern with its own static cache and a 2049 ms
            // window. It also takes the extra argument 4, and on a mismatch it reports two detail
            // strings along with the violation.
            detailedCheck: {
                DetailedIntegrityResult detailedResult;
                if (lastDetailedCheck != -1L && lastDetailedCheck + 2049L >= android.os.SystemClock.elapsedRealtime()) {
                    detailedResult = DetailedIntegrityCheck.lastResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte classLength = (byte) -encodedKey[9];
                        byte classStart = (byte) classLength;
                        java.lang.Class<?> holderClass = java.lang.Class.forName(decodeString(classLength, classStart, (byte) classStart));
                        byte methodLength = (byte) encodedKey[0];
                        byte methodStart = (byte) methodLength;
                        baseContext = (Context) holderClass.getMethod(decodeString(methodLength, methodStart, (byte) methodStart))
                                .invoke(null, (java.lang.Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break detailedCheck;
                    }
                    detailedResult = DetailedIntegrityCheck.check(baseContext, hashCode(), 4);
                    DetailedIntegrityCheck.lastResult = detailedResult;
                    DetailedIntegrityCheck.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = detailedResult.getExpected();
                int actual = detailedResult.getActual();
                if (actual != expected) {
                    List<String> details = new ArrayList<>();
                    details.add(detailedResult.getFirstDetail());
                    details.add(detailedResult.getSecondDetail());
                    new IntegrityViolation(actual, expected, IntegrityCheckType.DETAILED, details);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            // super.onCreate and setContentView must come before bindViews, because findViewById
            // returns null until the layout is set.
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_rewards);
            // prefs, the screen size and both lists must exist before setupVolume runs. It builds
            // the adapter over rewards and reads the basket id from prefs.
            this.prefs = new PreferencesStore(this);
            this.layoutHeight = this.getScreenHeight();
            this.layoutWidth = this.getScreenWidth();
            this.schemes = new ArrayList<>();
            this.rewards = new ArrayList<>();
            // Read on every creation, so a resource change takes effect the next time the activity
            // is created.
            rewardMode = getResources().getBoolean(R.bool.reward_mode);
            String simpleName = getClass().getSimpleName();
            java.lang.Object apiClient;
            try {
                // The request client is built with this activity as both the Context and the
                // ResponseCallback, so its results arrive in onResponse and onResult. The simple
                // class name is passed as the third argument.
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = simpleName;
                args[1] = this;
                args[0] = this;
                int classGroup = ImageFormat.getBitsPerPixel(0) + 4;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                // The client class comes from ClassResolver.resolve. Its constructor that takes a
                // Context, a ResponseCallback and a String is looked up and invoked with args.
                apiClient = ((java.lang.Class) ClassResolver.resolve(classGroup,
                        (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                        25 - TextUtils.getTrimmedLength("")))
                        .getDeclaredConstructor(Context.class, ResponseCallback.class, String.class).newInstance(args);
            } catch (Throwable e) {
                // Reflection wraps any exception the target throws in an
                // InvocationTargetException. Rethrowing the cause lets the target's own exception
                // reach the outer catch. Exceptions that have no cause, such as a missing method,
                // are rethrown as they are. Every reflective call in this class uses the same
                // unwrapping.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Assigned before bindViews and setupVolume run, because setupVolume may send the
            // first request through it.
            this.resultReceiver = apiClient;
            // bindViews must come first in this sequence: applyLayoutParams, setListeners,
            // setupHiddenViews and setupVolume all use the view fields it fills.
            this.bindViews();
            this.applyLayoutParams();
            this.setListeners();
            this.setupHiddenViews();
            this.setupVolume();
        } catch (Throwable thrown) {
            // Rethrows any Throwable unchanged, checked ones included, so onCreate needs no throws
            // clause and callers see the original exception type.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Fills every view field and reads the basket. It sets volumeEnabled, keep and loaderDialog,
     * which showProgress and hideProgress depend on. It then passes the invoker, subtitle and
     * title views to reflective read calls. Any failure here propagates out of onCreate through
     * sneakyThrow.
     */
    private void bindViews() {
        try {
            this.padding = this.findViewById(R.id.padding);
            this.shortcutView = this.findViewById(R.id.shortcut);
            this.subtitleView = this.findViewById(R.id.subtitle);
            this.iconView = this.findViewById(R.id.icon);
            this.titleView = this.findViewById(R.id.title);
            this.rewardList = this.findViewById(R.id.reward_list);
            this.shortcutIcon = this.findViewById(R.id.shortcut_icon);
            this.itemInvoker = this.findViewById(R.id.item_invoker);
            this.extraBinderContainer = this.findViewById(R.id.extra_binder);
            this.groupDivider = this.findViewById(R.id.group_divider);
            this.actionButton = this.findViewById(R.id.action_button);
            this.emptyView = this.findViewById(R.id.empty_view);
            this.actionBarContainer = this.findViewById(R.id.action_bar_container);
            // The subtitle receives rewards_title here, and the same string is passed again to the
            // read call further down.
            this.subtitleView.setText(this.getString(R.string.rewards_title));
            this.shortcutView.setVisibility(View.GONE);
            this.itemInvoker.setVisibility(View.VISIBLE);
            // getSerializableExtra returns null when the extra is missing. cart is checked for
            // null before use in parseApplicableRewards.
            this.cart = (Cart) this.getIntent().getSerializableExtra("Basket");
            boolean volumeCheck;
            try {
                java.lang.Object[] args = {this};
                float length = PointF.length(0.0F, 0.0F);
                int classGroup = 4 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                char classKey = (char) (ViewConfiguration.getTapTimeout() >> 16);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                // A static method that takes an Activity is called with this activity. Its Boolean
                // result is unboxed, so a null return would throw a NullPointerException here.
                volumeCheck = (Boolean) ((java.lang.Class) ClassResolver.resolve(classGroup, classKey,
                        45 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // keep and volumeEnabled together decide whether showProgress and hideProgress use
            // loaderDialog or progressDialog. Both methods test the same pair, so one dialog is
            // never shown by one method and left open by the other.
            this.volumeEnabled = volumeCheck;
            // Read after volumeEnabled is set; both must be set before the first showProgress,
            // which setupVolume can trigger.
            this.keep = this.getResources().getBoolean(R.bool.keep);
            Dialog dilog;
            try {
                java.lang.Object[] args = {this};
                int classGroup = 4 - TextUtils.getOffsetAfter("", 0);
                char classKey = (char) View.MeasureSpec.getSize(0);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                // A static factory that takes a Context returns the dialog kept in loaderDialog.
                // It runs regardless of the flags, so the dialog exists even when showProgress
                // uses progressDialog instead.
                dilog = (Dialog) ((java.lang.Class) ClassResolver.resolve(classGroup, classKey,
                        44 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
                        .getMethod("ParcelableVolumeInfo", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.loaderDialog = dilog;
            // Gives the invoker image the initial focus once the views are bound.
            this.itemInvoker.requestFocus();
            ImageView invoker = this.itemInvoker;
            String buttonLabel = getResources().getString(R.string.button_label);
            // Each of the three calls passes a view, a text, a string and a flag to a static read
            // method. The invoker gets button_label, the string button and false. The subtitle and
            // the title each get their resource string, an empty string and true.
            try {
                java.lang.Object[] args = new java.lang.Object[4];
                args[3] = false;
                args[2] = "button";
                args[1] = buttonLabel;
                args[0] = invoker;
                int classGroup = Color.green(0) + 4;
                float length = PointF.length(0.0F, 0.0F);
                ((java.lang.Class) ClassResolver.resolve(classGroup,
                        (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                        44 - ExpandableListView.getPackedPositionGroup(0L)))
                        .getMethod("read", View.class, String.class, String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            TextView subtitle = this.subtitleView;
            String subtitleText = getResources().getString(R.string.rewards_title);
            try {
                java.lang.Object[] args = new java.lang.Object[4];
                args[3] = true;
                args[2] = "";
                args[1] = subtitleText;
                args[0] = subtitle;
                long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                ((java.lang.Class) ClassResolver.resolve((currentThreadTimeMillis < -1L ? -1
                        : currentThreadTimeMillis == -1L ? 0 : 1) + 3,
                        (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                        44 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                        .getMethod("read", View.class, String.class, String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            TextView title = this.titleView;
            String titleText = getResources().getString(R.string.title);
            try {
                java.lang.Object[] args = new java.lang.Object[4];
                args[3] = true;
                args[2] = "";
                args[1] = titleText;
                args[0] = title;
                int classGroup = 4 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                ((java.lang.Class) ClassResolver.resolve(classGroup,
                        (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1),
                        Color.green(0) + 44)).getMethod("read", View.class, String.class, String.class, boolean.class)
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

    /**
     * Sizes the views from the screen size. On a 1080 x 1920 screen: block_vertical = (int)(0.037
     * * 1920) = 71, icon_size = (int)(0.0741 * 1920) = 142, padding_horizontal = (int)(0.0224 *
     * 1080) = 24, and the button height = (int)(0.085 * 1080) = 91. Each cast must match the type
     * of the view's parent in activity_rewards; if a parent changes type, this throws
     * ClassCastException.
     */
    private void applyLayoutParams() {
        double width = this.layoutWidth;
        double height = this.layoutHeight;
        int block_vertical = (int) (0.037 * height);
        int icon_size = (int) (height * 0.0741);
        int padding_horizontal = (int) (0.0224 * width);
        int actionButtonHeight = (int) (width * 0.085);
        LinearLayout.LayoutParams paddingParams = (LinearLayout.LayoutParams) this.padding.getLayoutParams();
        // The padding height comes from the width, not the height: (int)(0.0899 * 1080) = 97 in
        // the example above.
        paddingParams.height = (int) (0.0899 * width);
        this.padding.setLayoutParams(paddingParams);
        RelativeLayout.LayoutParams listParams = (RelativeLayout.LayoutParams) this.rewardList.getLayoutParams();
        // The list gets the same margin on all four sides, 24 px in the example.
        listParams.setMargins(padding_horizontal, padding_horizontal, padding_horizontal, padding_horizontal);
        this.rewardList.setLayoutParams(listParams);
        LinearLayout.LayoutParams invokerParams = (LinearLayout.LayoutParams) this.itemInvoker.getLayoutParams();
        // The invoker is a square of icon_size with block_vertical as its left and right margins,
        // so 142 px square with 71 px margins on the example screen.
        invokerParams.setMargins(block_vertical, 0, block_vertical, 0);
        invokerParams.width = icon_size;
        invokerParams.height = icon_size;
        this.itemInvoker.setLayoutParams(invokerParams);
        LinearLayout.LayoutParams buttonParams = (LinearLayout.LayoutParams) this.actionButton.getLayoutParams();
        buttonParams.height = actionButtonHeight;
        this.actionButton.setLayoutParams(buttonParams);
        LinearLayout.LayoutParams stackedLayout = (LinearLayout.LayoutParams) this.iconView.getLayoutParams();
        // The icon is sized from the width and the width is copied from the height, which keeps it
        // square: 1080 / 6 = 180 px.
        stackedLayout.height = this.layoutWidth / 6;
        stackedLayout.width = stackedLayout.height;
        int doubleMargin = padding_horizontal * 2;
        stackedLayout.setMargins(0, doubleMargin, 0, 0);
        this.iconView.setLayoutParams(stackedLayout);
        LinearLayout.LayoutParams transitioningLayout = (LinearLayout.LayoutParams) this.titleView.getLayoutParams();
        // In the example the title margins are 24 left, 12 top, 24 right and 48 bottom, where 48
        // is doubleMargin.
        transitioningLayout.setMargins(padding_horizontal, padding_horizontal / 2, padding_horizontal, doubleMargin);
        this.titleView.setLayoutParams(transitioningLayout);
        // 17 is the value of Gravity.CENTER, which centres the text both horizontally and
        // vertically.
        int horizontalGravity = 17;
        this.titleView.setGravity(horizontalGravity);
    }

    /**
     * Both views share this activity as their listener. onClick tells them apart by id, and a
     * click from any other view does nothing.
     */
    private void setListeners() {
        this.itemInvoker.setOnClickListener(this);
        this.actionButton.setOnClickListener(this);
    }

    /**
     * Creates the adapter and, when the reflective connectivity check passes, sends the first
     * load. In reward mode that is the token request, which starts the applicable-rewards flow.
     * Otherwise it is a read request with the basket id. Without a connection, only a no_network
     * toast appears and the list stays empty.
     */
    private void setupVolume() {
        try {
            this.adapter = new RewardsAdapter(this, this.rewards, this.layoutHeight, this.layoutWidth);
            this.rewardList.setAdapter(this.adapter);
            // AdapterView changes the empty view's visibility itself whenever the adapter's data
            // changes. Setting GONE here therefore holds only until the adapter is next notified
            // or updateRewardsVisibility runs.
            this.rewardList.setEmptyView(this.emptyView);
            this.emptyView.setVisibility(View.GONE);
            // The adapter is still empty at this point, so the divider starts hidden.
            this.updateGroupDivider();
            boolean hasNet;
            try {
                java.lang.Object[] args = {this};
                int classGroup = ExpandableListView.getPackedPositionChild(0L) + 5;
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                // The same method name, with a Context argument, is used for the check in
                // onClick's action branch and in validateBasket. The Boolean result is unboxed.
                hasNet = (Boolean) ((java.lang.Class) ClassResolver.resolve(classGroup,
                        (char) (6452 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)),
                        40 - Color.red(0))).getMethod("MediaDescriptionCompat", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            if (hasNet) {
                if (rewardMode) {
                    // contentHeight is set before the request goes out, so that the
                    // get_auth_grant_tag reply knows to follow up with the applicable-rewards
                    // call.
                    this.contentHeight = "get_applicable_rewards_od";
                    this.showProgress();
                    java.lang.Object client = this.resultReceiver;
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int classGroup = 5 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                    char classKey = (char) TextUtils.indexOf("", "", 0);
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    // The access token comes from the TokenStore held in a static field of a
                    // resolved class. A null store, or a null result from getTokens, would throw a
                    // NullPointerException here.
                    String apiKey = ((TokenStore) ((java.lang.Class) ClassResolver.resolve(classGroup, classKey,
                            44 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
                            .getField("setMenuPrepared").get(null)).getTokens().getAccessToken();
                    String emailAddress = this.prefs.getString("emailaddress");
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = emailAddress;
                        args[0] = apiKey;
                        long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                        ((java.lang.Class) ClassResolver.resolve((elapsedRealtimeNanos < 0L ? -1
                                : elapsedRealtimeNanos == 0L ? 0 : 1) + 2, (char) (-1 - ImageFormat.getBitsPerPixel(0)),
                                ExpandableListView.getPackedPositionChild(0L) + 26))
                                .getMethod("PlaybackStateCompat", String.class, String.class).invoke(client, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    // Progress is shown first. A static call with this Context runs, and then a
                    // second static call with the same name and argument returns the key that
                    // becomes the first argument of read.
                    this.showProgress();
                    try {
                        java.lang.Object[] args = {this};
                        int classGroup = 4 - View.MeasureSpec.getSize(0);
                        float length = PointF.length(0.0F, 0.0F);
                        ((java.lang.Class) ClassResolver.resolve(classGroup,
                                (char) (6452 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)),
                                40 - (ViewConfiguration.getEdgeSlop() >> 16)))
                                .getMethod("RemoteActionCompatParcelizer", Context.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    java.lang.Object client = this.resultReceiver;
                    java.lang.Object requestKey;
                    try {
                        java.lang.Object[] args = {this};
                        int classGroup = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 4;
                        char classKey = (char) (View.getDefaultSize(0, 0) + 6452);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        requestKey = ((java.lang.Class) ClassResolver.resolve(classGroup, classKey,
                                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 39))
                                .getMethod("RemoteActionCompatParcelizer", Context.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    Boolean refresh = this.queueItem;
                    Boolean loadMoreNodes = this.secondInput;
                    // The basket id comes from preferences, not from the intent, so it must have
                    // been stored before this screen opened.
                    String basketId = this.getMetadataBasketId();
                    try {
                        java.lang.Object[] args = new java.lang.Object[4];
                        args[3] = basketId;
                        args[2] = loadMoreNodes;
                        args[1] = refresh;
                        args[0] = requestKey;
                        int classGroup = (KeyEvent.getMaxKeyCode() >> 16) + 3;
                        long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                        ((Boolean) ((java.lang.Class) ClassResolver.resolve(classGroup,
                                (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                - 1), 25 - Color.argb(0, 0, 0, 0)))
                                .getMethod("read", String.class, Boolean.class, Boolean.class, String.class)
                                .invoke(client, args)).booleanValue();
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            } else {
                // The application context is used for the toast, so it does not hold a reference
                // to this activity.
                String message = this.getString(R.string.no_network);
                android.content.Context context = this.getApplicationContext();
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Any RuntimeException while building or showing the ProgressDialog is printed, not thrown.
     * The caller still goes on to send its request when no dialog can appear, for example when the
     * window is not available. The loaderDialog branch has no such catch.
     */
    private void showProgress() {
        try {
            // With both flags set, loaderDialog is shown and reused. Otherwise a ProgressDialog
            // is built once, on first use, from the title and message resource ids.
            if (keep && volumeEnabled) {
                if (loaderDialog != null) {
                    loaderDialog.show();
                }

            } else {
                try {
                    // The new dialog is stored before it is shown. If show throws, the built
                    // dialog stays in progressDialog and is shown again by the next call.
                    if (progressDialog == null) {
                        int titleRes = R.string.loading_title;
                        int messageRes = R.string.loading_message;
                        ProgressDialog dialog;
                        try {
                            java.lang.Object[] args = new java.lang.Object[3];
                            args[2] = messageRes;
                            args[1] = titleRes;
                            args[0] = this;
                            int classGroup = android.text.AndroidCharacter.getMirror('0') - 44;
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            dialog = (ProgressDialog) ((java.lang.Class) ClassResolver.resolve(classGroup,
                                    (char) (6453
                                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                    40 - View.resolveSizeAndState(0, 0, 0)))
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
                        // Neither Back nor a tap outside closes the dialog. Only hideProgress and
                        // the cleanup at the end of onResponse dismiss it.
                        dialog.setCancelable(false);
                        this.progressDialog.setCanceledOnTouchOutside(false);

                        this.progressDialog.show();
                    } else {
                        this.progressDialog.show();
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
     * Dismisses the dialog that showProgress would have used, chosen by the same pair of flags. A
     * dialog that is not showing is left as it is, so a ProgressDialog that was built but never
     * shown stays in the field for reuse.
     */
    private void hideProgress() {
        if (keep && volumeEnabled) {
            if (loaderDialog != null && loaderDialog.isShowing()) {
                loaderDialog.dismiss();
            }

        } else {
            try {
                // The dialog is dropped after dismissal so the next showProgress builds a fresh
                // one. loaderDialog is kept and only dismissed.
                if (this.progressDialog != null && this.progressDialog.isShowing()) {
                    this.progressDialog.dismiss();
                    this.progressDialog = null;
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Styles the text views. With hide_views set, the subtitle is stretched 1.2 times
     * horizontally. Then, three times over, a value read from a static field of a resolved class
     * is passed, with this Context and a group of views, to a static write method.
     */
    private void setupHiddenViews() {
        try {
            boolean hideViewsCheck = this.getResources().getBoolean(R.bool.hide_views);
            if (hideViewsCheck) {
                this.subtitleView.setTextScaleX(1.2F);
            }

            float maxVolume = AudioTrack.getMaxVolume();
            // The first group is the subtitle and the action button, which share one style value.
            java.lang.Object subtitleStyle = ((java.lang.Class) ClassResolver.resolve(5
                    - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                    (char) (6451 - ExpandableListView.getPackedPositionChild(0L)),
                    40 - (android.os.Process.myPid() >> 22))).getField("MediaBrowserCompat$CustomActionResultReceiver")
                    .get(null);
            View[] subtitleViews = new View[]{this.subtitleView, this.actionButton};
            try {
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = subtitleViews;
                args[1] = subtitleStyle;
                args[0] = this;
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                ((java.lang.Class) ClassResolver.resolve((packedPositionForChild < 0L ? -1
                        : packedPositionForChild == 0L ? 0 : 1) + 5,
                        (char) ((byte) KeyEvent.getModifierMetaStateMask() + 6453),
                        39 - (byte) KeyEvent.getModifierMetaStateMask()))
                        .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // The second group holds only the empty view, with the value of the field named read.
            java.lang.Object emptyStyle = ((java.lang.Class) ClassResolver.resolve(View.MeasureSpec.getSize(0)
                    + 4, (char) (6452 - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                    40 - View.MeasureSpec.getMode(0))).getField("read").get(null);
            View[] emptyViews = new View[]{this.emptyView};
            try {
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = emptyViews;
                args[1] = emptyStyle;
                args[0] = this;
                ((java.lang.Class) ClassResolver.resolve((android.os.Process.getThreadPriority(0)
                        + 20 >> 6) + 4, (char) (6452 - (ViewConfiguration.getTapTimeout() >> 16)),
                        TextUtils.indexOf("", "", 0, 0) + 40))
                        .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            int styleGroup = Color.alpha(0) + 4;
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            // The third group holds only the title, with the value of the field named
            // RemoteActionCompatParcelizer.
            java.lang.Object titleStyle = ((java.lang.Class) ClassResolver.resolve(styleGroup,
                    (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 6451),
                    KeyEvent.getDeadChar(0, 0) + 40)).getField("RemoteActionCompatParcelizer").get(null);
            View[] titleViews = new View[]{this.titleView};
            try {
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = titleViews;
                args[1] = titleStyle;
                args[0] = this;
                int classGroup = ExpandableListView.getPackedPositionType(0L) + 4;
                char classKey = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 6452);
                float complexToFloat = TypedValue.complexToFloat(0);
                ((java.lang.Class) ClassResolver.resolve(classGroup, classKey,
                        (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 40))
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
     * Sends one request whose body holds membershipid and a references array of the selected
     * references, together with the basket id from preferences. A failure while building the body
     * is printed and the request still goes out with whatever was already set. For example, a null
     * selection list throws inside the loop and leaves a body holding only membershipid.
     */
    private void sendMembershipRequest() {
        try {
            JSONObject params = new JSONObject();

            try {
                params.put("membershipid", this.membershipId);
                JSONArray references = new JSONArray();
                for (String ref : this.adapter.getSelectedReferences()) {
                    references.put(ref);
                }

                params.put("references", references);
            } catch (Exception e) {
                e.printStackTrace();
            }

            java.lang.Object client = this.resultReceiver;
            // The first argument of the request comes from a static field named RatingCompat on a
            // resolved class.
            java.lang.Object endpoint = ((java.lang.Class) ClassResolver.resolve(2
                    - TextUtils.indexOf("", '0', 0, 0), (char) (TextUtils.indexOf("", '0', 0, 0) + 57402),
                    ExpandableListView.getPackedPositionType(0L) + 19)).getField("RatingCompat").get(null);
            String apiKeyValue = this.getMetadataBasketId();
            try {
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = params;
                args[1] = apiKeyValue;
                args[0] = endpoint;
                int classGroup = MotionEvent.axisFromString("") + 4;
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                ((Boolean) ((java.lang.Class) ClassResolver.resolve(classGroup,
                        (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                        25 - View.combineMeasuredStates(0, 0)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", String.class, String.class,
                        JSONObject.class).invoke(client, args)).booleanValue();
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
     * Marks the redeem flow in contentHeight and shows progress, then sends the token request with
     * the stored access token and email. When the get_auth_grant_tag reply arrives, onResponse
     * sees redeem_rewards_od and sends the redeem call with the adapter's redeem references.
     */
    private void sendRedeemRequest() {
        try {
            this.contentHeight = "redeem_rewards_od";
            this.showProgress();
            java.lang.Object client = this.resultReceiver;
            String accessToken = ((TokenStore) ((java.lang.Class) ClassResolver.resolve(3
                    - TextUtils.lastIndexOf("", '0'), (char) (-1 - TextUtils.lastIndexOf("", '0')),
                    TextUtils.getCapsMode("", 0, 0) + 44)).getField("setMenuPrepared").get(null)).getTokens()
                    .getAccessToken();
            String emailAddress = this.prefs.getString("emailaddress");
            try {
                java.lang.Object[] args = new java.lang.Object[2];
                args[1] = emailAddress;
                args[0] = accessToken;
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                long uptimeMillis = android.os.SystemClock.uptimeMillis();
                ((java.lang.Class) ClassResolver.resolve((packedPositionForGroup < 0L ? -1
                        : packedPositionForGroup == 0L ? 0 : 1) + 3,
                        (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1),
                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 25))
                        .getMethod("PlaybackStateCompat", String.class, String.class).invoke(client, args);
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
     * Runs after each delete reply, whether it succeeded or failed. It sends the membership
     * request only when the reply count equals the number of deletes sent and at least one
     * reference is selected. Example: three deletes and two selections; the replies raise
     * stackedBackground to 1, 2 and 3, and only the third one sends the request.
     */
    private void maybeSendMembership() {
        if (this.stackedBackground == this.transitioning
                && this.adapter.getSelectedReferences() != null
                && !this.adapter.getSelectedReferences().isEmpty()) {
            this.sendMembershipRequest();
        }
    }

    /**
     * The divider shows only while the adapter has rows. It runs after the adapter is created and
     * after each parse or refresh.
     */
    private void updateGroupDivider() {
        if (this.adapter.isEmpty()) {
            this.groupDivider.setVisibility(View.GONE);
        } else {
            this.groupDivider.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The invoker image triggers a static write call with this activity. The action button runs
     * the connectivity check and then follows the first case that applies: delete the rewards to
     * remove; send membership for the selections; redeem in reward mode; or open the basket screen
     * with an empty message.
     */
    @Override
    public void onClick(View v) {
        try {
            int id = v.getId();
            if (id == R.id.item_invoker) {
                try {
                    java.lang.Object[] args = {this};
                    int classGroup = TextUtils.indexOf("", "", 0) + 4;
                    float maxVolume = AudioTrack.getMaxVolume();
                    ((java.lang.Class) ClassResolver.resolve(classGroup,
                            (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 6451),
                            (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 40))
                            .getMethod("write", Activity.class).invoke(null, args);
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
                    int classGroup = ExpandableListView.getPackedPositionType(0L) + 4;
                    float length = PointF.length(0.0F, 0.0F);
                    isConnected = (Boolean) ((java.lang.Class) ClassResolver.resolve(classGroup,
                            (char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 6452),
                            40 - (android.os.Process.myPid() >> 22))).getMethod("MediaDescriptionCompat", Context.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (isConnected) {
                    // Both counters are reset on every press, before a new batch of deletes is
                    // counted.
                    this.transitioning = 0;
                    this.stackedBackground = 0;
                    // Removals come first. One delete request goes out per reward to remove and
                    // the method returns. The membership request or basket validation then follows
                    // from the delete replies in the callbacks.
                    if (this.adapter.getRewardsToRemove() != null && !this.adapter.getRewardsToRemove().isEmpty()) {
                        this.showProgress();
                        // transitioning is set before any request is sent, so even the first reply
                        // compares against the full count.
                        this.transitioning = this.adapter.getRewardsToRemove().size();
                        for (Preferences savedItem : this.adapter.getRewardsToRemove()) {
                            java.lang.Object client = this.resultReceiver;
                            int classGroup = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 3;
                            char classKey = (char) (ImageFormat.getBitsPerPixel(0) + 57402);
                            long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                            java.lang.Object endpoint = ((java.lang.Class) ClassResolver.resolve(classGroup, classKey,
                                    20 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
                                    .getField("RatingCompat").get(null);
                            String apiKeyValue = this.getMetadataBasketId();
                            // String concatenation turns whatever getReference returns into text,
                            // and a null reference becomes the text null.
                            String refVal = "" + savedItem.getReference();
                            try {
                                java.lang.Object[] args = new java.lang.Object[3];
                                args[2] = refVal;
                                args[1] = apiKeyValue;
                                args[0] = endpoint;
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                ((Boolean) ((java.lang.Class) ClassResolver.resolve(3
                                        - (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                        (char) TextUtils.indexOf("", "", 0), 24 - TextUtils.indexOf("", '0', 0, 0)))
                                        .getMethod("IconCompatParcelizer", String.class, String.class, String.class)
                                        .invoke(client, args)).booleanValue();
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }

                        return;
                    }

                    // With nothing to remove, non-reward mode sends the membership request at once
                    // when selections exist. stackedBackground is zeroed again, and transitioning
                    // was already reset to 0 above.
                    if (!rewardMode && this.adapter.getSelectedReferences() != null
                            && !this.adapter.getSelectedReferences().isEmpty()) {
                        this.stackedBackground = 0;
                        this.showProgress();
                        this.sendMembershipRequest();
                    } else if (rewardMode) {
                        this.sendRedeemRequest();
                    } else {
                        // In non-reward mode with no selections, and no removals, the button
                        // simply opens the basket screen.
                        BasketScreen.open(this, "");
                    }
                } else {
                    // Shown when the connectivity check fails; nothing is sent and neither counter
                    // keeps a value from an earlier press.
                    String message = this.getString(R.string.no_network);
                    android.content.Context context = this.getApplicationContext();
                    int duration = Toast.LENGTH_SHORT;
                    Toast.makeText(context, message, duration).show();
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Handles successful replies by tag. The result is only ever read through toString, so each
     * parser receives the reply as text. Unknown tags do nothing apart from the dialog cleanup at
     * the end.
     */
    @Override
    public <T> void onResponse(T result, String apiKey) {
        try {
            switch (apiKey) {
                // Stores the new tokens from the JSON body, then repeats the token request with
                // the fresh access token and the saved email. A body that is not valid JSON is
                // printed, and the request is still sent with whatever token the store then holds.
                case "get_refresh_token_tag":
                    {
                        try {
                            ((TokenStore) ((java.lang.Class) ClassResolver.resolve(4
                                    - TextUtils.getOffsetBefore("", 0), (char) (-1 - TextUtils.indexOf("", '0')),
                                    44 - (ViewConfiguration.getKeyRepeatTimeout() >> 16))).getField("setMenuPrepared")
                                    .get(null)).saveTokens(new JSONObject(result.toString()));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        java.lang.Object client = this.resultReceiver;
                        int classGroup = Color.alpha(0) + 4;
                        long uptimeMillis = android.os.SystemClock.uptimeMillis();
                        String accessToken = ((TokenStore) ((java.lang.Class) ClassResolver.resolve(classGroup,
                                (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                TextUtils.getCapsMode("", 0, 0) + 44)).getField("setMenuPrepared").get(null))
                                .getTokens().getAccessToken();
                        String emailAddress = this.prefs.getString("emailaddress");
                        try {
                            java.lang.Object[] args = new java.lang.Object[2];
                            args[1] = emailAddress;
                            args[0] = accessToken;
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            ((java.lang.Class) ClassResolver.resolve(3 - (convertQuartSecToDecDegrees
                                    > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                    (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                    25 - TextUtils.getOffsetBefore("", 0)))
                                    .getMethod("PlaybackStateCompat", String.class, String.class).invoke(client, args);
                            // This break leaves the switch from inside the try, so control does
                            // not fall through into the next case.
                            break;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                // A successful suggest-list post only ends the progress.
                case "post_suggest_list_tag":
                    this.hideProgress();
                    break;
                // Progress is hidden before parsing, so a parse failure, which is printed inside
                // the parser, does not leave the dialog open.
                case "get_loyalty_schemes_tag":
                    this.hideProgress();
                    this.parseLoyaltySchemes(result, false);
                    break;
                // A successful apply moves on to validateBasket through onRewardsApplied, which
                // shows progress again when connected.
                case "put_apply_rewards_tag":
                    this.hideProgress();
                    this.onRewardsApplied(result, false);
                    break;
                case "delete_selected_rewards_tag":
                    // Every successful reply is counted here, and the error path counts failures
                    // the same way, so both kinds of reply move the count toward transitioning.
                    ++this.stackedBackground;
                    // When no selections are pending, the last reply ends the flow: the progress is
                    // hidden and the basket is validated. Otherwise the progress stays for the
                    // membership request.
                    if (this.stackedBackground == this.transitioning
                            && (this.adapter.getSelectedReferences() == null
                            || this.adapter.getSelectedReferences().isEmpty())) {
                        this.hideProgress();
                        this.onRewardsDeleted(result, false);
                    }
                    // Runs after the check above. It sends membership on the last reply only when
                    // selections exist, and the check above acts only when none exist, so exactly
                    // one of them follows up the last reply.
                    this.maybeSendMembership();
                    break;
                // Validation is the last step of the flow: the basket screen opens and this
                // activity finishes.
                case "basket_validate_tag":
                    this.hideProgress();
                    BasketScreen.open(this, "");
                    this.finish();
                    break;
                // The applicable-rewards reply is a JSON array, which parseApplicableRewards adds
                // to the list.
                case "get_applicable_rewards_od":
                    this.hideProgress();
                    this.parseApplicableRewards(result, false);
                    break;
                // Redeeming opens the basket screen without calling finish, unlike the validation
                // reply.
                case "redeem_rewards_od":
                    this.hideProgress();
                    BasketScreen.open(this, "");
                    break;
                // Saves authorizationGrant under saveODAccessToken, then sends the follow-up that
                // contentHeight names: the applicable-rewards call with the basket id, or the
                // redeem call with the basket id and the adapter's redeem references. A reply body
                // that is not JSON is printed, and the follow-up is still sent.
                case "get_auth_grant_tag":
                    try {
                        this.prefs.putString("saveODAccessToken",
                                new JSONObject(result.toString()).getString("authorizationGrant"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (this.contentHeight.equalsIgnoreCase("get_applicable_rewards_od")) {
                        java.lang.Object client = this.resultReceiver;
                        String authTokenSaved = this.getMetadataBasketId();
                        try {
                            java.lang.Object[] args = {authTokenSaved};
                            int classGroup = Color.alpha(0) + 3;
                            char classKey = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            ((java.lang.Class) ClassResolver.resolve(classGroup, classKey,
                                    (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 25))
                                    .getMethod("RemoteActionCompatParcelizer", String.class).invoke(client, args);
                            // The break inside the try leaves the switch, so at most one follow-up
                            // is sent per reply.
                            break;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    if (this.contentHeight.equalsIgnoreCase("redeem_rewards_od")) {
                        // getRedeemReferences is called with an empty string; the collection it
                        // returns is sent as it is.
                        Collection<String> applicableRewardsList = this.adapter.getRedeemReferences("");
                        java.lang.Object client = this.resultReceiver;
                        String apiKeyValueBasket = this.getMetadataBasketId();
                        try {
                            java.lang.Object[] args = new java.lang.Object[2];
                            args[1] = applicableRewardsList;
                            args[0] = apiKeyValueBasket;
                            ((java.lang.Class) ClassResolver.resolve(Color.alpha(0) + 3,
                                    (char) (KeyEvent.getMaxKeyCode() >> 16),
                                    25 - (ViewConfiguration.getEdgeSlop() >> 16)))
                                    .getMethod("IconCompatParcelizer", String.class, Collection.class).invoke(client, args);
                            break;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    break;
                default:
                    break;
            }

            // Any ProgressDialog still open is dismissed after every handled tag, including
            // branches that left it open on purpose. loaderDialog is not touched here.
            ProgressDialog progress = this.progressDialog;
            if (progress != null) {
                this.progressDialog.dismiss();
                this.progressDialog = null;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Most error branches hide the progress and pass the error with this Context to a static
     * handler. A get_refresh_token_tag error only hides the progress; unknown tags are ignored.
     */
    @Override
    public void onResult(java.lang.Object error, String apiKey) {
        try {
            switch (apiKey) {
                // A failed suggest-list load only ends the progress.
                case "get_suggest_list_tag":
                    this.hideProgress();
                    break;
                // The error handler for this tag takes this Context and the error object, and runs
                // after the progress is hidden.
                case "post_suggest_list_tag":
                    this.hideProgress();
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = error;
                        args[0] = this;
                        int classGroup = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 4;
                        long uptimeMillis = android.os.SystemClock.uptimeMillis();
                        ((java.lang.Class) ClassResolver.resolve(classGroup,
                                (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 6451),
                                39 - TextUtils.indexOf("", '0')))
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
                // A failed apply hides the progress and does not go on to validateBasket, unlike
                // the success path.
                case "put_apply_rewards_tag":
                    this.hideProgress();
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = error;
                        args[0] = this;
                        float minVolume = AudioTrack.getMinVolume();
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        ((java.lang.Class) ClassResolver.resolve(4
                                - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                (char) (6452 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)),
                                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 39))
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
                // Redraws the list with the data already held. Progress is hidden first in this
                // branch.
                case "get_loyalty_schemes_tag":
                    this.hideProgress();
                    this.adapter.notifyDataSetChanged();
                    this.updateGroupDivider();
                    break;
                // A failed delete counts as a reply too, so one error does not stop the membership
                // request once the rest are in. When nothing is selected, progress is hidden on
                // this error without waiting for the other replies. The error is handled after
                // maybeSendMembership has run.
                case "delete_selected_rewards_tag":
                    ++this.stackedBackground;
                    if (this.adapter.getSelectedReferences() == null
                            || this.adapter.getSelectedReferences().isEmpty()) {
                        this.hideProgress();
                    }
                    this.maybeSendMembership();
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = error;
                        args[0] = this;
                        ((java.lang.Class) ClassResolver.resolve((ViewConfiguration.getPressedStateDuration()
                                >> 16) + 4, (char) (MotionEvent.axisFromString("") + 6453),
                                39 - ImageFormat.getBitsPerPixel(0)))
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
                // The error is turned into a message by a static read call, and the basket screen
                // opens with that message. Unlike the success path, this activity is not finished.
                case "basket_validate_tag":
                    {
                        this.hideProgress();
                        String message;
                        try {
                            java.lang.Object[] args = new java.lang.Object[2];
                            args[1] = error;
                            args[0] = this;
                            int classGroup = 4 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            message = (String) ((java.lang.Class) ClassResolver.resolve(classGroup,
                                    (char) (6452 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)),
                                    (ViewConfiguration.getWindowTouchSlop() >> 8) + 40))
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
                // A failed applicable-rewards load leaves the list as it was and hands the error
                // to the handler.
                case "get_applicable_rewards_od":
                    this.hideProgress();
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = error;
                        args[0] = this;
                        int classGroup = 4 - ExpandableListView.getPackedPositionType(0L);
                        char classKey = (char) (6452 - (ViewConfiguration.getTapTimeout() >> 16));
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        ((java.lang.Class) ClassResolver.resolve(classGroup, classKey,
                                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 39))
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
                // Sends a refresh request with the saved email, the client key and the refresh
                // token, and leaves the progress open. onResponse's get_refresh_token_tag branch
                // then saves the new tokens and repeats the token request.
                case "get_auth_grant_tag":
                    {
                        java.lang.Object client = this.resultReceiver;
                        String emailAddress = this.prefs.getString("emailaddress");
                        String clientKey = ((TokenStore) ((java.lang.Class) ClassResolver.resolve((ViewConfiguration.getMaximumDrawingCacheSize()
                                >> 24) + 4, (char) Color.blue(0), 44 - Color.red(0))).getField("setMenuPrepared")
                                .get(null)).getClientKey();
                        // The client key and the refresh token come from the same static
                        // TokenStore field as the access token elsewhere, and a null store or
                        // token set throws here.
                        String refreshToken = ((TokenStore) ((java.lang.Class) ClassResolver.resolve(4
                                - TextUtils.indexOf("", ""), (char) TextUtils.getCapsMode("", 0, 0),
                                Drawable.resolveOpacity(0, 0) + 44)).getField("setMenuPrepared").get(null)).getTokens()
                                .getRefreshToken();
                        try {
                            java.lang.Object[] args = new java.lang.Object[3];
                            args[2] = refreshToken;
                            args[1] = clientKey;
                            args[0] = emailAddress;
                            int classGroup = View.MeasureSpec.getSize(0) + 3;
                            float minVolume = AudioTrack.getMinVolume();
                            ((java.lang.Class) ClassResolver.resolve(classGroup,
                                    (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                    25 - TextUtils.indexOf("", "", 0)))
                                    .getMethod("write", String.class, String.class, String.class).invoke(client, args);
                            break;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                // A failed redeem hides the progress and stays on this screen.
                case "redeem_rewards_od":
                    this.hideProgress();
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = error;
                        args[0] = this;
                        int classGroup = (ViewConfiguration.getFadingEdgeLength() >> 16) + 4;
                        char classKey = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 6452);
                        float minVolume = AudioTrack.getMinVolume();
                        ((java.lang.Class) ClassResolver.resolve(classGroup, classKey,
                                40 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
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
                    this.hideProgress();
                    break;
                default:
                    break;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads a JSON object whose schemes array holds objects, each with a membership object that
     * has a rewards array. The xmlError flag is false at the only call. An empty body changes
     * nothing and skips the adapter update.
     */
    private void parseLoyaltySchemes(java.lang.Object result, boolean xmlError) {
        if (!xmlError) {
            String body = result.toString();
            if (!TextUtils.isEmpty(body)) {
                // Previous schemes are dropped only once a non-empty body has arrived.
                this.schemes.clear();

                try {
                    // A missing schemes, membership or rewards key makes the opt call return null,
                    // and the next use throws a NullPointerException. The catch below prints it
                    // and keeps whatever was already added, and the adapter is still notified.
                    JSONObject response = new JSONObject(body);
                    JSONArray schemes = response.optJSONArray("schemes");
                    JSONObject currentScheme;
                    TargetHolder template;
                    JSONObject currentMember;
                    JSONArray rewardsArray;
                    List<Preferences> rewardsList;
                    if (schemes.length() > 0) {
                        for (int i = 0; i < schemes.length(); ++i) {
                            currentScheme = schemes.optJSONObject(i);
                            template = SchemeParser.parse(currentScheme);
                            this.schemes.add(template);
                            currentMember = currentScheme.optJSONObject("membership");
                            rewardsArray = currentMember.optJSONArray("rewards");
                            rewardsList = new ArrayList<>();
                            if (rewardsArray.length() > 0) {
                                // rewards is cleared for every scheme that has rewards. With
                                // several such schemes, the list ends up holding only the last
                                // one's entries.
                                this.rewards.clear();
                                for (int j = 0; j < rewardsArray.length(); ++j) {
                                    JSONObject line = rewardsArray.optJSONObject(j);
                                    Preferences card = RewardParser.parse(line);
                                    double amount = card.getAmount();
                                    // Only rewards with a positive amount are listed. Each one
                                    // also overwrites membershipId, so the last one wins, and adds
                                    // its reward id to checked.
                                    if (amount > 0.0) {
                                        rewardsList.add(card);
                                        long cardMembershipId = card.getMembershipId();
                                        this.membershipId = cardMembershipId;
                                        String rewardId = String.valueOf(card.getRewardId());
                                        this.checked.add(rewardId);
                                        card.getDescription();
                                    }
                                }

                                // A None row with membership id -1 goes in front of the rewards.
                                // It is selected exactly when none of the listed rewards is.
                                // Example: amounts 5, 0 and 2 with none selected give [None
                                // (selected), first, third].
                                if (!rewardsList.isEmpty()) {
                                    Preferences card = new Preferences();
                                    String cardName = "None";
                                    card.setName(cardName);
                                    long noneId = -1L;
                                    card.setMembershipId(noneId);
                                    boolean isBasket = this.hasSelectedReward(rewardsList);
                                    card.setSelected(!isBasket);
                                    this.rewards.add(card);
                                    this.rewards.addAll(rewardsList);
                                }
                            }

                            template.getSchemeName();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Runs even after a parse failure, so the list shows whatever was added before the
                // failure.
                this.adapter.notifyDataSetChanged();
                this.updateGroupDivider();
            }
        }
    }

    /**
     * Reads a top-level JSON array of rewards, marks those already in the basket, and adds them
     * after a None row. Unlike parseLoyaltySchemes, it adds to rewards without clearing the list
     * first. An empty array adds nothing, and a non-array body is printed by the catch.
     */
    private void parseApplicableRewards(java.lang.Object result, boolean xmlError) {
        if (!xmlError) {
            String body = result.toString();
            if (!TextUtils.isEmpty(body)) {
                this.schemes.clear();

                try {
                    JSONArray response = new JSONArray(body);
                    if (response.length() > 0) {
                        List<Preferences> rewardsList = new ArrayList<>();

                        for (int index = 0; index < response.length(); ++index) {
                            rewardsList.add(RewardParser.parse(response.optJSONObject(index)));
                        }

                        // Mark the rewards that are already in the basket
                        if (this.cart != null && this.cart.getRewards() != null
                                && this.cart.getRewards().size() > 0) {
                            // For each basket reward, the first listed reward with the same
                            // number, compared without case, is marked as selected and applied.
                            // Example: basket numbers A1 and b2 against list entries a1, B2 and C3
                            // mark the first two. A null number throws, and the catch below prints
                            // it.
                            for (int i = 0; i < this.cart.getRewards().size(); i++) {
                                for (Preferences reward : rewardsList) {
                                    if (reward.getNumber()
                                            .equalsIgnoreCase(((Preferences) this.cart.getRewards().get(i)).getNumber())) {
                                        reward.setSelected(true);
                                        reward.setApplied(true);
                                        // The break stops at the first match, so if two listed
                                        // rewards share a number, only the first is marked.
                                        break;
                                    }
                                }
                            }
                        }

                        if (!rewardsList.isEmpty()) {
                            Preferences card = new Preferences();
                            String cardName = "None";
                            card.setName(cardName);
                            long noneId = -1L;
                            card.setMembershipId(noneId);
                            boolean isBasket = this.hasSelectedReward(rewardsList);
                            // The None row is selected only when no basket reward matched, for
                            // instance with a null or empty cart.
                            card.setSelected(!isBasket);

                            // Here the None row also gets None as its description, which
                            // parseLoyaltySchemes does not set.
                            card.setDescription(cardName);
                            this.rewards.add(card);
                            this.rewards.addAll(rewardsList);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                this.adapter.notifyDataSetChanged();
                this.updateGroupDivider();
            }
        }
    }

    /**
     * Returns true at the first selected entry and false for an empty list.
     */
    private boolean hasSelectedReward(List<Preferences> rewardsList) {
        for (Preferences theCard : rewardsList) {
            if (theCard.isSelected()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Validates the basket only when the reply body is not empty. catch (Exception) also catches
     * checked exceptions rethrown by sneakyThrow inside validateBasket, so these are printed too.
     * An Error still propagates.
     */
    private void onRewardsApplied(java.lang.Object result, boolean xmlError) {
        if (!xmlError) {
            String body = result.toString();
            if (!TextUtils.isEmpty(body)) {

                try {
                    this.validateBasket();
                } catch (Exception xe) {
                    xe.printStackTrace();
                }
            }
        }

    }

    /**
     * With a connection, shows progress and sends the basket id with a body of checkupsell set to
     * true. Without one, a static call with this Context runs instead and no progress is shown.
     * Public, but it relies on prefs and resultReceiver from onCreate.
     */
    public void validateBasket() {
        try {
            boolean hasApply;
            try {
                java.lang.Object[] args = {this};
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                hasApply = (Boolean) ((java.lang.Class) ClassResolver.resolve((globalActionKeyTimeout
                        < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 3, (char) (View.resolveSize(0, 0) + 6452),
                        40 - TextUtils.indexOf("", "", 0))).getMethod("MediaDescriptionCompat", Context.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            if (hasApply) {
                this.showProgress();
                JSONObject cart = new JSONObject();
                try {
                    cart.put("checkupsell", true);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The Boolean result is unboxed and dropped; progress is ended by the reply
                // handler.
                java.lang.Object httpRequestHelper = this.resultReceiver;
                String apphelper = this.getMetadataBasketId();
                try {
                    java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = cart;
                    args[0] = apphelper;
                    ((Boolean) ((java.lang.Class) ClassResolver.resolve(3
                            - TextUtils.getTrimmedLength(""), (char) (KeyEvent.getMaxKeyCode() >> 16),
                            Color.red(0) + 25))
                            .getMethod("MediaBrowserCompat$MediaItem", String.class, JSONObject.class)
                            .invoke(httpRequestHelper, args)).booleanValue();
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
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    ((java.lang.Class) ClassResolver.resolve(4
                            - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                            (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 6452),
                            (ViewConfiguration.getLongPressTimeout() >> 16) + 40))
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
     * Works like onRewardsApplied: validateBasket runs when the body is not empty, so a delete
     * flow with no selections ends with the same validation as applying.
     */
    private void onRewardsDeleted(java.lang.Object result, boolean xmlError) {
        if (!xmlError) {
            String body = result.toString();
            if (!TextUtils.isEmpty(body)) {
                try {
                    validateBasket();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * Reads rewards as it stands, so the views reflect the list only after a parse has filled it.
     */
    public void updateRewardsVisibility() {
        boolean empty = true;
        // A null or empty list hides all three views, and a non-empty one shows all three, the
        // empty view included.
        int visibility = View.VISIBLE;
        ArrayList<Preferences> rewardItems = this.rewards;
        if (rewardItems != null && !rewardItems.isEmpty()) {
            empty = false;
        }

        if (empty) {
            visibility = View.GONE;
        }

        this.actionBarContainer.setVisibility(visibility);
        this.extraBinderContainer.setVisibility(visibility);
        this.emptyView.setVisibility(visibility);
    }

    /**
     * Returns the field itself, not a copy, so changes made by a caller change the same list that
     * the parse methods fill.
     */
    public List<Preferences> getRewards() {
        return this.rewards;
    }

    /**
     * Every request in this class takes its basket id from the BasketID preference, not from the
     * extras set by start.
     */
    public String getMetadataBasketId() {
        String sharedBasketId = this.prefs.getString("BasketID");
        return sharedBasketId;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    // Decodes a string from the encoded table
    private static String decodeString(byte length, short start, int seed) {
        // The output holds length * 8 + 18 bytes. The first byte is 99 - 2 * seed. Each later byte
        // is the previous value minus the next table entry minus 7, reading upward from index 30 -
        // 25 * start. String(byte[], int) with a high byte of 0 turns each byte into the char with
        // the same low eight bits.
        int value = 99 - seed * 2;
        int size = length * 8 + 18;
        byte[] table = RewardsActivity.encodedKey;
        int index = 29 - start * 25;
        byte[] decoded = new byte[size];
        int position;
        if (table == null) {
            position = 0;
            value = index + -value - 7;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            decoded[position] = (byte) value;
            index++;
            if (next == size) {
                return new String(decoded, 0);
            }
            byte delta = table[index];
            position = next;
            value = value + -delta - 7;
        }
    }

    /**
     * Runs the keyed check before the base context is attached, with its own static cache that is
     * valid for 1998 ms. A null context, or a null application context, attaches the context
     * straight away without any check.
     */
    @Override
    public void attachBaseContext(Context context) {
        long lastKeyedCheck = KeyedIntegrityCheck.lastCheckTime;
        KeyedIntegrityResult keyedResult;
        if (lastKeyedCheck != -1L && lastKeyedCheck + 1998L >= android.os.SystemClock.elapsedRealtime()) {
            keyedResult = KeyedIntegrityCheck.lastResult;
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
            keyedResult = KeyedIntegrityCheck.check(applicationContext, hashCode(), 32, new IntegrityKey(-843364838));
            KeyedIntegrityCheck.lastResult = keyedResult;
            KeyedIntegrityCheck.lastCheckTime = android.os.SystemClock.elapsedRealtime();
        }
        int expected = keyedResult.getExpected();
        int actual = keyedResult.getActual();
        if (actual != expected) {
            new IntegrityViolation(actual, expected, IntegrityCheckType.KEYED);
            int[] values = new int[actual];
            int last = actual - 1;
            values[last] = 1;
            Toast.makeText(null, values[actual * last % 2 - 1], 1).show();
        }
        // When the check passes, or a cached result matched, the base context is attached
        // normally.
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
    public void onResume() {
        super.onResume();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    /**
     * The unchecked cast to T, which is inferred as RuntimeException at each call site, lets a
     * checked Throwable be thrown without a throws clause. The method never returns. Its
     * RuntimeException return type lets callers write throw sneakyThrow(t), so the compiler treats
     * that branch as ending there.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Byte table read by decodeString, and also indexed directly in onCreate to get the length and
     * start arguments for it.
     */
    public static final byte[] encodedKey = {0, -128, 97, 115, -96, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59,
            -26, -41, -24, 4, -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4,
            -1, -5, -26, 4, -13, -6};

    /**
     * Assigned in the static initializer, not in its declaration, so it is not a compile-time
     * constant and is not inlined into other classes.
     */
    public static final int MAX_ITEMS;

    static {
        MAX_ITEMS = 60;
    }
}
