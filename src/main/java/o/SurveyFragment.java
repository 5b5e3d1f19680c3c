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

/**
 * Shows a single survey question with a multiple-choice answer list. It tells the host, through
 * callback, whether submitting should be allowed.
 */
public class SurveyFragment extends Fragment {
    InputStream titleFontStream;
    InputStream bodyFontStream;
    InputStream captionFontStream;
    /**
     * These are static, so every instance shares the dimensions from the latest newInstance call.
     */
    private static int screenWidth;
    private static int screenHeight;
    private getTotalDuration counterView;
    public setRightEdgeEffectColor surveyDetails;
    public List<setLeftEdgeEffectColor> selectedItems;
    private expm1 callback;
    private setButtonTintMode surveyQuestion;
    ordinal adapter;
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
    private setText surveyMessage;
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

    public static SurveyFragment newInstance(setRightEdgeEffectColor surveyDetails,
                                             setText surveyMessage,
                                             setButtonTintMode surveyQuestion,
                                             int screenWidth, int screenHeight) {

        SurveyFragment newSurveyFragment = new SurveyFragment();
        Bundle args = new Bundle();
        // These bundle keys must match the ones read back in readQuestionArgument and bindViews.
        args.putSerializable("surveyDetails", surveyDetails);
        args.putSerializable("surveyMessage", surveyMessage);
        args.putSerializable("surveyQuestion", surveyQuestion);
        newSurveyFragment.setArguments(args);
        SurveyFragment.screenWidth = screenWidth;
        SurveyFragment.screenHeight = screenHeight;
        return newSurveyFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The context must implement setMarqueeRepeatLimit. If it does not, a
            // ClassCastException with a descriptive message is thrown.
            this.callback = ((setMarqueeRepeatLimit) context);
            return;
        } catch (ClassCastException e) {
            e.printStackTrace();
            throw new ClassCastException("Class does not implemented OnUpdateSurveyContinueButtonUIListener");
        }
    }

    private void readQuestionArgument() {
        Bundle args = getArguments();
        if (args != null) {
            surveyQuestion = (setButtonTintMode) args.getSerializable("surveyQuestion");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View view = inflater.inflate(setSelectionAfterHeaderView.MediaItem.setActionBarHideOffset, parent, false);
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
                List<setRendererPriorityPolicy> selectedAnswers = getSelectedItems();
                if (selectedAnswers != null && !selectedAnswers.isEmpty()) {
                    setSubmitEnabled(true);
                } else {
                    // With nothing selected, submit stays enabled only when the question's
                    // MediaMetadataCompat() is false.
                    setSubmitEnabled(!surveyQuestion.MediaMetadataCompat());
                }
                showQuestion(surveyQuestion);
            } else {
                setSubmitEnabled(true);
            }
        }
    }

    private void bindViews(View view) {
        loadingLayout = view.findViewById(setSelectionAfterHeaderView.MediaMetadataCompat.onLayout);
        contentLayout = view.findViewById(setSelectionAfterHeaderView.MediaMetadataCompat.getRequestUrl);
        errorLayout = view.findViewById(setSelectionAfterHeaderView.MediaMetadataCompat.getResizedDimension);
        emptyLayout = view.findViewById(setSelectionAfterHeaderView.MediaMetadataCompat.ImageLoader$ImageListener);
        answerList = view.findViewById(setSelectionAfterHeaderView.MediaMetadataCompat.setPublishPermissions);
        answersList = view.findViewById(setSelectionAfterHeaderView.MediaMetadataCompat.setToolTipDisplayTime);
        answerButton = view.findViewById(setSelectionAfterHeaderView.MediaMetadataCompat.retry);
        questionText = view.findViewById(setSelectionAfterHeaderView.MediaMetadataCompat.message);
        progressText = view.findViewById(setSelectionAfterHeaderView.MediaMetadataCompat.getIdleStartTimeNs);
        counterView = view.findViewById(setSelectionAfterHeaderView.MediaMetadataCompat.uidHasPackageName);
        container = view.findViewById(setSelectionAfterHeaderView.MediaMetadataCompat.isSidewinderDevice);

        // These defaults remain only when there are no arguments. Otherwise they are replaced with
        // the bundled values.
        surveyDetails = new setRightEdgeEffectColor();
        surveyMessage = new setText();
        selectedItems = new ArrayList<>();
        selectedAnswers = new SparseBooleanArray();
        Bundle args = getArguments();
        if (args != null) {
            surveyDetails = (setRightEdgeEffectColor) args.getSerializable("surveyDetails");
            surveyMessage = (setText) args.getSerializable("surveyMessage");
        }

        answersList.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        questionCount = surveyDetails.IconCompatParcelizer().size();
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
        useTitleFont = getResources().getBoolean(setSelectionAfterHeaderView.RemoteActionCompatParcelizer.setOverflowIcon);

        answersList.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        answersList.setOnItemClickListener(new CheckedItemListener());
    }

    private void loadFonts() {
        String titleFont = getResources().getString(setSelectionAfterHeaderView.QueueItem.onNoUsableResponseReceived);
        String bodyFont = getResources().getString(setSelectionAfterHeaderView.QueueItem.ClearCacheRequest);
        String captionFont = getResources().getString(setSelectionAfterHeaderView.QueueItem.isCached);
        AssetManager assetManager = getResources().getAssets();

        // Each font is optional. An empty resource string skips it, and an open failure is only
        // logged, leaving that typeface null. Only the caption typeface is applied right away.
        if (!TextUtils.isEmpty(bodyFont)) {
            try {
                bodyFontStream = assetManager.open(bodyFont);
                if (bodyFontStream != null) {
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
            // Fills a string resource with the question's RemoteActionCompatParcelizer() value.
            progressText.setText(write(setSelectionAfterHeaderView.QueueItem.createOutputStream, surveyQuestion.RemoteActionCompatParcelizer()));
        }
    }


    // Shows the question and binds its answers adapter, creating the adapter on first use.
    private void showQuestion(setButtonTintMode question) {
        contentLayout.setVisibility(View.VISIBLE);
        loadingLayout.setVisibility(View.GONE);
        errorLayout.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.GONE);
        questionText.setText(question.IconCompatParcelizer());
        questionText.setMovementMethod(new ScrollingMovementMethod());

        // The adapter is created once and reused afterwards. Its listener keeps the question that
        // was passed on this first call.
        if (adapter == null) {
            ordinal answerAdapter = new ordinal(getActivity(), question, new SubmitStateListener() {
                @Override
                public void onSubmitStateChanged(boolean enabled) {
                    // Submit is enabled when the question does not report MediaMetadataCompat(),
                    // or when the adapter signals that it is enabled.
                    setSubmitEnabled(!question.MediaMetadataCompat() || enabled);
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
                submitButton.setBackgroundColor(getResources().getColor(setSelectionAfterHeaderView.write.Keep));
                submitButton.setTextColor(getResources().getColor(setSelectionAfterHeaderView.write.MediaBrowserCompat$ItemReceiver));
            } else if (((setButtonTintMode) surveyDetails.IconCompatParcelizer().get(questionIndex - 1)).MediaMetadataCompat()) {
                submitButton.setEnabled(false);
                submitButton.setBackgroundColor(getResources().getColor(setSelectionAfterHeaderView.write.ComponentActivity$3));
                submitButton.setTextColor(getResources().getColor(setSelectionAfterHeaderView.write.MediaBrowserCompat$ItemReceiver));
            }
        }
    }

    // Notifies the listener only while the host activity reports this fragment as its current one.
    public void setSubmitEnabled(boolean enabled) {
        // The callback fires only if the host's current fragment equals this one. That keeps
        // hidden pages from changing the shared button.
        if (((setMarqueeRepeatLimit) getActivity()).MediaMetadataCompat() != null && ((setMarqueeRepeatLimit) getActivity()).MediaMetadataCompat().equals(this)) {
            if (callback != null) {
                callback.read(enabled);
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Once this is cleared, setSubmitEnabled no longer reaches any listener.
        callback = null;
    }

    public setButtonTintMode getCurrentQuestion() {
        return surveyQuestion;
    }

    public List<setRendererPriorityPolicy> getSelectedItems() {
        // This requires showQuestion to have run, since adapter is null before that.
        return adapter.read();
    }

    public interface SubmitStateListener {
        void onSubmitStateChanged(boolean enabled);
    }
}
