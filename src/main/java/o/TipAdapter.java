package o;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** CardListActivity's row of tip choices: one tile per option; a tap fills in that percent of the subtotal. */
public class TipAdapter extends RecyclerView.Adapter<TipAdapter.TipHolder> {
    private final CardListActivity activity;
    private final int tileHeight;
    private final List<CardListActivity.TipOption> options;

    public TipAdapter(CardListActivity activity, int screenWidth, int screenHeight, List<CardListActivity.TipOption> options) {
        this.activity = activity;
        this.tileHeight = (int) (screenHeight * 0.06);
        this.options = options;
    }

    /** Redraws the tiles after the options changed. */
    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public TipHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView tile = new TextView(activity);
        tile.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, tileHeight));
        tile.setGravity(Gravity.CENTER);
        tile.setTextColor(Color.BLACK);
        return new TipHolder(tile);
    }

    @Override
    public void onBindViewHolder(TipHolder holder, int position) {
        final CardListActivity.TipOption option = options.get(position);
        holder.tile.setText(option.getString());
        holder.tile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.onTipPercentSelected(option.percent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    static class TipHolder extends RecyclerView.ViewHolder {
        final TextView tile;

        TipHolder(TextView tile) {
            super(tile);
            this.tile = tile;
        }
    }
}
