package giftcard;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/** The row of dots under the card designs: one dot per design, the current one dark. */
public class PageIndicatorAdapter extends RecyclerView.Adapter<PageIndicatorAdapter.DotHolder> {
    private final Context context;
    private int current;
    private int count;

    public PageIndicatorAdapter(Context context, RecyclerView recyclerView) {
        this.context = context;
    }

    public void updateIndicator(int current, int count) {
        this.current = current;
        this.count = count;
        notifyDataSetChanged();
    }

    @Override
    public DotHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int size = (int) (8 * context.getResources().getDisplayMetrics().density);
        View dot = new View(context);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
        params.setMargins(size / 2, 0, size / 2, 0);
        dot.setLayoutParams(params);
        return new DotHolder(dot);
    }

    @Override
    public void onBindViewHolder(DotHolder holder, int position) {
        holder.itemView.setBackgroundColor(position == current ? Color.DKGRAY : Color.LTGRAY);
    }

    @Override
    public int getItemCount() {
        return count;
    }

    static class DotHolder extends RecyclerView.ViewHolder {
        DotHolder(View dot) {
            super(dot);
        }
    }
}
