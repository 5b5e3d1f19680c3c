/*
 * Shows a modal alert as a DialogFragment whose title, message and one or two buttons are chosen
 * by an AlertType. The static factory methods put the texts and type into a Bundle, keep the
 * callback, host activity, mode and two-button texts in static fields, and call show(). The
 * framework then runs onAttach, onCreateView and onStart, and onCreateView binds the views, reads
 * the Bundle, applies fonts and colors, and fills in the texts, partly through reflectively
 * resolved helpers. Each of the three buttons reports to onClick, which passes the pressed id and
 * the Dialog to the shared callback, while isShowing follows the dialog from show to dismiss or
 * cancel.
 */
package o;

import android.app.Activity;
import androidx.core.content.ContextCompat;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.InputStream;

public class AlertDialogFragment extends DialogFragment implements View.OnClickListener {
    /**
     * Set to true by every factory after show() and reset by onDismiss and onCancel; it is static,
     * so it reflects the most recent dialog across all instances.
     */
    public static boolean isShowing;
    TextView messageView;
    Button okButton, leftButton, rightButton;
    /**
     * Static and replaced by every factory call, so a newer dialog's callback also receives clicks
     * from any older instance still on screen.
     */
    private static DialogCallback callback;
    /**
     * Used only to check that a font asset exists before loading it; the stream is closed right
     * after opening.
     */
    private InputStream fontStream;
    private static AlertDialogFragment instance;
    private LinearLayout alertLayout;
    private String contentText, buttonText, customButtonText, headText, leftActionText, rightActionText;
    LinearLayout messageLayout, actionButtonsLayout;
    /**
     * Written only by the two-button factories and handed to the callback by onClick; other
     * factories leave the previous values in place.
     */
    static String leftButtonText = "";
    static String rightButtonText = "";
    /**
     * Compared case-insensitively with "subscription" in setupText; the factories without a mode
     * parameter reset it to null so an earlier value does not carry over.
     */
    private static String mode;
    private View rootView;
    /**
     * Assigned in onAttach; applyColors resolves every color through it, so it must be set before
     * onCreateView runs.
     */
    Activity attachedActivity;
    private AlertType alertType;
    TextView titleView;
    private Typeface typeface;
    /**
     * Static host set by the factories; loadFonts builds typefaces from its assets.
     */
    static Activity hostActivity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Views must be bound first, because readArguments changes their visibility and every
        // later step writes to them.
        bindViews(inflater, container);
        readArguments();
        loadFonts();
        // Needs attachedActivity from onAttach; setupText runs afterwards and reapplies the
        // background alpha, including when applyColors left the background untouched.
        applyColors();
        setupText();
        setupClicks();
        // A transparent window background leaves only the layout's own background visible above
        // the dim set in onStart.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return rootView;
    }

    /**
     * Message-only variant: no "head" key is stored, so the title text is null. If activity is
     * null, the NullPointerException is caught and the previously stored instance, or null, is
     * returned.
     */
    public static AlertDialogFragment showMessage(Activity activity, String messageText, String buttonText, AlertType alertType, DialogCallback callback) {
        try {
            // Clears any mode left over from an earlier subscription dialog.
            mode = null;
            FragmentManager fragmentManager = activity.getFragmentManager();
            instance = new AlertDialogFragment();
            hostActivity = activity;
            AlertDialogFragment.callback = callback;
            Bundle args = new Bundle();
            args.putString("content", messageText);
            args.putString("button_text", buttonText);
            args.putSerializable("model_type", alertType);
            // Not cancelable, so back presses and outside touches do not close the dialog; only
            // the callback, through the Dialog it receives, can dismiss it.
            instance.setCancelable(false);
            instance.setArguments(args);
            instance.show(fragmentManager, "Modelpoup");
            isShowing = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return instance;
    }

    /**
     * Same as showMessage with a title stored under "head", which readArguments shows for
     * ALERTTITLE and ALERTCONFIRMATION.
     */
    public static AlertDialogFragment showHead(Activity activity, String titleText, String messageText, String buttonText, AlertType alertType, DialogCallback callback) {
        try {
            mode = null;

            FragmentManager fragmentManager = activity.getFragmentManager();
            instance = new AlertDialogFragment();
            hostActivity = activity;
            AlertDialogFragment.callback = callback;
            Bundle args = new Bundle();
            args.putString("head", titleText);
            args.putString("content", messageText);
            args.putString("button_text", buttonText);
            args.putSerializable("model_type", alertType);
            instance.setCancelable(false);
            instance.setArguments(args);
            instance.show(fragmentManager, "Modelpoup");
            isShowing = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return instance;
    }

    /**
     * Adds "custom_button_text", which setupText passes with okButton to a reflectively resolved
     * helper when the text is not empty.
     */
    public static AlertDialogFragment showHeadCustom(Activity activity, String titleText, String messageText, String buttonText, AlertType alertType, DialogCallback callback, String customButtonText) {
        try {
            mode = null;

            FragmentManager fragmentManager = activity.getFragmentManager();
            instance = new AlertDialogFragment();
            hostActivity = activity;
            AlertDialogFragment.callback = callback;
            Bundle args = new Bundle();
            args.putString("head", titleText);
            args.putString("content", messageText);
            args.putString("button_text", buttonText);
            args.putString("custom_button_text", customButtonText);
            args.putSerializable("model_type", alertType);
            instance.setCancelable(false);
            instance.setArguments(args);
            instance.show(fragmentManager, "Modelpoup");
            isShowing = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return instance;
    }

    /**
     * Like showHeadCustom but keeps the given mode instead of clearing it.
     */
    public static AlertDialogFragment showHeadCustomMode(Activity activity, String titleText, String messageText, String buttonText, String mode, AlertType alertType, DialogCallback callback, String customButtonText) {
        try {

            FragmentManager fragmentManager = activity.getFragmentManager();
            instance = new AlertDialogFragment();
            hostActivity = activity;
            AlertDialogFragment.callback = callback;
            Bundle args = new Bundle();
            args.putString("head", titleText);
            args.putString("content", messageText);
            args.putString("button_text", buttonText);
            args.putString("custom_button_text", customButtonText);
            args.putSerializable("model_type", alertType);
            instance.setCancelable(false);
            instance.setArguments(args);
            instance.show(fragmentManager, "Modelpoup");
            isShowing = true;
            // Stored after show(): show() commits a fragment transaction that runs later, so
            // setupText still sees this value when the view is created.
            AlertDialogFragment.mode = mode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return instance;
    }

    /**
     * Two-button variant without a try block, so any exception reaches the caller. Button texts
     * are stored twice: in the Bundle for display and in static fields for onClick.
     */
    public static AlertDialogFragment showTwoButtons(Activity activity, String titleText, String messageText, String buttonText1, String buttonText2, AlertType alertType, DialogCallback callback) {
        mode = null;

        FragmentManager fragmentManager = activity.getFragmentManager();
        instance = new AlertDialogFragment();
        hostActivity = activity;
        AlertDialogFragment.callback = callback;
        Bundle args = new Bundle();
        args.putString("head", titleText);
        args.putString("content", messageText);
        args.putString("actionButtonLeftText", buttonText1);
        // This key must match the one readArguments reads exactly, letter for letter.
        args.putString("actionButtonRigntText", buttonText2);

        leftButtonText = buttonText1;
        rightButtonText = buttonText2;

        args.putSerializable("model_type", alertType);
        instance.setCancelable(false);
        instance.setArguments(args);
        instance.show(fragmentManager, "Modelpoup");
        isShowing = true;
        return instance;
    }

    /**
     * Two-button variant that keeps the given mode, for example "subscription" to get the suffixed
     * button texts in setupText.
     */
    public static AlertDialogFragment showTwoButtonsWithMode(Activity activity, String titleText, String messageText, String buttonText1, String buttonText2, String mode, AlertType alertType, DialogCallback callback) {

        FragmentManager fragmentManager = activity.getFragmentManager();
        instance = new AlertDialogFragment();
        hostActivity = activity;
        AlertDialogFragment.callback = callback;
        Bundle args = new Bundle();
        args.putString("head", titleText);
        args.putString("content", messageText);
        args.putString("actionButtonLeftText", buttonText1);
        args.putString("actionButtonRigntText", buttonText2);

        leftButtonText = buttonText1;
        rightButtonText = buttonText2;

        args.putSerializable("model_type", alertType);
        instance.setCancelable(false);
        instance.setArguments(args);
        instance.show(fragmentManager, "Modelpoup");
        isShowing = true;
        // Set after show() for the same reason as in showHeadCustomMode.
        AlertDialogFragment.mode = mode;
        return instance;
    }

    /**
     * Loads an optional message font and an optional button font named by string resources; an
     * empty resource skips that font.
     */
    private void loadFonts() {
        AssetManager assets = getResources().getAssets();

        String fontPathMsg = getResources().getString(R.string.font_message);
        if (TextUtils.isEmpty(fontPathMsg) == false) {
            try {
                // Opening the asset is only an existence check: if it is missing, open throws, the
                // exception is printed and the views keep their default typeface.
                fontStream = assets.open(fontPathMsg);
                if (fontStream != null) {
                    fontStream.close();
                    typeface = Typeface.createFromAsset(hostActivity.getAssets(), fontPathMsg);
                    messageView.setTypeface(typeface);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The button font is also applied to the title, so the title and all three buttons share
        // one typeface.
        String fontPathBtn = getResources().getString(R.string.font_button);
        if (TextUtils.isEmpty(fontPathBtn) == false) {
            try {
                fontStream = assets.open(fontPathBtn);
                if (fontStream != null) {
                    fontStream.close();
                    typeface = Typeface.createFromAsset(
                            hostActivity.getAssets(), fontPathBtn);
                    titleView.setTypeface(typeface);
                    okButton.setTypeface(typeface);
                    leftButton.setTypeface(typeface);
                    rightButton.setTypeface(typeface);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A color resource that resolves to fully transparent means "no override". Title and message
     * then fall back to other colors, while buttons keep their layout defaults.
     */
    private void applyColors() {
        int bgColor = ContextCompat.getColor(attachedActivity, R.color.app_bg_color);
        int primaryTextColor = ContextCompat.getColor(attachedActivity, R.color.text_primary_color);
        int physicalColor = ContextCompat.getColor(attachedActivity, R.color.physical_color);
        int physicalLightColor = ContextCompat.getColor(attachedActivity, R.color.physical_light_color);
        int textColor = ContextCompat.getColor(attachedActivity, R.color.text_color);
        int transparent = ContextCompat.getColor(attachedActivity, android.R.color.transparent);

        // The title is colored with app_bg_color when it is set, otherwise with light_text_color.
        if (bgColor != transparent)
            titleView.setTextColor(attachedActivity.getResources().getColor(R.color.app_bg_color));
        else
            titleView.setTextColor(attachedActivity.getResources().getColor(R.color.light_text_color));

        if (primaryTextColor != transparent)
            messageView.setTextColor(attachedActivity.getResources().getColor(R.color.text_primary_color));
        else
            messageView.setTextColor(attachedActivity.getResources().getColor(R.color.message_text_color));

        // Button text colors have no fallback branch; a transparent physical_light_color leaves
        // them as the layout defines them.
        if (physicalLightColor != transparent) {
            okButton.setTextColor(attachedActivity.getResources().getColor(R.color.physical_light_color));
            rightButton.setTextColor(attachedActivity.getResources().getColor(R.color.physical_light_color));
            leftButton.setTextColor(attachedActivity.getResources().getColor(R.color.physical_light_color));
        }

        if (textColor != transparent) {
            // The drawable resource is set first so that its GradientDrawable can be recolored;
            // the cast fails if the resource is not a shape drawable.
            alertLayout.setBackgroundResource(R.drawable.circle_bg_10);
            ((GradientDrawable) alertLayout.getBackground().getCurrent()).setColor(ContextCompat.getColor(attachedActivity, R.color.text_color));
            // Alpha 220 of 255 keeps the panel about 86% opaque.
            alertLayout.getBackground().setAlpha(220);
        }
        if (physicalColor != transparent) {
            // Each button gets its own background so that setColor recolors the three buttons
            // separately.
            okButton.setBackgroundResource(R.drawable.circle_black);
            leftButton.setBackgroundResource(R.drawable.circle_black);
            rightButton.setBackgroundResource(R.drawable.circle_black);
            ((GradientDrawable) okButton.getBackground().getCurrent()).setColor(ContextCompat.getColor(attachedActivity, R.color.physical_color));
            ((GradientDrawable) leftButton.getBackground().getCurrent()).setColor(ContextCompat.getColor(attachedActivity, R.color.physical_color));
            ((GradientDrawable) rightButton.getBackground().getCurrent()).setColor(ContextCompat.getColor(attachedActivity, R.color.physical_color));

        }

    }

    private void setupClicks() {
        okButton.setOnClickListener(this);
        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
    }

    /**
     * Reads the Bundle written by the factories and picks which sections are visible; it needs
     * bound views, and setupText depends on the fields it fills.
     */
    private void readArguments() {
        headText = getArguments().getString("head");
        contentText = getArguments().getString("content");
        buttonText = getArguments().getString("button_text");
        // Only overwrites when present, so customButtonText stays null for factories that do not
        // store it.
        if (getArguments().getString("custom_button_text") != null) {
            customButtonText = getArguments().getString("custom_button_text");
        }

        alertType = (AlertType) getArguments().getSerializable("model_type");

        // CONFIRMATION: title and action buttons, no message section. DELETE: action buttons only.
        // TITLE: title and message section. ALERT, or a missing type, gives the message section
        // alone.
        if (alertType == AlertType.ALERTCONFIRMATION) {
            leftActionText = getArguments().getString("actionButtonLeftText");
            rightActionText = getArguments().getString("actionButtonRigntText");
            actionButtonsLayout.setVisibility(View.VISIBLE);
            titleView.setVisibility(View.VISIBLE);
            messageLayout.setVisibility(View.GONE);
        } else if (alertType == AlertType.ALERTDELETE) {
            leftActionText = getArguments().getString("actionButtonLeftText");
            rightActionText = getArguments().getString("actionButtonRigntText");
            actionButtonsLayout.setVisibility(View.VISIBLE);
            titleView.setVisibility(View.GONE);
            messageLayout.setVisibility(View.GONE);
        } else if (alertType == AlertType.ALERTTITLE) {
            actionButtonsLayout.setVisibility(View.GONE);
            titleView.setVisibility(View.VISIBLE);
            messageLayout.setVisibility(View.VISIBLE);
        } else {
            messageLayout.setVisibility(View.VISIBLE);
            actionButtonsLayout.setVisibility(View.GONE);
            titleView.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the title, message and button texts and sets accessibility focus. The whole body is
     * wrapped so that any Throwable, checked or not, leaves through sneakyThrow without a throws
     * clause.
     */
    private void setupText() {
        try {
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            titleView.setText(headText);
            messageView.setText(contentText);
            titleView.requestFocus();
            titleView.setFocusable(true);
            titleView.setFocusableInTouchMode(true);
            titleView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            titleView.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);
            titleView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            // The text helpers live in a class that is resolved at runtime and called reflectively.
            if (mode != null && mode.equalsIgnoreCase("subscription")) {
                // In subscription mode the title shows this resource instead of the "head"
                // argument.
                String subscriptionTitle = getResources().getString(R.string.subscription_title);
                try {
                    ((Class<?>) ClassLookup.find(TextUtils.getCapsMode("", 0, 0) + 4,
                            (char) (TextUtils.lastIndexOf("", '0') + 1), 44 - Gravity.getAbsoluteGravity(0, 0)))
                            .getMethod("read", View.class, String.class, String.class, boolean.class)
                            .invoke(null, titleView, subscriptionTitle, "", true);
                } catch (Throwable e) {
                    // Method.invoke wraps the target's exception in InvocationTargetException; the
                    // cause is rethrown so the real error surfaces. Reflection failures with no
                    // cause are rethrown unchanged.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                try {
                    ((Class<?>) ClassLookup.find(4 - (ViewConfiguration.getEdgeSlop() >> 16),
                            (char) (Color.rgb(0, 0, 0) + 16777216), 44 - (ViewConfiguration.getTapTimeout() >> 16)))
                            .getMethod("read", View.class, String.class, String.class, boolean.class)
                            .invoke(null, titleView, headText, "", true);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            messageView.requestFocus();
            messageView.setFocusable(true);
            messageView.setFocusableInTouchMode(true);
            messageView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            messageView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            // The message view is passed as a one-element array to the single-argument helper.
            View[] views = {messageView};
            try {
                long cpuTime = android.os.Process.getElapsedCpuTime();
                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                ((Class<?>) ClassLookup.find(5 - Long.signum(cpuTime),
                        (char) (TextUtils.indexOf("", '0') + 1), 45 - Long.signum(zoomTimeout)))
                        .getMethod("read", View[].class)
                        .invoke(null, new Object[]{views});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (customButtonText != null && customButtonText.length() > 0) {
                try {
                    ((Class<?>) ClassLookup.find(4 - View.getDefaultSize(0, 0),
                            (char) (-1 - TextUtils.indexOf("", '0', 0, 0)), 44 - Color.alpha(0)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                            .invoke(null, okButton, customButtonText);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // With an empty title, a listener that does nothing still makes the message view
            // clickable.
            if (titleView.getText().toString().equals("")) {
                messageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
            }
            if (alertType == AlertType.ALERTCONFIRMATION) {
                leftButton.setText(leftActionText);
                rightButton.setText(rightActionText);
                if (mode != null && mode.equalsIgnoreCase("subscription")) {
                    // In subscription mode each action button's trimmed text gets a suffix
                    // resource appended and goes to the helper with false as the last argument,
                    // while the title calls pass true.
                    String leftText = leftButton.getText().toString().trim() + getResources().getString(R.string.subscription_left_button_suffix);
                    try {
                        int index = 3 - android.os.Process.getGidForName("");
                        long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                        ((Class<?>) ClassLookup.find(index, (char) Long.signum(groupPosition),
                                (ViewConfiguration.getEdgeSlop() >> 16) + 44))
                                .getMethod("read", View.class, String.class, String.class, boolean.class)
                                .invoke(null, leftButton, leftText, "", false);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    String rightText = rightButton.getText().toString().trim() + getResources().getString(R.string.subscription_right_button_suffix);
                    try {
                        float complexValue = TypedValue.complexToFloat(0);
                        ((Class<?>) ClassLookup.find((complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 4,
                                (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1),
                                KeyEvent.keyCodeFromString("") + 44))
                                .getMethod("read", View.class, String.class, String.class, boolean.class)
                                .invoke(null, rightButton, rightText, "", false);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            // Every type other than ALERTDELETE, ALERTCONFIRMATION included, gets buttonText on
            // okButton; for the two-button factories that text is null.
            if (alertType == AlertType.ALERTDELETE) {
                leftButton.setText(leftActionText);
                rightButton.setText(rightActionText);
            } else {
                okButton.setText(buttonText);
            }
            // Applied whatever the color resources are, so the background is 220 of 255 alpha even
            // when applyColors kept the layout's own drawable.
            alertLayout.getBackground().setAlpha(220);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The window resizes when the soft keyboard appears instead of being covered by it.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Inflates without attaching to container; the DialogFragment places rootView in the dialog
     * itself.
     */
    private void bindViews(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.alert_dialog, container, false);
        messageLayout = rootView.findViewById(R.id.message_layout);
        actionButtonsLayout = rootView.findViewById(R.id.action_buttons_layout);
        okButton = rootView.findViewById(R.id.ok_button);
        leftButton = rootView.findViewById(R.id.left_button);
        rightButton = rootView.findViewById(R.id.right_button);
        alertLayout = rootView.findViewById(R.id.alert_layout);
        titleView = rootView.findViewById(R.id.title_view);
        messageView = rootView.findViewById(R.id.message_view);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog() is null when the fragment is not shown as a dialog, and then the window is
        // left as it is.
        if (dialog != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // The width factor is truncated before multiplying. For example, 1080 px gives (int)
            // 16.524 = 16, and 16 * 56 = 896 px, about 83% of the screen.
            int widthUnit = (int) (0.0153 * metrics.widthPixels);
            dialog.getWindow().setLayout(56 * widthUnit, ViewGroup.LayoutParams.WRAP_CONTENT);
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams windowParams = window.getAttributes();
            // Dims everything behind the dialog to 80%; setting the value alone does nothing
            // without FLAG_DIM_BEHIND.
            windowParams.dimAmount = 0.8f;
            windowParams.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            window.setAttributes(windowParams);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        attachedActivity = activity;
    }

    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.ok_button) {
            if (callback != null) {
                // The single button sends null as the text, while the action buttons send the
                // static texts from the two-button factories.
                callback.onButtonClick(view.getId(), getDialog(), null);
            }
        } else if (view.getId() == R.id.left_button) {
            if (callback != null) {
                callback.onButtonClick(view.getId(), getDialog(), leftButtonText);
            }
        } else if (view.getId() == R.id.right_button) {
            if (callback != null) {
                callback.onButtonClick(view.getId(), getDialog(), rightButtonText);
            }
        }


    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Dismissal and cancellation both clear the shared flag, so either path marks the dialog
        // as gone.
        isShowing = false;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        isShowing = false;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throw needs no declaration; returning
        // RuntimeException lets callers write "throw sneakyThrow(e)" so the branch ends.
        throw (T) thrown;
    }

    /**
     * Chooses the layout in readArguments; ALERT is also what a missing type falls back to.
     */
    public enum AlertType {
        ALERT,
        ALERTTITLE,
        ALERTCONFIRMATION,
        ALERTDELETE
    }

}
