/*
 * Shows one survey rating question either as a star RatingBar or as a snapping horizontal number
 * picker, and tells the hosting SurveyActivity whether its continue button should be enabled.
 * newInstance puts the question data in the arguments bundle and the screen size in static fields.
 * onCreateView then reads the question, builds and sizes the views, attaches listeners to
 * whichever control is visible, and loads fonts, in that order. The choice between bar and picker
 * depends on how many choices there are and what the first two values are, and the same test is
 * repeated in initViews, setUserVisibleHint and getRating. Both listeners and setUserVisibleHint
 * end in initialAnswer, which notifies the activity only while this fragment is its current one.
 */
package app;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import o.LabelValue;
import o.OnUpdateSurveyContinueButtonUIListener;
import o.SurveyAnswer;
import o.SurveyDetails;
import o.SurveyMessage;
import o.SurveyQuestion;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.fragment.app.Fragment;

public class RatingQuestionFragment extends Fragment {
    /**
     * Shared by every instance and written only by newInstance, so a fragment recreated without
     * newInstance uses the last size stored in this process, or 0 if none, which makes every
     * derived margin 0.
     */
    private static int screenHeight;
    private static int screenWidth;
    InputStream regularFontStream;
    InputStream alternateFontStream;
    private ViewGroup rootLayout;
    private ViewPager contentContainer;
    private Typeface regularTypeface;
    /**
     * Set by the rating listener when it clears the question's multiple-choice flag for a positive
     * rating, so the next rating change can put the flag back before deciding on the hint.
     */
    private boolean restoreMultipleChoice;
    private Typeface boldTypeface;
    private RatingBar ratingBar;
    private LinearLayout multipleChoiceLayout;
    boolean multipleChoice;
    TextView choiceLabelText;
    private LinearLayout ratingLayout;
    private EditText answerEditText;
    public List<SurveyAnswer> answers;
    String maxLabel;
    String minLabel;
    private TextView questionText;
    /**
     * Adapter position last reported by the picker listener; setUserVisibleHint scrolls the picker
     * back to it.
     */
    private int selectedPosition;
    private SurveyMessage surveyMessage;
    int lastChoiceIndex;
    int firstChoiceIndex;
    private Typeface alternateTypeface;
    public SurveyDetails surveyDetails;
    SparseBooleanArray checkedItems;
    TextView rangeText;
    TextView hintText;
    private boolean useAlternateFont;
    com.jalvivio.client.android.app.util.PickerLayoutManager pickerLayoutManager;
    InputStream boldFontStream;
    private ListView singleChoiceList;
    private LinearLayout singleChoiceLayout;
    private LinearLayout textAnswerLayout;
    private RecyclerView choicePicker;
    private String[] choiceValues;
    private TextView questionNumberText;
    private ListView multipleChoiceList;
    private SurveyQuestion surveyQuestion;
    private OnUpdateSurveyContinueButtonUIListener continueButtonListener;
    int itemCount;
    /**
     * Last value computed by getRating, returned unchanged when the question has no choices.
     */
    float rating;
    List<String> selectedValues = new ArrayList();
    int questionIndex = 0;
    int selectedIndex = -1;
    int startValue = 0;
    int endValue = 0;
    /**
     * Picker value last chosen; null until a choice is made and reset to null when "N/A" is
     * picked, after which getRating falls back to the first choice.
     */
    String selectedValue = null;

    /**
     * The question data travels in the arguments bundle, so fragment recreation keeps it, while
     * width and height go into the static fields that initViews and the listeners read later; all
     * three objects must be Serializable for putSerializable.
     */
    public static RatingQuestionFragment newInstance(SurveyDetails surveyDetails, SurveyMessage surveyMessage, SurveyQuestion surveyQuestion, int width, int height) {
        RatingQuestionFragment fragment = new RatingQuestionFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("surveyDetails", surveyDetails);
        bundle.putSerializable("surveyMessage", surveyMessage);
        bundle.putSerializable("surveyQuestion", surveyQuestion);
        fragment.setArguments(bundle);
        screenWidth = width;
        screenHeight = height;
        return fragment;
    }

    /**
     * Leaves surveyQuestion null when there are no arguments; must run before initViews, which
     * reads it.
     */
    private void loadSurveyQuestion() {
        if (getArguments() != null) {
            this.surveyQuestion = (SurveyQuestion) getArguments().getSerializable("surveyQuestion");
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host must be a SurveyActivity; any other host raises a ClassCastException with a
            // message at attach time, instead of failing later when the button is updated.
            this.continueButtonListener = (SurveyActivity) context;
        } catch (ClassCastException e) {
            e.printStackTrace();
            throw new ClassCastException("Class does not implemented OnUpdateSurveyContinueButtonUIListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_survey_rating, container, false);
        // Order matters: initViews needs the question, setupListeners checks which control
        // initViews made visible, and setupFonts needs the views and the font flag set at the end
        // of initViews.
        loadSurveyQuestion();
        initViews(rootView);
        setupListeners();
        setupFonts();
        return rootView;
    }

    /**
     * This runs only when isVisibleToUser is true and setActionBarHideOffset() returns true. It repeats the
     * bar-or-picker split from initViews and refreshes the continue button for this page.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Requiring isResumed skips hints delivered before onCreateView, when the view fields are
        // still null.
        if (isVisibleToUser && isResumed()) {
            SurveyQuestion surveyQuestion = this.surveyQuestion;
            if (surveyQuestion != null) {
                // The hint is shown only for multiple-choice questions.
                int hintVisibility = View.GONE;
                if (surveyQuestion.isMultipleChoice()) {
                    // The bar is used for four choice shapes: second value "0" with 7 entries,
                    // second "1" with 6, first "1" with 5, or first "0" with 6; for example
                    // "N/A","0","1","2","3","4","5" matches the first. Because index 1 is read
                    // first, the list needs at least two entries.
                    if ((this.surveyQuestion.getChoices().get(1).getValue().equals("0") && this.surveyQuestion.getChoices().size() == 7) || ((this.surveyQuestion.getChoices().get(1).getValue().equals("1") && this.surveyQuestion.getChoices().size() == 6) || ((this.surveyQuestion.getChoices().get(0).getValue().equals("1") && this.surveyQuestion.getChoices().size() == 5) || this.surveyQuestion.getChoices().get(0).getValue().equals("0") && this.surveyQuestion.getChoices().size() == 6))) {
                        this.ratingBar.setVisibility(View.VISIBLE);
                        this.choicePicker.setVisibility(View.GONE);
                        this.rangeText.setVisibility(View.GONE);
                        // With no rating yet, a multiple-choice question still enables continue, a
                        // single-choice one enables it only when isSelected() is false, and any
                        // nonzero rating enables it.
                        if (getRating() == 0.0f) {
                            if (this.surveyQuestion.isMultipleChoice()) {
                                initialAnswer(true);
                            } else {
                                initialAnswer(!this.surveyQuestion.isSelected());
                            }
                        } else {
                            initialAnswer(true);
                        }
                        // Rebinding refreshes the question text and the min and max labels each
                        // time the page becomes visible.
                        bindQuestion(this.surveyQuestion);
                        TextView hint = this.hintText;
                        if (this.surveyQuestion.isMultipleChoice()) {
                            hintVisibility = View.VISIBLE;
                        }
                        hint.setVisibility(hintVisibility);
                        return;
                    }
                    // On the picker path, continue is enabled unconditionally.
                    initialAnswer(true);
                    this.ratingBar.setVisibility(View.GONE);
                    this.choicePicker.setVisibility(View.VISIBLE);
                    this.hintText.setVisibility(View.GONE);
                    this.rangeText.setVisibility(View.VISIBLE);
                    com.jalvivio.client.android.app.util.PickerLayoutManager pickerLayoutManager = this.pickerLayoutManager;
                    if (pickerLayoutManager != null) {
                        pickerLayoutManager.scrollToPosition(this.selectedPosition);
                    }
                    // Shows the label of the choice whose value matches selectedValue, ignoring
                    // case, and hides it when nothing is selected; if a value is selected but
                    // matches no choice, the label keeps its previous state.
                    for (int i = 0; i < this.surveyQuestion.getChoices().size(); i++) {
                        if (this.selectedValue != null) {
                            if (this.selectedValue.equalsIgnoreCase(this.surveyQuestion.getChoices().get(i).getValue())) {
                                if (this.surveyQuestion.getChoices().get(i).getLabel() != null) {
                                    this.choiceLabelText.setVisibility(View.VISIBLE);
                                    this.choiceLabelText.setText(this.surveyQuestion.getChoices().get(i).getLabel());
                                } else {
                                    this.choiceLabelText.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            this.choiceLabelText.setVisibility(View.GONE);
                        }
                    }
                    // With a screen height of 1920, marginUnit is (int) 17.088 = 17. Without a
                    // label, the range text gets a top margin of 119 and a bottom margin of 34;
                    // with a label, the top margin is 0.
                    int marginUnit = (int) (((double) screenHeight) * 0.0089d);
                    if (this.choiceLabelText.getVisibility() == View.GONE) {
                        RelativeLayout.LayoutParams rangeTextParams = (RelativeLayout.LayoutParams) this.rangeText.getLayoutParams();
                        rangeTextParams.setMargins(0, marginUnit * 7, 0, marginUnit * 2);
                        this.rangeText.setLayoutParams(rangeTextParams);
                        return;
                    }
                    RelativeLayout.LayoutParams rangeTextParams = (RelativeLayout.LayoutParams) this.rangeText.getLayoutParams();
                    rangeTextParams.setMargins(0, 0, 0, marginUnit * 2);
                    this.rangeText.setLayoutParams(rangeTextParams);
                } else if ((this.surveyQuestion.getChoices().get(0).getValue().equals("0") && this.surveyQuestion.getChoices().size() == 6) || this.surveyQuestion.getChoices().get(0).getValue().equals("1") && this.surveyQuestion.getChoices().size() == 5) {
                    this.ratingBar.setVisibility(View.VISIBLE);
                    this.choicePicker.setVisibility(View.GONE);
                    this.rangeText.setVisibility(View.GONE);
                    // Here isMultipleChoice() is false, so with no rating, continue is enabled
                    // only when isSelected() is false.
                    if (getRating() == 0.0f) {
                        if (this.surveyQuestion.isMultipleChoice()) {
                            initialAnswer(true);
                        } else {
                            initialAnswer(!this.surveyQuestion.isSelected());
                        }
                    } else {
                        initialAnswer(true);
                    }
                    bindQuestion(this.surveyQuestion);
                    TextView hint = this.hintText;
                    if (this.surveyQuestion.isMultipleChoice()) {
                        hintVisibility = View.VISIBLE;
                    }
                    hint.setVisibility(hintVisibility);
                } else {
                    // Same picker handling as the multiple-choice branch: enable continue, restore
                    // the scroll position, refresh the label and set the range text margins.
                    initialAnswer(true);
                    this.ratingBar.setVisibility(View.GONE);
                    this.choicePicker.setVisibility(View.VISIBLE);
                    this.hintText.setVisibility(View.GONE);
                    this.rangeText.setVisibility(View.VISIBLE);
                    com.jalvivio.client.android.app.util.PickerLayoutManager pickerLayoutManager2 = this.pickerLayoutManager;
                    if (pickerLayoutManager2 != null) {
                        pickerLayoutManager2.scrollToPosition(this.selectedPosition);
                    }
                    for (int i = 0; i < this.surveyQuestion.getChoices().size(); i++) {
                        if (this.selectedValue != null) {
                            if (this.selectedValue.equalsIgnoreCase(this.surveyQuestion.getChoices().get(i).getValue())) {
                                if (this.surveyQuestion.getChoices().get(i).getLabel() != null) {
                                    this.choiceLabelText.setVisibility(View.VISIBLE);
                                    this.choiceLabelText.setText(this.surveyQuestion.getChoices().get(i).getLabel());
                                } else {
                                    this.choiceLabelText.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            this.choiceLabelText.setVisibility(View.GONE);
                        }
                    }
                    int marginUnit = (int) (((double) screenHeight) * 0.0089d);
                    if (this.choiceLabelText.getVisibility() == View.GONE) {
                        RelativeLayout.LayoutParams rangeTextParams = (RelativeLayout.LayoutParams) this.rangeText.getLayoutParams();
                        rangeTextParams.setMargins(0, marginUnit * 7, 0, marginUnit * 2);
                        this.rangeText.setLayoutParams(rangeTextParams);
                        return;
                    }
                    RelativeLayout.LayoutParams rangeTextParams = (RelativeLayout.LayoutParams) this.rangeText.getLayoutParams();
                    rangeTextParams.setMargins(0, 0, 0, marginUnit * 2);
                    this.rangeText.setLayoutParams(rangeTextParams);
                }
            } else {
                // With no question, the button is simply enabled.
                initialAnswer(true);
            }
        }
    }

    private void initViews(View view) {
        this.singleChoiceLayout = (LinearLayout) view.findViewById(R.id.single_choice_layout);
        this.multipleChoiceLayout = (LinearLayout) view.findViewById(R.id.multiple_choice_layout);
        this.ratingLayout = (LinearLayout) view.findViewById(R.id.rating_layout);
        this.textAnswerLayout = (LinearLayout) view.findViewById(R.id.text_answer_layout);
        this.singleChoiceList = (ListView) view.findViewById(R.id.single_choice_list);
        this.multipleChoiceList = (ListView) view.findViewById(R.id.multiple_choice_list);
        this.answerEditText = (EditText) view.findViewById(R.id.answer_edit_text);
        this.questionText = (TextView) view.findViewById(R.id.question_text);
        this.questionNumberText = (TextView) view.findViewById(R.id.question_number_text);
        this.contentContainer = (ViewPager) view.findViewById(R.id.content_container);
        this.rootLayout = (ViewGroup) view.findViewById(R.id.root_layout);
        this.choicePicker = (RecyclerView) view.findViewById(R.id.choice_picker);
        this.ratingBar = (RatingBar) view.findViewById(R.id.rating_bar);
        this.rangeText = (TextView) view.findViewById(R.id.range_text);
        this.hintText = (TextView) view.findViewById(R.id.hint_text);
        this.choiceLabelText = (TextView) view.findViewById(R.id.choice_label_text);
        // Empty defaults are replaced by the argument objects when arguments exist.
        this.surveyDetails = new SurveyDetails();
        this.surveyMessage = new SurveyMessage();
        this.answers = new ArrayList();
        this.checkedItems = new SparseBooleanArray();
        this.pickerLayoutManager = new com.jalvivio.client.android.app.util.PickerLayoutManager(getActivity(), 0, false);
        this.pickerLayoutManager.setReverseLayout(true);
        this.pickerLayoutManager.setScaleFactor(0.6F);
        // The snap helper makes a fling stop with one item aligned, so the picker always settles
        // on a single choice.
        new LinearSnapHelper().attachToRecyclerView(this.choicePicker);
        this.choicePicker.setLayoutManager(this.pickerLayoutManager);
        if (getArguments() != null) {
            this.surveyDetails = (SurveyDetails) getArguments().getSerializable("surveyDetails");
            this.surveyMessage = (SurveyMessage) getArguments().getSerializable("surveyMessage");
        }
        this.itemCount = this.surveyDetails.getItems().size();
        SurveyQuestion surveyQuestion = this.surveyQuestion;
        // bindQuestion must run before the bar or picker is chosen, so the question text and
        // labels are set in both cases.
        if (surveyQuestion != null) {
            bindQuestion(surveyQuestion);
        } else {
            initialAnswer(true);
        }
        // The same shape tests as setUserVisibleHint pick the bar or the picker; when the choices
        // list is null, neither is set up here.
        if (this.surveyQuestion.getChoices() != null) {
            if (this.surveyQuestion.isMultipleChoice()) {
                if ((this.surveyQuestion.getChoices().get(1).getValue().equals("0") && this.surveyQuestion.getChoices().size() == 7) || ((this.surveyQuestion.getChoices().get(1).getValue().equals("1") && this.surveyQuestion.getChoices().size() == 6) || ((this.surveyQuestion.getChoices().get(0).getValue().equals("1") && this.surveyQuestion.getChoices().size() == 5) || this.surveyQuestion.getChoices().get(0).getValue().equals("0") && this.surveyQuestion.getChoices().size() == 6))) {
                    showRatingBar();
                } else {
                    showChoicePicker();
                }
            } else if ((this.surveyQuestion.getChoices().get(0).getValue().equals("0") && this.surveyQuestion.getChoices().size() == 6) || this.surveyQuestion.getChoices().get(0).getValue().equals("1") && this.surveyQuestion.getChoices().size() == 5) {
                showRatingBar();
            } else {
                showChoicePicker();
            }
        }
        // Margins and paddings are proportional to the screen size.
        int horizontalUnit = (int) (((double) screenWidth) * 0.0153d);
        // For a 1080 by 1920 screen, horizontalUnit is (int) 16.524 = 16 and verticalUnit is 17,
        // so the question number gets 80 px side margins and an 85 px top margin.
        int verticalUnit = (int) (((double) screenHeight) * 0.0089d);
        LinearLayout.LayoutParams questionNumberParams = (LinearLayout.LayoutParams) this.questionNumberText.getLayoutParams();
        int textSideMargin = horizontalUnit * 5;
        questionNumberParams.setMargins(textSideMargin, verticalUnit * 5, textSideMargin, 0);
        this.questionNumberText.setLayoutParams(questionNumberParams);
        LinearLayout.LayoutParams questionTextParams = (LinearLayout.LayoutParams) this.questionText.getLayoutParams();
        questionTextParams.setMargins(textSideMargin, verticalUnit * 4, textSideMargin, 0);
        this.questionText.setLayoutParams(questionTextParams);
        RelativeLayout.LayoutParams ratingBarParams = (RelativeLayout.LayoutParams) this.ratingBar.getLayoutParams();
        int bottomMargin = verticalUnit * 2;
        ratingBarParams.setMargins(0, verticalUnit * 10, 0, bottomMargin);
        this.ratingBar.setLayoutParams(ratingBarParams);
        RelativeLayout.LayoutParams pickerParams = (RelativeLayout.LayoutParams) this.choicePicker.getLayoutParams();
        int choiceSideMargin = horizontalUnit * 3;
        pickerParams.setMargins(choiceSideMargin, verticalUnit * 19, choiceSideMargin, 0);
        this.choicePicker.setLayoutParams(pickerParams);
        // The label has not been given a choice yet, so its visibility here is the one the layout
        // declares.
        if (this.choiceLabelText.getVisibility() == View.GONE) {
            RelativeLayout.LayoutParams rangeTextParams = (RelativeLayout.LayoutParams) this.rangeText.getLayoutParams();
            rangeTextParams.setMargins(0, verticalUnit * 7, 0, bottomMargin);
            this.rangeText.setLayoutParams(rangeTextParams);
        } else {
            RelativeLayout.LayoutParams rangeTextParams = (RelativeLayout.LayoutParams) this.rangeText.getLayoutParams();
            rangeTextParams.setMargins(0, 0, 0, bottomMargin);
            this.rangeText.setLayoutParams(rangeTextParams);
        }
        RelativeLayout.LayoutParams choiceLabelParams = (RelativeLayout.LayoutParams) this.choiceLabelText.getLayoutParams();
        choiceLabelParams.setMargins(choiceSideMargin, verticalUnit * 8, choiceSideMargin, bottomMargin);
        this.choiceLabelText.setLayoutParams(choiceLabelParams);
        // 23 horizontal units of padding on each side, 368 px at a width of 1080, narrow the strip
        // in which picker items are laid out.
        this.choicePicker.setPadding(horizontalUnit * 23, 0, horizontalUnit * 23, 0);
        RelativeLayout.LayoutParams hintParams = (RelativeLayout.LayoutParams) this.hintText.getLayoutParams();
        hintParams.setMargins(0, verticalUnit * 7, 0, bottomMargin);
        this.hintText.setLayoutParams(hintParams);
        // Read here so setupFonts, which runs after initViews, knows whether to load the alternate
        // font.
        this.useAlternateFont = getResources().getBoolean(R.bool.use_alternate_font);
    }

    private void showChoicePicker() {
        this.choicePicker.setVisibility(View.VISIBLE);
        // A new adapter is built from the current question each time, so the picker shows the
        // choices as they are at this call.
        RatingChoiceAdapter choiceAdapter = new RatingChoiceAdapter(getActivity(), this.surveyQuestion, this.choicePicker);
        this.rangeText.setVisibility(View.VISIBLE);
        this.choicePicker.setAdapter(choiceAdapter);
        this.ratingBar.setVisibility(View.GONE);
        this.hintText.setVisibility(View.GONE);
        // Builds text such as "<prefix> 1 to 10" from the first and last choice values, in list
        // order.
        this.rangeText.setText(getResources().getString(R.string.range_prefix) + " " + this.surveyQuestion.getChoices().get(0).getValue() + " to " + this.surveyQuestion.getChoices().get(this.surveyQuestion.getChoices().size() - 1).getValue());
    }

    private void showRatingBar() {
        ConfigCache configCache;
        // The cached config is refreshed when it is older than 2030 ms.
        long j = AppState.lastFetchValue;
        if (j == -1 || j + 2030L < SystemClock.elapsedRealtime()) {
            configCache = AppState.fetch(hashCode());
            AppState.cachedConfig = configCache;
            AppState.lastFetchValue = SystemClock.elapsedRealtime();
        } else {
            configCache = AppState.cachedConfig;
        }
        int minValue = configCache.getMinValue();
        int maxValue = configCache.getMaxValue();
        if (maxValue != minValue) {
            List<String> names = new ArrayList<>();
            names.add(configCache.getName());
            new ConfigMismatch(maxValue, minValue, MismatchKind.VALUE, names);
            Toast.makeText(null, maxValue + ((Integer) null).intValue(), 1).show();
        }
        // In multiple-choice mode the break ends the loop after index 0, so only a leading "N/A"
        // is removed; in single-choice mode the first "0" found is removed. For example,
        // "N/A","0","1".."5" loses "N/A" here.
        List<LabelValue> choices = this.surveyQuestion.getChoices();
        for (int i = 0; i < choices.size(); i++) {
            if (this.surveyQuestion.isMultipleChoice()) {
                if (choices.get(i).getValue().equalsIgnoreCase("N/A")) {
                    choices.remove(choices.get(i));
                }
                break;
            }
            if (choices.get(i).getValue().equalsIgnoreCase("0")) {
                choices.remove(choices.get(i));
                break;
            }
        }
        // Removes the first remaining "0", so "N/A","0","1".."5" ends as "1".."5", and "0".."5"
        // also ends as "1".."5", giving five stars in both cases.
        for (int i = 0; i < choices.size(); i++) {
            if (choices.get(i).getValue().equalsIgnoreCase("0")) {
                choices.remove(choices.get(i));
                break;
            }
        }
        this.ratingBar.setVisibility(View.VISIBLE);
        // One star per remaining choice; a step size of 1 allows only whole-star ratings.
        this.ratingBar.setNumStars(choices.size());
        this.ratingBar.setStepSize(1.0f);
        this.choicePicker.setVisibility(View.GONE);
        this.rangeText.setVisibility(View.GONE);
        if (this.surveyQuestion.isMultipleChoice()) {
            this.hintText.setVisibility(View.VISIBLE);
        } else {
            this.hintText.setVisibility(View.GONE);
        }
    }

    /**
     * Font names come from string resources, and an empty name skips that font. Regular and bold
     * typefaces are applied as soon as they load; the alternate one is loaded only when the
     * use_alternate_font flag is true.
     */
    private void setupFonts() {
        String alternateFont = getResources().getString(R.string.alternate_font);
        String regularFont = getResources().getString(R.string.regular_font);
        String boldFont = getResources().getString(R.string.bold_font);
        AssetManager assets = getResources().getAssets();
        if (!TextUtils.isEmpty(regularFont)) {
            try {
                // Opening and closing the stream only checks that the asset exists. A missing file
                // throws, the exception is printed, and the typeface stays null, so those views
                // keep their default font.
                InputStream stream = assets.open(regularFont);
                this.regularFontStream = stream;
                if (stream != null) {
                    stream.close();
                    this.regularTypeface = Typeface.createFromAsset(getActivity().getAssets(), regularFont);
                    applyRegularTypeface();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(boldFont)) {
            try {
                InputStream stream = assets.open(boldFont);
                this.boldFontStream = stream;
                if (stream != null) {
                    stream.close();
                    this.boldTypeface = Typeface.createFromAsset(getActivity().getAssets(), boldFont);
                    applyBoldTypeface();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (this.useAlternateFont && !TextUtils.isEmpty(alternateFont)) {
            try {
                InputStream stream = assets.open(alternateFont);
                this.alternateFontStream = stream;
                if (stream != null) {
                    stream.close();
                    this.alternateTypeface = Typeface.createFromAsset(getActivity().getAssets(), alternateFont);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Regular face for the range, hint and choice-label texts.
     */
    private void applyRegularTypeface() {
        this.rangeText.setTypeface(this.regularTypeface);
        this.hintText.setTypeface(this.regularTypeface);
        this.choiceLabelText.setTypeface(this.regularTypeface);
    }

    /**
     * Bold face for the question number and the question text.
     */
    private void applyBoldTypeface() {
        this.questionNumberText.setTypeface(this.boldTypeface);
        this.questionText.setTypeface(this.boldTypeface);
    }

    private void setupListeners() {
        if (this.surveyQuestion != null) {
            // The question id is formatted into the question_number_format string resource.
            this.questionNumberText.setText(getString(R.string.question_number_format, Long.valueOf(this.surveyQuestion.getId())));
        }
        // A listener is attached only to the control that initViews made visible; the other
        // control never gets one.
        if (this.ratingBar.getVisibility() == View.VISIBLE) {
            this.ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                @Override
                public void onRatingChanged(RatingBar bar, float rating, boolean fromUser) {
                    // Puts back a multiple-choice flag that a previous positive rating cleared, so
                    // a rating reset to 0 is judged as multiple choice again.
                    if (RatingQuestionFragment.this.restoreMultipleChoice) {
                        RatingQuestionFragment.this.surveyQuestion.setMultipleChoice(true);
                    }
                    if (rating > 0.0f) {
                        RatingQuestionFragment.this.hintText.setVisibility(View.GONE);
                    } else if (RatingQuestionFragment.this.surveyQuestion.isMultipleChoice()) {
                        RatingQuestionFragment.this.hintText.setVisibility(View.VISIBLE);
                    } else {
                        RatingQuestionFragment.this.hintText.setVisibility(View.GONE);
                    }
                    // The hint is visible only for a zero rating on a multiple-choice question;
                    // that case always enables continue and keeps the flag set.
                    if (RatingQuestionFragment.this.hintText.getVisibility() == View.VISIBLE) {
                        RatingQuestionFragment.this.initialAnswer(true);
                        RatingQuestionFragment.this.surveyQuestion.setMultipleChoice(true);
                        RatingQuestionFragment.this.restoreMultipleChoice = false;
                        return;
                    }
                    RatingQuestionFragment fragment = RatingQuestionFragment.this;
                    boolean enableContinue = true;
                    // Continue is disabled only for a zero rating when isSelected() is true; for
                    // example, rating 0 with isSelected() true disables it, and rating 3 enables
                    // it.
                    if (fragment.surveyQuestion.isSelected() && rating <= 0.0f) {
                        enableContinue = false;
                    }
                    fragment.initialAnswer(enableContinue);
                    // A positive rating on a multiple-choice question clears the flag and records
                    // that it must be restored. For example, rating 3 sets the restore flag; a
                    // later change to 0 restores multiple choice and shows the hint again.
                    if (RatingQuestionFragment.this.surveyQuestion.isMultipleChoice()) {
                        RatingQuestionFragment.this.restoreMultipleChoice = true;
                        RatingQuestionFragment.this.surveyQuestion.setMultipleChoice(false);
                        return;
                    }
                    RatingQuestionFragment.this.restoreMultipleChoice = false;
                }
            });
        }
        if (this.choicePicker.getVisibility() == View.VISIBLE) {
            this.pickerLayoutManager.setOnItemSelectedListener(new com.jalvivio.client.android.app.util.PickerLayoutManager.OnItemSelectedListener() {
                @Override
                public void onItemSelected(View view, int position, String value) {
                    // Picking "N/A" clears selectedValue and marks the question multiple choice;
                    // any other value is stored and clears that mark.
                    RatingQuestionFragment.this.selectedPosition = position;
                    if (value.equalsIgnoreCase("N/A")) {
                        RatingQuestionFragment.this.surveyQuestion.setMultipleChoice(true);
                        RatingQuestionFragment.this.selectedValue = null;
                    } else {
                        RatingQuestionFragment.this.selectedValue = value;
                        RatingQuestionFragment.this.surveyQuestion.setMultipleChoice(false);
                    }
                    // Every picker selection enables continue.
                    RatingQuestionFragment.this.initialAnswer(true);
                    // Same label and margin refresh as in setUserVisibleHint, so the label follows
                    // the centred choice.
                    for (int i = 0; i < RatingQuestionFragment.this.surveyQuestion.getChoices().size(); i++) {
                        if (RatingQuestionFragment.this.selectedValue != null) {
                            if (RatingQuestionFragment.this.selectedValue.equalsIgnoreCase(RatingQuestionFragment.this.surveyQuestion.getChoices().get(i).getValue())) {
                                if (RatingQuestionFragment.this.surveyQuestion.getChoices().get(i).getLabel() != null) {
                                    RatingQuestionFragment.this.choiceLabelText.setVisibility(View.VISIBLE);
                                    RatingQuestionFragment.this.choiceLabelText.setText(RatingQuestionFragment.this.surveyQuestion.getChoices().get(i).getLabel());
                                } else {
                                    RatingQuestionFragment.this.choiceLabelText.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            RatingQuestionFragment.this.choiceLabelText.setVisibility(View.GONE);
                        }
                    }
                    int marginUnit = (int) (((double) RatingQuestionFragment.screenHeight) * 0.0089d);
                    if (RatingQuestionFragment.this.choiceLabelText.getVisibility() == View.GONE) {
                        RelativeLayout.LayoutParams rangeTextParams = (RelativeLayout.LayoutParams) RatingQuestionFragment.this.rangeText.getLayoutParams();
                        rangeTextParams.setMargins(0, marginUnit * 7, 0, marginUnit * 2);
                        RatingQuestionFragment.this.rangeText.setLayoutParams(rangeTextParams);
                        return;
                    }
                    RelativeLayout.LayoutParams rangeTextParams = (RelativeLayout.LayoutParams) RatingQuestionFragment.this.rangeText.getLayoutParams();
                    rangeTextParams.setMargins(0, 0, 0, marginUnit * 2);
                    RatingQuestionFragment.this.rangeText.setLayoutParams(rangeTextParams);
                }
            });
        }
    }

    /**
     * Shows only the rating layout, then records the choice values and range labels. A
     * multiple-choice question skips index 0 for the min label and sets firstChoiceIndex to 1, so
     * it needs at least two choices. A label is overwritten only when the choice's label is
     * non-null, so earlier values otherwise remain.
     */
    private void bindQuestion(SurveyQuestion surveyQuestion) {
        this.multipleChoiceLayout.setVisibility(View.GONE);
        this.singleChoiceLayout.setVisibility(View.GONE);
        this.ratingLayout.setVisibility(View.VISIBLE);
        this.textAnswerLayout.setVisibility(View.GONE);
        this.questionText.setText(surveyQuestion.getText());
        // Lets long question text scroll inside its TextView.
        this.questionText.setMovementMethod(new ScrollingMovementMethod());
        int size = surveyQuestion.getChoices().size();
        this.multipleChoice = surveyQuestion.isMultipleChoice();
        int lastIndex = size - 1;
        this.lastChoiceIndex = lastIndex;
        this.choiceValues = new String[size];
        for (int i = 0; i < size; i++) {
            this.choiceValues[i] = surveyQuestion.getChoices().get(i).getValue();
        }
        if (this.multipleChoice) {
            if (surveyQuestion.getChoices().get(1).getLabel() != null) {
                this.minLabel = surveyQuestion.getChoices().get(1).getLabel();
            }
            this.firstChoiceIndex = 1;
        } else {
            if (surveyQuestion.getChoices().get(0).getLabel() != null) {
                this.minLabel = surveyQuestion.getChoices().get(0).getLabel();
            }
            this.firstChoiceIndex = 0;
        }
        if (surveyQuestion.getChoices().get(lastIndex).getLabel() != null) {
            this.maxLabel = surveyQuestion.getChoices().get(lastIndex).getLabel();
        }
    }

    /**
     * The button changes only when the activity's current fragment is this one and a listener is
     * attached, so other fragments leave it alone.
     */
    public void initialAnswer(boolean enabled) {
        if (((SurveyActivity) getActivity()).getCurrentFragment() != null && ((SurveyActivity) getActivity()).getCurrentFragment().equals(this) && this.continueButtonListener != null) {
            this.continueButtonListener.onUpdateContinueButton(enabled);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the listener makes initialAnswer's null check stop notifications once detached.
        this.continueButtonListener = null;
    }

    /**
     * Returns the same field as getQuestion.
     */
    public SurveyQuestion getSurveyQuestion() {
        return this.surveyQuestion;
    }

    public SurveyQuestion getQuestion() {
        return this.surveyQuestion;
    }

    /**
     * Bar-shaped questions return the bar's rating. Otherwise, the selected picker value is
     * parsed, for example "7" gives 7.0. With no selection, a first choice of "N/A" gives 0.0, and
     * any other first choice is parsed, for example "1" gives 1.0. Values must parse as floats, or
     * Float.parseFloat throws NumberFormatException.
     */
    public float getRating() {
        if (this.surveyQuestion.getChoices() != null) {
            if (this.surveyQuestion.isMultipleChoice()) {
                if ((this.surveyQuestion.getChoices().get(1).getValue().equals("0") && this.surveyQuestion.getChoices().size() == 7) || ((this.surveyQuestion.getChoices().get(1).getValue().equals("1") && this.surveyQuestion.getChoices().size() == 6) || ((this.surveyQuestion.getChoices().get(0).getValue().equals("1") && this.surveyQuestion.getChoices().size() == 5) || this.surveyQuestion.getChoices().get(0).getValue().equals("0") && this.surveyQuestion.getChoices().size() == 6))) {
                    this.rating = this.ratingBar.getRating();
                } else if (this.selectedValue != null) {
                    this.rating = Float.parseFloat(this.selectedValue);
                } else if (this.surveyQuestion.getChoices().get(0).getValue().equalsIgnoreCase("N/A")) {
                    this.rating = Float.parseFloat(Integer.toString(0));
                } else {
                    this.rating = Float.parseFloat(this.surveyQuestion.getChoices().get(0).getValue());
                }
            } else if ((this.surveyQuestion.getChoices().get(0).getValue().equals("0") && this.surveyQuestion.getChoices().size() == 6) || this.surveyQuestion.getChoices().get(0).getValue().equals("1") && this.surveyQuestion.getChoices().size() == 5) {
                this.rating = this.ratingBar.getRating();
            } else if (this.selectedValue != null) {
                this.rating = Float.parseFloat(this.selectedValue);
            } else if (this.surveyQuestion.getChoices().get(0).getValue().equalsIgnoreCase("N/A")) {
                this.rating = Float.parseFloat(Integer.toString(0));
            } else {
                this.rating = Float.parseFloat(this.surveyQuestion.getChoices().get(0).getValue());
            }
        }
        return this.rating;
    }
}
