package o;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The rows of one level of a store's menu tree (MenuActivity): each node's name, and its image
 * from the menu's base image URL when the store shows images. MenuActivity handles the taps.
 */
public class MenuNodeAdapter extends RecyclerView.Adapter<MenuNodeAdapter.NodeHolder> {
    private final Activity activity;
    private final List<MenuNode> nodes;
    private final boolean showImages;
    private final int screenWidth;
    private final int screenHeight;
    private final String baseImageUrl;

    public MenuNodeAdapter(Activity activity, List<MenuNode> nodes, boolean showImages, int screenWidth,
                           int screenHeight, String baseImageUrl) {
        this.activity = activity;
        this.nodes = nodes;
        this.showImages = showImages;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        this.baseImageUrl = baseImageUrl;
    }

    @Override
    public NodeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NodeHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.menu_node_item, parent, false));
    }

    @Override
    public void onBindViewHolder(NodeHolder holder, int position) {
        MenuNode node = nodes.get(position);
        holder.name.setText(node.getName());
        if (showImages && !TextUtils.isEmpty(baseImageUrl) && !TextUtils.isEmpty(node.getImage())) {
            holder.image.setVisibility(View.VISIBLE);
            holder.image.getLayoutParams().width = (int) (screenWidth * 0.2);
            holder.image.getLayoutParams().height = (int) (screenHeight * 0.1);
            Glide.with(activity).load(baseImageUrl + node.getImage()).into(holder.image);
        } else {
            holder.image.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return nodes.size();
    }

    static class NodeHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final ImageView image;

        NodeHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.node_name);
            image = (ImageView) itemView.findViewById(R.id.node_image);
        }
    }
}
