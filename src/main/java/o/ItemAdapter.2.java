/*
 * Shows a RecyclerView list of item codes, each row labelled with order text, a capitalized label
 * and a short form of its code. The constructor works out margins and indicator size from the
 * given width and height, then loads a typeface from assets. The inner ViewHolder reads those
 * fields when it is created, so they must be set before any row is inflated. Binding builds the
 * row text, passes the label view to a styling method found by reflection, applies the typeface
 * and attaches a click listener that toggles the row's indicator.
 */
package o;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter for items.
 */

public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ViewHolder> {

    /**
     * Held by reference as passed in; getItemCount and binding read it directly.
     */
    private ArrayList<String> items;
    private Activity activity;
    private int height;
    private int width;
    private String label;
    private int verticalMargin = 0;
    private int sideMargin = 0;
    private int iconWidth = 0;
    private int iconHeight = 0;
    private String formattedLabel;
    private Typeface typeface;

    public ItemAdapter(Activity activity, ArrayList<String> items, String label, int width, int height) {
        this.activity = activity;
        this.items = items;
        this.label = label;
        this.height = height;
        this.width = width;

        initMetrics();
        loadTypeface();
    }

    /**
     * Scales spacing to the given size and truncates each value to an int; for a 1080 by 1920 area
     * this gives verticalMargin 13, sideMargin 25 and a square 66-pixel icon.
     */
    private void initMetrics() {
        verticalMargin = (int) (height * 0.007);
        sideMargin = (int) (width * 0.024);

        int iconSize = (int) (width * 0.0617);
        iconWidth = iconSize;
        iconHeight = iconSize;
    }

    public ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // inflate the item layout
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_row, parent, false);
        return new ViewHolder(v);
    }

    public void onBindViewHolder(final ViewHolder holder, final int position) {

        if (label != null) {
            // Lowercases the label, then uppercases its first character, so "EXPRESS" becomes
            // "Express".
            formattedLabel = label.toLowerCase();
            formattedLabel = formattedLabel.substring(0,1).toUpperCase() + formattedLabel.substring(1);
        }

        // add label to the view
        holder.labelView
                .setText(activity.getString(R.string.order) + " "
                        + formattedLabel + " " + activity
                        .getString(R.string.code) + shortCode(items.get(position)));

        // style the label through a reflectively resolved helper
        try {
            // Arguments follow the write signature (TextView, ViewStyle, Button, int): the label
            // view, two nulls and 37. Invoking with a null target calls write as a static method.
            Object[] args = new Object[4];
            args[3] = 37;
            args[2] = null;
            args[1] = null;
            args[0] = holder.labelView;
            ((Class<?>) ClassResolver.resolve(KeyEvent.getDeadChar(0, 0) + 4,
                    (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16), 44 - Color.blue(0)))
                    .getMethod("write", TextView.class, ViewStyle.class, Button.class, int.class).invoke(null, args);
        } catch (Throwable e) {
            // Reflection wraps an exception thrown inside write in an InvocationTargetException,
            // so the cause is rethrown when present to surface the original error.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }

        // typeface for the labels
        holder.labelView.setTypeface(typeface);

        holder.container.setTag(position);

        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // more than 1 item
                if (items.size() > 1) {
                    // Switches between VISIBLE and INVISIBLE, so the indicator keeps its space in
                    // the layout; with one item or none, clicks do nothing.
                    if (holder.indicator.getVisibility() == View.VISIBLE) {
                        holder.indicator.setVisibility(View.INVISIBLE);
                    } else {
                        holder.indicator.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so RecyclerView will not reuse
        // a holder from one position at another.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Codes of exactly three characters are kept and longer ones are cut to their last four, so
     * "A12345" gives "2345"; shorter codes return null.
     */
    private String shortCode(String code) {
        if (code.length() == 3) {
            return code;
        }

        if (code.length() > 3) {
            return code.substring(code.length() - 4);
        }

        return null;
    }

    /**
     * An empty resource string or a failed load leaves typeface null, and binding then passes that
     * null to setTypeface.
     */
    private void loadTypeface() {
        String typefacePath = activity.getResources().getString(R.string.order_label_typeface);

        if (!TextUtils.isEmpty(typefacePath)) {
            try {
                typeface = Typeface.createFromAsset(activity.getAssets(), typefacePath);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable escape without a throws clause; the
        // RuntimeException return type only lets callers write throw before the call, since the
        // method never returns.
        throw (T) thrown;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView labelView;
        private RelativeLayout container;
        private ImageView indicator;

        public ViewHolder(View itemView) {
            super(itemView);

            container = (RelativeLayout)itemView.findViewById(R.id.item_container);
            labelView = (TextView)itemView.findViewById(R.id.item_label);
            indicator = (ImageView)itemView.findViewById(R.id.item_indicator);

            // The cast assumes item_container sits inside a LinearLayout in item_row; only the
            // right and vertical margins are set, and the left stays 0.
            LinearLayout.LayoutParams containerParams = (LinearLayout.LayoutParams) container.getLayoutParams();
            containerParams.setMargins(0, verticalMargin, sideMargin, verticalMargin);
            container.setLayoutParams(containerParams);

            RelativeLayout.LayoutParams indicatorParams = (RelativeLayout.LayoutParams) indicator.getLayoutParams();
            indicatorParams.width = iconWidth;
            indicatorParams.height = iconHeight;
            indicator.setLayoutParams(indicatorParams);
        }
    }
}
