/*
 * Shows a code for the user on screen, either as a QR code or a CODE_128 barcode bitmap in
 * barcodeLayout, or as text in textLayout. It also wires a set of buttons that open other
 * activities or call static helpers found through ClassResolver.resolve and Java reflection.
 * Before any of this, attachBaseContext and then onCreate each run a cached consistency check and
 * throw when the two values in the loaded result differ. A ScanSession held in a static field
 * named setMenuPrepared is the state shared across calls: onCreate restores it from the saved
 * bundle, setupViews reads its text, and onSaveInstanceState writes it back. In onCreate the order
 * is: checks, super.onCreate, window and content setup, session restore, the "dash_index" update,
 * then setupViews and the unenroll listener; onActivityResult handles the result of that unenroll
 * request.
 */
package app;

import o.AccountActivity;
import o.SavedStateKeys;
import o.StoreLocatorActivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Display;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import androidx.core.content.ContextCompat;
import com.jalvivio.client.android.app.orderahead.activity.HomeActivity;
import o.PinActivity;
import o.RegistrationActivity;
import o.SsoConfig;
import o.SsoLoginActivity;
import o.SsoRegistry;
import o.PbmTransactionListActivity;
import o.OrdersActivity;
import o.MainActivity;
import o.PayByMobileActivity;
import o.CardSettingsActivity;

public class BarcodeActivity extends Activity
{
    /**
     * Read from the is_phone boolean resource in onCreate. Together with isTablet it decides the
     * layout in setupViews, and whether the add-scan and logout buttons call a static
     * write(Activity) or open PinActivity.
     */
    public boolean isPhone = false;

    private final String TAG = BarcodeActivity.class.getSimpleName();

    /**
     * fromIntent and showScanButton come from the "from" and "unenroll" boolean extras of the
     * launching intent. Each stays false when the extra is absent or the intent is null.
     */
    private boolean isTablet, showScanButton, fromIntent;

    private Button unenrollButton;
    private ToggleButton statusToggle;
    private Typeface primaryTypeface;

    ImageView barcodeImage;
    /**
     * Assigned in setupViews only when barcode_type is "qrcode" or "barcode". width and height are
     * the pixel size passed to it and are computed there from resources or from the screen size.
     */
    BarcodeWriter writer;
    TextView cardTitle;
    private RelativeLayout barcodeLayout, textLayout;
    private TextView infoText;
    int width, height;
    private Typeface infoTypeface;
    /**
     * Read only by decode, which walks a slice of this table from a computed start index to build
     * the class and method names used by the reflective Context lookup in onCreate.
     */
    public static final byte[] ENCODED = new byte[]{102, 71, -96, -84, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26, -41, -24, 4, -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4, -1, -5, -26, 4, -13, -6};
    public static final int KEY_CODE = 187;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Every Throwable raised in onCreate, checked ones included, is passed to sneakyThrow and
        // so leaves the method as the original exception rather than a wrapper.
        try {
            // startup is aborted when the cached check values disagree
            if (VersionCache.lastChecked != -1 && VersionCache.lastChecked + 1854 >= SystemClock.elapsedRealtime()) {
                VersionInfo info = VersionCache.info;
                int minVersion = info.major();
                int maxVersion = info.minor();
                // A mismatch throws a RuntimeException whose message is the minor value, before
                // super.onCreate has run.
                if (maxVersion != minVersion) {
                    ErrorReport reporter = new ErrorReport(maxVersion, minVersion, ErrorCodes.SINGLE_SOURCE);
                    throw new RuntimeException(String.valueOf(maxVersion));
                }
            } else {
                Context ctx = getBaseContext();
                // When no base context is attached yet, a Context is obtained by calling a static
                // no-argument method reached by reflection. Both the class name and the method
                // name are built by decode.
                if (ctx == null) {
                    Class<?> contextSource = Class.forName(decode((byte) (ENCODED[8] + 1), (byte) -ENCODED[8], (byte) (-ENCODED[8] - 1)));
                    Method method = contextSource.getMethod(decode((byte) -ENCODED[8], (byte) (-ENCODED[8] - 1), (byte) -ENCODED[8]));
                    ctx = (Context) method.invoke(null, (Object[]) null);
                }
                // If no Context could be found, the check is skipped and the cache timestamp is
                // not updated, so the next call tries the load again.
                if (ctx != null) {
                    ctx = ctx.getApplicationContext();
                }
                if (ctx != null) {
                    // The result and the time are stored before the comparison. A failing result
                    // is therefore cached as well, and any call within the next 1854 ms takes the
                    // cached branch and throws again.
                    VersionInfo info = VersionCache.load(ctx, hashCode());
                    VersionCache.info = info;
                    VersionCache.lastChecked = SystemClock.elapsedRealtime();
                    int majorVersion = info.major();
                    int minorVersion = info.minor();
                    if (minorVersion != majorVersion) {
                        ErrorReport reporter = new ErrorReport(minorVersion, majorVersion, ErrorCodes.SINGLE_SOURCE);
                        throw new RuntimeException(String.valueOf(minorVersion));
                    }
                }
            }
            // This second check has the same shape as the first but uses its own ConfigCache with
            // a 1889 ms window. On a mismatch, the name and the value of the result are gathered
            // into a list before the throw.
            long lastChecked = ConfigCache.lastChecked;
            ConfigResult configInfo;
            int configurationValue;
            int defaultConfigValue;
            if (lastChecked != -1 && lastChecked + 1889L >= SystemClock.elapsedRealtime()) {
                configInfo = ConfigCache.info;
                defaultConfigValue = configInfo.minor();
                configurationValue = configInfo.major();
                if (configurationValue != defaultConfigValue) {
                    List<String> helperList = new ArrayList<String>();
                    String value = configInfo.getName();
                    helperList.add(value);
                    String name = configInfo.getValue();
                    helperList.add(name);
                    ErrorReport reporter = new ErrorReport(configurationValue, defaultConfigValue, ErrorCodes.LIST_SOURCE, helperList);
                    throw new RuntimeException(String.valueOf(configurationValue));
                }
            }
            else {
                Context ctx = getBaseContext();
                if (ctx == null) {
                    Class<?> contextSource = Class.forName(decode((byte) (ENCODED[8] + 1), (byte) -ENCODED[8], (byte) (-ENCODED[8] - 1)));
                    Method method = contextSource.getMethod(decode((byte) -ENCODED[8], (byte) (-ENCODED[8] - 1), (byte) -ENCODED[8]));
                    ctx = (Context) method.invoke(null, (Object[]) null);
                }
                if (ctx != null) {
                    ctx = ctx.getApplicationContext();
                }
                if (ctx != null) {
                    // Unlike VersionCache.load, this load takes an extra argument of 4 alongside
                    // the instance hashCode.
                    configInfo = ConfigCache.load(ctx, hashCode(), 4);
                    ConfigCache.info = configInfo;
                    ConfigCache.lastChecked = SystemClock.elapsedRealtime();
                    defaultConfigValue = configInfo.minor();
                    configurationValue = configInfo.major();
                    if (configurationValue != defaultConfigValue) {
                        List<String> helperList = new ArrayList<String>();
                        String value = configInfo.getName();
                        helperList.add(value);
                        String name = configInfo.getValue();
                        helperList.add(name);
                        ErrorReport reporter = new ErrorReport(configurationValue, defaultConfigValue, ErrorCodes.LIST_SOURCE, helperList);
                        throw new RuntimeException(String.valueOf(configurationValue));
                    }

                }
            }
            // super.onCreate runs only after both checks have passed. requestWindowFeature must be
            // called before setContentView, because the platform rejects window feature requests
            // once content has been added.
            super.onCreate(savedInstanceState);
            this.requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.barcode_activity);
            // Restores the ScanSession that onSaveInstanceState stored under SCAN_STATE. It is
            // written into the static field setMenuPrepared, where setupViews reads it.
            if (savedInstanceState != null) {
                if (savedInstanceState.containsKey(SavedStateKeys.SCAN_STATE)) {
                    ScanSession session = (ScanSession) savedInstanceState.getSerializable(SavedStateKeys.SCAN_STATE);
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    // ClassResolver.resolve returns an Object that is cast to Class. Field.set
                    // with a null target only works because setMenuPrepared is a static field; an
                    // instance field would make it throw.
                    Class<?> sessionHolder = (Class<?>) ClassResolver.resolve((ViewConfiguration.getKeyRepeatDelay() >> 16) + 4,
                            (char) (android.os.Process.getGidForName("") + 1),
                            45 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
                    Field sessionField = sessionHolder.getField("setMenuPrepared");
                    sessionField.set(null, session);
                }
            }

            Object value;
            try {
                // Reads the value stored under "curr_item" by invoking the static
                // MediaMetadataCompat(Context, String) on a resolved class.
                float origin = PointF.length(0.0F, 0.0F);
                value = ((Class<?>) ClassResolver.resolve((ViewConfiguration.getScrollDefaultDelay() >> 16) + 4,
                        (char) (origin > 0.0F ? 1 : origin == 0.0F ? 0 : -1),
                        44 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                        .getMethod("MediaMetadataCompat", Context.class, String.class).invoke(null, this, "curr_item");
            } catch (Throwable cause) {
                // Method.invoke wraps any exception thrown by the called method in an
                // InvocationTargetException. Rethrowing getCause() surfaces the callee's own
                // exception. Lookup failures such as NoSuchMethodException have no cause and are
                // rethrown as they are. Every reflective call in this class repeats this pattern.
                Throwable throwable = cause.getCause();
                if (throwable != null) {
                    throw throwable;
                }
                throw cause;
            }
            // Only when a current item exists is "curr_item" read again and passed, with the key
            // "dash_index", to a static read(Context, String, String). When it is null,
            // "dash_index" is left untouched here.
            if (value != null) {
                Object dash;
                try {
                    dash = ((Class<?>) ClassResolver.resolve(4 - TextUtils.getOffsetAfter("", 0),
                            (char) (ViewConfiguration.getFadingEdgeLength() >> 16), Color.argb(0, 0, 0, 0) + 44))
                            .getMethod("MediaMetadataCompat", Context.class, String.class).invoke(null, this, "curr_item");
                } catch (Throwable cause) {
                    Throwable throwable = cause.getCause();
                    if (throwable != null) {
                        throw throwable;
                    }
                    throw cause;
                }

                try {
                    float maxVolume = AudioTrack.getMaxVolume();
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    ((Class<?>) ClassResolver.resolve(4 - View.MeasureSpec.getMode(0),
                            (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                            (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 43))
                            .getMethod("read", Context.class, String.class, String.class)
                            .invoke(null, this, "dash_index", dash);
                } catch (Throwable cause) {
                    Throwable throwable = cause.getCause();
                    if (throwable != null) {
                        throw throwable;
                    }
                    throw cause;
                }
            }
            // Sets this window's brightness to the maximum, 1.0, while the activity is shown. It
            // affects this window only, not the system setting.
            WindowManager.LayoutParams layout = getWindow().getAttributes();
            layout.screenBrightness = 1f;
            getWindow().setAttributes(layout);

            barcodeLayout = (RelativeLayout) findViewById(R.id.barcode_layout);
            textLayout = (RelativeLayout) findViewById(R.id.text_layout);

            // These two resource flags, along with fromIntent, choose between barcodeLayout and
            // textLayout in setupViews.
            isTablet = getResources().getBoolean(R.bool.is_tablet);
            isPhone = getResources().getBoolean(R.bool.is_phone);

            // unenrollButton and both intent flags must be set before setupViews, which sets the
            // button's visibility and branches on fromIntent and showScanButton.
            unenrollButton = (Button) findViewById(R.id.second_input);
            // The extras are read before setupViews because that method branches on fromIntent and
            // showScanButton as soon as it runs.
            Intent intent = getIntent();
            if (intent != null) {
                fromIntent = getIntent().getBooleanExtra("from", false);
                showScanButton = getIntent().getBooleanExtra("unenroll", false);
            }
            // setupViews binds the remaining views, registers most listeners and renders the
            // barcode. A failure inside it propagates out of onCreate through sneakyThrow.
            setupViews();

            // The unenroll flow starts an activity for result with request code 23.
            // onActivityResult handles only that code.
            unenrollButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String    packageName=BarcodeActivity.this.getPackageName();
                    // The intent is implicit. Its action is this app's package name followed by a
                    // fixed suffix, so it resolves only if some activity declares that action.
                    Intent intent = new Intent(packageName+".ZiplineiFrameActivity");
                    intent.putExtra("iFrame", "fromBarCode");
                    BarcodeActivity.this.startActivityForResult(intent, 23);
                }
            });
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Binds the views, picks the barcode or text layout, and wires the buttons enabled by boolean
     * resources. It then renders description into barcodeImage. It expects isTablet, isPhone,
     * fromIntent, showScanButton and unenrollButton to be set already.
     */
    private void setupViews()
    {
        try {
            // description is the text encoded into the barcode. It stays empty unless the
            // mobile-number branch or the session branch below fills it in.
            String description = "";
            infoText = (TextView) findViewById(R.id.info_text);
            cardTitle = (TextView) findViewById(R.id.card_title);
            // Passes cardTitle, the label "My Card", an empty string and true to a static
            // read(View, String, String, boolean) on a resolved class.
            try {
                ((Class<?>) ClassResolver.resolve(4 - View.MeasureSpec.makeMeasureSpec(0, 0),
                        (char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                        44 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                        .getMethod("read", View.class, String.class, String.class, boolean.class)
                        .invoke(null, this.cardTitle, "My Card", "", true);
            } catch (Throwable cause) {
                Throwable throwable = cause.getCause();
                if (throwable != null) {
                    throw throwable;
                }
                throw cause;
            }
            Button addScan = (Button) findViewById(R.id.add_scan);
            barcodeImage = (ImageView) findViewById(R.id.barcode_image);

            // The barcode is shown only when the device is neither a tablet nor a phone and the
            // screen was not opened with the "from" extra. For example, with isTablet=false,
            // isPhone=false and fromIntent=true, the text layout is used instead.
            if (!isTablet && !isPhone && !fromIntent) {
                barcodeLayout.setVisibility(View.VISIBLE);
                textLayout.setVisibility(View.GONE);
            } else {
                if (fromIntent) {
                    // Custom typefaces are loaded only on the fromIntent path. loadTypefaces
                    // applies them to unenrollButton and infoText, and both are bound by this
                    // point.
                    infoText.setTextColor(getResources().getColor(R.color.info_text_from_intent));
                    loadTypefaces();
                } else {
                    infoText.setTextColor(ContextCompat.getColor(this, R.color.info_text));
                }
                barcodeLayout.setVisibility(View.GONE);
                textLayout.setVisibility(View.VISIBLE);
            }
            if (showScanButton) {
                unenrollButton.setVisibility(View.VISIBLE);
            } else {
                unenrollButton.setVisibility(View.GONE);
            }
            // descStart and descEnd are the resource strings placed around the number or the
            // session text to form description.
            String descStart = getResources().getString(R.string.description_start);
            String descEnd = getResources().getString(R.string.description_end);
            float origin = PointF.length(0.0F, 0.0F);
            String sessionText;
            // sessionText is the value of the stored ScanSession's data. It is "" when the static
            // field is null or when getData() returns null. infoText is set here only when the
            // field is non-null.
            if (((Class<?>) ClassResolver.resolve(3 - MotionEvent.axisFromString(""),
                    (char) (origin > 0.0F ? 1 : origin == 0.0F ? 0 : -1),
                    android.os.Process.getGidForName("") + 45)).getField("setMenuPrepared").get(null) != null) {
                long threadTime = SystemClock.currentThreadTimeMillis();
                if (((ScanSession) ((Class<?>) ClassResolver.resolve((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 3,
                        (char) KeyEvent.keyCodeFromString(""), View.MeasureSpec.makeMeasureSpec(0, 0) + 44))
                        .getField("setMenuPrepared").get(null)).getData() != null) {
                    sessionText = ((ScanSession) ((Class<?>) ClassResolver.resolve((ViewConfiguration.getWindowTouchSlop() >> 8) + 4,
                            (char) Color.argb(0, 0, 0, 0), (android.os.Process.myPid() >> 22) + 44))
                            .getField("setMenuPrepared").get(null)).getData().getValue();
                } else {
                    sessionText = "";
                }
                infoText.setText(sessionText);
            } else {
                sessionText = "";
            }

            // replace("", " ") puts a space before, between and after every character, and trim
            // removes the outer ones. For example, "1234" becomes " 1 2 3 4 " and then "1 2 3 4".
            // An empty sessionText becomes " ", which trims back to "".
            try {
                ((Class<?>) ClassResolver.resolve(TextUtils.indexOf("", '0', 0) + 5,
                        (char) KeyEvent.normalizeMetaState(0),
                        44 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                        .getMethod("read", View.class, String.class, String.class, boolean.class)
                        .invoke(null, infoText, sessionText.replace("", " ").trim(), " ", false);
            } catch (Throwable cause) {
                Throwable throwable = cause.getCause();
                if (throwable != null) {
                    throw throwable;
                }
                throw cause;
            }
            // On a tablet or phone, add-scan calls a static write(Activity) on a resolved class.
            // On other devices it opens PinActivity without reorder flags, so a new instance is
            // created on each tap.
            addScan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        if (isTablet || isPhone) {
                            final BarcodeActivity activity = BarcodeActivity.this;
                            try {
                                ((Class<?>) ClassResolver.resolve(4 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                        (char) Color.red(0), 44 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                                        .getMethod("write", Activity.class)
                                        .invoke(null, activity);
                            } catch (Throwable cause) {
                                Throwable throwable = cause.getCause();
                                if (throwable != null) {
                                    throw throwable;
                                }
                                throw cause;
                            }
                        } else {
                            startActivity(new Intent(BarcodeActivity.this, PinActivity.class));
                        }
                    } catch (Throwable thrown) {
                        throw sneakyThrow(thrown);
                    }
                }
            });
            Button dashButton = (Button) findViewById(R.id.dash_button);
            dashButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Clears "dash_index" by passing null to the static read(Context, String,
                        // String) before choosing where to go.
                        try {
                            final BarcodeActivity activity = BarcodeActivity.this;
                            ((Class<?>) ClassResolver.resolve((ViewConfiguration.getKeyRepeatDelay() >> 16) + 4,
                                    (char) Color.green(0), 43 - TextUtils.indexOf("", '0', 0, 0)))
                                    .getMethod("read", Context.class, String.class, String.class)
                                    .invoke(null, activity, "dash_index", null);
                        } catch (Throwable cause) {
                            Throwable throwable = cause.getCause();
                            if (throwable != null) {
                                throw throwable;
                            }
                            throw cause;
                        }
                        // Routes on the static int field MediaMetadataCompat of a resolved class.
                        // A value of 0 opens LocationSettingsActivity and leaves the field as it
                        // is.
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        if (((Class<?>) ClassResolver.resolve(3 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                                44 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                                .getField("MediaMetadataCompat").getInt(null) == 0) {
                            startActivity(new Intent(BarcodeActivity.this, LocationSettingsActivity.class)
                                    .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                        } else if (((Class<?>) ClassResolver.resolve(4 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                (char) Color.blue(0), 44 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                .getField("MediaMetadataCompat").getInt(null) == 1) {
                            // For a value of 1, HomeActivity is started and a MediaMetadataCompat
                            // field is then set back to 0.
                            startActivity(new Intent(BarcodeActivity.this, HomeActivity.class));
                            long cpuTime = android.os.Process.getElapsedCpuTime();
                            ((Class<?>) ClassResolver.resolve((cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 3,
                                    (char) View.MeasureSpec.makeMeasureSpec(0, 0),
                                    (ViewConfiguration.getTapTimeout() >> 16) + 44))
                                    .getField("MediaMetadataCompat")
                                    .setInt(null, 0);
                        } else {
                            // Values 2 and 3 open OrdersActivity and AccountActivity, each
                            // followed by a reset of a MediaMetadataCompat field to 0. Any other
                            // value starts nothing.
                            float length = PointF.length(0.0F, 0.0F);
                            long cpuTime = android.os.Process.getElapsedCpuTime();
                            if (((Class<?>) ClassResolver.resolve((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 4,
                                    (char) Color.argb(0, 0, 0, 0), (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 43))
                                    .getField("MediaMetadataCompat").getInt(null) == 2) {
                                startActivity(new Intent(BarcodeActivity.this, OrdersActivity.class));
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                ((Class<?>) ClassResolver.resolve((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 4,
                                        (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                                        44 - KeyEvent.normalizeMetaState(0)))
                                        .getField("MediaMetadataCompat").setInt(null, 0);
                            } else if (((Class<?>) ClassResolver.resolve(TextUtils.indexOf("", '0', 0) + 5,
                                    (char) (ViewConfiguration.getScrollBarSize() >> 8), 43 - TextUtils.lastIndexOf("", '0')))
                                    .getField("MediaMetadataCompat").getInt(null) == 3) {
                                startActivity(new Intent(BarcodeActivity.this, AccountActivity.class));
                                ((Class<?>) ClassResolver.resolve(Drawable.resolveOpacity(0, 0) + 4,
                                        (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                        44 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                                        .getField("MediaMetadataCompat").setInt(null, 0);
                            }
                        }
                    } catch (Throwable thrown) {
                        throw sneakyThrow(thrown);
                    }
                }
            });
            // The logout button follows the same tablet-or-phone split as add-scan, calling
            // write(Activity) through a differently resolved class.
            Button logoutButton = (Button) findViewById(R.id.logout_button);
            logoutButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        if (isTablet || isPhone) {
                            final BarcodeActivity activity = BarcodeActivity.this;
                            try {
                                ((Class<?>) ClassResolver.resolve(TextUtils.lastIndexOf("", '0', 0, 0) + 5,
                                        (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                        (ViewConfiguration.getScrollBarSize() >> 8) + 44))
                                        .getMethod("write", Activity.class)
                                        .invoke(null, activity);
                            } catch (Throwable cause) {
                                Throwable throwable = cause.getCause();
                                if (throwable != null) {
                                    throw throwable;
                                }
                                throw cause;
                            }
                        } else {
                            // Unlike the add-scan button, this one adds REORDER_TO_FRONT, so an
                            // existing PinActivity is reused.
                            startActivity(new Intent(BarcodeActivity.this, PinActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                        }
                    } catch (Throwable thrown) {
                        throw sneakyThrow(thrown);
                    }

                }
            });
            // set navigation
            Button nav = (Button) findViewById(R.id.nav_button);
            // The nav button also clears "dash_index" first, then picks its target from the string
            // stored under "locations_tab".
            nav.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        try {
                            final BarcodeActivity activity = BarcodeActivity.this;
                            long realtime = SystemClock.elapsedRealtime();
                            ((Class<?>) ClassResolver.resolve(4 - TextUtils.getOffsetBefore("", 0),
                                    (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                    (realtime < 0L ? -1 : realtime == 0L ? 0 : 1) + 43))
                                    .getMethod("read", Context.class, String.class, String.class)
                                    .invoke(null, activity, "dash_index", null);
                        } catch (Throwable cause) {
                            Throwable throwable = cause.getCause();
                            if (throwable != null) {
                                throw throwable;
                            }
                            throw cause;
                        }
                        Object value;
                        try {
                            value = ((Class<?>) ClassResolver.resolve(4 - View.combineMeasuredStates(0, 0),
                                    (char) View.resolveSizeAndState(0, 0, 0),
                                    44 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                                    .getMethod("MediaMetadataCompat", Context.class, String.class)
                                    .invoke(null, BarcodeActivity.this, "locations_tab");
                        } catch (Throwable cause) {
                            Throwable throwable = cause.getCause();
                            if (throwable != null) {
                                throw throwable;
                            }
                            throw cause;
                        }
                        // Constant-first equals keeps a null value valid. For "2" it opens
                        // StoreLocatorActivity, for "3" PbmTransactionListActivity, and for null
                        // or any other value MainActivity.
                        if ("2".equals(value)) {
                            startActivity(new Intent(BarcodeActivity.this, StoreLocatorActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                        } else if ("3".equals(value)) {
                            startActivity(new Intent(BarcodeActivity.this, PbmTransactionListActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                        } else {
                            startActivity(new Intent(BarcodeActivity.this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                        }
                    } catch (Throwable thrown) {
                        throw sneakyThrow(thrown);
                    }
                }

            });

            // The toggle is shown in its pressed state and stops responding to taps, so it serves
            // only as an indicator.
            statusToggle = (ToggleButton) findViewById(R.id.status_toggle);
            statusToggle.setPressed(true);
            statusToggle.setClickable(false);

            // The optional buttons are picked in priority order: merchant_app, then show_proxy,
            // then security, then check_text. Only the first true flag's button is wired.
            if (new Boolean(getResources().getBoolean(R.bool.merchant_app))) {
                Button goToMerchantApp = (Button) findViewById(R.id.merchant_app_button);
                goToMerchantApp.setVisibility(View.VISIBLE);
                goToMerchantApp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            // The merchant_app_key string is turned into an index by a static
                            // MediaMetadataCompat(String). A null return would fail when it is
                            // unboxed to int, and that exception reaches sneakyThrow.
                            String result = getResources().getString(R.string.merchant_app_key);
                            int dashIndex;
                            try {
                                float maxVolume = AudioTrack.getMaxVolume();
                                long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                long uptime = SystemClock.uptimeMillis();
                                dashIndex = (Integer) ((Class<?>) ClassResolver.resolve(5 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                        (char) (1 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1)),
                                        (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 43))
                                        .getMethod("MediaMetadataCompat", String.class)
                                        .invoke(null, result);
                            } catch (Throwable cause) {
                                Throwable throwable = cause.getCause();
                                if (throwable != null) {
                                    throw throwable;
                                }
                                throw cause;
                            }
                            // The SSO configuration at that index supplies the client id and
                            // secret passed to the call below.
                            SsoConfig item = SsoRegistry.getInstance().get(dashIndex);
                            boolean appInstalled;

                            boolean gift = getResources().getBoolean(R.bool.merchant_app);
                            String groupid;
                            groupid = item.getClientId();
                            String dobTmp = item.getClientSecret();
                            {
                                final BarcodeActivity activity = BarcodeActivity.this;
                                try {
                                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    // IconCompatParcelizer is invoked with this activity, true,
                                    // the merchant_app flag, the client id and the client secret.
                                    // Its Boolean result decides whether the login screen opens.
                                    appInstalled = (Boolean) ((Class<?>) ClassResolver.resolve(4 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                            (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                                            TextUtils.indexOf("", "") + 44))
                                            .getMethod("IconCompatParcelizer", Activity.class, boolean.class, boolean.class, String.class, String.class)
                                            .invoke(null, activity, true, gift, groupid, dobTmp);
                                } catch (Throwable cause) {
                                    Throwable throwable = cause.getCause();
                                    if (throwable != null) {
                                        throw throwable;
                                    }
                                    throw cause;
                                }
                            }

                            // SsoLoginActivity opens only when the call returned true and the item's
                            // URL is non-empty. NO_HISTORY keeps it out of the back stack once the
                            // user leaves it.
                            if (appInstalled && !TextUtils.isEmpty(item.getLoginUrl())) {
                                Intent resultIntent = new Intent(BarcodeActivity.this, SsoLoginActivity.class);
                                resultIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                                // The index is passed so SsoLoginActivity can look up the same
                                // SsoRegistry entry.
                                resultIntent.putExtra("MultiThiredParySsoApiPositionArg", dashIndex);
                                BarcodeActivity.this.startActivity(resultIntent);
                            }
                        } catch (Throwable thrown) {
                            throw sneakyThrow(thrown);
                        }
                    }
                });
            } else {
                // set proxy
                Button proxyButton = (Button) findViewById(R.id.proxy_button);
                // When show_proxy is set, only the proxy button is wired, and it opens
                // CardSettingsActivity, reusing an existing instance.
                if (getResources().getBoolean(R.bool.show_proxy)) {
                    proxyButton.setVisibility(View.VISIBLE);
                    proxyButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            startActivity(new Intent(BarcodeActivity.this, CardSettingsActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                        }
                    });
                } else {
                    Button quitButton = (Button) findViewById(R.id.quit);
                    boolean security = getResources().getBoolean(R.bool.security);
                    boolean checkText = getResources().getBoolean(R.bool.check_text);
                    Button payWithLoyalty = (Button) findViewById(R.id.pay_with_loyalty);
                    // security takes precedence over check_text. When security is true, the quit
                    // button's visibility and listener are never touched here.
                    if (Boolean.valueOf(security)) {
                        payWithLoyalty.setVisibility(View.VISIBLE);
                        payWithLoyalty.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                try {
                                    boolean appInstalled;

                                    boolean gift = getResources().getBoolean(R.bool.security);
                                    String groupid, productId;
                                    groupid = getResources().getString(R.string.group_id);
                                    productId = getResources().getString(R.string.product_id);
                                    {
                                        final BarcodeActivity activity = BarcodeActivity.this;
                                        try {
                                            // This uses the same IconCompatParcelizer call as the
                                            // merchant path, but with the security flag and the
                                            // group_id and product_id resources in place of SSO
                                            // client values.
                                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                            appInstalled = (Boolean) ((Class<?>) ClassResolver.resolve(4 - KeyEvent.keyCodeFromString(""),
                                                    (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                                    View.MeasureSpec.getSize(0) + 44))
                                                    .getMethod("IconCompatParcelizer", Activity.class, boolean.class, boolean.class, String.class, String.class)
                                                    .invoke(null, activity, true, gift, groupid, productId);
                                        } catch (Throwable cause) {
                                            Throwable throwable = cause.getCause();
                                            if (throwable != null) {
                                                throw throwable;
                                            }
                                            throw cause;
                                        }
                                    }

                                    // Unlike the merchant path, there is no login URL check, and
                                    // the intent carries only REORDER_TO_FRONT and no index extra.
                                    if (appInstalled) {
                                        Intent resultIntent = new Intent(BarcodeActivity.this, SsoLoginActivity.class);
                                        resultIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                        BarcodeActivity.this.startActivity(resultIntent);
                                    }
                                } catch (Throwable thrown) {
                                    throw sneakyThrow(thrown);
                                }
                            }
                        });

                    } else if (Boolean.valueOf(checkText)) {
                        quitButton.setVisibility(View.VISIBLE);
                        quitButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    try {
                                        // The quit button also clears "dash_index" before routing.
                                        try {
                                            final BarcodeActivity activity = BarcodeActivity.this;
                                            ((Class<?>) ClassResolver.resolve(TextUtils.indexOf("", "") + 4,
                                                    (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                                    44 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                                                    .getMethod("read", Context.class, String.class, String.class)
                                                    .invoke(null, activity, "dash_index", null);
                                        } catch (Throwable cause) {
                                            Throwable throwable = cause.getCause();
                                            if (throwable != null) {
                                                throw throwable;
                                            }
                                            throw cause;
                                        }

                                        AccessChecker accessChecker = new AccessChecker(BarcodeActivity.this);
                                        // payment_enabled wins. RegistrationActivity opens only
                                        // when payment is disabled and the AccessChecker allows
                                        // it; otherwise the tap does nothing after the clear.
                                        boolean paymentEnabled = getResources().getBoolean(R.bool.payment_enabled);
                                        if (paymentEnabled) {
                                            startActivity(new Intent(BarcodeActivity.this, PayByMobileActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                                        } else if (accessChecker.isAllowed()) {
                                            startActivity(new Intent(BarcodeActivity.this, RegistrationActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                                        }
                                    } catch (Throwable thrown) {
                                        throw sneakyThrow(thrown);
                                    }
                                }
                            }
                        );
                    }
                }
            }

            // set barcode image
            // get size of screen
            Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            Point screenSize = new Point();
            display.getSize(screenSize);
            // Takes the shorter screen side, so portrait and landscape give the same size. For
            // example, a 1080 by 1920 display gives 1080.
            int screenSizeWidth = screenSize.x < screenSize.y ? screenSize.x : screenSize.y;
            // The stored mobile number is used only when show_mobile_number is set and the screen
            // was not opened with the "from" extra. Otherwise description is built from the
            // session text.
            if (getResources().getBoolean(R.bool.show_mobile_number) && !fromIntent) {
                Object storedNumber;
                try {
                    // "mobile_number" is read three times: once for the null check, once as a
                    // String for description, and once as a CharSequence for infoText.
                    storedNumber = ((Class<?>) ClassResolver.resolve(TextUtils.getTrimmedLength("") + 4,
                            (char) ExpandableListView.getPackedPositionGroup(0L),
                            (ViewConfiguration.getLongPressTimeout() >> 16) + 44))
                            .getMethod("MediaMetadataCompat", Context.class, String.class)
                            .invoke(null, this, "mobile_number");
                } catch (Throwable cause) {
                    Throwable throwable = cause.getCause();
                    if (throwable != null) {
                        throw throwable;
                    }
                    throw cause;
                }
                // If no number is stored, description stays "" and infoText keeps whatever text it
                // was given earlier.
                if (storedNumber != null) {
                    StringBuilder builder = new StringBuilder().append(descStart);
                    String mobileNumber;
                    try {
                        mobileNumber = (String) ((Class<?>) ClassResolver.resolve((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 4,
                                (char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                                (ViewConfiguration.getTouchSlop() >> 8) + 44))
                                .getMethod("MediaMetadataCompat", Context.class, String.class)
                                .invoke(null, this, "mobile_number");
                    } catch (Throwable cause) {
                        Throwable throwable = cause.getCause();
                        if (throwable != null) {
                            throw throwable;
                        }
                        throw cause;
                    }
                    // For example, descStart "Number: ", number "5550100" and descEnd "." give
                    // description "Number: 5550100.".
                    description = builder.append(mobileNumber).append(descEnd).toString();
                    CharSequence numberText;
                    try {
                        long uptime = SystemClock.uptimeMillis();
                        numberText = (CharSequence) ((Class<?>) ClassResolver.resolve((uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 3,
                                (char) View.MeasureSpec.getSize(0),
                                View.resolveSizeAndState(0, 0, 0) + 44))
                                .getMethod("MediaMetadataCompat", Context.class, String.class)
                                .invoke(null, this, "mobile_number");
                    } catch (Throwable cause) {
                        Throwable throwable = cause.getCause();
                        if (throwable != null) {
                            throw throwable;
                        }
                        throw cause;
                    }
                    infoText.setText(numberText);
                }
            } else {
                // For example, descStart "A", sessionText "123" and descEnd "B" give "A123B".
                // setText here replaces any text infoText already held.
                description = descStart + sessionText + descEnd;
                infoText.setText(sessionText);
            }
            String barcodeType = getResources().getString(R.string.barcode_type);
            // barcode_type is compared ignoring case, and writer is assigned only for "qrcode" or
            // "barcode". A QR code is square: it uses barcode_size in pixels when that dimension
            // is non-zero, otherwise three quarters of the shorter side, for example 1080 * 3 / 4
            // = 810.
            if (barcodeType.equalsIgnoreCase("qrcode")) {
                if (getResources().getDimension(R.dimen.barcode_size) != 0) {
                    width = height = getResources().getDimensionPixelSize(R.dimen.barcode_size);
                } else {
                    width = height = screenSizeWidth * 3 / 4;
                }
                writer = new BarcodeWriter(description, null, BarcodeFormat.QR_CODE.toString(), width, height);
                this.barcodeImage.setContentDescription("QR Code");
            } else if (barcodeType.equalsIgnoreCase("barcode")) {
                if (getResources().getDimension(R.dimen.barcode_size) != 0) {
                    width = getResources().getDimensionPixelSize(R.dimen.barcode_size);
                    // A linear barcode is three times as wide as it is tall. For example, a
                    // barcode_size of 600 px gives a width of 600 and a height of 200, because
                    // integer division drops any remainder.
                    height = width / 3;
                } else {
                    int barHeight;
                    try {
                        long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        long uptime = SystemClock.uptimeMillis();
                        // Without barcode_size, the height comes from a static write(Context, int)
                        // called with 80. The width is the shorter side minus that height; for
                        // example, a returned 160 on a 1080 side gives 920 by 160.
                        barHeight = (Integer) ((Class<?>) ClassResolver.resolve((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 4,
                                (char) (1 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1)),
                                45 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1)))
                                .getMethod("write", Context.class, int.class)
                                .invoke(null, this, 80);
                    } catch (Throwable cause) {
                        Throwable throwable = cause.getCause();
                        if (throwable != null) {
                            throw throwable;
                        }
                        throw cause;
                    }
                    height = barHeight;
                    width = screenSizeWidth - barHeight;
                }
                writer = new BarcodeWriter(description, null, BarcodeFormat.CODE_128.toString(), width, height);
                this.barcodeImage.setContentDescription("Bar Code");
            }
            // Only WriterException is caught and printed here, and it leaves the image unset. Anything
            // else reaches the outer handler.
            try {
                // The bitmap is rendered from description at width by height and shown. The image
                // view is made visible only after the bitmap is set.
                Bitmap bmp = writer.toBitmap();
                this.barcodeImage.setImageBitmap(bmp);
                this.barcodeImage.setVisibility(ImageView.VISIBLE);
            } catch (WriterException e) {
                e.printStackTrace();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        try {
            // Copies the ScanSession from the static setMenuPrepared field into the bundle under
            // SCAN_STATE, which is where onCreate looks for it. A null field value is stored as
            // null.
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            Class<?> sessionHolder;
            Field selectedSession;
            sessionHolder = (Class<?>) ClassResolver.resolve(4 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                    (char) View.MeasureSpec.getSize(0), (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 44);
            selectedSession = sessionHolder
                .getField("setMenuPrepared");
            // The cast requires the stored object to be Serializable; any other type would throw
            // ClassCastException, which is rethrown.
            outState.putSerializable(SavedStateKeys.SCAN_STATE, (Serializable) selectedSession.get(null));
            super.onSaveInstanceState(outState);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Loads the two typefaces named by string resources from the app's assets. The primary
     * typeface is applied to unenrollButton and the info typeface to infoText.
     */
    private void loadTypefaces()
    {
        String typeface = getResources().getString(R.string.primary_typeface);
        String typeface2 = getResources().getString(R.string.info_typeface);
        getResources().getAssets();
        // An empty name skips that typeface. A load failure is printed and leaves both the field
        // and the view's typeface as they were.
        if (!TextUtils.isEmpty(typeface)) {
            try {
                primaryTypeface = Typeface.createFromAsset(getAssets(), typeface);
                applyButtonTypeface();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(typeface2)) {
            try {
                infoTypeface = Typeface.createFromAsset(getAssets(), typeface2);
                applyInfoTypeface();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void applyButtonTypeface()
    {
        unenrollButton.setTypeface(primaryTypeface);
    }

    private void applyInfoTypeface()
    {
        infoText.setTypeface(infoTypeface);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        try {
            super.onActivityResult(requestCode, resultCode, intent);
            // Only request code 23 from unenrollButton is handled. On success the button
            // is hidden. Both outcomes pass message to write(Activity, String, boolean).
            if (requestCode == 23 && intent != null) {
                // A missing isSuccess extra counts as failure.
                boolean issuccess = intent.getBooleanExtra("isSuccess", false);

                intent.getStringExtra("status");
                String message = intent.getStringExtra("message");
                // On success, the unenroll button is hidden so the flow is not offered again on
                // this screen.
                if(issuccess){

                    unenrollButton.setVisibility(View.GONE);
                    try {
                        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                        ((Class<?>) ClassResolver.resolve(5 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1),
                                (char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                                44 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                                .getMethod("write", Activity.class, String.class, boolean.class)
                                .invoke( null, this, message, true);
                    } catch (Throwable cause) {
                        Throwable throwable = cause.getCause();
                        if (throwable != null) {
                            throw throwable;
                        }
                        throw cause;
                    }
                }else{
                    // The failure branch passes the same message and the same true flag, but
                    // through a differently resolved class.
                    try {
                        ((Class<?>) ClassResolver.resolve((ViewConfiguration.getScrollDefaultDelay() >> 16) + 4,
                                (char) ExpandableListView.getPackedPositionType(0L),
                                (android.os.Process.myPid() >> 22) + 44))
                                .getMethod("write", Activity.class, String.class, boolean.class)
                                .invoke(null, this, message, true);
                    } catch (Throwable cause) {
                        Throwable throwable = cause.getCause();
                        if (throwable != null) {
                            throw throwable;
                        }
                        throw cause;
                    }
                }

            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // decodes an obfuscated name from ENCODED
    private static String decode(short seed, short offset, int lengthStep) {
        // The start index into ENCODED and the output length come from the arguments. For example,
        // offset 1 and lengthStep 2 would give position 4 and length 10.
        int position = 29 - offset * 25;
        // The first output byte is seed * 2 + 97, so seed 0 would start the name with 97.
        int valueDecoded = seed * 2 + 97;
        byte[] table = ENCODED;
        int length = 26 - lengthStep * 8;
        byte[] decoded = new byte[length];
        int last = length - 1;
        int innerIndex;
        if (table == null) {
            valueDecoded = position + -last - 7;
            position++;
            innerIndex = 0;
        } else {
            innerIndex = 0;
        }
        // Each step stores the current value, stops once index last has been written, and
        // otherwise subtracts the next table byte plus 7 to get the following value. So length - 1
        // table bytes are read, starting at position. Each stored value is truncated to a byte.
        while (true) {
            decoded[innerIndex] = (byte) valueDecoded;
            if (innerIndex == last) {
                // This String constructor takes a high byte of 0, so each char is the byte's value
                // masked to 0 to 255.
                return new String(decoded, 0);
            }
            byte step = table[position];
            innerIndex++;
            valueDecoded = valueDecoded + -step - 7;
            position++;
        }
    }

    /**
     * Runs before onCreate and repeats the consistency check with ConfigCache2 and a 1943 ms reuse
     * window. super.attachBaseContext is called only after the check passes, so a mismatch stops
     * the activity before a base context is attached.
     */
    @Override
    public void attachBaseContext(Context context) {
        long lastChecked = ConfigCache2.lastChecked;
        int minVersion;
        int maxVersion;
        if (lastChecked == -1 || lastChecked + 1943 < SystemClock.elapsedRealtime()) {
            Context applicationContext;
            // A null context leaves applicationContext null, and then neither the load nor the
            // cache update happens.
            if (context != null) {
                applicationContext = context.getApplicationContext();
            } else {
                applicationContext = context;
            }
            if (applicationContext != null) {
                // The load is keyed by this instance's hashCode, the value 32 and a ConfigKey. The
                // result and the timestamp are cached before the comparison, just as in onCreate.
                ConfigInfo configInfo = ConfigCache2.load(applicationContext, hashCode(), 32, new ConfigKey(-1629902351));
                ConfigCache2.info = configInfo;
                ConfigCache2.lastChecked = SystemClock.elapsedRealtime();

                minVersion = configInfo.getMinVersion();
                maxVersion = configInfo.getMaxVersion();

                // The computed index is always -1: maxVersion * (maxVersion - 1) is a product of
                // consecutive integers, so it is even and % 2 gives 0. For example, maxVersion 3
                // gives 3 * 2 % 2 - 1 = -1. A maxVersion of 0 fails one step earlier at
                // values[-1], and a negative one fails at the array allocation.
                if (maxVersion != minVersion) {
                    ErrorReport reporter = new ErrorReport(maxVersion, minVersion, ErrorCodes.ATTACH_SOURCE);
                    // the index below is out of range, so a mismatch stops the app
                    int[] values = new int[maxVersion];
                    int lastIndex = maxVersion - 1;
                    values[lastIndex] = 1;
                    Toast.makeText(null, values[maxVersion * lastIndex % 2 - 1], 1).show();
                }
            }
        }else {
            ConfigInfo configInfo = ConfigCache2.info;

            minVersion = configInfo.getMinVersion();
            maxVersion = configInfo.getMaxVersion();

            if (maxVersion != minVersion) {
                ErrorReport reporter = new ErrorReport(maxVersion, minVersion, ErrorCodes.ATTACH_SOURCE);
                // the index below is out of range, so a mismatch stops the app
                int[] values = new int[maxVersion];
                int lastIndex = maxVersion - 1;
                values[lastIndex] = 1;
                Toast.makeText(null, values[maxVersion * lastIndex % 2 - 1], 1).show();
            }
        }

        // The base context is attached only after both paths of the check have completed without
        // throwing.
        super.attachBaseContext(context);
    }

    /**
     * These overrides only delegate to Activity. getBaseContext is the one the checks in onCreate
     * call.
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
     * The lifecycle overrides add nothing beyond the superclass behaviour.
     */
    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At each call site T is inferred as an unchecked type, so the compiler requires no throws
        // clause. The cast is erased at runtime, so the original Throwable, checked or not,
        // propagates unchanged. The declared return type lets callers write "throw sneakyThrow(t)"
        // to end a branch, although the method never returns.
        throw (T) thrown;
    }

}
