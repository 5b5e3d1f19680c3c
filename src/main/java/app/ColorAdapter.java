package app;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * BasketActivity's horizontal colour list: one swatch per colour, drawn with its "on" icon when
 * selected and its "off" icon otherwise. A tap tells the listener which colour it was.
 */
public class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.ColorHolder> {
    private final List<ColorItem> items;
    private final ColorSelectionListener listener;

    public ColorAdapter(List<ColorItem> items, ColorSelectionListener listener) {
        this.items = items;
        this.listener = listener;
    }

    /** Redraws the list after the items or their selection changed. */
    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public ColorHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView swatch = new ImageView(parent.getContext());
        int size = parent.getResources().getDisplayMetrics().widthPixels / 8;
        swatch.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        return new ColorHolder(swatch);
    }

    @Override
    public void onBindViewHolder(final ColorHolder holder, int position) {
        final ColorItem item = items.get(position);
        holder.swatch.setImageDrawable(item.isSelected() ? item.iconOn : item.iconOff);
        holder.swatch.setContentDescription(item.getName());
        holder.swatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onColorSelected(item, holder.getAdapterPosition(), item.getName());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** One colour: its name and its two icons. */
    public static class ColorItem {
        final Drawable iconOff;
        final Drawable iconOn;
        private final String name;
        private boolean selected;

        public ColorItem(Drawable iconOff, Drawable iconOn, String name) {
            this.iconOff = iconOff;
            this.iconOn = iconOn;
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    static class ColorHolder extends RecyclerView.ViewHolder {
        final ImageView swatch;

        ColorHolder(ImageView swatch) {
            super(swatch);
            this.swatch = swatch;
        }
    }
}
