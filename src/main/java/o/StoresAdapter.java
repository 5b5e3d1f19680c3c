/*
 * Shows a filterable list of stores in a RecyclerView, followed by one trailing spacer row. The
 * constructor derives margins from the given item size, and each store row holder applies them
 * when it is created, then passes its text views to a class loaded through reflection. Binding
 * fills the texts and click handling and, until the price row height is known, posts a read of
 * that height so the trailing row can match it. getFilter narrows allItems by store name and
 * replaces items, which is the list that getItemCount, getItemViewType and binding all read.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class StoresAdapter extends RecyclerView.Adapter<StoresAdapter.BaseHolder> implements Filterable {
    private Activity activity;
    private OnItemClickListener listener;
    /**
     * Unfiltered source list; the filter always searches this one.
     */
    List<StoresItem> allItems;
    /**
     * List currently shown; it starts as the same object as allItems and is replaced by
     * publishResults.
     */
    List<StoresItem> items;
    /**
     * Measured height of a price row; 0 until a posted read runs, and used as the trailing row's
     * height.
     */
    private int rowHeight = 0;
    private int itemWidth;
    private int itemHeight;
    private int verticalMargin;
    private int largeMargin;
    private int smallMargin;
    private int topMargin;
    /**
     * Distance of the item being bound, set right before it is formatted.
     */
    private double distance;

    public StoresAdapter(Activity activity, List<StoresItem> items, int itemWidth, int itemHeight, OnItemClickListener listener) {
        this.activity = activity;
        this.allItems = items;
        this.items = items;
        this.itemWidth = itemWidth;
        this.itemHeight = itemHeight;
        this.listener = listener;
        // Margins must be set before any ItemHolder is built, since the holder constructor reads
        // them.
        computeMargins();
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 2 is a store row. Any other type is the trailing row, which gets a bare View sized
        // in onBindViewHolder.
        if (viewType == 2) {
            return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.store_item, parent, false));
        }
        return new HeaderHolder(new View(activity));
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {
        if (holder instanceof ItemHolder) {
            final ItemHolder itemHolder = (ItemHolder)holder;
        final StoresItem item = items.get(position);
        // Each bind made while rowHeight is still 0 posts another read that runs after layout;
        // trailing rows bound before then get height 0.
        if (rowHeight == 0) {
            itemHolder.priceRow.post(new Runnable() {
                @Override
                public void run() {
                    rowHeight = itemHolder.priceRow.getHeight();
                }
            });
        }
        // A null item skips all text and click setup, so the recycled row keeps whatever it showed
        // before.
        if (item != null) {
            distance = item.getDistanceMiles();

        itemHolder.title.setText(item.getStoreName());
        itemHolder.subtitle.setText(item.getStreet() + ", " + item.getHouseNumber());
        itemHolder.address.setText(item.getZip() + " " + item.getCity());
                // Pattern #.## keeps at most two decimals and drops trailing zeros, e.g. 3.456
                // shows as 3.46 and 2.0 as 2.
                DecimalFormat df = new DecimalFormat("#.##");
        itemHolder.distanceText.setText(df.format(distance) + " " + activity.getResources().getString(R.string.distance_unit));
            itemHolder.container.setTag(position);
        itemHolder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The lookup happens at click time, using the position captured when the row was
                // bound.
                listener.onItemClick(items.get(position));
            }
        });
        }
        } else if (holder instanceof HeaderHolder) {
            HeaderHolder headerHolder = (HeaderHolder)holder;
            // The height is the measured price row height, or 0 if it has not been measured yet.
            headerHolder.headerView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rowHeight));
        }
    }

    @Override
    public int getItemCount() {
        // Adds one slot for the trailing row whenever items exist; an empty list shows nothing,
        // not even the trailer. For example, 5 items give 6 rows.
        return items.size() > 0 ? items.size() + 1 : 0;

    }

    @Override
    public int getItemViewType(int position) {
        // Only the position equal to items.size() is the trailing row (type 1), and every earlier
        // one is a store row (type 2); with 5 items, position 5 is type 1.
        return items.size() == position ? 1 : 2;
    }

    private void computeMargins() {
        // Each margin is a fixed fraction of the item size, truncated: itemHeight 1920 gives
        // verticalMargin 28, and itemWidth 1080 gives largeMargin 26 (26.676) and smallMargin 19
        // (19.98).
        verticalMargin = (int) (0.0149 * itemHeight);
        largeMargin = (int) (0.0247 * itemWidth);
        topMargin = verticalMargin;
        smallMargin = (int) (0.0185 * itemWidth);
    }

    @Override
    public long getItemId(int position) {
        // Item ids are simply the adapter positions.
        return position;
    }

    public interface OnItemClickListener {
        void onItemClick(StoresItem item);
    }

    public class BaseHolder extends RecyclerView.ViewHolder {
        public BaseHolder(View view) {
            super(view);
        }
    }

    public class ItemHolder extends BaseHolder {
        private LinearLayout container;
        private LinearLayout detailsLayout;
        private TextView title;
        private RelativeLayout priceRow;
        private TextView subtitle;
        private TextView address;
        private TextView distanceText;
        private TextView ratingText;
        private TextView priceText;
        private LinearLayout ratingRow;

        public ItemHolder(View itemView) {
            super(itemView);
            // Any failure in view lookup, margin setup or the reflective calls reaches the outer
            // catch and is rethrown unchanged, so holder creation fails with the original
            // throwable.
            try {
                container = (LinearLayout) itemView.findViewById(R.id.container);
                detailsLayout = (LinearLayout) itemView.findViewById(R.id.details_layout);
                title = (TextView) itemView.findViewById(R.id.title);
                priceRow = (RelativeLayout) itemView.findViewById(R.id.price_row);
                subtitle = (TextView) itemView.findViewById(R.id.subtitle);
                address = (TextView) itemView.findViewById(R.id.address);
                ratingRow = (LinearLayout) itemView.findViewById(R.id.rating_row);
                distanceText = (TextView) itemView.findViewById(R.id.distance_text);
                ratingText = (TextView) itemView.findViewById(R.id.rating_text);
                priceText = (TextView) itemView.findViewById(R.id.price_text);
                // This cast holds only if container is the inflated row root, whose params come
                // from the RecyclerView parent during inflation.
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) container.getLayoutParams();
                params.setMargins(0, verticalMargin, 0, verticalMargin);
                container.setLayoutParams(params);
                LinearLayout.LayoutParams titleParams = (LinearLayout.LayoutParams) title.getLayoutParams();
                // The title gets twice the large margin on its right, the subtitle one large
                // margin and the distance text the small margin; the price text gets small margins
                // on both sides plus topMargin above.
                titleParams.setMargins(0, 0, 2*largeMargin, 0);
                title.setLayoutParams(titleParams);
                LinearLayout.LayoutParams subtitleParams = (LinearLayout.LayoutParams) subtitle.getLayoutParams();
                subtitleParams.setMargins(0, 0, largeMargin, 0);
                subtitle.setLayoutParams(subtitleParams);
                LinearLayout.LayoutParams distanceTextParams = (LinearLayout.LayoutParams) distanceText.getLayoutParams();
                distanceTextParams.setMargins(0, 0, smallMargin, 0);
                distanceText.setLayoutParams(distanceTextParams);
                LinearLayout.LayoutParams priceTextParams = (LinearLayout.LayoutParams) priceText.getLayoutParams();
                priceTextParams.setMargins(smallMargin, topMargin, smallMargin, 0);
                priceText.setLayoutParams(priceTextParams);
                // Hands the text views to a class resolved at runtime through reflection
                Activity activity = StoresAdapter.this.activity;
                // Loads a class at runtime and reads its static field write; that value becomes
                // the second argument of the call below.
                java.lang.Object titleValue = ((java.lang.Class) ClassResolver.resolve((byte) KeyEvent.getModifierMetaStateMask()
                        + 5, (char) (6452 - Color.argb(0, 0, 0, 0)), 40 - ExpandableListView.getPackedPositionType(0L)))
                        .getField("write").get(null);
                View[] titleViews = {title};
                try {
                    // The arguments follow the reflective signature write(Context, String,
                    // View[]), so the field value must be a String, or the invoke fails.
                    java.lang.Object[] args = new java.lang.Object[3];
                    args[2] = titleViews;
                    args[1] = titleValue;
                    args[0] = activity;
                    int offset = KeyEvent.getDeadChar(0, 0) + 4;
                    float maxVolume = AudioTrack.getMaxVolume();
                    ((java.lang.Class) ClassResolver.resolve(offset,
                            (char) (6453 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                            40 - Gravity.getAbsoluteGravity(0, 0)))
                            .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps the called method's exceptions in
                    // InvocationTargetException; rethrowing the cause surfaces the original, and a
                    // throwable with no cause is rethrown as is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Activity hostActivity = StoresAdapter.this.activity;
                // Same two-step pattern with a second static field, this time passing subtitle
                // twice followed by distanceText.
                java.lang.Object detailValue = ((java.lang.Class) ClassResolver.resolve(4
                        - ExpandableListView.getPackedPositionGroup(0L), (char) (6452 - TextUtils.indexOf("", "", 0)),
                        View.resolveSize(0, 0) + 40)).getField("RemoteActionCompatParcelizer").get(null);
                View[] detailViews = new View[3];
                detailViews[1] = detailViews[0] = subtitle;
                detailViews[2] = distanceText;
                try {
                    java.lang.Object[] args = new java.lang.Object[3];
                    args[2] = detailViews;
                    args[1] = detailValue;
                    args[0] = hostActivity;
                    ((java.lang.Class) ClassResolver.resolve(View.MeasureSpec.makeMeasureSpec(0, 0)
                            + 4, (char) (6452 - Drawable.resolveOpacity(0, 0)), TextUtils.lastIndexOf("", '0', 0) + 41))
                            .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable thrown) {
                // Written as a throw so the compiler treats this path as ending; sneakyThrow
                // itself never returns normally.
                throw sneakyThrow(thrown);
            }
        }

        // Rethrows any throwable without declaring it
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Wraps the bare trailing View so binding can resize it to the price row height.
     */
    public class HeaderHolder extends BaseHolder {
        public View headerView;
        public HeaderHolder(View view) {
            super(view);
            headerView = view;
        }
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<StoresItem> result;
                // An empty query returns allItems itself rather than a copy, so clearing the
                // filter shows the original list object again.
                if (charString.isEmpty()) {

                    result = allItems;
                } else {

                    List<StoresItem> filteredList = new ArrayList<>();
                    for (StoresItem row : allItems) {

                        // Matches by substring on the lowercased name, e.g. query "Mar" matches
                        // "Supermarket".
                        if (row.getStoreName().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(row);
                        }
                    }

                    result = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Filter runs performFiltering on a worker thread and this on the UI thread; for
                // an empty query the cast requires allItems to be an ArrayList, and the whole list
                // is redrawn because no diff is computed.
                items = (ArrayList<StoresItem>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }
}
