/*
 * Tracks which children of each group are checked in an expandable list whose groups are
 * ConfigurableItem objects and whose children are MenuItem2 items. The checked state lives in
 * checkStates, which maps each group position to a boolean array, and in selectedKeys, which holds
 * "groupName:value" strings. setChildChecked, updateChecked and uncheckOthers change those arrays,
 * then call notifyDataSetChanged. syncSelections and markSelection copy the array state back into
 * each item's checked string. In hierarchical mode, a group with a selection limit keeps its state
 * in the items' own checked strings, so counts for that group come from the items rather than the
 * arrays.
 */
package o;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.BaseExpandableListAdapter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

// Expandable list adapter that tracks the checked state of the child items of each group.
public class ExpandableSelectionAdapter extends BaseExpandableListAdapter {

    private Context context;
    private List<ConfigurableItem> groups;
    /**
     * Stays the same map instance for the adapter's lifetime, because setChildData copies entries
     * into it rather than replacing the reference.
     */
    private HashMap<String, List<String>> childData = new HashMap<>();

    // Rebuilds an encoded string from keyBytes: each byte is derived from the previous one.
    private static String decodeString(short len, short a, int b) {
        int index = b * 25 + 4;
        // The output holds len*8+18 bytes, so len 0 gives 18 bytes, and reading of keyBytes starts
        // at offset b*25+4.
        int length = len * 8 + 18;
        byte[] key = keyBytes;
        int delta = a * 2 + 97;
        byte[] decrypted = new byte[length];
        int value;
        int pos;
        if (key == null) {
            value = length;
            pos = 0;
        } else {
            value = delta;
            pos = 0;
            decrypted[pos++] = (byte) value;
            if (pos == length) {
                // new String(bytes, 0) uses the given high byte, so each char equals its byte's
                // low eight bits with a zero high byte.
                return new String(decrypted, 0);
            }
            delta = key[index];
        }
        while (true) {
            value = value - delta - 7;
            index++;
            decrypted[pos++] = (byte) value;
            if (pos == length) {
                break;
            }
            delta = key[index];
        }
        return new String(decrypted, 0);
    }

    /**
     * When true, the team path of setChildChecked adds or removes the tapped child's key, and the
     * other path removes the keys of cleared siblings.
     */
    boolean multiSelect;
    /**
     * Switches on subgroup handling and makes items' checked strings the state store for groups
     * that have a selection limit.
     */
    private boolean hierarchical;
    /**
     * Entries take the form group name, colon, item value; for example, group "Size" with value
     * "M" gives "Size:M".
     */
    private List<String> selectedKeys = new ArrayList<>();
    ImageViewProvider imageViewProvider;

    /**
     * A missing or null array counts as nothing checked. Each array must be at least as long as
     * its group's item list, because syncSelections and markSelection index it by item position.
     */
    private HashMap<Integer, boolean[]> checkStates = new HashMap<>();

    private Handler handler;
    private SelectionListener listener;

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are positions within the group, so the same child id appears in every group.
        return childPosition;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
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
     * Two paths. When teamItemSelected is false, the tapped child is set and every sibling is
     * cleared, so at most that one child stays checked. When it is true, only the tapped child is
     * toggled, subject to any selection limit. In both paths the array is changed in place and the
     * list is refreshed at the end.
     */
    public void setChildChecked(int groupPosition, int childPosition, boolean clear, boolean teamItemSelected) {
        try {
            // Remembers a sibling that was checked before this tap, so that its subgroups can be
            // handed on after it is cleared.
            MenuItem2 item = null;
            if (!teamItemSelected) {
                boolean[] children = checkStates.get(groupPosition);
                if (children != null) {
                    for (int i = 0; i < children.length; i++) {
                        if (i == childPosition) {
                            if(hierarchical) {
                                // A child that has a non-empty subgroup list is never itself left
                                // checked in hierarchical mode.
                                if (getItem(groupPosition, childPosition).getSubGroups() != null && !getItem(groupPosition, childPosition).getSubGroups().isEmpty()) {
                                    children[childPosition] = false;
                                } else {
                                    // The tap toggles only when the group is multi-select and its
                                    // required count is null, "null" or "0". Otherwise it forces
                                    // true; for example, required count "2" means a second tap
                                    // cannot uncheck the child.
                                    if (!getGroupItem(groupPosition).isSingleSelect() && (getGroupItem(groupPosition).getRequiredCount() == null || getGroupItem(groupPosition).getRequiredCount().equalsIgnoreCase("null") || getGroupItem(groupPosition).getRequiredCount().equals("0"))) {
                                        children[childPosition] = !children[childPosition];
                                    } else {
                                        children[childPosition] = true;
                                    }
                                }
                            }
                            else {
                                if (!getGroupItem(groupPosition).isSingleSelect() && (getGroupItem(groupPosition).getRequiredCount() == null || getGroupItem(groupPosition).getRequiredCount().equalsIgnoreCase("null") || getGroupItem(groupPosition).getRequiredCount().equals("0"))) {
                                    children[childPosition] = !children[childPosition];
                                } else {
                                    children[childPosition] = true;
                                }
                                // The key is added if absent, whatever value the toggle just
                                // produced.
                                if (!selectedKeys.contains(groups.get(groupPosition).getName() + ":" + (groups.get(groupPosition).getItems().get(childPosition)).getValue())) {
                                    selectedKeys.add(groups.get(groupPosition).getName() + ":" + (groups.get(groupPosition).getItems().get(childPosition)).getValue());
                                }
                            }
                        } else {
                            // Recorded only in hierarchical mode; if several siblings were
                            // checked, the last one scanned wins.
                            if(children[i] && hierarchical){
                                item = getItem(groupPosition, i);
                            }
                            children[i] = false;

                            if (multiSelect && selectedKeys.contains(groups.get(groupPosition).getName() + ":" + (groups.get(groupPosition).getItems().get(i)).getValue())) {
                                selectedKeys.remove(groups.get(groupPosition).getName() + ":" + (groups.get(groupPosition).getItems().get(i)).getValue());
                            }
                        }
                    }
                    // Passes the cleared sibling's subgroups as the only argument to a static
                    // method on the class that ClassResolver returns.
                    if(item != null && hierarchical){
                        List<ConfigurableItem> subGroups = item.getSubGroups();
                        try {
                            java.lang.Object[] args = {subGroups};
                            long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            ((java.lang.Class) ClassResolver.resolve((timeout < 0L ? -1 : timeout == 0L ? 0 : 1) + 3,
                                    (char) (Color.blue(0) + 6452),
                                    40 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                    .getMethod("RemoteActionCompatParcelizer", List.class).invoke(null, args);
                        } catch (Throwable e) {
                            // Method.invoke wraps failures of the called method, so the cause is
                            // rethrown and callers see the original exception.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    // The array was modified in place; this put stores the same reference again.
                    checkStates.put(groupPosition, children);
                }
            } else {
                boolean[] children = checkStates.get(groupPosition);
                if (children != null) {
                    if(hierarchical) {
                        // With a limit set, the item's checked string, not the array, decides
                        // whether this tap checks or unchecks.
                        if (getGroupItem(groupPosition).hasSelectionLimit()) {
                            if (getItem(groupPosition, childPosition).getChecked().equalsIgnoreCase("false")) {
                                // The limit string is parsed as an int. For example, a limit of
                                // "3" with a selected count of 3 is not greater, so the child
                                // stays unchecked and the message is shown instead. A non-numeric
                                // limit throws NumberFormatException, which reaches the outer
                                // catch.
                                if (Integer.parseInt(getGroupItem(groupPosition).getSelectionLimit()) > getGroupItem(groupPosition).getSelectedCount()) {
                                    children[childPosition] = true;
                                    getItem(groupPosition, childPosition).setChecked("true");
                                } else {
                                    String message = context.getResources().getString(R.string.selection_limit_message) + " " + getGroupItem(groupPosition).getSelectionLimit() + " for " + getGroupItem(groupPosition).getName();
                                    try {
                                        // The arguments are filled in the order of the parameter
                                        // types passed to getMethod: Context first, then String.
                                        java.lang.Object[] args = new java.lang.Object[2];
                                        args[1] = message;
                                        args[0] = context;
                                        ((java.lang.Class) ClassResolver.resolve(4 - Gravity.getAbsoluteGravity(0, 0),
                                                (char) (6452 - View.resolveSizeAndState(0, 0, 0)),
                                                40 - View.MeasureSpec.getSize(0)))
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
                                children[childPosition] = false;

                                getItem(groupPosition, childPosition).setChecked("false");
                            }
                        } else {
                            // Without a limit, the child toggles and its checked string mirrors
                            // the array as "true" or "false".
                            children[childPosition] = !children[childPosition];
                            getItem(groupPosition, childPosition).setChecked("" + children[childPosition]);
                        }
                    }
                    else{
                        children[childPosition] = !children[childPosition];
                    }
                }
                // When the group has no array, this stores a null entry, which every reader treats
                // as nothing checked.
                checkStates.put(groupPosition, children);

                // Keeps selectedKeys in step with the child's new state, adding the key without
                // duplicates and removing it when unchecked.
                if (multiSelect && children != null) {
                    if (children[childPosition]) {
                        if (!selectedKeys.contains(groups.get(groupPosition).getName() + ":" + (groups.get(groupPosition).getItems().get(childPosition)).getValue())) {
                            selectedKeys.add(groups.get(groupPosition).getName() + ":" + (groups.get(groupPosition).getItems().get(childPosition)).getValue());
                        }
                    } else {
                        if (multiSelect && selectedKeys.contains(groups.get(groupPosition).getName() + ":" + (groups.get(groupPosition).getItems().get(childPosition)).getValue())) {
                            selectedKeys.remove(groups.get(groupPosition).getName() + ":" + (groups.get(groupPosition).getItems().get(childPosition)).getValue());
                        }
                    }
                }
            }

            // The tapped child's value is kept for a group named "Size" (any case) when the
            // remember_size_selection resource is true, even if the tap left it unchecked.
            if (context.getResources().getBoolean(R.bool.remember_size_selection) && groups.get(groupPosition).getName().equalsIgnoreCase("Size")) {
                lastValue = (groups.get(groupPosition).getItems().get(childPosition)).getValue();
            }
            notifyDataSetChanged();
        } catch (Throwable thrown) {
            // rethrow never returns; writing throw here only satisfies the compiler's flow checks.
            throw rethrow(thrown);
        }
    }

    /**
     * Written only by setChildChecked, for the "Size" group.
     */
    String lastValue;
    int selectedChild, selectedGroup;
    /**
     * Clears the first checked sibling other than childPosition and stops there, then passes that
     * sibling's subgroups to the same reflective method that setChildChecked uses.
     */
    private void uncheckOthers(int groupPosition, int childPosition) {
        try {
            MenuItem2 item = null;
            boolean[] children = checkStates.get(groupPosition);
            if (children != null) {
                for (int i = 0; i < children.length; i++) {
                    if (i == childPosition) {
                        continue;
                    } else {
                        if (children[i]) {
                            item = getItem(groupPosition, i);
                            children[i] = false;
                            // Stops after the first checked sibling, so a second checked sibling
                            // would stay checked.
                            break;
                        }
                    }
                }
                checkStates.put(groupPosition, children);
            }
            if(item != null){
                List<ConfigurableItem> subGroups = item.getSubGroups();
                try {
                    java.lang.Object[] args = {subGroups};
                    ((java.lang.Class) ClassResolver.resolve((android.os.Process.myPid() >> 22) + 4,
                            (char) (6452 - Color.alpha(0)), 39 - TextUtils.indexOf("", '0', 0, 0)))
                            .getMethod("RemoteActionCompatParcelizer", List.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            notifyDataSetChanged();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Checks a child, or unchecks it when visibility is true. Single-select groups always clear
     * the rest of the group first. Multi-select groups do so only when a non-empty defaultTeam
     * converts, through a reflective call, to the value 1.
     */
    public void updateChecked(int groupPosition, int childPosition, boolean visibility) {
        try {
            try {
                boolean applyToAll = true;

                String defaultTeam = getGroupItem(groupPosition).getDefaultTeam();
                if (!getGroupItem(groupPosition).isSingleSelect()) {
                    if (!TextUtils.isEmpty(defaultTeam) && !defaultTeam.equalsIgnoreCase("null")) {
                        int teamValue;
                        try {
                            java.lang.Object[] args = {defaultTeam};
                            int classIndex = android.text.AndroidCharacter.getMirror('0') - 44;
                            float minVolume = AudioTrack.getMinVolume();
                            teamValue = (Integer) ((java.lang.Class) ClassResolver.resolve(classIndex,
                                    (char) (6452 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 40))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", String.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // For example, a converted value of 1 gives applyToAll false, so the group
                        // is cleared before this child is checked; any other value keeps existing
                        // checks.
                        applyToAll = teamValue != 1;
                    }
                } else
                    applyToAll = false;

                if (visibility) {
                    boolean[] children = checkStates.get(groupPosition);
                    if (children != null) {
                        children[childPosition] = false;
                    }
                    checkStates.put(groupPosition, children);
                } else {
                    if (!applyToAll)
                        clearGroup(groupPosition);
                    boolean[] children = checkStates.get(groupPosition);
                    if (children != null) {
                        children[childPosition] = true;
                    }
                    checkStates.put(groupPosition, children);
                }
            } catch (Exception e) {
                // Any Exception, including one from the reflective conversion, ends the call
                // without notifyDataSetChanged, and any change already made to the array stays.
                return;
            }
            notifyDataSetChanged();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Clears the array in place only. It leaves selectedKeys and the items' checked strings alone
     * and does not refresh the list.
     */
    public void clearGroup(int groupPosition) {
        boolean[] children = checkStates.get(groupPosition);
        if (children != null) {
            for (int i = 0; i < children.length; i++) {
                children[i] = false;
            }
        }
    }

    /**
     * Counts the checked strings of items for hierarchical groups with a limit, and array entries
     * for every other group; an unknown group position throws from List.get.
     */
    public int getCheckedCount(int groupPosition) {
        int count = 0;
        ConfigurableItem group = groups.get(groupPosition);
        if(group != null){
            if(hierarchical && group.hasSelectionLimit()){
                for(MenuItem2 item : group.getItems()){
                    if(item != null){
                        String checked = item.getChecked();
                        // Uses a substring match, so for items whose checked strings are "true",
                        // "false" and null the count is 1.
                        if(checked!= null && checked.contains("true")){
                            count++;
                        }
                    }
                }
            }
            else {
                boolean[] children = checkStates.get(groupPosition);
                if (children != null) {
                    for (int i = 0; i < children.length; i++) {
                        if (children[i]) {
                            count++;
                        }
                    }
                }
            }
        }
        return count;
    }

    /**
     * Reads the same sources as getCheckedCount but returns at the first checked child.
     */
    public boolean hasChecked(int groupPosition) {
        ConfigurableItem group = groups.get(groupPosition);
        if(group != null){
            if(hierarchical && group.hasSelectionLimit()){
                for(MenuItem2 item : group.getItems()){
                    if(item != null){
                        String checked = item.getChecked();
                        if(checked!= null && checked.contains("true")){
                            return true;
                        }
                    }
                }
            }
            else {
                boolean[] children = checkStates.get(groupPosition);
                if (children != null) {
                    for (int i = 0; i < children.length; i++) {
                        if (children[i]) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Callback type stored by setListener.
     */
    public interface SelectionListener{
        void onSelected();
        void onDeselected();
    }

    /**
     * A null argument leaves the current data in place. Otherwise the entries are replaced, and
     * the lists inside are shared with the caller's map.
     */
    public void setChildData(HashMap<String, List<String>> childData) {
        if (childData != null) {
            this.childData.clear();
            this.childData.putAll(childData);
        }
    }

    /**
     * Writes each group's array into its items' checked strings and forces the given child to
     * "true" whatever its array holds. Items of groups with no array are left unchanged, and the
     * same groups list is returned.
     */
    private List<ConfigurableItem> markSelection(int _groupPosition, int _childPosition) {
        for (int i = 0; i < groups.size(); i++) {
            ConfigurableItem group = groups.get(i);
            boolean[] children = checkStates.get(i);

            for (int j = 0; j < group.getItems().size(); j++) {
                MenuItem2 item = group.getItems().get(j);
                if (children != null) {
                    item.getValue();
                    if (_groupPosition == i && j == _childPosition) {
                        item.setChecked("true");
                    } else {
                        item.setChecked("" + children[j]);
                    }
                }
            }
        }
        return groups;
    }

    /**
     * Copies array state into the items' checked strings and returns the adapter's own groups
     * list.
     */
    public List<ConfigurableItem> syncSelections() {
        for (int i = 0; i < groups.size(); i++) {
            ConfigurableItem group = groups.get(i);
            // Hierarchical groups with a selection limit are skipped because their items already
            // hold their state.
            if(group != null && (!group.hasSelectionLimit() || !hierarchical)) {
                boolean[] children = checkStates.get(i);
                if (children != null) {
                    for (int j = 0; j < group.getItems().size(); j++) {
                        // Reads children[j] for every item, so an array shorter than the item list
                        // throws ArrayIndexOutOfBoundsException.
                        group.getItems().get(j).setChecked("" + children[j]);
                    }
                } else {
                    // For a group with no array, the preselect_defaults resource decides the
                    // outcome: when it is true, default items are set to "true" and the rest are
                    // left as they were; when it is false, every item is set to "false".
                    if(context.getResources().getBoolean(R.bool.preselect_defaults)){
                        List<MenuItem2> items = group.getItems();
                        if(items != null) {
                            for (MenuItem2 item : items) {
                                if (item!=null && item.isDefault()) {
                                    item.setChecked("true");
                                }
                            }
                        }
                    }
                    else {
                        List<MenuItem2> items = group.getItems();
                        if(items != null) {
                            for (MenuItem2 item : items) {
                                if (item!=null) {
                                    item.setChecked("false");
                                }
                            }
                        }
                    }
                }
            }
        }
        return groups;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public void setListener(SelectionListener listener){
        this.listener = listener;
    }

    public HashMap<Integer, boolean[]> getCheckStates() {
        // Returns the live map, so a caller's changes to it or its arrays change the adapter's
        // state.
        return checkStates;
    }

    public void addSelectedKey(String selectedKey) {
        // Unlike setChildChecked, this adds the key without checking for duplicates.
        this.selectedKeys.add(selectedKey);
    }

    // Lets checked exceptions from reflective calls pass through without being declared.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site and the cast is erased, so the
        // original throwable, checked or not, propagates unchanged.
        throw (T) thrown;
    }
}
