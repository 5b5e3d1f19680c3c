/*
 * Binds a list of AppStatus form fields to RecyclerView rows, picking a single-line text, a
 * text-area or a select row from each field's type string. Each holder sizes its label margins
 * from screen dimensions kept in PreferencesStore, then passes its views to a static write method
 * that it finds by reflection. On bind, a row shows the field's label (with "*" when required),
 * its hint, length limit and stored value. Text and text-area watchers copy edits back into the
 * AppStatus; select rows get their value from an OptionPicker dialog. Every watcher switches the
 * shared submit button between next and skip text, and adds the adapter's current holder object to
 * a FormState set, which binds read back by row position.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import androidx.recyclerview.widget.RecyclerView;

public class FormAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds the dialog built by the most recent click on a select row; each click replaces it.
     */
    OptionDialog dialog;

    /**
     * Set to a new NameHolder on every text-row bind. The text watcher reads this field when it
     * fires, not when it was created, so it always adds whichever holder the latest bind assigned.
     */
    public NameHolder nameValue;
    public TextHolder textValue;

    /**
     * Only null versus non-null matters in the shown code: a select row gets its picker click
     * handler and text watcher only when a listener is set, so set it before rows bind.
     */
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public Listener listener;
    /**
     * Shared by all rows; every watcher rewrites its text, so the last edited field decides what
     * it says.
     */
    private Button submitButton;
    /**
     * Taken from the list size once in the constructor, so items added to or removed from the list
     * later do not change the count.
     */
    private int itemCount;
    /**
     * Set to a new TextHolder2 on every select-row bind and read by select watchers when they
     * fire, as with nameValue.
     */
    public TextHolder2 selectValue;
    private ArrayList<AppStatus> fields;
    Context context;
    private AppStatus placeholder;

    /**
     * Has no methods; only whether an instance was set is checked.
     */
    public interface Listener {
    }

    /**
     * Row holder for "text" fields. The constructor looks up its views, sets the label margins,
     * then hands the label and the hint/input pair to the reflective write method.
     */
    public class TextViewHolder extends RecyclerView.ViewHolder {
        EditText input;
        RelativeLayout container;
        TextView label;
        int screenWidth;
        TextView hint;
        PreferencesStore prefs;
        int screenHeight;

        public TextViewHolder(View view) {
            super(view);
            this.label = (TextView) view.findViewById(R.id.text_label);
            this.hint = (TextView) view.findViewById(R.id.field_hint);
            this.input = (EditText) view.findViewById(R.id.text_input);
            this.container = (RelativeLayout) view.findViewById(R.id.text_container);
            this.prefs = new PreferencesStore(FormAdapter.this.context);
            this.screenWidth = this.prefs.getInt("ScreenWidth");
            this.screenHeight = this.prefs.getInt("ScreenHeight");
            // The int cast truncates: with a stored width of 1080 and height of 1920 the margins
            // are 52 (52.92) and 43 (43.008) pixels.
            int horizontalMargin = (int) (this.screenWidth * 0.049d);
            int verticalMargin = (int) (this.screenHeight * 0.0224d);
            // The cast needs the label's parent in the inflated layout to be a RelativeLayout, or
            // a ClassCastException is thrown.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.label.getLayoutParams();
            layoutParams.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
            this.label.setLayoutParams(layoutParams);
            // Resolves a helper class by reflection and passes it the label and input views
            try {
                // Resolves a class through ClassResolver from three computed arguments, then reads
                // its static field "read"; get(null) works only because the field is static.
                Context labelContext = FormAdapter.this.context;
                long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                java.lang.Object labelStyle = ((java.lang.Class) ClassResolver.resolve(5
                        - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                        (char) (View.resolveSize(0, 0) + 6452), 40 - TextUtils.indexOf("", ""))).getField("read")
                        .get(null);
                // The single label goes into an array so it matches the View[] parameter of the
                // write method.
                View[] labelViews = {this.label};
                try {
                    // The slots follow the parameter order looked up below (Context, String,
                    // View[]), so the value read from "read" must be a String, or invoke fails
                    // with an IllegalArgumentException.
                    java.lang.Object[] args = new java.lang.Object[3];
                    args[2] = labelViews;
                    args[1] = labelStyle;
                    // After the args are filled, a second resolved class supplies a static write
                    // method, so invoke gets null as its target.
                    args[0] = labelContext;
                    ((java.lang.Class) ClassResolver.resolve(MotionEvent.axisFromString("") + 5,
                            (char) (android.text.AndroidCharacter.getMirror('0') + 6404),
                            40 - (ViewConfiguration.getTapTimeout() >> 16)))
                            .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps anything the target throws in an
                    // InvocationTargetException; rethrowing the cause surfaces the original error.
                    // A throwable with no cause, such as a failed lookup, is rethrown as is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Same pattern for the hint and input: another resolved class supplies a static
                // field, this time "RemoteActionCompatParcelizer", as the String argument.
                Context inputContext = FormAdapter.this.context;
                int inputOffset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 4;
                char inputKey = (char) (6451 - TextUtils.indexOf("", '0'));
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                java.lang.Object inputStyle = ((java.lang.Class) ClassResolver.resolve(inputOffset, inputKey,
                        40 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                        .getField("RemoteActionCompatParcelizer").get(null);
                // The hint comes first here, while the other two holders pass the input first;
                // write receives them in this order.
                View[] inputViews = {this.hint, this.input};
                try {
                    java.lang.Object[] args = new java.lang.Object[3];
                    args[2] = inputViews;
                    args[1] = inputStyle;
                    args[0] = inputContext;
                    ((java.lang.Class) ClassResolver.resolve(TextUtils.indexOf("", '0') + 5,
                            (char) (6452 - Color.alpha(0)), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 40))
                            .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
                    // Returning inside the try ends the constructor once both writes succeed; only
                    // failures reach the outer catch.
                    return;
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable throwable) {
                // sneakyThrow always throws, so this throw is never reached; it only lets the
                // catch block end in a throw.
                throw sneakyThrow(throwable);
            }
        }

        // Rethrows any throwable without declaring it
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast to T is unchecked and erased at run time, so the throwable leaves
            // unchanged, checked exceptions included, without a throws clause on the constructor.
            throw (T) thrown;
        }
    }

    /**
     * Row holder for "textarea" fields, built like TextViewHolder but from the text-area view ids.
     */
    public class TextAreaViewHolder extends RecyclerView.ViewHolder {
        final FormAdapter adapter;
        TextView label;
        EditText input;
        TextView hintView;
        PreferencesStore prefs;
        int screenWidth;
        int screenHeight;

        /**
         * Sets the same proportional label margins, then sends the label, and next the input with
         * its hint view, to the reflective write method.
         */
        public TextAreaViewHolder(View view) {
            super(view);
            this.adapter = FormAdapter.this;
            this.label = (TextView) view.findViewById(R.id.textarea_label);
            this.input = (EditText) view.findViewById(R.id.textarea_input);
            this.hintView = (TextView) view.findViewById(R.id.field_hint);
            this.prefs = new PreferencesStore(FormAdapter.this.context);
            this.screenWidth = this.prefs.getInt("ScreenWidth");
            this.screenHeight = this.prefs.getInt("ScreenHeight");
            int horizontalMargin = (int) (this.screenWidth * 0.049d);
            int verticalMargin = (int) (this.screenHeight * 0.0224d);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.label.getLayoutParams();
            layoutParams.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
            this.label.setLayoutParams(layoutParams);
            // Resolves a helper class by reflection and passes it the label and input views
            try {
                Context labelContext = FormAdapter.this.context;
                // Reads the static "read" field from a class resolved through ClassResolver; it
                // becomes the String argument of the first write call.
                java.lang.Object labelStyle = ((java.lang.Class) ClassResolver.resolve(TextUtils.indexOf("",
                        "", 0) + 4, (char) (6452 - View.combineMeasuredStates(0, 0)),
                        ImageFormat.getBitsPerPixel(0) + 41)).getField("read").get(null);
                View[] labelViews = {this.label};
                try {
                    java.lang.Object[] args = new java.lang.Object[3];
                    args[2] = labelViews;
                    args[1] = labelStyle;
                    args[0] = labelContext;
                    ((java.lang.Class) ClassResolver.resolve(Color.blue(0) + 4,
                            (char) (6452 - (ViewConfiguration.getEdgeSlop() >> 16)), Color.argb(0, 0, 0, 0) + 40))
                            .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Context inputContext = FormAdapter.this.context;
                // Reads the static "RemoteActionCompatParcelizer" field for the second write call,
                // which styles the input and hint.
                java.lang.Object inputStyle = ((java.lang.Class) ClassResolver.resolve(3
                        - TextUtils.indexOf("", '0', 0),
                        (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 6452),
                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 40)).getField("RemoteActionCompatParcelizer")
                        .get(null);
                // The input comes before the hint in this array.
                View[] inputViews = {this.input, this.hintView};
                try {
                    java.lang.Object[] args = new java.lang.Object[3];
                    args[2] = inputViews;
                    args[1] = inputStyle;
                    args[0] = inputContext;
                    // Arguments for resolving the class whose static write(Context, String,
                    // View[]) is invoked with null as target.
                    int writerOffset = TextUtils.getOffsetBefore("", 0) + 4;
                    char writerKey = (char) (ImageFormat.getBitsPerPixel(0) + 6453);
                    long uptimeMillis = android.os.SystemClock.uptimeMillis();
                    ((java.lang.Class) ClassResolver.resolve(writerOffset, writerKey,
                            41 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                            .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
                    return;
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable throwable) {
                // Passes any checked or unchecked failure out of the constructor unchanged.
                throw sneakyThrow(throwable);
            }
        }

        // Rethrows any throwable without declaring it
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Row holder for "select" fields. Besides the label margins, it sizes the input box as a
     * tappable strip, then sends its views to the reflective write method.
     */
    public class SelectViewHolder extends RecyclerView.ViewHolder {
        /**
         * Remembers the watcher added at bind so the next bind of this holder can remove it;
         * without this a reused holder would pile up watchers from earlier fields.
         */
        TextWatcher watcher;
        TextView label;
        EditText input;
        TextView hintView;
        PreferencesStore prefs;
        int screenWidth;
        int screenHeight;

        public SelectViewHolder(View view) {
            super(view);
            this.label = (TextView) view.findViewById(R.id.select_label);
            this.input = (EditText) view.findViewById(R.id.select_input);
            this.hintView = (TextView) view.findViewById(R.id.field_hint);
            this.prefs = new PreferencesStore(FormAdapter.this.context);
            this.screenWidth = this.prefs.getInt("ScreenWidth");
            this.screenHeight = this.prefs.getInt("ScreenHeight");
            int horizontalMargin = (int) (this.screenWidth * 0.049d);
            int verticalMargin = (int) (this.screenHeight * 0.0224d);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.label.getLayoutParams();
            layoutParams.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
            this.label.setLayoutParams(layoutParams);
            // The input gets twice the side margin and a height of three vertical margins: with
            // margins of 52 and 43 that is 104 pixels on each side and a 129-pixel tall box, with
            // 52 pixels of left padding.
            RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) this.input.getLayoutParams();
            layoutParams2.setMargins(horizontalMargin * 2, verticalMargin, horizontalMargin * 2, 0);
            layoutParams2.height = verticalMargin * 3;
            this.input.setPadding(horizontalMargin, 0, 0, 0);
            this.input.setLayoutParams(layoutParams2);
            // Resolves a helper class by reflection and passes it the label and input views
            try {
                // Label pass: a class resolved through ClassResolver supplies the static "read"
                // field used as the String argument.
                Context labelContext = FormAdapter.this.context;
                int labelOffset = 4 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                char labelKey = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 6452);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                java.lang.Object labelStyle = ((java.lang.Class) ClassResolver.resolve(labelOffset, labelKey,
                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 39)).getField("read").get(null);
                View[] labelViews = {this.label};
                try {
                    java.lang.Object[] args = new java.lang.Object[3];
                    args[2] = labelViews;
                    args[1] = labelStyle;
                    args[0] = labelContext;
                    // Resolves the class whose static write method receives the context, the style
                    // string and the label array.
                    int writerOffset = TextUtils.getCapsMode("", 0, 0) + 4;
                    char writerKey = (char) (6451 - MotionEvent.axisFromString(""));
                    float minVolume = AudioTrack.getMinVolume();
                    ((java.lang.Class) ClassResolver.resolve(writerOffset, writerKey,
                            40 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                            .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
                } catch (Throwable e) {
                    // Rethrows the target's own exception rather than the reflection wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Input pass: a class resolved through ClassResolver supplies the static
                // "RemoteActionCompatParcelizer" field as the String argument.
                Context inputContext = FormAdapter.this.context;
                float length = PointF.length(0.0F, 0.0F);
                int inputOffset = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 4;
                char inputKey = (char) (6451 - TextUtils.lastIndexOf("", '0'));
                float maxVolume = AudioTrack.getMaxVolume();
                java.lang.Object inputStyle = ((java.lang.Class) ClassResolver.resolve(inputOffset, inputKey,
                        41 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                        .getField("RemoteActionCompatParcelizer").get(null);
                // The input comes first, then the hint view.
                View[] inputViews = {this.input, this.hintView};
                try {
                    java.lang.Object[] args = new java.lang.Object[3];
                    args[2] = inputViews;
                    args[1] = inputStyle;
                    args[0] = inputContext;
                    int inputWriterOffset = 4 - KeyEvent.keyCodeFromString("");
                    char inputWriterKey = (char) (6451 - MotionEvent.axisFromString(""));
                    float pointLength = PointF.length(0.0F, 0.0F);
                    ((java.lang.Class) ClassResolver.resolve(inputWriterOffset, inputWriterKey,
                            (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 40))
                            .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
                    return;
                } catch (Throwable e) {
                    // Unwraps the invoke wrapper as in the label pass.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable throwable) {
                // Rethrows undeclared, so the holder's constructor fails with the original error.
                throw sneakyThrow(throwable);
            }
        }

        // Rethrows any throwable without declaring it
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Keeps the list itself, not a copy, so edits made through AppStatus setters show up in the
     * caller's list. A null list throws at the size() call.
     */
    public FormAdapter(Context context, ArrayList<AppStatus> arrayList, Button submitButton) {
        this.context = context;
        this.fields = arrayList;
        this.submitButton = submitButton;
        this.itemCount = arrayList.size();
        this.placeholder = new AppStatus();
    }

    /**
     * Matches the codes from getItemViewType: 0 text, 1 textarea, 2 select. Any other code returns
     * null.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (i == 0) {
            return new TextViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_form_text, viewGroup, false));
        }
        if (i == 1) {
            return new TextAreaViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_form_textarea, viewGroup, false));
        }
        if (i != 2) {
            return null;
        }
        return new SelectViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_form_select, viewGroup, false));
    }

    /**
     * Maps a field's type string to a view type; lowercasing with Locale.ROOT makes "TEXT" and
     * "Text" map to 0 whatever the device locale. A null type throws a NullPointerException, and
     * any unmatched type gives -1.
     */
    @Override
    public int getItemViewType(int i) {
        String str = this.fields.get(i).type.toLowerCase(Locale.ROOT);
        int hashCode = str.hashCode();
        int viewType = -1;
        // The hash is compared before equals() so each literal needs only one full string compare.
        // equals() is still needed because different strings can share a hash. The type is
        // lowercased first, so "Text" gives 0 here, as in binding.
        if (hashCode != -1003243718) {
            if (hashCode != -906021636) {
                if (hashCode == 3556653 && str.equals("text")) {
                    viewType = 0;
                }
            } else if (str.equals("select")) {
                viewType = 2;
            }
        } else if (str.equals("textarea")) {
            viewType = 1;
        }
        // The switch index can only be -1, 0, 1 or 2, so these steps return it unchanged.
        if (viewType == 0) {
            return 0;
        }
        if (viewType == 1) {
            return 1;
        }
        return viewType != 2 ? -1 : 2;
    }

    /**
     * Copies the set in its own iteration order; binds index the result by row position, so which
     * stored entry a row gets depends on that order.
     */
    public static <T> List<T> toList(Set<T> set) {
        ArrayList arrayList = new ArrayList();
        for (T t : set) {
            arrayList.add(t);
        }
        return arrayList;
    }

    /**
     * Chooses the branch with equalsIgnoreCase, agreeing with the lowercased type in
     * getItemViewType, so each cast meets the holder type created for that position. A null field
     * or an unknown type leaves the row unbound.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AppStatus appStatus = this.fields.get(position);
        if (appStatus != null && appStatus.type.equalsIgnoreCase("text")) {
            // A new holder object per bind; the watcher below reads the field, not this instance.
            this.nameValue = new NameHolder();
            TextViewHolder textViewHolder = (TextViewHolder) holder;
            // Marked non-recyclable, so RecyclerView will not move this holder, and the watcher
            // added below, to another position.
            textViewHolder.setIsRecyclable(false);
            if (appStatus.isRequired()) {
                // Required fields get a trailing asterisk on their label.
                textViewHolder.label.setText(appStatus.getLabel() + "*");
            } else {
                textViewHolder.label.setText(appStatus.getLabel());
            }
            textViewHolder.hint.setText(appStatus.getHint());
            int maxLength = appStatus.getMaxLength();
            // A limit of zero or less leaves the input's filters unchanged, so the length is not
            // capped.
            if (maxLength > 0) {
                textViewHolder.input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
            }
            // The field's own value goes in first, but a FormState entry at the same index
            // overrides it: at position 2 with three stored entries, the third entry's value wins.
            if (appStatus.getValue() != null) {
                textViewHolder.input.setText(appStatus.getValue());
            }
            List list = toList(FormState.nameHolders);
            if (list.size() > position) {
                textViewHolder.input.setText(((NameHolder) list.get(position)).value);
            }
            // Added after the text is filled in, so filling it does not fire the watcher or touch
            // FormState.
            textViewHolder.input.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Moves the cursor to the end after each change.
                    textViewHolder.input.setSelection(textViewHolder.input.getText().length());
                    FormState.nameHolders.add(nameValue);
                    appStatus.setValue(editable.toString());
                    // Shows next when there is text or the field is required; skip appears only
                    // for an empty optional field.
                    if (textViewHolder.input.length() > 0 || appStatus.isRequired()) {
                        submitButton.setText(context.getResources().getString(R.string.button_next));
                    } else {
                        submitButton.setText(context.getResources().getString(R.string.button_skip));
                    }
                }
            });
        } else if (appStatus != null && appStatus.type.equalsIgnoreCase("textarea")) {
            // Same flow as the text branch, for text areas.
            this.textValue = new TextHolder();
            TextAreaViewHolder textAreaViewHolder = (TextAreaViewHolder) holder;
            textAreaViewHolder.setIsRecyclable(false);
            if (appStatus.isRequired()) {
                textAreaViewHolder.label.setText(appStatus.getLabel() + "*");
            } else {
                textAreaViewHolder.label.setText(appStatus.getLabel());
            }
            int maxLength = appStatus.getMaxLength();
            if (maxLength > 0) {
                textAreaViewHolder.input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
            }
            if (appStatus.getValue() != null) {
                textAreaViewHolder.input.setText(appStatus.getValue());
            }
            List list2 = toList(FormState.textHolders);
            if (list2.size() > position) {
                textAreaViewHolder.input.setText(((TextHolder) list2.get(position)).value);
            }
            // Text areas hide the hint view when there is no hint; text rows always set the hint
            // text and never change its visibility.
            if (appStatus.getHint() != null) {
                textAreaViewHolder.hintView.setVisibility(View.VISIBLE);
                textAreaViewHolder.hintView.setText(appStatus.getHint());
            } else {
                textAreaViewHolder.hintView.setVisibility(View.GONE);
            }
            // Captured so the anonymous watcher can reach the adapter's fields when it fires.
            FormAdapter adapter = this;
            textAreaViewHolder.input.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    textAreaViewHolder.input.setSelection(textAreaViewHolder.input.getText().length());
                    // Adds the adapter's current textValue, which the latest text-area bind
                    // assigned.
                    FormState.textHolders.add(adapter.textValue);
                    appStatus.setValue(editable.toString());
                    if (textAreaViewHolder.input.length() > 0 || appStatus.isRequired()) {
                        adapter.submitButton.setText(adapter.context.getResources().getString(R.string.button_next));
                    } else {
                        adapter.submitButton.setText(adapter.context.getResources().getString(R.string.button_skip));
                    }
                }
            });
        } else if (appStatus != null && appStatus.type.equalsIgnoreCase("select")) {
            // Select rows are not marked non-recyclable, so this holder may be reused and its old
            // watcher must be removed first.
            this.selectValue = new TextHolder2();
            SelectViewHolder selectViewHolder = (SelectViewHolder) holder;
            if (selectViewHolder.watcher != null) {
                selectViewHolder.input.removeTextChangedListener(selectViewHolder.watcher);
                selectViewHolder.watcher = null;
            }
            if (appStatus.isRequired()) {
                // Select rows take their label from getTitle, not getLabel.
                selectViewHolder.label.setText(appStatus.getTitle() + "*");
            } else {
                selectViewHolder.label.setText(appStatus.getTitle());
            }
            if (appStatus.getHint() != null) {
                selectViewHolder.hintView.setVisibility(View.VISIBLE);
                selectViewHolder.hintView.setText(appStatus.getHint());
            } else {
                selectViewHolder.hintView.setVisibility(View.GONE);
            }
            List list3 = toList(FormState.selectHolders);
            String defaultValue = appStatus.getDefaultValue();
            // Starts from the default placeholder resource text; it stays unless a stored value or
            // a matching option replaces it.
            String string = this.context.getResources().getString(R.string.select_default);
            if (appStatus.isAnswered()) {
                // An answered field shows its stored value and skips the default logic.
                selectViewHolder.input.setText(appStatus.getValue());
            } else {
                // Preselect the "yes" option when the default is "1", otherwise the "No" option
                boolean matched = false;
                // The loop keeps the last matching option and uses the option's own text: with
                // default "1" and options ["Yes", "No"] the text and the value become "Yes"; with
                // default "0" they become "No". An empty or null default leaves the placeholder.
                if (!TextUtils.isEmpty(defaultValue)) {
                    if ("1".equalsIgnoreCase(defaultValue)) {
                        if (appStatus.getOptions() != null) {
                            for (String option : appStatus.getOptions()) {
                                if ("yes".equalsIgnoreCase(option)) {
                                    string = option;
                                    matched = true;
                                }
                            }
                        }
                    } else if (appStatus.getOptions() != null) {
                        for (String option : appStatus.getOptions()) {
                            if ("No".equalsIgnoreCase(option)) {
                                string = option;
                                matched = true;
                            }
                        }
                    }
                }
                // The value is written only when an option matched, so the placeholder text never
                // becomes the field's value.
                if (matched) {
                    appStatus.setValue(string);
                }
                selectViewHolder.input.setText(string);
            }
            // A stored FormState entry at this position with a non-null value overrides whatever
            // was set above.
            if (list3.size() > position && ((TextHolder2) list3.get(position)).value != null) {
                selectViewHolder.input.setText(((TextHolder2) list3.get(position)).value);
            }
            // Without a listener the row gets neither a click handler nor a watcher, so the picker
            // cannot change it.
            if (this.listener != null) {
                selectViewHolder.input.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A null option list becomes an empty list for the picker.
                        List options = appStatus.getOptions() != null
                                ? appStatus.getOptions()
                                : new ArrayList<>();
                        OptionPicker picker = new OptionPicker();
                        // The cast needs the adapter to have been built with an Activity context,
                        // or the click throws a ClassCastException.
                        dialog = picker.create((Activity) context, (ArrayList) options, "odCustomQuestions");
                        // Starts the picker on its first option.
                        picker.setSelectedIndex(0);
                        picker.setOnOptionSelectedListener(new OptionPicker.OnOptionSelectedListener() {
                            @Override
                            public void onOptionSelected(PickerView pickerView, int i, int j, String option) {
                                // Setting the text fires this row's watcher, which updates the
                                // button; after that the field is marked answered and stores the
                                // option, so later binds show it.
                                selectViewHolder.input.setText(option);
                                appStatus.setAnswered(true);
                                appStatus.setValue(option);
                            }
                        });
                        dialog.show();
                    }
                });
                // Created after the initial text is set, so the setText calls above do not fire
                // it.
                selectViewHolder.watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        selectViewHolder.input.setSelection(selectViewHolder.input.getText().length());
                        // Adds the adapter's current selectValue, the one the latest select bind
                        // created.
                        FormState.selectHolders.add(selectValue);
                        if (selectViewHolder.input.length() > 0 || appStatus.isRequired()) {
                            submitButton.setText(context.getResources().getString(R.string.button_next));
                        } else {
                            submitButton.setText(context.getResources().getString(R.string.button_skip));
                        }
                    }
                };
                // Stored in the holder so the next bind can remove it before adding a new one.
                selectViewHolder.input.addTextChangedListener(selectViewHolder.watcher);
            }
        }
    }

    /**
     * Returns the count fixed in the constructor.
     */
    @Override
    public int getItemCount() {
        return this.itemCount;
    }
}
