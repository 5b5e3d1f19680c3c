/*
 * Adapts a list of option groups (ConfigurableItem) and their options (MenuItem2) to an Android
 * expandable list, keeping each group's checkbox states in checkStates keyed by group position.
 * Selecting an option can bring in dependent groups: findGroupsWith scans filterGroups for groups
 * whose conditions name that group and option, and updateSelection either inserts them after the
 * source group and shifts the stored states, or, in grouped mode, toggles their visibility.
 * applySelections rebuilds every state from selectionMap or the option defaults, so filterGroups
 * and selectionMap should be filled before it runs. Tapping an option that has nested option
 * groups opens OptionsActivity through the hosting MenuHostActivity.
 */
package app;

import o.ConfigurableItem;
import o.ParcelableItem;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.DataSetObserver;
import android.media.AudioTrack;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import o.MenuItem2;
import o.OptionsActivity;
import o.OptionsSerializer;
import o.OptionChoice;

/**
 * The list passed as data is kept by reference as groups and is changed in place whenever
 * dependent groups are inserted or removed.
 */
public class ExpandableOptionsAdapter extends BaseExpandableListAdapter {
    private static final String TAG = ExpandableOptionsAdapter.class.getSimpleName();
    public static final int LIMIT = 131;
    public static final byte[] KEY_BYTES = { 54, 88, 29, 94, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24, -4, 20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6, };

    String emptyText = "";
    boolean bottomEnabled;
    double scaleA;
    double scaleB;
    boolean readOnly;
    private Context context;
    private Handler handler;
    private List<ConfigurableItem> groups;
    private List<ConfigurableItem> filterGroups;
    private List<ParcelableItem> parcelables;
    private boolean multiSelect;
    private boolean expandedFormat;
    private int baseSize;
    private int contentPadding;
    private int itemHeight;
    private int groupHeight;
    private int childPadding;
    private int iconSize;
    private int textPadding;
    private int dividerSize;
    private int selectedHeight;
    private int smallPadding;
    private int lastHeight;
    private int lastPosition;
    // evaluated before the constructor sets baseSize
    int rowHeight = (int) (this.baseSize * 0.0864);
    int headerHeight = rowHeight;
    List<String> selectedNames = new ArrayList<>();
    private boolean hasDecor;
    private Listener listener;
    // group position -> checked state of each of its child options
    private HashMap<Integer, boolean[]> checkStates;
    private HashMap<String, List<String>> choiceKeys = null;
    private String leftLabel = "left";
    private String rightLabel = "right";
    private TextView emptyView;
    boolean groupedMode = false;
    private boolean overlayMode;
    private boolean flagEnabled = false;
    /**
     * Holds "group:option" strings for the selections made in grouped mode; a dependent group
     * stays visible only while one of its conditions appears here.
     */
    private List<String> selectedPairs = new ArrayList<>();
    /**
     * Keys join the group name and the option name with no separator, so group "Size" with option
     * "Large" gives "SizeLarge"; the value is that option's checked state.
     */
    HashMap<String, Boolean> selectionMap;
    /**
     * Sizes are fractions of baseSize and contentPadding, cut to int. For baseSize 1000 this gives
     * itemHeight 86, iconSize 50, textPadding 37 and smallPadding 1; for contentPadding 500 it
     * gives childPadding 6 and dividerSize 7, since 0.0149 * 500 = 7.45.
     */
    public ExpandableOptionsAdapter(Context context, ArrayList<ConfigurableItem> data, boolean multiSelect, boolean hasDecor, boolean expandedFormat, int baseSize, int contentPadding, double scaleA, double scaleB, boolean bottomEnabled, boolean readOnly) {
        super();
        this.context = context;
        this.groups = data;
        this.baseSize = baseSize;
        this.contentPadding = contentPadding;
        this.itemHeight = (int) (0.0864 * this.baseSize);
        this.groupHeight = this.itemHeight;

        this.childPadding = (int) (0.012 * this.contentPadding);
        this.iconSize = (int) (0.05 * this.baseSize);
        this.textPadding = (int) (0.037 * this.baseSize);
        this.dividerSize = (int) (0.0149 * this.contentPadding);

        this.selectedHeight = groupHeight;
        this.smallPadding = (int) (0.0014 * this.baseSize);
        this.lastHeight = selectedHeight;
        this.checkStates = new HashMap<>();
        this.choiceKeys = new HashMap<>();
        this.multiSelect = multiSelect;
        this.hasDecor = hasDecor;
        this.expandedFormat = expandedFormat;
        this.overlayMode = context.getResources().getBoolean(R.bool.overlay_mode);
        // groupedMode picks which of the two branches updateSelection takes.
        this.groupedMode = context.getResources().getBoolean(R.bool.grouped_mode);
        this.selectionMap = new HashMap<>();
        this.filterGroups = new ArrayList<>();
        this.parcelables = new ArrayList<>();
        this.selectedPairs = new ArrayList<>();
        this.scaleA = scaleA;
        this.scaleB = scaleB;
        this.bottomEnabled = bottomEnabled;
        this.readOnly = readOnly;
    }

    @Override
    public java.lang.Object getChild(int groupPosition, int childPosition) {
        // getOption takes the group index first and the child index second.
        return getOption(groupPosition, childPosition);
    }

    @Override
    public java.lang.Object getGroup(int groupPosition) {
        return getGroupItem(groupPosition);
    }

    /**
     * Packs the activity, the number 3, the event name and the label, in that parameter order, and
     * invokes a static method by reflection; a null event becomes "clicked" and a null label
     * becomes "label". If context is not an Activity, the cast throws, and that error is passed on
     * unchecked.
     */
    public void logEvent(String event, String label) {
        try {
            Activity activity = (Activity) context;
            String eventName = event == null ? "clicked" : event;
            try {
                String eventLabel = label == null ? "label" : label;
                java.lang.Object[] args = new java.lang.Object[4];
                args[3] = eventLabel;
                args[2] = eventName;
                args[1] = 3;
                args[0] = activity;
                // Only the signs of these two readings are used: each becomes -1, 0 or 1 and is
                // folded into the numeric arguments of ClassResolver.resolve.
                float maxVolume = AudioTrack.getMaxVolume();
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                // the analytics class is looked up and called by reflection
                ((java.lang.Class) ClassResolver.resolve((maxVolume > 0.0F ? 1
                        : maxVolume == 0.0F ? 0 : -1) + 3,
                        (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 44))
                        .getMethod("IconCompatParcelizer", Activity.class, int.class, String.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps an exception thrown by the invoked method in
                // InvocationTargetException, so the cause is unwrapped and thrown in its place.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // rethrowUnchecked never returns normally; writing throw only tells the compiler that
            // this path ends.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * The view's Boolean tag is the checked state being requested. An option with nested option
     * groups and a false tag opens OptionsActivity instead of changing state here; with a true tag
     * it is checked and the host is told; an option with no nested groups is just set to the tag
     * value.
     */
    private void onChildClicked(View view, CheckBox childName2, int groupPosition, int childPosition, boolean isMultiSelectionEnable) {
        logEvent(context.getResources().getString(R.string.option_clicked), childName2.getText().toString());
        if (getOption(groupPosition, childPosition).getOptionGroups() != null && !getOption(groupPosition, childPosition).getOptionGroups().isEmpty()) {
            // Unboxing the tag means a view without a Boolean tag throws here.
            if (!(Boolean) view.getTag()) {
                if (context instanceof MenuHostActivity) {
                    MenuHostActivity dialogInteface = (MenuHostActivity) context;
                    int storeId = dialogInteface.getStoreId();
                    String storeName = dialogInteface.getStoreName();
                    String storeUrl = dialogInteface.getStoreUrl();
                    // Stores the host's current store values back into it, with the id passed as
                    // its decimal string.
                    dialogInteface.setStoreId("" + storeId);
                    dialogInteface.setStoreName(storeName);
                    dialogInteface.setStoreUrl(storeUrl);
                }
                // In single-select mode the option is toggled before the nested options screen
                // opens.
                if (!isMultiSelectionEnable) {
                    toggleChild(groupPosition, childPosition);
                }
                Intent intent = new Intent(context, OptionsActivity.class);
                // The nested groups and the full set from childGroups are passed as serialized
                // strings, along with both positions so the result can be matched back to this
                // option.
                intent.putExtra("OptionsGroup", OptionsSerializer.getInstance().serialize(getOption(groupPosition, childPosition).getOptionGroups()));
                intent.putExtra("OptionsGroupPosition", groupPosition);
                intent.putExtra("OptionsGroupChildPosition", childPosition);
                intent.putExtra("OptionsGroupFullList", OptionsSerializer.getInstance().serialize(childGroups(groupPosition, childPosition)));
                intent.putExtra("MenuName", getOption(groupPosition, childPosition).getName());
                intent.putExtra("isMultiSelectionEnable", isMultiSelectionEnable);
                intent.putExtra("SelectedGroupID", getGroupItem(groupPosition).getId());
                intent.putExtra("SelectedChildID", getOption(groupPosition, childPosition).getId());
                // Flags the screen as an edit when either static EditState flag is set.
                intent.putExtra("is_edit_item", EditState.isEditingItem || EditState.isEditingCartItem);
                intent.putExtra("is_buy_now_enabled", true);
                if (context instanceof MenuHostActivity) {
                    MenuHostActivity dialogInteface = (MenuHostActivity) context;
                    intent.putExtra("Store", dialogInteface.getStore());
                    // The request code 1 marks the result as coming from this screen; if context
                    // is not a MenuHostActivity, the intent is built but never started.
                    dialogInteface.startActivityForResult(intent, 1);
                }
                // The checkbox is cleared at once, so the option shows as checked only after the
                // returned result is applied.
                childName2.setChecked(false);
            } else {
                setChildChecked(groupPosition, childPosition, (Boolean) view.getTag(), isMultiSelectionEnable);
                ((MenuHostActivity) context).onChildSelected(groupPosition, childPosition);
            }
        } else {
            setChildChecked(groupPosition, childPosition, (Boolean) view.getTag(), isMultiSelectionEnable);
        }
    }

    /**
     * Runs in two passes. The first reinserts the dependent groups of options already recorded as
     * true. The second rebuilds checkStates for each group that has options and writes that
     * group's selected names back as a comma-joined string.
     */
    public void applySelections() {
        checkStates.clear();
        // Iterates a copy because updateSelection may insert into groups during this loop.
        List<ConfigurableItem> childesCopy = new ArrayList<>(groups);
        for (int i = 0; i < childesCopy.size(); i++) {
            ConfigurableItem group = childesCopy.get(i);
            List<MenuItem2> options = group.getOptions();
            for (int j = 0; j < options.size(); j++) {
                if (selectionMap.containsKey(group.getName() + options.get(j).getName()) && selectionMap.get(group.getName() + options.get(j).getName()) && !findGroupsWith(options.get(j).getName(), group.getName()).isEmpty()) {
                    // Looks up the group's current index instead of using i, since insertions made
                    // earlier in this loop shift the positions.
                    updateSelection(groups.indexOf(group), options.get(j).getName(), true, group.getName());
                }
            }

        }
        // groups.size() is read again on each pass, so groups inserted during this loop are
        // visited too.
        for (int i = 0; i < groups.size(); i++) {
            ConfigurableItem group = groups.get(i);
            List<MenuItem2> options = group.getOptions();
            if (options == null || options.isEmpty()) {
                continue;
            }
            boolean[] states = new boolean[options.size()];
            Arrays.fill(states, false);
            checkStates.put(i, states);

            List<String> selectedChoices = new ArrayList<>();
            for (int j = 0; j < options.size(); j++) {
                if (selectionMap.containsKey(group.getName() + options.get(j).getName())) {
                    states[j] = selectionMap.get(group.getName() + options.get(j).getName());
                    if (states[j]) {
                        selectedChoices.add(options.get(j).getName());
                        // Calls updateSelection only when some dependent group is not yet in
                        // groups, so groups added by the first pass are not inserted twice.
                        if (!groups.containsAll(findGroupsWith(options.get(j).getName(), group.getName()))) {
                            updateSelection(i, options.get(j).getName(), true, group.getName());
                        }
                    }
                } else {
                    // With no recorded choice, the state comes from the default string: "true" in
                    // any case gives true, anything else, null included, gives false. Only options
                    // chosen through selectionMap are added to selectedChoices.
                    states[j] = Boolean.parseBoolean(options.get(j).getDefaultValue());
                    if (Boolean.parseBoolean(options.get(j).getDefaultValue())) {
                        updateSelection(i, options.get(j).getName(), Boolean.parseBoolean(options.get(j).getDefaultValue()), group.getName());

                    }
                }
            }

            // For selected options "Large" and "Extra" this stores "Large,Extra"; with none
            // selected it stores an empty string.
            group.setSelectedChoices(TextUtils.join(",", selectedChoices));
        }
        notifyDataSetChanged();
    }

    public void setFilterGroups(List<ConfigurableItem> filterGroups) {
        this.filterGroups = filterGroups;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return groups.get(groupPosition).getOptions().size();
    }

    public ConfigurableItem getGroupItem(int groupPosition) {
        return groups.get(groupPosition);
    }

    /**
     * The first parameter is the group index and the second is the child index.
     */
    public MenuItem2 getOption(int childPosition, int i) {
        return (MenuItem2) groups.get(childPosition).getOptions().get(i);
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        super.registerDataSetObserver(observer);
    }

    /**
     * @param secondValue the option name to look for.
     * @param title       the group name to look for.
     * @return the {@link ConfigurableItem}s in {@link ExpandableOptionsAdapter#filterGroups} that have a condition on
     * the {@code title} group and the {@code secondValue} option.
     */
    private List<ConfigurableItem> findGroupsWith(String secondValue, String title) {
        // Each group is added at most once and in filterGroups order. The break leaves only the
        // inner list, but result stays true. An empty filterGroups gives an empty list.
        List<ConfigurableItem> filteredGroups = new ArrayList<>();
        for (ConfigurableItem group : filterGroups) {
            boolean result = false;

            for (List<OptionChoice> list : group.getConditions()) {
                for (OptionChoice e : list) {
                    if (e.getGroupName().equals(title) && e.getOptionName().equals(secondValue)) {
                        result = true;
                        break;
                    }
                }
            }

            if (result) {
                filteredGroups.add(group);
            }
        }
        return filteredGroups;
    }

    /**
     * Works on a snapshot so the puts do not disturb the iteration. Each entry at key >=
     * groupPosition is copied to key + 1, and the old key keeps its value until the caller
     * overwrites it. Keys {0,1,2} with groupPosition 1 become 0, 1 (old value), 2 (old 1) and 3
     * (old 2).
     */
    private void shiftKeysUp(int groupPosition) {
        int i = 0;
        boolean found = false;
        for (Map.Entry<Integer, boolean[]> entry : new HashMap<>(checkStates).entrySet()) {
            if (entry.getKey() >= groupPosition) {
                checkStates.put(entry.getKey() + 1, entry.getValue());
                found = true;
            }
            i++;
        }
    }

    /**
     * Copies each entry above groupPosition one key lower, then drops the highest original key,
     * whose slot is now a duplicate. If the caller has removed key 1 from {0,1,2,3},
     * shiftKeysDown(1) moves 2 to 1 and 3 to 2, then removes 3, leaving {0,1,2}.
     */
    private void shiftKeysDown(int groupPosition) {
        int i = 0;
        boolean found = false;
        int highest = -1;
        for (Map.Entry<Integer, boolean[]> entry : new HashMap<>(checkStates).entrySet()) {
            if (entry.getKey() > groupPosition) {
                checkStates.put(entry.getKey() - 1, entry.getValue());
                highest = Math.max(highest, entry.getKey());
                found = true;
            }
            i++;
        }
        if (found) {
            checkStates.remove(highest);
        }
    }

    /**
     * tag is raised once per option before its dependents are handled; the first dependent maps to
     * tag and every later one to tag + 1. Only groups still in the list have their state dropped,
     * and other keys are not shifted.
     */
    private void removeOptions(int tag, List<MenuItem2> options, ConfigurableItem group) {
        for (MenuItem2 option : options) {
            boolean isFirst = true;
            tag++;
            List<ConfigurableItem> groupsWith = findGroupsWith(option.getName(), group.getName());
            if (!groupsWith.isEmpty()) {
                for (int i = 0; i < groupsWith.size(); i++) {
                    ConfigurableItem item = groupsWith.get(i);
                    int actualPosition = isFirst ? tag : tag + 1;
                    boolean contains = groups.contains(item);
                    if (contains) {
                        checkStates.remove(actualPosition);
                        groups.remove(item);
                    }
                    isFirst = false;
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Returns without notifying when the option has no dependent groups.
     */
    final void updateSelection(int tag, final String option, boolean isChecked, final String group) {
        List<ConfigurableItem> groupsWith = findGroupsWith(option, group);
        if (groupsWith.isEmpty()) {
            return;
        }
        if (groupedMode) {
            // Option "Large" in group "Size" gives "Size:Large".
            String selectedPair = group + ":" + option;
            if (isChecked && !selectedPairs.contains(selectedPair)) {
                selectedPairs.add(selectedPair);
            } else if (!isChecked) {
                selectedPairs.remove(selectedPair);
            }
            // Each pass of the inner loop hides a non-matching, non-persistent group that has no
            // selected condition, or updates the group that matches a dependent by name and then
            // stops searching for that group.
            for (int i = 0; i < groups.size(); i++) {
                ConfigurableItem selectedFromList = groups.get(i);

                for (int j = 0; j < groupsWith.size(); j++) {
                    ConfigurableItem toFindGroup = groupsWith.get(j);
                    if (!selectedFromList.getName().equals(toFindGroup.getName())) {
                        // a non-persistent group is hidden when none of its conditions is selected
                        if (MenuHostActivity.persistentGroups != null && !MenuHostActivity.persistentGroups.contains(selectedFromList.getName())) {
                            boolean persist = false;
                            for (List<OptionChoice> list : selectedFromList.getConditions()) {
                                for (OptionChoice e : list) {
                                    if (selectedPairs.contains(e.getGroupName() + ":" + e.getOptionName())) {
                                        persist = true;
                                        break;
                                    }
                                }
                            }
                            if (!persist) {
                                groups.get(i).setVisible(false);
                                checkStates.remove(i);
                            }
                        }
                        continue;
                    }
                    if (isChecked) {
                        groups.get(i).setVisible(true);
                        ConfigurableItem finalSelectedFromList = toFindGroup;
                        boolean[] states = new boolean[finalSelectedFromList.getOptions().size()];
                        for (int i2 = 0; i2 < finalSelectedFromList.getOptions().size(); i2++) {
                            ((MenuItem2) finalSelectedFromList.getOptions().get(i2)).getDefaultValue();
                            // The stored states mirror each option's current isChecked, not its
                            // default.
                            states[i2] = ((MenuItem2) finalSelectedFromList.getOptions().get(i2)).isChecked();
                        }

                        checkStates.put(i, states);
                    } else {
                        groups.get(i).setVisible(false);
                        ConfigurableItem finalSelectedFromList = toFindGroup;
                        for (int i2 = 0; i2 < finalSelectedFromList.getOptions().size(); i2++) {
                            ((MenuItem2) groups.get(i).getOptions().get(i2)).setDefaultValue("" + ((MenuItem2) finalSelectedFromList.getOptions().get(i2)).isChecked());
                            if (selectedPairs.contains(finalSelectedFromList.getName() + ":" + ((MenuItem2) finalSelectedFromList.getOptions().get(i2)).getName())) {
                                selectedPairs.remove(finalSelectedFromList.getName() + ":" + ((MenuItem2) finalSelectedFromList.getOptions().get(i2)).getName());
                            }
                        }
                        checkStates.remove(i);
                    }
                    // Once a group matches one dependent by name, the remaining dependents are not
                    // checked against it.
                    break;
                }
            }
        } else {
            boolean isFirst = true;
            // The first dependent goes right after the source group and each later one at tag + 2.
            // For source at 0 and dependents A, B, C in list [S, X], the result is [S, A, C, B,
            // X].
            int groupPosition = tag + 1;
            for (int i = 0; i < groupsWith.size(); i++) {
                ConfigurableItem selectedFromList = groupsWith.get(i);
                int actualPosition = isFirst ? groupPosition : groupPosition + 1;
                if (isChecked) {
                    // List.add accepts an index equal to the size, so only positions past the end
                    // fall back to appending.
                    if (groups.size() >= (actualPosition)) {
                        groups.add(actualPosition, selectedFromList);
                    } else {
                        groups.add(selectedFromList);
                    }
                    // A dependent group with null or empty options gets a zero-length state array.
                    boolean[] emptyCheckState = new boolean[selectedFromList.getOptions() == null || selectedFromList.getOptions().isEmpty() ? 0 : selectedFromList.getOptions().size()];
                    Arrays.fill(emptyCheckState, false);
                    // Shifting first moves the stored states of later groups along with those
                    // groups before the new entry is stored.
                    shiftKeysUp(actualPosition);
                    checkStates.put(actualPosition, emptyCheckState);
                } else {

                    // The state is removed before shifting so the later entries close the gap;
                    // groups.remove drops the first equal group.
                    checkStates.remove(actualPosition);
                    shiftKeysDown(actualPosition);
                    groups.remove(selectedFromList);
                }
                isFirst = false;

            }
        }
        notifyDataSetChanged();
    }

    public interface Listener {
        void onChanged();
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Because T is erased, the cast does no check, and the original throwable propagates
        // without being wrapped or declared.
        throw (T) thrown;
    }
}
