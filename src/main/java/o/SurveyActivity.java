/*
 * Shows a survey prompt screen. It inflates the activity_survey layout into the inherited
 * container, sizes its views from the screen dimensions, fills the question and description from a
 * SurveyDetails extra, loads fonts from assets, and wires the back, next and close actions. Each
 * of those actions passes the survey message code to a helper class found at runtime through
 * ClassResolver and called by reflection. Before any view work, attachBaseContext and onCreate run
 * integrity checks whose results are cached in static fields for about two seconds. If a result's
 * expected and actual values differ, startup ends with an exception.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import androidx.drawerlayout.widget.DrawerLayout;

public class SurveyActivity extends BaseActivity {
  /**
   * decodeString reads this table as a chain of step differences, and the reflective context
   * lookups read position 8 to derive their arguments, so changing entries changes the names those
   * lookups resolve.
   */
  public static final byte[] encodedKey = {28, 77, -41, -96, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26, -41, -24, 4, -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4, -1, -5, -26, 4, -13, -6};

  public static final int ITEM_2 = 6;

  /**
   * bindViews replaces this with the intent's surveyDetails extra, so it is null when that extra
   * is absent; setupListeners checks for this before filling the texts.
   */
  private SurveyDetails surveyDetails;
  private SurveyMessage surveyMessage;
  private TextView closeText;
  private TextView descriptionText;
  private Typeface regularTypeface;
  Button nextButton;
  String screenName;
  private TextView questionText;
  InputStream titleFontStream, regularFontStream, boldFontStream;
  private Typeface boldTypeface;
  private Typeface titleTypeface;
  /**
   * This is never assigned here, so it stays false: loadFonts skips the title font, and
   * applyRegularTypeface takes its else branch.
   */
  boolean useTitleFont;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    try {
      // compare the check results and abort when they differ
      long lastAppCheck = IntegrityCheck.lastCheckTime;
      appCheck:
      {
        IntegrityResult appResult;
        if (lastAppCheck != -1L && lastAppCheck + 2001L >= SystemClock.elapsedRealtime()) {
          appResult = IntegrityCheck.lastResult;
        } else {
          Context context = getBaseContext();
          // getBaseContext is null until a base context is attached, so the fallback resolves a
          // class and invokes a static no-argument method, both named by decodeString.
          if (context == null) {
            // obtain a context through reflection
            byte classSize = (byte) -encodedKey[8];
            Class<?> contextSource =
                Class.forName(decodeString(classSize, classSize, (byte) (classSize - 1)));
            byte methodSize = (byte) (encodedKey[8] + 1);
            context =
                (Context)
                    contextSource
                        .getMethod(decodeString(methodSize, methodSize, (byte) -encodedKey[8]))
                        .invoke(null, (Object[]) null);
          }
          if (context != null) {
            context = context.getApplicationContext();
          }
          if (context == null) {
            // With no context at all, this check is skipped rather than failed, and creation
            // carries on to the next check.
            break appCheck;
          }
          // The fresh result is stored with its timestamp so later calls inside the window reuse
          // it.
          appResult = IntegrityCheck.run(context, hashCode());
          IntegrityCheck.lastResult = appResult;
          IntegrityCheck.lastCheckTime = SystemClock.elapsedRealtime();
        }
        int expected = appResult.getExpected();
        int actual = appResult.getActual();
        // On a mismatch, a violation object is built and a RuntimeException carrying the actual
        // value is thrown, so super.onCreate and all view setup are never reached.
        if (actual != expected) {
          new IntegrityViolation(actual, expected, ViolationType.APP_CHECK);
          throw new RuntimeException(String.valueOf(actual));
        }
      }
      long lastDetailedCheck = DetailedIntegrityCheck.lastCheckTime;
      detailedCheck:
      {
        DetailedIntegrityResult detailedResult;
        // This has the same caching pattern as the first check but with its own static cache and a
        // 1878 ms window.
        if (lastDetailedCheck != -1L
            && lastDetailedCheck + 1878L >= SystemClock.elapsedRealtime()) {
          detailedResult = DetailedIntegrityCheck.lastResult;
        } else {
          Context context = getBaseContext();
          if (context == null) {
            // obtain a context through reflection
            byte classSize = (byte) -encodedKey[8];
            Class<?> contextSource =
                Class.forName(decodeString(classSize, classSize, (byte) (classSize - 1)));
            byte methodSize = (byte) (encodedKey[8] + 1);
            context =
                (Context)
                    contextSource
                        .getMethod(decodeString(methodSize, methodSize, (byte) -encodedKey[8]))
                        .invoke(null, (Object[]) null);
          }
          if (context != null) {
            context = context.getApplicationContext();
          }
          if (context == null) {
            break detailedCheck;
          }
          detailedResult = DetailedIntegrityCheck.run(context, hashCode(), 4);
          DetailedIntegrityCheck.lastResult = detailedResult;
          DetailedIntegrityCheck.lastCheckTime = SystemClock.elapsedRealtime();
        }
        int expected = detailedResult.getExpected();
        int actual = detailedResult.getActual();
        if (actual != expected) {
          // Unlike the first check, this violation also carries the result's two detail strings.
          List<String> details = new ArrayList<>();
          details.add(detailedResult.getDetail());
          details.add(detailedResult.getExtraDetail());
          new IntegrityViolation(actual, expected, ViolationType.DETAILED_CHECK, details);
          throw new RuntimeException(String.valueOf(actual));
        }
      }
      // View setup runs only after both checks pass: bindViews uses inherited views such as
      // contentContainer and titleView, setupListeners needs the views it binds, and loadFonts
      // styles them.
      super.onCreate(savedInstanceState);
      bindViews();
      setupListeners();
      loadFonts();
    } catch (Throwable t) {
      // Anything thrown above, including the check mismatches, is rethrown unchanged.
      throw sneakyThrow(t);
    }
  }

  // init view here
  private void bindViews() {
    LayoutInflater inflater =
        (LayoutInflater) getSystemService(
            Context.LAYOUT_INFLATER_SERVICE);
    View contentView =
        inflater.inflate(
            R.layout.activity_survey, null, false);
    // Index 0 places the survey content ahead of the container's existing children.
    contentContainer.addView(contentView, 0);
    drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    Intent intent = getIntent();
    // The title comes from the intent's "title" extra, with the survey_title string as the
    // fallback.
    if (intent.getStringExtra("title") != null) titleView.setText(intent.getStringExtra("title"));
    else titleView.setText(getResources().getString(R.string.survey_title));
    backButton.setVisibility(View.VISIBLE);
    if (getActionBar() != null)
      getActionBar()
          .setBackgroundDrawable(
              new ColorDrawable(getResources().getColor(R.color.action_bar_background)));
    progressBar.setVisibility(View.GONE);
    // Margins are multiples of these unit sizes; for example, a screenWidth of 1080 gives 16.524,
    // truncated to 16, so the side margins below are 80.
    int pLeft = (int) ((double) screenWidth * 0.0153);
    // For example, a screenHeight of 1920 gives 17.088, truncated to 17, so the question's top
    // margin is 204.
    int pTop = (int) ((double) screenHeight * 0.0089);
    // These placeholders are overwritten from the intent extras further down.
    surveyDetails = new SurveyDetails();
    surveyMessage = new SurveyMessage();

    nextButton = contentView.findViewById(R.id.next_button);
    questionText = contentView.findViewById(R.id.question_text);
    descriptionText = contentView.findViewById(R.id.description_text);
    closeText = contentView.findViewById(R.id.close_text);
    String closeLabel = closeText.getText().toString();
    // The resolved class's static read method is invoked with a null receiver; the catch unwraps
    // the invocation wrapper's cause so the real exception surfaces.
    try {
      ((Class<?>) ClassResolver.resolve(4, (char) 0, 44))
          .getMethod("read", View.class, String.class, String.class, boolean.class)
          .invoke(null, closeText, closeLabel, "button", false);
    } catch (Throwable e) {
      Throwable cause = e.getCause();
      throw sneakyThrow(cause != null ? cause : e);
    }
    ImageView topImage = contentView.findViewById(R.id.top_image);
    // requireNonNull throws when the intent has no extras; a missing key still yields null here.
    surveyDetails = (SurveyDetails) Objects.requireNonNull(getIntent().getExtras()).get("surveyDetails");
    surveyMessage = (SurveyMessage) Objects.requireNonNull(getIntent().getExtras()).get("surveyMessage");
    screenName = getIntent().getStringExtra("screen");

    int width;
    try {
      // The helper returns an Integer for the key "width"; the next block does the same for
      // "height".
      width =
          (Integer)
              ((Class<?>) ClassResolver.resolve(4, (char) 0, 44))
                  .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class)
                  .invoke(null, this, "width");
    } catch (Throwable e) {
      Throwable cause = e.getCause();
      throw sneakyThrow(cause != null ? cause : e);
    }
    int height;
    try {
      height =
          (Integer)
              ((Class<?>) ClassResolver.resolve(4, (char) 0, 44))
                  .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class)
                  .invoke(null, this, "height");
    } catch (Throwable e) {
      Throwable cause = e.getCause();
      throw sneakyThrow(cause != null ? cause : e);
    }
    LinearLayout.LayoutParams topImageParams = (LinearLayout.LayoutParams) topImage.getLayoutParams();
    topImageParams.setMargins(0, pTop * 14, 0, pTop * 2);
    // The size is rounded down to a multiple of 10; for example, a width of 505 gives 20.2,
    // truncated to 20, then times 10 is 200.
    topImageParams.width = ((int) ((double) width * 0.04)) * 10;
    topImageParams.height = ((int) ((double) height * 0.02)) * 10;
    topImage.setLayoutParams(topImageParams);

    LinearLayout.LayoutParams questionParams = (LinearLayout.LayoutParams) questionText.getLayoutParams();
    questionParams.setMargins(pLeft * 5, pTop * 12, pLeft * 5, pTop * 2);
    questionText.setLayoutParams(questionParams);

    LinearLayout.LayoutParams descriptionParams =
        (LinearLayout.LayoutParams) descriptionText.getLayoutParams();
    descriptionParams.setMargins(pLeft * 5, pTop * 3, pLeft * 5, 0);
    descriptionText.setLayoutParams(descriptionParams);

    LinearLayout.LayoutParams nextButtonParams = (LinearLayout.LayoutParams) nextButton.getLayoutParams();
    nextButtonParams.setMargins(pLeft * 5, 0, pLeft * 5, 0);
    // The button height is eight width units, for example 128 when pLeft is 16.
    nextButtonParams.height = pLeft * 8;
    nextButton.setLayoutParams(nextButtonParams);
  }

  // load fonts
  private void loadFonts() {
    Resources resources = getResources();
    String appLabelFontPath = resources.getString(R.string.title_font);
    String regularFontPath = resources.getString(R.string.regular_font);
    String boldFontPath = resources.getString(R.string.bold_font);
    AssetManager assetManager = resources.getAssets();
    // Each font is probed by opening and closing its asset. A missing asset throws, which is
    // caught and printed, leaving that typeface null and the views unstyled.
    if (!TextUtils.isEmpty(regularFontPath)) {
      try {
        regularFontStream = assetManager.open(regularFontPath);
        if (regularFontStream != null) {
          regularFontStream.close();
          // The typeface is applied only after it has been created from the same path.
          regularTypeface = Typeface.createFromAsset(getAssets(), regularFontPath);
          applyRegularTypeface();
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    if (!TextUtils.isEmpty(boldFontPath)) {
      try {
        boldFontStream = assetManager.open(boldFontPath);
        if (boldFontStream != null) {
          boldFontStream.close();
          boldTypeface = Typeface.createFromAsset(getAssets(), boldFontPath);
          applyBoldTypeface();
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    // The title font is loaded only when useTitleFont is set and a path is configured.
    if (useTitleFont && !TextUtils.isEmpty(appLabelFontPath)) {
      try {
        titleFontStream = assetManager.open(appLabelFontPath);
        if (titleFontStream != null) {
          titleFontStream.close();
          titleTypeface = Typeface.createFromAsset(getAssets(), appLabelFontPath);
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  // apply regular typeface
  private void applyRegularTypeface() {
    if (useTitleFont) titleView.setTypeface(titleTypeface);
    else titleView.setTypeface(regularTypeface);
    titleView.setTypeface(regularTypeface);
    nextButton.setTypeface(regularTypeface);
  }

  // apply bold typeface
  private void applyBoldTypeface() {
    // The bold typeface goes to the question, description and close text.
    questionText.setTypeface(boldTypeface);
    descriptionText.setTypeface(boldTypeface);
    closeText.setTypeface(boldTypeface);
  }

  public void logEvent(String action, String label) {
    // Null arguments fall back to fixed defaults before the event is sent.
    String event = action != null ? action : "clicked";
    String labelText = label != null ? label : "label";
    // The event is sent through the resolved class's IconCompatParcelizer method, with this
    // activity, the constant 4, the action and the label.
    try {
      ((Class<?>) ClassResolver.resolve(4, (char) 0, 44))
          .getMethod("IconCompatParcelizer", Activity.class, int.class, String.class, String.class)
          .invoke(null, this, 4, event, labelText);
    } catch (Throwable e) {
      Throwable cause = e.getCause();
      throw sneakyThrow(cause != null ? cause : e);
    }
  }

  private void setupListeners() {
    backButton.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            // The inherited selection is cleared before delegating the back action to the helper's
            // write method.
            BaseActivity.selectedPosition = -1;
            try {
              ((Class<?>) ClassResolver.resolve(4, (char) 0, 44))
                  .getMethod("write", Activity.class)
                  .invoke(null, SurveyActivity.this);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              throw sneakyThrow(cause != null ? cause : e);
            }
            Context applicationContext = SurveyActivity.this.getApplicationContext();
            // This and the other handlers call surveyMessage.getCode(), so the launching intent
            // must carry a surveyMessage extra.
            String code = String.valueOf(surveyMessage.getCode());
            try {
              ((Class<?>) ClassResolver.resolve(4, (char) 0, 44))
                  .getMethod("read", Context.class, String.class, String.class)
                  .invoke(null, applicationContext, "surveyMessageCode", code);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              throw sneakyThrow(cause != null ? cause : e);
            }
          }
        });
    nextButton.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            // The event label is the button's current text.
            logEvent(
                getResources().getString(R.string.next_button_action),
                nextButton.getText().toString());
            Context applicationContext = getApplicationContext();
            String code = String.valueOf(surveyMessage.getCode());
            try {
              ((Class<?>) ClassResolver.resolve(4, (char) 0, 44))
                  .getMethod("read", Context.class, String.class, String.class)
                  .invoke(null, applicationContext, "surveyMessageCode", code);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              throw sneakyThrow(cause != null ? cause : e);
            }
            // The target is app.SurveyActivity, a different class from this one, and it receives
            // the same three extras. This screen does not call finish, so it remains open beneath
            // the new one.
            Intent detailsIntent = new Intent(SurveyActivity.this, app.SurveyActivity.class);
            detailsIntent.putExtra("surveyDetails", surveyDetails);
            detailsIntent.putExtra("surveyMessage", surveyMessage);
            detailsIntent.putExtra("screen", screenName);
            startActivity(detailsIntent);
          }
        });
    closeText.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            Context applicationContext = getApplicationContext();
            String code = String.valueOf(surveyMessage.getCode());
            try {
              ((Class<?>) ClassResolver.resolve(4, (char) 0, 44))
                  .getMethod("read", Context.class, String.class, String.class)
                  .invoke(null, applicationContext, "surveyMessageCode", code);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              throw sneakyThrow(cause != null ? cause : e);
            }
            // Close records the code first and then finishes this activity.
            finish();
          }
        });
    if (surveyDetails != null) {
      questionText.setText(surveyDetails.getTitle());
      descriptionText.setText(surveyDetails.getDescription());
    }
  }

  @Override
  public void onBackPressed() {
    // The superclass handles the back press first; the code is recorded afterward either way.
    super.onBackPressed();
    Context applicationContext = getApplicationContext();
    String code = String.valueOf(surveyMessage.getCode());
    try {
      ((Class<?>) ClassResolver.resolve(4, (char) 0, 44))
          .getMethod("read", Context.class, String.class, String.class)
          .invoke(null, applicationContext, "surveyMessageCode", code);
    } catch (Throwable e) {
      Throwable cause = e.getCause();
      throw sneakyThrow(cause != null ? cause : e);
    }
  }

  private static String decodeString(byte size, byte offset, int pointer) {
    // Builds a string of size * 8 + 18 bytes. It starts at 99 - offset * 2 and walks the key from
    // pointer * 25 + 4; for example, size 2 and offset 2 give 34 bytes starting at 95.
    int index = pointer * 25 + 4;
    byte[] key = encodedKey;
    int length = size * 8 + 18;
    int value = 99 - offset * 2;
    byte[] decoded = new byte[length];
    int count;
    if (key == null) {
      value = length + -index - 7;
      index++;
      count = 0;
    } else {
      count = 0;
    }
    while (true) {
      // new String(bytes, 0) turns each byte into a char whose high byte is zero, so the values
      // map to characters 0 to 255.
      decoded[count] = (byte) value;
      if (++count == length) {
        return new String(decoded, 0);
      }
      // Each next byte is the previous value minus the key entry minus 7, which makes the result
      // depend on every key entry read before it.
      value = value + -key[index] - 7;
      index++;
    }
  }

  @Override
  public void attachBaseContext(Context base) {
    long lastCheck = ContextIntegrityCheck.lastCheckTime;
    ContextIntegrityResult result;
    // The context check uses its own static cache with a 1962 ms window, under the same -1 rule as
    // onCreate.
    if (lastCheck != -1L && lastCheck + 1962L >= SystemClock.elapsedRealtime()) {
      result = ContextIntegrityCheck.lastResult;
    } else {
      Context applicationContext;
      // A null base, or a base without an application context, skips the check and attaches
      // directly.
      if (base != null) {
        applicationContext = base.getApplicationContext();
      } else {
        applicationContext = base;
      }
      if (applicationContext == null) {
        super.attachBaseContext(base);
        return;
      }
      result =
          ContextIntegrityCheck.run(
              applicationContext, hashCode(), 32, new CheckParameter(1344689222));
      // The result is cached with its timestamp so later attaches within the window reuse it.
      ContextIntegrityCheck.lastResult = result;
      ContextIntegrityCheck.lastCheckTime = SystemClock.elapsedRealtime();
    }
    int expected = result.getExpected();
    int actual = result.getActual();
    if (actual != expected) {
      new IntegrityViolation(actual, expected, ViolationType.CONTEXT_CHECK);
      // deliberately fails with an out-of-range index
      int[] values = new int[actual];
      int last = actual - 1;
      values[last] = 1;
      Toast.makeText(null, values[actual * last % 2 - 1], 1).show();
    }
    super.attachBaseContext(base);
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

  // rethrows any throwable without wrapping it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The unchecked cast is erased, so the throwable is thrown as is. T is inferred as
    // RuntimeException at call sites, which lets checked exceptions escape undeclared, and the
    // return type lets callers write throw sneakyThrow(...) even though this never returns.
    throw (T) thrown;
  }
}
