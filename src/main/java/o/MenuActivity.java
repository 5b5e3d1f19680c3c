/*
 * Shows one level of a menu hierarchy that arrives as the "hierarchy" intent extra, and lists its
 * children so that a tap opens either a category's items or another MenuActivity one level deeper.
 * Before any screen setup, attachBaseContext runs an environment check and onCreate runs integrity
 * and tamper checks; each check reuses a recent cached result and aborts start-up on a mismatch.
 * Many UI helpers and the request manager are reached through ClassDecoder.load and reflective
 * calls, and every such call rethrows the underlying cause through sneakyThrow. Request results
 * come back through onSuccess and onError, keyed by tag. A successful get_modifiers result goes
 * through handleModifiers into SaveSelectionTask, which stores the response and then opens the
 * combo screen or the item detail screen.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Bundle;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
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
import androidx.recyclerview.widget.RecyclerView;

/**
 * Acts as the click listener for the three header and bottom-bar buttons, and as the AuthCallback
 * through which requestManager reports each response by tag.
 */
public class MenuActivity extends BaseStoreActivity implements View.OnClickListener, AuthCallback {
    // Encoded table read by decodeString
    public static final byte[] STRING_TABLE = {18, -40, 64, 55, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26,
            41, 24, -4, 20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4,
            13, 6};
    /**
     * Holds 46, the number of entries in STRING_TABLE; it is assigned in the static initializer
     * rather than inline.
     */
    public static final int STRING_TABLE_LENGTH;
    /**
     * Created in onCreate before any other helper runs; it stores the selected item, the
     * serialized store and auth tokens, and supplies the saved e-mail address.
     */
    PreferencesStore preferences;
    /**
     * Built reflectively in initViews, but shown and dismissed only when useCustomLoader and
     * customLoaderAvailable are both true; otherwise progressDialog is used.
     */
    Dialog loadingDialog;
    boolean customLoaderAvailable;
    LinearLayout bottomBar;
    Category category;
    /**
     * Read from extras; when it is non-null, onBackPressed hands off to a helper instead of
     * finishing the activity.
     */
    String deeplinkBackPress;
    Activity activity;
    /**
     * Constructed reflectively in onCreate with this as both Context and AuthCallback, so every
     * request it makes reports back to onSuccess or onError. Its methods are also invoked
     * reflectively.
     */
    java.lang.Object requestManager;
    RecyclerView categoryList;
    int screenHeight;
    ExpandableListView expandableList;
    String baseImageUrl;
    TextView subtitleText;
    ImageView backgroundImage;
    MenuNodeAdapter adapter;
    TextView infoText;
    ImageView menuButton;
    boolean useCustomLoader;
    ImageView backButton;
    ImageView tertiaryButton;
    boolean showDecor;
    /**
     * Depth of nested MenuActivity screens; each tap on a non-category child passes this value
     * plus one to the next screen.
     */
    private int activityCount;
    /**
     * Fallback loader, built only when the custom loader is not in use; it is set to null after
     * dismissal so that hideLoading and onSuccess never dismiss it twice.
     */
    private ProgressDialog progressDialog;
    /**
     * This field and the other item fields near it are copied into extras by openComboScreen and
     * openItemScreen.
     */
    String itemCalories;
    private long itemMaxQuantity;
    private long itemMinQuantity;
    private StoreInfo store;
    String menuDescription;
    String itemPrice;
    TextView secondaryText;
    String itemImageUrl;
    RelativeLayout headerLayout;
    int screenWidth;
    ImageView secondaryButton;
    TextView titleText;
    String menuName;
    String itemId = "";
    /**
     * Item id sent again when an auth grant arrives after a get_modifiers attempt; see onSuccess.
     */
    String pendingItemId = "";
    /**
     * Compared case-insensitively with "get_modifiers" in onSuccess; while it holds its initial
     * empty string, the retry after an auth grant is skipped.
     */
    private String lastRequestTag = "";
    /**
     * Kept so that loadCategories can remove the previous touch listener before adding a new one.
     */
    private GestureHandler itemTouchListener;
    /**
     * Set from the parsed modifiers in handleModifiers; SaveSelectionTask reads it to choose
     * between the combo screen and the item screen.
     */
    boolean hasCombos = false;
    /**
     * Starts as an empty node and is replaced by the "hierarchy" extra in initViews; its children
     * drive both the list and the tap navigation.
     */
    MenuNode hierarchy = new MenuNode();
    /**
     * Stays true unless a direct child has type "group"; it selects the menu button's icon and
     * label and where that button leads.
     */
    boolean hasNoGroups = true;
    String storeId = "";

    static {
        STRING_TABLE_LENGTH = 46;
    }

    /**
     * Chooses the same loader that hideLoading will later dismiss. The custom dialog is shown only
     * if both flags are set and it was built. Otherwise a ProgressDialog is made by a reflective
     * factory from this activity and the title and message resource ids.
     */
    private void showLoading() {
        try {
            if (useCustomLoader && customLoaderAvailable) {
                Dialog dialog = loadingDialog;
                if (dialog != null) {
                    dialog.show();
                }
            } else {
                try {
                    int title = R.string.loading_title;
                    int message = R.string.loading_message;
                    ProgressDialog dialog;
                    try {
                        java.lang.Object[] args = new java.lang.Object[3];
                        args[2] = message;
                        args[1] = title;
                        args[0] = this;
                        long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                        dialog = (ProgressDialog) ((java.lang.Class) ClassDecoder.load(5
                                - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                (char) (Color.blue(0) + 6452), (ViewConfiguration.getTouchSlop() >> 8) + 40))
                                .getMethod("RemoteActionCompatParcelizer", Context.class, int.class, int.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps an exception thrown by the target in another exception;
                        // rethrowing the cause surfaces the original error, and the outer catch
                        // passes it on unchanged through sneakyThrow.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Stored before configuring so that hideLoading and onSuccess can reach it
                    // later; making it non-cancelable keeps the user from dismissing it by back
                    // press or an outside touch while work runs.
                    progressDialog = dialog;
                    dialog.setCancelable(false);
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.show();
                } catch (RuntimeException e) {
                    // Only RuntimeExceptions from building or showing the fallback dialog are
                    // logged and swallowed, so a failure here leaves the screen without a loader
                    // rather than crashing.
                    e.printStackTrace();
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Must see the same flag values as showLoading did, because the flags alone decide which
     * dialog gets dismissed.
     */
    private void hideLoading() {
        if (useCustomLoader && customLoaderAvailable) {
            Dialog dialog = loadingDialog;
            if (dialog != null && dialog.isShowing()) {
                loadingDialog.dismiss();
            }
        } else {
            try {
                // Dismissal is skipped once the activity is finishing or destroyed, since its
                // window may already be gone; clearing the field afterwards makes a repeated call
                // a no-op.
                if (!isFinishing() && progressDialog != null && progressDialog.isShowing()
                        && !isDestroyed()) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Runs the two checks first, then super.onCreate, then layout inflation and the helpers in a
     * fixed order: initViews must fill the view fields before setupBottomBar, applyLayoutSizes,
     * setClickListeners, applyTitleFont and loadCategories use them.
     */
    @Override
    public void onCreate(Bundle bundle) {
        try {
            // Integrity checks: a mismatch is reported and aborts start-up
            long lastCheck = IntegrityCheck.lastCheckTime;
            signatureCheck: {
                IntegrityResult result;
                // A lastCheckTime of -1 means the check has never run. Otherwise the cached result
                // is reused while it is at most 1966 ms old by elapsedRealtime; for example, a
                // check at 10000 ms is reused until 11966 ms.
                if (lastCheck != -1L && lastCheck + 1966L >= android.os.SystemClock.elapsedRealtime()) {
                    result = IntegrityCheck.lastResult;
                } else {
                    // If the base context is not yet set, a context is fetched by calling a static
                    // method whose class and method names are produced by decodeString.
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] table = MenuActivity.STRING_TABLE;
                        byte lengthKey = (byte) (table[8] - 1);
                        byte startKey = (byte) table[8];
                        java.lang.Class<?> contextHolder = java.lang.Class.forName(decodeString(lengthKey, startKey,
                                (byte) (startKey - 1)));
                        byte[] table1 = MenuActivity.STRING_TABLE;
                        byte nameKey = (byte) table1[8];
                        baseContext = (Context) contextHolder.getMethod(decodeString(nameKey, (byte) (nameKey - 1),
                                (byte) table1[8])).invoke(null, (java.lang.Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    // With no application context available, the labeled break skips the signature
                    // check entirely and start-up goes on to the tamper check.
                    if (baseContext == null) {
                        break signatureCheck;
                    }
                    // A fresh result is cached in static fields together with its time, so other
                    // instances started within the window reuse it.
                    result = IntegrityCheck.run(baseContext, hashCode());
                    IntegrityCheck.lastResult = result;
                    IntegrityCheck.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = result.getExpected();
                int actual = result.getActual();
                // On a mismatch, a CheckFailure is created with both values and a RuntimeException
                // carrying the actual value stops onCreate before super.onCreate runs.
                if (actual != expected) {
                    new CheckFailure(actual, expected, CheckType.SIGNATURE);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            // Follows the same pattern as the signature check, with a 1889 ms reuse window and an
            // extra argument of 4 passed to TamperCheck.run.
            long lastTamperCheck = TamperCheck.lastCheckTime;
            tamperCheck: {
                TamperResult result;
                if (lastTamperCheck != -1L && lastTamperCheck + 1889L >= android.os.SystemClock.elapsedRealtime()) {
                    result = TamperCheck.lastResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] table = MenuActivity.STRING_TABLE;
                        byte lengthKey = (byte) (table[8] - 1);
                        byte startKey = (byte) table[8];
                        java.lang.Class<?> contextHolder = java.lang.Class.forName(decodeString(lengthKey, startKey,
                                (byte) (startKey - 1)));
                        byte[] table1 = MenuActivity.STRING_TABLE;
                        byte nameKey = (byte) table1[8];
                        baseContext = (Context) contextHolder.getMethod(decodeString(nameKey, (byte) (nameKey - 1),
                                (byte) table1[8])).invoke(null, (java.lang.Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break tamperCheck;
                    }
                    result = TamperCheck.run(baseContext, hashCode(), 4);
                    TamperCheck.lastResult = result;
                    TamperCheck.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = result.getExpected();
                int actual = result.getActual();
                if (actual != expected) {
                    // Unlike the signature check, a tamper failure also records the result's two
                    // detail strings in the CheckFailure.
                    List<String> details = new ArrayList<>();
                    details.add(result.getDetail());
                    details.add(result.getExtraDetail());
                    new CheckFailure(actual, expected, CheckType.TAMPER, details);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            super.onCreate(bundle);
            setContentView(R.layout.activity_menu);
            preferences = new PreferencesStore(this);
            screenWidth = getScreenWidth();
            screenHeight = getScreenHeight();
            // The simple class name is passed to the request manager's constructor together with
            // this activity.
            String simpleName = getClass().getSimpleName();
            java.lang.Object manager;
            try {
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = simpleName;
                args[1] = this;
                args[0] = this;
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                // Built through a declared constructor taking (Context, AuthCallback, String), so
                // the class that ClassDecoder.load returns must declare exactly that signature.
                manager = ((java.lang.Class) ClassDecoder.load(4
                        - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                        (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                        25 - TextUtils.getTrimmedLength("")))
                        .getDeclaredConstructor(Context.class, AuthCallback.class, String.class).newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            requestManager = manager;
            showDecor = getResources().getBoolean(R.bool.show_decor);
            activity = this;
            initViews();
            setupBottomBar();
            applyLayoutSizes();
            setClickListeners();
            applyTitleFont();
            loadCategories();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Finds the views, reads the intent extras, sets the title and subtitle, decides hasNoGroups,
     * and then builds both loaders. All the reflective steps here run in sequence, and any failure
     * aborts the rest through sneakyThrow.
     */
    private void initViews() {
        try {
            headerLayout = (RelativeLayout) findViewById(R.id.header_layout);
            backButton = (ImageView) findViewById(R.id.back_button);
            this.titleText = (TextView) findViewById(R.id.title_text);
            secondaryButton = (ImageView) findViewById(R.id.secondary_button);
            secondaryText = (TextView) findViewById(R.id.secondary_text);
            tertiaryButton = (ImageView) findViewById(R.id.tertiary_button);
            subtitleText = (TextView) findViewById(R.id.subtitle_text);
            categoryList = (RecyclerView) findViewById(R.id.category_list);
            backgroundImage = (ImageView) findViewById(R.id.background_image);
            this.menuButton = (ImageView) findViewById(R.id.menu_button);
            infoText = (TextView) findViewById(R.id.info_text);
            (expandableList = (ExpandableListView) findViewById(R.id.expandable_list))
                    .setDividerHeight(10);
            // Divider height and child divider apply to the expandable list, which loadCategories
            // hides once the recycler list has data.
            expandableList.setChildDivider(getResources()
                    .getDrawable(R.drawable.list_divider));
            bottomBar = (LinearLayout) findViewById(R.id.bottom_bar);
            // Each extra is read independently; a missing key yields null, or 0 for activityCount,
            // so a first-level screen started without activityCount begins at depth 0.
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                category = (Category) extras.getSerializable("category");
                baseImageUrl = extras.getString("baseImageUrl");
                store = (StoreInfo) extras.getSerializable("Store");
                hierarchy = (MenuNode) extras.getSerializable("hierarchy");
                storeId = extras.getString("storeId");
                // The key is matched exactly as spelled here, so a sender must use the same string
                // for deep-link back handling to take effect.
                deeplinkBackPress = extras.getString("deeplinkbackpresss");
                activityCount = extras.getInt("activityCount");
            }
            this.titleText.setText(hierarchy.getName());
            secondaryButton.setVisibility(View.GONE);
            secondaryText.setVisibility(View.GONE);
            tertiaryButton.setVisibility(View.GONE);
            subtitleText.setText("Pick your favorite menu.");
            // Scans the direct children only and stops at the first "group". For example, types
            // [category, group, category] stop at index 1 and set hasNoGroups to false. A null or
            // empty child list leaves it true.
            if (hierarchy.getChildren() != null
                    && hierarchy.getChildren().size() > 0) {
                for (int i = 0; i < hierarchy.getChildren().size(); i++) {
                    if (hierarchy.getChildren().get(i).getType()
                            .equals("group")) {
                        hasNoGroups = false;
                        break;
                    }
                }
            }
            // The label of the menu button is set through a decoded helper class
            if (hasNoGroups) {
                // With no groups, the button shows the store icon, and its label is made from two
                // string resources joined end to end.
                this.menuButton.setImageDrawable(getResources()
                        .getDrawable(R.drawable.ic_store));
                ImageView button = this.menuButton;
                String label = getResources().getString(R.string.menu_button_label)
                        + getResources().getString(R.string.menu_button_label_suffix);
                try {
                    java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = label;
                    args[0] = button;
                    int kind = 4 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                    float length = PointF.length(0.0F, 0.0F);
                    ((java.lang.Class) ClassDecoder.load(kind,
                            (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                            44 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                // With at least one group, the button shows the home icon and the single home
                // label, and onClick then takes the reflective path instead of opening
                // StoreMenuActivity.
                this.menuButton.setImageDrawable(getResources()
                        .getDrawable(R.drawable.ic_home));
                ImageView button = this.menuButton;
                String label = getResources().getString(R.string.home_button_label);
                try {
                    java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = label;
                    args[0] = button;
                    ((java.lang.Class) ClassDecoder.load(Color.blue(0) + 4,
                            (char) (android.os.Process.getGidForName("") + 1), Gravity.getAbsoluteGravity(0, 0) + 44))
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
            boolean available;
            try {
                java.lang.Object[] args = {this};
                int kind = KeyEvent.normalizeMetaState(0) + 4;
                long uptimeMillis = android.os.SystemClock.uptimeMillis();
                // A reflective check on this activity returns a Boolean that becomes
                // customLoaderAvailable; showLoading and hideLoading use it together with
                // useCustomLoader.
                available = (Boolean) ((java.lang.Class) ClassDecoder.load(kind,
                        (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1),
                        44 - Gravity.getAbsoluteGravity(0, 0)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            customLoaderAvailable = available;
            useCustomLoader = getResources().getBoolean(R.bool.use_custom_loader);
            Dialog dialog;
            try {
                java.lang.Object[] args = {this};
                long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                // The custom dialog is built here whether or not it will be used, so that
                // showLoading can show it later without creating it.
                dialog = (Dialog) ((java.lang.Class) ClassDecoder.load(5
                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                        (char) (ViewConfiguration.getFadingEdgeLength() >> 16), TextUtils.lastIndexOf("", '0', 0) + 45))
                        .getMethod("ParcelableVolumeInfo", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            loadingDialog = dialog;
            // The hierarchy name goes to the same reflective (View, String) method used for the
            // menu button, this time with the title view.
            TextView title = this.titleText;
            String name = hierarchy.getName();
            try {
                java.lang.Object[] args = new java.lang.Object[2];
                args[1] = name;
                args[0] = title;
                float maxVolume = AudioTrack.getMaxVolume();
                ((java.lang.Class) ClassDecoder.load((maxVolume > 0.0F ? 1
                        : maxVolume == 0.0F ? 0 : -1) + 3, (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1),
                        (android.os.Process.myTid() >> 22) + 44))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                        .invoke(null, args);
                // This return is the normal exit of initViews; every failure path goes instead to
                // the outer catch.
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

    // Sizes and margins scale with the screen size
    private void applyLayoutSizes() {
        // Every size is a fixed fraction of the screen, truncated by the int cast. For a 1080x1920
        // screen: margin 39, back button 66, icons 93, vertical margin 43, header height 172. The
        // casts of the layout params assume the parent layouts in activity_menu are of the
        // matching types.
        double height = screenHeight;
        double width = screenWidth;
        int margin = (int) (0.037 * width);
        int backSize = (int) (0.0617 * width);
        int iconSize = (int) (width * 0.0864);
        int verticalMargin = (int) (height * 0.0224);
        LinearLayout.LayoutParams headerParams = (LinearLayout.LayoutParams) headerLayout.getLayoutParams();
        headerParams.height = (int) (0.0899 * height);
        headerLayout.setLayoutParams(headerParams);
        RelativeLayout.LayoutParams backParams = (RelativeLayout.LayoutParams) backButton.getLayoutParams();
        backParams.setMargins(margin, 0, margin, 0);
        backParams.width = backSize;
        backParams.height = backSize;
        backButton.setLayoutParams(backParams);
        LinearLayout.LayoutParams secondaryParams = (LinearLayout.LayoutParams) secondaryButton.getLayoutParams();
        secondaryParams.setMargins(0, 0, margin, 0);
        secondaryParams.width = iconSize;
        secondaryParams.height = iconSize;
        secondaryButton.setLayoutParams(secondaryParams);
        LinearLayout.LayoutParams subtitleParams = (LinearLayout.LayoutParams) subtitleText.getLayoutParams();
        subtitleParams.setMargins(margin, verticalMargin, margin, 0);
        subtitleText.setLayoutParams(subtitleParams);
        LinearLayout.LayoutParams listParams = (LinearLayout.LayoutParams) categoryList.getLayoutParams();
        listParams.setMargins(margin, verticalMargin, margin, verticalMargin);
        categoryList.setLayoutParams(listParams);
        // Each call adds another divider decoration, and onCreate calls this method once.
        categoryList.addItemDecoration(new DividerItemDecoration(this,
                R.drawable.list_divider));
        LinearLayout.LayoutParams menuParams = (LinearLayout.LayoutParams) menuButton.getLayoutParams();
        menuParams.setMargins(margin, 0, margin, 0);
        menuParams.width = iconSize;
        menuParams.height = iconSize;
        menuButton.setLayoutParams(menuParams);
    }

    /**
     * All three buttons route to onClick; the secondary button is hidden in initViews, and onClick
     * takes no action for its id.
     */
    private void setClickListeners() {
        backButton.setOnClickListener(this);
        secondaryButton.setOnClickListener(this);
        menuButton.setOnClickListener(this);
    }

    /**
     * Two reflective static calls with no arguments run first, so their effects happen on every
     * reload as well. The list adapter is then set only when the hierarchy has children; with
     * none, the list keeps whatever it showed before.
     */
    private void loadCategories() {
        try {
            try {
                ((java.lang.Class) ClassDecoder.load(4
                        - ExpandableListView.getPackedPositionGroup(0L),
                        (char) (6451 - TextUtils.lastIndexOf("", '0', 0)), -16777176 - Color.rgb(0, 0, 0)))
                        .getMethod("MediaBrowserCompat$SearchResultReceiver", null).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                ((java.lang.Class) ClassDecoder.load(4
                        - (ViewConfiguration.getMinimumFlingVelocity() >> 16), (char) (Color.green(0) + 6452),
                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 40)).getMethod("read", null)
                        .invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (hierarchy != null) {
                StoreSettings settings = getStoreSettings();
                MenuNode node = hierarchy;
                if (node != null && node.getChildren() != null
                        && !hierarchy.getChildren().isEmpty()) {
                    // A missing settings object or a null flag counts as false, so images appear
                    // only when the flag is explicitly true.
                    boolean showImages = settings != null && settings.getShowImages() != null && settings.getShowImages();
                    adapter = new MenuNodeAdapter(this,
                            hierarchy.getChildren(), showImages, screenWidth, screenHeight,
                            baseImageUrl);
                    androidx.recyclerview.widget.LinearLayoutManager manager = new androidx.recyclerview.widget.LinearLayoutManager(getApplicationContext());
                    categoryList.setLayoutManager(manager);
                    categoryList.setAdapter(adapter);
                    categoryList.setVisibility(View.VISIBLE);
                    // Once the recycler list has data it becomes the visible list, and the
                    // expandable list is hidden.
                    expandableList.setVisibility(View.GONE);
                }
                RecyclerView list = categoryList;
                MenuActivity host = this;
                // Removing the earlier listener keeps repeated calls, such as through reloadMenu,
                // from stacking listeners that would open several screens for one tap.
                if (itemTouchListener != null) {
                    list.removeOnItemTouchListener(itemTouchListener);
                }
                list.addOnItemTouchListener(itemTouchListener = new GestureHandler(this, list, new GestureHandler.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // The tap position indexes hierarchy's children directly; this matches the
                        // adapter rows because the adapter was given that same list.
                        MenuNode clicked = host.hierarchy.getChildren()
                                .get(position);
                        Intent intent;
                        // A "category" child opens CategoryItemsActivity with a new Category
                        // copied from the node's id, name and image. Any other type, "group"
                        // included, opens a nested MenuActivity with that child as its hierarchy,
                        // the same storeId and the depth plus one.
                        if (clicked.getType().equals("category")) {
                            Category selected = new Category();
                            selected.setId(clicked.getId());
                            selected.setName(clicked.getName());
                            selected.setImage(clicked.getImage());
                            intent = new Intent(host, CategoryItemsActivity.class);
                            intent.putExtra("category", selected);
                            intent.putExtra("fromCategoryGroup", true);
                            intent.putExtra("categoryGroupName",
                                    host.hierarchy.getName());
                        } else {
                            intent = new Intent(host, MenuActivity.class);
                            intent.putExtra("hierarchy",
                                    (Serializable) host.hierarchy.getChildren()
                                    .get(position));
                            intent.putExtra("storeId", host.storeId);
                            intent.putExtra("activityCount",
                                    host.activityCount + 1);
                        }
                        // Both targets receive the image base URL and the store. The nested screen
                        // gets no deep-link extra, so its back press always finishes it.
                        intent.putExtra("baseImageUrl", host.baseImageUrl);
                        intent.putExtra("Store", host.store);
                        host.startActivity(intent);
                    }
                }));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Shows the menu button, hides the back button, and passes this activity, the bottom bar and
     * the label "Menu" to a reflective (Activity, LinearLayout, String) method.
     */
    private void setupBottomBar() {
        try {
            backButton.setVisibility(View.GONE);
            backButton.setVisibility(View.GONE);
            menuButton.setVisibility(View.VISIBLE);
            LinearLayout layout = bottomBar;
            try {
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = "Menu";
                args[1] = layout;
                args[0] = this;
                ((java.lang.Class) ClassDecoder.load(4
                        - (ViewConfiguration.getScrollBarSize() >> 8), (char) (6451 - TextUtils.indexOf("", '0', 0, 0)),
                        39 - TextUtils.indexOf("", '0', 0, 0)))
                        .getMethod("RemoteActionCompatParcelizer", Activity.class, LinearLayout.class, String.class)
                        .invoke(null, args);
                // This is the only normal exit; a reflective failure goes to the outer catch
                // instead.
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
     * When the resource flag is set, the title is first stretched horizontally by 1.2. Then a
     * static field read reflectively is passed as the String argument, along with the title view,
     * to a reflective (Context, String, View[]) method.
     */
    private void applyTitleFont() {
        try {
            if (getResources().getBoolean(R.bool.scale_title_text)) {
                titleText.setTextScaleX(1.2F);
            }
            java.lang.Object font = ((java.lang.Class) ClassDecoder.load(4
                    - KeyEvent.getDeadChar(0, 0), (char) (TextUtils.getOffsetAfter("", 0) + 6452), 40 - Color.red(0)))
                    .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            View[] views = {titleText};
            try {
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = views;
                args[1] = font;
                args[0] = this;
                long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                ((java.lang.Class) ClassDecoder.load(5
                        - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                        (char) (6452 - ExpandableListView.getPackedPositionGroup(0L)),
                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 40))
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
     * The loader is hidden first, so every outcome clears it. A failure shows a toast. An empty
     * response stops here without navigating. Otherwise the response can set hasCombos and is
     * handed to SaveSelectionTask.
     */
    private void handleModifiers(String response, boolean failed) {
        hideLoading();
        if (!failed) {
            if (!TextUtils.isEmpty(response)) {
                if (getResources().getBoolean(R.bool.combos_enabled)) {
                    try {
                        // A JSONException is only logged and hasCombos keeps its previous value;
                        // when the combos flag is off, hasCombos is not updated here at all.
                        ModifierResponse modifiers = ModifierParser.parse(new JSONObject(response));
                        hasCombos = modifiers.getCombos() != null && modifiers.getCombos().size() > 0;
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // The task's constructor shows the loader again on this thread; running on
                // THREAD_POOL_EXECUTOR lets it run alongside other AsyncTasks instead of waiting
                // in the serial queue.
                new MenuActivity.SaveSelectionTask(response).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
            }
        } else {
            Toast.makeText(getApplicationContext(), getString(R.string.request_failed), Toast.LENGTH_SHORT)
                    .show();
        }
    }

    /**
     * With a deep-link value present, this activity is handed to a reflective static method and is
     * not finished here; otherwise back simply finishes this screen.
     */
    @Override
    public void onBackPressed() {
        try {
            if (deeplinkBackPress != null) {
                try {
                    java.lang.Object[] args = {this};
                    ((java.lang.Class) ClassDecoder.load((ViewConfiguration.getMaximumFlingVelocity()
                            >> 16) + 4, (char) (6452 - TextUtils.getCapsMode("", 0, 0)),
                            View.MeasureSpec.getSize(0) + 40)).getMethod("write", Activity.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                finish();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The back button reuses onBackPressed. The condition reduces to a check for the menu button
     * id, so taps on the secondary button do nothing.
     */
    @Override
    public void onClick(View view) {
        try {
            int id = view.getId();
            if (id == R.id.back_button) {
                onBackPressed();
            } else if (id != R.id.secondary_button
                    && id == R.id.menu_button) {
                if (hasNoGroups) {
                    // This intent passes the store under the lowercase key "store", unlike the
                    // "Store" key that the other screens receive.
                    Intent intent = new Intent(this, StoreMenuActivity.class);
                    // Together these flags finish the activities above an existing
                    // StoreMenuActivity and reuse it instead of creating a new one.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.putExtra("storeId", storeId);
                    intent.putExtra("store", store);
                    startActivity(intent);
                } else {
                    // When the hierarchy has groups, the menu button passes this activity to a
                    // reflective static method instead of opening StoreMenuActivity.
                    try {
                        java.lang.Object[] args = {this};
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        ((java.lang.Class) ClassDecoder.load(3
                                - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                (char) (KeyEvent.getDeadChar(0, 0) + 6452), MotionEvent.axisFromString("") + 41))
                                .getMethod("write", Activity.class).invoke(null, args);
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
     * Maps the tag to an index: get_menu does nothing beyond the final dismissal, get_modifiers
     * goes to handleModifiers, a refresh-token result updates the session, and an auth-grant
     * result stores the grant. Tags match exactly here, and an unknown tag only reaches the
     * dismissal.
     */
    @Override
    public <T> void onSuccess(T response, String tag) {
        try {
            int tagIndex;
            switch (tag) {
                case "get_refresh_token_tag":
                    tagIndex = 2;
                    break;
                case "get_modifiers":
                    tagIndex = 1;
                    break;
                case "get_auth_grant_tag":
                    tagIndex = 3;
                    break;
                case "get_menu":
                    tagIndex = 0;
                    break;
                default:
                    tagIndex = -1;
                    break;
            }
            if (tagIndex != 0) {
                if (tagIndex != 1) {
                    if (tagIndex != 2) {
                        if (tagIndex == 3) {
                            try {
                                // The grant is read from the "authorizationGrant" field of the
                                // response text and saved under "saveODAccessToken"; a parse
                                // failure is only logged, and the retry below still runs.
                                preferences.putString("saveODAccessToken",
                                        new JSONObject(response.toString()).getString("authorizationGrant"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // When the last request was get_modifiers, it is sent again with
                            // pendingItemId, using a request value read from a static field of a
                            // reflectively loaded class.
                            if (lastRequestTag.equalsIgnoreCase("get_modifiers")) {
                                java.lang.Object manager = requestManager;
                                java.lang.Object request = ((java.lang.Class) ClassDecoder.load(3
                                        - TextUtils.getOffsetAfter("", 0),
                                        (char) (TextUtils.getTrimmedLength("") + 57401),
                                        18 - TextUtils.indexOf("", '0'))).getField("RatingCompat").get(null);
                                String pendingItemId = this.pendingItemId;
                                try {
                                    java.lang.Object[] args = new java.lang.Object[2];
                                    args[1] = pendingItemId;
                                    args[0] = request;
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    int kind = (convertQuartSecToDecDegrees > 0.0 ? 1
                                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 3;
                                    char key = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    ((Boolean) ((java.lang.Class) ClassDecoder.load(kind, key,
                                            (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 24))
                                            .getMethod("MediaDescriptionCompat", String.class, String.class)
                                            .invoke(manager, args)).booleanValue();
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
                        // A shared session object is read from a static field and updated from the
                        // response JSON; a parse failure is only logged, and the token call below
                        // runs with whatever the session already holds.
                        try {
                            ((Session) ((java.lang.Class) ClassDecoder.load((byte) KeyEvent.getModifierMetaStateMask()
                                    + 5, (char) Color.green(0), 43 - android.os.Process.getGidForName("")))
                                    .getField("setMenuPrepared").get(null))
                                    .update(new JSONObject(response.toString()));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        java.lang.Object manager = requestManager;
                        float maxVolume = AudioTrack.getMaxVolume();
                        // The access token from the session and the saved e-mail address are
                        // passed to a requestManager method, which reports back through this
                        // callback with its own tag.
                        String accessToken = ((Session) ((java.lang.Class) ClassDecoder.load(5
                                - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                (char) ExpandableListView.getPackedPositionType(0L),
                                (ViewConfiguration.getLongPressTimeout() >> 16) + 44)).getField("setMenuPrepared")
                                .get(null)).getAuthInfo().getAccessToken();
                        String email = preferences.getString("emailaddress");
                        try {
                            java.lang.Object[] args = new java.lang.Object[2];
                            args[1] = email;
                            args[0] = accessToken;
                            ((java.lang.Class) ClassDecoder.load(KeyEvent.normalizeMetaState(0)
                                    + 3, (char) TextUtils.getOffsetBefore("", 0),
                                    25 - View.resolveSizeAndState(0, 0, 0)))
                                    .getMethod("PlaybackStateCompat", String.class, String.class).invoke(manager, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                } else {
                    handleModifiers(response.toString(), false);
                }
            }
            // Whatever the tag, a still-open progressDialog is dismissed and cleared unless the
            // activity is finishing; the custom loadingDialog is not touched here.
            if (!isFinishing()) {
                ProgressDialog progressDialog = this.progressDialog;
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    this.progressDialog = null;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Tags are compared ignoring case here, unlike the exact switch in onSuccess. Menu and
     * refresh-token errors only hide the loader, an auth-grant error makes another request, a
     * get_modifiers error hides the loader and passes the error text on, and any other tag is
     * ignored.
     */
    @Override
    public void onError(java.lang.Object error, String tag) {
        try {
            if (tag.equalsIgnoreCase("get_menu")) {
                hideLoading();
            } else if (tag.equalsIgnoreCase("get_refresh_token_tag")) {
                hideLoading();
            } else if (tag.equalsIgnoreCase("get_auth_grant_tag")) {
                java.lang.Object manager = requestManager;
                String email = preferences.getString("emailaddress");
                // The client id and refresh token both come from the shared session; together with
                // the saved e-mail they form the three String arguments of the requestManager call
                // below.
                String clientId = ((Session) ((java.lang.Class) ClassDecoder.load(4
                        - TextUtils.getOffsetAfter("", 0), (char) ExpandableListView.getPackedPositionType(0L),
                        43 - TextUtils.indexOf("", '0', 0))).getField("setMenuPrepared").get(null))
                        .getClientId();
                String refreshToken = ((Session) ((java.lang.Class) ClassDecoder.load(52
                        - android.text.AndroidCharacter.getMirror('0'),
                        (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                        44 - View.MeasureSpec.makeMeasureSpec(0, 0))).getField("setMenuPrepared").get(null)).getAuthInfo()
                        .getRefreshToken();
                try {
                    java.lang.Object[] args = new java.lang.Object[3];
                    args[2] = refreshToken;
                    args[1] = clientId;
                    args[0] = email;
                    ((java.lang.Class) ClassDecoder.load((ViewConfiguration.getEdgeSlop() >> 16)
                            + 3, (char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                            25 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                            .getMethod("write", String.class, String.class, String.class).invoke(manager, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else if (tag.equalsIgnoreCase("get_modifiers")) {
                hideLoading();
                // The error object is turned into text with toString and passed, with this
                // context, to a reflective (Context, Object) method.
                String message = error.toString();
                try {
                    java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = message;
                    args[0] = this;
                    ((java.lang.Class) ClassDecoder.load((ViewConfiguration.getScrollBarSize()
                            >> 8) + 4, (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 6452),
                            (byte) KeyEvent.getModifierMetaStateMask() + 41))
                            .getMethod("IconCompatParcelizer", Context.class, java.lang.Object.class).invoke(null, args);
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

    /** Shows the menu again, as the order-type list (app/MenuAdapter) asks after a change of type. */
    public void reloadMenu() {
        loadCategories();
    }

    /**
     * Called from SaveSelectionTask's worker thread; it stores the raw modifiers response under
     * "SelectedItem".
     */
    public void saveSelectedItem(String item) {
        preferences.putString("SelectedItem", item);
    }

    /**
     * Sends the item fields as extras and saves the store as JSON under "Store" in preferences
     * before launching. The loader is hidden before startActivity so it does not stay over the
     * next screen. Unlike openItemScreen, it sends baseImageUrl as the background and adds
     * combo_enable.
     */
    private void openComboScreen(java.lang.Class<ComboActivity> activityClass, boolean comboEnabled) {
        Intent intent = new Intent(this, activityClass);
        intent.putExtra("BackgroundImageUrl", baseImageUrl);
        intent.putExtra("MenuName", menuName);
        intent.putExtra("MenuDescription", menuDescription);
        intent.putExtra("Store", store);
        intent.putExtra("itemprice", itemPrice);
        intent.putExtra("itemminquantity", itemMinQuantity);
        intent.putExtra("itemmaxquantity", itemMaxQuantity);
        intent.putExtra("combo_enable", comboEnabled);
        JsonHelper serializer = new JsonHelper();
        preferences.putString("Store",
                serializer.toJson(store));
        hideLoading();
        startActivity(intent);
    }

    /**
     * Same hand-off as openComboScreen, but the background is the item's own image URL and
     * calories are included, while combo_enable is not.
     */
    private void openItemScreen(java.lang.Class<MenuItemDetailActivity> activityClass) {
        Intent intent = new Intent(this, activityClass);
        intent.putExtra("BackgroundImageUrl", itemImageUrl);
        intent.putExtra("MenuName", menuName);
        intent.putExtra("MenuDescription", menuDescription);
        intent.putExtra("Store", store);
        intent.putExtra("itemprice", itemPrice);
        intent.putExtra("itemcalories", itemCalories);
        intent.putExtra("itemminquantity", itemMinQuantity);
        intent.putExtra("itemmaxquantity", itemMaxQuantity);
        JsonHelper serializer = new JsonHelper();
        preferences.putString("Store",
                serializer.toJson(store));
        hideLoading();
        startActivity(intent);
    }

    // Decodes a string from STRING_TABLE
    private static String decodeString(short lengthKey, short startKey, int offsetKey) {
        // Output length is 26 minus 8 times lengthKey, so lengthKey 2 gives 10 bytes and any value
        // above 3 gives a negative array size. The first byte is 99 minus twice startKey, and
        // reading starts at table index offsetKey times 25 plus 4.
        int index = offsetKey * 25 + 4;
        byte[] table = MenuActivity.STRING_TABLE;
        int length = 26 - lengthKey * 8;
        int value = 99 - startKey * 2;
        byte[] decoded = new byte[length];
        int position;
        if (table == null) {
            int previous = index;
            position = 0;
            index++;
            value = value + previous - 7;
        } else {
            position = 0;
        }
        while (true) {
            decoded[position] = (byte) value;
            // The current value is written before the length test, so a result of n bytes reads n
            // minus 1 table entries, and these must lie within the 46-entry table.
            if (++position == length) {
                // The hibyte constructor maps each byte to one char with a zero high byte, so the
                // result is plain 8-bit text.
                return new String(decoded, 0);
            }
            byte step = table[index];
            index++;
            // Each following byte is the previous value plus the next table entry minus 7, kept to
            // 8 bits when cast to byte.
            value = value + step - 7;
        }
    }

    /**
     * Runs the environment check before the base context is attached, caching the result for 2046
     * ms in the same way as onCreate's checks. With no application context available, it attaches
     * and returns without checking.
     */
    @Override
    public void attachBaseContext(Context context) {
        long lastCheck = EnvironmentCheck.lastCheckTime;
        EnvironmentResult result;
        if (lastCheck != -1L && lastCheck + 2046L >= android.os.SystemClock.elapsedRealtime()) {
            result = EnvironmentCheck.lastResult;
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
            result = EnvironmentCheck.run(applicationContext, hashCode(), 32, new CheckConfig(-1191750299));
            EnvironmentCheck.lastResult = result;
            EnvironmentCheck.lastCheckTime = android.os.SystemClock.elapsedRealtime();
        }
        int expected = result.getExpected();
        int actual = result.getActual();
        // On a mismatch, a CheckFailure is created. Then new int[actual] throws for a negative
        // value; otherwise actual times (actual minus 1) is even, so the index becomes -1 and the
        // lookup throws, and start-up stops before super.attachBaseContext.
        if (actual != expected) {
            new CheckFailure(actual, expected, CheckType.ENVIRONMENT);
            int[] values = new int[actual];
            int last = actual - 1;
            values[last] = 1;
            Toast.makeText(null, values[actual * last % 2 - 1], 1).show();
        }
        super.attachBaseContext(context);
    }

    /**
     * These overrides only delegate to the superclass; onCreate's checks call getBaseContext first
     * and fall back to a reflective lookup when it returns null.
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

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked under erasure, so any Throwable, checked
        // ones included, is thrown as it is. Declaring a RuntimeException return lets callers
        // write throw sneakyThrow(...), although the method never returns.
        throw (T) thrown;
    }

    /**
     * The constructor runs on the creating thread and shows the loader. The background step saves
     * the response and refreshes ItemCache. The completion step runs on the main thread and opens
     * the next screen, where openComboScreen or openItemScreen hides the loader.
     */
    class SaveSelectionTask extends AsyncTask {
        String selection;

        @Override
        protected java.lang.Object doInBackground(java.lang.Object[] params) {
            // The params array is cast to Void[] for saveSelection; handleModifiers starts the
            // task with an empty Void array.
            return saveSelection((Void[]) params);
        }

        @Override
        protected void onPostExecute(java.lang.Object result) {
            openNextScreen((Void) result);
        }

        public SaveSelectionTask(String selection) {
            this.selection = selection;
            MenuActivity.this.showLoading();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        protected Void saveSelection(Void... params) {
            MenuActivity.this.saveSelectedItem(selection);
            ItemCache.refresh();
            return null;
        }

        protected void openNextScreen(Void result) {
            super.onPostExecute(result);
            // hasCombos is read when the task completes, not when it was created, so a later
            // handleModifiers call in between can change which screen opens.
            if (MenuActivity.this.hasCombos) {
                java.lang.Class<ComboActivity> activityClass = ComboActivity.class;
                MenuActivity menuActivity = MenuActivity.this;
                // In this branch hasCombos is true, so combo_enable always reaches ComboActivity
                // as true.
                menuActivity.openComboScreen(activityClass, menuActivity.hasCombos);
            } else {
                MenuActivity.this.openItemScreen(MenuItemDetailActivity.class);
            }
        }
    }
}
