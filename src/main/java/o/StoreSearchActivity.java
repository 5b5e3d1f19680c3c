/*
 * Shows a searchable list of stores passed in through the launching Intent and saves the chosen
 * store to preferences before going back. attachBaseContext and onCreate first run integrity
 * checks whose results are cached in static fields for about two seconds, and an expected/actual
 * mismatch ends startup with a thrown exception. onCreate then reads the saved screen size, binds
 * views, sizes them as fractions of that size and wires the list, so applyLayoutSizes and
 * setupList depend on bindViews having run first. Typing filters StoresAdapter, dataObserver swaps
 * between the list and the empty message, and a tapped store reaches onItemClick.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;
import androidx.recyclerview.widget.RecyclerView;

public class StoreSearchActivity extends BaseStoreActivity implements
        StoresAdapter.OnItemClickListener {
    /**
     * Replaced in setupList by the Intent's "storeData" extra, so it is null when that extra is
     * missing; the empty list made in onCreate is kept only when getIntent returns null.
     */
    List<StoresItem> storeList;
    /**
     * Created in setupList with this activity as its click listener; every text change in
     * searchInput drives its filter.
     */
    StoresAdapter storesAdapter;
    /**
     * Read from the "ScreenWidth" and "ScreenHeight" preferences in onCreate; every pixel size in
     * applyLayoutSizes derives from them, and both are also handed to StoresAdapter.
     */
    int screenWidth, screenHeight;
    PreferencesStore preferencesStore;
    private EditText searchInput;
    /**
     * Registered on storesAdapter in setupList. Only onChanged is overridden, so item-range
     * notifications leave visibility as it was; a full change with zero items shows the generic
     * error string instead of the list.
     */
    private RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            RecyclerView.Adapter adapter = storeRecyclerView.getAdapter();
            if (adapter != null) {
                if (adapter.getItemCount() == 0) {
                    emptyText.setText(getString(R.string.bb_common_error));
                    emptyText.setVisibility(View.VISIBLE);
                    storeRecyclerView.setVisibility(View.GONE);
                } else {
                    emptyText.setVisibility(View.GONE);
                    storeRecyclerView.setVisibility(View.VISIBLE);
                }
            }
        }
    };
    private RecyclerView storeRecyclerView;
    private RelativeLayout searchBar;
    private LinearLayout topContainer;
    private RelativeLayout listContainer;
    private ImageView clearButton;
    private LinearLayout bottomContainer;
    private TextView emptyText;
    RelativeLayout headerLayout;
    ImageView arrowIcon;
    TextView titleText;
    ImageView iconLeft;
    ImageView searchIcon;
    TextView headerTitle;
    ImageView iconRight;
    /**
     * decodeText reads this table from an offset chosen by its caller, and entry 8 supplies every
     * argument of the context fallback in onCreate.
     */
    public static final byte[] ENCODED_BYTES = new byte[]{
            53, 45, -87, -50, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26, -41, -24, 4, -20,
            6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4,
            -1, -5, -26, 4, -13, -6
    };

    static {
        KEY_LENGTH = 192;
    }

    /**
     * Assigned in the static block above; Java allows a static initializer to assign a blank final
     * by simple name before its declaration, provided it happens exactly once.
     */
    public static final int KEY_LENGTH;

    /**
     * Static accessor through which the anonymous TextWatcher and click listener in setupList
     * reach the private clearButton.
     */
    static ImageView getClearButton(StoreSearchActivity activity) {
        return activity.clearButton;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // Startup integrity check; the result is cached for a short time.
            long lastStartupCheck = StartupCheck.lastCheckTime;
            startupCheck: {
                StartupCheckResult startupResult;
                // A stored result is reused while the last check is at most 1867 ms old, and -1
                // marks that no check has run; e.g. a check at elapsed 10000 ms is reused up to
                // 11867 and redone at 11868.
                if (lastStartupCheck != -1L && lastStartupCheck + 1867L >= SystemClock.elapsedRealtime()) {
                    startupResult = StartupCheck.cachedResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        // Falls back to a context obtained by reflection.
                        byte[] table = StoreSearchActivity.ENCODED_BYTES;
                        // Both decodeText calls below take all their arguments from
                        // ENCODED_BYTES[8], so the class and the static no-argument method that
                        // are looked up depend on that entry.
                        byte first = (byte) (table[8] + 1);
                        java.lang.Class<?> holder = java.lang.Class.forName(decodeText(first, (byte) first,
                                (byte) -table[8]));
                        byte second = (byte) -StoreSearchActivity.ENCODED_BYTES[8];
                        byte third = (byte) second;
                        baseContext = (Context) holder.getMethod(decodeText(second, third, (byte) (third - 1)))
                                .invoke(null, (java.lang.Object[]) null);
                    }
                    if (baseContext != null) {
                        // The check always runs against the application context, not the
                        // activity's own base context.
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        // With no context at all the startup check is skipped, and control goes
                        // straight to the environment check.
                        break startupCheck;
                    }
                    // The activity's hashCode goes into the check; result and timestamp live in
                    // static fields, so any instance inside the window reuses them.
                    startupResult = StartupCheck.check(baseContext, hashCode());
                    StartupCheck.cachedResult = startupResult;
                    StartupCheck.lastCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = startupResult.getExpectedValue();
                int actual = startupResult.getActualValue();
                if (actual != expected) {
                    // The IntegrityViolation object is not stored; the RuntimeException carries
                    // the actual value as its message and reaches the outer catch, which rethrows
                    // it unchanged.
                    new IntegrityViolation(actual, expected, ViolationType.STARTUP);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            // Environment integrity check; the result is cached for a short time.
            long lastEnvironmentCheck = EnvironmentCheck.lastCheckTime;
            environmentCheck: {
                EnvironmentResult environmentResult;
                // Same caching scheme as the startup check, with a 2035 ms window and its own
                // timestamp in EnvironmentCheck.
                if (lastEnvironmentCheck != -1L && lastEnvironmentCheck + 2035L >= SystemClock.elapsedRealtime()) {
                    environmentResult = EnvironmentCheck.cachedResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] table = StoreSearchActivity.ENCODED_BYTES;
                        byte first = (byte) (table[8] + 1);
                        java.lang.Class<?> holder = java.lang.Class.forName(decodeText(first, (byte) first,
                                (byte) -table[8]));
                        byte second = (byte) -StoreSearchActivity.ENCODED_BYTES[8];
                        byte third = (byte) second;
                        baseContext = (Context) holder.getMethod(decodeText(second, third, (byte) (third - 1)))
                                .invoke(null, (java.lang.Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        // Skips only this check; the setup below still runs.
                        break environmentCheck;
                    }
                    environmentResult = EnvironmentCheck.check(baseContext, hashCode(), 4);
                    EnvironmentCheck.cachedResult = environmentResult;
                    EnvironmentCheck.lastCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = environmentResult.getExpectedValue();
                int actual = environmentResult.getActualValue();
                if (actual != expected) {
                    // Both detail strings from the result go into the violation along with the two
                    // mismatching values.
                    List<String> details = new ArrayList<>();
                    details.add(environmentResult.getFirstDetail());
                    details.add(environmentResult.getSecondDetail());
                    new IntegrityViolation(actual, expected, ViolationType.ENVIRONMENT, details);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }

            // super.onCreate and setContentView run only after both checks pass or are skipped, so
            // a failed check aborts creation before any layout is inflated.
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_store_search);

            preferencesStore = new PreferencesStore(this);
            // Whatever PreferencesStore.getInt returns for these keys, including for a key never
            // written, scales every size in applyLayoutSizes.
            screenWidth = preferencesStore.getInt("ScreenWidth");
            screenHeight = preferencesStore.getInt("ScreenHeight");

            storeList = new ArrayList<>();
            // Order matters: applyLayoutSizes and setupList use the views bindViews assigns, and
            // setupList also uses the sizes read above.
            bindViews();
            applyLayoutSizes();
            setupList();
        } catch (Throwable throwable) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler, and the
            // original throwable, checked or not, leaves onCreate unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    private void bindViews() {
        try {
            headerLayout = findViewById(R.id.header_layout);
            arrowIcon = findViewById(R.id.header_arrow);
            // The header title view is kept in headerTitle. It gets the search title and the
            // primary text colour.
            headerTitle = findViewById(R.id.header_title);
            iconRight = findViewById(R.id.icon_right);
            titleText = findViewById(R.id.title_text);
            iconLeft = findViewById(R.id.icon_left);
            searchIcon = findViewById(R.id.search_icon);
            topContainer = findViewById(R.id.top_container);
            bottomContainer = findViewById(R.id.bottom_container);
            searchBar = findViewById(R.id.search_bar);
            listContainer = findViewById(R.id.list_container);
            searchInput = findViewById(R.id.search_input);
            clearButton = findViewById(R.id.clear_button);
            storeRecyclerView = findViewById(R.id.store_list);
            emptyText = findViewById(R.id.empty_text);
            // The header keeps only its title: the arrow and search icon are hidden, although
            // applyLayoutSizes still sizes the search icon.
            headerTitle.setText(getString(R.string.storeSearch));
            headerTitle.setTextColor(getResources().getColor(R.color.primaryTextColor));
            arrowIcon.setVisibility(View.GONE);
            searchIcon.setVisibility(View.GONE);

            // Styles the title through a helper class loaded by reflection.
            int titleClassIndex = 4 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
            char titleClassKey = (char) View.resolveSizeAndState(0, 0, 0);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            // Each HiddenClasses.load argument comes from a platform call with a bounded result:
            // getThreadPriority returns -20..19, so adding 20 and shifting right by 6 gives 0 and
            // index 4, while resolveSizeAndState(0, 0, 0) gives key 0. The static field read here
            // becomes the String argument below.
            java.lang.Object titleStyle = ((java.lang.Class<?>) HiddenClasses.load(titleClassIndex, titleClassKey,
                    45 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                    .getField("MediaBrowserCompat$ItemReceiver").get(null);
            View[] titleViews = {headerTitle};
            // The reflected static method takes this Context, that String and the views array, so
            // the args entries must keep this order.
            try {
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = titleViews;
                args[1] = titleStyle;
                args[0] = this;
                // elapsedRealtimeNanos is positive once the device is running, so the comparison
                // yields 1 and the load index is 1 + 3 = 4.
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                ((java.lang.Class<?>) HiddenClasses.load((elapsedRealtimeNanos < 0L ? -1
                        : elapsedRealtimeNanos == 0L ? 0 : 1) + 3,
                        (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16), 43 - TextUtils.indexOf("", '0')))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                // Reflection wraps the helper's own exception in an InvocationTargetException, so
                // its cause is rethrown when present to surface the real failure.
                Throwable cause = e.getCause();
                if (cause != null) throw cause;
                throw e;
            }

            // Styles the search input and the empty text the same way.
            java.lang.Object inputStyle = ((java.lang.Class<?>) HiddenClasses.load(Color.rgb(0, 0, 0)
                    + 16777220, (char) View.MeasureSpec.getMode(0),
                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 44)).getField("MediaBrowserCompat$MediaItem")
                    .get(null);
            // Same styling pattern for searchInput and emptyText; the class for inputStyle was
            // loaded with index Color.rgb(0, 0, 0) + 16777220, i.e. -16777216 + 16777220 = 4.
            View[] inputViews = {searchInput, emptyText};
            try {
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = inputViews;
                args[1] = inputStyle;
                args[0] = this;
                // resolveSizeAndState(0, 0, 0) is 0 here too, so the index is again 4.
                int inputClassIndex = 4 - View.resolveSizeAndState(0, 0, 0);
                char inputClassKey = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                // CPU time in milliseconds is never negative, so the comparison below yields 1 and
                // the last load argument is 44.
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                ((java.lang.Class<?>) HiddenClasses.load(inputClassIndex, inputClassKey,
                        (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 43))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) throw cause;
                throw e;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Applies all dynamic sizes based on screenWidth and screenHeight
     */
    private void applyLayoutSizes() {
        // Casts truncate toward zero; e.g. for 1080 x 1920 the sizes are header 172, search icon
        // 93, search padding 14, list padding 13, clear button 53 and left margin 39, and with
        // both sizes 0 every value is 0.
        double width = screenWidth;
        double height = screenHeight;

        // Calculate all sizes as fractions of the screen size
        int headerHeight = (int) (0.0899 * height);
        int searchIconSize = (int) (0.0864 * width);
        int searchPadding = (int) (0.0075 * height);
        int storeListPadding = (int) (0.0123 * width);
        int clearButtonSize = (int) (0.0494 * width);
        int marginLeft = (int) (0.037 * width);

        // Header
        LinearLayout.LayoutParams headerParams = (LinearLayout.LayoutParams) headerLayout.getLayoutParams();
        // These layout-param casts assume each view's parent type, LinearLayout here and
        // RelativeLayout further down; any other parent throws ClassCastException.
        headerParams.height = headerHeight;
        headerLayout.setLayoutParams(headerParams);

        // Search icon in header
        LinearLayout.LayoutParams searchIconParams = (LinearLayout.LayoutParams) searchIcon.getLayoutParams();
        searchIconParams.setMargins(marginLeft, 0, marginLeft, 0);
        searchIconParams.width = searchIconSize;
        searchIconParams.height = searchIconSize;
        searchIcon.setLayoutParams(searchIconParams);

        // Search bar
        searchBar.setPadding(storeListPadding, searchPadding * 2, storeListPadding, searchPadding * 2);

        // Store list margins
        LinearLayout.LayoutParams listParams = (LinearLayout.LayoutParams) storeRecyclerView.getLayoutParams();
        // The list margins reuse searchPadding, while the search bar above gets twice that value
        // as vertical padding.
        listParams.setMargins(marginLeft, searchPadding, marginLeft, searchPadding);
        storeRecyclerView.setLayoutParams(listParams);

        // Divider
        storeRecyclerView.addItemDecoration(new DividerItemDecoration(this, R.drawable.list_divider) {
            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {

                // The divider spans the list's padded width and starts below each child's bottom
                // margin, using the divider drawable held by the base class.
                int dividerLeft = parent.getPaddingLeft();
                int dividerRight = parent.getWidth() - parent.getPaddingRight();

                int childCount = parent.getChildCount();
                // Stops one short of childCount, so no divider is drawn under the last attached
                // child, and with zero or one child nothing is drawn.
                for (int i = 0; i < childCount - 1; i++) {
                    View child = parent.getChildAt(i);

                    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                    int dividerTop = child.getBottom() + params.bottomMargin;
                    int dividerBottom = dividerTop + divider.getIntrinsicHeight();

                    divider.setBounds(dividerLeft, dividerTop, dividerRight, dividerBottom);
                    divider.draw(c);
                }
            }
        });

        // List container
        RelativeLayout.LayoutParams listToTopParams = (RelativeLayout.LayoutParams) listContainer.getLayoutParams();
        listToTopParams.setMargins(marginLeft, 0, 0, 0);
        // The list container's height equals the search icon size, e.g. 93 px at width 1080.
        listToTopParams.height = searchIconSize;
        listContainer.setLayoutParams(listToTopParams);

        // Search input
        RelativeLayout.LayoutParams searchInputParams = (RelativeLayout.LayoutParams) searchInput.getLayoutParams();
        searchInputParams.setMargins(storeListPadding, searchPadding, 0, searchPadding);
        searchInput.setLayoutParams(searchInputParams);
        // The right padding is a fixed 60 px and is not scaled by screen size like the other
        // values.
        searchInput.setPadding(0, 0, 60, 0);

        // Clear button
        RelativeLayout.LayoutParams clearParams = (RelativeLayout.LayoutParams) clearButton.getLayoutParams();
        clearParams.setMargins(storeListPadding, 0, storeListPadding, 0);
        clearParams.width = clearButtonSize;
        clearParams.height = clearButtonSize;
        clearButton.setLayoutParams(clearParams);
    }

    private void setupList() {
        // Without a "storeData" extra, getSerializableExtra returns null and replaces the empty
        // list, and the null check below then shows emptyText.
        if (getIntent() != null)
            storeList = (List<StoresItem>) getIntent().getSerializableExtra("storeData");

        storesAdapter = new StoresAdapter(this, storeList, screenWidth, screenHeight, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        storeRecyclerView.setAdapter(storesAdapter);
        storeRecyclerView.setLayoutManager(linearLayoutManager);
        // The observer only reacts to later changes, so the initial visibility is set by hand
        // below.
        storesAdapter.registerAdapterDataObserver(dataObserver);

        if (storeList != null && storeList.size() > 0) {
            storeRecyclerView.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.GONE);
        } else {
            emptyText.setVisibility(View.VISIBLE);
            storeRecyclerView.setVisibility(View.GONE);
        }

        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Visibility follows the input's length, so text set in code, such as the clear
                // button's empty string, also hides or shows the button.
                if (searchInput.length() > 0)
                    getClearButton(StoreSearchActivity.this).setVisibility(View.VISIBLE);
                else
                    getClearButton(StoreSearchActivity.this).setVisibility(View.GONE);

                // Each change passes the whole current text to the adapter's filter, not just the
                // edited part.
                storesAdapter.getFilter().filter(charSequence);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting empty text fires onTextChanged, which already hides the button and
                // refilters with an empty query; the next line repeats the hide.
                searchInput.setText("");
                getClearButton(StoreSearchActivity.this).setVisibility(View.GONE);

            }
        });

    }

    @Override
    public void onItemClick(StoresItem storesItem) {
        if (storesItem != null) {
            // Name, city and zip are joined with a comma and a space, e.g. A, B and C give "A, B,
            // C".
            String address = storesItem.getStoreName() + ", " + storesItem.getCity() + ", " + storesItem.getZip();
            // Five string keys are written; the id and both coordinates go through String.valueOf,
            // so readers must parse them back.
            preferencesStore.putString("storecode", storesItem.getStoreCode());
            preferencesStore.putString("storeAddress", address);
            preferencesStore.putString("storeid", String.valueOf(storesItem.getStoreId()));
            preferencesStore.putString("storelati", String.valueOf(storesItem.getLatitude()));
            preferencesStore.putString("storelong", String.valueOf(storesItem.getLongitude()));
            // Goes back only after saving, so the previous screen can read the new values; a null
            // item leaves this screen open.
            onBackPressed();
        }
    }

    /**
     * Produces 26 - shift * 8 bytes: the first is 99 - 2 * bias, and each later byte is the
     * previous one minus the next table entry minus 7, reading ENCODED_BYTES from index delta * 25
     * + 4 onward.
     */
    private static String decodeText(short shift, int delta, short bias) {
        int current = 99 - bias * 2;
        int length = 26 - shift * 8;
        byte[] table = ENCODED_BYTES;
        int value = delta * 25 + 4;
        byte[] result = new byte[length];
        decode: {
            int step;
            int pos;
            int next;
            // ENCODED_BYTES is a non-null static final array, so the else branch always runs; it
            // writes the first byte and stops there when the length is 1.
            if (table == null) {
                step = current;
                pos = 0;
                next = value;
            } else {
                pos = 0;
                result[pos] = (byte) current;
                if (++pos == length) {
                    break decode;
                }
                step = table[value];
                next = value;
                value = current;
            }
            while (true) {
                next++;
                value = value + -step - 7;
                result[pos] = (byte) value;
                if (++pos == length) {
                    break;
                }
                step = table[next];
            }
        }
        // The String(byte[], int) constructor with high byte 0 maps each byte b to the char b &
        // 0xFF, so no charset is involved.
        return new String(result, 0);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Context integrity check; the result is cached for a short time.
        long lastContextCheck = ContextCheck.lastCheckTime;
        ContextCheckResult contextResult;
        // Same caching scheme as the checks in onCreate, with a 1896 ms window.
        if (lastContextCheck != -1L && lastContextCheck + 1896L >= SystemClock.elapsedRealtime()) {
            contextResult = ContextCheck.cachedResult;
        } else {
            Context applicationContext;
            // A null newBase, or one without an application context, skips the check and attaches
            // the base context directly.
            if (newBase != null) {
                applicationContext = newBase.getApplicationContext();
            } else {
                applicationContext = newBase;
            }
            if (applicationContext == null) {
                super.attachBaseContext(newBase);
                return;
            }
            contextResult = ContextCheck.check(applicationContext, hashCode(), 32, new CheckSeed(1286275078));
            ContextCheck.cachedResult = contextResult;
            ContextCheck.lastCheckTime = SystemClock.elapsedRealtime();
        }
        int expected = contextResult.getExpectedValue();
        int actual = contextResult.getActualValue();
        if (actual != expected) {
            new IntegrityViolation(actual, expected, ViolationType.CONTEXT);
            // Deliberately fails: the computed index is never valid.
            int[] values = new int[actual];
            int last = actual - 1;
            values[last] = 1;
            // actual * (actual - 1) is always even, even after int overflow, so the index is -1; a
            // zero actual already fails at the store above and a negative one at the allocation,
            // so show() is never reached.
            Toast.makeText(null, values[actual * last % 2 - 1], Toast.LENGTH_LONG).show();
        }

        // Reached only when the expected and actual values match.
        super.attachBaseContext(newBase);
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    /**
     * onCreate calls this before super.onCreate, and a null return sends its checks to the
     * reflective fallback.
     */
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
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure turns the cast to T into no runtime check, so the throwable propagates as it is;
        // the RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

}
