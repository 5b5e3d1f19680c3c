package app;

import o.BaseActivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import androidx.recyclerview.widget.RecyclerView;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Shows the subscription items from the launching intent in a horizontal list; the confirm button
 * forwards the same data object to SubscriptionDetailActivity.
 */
public class ItemsActivity extends BaseActivity implements View.OnClickListener {
    public static String subscriptionDataKey = "subscription_data";
    public static final String KEY_FROM_REGISTRATION = "from_registration";
    private List<GroupItem> items;
    private InputStream inputStream;
    private ItemAdapter adapter;
    private RecyclerView recyclerView;
    private TextView confirmButton;
    String title;
    String fontPath;
    private RelativeLayout container;
    private SubscriptionData subscriptionData;
    public static final int REQUEST_CODE = 0x4C;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Cached integrity checks; a mismatch is reported and stops the activity.
        long settingsCheckTime = SettingsCache.lastCheckTime;
        // Breaking out of this labelled block skips the check entirely when no context can be
        // found, and onCreate then carries on as normal.
        settingsCheck:
        {
            SettingsState settingsState;
            // A state loaded within the last 1920 ms of elapsedRealtime is reused, and -1 means
            // never loaded. For example, a state loaded at 10000 is reused until 11920.
            if (settingsCheckTime != -1L && settingsCheckTime + 1920L >= SystemClock.elapsedRealtime()) {
                settingsState = SettingsCache.cachedState;
            } else {
                Context baseContext = getBaseContext();
                if (baseContext == null) {
                    try {
                        // Before a base context is attached, the context is fetched reflectively
                        // by a name built in decodeString, and any failure is rethrown unchecked.
                        Class<?> resolvedClass = Class.forName(decodeString((short) 1, (byte) -1, (byte) 0));
                        baseContext = (Context) resolvedClass.getMethod(decodeString((short) 0, (byte) 24, (byte) 1))
                                .invoke(null, (Object[]) null);
                    } catch (Throwable e) {
                        throw sneakyThrow(e);
                    }
                }
                if (baseContext != null) {
                    // The application context is used because the loaded state goes into a static
                    // field shared by every instance.
                    baseContext = baseContext.getApplicationContext();
                }
                if (baseContext == null) {
                    break settingsCheck;
                }
                settingsState = SettingsCache.load(baseContext, hashCode());
                SettingsCache.cachedState = settingsState;
                SettingsCache.lastCheckTime = SystemClock.elapsedRealtime();
            }
            int expected = settingsState.getExpected();
            int actual = settingsState.getActual();
            // On a mismatch a report is created and then an exception carrying the actual value is
            // thrown, before super.onCreate, so no layout is ever set.
            if (actual != expected) {
                new ErrorReport(actual, expected, ErrorCode.SETTINGS_MISMATCH);
                throw new RuntimeException(String.valueOf(actual));
            }
        }


        long configCheckTime = ConfigCache.lastCheckTime;
        configCheck:
        {
            ConfigResult configState;
            // This uses the same caching rule as above, but with a 1874 ms window.
            if (configCheckTime != -1L && configCheckTime + 1874L >= SystemClock.elapsedRealtime()) {
                configState = ConfigCache.cachedState;
            } else {
                Context baseContext = getBaseContext();
                if (baseContext == null) {
                    try {
                        Class<?> resolvedClass = Class.forName(decodeString((short) 1, (byte) -1, (byte) 0));
                        baseContext = (Context) resolvedClass.getMethod(decodeString((short) 0, (byte) 24, (byte) 1))
                                .invoke(null, (Object[]) null);
                    } catch (Throwable e) {
                        throw sneakyThrow(e);
                    }
                }
                if (baseContext != null) {
                    baseContext = baseContext.getApplicationContext();
                }
                if (baseContext == null) {
                    break configCheck;
                }
                configState = ConfigCache.load(baseContext, hashCode(), 4);
                ConfigCache.cachedState = configState;
                ConfigCache.lastCheckTime = SystemClock.elapsedRealtime();
            }
            int expected = configState.getExpected();
            int actual = configState.getActual();
            if (actual != expected) {
                // Only the config mismatch report carries extra detail strings.
                List<String> details = new ArrayList<>();
                details.add(configState.getPrimaryInfo());
                details.add(configState.getSecondaryInfo());
                new ErrorReport(actual, expected, ErrorCode.CONFIG_MISMATCH, details);
                throw new RuntimeException(String.valueOf(actual));
            }
        }


        // super.onCreate runs only after both checks pass or are skipped.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscription);

        setupToolbar();
        // This starts empty, and readIntentData replaces it with the list from the intent extra.
        items = new ArrayList<>();

        // Must run before initViews, because the adapter is built from items.
        readIntentData();

        initViews();

        loadScreenSize();

        // Must run after initViews, because confirmButton is assigned there.
        applyFonts();

        describeViews();

    }

    @Override
    public void onBackPressed() {
        boolean isFromRegistration;
        try {
            // Reflective failures are unwrapped to their cause, so the exception thrown by the
            // invoked method itself propagates instead of the reflection wrapper.
            Class<?> resolvedClass = (Class<?>) ClassResolver.resolve(4, (char) 0, 44);
            isFromRegistration = (Boolean) resolvedClass
                    .getMethod("IconCompatParcelizer", Context.class, String.class)
                    .invoke(null, this, "isFromSubscriptionRegistration");
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
        // When the flag is set, back goes to HomeActivity with FLAG_ACTIVITY_CLEAR_TOP instead of
        // the default handling, and the flag is then stored as false so the next back press takes
        // the default path.
        if (isFromRegistration) {
            Intent intent = new Intent(getPackageName() + ".HomeActivity");
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("IsNeedToClearAdapterObject", true);
            startActivity(intent);
            try {
                Class<?> resolvedClass = (Class<?>) ClassResolver.resolve(4, (char) 0, 44);
                resolvedClass.getMethod("read", Context.class, String.class, Boolean.class)
                        .invoke(null, this, "isFromSubscriptionRegistration", Boolean.FALSE);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw sneakyThrow(cause != null ? cause : e);
            }


        } else {
            super.onBackPressed();
        }
    }

    /**
     * Needs titleView and confirmButton, so it runs last in onCreate.
     */
    private void describeViews() {
        String titleText = getResources().getString(R.string.str_params_negotiation);
        try {
            Class<?> resolvedClass = (Class<?>) ClassResolver.resolve(4, (char) 0, 44);
            resolvedClass.getMethod("read", View.class, String.class, String.class, boolean.class)
                    .invoke(null, titleView, titleText, "", true);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
        String buttonText = getResources().getString(R.string.str_publish);
        try {
            Class<?> resolvedClass = (Class<?>) ClassResolver.resolve(4, (char) 0, 44);
            resolvedClass.getMethod("read", View.class, String.class, String.class, boolean.class)
                    .invoke(null, confirmButton, buttonText, "button", false);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
    }

    private void loadScreenSize() {
        int width;
        try {
            Class<?> resolvedClass = (Class<?>) ClassResolver.resolve(4, (char) 0, 44);
            width = (Integer) resolvedClass
                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class)
                    .invoke(null, getApplicationContext(), "width");
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
        screenWidth = width;
        int height;
        try {
            Class<?> resolvedClass = (Class<?>) ClassResolver.resolve(4, (char) 0, 44);
            height = (Integer) resolvedClass
                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class)
                    .invoke(null, getApplicationContext(), "height");
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
        screenHeight = height;
    }

    private void setupToolbar() {
        titleView.setText(getResources().getString(R.string.title_activity_subscription_setting));
        logoView.setVisibility(View.GONE);
        // The drawer cannot be opened on this screen.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reset to -1 before the reflective write call.
                BaseActivity.selectedPosition = -1;
                try {
                    Class<?> resolvedClass = (Class<?>) ClassResolver.resolve(4, (char) 0, 44);
                    resolvedClass.getMethod("write", Activity.class).invoke(null, ItemsActivity.this);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw sneakyThrow(cause != null ? cause : e);
                }
            }
        });
    }

    private void applyFonts() {
        title = getResources().getString(R.string.str_font_bold);
        fontPath = getResources().getString(R.string.str_font_regular);
        AssetManager am = getResources().getAssets();
        // Only the bold font is applied. An empty name skips it, and a missing or unreadable asset
        // is logged and leaves the default typeface.
        if (!TextUtils.isEmpty(title)) {
            try {
                inputStream = am.open(title);
                if (inputStream != null) {
                    inputStream.close();
                    Typeface boldTypeface = Typeface.createFromAsset(getAssets(), title);
                    titleView.setTypeface(boldTypeface);
                    confirmButton.setTypeface(boldTypeface);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void readIntentData() {
        if (getIntent() != null) {
            Intent intent = getIntent();
            // The same object is forwarded unchanged in onClick.
            subscriptionData = (SubscriptionData) intent.getSerializableExtra(subscriptionDataKey);
            items = subscriptionData.getItems();
        }
    }

    private void initViews() {
        // Sizes scale with the screen. A 1080 x 1920 screen gives spaceSize 37 (37.8 truncated),
        // offset 27 and buttonHeight 119 (119.04).
        int spaceSize = (int) (screenWidth * 0.035);
        int offset = (int) (screenWidth * 0.025);
        int buttonHeight = (int) (screenHeight * 0.062);

        container = findViewById(R.id.subscriptionContainer);
        confirmButton = findViewById(R.id.btnConfirm);
        recyclerView = findViewById(R.id.recyclerView);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ItemAdapter(this, items, spaceSize, offset);
        recyclerView.setAdapter(adapter);

        confirmButton.setOnClickListener(this);

        LinearContentLayout.LayoutParams layoutParams = (LinearContentLayout.LayoutParams)container.getLayoutParams();
        // The container gets equal margins on three sides and none at the bottom. The button below
        // gets double margins at the sides and bottom.
        layoutParams.setMargins(spaceSize, spaceSize, spaceSize, 0);
        container.setLayoutParams(layoutParams);

        layoutParams = (LinearContentLayout.LayoutParams)confirmButton.getLayoutParams();
        layoutParams.setMargins(2 * spaceSize, 0, 2 * spaceSize, 2 * spaceSize);
        layoutParams.height = buttonHeight;
        confirmButton.setLayoutParams(layoutParams);
    }

    @Override
    public void onClick(View view) {
        // Only the confirm button is handled; other clicks are ignored.
        if (view.getId() == R.id.btnConfirm) {
            Intent intent = new Intent(ItemsActivity.this, SubscriptionDetailActivity.class);
            intent.putExtra(subscriptionDataKey, subscriptionData);
            startActivity(intent);
        }
    }

    public static final byte[] encodedBytes = {127, -34, 82, -73, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26, -41, -24, 4, -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4, -1, -5, -26, 4, -13, -6};

    // Builds a string from encodedBytes, each byte derived from the previous one.
    private static String decodeString(short minimalInternalByte, byte cubeLimiter, byte salt) {
        int i = 0;
        byte[] table = encodedBytes;

        // Table reading starts at index cubeLimiter + 5, because minimalByte is incremented before
        // each read. Arguments (1, -1, 0) start at index 4, and (0, 24, 1) start at index 29.
        int minimalByte = cubeLimiter + 4;
        int encodeOffset = (salt * 2) + 97;
        // The output length is minimalInternalByte * 8 + 18, giving 26 characters for 1 and 18 for
        // 0. The table must hold that many bytes past the start index.
        int maxLength = (minimalInternalByte * 8) + 18;
        byte[] decoded = new byte[maxLength];
        int maxLengthMinus1 = maxLength - 1;
        if (table == null) {
            encodeOffset = (minimalByte + -encodeOffset) - 7;
        }

        while (true) {
            decoded[i] = (byte) encodeOffset;
            minimalByte++;
            if (i != maxLengthMinus1) {
                i++;
                // Each character is the previous one minus the table byte minus 7, kept to 8 bits
                // by the byte cast.
                encodeOffset = (encodeOffset + -table[minimalByte]) - 7;
            } else {
                // A high byte of 0 maps each byte to a char in 0..255.
                return new String(decoded, 0);
            }
        }
    }

    @Override
    public void attachBaseContext(Context baseContext) {
        long lastCheck = AppState.lastCheckTime;
        AppConfigHolder config;
        // Uses a 2021 ms reuse window. With no application context the check is skipped and the
        // context is attached directly.
        if (lastCheck != -1L && lastCheck + 2021L >= SystemClock.elapsedRealtime()) {
            config = AppState.cachedState;
        } else {
            Context instance;
            if (baseContext != null) {
                instance = baseContext.getApplicationContext();
            } else {
                instance = baseContext;
            }
            if (instance == null) {
                super.attachBaseContext(baseContext);
                return;
            }
            config = AppState.load(instance, hashCode(), 32, new CacheKey(-1411167925));
            AppState.cachedState = config;
            AppState.lastCheckTime = SystemClock.elapsedRealtime();
        }
        int expected = config.getExpected();
        int actual = config.getActual();
        if (actual != expected) {
            new ErrorReport(actual, expected, ErrorCode.STATE_MISMATCH);
            // Always throws: the index below is never valid.
            int[] values = new int[actual];
            int last = actual - 1;
            values[last] = 1;
            Toast.makeText(null, values[actual * last % 2 - 1], 1).show();
        }

        // The base context is attached only once the check passes.
        super.attachBaseContext(baseContext);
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

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
