package o;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The rewards that the store-select screen offers, one choice row each. The chosen reward is the
 * one marked selectable (the screen submits it); choosing a row clears the amount typed on
 * StoreSelectActivity, and typing an amount chooses the first row ("None").
 */
public class RewardAdapter extends RecyclerView.Adapter<RewardAdapter.Holder> {
    private final Activity activity;
    private final List<Reward> rewards;
    private final Typeface typeface;

    public RewardAdapter(Activity activity, List<Reward> rewards, Typeface typeface, Typeface secondaryTypeface,
                         int screenWidth, int screenHeight) {
        this.activity = activity;
        this.rewards = rewards;
        this.typeface = typeface;
    }

    /** Marks the reward at position as chosen (or not) and every other one as not chosen. */
    public void updateSelection(int position, boolean selected) {
        for (int i = 0; i < rewards.size(); i++) {
            rewards.get(i).setSelectable(i == position && selected);
        }
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_single_choice, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        Reward reward = rewards.get(position);
        holder.row.setText(reward.getName());
        holder.row.setChecked(reward.isSelectable());
        if (typeface != null) {
            holder.row.setTypeface(typeface);
        }
        holder.row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateSelection(holder.getAdapterPosition(), true);
                if (activity instanceof StoreSelectActivity) {
                    ((StoreSelectActivity) activity).clearAmount();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return rewards.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final CheckedTextView row;

        Holder(View view) {
            super(view);
            row = (CheckedTextView) view;
        }
    }
}
