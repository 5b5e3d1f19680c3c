package app;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import o.ListItem;

/**
 * BasketActivity's horizontal vehicle list: one tile per vehicle type (the last one is "ADD"),
 * the selected one highlighted. A tap tells the listener which item it was.
 */
public class VehicleAdapter extends RecyclerView.Adapter<VehicleAdapter.VehicleHolder> {
    private final Context context;
    private final List<ListItem> items;
    private final int tileWidth;
    private final int tileHeight;
    private final VehicleItemListener listener;

    public VehicleAdapter(Context context, List<ListItem> items, int screenWidth, int screenHeight,
                          VehicleItemListener listener) {
        this.context = context;
        this.items = items;
        this.tileWidth = (int) (screenWidth * 0.25);
        this.tileHeight = (int) (screenHeight * 0.06);
        this.listener = listener;
    }

    /** Redraws the list after the items or their selection changed. */
    public void refresh() {
        notifyDataSetChanged();
    }

    /** Redraws the list when one of the basket's lists starts being dragged. */
    public void refresh(boolean dragging) {
        notifyDataSetChanged();
    }

    @Override
    public VehicleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView tile = new TextView(context);
        tile.setLayoutParams(new RecyclerView.LayoutParams(tileWidth, tileHeight));
        tile.setGravity(Gravity.CENTER);
        return new VehicleHolder(tile);
    }

    @Override
    public void onBindViewHolder(final VehicleHolder holder, int position) {
        final ListItem item = items.get(position);
        holder.label.setText(item.getTitle());
        holder.label.setTextColor(item.isSelected() ? Color.WHITE : Color.BLACK);
        holder.label.setBackgroundColor(item.isSelected() ? Color.DKGRAY : Color.LTGRAY);
        holder.label.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemSelected(item, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class VehicleHolder extends RecyclerView.ViewHolder {
        final TextView label;

        VehicleHolder(TextView label) {
            super(label);
            this.label = label;
        }
    }
}
