/*
 * Shows a list of color items as square swatches in a RecyclerView, sized from a container width
 * given up front. The constructor stores that width and derives margin, size and padding before
 * any holder exists, because each ColorViewHolder reads those fields when it is built.
 * onBindViewHolder picks one of three looks per item: the last position gets a fixed drawable, an
 * unselected item shows its hex color, and a selected item also tints its container. Each branch
 * then passes the swatch and a description string to a method found by reflection, and clicks
 * report the position and swatch to the listener.
 */
package o;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import androidx.recyclerview.widget.RecyclerView;

public class ColorOptionAdapter extends RecyclerView.Adapter<ColorOptionAdapter.ColorViewHolder> {

    private Activity activity;
    private OnColorClickListener listener;
    private ArrayList<ListItem> colors;
    int containerWidth = 0;
    int spacing = 0;
    int rightMargin = 0;
    int itemWidth = 0;
    int itemHeight = 0;
    int padding = 0;

    public interface OnColorClickListener {
        void onItemClick(int position, View sender);
    }

    public ColorOptionAdapter(Activity activity, ArrayList<ListItem> colors, int containerWidth, int spacing, OnColorClickListener listener) {
        this.activity = activity;
        this.colors = colors;
        this.containerWidth = containerWidth;
        this.spacing = spacing;
        // Must run before the first onCreateViewHolder, since the holder constructor copies
        // rightMargin, itemWidth, itemHeight and padding into its layout params.
        computeSizes();
        this.listener = listener;
    }

    public ColorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_color_option, parent, false);
        return new ColorViewHolder(view);
    }

    public void onBindViewHolder(final ColorViewHolder holder, final int position) {
        // The outer catch takes every Throwable, including checked ones rethrown from the
        // reflective calls, and passes it on unchanged through sneakyThrow.
        try {
            ListItem model = colors.get(position);
            if (model != null) {
                String colorName = model.getTitle();
                String colorHex = model.getSubtitle();
                boolean isOption = model.isSelected();

                try {
                    // The last item is always drawn with the fixed color_others drawable, whatever
                    // hex it carries; only the text passed on depends on isOption.
                    if (position == (colors.size() - 1)) {
                        holder.colorView.setBackground(activity.getResources().getDrawable(R.drawable.color_others));
                        if (isOption) {
                            // Reflective call into a helper class resolved at runtime
                            try {
                                // The array must match the parameter types given to getMethod in
                                // order: View, String, String, boolean.
                                Object[] args = {holder.colorView, "Vehicle color option selected, Others", "", false};
                                ((Class<?>) ClassResolver.resolve((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 4,
                                        (char) (KeyEvent.getMaxKeyCode() >> 16),
                                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 44))
                                        .getMethod("read", View.class, String.class, String.class, boolean.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                // Method.invoke wraps the target's exception in
                                // InvocationTargetException, so the cause is thrown instead. An
                                // Exception then reaches the catch at 137 and hides the item,
                                // while an Error passes on to the outer catch.
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else {
                            try {
                                Object[] args = {holder.colorView, "Vehicle color selection, Others", "", false};
                                ((Class<?>) ClassResolver.resolve(4 - TextUtils.getCapsMode("", 0, 0),
                                        (char) View.MeasureSpec.makeMeasureSpec(0, 0),
                                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 44))
                                        .getMethod("read", View.class, String.class, String.class, boolean.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                    } else if (!isOption) {
                        // Color.parseColor throws IllegalArgumentException on a malformed hex
                        // string, which the catch at 137 handles by hiding this item.
                        holder.colorView.setBackgroundColor(Color.parseColor(colorHex));
                        // Only a title equal to "White", ignoring case, gets a colored container;
                        // every other title gets fully transparent 0x00000000. A null title throws
                        // here and the item is hidden.
                        holder.colorContainer.setBackgroundColor(colorName.equalsIgnoreCase("White") ? activity.getResources().getColor(R.color.white_color_background) : 0x00000000);
                        try {
                            Object[] args = {holder.colorView, "Vehicle color selection, " + colorName, "", false};
                            ((Class<?>) ClassResolver.resolve(4 - View.MeasureSpec.getMode(0),
                                    (char) View.combineMeasuredStates(0, 0),
                                    44 - (ViewConfiguration.getEdgeSlop() >> 16)))
                                    .getMethod("read", View.class, String.class, String.class, boolean.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        holder.colorView.setBackgroundColor(Color.parseColor(colorHex));
                        holder.colorContainer.setBackgroundColor(Color.parseColor(colorHex));
                        // Alpha 73 of 255 leaves the container tint at about 29% opacity, so the
                        // swatch stands out against it.
                        holder.colorContainer.getBackground().setAlpha(73);
                        try {
                            // Only two arguments here, matching the View and String parameters of
                            // the method looked up below.
                            Object[] args = {holder.colorView, "Vehicle color option selected, " + colorName};
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            ((Class<?>) ClassResolver.resolve(5 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                    (char) (ViewConfiguration.getScrollBarSize() >> 8),
                                    44 - (KeyEvent.getMaxKeyCode() >> 16)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }

                    // Restores visibility in case an earlier failed bind of this holder set it to
                    // GONE at 139.
                    holder.colorContainer.setVisibility(View.VISIBLE);
                    holder.colorView.setTag(position);
                    holder.colorView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Uses the captured position, so the reported index is the one from
                            // this bind. A null listener would throw only when the swatch is
                            // clicked.
                            listener.onItemClick(position, holder.colorView);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any failure while styling hides the whole container rather than showing a
                    // half-styled swatch.
                    holder.colorContainer.setVisibility(View.GONE);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public int getItemCount() {
        return colors.size();
    }

    /**
     * Non-static, so the constructor can read the adapter's computed size fields.
     */
    public class ColorViewHolder extends RecyclerView.ViewHolder {

        View colorView;
        RelativeLayout colorContainer;

        public ColorViewHolder(View itemView) {
            super(itemView);
            colorContainer = (RelativeLayout) itemView.findViewById(R.id.color_container);
            colorView = itemView.findViewById(R.id.color_view);

            // The cast requires color_container's parent in the layout to be a RelativeLayout.
            RelativeLayout.LayoutParams colorContainerParams = (RelativeLayout.LayoutParams) colorContainer.getLayoutParams();
            colorContainerParams.setMargins(0, 0, rightMargin, 0);
            colorContainerParams.width = itemWidth;
            colorContainerParams.height = itemHeight;
            colorContainer.setLayoutParams(colorContainerParams);

            RelativeLayout.LayoutParams colorViewParams = (RelativeLayout.LayoutParams) colorView.getLayoutParams();
            // The padding is applied as equal margins on every side. With a width of 1000, the 123
            // px container leaves a swatch of about 99 px.
            colorViewParams.setMargins(padding, padding, padding, padding);
            colorView.setLayoutParams(colorViewParams);
        }
    }

    // Item sizes are fractions of the container width
    private void computeSizes() {
        // With a containerWidth of 1000: rightMargin = (int) 24.7 = 24, itemWidth = (int) 123.5 =
        // 123, itemHeight = 123 and padding = (int) 12.3 = 12.
        rightMargin = (int) (containerWidth * 0.0247);
        itemWidth = (int) (containerWidth * 0.1235);
        itemHeight = itemWidth;
        padding = (int) (containerWidth * 0.0123);
    }

    @Override
    public int getItemViewType(int position) {
        // Giving each position its own view type means RecyclerView reuses a holder only for the
        // same position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        // Ids follow the index rather than the item's content, so moving items changes their ids.
        return position;
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as is. The
        // return type only lets callers write "throw sneakyThrow(...)"; the method never returns.
        throw (T) thrown;
    }
}
