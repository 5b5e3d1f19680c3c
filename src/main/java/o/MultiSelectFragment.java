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
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.SurveyActivity;

/**
 * Shows a single survey question with a multiple-choice answer list. It tells the host, through
 * callback, whether submitting should be allowed.
 */
public class MultiSelectFragment extends Fragment {
    InputStream titleFontStream;
    InputStream bodyFontStream;
    InputStream captionFontStream;
    /**
     * These are static, so every instance shares the dimensions from the latest newInstance call.
     */
    private static int screenWidth;
    private static int screenHeight;
    private ViewPager counterView;
    public SurveyDetails surveyDetails;
    public List<LabelValue> selectedItems;
    private OnUpdateSurveyContinueButtonUIListener callback;
    private SurveyQuestion surveyQuestion;
    MultiChoiceAdapter adapter;
    int questionCount;
    List<String> selectedLabels = new ArrayList<>();
    int questionIndex = 0;
    int initialIndex = -1;
    int count = 0;
    int surveyIndex = 0;
    private LinearLayout loadingLayout;
    private LinearLayout contentLayout;
    private LinearLayout errorLayout;
    private LinearLayout emptyLayout;
    private ListView answerList;
    private ListView answersList;
    private EditText answerButton;
    private TextView questionText;
    private TextView progressText;
    private boolean useTitleFont;
    private SurveyMessage surveyMessage;
    private Typeface titleTypeface;
    private Typeface bodyTypeface;
    private Typeface captionTypeface;
    private ViewGroup container;
    private Button submitButton;
    /**
     * These static arrays are shared by all instances, not held per fragment.
     */
    public static SparseBooleanArray checkedPositions;
    public static SparseBooleanArray selectedAnswers;

    public static MultiSelectFragment newInstance(SurveyDetails surveyDetails,
                                             SurveyMessage surveyMessage,
                                             SurveyQuestion surveyQuestion,
                                             int screenWidth, int screenHeight) {

        MultiSelectFragment newSurveyFragment = new MultiSelectFragment();
        Bundle args = new Bundle();
        // These bundle keys must match the ones read back in readQuestionArgument and bindViews.
        args.putSerializable("surveyDetails", surveyDetails);
        args.putSerializable("surveyMessage", surveyMessage);
        args.putSerializable("surveyQuestion", surveyQuestion);
        newSurveyFragment.setArguments(args);
        MultiSelectFragment.screenWidth = screenWidth;
        MultiSelectFragment.screenHeight = screenHeight;
        return newSurveyFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The context must implement SurveyActivity. If it does not, a
            // ClassCastException with a descriptive message is thrown.
            this.callback = ((SurveyActivity) context);
            return;
        } catch (ClassCastException e) {
            e.printStackTrace();
            throw new ClassCastException("Class does not implemented OnUpdateSurveyContinueButtonUIListener");
        }
    }

    private void readQuestionArgument() {
        Bundle args = getArguments();
        if (args != null) {
            surveyQuestion = (SurveyQuestion) args.getSerializable("surveyQuestion");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_survey_multi_select, parent, false);
        // Order matters. The question must be read before bindViews, which calls showQuestion when
        // it is present. updateProgress and loadFonts both use views that bindViews sets.
        readQuestionArgument();
        bindViews(view);
        updateProgress();
        loadFonts();
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            // A non-null surveyQuestion means bindViews already called showQuestion, so adapter
            // exists for getSelectedItems.
            if (surveyQuestion != null) {
                List<LabelValue> selectedAnswers = getSelectedItems();
                if (selectedAnswers != null && !selectedAnswers.isEmpty()) {
                    setSubmitEnabled(true);
                } else {
                    // With nothing selected, submit stays enabled only when the question's
                    // isRequired() is false.
                    setSubmitEnabled(!surveyQuestion.isRequired());
                }
                showQuestion(surveyQuestion);
            } else {
                setSubmitEnabled(true);
            }
        }
    }

    private void bindViews(View view) {
        loadingLayout = view.findViewById(R.id.loading_layout);
        contentLayout = view.findViewById(R.id.content_layout);
        errorLayout = view.findViewById(R.id.error_layout);
        emptyLayout = view.findViewById(R.id.empty_layout);
        answerList = view.findViewById(R.id.answer_list);
        answersList = view.findViewById(R.id.answers_list);
        answerButton = view.findViewById(R.id.answer_edit);
        questionText = view.findViewById(R.id.question_text);
        progressText = view.findViewById(R.id.progress_text);
        counterView = view.findViewById(R.id.counter_view);
        container = view.findViewById(R.id.container);
        submitButton = view.findViewById(R.id.submit_button);

        // These defaults remain only when there are no arguments. Otherwise they are replaced with
        // the bundled values.
        surveyDetails = new SurveyDetails();
        surveyMessage = new SurveyMessage();
        selectedItems = new ArrayList<>();
        selectedAnswers = new SparseBooleanArray();
        Bundle args = getArguments();
        if (args != null) {
            surveyDetails = (SurveyDetails) args.getSerializable("surveyDetails");
            surveyMessage = (SurveyMessage) args.getSerializable("surveyMessage");
        }

        answersList.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        questionCount = surveyDetails.getQuestions().size();
        if (surveyQuestion != null) {
            showQuestion(surveyQuestion);
        } else {
            setSubmitEnabled(true);
        }

        // Margins scale with screen size. For example, a width of 1080 gives marginL 16 (16.52
        // truncated), and the side margins become 80 px.
        int marginL = (int) (screenWidth * 0.0153);
        int marginT = (int) (screenHeight * 0.0089);
        LinearLayout.LayoutParams progressTextParams = (LinearLayout.LayoutParams) progressText.getLayoutParams();
        progressTextParams.setMargins(marginL * 5, marginT * 5, marginL * 5, 0);
        progressText.setLayoutParams(progressTextParams);

        LinearLayout.LayoutParams questionTextParams = (LinearLayout.LayoutParams) questionText.getLayoutParams();
        questionTextParams.setMargins(marginL * 5, marginT * 4, marginL * 5, 0);
        questionText.setLayoutParams(questionTextParams);

        LinearLayout.LayoutParams answersListParams = (LinearLayout.LayoutParams) answersList.getLayoutParams();
        answersListParams.setMargins(marginL * 5, marginT * 3, marginL * 5, marginT * 2);
        answersList.setLayoutParams(answersListParams);
        useTitleFont = getResources().getBoolean(R.bool.use_header_font);

        answersList.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        answersList.setOnItemClickListener(new CheckedItemListener());
    }

    private void loadFonts() {
        String titleFont = getResources().getString(R.string.title_font_name);
        String bodyFont = getResources().getString(R.string.body_font_name);
        String captionFont = getResources().getString(R.string.bold_font_name);
        AssetManager assetManager = getResources().getAssets();

        // Each font is optional. An empty resource string skips it, and an open failure is only
        // logged, leaving that typeface null. Only the caption typeface is applied right away.
        if (!TextUtils.isEmpty(bodyFont)) {
            try {
                bodyFontStream = assetManager.open(bodyFont);
                if (bodyFontStream != null) {
                    bodyFontStream.close();
                    bodyTypeface = Typeface.createFromAsset(getActivity().getAssets(), bodyFont);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(captionFont)) {
            try {
                captionFontStream = assetManager.open(captionFont);
                if (captionFontStream != null) {
                    captionFontStream.close();
                    captionTypeface = Typeface.createFromAsset(getActivity().getAssets(), captionFont);
                    applyCaptionTypeface();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The title font loads only when the useTitleFont resource flag is true.
        if (useTitleFont && !TextUtils.isEmpty(titleFont)) {
            try {
                titleFontStream = assetManager.open(titleFont);
                if (titleFontStream != null) {
                    titleFontStream.close();
                    titleTypeface = Typeface.createFromAsset(getActivity().getAssets(), titleFont);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void applyCaptionTypeface() {
        progressText.setTypeface(captionTypeface);
        questionText.setTypeface(captionTypeface);
    }

    private void updateProgress() {
        if (surveyQuestion != null) {
            // Fills a string resource with the question's number.
            progressText.setText(getString(R.string.question_number_format, surveyQuestion.getNumber()));
        }
    }


    // Shows the question and binds its answers adapter, creating the adapter on first use.
    private void showQuestion(SurveyQuestion question) {
        contentLayout.setVisibility(View.VISIBLE);
        loadingLayout.setVisibility(View.GONE);
        errorLayout.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.GONE);
        questionText.setText(question.getText());
        questionText.setMovementMethod(new ScrollingMovementMethod());

        // The adapter is created once and reused afterwards. Its listener keeps the question that
        // was passed on this first call.
        if (adapter == null) {
            MultiChoiceAdapter answerAdapter = new MultiChoiceAdapter(getActivity(), question, new SubmitStateListener() {
                @Override
                public void onSubmitStateChanged(boolean enabled) {
                    // Submit is enabled when the question is not required (isRequired()),
                    // or when the adapter signals that it is enabled.
                    setSubmitEnabled(!question.isRequired() || enabled);
                }
            });
            adapter = answerAdapter;
            answersList.setAdapter(adapter);
        } else {
            answersList.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }

    class CheckedItemListener implements AdapterView.OnItemClickListener {
        private CheckedItemListener() {}

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The checked positions are stored in a static field, so other instances see them too.
            checkedPositions = answersList.getCheckedItemPositions();
            adapter.notifyDataSetChanged();
            if (answersList.getCheckedItemCount() > 0) {
                submitButton.setEnabled(true);
                submitButton.setBackgroundColor(getResources().getColor(R.color.button_enabled));
                submitButton.setTextColor(getResources().getColor(R.color.button_text));
            } else if (((SurveyQuestion) surveyDetails.getQuestions().get(questionIndex - 1)).isRequired()) {
                submitButton.setEnabled(false);
                submitButton.setBackgroundColor(getResources().getColor(R.color.button_disabled));
                submitButton.setTextColor(getResources().getColor(R.color.button_text));
            }
        }
    }

    // Notifies the listener only while the host activity reports this fragment as its current one.
    public void setSubmitEnabled(boolean enabled) {
        // The callback fires only if the host's current fragment equals this one. That keeps
        // hidden pages from changing the shared button.
        if (((SurveyActivity) getActivity()).getCurrentFragment() != null && ((SurveyActivity) getActivity()).getCurrentFragment().equals(this)) {
            if (callback != null) {
                callback.onUpdateContinueButton(enabled);
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Once this is cleared, setSubmitEnabled no longer reaches any listener.
        callback = null;
    }

    public SurveyQuestion getCurrentQuestion() {
        return surveyQuestion;
    }

    public List<LabelValue> getSelectedItems() {
        // This requires showQuestion to have run, since adapter is null before that.
        return adapter.getSelectedItems();
    }

    public interface SubmitStateListener {
        void onSubmitStateChanged(boolean enabled);
    }
}
