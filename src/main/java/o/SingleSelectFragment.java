package o;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.Fragment;

import app.SurveyActivity;

/**
 * Shows one survey question with its choices. Tells the host whether the continue button should be
 * enabled.
 */
public class SingleSelectFragment extends Fragment {
    /**
     * Static and set only by newInstance, so every instance uses the last size passed. If
     * newInstance has not run in the process, both stay 0 and all margins in bindViews are 0.
     */
    private static int screenHeight = 0;
    private static int screenWidth = 0;
    InputStream boldFontStream;
    InputStream bodyFontStream;
    private ViewGroup container;
    private boolean hasBoldFont;
    InputStream titleFontStream;
    private LinearLayout contentLayout;
    private LinearLayout ratingLayout;
    private LinearLayout commentLayout;
    private LinearLayout doneLayout;
    private TextView questionText;
    private TextView timeText;
    private Typeface boldTypeface;
    private Typeface titleTypeface;
    private Typeface bodyTypeface;
    private EditText answerEdit;
    private ListView answerList;
    private ListView choiceList;
    public List<LabelValue> questions;
    int questionCount;
    public SurveyDetails survey;
    private SurveyMessage surveyMessage;
    ChoiceAdapter adapter;
    private SurveyQuestion question;
    private OnUpdateSurveyContinueButtonUIListener callback;
    private View progressView;
    List<String> titles = new ArrayList<>();
    int currentPage = 0;
    int lastPosition = -1;
    int answerCount = 0;
    int viewMode = 0;
    SparseBooleanArray checkedItems;

    /**
     * Survey data goes into the arguments and survives recreation. The screen size does not.
     */
    public static SingleSelectFragment newInstance(SurveyDetails surveyDetails, SurveyMessage surveyMessage, SurveyQuestion question, int _screenWidth, int _screenHeight) {
        SingleSelectFragment surveyFragment = new SingleSelectFragment();
        Bundle args = new Bundle();
        args.putSerializable("surveyDetails", surveyDetails);
        args.putSerializable("surveyMessage", surveyMessage);
        args.putSerializable("surveyQuestion", question);
        surveyFragment.setArguments(args);
        screenWidth = _screenWidth;
        screenHeight = _screenHeight;
        return surveyFragment;
    }

    private void loadQuestion() {
        if (getArguments() != null) {
            this.question = (SurveyQuestion) getArguments().getSerializable("surveyQuestion");
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host context must implement SurveyActivity, otherwise attaching fails with
            // ClassCastException.
            this.callback = (SurveyActivity) context;
        } catch (ClassCastException e) {
            e.printStackTrace();
            throw new ClassCastException("Class does not implemented OnUpdateSurveyContinueButtonUIListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Order matters. bindViews shows the question loaded here. loadFonts styles views bound by
        // bindViews and reads hasBoldFont, which bindViews sets.
        View rootView = inflater.inflate(R.layout.survey_questions, container, false);
        loadQuestion();
        bindViews(rootView);
        updateTimeText();
        loadFonts();
        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // With a question, continue is enabled once a choice is selected. With no selection, it is
        // enabled only if the question is not required. With no question, it is always enabled.
        if (isVisibleToUser && isResumed()) {
            if (this.question != null) {
                if (getItems() == null) {
                    notifyCallback(!this.question.isRequired());
                } else {
                    notifyCallback(true);
                }
                showQuestion(this.question);
                return;
            }
            notifyCallback(true);
        }
    }

    private void bindViews(View rootView) {
        this.contentLayout = (LinearLayout) rootView.findViewById(R.id.content_layout);
        this.ratingLayout = (LinearLayout) rootView.findViewById(R.id.rating_layout);
        this.commentLayout = (LinearLayout) rootView.findViewById(R.id.comment_layout);
        this.doneLayout = (LinearLayout) rootView.findViewById(R.id.done_layout);
        this.answerList = (ListView) rootView.findViewById(R.id.answer_list);
        this.choiceList = (ListView) rootView.findViewById(R.id.choice_list);
        this.answerEdit = (EditText) rootView.findViewById(R.id.answer_edit);
        this.questionText = (TextView) rootView.findViewById(R.id.question_text);
        this.progressView = (View) rootView.findViewById(R.id.progress_view);
        this.container = (ViewGroup) rootView.findViewById(R.id.container);
        this.timeText = (TextView) rootView.findViewById(R.id.time_text);
        // These defaults keep survey non-null for getQuestions() when the fragment has no
        // arguments.
        this.survey = new SurveyDetails();
        this.surveyMessage = new SurveyMessage();
        this.questions = new ArrayList<>();
        this.checkedItems = new SparseBooleanArray();
        // Margins scale with the screen size
        int defaultMargin = (int) (screenWidth * 0.0153d);
        int defaultVerticalMargin = (int) (screenHeight * 0.0089d);
        LinearLayout.LayoutParams layoutParamsTime = (LinearLayout.LayoutParams) this.timeText.getLayoutParams();
        // On a 1080 x 1920 screen the base margins are 16 and 17 px. The time text then gets 80 px
        // on each side and 85 px on top.
        layoutParamsTime.setMargins(defaultMargin * 5, defaultVerticalMargin * 5, defaultMargin * 5, 0);
        this.timeText.setLayoutParams(layoutParamsTime);
        LinearLayout.LayoutParams layoutParamsQuestions = (LinearLayout.LayoutParams) this.questionText.getLayoutParams();
        layoutParamsQuestions.setMargins(defaultMargin * 5, defaultVerticalMargin * 4, defaultMargin * 5, 0);
        this.questionText.setLayoutParams(layoutParamsQuestions);
        LinearLayout.LayoutParams layoutParamsAnswers = (LinearLayout.LayoutParams) this.answerList.getLayoutParams();
        layoutParamsAnswers.setMargins(defaultMargin * 5, defaultVerticalMargin * 3, defaultMargin * 5, defaultVerticalMargin * 2);
        this.answerList.setLayoutParams(layoutParamsAnswers);
        if (getArguments() != null) {
            this.survey = (SurveyDetails) getArguments().getSerializable("surveyDetails");
            this.surveyMessage = (SurveyMessage) getArguments().getSerializable("surveyMessage");
        }
        this.questionCount = this.survey.getQuestions().size();
        if (this.question != null) {
            showQuestion(this.question);
        } else {
            // With no question there is nothing to answer, so continue is enabled at once.
            notifyCallback(true);
        }
        // Must be set before loadFonts, which checks it before loading the bold font.
        this.hasBoldFont = getResources().getBoolean(R.bool.use_bold_font);
        // 1 is ListView.CHOICE_MODE_SINGLE, so at most one answer row is checked.
        this.answerList.setChoiceMode(1);
    }

    private void loadFonts() {
        String boldFontName = getResources().getString(R.string.bold_font_name);
        String titleFontName = getResources().getString(R.string.title_font_name);
        String bodyFontName = getResources().getString(R.string.body_font_name);
        AssetManager assetManager = getResources().getAssets();
        // An empty name skips that font. An open or load failure is only logged, the typeface
        // stays null, and the views keep their default font.
        if (!TextUtils.isEmpty(titleFontName)) {
            try {
                // open throws when the asset is missing, so a typeface is created only for an
                // existing file.
                this.titleFontStream = assetManager.open(titleFontName);
                if (this.titleFontStream != null) {
                    this.titleFontStream.close();
                    this.titleTypeface = Typeface.createFromAsset(getActivity().getAssets(), titleFontName);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(bodyFontName)) {
            try {
                this.bodyFontStream = assetManager.open(bodyFontName);
                if (this.bodyFontStream != null) {
                    this.bodyFontStream.close();
                    this.bodyTypeface = Typeface.createFromAsset(getActivity().getAssets(), bodyFontName);
                    // Only the body typeface is applied to views. The title and bold typefaces are
                    // only stored in fields.
                    applyTypefaces();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The bold font loads only when R.bool.use_bold_font is true.
        if (this.hasBoldFont && !TextUtils.isEmpty(boldFontName)) {
            try {
                this.boldFontStream = assetManager.open(boldFontName);
                if (this.boldFontStream != null) {
                    this.boldFontStream.close();
                    this.boldTypeface = Typeface.createFromAsset(getActivity().getAssets(), boldFontName);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void applyTypefaces() {
        this.timeText.setTypeface(this.bodyTypeface);
        this.questionText.setTypeface(this.bodyTypeface);
    }

    private void updateTimeText() {
        if (this.question != null) {
            this.timeText.setText(getString(R.string.question_time, Long.valueOf(this.question.getTime())));
        }
    }

    // Only the fragment currently shown by the host may update the continue button
    public void notifyCallback(boolean state) {
        // getCurrentFragment is null-checked before equals. callback is null after the lifecycle
        // override below, which stops updates.
        if (((SurveyActivity) getActivity()).getCurrentFragment() != null && ((SurveyActivity) getActivity()).getCurrentFragment().equals(this) && this.callback != null) {
            this.callback.onUpdateContinueButton(state);
        }
    }

    /**
     * Shows only the content layout and resets the checked rows. The adapter is built on the first
     * call only; later calls reattach and refresh it with its existing choices.
     */
    private void showQuestion(SurveyQuestion question) {
        this.ratingLayout.setVisibility(View.GONE);
        this.contentLayout.setVisibility(View.VISIBLE);
        this.commentLayout.setVisibility(View.GONE);
        this.doneLayout.setVisibility(View.GONE);
        this.questionText.setText(question.getText());
        this.questionText.setMovementMethod(new ScrollingMovementMethod());
        this.checkedItems.clear();
        if (this.adapter == null) {
            List<LabelValue> choices = new ArrayList<>();
            // A null choice list gives the adapter an empty list.
            if (question.getChoices() != null) {
                choices.addAll(question.getChoices());
            }
            this.adapter = new ChoiceAdapter(getActivity(), choices, new SurveyCallback() {
                @Override
                public void onResult(boolean result) {
                    // Selection changes go through notifyCallback, so only the current fragment
                    // updates the button.
                    SingleSelectFragment.this.notifyCallback(result);
                }
            });
            this.answerList.setAdapter(this.adapter);
        } else {
            this.answerList.setAdapter(this.adapter);
            this.adapter.notifyDataSetChanged();
        }
        // The same cleared checkedItems object is handed to the adapter on every call.
        this.adapter.setCheckedItems(this.checkedItems);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // From here on, notifyCallback does nothing.
        this.callback = null;
    }

    public SurveyQuestion getQuestion() {
        return this.question;
    }

    /**
     * Needs the adapter, which showQuestion creates. The visibility check treats null as no answer
     * chosen.
     */
    public LabelValue getItems() {
        return this.adapter.getSelectedChoice();
    }

    public interface SurveyCallback {
        void onResult(boolean result);
    }
}
