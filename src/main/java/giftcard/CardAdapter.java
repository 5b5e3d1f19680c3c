package giftcard;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * The card designs of the amount and date screen, side by side, one page each: each row shows the
 * design's picture, and the chosen design is drawn fully opaque.
 */
public class CardAdapter extends RecyclerView.Adapter<CardAdapter.DesignHolder> {
    private final Context context;
    private final int width;
    private final int height;
    private List<GiftCardDesign> designs = new ArrayList<>();

    public CardAdapter(Context context, int screenWidth, int screenHeight, RecyclerView recyclerView) {
        this.context = context;
        this.width = screenWidth;
        this.height = screenHeight / 4;
    }

    public void setDesigns(List<GiftCardDesign> designs) {
        this.designs = designs;
        notifyDataSetChanged();
    }

    @Override
    public DesignHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView image = new ImageView(context);
        image.setLayoutParams(new RecyclerView.LayoutParams(width, height));
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return new DesignHolder(image);
    }

    @Override
    public void onBindViewHolder(DesignHolder holder, int position) {
        GiftCardDesign design = designs.get(position);
        holder.image.setAlpha(design.isSelected() ? 1f : 0.5f);
        holder.image.setContentDescription(design.getName());
        Glide.with(context).load(design.getImageUrl()).placeholder(R.drawable.image_placeholder).into(holder.image);
    }

    @Override
    public int getItemCount() {
        return designs.size();
    }

    static class DesignHolder extends RecyclerView.ViewHolder {
        final ImageView image;

        DesignHolder(ImageView image) {
            super(image);
            this.image = image;
        }
    }
}
