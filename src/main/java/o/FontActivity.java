/*
 * Builds a screen that adds a header with a message, a logo and an action button, and returns to
 * HomeActivity when that button is pressed. Before any of that, onCreate and attachBaseContext
 * each compare an expected and an actual value from a time-limited cache and stop the activity
 * when they differ. onCreate must run the checks, then super.onCreate, setupViews,
 * setupClickListeners and loadFonts, in that order. setupViews uses inherited views and stores
 * actionButton and messageText, which the later two methods depend on. Fonts are loaded from asset
 * paths held in string resources.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import com.jalvivio.client.android.app.orderahead.activity.HomeActivity;
import androidx.drawerlayout.widget.DrawerLayout;

public class FontActivity extends BaseActivity {
    /**
     * Byte table read only by decode, which walks it from an offset, and indexed directly in
     * onCreate to build decode's arguments; DECODE_SEED is combined with these values there.
     */
    public static final byte[] ENCODED_BYTES;
    public static final int DECODE_SEED;
    private Button actionButton;
    private Typeface bodyTypeface;
    private TextView messageText;
    /**
     * The three streams are opened only to confirm that the asset exists and are closed right
     * away; the typefaces are created separately.
     */
    InputStream bodyFontStream;
    InputStream titleFontStream;
    private Typeface mainTypeface;
    private Typeface titleTypeface;
    private TextView subtitleText;
    InputStream mainFontStream;
    /**
     * Decides whether applyFonts tries the title typeface and whether loadFonts loads it at all.
     */
    boolean useTitleFont;

    static {
        byte[] encoded = {10, 76, 88, -36, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26, -41, -24, 4, -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4, -1, -5, -26, 4, -13, -6};
        DECODE_SEED = 4;
        ENCODED_BYTES = encoded;
    }

    @Override
    public void onCreate(Bundle bundle) {
        try {
            IntegrityResult integrityResult;
            ConfigCheckResult configEntry;
            // Results are cached and only recomputed when older than the interval
            long lastIntegrityCheck = IntegrityCache.lastUpdate;
            // A cached result is reused while less than 1931 ms have passed since lastUpdate, and
            // -1 means it was never loaded; with lastUpdate 10000 and now 11500, 11931 >= 11500 so
            // the cache is used, while at 12000 it is reloaded.
            if (lastIntegrityCheck != -1 && 1931 + lastIntegrityCheck >= SystemClock.elapsedRealtime()) {
                integrityResult = IntegrityCache.cached;
            } else {
                // When no base context is attached yet, a Context is fetched by a static
                // no-argument method invoked reflectively; the class and method names come from
                // decode.
                Context baseContext = getBaseContext();
                if (baseContext == null) {
                    byte seed = (byte) (-ENCODED_BYTES[8]);
                    byte length = seed;
                    Class<?> holderClass = Class.forName(decode(seed, length, (byte) (length - 1)));
                    byte methodSeed = (byte) (DECODE_SEED - 4);
                    baseContext = (Context) holderClass.getMethod(decode(methodSeed, methodSeed, (byte) -ENCODED_BYTES[8])).invoke(null, (Object[]) null);
                }
                if (baseContext != null) {
                    baseContext = baseContext.getApplicationContext();
                }
                if (baseContext == null) {
                    integrityResult = null;
                } else {
                    // The result and its timestamp are stored together so calls within the window
                    // skip the load.
                    integrityResult = IntegrityCache.load(baseContext, hashCode());
                    IntegrityCache.cached = integrityResult;
                    IntegrityCache.lastUpdate = SystemClock.elapsedRealtime();
                }
            }
            if (integrityResult != null) {
                int expected = integrityResult.expectedValue();
                int actual = integrityResult.actualValue();
                // A mismatch builds a report and throws with the actual value as the message, so
                // super.onCreate and all view setup are skipped.
                if (actual != expected) {
                    new MismatchReport(actual, expected, ReportSource.INTEGRITY_CACHE);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            long lastConfigCheck = ConfigCache.lastUpdate;
            // Same caching pattern as above, with a 1917 ms window and a separate cache.
            if (lastConfigCheck != -1 && 1917 + lastConfigCheck >= SystemClock.elapsedRealtime()) {
                configEntry = ConfigCache.cached;
            } else {
                Context baseContext2 = getBaseContext();
                if (baseContext2 == null) {
                    byte seed = (byte) (-ENCODED_BYTES[8]);
                    byte length = seed;
                    Class<?> holderClass = Class.forName(decode(seed, length, (byte) (length - 1)));
                    byte methodSeed = (byte) (DECODE_SEED - 4);
                    baseContext2 = (Context) holderClass.getMethod(decode(methodSeed, methodSeed, (byte) -ENCODED_BYTES[8])).invoke(null, (Object[]) null);
                }
                if (baseContext2 != null) {
                    baseContext2 = baseContext2.getApplicationContext();
                }
                if (baseContext2 == null) {
                    configEntry = null;
                } else {
                    configEntry = ConfigCache.load(baseContext2, hashCode(), 4);
                    ConfigCache.cached = configEntry;
                    ConfigCache.lastUpdate = SystemClock.elapsedRealtime();
                }
            }
            if (configEntry != null) {
                int expected2 = configEntry.expectedValue();
                int actual2 = configEntry.actualValue();
                if (actual2 != expected2) {
                    // This report also carries the entry's primary and secondary info strings.
                    List<String> details = new ArrayList<>();
                    details.add(configEntry.primaryInfo());
                    details.add(configEntry.secondaryInfo());
                    new MismatchReport(actual2, expected2, ReportSource.CONFIG_CACHE, details);
                    throw new RuntimeException(String.valueOf(actual2));
                }
            }
            // Reached only when both checks pass or were skipped because no context could be
            // found.
            super.onCreate(bundle);
            setupViews();
            setupClickListeners();
            loadFonts();
        } catch (Throwable thrown) {
            // Rethrows the throwable unchanged, checked ones included, without wrapping it.
            throw rethrow(thrown);
        }
    }

    private void setupViews() {
        try {
            // The header is inflated without a parent and inserted at index 0, so it sits above
            // whatever contentContainer already holds.
            View header = ((LayoutInflater) getSystemService("layout_inflater")).inflate(R.layout.content_header, null, false);
            contentContainer.addView(header, 0);
            // The logo is looked up in the whole activity, not just the header.
            ImageView imageView = (ImageView) findViewById(R.id.logo_image);
            this.messageText = (TextView) header.findViewById(R.id.message_text);
            this.subtitleText = (TextView) header.findViewById(R.id.subtitle_text);
            TextView extraText = (TextView) header.findViewById(R.id.extra_text);
            this.actionButton = (Button) header.findViewById(R.id.action_button);
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            backButton.setVisibility(View.VISIBLE);
            if (getActionBar() != null) {
                getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.action_bar_background)));
            }
            logoView.setVisibility(View.GONE);
            // The "title" extra, when present, replaces the default title string.
            Intent intent = getIntent();
            if (intent.getStringExtra("title") != null) {
                titleView.setText(intent.getStringExtra("title"));
            } else {
                titleView.setText(getResources().getString(R.string.default_title));
            }
            this.subtitleText.setVisibility(View.GONE);
            extraText.setVisibility(View.GONE);
            // Spacing units are fixed fractions of the screen size; width 1080 gives 16 and height
            // 1920 gives 17, since 1920 × 0.0089 = 17.088 truncates to 17.
            int dimension = (int) (((double) screenWidth) * 0.0153d);
            int dimension2 = (int) (((double) screenHeight) * 0.0089d);
            int width;
            try {
                // The width comes from a static method, resolved through ClassResolver, called
                // with this activity and the key "width". The catch unwraps a wrapped cause so the
                // underlying exception surfaces instead of the reflection wrapper.
                width = (Integer) ((Class) ClassResolver.resolve(3 - (byte) KeyEvent.getModifierMetaStateMask(), (char) Color.green(0), 43 - TextUtils.indexOf("", '0'))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class).invoke(null, new Object[]{this, "width"});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int height;
            try {
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                // Same lookup as for width, with the key "height" and resolver arguments computed
                // from other platform calls.
                height = (Integer) ((Class) ClassResolver.resolve(4 - (ViewConfiguration.getJumpTapTimeout() >> 16), (char) (-1 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)), 44 - (Process.myTid() >> 22))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class).invoke(null, new Object[]{this, "height"});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            LinearLayout.LayoutParams logoParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
            // Truncating before multiplying by 10 rounds the size down to a multiple of 10; a
            // width of 1080 gives 43.2 → 43 → 430.
            logoParams.width = (int) (0.04d * ((double) width)) * 10;
            logoParams.height = (int) (((double) height) * 0.02d) * 10;
            imageView.setLayoutParams(logoParams);
            LinearLayout.LayoutParams messageParams = (LinearLayout.LayoutParams) this.messageText.getLayoutParams();
            // With units 16 and 17 this gives margins of 80 on the sides, 136 on top and 34 below.
            messageParams.setMargins(dimension * 5, dimension2 * 8, dimension * 5, dimension2 * 2);
            this.messageText.setLayoutParams(messageParams);
            LinearLayout.LayoutParams buttonParams = (LinearLayout.LayoutParams) this.actionButton.getLayoutParams();
            buttonParams.setMargins(dimension * 5, 0, dimension * 5, 0);
            // Eight width units; 128 pixels when the unit is 16.
            buttonParams.height = dimension * 8;
            this.actionButton.setLayoutParams(buttonParams);
            this.actionButton.setText(getResources().getString(R.string.action_button_label));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private void setupClickListeners() {
        // Any extra at all, including only "title", swaps the message for the extras text.
        if (getIntent().getExtras() != null) {
            this.messageText.setText(getResources().getString(R.string.extras_message));
        }
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The selection in BaseActivity is cleared before a static "write" method is
                    // called reflectively with this activity.
                    BaseActivity.selectedPosition = -1;
                    try {
                        ((Class) ClassResolver.resolve((ViewConfiguration.getTouchSlop() >> 8) + 4, (char) KeyEvent.keyCodeFromString(""), Color.rgb(0, 0, 0) + 16777260)).getMethod("write", Activity.class).invoke(null, new Object[]{FontActivity.this});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }
        });
        this.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The pressed look is set first; finish then removes this screen, and CLEAR_TOP
                // clears activities above an existing HomeActivity.
                FontActivity.this.actionButton.setBackgroundResource(R.drawable.button_pressed_background);
                FontActivity.this.actionButton.setTextColor(FontActivity.this.getResources().getColor(R.color.button_pressed_text));
                Intent intent = new Intent(FontActivity.this, HomeActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                FontActivity.this.startActivity(intent);
                FontActivity.this.finish();
            }
        });
    }

    private void loadFonts() {
        // An empty path skips that font; load errors are printed and leave the typeface null.
        String titleFont = getResources().getString(R.string.title_font_path);
        String mainFont = getResources().getString(R.string.main_font_path);
        String bodyFont = getResources().getString(R.string.body_font_path);
        AssetManager assets = getResources().getAssets();
        if (!TextUtils.isEmpty(mainFont)) {
            try {
                // The open call only proves that the asset exists; the typeface is then created
                // from the same path.
                this.mainFontStream = assets.open(mainFont);
                if (this.mainFontStream != null) {
                    this.mainFontStream.close();
                    this.mainTypeface = Typeface.createFromAsset(getAssets(), mainFont);
                    // applyFonts runs here, before the title font block below.
                    applyFonts();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(bodyFont)) {
            try {
                this.bodyFontStream = assets.open(bodyFont);
                if (this.bodyFontStream != null) {
                    this.bodyFontStream.close();
                    this.bodyTypeface = Typeface.createFromAsset(getAssets(), bodyFont);
                    // The body typeface is applied only when its asset opened.
                    applyCounterFont();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The title font is read only when useTitleFont is set.
        if (useTitleFont && !TextUtils.isEmpty(titleFont)) {
            try {
                this.titleFontStream = assets.open(titleFont);
                if (this.titleFontStream != null) {
                    this.titleFontStream.close();
                    this.titleTypeface = Typeface.createFromAsset(getAssets(), titleFont);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Called from loadFonts once mainTypeface is set; the title ends with the main typeface, and
     * the action button gets it as well.
     */
    private void applyFonts() {
        if (useTitleFont) {
            titleView.setTypeface(this.titleTypeface);
        } else {
            titleView.setTypeface(this.mainTypeface);
        }
        titleView.setTypeface(this.mainTypeface);
        this.actionButton.setTypeface(this.mainTypeface);
    }

    /**
     * Applies the body typeface to the message and to the subtitle, which setupViews hid.
     */
    private void applyCounterFont() {
        this.messageText.setTypeface(this.bodyTypeface);
        this.subtitleText.setTypeface(this.bodyTypeface);
    }

    // Decodes a string from ENCODED_BYTES
    private static String decode(byte seed, short length, short offset) {
        // The output holds length × 8 + 18 bytes, so a length of 2 gives 34. The first byte is 99
        // − 2 × seed, and each next byte is the previous one minus the table byte minus 7, read
        // from index offset × 25 + 4 onward.
        byte[] data = ENCODED_BYTES;
        int size = length * 8 + 18;
        int value = 99 - seed * 2;
        int index = offset * 25 + 4;
        byte[] decoded = new byte[size];
        int position = 0;
        if (data == null) {
            value = value + -index - 7;
            index++;
        }
        while (true) {
            int next = position + 1;
            decoded[position] = (byte) value;
            if (next == size) {
                // This constructor puts 0 in the high byte of each char, so every byte becomes one
                // char from 0 to 255.
                return new String(decoded, 0);
            }
            value = value + -data[index] - 7;
            index++;
            position = next;
        }
    }

    @Override
    public void attachBaseContext(Context context) {
        ConfigSnapshot configEntry;
        long lastCheck = ConfigCache2.lastUpdate;
        // Third cached check with a 2002 ms window. When no application context is available it
        // attaches the context without checking.
        if (lastCheck != -1 && 2002 + lastCheck >= SystemClock.elapsedRealtime()) {
            configEntry = ConfigCache2.cached;
        } else {
            Context applicationContext = context != null ? context.getApplicationContext() : context;
            if (applicationContext == null) {
                super.attachBaseContext(context);
                return;
            }
            // This load passes an extra mode value, 32, and a ConfigKey.
            configEntry = ConfigCache2.load(applicationContext, hashCode(), 32, new ConfigKey(-1004335937));
            ConfigCache2.cached = configEntry;
            ConfigCache2.lastUpdate = SystemClock.elapsedRealtime();
        }
        int expected = configEntry.expectedValue();
        int actual = configEntry.actualValue();
        if (actual != expected) {
            new MismatchReport(actual, expected, ReportSource.CONFIG_CACHE_2);
            // Deliberately fails when the values differ
            int[] values = new int[actual];
            int last = actual - 1;
            values[last] = 1;
            Toast.makeText(null, values[actual * last % 2 - 1], 1).show();
        }
        // Reached only when the values match or the check was skipped.
        super.attachBaseContext(context);
    }

    /**
     * These overrides only delegate to the superclass.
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

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so checked throwables pass
        // undeclared. The return type lets callers write throw rethrow(...), which tells the
        // compiler that branch ends.
        throw (T) thrown;
    }
}
