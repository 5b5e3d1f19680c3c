package app;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckedTextView;

import java.util.ArrayList;
import java.util.List;

import o.Preferences;

/**
 * The rewards list of the rewards screens (o/RewardsActivity, app/RewardsActivity): one row per
 * reward, "None" first, one of them chosen at a time. The screens read back which rewards to apply
 * (their references) and which applied ones to take off the basket.
 */
public class RewardsAdapter extends BaseExpandableListAdapter {
    private final Context context;
    private final List<Preferences> rewards;
    private final int rowHeight;
    private Preferences pendingRedeem;

    public RewardsAdapter(Context context, List<Preferences> rewards, int width, int height) {
        this.context = context;
        this.rewards = rewards;
        // A row is a tenth of the larger side (the callers pass width and height in either order).
        this.rowHeight = Math.max(width, height) / 10;
    }

    /** The references of the chosen rewards that are not in the basket yet. */
    public List<String> getSelectedReferences() {
        return getRedeemReferences("");
    }

    /** The chosen rewards' references that start with the prefix ("" for all). */
    public List<String> getRedeemReferences(String prefix) {
        List<String> references = new ArrayList<>();
        for (Preferences reward : rewards) {
            if (isReal(reward) && reward.isSelected() && !reward.isApplied()
                    && reward.getReferenceId() != null && reward.getReferenceId().startsWith(prefix)) {
                references.add(reward.getReferenceId());
            }
        }
        return references;
    }

    /** The rewards in the basket that are no longer chosen. */
    public List<Preferences> getRewardsToRemove() {
        List<Preferences> remove = new ArrayList<>();
        for (Preferences reward : rewards) {
            if (isReal(reward) && reward.isApplied() && !reward.isSelected()) {
                remove.add(reward);
            }
        }
        return remove;
    }

    /** Chooses again the reward whose redeem waited for a new token. */
    public void continueRedeem() {
        if (pendingRedeem != null) {
            select(pendingRedeem);
        }
    }

    private boolean isReal(Preferences reward) {
        return reward.getId() != -1L && reward.getMembershipId() != -1L;
    }

    private void select(Preferences chosen) {
        for (Preferences reward : rewards) {
            reward.setSelected(reward == chosen);
        }
        pendingRedeem = isReal(chosen) ? chosen : null;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return rewards.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return rewards.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        CheckedTextView row = (CheckedTextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_single_choice, parent, false));
        final Preferences reward = rewards.get(groupPosition);
        row.setText(reward.getName());
        row.setChecked(reward.isSelected());
        row.setMinHeight(rowHeight);
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select(reward);
            }
        });
        return row;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        return null;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }
}
