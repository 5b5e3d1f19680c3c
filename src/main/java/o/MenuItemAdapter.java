/*
 * Binds a list of ConfigData items to RecyclerView rows: each row shows the item's label in upper
 * case, plus its option names joined by commas in a second text view that is hidden when the
 * joined text is empty. The constructor derives padding, icon and divider sizes from the given
 * width and height. Each ItemHolder finds its views, then passes each text view, the activity and
 * a value from a static field of a class resolved at runtime to a static "write" method of another
 * resolved class. Any failure in that setup is rethrown unchecked from the holder constructor.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;
import androidx.recyclerview.widget.RecyclerView;

public class MenuItemAdapter extends RecyclerView.Adapter<MenuItemAdapter.ItemHolder> {

    /**
     * Must be non-null: getItemCount calls size() on it directly.
     */
    private List<ConfigData> items;
    private String label;
    private Activity activity;

    /**
     * Every ItemHolder constructor overwrites this, so it holds the layout of the most recently
     * created row, not of any particular bound row.
     */
    LinearLayout listLayout;
    int textPadding;
    int iconSize;
    int itemPadding;
    int width = 0;
    int height = 0;
    int dividerHeight;

    /**
     * computeSizes reads width and height, so both are assigned before it runs at the end.
     */
    public MenuItemAdapter(Activity activity, List<ConfigData> items, int width, int height) {
        this.activity = activity;
        this.items = items;
        this.height = height;
        this.width = width;
        this.label = label;
        computeSizes();
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.menu_item_row, viewGroup, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemHolder viewHolder, int position) {
        ConfigData item = items.get(position);
        // A null item skips binding, and the row keeps whatever text and visibility it had before.
        if (item != null) {
            List<OptionItem> optionItems = item.getOptions();
            StringBuilder optionsList = new StringBuilder();

            // Names are joined with ", " and no trailing separator: options A, B and C give "A, B,
            // C". A null list or an empty list both leave the builder empty.
            if ((optionItems != null) && (optionItems.size() > 0)) {
                for (int i = 0; i < optionItems.size(); i++) {
                    OptionItem optionItem = optionItems.get(i);
                    if (i == 0) {
                        optionsList.append(optionItem.getName());
                    } else {
                        optionsList.append(", ");
                        optionsList.append(optionItem.getName());
                    }
                }
            }

            // getLabel() must not return null, or binding throws.
            viewHolder.titleText.setText(item.getLabel().toUpperCase());
            // This tests the joined text, not the option count: a single option with an empty name
            // hides the view, while two empty names give ", " and show it.
            boolean showingOptions = optionsList.length() > 0;
            if (showingOptions) {
                // Both branches set visibility, so a rebound row never keeps the state left by an
                // earlier bind.
                viewHolder.optionsText.setVisibility(View.VISIBLE);
                viewHolder.optionsText.setText(optionsList.toString());
            } else {
                viewHolder.optionsText.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The int casts truncate toward zero: width 1080 gives textPadding 39 (from 39.96) and
     * iconSize 106 (from 106.704), and height 1920 gives dividerHeight 28 (from 28.608).
     */
    private void computeSizes() {
        dividerHeight = (int) (height * 0.0149);
        textPadding = (int) (width * 0.037);
        iconSize = (int) (width * 0.0988);
        itemPadding = textPadding;
    }

    public class ItemHolder extends RecyclerView.ViewHolder {
        TextView titleText;
        TextView optionsText;
        LinearLayout container;


        /**
         * The casts assume menu_item_row holds these IDs with these view types; a mismatch throws
         * ClassCastException, which the outer catch rethrows unchanged.
         */
        public ItemHolder(View itemView) {
            super(itemView);
            try {
                listLayout = (LinearLayout) itemView.findViewById(R.id.list_layout);
                titleText = (TextView) itemView.findViewById(R.id.item_title);
                optionsText = (TextView) itemView.findViewById(R.id.item_options);
                container = (LinearLayout) itemView.findViewById(R.id.item_container);
                // Each text view is handed to a method of a class that is resolved at runtime
                long threadTime = SystemClock.currentThreadTimeMillis();
                // getField(...).get(null) reads a static field, so the resolved class must declare
                // it as a public static field.
                Object titleArgument = ((Class<?>) ClassResolver.resolve((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 3,
                        (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 6452),
                        TextUtils.indexOf("", '0', 0) + 41)).getField("write").get(null);
                try {
                    // The array order matches the (Context, String, View[]) signature, so the
                    // field value is passed as the String argument and must be a String, or invoke
                    // fails. The activity comes from the enclosing adapter, since ItemHolder is an
                    // inner class.
                    Object[] args = {activity, titleArgument, new View[]{titleText}};
                    ((Class<?>) ClassResolver.resolve(KeyEvent.getDeadChar(0, 0) + 4,
                            (char) (6452 - KeyEvent.normalizeMetaState(0)), TextUtils.indexOf("", '0', 0) + 41))
                            .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps an exception thrown by the target in
                    // InvocationTargetException; rethrowing its cause surfaces the target's own
                    // exception, and an exception without a cause is rethrown as is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int length = 3 - TextUtils.lastIndexOf("", '0', 0, 0);
                float complexToFloat = TypedValue.complexToFloat(0);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                // Same pattern as for the title, but the static field read here is the one named
                // RemoteActionCompatParcelizer.
                Object optionsArgument = ((Class<?>) ClassResolver.resolve(length,
                        (char) (6452 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                        41 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
                        .getField("RemoteActionCompatParcelizer").get(null);
                try {
                    Object[] args = {activity, optionsArgument, new View[]{optionsText}};
                    int classLength = Gravity.getAbsoluteGravity(0, 0) + 4;
                    char classKey = (char) (6451 - TextUtils.indexOf("", '0', 0));
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    ((Class<?>) ClassResolver.resolve(classLength, classKey,
                            (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 39))
                            .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable thrown) {
                // Checked exceptions leave the constructor unwrapped, so onCreateViewHolder
                // propagates them directly to the RecyclerView.
                throw sneakyThrow(thrown);
            }
        }

        // Rethrows any throwable without declaring it
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast to T is erased, so nothing is checked at runtime. The RuntimeException
            // return type lets callers write "throw sneakyThrow(...)", so the compiler sees that
            // branch end.
            throw (T) thrown;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder made for one position is never reused
        // for another, and onCreateViewHolder runs its reflective setup for each new position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes when items are inserted or removed before
        // it.
        return position;
    }
}
