package o;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * OrdersActivity's list of the user's checks: one row per check, its date and mobile payment code;
 * a tap opens the check.
 */
public class OrdersAdapter extends RecyclerView.Adapter<OrdersAdapter.OrderHolder> {
    private final OrdersActivity activity;
    private final List<OrderItem> orders;
    private final int rowHeight;

    public OrdersAdapter(OrdersActivity activity, List<OrderItem> orders, int screenHeight, int screenWidth) {
        this.activity = activity;
        this.orders = orders;
        this.rowHeight = (int) (screenHeight * 0.08);
    }

    @Override
    public OrderHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(activity);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rowHeight));
        row.setTextColor(Color.BLACK);
        return new OrderHolder(row);
    }

    @Override
    public void onBindViewHolder(OrderHolder holder, int position) {
        final OrderItem order = orders.get(position);
        holder.row.setText(order.getDate() + "  " + order.getMobilePaymentCode());
        holder.row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.openOrder(order);
            }
        });
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    static class OrderHolder extends RecyclerView.ViewHolder {
        final TextView row;

        OrderHolder(TextView row) {
            super(row);
            this.row = row;
        }
    }
}
