/*
 * Shows a survey as a pager of question pages, one fragment per question of a known type, and
 * sends the collected answers in the background. Before the context is attached, and again in
 * onCreate before any UI work, cached check results are compared and a mismatch stops the
 * activity. setupViews then builds the pager from the intent's SurveyDetails, and loadFonts
 * applies typefaces. The button moves forward a page until the last one, where its label becomes
 * submit; submitAnswers then turns each fragment's state into SurveyAnswer objects for
 * LoadSurveyTask. That task shows a loader, submits off the main thread, and opens either
 * SurveyErrorActivity or FontActivity.
 */
package app;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.fragment.app.Fragment;
import androidx.drawerlayout.widget.DrawerLayout;

import o.BaseActivity;
import o.FontActivity;
import o.LabelValue;
import o.LockablePager;
import o.MemberSession;
import o.OnUpdateSurveyContinueButtonUIListener;
import o.OpenResponseFragment;
import o.MultiSelectFragment;
import o.SelectedItem;
import o.SingleSelectFragment;
import o.SurveyAnswer;
import o.SurveyDetails;
import o.SurveyMessage;
import o.SurveyQuestion;

/**
 * Most fields are filled in by setupViews. The text of nextButton doubles as state: its click
 * handler submits or advances depending on that label. customLoader is used instead of a
 * ProgressDialog only when customLoaderEnabled and customLoaderReady are both true.
 */
public class SurveyActivity extends BaseActivity implements OnUpdateSurveyContinueButtonUIListener {
    public SurveyDetails surveyDetails;
    // table the class and method names used by reflection are decoded from
    public static final byte[] ENCODED_STRINGS = {71, -62, -48, -57, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26, -41, -24, 4, -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4, -1, -5, -26, 4, -13, -6};
    public static final int TABLE_TAG = 253;
    private ProgressDialog progressDialog;
    String screenName;
    private LockablePager questionPager;
    private Typeface localizedTypeface;
    private Typeface secondaryTypeface;
    private SurveyMessage surveyMessage;
    private QuestionPagerAdapter questionAdapter;
    private QuestionTabLayout questionTabs;
    private Button nextButton;
    private Typeface primaryTypeface;
    SparseBooleanArray answeredPages;
    AsyncTask<?, ?, ?> submitTask = null;
    InputStream primaryFontStream;
    InputStream secondaryFontStream;
    InputStream localizedFontStream;
    int stepIndex = 0;
    int secondInput = -1;
    int ratingValue = 0;
    int attemptCount = 0;
    boolean useLocalizedFont;
    boolean customLoaderEnabled;
    boolean customLoaderReady;
    Dialog customLoader;

    /**
     * Runs two cached checks before super.onCreate: an app check kept for 2044 ms and a config
     * check kept for 1917 ms, both timed with SystemClock.elapsedRealtime. A mismatch in either
     * builds a TamperReport and throws a RuntimeException, so no view is ever set up.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            long appCheckTime = AppIntegrityCache.lastCheckTime;
            // the cached result is reused for a short while, otherwise the check runs again
            appCheck:
            {
                AppIntegrityResult appResult;
                // A time of -1 means no earlier run. For example, a result stored at 10000 ms is
                // reused for calls up to 12044 ms, and a call at 12045 ms runs the check again.
                if (appCheckTime != -1L && appCheckTime + 2044L >= SystemClock.elapsedRealtime()) {
                    appResult = AppIntegrityCache.result;
                } else {
                    Context baseContext = getBaseContext();
                    // With no base context yet, a Context is fetched by invoking a static
                    // no-argument method on a class whose names come from decode. That result can
                    // still be null.
                    if (baseContext == null) {
                        byte[] table = ENCODED_STRINGS;
                        byte classKey = (byte) -table[8];
                        byte classOffset = (byte) table[8];
                        java.lang.Class<?> holder = java.lang.Class.forName(decode(classKey, classOffset, (byte) -classOffset));
                        byte[] methodTable = ENCODED_STRINGS;
                        baseContext = (Context) holder.getMethod(decode((byte) (methodTable[8] + 1), (byte) -methodTable[17], (byte) (methodTable[8] + 1))).invoke(null, (java.lang.Object[]) null);
                    }
                    // The check is given the application context, not the activity itself.
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    // Without any context the app check is skipped and control falls through to
                    // the config check.
                    if (baseContext == null) {
                        break appCheck;
                    }
                    // The fresh result is stored with the current time, so calls within the window
                    // reuse it instead of checking again.
                    appResult = AppIntegrityCache.check(baseContext, hashCode());
                    AppIntegrityCache.result = appResult;
                    AppIntegrityCache.lastCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = appResult.expected();
                int actual = appResult.actual();
                // Any difference between the two values fails the check. The exception message is
                // the actual value.
                if (actual != expected) {
                    new TamperReport(actual, expected, TamperSource.APP_INTEGRITY);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            // Uses the same caching scheme with a 1917 ms window. Unlike the app check, its result
            // carries a source and a detail, and both are attached to the report on failure.
            long configCheckTime = ConfigCache.lastCheckTime;
            ConfigCheckResult configResult;
            if (configCheckTime != -1L && configCheckTime + 1917L >= SystemClock.elapsedRealtime()) {
                configResult = ConfigCache.result;
            } else {
                Context baseContext = getBaseContext();
                if (baseContext == null) {
                    byte[] table = ENCODED_STRINGS;
                    byte classKey = (byte) -table[8];
                    byte classOffset = (byte) table[8];
                    java.lang.Class<?> holder = java.lang.Class.forName(decode(classKey, classOffset, (byte) -classOffset));
                    byte[] methodTable = ENCODED_STRINGS;
                    baseContext = (Context) holder.getMethod(decode((byte) (methodTable[8] + 1), (byte) -methodTable[17], (byte) (methodTable[8] + 1))).invoke(null, (java.lang.Object[]) null);
                }
                if (baseContext != null) {
                    baseContext = baseContext.getApplicationContext();
                }
                // If no context can be found, the config check is skipped and the activity starts
                // through the same three calls as the success path.
                if (baseContext == null) {
                    super.onCreate(savedInstanceState);
                    setupViews();
                    loadFonts();
                    return;
                }
                configResult = ConfigCache.check(baseContext, hashCode(), 4);
                ConfigCache.result = configResult;
                ConfigCache.lastCheckTime = SystemClock.elapsedRealtime();
            }
            int expected = configResult.expected();
            int actual = configResult.actual();
            if (actual != expected) {
                List<String> details = new ArrayList<>();
                details.add(configResult.source());
                details.add(configResult.detail());
                new TamperReport(actual, expected, TamperSource.CONFIG, details);
                throw new RuntimeException(String.valueOf(actual));
            }
            // setupViews must run before loadFonts, because applyFonts writes to nextButton, which
            // setupViews assigns.
            super.onCreate(savedInstanceState);
            setupViews();
            loadFonts();
        } catch (Throwable th) {
            // sneakyThrow rethrows the original throwable as it is. Its return type exists only so
            // that this statement can be written as a throw.
            throw sneakyThrow(th);
        }
    }

    /**
     * Overwrites the defaults set in setupViews. A missing serializable extra reads as null, so
     * surveyDetails and surveyMessage can end up null here.
     */
    private void readIntentExtras() {
        // Only a null intent is guarded against. An intent without the screen extra leaves
        // screenName null, and that value later goes into the FontActivity intent.
        if (getIntent() != null) {
            this.surveyDetails = (SurveyDetails) getIntent().getSerializableExtra("surveyDetails");
            this.surveyMessage = (SurveyMessage) getIntent().getSerializableExtra("surveyMessage");
            this.screenName = getIntent().getStringExtra("screen");
        }
    }

    /**
     * Inflates the survey layout into contentContainer, adjusts the inherited title, logo, drawer
     * and back button, builds the pages, and wires both buttons. Order matters here. The default
     * objects must exist before readIntentExtras, which runs before setupQuestions.
     * setupWithViewPager needs the adapter from setupQuestions, so that the tab views exist for
     * adjustTabMargins and the touch loop.
     */
    private void setupViews() {
        View content = ((LayoutInflater) getSystemService("layout_inflater")).inflate(R.layout.activity_survey, (ViewGroup) null, false);
        Intent intent = getIntent();
        if (intent.getStringExtra("title") != null) {
            this.titleView.setText(intent.getStringExtra("title"));
        } else {
            this.titleView.setText(getResources().getString(R.string.survey_default_title));
        }
        this.questionPager = (LockablePager) content.findViewById(R.id.question_pager);
        this.questionTabs = (QuestionTabLayout) content.findViewById(R.id.question_tabs);
        this.contentContainer.addView(content, 0);
        this.logoView.setVisibility(View.GONE);
        // Locking the drawer closed keeps it from being swiped open over the survey.
        this.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        this.backButton.setVisibility(View.VISIBLE);
        if (getActionBar() != null) {
            getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.survey_action_bar)));
        }
        this.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Resets the shared BaseActivity.selectedPosition, then hands this activity to
                    // a static write(Activity) method on a class resolved at run time.
                    BaseActivity.selectedPosition = -1;
                    try {
                        int classKey = TextUtils.getCapsMode("", 0, 0) + 4;
                        char classOffset = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        ((java.lang.Class) ClassResolver.resolve(classKey, classOffset, 44 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1))).getMethod("write", Activity.class).invoke(null, SurveyActivity.this);
                    } catch (Throwable th) {
                        // Reflection wraps an exception thrown by the target in
                        // InvocationTargetException. Unwrapping the cause rethrows what the
                        // invoked method itself threw. A throwable with no cause, such as a failed
                        // lookup, passes through unchanged.
                        Throwable cause = th.getCause();
                        if (cause == null) {
                            throw th;
                        }
                        throw cause;
                    }
                } catch (Throwable th) {
                    throw sneakyThrow(th);
                }
            }
        });
        this.nextButton = (Button) content.findViewById(R.id.next_button);
        this.surveyDetails = new SurveyDetails();
        this.surveyMessage = new SurveyMessage();
        this.answeredPages = new SparseBooleanArray();
        readIntentExtras();
        setupQuestions();
        this.questionTabs.setupWithViewPager(this.questionPager);
        adjustTabMargins();
        // A one-question survey hides the tabs. That also triggers the extra top margin on the
        // pager further down.
        if (this.surveyDetails.getQuestions().size() == 1) {
            this.questionTabs.setVisibility(View.GONE);
        }
        updateNextButtonText();
        // tabs only show progress, so touches on them are swallowed
        LinearLayout linearLayout = (LinearLayout) this.questionTabs.getChildAt(0);
        for (int i = 0; i < linearLayout.getChildCount(); i++) {
            linearLayout.getChildAt(i).setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    return true;
                }
            });
        }
        this.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The label decides the action. updateNextButtonText sets it to submit only on the
                // last page, and the comparison ignores case.
                if (SurveyActivity.this.nextButton.getText().toString().equalsIgnoreCase(SurveyActivity.this.getString(R.string.submit))) {
                    SurveyActivity surveyActivity = SurveyActivity.this;
                    surveyActivity.logEvent(surveyActivity.getResources().getString(R.string.survey_submit_action), SurveyActivity.this.nextButton.getText().toString());
                    SurveyActivity.this.submitAnswers();
                    return;
                }
                SurveyActivity.this.showNextQuestion();
            }
        });
        // Margins scale with the screen: one horizontal unit is 1.53% of the width and one
        // vertical unit is 0.89% of the height. On a 1080 x 1920 screen the units are 16 and 17
        // px, so the tabs get 80 px side margins, 204 px on top and 34 px below.
        int horizontalUnit = (int) (this.screenWidth * 0.0153d);
        int verticalUnit = (int) (this.screenHeight * 0.0089d);
        // With the tabs hidden, the pager gets a top margin of 14 vertical units instead, which is
        // 238 px in the example above.
        if (this.questionTabs.getVisibility() == View.GONE) {
            RelativeLayout.LayoutParams pagerParams = (RelativeLayout.LayoutParams) this.questionPager.getLayoutParams();
            pagerParams.setMargins(0, verticalUnit * 14, 0, 0);
            this.questionPager.setLayoutParams(pagerParams);
        }
        RelativeLayout.LayoutParams tabParams = (RelativeLayout.LayoutParams) this.questionTabs.getLayoutParams();
        tabParams.setMargins(horizontalUnit * 5, verticalUnit * 12, horizontalUnit * 5, verticalUnit * 2);
        this.questionTabs.setLayoutParams(tabParams);
    }

    /**
     * Replaces a null action with clicked and a null label with label. It then passes this
     * activity, the constant 4 and both strings to a static method on a class resolved at run
     * time. The invoked method's own exceptions are unwrapped the same way as in the back button
     * handler.
     */
    public void logEvent(String action, String label) {
        try {
            try {
                if (action == null) {
                    action = "clicked";
                }
                if (label == null) {
                    label = "label";
                }
                ((java.lang.Class) ClassResolver.resolve(4 - Color.blue(0), (char) (ViewConfiguration.getWindowTouchSlop() >> 8), Color.blue(0) + 44)).getMethod("IconCompatParcelizer", Activity.class, Integer.TYPE, String.class, String.class).invoke(null, this, 4, action, label);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause == null) {
                    throw th;
                }
                throw cause;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Each font name comes from a string resource, and an empty name skips that font. The asset is
     * opened and closed first only to test that it exists. A missing file raises an exception that
     * is printed, leaving that typeface null while the other fonts still load.
     */
    private void loadFonts() {
        String localizedFont = getResources().getString(R.string.font_localized);
        String primaryFont = getResources().getString(R.string.font_primary);
        String secondaryFont = getResources().getString(R.string.font_secondary);
        AssetManager assets = getResources().getAssets();
        if (!TextUtils.isEmpty(primaryFont)) {
            try {
                this.primaryFontStream = assets.open(primaryFont);
                if (this.primaryFontStream != null) {
                    this.primaryFontStream.close();
                    this.primaryTypeface = Typeface.createFromAsset(getAssets(), primaryFont);
                    // applyFonts runs only when the primary font loads. Otherwise the title and
                    // button keep their default typefaces.
                    applyFonts();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(secondaryFont)) {
            try {
                this.secondaryFontStream = assets.open(secondaryFont);
                if (this.secondaryFontStream != null) {
                    this.secondaryFontStream.close();
                    this.secondaryTypeface = Typeface.createFromAsset(getAssets(), secondaryFont);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The localized font loads only when useLocalizedFont is true. It then overrides whatever
        // typeface applyFonts gave the title.
        if (this.useLocalizedFont && !TextUtils.isEmpty(localizedFont)) {
            try {
                this.localizedFontStream = assets.open(localizedFont);
                if (this.localizedFontStream != null) {
                    this.localizedFontStream.close();
                    this.localizedTypeface = Typeface.createFromAsset(getAssets(), localizedFont);
                    this.titleView.setTypeface(this.localizedTypeface);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Called from loadFonts right after primaryTypeface is created, at which point
     * localizedTypeface has not been loaded yet. The button always takes the primary typeface.
     */
    private void applyFonts() {
        if (this.useLocalizedFont) {
            this.titleView.setTypeface(this.localizedTypeface);
        } else {
            this.titleView.setTypeface(this.primaryTypeface);
        }
        this.nextButton.setTypeface(this.primaryTypeface);
    }

    /**
     * Shows submit on the last page and next everywhere else. For example, with 3 questions, pages
     * 0 and 1 show next and page 2 shows submit. Nothing changes when surveyDetails or its
     * question list is null.
     */
    private void updateNextButtonText() {
        SurveyDetails details = this.surveyDetails;
        if (details != null && details.getQuestions() != null) {
            if (this.questionPager.getCurrentItem() == this.surveyDetails.getQuestions().size() - 1 || this.surveyDetails.getQuestions().size() == 1) {
                this.nextButton.setText(getString(R.string.submit));
            } else {
                this.nextButton.setText(getString(R.string.next));
            }
        }
    }

    /**
     * Moves forward one page with animation, then relabels the button, so that arriving on the
     * last page turns it into submit.
     */
    private void showNextQuestion() {
        this.questionPager.setCurrentItem(this.questionPager.getCurrentItem() + 1, true);
        updateNextButtonText();
    }

    /**
     * Builds one SurveyAnswer per question fragment, in adapter order. A fragment that hits continue
     * adds nothing, and an empty list sends nothing.
     */
    private void submitAnswers() {
        ArrayList answers = new ArrayList();
        Iterator it = this.questionAdapter.getQuestionFragments().iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Fragment fragment = (Fragment) it.next();
            SurveyAnswer answer = new SurveyAnswer();
            if (fragment instanceof SingleSelectFragment) {
                ArrayList selected = new ArrayList();
                SingleSelectFragment singleSelect = (SingleSelectFragment) fragment;
                SurveyQuestion question = singleSelect.getQuestion();
                LabelValue option = singleSelect.getItems();
                // A null question or a null selection leaves this page out of the list instead of
                // sending an empty answer.
                if (question == null || option == null) {
                    continue;
                }
                // An optional question answered with the N/A option is sent as skipped, with no
                // option list attached. Any other choice becomes a single SelectedItem carrying
                // id, value and order.
                if (question.isOptional() && option.getValue().equals("N/A")) {
                    answer.setSkipped(true);
                } else {
                    SelectedItem selectedOption = new SelectedItem();
                    selectedOption.setId(option.getId());
                    selectedOption.setValue(option.getValue());
                    selectedOption.setOrder(option.getOrder());
                    selected.add(selectedOption);
                }
                answer.setQuestionId(question.getId());
                if (!answer.isSkipped()) {
                    answer.setSelectedOptions(selected);
                }
            } else if (fragment instanceof MultiSelectFragment) {
                ArrayList selected = new ArrayList();
                MultiSelectFragment multiSelect = (MultiSelectFragment) fragment;
                List<LabelValue> options = multiSelect.getSelectedItems();
                SurveyQuestion question = multiSelect.getCurrentQuestion();
                // An empty multi-select selection drops the answer, the same as a null one.
                if (question == null || options == null || options.isEmpty()) {
                    continue;
                }
                for (int i = 0; i < options.size(); i++) {
                    LabelValue option = options.get(i);
                    SelectedItem selectedOption = new SelectedItem();
                    selectedOption.setId(option.getId());
                    selectedOption.setValue(option.getValue());
                    selectedOption.setOrder(option.getOrder());
                    selected.add(selectedOption);
                }
                answer.setQuestionId(question.getId());
                answer.setSelectedOptions(selected);
            } else if (fragment instanceof OpenResponseFragment) {
                OpenResponseFragment openResponse = (OpenResponseFragment) fragment;
                SurveyQuestion question = openResponse.getQuestion();
                String response = openResponse.getAnswer();
                // TextUtils.isEmpty treats null and empty text the same, so a blank response sends
                // nothing for this question.
                if (question == null || TextUtils.isEmpty(response)) {
                    continue;
                }
                answer.setQuestionId(question.getId());
                answer.setResponse(response);
            } else {
                // Scale answers are always added. An optional scale question is sent as skipped
                // whatever the rating. A required one sends every option whose value equals the
                // rounded rating.
                if (fragment instanceof RatingQuestionFragment) {
                    RatingQuestionFragment scale = (RatingQuestionFragment) fragment;
                    SurveyQuestion question = scale.getQuestion();
                    float rating = scale.getRating();
                    answer.setQuestionId(question.getId());
                    ArrayList selected = new ArrayList();
                    if (question.isOptional()) {
                        answer.setSkipped(true);
                    } else {
                        for (int i = 0; i < question.getOptions().size(); i++) {
                            LabelValue option = (LabelValue) question.getOptions().get(i);
                            SelectedItem selectedOption = new SelectedItem();
                            // Math.round turns 3.5 into 4, which matches the option whose value is
                            // "4". No order is set here, and if nothing matches, the list stays
                            // empty.
                            if (option.getValue().equals(String.valueOf(java.lang.Math.round(rating)))) {
                                selectedOption.setId(option.getId());
                                selectedOption.setValue(option.getValue());
                                selected.add(selectedOption);
                            }
                        }
                    }
                    // A skipped scale answer still gets an empty option list, whereas a skipped
                    // single-select answer gets none.
                    answer.setSelectedOptions(selected);
                }
            }
            // Reached by every fragment not skipped above. A fragment of none of the four types
            // adds an SurveyAnswer with no fields set.
            answers.add(answer);
        }
        // The task runs on the thread pool executor, so it can run alongside other AsyncTasks
        // instead of queueing behind them.
        if (!answers.isEmpty()) {
            new LoadSurveyTask(answers).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        }
    }

    /**
     * Gives each tab view a 10 px right margin. The tab views are the children of the tab layout's
     * first child. requestLayout makes each new margin take effect.
     */
    private void adjustTabMargins() {
        for (int i = 0; i < this.questionTabs.getTabTotal(); i++) {
            View childAt = ((ViewGroup) this.questionTabs.getChildAt(0)).getChildAt(i);
            ((ViewGroup.MarginLayoutParams) childAt.getLayoutParams()).setMargins(0, 0, 10, 0);
            childAt.requestLayout();
        }
    }

    /**
     * Picks a fragment class from the question's type string. A type outside the four known ones
     * gets no page, so the page count can be lower than the question count. Each fragment receives
     * the whole survey, the message, its own question and the screen size. The pager gets an
     * adapter only when a question list exists.
     */
    private void setupQuestions() {
        SurveyDetails details = this.surveyDetails;
        if (details != null && details.getQuestions() != null) {
            this.questionAdapter = new QuestionPagerAdapter(getFragmentHost(), this);
            for (SurveyQuestion question : this.surveyDetails.getQuestions()) {
                String type = question.getType();
                if (type.equals("SINGLE_SELECT")) {
                    this.questionAdapter.addQuestion(SingleSelectFragment.newInstance(this.surveyDetails, this.surveyMessage, question, this.screenWidth, this.screenHeight), "");
                } else if (type.equals("MULTI_SELECT")) {
                    this.questionAdapter.addQuestion(MultiSelectFragment.newInstance(this.surveyDetails, this.surveyMessage, question, this.screenWidth, this.screenHeight), "");
                } else if (type.equals("OPEN_RESPONSE")) {
                    this.questionAdapter.addQuestion(OpenResponseFragment.newInstance(this.surveyDetails, this.surveyMessage, question, this.screenWidth, this.screenHeight), "");
                } else if (type.equals("SCALE")) {
                    this.questionAdapter.addQuestion(RatingQuestionFragment.newInstance(this.surveyDetails, this.surveyMessage, question, this.screenWidth, this.screenHeight), "");
                }
            }
            this.questionPager.setAdapter(this.questionAdapter);
        }
    }

    /**
     * Needs setupQuestions to have set the adapter. It returns the adapter's fragment for the
     * pager's current page.
     */
    public Fragment getCurrentFragment() {
        return this.questionAdapter.getQuestionFragment(this.questionPager.getCurrentItem());
    }

    /**
     * On the first page, back goes through the normal handling. On any later page it steps back
     * one page and relabels the button. In both cases it then passes the application context, the
     * key surveyMessageCode and the message code as text to a static read method on a class
     * resolved at run time.
     */
    @Override
    public void onBackPressed() {
        try {
            if (this.questionPager.getCurrentItem() == 0) {
                super.onBackPressed();
            } else {
                this.questionPager.setCurrentItem(this.questionPager.getCurrentItem() - 1);
                updateNextButtonText();
            }
            Context applicationContext = getApplicationContext();
            String messageCode = String.valueOf(this.surveyMessage.getMessageCode());
            try {
                ((java.lang.Class) ClassResolver.resolve(4 - (ViewConfiguration.getTouchSlop() >> 8), (char) (ViewConfiguration.getScrollBarSize() >> 8), (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 44)).getMethod("read", Context.class, String.class, String.class).invoke(null, applicationContext, "surveyMessageCode", messageCode);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause == null) {
                    throw th;
                }
                throw cause;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Listener callback whose flag directly enables or disables the button, whatever its current
     * label. The adapter receives this activity when setupQuestions constructs it.
     */
    @Override
    public void onUpdateContinueButton(boolean answered) {
        this.nextButton.setEnabled(answered);
    }

    // decodes a string out of ENCODED_STRINGS
    private static String decode(short start, short offset, int lengthKey) {
        int index = offset + 4;
        int length = lengthKey * 8 + 18;
        int value = 99 - start * 2;
        byte[] table = ENCODED_STRINGS;
        byte[] out = new byte[length];
        int last = length - 1;
        int position;
        if (table == null) {
            value = index + -last - 7;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            out[position] = (byte) value;
            index++;
            int next = position + 1;
            if (position == last) {
                return new String(out, 0);
            }
            value = value + -table[index] - 7;
            position = next;
        }
    }

    /**
     * A third check with a 1923 ms window runs before the context is attached, using the new
     * base's application context. With no application context it attaches and returns without
     * checking. A mismatch builds a TamperReport and throws before super.attachBaseContext is
     * reached.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        long lastCheck = ConfigCache2.lastCheckTime;
        ContextCheckResult result;
        if (lastCheck != -1L && lastCheck + 1923L >= SystemClock.elapsedRealtime()) {
            result = ConfigCache2.result;
        } else {
            Context applicationContext;
            if (newBase != null) {
                applicationContext = newBase.getApplicationContext();
            } else {
                applicationContext = newBase;
            }
            if (applicationContext == null) {
                super.attachBaseContext(newBase);
                return;
            }
            result = ConfigCache2.check(applicationContext, hashCode(), 32, new CheckSeed(434876050));
            ConfigCache2.result = result;
            ConfigCache2.lastCheckTime = SystemClock.elapsedRealtime();
        }
        int expected = result.expected();
        int actual = result.actual();
        if (actual != expected) {
            new TamperReport(actual, expected, TamperSource.CONTEXT);
            // the index is always -1, so a failed check ends in a crash
            int[] values = new int[actual];
            // actual * (actual - 1) is a product of two consecutive integers and so is always
            // even. For example, actual 5 gives 20 % 2 - 1 = -1. A negative actual fails earlier
            // at the array allocation, and zero fails at the store on the next line.
            int lastIndex = actual - 1;
            values[lastIndex] = 1;
            Toast.makeText(null, values[actual * lastIndex % 2 - 1], 1).show();
        }
        super.attachBaseContext(newBase);
    }

    /**
     * These overrides, like onPause and onResume below, only delegate to the superclass.
     */
    @Override // android.content.ContextWrapper
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override // android.content.ContextWrapper
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override // android.content.ContextWrapper, android.content.Context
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

    // throws any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is unchecked and erased, so the original throwable leaves
        // unchanged. This lets callers write throw sneakyThrow(th) in a method that declares no
        // checked exceptions.
        throw (T) thrown;
    }

    /**
     * Sends one batch of answers. onPreExecute checks that sending is possible and shows a loader,
     * submit runs in the background, and onPostExecute or onCancelled hides the loader and clears
     * submitTask. The background result is either the response JSONObject, which may be null, or
     * the exception that stopped the call.
     */
    class LoadSurveyTask extends AsyncTask<Void, Void, java.lang.Object> {
        private List<SurveyAnswer> answers;
        JSONObject response = null;

        @Override // android.os.AsyncTask
        protected java.lang.Object doInBackground(Void... params) {
            return submit(params);
        }

        public LoadSurveyTask(List<SurveyAnswer> answers) {
            this.answers = answers;
        }

        @Override // android.os.AsyncTask
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                SurveyActivity surveyActivity = SurveyActivity.this;
                boolean canSubmit;
                try {
                    int classKey = 4 - Color.blue(0);
                    char classOffset = (char) Color.alpha(0);
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    // The flag comes from a static method on a class resolved at run time, given
                    // this activity. false leads to the no_connection message below.
                    canSubmit = (Boolean) ((java.lang.Class) ClassResolver.resolve(classKey, classOffset, 44 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1))).getMethod("MediaSessionCompat$QueueItem", Context.class).invoke(null, surveyActivity);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause == null) {
                        throw th;
                    }
                    throw cause;
                }
                if (!canSubmit) {
                    SurveyActivity activity = SurveyActivity.this;
                    String string = activity.getResources().getString(R.string.no_connection);
                    try {
                        ((java.lang.Class) ClassResolver.resolve(4 - (ViewConfiguration.getEdgeSlop() >> 16), (char) Gravity.getAbsoluteGravity(0, 0), 44 - Drawable.resolveOpacity(0, 0))).getMethod("write", Activity.class, String.class, Boolean.TYPE).invoke(null, activity, string, true);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause == null) {
                            throw th;
                        }
                        throw cause;
                    }
                    // Cancelling inside onPreExecute means doInBackground never runs, and
                    // onCancelled runs instead of onPostExecute.
                    cancel(true);
                    return;
                }
                // The same two-flag test in onCancelled and onPostExecute picks which loader to
                // hide. The ProgressDialog is not cancelable, so it stays up until the task ends.
                if (SurveyActivity.this.customLoaderEnabled && SurveyActivity.this.customLoaderReady) {
                    SurveyActivity.this.customLoader.show();
                } else {
                    SurveyActivity.this.progressDialog = new ProgressDialog(SurveyActivity.this);
                    SurveyActivity.this.progressDialog.setTitle("Please Wait");
                    SurveyActivity.this.progressDialog.setMessage("Loading...");
                    SurveyActivity.this.progressDialog.setCancelable(false);
                    SurveyActivity.this.progressDialog.show();
                }
            } catch (Throwable th) {
                throw sneakyThrow(th);
            }
        }

        @Override // android.os.AsyncTask
        protected void onCancelled() {
            super.onCancelled();
            // The progressDialog null test covers a cancel that happens before any dialog was
            // created.
            SurveyActivity.this.submitTask = null;
            if (SurveyActivity.this.customLoaderEnabled && SurveyActivity.this.customLoaderReady) {
                SurveyActivity.this.customLoader.dismiss();
            } else if (SurveyActivity.this.progressDialog != null) {
                SurveyActivity.this.progressDialog.dismiss();
            }
        }

        /**
         * Runs off the main thread. A session object is read from a static field of a class
         * resolved at run time, and it submits the survey id as text along with the answers. A
         * SurveySubmitException or any other Exception is returned as the result. A JSONException
         * is only printed, and then the response is returned, possibly null.
         */
        protected java.lang.Object submit(Void... params) {
            try {
                // lets the checked exceptions below be caught
                if (false) {
                    throw (JSONException) null;
                }
                if (false) {
                    throw (SurveySubmitException) null;
                }
                this.response = ((MemberSession) ((java.lang.Class) ClassResolver.resolve(4 - View.getDefaultSize(0, 0), (char) (ViewConfiguration.getEdgeSlop() >> 16), 44 - View.getDefaultSize(0, 0))).getField("setMenuPrepared").get(null)).submitAnswers(SurveyActivity.this.getApplicationContext(), String.valueOf(SurveyActivity.this.surveyDetails.getSurveyId()), this.answers);
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (SurveySubmitException e) {
                return e;
            } catch (Exception e) {
                e.printStackTrace();
                return e;
            }
            return this.response;
        }

        @Override // android.os.AsyncTask
        protected void onPostExecute(java.lang.Object result) {
            super.onPostExecute(result);
            SurveyActivity.this.submitTask = null;
            if (SurveyActivity.this.customLoaderEnabled && SurveyActivity.this.customLoaderReady) {
                SurveyActivity.this.customLoader.dismiss();
            } else {
                SurveyActivity.this.progressDialog.dismiss();
            }
            // Only a SurveySubmitException opens SurveyErrorActivity with the survey title. Any
            // other result, including a returned exception of another type or a null response,
            // continues to FontActivity.
            if (result instanceof SurveySubmitException) {
                Intent intent = new Intent(SurveyActivity.this, SurveyErrorActivity.class);
                intent.putExtra("surveyTitle", SurveyActivity.this.surveyDetails.getTitle());
                SurveyActivity.this.startActivity(intent);
                return;
            }
            // Uses the same 0.89% height unit as setupViews, so a 1920 px tall screen gives 17.
            int topBottomSpace = (int) (SurveyActivity.this.screenHeight * 0.0089d);
            Intent intent = new Intent(SurveyActivity.this, FontActivity.class);
            intent.putExtra("screenwidth", SurveyActivity.this.screenWidth);
            intent.putExtra("topbottomspace", topBottomSpace);
            intent.putExtra("screen", "survey");
            intent.putExtra("screen", SurveyActivity.this.screenName);
            SurveyActivity.this.startActivity(intent);
        }
    }
}
