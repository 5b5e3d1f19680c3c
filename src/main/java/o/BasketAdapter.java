package o;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * CheckoutActivity's list of basket items: one row per item; a tap adds one to the item's
 * quantity. getItemQuantities gives each item's id and the quantity chosen so far.
 */
public class BasketAdapter extends RecyclerView.Adapter<BasketAdapter.ItemHolder> {
    private final Activity activity;
    private final List<Component> items;
    private final int rowHeight;
    private final Map<Long, Long> quantities = new LinkedHashMap<>();

    public BasketAdapter(Activity activity, List<Component> items, int screenWidth, int screenHeight) {
        this.activity = activity;
        this.items = items;
        this.rowHeight = (int) (screenHeight * 0.07);
        for (Component item : items) {
            quantities.put(item.getId(), 0L);
        }
    }

    public Map<Long, Long> getItemQuantities() {
        return quantities;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(activity);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rowHeight));
        row.setTextColor(Color.BLACK);
        return new ItemHolder(row);
    }

    @Override
    public void onBindViewHolder(final ItemHolder holder, int position) {
        final Component item = items.get(position);
        holder.row.setText(quantities.get(item.getId()) + " x " + item.getName());
        holder.row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                quantities.put(item.getId(), quantities.get(item.getId()) + 1);
                notifyItemChanged(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        final TextView row;

        ItemHolder(TextView row) {
            super(row);
            this.row = row;
        }
    }
}
