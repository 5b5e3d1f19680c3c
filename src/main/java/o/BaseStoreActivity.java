/*
 * Base activity for store screens that runs cached integrity checks, one in attachBaseContext and
 * two at the top of onCreate, and stops start-up when a check's two values disagree. After the
 * checks pass, onCreate creates the preferences store, removes the title bar and records the
 * screen size. Subclasses share several helpers: the selected store is Java-serialized to Base64
 * text in PreferencesStore and read back the same way. Store details and outgoing messages go
 * through static methods reached by reflection on classes returned by ClassResolver. Touch
 * dispatch hides the soft keyboard when a tap ends outside a focused EditText.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Point;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Base64InputStream;
import android.util.Base64OutputStream;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import androidx.fragment.app.FragmentActivity;

public abstract class BaseStoreActivity extends FragmentActivity
{
    final public static int DECODE_SEED  =   193;

    /**
     * Byte table read only by decodeString as running offsets; onCreate uses it to build the class
     * and method names for its context fallback.
     */
    final public static byte[] ENCODED_STRINGS  = {(byte)33, (byte)-19, (byte)70, (byte)-53, (byte)20, (byte)-3, (byte)21, (byte)4, (byte)1, (byte)2, (byte)-47, (byte)58, (byte)22, (byte)7, (byte)-59, (byte)26, (byte)41, (byte)24, (byte)-4, (byte)20, (byte)-6, (byte)18, (byte)12, (byte)-30, (byte)27, (byte)17, (byte)-6, (byte)3, (byte)10, (byte)25, (byte)4, (byte)7, (byte)-6, (byte)16, (byte)13, (byte)-44, (byte)54, (byte)7, (byte)3, (byte)4, (byte)1, (byte)5, (byte)26, (byte)-4, (byte)13, (byte)6};

    /**
     * Created in onCreate; readScreenSize, saveSelectedStore and getSelectedStore dereference it,
     * so none of them may run before onCreate.
     */
    PreferencesStore preferences;
    /**
     * Set once per onCreate from the default display and copied to preferences as ScreenWidth and
     * ScreenHeight.
     */
    int screenWidth;
    int screenHeight;
    private EllipsizeTextView textView;
    /**
     * Holds the view that already has the ellipsize listener; onResume compares it by identity, so
     * resuming with the same view adds no second listener.
     */
    private EllipsizeTextView listenedView;
    /**
     * Read from R.bool.hide_on_content_scroll in onCreate and returned by isHideOnContentScroll.
     */
    private boolean hideOnContentScroll;
    /**
     * Looked up again on each resume; the ellipsize listener anchors the text view to this view's
     * id.
     */
    private LinearLayout container;
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        try {
            // Cached check; a mismatch aborts start-up
            long versionCheckTime = VersionCache.lastCheckTime;
            versionCheck: {
                VersionField versionField;
                // A lastCheckTime of -1 means no check has run yet. Otherwise the cached result is
                // reused for 2039 ms of elapsedRealtime: last check at 10000 and now 11500 gives
                // 12039 >= 11500, so there is no reload; at 12100 the result is loaded again.
                if (versionCheckTime != -1L && versionCheckTime + 2039L >= android.os.SystemClock.elapsedRealtime()) {
                    versionField = VersionCache.cached;
                } else {
                    Context context = getBaseContext();
                    if (context == null) {
                        // With no base context, a context is fetched by reflectively calling a
                        // static no-argument method; the class and method names come from
                        // decodeString.
                        context = (Context) java.lang.Class.forName(decodeString((byte) ENCODED_STRINGS[8], (byte) (ENCODED_STRINGS[8] - 1), (byte) ENCODED_STRINGS[8])).getMethod(decodeString((byte) (ENCODED_STRINGS[8] - 1), (byte) ENCODED_STRINGS[8], (byte) (ENCODED_STRINGS[8] - 1))).invoke(null, (java.lang.Object[]) null);
                    }
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        // With no context at all, this check is skipped rather than failed, and
                        // start-up continues with the next check.
                        break versionCheck;
                    }
                    // The cache is static, so the result and its time are shared by every instance
                    // that starts within the window.
                    versionField = VersionCache.load(context, hashCode());
                    VersionCache.cached = versionField;
                    VersionCache.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int i = versionField.getMajor();
                int i2 = versionField.getMinor();
                // Equal values pass. Unequal values build an IntegrityReport and throw a
                // RuntimeException carrying the minor value, which the outer catch rethrows
                // unchanged.
                if (i2 != i) {
                    new IntegrityReport(i2, i, IntegrityCheck.VERSION_CHECK);
                    throw new RuntimeException(String.valueOf(i2));
                }
            }
            long configCheckTime = ConfigCache.lastCheckTime;
            configCheck: {
                ConfigCheckResult configInfo;
                // Uses the same caching and context fallback as the version check, with a 1987 ms
                // window.
                if (configCheckTime != -1L && configCheckTime + 1987L >= android.os.SystemClock.elapsedRealtime()) {
                    configInfo = ConfigCache.cached;
                } else {
                    Context context = getBaseContext();
                    if (context == null) {
                        context = (Context) java.lang.Class.forName(decodeString((byte) ENCODED_STRINGS[8], (byte) (ENCODED_STRINGS[8] - 1), (byte) ENCODED_STRINGS[8])).getMethod(decodeString((byte) (ENCODED_STRINGS[8] - 1), (byte) ENCODED_STRINGS[8], (byte) (ENCODED_STRINGS[8] - 1))).invoke(null, (java.lang.Object[]) null);
                    }
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break configCheck;
                    }
                    configInfo = ConfigCache.load(context, hashCode(), 4);
                    ConfigCache.cached = configInfo;
                    ConfigCache.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int i5 = configInfo.getMinor();
                int i6 = configInfo.getMajor();
                // On a mismatch, the report also carries the config entry's name and value.
                if (i6 != i5) {
                    List<String> details = new ArrayList<>();
                    details.add(configInfo.getName());
                    details.add(configInfo.getValue());
                    new IntegrityReport(i6, i5, IntegrityCheck.CONFIG_CHECK, details);
                    throw new RuntimeException(String.valueOf(i6));
                }
            }
            // super.onCreate runs only after both checks pass, so a failing check stops the
            // activity before the framework's own creation work.
            super.onCreate(savedInstanceState);
            preferences = new PreferencesStore(this);

            // Must come before any content view is set; a subclass that sets its layout before
            // calling super.onCreate makes requestWindowFeature throw.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            hideOnContentScroll = getResources().getBoolean(R.bool.hide_on_content_scroll);
            // Needs preferences, so it has to stay after the PreferencesStore is created.
            readScreenSize();
        } catch (Throwable throwable) {
            // Checked exceptions from the reflective calls leave onCreate through sneakyThrow,
            // without a throws clause.
            throw sneakyThrow(throwable);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Views are looked up on every resume. Every subclass layout needs ellipsize_text, or
        // addListener fails with a NullPointerException.
        textView = findViewById(R.id.ellipsize_text);
        container = findViewById(R.id.container);
        // Same view as last time: its listener is already attached, so nothing more is done.
        if (textView != null && textView == listenedView) {
            return;
        }
        listenedView = textView;
        textView.addListener(new EllipsizeTextView.EllipsizeListener() {
            @Override
            public void onEllipsize(boolean change) {
                // Text that is ellipsized or longer than 20 characters is kept left of the
                // container. Otherwise, passing 0 as the anchor removes the LEFT_OF rule.
                if (change || textView.getText().length() > 20) {
                    // The cast requires ellipsize_text to sit directly in a RelativeLayout; any
                    // other parent throws ClassCastException.
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) textView.getLayoutParams();
                    layoutParams.addRule(RelativeLayout.LEFT_OF, R.id.container);
                    textView.setLayoutParams(layoutParams);
                } else {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) textView.getLayoutParams();
                    layoutParams.addRule(RelativeLayout.LEFT_OF, 0);
                    textView.setLayoutParams(layoutParams);
                }
            }
        });
    }

    private void readScreenSize() {
        Display display = getWindowManager().getDefaultDisplay();
        Point size = getDisplaySize(display);
        screenWidth = size.x;
        screenHeight = size.y;
        // Persisted so that code without a Display can read the size from preferences.
        preferences.putInt("ScreenWidth", screenWidth);
        preferences.putInt("ScreenHeight", screenHeight);
    }

    private Point getDisplaySize(final Display display) {
        final Point point = new Point();
        // Display.getSize only exists from API 13; older systems throw NoSuchMethodError here, and
        // the deprecated getWidth and getHeight are used instead.
        try {
            display.getSize(point);
        } catch (java.lang.NoSuchMethodError ignore) { // Older device
            point.x = display.getWidth();
            point.y = display.getHeight();
        }
        return point;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Focus is read before dispatching because the dispatch itself can move focus away from
        // the EditText being edited.
        View focusedView = getCurrentFocus();
        boolean handled = super.dispatchTouchEvent(ev);

        if (focusedView instanceof EditText) {
            int screenCoords[] = new int[2];
            focusedView.getLocationOnScreen(screenCoords);
            // Converts the raw screen position into the parent's coordinates. Example: a view at
            // screen x 100 with left 20 and right 220, tapped at raw x 350, gives 350 + 20 - 100 =
            // 270, which is outside since 270 >= 220.
            float x = ev.getRawX() + focusedView.getLeft() - screenCoords[0];
            float y = ev.getRawY() + focusedView.getTop() - screenCoords[1];

            // Only the finger lift can close the keyboard; x equal to right counts as outside,
            // while y equal to bottom counts as inside.
            if (ev.getAction() == MotionEvent.ACTION_UP
                    && (x < focusedView.getLeft() || x >= focusedView.getRight()
                    || y < focusedView.getTop() || y > focusedView.getBottom())) {

                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                Window window = this.getWindow();
                // The keyboard is hidden only while the window still reports a focused view.
                if (window != null && window.getCurrentFocus() != null)
                    imm.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
            }
        }
        // The super result is returned unchanged, so the keyboard handling never consumes the
        // event.
        return handled;
    }


    public int getScreenWidth() {
        return screenWidth;
    }

    public int getScreenHeight() {
        return screenHeight;
    }

    /**
     * Store must be Serializable; any IOException, such as NotSerializableException, is printed
     * and leaves the previously saved value in place.
     */
    public void saveSelectedStore(final Store store) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            oos.writeObject(store);
            byte[] buf = baos.toByteArray();
            oos.close();
            baos.close();
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // Base64.DEFAULT inserts line breaks; getSelectedStore decodes with the same flag.
            Base64OutputStream b64os = new Base64OutputStream(bos, Base64.DEFAULT);
            b64os.write(buf);
            b64os.close();
            bos.close();
            // Base64 output is ASCII, so converting with the platform charset here and calling
            // getBytes later round-trips the text exactly.
            preferences.putString("SelectedStoreObject",
                    new String(bos.toByteArray()));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null when nothing is stored, when the text cannot be decoded or deserialized, or
     * when the class is not found. A stored object of another type throws ClassCastException at
     * the cast.
     */
    public Store getSelectedStore() {
        if (
                TextUtils.isEmpty(preferences.getString("SelectedStoreObject"))
        ) return null;

        byte[] bytes = preferences.getString("SelectedStoreObject").getBytes();
        if (bytes.length == 0)
            return null;
        ByteArrayInputStream bais = new ByteArrayInputStream(bytes);
        Base64InputStream b64is = new Base64InputStream(bais, Base64.DEFAULT);
        try {
            ObjectInputStream objectIS = new ObjectInputStream(b64is);
            return (Store) objectIS.readObject();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Delegates to the static readStoreDetails, so no instance state is used.
     */
    public GeocodeSettings getStoreDetails() {
        return readStoreDetails();
    }

    /**
     * The selected store's note settings for the menu screens, from its details: notes allowed
     * ("allow_notes") and their length limit ("notes_limit", 0 for none). Null without details.
     */
    public StoreSettings getStoreSettings() {
        GeocodeSettings details = getStoreDetails();
        if (details == null) {
            return null;
        }
        // Builds a new StoreSettings on each call, copying only the two note fields.
        StoreSettings settings = new StoreSettings();
        settings.setNoteEnabled(details.getSupportsSpecialInstructions());
        settings.setNoteMaxLength(details.getSpecialInstructionsMaxLength());
        return settings;
    }

    /** What getStoreDetails reads; app.BasketActivity (an o.BaseActivity screen) reads the same settings. */
    public static GeocodeSettings readStoreDetails() {
        try {
            // A Boolean from a static no-argument method on a class from ClassResolver.resolve
            // gates the rest; false returns null before any JSON is read.
            Boolean enabled = false;
            try {
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                enabled = (Boolean) ((java.lang.Class) ClassResolver.resolve(5 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1), (char) (6452 - TextUtils.getOffsetBefore("", 0)),
                        (int) (40 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))).getMethod("setChecked").invoke(null);
            } catch (Throwable throwable) {
                // Unwraps the cause, so an exception thrown inside the invoked method surfaces as
                // itself instead of as an InvocationTargetException.
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }
            if (!enabled)
                return null;
            // The store JSON text comes from a second reflective static call.
            String storeJson = null;
            try {
                storeJson = (String) ((java.lang.Class) ClassResolver.resolve(3 - MotionEvent.axisFromString(""), (char) (6451 - ExpandableListView.getPackedPositionChild(0)),
                        (int) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 40))).
                        getMethod("ComponentActivity$2").invoke(null);
            } catch (Throwable throwable) {
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }
            try {
                JSONObject json = new JSONObject(storeJson);
                // With a non-empty restaurants array, only its first entry is parsed; otherwise
                // the whole object is treated as the store. For example, {"restaurants":[A,B]}
                // parses A.
                JSONArray restaurants = json.optJSONArray("restaurants");
                DiningOptions key;
                try {
                    float maxVolume = AudioTrack.getMaxVolume();
                    // A third reflective call supplies the DiningOptions value, which reaches the
                    // parser as text through toString.
                    key = (DiningOptions) ((java.lang.Class) ClassResolver.resolve(3 - Color.green(0), (char) (MotionEvent.axisFromString("") + 1),
                            (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 21)).getMethod("RemoteActionCompatParcelizer").invoke(null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                return StoreJsonParser.parse(key.toString(),
                        restaurants != null && restaurants.length() > 0 ? restaurants.optJSONObject(0) : json);
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Forwards the JSON text, or null for a null object, to a reflectively found static method
     * taking one String; any failure is rethrown unchecked.
     */
    public void sendJson(JSONObject object)
    {
        try {
            String json = null;
            if (object != null)
                json = object.toString();
            try {
                ((java.lang.Class) ClassResolver.resolve(3 - TextUtils.lastIndexOf("", '0', 0, 0), (char) (6452 - TextUtils.getTrimmedLength("")),
                        (int) (41 + TextUtils.lastIndexOf("", '0', 0, 0)))).getMethod("MediaSessionCompat$QueueItem",
                        String.class).invoke(null, json);
            } catch (Throwable throwable) {
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Passes this activity as the Context, together with the name, to a reflectively found static
     * method; failures propagate unchecked.
     */
    public void sendStoreName(String storeName) {
        try {
            try {
                ((java.lang.Class) ClassResolver.resolve(4 + (ViewConfiguration.getMaximumFlingVelocity() >> 16), (char) (6452 + (ViewConfiguration.getTouchSlop() >> 8)),
                        Color.rgb(0, 0, 0) + 16777256)).
                        getMethod("MediaDescriptionCompat", Context.class, String.class).invoke(null, this, storeName);
            } catch (Throwable throwable) {
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public boolean isHideOnContentScroll() {
        return hideOnContentScroll;
    }

    public void dial(Context context, String phoneNumber) {
        // An empty or null number does nothing. ACTION_VIEW with a tel: URI opens the dialer with
        // the number filled in instead of placing the call; without a matching app, startActivity
        // throws ActivityNotFoundException.
        if (!TextUtils.isEmpty(phoneNumber) && phoneNumber.length() > 0) {
            String uri = "tel:" + phoneNumber;
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(uri));
            startActivity(intent);
        }
    }

    // Decodes a string from the encoded table
    private static String decodeString(short start, byte first, short length) {
        // The output has length * 8 + 18 bytes. The first byte is 2 * first + 97, and each later
        // byte is the previous one plus the next table entry minus 7, starting from table index 28
        // - 25 * start.
        byte[] out = new byte[(length * 8) + 18];
        byte[] table = ENCODED_STRINGS;
        int tableIndex = 28 - (start * 25);
        int value = (first * 2) + 97;
        if (table == null) {
            value = (tableIndex + out.length) - 7;
        }
        int pos = 0;
        while (true) {
            tableIndex++;
            int next = pos + 1;
            out[pos] = (byte) value;
            if (next != out.length) {
                value = ((value + table[tableIndex]) - 7);
                pos = next;
            } else {
                // The String(byte[], int) constructor makes each char from one byte with a zero
                // high byte.
                return new String(out, 0);
            }
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Runs before super.attachBaseContext, so no base context exists yet and newBase's
        // application context is used. The cached result is reused for 1942 ms, as in onCreate.
        long checkTime = topAppCache.lastCheckTime;
        ConfigInfo2 info;
        if (checkTime != -1L && checkTime + 1942L >= android.os.SystemClock.elapsedRealtime()) {
            info = topAppCache.cached;
        } else {
            Context context = newBase == null ? newBase : newBase.getApplicationContext();
            // Without an application context the check is skipped and the base context is attached
            // normally.
            if (context == null) {
                super.attachBaseContext(newBase);
                return;
            }
            info = topAppCache.load(context, hashCode(), 32, new CheckSeed(-978272726));
            topAppCache.cached = info;
            topAppCache.lastCheckTime = android.os.SystemClock.elapsedRealtime();
        }
        int i = info.getMajor();
        int i2 = info.getMinor();
        if (i2 != i) {
            new IntegrityReport(i2, i, IntegrityCheck.CONTEXT_CHECK);
            // Always fails: the index below is never valid
            int[] values = new int[i2];
            int last = i2 - 1;
            values[last] = 1;
            Toast.makeText(null, values[i2 * last % 2 - 1], 1).show();
        }
        // Reached only when the values match or no check ran.
        super.attachBaseContext(newBase);
    }

    /**
     * This override and the three after it only delegate to the superclass.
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

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
