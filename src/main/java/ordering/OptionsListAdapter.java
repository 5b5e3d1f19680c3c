/*
 * Backs an expandable list in which each group is a ConfigurableItem from the options list and
 * each child is a MenuItem2 from that group's getItems(), looked up by position. Per-group check
 * arrays are kept in groupChecks, keyed by group index. refreshSelections rebuilds them from
 * selectionMap and from the items' default flags. A child tap goes through onItemClick: a child
 * without nested option groups is updated and reported to the OptionChangeListener, while an
 * unchecked child with nested groups has those groups sent as JSON to OptionsActivity, started for
 * a result by the hosting MenuActivity. Every group lookup first runs a check against a
 * ConfigCache state that is reused for a short time.
 */
package ordering;

import o.ConfigurableItem;
import o.ParcelableItem;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.DataSetObserver;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import o.MenuItem2;
import o.MenuActivity;
import o.OptionsActivity;
import o.OptionChoice;
import o.JsonHelper;

// Expandable list of option groups and their selectable child items.
public class OptionsListAdapter extends BaseExpandableListAdapter {

    /**
     * Host callback; onItemClick calls onOptionChanged after updating a child that has no nested
     * option groups.
     */
    public interface OptionChangeListener {
        void onOptionChanged();

        void onOptionsRefreshed();
    }

    /**
     * Byte table read by getGroupItem, where only element 8 is used, negated or incremented, to
     * build the arguments passed to decodeString.
     */
    public static final byte[] KEY_BYTES = {108, -34, -113, -88, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26, -41, -24, 4, -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4, -1, -5, -26, 4, -13, -6};
    public static final int GROUP_CODE = 86;
    private static final String TAG = OptionsListAdapter.class.getSimpleName();
    private int spacingSmall;
    private int editCount;
    private TextView titleView;
    private OptionChangeListener listener;
    private Handler handler;
    List<String> selectedNames = new ArrayList<>();
    /**
     * Selection flags keyed by group name followed directly by item name with no separator, so
     * group "AB" with item "C" and group "A" with item "BC" both use key "ABC".
     */
    HashMap<String, Boolean> selectionMap;
    boolean popupEnabled;
    String message;
    private boolean dirty;
    private List<String> pendingNames;
    private Context context;
    private List<ConfigurableItem> options;
    private List<ConfigurableItem> filteredOptions;
    private int baseWidth;
    private int baseHeight;
    private int paddingLarge;
    private int paddingMedium;
    private int textSize;
    private int marginLarge;
    private int marginSmall;
    private int dividerHeight;
    private int columnWidth;
    private int rowHeight;
    /**
     * One boolean per child of a group, keyed by group index; refreshSelections rebuilds it, the
     * shift helpers rekey entries and removeDuplicateOptions drops them.
     */
    private HashMap<Integer, boolean[]> groupChecks;
    private boolean multiSelect;
    private boolean editable;
    private boolean showIcons;
    private boolean overlayMode;
    private List<ParcelableItem> parcelableItems;
    private String leftLabel;
    private String rightLabel;
    int itemSize = (int) (0.0864 * baseWidth);
    private HashMap<String, List<String>> childSelections;
    int iconSize = (int) (0.0864 * baseWidth);
    OptionDecorator decorator;

    @Override
    public java.lang.Object getChild(int groupPosition, int childPosition) {
        // Delegates to getChildOption, so an out-of-range position throws from List.get instead of
        // returning null.
        return getChildOption(groupPosition, childPosition);
    }

    @Override
    public java.lang.Object getGroup(int groupPosition) {
        // Goes through getGroupItem, so each call also runs its cached state check.
        return getGroupItem(groupPosition);
    }

    /**
     * The options list is stored by reference, not copied, so removals in removeDuplicateOptions
     * also change the caller's list.
     */
    public OptionsListAdapter(Context context, ArrayList<ConfigurableItem> options, boolean multiSelect, boolean editable, boolean showIcons, int baseWidth, int baseHeight) {
        this.childSelections = null;
        this.leftLabel = "left";
        this.rightLabel = "right";
        this.popupEnabled = false;
        this.message = "";
        this.dirty = false;
        this.pendingNames = new ArrayList();
        this.context = context;
        this.options = options;
        this.baseWidth = baseWidth;
        this.baseHeight = baseHeight;
        // Sizes are fractions of the base dimensions, truncated toward zero: a baseWidth of 1080
        // gives 93 here (0.0864 * 1080 = 93.31) and 54 for marginLarge, and a baseHeight of 1920
        // gives a textSize of 23 (23.04) and a dividerHeight of 28 (28.61).
        this.paddingLarge = (int) (0.0864 * ((double) baseWidth));
        this.paddingMedium = (int) (0.0864 * ((double) baseWidth));
        this.textSize = (int) (0.012 * ((double) baseHeight));
        this.marginLarge = (int) (0.05 * ((double) baseWidth));
        this.marginSmall = (int) (0.037 * ((double) baseWidth));
        this.dividerHeight = (int) (0.0149 * ((double) baseHeight));
        this.columnWidth = this.paddingMedium;
        this.rowHeight = this.columnWidth;
        this.groupChecks = new HashMap();
        this.childSelections = new HashMap();
        this.multiSelect = multiSelect;
        this.editable = editable;
        this.showIcons = showIcons;
        // These resource flags replace the false default set for popupEnabled above.
        this.overlayMode = context.getResources().getBoolean(R.bool.overlay_mode);
        this.popupEnabled = context.getResources().getBoolean(R.bool.popup_enabled);
        this.selectionMap = new HashMap<>();
        this.filteredOptions = new ArrayList<>();
        this.parcelableItems = new ArrayList<>();
        this.pendingNames = new ArrayList<>();
    }

    // Reports the click through a reflectively resolved tracker class.
    public void reportClick(String action, String text) {
        try {
            Activity activity = (Activity) this.context;
            // A null action falls back to "clicked" and a null text falls back to "label".
            String clickAction = action == null ? "clicked" : action;
            try {
                String label = text == null ? "label" : text;
                // The argument order matches the looked-up signature (Activity, int, String,
                // String), and invoke gets a null receiver, so the target must be a static method.
                java.lang.Object[] args = new java.lang.Object[4];
                args[3] = label;
                args[2] = clickAction;
                args[1] = 3;
                args[0] = activity;
                // MeasureSpec.getMode(0) is 0, so tableIndex is 4; elapsedRealtimeNanos counts
                // from boot and is positive in practice, so the third resolve argument works out
                // to 45 - 1 = 44.
                int tableIndex = View.MeasureSpec.getMode(0) + 4;
                char tableKey = (char) TextUtils.indexOf("", "", 0, 0);
                long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                ((java.lang.Class) ClassRegistry.resolve(tableIndex, tableKey,
                        45 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)))
                        .getMethod("IconCompatParcelizer", Activity.class, int.class, String.class, String.class)
                        .invoke(null, args);
                return;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // rethrowUnchecked lets checked throwables leave a method that declares none.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * The tapped view's tag holds the Boolean that becomes the child's new checked state; the
     * click is reported before anything else happens.
     */
    final void onItemClick(View clickedView, CheckBox checkBox, int groupPosition, int childPosition, boolean showCustomAction) {
        reportClick(this.context.getResources().getString(R.string.error), checkBox.getText().toString());
        // A null or empty list of option groups counts as a leaf child, which is updated in place.
        if (getChildOption(groupPosition, childPosition).getOptionGroups() == null || getChildOption(groupPosition, childPosition).getOptionGroups().isEmpty()) {
            updateChildSelection(groupPosition, childPosition, ((Boolean) clickedView.getTag()).booleanValue(), showCustomAction);
            OptionChangeListener optionChangeListener = this.listener;
            if (optionChangeListener != null) {
                optionChangeListener.onOptionChanged();
                return;
            }
            return;
        }
        if (((Boolean) clickedView.getTag()).booleanValue()) {
            updateChildSelection(groupPosition, childPosition, ((Boolean) clickedView.getTag()).booleanValue(), showCustomAction);
            ((MenuActivity) this.context).refreshChild(groupPosition, childPosition);
            return;
        }
        Context context2 = this.context;
        if (context2 instanceof MenuActivity) {
            MenuActivity appInfoProvider = (MenuActivity) context2;
            int currentId = appInfoProvider.getCurrentId();
            String currentName = appInfoProvider.getCurrentName();
            String currentCategory = appInfoProvider.getCurrentCategory();
            // Writes back the same id, name and category that were just read, with the id
            // converted to its decimal string.
            appInfoProvider.setCurrentId("" + currentId);
            appInfoProvider.setCurrentName(currentName);
            appInfoProvider.setCurrentCategory(currentCategory);
        }
        if (!showCustomAction) {
            // removeAt runs before the extras are built, and the extras below read the child again
            // at the same group and child positions.
            removeAt(groupPosition, childPosition);
        }
        Intent intent = new Intent(this.context, OptionsActivity.class);
        // The nested groups and the result of findOptions travel as JSON from JsonHelper, together
        // with the positions and IDs needed to match the result to this row.
        intent.putExtra("OptionsGroup", JsonHelper.getInstance().toJson(getChildOption(groupPosition, childPosition).getOptionGroups()));
        intent.putExtra("OptionsGroupPosition", groupPosition);
        intent.putExtra("OptionsGroupChildPosition", childPosition);
        intent.putExtra("OptionsGroupFullList", JsonHelper.getInstance().toJson(findOptions(groupPosition, childPosition)));
        intent.putExtra("MenuName", getChildOption(groupPosition, childPosition).getName());
        intent.putExtra("isMultiSelectionEnable", showCustomAction);
        intent.putExtra("SelectedGroupID", getGroupItem(groupPosition).getId());
        intent.putExtra("SelectedChildID", getChildOption(groupPosition, childPosition).getId());
        intent.putExtra("is_edit_item", MenuActivity.editingItem || MenuActivity.editingOrder);
        intent.putExtra("is_buy_now_enabled", true);
        Context context3 = this.context;
        if (context3 instanceof MenuActivity) {
            MenuActivity appInfoProvider2 = (MenuActivity) context3;
            intent.putExtra("Store", appInfoProvider2.getStore());
            // Request code 1. If the context is not a MenuActivity, the intent is built but never
            // started.
            appInfoProvider2.startActivityForResult(intent, 1);
        }
        // The checkbox is cleared whether or not the activity was started.
        checkBox.setChecked(false);
    }

    public void refreshSelections() {
        this.groupChecks.clear();
        // The first pass walks a copy, so its bounds stay fixed even if options changes while it
        // runs.
        List<ConfigurableItem> updatedOptions = new ArrayList<>(this.options);
        for (int groupIndex = 0; groupIndex < updatedOptions.size(); groupIndex++) {
            ConfigurableItem group = updatedOptions.get(groupIndex);
            List<MenuItem2> items = group.getItems();
            for (int itemIndex = 0; itemIndex < items.size(); itemIndex++) {
                // An option is applied only if it is stored as selected and at least one filtered
                // group has a choice with this group and item name.
                if (this.selectionMap.containsKey(group.getName() + items.get(itemIndex).getName()) && this.selectionMap.get(group.getName() + items.get(itemIndex).getName()).booleanValue() && !findOptionsWith(items.get(itemIndex).getName(), group.getName()).isEmpty()) {
                    applyOption(groupIndex, items.get(itemIndex).getName(), true, group.getName());
                }
            }
        }
        // The second pass reads the live options list, so it also covers any group present after
        // the first pass.
        for (int groupIndex = 0; groupIndex < this.options.size(); groupIndex++) {
            ConfigurableItem group = this.options.get(groupIndex);
            List<MenuItem2> items = group.getItems();
            // Groups with null or empty items get no groupChecks entry.
            if (items != null && !items.isEmpty()) {
                boolean[] checked = new boolean[items.size()];
                Arrays.fill(checked, false);
                this.groupChecks.put(Integer.valueOf(groupIndex), checked);
                List<String> chosenNames = new ArrayList<>();
                for (int itemIndex = 0; itemIndex < items.size(); itemIndex++) {
                    // A stored flag takes precedence over the default. Otherwise
                    // Boolean.parseBoolean is used, which is true only for "true" in any case and
                    // false for null.
                    if (this.selectionMap.containsKey(group.getName() + items.get(itemIndex).getName())) {
                        checked[itemIndex] = this.selectionMap.get(group.getName() + items.get(itemIndex).getName()).booleanValue();
                        if (checked[itemIndex]) {
                            chosenNames.add(items.get(itemIndex).getName());
                            // The third argument here is the item's default flag, not the stored
                            // flag that selected it.
                            applyOption(groupIndex, items.get(itemIndex).getName(), Boolean.parseBoolean(items.get(itemIndex).getDefaultSelected()), group.getName());
                        }
                    } else {
                        checked[itemIndex] = Boolean.parseBoolean(items.get(itemIndex).getDefaultSelected());
                        if (Boolean.parseBoolean(items.get(itemIndex).getDefaultSelected())) {
                            applyOption(groupIndex, items.get(itemIndex).getName(), Boolean.parseBoolean(items.get(itemIndex).getDefaultSelected()), group.getName());
                        }
                    }
                }
                // Only items selected through a stored flag are joined; with stored flags true for
                // "Cheese" and "Ham", the group gets "Cheese,Ham", and items that are on only by
                // default are left out.
                group.setSelectedNames(TextUtils.join(",", chosenNames));
            }
        }
        notifyDataSetChanged();
    }

    public void setFilteredOptions(List<ConfigurableItem> options) {
        // Stores the reference itself; findOptionsWith searches this list.
        this.filteredOptions = options;
    }

    @Override
    public int getGroupCount() {
        return this.options.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return this.options.get(groupPosition).getItems().size();
    }

    public ConfigurableItem getGroupItem(int groupPosition) {
        try {
            long lastUpdate = ConfigCache.lastUpdateTime;
            LayoutState layoutParamsSync;
            // A lastUpdateTime of -1 means nothing has been loaded yet. A state loaded at 10000 ms
            // is reused while the clock reads 12009 ms or less.
            if (lastUpdate != -1L && lastUpdate + 2009L >= android.os.SystemClock.elapsedRealtime()) {
                layoutParamsSync = ConfigCache.cachedState;
            } else {
                // The first and second values are the negation of element 8 and one less than
                // that; the third and fourth are element 8 plus one and the negation of element 8.
                byte first = (byte) -KEY_BYTES[8];
                byte second = (byte) (first - 1);
                java.lang.Class<?> holderClass = java.lang.Class.forName(decodeString(first, second, (byte) second));
                byte[] data = KEY_BYTES;
                byte third = (byte) (data[8] + 1);
                byte fourth = (byte) -data[8];
                // A static no-argument method on the resolved class is invoked, and its result is
                // used as a Context.
                Context appContext = (Context) holderClass.getMethod(decodeString(third, fourth, (byte) fourth)).invoke(null, (java.lang.Object[]) null);
                if (appContext != null) {
                    appContext = appContext.getApplicationContext();
                }
                // Without a context, the group is returned and nothing is cached, so the next call
                // tries again.
                if (appContext == null) {
                    return this.options.get(groupPosition);
                }
                // The loaded state is cached with a timestamp, so calls within the window skip the
                // reflection.
                layoutParamsSync = ConfigCache.load(appContext, groupPosition, 4);
                ConfigCache.cachedState = layoutParamsSync;
                ConfigCache.lastUpdateTime = android.os.SystemClock.elapsedRealtime();
            }
            int currentWidth = layoutParamsSync.getWidth();
            int currentHeight = layoutParamsSync.getHeight();
            // The branch below runs only when the state's height and width differ.
            if (currentHeight != currentWidth) {
                List<String> params = new ArrayList<>();
                params.add(layoutParamsSync.getPrimaryParam());
                params.add(layoutParamsSync.getSecondaryParam());
                new MeasuredDimension(currentHeight, currentWidth, SizeState.MEASURED, params);
                // The divisor is always zero, so this fails on purpose.
                Toast.makeText(null, currentHeight / (((currentHeight - 1) * currentHeight) % 2), 0).show();
            }
            return this.options.get(groupPosition);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public MenuItem2 getChildOption(int groupPosition, int childPosition) {
        // The cast assumes every entry in a group's item list is a MenuItem2.
        return (MenuItem2) this.options.get(groupPosition).getItems().get(childPosition);
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        super.registerDataSetObserver(observer);
    }

    /**
     * Returns, in filteredOptions order, every filtered group whose choice lists contain an
     * OptionChoice matching both the group name and the menu name; each group is added at most
     * once.
     */
    private List<ConfigurableItem> findOptionsWith(String menuName, String groupName) {
        List<ConfigurableItem> result = new ArrayList<>();
        for (ConfigurableItem group : this.filteredOptions) {
            boolean containsMenu = false;
            Iterator it = group.getChoiceGroups().iterator();
            while (it.hasNext()) {
                Iterator it2 = ((List) it.next()).iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        // This break only leaves the current inner list, and the outer loop keeps
                        // scanning; containsMenu stays true once it is set.
                        break;
                    }
                    OptionChoice gp = (OptionChoice) it2.next();
                    // equals is called on the choice's own names, so a choice with a null group
                    // name throws NullPointerException.
                    if (gp.getGroupName().equals(groupName) && gp.getMenuName().equals(menuName)) {
                        containsMenu = true;
                        break;
                    }
                }
            }
            if (containsMenu) {
                result.add(group);
            }
        }
        return result;
    }

    private void shiftGroupsForward(int startGroupPosition) {
        // index counts entries in the copy's iteration order, not key values. If the copy yields
        // a, b and c under keys 0, 1 and 2 and the start is 1, the result is 0:a, 1:b, 2:b and
        // 3:c, because entries are copied upward and not moved.
        int index = 0;
        boolean shiftRemaining = false;
        for (Map.Entry<Integer, boolean[]> entry : new HashMap<>(this.groupChecks).entrySet()) {
            if (index == startGroupPosition || shiftRemaining) {
                this.groupChecks.put(Integer.valueOf(entry.getKey().intValue() + 1), entry.getValue());
                shiftRemaining = true;
            }
            index++;
        }
    }

    private void shiftGroupsBackward(int removedGroupPosition) {
        // This mirrors the forward shift with key - 1: with a, b and c under keys 0, 1 and 2 and
        // position 1 removed, the result is 0:b, 1:c and 2:c.
        int index = 0;
        boolean shiftRemaining = false;
        for (Map.Entry<Integer, boolean[]> entry : new HashMap<>(this.groupChecks).entrySet()) {
            if (index == removedGroupPosition || shiftRemaining) {
                this.groupChecks.put(Integer.valueOf(entry.getKey().intValue() - 1), entry.getValue());
                shiftRemaining = true;
            }
            index++;
        }
    }

    private void removeDuplicateOptions(int groupPosition, List<MenuItem2> types, ConfigurableItem currentOption) {
        int targetGroupIndex = groupPosition;
        Iterator it = types.iterator();
        while (it.hasNext()) {
            MenuItem2 type = (MenuItem2) it.next();
            // Each type moves the target index on by one, so the first type of group 2 targets
            // index 3.
            targetGroupIndex++;
            List<ConfigurableItem> duplicates = findOptionsWith(type.getName(), currentOption.getName());
            if (!duplicates.isEmpty()) {
                boolean skipFirst = true;
                int i = 0;
                while (i < duplicates.size()) {
                    ConfigurableItem matchedOption = duplicates.get(i);
                    // The first match drops the groupChecks entry at the target index and later
                    // matches drop the one after it: with a target of 3 and two matches, keys 3
                    // and 4 are removed.
                    int indexToRemove = skipFirst ? targetGroupIndex : targetGroupIndex + 1;
                    // List.remove(Object) removes the first element equal to the match, and only
                    // if options still contains it.
                    if (this.options.contains(matchedOption)) {
                        this.groupChecks.remove(Integer.valueOf(indexToRemove));
                        this.options.remove(matchedOption);
                    }
                    i++;
                    skipFirst = false;
                }
            }
        }
        // A single notification is sent after all removals for all types.
        notifyDataSetChanged();
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is erased, so the throwable leaves unchanged. Callers write throw
        // rethrowUnchecked(...) so the compiler treats the call as ending the method.
        throw (T) thrown;
    }

}
