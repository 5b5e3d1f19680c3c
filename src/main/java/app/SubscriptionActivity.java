/*
 * Shows one subscription plan: its name, an Active or Inactive status worked out from its start
 * date, and that start date as month/day/year, plus a button that opens ItemsActivity.
 * attachBaseContext and onCreate each run an integrity check first, reuse its result for about two
 * seconds, and throw when the actual and expected values differ. onCreate gets the screen size,
 * binds views with margins scaled to the width, and applies fonts. Each onResume then rereads the
 * launch intent, fills the views, and hands view descriptions to the read method of classes found
 * through ClassResolver. Every reflective call passes the target's own exception up through
 * rethrow.
 */
package app;

import o.AlertDialogFragment;
import o.BasketHelper;
import o.BaseActivity;
import o.DialogCallback;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.InputStream;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import androidx.drawerlayout.widget.DrawerLayout;

public class SubscriptionActivity extends BaseActivity {

public static final int codeLimit = 245;
/**
 * Source bytes for decodeString, which starts reading at an index derived from its seeds; onCreate
 * derives those seeds from element 8.
 */
public static final byte[] encodedBytes = {12, -83, 93, 19, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26, -41, -24, 4, -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4, -1, -5, -26, 4, -13, -6};

/**
 * Set by loadTypefaces from the secondary font path and applied to the six detail labels; it stays
 * null when the path is empty or opening the asset throws.
 */
private Typeface secondaryTypeface;

/**
 * Opened only so a missing asset throws before a typeface is built, then closed at once; the
 * typeface is created separately from the same path.
 */
private InputStream primaryFontStream;

private InputStream secondaryFontStream;

private Typeface primaryTypeface;

/**
 * Taken from singleOrder in the enroll branch of populateSubscriptions; a null value skips all
 * view updates in that branch.
 */
private ScheduleDetail scheduleDetail;

/**
 * readIntent fills singleOrder when fromEnroll is true and orderResponse otherwise; the action
 * button forwards whichever matches that flag to ItemsActivity.
 */
private OrderResponse orderResponse;
private ScheduledItem singleOrder;

private String titleFontPath;

private String subtitleFontPath;

/**
 * Holds the start date string last passed to compareDates; the locals of the same name in
 * populateSubscriptions hide it and hold only the day part.
 */
private String subscriptionDate;

/**
 * Intent extra key read by readIntent, defaulting to false; when true, populateSubscriptions hides
 * the action button.
 */
public static String enrollButtonHideKey = "enrollbuttonhide";

BasketHelper backPressedHelper;

CustomTextView titleView;

CustomTextView subtitleView;

CustomTextView headerView;

CustomTextView statusView;

CustomTextView dateView;

CustomTextView prefixView;

ImageView imageView;

ImageView imageTwo;

ImageView imageOne;

Button actionButton;

boolean hideEnrollButton;

boolean fromEnroll;

boolean fromRegistration;

/**
 * Starts true, so the enroll branch shows the confirmation dialog on each resume until its done
 * button clears this.
 */
boolean showConfirmDialog = true;

/**
 * Set from orderResponse only when fromEnroll is false; populateSubscriptions loops over it in
 * that case.
 */
List<OrderStatus> subscriptions;

LinearLayout headerLayout;

LinearLayout labelLayout;

LinearLayout contentLayout;

LinearLayout topLayout;

/**
 * Both checks must pass before super.onCreate runs, and the setup calls after it depend on order:
 * setupDimensions before bindViews, and bindViews before loadTypefaces.
 */
@Override
public void onCreate(Bundle savedInstanceState) {
  try {
    // Integrity checks; each result is cached for a short time.
    long lastCheckTime = IntegrityCheck.lastCheckTime;
    basicCheck:
    {
      IntegrityResult result;
      // A stored time of -1 means no check has run yet; otherwise the cached result is reused
      // while elapsed realtime is at most 2014 ms past the stored time, e.g. stored at 10000 it is
      // reused through 12014.
      if (lastCheckTime != -1L && lastCheckTime + 2014L >= android.os.SystemClock.elapsedRealtime()) {
        result = IntegrityCheck.cachedResult;
      } else {
        Context baseContext = getBaseContext();
        // With no base context, a context comes from invoking a static no-argument method on a
        // class, both looked up by names that decodeString builds from seeds taken from
        // encodedBytes.
        if (baseContext == null) {
          byte[] data = SubscriptionActivity.encodedBytes;
          byte lengthSeed = (byte) (data[8] + 1);
          byte offsetSeed = (byte) -data[8];
          java.lang.Class<?> holderClass = java.lang.Class.forName(decodeString(lengthSeed,
              offsetSeed, (byte) (offsetSeed - 1)));
          byte[] methodData = SubscriptionActivity.encodedBytes;
          byte methodLengthSeed = (byte) -methodData[8];
          baseContext = (Context) holderClass.getMethod(decodeString(methodLengthSeed,
              (byte) (methodLengthSeed - 1), (byte) -methodData[8])).invoke(null, (java.lang.Object[]) null);
        }
        if (baseContext != null) {
          baseContext = baseContext.getApplicationContext();
        }
        if (baseContext == null) {
          // With no context at all, the labelled break skips the rest of this check and creation
          // goes on to the detailed check.
          break basicCheck;
        }
        // The fresh result and its time are stored in static fields, so other instances within the
        // window reuse it.
        result = IntegrityCheck.runCheck(baseContext, hashCode());
        IntegrityCheck.cachedResult = result;
        IntegrityCheck.lastCheckTime = android.os.SystemClock.elapsedRealtime();
      }
      int expectedValue = result.getExpectedValue();
      int actualValue = result.getActualValue();
      // On a mismatch a report object is built and a RuntimeException carrying the actual value
      // ends onCreate before any layout is set.
      if (actualValue != expectedValue) {
        new IntegrityReport(actualValue, expectedValue, IntegrityCheckType.BASIC);
        throw new RuntimeException(String.valueOf(actualValue));
      }
    }
    long detailedCheckTime = DetailedIntegrityCheck.lastCheckTime;
    detailedCheck:
    {
      DetailedIntegrityResult result;
      // Same caching scheme as the basic check, but with a 1966 ms window; the mismatch report
      // also carries the result's two detail strings.
      if (detailedCheckTime != -1L && detailedCheckTime + 1966L >= android.os.SystemClock.elapsedRealtime()) {
        result = DetailedIntegrityCheck.cachedResult;
      } else {
        Context baseContext = getBaseContext();
        if (baseContext == null) {
          byte[] data = SubscriptionActivity.encodedBytes;
          byte lengthSeed = (byte) (data[8] + 1);
          byte offsetSeed = (byte) -data[8];
          java.lang.Class<?> holderClass = java.lang.Class.forName(decodeString(lengthSeed,
              offsetSeed, (byte) (offsetSeed - 1)));
          byte[] methodData = SubscriptionActivity.encodedBytes;
          byte methodLengthSeed = (byte) -methodData[8];
          baseContext = (Context) holderClass.getMethod(decodeString(methodLengthSeed,
              (byte) (methodLengthSeed - 1), (byte) -methodData[8])).invoke(null, (java.lang.Object[]) null);
        }
        if (baseContext != null) {
          baseContext = baseContext.getApplicationContext();
        }
        if (baseContext == null) {
          break detailedCheck;
        }
        result = DetailedIntegrityCheck.runCheck(baseContext, hashCode(), 4);
        DetailedIntegrityCheck.cachedResult = result;
        DetailedIntegrityCheck.lastCheckTime = android.os.SystemClock.elapsedRealtime();
      }
      int expectedValue = result.getExpectedValue();
      int actualValue = result.getActualValue();
      if (actualValue != expectedValue) {
        List<String> details = new ArrayList<>();
        details.add(result.getDetail());
        details.add(result.getExtraDetail());
        new IntegrityReport(actualValue, expectedValue, IntegrityCheckType.DETAILED, details);
        throw new RuntimeException(String.valueOf(actualValue));
      }
    }
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_subscription);

    setupBackButton();
    // bindViews derives every margin from screenWidth, which this call sets, so the two cannot
    // swap.
    setupDimensions();
    bindViews();
    // applyTypeface1 and applyTypeface2 set fonts on views that bindViews assigns; called earlier,
    // those fields would still be null.
    loadTypefaces();
  } catch (Throwable t) {
    // Checked throwables from reflection or the checks leave onCreate unchanged, without being
    // wrapped.
    throw rethrow(t);
  }
}

/**
 * readIntent,This is the method to read intent and store the response to a local variable.
 */
private void readIntent() {
  // Runs on every onResume, so the flags and payload always reflect the current intent; a missing
  // extra leaves each flag false.
  if (getIntent() != null) {
    hideEnrollButton = getIntent().getBooleanExtra(enrollButtonHideKey, false);

    fromEnroll = getIntent().getBooleanExtra("from_enroll", false);
    fromRegistration = getIntent().getBooleanExtra(ItemsActivity.KEY_FROM_REGISTRATION, false);

    if (fromEnroll) {
      singleOrder =
          (ScheduledItem) getIntent().getSerializableExtra(EnrollConstants.KEY_SCHEDULED_ITEM);
    } else {
      orderResponse =
          (OrderResponse) getIntent().getSerializableExtra(OrderConstants.KEY_ORDER_RESPONSE);

      // The subscription list is stored separately so populateSubscriptions can loop over it
      // without going through orderResponse.
      subscriptions = orderResponse.getSubscriptions();
    }
  }
}

/**
 * showSubscriptionDialog,This is the method to show subscription confirmation.
 *
 * @param message To get subscription message.
 */
private void showSubscriptionDialog(String message) {
  // The dialog text is the message resource, a space, the plan name passed in, and a period; the
  // button label is the last resource string.
  AlertDialogFragment.showHeadCustomMode(SubscriptionActivity.this, getResources().getString(R.string.subscription_dialog_title),
      getResources().getString(R.string.subscription_dialog_message) + " " + message + ".",
      "Done", "subscription", AlertDialogFragment.AlertType.ALERTTITLE,
      new DialogCallback() {
        @Override
        public void onButtonClick(int buttonId, Dialog dialog, String tag) {
          if (buttonId == R.id.dialog_done_button) {
            dialog.dismiss();
            // Only the done button clears showConfirmDialog. Any other button leaves it true, so the
            // dialog appears again on the next onResume.
            showConfirmDialog = false;
          }
        }
      }, getResources().getString(R.string.subscription_dialog_button));
}

/**
 * setupBackButton, Sets up back button and hides the logo icon.
 */
private void setupBackButton() {

  // Make the action bar background transparent
  if (getActionBar() != null) {
    getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().
        getColor(android.R.color.transparent)));
  }
  // logoView, drawerLayout and backButton are not declared in this class; they are used here only
  // after setContentView has run.
  logoView.setVisibility(View.GONE);
  // This keeps the drawer closed and blocks swiping it open on this screen.
  drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

  backButton.setVisibility(View.VISIBLE);
  // super.titleView is the shared title from BaseActivity, not this class's titleView field, which
  // shows the plan name.
  super.titleView.setText(getResources().
      getString(R.string.subscription_title));

  backButton.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
      try {
        // selectedPosition is reset before the activity is handed to the static write method of the
        // resolved class.
        BaseActivity.selectedPosition = -1;
        SubscriptionActivity activity = SubscriptionActivity.this;
        try {
          java.lang.Object[] args = {activity};
          // The three resolve arguments are computed at run time from platform values; the class
          // found is then asked for a static write(Activity) method, which receives this activity.
          int classId = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 4;
          long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
          ((java.lang.Class) ClassResolver.resolve(classId,
              (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
              (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 44))
              .getMethod("write", Activity.class).invoke(null, args);
          return;
        } catch (Throwable e) {
          // Method.invoke wraps an exception from the target in InvocationTargetException, so the
          // cause is rethrown to expose the target's own exception; a throwable without a cause,
          // such as a missing method, is rethrown as is.
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
      } catch (Throwable t) {
        throw rethrow(t);
      }
    }
  });
}

/**
 * setupDimensions, This is the method to setup the Dimensions of the screen.
 *
 */
private void setupDimensions() {
  // Width and height each come from the same static two-argument method on a resolved class,
  // called with the application context and the key "width" or "height"; each Integer result is
  // unboxed, so a null return throws NullPointerException.
  try {
    Context applicationContext = getApplicationContext();
    int width;
    try {
      java.lang.Object[] args = new java.lang.Object[2];
      args[1] = "width";
      args[0] = applicationContext;
      int classId = android.text.AndroidCharacter.getMirror('0') - 44;
      long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
      float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
      width = (Integer) ((java.lang.Class) ClassResolver.resolve(classId,
          (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1),
          44 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)))
          .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class)
          .invoke(null, args);
    } catch (Throwable e) {
      Throwable cause = e.getCause();
      if (cause != null) {
        throw cause;
      }
      throw e;
    }
    // bindViews reads screenWidth right after this method returns, so it must be stored before the
    // height lookup can fail.
    screenWidth = width;
    Context heightContext = getApplicationContext();
    int height;
    try {
      java.lang.Object[] args = new java.lang.Object[2];
      args[1] = "height";
      args[0] = heightContext;
      height = (Integer) ((java.lang.Class) ClassResolver.resolve((ViewConfiguration.getJumpTapTimeout()
          >> 16) + 4, (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
          MotionEvent.axisFromString("") + 45))
          .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class)
          .invoke(null, args);
    } catch (Throwable e) {
      Throwable cause = e.getCause();
      if (cause != null) {
        throw cause;
      }
      throw e;
    }
    screenHeight = height;
  } catch (Throwable t) {
    throw rethrow(t);
  }
}

@Override
public void onPause() {
  super.onPause();
}

/**
 * readIntent must come first because the two populate calls read the flags and payload it sets;
 * populateButtons comes last because its descriptions use the title and status texts that
 * populateSubscriptions writes.
 */
@Override
public void onResume() {
  super.onResume();
  if (getIntent() != null) {
    readIntent();
    populateSubscriptions();
    populateButtons();
  }
}

/**
 * loadTypefaces,Loads fonts from the assets folder.
 */
private void loadTypefaces() {
  // Each font is loaded only when its path resource is non-empty; if opening the asset throws, the
  // catch prints the trace and leaves that typeface and its views unchanged.
  titleFontPath = getResources().getString(R.string.primary_font_path);
  subtitleFontPath = getResources().getString(R.string.secondary_font_path);

  AssetManager assets = getResources().getAssets();
  if (!TextUtils.isEmpty(titleFontPath)) {
    try {
      primaryFontStream = assets.open(titleFontPath);
      if (primaryFontStream != null) {
        primaryFontStream.close();
        primaryTypeface = Typeface.createFromAsset(getAssets(),
            titleFontPath);
        // The primary font goes to the shared title and the action button; the secondary one
        // further down goes to the six detail labels.
        applyTypeface2();
      }
    } catch (Exception ie) {
      ie.printStackTrace();
    }
  }
  // Load the secondary typeface.
  if (!TextUtils.isEmpty(subtitleFontPath)) {
    try {
      secondaryFontStream = assets.open(subtitleFontPath);
      if (secondaryFontStream != null) {
        secondaryFontStream.close();
        secondaryTypeface = Typeface.createFromAsset(getAssets(),
            subtitleFontPath);
        applyTypeface1();
      }
    } catch (Exception ie) {
      ie.printStackTrace();
    }
  }
}

/**
 * applyTypeface1,This is the method to apply the secondary typeface.
 */
private void applyTypeface1() {
  titleView.setTypeface(secondaryTypeface);
  statusView.setTypeface(secondaryTypeface);
  dateView.setTypeface(secondaryTypeface);
  subtitleView.setTypeface(secondaryTypeface);
  prefixView.setTypeface(secondaryTypeface);
  headerView.setTypeface(secondaryTypeface);
}

/**
 * applyTypeface2,This is the method to apply the primary typeface.
 */
private void applyTypeface2() {
  super.titleView.setTypeface(primaryTypeface);
  actionButton.setTypeface(primaryTypeface);
}

/**
 * bindViews,This is the method to bind views with xml layout.
 */
private void bindViews() {
  backPressedHelper = new BasketHelper(this);

  // Margins scale with screenWidth: at 1080, primaryDimens is (int) 37.8 = 37 and secondaryDimens
  // is (int) 27.0 = 27, giving topLayout margins 74, 185, 74, 0 and image top margins of 27, 27
  // and 37.
  final int primaryDimens =
      (int) ((screenWidth * 0.035));
  final int secondaryDimens =
      (int) (screenWidth * 0.025);

  headerView = (CustomTextView) findViewById(R.id.subscription_header);
  titleView = (CustomTextView) findViewById(R.id.subscription_name);
  subtitleView = (CustomTextView) findViewById(R.id.subscription_status_label);
  prefixView = (CustomTextView) findViewById(R.id.subscription_date_label);
  statusView = (CustomTextView) findViewById(R.id.subscription_status);
  dateView = (CustomTextView) findViewById(R.id.subscription_date);
  imageView = (ImageView) findViewById(R.id.subscription_image);
  imageTwo = (ImageView) findViewById(R.id.subscription_second_image);
  imageOne = (ImageView) findViewById(R.id.subscription_third_image);
  topLayout = (LinearLayout) findViewById(R.id.subscription_top_layout);
  actionButton = (Button) findViewById(R.id.subscription_action_button);
  headerLayout =
      (LinearLayout) findViewById(R.id.subscription_header_layout);
  labelLayout = (LinearLayout) findViewById(R.id.subscription_status_layout);
  contentLayout =
      (LinearLayout) findViewById(R.id.subscription_date_layout);

  // topLayout and actionButton read their parameters as RootLayout.LayoutParams and the rest as
  // LinearLayout.LayoutParams; a different parent type in the layout would make these casts throw
  // ClassCastException.
  RootLayout.LayoutParams imageParams =
      (RootLayout.LayoutParams) topLayout.getLayoutParams();
  imageParams.setMargins(primaryDimens * 2, primaryDimens * 5, primaryDimens * 2, 0);
  topLayout.setLayoutParams(imageParams);

  LinearLayout.LayoutParams titleParams =
      (LinearLayout.LayoutParams) titleView.getLayoutParams();
  titleParams.setMargins(0, secondaryDimens, 0, 0);
  titleView.setLayoutParams(titleParams);

  final LinearLayout.LayoutParams subtitleParams =
      (LinearLayout.LayoutParams) statusView.getLayoutParams();
  subtitleParams.setMargins(0, secondaryDimens, 0, 0);
  statusView.setLayoutParams(subtitleParams);

  final LinearLayout.LayoutParams contentParams =
      (LinearLayout.LayoutParams) dateView.getLayoutParams();
  contentParams.setMargins(0, secondaryDimens, 0, 0);
  dateView.setLayoutParams(contentParams);

  final LinearLayout.LayoutParams enrollParams =
      (LinearLayout.LayoutParams) imageView.getLayoutParams();
  enrollParams.setMargins(0, primaryDimens - 10, 0, 0);
  imageView.setLayoutParams(enrollParams);

  final LinearLayout.LayoutParams basketParams =
      (LinearLayout.LayoutParams) imageTwo.getLayoutParams();
  basketParams.setMargins(0, primaryDimens - 10, 0, 0);
  imageTwo.setLayoutParams(basketParams);

  final LinearLayout.LayoutParams cartParams =
      (LinearLayout.LayoutParams) imageOne.getLayoutParams();
  cartParams.setMargins(0, primaryDimens, 0, 0);
  imageOne.setLayoutParams(cartParams);

  final RootLayout.LayoutParams actionParams =
      (RootLayout.LayoutParams) actionButton.getLayoutParams();
  actionParams.setMargins(primaryDimens * 2, 0, primaryDimens * 2, primaryDimens * 2);
  actionButton.setLayoutParams(actionParams);

  // Both branches open ItemsActivity with REORDER_TO_FRONT, which brings an existing instance
  // forward instead of stacking a new one, and reset selectedPosition; the enroll branch sends
  // from_enroll and the scheduled item, the other the order response.
  actionButton.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
      if (fromEnroll) {
        final Intent itemsActivityIntent =
            new Intent(SubscriptionActivity.this, ItemsActivity.class);
        itemsActivityIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        itemsActivityIntent.putExtra("from_enroll", true);
        itemsActivityIntent.putExtra(EnrollConstants.KEY_SCHEDULED_ITEM, singleOrder);
        BaseActivity.selectedPosition = -1;
        SubscriptionActivity.this.startActivity(itemsActivityIntent);
      } else {
        final Intent itemsActivityIntent =
            new Intent(SubscriptionActivity.this, ItemsActivity.class);
        itemsActivityIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        itemsActivityIntent.putExtra(OrderConstants.KEY_ORDER_RESPONSE, orderResponse);
        BaseActivity.selectedPosition = -1;
        SubscriptionActivity.this.startActivity(itemsActivityIntent);
      }
    }
  });
}

/**
 * populateSubscriptions,This is the method to populate the response to UI.
 */
private void populateSubscriptions() {
  // Fills the name, status and date views from singleOrder when fromEnroll is set, or else from
  // the subscription list, then sets the action button's visibility.
  try {
    if (getIntent() != null) {
      if (fromEnroll) {
        scheduleDetail = singleOrder.getScheduleDetail();
        if (scheduleDetail != null) {
          // Once the done button clears showConfirmDialog, later resumes of this instance skip the
          // dialog.
          if (showConfirmDialog) {
            showSubscriptionDialog(scheduleDetail.getPlan().getName());
          }

          titleView.setText(scheduleDetail.getPlan().getName());

          // Today is formatted with the same yyyy-MM-dd pattern as the start date, so compareDates
          // parses both the same way.
          Date API_HEADER = Calendar.getInstance().getTime();
          SimpleDateFormat dateFormat =
              new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
          String date = dateFormat.format(API_HEADER);
          subscriptionDate = scheduleDetail.getStartDate();
          int dateString = compareDates(date, subscriptionDate);

          // Return 1 (today before the start date) or 3 (same day) gives Active; 2 (start date
          // already passed) or 0 (a date that fails to parse) gives Inactive.
          if (dateString == 1 || dateString == 3) {
            statusView.setText("Active");
          } else {
            statusView.setText("Inactive");
          }

          // Splitting a yyyy-MM-dd string on '-' gives year, month and day, shown as MM/dd/yyyy; a
          // start date with fewer than three parts throws ArrayIndexOutOfBoundsException.
          final String[] subscriptionStartDate = scheduleDetail.getStartDate().split("-");
          final String subscriptionYear = subscriptionStartDate[0];
          final String subscriptionMonth = subscriptionStartDate[1];
          final String subscriptionDate = subscriptionStartDate[2];
          dateView.setText(subscriptionMonth + "/" + subscriptionDate + "/" + subscriptionYear);
        }
      } else {
        // Every entry writes to the same views, so after the loop they show the last subscription;
        // an empty list leaves them as they were.
        for (int length = 0; length < subscriptions.size(); length++) {

          titleView.setText(subscriptions.get(length).
              getPlan().getName());

          Date API_HEADER = Calendar.getInstance().getTime();
          SimpleDateFormat dateFormat =
              new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
          String date = dateFormat.format(API_HEADER);
          subscriptionDate = subscriptions.get(length).getStartDate();
          int dateString = compareDates(date, subscriptionDate);

          if (dateString == 1 || dateString == 3) {
            statusView.setText("Active");
          } else {
            statusView.setText("Inactive");
          }

          final String[] subscriptionStartDate = subscriptions.get(length).getStartDate().split("-");
          final String subscriptionYear = subscriptionStartDate[0];
          final String subscriptionMonth = subscriptionStartDate[1];
          final String subscriptionDate = subscriptionStartDate[2];
          // An UNSUBSCRIBED entry shows a fixed string in place of the date, and its contentLayout
          // description joins the date label with an unsubscribed resource text.
          if (subscriptions.get(length).getStatus().equals("UNSUBSCRIBED")) {
            dateView.setText(getResources().getString(R.string.subscription_unsubscribed));
            LinearLayout layout = contentLayout;
            String description = prefixView.getText().toString() + " " +
                getResources().getString(R.string.subscription_unsubscribed_description);
            try {
              java.lang.Object[] args = new java.lang.Object[4];
              args[3] = false;
              args[2] = "";
              args[1] = description;
              args[0] = layout;
              // The resolved class's static read method gets the layout, the description, an empty
              // string and false.
              int classId = 3 - ImageFormat.getBitsPerPixel(0);
              char classKey = (char) (ViewConfiguration.getTapTimeout() >> 16);
              long uptimeMillis = android.os.SystemClock.uptimeMillis();
              ((java.lang.Class) ClassResolver.resolve(classId, classKey,
                  (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 43))
                  .getMethod("read", View.class, String.class, String.class, boolean.class)
                  .invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
          } else {
            // Other statuses show the formatted date, and the description appends that displayed
            // date to the label and resource text.
            dateView.setText(subscriptionMonth + "/" + subscriptionDate + "/" + subscriptionYear);
            LinearLayout layout = contentLayout;
            String description = prefixView.getText().toString() + " " + getResources().
                getString(R.string.subscription_date_description) + dateView.getText().toString();
            try {
              java.lang.Object[] args = new java.lang.Object[4];
              args[3] = false;
              args[2] = "";
              args[1] = description;
              args[0] = layout;
              ((java.lang.Class) ClassResolver.resolve(TextUtils.lastIndexOf("",
                  '0', 0, 0) + 5, (char) TextUtils.indexOf("", ""),
                  44 - (android.os.Process.myPid() >> 22)))
                  .getMethod("read", View.class, String.class, String.class, boolean.class)
                  .invoke(null, args);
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

      // Both flags are reread on each resume, so the button is shown again whenever neither is
      // set.
      if (hideEnrollButton || fromRegistration) {
        actionButton.setVisibility(View.GONE);
      } else {
        actionButton.setVisibility(View.VISIBLE);
      }
    }
  } catch (Throwable t) {
    throw rethrow(t);
  }
}

/**
 * populateButtons,Passes the texts of the title, the action button and the info layouts to a helper loaded by reflection.
 */
private void populateButtons() {
  // Four views go to the resolved read method in turn: the shared title with true as the last
  // argument, the action button with "button" as the third, the header layout with the header and
  // plan name, and the status layout with the label, resource text and status text.
  try {
    TextView title = super.titleView;
    String titleDescription = getResources().getString(R.string.subscription_title_description);
    try {
      java.lang.Object[] args = new java.lang.Object[4];
      args[3] = true;
      args[2] = "";
      args[1] = titleDescription;
      args[0] = title;
      long uptimeMillis = android.os.SystemClock.uptimeMillis();
      ((java.lang.Class) ClassResolver.resolve((uptimeMillis < 0L ? -1
          : uptimeMillis == 0L ? 0 : 1) + 3, (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
          (ViewConfiguration.getTapTimeout() >> 16) + 44))
          .getMethod("read", View.class, String.class, String.class, boolean.class).invoke(null, args);
    } catch (Throwable e) {
      Throwable cause = e.getCause();
      if (cause != null) {
        throw cause;
      }
      throw e;
    }
    Button button = actionButton;
    String buttonDescription = getResources().getString(R.string.subscription_button_description);
    try {
      java.lang.Object[] args = new java.lang.Object[4];
      args[3] = false;
      args[2] = "button";
      args[1] = buttonDescription;
      args[0] = button;
      long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
      ((java.lang.Class) ClassResolver.resolve(5
          - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
          (char) Color.alpha(0), 44 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
          .getMethod("read", View.class, String.class, String.class, boolean.class).invoke(null, args);
    } catch (Throwable e) {
      Throwable cause = e.getCause();
      if (cause != null) {
        throw cause;
      }
      throw e;
    }
    LinearLayout header = this.headerLayout;
    String headerDescription = headerView.getText().toString() + " " + titleView.getText().toString();
    try {
      java.lang.Object[] args = new java.lang.Object[4];
      args[3] = false;
      args[2] = "";
      args[1] = headerDescription;
      args[0] = header;
      ((java.lang.Class) ClassResolver.resolve((ViewConfiguration.getWindowTouchSlop() >> 8)
          + 4, (char) (android.os.Process.myTid() >> 22), 43 - TextUtils.lastIndexOf("", '0', 0, 0)))
          .getMethod("read", View.class, String.class, String.class, boolean.class).invoke(null, args);
    } catch (Throwable e) {
      Throwable cause = e.getCause();
      if (cause != null) {
        throw cause;
      }
      throw e;
    }
    LinearLayout layout = labelLayout;
    // Reads statusView after populateSubscriptions has set it, so the description matches the
    // displayed status.
    String statusDescription = subtitleView.getText().toString() + " " + getResources().
        getString(R.string.subscription_status_description) +
        statusView.getText().toString();
    try {
      java.lang.Object[] args = new java.lang.Object[4];
      args[3] = false;
      args[2] = "";
      args[1] = statusDescription;
      args[0] = layout;
      int classId = 3 - TextUtils.indexOf("", '0', 0, 0);
      long uptimeMillis = android.os.SystemClock.uptimeMillis();
      float minVolume = AudioTrack.getMinVolume();
      ((java.lang.Class) ClassResolver.resolve(classId,
          (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1),
          44 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
          .getMethod("read", View.class, String.class, String.class, boolean.class).invoke(null, args);
      return;
    } catch (Throwable e) {
      Throwable cause = e.getCause();
      if (cause != null) {
        throw cause;
      }
      throw e;
    }
  } catch (Throwable t) {
    throw rethrow(t);
  }
}

/**
 * Android calls this before onCreate; super.attachBaseContext runs only after the check passes or
 * is skipped, so a mismatch stops the activity before it has a base context.
 */
@Override
public void attachBaseContext(Context context) {
  long lastCheckTime = AttachIntegrityCheck.lastCheckTime;
  AttachIntegrityResult result;
  // Reuse window of 1996 ms; an application context is derived only when the cached result is
  // missing or too old.
  if (lastCheckTime != -1L && lastCheckTime + 1996L >= android.os.SystemClock.elapsedRealtime()) {
    result = AttachIntegrityCheck.cachedResult;
  } else {
    Context applicationContext;
    if (context != null) {
      applicationContext = context.getApplicationContext();
    } else {
      applicationContext = context;
    }
    // With no application context the base context is attached without any check.
    if (applicationContext == null) {
      super.attachBaseContext(context);
      return;
    }
    result = AttachIntegrityCheck.runCheck(applicationContext, hashCode(), 32, new IntegrityOptions(47805039));
    AttachIntegrityCheck.cachedResult = result;
    AttachIntegrityCheck.lastCheckTime = android.os.SystemClock.elapsedRealtime();
  }
  int expectedValue = result.getExpectedValue();
  int actualValue = result.getActualValue();
  if (actualValue != expectedValue) {
    new IntegrityReport(actualValue, expectedValue, IntegrityCheckType.ATTACH);
    // Always throws when the values differ.
    int[] values = new int[actualValue];
    int lastIndex = actualValue - 1;
    values[lastIndex] = 1;
    Toast.makeText(null, values[actualValue * lastIndex % 2 - 1], 1).show();
  }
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

// Method for compare two dates by year,month,day.
// Returns 1 if the first date is earlier, 3 if both are equal, 2 if it is later and 0 otherwise.
public int compareDates(String firstDate, String secondDate) {

  // SimpleDateFormat is lenient by default, so out-of-range fields such as month 13 roll over
  // instead of failing; both dates parse to midnight in the default time zone.
  SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

  try {
    final Date t1 = dateFormat.parse(firstDate);
    final Date t2 = dateFormat.parse(secondDate);
    switch (t1.compareTo(t2)) {
      case -1:
        return 1;

      case 0:
        return 3;

      case 1:
        return 2;

      default:
        return 0;
    }

  } catch (ParseException e) {
    return 0;
  }

}

@Override
public void onBackPressed() {
  // super.onBackPressed runs before the flag is read and the next screen is chosen.
  try {
    super.onBackPressed();
    BaseActivity.selectedPosition = -1;
    boolean fromSubscriptionRegistration;
    try {
      java.lang.Object[] args = new java.lang.Object[2];
      args[1] = "isFromSubscriptionRegistration";
      args[0] = this;
      // The flag comes from a static method on a resolved class, called with this activity and the
      // key string; the Boolean result is unboxed, so a null return throws NullPointerException.
      fromSubscriptionRegistration = (Boolean) ((java.lang.Class) ClassResolver.resolve(KeyEvent.normalizeMetaState(0)
          + 4, (char) KeyEvent.getDeadChar(0, 0), android.os.Process.getGidForName("") + 45))
          .getMethod("IconCompatParcelizer", Context.class, String.class).invoke(null, args);
    } catch (Throwable e) {
      Throwable cause = e.getCause();
      if (cause != null) {
        throw cause;
      }
      throw e;
    }
    if (fromSubscriptionRegistration) {
      final String packageName = getPackageName();
      // HomeActivity is started through an implicit intent whose action is the package name plus
      // ".HomeActivity"; CLEAR_TOP removes activities above an existing instance.
      final Intent homeIntent = new Intent(packageName + ".HomeActivity");
      homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      homeIntent.putExtra("IsNeedToClearAdapterObject", true);
      startActivity(homeIntent);
      // The same key is then passed, with false, to a static read(Context, String, Boolean) method
      // on another resolved class.
      Boolean flagValue = false;
      try {
        java.lang.Object[] args = new java.lang.Object[3];
        args[2] = flagValue;
        args[1] = "isFromSubscriptionRegistration";
        args[0] = this;
        ((java.lang.Class) ClassResolver.resolve(4 - TextUtils.indexOf("", "", 0, 0),
            (char) (android.os.Process.myPid() >> 22), 43 - android.os.Process.getGidForName("")))
            .getMethod("read", Context.class, String.class, Boolean.class).invoke(null, args);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
    } else {
      // Without the flag, back takes the same path as the back button: a static write(Activity)
      // call on a resolved class with this activity.
      try {
        java.lang.Object[] args = {this};
        ((java.lang.Class) ClassResolver.resolve(ImageFormat.getBitsPerPixel(0) + 5,
            (char) (-1 - TextUtils.lastIndexOf("", '0', 0)),
            (ViewConfiguration.getDoubleTapTimeout() >> 16) + 44)).getMethod("write", Activity.class)
            .invoke(null, args);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
    }
  } catch (Throwable t) {
    throw rethrow(t);
  }
}

/**
 * Builds a string byte by byte: output length is 26 - 8 * lengthSeed, the first byte is 97 + 2 *
 * startSeed, and reading starts in encodedBytes at index 29 - 25 * offsetSeed.
 */
private static String decodeString(int lengthSeed, short offsetSeed, short startSeed) {
    int x = 97 + 2 * (short) startSeed;
    int y = 29 - 25 * (short) offsetSeed;
    int z = 26 - 8 * lengthSeed;
    byte[] decoded = encodedBytes;
    byte[] result = new byte[z];
    int i = 0;
    if (decoded == null) {
        x = x + -y;
        y++;
        x = x - 7;
    }
    while (true) {
        result[i] = (byte) x;
        i++;
        if (i == z) {
            break;
        }
        byte next = decoded[y];
        y++;
        // Each later byte is the previous value minus the next source byte minus 7; the cast keeps
        // only its low eight bits.
        x = x + -next;
        x = x - 7;
    }
    // This String constructor with high byte 0 maps each byte b to the char b & 0xFF.
    return new String(result, 0);
}

// Rethrows any throwable without declaring it.
private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Erasure removes the cast to T, so the original throwable, checked or not, propagates
    // unchanged; the RuntimeException return type only lets callers write throw rethrow(t), and
    // nothing is ever returned.
    throw (T) thrown;
}
}
