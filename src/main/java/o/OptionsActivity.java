/*
 * Runs the options screen for one menu item. It first runs time-cached start-up checks. It then
 * builds an expandable list from option groups handed over through OptionsSerializer and checks
 * the picks against each group's minimum and maximum. The add button returns the synced groups to
 * the caller through setResult. The basket button gathers the chosen choices, posts them as JSON
 * through a client built by reflection in onCreate, and opens BasketActivity when onSuccess finds
 * no errors. Basket id, product id, quantity and similar values come from PreferenceStore, and a
 * loader dialog covers the request until onSuccess or onError hides it.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.Process;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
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

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import app.BasketActivity;
import app.OptionsExpandableAdapter;

/**
 * Handles clicks for the header and footer controls itself. It is also passed to the reflectively
 * built client as its AuthCallback, so basket responses are handled in onSuccess and onError
 * below.
 */
public class OptionsActivity extends BaseActivity implements View.OnClickListener, AuthCallback {

    /**
     * Source bytes read only by decode. Each decode call walks a run of these entries as
     * successive deltas, so changing any entry changes the class and method names resolved in
     * onCreate's context fallback.
     */
    public static final byte[] STRING_DATA = {112, 45, -97, 6, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26, -41, -24, 4, -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4, -1, -5, -26, 4, -13, -6};
    public static final int DATA_SEED = 20;
    /**
     * Static, so the value set from the intent in onCreate is shared by every instance. initViews
     * reads it to choose the Update or Add label and whether the basket button shows, and the
     * adapter also receives it.
     */
    public static boolean isEditItem = false;
    /**
     * Filled in onCreate before initViews, because the adapter constructor and applyLayoutSizes
     * both size things from these values.
     */
    int screenHeight, screenWidth;
    /**
     * Echoed back unchanged in finishWithSelection, so the caller can tell which of its rows this
     * screen edited.
     */
    int groupPosition = 0, childPosition = 0;
    /**
     * selectedGroupId is passed as the long argument to both per-group checks in validateGroups.
     */
    long selectedGroupId = 0L, selectedChildId = 0L;
    String menuName;
    /**
     * Backs the getters near the end of the class (quantity, basket id, product id and others),
     * which addToBasket and openBasket read.
     */
    PreferenceStore preferences;
    /**
     * showLoader and hideLoader use the custom loaderDialog only when both customLoaderAvailable
     * and useCustomLoader are true. Otherwise they fall back to progressDialog.
     */
    boolean multiSelectionEnabled = false, customLoaderAvailable;
    boolean useCustomLoader;
    public boolean buyNowEnabled;
    /**
     * optionGroups backs the adapter and the min/max checks. fullOptionGroups is also validated on
     * the basket path, and the chosen choices are collected from it.
     */
    private List<ConfigurableItem> optionGroups, fullOptionGroups;
    private List<String> titleList;
    private OptionsExpandableAdapter adapter;
    private ExpandableListView optionsList;
    public RelativeLayout headerLayout;
    private LinearLayout footerLayout;
    public TextView titleText;
    private ImageView backImage, closeImage;
    /**
     * Reused across basket attempts: it is cleared rather than reallocated, and then filled before
     * addToBasket reads it.
     */
    private List<SelectedChoice> selectedChoices;
    private Store store;
    public Button addButton, basketButton;
    /**
     * Built once in initViews by a static factory that takes this activity as its Context.
     */
    Dialog loaderDialog;
    /**
     * Created lazily by showLoader and set back to null by hideLoader, so each request after a
     * dismissal gets a new dialog.
     */
    private ProgressDialog progressDialog;
    /**
     * Built by reflection in onCreate from this activity and the class's simple name. addToBasket
     * calls its write(String, JSONObject) method.
     */
    private Object apiClient;

    /**
     * Static bridge used by the confirmation-dialog callback in onClick to reach the private
     * addToBasket on the captured activity.
     */
    static void callAddToBasket(OptionsActivity activity, String productId, List choices) {
        activity.addToBasket(productId, choices);
    }

    /**
     * Order matters here. Both checks run before super.onCreate, and the layout is set before
     * initViews calls findViewById. Intent extras are read before initViews because the adapter is
     * built from optionGroups, buyNowEnabled, isEditItem and the screen size.
     */
    @Override
    public void onCreate(Bundle bundle) {
        // Reflection can throw checked exceptions, so the whole body is wrapped and any Throwable
        // is passed through rethrow unchanged instead of being declared.
        try {
            // Integrity checks; a mismatch aborts start-up.
            long integrityCheckTime = IntegrityCheck.lastCheckTime;
            // The label lets a missing context leave the block early. That skips the comparison,
            // and start-up goes on to the second check.
            integrityCheck:
            {
                IntegrityResult integrityResult;
                // A lastCheckTime of -1 means the check has not run yet. Otherwise the cached
                // result is reused while it is at most 1928 ms old. For example, a check done at
                // elapsed 10,000 ms is reused up to 11,928 ms, and after that it runs again.
                if (integrityCheckTime != -1L && integrityCheckTime + 1928L >= SystemClock.elapsedRealtime()) {
                    integrityResult = IntegrityCheck.cachedResult;
                } else {
                    Context baseContext = getBaseContext();
                    // Fallback when no base context is attached yet: it loads a class whose name
                    // comes from decode and calls that class's static no-argument method for a
                    // Context.
                    if (baseContext == null) {
                        byte classKey = (byte) -STRING_DATA[8];
                        Class<?> holderClass = Class.forName(decode(classKey, classKey, classKey));
                        byte methodKey = (byte) (STRING_DATA[8] + 1);
                        baseContext = (Context) holderClass.getMethod(decode(methodKey, methodKey, methodKey))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        // The check receives the application context, not the activity, whichever
                        // source supplied the context.
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break integrityCheck;
                    }
                    // The result and time are stored in static fields, so any activity starting
                    // within the window reuses them instead of running the check again.
                    integrityResult = IntegrityCheck.check(baseContext, hashCode());
                    IntegrityCheck.cachedResult = integrityResult;
                    IntegrityCheck.lastCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = integrityResult.getExpected();
                int actual = integrityResult.getActual();
                // The exception message carries only the actual value. The TamperReport is created
                // before the throw, so it exists even though onCreate stops here.
                if (actual != expected) {
                    new TamperReport(actual, expected, CheckType.INTEGRITY);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            // Second check with the same caching pattern but a 1930 ms window and an extra
            // argument of 4 passed to check.
            long verificationCheckTime = VerificationCheck.lastCheckTime;
            verificationCheck:
            {
                VerificationResult verificationResult;
                if (verificationCheckTime != -1L && verificationCheckTime + 1930L >= SystemClock.elapsedRealtime()) {
                    verificationResult = VerificationCheck.cachedResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte classKey = (byte) -STRING_DATA[8];
                        Class<?> holderClass = Class.forName(decode(classKey, classKey, classKey));
                        byte methodKey = (byte) (STRING_DATA[8] + 1);
                        baseContext = (Context) holderClass.getMethod(decode(methodKey, methodKey, methodKey))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break verificationCheck;
                    }
                    verificationResult = VerificationCheck.check(baseContext, hashCode(), 4);
                    VerificationCheck.cachedResult = verificationResult;
                    VerificationCheck.lastCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = verificationResult.getExpected();
                int actual = verificationResult.getActual();
                // On a mismatch, both detail strings from the result go into the report along with
                // the two values before the throw.
                if (actual != expected) {
                    List<String> details = new ArrayList<>();
                    details.add(verificationResult.getDetail());
                    details.add(verificationResult.getExtraDetail());
                    new TamperReport(actual, expected, CheckType.VERIFICATION, details);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            // Reached only when both comparisons matched or were skipped for lack of a context.
            super.onCreate(bundle);
            setContentView(R.layout.activity_options);
            // The simple class name is the String argument of the client constructor below.
            String simpleName = getClass().getSimpleName();
            Object client;
            try {
                // The argument order matches the constructor signature (Context, AuthCallback,
                // String). This activity fills both of the first two slots.
                Object[] args = new Object[3];
                args[2] = simpleName;
                args[1] = this;
                args[0] = this;
                double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                long threadTime = SystemClock.currentThreadTimeMillis();
                long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                // Resolves a class through ClassTable.lookup and constructs it with the (Context,
                // AuthCallback, String) constructor. A missing class, constructor or wrong return
                // type fails the whole onCreate through the outer catch.
                client = ((Class<?>) ClassTable.lookup(3 - (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1),
                        (char) (1 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)),
                        26 - (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1)))
                        .getDeclaredConstructor(Context.class, AuthCallback.class, String.class).newInstance(args);
            } catch (Throwable e) {
                // Constructor.newInstance and Method.invoke wrap exceptions thrown by the target
                // in InvocationTargetException. Throwing the cause surfaces the original error.
                // Lookup failures that carry no cause are rethrown as they are. The same
                // unwrapping is repeated around each reflective call in this class.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            apiClient = client;
            titleList = new ArrayList<>();
            preferences = new PreferenceStore(this);
            screenHeight = getScreenHeight();
            screenWidth = getScreenWidth();
            // Every extra has a default except the two option lists, whose integer keys default to
            // -1 before being handed to OptionsSerializer.
            if (getIntent() != null) {
                groupPosition = getIntent().getIntExtra("OptionsGroupPosition", 0);
                childPosition = getIntent().getIntExtra("OptionsGroupChildPosition", 0);
                selectedGroupId = getIntent().getLongExtra("SelectedGroupID", 0L);
                selectedChildId = getIntent().getLongExtra("SelectedChildID", 0L);
                menuName = getIntent().getStringExtra("MenuName");
                // Both lists are taken out of OptionsSerializer by the integer keys carried in the
                // intent. The clear call below comes after both reads, so moving it earlier would
                // lose the lists.
                optionGroups = (List) OptionsSerializer.getInstance().get(getIntent().getIntExtra("OptionsGroup", -1));
                optionGroups.size();
                multiSelectionEnabled = getIntent().getBooleanExtra("isMultiSelectionEnable", false);
                fullOptionGroups = (List) OptionsSerializer.getInstance().get(getIntent().getIntExtra("OptionsGroupFullList", -1));
                OptionsSerializer.getInstance().clear();
                // Kept only to be passed on to BasketActivity in openBasket and returned by
                // getStore.
                store = (Store) getIntent().getSerializableExtra("Store");
                isEditItem = getIntent().getBooleanExtra("is_edit_item", false);
                this.buyNowEnabled = getIntent().getBooleanExtra("is_buy_now_enabled", false);
            } else {
                optionGroups = new ArrayList<>();
                fullOptionGroups = new ArrayList<>();
            }
            // initViews must run first because the other steps use its views and adapter.
            // setupOptionsList runs last because it attaches that adapter to the list.
            initViews();
            applyLayoutSizes();
            applyTextScaling();
            updateHeaderIcons();
            registerClickListeners();
            setupOptionsList();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * When the scale_header_text flag is set, the title and both buttons get a horizontal text
     * scale of 1.2, which is 20% wider glyphs. Then all three views go to a static write(Context,
     * String, View[]) method along with a String read from a static field.
     */
    private void applyTextScaling() {
        try {
            if (getResources().getBoolean(R.bool.scale_header_text)) {
                titleText.setTextScaleX(1.2f);
                addButton.setTextScaleX(1.2f);
                basketButton.setTextScaleX(1.2f);
            }
            int fieldClassIndex = 4 - TextUtils.indexOf("", "", 0, 0);
            long uptime = SystemClock.uptimeMillis();
            // The static field is read with get(null), so it must be static on the looked-up
            // class. Its value is passed as the String argument of write.
            Object fontName = ((Class<?>) ClassTable.lookup(fieldClassIndex,
                    (char) (6453 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1)),
                    (ViewConfiguration.getPressedStateDuration() >> 16) + 40))
                    .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            // The view order in this array follows the order passed to write: title, then add
            // button, then basket button.
            View[] views = {titleText, addButton, basketButton};
            try {
                Object[] args = new Object[3];
                args[2] = views;
                args[1] = fontName;
                args[0] = this;
                int methodClassIndex = 4 - Gravity.getAbsoluteGravity(0, 0);
                long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                ((Class<?>) ClassTable.lookup(methodClassIndex,
                        (char) ((packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1) + 6452),
                        (byte) KeyEvent.getModifierMetaStateMask() + 41))
                        .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
                // Returns from inside the inner try so that only a failure reaches the catch
                // blocks. The outer catch then rethrows through rethrow.
                return;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * This screen shows the close icon and hides the back icon. Both still get click listeners in
     * registerClickListeners.
     */
    private void updateHeaderIcons() {
        backImage.setVisibility(View.GONE);
        closeImage.setVisibility(View.VISIBLE);
    }

    /**
     * Binds all views, builds the adapter, decides which loader to use and sets the footer buttons
     * for edit or add mode. It must run after setContentView and after the intent fields and
     * screen size are set.
     */
    private void initViews() {
        try {
            headerLayout = (RelativeLayout) findViewById(R.id.header_layout);
            backImage = (ImageView) findViewById(R.id.back_image);
            titleText = (TextView) findViewById(R.id.title_text);
            closeImage = (ImageView) findViewById(R.id.close_image);
            optionsList = (ExpandableListView) findViewById(R.id.options_list);
            addButton = (Button) findViewById(R.id.add_button);
            basketButton = (Button) findViewById(R.id.basket_button);
            footerLayout = (LinearLayout) findViewById(R.id.footer_layout);
            // loadGeocodeSettings may return null. The adapter argument below treats that as
            // false.
            GeocodeSettings settings = loadGeocodeSettings();
            // The store's "showcalories" flag (the adapter's add-on calories) is true only when the
            // settings exist and it is Boolean.TRUE. A null settings object or a null flag gives false.
            this.adapter = new OptionsExpandableAdapter(this, this, this.optionGroups, (settings == null || settings.getShowCalories() == null || !settings.getShowCalories().booleanValue()) ? false : true, this.screenWidth, this.screenHeight, this.buyNowEnabled, isEditItem);
            // A static method taking an Activity reports whether the custom loader can be used.
            // Its Boolean result is unboxed, so a null return would throw.
            boolean loaderAvailable;
            try {
                Object[] args = {this};
                int classIndex = 4 - View.combineMeasuredStates(0, 0);
                float maxVolume = AudioTrack.getMaxVolume();
                long realtimeNanos = SystemClock.elapsedRealtimeNanos();
                loaderAvailable = (Boolean) ((Class<?>) ClassTable.lookup(classIndex,
                        (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
                        45 - (realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.customLoaderAvailable = loaderAvailable;
            // Resource flag that, together with customLoaderAvailable, makes showLoader and
            // hideLoader use loaderDialog.
            this.useCustomLoader = getResources().getBoolean(R.bool.use_custom_loader);
            Dialog dialog;
            // The custom loader is built here once by a static factory taking a Context, whichever
            // loader is later chosen.
            try {
                Object[] args = {this};
                dialog = (Dialog) ((Class<?>) ClassTable.lookup(4 - TextUtils.getCapsMode("", 0, 0),
                        (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()), View.MeasureSpec.getMode(0) + 44))
                        .getMethod("ParcelableVolumeInfo", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.loaderDialog = dialog;
            // In edit mode the main button reads Update and the basket button is hidden. The early
            // return skips the add-mode settings below.
            if (isEditItem) {
                this.addButton.setText(getResources().getString(R.string.update_item));
                this.basketButton.setVisibility(View.GONE);
                return;
            }
            this.addButton.setText(getResources().getString(R.string.add_item));
            this.basketButton.setVisibility(View.VISIBLE);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Sizes the bars and icons as fixed fractions of the screen, truncated to int. On a 1080 x
     * 1920 screen, barHeight = 157 (from 157.632), margin = 39 (from 39.96), backSize = 66 (from
     * 66.636) and closeSize = 93 (from 93.312).
     */
    private void applyLayoutSizes() {
        try {
            int barHeight = (int) (((double) this.screenHeight) * 0.0821d);
            int margin = (int) (((double) this.screenWidth) * 0.037d);
            int backSize = (int) (((double) this.screenWidth) * 0.0617d);
            int closeSize = (int) (((double) this.screenWidth) * 0.0864d);
            // Each cast assumes the view's parent type in activity_options. The header and close
            // icon sit in LinearLayouts, and the back icon and footer sit in RelativeLayouts.
            // Moving a view to another parent type would throw ClassCastException here.
            LinearLayout.LayoutParams headerParams = (LinearLayout.LayoutParams) this.headerLayout.getLayoutParams();
            headerParams.height = barHeight;
            this.headerLayout.setLayoutParams(headerParams);
            RelativeLayout.LayoutParams backParams = (RelativeLayout.LayoutParams) this.backImage.getLayoutParams();
            backParams.setMargins(margin, 0, margin, 0);
            backParams.width = backSize;
            backParams.height = backSize;
            this.backImage.setLayoutParams(backParams);
            LinearLayout.LayoutParams closeParams = (LinearLayout.LayoutParams) this.closeImage.getLayoutParams();
            closeParams.setMargins(margin, 0, margin, 0);
            closeParams.width = closeSize;
            closeParams.height = closeSize;
            this.closeImage.setLayoutParams(closeParams);
            // The close icon takes focus before the other header views.
            this.closeImage.requestFocus();
            String description = getResources().getString(R.string.close_button);
            try {
                // Passes the close icon, its description string, the text "button" and false to a
                // static read(View, String, String, boolean). setupOptionsList makes the same call
                // for the title with an empty string and true.
                Object[] args = new Object[4];
                args[3] = false;
                args[2] = "button";
                args[1] = description;
                args[0] = this.closeImage;
                ((Class<?>) ClassTable.lookup((Process.myPid() >> 22) + 4,
                        (char) (ViewConfiguration.getJumpTapTimeout() >> 16), 44 - TextUtils.getOffsetAfter("", 0)))
                        .getMethod("read", View.class, String.class, String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The footer gets the same height as the header, barHeight.
            RelativeLayout.LayoutParams footerParams = (RelativeLayout.LayoutParams) this.footerLayout.getLayoutParams();
            footerParams.height = barHeight;
            this.footerLayout.setLayoutParams(footerParams);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Sets the title, attaches the adapter built in initViews and opens every group. It needs
     * initViews to have run first.
     */
    private void setupOptionsList() {
        try {
            // menuName may be null when the intent lacked MenuName. The same value also goes to
            // the reflective read call below.
            this.titleText.setText(this.menuName);
            try {
                Object[] args = new Object[4];
                args[3] = true;
                args[2] = "";
                args[1] = this.menuName;
                args[0] = this.titleText;
                ((Class<?>) ClassTable.lookup(KeyEvent.keyCodeFromString("") + 4,
                        (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16), View.MeasureSpec.getMode(0) + 44))
                        .getMethod("read", View.class, String.class, String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.optionsList.setAdapter(this.adapter);
            // Group headers stay expanded; their clicks are consumed.
            this.optionsList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                @Override
                public boolean onGroupClick(ExpandableListView expandableListView, View view, int groupIndex, long groupId) {
                    return true;
                }
            });
            // Expanding must follow setAdapter, because expandGroup acts on the groups the adapter
            // currently reports.
            expandAllGroups();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Expands indices 0 through groupCount - 1. With 3 groups it calls expandGroup(0), (1) and
     * (2), and with none the loop does not run.
     */
    private void expandAllGroups() {
        int groupCount = this.adapter.getGroupCount();
        for (int i = 1; i <= groupCount; i++) {
            this.optionsList.expandGroup(i - 1);
        }
    }

    private void registerClickListeners() {
        this.backImage.setOnClickListener(this);
        this.closeImage.setOnClickListener(this);
        this.addButton.setOnClickListener(this);
        this.basketButton.setOnClickListener(this);
    }

    /**
     * Returns the adapter's synced groups to the caller with result code 1. AnyItemSelected is
     * always true here, and the positions and multi-selection flag it received are echoed back.
     * syncItems must return a Serializable list for the cast to hold.
     */
    private void finishWithSelection() {
        Intent intent = new Intent();
        intent.putExtra("OptionsGroup", (Serializable) this.adapter.syncItems());
        intent.putExtra("OptionsGroupPosition", this.groupPosition);
        intent.putExtra("OptionsGroupChildPosition", this.childPosition);
        intent.putExtra("AnyItemSelected", true);
        intent.putExtra("isMultiSelectionEnable", this.multiSelectionEnabled);
        setResult(1, intent);
        finish();
    }

    /**
     * Syncs the adapter first so the checks see the current picks. The add path passes true and
     * validates only optionGroups. The basket path passes false and also validates
     * fullOptionGroups, which && skips once the first list fails.
     */
    public boolean validateSelections(boolean skipFullList) {
        this.adapter.syncItems();
        if (skipFullList) {
            return validateGroups(this, this.optionGroups);
        }
        return validateGroups(this, this.optionGroups) && validateGroups(this, this.fullOptionGroups);
    }

    /**
     * Returns the first group, in list order, whose checked count is over its maximum, or null if
     * there is none. A group counts only when it is required or has a checked child, and its
     * maxSelection is neither empty nor "null". A maximum of 0 or less is ignored. For example,
     * maximum "2" with 3 checked returns the group, while 2 checked does not.
     */
    private ConfigurableItem findGroupAboveMaximum() {
        try {
            for (int i = 0; i < this.optionGroups.size(); i++) {
                ConfigurableItem group = this.optionGroups.get(i);
                if ((group.isRequired() || this.adapter.isGroupChecked(i)) && !TextUtils.isEmpty(group.getMaxSelection()) && !group.getMaxSelection().equalsIgnoreCase("null")) {
                    String maxSelection = group.getMaxSelection();
                    int maximum;
                    try {
                        Object[] args = {maxSelection};
                        int classIndex = Process.getGidForName("") + 5;
                        long uptime = SystemClock.uptimeMillis();
                        // The maxSelection string is turned into an int by a static (String)
                        // method. Its Integer result is unboxed, so a null return would throw.
                        maximum = (Integer) ((Class<?>) ClassTable.lookup(classIndex,
                                (char) (6453 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1)),
                                Drawable.resolveOpacity(0, 0) + 40))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if (maximum > 0 && maximum < this.adapter.countChecked(i)) {
                        return group;
                    }
                }
            }
            return null;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Returns the first group that still needs picks, or null. With stopAtUnselected true, the
     * first group with nothing checked returns at once, before any count is parsed. Both callers
     * pass false.
     */
    private ConfigurableItem findGroupBelowMinimum(boolean stopAtUnselected) {
        try {
            for (int i = 0; i < this.optionGroups.size(); i++) {
                ConfigurableItem group = this.optionGroups.get(i);
                if (stopAtUnselected && !this.adapter.isGroupChecked(i)) {
                    return group;
                }
                // A group is checked when it is required, has a checked child, or has a
                // minSelection that is neither empty nor "null". A required group with an empty
                // minimum still sends that string to the parse below.
                if (group.isRequired() || this.adapter.isGroupChecked(i) || (!TextUtils.isEmpty(group.getMinSelection()) && !group.getMinSelection().equalsIgnoreCase("null"))) {
                    String minSelection = group.getMinSelection();
                    int minimum;
                    try {
                        Object[] args = {minSelection};
                        int classIndex = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 4;
                        char classKey = (char) (6452 - (Process.myTid() >> 22));
                        long uptime = SystemClock.uptimeMillis();
                        minimum = (Integer) ((Class<?>) ClassTable.lookup(classIndex, classKey,
                                41 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // A minimum of 0 passes this test but can never be above a count, so such a
                    // group is never returned.
                    if (minimum > -1) {
                        List<MenuItem2> options = group.getOptions();
                        int optionCount;
                        try {
                            Object[] args = new Object[2];
                            args[1] = options;
                            args[0] = this;
                            long uptime = SystemClock.uptimeMillis();
                            // A static read(Context, List) gives a count for the group's options.
                            // The group fails only when both that count and the checked count are
                            // below the minimum. For example, minimum 2 with counts 1 and 1
                            // returns the group, while either count reaching 2 does not.
                            optionCount = (Integer) ((Class<?>) ClassTable.lookup(5
                                    - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1),
                                    (char) (6452 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                                    (ViewConfiguration.getKeyRepeatDelay() >> 16) + 40))
                                    .getMethod("read", Context.class, List.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        if (optionCount < minimum && this.adapter.countChecked(i) < minimum) {
                            return group;
                        }
                    }
                }
            }
            return null;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Opens the basket for the stored store id and Store object, then finishes so this screen
     * leaves the back stack.
     */
    private void openBasket() {
        Intent intent = new Intent(this, BasketActivity.class);
        intent.putExtra("storeId", getStoreId());
        intent.putExtra("store", this.store);
        intent.putExtra("IsItemQuantityScreen", true);
        startActivity(intent);
        finish();
    }

    /**
     * Out-of-range indices are caught and printed, leaving group or option null so nothing further
     * runs. For example, groupIndex 5 with 3 groups ends here quietly. A valid option's sub-item
     * list goes to a static RemoteActionCompatParcelizer(List).
     */
    public void showSubOptions(long groupIndex, long childIndex) {
        try {
            ConfigurableItem group;
            try {
                group = this.optionGroups.get((int) groupIndex);
            } catch (Exception e) {
                e.printStackTrace();
                group = null;
            }
            if (group != null) {
                List<MenuItem2> options = group.getOptions();
                if (options != null) {
                    MenuItem2 option;
                    try {
                        option = options.get((int) childIndex);
                    } catch (Exception e) {
                        e.printStackTrace();
                        option = null;
                    }
                    if (option != null) {
                        List<ConfigurableItem> subGroups = option.getSubItems();
                        try {
                            Object[] args = {subGroups};
                            float complexValue = TypedValue.complexToFloat(0);
                            float minVolume = AudioTrack.getMinVolume();
                            long uptime = SystemClock.uptimeMillis();
                            ((Class<?>) ClassTable.lookup((complexValue > 0.0F ? 1
                                    : complexValue == 0.0F ? 0 : -1) + 4,
                                    (char) (6452 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                                    41 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1)))
                                    .getMethod("RemoteActionCompatParcelizer", List.class).invoke(null, args);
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
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Sends nothing and shows no loader when there is no basket id. Otherwise it builds
     * {"products":[{productid, quantity, specialinstructions, recipient, choices}]} with one
     * product and posts it to the current basket.
     */
    private void addToBasket(String productId, List<SelectedChoice> choices) {
        try {
            if (hasBasket()) {
                JSONObject request = new JSONObject();
                JSONObject product = new JSONObject();
                JSONArray products = new JSONArray();
                try {
                    product.put("productid", productId);
                    product.put("quantity", getQuantity());
                    product.put("specialinstructions", getSpecialInstruction());
                    product.put("recipient", getRecipient());
                    JSONArray choiceArray = new JSONArray();
                    // Null entries in choices are skipped. Each other entry becomes {choiceid,
                    // quantity, customfields: []}.
                    for (SelectedChoice choice : choices) {
                        if (choice != null) {
                            JSONObject choiceObject = new JSONObject();
                            choiceObject.put("choiceid", choice.getChoiceId());
                            choiceObject.put("quantity", choice.getQuantity());
                            choiceObject.put("customfields", new JSONArray());
                            choiceArray.put(choiceObject);
                        }
                    }
                    product.put("choices", choiceArray);
                    products.put(product);
                    request.put("products", products);
                } catch (JSONException e) {
                }
                // The loader goes up before the request. onSuccess and onError both call
                // hideLoader first.
                showLoader();
                Object client = this.apiClient;
                String basketId = getBasketId();
                try {
                    Object[] args = new Object[2];
                    args[1] = request;
                    args[0] = basketId;
                    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                    ((Boolean) ((Class<?>) ClassTable.lookup(4
                            - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1), (char) Color.red(0),
                            25 - Color.green(0))).getMethod("write", String.class, JSONObject.class).invoke(client, args))
                            .booleanValue();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Uses the custom loaderDialog only when both flags are true. Otherwise it makes a
     * ProgressDialog from the loading title and message resources, or shows the one already held.
     */
    private void showLoader() {
        try {
            if (!this.useCustomLoader || !this.customLoaderAvailable) {
                try {
                    if (this.progressDialog == null) {
                        ProgressDialog dialog;
                        try {
                            Object[] args = new Object[3];
                            args[2] = R.string.loading_message;
                            args[1] = R.string.loading_title;
                            args[0] = this;
                            int classIndex = (ViewConfiguration.getTouchSlop() >> 8) + 4;
                            long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            dialog = (ProgressDialog) ((Class<?>) ClassTable.lookup(classIndex,
                                    (char) ((packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1) + 6453),
                                    TextUtils.indexOf("", "") + 40))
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
                        // The progress dialog is made non-cancelable, so neither Back nor an
                        // outside touch dismisses it. Only hideLoader does.
                        this.progressDialog.setCancelable(false);
                        this.progressDialog.setCanceledOnTouchOutside(false);
                        this.progressDialog.show();
                    } else {
                        this.progressDialog.show();
                    }
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            } else if (this.loaderDialog != null) {
                this.loaderDialog.show();
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Mirrors showLoader's choice of dialog. Each dismissed dialog is set to null, and only
     * progressDialog is rebuilt on the next showLoader.
     */
    private void hideLoader() {
        if (!this.useCustomLoader || !this.customLoaderAvailable) {
            try {
                if (this.progressDialog != null && this.progressDialog.isShowing()) {
                    this.progressDialog.dismiss();
                    this.progressDialog = null;
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        } else if (this.loaderDialog != null && this.loaderDialog.isShowing()) {
            this.loaderDialog.dismiss();
            this.loaderDialog = null;
        }
    }

    /**
     * Two passes over the list. First every group goes through IconCompatParcelizer, then every
     * group goes through read, both with the context, the group and selectedGroupId. It returns
     * false at the first group either method rejects, and an empty list returns true.
     */
    public boolean validateGroups(Context context, List<ConfigurableItem> list) {
        try {
            for (int i = 0; i < list.size(); i++) {
                ConfigurableItem group = list.get(i);
                boolean valid;
                try {
                    Object[] args = new Object[3];
                    args[2] = Long.valueOf(this.selectedGroupId);
                    args[1] = group;
                    args[0] = context;
                    valid = (Boolean) ((Class<?>) ClassTable.lookup(TextUtils.indexOf("", "", 0, 0) + 4,
                            (char) (6451 - Process.getGidForName("")),
                            39 - (byte) KeyEvent.getModifierMetaStateMask()))
                            .getMethod("IconCompatParcelizer", Context.class, ConfigurableItem.class, long.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (!valid) {
                    return false;
                }
            }
            for (int i = 0; i < list.size(); i++) {
                ConfigurableItem group = list.get(i);
                boolean valid;
                try {
                    Object[] args = new Object[3];
                    args[2] = Long.valueOf(this.selectedGroupId);
                    args[1] = group;
                    args[0] = context;
                    int classIndex = 4 - View.MeasureSpec.getMode(0);
                    char classKey = (char) (6451 - TextUtils.indexOf("", '0', 0, 0));
                    float minVolume = AudioTrack.getMinVolume();
                    valid = (Boolean) ((Class<?>) ClassTable.lookup(classIndex, classKey,
                            40 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                            .getMethod("read", Context.class, ConfigurableItem.class, long.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (!valid) {
                    return false;
                }
            }
            return true;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Only the add button, basket button and close icon have branches here. For both buttons the
     * minimum check is reported before the maximum check, even though both are computed first.
     */
    @Override
    public void onClick(View view) {
        try {
            int id = view.getId();
            if (id == R.id.add_button) {
                ConfigurableItem belowMinimum = findGroupBelowMinimum(false);
                ConfigurableItem aboveMaximum = findGroupAboveMaximum();
                if (belowMinimum != null) {
                    String name = belowMinimum.getName();
                    // A minimum that is empty, "null" or "0" is shown as 1. For example, a group
                    // named Sauces with minimum "2" gives "Please select minimum 2 options for
                    // Sauces".
                    StringBuilder message = new StringBuilder().append("Please select minimum ").append((TextUtils.isEmpty(belowMinimum.getMinSelection()) || belowMinimum.getMinSelection().equalsIgnoreCase("null") || belowMinimum.getMinSelection().equalsIgnoreCase("0")) ? "1" : belowMinimum.getMinSelection());
                    try {
                        Object[] args = new Object[2];
                        args[1] = message.append(" options for ").append(name).toString();
                        args[0] = this;
                        ((Class<?>) ClassTable.lookup(ExpandableListView.getPackedPositionGroup(0L) + 4,
                                (char) (6452 - Color.argb(0, 0, 0, 0)), 40 - KeyEvent.normalizeMetaState(0)))
                                .getMethod("MediaBrowserCompat$MediaItem", Context.class, String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else if (aboveMaximum != null) {
                    // Only an empty minimum is replaced by 1 here. For example, min "1", max "3"
                    // and name Toppings give "Please select between 1 and 3 options for Toppings".
                    String minText = TextUtils.isEmpty(aboveMaximum.getMinSelection()) ? "1" : aboveMaximum.getMinSelection();
                    String maxText = aboveMaximum.getMaxSelection();
                    String name = aboveMaximum.getName();
                    StringBuilder message = new StringBuilder().append("Please select between ").append(minText).append(" and ");
                    try {
                        Object[] args = new Object[2];
                        args[1] = message.append(maxText).append(" options for ").append(name).toString();
                        args[0] = this;
                        ((Class<?>) ClassTable.lookup((ViewConfiguration.getJumpTapTimeout() >> 16) + 4,
                                (char) (6452 - Color.green(0)), 40 - TextUtils.getOffsetAfter("", 0)))
                                .getMethod("MediaBrowserCompat$MediaItem", Context.class, String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else if (this.adapter.anyChecked() && getResources().getBoolean(R.bool.confirm_selection)) {
                    AlertDialogFragment.showTwoButtons(this, "", getResources().getString(R.string.selection_confirm_message), "Proceed", "Cancel", AlertDialogFragment.AlertType.ALERTDELETE, new DialogCallback() {
                        @Override
                        public void onButtonClick(int buttonId, Dialog dialog, String text) {
                            if (buttonId == R.id.button_proceed) {
                                // Validates only optionGroups, like the direct add path. The
                                // dialog is dismissed whether or not validation passes.
                                if (OptionsActivity.this.validateSelections(true)) {
                                    OptionsActivity.this.finishWithSelection();
                                }
                                dialog.dismiss();
                            } else if (buttonId == R.id.button_cancel) {
                                dialog.dismiss();
                            }
                        }
                    });
                } else if (validateSelections(true)) {
                    finishWithSelection();
                }
            } else if (id == R.id.basket_button) {
                // A static MediaDescriptionCompat(Context) decides whether the basket flow may
                // proceed. If it returns false, the else branch further down calls a (Context)
                // method instead.
                boolean canAddToBasket;
                try {
                    Object[] args = {this};
                    canAddToBasket = (Boolean) ((Class<?>) ClassTable.lookup(4
                            - View.MeasureSpec.makeMeasureSpec(0, 0),
                            (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 6452),
                            40 - (Process.myTid() >> 22))).getMethod("MediaDescriptionCompat", Context.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (canAddToBasket) {
                    ConfigurableItem belowMinimum = findGroupBelowMinimum(false);
                    ConfigurableItem aboveMaximum = findGroupAboveMaximum();
                    if (belowMinimum != null) {
                        String name = belowMinimum.getName();
                        // Unlike the add path, a minimum of "0" is shown as it is, and only empty
                        // or "null" becomes 1.
                        StringBuilder message = new StringBuilder().append("Please select minimum ").append((TextUtils.isEmpty(belowMinimum.getMinSelection()) || belowMinimum.getMinSelection().equalsIgnoreCase("null")) ? "1" : belowMinimum.getMinSelection());
                        try {
                            Object[] args = new Object[2];
                            args[1] = message.append(" options for ").append(name).toString();
                            args[0] = this;
                            float complexFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            ((Class<?>) ClassTable.lookup(4
                                    - (complexFraction > 0.0F ? 1 : complexFraction == 0.0F ? 0 : -1),
                                    (char) (TextUtils.indexOf("", "") + 6452), View.resolveSizeAndState(0, 0, 0) + 40))
                                    .getMethod("MediaBrowserCompat$MediaItem", Context.class, String.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (aboveMaximum != null) {
                        String minText = TextUtils.isEmpty(aboveMaximum.getMinSelection()) ? "1" : aboveMaximum.getMinSelection();
                        String maxText = aboveMaximum.getMaxSelection();
                        String name = aboveMaximum.getName();
                        StringBuilder message = new StringBuilder().append("Please select between ").append(minText).append(" and ");
                        try {
                            Object[] args = new Object[2];
                            args[1] = message.append(maxText).append(" options for ").append(name).toString();
                            args[0] = this;
                            ((Class<?>) ClassTable.lookup(AndroidCharacter.getMirror('0') - 44,
                                    (char) (TextUtils.lastIndexOf("", '0') + 6453),
                                    MotionEvent.axisFromString("") + 41))
                                    .getMethod("MediaBrowserCompat$MediaItem", Context.class, String.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (this.adapter.anyChecked() && getResources().getBoolean(R.bool.confirm_selection)) {
                        final OptionsActivity activity = this;
                        AlertDialogFragment.showTwoButtons(this, "", getResources().getString(R.string.selection_confirm_message), "Proceed", "Cancel", AlertDialogFragment.AlertType.ALERTDELETE, new DialogCallback() {
                            @Override
                            public void onButtonClick(int buttonId, Dialog dialog, String text) {
                                try {
                                    if (buttonId == R.id.button_proceed) {
                                        // The basket path validates fullOptionGroups too. Only
                                        // after that passes are the choices rebuilt and sent.
                                        if (activity.validateSelections(false)) {
                                            String productId = activity.getProductId();
                                            // The captured activity's list is reset before the
                                            // static call receives fullOptionGroups and that list,
                                            // and addToBasket then sends whatever the list holds.
                                            if (activity.selectedChoices == null) {
                                                activity.selectedChoices = new ArrayList<>();
                                            } else {
                                                activity.selectedChoices.clear();
                                            }
                                            List groups = activity.fullOptionGroups;
                                            List choices = activity.selectedChoices;
                                            try {
                                                Object[] args = new Object[2];
                                                args[1] = choices;
                                                args[0] = groups;
                                                ((Class<?>) ClassTable.lookup(4 - (KeyEvent.getMaxKeyCode() >> 16),
                                                        (char) (6452 - View.MeasureSpec.getMode(0)),
                                                        View.combineMeasuredStates(0, 0) + 40))
                                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                        List.class, List.class).invoke(null, args);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            OptionsActivity.callAddToBasket(activity, productId, activity.selectedChoices);
                                        }
                                        dialog.dismiss();
                                    } else if (buttonId == R.id.button_cancel) {
                                        dialog.dismiss();
                                    }
                                } catch (Throwable throwable) {
                                    throw rethrow(throwable);
                                }
                            }
                        });
                    } else if (validateSelections(false)) {
                        String productId = getProductId();
                        if (this.selectedChoices == null) {
                            this.selectedChoices = new ArrayList<>();
                        } else {
                            this.selectedChoices.clear();
                        }
                        List groups = this.fullOptionGroups;
                        List choices = this.selectedChoices;
                        try {
                            Object[] args = new Object[2];
                            args[1] = choices;
                            args[0] = groups;
                            float complexFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            ((Class<?>) ClassTable.lookup(4
                                    - (complexFraction > 0.0F ? 1 : complexFraction == 0.0F ? 0 : -1),
                                    (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 6452),
                                    39 - TextUtils.indexOf("", '0')))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", List.class,
                                    List.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Sends the choices collected just above. If no basket id is stored,
                        // addToBasket does nothing.
                        addToBasket(productId, this.selectedChoices);
                    }
                } else {
                    try {
                        Object[] args = {this};
                        int classIndex = TextUtils.indexOf("", '0') + 5;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        ((Class<?>) ClassTable.lookup(classIndex,
                                (char) (6453 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                40 - (ViewConfiguration.getEdgeSlop() >> 16)))
                                .getMethod("MediaBrowserCompat$MediaItem", Context.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            } else if (id == R.id.close_image) {
                // Closing hands this activity to a static write(Activity) method. No result is set
                // and finish is not called here.
                try {
                    Object[] args = {this};
                    ((Class<?>) ClassTable.lookup(TextUtils.indexOf("", '0', 0) + 5,
                            (char) (6452 - TextUtils.indexOf("", "")), 40 - (ViewConfiguration.getScrollBarSize() >> 8)))
                            .getMethod("write", Activity.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Only request code 1 with data is handled. When the returned AnyItemSelected is true, the
     * child at the returned positions is unchecked in the adapter.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 1 && intent != null) {
            int resultGroupPosition = intent.getIntExtra("OptionsGroupPosition", 0);
            int resultChildPosition = intent.getIntExtra("OptionsGroupChildPosition", 0);
            boolean anyItemSelected = intent.getBooleanExtra("AnyItemSelected", false);
            intent.getParcelableArrayListExtra("OptionsGroup");
            intent.getBooleanExtra("isMultiSelectionEnable", false);
            if (anyItemSelected) {
                this.adapter.setChildChecked(resultGroupPosition, resultChildPosition, false);
            }
        }
    }

    /**
     * optionGroups goes to a static RemoteActionCompatParcelizer(List) before super.onBackPressed
     * runs the default back handling.
     */
    @Override
    public void onBackPressed() {
        try {
            List<ConfigurableItem> groups = this.optionGroups;
            try {
                Object[] args = {groups};
                long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                int classIndex = (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1) + 5;
                char classKey = (char) (6452 - KeyEvent.keyCodeFromString(""));
                long cpuTime = Process.getElapsedCpuTime();
                ((Class<?>) ClassTable.lookup(classIndex, classKey,
                        (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 39))
                        .getMethod("RemoteActionCompatParcelizer", List.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            super.onBackPressed();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public List<ConfigurableItem> getFullOptionGroups() {
        return this.fullOptionGroups;
    }

    /**
     * Read from PreferenceStore under "quantity" and placed as the product quantity in
     * addToBasket's request.
     */
    public String getQuantity() {
        return this.preferences.getValue("quantity");
    }

    public String getSpecialInstruction() {
        return this.preferences.getValue("SpecialInstruction");
    }

    public String getRecipient() {
        return this.preferences.getValue("recipient");
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so a missing BasketID gives false and
     * addToBasket sends nothing.
     */
    public boolean hasBasket() {
        return !TextUtils.isEmpty(getBasketId());
    }

    public String getBasketId() {
        return this.preferences.getValue("BasketID");
    }

    public String getProductId() {
        return this.preferences.getValue("productid");
    }

    public String getStoreId() {
        return this.preferences.getValue("StoreId");
    }

    /**
     * Hides the loader for every tag, so tag must be non-null. For the basket tag, a non-empty
     * "errors" array hands its first entry to IconCompatParcelizer(Context, Object) and returns. A
     * missing or empty array, or unparsable JSON, falls through to openBasket. For example,
     * {"errors":[]} opens the basket.
     */
    @Override
    public <T> void onSuccess(T response, String tag) {
        try {
            hideLoader();
            if (tag.equals("add_product_to_basket_tag")) {
                try {
                    // The response is parsed from its toString form, so any response type whose
                    // text is a JSON object works here.
                    JSONArray errors = new JSONObject(response.toString()).optJSONArray("errors");
                    if (errors != null && errors.length() > 0 && errors.length() > 0) {
                        JSONObject error = errors.optJSONObject(0);
                        try {
                            Object[] args = new Object[2];
                            args[1] = error;
                            args[0] = this;
                            ((Class<?>) ClassTable.lookup(TextUtils.indexOf("", "") + 4,
                                    (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 6452),
                                    40 - (Process.myPid() >> 22)))
                                    .getMethod("IconCompatParcelizer", Context.class, Object.class)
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
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                openBasket();
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Hides the loader and, for the basket tag, passes the raw response to an
     * IconCompatParcelizer(Context, Object) method. Other tags only hide the loader, and this
     * screen stays open.
     */
    @Override
    public void onError(Object response, String tag) {
        try {
            hideLoader();
            if (tag.equals("add_product_to_basket_tag")) {
                try {
                    Object[] args = new Object[2];
                    args[1] = response;
                    args[0] = this;
                    int classIndex = -16777212 - Color.rgb(0, 0, 0);
                    char classKey = (char) (6451 - ExpandableListView.getPackedPositionChild(0L));
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    ((Class<?>) ClassTable.lookup(classIndex, classKey,
                            (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 39))
                            .getMethod("IconCompatParcelizer", Context.class, Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Returns the Store read from the intent, which is null when the extra was absent or no intent
     * was present.
     */
    public Store getStore() {
        return this.store;
    }

    // Decodes a string from STRING_DATA.
    private static String decode(byte lengthKey, byte startKey, short offsetKey) {
        // The start index into STRING_DATA is 29 - offsetKey * 25, the first output byte is 99 -
        // startKey * 2, and the length is lengthKey * 8 + 18.
        int index = 29 - offsetKey * 25;
        int value = 99 - startKey * 2;
        byte[] data = STRING_DATA;
        int length = lengthKey * 8 + 18;
        byte[] out = new byte[length];
        int last = length - 1;
        int position;
        if (data == null) {
            value = index++ + -value - 7;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            // Stores before checking for the end, so exactly length bytes are written while length
            // - 1 table entries are read. The byte cast keeps only the low 8 bits of value.
            out[position] = (byte) value;
            int next = position + 1;
            if (position == last) {
                // String(byte[], int hibyte) with hibyte 0 maps each byte to one char from 0 to
                // 255, without any charset.
                return new String(out, 0);
            }
            byte delta = data[index];
            index++;
            // Each next byte is the previous value minus the next table entry minus 7. The int may
            // leave byte range, and the cast above wraps it.
            value = value + -delta - 7;
            position = next;
        }
    }

    /**
     * Third cached check, with a 2020 ms window, run before super.attachBaseContext. When no
     * application context can be found it attaches at once and returns without checking.
     */
    @Override
    public void attachBaseContext(Context context) {
        long startupCheckTime = StartupCheck.lastCheckTime;
        StartupCheckResult result;
        if (startupCheckTime != -1L && startupCheckTime + 2020L >= SystemClock.elapsedRealtime()) {
            result = StartupCheck.cachedResult;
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
            // The check gets the application context, this instance's hash code, 32 and a
            // CheckSeed. The result and time are cached statically like the two checks in
            // onCreate.
            result = StartupCheck.check(applicationContext, hashCode(), 32, new CheckSeed(-28558469));
            StartupCheck.cachedResult = result;
            StartupCheck.lastCheckTime = SystemClock.elapsedRealtime();
        }
        int expected = result.getExpected();
        int actual = result.getActual();
        if (actual != expected) {
            // Deliberately fails when the check does not match.
            new TamperReport(actual, expected, CheckType.STARTUP);
            int[] values = new int[actual];
            int lastIndex = actual - 1;
            values[lastIndex] = 1;
            Toast.makeText(null, values[actual * lastIndex % 2 - 1], 1).show();
        }
        // Reached after a matching check, or when a cached result matches within the window.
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
     * Because T is inferred as RuntimeException at each call site and the cast is erased, the
     * original Throwable, even a checked one, is thrown as it is. The declared return type lets
     * callers write throw rethrow(x) so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
