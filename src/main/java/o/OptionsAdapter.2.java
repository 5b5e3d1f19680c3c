/*
 * Backs a RecyclerView of menu options, each row pairing the icon and the label found at the same
 * index of two parallel collections. The view holder constructor sizes the row, icon and label
 * from fractions of the screen size given to the adapter, then passes the label view to a
 * reflectively resolved write method. Binding fills the icon and label, tags the row with its
 * position and makes any row click show the shared overlay view.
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
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import androidx.recyclerview.widget.RecyclerView;

public class OptionsAdapter extends RecyclerView.Adapter<OptionsAdapter.OptionViewHolder> {

    private Activity activity;
    private int screenWidth;
    private int screenHeight;
    int[] iconResIds;
    ArrayList<String> labels;
    /**
     * Each view holder's constructor overwrites these, so they hold the views of the most recently
     * created row, not of any particular row.
     */
    private LinearLayout container;
    private ImageView iconView;
    private TextView labelView;
    private View dividerView;

    public OptionsAdapter(Activity context, int screenWidth, int screenHeight,
                          int[] iconResIds, ArrayList<String> labels) {
        this.activity = context;
        this.screenHeight = screenHeight;
        this.screenWidth = screenWidth;
        this.iconResIds = iconResIds;
        this.labels = labels;
    }

    public OptionViewHolder onCreateViewHolder(ViewGroup parent,
                                               int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.option_item,
                parent, false);
        return new OptionViewHolder(view);
    }

    public void onBindViewHolder(OptionViewHolder holder, int position) {
        // Looks the views up again rather than using the adapter fields, which only track the
        // latest holder.
        LinearLayout container = holder.itemView.findViewById(R.id.option_container);
        ImageView iconView = holder.itemView.findViewById(R.id.option_icon);
        TextView labelView = holder.itemView.findViewById(R.id.option_label);
        if (labels != null && labels.size() > 0) {
            labelView.setText(labels.get(position));
            iconView.setImageResource(iconResIds[position]);
        }
        container.setTag(position);
        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every row click shows the same shared overlay, whichever option was clicked.
                SharedViews.overlayView.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public int getItemCount() {
        return labels.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position as the view type gives each row its own type, so a pooled holder
        // is only reused for the position it was made for.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class OptionViewHolder extends RecyclerView.ViewHolder {
        public OptionViewHolder(View itemView) {
            super(itemView);

            container = itemView.findViewById(R.id.option_container);
            iconView = itemView.findViewById(R.id.option_icon);
            labelView = itemView.findViewById(R.id.option_label);
            dividerView = itemView.findViewById(R.id.option_divider);

            // Worked example with width 1080 and height 1920: height = (int)(0.0149*1920) = 28, so
            // the row's bottom margin is 14; icon side = (int)(0.0864*1080) = 93; inset =
            // (int)(0.0617*1080) = 66, so the label gets 33 left and 66 right.
            int height = (int) (0.0149 * screenHeight);
            int imageViewWidth = (int) (0.0864 * screenWidth);
            int horizontalInset = (int) (0.0617 * screenWidth);
            LinearLayout.LayoutParams linearLayoutParams =
                    (LinearLayout.LayoutParams) container.getLayoutParams();
            linearLayoutParams.setMargins(0, 0, 0, height / 2);
            container.setLayoutParams(linearLayoutParams);

            linearLayoutParams = (LinearLayout.LayoutParams) iconView.getLayoutParams();
            linearLayoutParams.width = imageViewWidth;
            linearLayoutParams.height = imageViewWidth;
            iconView.setLayoutParams(linearLayoutParams);

            linearLayoutParams = (LinearLayout.LayoutParams) labelView.getLayoutParams();
            linearLayoutParams.setMargins(horizontalInset / 2, 0, horizontalInset, 0);
            labelView.setLayoutParams(linearLayoutParams);

            // Runs after sizing and passes only the label view; any failure inside escapes the
            // constructor as the original throwable.
            checkVisibilityOfElements(activity, labelView);
        }

        // Reads a static field of a class resolved at runtime and passes it, with the views,
        // to the static "write" method of another resolved class.
        private void checkVisibilityOfElements(Activity context, View... views) {
            try {
                int classIndex = 3 - android.os.Process.getGidForName("");
                char key = (char) (6452 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                // Only the sign of the packed position matters, so the third argument is 39 minus
                // -1, 0 or 1.
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                java.lang.Object value = ((java.lang.Class) HiddenClassLoader.load(classIndex, key,
                        39 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)))
                        .getField("RemoteActionCompatParcelizer").get(null);
                try {
                    ((java.lang.Class) HiddenClassLoader.load(TextUtils.getOffsetBefore("", 0) + 4,
                            (char) (6452 - (android.os.Process.myPid() >> 22)), KeyEvent.normalizeMetaState(0) + 40))
                            .getMethod("write", Context.class, String.class, View[].class)
                            .invoke(null, context, value, views);
                } catch (Throwable e) {
                    // Method.invoke wraps the target's failures in InvocationTargetException, so
                    // its cause is rethrown to surface the real error; other throwables go out
                    // unchanged.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable throwable) {
                // Rethrows without wrapping, so checked exceptions leave a method that declares
                // none.
                throw sneakyThrow(throwable);
            }
        }

        // Rethrows any throwable unchanged without declaring it.
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast to T is erased, so the original throwable is thrown as is; the return type
            // only lets callers write throw.
            throw (T) thrown;
        }
    }
}
