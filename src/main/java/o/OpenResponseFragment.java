package o;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import app.SurveyActivity;

/**
 * Fragment that displays a single survey question with a text answer.
 */
public class OpenResponseFragment extends BaseFragment {

    /**
     * Set in onAttach from the host activity and cleared in onDetach, so it is null while
     * detached.
     */
    private OnUpdateSurveyContinueButtonUIListener listener;
    public SurveyDetails details;
    private SurveyMessage message;
    private SurveyQuestion question;
    public List<LabelValue> items;

    private LinearLayout introLayout;
    private LinearLayout progressLayout;
    private LinearLayout thankYouLayout;
    private ViewGroup contentContainer;
    private LinearLayout questionLayout;
    private EditText answerInput;
    private TextView questionText;
    private TextView numberText;
    private View choiceView;

    // whether the header font is loaded
    private boolean useHeaderFont;
    private Typeface titleTypeface;
    private Typeface headerTypeface;
    private Typeface answerTypeface;

    // data
    int questionCount;
    SparseBooleanArray selectedOptions;
    List<String> answers = new ArrayList<>();

    // state parameters
    int progress = 0;
    int selectedPosition = -1;
    int startOffset = 0;
    int endOffset = 0;

    InputStream headerFontStream;
    InputStream titleFontStream;
    InputStream answerFontStream;


    /**
     * Static, so every instance shares one pair of values and each newInstance call overwrites
     * them. They stay 0 until newInstance runs, which makes all computed margins 0.
     */
    private static int screenWidth;
    private static int screenHeight;

    /**
     * Creates a new instance of the fragment.
     *
     * @param surveySettings The details for the survey
     * @param surveyMessage  The survey message
     * @param question       The question
     * @param screenW        The screen width used to compute margins
     * @param screenH        The screen height used to compute margins
     */
    public static OpenResponseFragment newInstance(SurveyDetails surveySettings, SurveyMessage surveyMessage,
                                             SurveyQuestion question, int screenW, int screenH) {
        // The three objects are passed as Serializable Bundle arguments, so they must implement
        // Serializable.
        OpenResponseFragment instance = new OpenResponseFragment();

        Bundle args = new Bundle();
        args.putSerializable("surveyDetails", surveySettings);
        args.putSerializable("surveyMessage", surveyMessage);
        args.putSerializable("surveyQuestion", question);

        instance.setArguments(args);
        screenWidth = screenW;
        screenHeight = screenH;
        return instance;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            // The host must be a SurveyActivity; any other host fails here with a
            // ClassCastException.
            listener = (SurveyActivity) context;
        } catch (ClassCastException ex) {
            ex.printStackTrace();
            throw new ClassCastException("Class does not implemented OnUpdateSurveyContinueButtonUIListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                     Bundle savedInstanceState) {
        // readArguments comes first because bindViews reads question. bindViews sets useHeaderFont
        // and the views, which setupListeners and loadFonts then use.
        View fragmentView = inflater.inflate(R.layout.fragment_survey_question, container, false);

        // read fragment arguments
        readArguments();

        // bind views to views in layout
        bindViews(fragmentView);

        // setup event listeners
        setupListeners();

        // load fonts
        loadFonts();

        return fragmentView;
    }

    private void readArguments() {
        // Without arguments, question stays null and the fragment acts as a non-question page.
        if (getArguments() != null) {
            question = (SurveyQuestion) getArguments().getSerializable("surveyQuestion");
        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // isResumed ensures the view exists, since getAnswer reads answerInput. Continue is
        // enabled when the question is optional or an answer is present.
        if (isVisibleToUser && isResumed()) {
            if (question != null) {
                if (TextUtils.isEmpty(getAnswer())) {
                    setContinueEnabled(!question.isRequired());
                } else {
                    setContinueEnabled(true);
                }

                showQuestion(question);
            } else {
                setContinueEnabled(true);
            }
        }
    }

    /**
     * Binds views in the fragment to UI components in the layout.
     */
    private void bindViews(View fragmentView) {
        // layouts
        introLayout = (LinearLayout) fragmentView.findViewById(R.id.intro_layout);
        progressLayout = (LinearLayout) fragmentView.findViewById(R.id.progress_layout);
        thankYouLayout = (LinearLayout) fragmentView.findViewById(R.id.thank_you_layout);
        questionLayout = (LinearLayout) fragmentView.findViewById(R.id.question_layout);

        // Edit Texts
        answerInput = (EditText) fragmentView.findViewById(R.id.answer_input);

        // text views
        questionText = (TextView) fragmentView.findViewById(R.id.question_text);
        numberText = (TextView) fragmentView.findViewById(R.id.number_text);

        // other views
        choiceView = (View) fragmentView.findViewById(R.id.choice_view);
        contentContainer = (ViewGroup) fragmentView.findViewById(R.id.content_container);

        // Defaults used only when there are no arguments. With arguments, "surveyDetails" must be
        // present, or the getQuestions() call below fails.
        details = new SurveyDetails();
        message = new SurveyMessage();
        items = new ArrayList<>();
        selectedOptions = new SparseBooleanArray();

        if (getArguments() != null) {
            details = (SurveyDetails) getArguments().getSerializable("surveyDetails");
            message = (SurveyMessage) getArguments().getSerializable("surveyMessage");
        }

        questionCount = details.getQuestions().size();

        // This runs before setupListeners and loadFonts, so the text shows before the typefaces
        // are applied.
        if (question != null) {
            // Show question
            showQuestion(question);
        } else {
            setContinueEnabled(true);
        }

        // These gaps are about 1.53% of the width and 0.89% of the height. For a 1080x1920 screen,
        // gap_w_5 = 16 and gap_h_5 = 17, so the side margins are 80 px and numberText's top margin
        // is 85 px.
        int gap_w_5 = (int) (0.0153 * screenWidth);
        int gap_h_5 = (int) (0.0089 * screenHeight);

        // The casts require these views to sit directly inside LinearLayouts.
        LinearLayout.LayoutParams textviewLayoutParams = (LinearLayout.LayoutParams) numberText.getLayoutParams();
        textviewLayoutParams.setMargins(5 * gap_w_5, 5 * gap_h_5, 5 * gap_w_5, 0);
        numberText.setLayoutParams(textviewLayoutParams);

        textviewLayoutParams = (LinearLayout.LayoutParams) questionText.getLayoutParams();
        textviewLayoutParams.setMargins(5 * gap_w_5, 4 * gap_h_5, 5 * gap_w_5, 0);
        questionText.setLayoutParams(textviewLayoutParams);

        textviewLayoutParams =
                (LinearLayout.LayoutParams) answerInput.getLayoutParams();
        textviewLayoutParams.setMargins(5 * gap_w_5, 4 * gap_h_5, 5 * gap_w_5, 2 * gap_h_5);
        answerInput.setLayoutParams(textviewLayoutParams);

        useHeaderFont = getResources().getBoolean(R.bool.use_header_font);
    }

    private void loadFonts() {
        String headerFont = getResources().getString(R.string.header_font);
        String titleFont = getResources().getString(R.string.title_font);
        String answerFont = getResources().getString(R.string.answer_font);

        AssetManager assets = getResources().getAssets();

        // An empty font resource skips that font. If the asset is missing, open throws, the
        // exception is logged and the typeface stays null.
        if (!TextUtils.isEmpty(titleFont)) {
            try {
                // The stream only checks that the asset exists; the typeface is built separately
                // from the same path.
                titleFontStream = assets.open(titleFont);
                if (titleFontStream != null) {
                    titleFontStream.close();
                    titleTypeface = Typeface.createFromAsset(
                            getActivity().getAssets(),
                            titleFont);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        if (!TextUtils.isEmpty(answerFont)) {
            try {
                answerFontStream = assets.open(answerFont);
                if (answerFontStream != null) {
                    answerFontStream.close();
                    answerTypeface = Typeface.createFromAsset(
                            getActivity().getAssets(),
                            answerFont);

                    // applyTypefaces runs only when the answer font loads, so a missing answer
                    // font leaves the default typeface on all three views.
                    applyTypefaces();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        // The header font loads only when the use_header_font flag is set.
        if (useHeaderFont && !TextUtils.isEmpty(headerFont)) {
            try {
                headerFontStream = assets.open(headerFont);
                if (headerFontStream != null) {
                    headerFontStream.close();
                    headerTypeface = Typeface.createFromAsset(
                            getActivity().getAssets(),
                            headerFont);
                }

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    private void applyTypefaces() {
        numberText.setTypeface(answerTypeface);
        questionText.setTypeface(answerTypeface);
        answerInput.setTypeface(answerTypeface);
    }

    /**
     * Setup listeners on to the answer input EditText
     */
    private void setupListeners() {

        if (question != null) {
            // show question number
            numberText.setText(getString(R.string.question_number_format, question.getNumber()));
        }

        // setup text watchers and listeners
        answerInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only a required question changes the button here. Whitespace-only input counts
                // as empty.
                if (question.isRequired()) {
                    setContinueEnabled(!TextUtils.isEmpty(s.toString().trim()));
                }
            }
        });
    }

    /**
     * Shows the question section and the question text.
     *
     * @param question The question to show
     */
    private void showQuestion(SurveyQuestion question) {
        // hide and show sections
        progressLayout.setVisibility(View.GONE);
        // Only the question section stays visible; the progress, intro and thank-you sections are
        // hidden.
        introLayout.setVisibility(View.GONE);
        thankYouLayout.setVisibility(View.GONE);
        questionLayout.setVisibility(View.VISIBLE);

        // show the question text
        questionText.setText(question.getText());
        // make sure that the text is scrollable
        questionText.setMovementMethod(new ScrollingMovementMethod());
    }

    /**
     * Enables or disables the continue button through the listener.
     *
     * @param enabled Whether the continue button should be enabled
     */
    public void setContinueEnabled(boolean enabled) {
        // The continue button is shared, so updates from off-screen fragments are ignored. This
        // requires the host to be a SurveyActivity.
        if (((SurveyActivity) getActivity()).getCurrentFragment() == null
                || !((SurveyActivity) getActivity()).getCurrentFragment().equals(
                this)) {
            // only the activity's current fragment updates the continue button
            return;
        }

        // After onDetach the listener is null and this call does nothing.
        if (listener != null) {
            listener.onUpdateContinueButton(enabled);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropped so that no callback reaches a detached activity.
        listener = null;
    }

    /**
     * Gets the question loaded into the fragment
     *
     * @return The question object if there was a question
     */
    public SurveyQuestion getQuestion() {
        return question;
    }

    public String getAnswer() {
        // The answer is trimmed, so surrounding spaces are not counted.
        return answerInput.getText().toString().trim();
    }

}
