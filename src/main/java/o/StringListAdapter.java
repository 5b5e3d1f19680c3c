/*
 * Shows a list of strings in a RecyclerView, with one inflated row per string and a separator
 * under every row except the last. onCreateViewHolder and onBindViewHolder forward to createHolder
 * and bindHolder. The list is stored, not copied. Each holder's constructor passes the row's text
 * view to a method invoked by reflection, and any failure escapes unchecked.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

public class StringListAdapter extends RecyclerView.Adapter {
    private LayoutInflater inflater;
    private Context context;
    private List<String> items;

    public StringListAdapter(Context context, List<String> items) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createHolder is the only source of holders here.
        bindHolder((StringListAdapter.ItemHolder) holder, position);
    }

    public ItemHolder createHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.row_string_item, parent, false);
        return new ItemHolder(view);
    }

    public void bindHolder(ItemHolder holder, int position) {
        String source = items.get(position);
        holder.text.setText(source);
        // INVISIBLE rather than GONE, so the last row keeps the separator's space.
        if (position == (items.size() - 1)) {
            holder.separator.setVisibility(View.INVISIBLE);
        } else {
            holder.separator.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ItemHolder extends RecyclerView.ViewHolder {
        View separator;
        LinearLayout container;
        TextView text;

        ItemHolder(View itemView) {
            super(itemView);
            try {
                separator = itemView.findViewById(R.id.separator);
                container = (LinearLayout) itemView.findViewById(R.id.container);
                text = (TextView) itemView.findViewById(android.R.id.text1);
                Context context = StringListAdapter.this.context;
                // Resolves a class through ClassDecoder.decode and reads its static field
                // RemoteActionCompatParcelizer; get takes null because the field is static.
                java.lang.Object object = ((java.lang.Class) ClassDecoder.decode(4
                        - ExpandableListView.getPackedPositionGroup(0L), (char) (Color.red(0) + 6452),
                        (KeyEvent.getMaxKeyCode() >> 16) + 40)).getField("RemoteActionCompatParcelizer").get(null);
                View[] views = new View[]{text};
                try {
                    // Fills the signature write(Context, String, View[]): the adapter's context,
                    // the field value, and an array holding only the row's text view. invoke gets
                    // a null receiver because the method is static.
                    java.lang.Object[] args = new java.lang.Object[3];
                    args[2] = views;
                    args[1] = object;
                    args[0] = context;
                    ((java.lang.Class) ClassDecoder.decode((ViewConfiguration.getEdgeSlop() >> 16)
                            + 4, (char) (ExpandableListView.getPackedPositionType(0L) + 6452),
                            Drawable.resolveOpacity(0, 0) + 40))
                            .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
                    return;
                } catch (Throwable ex) {
                    // Reflection wraps exceptions thrown by the called method, so the cause is
                    // rethrown when present.
                    Throwable cause = ex.getCause();
                    if (null != cause) {
                        throw cause;
                    } else {
                        throw ex;
                    }
                }
            } catch (Throwable t) {
                // A failure in the lookups or in the call makes the constructor throw, so no
                // holder is returned.
                throw sneakyThrow(t);
            }
        }

        // Rethrows any throwable without declaring it.
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The unchecked cast to T lets the compiler accept a checked throwable. The
            // RuntimeException return type is never produced; it only lets callers write throw.
            throw (T) thrown;
        }
    }
}
