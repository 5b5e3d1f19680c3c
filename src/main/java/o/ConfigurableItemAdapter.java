/*
 * Backs an ExpandableListView whose rows are option groups; each row shows a title, a summary of
 * the chosen options and an expand or collapse icon. updateItems handles a tap. It gets the groups
 * involved from findItems, then either switches matching groups on or off in place (multi-select)
 * or inserts or removes them just after the tapped row (single-select). It ends with
 * notifyDataSetChanged. expandedStates is keyed by position in items, so shiftStates must move its
 * keys on every insert or removal. getGroupView builds each row's summary through selectedText,
 * which appends to the shared selectedNames list, and clears that list once the row is built.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ConfigurableItemAdapter extends BaseExpandableListAdapter {
    TitleAppearance titleAppearance;
    /**
     * Scratch list that selectedText fills and getGroupView clears at the end of its customisation
     * branch; two summaries built without a clear in between would run together.
     */
    List<String> selectedNames = new ArrayList<>();
    int pendingCount;
    int columnCount;
    /**
     * Chooses the branch of updateItems: true toggles groups already in the list, false inserts or
     * removes groups after the tapped row; getGroupView also calls rebuildItems only when this is
     * false.
     */
    boolean multiSelect;
    /**
     * Set from the "Size" group's summary in getGroupView; selectedText then keeps only options
     * with no size or this size, and collapsed groups whose size list lacks it are hidden.
     */
    String sizeSelection;
    /**
     * Entries have the form group name + ":" + option name; a dependent group counts as satisfied
     * when any of its dependency choices appears here.
     */
    private List<String> selectedKeys;
    private Context context;
    private List<OptionGroup> items;
    /**
     * Applied on all four sides of each row's container; the summary text gets half of
     * verticalMargin above and below.
     */
    private int horizontalMargin;
    private int verticalMargin;
    /**
     * Maps a group's index in items to one flag per option of that group; the keys must move
     * whenever items shifts.
     */
    private HashMap<Integer, boolean[]> expandedStates;

    /**
     * isParent true switches groups on (multi-select) or inserts them (single-select), and false
     * does the opposite; position is used only in single-select mode. If findItems returns
     * nothing, nothing changes and no redraw is requested.
     */
    private void updateItems(int position, String parentName, boolean isParent, String childName) {
        List<OptionGroup> items1 = this.findItems(parentName, childName);
        if (items1.isEmpty()) {
            return;
        }
        boolean firstItem = true;
        if (this.multiSelect) {
            // Every group in items is compared with the found groups; the inner loop stops at the
            // first found group with the same name, or runs through all of them when none match.
            for (int i = 0; i < this.items.size(); i++) {
                OptionGroup item = this.items.get(i);
                int j = 0;
                while (j < items1.size()) {
                    OptionGroup subItem = items1.get(j);
                    if (!item.getName().equals(subItem.getName())) {
                        // A group that is not among the found groups and not in INDEPENDENT_GROUPS
                        // is switched off and loses its state, unless one of its dependency
                        // choices is already in selectedKeys.
                        if (!GroupConstants.INDEPENDENT_GROUPS.contains(item.getName())) {
                            boolean selectedChild = false;
                            if (!(item == null || item.getDependencies() == null)) {
                                // Dependencies are a list of lists, and one matching choice in any
                                // inner list is enough; the break leaves only the inner list, but
                                // selectedChild stays true.
                                Iterator<List<OptionChoice>> it = item.getDependencies().iterator();
                                while (it.hasNext()) {
                                    Iterator<OptionChoice> it1 = it.next().iterator();
                                    while (true) {
                                        if (it1.hasNext()) {
                                            OptionChoice dependency = it1.next();
                                            if (this.selectedKeys.contains(dependency.getGroupName() + ":" + dependency.getOptionName())) {
                                                selectedChild = true;
                                                break;
                                            }
                                        } else {
                                            break;
                                        }
                                    }
                                }
                            }
                            if (!selectedChild) {
                                this.items.get(i).setSelected(false);
                                this.expandedStates.remove(Integer.valueOf(i));
                            }
                        }
                        j++;
                        continue;
                    }
                    if (isParent) {
                        this.items.get(i).setSelected(true);
                        // The new state holds one flag per option of the found group, seeded from
                        // each option's default; three options defaulting to false, true, false
                        // give {false, true, false}.
                        boolean[] childrenChecks = new boolean[subItem.getOptions().size()];
                        for (int u = 0; u < subItem.getOptions().size(); u++) {
                            ((GroupOption) subItem.getOptions().get(u)).getSelected();
                            childrenChecks[u] = ((GroupOption) subItem.getOptions().get(u)).isDefaultSelected();
                        }
                        this.expandedStates.put(i, childrenChecks);
                    } else {
                        // Switching a group off resets each option's selected string to "true" or
                        // "false" from its default and removes its "group:option" key. The loop
                        // indexes the list group's options by the found group's option count, so
                        // the list group needs at least that many options.
                        this.items.get(i).setSelected(false);
                        for (int u = 0; u < subItem.getOptions().size(); u++) {
                            ((GroupOption) this.items.get(i).getOptions().get(u)).setSelected("" + ((GroupOption) subItem.getOptions().get(u)).isDefaultSelected());
                            if (this.selectedKeys.contains(subItem.getName() + ":" + ((GroupOption) subItem.getOptions().get(u)).getName())) {
                                this.selectedKeys.remove(subItem.getName() + ":" + ((GroupOption) subItem.getOptions().get(u)).getName());
                            }
                        }
                        this.expandedStates.remove(Integer.valueOf(i));
                    }
                    // Only the first matching group is updated
                    break;
                }
            }
        } else {
            // In single-select mode, found groups are inserted after the tapped row in order. For
            // example, position 3 gives indexes 4, 5, 6. Removal takes each from position+1.
            int add = position + 1;
            // Only insertion spreads the groups out: the first goes to position+1 and later ones
            // to position+1+i2. Removal always works at position+1, because each removal pulls the
            // next group into that slot.
            for (int i2 = 0; i2 < items1.size(); i2++) {
                OptionGroup item2 = items1.get(i2);
                int index;
                if (firstItem) {
                    index = add;
                } else {
                    index = isParent ? add + i2 : add;
                }
                if (isParent) {
                    // List.add accepts an index equal to size(), so this check appends only when
                    // index is past the end.
                    if (this.items.size() >= index) {
                        this.items.add(index, item2);
                    } else {
                        this.items.add(item2);
                    }
                    // Keys at or after index move up by one before the new entry is stored at
                    // index, so the earlier occupant's state is kept; keys {2,4} with index 4
                    // become {2,5}, then 4 is set.
                    this.shiftStates(index, 1);
                    // A group with null or no options gets a zero-length flag array.
                    boolean[] childrenChecks2 = new boolean[(item2.getOptions() != null && !item2.getOptions().isEmpty() ? item2.getOptions().size() : 0)];
                    Arrays.fill(childrenChecks2, false);
                    this.onItemAdded(index);
                    this.expandedStates.put(index, childrenChecks2);
                } else {
                    // The state at index is dropped first and only higher keys shift down, so the
                    // moved keys never land on an existing one. For example, keys {3,5} when
                    // removing at 4 become {3,4}.
                    this.expandedStates.remove(Integer.valueOf(index));
                    this.removeItemAt(index);
                    this.items.remove(item2);
                    this.shiftStates(index + 1, -1);
                }
                firstItem = false;
            }
        }
        this.notifyDataSetChanged();
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        try {
            OptionGroup items1 = this.items.get(groupPosition);
            items1.getName();
            items1.getDependencies();
            Boolean checkSummary = false;
            View rowView = convertView;
            if (rowView == null) {
                rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.group_header, parent, false);
            }
            View imageView = rowView.findViewById(R.id.options_divider);
            TextView options = (TextView) rowView.findViewById(R.id.selected_options);
            TextView type = (TextView) rowView.findViewById(R.id.group_title);
            ImageView addImage = (ImageView) rowView.findViewById(R.id.group_icon);
            RelativeLayout layoutTitle = (RelativeLayout) rowView.findViewById(R.id.group_container);
            RelativeLayout.LayoutParams rrlp = (RelativeLayout.LayoutParams) layoutTitle.getLayoutParams();
            // Recycled rows keep their old params object, so the margins are set again on every
            // call rather than only after inflation.
            rrlp.setMargins(this.horizontalMargin, this.verticalMargin, this.horizontalMargin, this.verticalMargin);
            layoutTitle.setLayoutParams(rrlp);
            Context context1 = this.context;
            // The title style is applied through a helper class resolved at runtime
            java.lang.Object titleStyle = ((java.lang.Class) ClassResolver.resolve((ViewConfiguration.getScrollBarFadeDuration()
                    >> 16) + 4, (char) (6452 - KeyEvent.keyCodeFromString("")),
                    40 - (ViewConfiguration.getTouchSlop() >> 8))).getField("read").get(null);
            View[] views = {type};
            try {
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = views;
                args[1] = titleStyle;
                args[0] = context1;
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                ((java.lang.Class) ClassResolver.resolve((packedPositionForGroup < 0L ? -1
                        : packedPositionForGroup == 0L ? 0 : 1) + 4, (char) (6452 - KeyEvent.getDeadChar(0, 0)),
                        android.text.AndroidCharacter.getMirror('0') - 8))
                        .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable th) {
                // Method.invoke wraps an exception thrown by the target in
                // InvocationTargetException; throwing getCause() surfaces the target's own
                // exception, and a Throwable with no cause is rethrown as is.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            type.setTextColor(this.context.getResources().getColor(R.color.group_title));
            type.setText(items1.getName());
            String title = items1.getName();
            try {
                // A static "read" method is called with the title view, the title text, the string
                // "heading" and true; the hint calls below use the same signature with an empty
                // third argument.
                java.lang.Object[] args = new java.lang.Object[4];
                args[3] = true;
                args[2] = "heading";
                args[1] = title;
                args[0] = type;
                int classSelector = 4 - Color.blue(0);
                float complexToFloat = TypedValue.complexToFloat(0);
                ((java.lang.Class) ClassResolver.resolve(classSelector,
                        (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), 44 - Color.blue(0)))
                        .getMethod("read", View.class, String.class, String.class, boolean.class).invoke(null, args);
            } catch (Throwable th2) {
                Throwable cause = th2.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th2;
            }
            RelativeLayout.LayoutParams rrlpCost = (RelativeLayout.LayoutParams) type.getLayoutParams();
            // Multiplying by zero gives the title zero margins while keeping the same shape of
            // code as the container margins; the same holds for the icon margins below.
            int titleHorizontal = this.horizontalMargin * 0;
            int titleVertical = this.verticalMargin * 0;
            rrlpCost.setMargins(titleHorizontal, titleVertical, titleHorizontal, titleVertical);
            type.setLayoutParams(rrlpCost);
            RelativeLayout.LayoutParams costParams = (RelativeLayout.LayoutParams) options.getLayoutParams();
            // Integer division halves the vertical margin, so 24 gives 12 top and bottom, and 25
            // also gives 12.
            int optionsVertical = this.verticalMargin / 2;
            costParams.setMargins(0, optionsVertical, 0, optionsVertical);
            options.setLayoutParams(costParams);
            RelativeLayout.LayoutParams imageViewInfo = (RelativeLayout.LayoutParams) addImage.getLayoutParams();
            int im = this.horizontalMargin * 0;
            int cn = this.verticalMargin * 0;
            // Layout params are in pixels, so the icon gets an 8-pixel top margin and a fixed 60
            // by 60 size whatever the screen density.
            imageViewInfo.setMargins(im, 8, im, cn);
            imageViewInfo.width = 60;
            imageViewInfo.height = 60;
            addImage.setLayoutParams(imageViewInfo);
            Resources resources = this.context.getResources();
            int i = R.bool.customisation_enabled;
            // When the customisation_enabled resource is false, the row shows only its styled
            // title, and selectedText, the hints and the size filtering are all skipped.
            boolean b = resources.getBoolean(i);
            if (b) {
                if (this.items.isEmpty()) {
                    return rowView;
                }
                // selectedText only appends to selectedNames; the clear at the end of this branch
                // keeps the next row from inheriting these names.
                String optionsSelected = this.selectedText(this.items, groupPosition);
                // An empty summary hides the summary text and its divider here, but the collapsed
                // branch below makes both visible again.
                if (optionsSelected.length() == 0) {
                    options.setVisibility(View.GONE);
                    imageView.setVisibility(View.GONE);
                }
                if (!this.multiSelect) {
                    rebuildItems();
                }
                // For a collapsed row the summary falls back to the group's default selection, and
                // the hint is chosen from the text shown. Empty text gives the prefix, the name
                // and either the required or the optional suffix; otherwise the hint is the name,
                // " ,", selected_hint and the summary.
                if (!isExpanded) {
                    options.setVisibility(View.VISIBLE);
                    imageView.setVisibility(View.VISIBLE);
                    addImage.setImageResource(R.drawable.ic_group_collapsed);
                    if (TextUtils.isEmpty(optionsSelected)) {
                        optionsSelected = items1.getDefaultSelection();
                    }
                    options.setText(optionsSelected);
                    if (TextUtils.isEmpty(options.getText().toString())) {
                        if (items1.isRequired()) {
                            String hint = this.context.getResources().getString(R.string.group_hint_prefix) + " "
                                    + items1.getName() + " "
                                    + this.context.getResources().getString(R.string.group_hint_suffix);
                            try {
                                java.lang.Object[] args = new java.lang.Object[4];
                                args[3] = checkSummary;
                                args[2] = "";
                                args[1] = hint;
                                args[0] = type;
                                int classSelector = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 4;
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                ((java.lang.Class) ClassResolver.resolve(classSelector,
                                        (char) (-1
                                        - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 44))
                                        .getMethod("read", View.class, String.class, String.class, boolean.class)
                                        .invoke(null, args);
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            }
                        } else {
                            String hint = this.context.getResources().getString(R.string.group_hint_prefix) + " "
                                    + items1.getName() + " "
                                    + this.context.getResources().getString(R.string.group_hint_optional_suffix);
                            try {
                                java.lang.Object[] args = new java.lang.Object[4];
                                args[3] = checkSummary;
                                args[2] = "";
                                args[1] = hint;
                                args[0] = type;
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                ((java.lang.Class) ClassResolver.resolve((globalActionKeyTimeout < 0L
                                        ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 3,
                                        (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                        44 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                                        .getMethod("read", View.class, String.class, String.class, boolean.class)
                                        .invoke(null, args);
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            }
                        }
                    } else if (options.getText().toString() != null && options.getText().toString().length() > 0) {
                        // For example, a group "Size" with summary "Large" gives "Size ," +
                        // selected_hint + " Large".
                        String hint = items1.getName() + " ,"
                                + this.context.getResources().getString(R.string.selected_hint) + " " + optionsSelected;
                        try {
                            java.lang.Object[] args = new java.lang.Object[4];
                            args[3] = checkSummary;
                            args[2] = "";
                            args[1] = hint;
                            args[0] = type;
                            ((java.lang.Class) ClassResolver.resolve(4 - View.getDefaultSize(0, 0),
                                    (char) Color.argb(0, 0, 0, 0), Color.blue(0) + 44))
                                    .getMethod("read", View.class, String.class, String.class, boolean.class)
                                    .invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                    }
                } else {
                    // An expanded row always uses the required suffix with the flag set to true,
                    // hides the summary and divider, and shows the expanded icon.
                    String hint = this.context.getResources().getString(R.string.group_hint_prefix) + " "
                            + items1.getName() + " "
                            + this.context.getResources().getString(R.string.group_hint_suffix);
                    try {
                        java.lang.Object[] args = new java.lang.Object[4];
                        args[3] = true;
                        args[2] = "";
                        args[1] = hint;
                        args[0] = type;
                        ((java.lang.Class) ClassResolver.resolve(View.combineMeasuredStates(0, 0) + 4,
                                (char) (ViewConfiguration.getScrollDefaultDelay() >> 16), 44 - Color.alpha(0)))
                                .getMethod("read", View.class, String.class, String.class, boolean.class)
                                .invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    options.setVisibility(View.GONE);
                    imageView.setVisibility(View.GONE);
                    addImage.setImageResource(R.drawable.ic_group_expanded);
                }
                // A non-empty summary of the "Size" group becomes sizeSelection. An empty one
                // resets it to the default selection.
                if (items1.getName().equals("Size")) {
                    if (!TextUtils.isEmpty(optionsSelected)) {
                        this.sizeSelection = optionsSelected;
                    } else if (TextUtils.isEmpty(optionsSelected)) {
                        this.sizeSelection = items1.getDefaultSelection();
                    }
                }
                // Stays true unless the group lists sizes and none matches the selected size
                boolean sizeAvailable = true;
                // Sizes are checked only for a collapsed row once a size is known. Each entry that
                // does not match hides the row and clears sizeAvailable, and a match shows it and
                // stops. With sizes ["Small", "Large"] and selection "large", the first entry
                // hides the row and the second, matching without regard to case, sets
                // sizeAvailable back to true.
                if (!isExpanded && !TextUtils.isEmpty(this.sizeSelection)) {
                    if (items1.getSizes() != null && items1.getSizes().size() > 0) {
                        for (int n = 0; n < items1.getSizes().size(); n++) {
                            if (this.sizeSelection.equalsIgnoreCase((String) items1.getSizes().get(n))) {
                                layoutTitle.setVisibility(View.VISIBLE);
                                sizeAvailable = true;
                                break;
                            }
                            layoutTitle.setVisibility(View.GONE);
                            sizeAvailable = false;
                        }
                    } else {
                        layoutTitle.setVisibility(View.VISIBLE);
                    }
                }
                // Hidden by default. A dependent group is shown when its size matches and it has
                // no dependencies or a selected one. Other groups are shown when the size matches.
                layoutTitle.setVisibility(View.GONE);
                if (items1.isDependent() && sizeAvailable) {
                    if (items1.getDependencies() != null && !items1.getDependencies().isEmpty()) {
                        Iterator<List<OptionChoice>> it = items1.getDependencies().iterator();
                        boolean dependencySelected = false;
                        while (it.hasNext()) {
                            // The break leaves only the current inner list; later lists are still
                            // scanned, and they can only make the row visible again.
                            for (OptionChoice dependency : it.next()) {
                                if (this.selectedKeys.contains(dependency.getGroupName() + ":"
                                        + dependency.getOptionName())) {
                                    layoutTitle.setVisibility(View.VISIBLE);
                                    dependencySelected = true;
                                    break;
                                }
                            }
                        }
                        // A dependent group with no selected dependency is marked unselected in
                        // items as well as hidden.
                        if (!dependencySelected) {
                            this.items.get(groupPosition).setSelected(false);
                        }
                    } else if (sizeAvailable) {
                        layoutTitle.setVisibility(View.VISIBLE);
                    } else {
                        layoutTitle.setVisibility(View.GONE);
                    }
                } else {
                    // Groups that are not dependent, and dependent groups whose size does not
                    // match, are shown or hidden by sizeAvailable alone.
                    layoutTitle.setVisibility(sizeAvailable ? View.VISIBLE : View.GONE);
                }
                this.selectedNames.clear();
            }
            return rowView;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Joins option names with ", " for the group at position. The "pizzaCustomisation" type lists
     * options with a non-empty value. "quantityEnabled" counts an option whose checked flag is
     * true, or is unset while the option is default-selected. Every other type counts options
     * whose selected string is "true" in any case. In the last two cases an option with a size
     * appears only if it equals sizeSelection; for example, A (selected, no size), B (selected,
     * "Small") and C (not selected) with "Large" give "A". Any names already in selectedNames are
     * included as well.
     */
    private String selectedText(List<OptionGroup> list, int position) {
        // An empty list returns an empty summary before position is used.
        if (list.size() > 0) {
            boolean isPizzaCustomisation = list.get(position).getType().equalsIgnoreCase("pizzaCustomisation");
            int n = 0;
            if (isPizzaCustomisation) {
                for (; n < list.get(position).getOptions().size(); n++) {
                    if (!((GroupOption) list.get(position).getOptions().get(n)).getValue()
                            .equalsIgnoreCase("")) {
                        this.selectedNames.add(((GroupOption) list.get(position).getOptions().get(n)).getName());
                    }
                }
                return TextUtils.join(", ", this.selectedNames);
            }
            // This branch reads this.items rather than the list argument, so callers pass items
            // itself.
            for (; n < this.items.get(position).getOptions().size(); n++) {
                GroupOption option = (GroupOption) this.items.get(position).getOptions().get(n);
                if (this.items.get(position).getType().equalsIgnoreCase("quantityEnabled")) {
                    if (option.getChecked() == null && option.isDefaultSelected()
                            || option.getChecked() != null && option.getChecked()) {
                        String size = option.getSize();
                        if (TextUtils.isEmpty(size) || size.equalsIgnoreCase(this.sizeSelection)) {
                            this.selectedNames.add(option.getName());
                        }
                    }
                } else if (option.getSelected().equalsIgnoreCase("true")) {
                    String size = option.getSize();
                    if (TextUtils.isEmpty(size) || size.equalsIgnoreCase(this.sizeSelection)) {
                        this.selectedNames.add(option.getName());
                    }
                }
            }
            return TextUtils.join(", ", this.selectedNames);
        }
        return "";
    }

    /**
     * Rebuilds the map, moving every key at or above from by delta and keeping lower keys
     * unchanged; with from 4 and delta -1, keys {2,5,6} become {2,4,5}. If a moved key lands on a
     * key that does not move, whichever entry is put last wins, so callers clear the target slot
     * first.
     */
    private void shiftStates(int from, int delta) {
        HashMap<Integer, boolean[]> shifted = new HashMap<>();
        for (Map.Entry<Integer, boolean[]> e : this.expandedStates.entrySet()) {
            int key = e.getKey();
            shifted.put(key >= from ? key + delta : key, e.getValue());
        }
        // Clearing and refilling keeps the same map object instead of assigning a new one.
        this.expandedStates.clear();
        this.expandedStates.putAll(shifted);
    }
}
