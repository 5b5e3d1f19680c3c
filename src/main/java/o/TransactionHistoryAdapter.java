package o;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The rows of the transaction history: for each day, its date, then one row per transaction with
 * the store's name and the amount.
 */
public class TransactionHistoryAdapter extends RecyclerView.Adapter<TransactionHistoryAdapter.RowHolder> {
    private final Context context;
    private final List<String> rows = new ArrayList<>();

    public TransactionHistoryAdapter(Context context, TransactionHistory history, Map<Long, String> storeNames) {
        this.context = context;
        for (TransactionGroup group : history.getGroups()) {
            rows.add(group.getDate());
            for (TransactionGroup.Transaction transaction : group.getTransactions()) {
                rows.add(storeNames.get(transaction.getStoreId()) + "  $" + transaction.getAmount());
            }
        }
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(context);
        row.setTextColor(Color.BLACK);
        return new RowHolder(row);
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        holder.row.setText(rows.get(position));
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    static class RowHolder extends RecyclerView.ViewHolder {
        final TextView row;

        RowHolder(TextView row) {
            super(row);
            this.row = row;
        }
    }
}
