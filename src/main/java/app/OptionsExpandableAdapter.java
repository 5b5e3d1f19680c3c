/*
 * Binds a list of option groups and their child items to an ExpandableListView, tracking which
 * children are checked and, in quantity-based groups, how many units each child carries. Checkbox
 * and row taps go through handleChildCheck into toggleChild, or open OptionsActivity when a child
 * has sub-items, while seek-bar drags update quantities and the group count. Checks live both in
 * checkedStates, a boolean array per group position, and in each child's selected string;
 * updateSelection and syncItems copy the arrays into the strings. Until the first toggle or
 * explicit check, initialState makes binding take checks from defaults and stored strings.
 */
package app;

import o.ConfigurableItem;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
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
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import o.MenuItem2;
import o.OptionsActivity;
import o.OptionsSerializer;

public class OptionsExpandableAdapter extends BaseExpandableListAdapter {
    /**
     * When true, each child bind sets the activity's title to the buy-now header and hides the
     * header layout, and this takes precedence over showFooter.
     */
    boolean isBuyNowEnabled;
    /**
     * Shows the activity's header layout on each child bind when isBuyNowEnabled is false. It is
     * also folded into the last flag handed to handleChildCheck from quantity-group checkbox
     * clicks, which ends up as the is_buy_now_enabled extra.
     */
    boolean showFooter;
    /**
     * Maps a group position to one boolean per child, in child order. The array is created the
     * first time any child of that group is bound and is sized to the group's child count at that
     * moment. For a group with no entry, countChecked returns 0 for non-quantity groups, and
     * setChildChecked, clearGroup and uncheckOthers change no checks.
     */
    public HashMap<Integer, boolean[]> checkedStates;
    public HashMap<Integer, boolean[]> otherStates;
    private Context context;

    private List<ConfigurableItem> groupItems;
    private List<ConfigurableItem> optionGroups;

    private Activity activity;
    private boolean showAddons;

    /**
     * Starts true and is set false by toggleChild, uncheckOthers and setChildChecked, never back
     * to true. While true, binding a quantity-based child in a group that already has an array
     * takes its check from the auto-select resource or from its selected string; afterwards the
     * array decides.
     */
    private boolean initialState = true;
    /**
     * Row margins and checkbox size are fractions of the screen size passed to the constructor,
     * and they are applied again to every row on each bind.
     */
    private int horizontalMargin;
    private int verticalMargin;
    private int itemHeight;
    private int itemWidth;
    private int screenHeight;
    private int screenWidth;
    /**
     * Holds the fromUser flag of the latest progress change on any row's bar, since one field
     * serves every bar. The single-select path of onStopTrackingTouch applies a drag only when it
     * is true.
     */
    private boolean seekBarTouched = false;
    /**
     * Read from the single_select resource; chooses how a finished drag is applied and whether
     * toggleChild passes an unchecked child's sub-items on.
     */
    private boolean singleSelect;
    /**
     * Progress the dragged bar had when tracking began; onStopTrackingTouch puts the bar back to
     * it when the new value would push the group count past its maximum. One field serves all
     * rows.
     */
    private int progressAtStart;

    public OptionsExpandableAdapter(
            Context context,
            Activity activity,
            List<ConfigurableItem> groupItems,
            boolean showAddons,
            int screenWidth,
            int screenHeight,
            boolean showFooter,
            boolean isBuyNowEnabled
    ) {
        this.context = context;
        this.activity = activity;
        this.groupItems = new ArrayList<>();
        // Every group and child lookup reads optionGroups, which is the caller's own list rather
        // than a copy, so changes the caller makes to it show up here and changes made here show
        // up for the caller. The groupItems field starts empty and is not read by any of these
        // lookups.
        this.optionGroups = groupItems;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        this.showFooter = showFooter;
        this.isBuyNowEnabled = isBuyNowEnabled;

        // For a 1080 by 1920 screen: horizontalMargin is (int) 39.96 = 39, verticalMargin is (int)
        // 28.608 = 28 and itemWidth is (int) 93.312 = 93; each cast truncates toward zero.
        horizontalMargin = (int) (screenWidth * 0.037);
        verticalMargin = (int) (screenHeight * 0.0149);
        itemWidth = (int) (screenWidth * 0.0864);
        // The checkbox is kept square by reusing the width as the height.
        itemHeight = itemWidth;

        checkedStates = new HashMap<>();
        this.otherStates = new HashMap<>();
        initialState = true;
        this.showAddons = showAddons;
        // Read once at construction, so every row and listener of this adapter uses the same value
        // for its lifetime.
        singleSelect = context.getResources()
                .getBoolean(R.bool.single_select);
    }

    /**
     * Returns -1 for null or non-numeric text, so bad text counts as "not 1" and, when read as a
     * maximum, leaves no room below it.
     */
    private int parseIntSafe(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1; // sentinel
    }

    /**
     * Routes a tap on a child. A child with sub-items that was unchecked when its row was bound
     * opens OptionsActivity for those sub-items and leaves the box off; one with sub-items that
     * was checked is toggled and its sub-options shown; a child without sub-items is only toggled.
     * The multi-selection flag decides whether toggleChild clears the other children of the group.
     */
    private void handleChildCheck(View view, CheckBox checkBox, final int groupPosition, final int childPosition, boolean isMultiSelectionEnable, boolean isSelected, boolean isQualityBased) {
        if (getMenuItem(groupPosition, childPosition).getSubItems() != null && !getMenuItem(groupPosition, childPosition).getSubItems().isEmpty()) {
            // The row's tag is the checkbox state saved at the end of getChildView, so it holds
            // the state before the tap, not the state the checkbox switched to when tapped.
            if (!((Boolean) view.getTag()).booleanValue()) {
                getMenuItem(groupPosition, childPosition).getSubItems().size();
                if (!isMultiSelectionEnable) {
                    // Without multi-selection, the first other checked child in the group is
                    // unchecked before the sub-option screen opens.
                    uncheckOthers(groupPosition, childPosition);
                }
                Intent intent = new Intent(this.context, OptionsActivity.class);
                // The sub-items travel as serialized text from OptionsSerializer, next to the
                // positions and ids that tell the receiving screen which child they belong to.
                intent.putExtra("OptionsGroup", OptionsSerializer.getInstance().serialize(getMenuItem(groupPosition, childPosition).getSubItems()));
                intent.putExtra("OptionsGroupPosition", groupPosition);
                intent.putExtra("OptionsGroupChildPosition", childPosition);
                // updateSelection first writes the current check marks into every item's selected
                // text, so the serialized full list reflects the screen. That list comes from
                // OptionsActivity.getFullOptionGroups(), not from optionGroups.
                intent.putExtra("OptionsGroupFullList", OptionsSerializer.getInstance().serialize(updateSelection(groupPosition, childPosition)));
                // This is the flag handleChildCheck received, which the row listeners compute from
                // the group's required flag and select limit.
                intent.putExtra("isMultiSelectionEnable", isMultiSelectionEnable);
                intent.putExtra("SelectedGroupID", getGroupItem(groupPosition).getId());
                intent.putExtra("SelectedChildID", getMenuItem(groupPosition, childPosition).getId());
                // is_edit_item comes from a static field of OptionsActivity, so it is shared by
                // all its instances rather than read from this adapter.
                intent.putExtra("is_edit_item", OptionsActivity.isEditItem);
                intent.putExtra("is_buy_now_enabled", isQualityBased);
                // The activity is started only when the adapter's context is an OptionsActivity;
                // the Store and MenuName extras are added only then, and the result returns to
                // that activity with request code 1.
                if (this.context instanceof OptionsActivity) {
                    intent.putExtra("Store", ((OptionsActivity) this.context).getStore());
                    intent.putExtra("MenuName", getMenuItem(groupPosition, childPosition).getName());
                    ((OptionsActivity) this.context).startActivityForResult(intent, 1);
                }
                // The checkbox is turned off so the child does not look checked just because it
                // was tapped; this path does not set the child's own entry in checkedStates.
                checkBox.setChecked(false);
                return;
            }
            // When the child with sub-items was already checked, the tap toggles it and the host
            // activity is asked to show its sub-options; the cast needs the context to be an
            // OptionsActivity.
            toggleChild(groupPosition, childPosition, ((Boolean) view.getTag()).booleanValue(), isMultiSelectionEnable);
            ((OptionsActivity) this.context).showSubOptions(groupPosition, childPosition);
            return;
        }
        toggleChild(groupPosition, childPosition, ((Boolean) view.getTag()).booleanValue(), isMultiSelectionEnable);
    }

    /**
     * Both lookups use List.get, so a group or child position out of range throws
     * IndexOutOfBoundsException.
     */
    public MenuItem2 getMenuItem(int groupPosition, int childPosition) {
        return this.optionGroups.get(groupPosition).getChildren().get(childPosition);
    }

    @Override
    public java.lang.Object getChild(int groupPosition, int childPosition) {
        return getMenuItem(groupPosition, childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are the positions themselves, for example 2 for the third child of any group, and
        // hasStableIds reports them as stable.
        return (long) childPosition;
    }

    /**
     * Builds a child row. It inflates a new view, sizes it, hands its text and count views to
     * reflectively called methods, then sets price, add-on text and availability. For an available
     * child it settles the checkbox from checkedStates, defaults or the stored selected string,
     * wires the listeners, and finally saves the checkbox state in the row's tag for
     * handleChildCheck.
     */
    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, final ViewGroup parent) {
        try {
            final MenuItem2 menuItem = getMenuItem(groupPosition, childPosition);
            final ConfigurableItem configurableItem = getGroupItem(groupPosition);

            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

            int layoutId = R.layout.option_child_item;

            // convertView is replaced by a new inflation on every call, so no listener, tag or
            // check from a recycled row carries over.
            convertView = layoutInflater.inflate(layoutId, parent, false);

            TextView nameView = (TextView) convertView.findViewById(R.id.item_name);

            TextView priceView = (TextView) convertView.findViewById(R.id.item_price);

            TextView addonsView = (TextView) convertView.findViewById(R.id.item_addons);
            TextView noteView = (TextView) convertView.findViewById(R.id.item_note);
            final CheckBox checkBox = (CheckBox) convertView.findViewById(R.id.item_checkbox);
            RelativeLayout relativeLayout = (RelativeLayout) convertView.findViewById(R.id.item_container);
            final View itemView = convertView;
            View divider = convertView.findViewById(R.id.item_divider);
            RelativeLayout.LayoutParams checkBoxParams = (RelativeLayout.LayoutParams) checkBox.getLayoutParams();
            // The checkbox gets the square size from the constructor and the container gets both
            // margins on every side, while the divider gets only the horizontal ones.
            checkBoxParams.width = itemWidth;
            checkBoxParams.height = itemHeight;
            checkBox.setLayoutParams(checkBoxParams);
            RelativeLayout.LayoutParams containerParams = (RelativeLayout.LayoutParams) relativeLayout.getLayoutParams();
            containerParams.setMargins(this.horizontalMargin, this.verticalMargin, this.horizontalMargin, this.verticalMargin);
            relativeLayout.setLayoutParams(containerParams);
            RelativeLayout.LayoutParams dividerParams = (RelativeLayout.LayoutParams) divider.getLayoutParams();
            dividerParams.setMargins(this.horizontalMargin, 0, this.horizontalMargin, 0);
            divider.setLayoutParams(dividerParams);

            // These count views are passed by reference into bindSeekBar and the listeners, which
            // change their text and visibility after this method returns.
            final TitleView titleView = (TitleView) convertView.findViewById(R.id.quantity_title);

            final CountView countSelected = (CountView) convertView.findViewById(R.id.max_count);

            final CountView countValue = (CountView) convertView.findViewById(R.id.current_count);
            final CountView countAdded = (CountView) convertView.findViewById(R.id.added_count);
            final QuantityBar quantityBar = (QuantityBar) convertView.findViewById(R.id.quantity_bar);

            // Styles the text views through classes that are loaded reflectively
            int packedPositionType = ExpandableListView.getPackedPositionType(0L);
            // The key is read with get(null), which works only for a static field, from a class
            // that ReflectionLoader resolves from three computed arguments.
            java.lang.Object textStyleKey = ((java.lang.Class) ReflectionLoader.loadClass(packedPositionType + 4,
                    (char) (6452 - (ViewConfiguration.getDoubleTapTimeout() >> 16)), View.getDefaultSize(0, 0) + 40))
                    .getField("RemoteActionCompatParcelizer").get(null);
            View[] textViews = {nameView, noteView, priceView, addonsView};
            try {
                // invoke(null, args) calls a static write method with the context, the key and the
                // four text views.
                java.lang.Object[] args = {context, textStyleKey, textViews};
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                ((java.lang.Class) ReflectionLoader.loadClass(5
                        - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                        (char) (6452 - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                        39 - (byte) KeyEvent.getModifierMetaStateMask()))
                        .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps an exception thrown by the called method in an
                // InvocationTargetException, so its cause is rethrown to surface the real error; a
                // throwable with no cause is rethrown as it is. The same pattern follows each
                // reflective call below.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // A second key is read the same way and paired with the three count views in a second
            // static write call.
            java.lang.Object countStyleKey = ((java.lang.Class) ReflectionLoader.loadClass(4
                    - (ViewConfiguration.getLongPressTimeout() >> 16),
                    (char) (6452 - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                    (ViewConfiguration.getKeyRepeatDelay() >> 16) + 40)).getField("write").get(null);
            View[] countViews = {countSelected, countValue, countAdded};
            try {
                java.lang.Object[] args = {context, countStyleKey, countViews};
                int first = 4 - ExpandableListView.getPackedPositionType(0L);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                ((java.lang.Class) ReflectionLoader.loadClass(first,
                        (char) (6452 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)),
                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 40))
                        .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            nameView.setTextColor(context.getResources().getColor(R.color.option_name));
            addonsView.setTextColor(this.context.getResources().getColor(R.color.option_text));
            priceView.setTextColor(this.context.getResources().getColor(R.color.option_text));

            // The activity's header is reset on every child bind: the buy-now flag hides it and
            // sets the buy-now title, otherwise showFooter decides; the casts need the activity to
            // be an OptionsActivity.
            if (isBuyNowEnabled) {
                ((OptionsActivity) activity).titleText.setText(activity.getResources().getString(R.string.buy_now_header));
                ((OptionsActivity) activity).headerLayout.setVisibility(View.GONE);
            } else if (showFooter) {
                ((OptionsActivity) activity).headerLayout.setVisibility(View.VISIBLE);
            } else
                ((OptionsActivity) activity).headerLayout.setVisibility(View.GONE);

            // An unavailable child hides the checkbox, quantity title and added count, and later
            // gets the unavailable suffix on its name and no listeners.
            boolean visible = menuItem.getAvailability().isAvailable();

            // The note view is hidden for every child.
            noteView.setVisibility(View.GONE);

            if (visible) {
                checkBox.setVisibility(View.VISIBLE);
            } else {
                checkBox.setVisibility(View.GONE);
            }

            titleView.setVisibility(visible == true ? View.VISIBLE : View.GONE);
            countAdded.setVisibility(visible == true ? View.VISIBLE : View.GONE);

            // Only a positive price is shown; 0 or less hides the price view. The number is turned
            // into text by a reflectively called static write(double) method and wrapped, so a
            // result of "1.50" shows as "(+ $1.50)  ".
            if (menuItem.getPrice() > 0.0) {
                priceView.setVisibility(View.VISIBLE);
                String priceString;
                try {
                    java.lang.Object[] args = {menuItem.getPrice()};
                    priceString = (String) ((java.lang.Class) ReflectionLoader.loadClass(4
                            - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                            (char) (6452 - KeyEvent.getDeadChar(0, 0)),
                            (ViewConfiguration.getScrollBarSize() >> 8) + 40)).getMethod("write", double.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                priceView.setText("(+ " + "$" + priceString + ")  ");
            } else {
                priceView.setVisibility(View.GONE);
            }

            // set Add-on text
            if (showAddons && ((TextUtils.isEmpty(menuItem.getAddName()) == false) || (TextUtils.isEmpty(menuItem.getAddCal()) == false))) {
                addonsView.setVisibility(View.VISIBLE);
                addonsView.setText(
                        "Adds " +
                                ((menuItem.getAddName() != null && !menuItem.getAddName().equalsIgnoreCase("null")) ? menuItem.getAddName() + " " + menuItem.getAddValue() + " " : "") +
                                ((menuItem.getAddCal() != null && !menuItem.getAddCal().equalsIgnoreCase("null")) ? menuItem.getAddCal() + "Cal" : "")
                );
            } else {
                addonsView.setVisibility(View.GONE);
            }

            if (visible) {
                checkBox.setVisibility(View.VISIBLE);

                nameView.setText(menuItem.getName());

                // Quantity-based groups show a seek bar for the child's amount, with the title and
                // added count hidden unless the checkbox ends up on after the first toggle.
                if (configurableItem.isQuantityBased()) {
                    checkBox.setVisibility(View.VISIBLE);
                    titleView.setVisibility(View.GONE);
                    countAdded.setVisibility(View.GONE);
                    // The max_count view starts at "0". bindSeekBar receives current_count as its
                    // countSelected parameter, which it sets to the maximum, and added_count as
                    // its countValue parameter, which shows the quantity.
                    countSelected.setText("0");
                    bindSeekBar(
                            quantityBar, configurableItem, menuItem, countValue, countAdded, childPosition
                    );

                    if (checkedStates.containsKey(groupPosition)) {
                        boolean selections[] = checkedStates.get(groupPosition);
                        // Before any toggle, the check comes from the auto-select resource for
                        // quantity-based children, otherwise from the stored selected string
                        // compared ignoring case. The auto-select case also writes true into the
                        // array so later reads agree.
                        if (initialState) {
                            titleView.setVisibility(View.GONE);
                            if (context.getResources()
                                    .getBoolean(R.bool.auto_select_defaults)
                                    && getMenuItem(groupPosition, childPosition).isQuantityBased()) {
                                selections[childPosition] = true;
                                checkBox.setChecked(true);
                            } else if (configurableItem.isQuantityBased()) {
                                if (menuItem.getSelected().equalsIgnoreCase("true")) {
                                    checkBox.setChecked(true);
                                } else {
                                    checkBox.setChecked(false);
                                }
                            } else
                                checkBox.setChecked(selections[childPosition]);
                        } else {
                            // After the first toggle the array decides, and a checked row whose
                            // bar still reads 0 is seeded with one step.
                            checkBox.setChecked(selections[childPosition]);
                            if (checkBox.isChecked()) {
                                titleView.setVisibility(View.VISIBLE);
                                countAdded.setVisibility(View.VISIBLE);

                                if (configurableItem.getStep() != null) {
                                    // With step "2": progress and quantity become 2, the added
                                    // count shows 2, the group count rises by 2 and the add value
                                    // is set to 2. A non-numeric step makes parseInt throw, which
                                    // getChildView rethrows.
                                    if (quantityBar.getProgress() == 0) {
                                        quantityBar.setProgress(Integer.parseInt(configurableItem.getStep()));

                                        menuItem.setQuantity(Integer.parseInt(configurableItem.getStep()));

                                        countAdded.setText(configurableItem.getStep());

                                        configurableItem.setCount(configurableItem.getCount() + Integer.parseInt(configurableItem.getStep()));
                                        menuItem.setAddValue(Integer.parseInt(configurableItem.getStep()));
                                    }
                                }

                            } else {
                                // An unchecked row is reset. The selected count is read before
                                // setAddValue(0) so the share it held can be taken off the group
                                // count.
                                quantityBar.setProgress(0);
                                menuItem.setQuantity(0);
                                menuItem.setSelected("false");
                                int current = menuItem.getSelectedCount();
                                menuItem.setAddValue(0);
                                configurableItem.setCount(configurableItem.getCount() - current);
                            }
                        }
                    } else {
                        // The first bind of any child in a group creates the group's array, all
                        // false and sized to the current child count, and then decides this
                        // child's check.
                        boolean selections[] = new boolean[getChildrenCount(groupPosition)];
                        checkedStates.put(groupPosition, selections);
                        if (context.getResources()
                                .getBoolean(R.bool.auto_select_defaults)
                                && getMenuItem(groupPosition, childPosition).isQuantityBased()) {
                            selections[childPosition] = true;
                            checkBox.setChecked(true);
                        } else if (configurableItem.isQuantityBased()) {
                            if (menuItem.getSelected().equalsIgnoreCase("true")) {
                                checkBox.setChecked(true);
                            } else {
                                checkBox.setChecked(false);
                            }
                        } else
                            checkBox.setChecked(selections[childPosition]);
                    }

                    String selectedLimit = getGroupItem(groupPosition).getSelectLimit();

                    // True when the group is not required and its select limit is absent, the text
                    // "null", or a number other than 1, including unparseable text, which
                    // parseIntSafe turns into -1. For example limit "3" gives true and limit "1"
                    // gives false; a required group always gives false. It is passed to
                    // handleChildCheck as the multi-selection flag.
                    final boolean isQualityBased = (!getGroupItem(groupPosition).isRequired() && (TextUtils.isEmpty(selectedLimit) || (selectedLimit.equalsIgnoreCase("null")) || parseIntSafe(selectedLimit) != 1));
                    // The click fires after the checkbox has switched itself. showMessage runs
                    // first, then handleChildCheck, which reads the pre-tap state from the row's
                    // tag.
                    checkBox.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View clickedView) {
                            MenuItem2 child = getMenuItem(groupPosition, childPosition);
                            if (child != null) {
                                showMessage(context.getResources()
                                                .getString(R.string.option_clicked),
                                        child.getName());
                            }

                            if (checkBox.isChecked()) {
                                handleChildCheck(itemView, checkBox, groupPosition, childPosition, isQualityBased, true, !child.isExclusive() && showFooter);
                            } else {
                                // Unchecking hides the title and added count and zeros the child's
                                // quantity before handleChildCheck runs.
                                titleView.setVisibility(View.GONE);
                                countAdded.setVisibility(View.GONE);
                                child.setQuantity(0);
                                handleChildCheck(itemView, checkBox, groupPosition, childPosition, isQualityBased, false, !child.isExclusive() && showFooter);
                            }
                        }
                    });
                    // A reflectively called static read method receives the row, the child's name,
                    // a state label and false; this call runs once at bind time, and the change
                    // listener below makes the same call on later changes.
                    if (checkBox.isChecked()) {
                        try {
                            java.lang.Object[] args = {itemView, menuItem.getName(), "checkbox selected", false};
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            ((java.lang.Class) ReflectionLoader.loadClass(5
                                    - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                    (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                    44 - TextUtils.getOffsetAfter("", 0)))
                                    .getMethod("read", View.class, String.class, String.class, boolean.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        try {
                            java.lang.Object[] args = {itemView, menuItem.getName(), "checkbox unselected", false};
                            float length = PointF.length(0.0F, 0.0F);
                            ((java.lang.Class) ReflectionLoader.loadClass(4
                                    - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                    (char) (-1 - TextUtils.indexOf("", '0')), 44 - TextUtils.indexOf("", "", 0, 0)))
                                    .getMethod("read", View.class, String.class, String.class, boolean.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Unchecked rows get the same reset as above on every bind, again reading
                        // the selected count before clearing the add value.
                        quantityBar.setProgress(0);
                        menuItem.setQuantity(0);
                        menuItem.setSelected("false");
                        int current = menuItem.getSelectedCount();
                        menuItem.setAddValue(0);
                        configurableItem.setCount(configurableItem.getCount() - current);
                    }
                    // The listener is attached after the bind-time setChecked calls, and the row
                    // is newly inflated, so those calls do not trigger it; only later changes do.
                    checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                            try {
                                if (checked) {
                                    try {
                                        java.lang.Object[] args = {itemView, menuItem.getName(), "checkbox selected", false};
                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                        ((java.lang.Class) ReflectionLoader.loadClass((scrollFriction
                                                > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 3,
                                                (char) TextUtils.getCapsMode("", 0, 0),
                                                View.MeasureSpec.getSize(0) + 44))
                                                .getMethod("read", View.class, String.class, String.class,
                                                        boolean.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                } else {
                                    try {
                                        java.lang.Object[] args = {itemView, menuItem.getName(), "checkbox unselected", false};
                                        ((java.lang.Class) ReflectionLoader.loadClass(4
                                                - View.resolveSize(0, 0), (char) Color.green(0),
                                                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 44))
                                                .getMethod("read", View.class, String.class, String.class,
                                                        boolean.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                }
                            } catch (Throwable throwable) {
                                // onCheckedChanged cannot declare checked exceptions, so
                                // sneakyThrow passes the rethrown cause on unchecked.
                                throw sneakyThrow(throwable);
                            }
                        }
                    });
                    // A tap on the row outside the checkbox does not switch the box. Exclusive
                    // children show the message and go through handleChildCheck; other children
                    // first have their quantity zeroed.
                    itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            MenuItem2 menuItem = getMenuItem(groupPosition, childPosition);
                            if (menuItem.isExclusive()) {
                                if (menuItem != null) {
                                    showMessage(context.getResources()
                                                    .getString(R.string.option_clicked),
                                            menuItem.getName());
                                }
                                if (checkBox.isChecked()) {
                                    checkBox.isChecked();
                                    handleChildCheck(itemView, checkBox, groupPosition, childPosition, isQualityBased, false, true);
                                } else {
                                    handleChildCheck(itemView, checkBox, groupPosition, childPosition, isQualityBased, true, !menuItem.isExclusive() && showFooter);
                                    checkBox.isChecked();
                                }
                            } else {
                                boolean currentlyChecked = checkBox.isChecked();
                                menuItem.setQuantity(0);
                                handleChildCheck(itemView, checkBox, groupPosition, childPosition, isQualityBased, currentlyChecked, true);
                            }
                        }
                    });
                } else {
                    // Groups without quantities use only the checkbox; the quantity title and
                    // added count stay hidden.
                    checkBox.setVisibility(View.VISIBLE);
                    titleView.setVisibility(View.GONE);
                    countAdded.setVisibility(View.GONE);

                    // With an existing array the check comes from it, except that before the first
                    // toggle an auto-select quantity-based child is forced on and recorded in the
                    // array.
                    if (checkedStates.containsKey(groupPosition)) {
                        boolean selections[] = checkedStates.get(groupPosition);
                        if (initialState) {
                            if (context.getResources()
                                    .getBoolean(R.bool.auto_select_defaults)
                                    && getMenuItem(groupPosition, childPosition).isQuantityBased()) {
                                selections[childPosition] = true;
                                checkBox.setChecked(true);
                            } else
                                checkBox.setChecked(selections[childPosition]);
                        } else
                            checkBox.setChecked(selections[childPosition]);
                    } else {
                        // First bind in this group: a new all-false array is stored, and the child
                        // starts checked only under auto-select with a quantity-based child.
                        boolean selections[] = new boolean[getChildrenCount(groupPosition)];
                        checkedStates.put(groupPosition, selections);

                        if (context.getResources()
                                .getBoolean(R.bool.auto_select_defaults)
                                && getMenuItem(groupPosition, childPosition).isQuantityBased()) {
                            selections[childPosition] = true;
                            checkBox.setChecked(true);
                        } else
                            checkBox.setChecked(false);
                    }

                    String selectedLimit = getGroupItem(groupPosition).getSelectLimit();
                    // Same multi-selection rule as in the quantity branch, computed again per row.
                    final boolean isQualityBased = (!getGroupItem(groupPosition).isRequired() && (TextUtils.isEmpty(selectedLimit) || (selectedLimit.equalsIgnoreCase("null")) || parseIntSafe(selectedLimit) != 1));
                    checkBox.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            MenuItem2 menuItem2 = getMenuItem(groupPosition, childPosition);
                            if (menuItem2 != null) {
                                showMessage(context.getResources()
                                                .getString(R.string.option_clicked),
                                        menuItem2.getName());
                            }
                            if (checkBox.isChecked()) {
                                // Both calls pass true as the last argument, so for these rows
                                // handleChildCheck always sends is_buy_now_enabled as true.
                                handleChildCheck(itemView, checkBox, groupPosition, childPosition, isQualityBased, true, true);
                            } else {
                                handleChildCheck(itemView, checkBox, groupPosition, childPosition, isQualityBased, false, true);
                            }
                        }
                    });
                    if (checkBox.isChecked()) {
                        try {
                            java.lang.Object[] args = {itemView, menuItem.getName(), "checkbox selected", false};
                            ((java.lang.Class) ReflectionLoader.loadClass(TextUtils.getOffsetAfter("", 0)
                                    + 4, (char) Color.green(0), 44 - KeyEvent.keyCodeFromString("")))
                                    .getMethod("read", View.class, String.class, String.class, boolean.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        try {
                            java.lang.Object[] args = {itemView, menuItem.getName(), "checkbox unselected", false};
                            long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                            ((java.lang.Class) ReflectionLoader.loadClass(5
                                    - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                    (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                    View.getDefaultSize(0, 0) + 44))
                                    .getMethod("read", View.class, String.class, String.class, boolean.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                            try {
                                if (checked) {
                                    try {
                                        java.lang.Object[] args = {itemView, menuItem.getName(), "checkbox selected", false};
                                        int first = 4 - Color.red(0);
                                        float maxVolume = AudioTrack.getMaxVolume();
                                        ((java.lang.Class) ReflectionLoader.loadClass(first,
                                                (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                                43 - ImageFormat.getBitsPerPixel(0)))
                                                .getMethod("read", View.class, String.class, String.class,
                                                        boolean.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                } else {
                                    try {
                                        java.lang.Object[] args = {itemView, menuItem.getName(), "checkbox unselected", false};
                                        ((java.lang.Class) ReflectionLoader.loadClass(4
                                                - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                                (char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                                                43 - MotionEvent.axisFromString("")))
                                                .getMethod("read", View.class, String.class, String.class,
                                                        boolean.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                }
                            } catch (Throwable throwable) {
                                throw sneakyThrow(throwable);
                            }
                        }
                    });
                    // Row taps in plain groups leave quantities alone; non-exclusive children hide
                    // the title and added count before handleChildCheck runs.
                    itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            MenuItem2 clickedChild = getMenuItem(groupPosition, childPosition);
                            if (clickedChild.isExclusive()) {
                                if (clickedChild != null) {
                                    showMessage(context.getResources()
                                                    .getString(R.string.option_clicked),
                                            clickedChild.getName());
                                }
                                if (checkBox.isChecked()) {
                                    checkBox.isChecked();
                                    handleChildCheck(itemView, checkBox, groupPosition, childPosition, isQualityBased, false, true);
                                } else {
                                    handleChildCheck(itemView, checkBox, groupPosition, childPosition, isQualityBased, true, true);
                                    checkBox.isChecked();
                                }
                            } else {
                                checkBox.setVisibility(View.VISIBLE);
                                titleView.setVisibility(View.GONE);
                                countAdded.setVisibility(View.GONE);
                                boolean currentlyEnabled = false;
                                if (checkBox.isChecked()) {
                                    currentlyEnabled = true;
                                } else {
                                    titleView.setVisibility(View.GONE);
                                    countAdded.setVisibility(View.GONE);
                                }
                                handleChildCheck(itemView, checkBox, groupPosition, childPosition, isQualityBased, currentlyEnabled, true);
                            }
                        }
                    });
                }
            } else {
                nameView.setText(menuItem.getName() + context.getResources().getString(R.string.unavailable_suffix));
                // Binding an unavailable child stores a new all-false selection array only when
                // the group has none yet, so checks already stored for that group are kept.
                if (!checkedStates.containsKey(groupPosition)) {
                    boolean selections[] = new boolean[getChildrenCount(groupPosition)];
                    checkedStates.put(groupPosition, selections);
                }
            }
            // The tag records the checkbox state as binding left it, which handleChildCheck later
            // reads as the state before a tap.
            itemView.setTag(Boolean.valueOf(checkBox.isChecked()));
            return itemView;
        } catch (Throwable throwable) {
            // Any throwable from binding, including checked ones from reflection, leaves
            // getChildView unchecked through sneakyThrow.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Passes the host activity, the number 3, the text and the label to a reflectively called
     * static method; a null text becomes "clicked" and a null label becomes "label". The context
     * must be an Activity, or the cast throws ClassCastException, which is rethrown unchecked.
     */
    public void showMessage(String text, String label) {
        try {
            Activity hostActivity = (Activity) this.context;
            text = text == null ? "clicked" : text;
            try {
                label = label == null ? "label" : label;
                java.lang.Object[] args = {hostActivity, 3, text, label};
                ((java.lang.Class) ReflectionLoader.loadClass(4 - TextUtils.indexOf("", ""),
                        (char) (-1 - TextUtils.indexOf("", '0')), 43 - TextUtils.lastIndexOf("", '0', 0, 0)))
                        .getMethod("IconCompatParcelizer", Activity.class, int.class, String.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Sets a row's bar from the group's maximum and step, fills in the two count views, and
     * attaches a listener that, when a drag ends, stores the new quantity on the child and, in
     * single-select mode, keeps the group count within its maximum.
     */
    private void bindSeekBar(
            final QuantityBar quantityBar,
            final ConfigurableItem configurableItem,
            final MenuItem2 menuItem,
            final CountView countSelected,
            final CountView countValue,
            final int childPosition
    ) {
        try {
            String maxValueStr = configurableItem.getMaxValue();
            String minValueStr = configurableItem.getMinValue();
            String stepValueStr = configurableItem.getStep();

            // Absent or unparseable values fall back to a maximum of 0 and a step of 1.
            int maxProgress = 0;
            int incrementValue = 1;

            if (maxValueStr != null) {
                try {
                    maxProgress = Integer.parseInt(configurableItem.getMaxValue());
                } catch (Exception e) {
                    maxProgress = 0;
                }
            }

            if (minValueStr != null) {
                try {
                    Integer.parseInt(configurableItem.getMinValue());
                } catch (Exception e) {
                    // an invalid minimum is ignored
                }
            }

            if (stepValueStr != null) {
                try {
                    incrementValue = Integer.parseInt(configurableItem.getStep());
                } catch (Exception e) {
                    incrementValue = 1;
                }
            }
            final boolean required = configurableItem.isRequired();

            String selectLimit = configurableItem.getSelectLimit();
            String selectionCount = configurableItem.getSelectionCount();
            int selectLimitInt = 0;
            if (selectLimit != null) {
                try {
                    selectLimitInt = Integer.parseInt(selectLimit);
                } catch (NumberFormatException e) {
                    selectLimitInt = 0;
                }
            }
            int selectedInt = 0;
            if (selectionCount != null) {
                try {
                    selectedInt = Integer.parseInt(selectionCount);
                } catch (NumberFormatException e) {
                    selectedInt = 0;
                }
            }
            // True for a required group whose select limit is 0 or 1, where an absent or
            // unparseable limit counts as 0, or for any group whose limit and selection count are
            // both 1. For example, a required group with no limit gives true, and an optional
            // group with limit 2 gives false. When true, a drag is refused while another child
            // holds a quantity.
            final boolean requiredParam = (required && (selectLimitInt == 1 || selectLimitInt == 0)) ||
                    selectLimitInt == 1 && selectedInt == 1;

            countSelected.setText(String.valueOf(maxProgress));

            // setMax comes before any progress is set because ProgressBar clamps progress to the
            // range from 0 to max; with max 0 every progress becomes 0. incrementProgressBy adds
            // one step to the current progress, which the next branch then overwrites.
            quantityBar.setMax(maxProgress);
            quantityBar.incrementProgressBy(incrementValue);

            // In a single-choice group with auto-select on, a quantity-based child starts at one
            // step and is marked selected; otherwise the bar shows the child's stored quantity.
            if (!(configurableItem.isMultiSelect()) && menuItem.isQuantityBased() &&
                    context.getResources()
                            .getBoolean(R.bool.auto_select_defaults)) {
                quantityBar.setProgress(incrementValue);
                menuItem.setQuantity(incrementValue);
                menuItem.setSelected("true");
            } else
                quantityBar.setProgress(menuItem.getQuantity());

            // countValue here is the row's added_count view.
            countValue.setText(String.valueOf(menuItem.getQuantity()));
            // With selection count "1" and limit "2" this gives "Seekbar 1of2 is selected";
            // unparseable values show as 0. The text goes with the bar to the static read call.
            String description = "Seekbar " + selectedInt + "of" + selectLimitInt + " is selected";
            try {
                java.lang.Object[] args = {quantityBar, description, "seekbar", false};
                ((java.lang.Class) ReflectionLoader.loadClass(4 - TextUtils.indexOf("", "", 0, 0),
                        (char) (48 - android.text.AndroidCharacter.getMirror('0')),
                        android.text.AndroidCharacter.getMirror('0') - 4))
                        .getMethod("read", View.class, String.class, String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            //Add seekbar listener
            quantityBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Every progress change, including setProgress calls made by code, overwrites
                    // the shared flag, so it reflects the last change before the drag ends.
                    seekBarTouched = fromUser;
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    seekBar.getProgress();
                    // Saved so that a drag that overflows the group maximum can be undone.
                    progressAtStart = seekBar.getProgress();
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    try {
                        seekBar.getProgress();
                        int progress = seekBar.getProgress();

                        // In single-select mode the group count follows the quantity and is
                        // capped; otherwise the quantity is stored without a cap.
                        if (singleSelect) {
                            // Only a visible bar whose last change came from the user is applied.
                            if (seekBar.isShown() && seekBarTouched) {
                                // Snapshots for rolling back if the new group count exceeds the
                                // maximum.
                                int previousSelectedCount = menuItem.getSelectedCount();
                                int previousGroupCount = configurableItem.getCount();
                                // Both branches have the same net effect: the child's selected
                                // count before setAddValue is taken off the group count and its
                                // count afterward is added. For a child with no count yet nothing
                                // is taken off.
                                if (menuItem.getSelectedCount() > 0) {
                                    if (progress > menuItem.getSelectedCount()) {
                                        configurableItem.setCount(configurableItem.getCount() - menuItem.getSelectedCount());
                                        menuItem.setAddValue(seekBar.getProgress());
                                        configurableItem.setCount(configurableItem.getCount() + menuItem.getSelectedCount());
                                    } else {
                                        int oldSelectedCount = menuItem.getSelectedCount();
                                        menuItem.setAddValue(seekBar.getProgress());
                                        configurableItem.setCount(configurableItem.getCount() - oldSelectedCount);
                                        configurableItem.setCount(configurableItem.getCount() + menuItem.getSelectedCount());
                                    }
                                } else {
                                    menuItem.setAddValue(seekBar.getProgress());
                                    configurableItem.setCount(configurableItem.getCount() + menuItem.getSelectedCount());
                                }

                                seekBar.getProgress();
                                configurableItem.getCount();

                                if (configurableItem.getMaxValue() != null) {
                                    // A non-numeric maximum counts as 0, as it does in
                                    // bindSeekBar. With no maximum at all, the counts change, but
                                    // the quantity and label are not updated.
                                    int maxCount;
                                    try {
                                        maxCount = Integer.parseInt(configurableItem.getMaxValue());
                                    } catch (Exception e) {
                                        maxCount = 0;
                                    }
                                    // The drag is kept if the group count fits; with max 3, a
                                    // count of 3 is kept and 4 is rolled back to the snapshots and
                                    // the starting progress.
                                    if (configurableItem.getCount() <= maxCount) {
                                        countValue.setText(String.valueOf(progress));
                                        boolean limitExceeded = false;
                                        // When requiredParam holds, another child with a quantity
                                        // above 0 forces this bar back to 0 and triggers the limit
                                        // message.
                                        if (requiredParam) {
                                            List<MenuItem2> otherMenuItems = configurableItem.getChildren();
                                            if (otherMenuItems != null) {
                                                for (MenuItem2 item : otherMenuItems) {
                                                    if (item != menuItem && item.getQuantity() > 0) {
                                                        seekBar.setProgress(0);
                                                        limitExceeded = true;
                                                        progress = 0;
                                                        break;
                                                    }
                                                }
                                            }
                                        }

                                        menuItem.setQuantity(progress);
                                        if (progress > 0) {
                                            menuItem.setSelected("true");
                                        } else {
                                            menuItem.setSelected("false");
                                            if (configurableItem.isQuantityBased()) {
                                                menuItem.setQuantity(0);
                                                int groupCount = configurableItem.getCount();
                                                // Reaching 0 takes any share this item still holds
                                                // off the group count.
                                                configurableItem.setCount(groupCount - menuItem.getSelectedCount());
                                                menuItem.setAddValue(0);
                                            }
                                        }

                                        // The group's selected flag is set to true whether the
                                        // quantity ended above 0 or at 0.
                                        configurableItem.setSelected(true);
                                        if (limitExceeded) {
                                            // The message text is built from the group title and
                                            // passed with the context to a reflectively called
                                            // static method.
                                            String limitMessage = "Please select between 1 and 1 options for " + configurableItem.getTitle();
                                            try {
                                                java.lang.Object[] args = {context, limitMessage};
                                                ((java.lang.Class) ReflectionLoader.loadClass(3
                                                        - MotionEvent.axisFromString(""),
                                                        (char) (View.MeasureSpec.getMode(0) + 6452),
                                                        39 - android.os.Process.getGidForName("")))
                                                        .getMethod("MediaBrowserCompat$MediaItem", Context.class,
                                                                String.class).invoke(null, args);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                        }
                                    } else {
                                        configurableItem.setCount(previousGroupCount);
                                        menuItem.setAddValue(previousSelectedCount);
                                        seekBar.setProgress(progressAtStart);
                                        countValue.setText(String.valueOf(progressAtStart));
                                    }
                                }

                                // A quantity of 0 in a quantity-based group also clears the
                                // selected string and asks the list to rebind, so the row's
                                // checkbox and counts are redrawn.
                                if (configurableItem.isQuantityBased()) {
                                    if (progress == 0) {
                                        menuItem.setSelected("false");
                                        notifyDataSetChanged();
                                    }
                                }
                            }
                        } else {
                            // Without single-select there is no touch check and no group count
                            // update; only the requiredParam rule can force the bar back to 0.
                            boolean limitExceeded = false;
                            if (requiredParam) {
                                List<MenuItem2> otherMenuItems = configurableItem.getChildren();
                                if (otherMenuItems != null) {
                                    for (MenuItem2 item : otherMenuItems) {
                                        if (item != menuItem && item.getQuantity() > 0) {
                                            seekBar.setProgress(0);
                                            limitExceeded = true;
                                            progress = 0;
                                            break;
                                        }
                                    }
                                }
                            }

                            menuItem.setQuantity(progress);
                            if (progress > 0) {
                                menuItem.setSelected("true");
                            } else {
                                menuItem.setSelected("false");
                            }

                            configurableItem.setSelected(true);
                            // The added_count view shows the final progress, which is 0 when the
                            // drag was refused.
                            countValue.setText(String.valueOf(progress));
                            if (limitExceeded) {
                                String limitMessage = "Please select between 1 and 1 options for " + configurableItem.getTitle();
                                try {
                                    java.lang.Object[] args = {context, limitMessage};
                                    ((java.lang.Class) ReflectionLoader.loadClass(ExpandableListView.getPackedPositionType(0L)
                                            + 4, (char) (6451 - TextUtils.indexOf("", '0')),
                                            39 - ImageFormat.getBitsPerPixel(0)))
                                            .getMethod("MediaBrowserCompat$MediaItem", Context.class, String.class)
                                            .invoke(null, args);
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
            });
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The count is read live from the group's children, so any selection array created later is
     * sized to the list at that moment.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        return this.optionGroups.get(groupPosition).getChildren().size();
    }

    public ConfigurableItem getGroupItem(int groupPosition) {
        return this.optionGroups.get(groupPosition);
    }

    @Override
    public java.lang.Object getGroup(int groupPosition) {
        return getGroupItem(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return this.optionGroups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return (long) groupPosition;
    }

    /**
     * Unlike child rows, a recycled group view is reused; its margins, styling call, color and
     * title are applied again on each call.
     */
    @Override
    public View getGroupView(final int groupPosition, final boolean isExpanded, View view, ViewGroup viewGroup) {
        try {
            final ConfigurableItem groupItem = getGroupItem(groupPosition);
            if (view == null) {
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.option_group_item,
                        viewGroup, false);
            }

            final TextView textView = (TextView) view.findViewById(R.id.item_name);
            RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.item_container);

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) relativeLayout.getLayoutParams();
            layoutParams.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
            relativeLayout.setLayoutParams(layoutParams);

            java.lang.Object styleKey = ((java.lang.Class) ReflectionLoader.loadClass(android.text.AndroidCharacter.getMirror('0')
                    - 44, (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 6452),
                    40 - (ViewConfiguration.getPressedStateDuration() >> 16))).getField("read").get(null);
            View[] views = {textView};
            try {
                java.lang.Object[] args = {context, styleKey, views};
                ((java.lang.Class) ReflectionLoader.loadClass(4
                        - (ViewConfiguration.getKeyRepeatTimeout() >> 16), (char) (6451 - TextUtils.indexOf("", '0')),
                        KeyEvent.normalizeMetaState(0) + 40))
                        .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            textView.setTextColor(context.getResources().getColor(R.color.option_text));
            textView.setText(groupItem.getTitle());
            return view;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Flips a child's check. Without multi-selection the child takes the opposite of its pre-tap
     * state and every other child is cleared. With multi-selection, quantity-based groups also
     * update the child's selected string within the group maximum, and other groups flip the
     * stored check. It sets initialState false and asks the list to rebind.
     */
    private void toggleChild(int groupPosition, int childPosition, boolean wasChecked, boolean isMultiSelectionEnable) {
        try {
            this.initialState = false;
            if (!isMultiSelectionEnable) {
                boolean[] selections = this.checkedStates.get(Integer.valueOf(groupPosition));
                if (selections != null) {
                    MenuItem2 deselectedItem = null;
                    // Example: array [true, false, false] and child 2 with wasChecked false gives
                    // [false, false, true]; with wasChecked true it gives all false. This path
                    // writes only the array, not the selected strings.
                    for (int i = 0; i < selections.length; i++) {
                        if (i == childPosition) {
                            selections[i] = !wasChecked;
                        } else {
                            // Under singleSelect, the last other child found checked is
                            // remembered.
                            if (selections[i] && singleSelect) {
                                deselectedItem = getMenuItem(groupPosition, i);
                            }
                            selections[i] = false;
                        }
                    }
                    // Its sub-items are passed to a reflectively called static method; nothing is
                    // passed when no other child was checked or singleSelect is off.
                    if (!(deselectedItem == null || !singleSelect)) {
                        List<ConfigurableItem> subItems = deselectedItem.getSubItems();
                        try {
                            java.lang.Object[] args = {subItems};
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            ((java.lang.Class) ReflectionLoader.loadClass((elapsedCpuTime < 0L ? -1
                                    : elapsedCpuTime == 0L ? 0 : 1) + 3,
                                    (char) (6451 - android.os.Process.getGidForName("")),
                                    39 - ImageFormat.getBitsPerPixel(0)))
                                    .getMethod("RemoteActionCompatParcelizer", List.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    this.checkedStates.put(groupPosition, selections);
                }
            } else {
                boolean[] selections = checkedStates.get(groupPosition);

                if (selections != null) {
                    // A quantity-based child is selected only while the group count is below its
                    // maximum. For example, with max 3 and count 3, a message is shown instead.
                    // A missing or non-numeric maximum shows the message.
                    if (getGroupItem(groupPosition).isQuantityBased()) {
                        if (getMenuItem(groupPosition, childPosition).getSelected().equalsIgnoreCase("false")) {
                            if (parseIntSafe(getGroupItem(groupPosition).getMaxValue()) > getGroupItem(groupPosition).getCount()) {
                                selections[childPosition] = true;
                                getMenuItem(groupPosition, childPosition).setSelected("true");
                            } else {
                                String stringToShow = context.getResources()
                                        .getString(R.string.select_max_prefix) + " " +
                                        getGroupItem(groupPosition).getMaxValue()
                                        + " for " + getGroupItem(groupPosition).getTitle();
                                try {
                                    java.lang.Object[] args = {context, stringToShow};
                                    ((java.lang.Class) ReflectionLoader.loadClass(4
                                            - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                            (char) (TextUtils.getTrimmedLength("") + 6452),
                                            39 - ImageFormat.getBitsPerPixel(0)))
                                            .getMethod("MediaMetadataCompat", Context.class, String.class)
                                            .invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            }
                        } else {
                            // A selected string other than "false", compared ignoring case, counts
                            // as checked, so the tap clears it.
                            selections[childPosition] = false;
                            getMenuItem(groupPosition, childPosition).setSelected("false");
                        }
                    } else {
                        selections[childPosition] = !selections[childPosition];
                        getMenuItem(groupPosition, childPosition).setSelected("" + !selections[childPosition]);
                    }
                }
                checkedStates.put(groupPosition, selections);
            }
            // notifyDataSetChanged makes the list rebind visible rows, so getChildView redraws
            // checks from the updated array now that initialState is false.
            notifyDataSetChanged();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Clears the first checked child other than childPosition, in position order, and passes that
     * child's sub-items to a reflectively called static method; later checked children stay
     * checked. With no array for the group nothing is cleared, but initialState still becomes
     * false and the list rebinds.
     */
    private void uncheckOthers(int groupPosition, int childPosition) {
        try {
            MenuItem2 deselectedItem = null;
            boolean[] selections = this.checkedStates.get(Integer.valueOf(groupPosition));
            if (selections != null) {
                int i = 0;
                while (true) {
                    if (i >= selections.length) {
                        break;
                    } else if (i != childPosition && selections[i]) {
                        deselectedItem = getMenuItem(groupPosition, i);
                        selections[i] = false;
                        break;
                    } else {
                        i++;
                    }
                }
                // The array is the same object that was just changed, so storing it again keeps
                // the map entry pointing at it.
                this.checkedStates.put(groupPosition, selections);
            }

            if (deselectedItem != null) {
                List<ConfigurableItem> subItems = deselectedItem.getSubItems();
                try {
                    java.lang.Object[] args = {subItems};
                    ((java.lang.Class) ReflectionLoader.loadClass((ViewConfiguration.getFadingEdgeLength()
                            >> 16) + 4, (char) (Color.rgb(0, 0, 0) + 16783668),
                            40 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                            .getMethod("RemoteActionCompatParcelizer", List.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Set false even when no child was cleared, so later binds read checks from the
            // arrays.
            this.initialState = false;
            notifyDataSetChanged();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Sets a child's stored check from outside the adapter. With uncheck true it clears that
     * child; otherwise it checks it, first clearing the rest of the group unless the group allows
     * several choices.
     */
    public void setChildChecked(int groupPosition, int childPosition, boolean uncheck) {
        this.initialState = false;
        String selectLimit = getGroupItem(groupPosition).getSelectLimit();
        // Same rule as the row listeners: an optional group with limit "1" gives false, so
        // checking child 2 first clears the others.
        boolean multiSelect = (!getGroupItem(groupPosition).isRequired() && (TextUtils.isEmpty(selectLimit) || (selectLimit.equalsIgnoreCase("null")) || parseIntSafe(selectLimit) != 1));
        if (uncheck) {
            boolean[] selections = this.checkedStates.get(Integer.valueOf(groupPosition));
            if (selections != null) {
                selections[childPosition] = false;
                // Stores the array back under its group. If the group has never been bound,
                // nothing is stored.
                this.checkedStates.put(Integer.valueOf(groupPosition), selections);
            }
        } else {
            if (!multiSelect) {
                // clearGroup does not rebind; the notifyDataSetChanged call at the end covers it.
                clearGroup(groupPosition);
            }
            boolean[] selections = this.checkedStates.get(Integer.valueOf(groupPosition));
            if (selections != null) {
                selections[childPosition] = true;
                this.checkedStates.put(Integer.valueOf(groupPosition), selections);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Sets every stored check of the group to false without rebinding the list or touching the
     * selected strings; a group with no array is left as it is.
     */
    public void clearGroup(int groupPosition) {
        boolean[] selections = this.checkedStates.get(Integer.valueOf(groupPosition));
        if (selections != null) {
            for (int i = 0; i < selections.length; i++) {
                selections[i] = false;
            }
        }
    }

    /**
     * Quantity-based groups count children whose selected string contains "true", so "false" and
     * null never count; other groups count true entries in the stored array, and a group with no
     * array gives 0. A position out of range makes List.get throw.
     */
    public int countChecked(int groupPosition) {
        ConfigurableItem groupItem = this.optionGroups.get(groupPosition);
        if (groupItem != null) {
            if (groupItem.isQuantityBased()) {
                int count = 0;
                for (MenuItem2 menuItem : groupItem.getChildren()) {
                    if (menuItem != null) {
                        String selected = menuItem.getSelected();
                        // contains is case-sensitive, so "TRUE" is not counted, even though
                        // binding compares "true" ignoring case.
                        if (selected != null && selected.contains("true")) {
                            count++;
                        }
                    }
                }
                return count;
            }
            boolean[] selections = this.checkedStates.get(Integer.valueOf(groupPosition));
            if (selections != null) {
                int count = 0;
                for (boolean checked : selections) {
                    if (checked) {
                        count++;
                    }
                }
                return count;
            }
        }
        return 0;
    }

    /**
     * Uses the same two sources as countChecked but stops at the first hit; for example a plain
     * group with array [false, true] returns true on the second entry.
     */
    public boolean isGroupChecked(int groupPosition) {
        ConfigurableItem groupItem = this.optionGroups.get(groupPosition);
        if (groupItem != null) {
            if (groupItem.isQuantityBased()) {
                for (MenuItem2 menuItem : groupItem.getChildren()) {
                    if (menuItem != null) {
                        String selected = menuItem.getSelected();
                        if (selected != null && selected.contains("true")) {
                            return true;
                        }
                    }
                }
            } else {
                boolean[] selections = this.checkedStates.get(Integer.valueOf(groupPosition));
                if (selections != null) {
                    for (boolean checked : selections) {
                        if (checked) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Writes every stored check into its child's selected string, then forces the tapped child to
     * "true" before the full list is serialized. Groups with no array keep their strings.
     */
    private List<ConfigurableItem> updateSelection(int groupPosition, int childPosition) {
        for (int i = 0; i < this.optionGroups.size(); i++) {
            ConfigurableItem groupItem = this.optionGroups.get(i);
            boolean[] selections = this.checkedStates.get(Integer.valueOf(i));
            for (int j = 0; j < groupItem.getChildren().size(); j++) {
                MenuItem2 menuItem = groupItem.getChildren().get(j);
                if (selections != null) {
                    if (groupPosition == i && j == childPosition) {
                        menuItem.getName();
                        menuItem.getId();
                        menuItem.setSelected("true");
                    } else {
                        menuItem.setSelected(selections[j] ? "true" : "false");
                    }
                }
            }
        }
        // The returned list comes from the host activity, which must be an OptionsActivity for the
        // cast to succeed.
        return ((OptionsActivity) this.context).getFullOptionGroups();
    }

    /**
     * Copies stored checks into the selected strings of groups without quantities and returns
     * optionGroups itself. Quantity-based groups keep the strings set by the seek bar and
     * toggleChild.
     */
    public List<ConfigurableItem> syncItems() {
        for (int i = 0; i < this.optionGroups.size(); i++) {
            ConfigurableItem groupItem = this.optionGroups.get(i);
            if (groupItem != null && !groupItem.isQuantityBased()) {
                boolean[] selections = this.checkedStates.get(Integer.valueOf(i));
                if (selections != null) {
                    for (int j = 0; j < groupItem.getChildren().size(); j++) {
                        MenuItem2 menuItem = groupItem.getChildren().get(j);
                        menuItem.setSelected(selections[j] ? "true" : "false");
                    }
                } else if (!this.context.getResources().getBoolean(R.bool.auto_select_defaults)) {
                    List<MenuItem2> children = groupItem.getChildren();
                    if (children != null) {
                        for (MenuItem2 child : children) {
                            if (child != null) {
                                child.setSelected("false");
                            }
                        }
                    }
                }
            }
        }
        return this.optionGroups;
    }

    /**
     * Returns true when some child of a quantity-based group has selected exactly "true" but a
     * quantity of 0; children of other groups never count.
     */
    public boolean anyChecked() {
        boolean found = false;
        for (int i = 0; i < this.optionGroups.size(); i++) {
            for (int j = 0; j < this.optionGroups.get(i).getChildren().size(); j++) {
                // equals is exact here, unlike the case-insensitive and contains tests elsewhere,
                // and getSelected must not return null for children of quantity-based groups; the
                // group test runs first, so other groups never reach it.
                if (this.optionGroups.get(i).isQuantityBased() && this.optionGroups.get(i).getChildren().get(j).getSelected().equals("true") && this.optionGroups.get(i).getChildren().get(j).getQuantity() == 0) {
                    found = true;
                }
            }
        }
        return found;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased at run time, so the original throwable is
        // thrown unchanged; the RuntimeException return type lets callers write throw
        // sneakyThrow(t) so the compiler sees the method end there.
        throw (T) thrown;
    }
}
