/*
 * Manages an expandable list of option groups, each holding sub-items with a string selected flag,
 * plus a shared list of choices that can be stepped left or right. selectChild marks one sub-item
 * in a group as selected. navigate then moves a model's position through items for each selected
 * sub-item and shows that item's text. updateLayout shows a row only when layoutEnabled is set,
 * the group has children and the box is checked. updateKeys picks left and right labels per group
 * from sideKeys.
 */
package app;

import o.ConfigurableItem;
import o.ParcelableItem;
import android.text.TextUtils;
import android.view.View;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import o.MenuItem2;

public class OptionsAdapter extends BaseExpandableListAdapter {

    private static final String GROUP_DEFAULT_LEFT_TEXT = "left";

    private static final String GROUP_DEFAULT_RIGHT_TEXT = "right";

    private int selectedIndex;

    private String leftKey;
    private String rightKey;

    List<String> names = new ArrayList<>();

    private HashMap<String, List<String>> sideKeys;

    boolean layoutEnabled;

    private List<ConfigurableItem> groups;

    private List<ParcelableItem> items;

    double factor;

    boolean active;

    /**
     * Sets "true" on the sub-item at childPosition and "false" on every other sub-item, but only
     * when the group reports a non-empty child list. It returns the same groups list it changed.
     */
    private List<ConfigurableItem> selectChild(int groupPosition, int childPosition) {
        ConfigurableItem item = groupAt(groupPosition);
        if (item.getChildren() != null && item.getChildren().getItems().size() > 0) {
            for (int i = 0; i < groups.get(groupPosition).getSubItems().size(); i++) {
                if (i == childPosition) {
                    ((MenuItem2) groups.get(groupPosition).getSubItems().get(i)).setSelected("true");
                } else {
                    ((MenuItem2) groups.get(groupPosition).getSubItems().get(i)).setSelected("false");
                }
            }
        }

        return groups;

    }

    private void navigate(TextView vt1, String pDirection, MenuItem2 model) {
        for (int i = 0; i < groups.size(); i++) {
            for (int j = 0; j < groups.get(i).getSubItems().size(); j++) {
                // The step runs once for every sub-item flagged "true" in any group, so two
                // selected sub-items move the position by two.
                if (((MenuItem2) groups.get(i).getSubItems().get(j)).getSelected().equals("true")) {
                    if (pDirection.equals("Right")) {
                        // When items is null, size stays -1, so a position of -1 or more never
                        // moves right. Example: position 3 with four items gives 4 < 4, which
                        // fails, so the position stays at 3.
                        int size = -1;
                        if (items != null) {
                            size = items.size();
                        }
                        int currentPosition = model.getPosition();
                        currentPosition = currentPosition + 1;
                        if (currentPosition < size) {
                            model.setPosition(currentPosition);
                            vt1.setText(items.get(currentPosition).getText());
                        }
                    } else {
                        int currentPosition = model.getPosition();
                        currentPosition = currentPosition - 1;
                        // A left step stops at index 0 and is skipped entirely when items is null.
                        if (currentPosition > -1 && items != null) {
                            model.setPosition(currentPosition);
                            vt1.setText(items.get(currentPosition).getText());
                        }
                    }
                }
            }
        }
    }

    final void updateLayout(int groupPosition, CheckBox cb, RelativeLayout rl1) {
        ConfigurableItem group = groupAt(groupPosition);

        // While layoutEnabled is false, the row's visibility is left as it was.
        if (layoutEnabled) {

            if (group.getChildren() != null && group.getChildren().getItems().size() > 0) {
                if (cb.isChecked()) {
                    rl1.setVisibility(View.VISIBLE);
                } else {
                    rl1.setVisibility(View.GONE);
                }
            } else {
                rl1.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Returns the index of the first selected item and caches it in selectedIndex. Example: flags
     * false, true, true give 1. With no match it returns -1 and leaves selectedIndex unchanged.
     */
    private int findSelectedIndex(List<ParcelableItem> items) {
        int pos = 0;

        for (ParcelableItem item : items) {

            if (item.isSelected()) {
                selectedIndex = pos;
                return selectedIndex;
            }
            pos = pos + 1;
        }
        return -1;
    }


    private void updateKeys(ConfigurableItem group) {
        // Resets both keys for every call, so a group without an entry in sideKeys falls back to
        // the defaults.
        leftKey = GROUP_DEFAULT_LEFT_TEXT;
        rightKey = GROUP_DEFAULT_RIGHT_TEXT;
        if (!TextUtils.isEmpty(group.getName()) &&
                sideKeys.containsKey(group.getName())) {
            List<String> list = sideKeys.get(group.getName());
            if (list != null) {
                for (String aList : list) {
                    // Matching uses the current key, which becomes the matched string after a hit.
                    // Example: "Go Left" and "Turn Right" give leftKey "Go Left" and rightKey
                    // "Turn Right".
                    if (aList.toLowerCase().contains(leftKey)) {
                        leftKey = aList;
                    } else if (aList.toLowerCase().contains(rightKey)) {
                        rightKey = aList;
                    }
                }
            }
        }
    }

    public interface Listener {
        void onUpdate();
    }


}
