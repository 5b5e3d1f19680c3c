/*
 * Shows a catalog of Component items in a RecyclerView, one row per item with a name, a subtitle
 * and minus/plus controls for a quantity. The constructor seeds a per-id quantity map with zeros
 * and derives every margin and button size from the parent width and height. Each ItemViewHolder
 * then applies those sizes when it is built, so computeSizes must have run first. Binding fills
 * the texts from the item and the map, and the click listeners keep the shown count, the map and
 * the item's own quantity in step. getQuantities exposes that same map to callers.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;
import androidx.recyclerview.widget.RecyclerView;

public class ItemsAdapter extends RecyclerView.Adapter {

    private List<Component> items;
    private Activity activity;
    int width = 0;
    int height = 0;
    int itemWidth = 0;
    int itemHeight = 0;
    int rightMargin = 0;
    int contentVerticalMargin = 0;
    int subtitleVerticalMargin = 0;
    int spareSize = 0;
    int spareSizeCopy = 0;
    int quantityVerticalMargin = 0;
    int buttonVerticalMargin = 0;
    int plusButtonMargin = 0;
    int imageLeftMargin;
    int imageVerticalMargin = 0;
    int quantityHorizontalMargin = 0;
    int imageWidth = 0;
    int imageHeight = 0;
    private LayoutInflater inflater = null;
    ImageLoader imageLoader;
    /**
     * Keyed by Component id, so items whose id repeats in the catalog share one entry.
     */
    private HashMap<Long, Long> quantities;
    private boolean parenthesizeSubtitle;

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        
        LinearLayout rowLayout;
        LinearLayout contentLayout;
        LinearLayout controlsLayout;
        TextView nameView;
        TextView subtitleView;
        TextView quantityText;
        ImageView minusButton;
        ImageView plusButton;

        /**
         * Finds the row's child views, then copies the adapter's precomputed margins and sizes
         * into their layout params. Each holder also rewrites the adapter-wide minQuantity from
         * the same resource.
         */
        public ItemViewHolder(View itemView) {
            super(itemView);
            try {
                rowLayout = (LinearLayout) itemView.findViewById(R.id.row_layout);
                contentLayout = (LinearLayout) itemView.findViewById(R.id.content_layout);
                nameView = (TextView) itemView.findViewById(R.id.name_text);

                subtitleView = (TextView) itemView.findViewById(R.id.subtitle_text);

                controlsLayout = (LinearLayout) itemView.findViewById(R.id.controls_layout);

                minusButton = (ImageView) itemView.findViewById(R.id.minus_button);
                quantityText = (TextView) itemView.findViewById(R.id.quantity_text);
                plusButton = (ImageView) itemView.findViewById(R.id.plus_button);

                minQuantity = activity.getResources().getInteger(R.integer.min_quantity);


                LinearLayout.LayoutParams l = (LinearLayout.LayoutParams) contentLayout.getLayoutParams();
                // With a height of 1920, contentVerticalMargin is 43 and each side gets 43 / 2 =
                // 21, so the odd pixel is dropped.
                l.setMargins(0, contentVerticalMargin / 2, 0, contentVerticalMargin / 2);
                contentLayout.setLayoutParams(l);
                l = (LinearLayout.LayoutParams) controlsLayout.getLayoutParams();
                l.setMargins(0, 0, rightMargin, 0);
                controlsLayout.setLayoutParams(l);
                l = (LinearLayout.LayoutParams) subtitleView.getLayoutParams();
                // The negative top margin pulls the subtitle up toward the name by
                // subtitleVerticalMargin (14 px for a height of 1920) and adds the same space
                // below it.
                l.setMargins(0, subtitleVerticalMargin * (-1), 0, subtitleVerticalMargin);
                subtitleView.setLayoutParams(l);
                l = (LinearLayout.LayoutParams) minusButton.getLayoutParams();
                l.setMargins(imageLeftMargin, imageVerticalMargin, 0, imageVerticalMargin);
                // Both buttons get imageWidth by imageHeight, which computeSizes makes equal, so
                // they are square.
                l.width = imageWidth;
                l.height = imageHeight;
                minusButton.setLayoutParams(l);
                l = (LinearLayout.LayoutParams) quantityText.getLayoutParams();
                l.setMargins(quantityHorizontalMargin / 2, quantityVerticalMargin, quantityHorizontalMargin / 2, quantityVerticalMargin);
                quantityText.setLayoutParams(l);
                l = (LinearLayout.LayoutParams) plusButton.getLayoutParams();
                l.setMargins(0, buttonVerticalMargin, plusButtonMargin, buttonVerticalMargin);
                l.width = imageWidth;
                l.height = imageHeight;
                plusButton.setLayoutParams(l);

                // Hands the text views to a class that is resolved at runtime.
                java.lang.Object value = ((java.lang.Class) ClassDecoder.decode(4 - TextUtils.getTrimmedLength(""), (char) (6452 - (android.os.Process.getThreadPriority(0) + 20 >> 6)), 40 - TextUtils.getTrimmedLength(""))).getField("RemoteActionCompatParcelizer").get(null);
                View[] views = {nameView, subtitleView, quantityText};
                try {
                    // The activity, that value and the three text views go to write(Context,
                    // String, View[]) on the decoded class; invoke gets a null receiver, which
                    // works only for a static method.
                    java.lang.Object[] args = {activity, value, views};
                    ((java.lang.Class) ClassDecoder.decode(4 - (ViewConfiguration.getTouchSlop() >> 8), (char) (View.combineMeasuredStates(0, 0) + 6452), 40 - KeyEvent.normalizeMetaState(0)))
                            .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
                } catch (Throwable e) {
                    // A failure inside write arrives wrapped by reflection, so its cause is thrown
                    // in place of the wrapper; errors with no cause are thrown as they are.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable thrown) {
                // Any throwable, checked or not, leaves the constructor unchanged through
                // rethrowUnchecked, so the constructor declares none.
                throw rethrowUnchecked(thrown);
            }
        }

        // Rethrows any throwable without declaring it.
        private <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
            // The cast to T is unchecked and erased, so no ClassCastException occurs and the
            // original throwable propagates; the return type only lets callers write throw.
            throw (T) thrown;
        }
    }

    /**
     * The catalog list is kept by reference, so later changes to it show up in getItemCount and in
     * binding.
     */
    public ItemsAdapter(Activity activity, List<Component> catalog, int parentWidth, int parentHeight) {
        this.activity = activity;
        items = catalog;
        height = parentHeight;
        width = parentWidth;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        imageLoader = new ImageLoader(this.activity.getApplicationContext());


        quantities = new HashMap<>();

        // Every id starts at 0, which onBindViewHolder treats as nothing chosen.
        for (int i = 0; i < catalog.size(); i++) {
            quantities.put(catalog.get(i).getId(), 0L);
        }
        // Must run before any ItemViewHolder is created, because the holder constructor reads
        // these fields.
        computeSizes();
        this.parenthesizeSubtitle = this.activity.getResources().getBoolean(R.bool.parenthesize_subtitle_display);


    }
    /**
     * Returns the live map that the click listeners update, not a snapshot.
     */
    public HashMap<Long, Long> getQuantities() {
        return quantities;
    }

    @Override
    public ItemsAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // viewType is ignored here; every row uses the same catalog_row layout.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.catalog_row, parent, false);
        return new ItemViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, final int position) {

        ItemViewHolder holder = (ItemViewHolder) holder1;

        final Component c = items.get(position);

        if (c != null) {

            final String name = c.getName();
            String mSubtitle = c.getSubtitle();
            c.getThumbnail();
            final long maxQt = c.getMaxQuantity();
            holder.nameView.setText(name);
            // With the flag set, a subtitle Small shows as (Small); a null subtitle shows as
            // (null), since string concatenation prints it that way.
            if (this.parenthesizeSubtitle) {
                String parenthesizedSub = "(" + mSubtitle + ")";
                holder.subtitleView.setText(parenthesizedSub);
            } else {
                holder.subtitleView.setText(mSubtitle);
            }
            Long stored = quantities.get(c.getId());
            // A zero or missing count leaves the quantity text and tag as they already were, so a
            // tap starts counting from 0 while the tag is null.
            if (stored != null && stored.longValue() != 0L) {
                holder.quantityText.setText("" + stored);
                holder.quantityText.setTag(stored);
            }
            holder.plusButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    long count = 0;
                    // The tag holds a Long; its decimal text is parsed back with Integer.valueOf
                    // and widened to long.
                    if (holder.quantityText.getTag() != null) {
                        count = (Integer.valueOf(holder.quantityText.getTag().toString()));
                    }

                    // With maxQt 3, a count of 2 becomes 3 and is saved to the view, the map and
                    // the item; a further tap at 3 changes nothing.
                    if (count < maxQt) {
                        count++;
                        holder.quantityText.setText("" + count);
                        holder.quantityText.setTag(count);
                        quantities.put(c.getId(), count);
                        c.setQuantity(count);
                    }
                }
            });
            holder.minusButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    long count = 0;
                    if (holder.quantityText.getTag() != null) {
                        count = Integer.valueOf(holder.quantityText.getTag().toString());
                    }
                    // With minQuantity 0, a count of 1 drops to 0 and 0 then stays 0; the map
                    // keeps the zero rather than removing the id.
                    if (count > minQuantity) {
                        count--;
                        holder.quantityText.setText("" + count);
                        holder.quantityText.setTag(count);
                        quantities.put(c.getId(), count);
                        c.setQuantity(count);
                    }
                }
            });


        }

        holder.rowLayout.setTag(position);

    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids follow positions rather than Component ids.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView reuses a holder only for the same
        // position and onCreateViewHolder runs at least once for every row shown.
        return position;
    }

    /**
     * Set by every ItemViewHolder constructor from R.integer.min_quantity; the minus button stops
     * at this value.
     */
    int minQuantity;

    // Derives margins and view sizes from the parent dimensions.
    private void computeSizes() {

        // Every size is a fraction of the parent truncated to int; a width of 1080 gives 320 here,
        // and a height of 1920 gives itemHeight 263.
        itemWidth = (int) (width * 0.2963);

        itemHeight = (int) (height * 0.1374);

        rightMargin = (int) (width * 0.037);

        contentVerticalMargin = (int) (height * 0.0224);

        subtitleVerticalMargin = (int) (height * 0.0075);

        spareSize = (int) (width * 0.0617);

        spareSizeCopy = spareSize;

        quantityVerticalMargin = (int) (height * 0.016);

        buttonVerticalMargin = (int) (height * 0.012);

        plusButtonMargin = (int) (width * 0.05);

        // The minus button's left margin and the quantity's horizontal margin reuse
        // plusButtonMargin, which is 54 px for a width of 1080.
        imageLeftMargin = plusButtonMargin;

        imageVerticalMargin = buttonVerticalMargin;

        quantityHorizontalMargin = plusButtonMargin;

        // Height copies width so the buttons are square; a width of 1080 gives 93 px.
        imageWidth = (int) (width * 0.0864);

        imageHeight = imageWidth;
    }
}
