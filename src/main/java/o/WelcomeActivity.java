/*
 * Shows a welcome screen with a title, message, background and a back button that closes the
 * activity. Before inflating anything, onCreate runs two time-cached integrity checks and aborts
 * on a mismatch, and attachBaseContext runs a third before the base context is attached. onCreate
 * then calls bindViews, adjustLayout, initHelpers, setupViews and setupListeners in that order,
 * and each later step relies on the view fields bindViews fills. Several view updates go through
 * static methods and fields of classes found via ClassResolver and invoked by reflection, and
 * exceptions leave through sneakyThrow.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class WelcomeActivity extends BaseStoreActivity implements View.OnClickListener {

    // UI Components
    private ImageView logoImage;
    private ImageView heroImage;
    private ImageView sideImage;
    private TextView titleText;
    private TextView messageText;
    private TextView notesText;
    private TextView backButton;
    private ImageView arrowImage;
    private RelativeLayout contentLayout;
    private View loadingView;
    private RelativeLayout backgroundView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // Cached integrity checks; a mismatch aborts creation
            long checkTime = IntegrityCheckCache.lastCheckTime;
            integrityCheck: {
                IntegrityResult result;
                // A lastCheckTime of -1 means no check has run yet; otherwise the cached result is
                // reused for 1971 ms. Checked at 10000 and now at 11500 gives 11971 >= 11500, so
                // the cache is used; at 12000 the check runs again.
                if (checkTime != -1L && checkTime + 1971L >= SystemClock.elapsedRealtime()) {
                    result = IntegrityCheckCache.cachedResult;
                } else {
                    Context baseContext = getBaseContext();
                    // With no base context yet, a class and a no-argument static method named by
                    // decode are looked up and invoked to obtain a Context; both names come from
                    // ENCODED_DATA with keys taken from its index 8.
                    if (baseContext == null) {
                        byte[] data = ENCODED_DATA;
                        byte key = data[8];
                        java.lang.Class<?> contextSource = java.lang.Class.forName(decode(key, (byte) (key - 1),
                                data[8]));
                        byte[] data1 = ENCODED_DATA;
                        byte methodKey = (byte) (data1[8] - 1);
                        byte lengthKey = data1[8];
                        baseContext = (Context) contextSource.getMethod(decode(methodKey, lengthKey, (byte) (lengthKey - 1)))
                                .invoke(null, (java.lang.Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    // With no context at all the check cannot run, so the labeled break skips to
                    // the next block instead of throwing.
                    if (baseContext == null) {
                        break integrityCheck;
                    }
                    // Result and time go back into the shared static cache, so later instances
                    // within the window reuse them.
                    result = IntegrityCheckCache.runCheck(baseContext, hashCode());
                    IntegrityCheckCache.cachedResult = result;
                    IntegrityCheckCache.lastCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = result.expectedValue();
                int actual = result.actualValue();
                // The throw happens before super.onCreate, so the activity never finishes
                // creation; the exception message is the actual value.
                if (actual != expected) {
                    new IntegrityReport(actual, expected, IntegrityCheckKind.CREATE);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            long detailedCheckTime = DetailedIntegrityCheck.lastCheckTime;
            detailedCheck: {
                DetailedIntegrityResult result;
                // Same caching scheme with a 2007 ms window and its own cache fields, so the two
                // checks expire independently.
                if (detailedCheckTime != -1L && detailedCheckTime + 2007L >= SystemClock.elapsedRealtime()) {
                    result = DetailedIntegrityCheck.cachedResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] data = ENCODED_DATA;
                        byte key = data[8];
                        java.lang.Class<?> contextSource = java.lang.Class.forName(decode(key, (byte) (key - 1),
                                data[8]));
                        byte[] data1 = ENCODED_DATA;
                        byte methodKey = (byte) (data1[8] - 1);
                        byte lengthKey = data1[8];
                        baseContext = (Context) contextSource.getMethod(decode(methodKey, lengthKey, (byte) (lengthKey - 1)))
                                .invoke(null, (java.lang.Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break detailedCheck;
                    }
                    result = DetailedIntegrityCheck.runCheck(baseContext, hashCode(), 4);
                    DetailedIntegrityCheck.cachedResult = result;
                    DetailedIntegrityCheck.lastCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = result.expectedValue();
                int actual = result.actualValue();
                // On this check's mismatch the report also carries the result's two detail
                // strings, in that order.
                if (actual != expected) {
                    List<String> details = new ArrayList<>();
                    details.add(result.detail());
                    details.add(result.extraDetail());
                    new IntegrityReport(actual, expected, IntegrityCheckKind.CREATE_DETAILED, details);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_welcome);

            // Order matters: adjustLayout, initHelpers and setupViews all dereference fields
            // assigned in bindViews.
            bindViews();
            adjustLayout();
            initHelpers();
            setupViews();
            setupListeners();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Assigns every view field from the inflated layout and hands the notes and back-button
     * strings to a reflectively invoked helper; the casts throw ClassCastException if the layout's
     * views have other types.
     */
    private void bindViews() {
        try {
            loadingView = findViewById(R.id.loading_view);
            loadingView.setVisibility(View.VISIBLE);

            contentLayout = (RelativeLayout) findViewById(R.id.content_layout);
            arrowImage = (ImageView) findViewById(R.id.arrow_image);
            titleText = (TextView) findViewById(R.id.title_text);
            logoImage = (ImageView) findViewById(R.id.logo_image);
            backButton = (TextView) findViewById(R.id.back_button);
            backgroundView = (RelativeLayout) findViewById(R.id.background_view);
            messageText = (TextView) findViewById(R.id.message_text);
            sideImage = (ImageView) findViewById(R.id.side_image);
            notesText = (TextView) findViewById(R.id.notes_text);
            heroImage = (ImageView) findViewById(R.id.hero_image);

            // Get back button label
            String backLabel = "";
            // The label is the "from" string extra when present and the empty string otherwise, so
            // the button text is at least the resource prefix.
            if (getIntent() != null && getIntent().getExtras() != null) {
                String from = getIntent().getStringExtra("from");
                if (from != null) {
                    backLabel = from;
                }
            }

            // Hand the notes string to a reflectively resolved helper
            String notes = getResources().getString(R.string.welcome_notes);
            try {
                // The array order must match the looked-up signature (View, String): view first,
                // text second.
                java.lang.Object[] args = new java.lang.Object[2];
                args[1] = notes;
                args[0] = notesText;
                // The resolved class must declare a public static method of this name taking
                // (View, String), since invoke is given a null receiver.
                int classKey = 52 - android.text.AndroidCharacter.getMirror('0');
                float minVolume = AudioTrack.getMinVolume();
                ((java.lang.Class) ClassResolver.resolve(classKey,
                        (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                        android.os.Process.getGidForName("") + 45))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps the helper's own exception in an InvocationTargetException,
                // so its cause is rethrown to surface the original; lookup failures with no cause
                // are rethrown as they are.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Hand the back button text to the same helper
            String backText = getResources().getString(R.string.back_label_prefix) + backLabel;
            // Same invocation as for the notes, with backButton as the view and the prefixed label
            // as the text.
            try {
                java.lang.Object[] args = new java.lang.Object[2];
                args[1] = backText;
                args[0] = backButton;
                ((java.lang.Class) ClassResolver.resolve((byte) KeyEvent.getModifierMetaStateMask()
                        + 5, (char) Color.green(0), TextUtils.getOffsetAfter("", 0) + 44))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                        .invoke(null, args);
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
     * Sizes views from the display's pixel dimensions; each view's layout params must be
     * RelativeLayout.LayoutParams or the casts fail.
     */
    private void adjustLayout() {
        // Get screen dimensions
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        int screenWidth = displayMetrics.widthPixels;
        int screenHeight = displayMetrics.heightPixels;

        // Calculate margins and paddings
        int outerMargin = (int) (screenWidth * 0.035);
        int innerMargin = (int) (screenWidth * 0.025);

        // Set hero image size
        RelativeLayout.LayoutParams heroParams = (RelativeLayout.LayoutParams) heroImage.getLayoutParams();
        // Both hero dimensions derive from screen height: at 1920 pixels the image is 672 high and
        // 960 wide.
        heroParams.height = (int) (screenHeight * 0.35);
        heroParams.width = (int) (screenHeight * 0.5);
        heroImage.setLayoutParams(heroParams);

        // Set message container layout
        RelativeLayout.LayoutParams messageParams = (RelativeLayout.LayoutParams) messageText.getLayoutParams();
        messageParams.setMargins(outerMargin, outerMargin, outerMargin, outerMargin);
        messageText.setLayoutParams(messageParams);
        // Bottom padding is doubled, 54 against 27 on the other sides for a 1080-pixel-wide
        // screen.
        messageText.setPadding(innerMargin, innerMargin, innerMargin, innerMargin * 2);

        // Set side image position
        RelativeLayout.LayoutParams arrowParams = (RelativeLayout.LayoutParams) sideImage.getLayoutParams();
        arrowParams.setMargins(0, 0, (int) (screenWidth * 0.04), 0);
        sideImage.setLayoutParams(arrowParams);
    }

    /**
     * Reads a static field from each of two resolved classes and passes it, with a context and an
     * array of views, to a static write(Context, String, View[]) method; the first call targets
     * the message and back button with the application context, the second the title with this
     * activity.
     */
    private void initHelpers() {
        try {
            // Read a value reflectively and pass it with the message and back button views
            Context applicationContext = getApplicationContext();
            int classKey = 3 - TextUtils.lastIndexOf("", '0', 0, 0);
            char classChar = (char) (6452 - KeyEvent.getDeadChar(0, 0));
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            // get(null) reads the field statically; invoke then passes this value as the String
            // parameter, so it must be a String or null or invoke throws IllegalArgumentException.
            java.lang.Object messageValue = ((java.lang.Class) ClassResolver.resolve(classKey, classChar,
                    (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 40)).getField("write")
                    .get(null);
            View[] messageViews = {messageText, backButton};
            try {
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = messageViews;
                args[1] = messageValue;
                args[0] = applicationContext;
                ((java.lang.Class) ClassResolver.resolve((ViewConfiguration.getTouchSlop() >> 8) + 4,
                        (char) (View.resolveSize(0, 0) + 6452), 39 - android.os.Process.getGidForName("")))
                        .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Same for the title view, with this activity as context
            float scrollFriction = ViewConfiguration.getScrollFriction();
            java.lang.Object titleValue = ((java.lang.Class) ClassResolver.resolve(5
                    - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                    (char) ((KeyEvent.getMaxKeyCode() >> 16) + 6452), Color.argb(0, 0, 0, 0) + 40))
                    .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            View[] titleViews = {titleText};
            try {
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = titleViews;
                args[1] = titleValue;
                args[0] = this;
                ((java.lang.Class) ClassResolver.resolve(52
                        - android.text.AndroidCharacter.getMirror('0'),
                        (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 6452),
                        android.os.Process.getGidForName("") + 41))
                        .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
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
     * Fills the title, background and message, hides the arrow, side and notes views, and shows
     * the back button; notesText is hidden here after bindViews handed it the notes string.
     */
    private void setupViews() {
        try {
            arrowImage.setVisibility(View.GONE);
            titleText.setText(getString(R.string.welcome_title));

            // Set background
            backgroundView.setBackground(getResources().getDrawable(R.drawable.welcome_background));

            sideImage.setVisibility(View.GONE);
            notesText.setVisibility(View.GONE);

            // Set message
            messageText.setText(getResources().getString(R.string.welcome_message));
            String message = getResources().getString(R.string.welcome_message);
            try {
                java.lang.Object[] args = new java.lang.Object[2];
                args[1] = message;
                args[0] = messageText;
                int classKey = 4 - View.MeasureSpec.makeMeasureSpec(0, 0);
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                ((java.lang.Class) ClassResolver.resolve(classKey,
                        (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1),
                        (byte) KeyEvent.getModifierMetaStateMask() + 45))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            backButton.setVisibility(View.VISIBLE);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Only the back button gets this listener, and onClick acts only on its id; clicks from any
     * other view do nothing there.
     */
    private void setupListeners() {
        backButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_button) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    public static final int SEED = 85;
    /**
     * Delta table read by decode, which walks it from a start index derived from its key; onCreate
     * takes decode's keys from index 8 of this same array.
     */
    public static final byte[] ENCODED_DATA = new byte[]{7, 89, 31, 126, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24, -4, 20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6};

    /**
     * Builds a string byte by byte: the first byte is 99 - 2 * valueKey, the length is 26 - 8 *
     * lengthKey and the table position starts at 28 - 25 * indexKey; each following byte adds the
     * next table entry minus 7 to the previous one. The length must be at least 1, since the first
     * byte is always written, and the walk must stay inside ENCODED_DATA.
     */
    private static String decode(short indexKey, byte lengthKey, byte valueKey) {
        int value = 99 - valueKey * 2;
        int resultLength = 26 - lengthKey * 8;
        byte[] encodedData = ENCODED_DATA;
        int keyIndex = 28 - indexKey * 25;

        byte[] resultBytes = new byte[resultLength];
        int resultIndex = resultLength - 1;
        int currentOffset;
        if (encodedData == null) {
            currentOffset = 0;
            value = value + keyIndex - 7;
        } else {
            currentOffset = 0;
        }

        // Each character is the previous one shifted by the next encoded delta
        while (true) {
            resultBytes[currentOffset] = (byte) value;
            if (currentOffset == resultIndex) {
                // The String(byte[], int hibyte) constructor with hibyte 0 makes each char the
                // unsigned value of its byte, 0 to 255.
                return new String(resultBytes, 0);
            }
            keyIndex++;
            byte delta = encodedData[keyIndex];
            currentOffset++;
            value = value + delta - 7;
        }
    }

    /**
     * Runs a third integrity check, cached for 1891 ms, before attaching the base context; without
     * an application context it attaches at once and skips the check.
     */
    @Override
    public void attachBaseContext(Context context) {
        long j = ContextIntegrityCheck.lastCheckTime;
        // With lastCheckTime -1 the result starts null, but the check below then always runs, so
        // result is set before it is read.
        ContextIntegrityResult result = j == -1 ? null : ContextIntegrityCheck.cachedResult;
        if (j == -1 || j + 1891 < SystemClock.elapsedRealtime()) {
            Context applicationContext = null;
            if (context != null) {
                applicationContext = context.getApplicationContext();
            }
            if (applicationContext == null) {
                super.attachBaseContext(context);
                return;
            }
            result = ContextIntegrityCheck.runCheck(applicationContext, hashCode(), 32, new CheckKey(1705828554));
            ContextIntegrityCheck.cachedResult = result;
            ContextIntegrityCheck.lastCheckTime = SystemClock.elapsedRealtime();
        }
        int expected = result.expectedValue();
        int actual = result.actualValue();
        if (actual != expected) {
            new IntegrityReport(actual, expected, IntegrityCheckKind.ATTACH);
            // Fails hard on a mismatch
            int[] values = new int[actual];
            // actual*last is a product of two consecutive ints and so always even, making the read
            // index -1, which throws ArrayIndexOutOfBoundsException before Toast runs; e.g. actual
            // 5 gives 20 % 2 - 1 = -1. For actual 0 the write to values[-1] throws first, and a
            // negative actual throws at the allocation.
            int last = actual - 1;
            values[last] = 1;
            Toast.makeText(null, values[actual * last % 2 - 1], 1).show();
        }
        super.attachBaseContext(context);
    }

    /**
     * These overrides only delegate to the superclass; onCreate calls getBaseContext and the view
     * setup calls getResources through them.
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
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged; the
        // RuntimeException return type lets callers write throw sneakyThrow(e) so the compiler
        // treats the path as ending.
        throw (T) thrown;
    }

}
