/*
 * Shows a feedback screen where the user picks a category from a list and types a message, then
 * hands both to the host activity. onViewCreated reads stored screen width and height, looks up
 * the views, wires clicks and calls applyLayout. applyLayout sizes margins as fractions of those
 * dimensions, fills the category list and styles groups of views through helpers found with
 * reflection. onClick either opens LogoFragment or, for the submit button, runs a reflective check
 * and then validates the selected category and the trimmed text before calling submitFeedback. The
 * host must be a MainActivity, since several paths cast to it.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Bundle;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FeedbackFragment extends BaseFragment implements View.OnClickListener {
    public static final String TAG = FeedbackFragment.class.getSimpleName();
    private TextView labelTwo;
    private EditText feedbackEdit;
    /**
     * Created in applyLayout; onClick reads the chosen category from it, so it must exist before
     * the submit button can be handled.
     */
    private CategoryAdapter subtitleAdapter;
    private TextView labelView, titleText;
    private View divider;
    private PreferencesStore preferences;
    private List<String> items;
    private TextView textView1;
    /**
     * Pixel sizes read from preferences under ScreenWidth and ScreenHeight; every size in
     * applyLayout is a fraction of one of them.
     */
    private int screenWidth, screenHeight;
    private ListView listView;
    private ScrollView scrollView;
    private LinearLayout container;
    private ImageView imageView, iconView;
    private LinearLayout logoLayout;
    private Button submitButton;


    public static FeedbackFragment newInstance() {
        return new FeedbackFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_feedback, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Screen size comes from values stored earlier under these keys rather than from the
        // display, so the layout is only as accurate as those stored values.
        preferences = new PreferencesStore(requireHostActivity());
        screenWidth = preferences.getInt("ScreenWidth");
        screenHeight = preferences.getInt("ScreenHeight");

        // The list is recreated on every onViewCreated, so the addAll in applyLayout starts from
        // empty and never stacks duplicate categories when the view is rebuilt.
        items = new ArrayList<>();

        scrollView = (ScrollView) view.findViewById(R.id.scroll_view);
        listView = (ListView) view.findViewById(R.id.list_view);
        textView1 = (TextView) view.findViewById(R.id.text_view1);
        labelTwo = (TextView) view.findViewById(R.id.label_two);
        titleText = (TextView) view.findViewById(R.id.title_text);
        feedbackEdit = (EditText) view.findViewById(R.id.feedback_edit);
        divider = view.findViewById(R.id.divider);
        imageView = (ImageView) view.findViewById(R.id.image_view);
        iconView = (ImageView) view.findViewById(R.id.icon_view);
        submitButton = (Button) view.findViewById(R.id.submit_button);
        container = (LinearLayout) view.findViewById(R.id.container);
        logoLayout = (LinearLayout) view.findViewById(R.id.logo_layout);
        labelView = (TextView) view.findViewById(R.id.label_view);


        // Listeners and layout come after all lookups because both dereference the view fields set
        // above.
        setClickListeners();
        applyLayout();
    }

    private void setClickListeners() {
        logoLayout.setOnClickListener(this);
        submitButton.setOnClickListener(this);
    }

    private void clearLogoListener() {
        // logoLayout stays null if onViewCreated never ran, so this check avoids a
        // NullPointerException during teardown.
        if (logoLayout != null) {
            logoLayout.setOnClickListener(null);
        }
    }

    private void applyLayout() {
        try {
            // Casting to int truncates: with a width of 1080 and a height of 1920, marginSides is
            // 39 (from 39.96), marginCategories 23, marginFeedback 42, padding 66, submitHeight
            // 157, padding2 26, padding3 28, padding4 16 and closeButtonSize 161.
            int marginSides = (int) (screenWidth * 0.0370d);
            int marginCategories = (int) (screenHeight * 0.0123d);
            int marginFeedback = (int) (screenHeight * 0.0223d);
            int padding = (int) (screenWidth * 0.0617d);
            int submitHeight = (int) (screenHeight * 0.0821d);
            int padding2 = (int) (screenWidth * 0.0246d);
            int padding3 = (int) (screenHeight * 0.0149d);
            int padding4 = (int) (screenWidth * 0.0149d);
            int closeButtonSize = (int) (screenWidth * 0.1492d);

            // Categories come from the resource array in its declared order, and the adapter
            // receives the screen size along with them.
            items.addAll(Arrays.asList(requireResources().getStringArray(R.array.feedback_categories)));
            subtitleAdapter = new CategoryAdapter(requireHostActivity(), screenWidth, screenHeight, items);
            listView.setAdapter(subtitleAdapter);
            ((MainActivity) requireHostActivity()).adjustListView(listView);
            listView.setDivider(DrawableHelper.getDrawable(requireHostActivity(), R.drawable.list_divider));

            // Each getLayoutParams cast names the parent layout type of that view; a mismatch
            // throws ClassCastException, which the outer catch rethrows unchanged.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) container.getLayoutParams();
            params.setMargins(marginSides, 0, marginSides, 0);
            container.setLayoutParams(params);

            RelativeLayout.LayoutParams constraintParams = (RelativeLayout.LayoutParams) scrollView.getLayoutParams();
            constraintParams.setMargins(0, marginCategories, 0, 0);
            scrollView.setLayoutParams(constraintParams);

            params = (LinearLayout.LayoutParams) feedbackEdit.getLayoutParams();
            params.setMargins(marginSides, marginFeedback, marginSides, 0);
            // The edit box gets inner padding as well as outer margins: horizontal padding follows
            // the width, vertical padding follows the height.
            feedbackEdit.setPadding(padding2, padding3, padding2, padding3);
            feedbackEdit.setLayoutParams(params);

            params = (LinearLayout.LayoutParams) divider.getLayoutParams();
            params.setMargins(0, marginFeedback, 0, 0);
            divider.setLayoutParams(params);

            params = (LinearLayout.LayoutParams) logoLayout.getLayoutParams();
            // Twice padding3 gives the logo row a top gap of 56 in the 1920-high example.
            params.setMargins(0, padding3 * 2, 0, 0);
            logoLayout.setLayoutParams(params);

            params = (LinearLayout.LayoutParams) imageView.getLayoutParams();
            // The image is a square whose side is about 15% of the screen width.
            params.width = closeButtonSize;
            params.height = closeButtonSize;
            params.setMargins(0, 0, 0, marginCategories);
            imageView.setLayoutParams(params);

            params = (LinearLayout.LayoutParams) iconView.getLayoutParams();
            // Here padding serves as the icon's square size, and padding4 offsets the icon from
            // the left.
            params.width = padding;
            params.height = padding;
            params.setMargins(padding4, 0, 0, 0);
            iconView.setLayoutParams(params);

            LinearLayout.LayoutParams textParam = (LinearLayout.LayoutParams) labelTwo.getLayoutParams();
            textParam.setMargins(0, padding3, 0, 0);
            labelTwo.setLayoutParams(textParam);

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) submitButton.getLayoutParams();
            // Only the height of the submit button scales; its width stays as the layout file sets
            // it.
            layoutParams.height = submitHeight;
            layoutParams.setMargins(0, marginFeedback, 0, 0);
            submitButton.setLayoutParams(layoutParams);

            // Each view group is handed with a value read from a resolved class to a reflectively looked-up helper
            BaseActivity activity = requireHostActivity();
            // The three arguments to ClassResolver.resolve are computed at run time from platform
            // calls; the result is cast to Class and its field is read with get(null), so that
            // field must be static.
            int textStyleIndex = 4 - View.MeasureSpec.makeMeasureSpec(0, 0);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            java.lang.Object textStyle = ((java.lang.Class) ClassResolver.resolve(textStyleIndex,
                    (char) (6453 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                    TextUtils.indexOf("", '0', 0, 0) + 41)).getField("RemoteActionCompatParcelizer").get(null);
            // These four text views share one style value and go to the helper together as its
            // third argument.
            View[] textViews = {titleText, feedbackEdit, textView1, labelTwo};
            try {
                // The arguments are filled in reverse index order but match the parameter list of
                // write (Context, String, then View array), so the field value must be a String or
                // invoke throws IllegalArgumentException.
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = textViews;
                args[1] = textStyle;
                args[0] = activity;
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                int helperIndex = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 3;
                char helperKey = (char) (6452 - View.MeasureSpec.makeMeasureSpec(0, 0));
                float minVolume = AudioTrack.getMinVolume();
                ((java.lang.Class) ClassResolver.resolve(helperIndex, helperKey,
                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 40))
                        .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps an exception thrown by the target in
                // InvocationTargetException; rethrowing its cause surfaces the helper's own
                // exception, while errors with no cause propagate as they are.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // The same pattern repeats for the single label view with a different static field,
            // and then for the submit button.
            BaseActivity labelActivity = requireHostActivity();
            int labelStyleIndex = 4 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
            char labelStyleKey = (char) (Color.alpha(0) + 6452);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            java.lang.Object labelStyle = ((java.lang.Class) ClassResolver.resolve(labelStyleIndex, labelStyleKey,
                    (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 39)).getField("read")
                    .get(null);
            View[] labelViews = {labelView};
            try {
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = labelViews;
                args[1] = labelStyle;
                args[0] = labelActivity;
                long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                int helperIndex = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 3;
                char helperKey = (char) (6452 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                ((java.lang.Class) ClassResolver.resolve(helperIndex, helperKey,
                        (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 40))
                        .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Button styling runs last; a failure in an earlier group skips the later groups,
            // because each rethrow leaves applyLayout.
            BaseActivity buttonActivity = requireHostActivity();
            java.lang.Object buttonStyle = ((java.lang.Class) ClassResolver.resolve(4 - Color.red(0),
                    (char) (TextUtils.getTrimmedLength("") + 6452), 39 - TextUtils.indexOf("", '0', 0, 0)))
                    .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            View[] buttonViews = {submitButton};
            try {
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = buttonViews;
                args[1] = buttonStyle;
                args[0] = buttonActivity;
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                ((java.lang.Class) ClassResolver.resolve((elapsedCpuTime < 0L ? -1
                        : elapsedCpuTime == 0L ? 0 : 1) + 3, (char) ((android.os.Process.myPid() >> 22) + 6452),
                        39 - ExpandableListView.getPackedPositionChild(0L)))
                        .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable throwable) {
            // sneakyThrow lets checked exceptions from reflection leave a method whose signature
            // declares none, keeping their original type.
            throw sneakyThrow(throwable);
        }
    }

    private String feedbackText() {
        // Trimming makes whitespace-only input count as empty, so "   " fails the text check in
        // onClick and triggers the feedback prompt.
        return feedbackEdit.getText().toString().trim();
    }

    @Override
    public void onClick(final View view) {
        try {
            // Both clickable views route here; any other id is ignored.
            int id = view.getId();
            if (id == R.id.logo_layout) {
                ((MainActivity) requireHostActivity()).showFragment(LogoFragment.newInstance(), LogoFragment.TAG);
            } else if (id == R.id.submit_button) {
                // Submission is gated on a Boolean returned by a static method, invoked
                // reflectively, that takes only the Context.
                BaseActivity activity = requireHostActivity();
                boolean canSubmit;
                try {
                    java.lang.Object[] args = {activity};
                    canSubmit = (Boolean) ((java.lang.Class) ClassResolver.resolve((ViewConfiguration.getWindowTouchSlop()
                            >> 8) + 4, (char) ((byte) KeyEvent.getModifierMetaStateMask() + 6453),
                            39 - (byte) KeyEvent.getModifierMetaStateMask()))
                            .getMethod("MediaDescriptionCompat", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Validation checks the category first, then the text, so with nothing selected
                // and no text the user sees only the category prompt.
                if (canSubmit) {
                    // TextUtils.isEmpty treats both null and the empty string as no selection.
                    String item = subtitleAdapter.getSelectedItem();
                    String feedback = feedbackText();
                    if (!TextUtils.isEmpty(item)) {
                        if (!TextUtils.isEmpty(feedback))
                            ((MainActivity) requireHostActivity()).submitFeedback(0, item, feedback);
                        else {
                            BaseActivity messageActivity = requireHostActivity();
                            try {
                                java.lang.Object[] args = new java.lang.Object[2];
                                // The message keeps its surrounding spaces and is passed with the
                                // Context to a static helper taking (Context, String).
                                args[1] = " Please enter your feedback ";
                                args[0] = messageActivity;
                                ((java.lang.Class) ClassResolver.resolve(ExpandableListView.getPackedPositionType(0L)
                                        + 4, (char) (ExpandableListView.getPackedPositionGroup(0L) + 6452),
                                        39 - (byte) KeyEvent.getModifierMetaStateMask()))
                                        .getMethod("MediaMetadataCompat", Context.class, String.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                    } else {
                        BaseActivity messageActivity = requireHostActivity();
                        try {
                            java.lang.Object[] args = new java.lang.Object[2];
                            args[1] = " Please select any one category ";
                            args[0] = messageActivity;
                            ((java.lang.Class) ClassResolver.resolve(3
                                    - MotionEvent.axisFromString(""),
                                    (char) (6500 - android.text.AndroidCharacter.getMirror('0')),
                                    TextUtils.getCapsMode("", 0, 0) + 40))
                                    .getMethod("MediaMetadataCompat", Context.class, String.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                } else {
                    // When the gate is false no validation happens, and a different static method
                    // is invoked with only the Context.
                    BaseActivity messageActivity = requireHostActivity();
                    try {
                        java.lang.Object[] args = {messageActivity};
                        ((java.lang.Class) ClassResolver.resolve(4
                                - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 6452),
                                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 40))
                                .getMethod("MediaBrowserCompat$MediaItem", Context.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching the click listener drops the view's reference to this fragment once the view
        // is torn down.
        clearLogoListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing again after onDestroyView only sets the same listener to null a second time.
        clearLogoListener();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check happens at run time and the original throwable is
        // thrown as is; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
