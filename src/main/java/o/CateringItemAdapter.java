package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The items of a store's catering cart on the order details screen (OrderDetailsActivity): one row
 * per item with its type and order id. addressApplied tells whether the catering details (the
 * address) were already given; the rows are sized from the screen.
 */
public class CateringItemAdapter extends RecyclerView.Adapter<CateringItemAdapter.ItemHolder> {
    private final Context context;
    private final List<CateringItem> items;
    private final boolean addressApplied;
    private final int screenWidth;
    private final int screenHeight;

    public CateringItemAdapter(Context context, List<CateringItem> items, boolean addressApplied, int screenWidth,
                               int screenHeight) {
        this.context = context;
        this.items = items;
        this.addressApplied = addressApplied;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.catering_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        CateringItem item = items.get(position);
        holder.type.setText(item.getType());
        holder.orderId.setText(item.getOrderId());
        holder.itemView.setMinimumHeight((int) (screenHeight * 0.06));
        holder.itemView.setPadding((int) (screenWidth * 0.04), 0, (int) (screenWidth * 0.04), 0);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        final TextView type;
        final TextView orderId;

        ItemHolder(View itemView) {
            super(itemView);
            type = (TextView) itemView.findViewById(R.id.catering_item_type);
            orderId = (TextView) itemView.findViewById(R.id.catering_item_order);
        }
    }
}
