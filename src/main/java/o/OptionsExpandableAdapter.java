/*
 * Binds a list of option groups to an expandable list. Each group row shows the group title and a
 * colored "Choose ..." prompt. Each child row shows one option as a radio button, check box or
 * vertical seek bar, chosen by the group's type string. Selections are written straight back into
 * the shared option and group objects, then notifyDataSetChanged rebuilds the rows so every
 * control re-reads that state. Seek bar moves are not applied here but reported to a
 * GroupSelectionActivity host through updateQuantity, with an add or minus direction and a step
 * size. Limits scale by a quantity read from preferences, and row dimensions come from screen
 * fractions; the constructor sets up both.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

/**
 * Shows option groups (ClientState) and their options (MenuItem) in an expandable list. The group
 * type picks the row: "dropdown" shows a radio button, "checkbox" a check box, and "group
 * quantity" a vertical seek bar. Any other type shows the dropdown layout with no label. Selection
 * is kept in the option value as "1" or "0"; quantity options keep a number.
 */
public class OptionsExpandableAdapter extends BaseExpandableListAdapter  {
    private Activity activity;
    private List<ClientState> clientStates;
    private LayoutInflater inflater;
    /**
     * Index of the last group, assigned only in the constructor. It is -1 for an empty list and
     * does not follow later changes in the list's size.
     */
    int lastGroupIndex;
    /**
     * Left at 0 here and overwritten by computeSizes in the constructor, so every row sees
     * screen-scaled margins.
     */
    int horizontalMargin = 0;
    int verticalMargin = 0;
    int smallMargin = 0;
    private int controlWidth;
    private int controlSize;
    private int boxWidth;
    private int boxHeight;
    private int sideMargin;
    private int topMargin;
    private int textMargin;
    /**
     * Progress of a seek bar when a drag starts. One field serves every row, so it is only
     * meaningful between one bar's start and stop of tracking.
     */
    private int lastProgress;
    private Store store;
    private boolean hasChanged = false;
    /**
     * Set from the fromUser flag of the latest progress change and cleared after a drag is
     * handled. A single flag is shared by all seek bars in the list.
     */
    private boolean progressListening = false;
    private int screenWidth;
    private int screenHeight;
    PreferencesStore preferencesStore;
    /**
     * Multiplier for quantity limits. It stays 0 when nothing is saved, which makes every seek
     * maximum and shown maximum 0.
     */
    private int quantity;

    /**
     * Collects the views of one child row so the anonymous listeners in getChildView can reach
     * this row's controls through one final reference.
     */
    static class OptionViewHolder {
        VerticalSeekBar seekBar;
        RelativeLayout dropdownLayout, checkboxLayout, groupLayout, headerLayout, extraLayout;
        TextView valueText, maxText, minText, checkboxLabel, dropdownLabel, groupLabel;
        LinearLayout boxLayout;
        RadioButton radioButton;
        CheckBox checkBox;
        View spacer;
    }

    public OptionsExpandableAdapter(Activity activity, List<ClientState> intEntries, int iScreenWidth, int iScreenHeight, Store currentStore) {

        this.activity = activity;
        this.clientStates = intEntries;
        this.screenHeight = iScreenHeight;
        this.screenWidth = iScreenWidth;
        this.inflater = (LayoutInflater) this.activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Computed once here, so adding or removing groups later leaves this index stale.
        lastGroupIndex = clientStates.size()-1;
        store = currentStore;
        // Sizes depend on screenWidth and screenHeight, so this must run after both are stored.
        computeSizes();
        // The store must exist before loadQuantity runs, because that method reads from it.
        preferencesStore= new PreferencesStore(this.activity.getApplicationContext());
        loadQuantity();

    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the group list or the group's option
     * list; getChild delegates here.
     */
    public MenuItem getChildItem(int groupPosition, int childPosition) {
        return clientStates.get(groupPosition).getOptions()
                .get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are child positions, so the same id repeats in every group.
        return childPosition;
    }

    public int getChildrenCount(int groupPosition) {
        return clientStates.get(groupPosition).getOptions()
                .size();
    }

    public ClientState getClientState(int groupPosition) {
        return clientStates.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return clientStates.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        ClientState clientState = (ClientState) getClientState(groupPosition);

        // A new header is inflated on every call instead of reusing convertView, so margins,
        // styling and text are rebuilt each time.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.options_group_item, parent, false);
        TextView tvTitle = (TextView) view.findViewById(R.id.title_text);
        RelativeLayout headerLayout = (RelativeLayout) view.findViewById(R.id.group_header_layout);
        TextView textView = (TextView) view.findViewById(R.id.choose_text);
        TextView maxSelection = (TextView) view.findViewById(R.id.max_selection_text);

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) headerLayout.getLayoutParams();
        // The bottom margin is half the top one, which sets the header closer to its options
        // below.
        params.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin/2);
        headerLayout.setLayoutParams(params);

        // Resolves a helper class by reflection and applies it to the title views
        Activity activity = this.activity;
        try {
            long uptimeMillis = SystemClock.uptimeMillis();
            long uptimeMillis1 = SystemClock.uptimeMillis();
            // The static field value read here becomes the String argument of the static
            // three-argument write method invoked below, together with the activity and the views
            // to style.
            Object styleValue = ((Class) ClassResolver.resolve((uptimeMillis < 0L ? -1
                    : uptimeMillis == 0L ? 0 : 1) + 3,
                    (char) ((uptimeMillis1 < 0L ? -1 : uptimeMillis1 == 0L ? 0 : 1) + 6451),
                    TextUtils.indexOf("", "", 0, 0) + 40)).getField("read").get(null);
            View[] array = {tvTitle};
            try {
                Object[] args = new Object[3];
                args[2] = array;
                args[1] = styleValue;
                args[0] = activity;
                ((Class) ClassResolver.resolve(MotionEvent.axisFromString("") + 5,
                        (char) (Color.blue(0) + 6452), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 40))
                        .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps anything the target throws in InvocationTargetException.
                // Rethrowing the cause lets the original exception surface, while failures that
                // carry no cause are rethrown as they are.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // sneakyThrow lets checked exceptions leave a method that declares none, so any
            // failure in this lookup aborts building the header.
            throw sneakyThrow(thrown);
        }

        Activity activity1 = this.activity;
        try {
            // Same lookup and invocation as above, applied to the max-selection text view; its
            // failures propagate the same way.
            Object styleValue1 = ((Class) ClassResolver.resolve(4
                    - ExpandableListView.getPackedPositionType(0L),
                    (char) ((ViewConfiguration.getTapTimeout() >> 16) + 6452), 40 - View.combineMeasuredStates(0, 0)))
                    .getField("read").get(null);
            View[] array1 = {maxSelection};
            try {
                Object[] args = new Object[3];
                args[2] = array1;
                args[1] = styleValue1;
                args[0] = activity1;
                ((Class) ClassResolver.resolve(4 - Color.argb(0, 0, 0, 0),
                        (char) (View.getDefaultSize(0, 0) + 6452), 40 - TextUtils.getOffsetAfter("", 0)))
                        .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
        tvTitle.setText(clientState.getTitle());
        // Math.round on a float rounds half up, so a unit value of "2.5" becomes 3, and with
        // quantity 2 maxVal is 6. A non-numeric unit value throws NumberFormatException.
        float valF=Float.parseFloat(clientStates.get(groupPosition).getUnitValue());
        int maxVal=Math.round(valF);
        maxVal=maxVal * quantity;

        String groupType=clientStates.get(groupPosition).getType();//checkbox,dropdown
        // Type matching ignores case. A type other than the three tested here leaves the prompt
        // with its inflated text.
        if(groupType.equalsIgnoreCase("group quantity")){

            // Example: max selection "4" with maxVal 6 gives "Choose 6 from, up to 4 option". Max
            // selection 1 with maxVal 1 fails the maxVal > 1 test and takes the next branch,
            // giving "Choose 1 option".
            if(Integer.parseInt(clientStates.get(groupPosition).getMaxSelection())>0 && maxVal>1) {

                textView.setText(fromHtml("Choose <font color='"+ activity.getResources().getColor(R.color.highlight_text)+"'>"+maxVal+"</font> from, up to <font color='"+ activity.getResources().getColor(R.color.highlight_text)+"'>" +clientStates.get(groupPosition).getMaxSelection()+"</font> option"));
            }
            else  if(Integer.parseInt(clientStates.get(groupPosition).getMaxSelection())==1 && maxVal==1) {
                textView.setText(fromHtml("Choose <font color='"+ activity.getResources().getColor(R.color.highlight_text)+"'>"+maxVal+"</font> option"));
            }else {
                textView.setText(fromHtml("Choose <font color='"+ activity.getResources().getColor(R.color.highlight_text)+"'>"+maxVal+"</font>"));
            }
        }else if(groupType.equalsIgnoreCase("checkbox")){
            // Bounds are compared as parsed integers, so "2" and "02" count as equal. Equal bounds
            // print one count; otherwise a range is printed.
            if(Integer.parseInt(clientStates.get(groupPosition).getMinSelection())==Integer.parseInt(clientStates.get(groupPosition).getMaxSelection())){
                textView.setText(fromHtml("Choose <font color='"+ activity.getResources().getColor(R.color.highlight_text)+"'>"+clientStates.get(groupPosition).getMinSelection()+"</font>  option"));
            }
            else{
                textView.setText(fromHtml("Choose from<font color='"+ activity.getResources().getColor(R.color.highlight_text)+"'>"+clientStates.get(groupPosition).getMinSelection()+"</font> to <font color='"+ activity.getResources().getColor(R.color.highlight_text)+"'>"+clientStates.get(groupPosition).getMaxSelection()+"</font> option"));
            }
        }else if(groupType.equalsIgnoreCase("dropdown")){
            // The prompt is fixed at one, whatever the group's min or max selection says.
            textView.setText(fromHtml("Choose <font color='"+ activity.getResources().getColor(R.color.highlight_text)+"'>1</font> option"));
        }


        return view;
    }

    @SuppressWarnings("deprecation") //for non-nougat and nougat versions
    private Spanned fromHtml(String html){
        Spanned result =null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            result = Html.fromHtml(html,Html.FROM_HTML_MODE_LEGACY);
        } else {
            result = Html.fromHtml(html);
        }
        return result;
    }
    @Override
    public View getChildView(final int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, final ViewGroup parent) {

        // Builds one option row from scratch on each call. The anonymous listeners capture
        // groupPosition, childPosition and this row's holder, so they always write to the option
        // this row was built for.
        MenuItem optionItem = getChildItem(groupPosition, childPosition);
        String groupType=clientStates.get(groupPosition).getType();

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.options_child_item, parent, false);
        final OptionViewHolder holder = new OptionViewHolder();
        holder.dropdownLayout = (RelativeLayout) view.findViewById(R.id.dropdown_layout);
        holder.dropdownLabel =  (TextView) view.findViewById(R.id.dropdown_label);
        holder.radioButton =(RadioButton) view.findViewById(R.id.radio_button);
        holder.checkboxLayout = (RelativeLayout) view.findViewById(R.id.checkbox_layout);
        holder.checkboxLabel =  (TextView) view.findViewById(R.id.checkbox_label);
        holder.checkBox = (CheckBox) view.findViewById(R.id.check_box);
        holder.groupLayout = (RelativeLayout) view.findViewById(R.id.group_layout);
        holder.headerLayout = (RelativeLayout) view.findViewById(R.id.header_layout);
        holder.groupLabel =  (TextView) view.findViewById(R.id.group_label);
        holder.boxLayout =(LinearLayout) view.findViewById(R.id.box_layout);
        holder.valueText =  (TextView) view.findViewById(R.id.value_text);
        holder.seekBar = (VerticalSeekBar) view.findViewById(R.id.seek_bar);
        holder.extraLayout = (RelativeLayout) view.findViewById(R.id.extra_layout);
        holder.minText =  (TextView) view.findViewById(R.id.min_text);
        holder.maxText =  (TextView) view.findViewById(R.id.max_text);
        holder.spacer = view.findViewById(R.id.spacer);
        // Resolves a helper class by reflection and applies it to the value text
        Activity activity =this.activity;
        try {
            float maxVolume = AudioTrack.getMaxVolume();
            float scrollFriction = ViewConfiguration.getScrollFriction();
            // Same reflective styling as in the header, applied to the value box text. A failure
            // here aborts building the row.
            Object styleValue = ((Class) ClassResolver.resolve((maxVolume > 0.0F ? 1
                    : maxVolume == 0.0F ? 0 : -1) + 3,
                    (char) (6453 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                    TextUtils.lastIndexOf("", '0') + 41)).getField("RemoteActionCompatParcelizer").get(null);
            View[] array = {holder.valueText};
            try {
                Object[] args = new Object[3];
                args[2] = array;
                args[1] = styleValue;
                args[0] = activity;
                float minVolume = AudioTrack.getMinVolume();
                ((Class) ClassResolver.resolve((minVolume > 0.0F ? 1
                        : minVolume == 0.0F ? 0 : -1) + 4,
                        (char) (6452 - ExpandableListView.getPackedPositionGroup(0L)), KeyEvent.getDeadChar(0, 0) + 40))
                        .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
        view.setTag(holder);

        LinearLayout.LayoutParams dropdownParams = (LinearLayout.LayoutParams) holder.dropdownLayout.getLayoutParams();
        dropdownParams.setMargins(sideMargin, 0, sideMargin, 0);
        holder.dropdownLayout.setLayoutParams(dropdownParams);

        RelativeLayout.LayoutParams radioButtonParams = (RelativeLayout.LayoutParams) holder.radioButton.getLayoutParams();
        // Radio button and check box both get the square controlWidth by controlSize size, so
        // either control kind lines up in the same column.
        radioButtonParams.width = controlWidth;
        radioButtonParams.height = controlSize;
        holder.radioButton.setLayoutParams(radioButtonParams);
        LinearLayout.LayoutParams checkboxParams = (LinearLayout.LayoutParams) holder.checkboxLayout.getLayoutParams();
        checkboxParams.setMargins(sideMargin, 0, sideMargin, 0);
        holder.checkboxLayout.setLayoutParams(checkboxParams);

        RelativeLayout.LayoutParams chkBoxParams = (RelativeLayout.LayoutParams) holder.checkBox.getLayoutParams();
        chkBoxParams.width = controlWidth;
        chkBoxParams.height = controlSize;
        holder.checkBox.setLayoutParams(chkBoxParams);

        RelativeLayout.LayoutParams groupParams = (RelativeLayout.LayoutParams) holder.seekBar.getLayoutParams();
        groupParams.setMargins(sideMargin, 0, sideMargin, 0);
        holder.seekBar.setLayoutParams(groupParams);
        RelativeLayout.LayoutParams extraParams = (RelativeLayout.LayoutParams) holder.extraLayout.getLayoutParams();
        extraParams.setMargins(sideMargin, 0, sideMargin, 0);
        holder.extraLayout.setLayoutParams(extraParams);

        RelativeLayout.LayoutParams  inputParams= (RelativeLayout.LayoutParams) holder.headerLayout.getLayoutParams();
        inputParams.setMargins(sideMargin, 0, sideMargin, 0);
        holder.headerLayout.setLayoutParams(inputParams);

        LinearLayout.LayoutParams  paddingParams= (LinearLayout.LayoutParams) holder.spacer.getLayoutParams();
        paddingParams.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
        holder.spacer.setLayoutParams(paddingParams);

        RelativeLayout.LayoutParams boxParams = (RelativeLayout.LayoutParams) holder.boxLayout.getLayoutParams();
        // boxHeight is derived from the screen width, so the value box keeps the same shape on
        // screens of different heights.
        boxParams.width= boxWidth;
        boxParams.height = boxHeight;
        holder.boxLayout.setLayoutParams(boxParams);

        LinearLayout.LayoutParams  textParams= (LinearLayout.LayoutParams) holder.valueText.getLayoutParams();
        textParams.setMargins(textMargin, topMargin, textMargin, 0);
        holder.valueText.setLayoutParams(textParams);

        // These parses run for every row type, so a non-numeric unit value, step or option value
        // throws even for checkbox and dropdown rows.
        float valF=Float.parseFloat(clientStates.get(groupPosition).getUnitValue());
        int maxVal=Math.round(valF);

        float stepVal=Float.parseFloat(clientStates.get(groupPosition).getStep());
        float progressVal=Float.parseFloat(optionItem.getValue());
        int progressval=Math.round(progressVal);
        // The value box shows the option value rounded half up, so "2.5" shows 3. For checkbox and
        // dropdown rows this is the 1 or 0 selection flag.
        holder.valueText.setText(String.valueOf(progressval));
        holder.minText.setText("0");
        holder.maxText.setText(String.valueOf(maxVal* quantity));


        // The radio button reflects selection only when max selection is "1" and the selected
        // count is exactly 1. Otherwise it keeps its inflated checked state.
        if(groupType.equalsIgnoreCase("dropdown")){
            holder.dropdownLayout.setVisibility(RelativeLayout.VISIBLE);
            holder.groupLayout.setVisibility(RelativeLayout.GONE);
            holder.checkboxLayout.setVisibility(RelativeLayout.GONE);
            holder.dropdownLabel.setText(optionItem.getName());
            if(clientStates.get(groupPosition).getMaxSelection().equals("1") && clientStates.get(groupPosition).getSelectedCount()==1){
                if(clientStates.get(groupPosition).getOptions().get(childPosition).getValue().equals("1")){//is seleced
                    holder.radioButton.setChecked(true);
                }else{
                    holder.radioButton.setChecked(false);
                }
            }

        }else if(groupType.equalsIgnoreCase("group quantity")) {
            holder.dropdownLayout.setVisibility(RelativeLayout.GONE);
            holder.groupLayout.setVisibility(RelativeLayout.VISIBLE);
            holder.checkboxLayout.setVisibility(RelativeLayout.GONE);
            holder.groupLabel.setText(optionItem.getName());
            holder.seekBar.setTag(childPosition);
            // The seek maximum rounds the unit value half up and scales it by quantity, so
            // "3" with quantity 2 gives 6. Progress starts at the option's value, rounded.
            holder.seekBar.setMax(Math.round(Float.parseFloat(clientStates.get(groupPosition).getUnitValue())) * quantity);
            holder.seekBar.setProgress(Math.round(Float.parseFloat(optionItem.getValue())));
            float pv=Float.parseFloat(optionItem.getValue());
        }else if(groupType.equalsIgnoreCase("checkbox")){
            holder.dropdownLayout.setVisibility(RelativeLayout.GONE);
            holder.groupLayout.setVisibility(RelativeLayout.GONE);
            holder.checkboxLayout.setVisibility(RelativeLayout.VISIBLE);
            holder.checkboxLabel.setText(optionItem.getName());
            // Single-select groups set the box from the option value. Otherwise only selected
            // options are set checked, and unselected ones stay in their inflated state.
            if(clientStates.get(groupPosition).getMaxSelection().equals("1") && clientStates.get(groupPosition).getSelectedCount()==1){
                if(clientStates.get(groupPosition).getOptions().get(childPosition).getValue().equals("1")){//is seleced
                    holder.checkBox.setChecked(true);
                }else{
                    holder.checkBox.setChecked(false);
                }
            }else{
                if(clientStates.get(groupPosition).getOptions().get(childPosition).getValue().equals("1")){//is seleced
                    holder.checkBox.setChecked(true);
                }
            }
            // The listener is attached after the initial setChecked calls, so binding the row does
            // not write back into the data.
            holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    // Single-select: clears every selected option, marks this one and forces the
                    // count to 1, whatever the box's new state. setChecked(false) fires this
                    // listener again if the box was checked, which repeats the same steps with the
                    // same result. notifyDataSetChanged then rebuilds the rows, so the chosen
                    // option shows checked from its value.
                    if(clientStates.get(groupPosition).getMaxSelection().equals("1") ){
                        for(int i = 0;i < clientStates.get(groupPosition).getOptions().size(); i++){
                            if(clientStates.get(groupPosition).getOptions().get(i).getValue().equals("1"))//seleced
                                clientStates.get(groupPosition).getOptions().get(i).setValue("0");
                        }clientStates.get(groupPosition).setSelectedCount(1);
                        clientStates.get(groupPosition).getOptions().get(childPosition).setValue("1");
                        holder.checkBox.setChecked(false);
                        notifyDataSetChanged();
                    }else{
                        // Multi-select: the count moves by one and the value follows the box.
                        // setChecked with the state the box already holds does not fire the
                        // listener again.
                        if(b){
                            clientStates.get(groupPosition).setSelectedCount(clientStates.get(groupPosition).getSelectedCount()+1);
                            clientStates.get(groupPosition).getOptions().get(childPosition).setValue("1");
                            holder.checkBox.setChecked(true);
                        }else{
                            clientStates.get(groupPosition).setSelectedCount(clientStates.get(groupPosition).getSelectedCount()-1);
                            clientStates.get(groupPosition).getOptions().get(childPosition).setValue("0");
                            holder.checkBox.setChecked(false);
                        }
                        notifyDataSetChanged();

                    }
                }
            });
        }else{
            // The radio listener below still applies to these rows, so a tap writes a selection
            // when max selection is 1.
            holder.dropdownLayout.setVisibility(RelativeLayout.VISIBLE);
            holder.groupLayout.setVisibility(RelativeLayout.GONE);
            holder.checkboxLayout.setVisibility(RelativeLayout.GONE);
        }

        // Attached to every row, but the isShown test on release means only visible seek bars, in
        // quantity rows, act.
        holder.seekBar.setOnProgressChangeListener(new VerticalSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(VerticalSeekBar verticalSeekBar, int progress, boolean fromUser) {
                // The release handler acts only when the latest change here came from the user.
                progressListening = fromUser;
            }

            @Override
            public void onStartTrackingTouch(VerticalSeekBar verticalSeekBar) {
                // Records the starting point so the release handler can tell the direction and
                // size of the move.
                lastProgress = verticalSeekBar.getCurrentProgress();
            }

            @Override
            public void onStopTrackingTouch(VerticalSeekBar verticalSeekBar) {
                // Example: a drag from 2 to 5 reports "add" with step 3 and progress 5, and a drag
                // from 5 to 2 reports "minus" with step 3. A release at the starting position
                // takes the add path with a step of 0.
                int selected=0;
                int progress = verticalSeekBar.getCurrentProgress();
                if(verticalSeekBar.isShown()  && progressListening) {
                    if (verticalSeekBar.getCurrentProgress() >= lastProgress) {
                        // With a nonzero max selection, once the group has any selected count,
                        // increases are reported only for an option whose rounded value is already
                        // above 0. For other options the bar returns to where the drag began.
                        // While the count is 0, any increase is reported.
                        if (!clientStates.get(groupPosition).getMaxSelection().equalsIgnoreCase("0")) {//group selected is non zero
                            if (clientStates.get(groupPosition).getSelectedCount() > 0) {
                                selected = Math.round(Float.parseFloat(clientStates.get(groupPosition).getOptions().get(childPosition).getValue()));
                                if (selected > 0) {//item selected
                                    // The host is notified only when it is a
                                    // GroupSelectionActivity. With any other activity the bar
                                    // moves but no data changes.
                                    if (activity instanceof GroupSelectionActivity) {
                                        ((GroupSelectionActivity) activity).updateQuantity(groupPosition, childPosition, progress, "add",quantity,progress-lastProgress);
                                    } else if (activity instanceof GroupSelectionActivity) {
                                        ((GroupSelectionActivity) activity).updateQuantity(groupPosition, childPosition, progress, "add",quantity, progress-lastProgress);
                                    }
                                } else {
                                    holder.seekBar.setProgress(lastProgress);
                                }
                            } else {
                                if (activity instanceof GroupSelectionActivity) {
                                    ((GroupSelectionActivity) activity).updateQuantity(groupPosition, childPosition, progress, "add",quantity,progress-lastProgress);
                                } else if (activity instanceof GroupSelectionActivity) {
                                    ((GroupSelectionActivity) activity).updateQuantity(groupPosition, childPosition, progress, "add",quantity, progress-lastProgress);
                                }
                            }
                        } else {
                            // With max selection "0", increases are refused once the selected
                            // count reaches the rounded unit value times quantity. For example,
                            // unit "3" with quantity 2 stops at 6.
                            float unitVal = Float.parseFloat(clientStates.get(groupPosition).getUnitValue());
                            int totalSelected = clientStates.get(groupPosition).getSelectedCount();
                            int groupval = Math.round(Float.parseFloat(clientStates.get(groupPosition).getUnitValue()));

                            if (clientStates.get(groupPosition).getSelectedCount() >= groupval * quantity) {//already selected total
                                holder.seekBar.setProgress(lastProgress);
                            } else {
                                if (activity instanceof GroupSelectionActivity) {
                                    ((GroupSelectionActivity) activity).updateQuantity(groupPosition, childPosition, progress, "add",quantity,progress-lastProgress);
                                } else if (activity instanceof GroupSelectionActivity) {
                                    ((GroupSelectionActivity) activity).updateQuantity(groupPosition, childPosition, progress, "add",quantity, progress-lastProgress);
                                }
                            }
                        }
                    } else {
                        // Decreases are always reported, with the step measured from the start of
                        // the drag.
                        if (activity instanceof GroupSelectionActivity) {
                            ((GroupSelectionActivity) activity).updateQuantity(groupPosition, childPosition, progress, "minus",quantity,lastProgress-progress);
                        } else if (activity instanceof GroupSelectionActivity) {
                            ((GroupSelectionActivity) activity).updateQuantity(groupPosition, childPosition, progress, "minus",quantity, lastProgress-progress);
                        }
                    }
                    // Clearing the flag means a later release without fresh user movement is
                    // ignored.
                    progressListening = false;
                }

            }

        });


        // Max selection is parsed as an integer here, so a non-numeric value throws. When it is 1,
        // the same clear, mark and rebuild sequence as the single-select check box runs. For other
        // values the radio toggles without touching the data.
        holder.radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if(Integer.parseInt(clientStates.get(groupPosition).getMaxSelection())==1){ //check for only single item select
                    for(int i = 0; i<clientStates.get(groupPosition).getOptions().size(); i++){
                        if(clientStates.get(groupPosition).getOptions().get(i).getValue().equals("1")){ //is selected
                            clientStates.get(groupPosition).getOptions().get(i).setValue("0");
                        }
                    }
                    clientStates.get(groupPosition).setSelectedCount(1);
                    clientStates.get(groupPosition).getOptions().get(childPosition).setValue("1");
                    // Unchecking fires this listener again if the button was checked, which
                    // repeats the same writes. The rebuild from notifyDataSetChanged then checks
                    // the chosen option from its value, since the count is now 1.
                    holder.radioButton.setChecked(false);
                    notifyDataSetChanged();
                }
            }
        });

        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every option row can be selected, so the list view delivers clicks on children.
        return true;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are positions, so they stay stable only while the group and option lists keep their
        // order.
        return true;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return getChildItem(groupPosition, childPosition);
    }

    @Override
    public Object getGroup(int groupPosition) {
        return getClientState(groupPosition);
    }

    /**
     * Sizes are fractions of the screen, truncated by the int cast; boxHeight is taken from the
     * width. For a 1080 by 1920 screen: horizontalMargin 39, verticalMargin 43, smallMargin 14,
     * controlWidth and controlSize 93, sideMargin 53, boxWidth 117, boxHeight 81, textMargin 10,
     * topMargin 5.
     */
    private void computeSizes() {

        this.horizontalMargin = (int) (screenWidth * 0.037);
        this.verticalMargin = (int) (screenHeight * 0.0224);
        this.smallMargin = (int) (screenHeight * 0.0075);
        this.controlWidth = (int)(screenWidth * 0.0864);
        // controlSize copies the width, so radio buttons and check boxes are square.
        this.controlSize = controlWidth;
        this.sideMargin = (int) (screenWidth * 0.0494);
        this.boxWidth = (int) (screenWidth * 0.109);
        this.boxHeight = (int) (screenWidth* 0.075);
        this.textMargin = (int) (screenWidth * 0.01);
        this.topMargin = (int) (screenHeight * 0.003);



    }

    /**
     * Public so callers can re-read the saved quantity. Rows already built keep their old limits
     * until they are rebuilt, for example after notifyDataSetChanged. A null or empty value leaves
     * quantity unchanged, and a non-integer one throws NumberFormatException.
     */
    public void loadQuantity(){
        String savedQuantity=preferencesStore.getString("quantity");
        if(savedQuantity!=null && !savedQuantity.equals("")){
            quantity=Integer.parseInt(savedQuantity);
        }
    }

    // Rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable passes through as its own type.
        // The RuntimeException return type lets callers write throw sneakyThrow(...), though the
        // method never returns.
        throw (T) thrown;
    }

}
