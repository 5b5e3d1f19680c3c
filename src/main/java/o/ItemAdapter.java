/*
 * RecyclerView adapter showing Item2 rows, each with a title, a combined subtitle, and action and
 * delete icons. Holders size their icons from the screen dimensions passed in and style their text
 * through a class resolved at runtime. Binding attaches three click handlers, and each first asks
 * the same runtime-resolved helper for a boolean, showing a toast if it is false. If it is true,
 * the action icon opens a delete confirmation, the delete icon opens an address dialog whose
 * positive button updates the item, and the row's action area selects a copy of the item. Results
 * go back to the activity, which must implement ItemPresenter.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;
import androidx.recyclerview.widget.RecyclerView;

public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ItemViewHolder> {

    /**
     * Shared with the click listeners, which index into it by the position captured at bind time.
     * The constructor keeps the caller's list reference, so outside changes to it show up here.
     */
    final List<Item2> items;
    final Context context;
    final Activity activity;
    /**
     * Screen dimensions from which each holder scales icon sizes and margins.
     */
    final int screenWidth;
    final int screenHeight;

    /**
     * Applied once per holder, in the holder constructor, not on each bind.
     */
    private boolean hideImage;

    public ItemAdapter(final Activity activity, final Context context,
                       final List<Item2> results, final int screenWidth,
                       final int screenHeight, boolean hideImage) {
        this.items = results;
        this.context = context;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        this.activity = activity;
        this.hideImage = hideImage;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public ItemViewHolder onCreateViewHolder(final ViewGroup parent, final int i) {
        // The view type is not used: every row uses the same layout.
        // With a null root, the layout params on the layout's root element are not applied.
        View v = LayoutInflater.from(parent.getContext()).inflate(currentTimeMillis.MediaMetadataCompat.setImageResource, null);
        ItemViewHolder viewHolder = new ItemViewHolder(v);
        return viewHolder;
    }

    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        // Rebinding a recycled holder overwrites its text and replaces all three click listeners,
        // so nothing from the previous row remains.
        final Item2 item = items.get(position);
        holder.titleText.setText(item.getTitle());
        // String concatenation turns a null subtitle part into the text null.
        holder.subtitleText.setText(item.getSubtitle() + " " + item.getSubtitleDetail());

        boolean isEditMode = item.isEditMode();
        // INVISIBLE hides the action icon in edit mode but keeps its space, so the row layout does
        // not shift.
        if (isEditMode) {
            holder.actionIcon.setVisibility(View.INVISIBLE);
        } else {
            holder.actionIcon.setVisibility(View.VISIBLE);
        }


        setDeleteListener(holder, position);
        // A new listener per bind carries this adapter and position, and ConfirmDialogListener
        // later reads both through it.
        holder.actionIcon.setOnClickListener(new ItemClickListener(this, position));
        holder.actionLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // the checking helper class is resolved and called at runtime
                boolean isNetworkAvailable;
                try {
                    isNetworkAvailable = (Boolean) ((Class<?>) ClassResolver.resolve(4, (char) 6452, 40))
                            .getMethod("MediaDescriptionCompat", Context.class).invoke(null, context);
                } catch (Throwable e) {
                    // The same unwrapping as in the other listeners, so the helper's own exception
                    // propagates unchanged.
                    Throwable cause = e.getCause();
                    throw rethrow(cause != null ? cause : e);
                }
                if (isNetworkAvailable) {

                    String title = items.get(position).getTitle();
                    items.get(position).getSubtitle();
                    String subTitle2 = items.get(position).getSubtitleDetail();

                    // TextUtils.isEmpty is true for null, so the equalsIgnoreCase calls after it
                    // never see null. An empty title or subtitle detail, or the text null in any
                    // case (for example NULL), sends the click to the message branch.
                    if (TextUtils.isEmpty(title) ||
                            TextUtils.isEmpty(subTitle2)||
                            title.equalsIgnoreCase("null")||
                            subTitle2.equalsIgnoreCase("null")) {

                        // The message is handed to the helper's static
                        // MediaMetadataCompat(Context, String), and no item is selected.
                        String message = activity.getString(currentTimeMillis.RatingCompat.setItemViewCacheSize);
                        try {
                            ((Class<?>) ClassResolver.resolve(4, (char) 6452, 40))
                                    .getMethod("MediaMetadataCompat", Context.class, String.class)
                                    .invoke(null, new Object[]{activity, message});
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            throw rethrow(cause != null ? cause : e);
                        }

                    } else {

                        // Only id, title, subtitle, subtitle detail and details are copied into
                        // the new Item2; description and note are not set.
                        Item2 selectedItem = new Item2();
                        selectedItem.setId(items.get(position).getId());
                        selectedItem.setTitle(items.get(position).getTitle());
                        selectedItem.setSubtitle(items.get(position).getSubtitle());
                        selectedItem.setSubtitleDetail(items.get(position).getSubtitleDetail());
                        selectedItem.setDetails(items.get(position).getDetails());
                        // The static flag is set before selectItem, so code run by that call
                        // already sees it as true.
                        SingleInputConstraints.itemSelected = true;
                        ((ItemPresenter) activity).selectItem(selectedItem);
                    }
                } else {
                    Toast.makeText(context.getApplicationContext(), context.getString(currentTimeMillis.RatingCompat.onActivityPostCreated), Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    private void setDeleteListener(final ItemViewHolder holder, final int position) {

        holder.deleteIcon.setOnClickListener(new DeleteClickListener(this, position));
    }

    // rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * An inner class, not static: it reads screenWidth, screenHeight, context and hideImage from
     * the enclosing adapter.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout container;
        public TextView titleText;
        public TextView subtitleText;
        public TextView priceText;

        ImageView actionIcon;
        ImageView deleteIcon;
        LinearLayout leftLayout;
        LinearLayout actionLayout;

        final ItemAdapter adapter;

        ItemViewHolder(final View itemView) {
            super(itemView);
            adapter = ItemAdapter.this;
            container = (RelativeLayout) itemView.findViewById(currentTimeMillis.MediaDescriptionCompat.HurlStack$UrlRewriter);
            titleText = (TextView) itemView.findViewById(currentTimeMillis.MediaDescriptionCompat.OkHttpClient);
            subtitleText = (TextView) itemView.findViewById(currentTimeMillis.MediaDescriptionCompat.setInternalCache);
            actionIcon = (ImageView) itemView.findViewById(currentTimeMillis.MediaDescriptionCompat.GridLayoutManager);
            deleteIcon = (ImageView) itemView.findViewById(currentTimeMillis.MediaDescriptionCompat.setTranslateY);
            priceText = itemView.findViewById(currentTimeMillis.MediaDescriptionCompat.next);
            leftLayout = itemView.findViewById(currentTimeMillis.MediaDescriptionCompat.isCached);
            actionLayout = itemView.findViewById(currentTimeMillis.MediaDescriptionCompat.access$602);

            // The icon side is 4.5% of screen width and the margin unit is 0.89% of height, both
            // truncated. For 1080 by 1920, icons are 48 square, with a top margin of 17 and a
            // right margin of 51.
            int imageWidth = (int) (screenWidth*0.045);
            int imageHeight = (int) (screenWidth*0.045);
            int topMargin = (int) (screenHeight*0.0089);

            // The cast requires each icon's parent in the row layout to be a RelativeLayout;
            // otherwise it throws ClassCastException.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)actionIcon.getLayoutParams();
            layoutParams.width = imageWidth;
            layoutParams.height = imageHeight;
            layoutParams.setMargins(0, topMargin, topMargin * 3, 0);
            actionIcon.setLayoutParams(layoutParams);

            layoutParams = (RelativeLayout.LayoutParams)deleteIcon.getLayoutParams();
            layoutParams.width = imageWidth;
            layoutParams.height = imageHeight;
            layoutParams.setMargins(0, topMargin, topMargin * 3, 0);
            deleteIcon.setLayoutParams(layoutParams);

            // leftLayout gets a top margin of three units and priceText two, for example 51 and 34
            // for a height of 1920.
            layoutParams = (RelativeLayout.LayoutParams)leftLayout.getLayoutParams();
            layoutParams.setMargins(0,topMargin * 3 , 0, 0);
            leftLayout.setLayoutParams(layoutParams);

            layoutParams = (RelativeLayout.LayoutParams)priceText.getLayoutParams();
            layoutParams.setMargins(0, topMargin * 2, 0,0);
            priceText.setLayoutParams(layoutParams);

            // the styling helper class and its static value are resolved at runtime
            Object styleName;
            try {
                // get(null) reads a static field, and its value is passed on below as the String
                // argument.
                styleName = ((Class<?>) ClassResolver.resolve(4, (char) 6452, 40))
                        .getField("RemoteActionCompatParcelizer").get(null);
            } catch (Throwable e) {
                // Field access does not wrap in InvocationTargetException, so e is rethrown as is.
                throw rethrow(e);
            }
            View[] views = {titleText, subtitleText};
            // invoke checks the arguments against write(Context, String, View[]). A non-String
            // styleName makes it throw IllegalArgumentException, which has no cause and is
            // rethrown directly.
            try {
                ((Class<?>) ClassResolver.resolve(4, (char) 6452, 40))
                        .getMethod("write", Context.class, String.class, View[].class)
                        .invoke(null, new Object[]{context, styleName, views});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw rethrow(cause != null ? cause : e);
            }

            // GONE also removes the delete icon's space, unlike the INVISIBLE used for the action
            // icon.
            if(hideImage)
                deleteIcon.setVisibility(View.GONE);
        }
    }

}
