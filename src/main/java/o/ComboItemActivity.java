/*
 * Shows one combo item's options as a list, lets the user attach a note to one option in a bottom
 * sheet, and records that choice in the shared CartHolder order. attachBaseContext and onCreate
 * first compare expected and actual values from ConfigCache2, SessionCache and ConfigCache,
 * reusing a cached result for about two seconds. In onCreate a mismatch is reported and a
 * RuntimeException is thrown. onCreate then inflates the layout, reads the screen size, binds and
 * sizes views in proportion to it, and builds the list from the intent extras. Several view steps
 * call static methods on classes returned by ClassResolver through reflection, and the wrapping
 * methods rethrow any failure unchanged through sneakyThrow. openComboOption hands the current
 * state to ComboOptionActivity, and onResume closes this screen when CartHolder.shouldClose is
 * set.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.Bundle;
import android.text.TextUtils;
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

import java.util.ArrayList;
import java.util.List;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The activity is its own click listener, but onClick only acts on the add button. The other state
 * is filled from the intent in readIntentAndBuild, and openComboOption and the note sheet read it
 * back.
 */
public class ComboItemActivity extends BaseStoreActivity implements View.OnClickListener {
    // Encoded data read by decode()
    public static final byte[] ENCODED_STRINGS = {50, -109, 2, 105, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26,
            -41, -24, 4, -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4, -1,
            -5, -26, 4, -13, -6};
    public static final int SEED;
    private String groupName;
    ImageView addButton;
    ImageView closeButton;
    TextView titleView;
    ProductListAdapter adapter;
    /**
     * The screenHeight and screenWidth fields are set once in onCreate before any sizing code
     * runs. layoutViews and showComboSheet scale their margins and sizes from them.
     */
    int screenHeight;
    RecyclerView recyclerView;
    StoreInfo storeInfo;
    PreferencesStore storeSession;
    LinearLayout menuLayout;
    RelativeLayout headerLayout;
    /**
     * Taken from the intent extras, with a default of 0. It is passed on unchanged to
     * ComboOptionActivity.
     */
    private long comboChildPosition;
    /**
     * This field is kept so the anonymous click listeners built in showComboSheet can test and
     * dismiss the same dialog that was shown.
     */
    private com.google.android.material.bottomsheet.BottomSheetDialog sheet;
    private String backgroundImageUrl;
    /**
     * Identifies this combo group in CartHolder.currentOrder. The note sheet uses it to replace or
     * restore the entry saved for this group.
     */
    private long comboGroupPosition;
    int screenWidth;
    private String itemPrice;
    /**
     * Defaults to false, and readIntentAndBuild uses that current value as the fallback when the
     * extra is missing.
     */
    private boolean useStepDescription;
    private String menuDescription;
    private String menuName;
    private boolean fromCategoryGroup;
    /**
     * This default object stays in place when the intent has no extras, so readIntentAndBuild can
     * still test its options.
     */
    CartItem2 selectedItem = new CartItem2();
    ComboOption comboItem = new ComboOption();

    static {
        SEED = 68;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Every step below runs inside this try. sneakyThrow rethrows checked exceptions from the
        // reflective calls, such as ClassNotFoundException, without declaring them.
        try {
            // Integrity check against the cached session value
            long lastSessionCheck = SessionCache.lastCheckTime;
            sessionCheck: {
                SessionValue session;
                // -1 marks "never checked". Otherwise the cached session is reused while less than
                // 1903 ms have passed on the elapsedRealtime clock.
                if (lastSessionCheck != -1L && lastSessionCheck + 1903L >= android.os.SystemClock.elapsedRealtime()) {
                    session = SessionCache.cachedSession;
                } else {
                    Context baseContext = getBaseContext();
                    // getBaseContext can be null at this point, so a context is fetched from a
                    // static no-argument method on a class whose names are produced by decode.
                    if (baseContext == null) {
                        // Fall back to a context returned by a reflective static call
                        byte[] data = ENCODED_STRINGS;
                        byte b = (byte) -data[8];
                        java.lang.Class<?> providerClass = java.lang.Class.forName(decode(b, (byte) (b - 1),
                                (byte) -data[8]));
                        byte[] data1 = ENCODED_STRINGS;
                        byte b1 = (byte) (data1[8] + 1);
                        byte b2 = (byte) -data1[8];
                        baseContext = (Context) providerClass.getMethod(decode(b1, b2, (byte) (b2 - 1)))
                                .invoke(null, (java.lang.Object[]) null);
                    }
                    if (baseContext != null) {
                        // The application context is used so the cached result does not depend on
                        // this activity's own context.
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        // Without any context the whole session check is skipped and startup
                        // continues.
                        break sessionCheck;
                    }
                    session = SessionCache.getSession(baseContext, hashCode());
                    SessionCache.cachedSession = session;
                    // The time is stamped only after a fresh fetch. A cached hit leaves the window
                    // where it is, so the value is refreshed at most once per window.
                    SessionCache.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = session.getExpected();
                int actual = session.getActual();
                // A mismatch is reported first and then stops onCreate before super.onCreate runs.
                // The message of the thrown exception is the actual value.
                if (actual != expected) {
                    new VersionMismatchReporter(actual, expected, ErrorCode.SESSION_MISMATCH);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            // Integrity check against the cached config value
            long lastConfigCheck = ConfigCache.lastCheckTime;
            configCheck: {
                ConfigCheckResult config;
                // This follows the same pattern as the session check, with a 1913 ms reuse window
                // and its own cache fields.
                if (lastConfigCheck != -1L && lastConfigCheck + 1913L >= android.os.SystemClock.elapsedRealtime()) {
                    config = ConfigCache.cachedConfig;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] data = ENCODED_STRINGS;
                        byte b = (byte) -data[8];
                        java.lang.Class<?> providerClass = java.lang.Class.forName(decode(b, (byte) (b - 1),
                                (byte) -data[8]));
                        byte[] data1 = ENCODED_STRINGS;
                        byte b1 = (byte) (data1[8] + 1);
                        byte b2 = (byte) -data1[8];
                        baseContext = (Context) providerClass.getMethod(decode(b1, b2, (byte) (b2 - 1)))
                                .invoke(null, (java.lang.Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break configCheck;
                    }
                    // The extra argument 4 is passed through to ConfigCache.getConfig unchanged.
                    config = ConfigCache.getConfig(baseContext, hashCode(), 4);
                    ConfigCache.cachedConfig = config;
                    ConfigCache.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = config.getExpected();
                int actual = config.getActual();
                if (actual != expected) {
                    // Unlike the session check, the report here also carries the result's two
                    // detail strings, in this order.
                    List<String> details = new ArrayList<>();
                    details.add(config.getDetail());
                    details.add(config.getExtraDetail());
                    new VersionMismatchReporter(actual, expected, ErrorCode.CONFIG_MISMATCH, details);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            // The checks run before super.onCreate, so a failing check leaves the activity without
            // a content view.
            super.onCreate(bundle);
            // The layout must be set before bindViews, because findViewById returns views from it.
            setContentView(R.layout.activity_combo_item);
            // The screen size must be read before layoutViews and the adapter, because both scale
            // from these values.
            this.screenWidth = getScreenWidth();
            this.screenHeight = getScreenHeight();
            // storeSession must exist before readIntentAndBuild, which reads the "Store" JSON from
            // it and also hands it to the adapter.
            this.storeSession = new PreferencesStore(this);
            bindViews();
            layoutViews();
            setListeners();
            readIntentAndBuild();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Finds the header views in the inflated layout and hides the close button. It then passes the
     * title view to a static write(Context, String, View[]) method whose class comes from
     * ClassResolver.
     */
    private void bindViews() {
        try {
            this.headerLayout = (RelativeLayout) findViewById(R.id.combo_header);
            this.closeButton = (ImageView) findViewById(R.id.combo_close);
            this.titleView = (TextView) findViewById(R.id.combo_title);
            this.addButton = (ImageView) findViewById(R.id.combo_add);
            this.menuLayout = (LinearLayout) findViewById(R.id.combo_menu);
            this.recyclerView = (RecyclerView) findViewById(R.id.combo_recycler);
            // layoutViews still sizes this button later, but it stays hidden.
            closeButton.setVisibility(View.GONE);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            // The first part is the sign of the elapsed CPU time as -1, 0 or 1, plus 3, so the
            // class index depends on that sign.
            int classIndex = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 3;
            char classSeed = (char) (View.MeasureSpec.getSize(0) + 6452);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            // The String argument for the write call below is read from a public static field
            // named "write" on a second resolved class.
            java.lang.Object fieldValue = ((java.lang.Class<?>) ClassResolver.resolve(classIndex, classSeed,
                    (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 40)).getField("write")
                    .get(null);
            View[] views = {titleView};
            try {
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = views;
                args[1] = fieldValue;
                args[0] = this;
                ((java.lang.Class<?>) ClassResolver.resolve(3 - TextUtils.lastIndexOf("", '0'),
                        (char) (ExpandableListView.getPackedPositionChild(0L) + 6453),
                        40 - (android.os.Process.myPid() >> 22)))
                        .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
                return;
            } catch (Throwable e) {
                // Unwrap the exception thrown by the invoked method
                Throwable cause = e.getCause();
                // Method.invoke wraps any exception thrown by the target in
                // InvocationTargetException. Rethrowing its cause surfaces the original error,
                // while failures with no cause, such as NoSuchMethodException, are rethrown as
                // they are.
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
     * Sizes the header, close button, list and add button as fractions of the screen. The casts
     * require each view's parent to be the layout type named, or a ClassCastException is thrown.
     */
    private void layoutViews() {
        try {
            double height = screenHeight;
            double width = screenWidth;
            // For example, a 1080 px wide screen gives margin 39, close size 66 and add size 93.
            // These come from 39.96, 66.636 and 93.312, truncated by the int casts.
            int margin = (int) (0.037 * width);
            int closeSize = (int) (0.0617 * width);
            int addSize = (int) (width * 0.0864);
            // A 1920 px tall screen gives a vertical margin of 43 (from 43.008) and a header
            // height of 172 (from 172.608).
            int verticalMargin = (int) (height * 0.0224);
            LinearLayout.LayoutParams headerParams = (LinearLayout.LayoutParams) headerLayout.getLayoutParams();
            headerParams.height = (int) (0.0899 * height);
            headerLayout.setLayoutParams(headerParams);
            headerLayout.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams closeParams = (RelativeLayout.LayoutParams) closeButton.getLayoutParams();
            closeParams.setMargins(margin, 0, margin, 0);
            closeParams.width = closeSize;
            closeParams.height = closeSize;
            closeButton.setLayoutParams(closeParams);
            LinearLayout.LayoutParams recyclerParams = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
            recyclerParams.setMargins(margin, verticalMargin, margin, verticalMargin);
            recyclerView.setLayoutParams(recyclerParams);
            // This adds a new decoration on every call, so calling layoutViews twice would draw
            // the divider twice.
            recyclerView.addItemDecoration(new DividerItemDecoration(this, R.drawable.divider));
            LinearLayout.LayoutParams addParams = (LinearLayout.LayoutParams) addButton.getLayoutParams();
            addParams.setMargins(margin, 0, margin, 0);
            addParams.width = addSize;
            addParams.height = addSize;
            addButton.setLayoutParams(addParams);
            // Focus is given to the add button so it is the focused control when the screen opens.
            addButton.requestFocus();
            addButton.setVisibility(View.VISIBLE);
            // Last, the menu layout and the label "Menu" are passed to a static method named
            // RemoteActionCompatParcelizer(Activity, LinearLayout, String) on a resolved class.
            LinearLayout linearLayout = menuLayout;
            try {
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = "Menu";
                args[1] = linearLayout;
                args[0] = this;
                ((java.lang.Class<?>) ClassResolver.resolve(4 - Gravity.getAbsoluteGravity(0, 0),
                        (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 6452),
                        40 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                        .getMethod("RemoteActionCompatParcelizer", Activity.class, LinearLayout.class, String.class)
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

    private void setListeners() {
        addButton.setOnClickListener(this);
    }

    /**
     * Copies the intent extras into fields, loads the saved store from preferences, and builds the
     * option list. Only options that have an entry are kept.
     */
    private void readIntentAndBuild() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The itemSlot extra replaces the default CartItem2, and the title shows its name.
            this.selectedItem = (CartItem2) extras.getSerializable("itemSlot");
            this.backgroundImageUrl = getIntent().getStringExtra("BackgroundImageUrl");
            this.menuName = getIntent().getStringExtra("MenuName");
            this.menuDescription = getIntent().getStringExtra("MenuDescription");
            this.itemPrice = getIntent().getStringExtra("itemprice");
            this.fromCategoryGroup = getIntent().getBooleanExtra("fromCategoryGroup", false);
            this.groupName = getIntent().getStringExtra("categoryGroupName");
            // The current field value, false by default, is the fallback when the extra is absent.
            this.useStepDescription = getIntent().getBooleanExtra("use_step_description", this.useStepDescription);
            this.comboGroupPosition = getIntent().getLongExtra("comboGroupPosition", 0L);
            this.comboChildPosition = getIntent().getLongExtra("comboChildPosition", 0L);
            String storeJson = storeSession.getString("Store");
            JsonHelper jsonHelper = new JsonHelper();
            // storeInfo stays null when no "Store" string was saved. openComboOption then forwards
            // and saves that null.
            if (storeJson != null) {
                this.storeInfo = jsonHelper.fromJson(storeJson, StoreInfo.class);
            }
            titleView.setText(selectedItem.getName());
        }
        CartItem2 item = this.selectedItem;
        // An item that is null, has null options or has an empty list gets no adapter, so the list
        // stays empty.
        if (item != null && item.getOptions() != null && !selectedItem.getOptions().isEmpty()) {
            // Keep only the options that have an entry
            List arrayList = new ArrayList<>();
            for (int i = 0; i < selectedItem.getOptions().size(); i++) {
                if (selectedItem.getOptions().get(i).getEntry() != null) {
                    arrayList.add(selectedItem.getOptions().get(i));
                }
            }
            selectedItem.getOptions().clear();
            selectedItem.setOptions(arrayList);
            // The adapter receives the filtered list read back from selectedItem, so its positions
            // match the indices that openComboOption uses.
            this.adapter = new ProductListAdapter(this, selectedItem.getOptions(), selectedItem.getCredit(), screenWidth,
                    screenHeight, storeSession, useStepDescription, selectedItem.getDescription());
            androidx.recyclerview.widget.LinearLayoutManager layoutManager =
                    new androidx.recyclerview.widget.LinearLayoutManager(getApplicationContext());
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * Only the add button is handled. It passes this activity to a static write(Activity) method
     * on a class returned by ClassResolver, and clicks on any other view do nothing.
     */
    @Override
    public void onClick(View view) {
        try {
            if (view.getId() == R.id.combo_add) {
                try {
                    java.lang.Object[] args = {this};
                    // For example, lastIndexOf on an empty string returns -1, so the class index
                    // is 4. The last argument adds 39 to the sign of elapsedRealtime.
                    int classIndex = TextUtils.lastIndexOf("", '0', 0) + 5;
                    char classSeed = (char) (6452 - (android.os.Process.myPid() >> 22));
                    long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                    ((java.lang.Class<?>) ClassResolver.resolve(classIndex, classSeed,
                            (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 39))
                            .getMethod("write", Activity.class).invoke(null, args);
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
     * Builds and shows a non-cancelable bottom sheet for one option, with a title, a close button,
     * an optional note field and an add button. Adding stores a CartEntry for this combo group in
     * CartHolder.currentOrder and finishes the activity.
     */
    public void showComboSheet(final ComboOption item, int position) {
        try {
            sheet = new com.google.android.material.bottomsheet.BottomSheetDialog(this);
            // The sheet is inflated with no parent, so the real parent only exists after
            // setContentView. The next line relies on that parent to set the background.
            View view = getLayoutInflater().inflate(R.layout.sheet_combo_note, null);
            // This flag stays false and is passed as the boolean argument of both read calls
            // below.
            Boolean enabled = false;
            if (view != null) {
                sheet.setContentView(view);
                ((View) view.getParent()).setBackgroundColor(getResources().getColor(R.color.sheet_background));
                RelativeLayout sheetHeader = (RelativeLayout) view.findViewById(R.id.sheet_header);
                TextView sheetTitle = (TextView) view.findViewById(R.id.sheet_title);
                ImageView sheetClose = (ImageView) view.findViewById(R.id.sheet_close);
                // Hands the close icon, a description string and an empty string to a static
                // read(View, String, String, boolean) method on a resolved class.
                try {
                    java.lang.Object[] args = new java.lang.Object[4];
                    args[3] = enabled;
                    args[2] = "";
                    args[1] = "Close the bottom sheet";
                    args[0] = sheetClose;
                    ((java.lang.Class<?>) ClassResolver.resolve(TextUtils.indexOf("", "") + 4,
                            (char) Color.alpha(0), Color.alpha(0) + 44))
                            .getMethod("read", View.class, String.class, String.class, boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                final EditText noteInput = (EditText) view.findViewById(R.id.sheet_note);
                TextView sheetAdd = (TextView) view.findViewById(R.id.sheet_add);
                String addLabel = getResources().getString(R.string.combo_item_note);
                // The same read call is made for the add button, this time with the
                // combo_item_note string resource as its text.
                try {
                    java.lang.Object[] args = new java.lang.Object[4];
                    args[3] = enabled;
                    args[2] = "";
                    args[1] = addLabel;
                    args[0] = sheetAdd;
                    ((java.lang.Class<?>) ClassResolver.resolve(View.resolveSizeAndState(0, 0, 0) + 4,
                            (char) (KeyEvent.getMaxKeyCode() >> 16), 43 - TextUtils.indexOf("", '0')))
                            .getMethod("read", View.class, String.class, String.class, boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // With a 1920 px height, the note field is 114 px tall (from 114.624) and the add
                // button is 143 px tall (from 143.232). Margins and the close size use the same
                // width fractions as layoutViews.
                double width = this.screenWidth;
                int margin = (int) (width * 0.037);
                int closeSize = (int) (width * 0.0617);
                int height = screenHeight;
                double heightValue = height;
                int noteHeight = (int) (heightValue * 0.0597);
                int addHeight = (int) (heightValue * 0.0746);
                RelativeLayout.LayoutParams titleParams = (RelativeLayout.LayoutParams) sheetTitle.getLayoutParams();
                titleParams.setMargins(0, 0, margin, 0);
                sheetTitle.setLayoutParams(titleParams);
                RelativeLayout.LayoutParams closeParams = (RelativeLayout.LayoutParams) sheetClose.getLayoutParams();
                closeParams.width = closeSize;
                closeParams.height = closeSize;
                sheetClose.setLayoutParams(closeParams);
                LinearLayout.LayoutParams headerParams = (LinearLayout.LayoutParams) sheetHeader.getLayoutParams();
                headerParams.setMargins(margin, margin, margin, margin);
                sheetHeader.setLayoutParams(headerParams);
                LinearLayout.LayoutParams noteParams = (LinearLayout.LayoutParams) noteInput.getLayoutParams();
                // The note field's bottom margin is doubled to leave extra space above the add
                // button.
                noteParams.setMargins(margin, margin, margin, margin * 2);
                noteParams.height = noteHeight;
                noteInput.setLayoutParams(noteParams);
                LinearLayout.LayoutParams addParams = (LinearLayout.LayoutParams) sheetAdd.getLayoutParams();
                addParams.height = addHeight;
                sheetAdd.setLayoutParams(addParams);
                sheetClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dismissing only while showing avoids a second dismiss when the dialog is
                        // already gone.
                        if (sheet.isShowing()) {
                            sheet.dismiss();
                        }
                    }
                });
                sheetAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The new entry records the group position of this screen and the option's
                        // index as its child position. Its combo id comes from the shared
                        // CartHolder.comboId.
                        CartEntry entry = new CartEntry();
                        entry.setGroupPosition(comboGroupPosition);
                        entry.setChildPosition(position);
                        entry.setComboId(CartHolder.comboId);
                        entry.setName(item.getEntry().getName());
                        entry.setItemId(item.getItemId());
                        entry.setNote(noteInput.getText().toString().trim());
                        // Replace the existing entry of this combo group
                        for (CartEntry existing : CartHolder.currentOrder) {
                            if (existing.getGroupPosition() == comboGroupPosition) {
                                CartHolder.currentOrder.remove(existing);
                                break;
                            }
                        }
                        CartHolder.currentOrder.add(entry);
                        if (sheet.isShowing()) {
                            sheet.dismiss();
                        }
                        // Finishing ends this screen once the choice has been recorded.
                        finish();
                    }
                });
                sheetTitle.setText(item.getEntry().getName());
                // When there are no settings, the note field keeps its layout visibility and gets
                // no hint, length limit or restored text.
                StoreSettings settings = getStoreSettings();
                if (settings != null) {
                    long maxLength = settings.getNoteMaxLength();
                    // 0 is View.VISIBLE and 8 is View.GONE. A null enabled flag counts as false,
                    // which hides the field.
                    noteInput.setVisibility((settings.getNoteEnabled() != null ? settings.getNoteEnabled().booleanValue()
                            : false) ? 0 : 8);
                    // A limit of 0 is treated as unset, so it falls back to 255 characters. That
                    // value goes into both the hint and the length call below.
                    if (maxLength == 0L) {
                        maxLength = 255L;
                    }
                    noteInput.setHint(getResources().getString(R.string.note_hint, String.valueOf(maxLength)));
                    int maxLengthValue = (int) maxLength;
                    // Passes the note field and its limit to a static write(EditText, int) method
                    // on a resolved class.
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = maxLengthValue;
                        args[0] = noteInput;
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        float minVolume = AudioTrack.getMinVolume();
                        ((java.lang.Class<?>) ClassResolver.resolve(4
                                - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 6452),
                                TextUtils.lastIndexOf("", '0', 0, 0) + 41))
                                .getMethod("write", EditText.class, int.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Restore the note already saved for this option
                    for (CartEntry existing : CartHolder.currentOrder) {
                        if (existing.getGroupPosition() == comboGroupPosition
                                && existing.getOptionPosition() == position) {
                            String note = existing.getNote();
                            noteInput.setText(note);
                            if (!TextUtils.isEmpty(note)) {
                                noteInput.setSelection(note.length());
                            }
                            break;
                        }
                    }
                }
                // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216 as an int, so the last
                // argument is -16777216 + 16777256 = 40.
                java.lang.Object titleFieldValue = ((java.lang.Class<?>) ClassResolver.resolve(TextUtils.indexOf("",
                        "", 0) + 4, (char) (6452 - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                        Color.rgb(0, 0, 0) + 16777256)).getField("write").get(null);
                // The title and add views go through the same write(Context, String, View[]) call
                // that bindViews uses for the title, with the value of the "write" field.
                View[] views = {sheetTitle, sheetAdd};
                try {
                    java.lang.Object[] args = new java.lang.Object[3];
                    args[2] = views;
                    args[1] = titleFieldValue;
                    args[0] = this;
                    ((java.lang.Class<?>) ClassResolver.resolve((ViewConfiguration.getWindowTouchSlop()
                            >> 8) + 4, (char) (ImageFormat.getBitsPerPixel(0) + 6453),
                            (ViewConfiguration.getJumpTapTimeout() >> 16) + 40))
                            .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The note field is passed with the value of a different static field, named
                // RemoteActionCompatParcelizer, instead of "write".
                java.lang.Object noteFieldValue = ((java.lang.Class<?>) ClassResolver.resolve(View.getDefaultSize(0,
                        0) + 4, (char) (6451 - (byte) KeyEvent.getModifierMetaStateMask()),
                        (ViewConfiguration.getEdgeSlop() >> 16) + 40)).getField("RemoteActionCompatParcelizer")
                        .get(null);
                View[] noteViews = {noteInput};
                try {
                    java.lang.Object[] args = new java.lang.Object[3];
                    args[2] = noteViews;
                    args[1] = noteFieldValue;
                    args[0] = this;
                    ((java.lang.Class<?>) ClassResolver.resolve((ViewConfiguration.getWindowTouchSlop()
                            >> 8) + 4, (char) (View.resolveSize(0, 0) + 6452),
                            (ViewConfiguration.getTapTimeout() >> 16) + 40))
                            .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The peek height is set on the behavior of the sheet's parent view, which exists
                // only after setContentView.
                com.google.android.material.bottomsheet.BottomSheetBehavior.from((View) view.getParent())
                        .setPeekHeight(height * 104 * 120);
            }
            // With cancel turned off, the back key and outside touches do not close the sheet, so
            // only the close and add buttons dismiss it. If inflation returned null, an empty
            // sheet is still shown.
            sheet.setCancelable(false);
            sheet.show();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Starts ComboOptionActivity for one option and forwards this screen's state as extras. The
     * position must be a valid index into the filtered options, because the menu name is read from
     * that option's entry.
     */
    public void openComboOption(ComboOption option, long position, String description) {
        Intent intent = new Intent(this, ComboOptionActivity.class);
        intent.putExtra("BackgroundImageUrl", this.backgroundImageUrl);
        // The long position is cast to int to index the options list. The same long value is sent
        // as comboChildPosition.
        intent.putExtra("MenuName",
                this.selectedItem.getOptions().get((int) position).getEntry().getName());
        intent.putExtra("MenuDescription", this.menuDescription);
        intent.putExtra("Store", this.storeInfo);
        intent.putExtra("itemprice", this.itemPrice);
        intent.putExtra("fromCategoryGroup", this.fromCategoryGroup);
        intent.putExtra("categoryGroupName", this.groupName);
        intent.putExtra("combo_enable", true);
        intent.putExtra("comboItemId", option.getItemId());
        intent.putExtra("optionQuantity", option.getQuantity());
        intent.putExtra("optionCredit", option.getCredit());
        intent.putExtra("allOptionCredit", option.getAllCredit());
        intent.putExtra("comboGroupPosition", this.comboGroupPosition);
        intent.putExtra("comboChildPosition", position);
        intent.putExtra("comboItem", option);
        intent.putExtra("description", description);
        JsonHelper jsonHelper = new JsonHelper();
        // Before the next screen starts, the current storeInfo is written back to preferences as
        // JSON under the same "Store" key that readIntentAndBuild reads.
        storeSession.putString("Store", jsonHelper.toJson(this.storeInfo));
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before finishing, so a later resume of another instance does not
        // close again on the same signal.
        if (CartHolder.shouldClose) {
            CartHolder.shouldClose = false;
            finish();
        }
    }

    // Decodes a string from ENCODED_STRINGS
    private static String decode(byte b, int i, int i1) {
        int length = i1 * 8 + 18;
        int start = i * 2 + 97;
        int index = 29 - b * 25;
        byte[] data = ENCODED_STRINGS;
        byte[] out = new byte[length];
        int pos = -1;
        int value = length - 1;
        decoding: {
            int delta;
            int last;
            if (data == null) {
                delta = index;
                last = value;
            } else {
                pos++;
                out[pos] = (byte) start;
                // A length of one ends right after the first byte, without reading the table.
                if (pos == value) {
                    break decoding;
                }
                delta = data[index];
                last = value;
                value = start;
            }
            while (true) {
                index++;
                value = value + -delta - 7;
                pos++;
                out[pos] = (byte) value;
                if (pos == last) {
                    break;
                }
                delta = data[index];
            }
        }
        return new String(out, 0);
    }

    @Override
    public void attachBaseContext(Context context) {
        // Integrity check against the cached app state value
        long lastCheck = ConfigCache2.lastCheckTime;
        AppStateValue state;
        if (lastCheck != -1L && lastCheck + 1971L >= android.os.SystemClock.elapsedRealtime()) {
            state = ConfigCache2.cachedValue;
        } else {
            Context applicationContext;
            if (context != null) {
                applicationContext = context.getApplicationContext();
            } else {
                applicationContext = context;
            }
            // With no application context the check is skipped, and the context is attached as it
            // is.
            if (applicationContext == null) {
                super.attachBaseContext(context);
                return;
            }
            // The hash code, the value 32 and a new CheckSeed are passed to ConfigCache2.init, and
            // the result and time are cached for later calls.
            state = ConfigCache2.init(applicationContext, hashCode(), 32, new CheckSeed(195056322));
            ConfigCache2.cachedValue = state;
            ConfigCache2.lastCheckTime = android.os.SystemClock.elapsedRealtime();
        }
        int expected = state.getExpected();
        int actual = state.getActual();
        if (actual != expected) {
            // A mismatch is reported with the app-state error code before the following lines run.
            new VersionMismatchReporter(actual, expected, ErrorCode.APP_STATE_MISMATCH);
            int[] values = new int[actual];
            int lastIndex = actual - 1;
            values[lastIndex] = 1;
            Toast.makeText(null, values[actual * lastIndex % 2 - 1], 1).show();
        }
        // The base context is attached only after the check, so anything the check does runs
        // before this activity has a base context.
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

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
