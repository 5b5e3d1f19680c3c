/*
 * Shows a Yes/No question screen and routes the user to the next screen after they submit an
 * answer. Before any view setup, onCreate runs two verification checks. Each result is cached in
 * static fields and reused for about two seconds, and a mismatch between the expected and actual
 * values builds a TamperReport and throws. Setup then runs in a fixed order: store and read back
 * the screen size, bind the views, size them in proportion to the screen, style them, and attach
 * the listeners. "Yes" opens the iFrame screen. Any other answer reads a stored flag and either
 * goes home or runs SubscriptionCheckTask, whose result feeds status, lastDate and
 * subscriptionData into routeByStatus. Every Throwable is passed to rethrow, so checked exceptions
 * from reflective calls propagate unwrapped.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import androidx.drawerlayout.widget.DrawerLayout;

/*
 * Asks the user a Yes/No question. "Yes" opens the iFrame screen; otherwise the
 * subscription status decides which screen comes next.
 */
public class RegistrationActivity extends BaseActivity implements View.OnClickListener {

    // Encoded table for class and method names resolved at runtime
    public static final byte[] ENCODED_BYTES = new byte[]{28, 77, -41, -96, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7,
            -59, 26, 41, 24, -4, 20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13,
            -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6};

    public static final int REQUEST_CODE = 74;

    /**
     * Starts out unusable until onClick enables it after a radio button is tapped. Its submit
     * listener is installed by setupSubmit.
     */
    private Button submitButton;
    private ImageView logoImage;
    private TextView titleText;
    private RadioButton yesButton;
    private RadioButton noButton;
    /**
     * Set on each submit from the group's checked id. Its label text, not its id, decides the Yes
     * branch.
     */
    private RadioButton selectedButton;
    /**
     * Holds the running SubscriptionCheckTask, started from the submit listener. onCancelled sets
     * it back to null.
     */
    private AsyncTask<?, ?, ?> pendingTask;
    /**
     * Both are filled from the task's SubscriptionList result. openSubscribe sends
     * subscriptionInfo, while openDrawer and the SUBSCRIBED branch send subscriptionData, and both
     * refer to the same list once onPostExecute has run.
     */
    private SubscriptionList subscriptionInfo, subscriptionData;
    /**
     * Both end up holding the fields of the last entry scanned in onPostExecute. routeByStatus
     * reads them, so it must only run after that scan.
     */
    private String status, lastDate;
    /**
     * Looked up in setupSubmit before the submit listener is attached, so the listener can read
     * the checked id.
     */
    private RadioGroup optionGroup;
    /**
     * Reused by each routing method: it is overwritten with a new Intent every time and then
     * started.
     */
    private Intent launchIntent;
    /**
     * The task shows and dismisses this dialog only when useCustomLoader and customLoaderReady are
     * both true. Otherwise it falls back to its own ProgressDialog.
     */
    Dialog customLoader;
    boolean useCustomLoader;
    boolean customLoaderReady;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The whole body is wrapped so that any Throwable, including checked exceptions from
        // reflection, leaves through rethrow unchanged.
        try {
            // A timestamp of -1 means the first check has never run in this process.
            long firstCheckTime = IntegrityCheck.firstCheckTime;
            firstCheck:
            {
                CheckResult result;
                // Reuses the cached result if it was computed no more than 1971 ms ago. For
                // example, if it was stored at 10000 ms of elapsedRealtime, a call at 11500 reuses
                // it (11971 >= 11500), while a call at 12000 recomputes it.
                if (firstCheckTime != -1L && firstCheckTime + 1971L >= android.os.SystemClock.elapsedRealtime()) {
                    result = IntegrityCheck.firstResult;
                } else {
                    // If the base context is not attached yet, a context is fetched by calling a
                    // static method on a class whose names are built by decodeString.
                    Context context = getBaseContext();
                    if (context == null) {
                        byte[] data = ENCODED_BYTES;
                        java.lang.Class<?> holder = java.lang.Class.forName(decodeString((byte) (data[8] - 1),
                                (byte) -data[8], (byte) data[8]));
                        byte[] data2 = ENCODED_BYTES;
                        context = (Context) holder.getMethod(decodeString((byte) data2[8], (byte) data2[17],
                                (byte) (data2[8] - 1))).invoke(null, (java.lang.Object[]) null);
                    }
                    if (context != null) {
                        // The application context is used so the check does not hold on to this
                        // activity.
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        // With no context at all, the labeled block is left and this check is
                        // skipped for this call.
                        break firstCheck;
                    }
                    // The check takes this activity's hash code as input. The result and its time
                    // are stored together so later calls within the window reuse them.
                    result = IntegrityCheck.runFirstCheck(context, hashCode());
                    IntegrityCheck.firstResult = result;
                    IntegrityCheck.firstCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = result.expectedValue();
                int actual = result.actualValue();
                // On a mismatch, a TamperReport is built and onCreate throws, with the actual
                // value as the message, before super.onCreate runs.
                if (actual != expected) {
                    new TamperReport(actual, expected, TamperReason.INTEGRITY);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            // The second check follows the same cache pattern with a 2029 ms window, its own
            // static fields and an extra argument of 4.
            long secondCheckTime = SecondaryCheck.lastCheckTime;
            secondCheck:
            {
                SecondaryCheckResult detailed;
                if (secondCheckTime != -1L && secondCheckTime + 2029L >= android.os.SystemClock.elapsedRealtime()) {
                    detailed = SecondaryCheck.lastResult;
                } else {
                    Context context = getBaseContext();
                    if (context == null) {
                        byte[] data = ENCODED_BYTES;
                        java.lang.Class<?> holder = java.lang.Class.forName(decodeString((byte) (data[8] - 1),
                                (byte) -data[8], (byte) data[8]));
                        byte[] data2 = ENCODED_BYTES;
                        context = (Context) holder.getMethod(decodeString((byte) data2[8], (byte) data2[17],
                                (byte) (data2[8] - 1))).invoke(null, (java.lang.Object[]) null);
                    }
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break secondCheck;
                    }
                    detailed = SecondaryCheck.runCheck(context, hashCode(), 4);
                    SecondaryCheck.lastResult = detailed;
                    SecondaryCheck.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = detailed.expectedValue();
                int actual = detailed.actualValue();
                if (actual != expected) {
                    // Unlike the first check, this report also carries the two detail strings from
                    // the result.
                    List<String> details = new ArrayList<>();
                    details.add(detailed.firstDetail());
                    details.add(detailed.secondDetail());
                    new TamperReport(actual, expected, TamperReason.SECONDARY, details);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            // The base onCreate runs only after both checks pass. The order after it matters:
            // readScreenSize fills screenWidth and screenHeight for layoutViews, and bindViews
            // assigns the widget fields that the later steps use.
            super.onCreate(savedInstanceState);
            readScreenSize();
            bindViews();
            layoutViews();
            applyStyles();
            setListeners();
            setupSubmit();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // -- Initialization --

    /* Stores the device screen dimensions through a class resolved at runtime
       and reads them back for the layout calculations. */
    private void readScreenSize() {
        try {
            // The Point comes from getScreenSize, which falls back to the older width and height
            // getters.
            Point size = getScreenSize(getWindowManager().getDefaultDisplay());
            int width = size.x;
            int height = size.y;
            try {
                // Stores the width under the key "ScreenWidth" through a static "read" method
                // taking (Context, String, int) on a class returned by ClassTable.lookup.
                java.lang.Object[] args = {this, "ScreenWidth", width};
                float scrollFriction = ViewConfiguration.getScrollFriction();
                long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                ((java.lang.Class<?>) ClassTable.lookup(5
                        - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                        (char) (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1),
                        android.os.Process.getGidForName("") + 45))
                        .getMethod("read", Context.class, String.class, int.class).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps exceptions thrown by the target in an exception whose cause
                // is the original. Throwing the cause surfaces the real failure, and the invoke
                // error itself is thrown when there is no cause.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                // Same store step for the height under "ScreenHeight", with the arguments in the
                // same order.
                java.lang.Object[] args = {this, "ScreenHeight", height};
                long cpuTime = android.os.Process.getElapsedCpuTime();
                ((java.lang.Class<?>) ClassTable.lookup(5
                        - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1),
                        (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 44))
                        .getMethod("read", Context.class, String.class, int.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The width is read back from storage, not taken from the Point directly. The
            // reflected getter returns an Integer, and unboxing a null would throw.
            int storedWidth;
            try {
                java.lang.Object[] args = {this, "ScreenWidth"};
                storedWidth = (Integer) ((java.lang.Class<?>) ClassTable.lookup(
                        android.text.AndroidCharacter.getMirror('0') - 44,
                        (char) (-16777216 - Color.rgb(0, 0, 0)),
                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 44))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // layoutViews derives every width-based size from this value.
            screenWidth = storedWidth;
            int storedHeight;
            try {
                java.lang.Object[] args = {this, "ScreenHeight"};
                int first = TextUtils.getOffsetAfter("", 0) + 4;
                long uptime = android.os.SystemClock.uptimeMillis();
                storedHeight = (Integer) ((java.lang.Class<?>) ClassTable.lookup(first,
                        (char) ((uptime < 0L ? -1 : uptime == 0L ? 0 : 1) - 1), Color.green(0) + 44))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // layoutViews derives every height-based size from this value.
            screenHeight = storedHeight;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /* Configures the top bar (visible title, hidden logo) and
       assigns widget references from the layout. */
    private void bindViews() {
        // Locks the drawer closed, so it cannot be swiped open on this screen.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent and inserted at index 0, so the custom title bar sits before
        // any existing children of headerContainer.
        View barView = inflater.inflate(R.layout.action_bar_title, null, false);
        headerContainer.addView(barView, 0);
        // getActionBar can return null, for example under a theme without an action bar, so the
        // background is set only when one exists.
        if (getActionBar() != null) {
            getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.action_bar_background)));
        }
        logoView.setVisibility(View.GONE);
        titleView.setTextColor(getResources().getColor(R.color.action_bar_title));
        titleView.setText(getString(R.string.screen_title));
        // Title is limited to 24 characters
        titleView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(24)});

        // These ids must exist in the layout set as the content view. A missing id yields null and
        // fails later in layoutViews.
        logoImage = findViewById(R.id.logo_image);
        titleText = findViewById(R.id.question_text);
        yesButton = findViewById(R.id.radio_yes);
        noButton = findViewById(R.id.radio_no);
        submitButton = findViewById(R.id.submit_button);
    }

    /* Calculates proportional margins, padding, and dimensions
       based on screen size and applies them to each widget. */
    private void layoutViews() {
        // Every size is a fraction of the stored screen size, truncated by the int cast. For
        // 1080x1920: topMargin 49, logoWidth 399, logoHeight 214, sideMargin 53, bottomMargin 57,
        // lastMargin 16 and hPadding 34.
        int topMargin = (int) (screenHeight * 0.0259);
        int logoWidth = (int) (screenWidth * 0.3703);
        int logoHeight = (int) (screenHeight * 0.1119);
        int sideMargin = (int) (screenWidth * 0.0494);
        int bottomMargin = (int) (screenHeight * 0.0299);
        int lastMargin = (int) (screenWidth * 0.0153);
        int hPadding = (int) (screenWidth * 0.032);

        // The cast assumes the logo's parent is a LinearLayout. A different parent type throws
        // ClassCastException.
        LinearLayout.LayoutParams logoParams = (LinearLayout.LayoutParams) logoImage.getLayoutParams();
        // The top margin is doubled, so the logo sits about 98 px down on a 1920 px tall screen.
        logoParams.setMargins(0, topMargin * 2, 0, topMargin);
        logoParams.width = logoWidth;
        logoParams.height = logoHeight;
        logoImage.setLayoutParams(logoParams);

        LinearLayout.LayoutParams titleParams = (LinearLayout.LayoutParams) titleText.getLayoutParams();
        titleParams.setMargins(sideMargin * 2, bottomMargin * 2, sideMargin * 2, bottomMargin);
        titleText.setLayoutParams(titleParams);

        LinearLayout.LayoutParams yesParams = (LinearLayout.LayoutParams) yesButton.getLayoutParams();
        yesParams.setMargins(sideMargin, 0, sideMargin, 0);
        yesButton.setPadding(sideMargin, 0, 0, 0);
        // Both radio rows are four times hPadding tall, which is 136 px on a 1080 px wide screen.
        yesParams.height = hPadding * 4;
        yesButton.setLayoutParams(yesParams);

        LinearLayout.LayoutParams noParams = (LinearLayout.LayoutParams) noButton.getLayoutParams();
        // Only the No button gets the small bottom margin, which separates the pair from the
        // content below.
        noParams.setMargins(sideMargin, 0, sideMargin, lastMargin);
        noButton.setPadding(sideMargin, 0, 0, 0);
        noParams.height = hPadding * 4;
        noButton.setLayoutParams(noParams);

        // Unlike the other widgets, the submit button's parent is expected to be a RelativeLayout,
        // so its params are cast to that type.
        RelativeLayout.LayoutParams submitParams = (RelativeLayout.LayoutParams) submitButton.getLayoutParams();
        submitParams.setMargins(sideMargin, bottomMargin, sideMargin, bottomMargin * 2);
        submitButton.setLayoutParams(submitParams);
        // The vertical padding is half of hPadding, so 17 px on a 1080 px wide screen, using
        // integer division.
        submitButton.setPadding(0, hPadding / 2, 0, hPadding / 2);
    }

    /* Applies two text styles, resolved at runtime, to the text widgets. */
    private void applyStyles() {
        try {
            // The header style is the value of a static field read reflectively from a looked-up
            // class. get(null) works only for a static field.
            java.lang.Object headerStyle = ((java.lang.Class<?>) ClassTable.lookup(4
                    - KeyEvent.normalizeMetaState(0), (char) (android.os.Process.myPid() >> 22),
                    TextUtils.getCapsMode("", 0, 0) + 44)).getField("MediaBrowserCompat$ItemReceiver").get(null);
            // The title bar text and the submit button share the header style.
            View[] headerViews = {titleView, submitButton};
            try {
                // The target method is declared with a String parameter, so the field value must
                // be a String at runtime or invoke throws IllegalArgumentException.
                java.lang.Object[] args = {this, headerStyle, headerViews};
                ((java.lang.Class<?>) ClassTable.lookup(View.resolveSize(0, 0) + 4,
                        (char) View.combineMeasuredStates(0, 0),
                        44 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Same pattern for the body style, which is read from a second static field.
            java.lang.Object bodyStyle = ((java.lang.Class<?>) ClassTable.lookup(4
                    - (ViewConfiguration.getPressedStateDuration() >> 16),
                    (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                    44 - (ViewConfiguration.getKeyRepeatTimeout() >> 16))).getField("MediaBrowserCompat$MediaItem")
                    .get(null);
            // The question text and both radio buttons get the body style.
            View[] bodyViews = {titleText, yesButton, noButton};
            try {
                java.lang.Object[] args = {this, bodyStyle, bodyViews};
                ((java.lang.Class<?>) ClassTable.lookup(4 - TextUtils.indexOf("", ""),
                        (char) View.resolveSize(0, 0), 44 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, View[].class).invoke(null, args);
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

    // -- Listeners --

    /* Wires both radio buttons to this activity's click handler.
       Selecting either one enables the submit button. */
    private void setListeners() {
        // Both buttons share this activity's onClick rather than separate listeners.
        yesButton.setOnClickListener(this);
        noButton.setOnClickListener(this);
    }

    // -- Submit --

    /* Reads the selected radio button on submit.
       If its text is "Yes": opens ZiplineiFrameActivity with the "fromRewards" extra.
       Otherwise, when the stored "isFromSubscriptionRegistration" flag is set, the
       subscription is checked; else HomeActivity is opened. */
    public void setupSubmit() {
        // The group must be looked up before the listener runs, because the listener reads the
        // checked id from it.
        optionGroup = findViewById(R.id.option_group);
        submitButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {
                    // getCheckedRadioButtonId returns -1 when nothing is checked, and in that case
                    // the click does nothing.
                    int selectedId = optionGroup.getCheckedRadioButtonId();
                    if (selectedId != -1) {
                        selectedButton = findViewById(selectedId);
                        // The match is on the displayed label, ignoring case, so a label with
                        // different wording takes the No path.
                        if ("Yes".equalsIgnoreCase(selectedButton.getText().toString())) {
                            // The Intent is an implicit action string made from the package name,
                            // so it needs an activity with a matching intent filter, or
                            // startActivity throws ActivityNotFoundException.
                            Intent iFrameIntent = new Intent(getPackageName() + ".ZiplineiFrameActivity");
                            iFrameIntent.putExtra("iFrame", "fromRewards");
                            startActivity(iFrameIntent);
                            // finish removes this screen, so going back from the iFrame screen
                            // does not return here.
                            finish();
                        } else {
                            boolean fromSubscription;
                            try {
                                // The flag is read through a static method taking (Context,
                                // String) that returns a Boolean. A null return would fail when
                                // unboxed.
                                java.lang.Object[] args = {RegistrationActivity.this, "isFromSubscriptionRegistration"};
                                fromSubscription = (Boolean) ((java.lang.Class<?>) ClassTable.lookup(
                                        TextUtils.getOffsetAfter("", 0) + 4,
                                        (char) (ImageFormat.getBitsPerPixel(0) + 1),
                                        43 - TextUtils.indexOf("", '0', 0, 0)))
                                        .getMethod("IconCompatParcelizer", Context.class, String.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            if (fromSubscription) {
                                // The task runs asynchronously, and routing happens later in its
                                // onPostExecute.
                                pendingTask = new SubscriptionCheckTask().execute();
                            } else {
                                Intent homeIntent = new Intent(getPackageName() + ".HomeActivity");
                                // Both extras are set to true for the home screen, and only this
                                // path adds them.
                                homeIntent.putExtra("IsNeedToClearAdapterObject", true);
                                homeIntent.putExtra("clearStoreInfoCountDown", true);
                                startActivity(homeIntent);
                                finish();
                            }
                        }
                    }
                } catch (Throwable throwable) {
                    throw rethrow(throwable);
                }
            }
        });
    }

    /* Gets the screen dimensions as a Point, using getSize and
       falling back to the deprecated getWidth/getHeight. */
    private Point getScreenSize(Display display) {
        Point size = new Point();
        try {
            // Display.getSize is missing on very old platform levels, where the call raises
            // NoSuchMethodError and the deprecated getters are used instead.
            display.getSize(size);
        } catch (NoSuchMethodError e) {
            size.x = display.getWidth();
            size.y = display.getHeight();
        }
        return size;
    }

    // -- Click Handler --

    /* Handles clicks on the two radio buttons. Either one changes the
       submit button background and enables the button. */
    @Override
    public void onClick(View v) {
        // Both branches do the same thing, so which answer is chosen is decided only on submit.
        // Clicks from any other view id are ignored.
        if (v.getId() == R.id.radio_yes) {
            // Setting a new background, clickable and enabled together switches the button from
            // its idle look to an active one.
            submitButton.setBackground(getDrawable(R.drawable.button_enabled));
            submitButton.setClickable(true);
            submitButton.setEnabled(true);
        } else if (v.getId() == R.id.radio_no) {
            submitButton.setBackground(getDrawable(R.drawable.button_enabled));
            submitButton.setClickable(true);
            submitButton.setEnabled(true);
        }
    }

    // -- Routing Logic --

    /* Decides the next screen from the subscription status and lastDate,
       compared against today's date (see compareDates):
         UNSUBSCRIBED, no lastDate    -> openDrawer()
         UNSUBSCRIBED, result 1 or 3  -> openSubscribe()
         UNSUBSCRIBED, result 2       -> openDrawer()
         SUBSCRIBED                   -> subscription screen with the loaded data */
    public void routeByStatus() {
        // Today's date is formatted as yyyy-MM-dd so it can be compared as a string with lastDate.
        Date currentDate = Calendar.getInstance().getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String todayDate = sdf.format(currentDate);
        // compareDates gets today first and lastDate second. If lastDate is later than today the
        // result is 1, which goes to openSubscribe. If lastDate is earlier the result is 2, which
        // goes to openDrawer.
        int dayDiff = compareDates(todayDate, lastDate);

        // The empty-lastDate case is tested first. If the status is neither known value, or the
        // comparison returned 0, no branch matches and the screen stays open.
        if (!TextUtils.isEmpty(status) && status.equalsIgnoreCase("UNSUBSCRIBED")
                && lastDate.equalsIgnoreCase("")) {
            openDrawer();
        } else if (!TextUtils.isEmpty(status) && status.equalsIgnoreCase("UNSUBSCRIBED")
                && !lastDate.equalsIgnoreCase("") && dayDiff == 1) {
            openSubscribe();
        } else if (!TextUtils.isEmpty(status) && status.equalsIgnoreCase("UNSUBSCRIBED")
                && !lastDate.equalsIgnoreCase("") && dayDiff == 2) {
            openDrawer();
        } else if (!TextUtils.isEmpty(status) && status.equalsIgnoreCase("UNSUBSCRIBED")
                && !lastDate.equalsIgnoreCase("") && dayDiff == 3) {
            openSubscribe();
        } else if (!TextUtils.isEmpty(status) && status.equalsIgnoreCase("SUBSCRIBED")) {
            launchIntent = new Intent(this, SubscriptionStatusActivity.class);
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            launchIntent.putExtra(SubscriptionPlansActivity.EXTRA_SUBSCRIPTION, subscriptionData);
            // The shared selectedPosition is reset to -1 before each route out of this screen.
            BaseActivity.selectedPosition = -1;
            startActivity(launchIntent);
            finish();
        }
    }

    /* Opens the plans screen, marked as coming from the drawer. */
    private void openDrawer() {
        // CLEAR_TOP brings an existing plans screen to the front and clears the activities above
        // it, rather than stacking a new copy.
        launchIntent = new Intent(this, SubscriptionPlansActivity.class);
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The "from" extra with the value "drawer" marks how the plans screen was reached.
        launchIntent.putExtra("from", "drawer");
        launchIntent.putExtra(SubscriptionPlansActivity.EXTRA_SUBSCRIPTION, subscriptionData);
        BaseActivity.selectedPosition = -1;
        startActivity(launchIntent);
        finish();
    }

    /* Opens the subscription screen with the renewal flag set. */
    private void openSubscribe() {
        launchIntent = new Intent(this, SubscriptionStatusActivity.class);
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // This route sends subscriptionInfo, plus the renewal flag set to true.
        launchIntent.putExtra(SubscriptionPlansActivity.EXTRA_SUBSCRIPTION, subscriptionInfo);
        launchIntent.putExtra(SubscriptionStatusActivity.EXTRA_RENEWAL, true);
        BaseActivity.selectedPosition = -1;
        startActivity(launchIntent);
        finish();
    }

    /* Compares two date strings (yyyy-MM-dd) and returns:
       1 if the first date is before the second
       3 if both are equal
       2 if the first date is after the second
       0 if parsing fails */
    public int compareDates(String currentDate, String startDate) {
        // Both strings must be in yyyy-MM-dd form. The parser uses Locale.ENGLISH regardless of
        // the device locale.
        SimpleDateFormat parser = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

        try {
            Date start = parser.parse(currentDate);
            Date end = parser.parse(startDate);
            // Only -1, 0 and 1 are mapped. Any other value falls through the switch to the final
            // return 0.
            int result = start.compareTo(end);

            switch (result) {
                case -1:
                    return 1;
                case 0:
                    return 3;
                case 1:
                    return 2;
            }
        } catch (ParseException e) {
            // An unparseable string in either argument also gives 0, so routeByStatus then matches
            // no UNSUBSCRIBED date branch.
            return 0;
        }

        return 0;
    }

    /* Decodes a class or method name from ENCODED_BYTES. */
    private static String decodeString(int lengthKey, int offset, byte seed) {
        byte[] data = ENCODED_BYTES;
        // The output length comes from lengthKey: 1 gives 18 bytes and 2 gives 10 bytes.
        int length = 26 - lengthKey * 8;
        // The first byte is 99 minus twice the seed. Each later byte adds the next table entry and
        // subtracts 7.
        int value = 99 - seed * 2;
        int index = offset + 4;
        byte[] out = new byte[length];
        int last = length - 1;
        int pos = 0;
        if (data == null) {
            value = last + index - 7;
        }
        while (true) {
            // The first byte is written before any table entry is read, so the entry at offset+5
            // produces the second byte.
            out[pos] = (byte) value;
            index++;
            if (pos == last) {
                // The String(byte[], int) constructor uses 0 as the high byte, so each byte
                // becomes one char.
                return new String(out, 0);
            }
            pos++;
            value = value + data[index] - 7;
        }
    }

    // -- Subscription Check Task --

    /*  1. Shows a loading dialog and cancels when the precondition check fails
     *  2. Loads the subscription in the background
     *  3. On a result with entries, takes status and lastDate and calls routeByStatus()
     *  4. On a result without entries, opens HomeActivity
     *  5. On a null or failed result, resets the "isFromSubscriptionRegistration" flag
     */
    public class SubscriptionCheckTask extends AsyncTask<Void, Void, java.lang.Object> {

        // Encoded table for class and method names resolved at runtime
        public static final byte[] ENCODED_TASK = new byte[]{118, 115, 90, 27, -20, 3, -21, -4, -1, -2, 47, -58,
                -22, -7, 59, -26, -41, -24, 4, -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6,
                -16, -13, 44, -54, -7, -3, -4, -1, -5, -26, 4, -13, -6};

        public static final int TASK_CODE = 101;

        /**
         * Created lazily on the first run, then dismissed and set back to null, so a later run
         * builds a new one.
         */
        private ProgressDialog progressDialog;

        @Override
        protected void onPreExecute() {
            // Runs on the UI thread before the background work, so dialogs can be shown here.
            try {
                super.onPreExecute();
                if (useCustomLoader && customLoaderReady) {
                    customLoader.show();
                } else if (progressDialog == null) {
                    ProgressDialog dialog;
                    try {
                        // The dialog comes from a static factory method given the activity, two
                        // string resource ids and this task.
                        java.lang.Object[] args = {RegistrationActivity.this, R.string.progress_message,
                                R.string.progress_message, this};
                        dialog = (ProgressDialog) ((java.lang.Class<?>) ClassTable.lookup(
                                TextUtils.getOffsetBefore("", 0) + 4, (char) TextUtils.getOffsetBefore("", 0),
                                44 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                                .getMethod("write", Context.class, int.class, int.class, AsyncTask.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    progressDialog = dialog;
                    // The dialog cannot be dismissed by touching outside it or by pressing back
                    // while loading.
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                }
                boolean canProceed;
                try {
                    java.lang.Object[] args = {RegistrationActivity.this};
                    // A precondition is checked with the activity as the argument, and a false
                    // result stops the task before any loading.
                    canProceed = (Boolean) ((java.lang.Class<?>) ClassTable.lookup(4
                            - ExpandableListView.getPackedPositionType(0L),
                            (char) (TextUtils.indexOf("", '0', 0, 0) + 1), 43 - TextUtils.indexOf("", '0')))
                            .getMethod("MediaSessionCompat$QueueItem", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (!canProceed) {
                    String errorMsg = getResources().getString(R.string.error_message);
                    try {
                        // The error message is passed with the flag set to true to a static method
                        // taking (Activity, String, boolean).
                        java.lang.Object[] args = {RegistrationActivity.this, errorMsg, true};
                        long threadTime = android.os.SystemClock.currentThreadTimeMillis();
                        ((java.lang.Class<?>) ClassTable.lookup(5
                                - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                                (char) Gravity.getAbsoluteGravity(0, 0), 43 - android.os.Process.getGidForName("")))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // After cancel, AsyncTask calls onCancelled instead of onPostExecute, and
                    // loadSubscription also returns null once isCancelled is true.
                    cancel(true);
                }
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        @Override
        protected java.lang.Object doInBackground(Void... params) {
            try {
                // A third check runs on the worker thread with a 2045 ms cache window and its own
                // static fields.
                long checkTime = IntegrityCheck.secondCheckTime;
                CheckResult result;
                if (checkTime != -1L && checkTime + 2045L >= android.os.SystemClock.elapsedRealtime()) {
                    result = IntegrityCheck.secondResult;
                } else {
                    byte[] data = ENCODED_TASK;
                    byte first = (byte) (data[8] + 1);
                    byte second = (byte) data[8];
                    // Here the context comes only from a static method on a class named by
                    // decodeTaskString. No getBaseContext attempt is made.
                    java.lang.Class<?> holder = java.lang.Class.forName(decodeTaskString(first, second,
                            (byte) (second + 1)));
                    byte[] data2 = ENCODED_TASK;
                    Context context = (Context) holder.getMethod(decodeTaskString((byte) -data2[8],
                            (byte) -data2[17], (byte) -data2[8])).invoke(null, (java.lang.Object[]) null);
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        // Without a context, the check is skipped and loading goes ahead.
                        return loadSubscription(params);
                    }
                    result = IntegrityCheck.runSecondCheck(context, hashCode());
                    IntegrityCheck.secondResult = result;
                    IntegrityCheck.secondCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = result.expectedValue();
                int actual = result.actualValue();
                if (actual != expected) {
                    new TamperReport(actual, expected, TamperReason.INTEGRITY_TASK);
                    // These lines always throw. For example, actual 5 gives last 4, and 20 % 2 - 1
                    // = -1, so the array read fails before the Toast call. A negative actual fails
                    // at the allocation instead.
                    int[] values = new int[actual];
                    int last = actual - 1;
                    values[last] = 1;
                    Toast.makeText(null, values[actual * last % 2 - 1], 1).show();
                }
                return loadSubscription(params);
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        @Override
        protected void onCancelled() {
            // Dismisses whichever loader onPreExecute showed and clears pendingTask, so the
            // activity no longer refers to this task.
            super.onCancelled();
            if (useCustomLoader && customLoaderReady) {
                customLoader.dismiss();
            } else if (progressDialog != null) {
                progressDialog.dismiss();
                progressDialog = null;
            }
            pendingTask = null;
        }

        protected java.lang.Object loadSubscription(Void... voids) throws IllegalAccessException, NoSuchFieldException {
            java.lang.Object response = null;
            try {
                if (!isCancelled()) {
                    float complexValue = TypedValue.complexToFloat(0);
                    float maxVolume = AudioTrack.getMaxVolume();
                    // The session object is a static field value read reflectively. get(null)
                    // requires the field to be static, and getSubscription runs with the activity
                    // as its context.
                    SubscriptionList userSub = ((MemberSession) ((java.lang.Class<?>) ClassTable.lookup(
                            (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 4,
                            (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                            (android.os.Process.getThreadPriority(0) + 20 >> 6) + 44)).getField("setMenuPrepared")
                            .get(null)).getSubscription(RegistrationActivity.this);
                    response = userSub;
                }
            } catch (NumberFormatException e) {
                response = e;
            } catch (ServiceException e) {
                response = e;
            } catch (ResponseFormatException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return response;
        }

        @Override
        protected void onPostExecute(java.lang.Object response) {
            try {
                super.onPostExecute(response);
                // The loader is dismissed before any routing, so it does not outlive a finished
                // activity.
                if (useCustomLoader && customLoaderReady) {
                    customLoader.dismiss();
                } else if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }

                // Only a SubscriptionList result is cast; any other result takes the else branch.
                if (response instanceof SubscriptionList) {
                    subscriptionData = (SubscriptionList) response;

                    if (subscriptionData != null
                            && subscriptionData.getSubscriptions().size() > 0) {
                        // The inner loop overwrites status and lastDate on each entry, so they end
                        // with the last entry's values. With three entries, index 2 wins.
                        for (int i = 0; i < subscriptionData.getSubscriptions().size(); i++) {
                            List<SubscriptionInfo> details = subscriptionData.getSubscriptions();
                            for (int j = 0; j < details.size(); j++) {
                                status = details.get(j).getSubscriptionStatus();
                                lastDate = details.get(j).getExpirationDate();
                                subscriptionInfo = subscriptionData;
                            }
                        }
                        routeByStatus();
                    } else {
                        // An empty subscription list goes home with CLEAR_TOP, and the extras set
                        // on the submit path are not added.
                        Intent homeIntent = new Intent(getPackageName() + ".HomeActivity");
                        homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(homeIntent);
                        finish();
                    }
                } else {
                    // On a null or failed result the flag is stored as false and this screen stays
                    // open; the next "No" submit then goes straight to HomeActivity.
                    Context appContext = getApplicationContext();
                    // The value is boxed, matching the Boolean.class parameter of the looked-up
                    // store method.
                    Boolean fromSub = false;
                    try {
                        java.lang.Object[] args = {appContext, "isFromSubscriptionRegistration", fromSub};
                        ((java.lang.Class<?>) ClassTable.lookup(4 - Color.argb(0, 0, 0, 0),
                                (char) TextUtils.indexOf("", "", 0),
                                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 44))
                                .getMethod("read", Context.class, String.class, Boolean.class).invoke(null, args);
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

        /* Decodes a class or method name from ENCODED_TASK. */
        private static String decodeTaskString(int seed, int offset, int lengthKey) {
            // The first byte is 97 plus twice the seed. Each later byte subtracts the next table
            // entry and then 7, and the length rule is the same as in decodeString.
            int value = seed * 2 + 97;
            int length = 26 - lengthKey * 8;
            int index = offset + 4;
            byte[] data = ENCODED_TASK;
            byte[] out = new byte[length];
            int last = length - 1;
            int pos = 0;
            if (data == null) {
                value = value + -last - 7;
            }
            while (true) {
                // The index advances before each write, so the entry at offset+5 produces the
                // second byte.
                index++;
                out[pos] = (byte) value;
                if (pos == last) {
                    return new String(out, 0);
                }
                pos++;
                value = value + -data[index] - 7;
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    // -- Lifecycle & Context Overrides --

    // Rethrows any throwable without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The cast to T is erased, so the original throwable is thrown as is, even a checked one.
        // The RuntimeException return type lets callers write throw rethrow(...) so the compiler
        // sees the path end.
        throw (T) throwable;
    }

    @Override
    public void attachBaseContext(Context newContext) {
        // A fourth check runs before the base context is attached, using a 2039 ms cache window.
        long t1 = AppState.lastCheckTime;
        AppStateResult appState;
        if (t1 == -1L || t1 + 2039L < android.os.SystemClock.elapsedRealtime()) {
            Context ctx;
            if (newContext != null) {
                ctx = newContext.getApplicationContext();
            } else {
                // With a null argument, ctx stays null and the next branch attaches without
                // checking.
                ctx = newContext;
            }
            if (ctx != null) {
                // Takes the hash code, the value 32 and a CheckSeed built from a fixed number. The
                // result and its time are cached together.
                appState = AppState.check(ctx, this.hashCode(), 32,
                        new CheckSeed(-1551529094));
                AppState.lastResult = appState;
                AppState.lastCheckTime = android.os.SystemClock.elapsedRealtime();
            } else {
                super.attachBaseContext(newContext);
                return;
            }
        } else {
            appState = AppState.lastResult;
        }
        int written = appState.expectedValue();
        int total = appState.actualValue();
        // A mismatch reports with APP_STATE and then throws through the same array indexing used
        // in doInBackground, so super.attachBaseContext is not reached.
        if (total != written) {
            new TamperReport(total, written, TamperReason.APP_STATE);
            int[] values = new int[total];
            int last = total - 1;
            values[last] = 1;
            Toast.makeText(null, values[total * last % 2 - 1], 1).show();
        }
        // Attaching happens only after the check passes or its cached result matches.
        super.attachBaseContext(newContext);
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

    /**
     * The empty body swallows back presses, so the back key does not close this screen.
     */
    @Override
    public void onBackPressed() {
    }
}
