package o;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.LineItem;

/**
 * The lines of a check that PayByMobileActivity lists: each line's description and amount, in the
 * screen's label font.
 */
public class CheckLinesAdapter extends RecyclerView.Adapter<CheckLinesAdapter.LineHolder> {
    private final Activity activity;
    private final List<LineItem> lines;
    private final Typeface labelTypeface;
    private final int textSize;

    public CheckLinesAdapter(Activity activity, List<LineItem> lines, Typeface labelTypeface, Typeface amountTypeface,
                             int screenWidth, boolean compact) {
        this.activity = activity;
        this.lines = lines;
        this.labelTypeface = labelTypeface;
        this.textSize = compact ? 14 : 16;
    }

    /** Redraws the lines after they changed. */
    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public LineHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(activity);
        row.setTextColor(Color.BLACK);
        row.setTextSize(textSize);
        return new LineHolder(row);
    }

    @Override
    public void onBindViewHolder(LineHolder holder, int position) {
        LineItem line = lines.get(position);
        holder.row.setTypeface(labelTypeface);
        holder.row.setText(line.getDescription() + "  $" + line.getAmount());
    }

    @Override
    public int getItemCount() {
        return lines == null ? 0 : lines.size();
    }

    static class LineHolder extends RecyclerView.ViewHolder {
        final TextView row;

        LineHolder(TextView row) {
            super(row);
            this.row = row;
        }
    }
}
