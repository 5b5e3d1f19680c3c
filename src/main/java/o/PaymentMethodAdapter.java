/*
 * Binds a list of PaymentMethods.Item entries to RecyclerView rows inflated from
 * item_payment_method, each row showing an icon and a label. Row and icon dimensions are fractions
 * of the two sizes passed to the constructor. computeSizes works them out once, before any holder
 * exists, and each ViewHolder constructor applies them. Binding sets the icon drawable, tags the
 * container with the item and sends clicks to the listener given through setListener. The label's
 * text and style are applied by static methods of classes resolved at runtime through ClassTable,
 * and their failures are rethrown unchecked.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;
import androidx.recyclerview.widget.RecyclerView;

public class PaymentMethodAdapter extends RecyclerView.Adapter<PaymentMethodAdapter.ViewHolder> {
    private List<PaymentMethods.Item> items;

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    private Activity activity;
    private ItemClickListener listener;
    /**
     * baseSize scales row width, icon size and margin, while itemCount scales only rowHeight and
     * has no link to getItemCount.
     */
    int baseSize = 0;
    int itemCount = 0;
    int iconWidth;
    int rowWidth;
    int iconHeight;
    int rowHeight;
    int margin;


    public PaymentMethodAdapter(Activity activity, int size, int secondSize, List<PaymentMethods.Item> items){

        this.activity = activity;
        this.itemCount = secondSize;
        this.baseSize = size;
        this.items = items;
        // Must run here, because the ViewHolder constructors read the computed fields.
        computeSizes();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a recycled holder is only reused for the same
        // position.
        return position;
    }

    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_payment_method, parent, false);
        return new ViewHolder(view);
    }

    public void onBindViewHolder(ViewHolder holder, int position) {
        PaymentMethods.Item item = items.get(position);
        String label = item.getName();
        long icon = item.getIcon();
        holder.label.setText(label);
        // The long icon value is narrowed to an int resource id for getDrawable.
        holder.icon.setImageDrawable(activity.getResources().getDrawable((int)icon));
        holder.container.setTag(position);
        // This replaces the position tag set just above, so the container ends up tagged with the
        // item.
        holder.container.setTag(item);
        // The match is case-sensitive, so "VISA CREDIT" is shown as "Credit or Debit card" while
        // "credit" stays as it is.
        String text = label.contains("CREDIT") ? "Credit or Debit card" : label;
        // The label is applied through a class resolved at runtime.
        try {
            ((Class<?>) ClassTable.lookup(52 - android.text.AndroidCharacter.getMirror('0'),
                    (char) Color.green(0),
                    44 - Color.argb(0, 0, 0, 0)))
                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                    .invoke(null, holder.label, text);
        } catch (Throwable e) {
            // Method.invoke wraps the target's exception in InvocationTargetException, so the
            // cause is rethrown. The caught throwable itself is rethrown when it has no cause, as
            // with NoSuchMethodException.
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured when this row was bound, and needs setListener to
                // have been called first.
                listener.onItemClick(v,position);
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        LinearLayout container;
        LinearLayout content;
        ImageView icon;
        TextView label;

        public ViewHolder(View itemView) {
            super(itemView);
            try{
                this.itemView = itemView;
                container = itemView.findViewById(R.id.payment_method_container);
                content = this.itemView.findViewById(R.id.payment_method_content);
                icon = this.itemView.findViewById(R.id.payment_method_icon);
                label = this.itemView.findViewById(R.id.payment_method_label);
                // The container's parent must be a RelativeLayout and the icon's a LinearLayout,
                // or these casts throw ClassCastException, which the outer catch rethrows.
                RelativeLayout.LayoutParams containerParams = (RelativeLayout.LayoutParams) container.getLayoutParams();
                // The bottom gap is three margins, e.g. margin 26 gives 78.
                containerParams.setMargins(0, 0, 0, margin * 3);
                containerParams.width = rowWidth;
                containerParams.height = rowHeight;
                container.setLayoutParams(containerParams);

                LinearLayout.LayoutParams iconParams = (LinearLayout.LayoutParams) icon.getLayoutParams();
                // Half a margin goes on each side of the icon, 13 each for margin 26.
                iconParams.setMargins(margin / 2, 0  , margin / 2, 0);

                iconParams.width = iconWidth;
                iconParams.height = iconHeight;
                icon.setLayoutParams(iconParams);
                // The label style is read and applied through classes resolved at runtime.
                Object styleValue = ((Class<?>) ClassTable.lookup(4 - (ViewConfiguration.getEdgeSlop() >> 16),
                        (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 6452),
                        39 - android.os.Process.getGidForName("")))
                        .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                // Anything rethrown here reaches the outer catch, which rethrows it unchanged.
                try {
                    ((Class<?>) ClassTable.lookup(3 - TextUtils.lastIndexOf("", '0', 0, 0),
                            (char) (TextUtils.lastIndexOf("", '0') + 6453),
                            (android.os.Process.getThreadPriority(0) + 20 >> 6) + 40))
                            .getMethod("write", Context.class, String.class, View[].class)
                            .invoke(null, activity, styleValue, new View[]{label});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw sneakyThrow(cause != null ? cause : e);
                }
            }catch (Throwable x){
                throw sneakyThrow(x);
            }

        }
    }


    private void computeSizes() {
        // The casts truncate: baseSize 1080 and itemCount 1920 give rowWidth 306 (306.72),
        // rowHeight 257 (257.856), icon side 159 (159.948) and margin 26 (26.676).
        this.rowWidth = (int) (this.baseSize * 0.2840);
        this.rowHeight = (int) (this.itemCount * 0.13430);
        this.iconHeight = this.iconWidth = (int) (this.baseSize * 0.14810);
        this.margin = (int) (this.baseSize * 0.02470);

    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
