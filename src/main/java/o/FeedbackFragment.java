/*
 * Feedback screen where the user picks a category from a list, types a message and submits both
 * through the hosting FeedbackActivity. onViewReady reads the stored screen width and height,
 * binds the views and attaches click handlers. It then calls applyLayout, which fills the category
 * list from resources and sizes margins, padding and icons as fractions of those dimensions.
 * Several helpers are invoked by reflection on the class returned by ClassDecoder.decode. Any
 * resulting throwable, unwrapped to its cause when it has one, is rethrown unchecked through
 * sneakyThrow. The close handler is cleared when the view is destroyed or the fragment detaches.
 */
package o;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import androidx.core.content.ContextCompat;

public class FeedbackFragment extends BaseFragment
        implements View.OnClickListener {

    /**
     * The simple class name serves as a fragment tag, the way HomeFragment.TAG does in onClick.
     */
    public static final String TAG = FeedbackFragment.class.getSimpleName();
    /**
     * Read from preferences under "ScreenWidth" and "ScreenHeight"; applyLayout scales every
     * margin and size from these two values.
     */
    private int screenWidth;
    private int screenHeight;
    /**
     * The same list instance is handed to CategoryAdapter, so its contents are exactly what
     * applyLayout appended.
     */
    private List<String> categories;
    private ListView categoryList;
    /**
     * onClick reads the chosen category from this adapter, so applyLayout must have created it
     * before a submit click is handled.
     */
    private CategoryAdapter adapter;
    /**
     * Bound in onViewReady and null before it; nothing here resets them when the view is
     * destroyed.
     */
    private TextView titleText, categoryText;
    private TextView footerText, hintText;
    private EditText feedbackInput;

    private LinearLayout topLayout;
    private LinearLayout headerLayout, closeLayout;
    private View feedbackLayout;
    private Button submitButton;
    private PreferencesStore preferences;

    private ImageView leftIcon, rightIcon;

    public FeedbackFragment() {
    }

    public static FeedbackFragment newInstance() {
        return new FeedbackFragment();
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The container supplies layout params only; passing false leaves attaching the returned
        // view to the caller.
        return inflater.inflate(R.layout.fragment_feedback, container,
                false);
    }

    @Override
    public void onViewReady(View view, Bundle savedInstanceState) {
        super.onViewReady(view, savedInstanceState);
        // Screen size must be loaded before applyLayout, which multiplies these values.
        preferences = new PreferencesStore(getHostActivity());
        screenWidth = preferences.getInt("ScreenWidth");
        screenHeight = preferences.getInt("ScreenHeight");
        // A fresh list for each new view keeps applyLayout's addAll from repeating the labels when
        // the view is recreated.
        categories = new ArrayList<>();

        topLayout = (LinearLayout) view
                .findViewById(R.id.top_layout);
        categoryList = (ListView) view.findViewById(R.id.category_list);
        titleText = (TextView) view.findViewById(R.id.title_text);
        categoryText = (TextView) view.findViewById(R.id.category_text);
        hintText = (TextView) view.findViewById(R.id.hint_text);
        feedbackInput = (EditText) view.findViewById(R.id.feedback_input);
        feedbackLayout = view.findViewById(R.id.feedback_layout);

        leftIcon = (ImageView) view.findViewById(R.id.left_icon);
        rightIcon = (ImageView) view.findViewById(R.id.right_icon);
        submitButton = (Button) view.findViewById(R.id.submit_button);
        headerLayout = (LinearLayout) view.findViewById(R.id.header_layout);
        closeLayout = (LinearLayout) view.findViewById(R.id.close_layout);
        footerText = (TextView) view.findViewById(R.id.footer_text);

        // Both calls rely on the views bound above, so they must stay after the findViewById
        // lookups.
        setListeners();
        applyLayout();
    }

    private void setListeners() {
        // Both clickable views route to onClick, which tells them apart by view id.
        closeLayout.setOnClickListener(this);
        submitButton.setOnClickListener(this);
    }

    private void releaseListeners() {
        // The null check covers a call made before onViewReady has bound the view. It also makes
        // the second call, from onDetached after onViewDestroyed, harmless.
        if (null != closeLayout) closeLayout.setOnClickListener(null);
    }

    /**
     * Each size is a product of a stored screen dimension and a fraction, truncated by the int
     * cast. For example, a width of 1080 gives marginLR (int)(1080 * 0.037) = 39 and leftIconWidth
     * (int)(1080 * 0.1492) = 161.
     */
    private void applyLayout() {
        try {
            // Sizes are fractions of the stored screen dimensions.
            int marginLR = (int) (screenWidth * 0.037),
                    marginTop = (int) (screenHeight * 0.0123),
                    boxPadding = (int) (screenWidth * 0.0246),
                    boxPadding1 = (int) (screenHeight * 0.0149),
                    marginDiff = (int) (screenHeight * 0.0223),
                    leftIconWidth = (int) (screenWidth * 0.1492),
                    rightIconWidth = (int) (screenWidth * 0.0617),
                    buttonHeight = (int) (screenHeight * 0.0821),
                    iconMargin = (int) (screenWidth * 0.0149);

            // Appends the resource labels; onViewReady's new list ensures they appear once per
            // view.
            categories.addAll(Arrays.asList(getFragmentResources().getStringArray(R.array.feedback_categories)));
            adapter = new CategoryAdapter(getHostActivity(), screenWidth, screenHeight, categories);
            categoryList.setAdapter(adapter);
            ((FeedbackActivity) getHostActivity()).setListViewHeightBasedOnChildren(categoryList);
            categoryList.setDivider(ContextCompat.getDrawable(
                    getHostActivity(),
                    R.drawable.list_divider));

            // Each LayoutParams cast must match the type of the view's parent layout; a mismatch
            // throws ClassCastException, which the outer catch rethrows.
            LinearLayout.LayoutParams headLp = (LinearLayout.LayoutParams) headerLayout.getLayoutParams();
            headLp.setMargins(marginLR, 0, marginLR, 0);
            headerLayout.setLayoutParams(headLp);

            RelativeLayout.LayoutParams topLp = (RelativeLayout.LayoutParams) topLayout.getLayoutParams();
            topLp.setMargins(0, marginTop, 0, 0);
            topLayout.setLayoutParams(topLp);

            LinearLayout.LayoutParams inputLp = (LinearLayout.LayoutParams) feedbackInput.getLayoutParams();
            inputLp.setMargins(marginLR, marginDiff, marginLR, 0);
            feedbackInput.setPadding(boxPadding, boxPadding1, boxPadding, boxPadding1);
            feedbackInput.setLayoutParams(inputLp);

            LinearLayout.LayoutParams layoutLp = (LinearLayout.LayoutParams) feedbackLayout.getLayoutParams();
            layoutLp.setMargins(0, marginDiff, 0, 0);
            feedbackLayout.setLayoutParams(layoutLp);

            LinearLayout.LayoutParams leftIconLp = (LinearLayout.LayoutParams) leftIcon.getLayoutParams();
            leftIconLp.width = leftIconWidth;
            leftIconLp.height = leftIconWidth;
            leftIconLp.setMargins(0, 0, 0, marginTop);
            leftIcon.setLayoutParams(leftIconLp);

            LinearLayout.LayoutParams rightIconLp = (LinearLayout.LayoutParams) rightIcon.getLayoutParams();
            rightIconLp.width = rightIconWidth;
            rightIconLp.height = rightIconWidth;
            rightIconLp.setMargins(iconMargin, 0, 0, 0);
            rightIcon.setLayoutParams(rightIconLp);

            LinearLayout.LayoutParams closeLp = (LinearLayout.LayoutParams) closeLayout.getLayoutParams();
            // The close row's top margin is twice the vertical box padding; with a height of 1920
            // that is (int)(1920 * 0.0149) = 28, doubled to 56.
            closeLp.setMargins(0, (boxPadding1 * 2), 0, 0);
            closeLayout.setLayoutParams(closeLp);

            LinearLayout.LayoutParams categoryLp = (LinearLayout.LayoutParams) categoryText.getLayoutParams();
            categoryLp.setMargins(0, (boxPadding1), 0, 0);
            categoryText.setLayoutParams(categoryLp);

            RelativeLayout.LayoutParams buttonLp = (RelativeLayout.LayoutParams) submitButton.getLayoutParams();
            // With a height of 1920, this is (int)(1920 * 0.0821) = 157.
            buttonLp.height = buttonHeight;
            buttonLp.setMargins(0, marginDiff, 0, 0);
            submitButton.setLayoutParams(buttonLp);

            // The view helpers are looked up by name on a class resolved at runtime.
            java.lang.Object textArgument = ((java.lang.Class<?>) ClassDecoder.decode(4, (char) 6452, 40))
                    .getField("RemoteActionCompatParcelizer").get(null);
            // Calls the static write(Context, String, View[]) with the value of the static field
            // read above and four text views; the null receiver is accepted because both the field
            // and the method are static.
            try {
                ((java.lang.Class<?>) ClassDecoder.decode(4, (char) 6452, 40))
                        .getMethod("write", Context.class, String.class, View[].class)
                        .invoke(null, getHostActivity(), textArgument,
                                new View[]{footerText, hintText, feedbackInput, categoryText});
            } catch (Throwable th) {
                // Reflection wraps an exception thrown inside the called method in
                // InvocationTargetException. Rethrowing getCause surfaces that error, while lookup
                // failures without a cause are rethrown unchanged.
                if (th.getCause() != null) {
                    throw th.getCause();
                }
                throw th;
            }

            // Same write call, this time with the value of the static field "read" and only the
            // title view.
            java.lang.Object titleArgument = ((java.lang.Class<?>) ClassDecoder.decode(4, (char) 6452, 40))
                    .getField("read").get(null);
            try {
                ((java.lang.Class<?>) ClassDecoder.decode(4, (char) 6452, 40))
                        .getMethod("write", Context.class, String.class, View[].class)
                        .invoke(null, getHostActivity(), titleArgument,
                                new View[]{titleText});
            } catch (Throwable th) {
                if (th.getCause() != null) {
                    throw th.getCause();
                }
                throw th;
            }

            // The third write call passes the field
            // "MediaBrowserCompat$CustomActionResultReceiver" with the submit button alone.
            java.lang.Object buttonArgument = ((java.lang.Class<?>) ClassDecoder.decode(4, (char) 6452, 40))
                    .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            try {
                ((java.lang.Class<?>) ClassDecoder.decode(4, (char) 6452, 40))
                        .getMethod("write", Context.class, String.class, View[].class)
                        .invoke(null, getHostActivity(), buttonArgument,
                                new View[]{submitButton});
                return;
            } catch (Throwable th) {
                if (th.getCause() != null) {
                    throw th.getCause();
                }
                throw th;
            }
        } catch (Throwable th) {
            // Checked throwables from reflection leave the method without a throws clause.
            throw sneakyThrow(th);
        }
    }

    private String getFeedbackText() {
        // Trimming makes input consisting only of spaces count as empty in the submit check.
        return this.feedbackInput.getText().toString().trim();
    }

    @Override
    public void onClick(View view) {
        try {
            int id = view.getId();
            // Close replaces this fragment with a new HomeFragment through the host, which the
            // cast requires to be a FeedbackActivity.
            if (id == R.id.close_layout) {
                ((FeedbackActivity) getHostActivity()).replaceFragment(HomeFragment.newInstance(),
                        HomeFragment.TAG);
            } else if (id == R.id.submit_button) {
                boolean canSubmit = false;
                try {
                    // The cast unboxes the Boolean returned by "MediaDescriptionCompat", so a null
                    // result would throw NullPointerException.
                    canSubmit = (Boolean) ((java.lang.Class<?>) ClassDecoder.decode(4, (char) 6452, 40))
                            .getMethod("MediaDescriptionCompat", Context.class)
                            .invoke(null, getHostActivity());
                } catch (Throwable th) {
                    if (th.getCause() != null) {
                        throw th.getCause();
                    }
                    throw th;
                }
                // The category is checked before the text. With a category chosen but blank text,
                // only the feedback prompt goes out. Only when both are present does
                // submitFeedback receive the category and the trimmed text.
                if (canSubmit) {
                    String selectedCategory = adapter.getSelectedCategory();
                    String feedbackText = getFeedbackText();
                    if (!TextUtils.isEmpty(selectedCategory)) {
                        if (!TextUtils.isEmpty(feedbackText)) {
                            ((FeedbackActivity) getHostActivity()).submitFeedback(1, selectedCategory, feedbackText);
                        } else {
                            // The context and the prompt string go to "MediaMetadataCompat"; the
                            // category prompt below uses the same call.
                            try {
                                ((java.lang.Class<?>) ClassDecoder.decode(4, (char) 6452, 40))
                                        .getMethod("MediaMetadataCompat", Context.class, String.class)
                                        .invoke(null, getHostActivity(), " Please enter your feedback ");
                            } catch (Throwable th) {
                                if (th.getCause() != null) {
                                    throw th.getCause();
                                }
                                throw th;
                            }
                        }
                    } else {
                        try {
                            ((java.lang.Class<?>) ClassDecoder.decode(4, (char) 6452, 40))
                                    .getMethod("MediaMetadataCompat", Context.class, String.class)
                                    .invoke(null, getHostActivity(), " Please select any one category ");
                        } catch (Throwable th) {
                            if (th.getCause() != null) {
                                throw th.getCause();
                            }
                            throw th;
                        }
                    }
                } else {
                    // When the check returns false, "MediaBrowserCompat$MediaItem" is called with
                    // the context instead, and nothing is submitted.
                    try {
                        ((java.lang.Class<?>) ClassDecoder.decode(4, (char) 6452, 40))
                                .getMethod("MediaBrowserCompat$MediaItem", Context.class)
                                .invoke(null, getHostActivity());
                    } catch (Throwable th) {
                        if (th.getCause() != null) {
                            throw th.getCause();
                        }
                        throw th;
                    }
                }
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public void onViewDestroyed() {
        super.onViewDestroyed();
        // Clearing the handler stops the destroyed view from calling back into this fragment.
        releaseListeners();
    }

    @Override
    public void onDetached() {
        super.onDetached();
        // Clearing again on detach is harmless, since releaseListeners tolerates running after
        // onViewDestroyed already did.
        releaseListeners();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, and the cast is erased at runtime,
        // so a checked exception passes through unchanged. The method never returns; callers write
        // throw sneakyThrow(...) only so control flow is seen to end there.
        throw (T) thrown;
    }
}
