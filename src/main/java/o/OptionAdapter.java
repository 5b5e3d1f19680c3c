/*
 * Shows a list of OptionItem rows in a RecyclerView, each row an icon and a title whose icon, tint
 * and background depend on the item's selected flag. onCreateViewHolder inflates a row and wraps
 * it in an OptionHolder, and onBindViewHolder styles that holder from the item at its position. A
 * tap on a row's container reports the item to the activity when it is a StatusResultListener,
 * then builds a message from the item's text and string resources. That message goes to show,
 * which passes it on through reflection. The adapter and its holders share the items list, the
 * activity and the multiSelect flag.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;
import androidx.recyclerview.widget.RecyclerView;

public class OptionAdapter extends RecyclerView.Adapter {
    private Activity activity;
    /**
     * Chooses which message format onClick builds. It is package-visible, so other code can switch
     * it, and show sets it back to false after each message it passes on.
     */
    boolean multiSelect = false;
    private StatusResultListener listener;
    /**
     * The list is held as given and indexed by adapter position, so any change to it must be
     * followed by the usual RecyclerView notify call before rows match again.
     */
    private List<OptionItem> items;

    public OptionAdapter(List<OptionItem> items, Activity activity) {
        this.items = items;
        this.activity = activity;
        // Clicks are reported only when the activity implements StatusResultListener; otherwise listener
        // stays null and onClick skips the callback.
        if (activity instanceof StatusResultListener) {
            listener = (StatusResultListener) activity;
        }
        this.multiSelect = false;
    }

    /**
     * Inflating with attachToRoot false is required because RecyclerView attaches the row view
     * itself.
     */
    public OptionHolder createOptionHolder(ViewGroup parent, int viewType) {
        View view;

        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.option_item, parent, false);

        return new OptionHolder(view);
    }

    /**
     * Both branches set the icon, background and tint, so a recycled holder carries no styling
     * over from the item it showed before.
     */
    public void bindItem(OptionHolder holder, int position) {


        if (items.get(position).selected) {
            Drawable drawable  = activity.getDrawable(R.drawable.option_selected_background);
            holder.icon.setImageDrawable(items.get(position).getSelectedIcon());
            holder.optionBackground.setBackground(drawable);
            holder.icon.setColorFilter(androidx.core.content.ContextCompat.getColor(activity, R.color.option_selected_tint));

        }
        else {
            Drawable drawable = activity.getDrawable(R.drawable.option_unselected_background);
            holder.icon.setImageDrawable(items.get(position).getUnselectedIcon());
            holder.optionBackground.setBackground(drawable);
            holder.icon.setColorFilter(androidx.core.content.ContextCompat.getColor(activity, R.color.option_unselected_tint));

        }

        holder.title.setText(items.get(position).text);

    }

    /**
     * The text field starts as an empty string, but the constructor always overwrites it with the
     * argument, so a null text stays null and onClick's isEmpty check would throw on it.
     */
    public static class OptionItem {

        private Drawable selectedIcon;
        private Drawable unselectedIcon;
        boolean selected;
        private String text = "";

        public OptionItem(Drawable unselectedIcon, Drawable selectedIcon, String text) {
            this.selectedIcon = selectedIcon;
            this.unselectedIcon = unselectedIcon;
            this.text = text;
        }

        /**
         * Changing the flag does not restyle a row on its own; the new state appears only when
         * that position is bound again.
         */
        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public Drawable getUnselectedIcon() {
            return unselectedIcon;
        }

        public Drawable getSelectedIcon() {
            return selectedIcon;
        }

        public String getText() {
            return text;
        }

        @Override
        public String toString() {
            // Delegates to Object's identity form, so the item's text does not appear in the
            // result.
            return super.toString();
        }
    }

    /**
     * Declared as a non-static inner class so that it can read the adapter's activity, items,
     * listener and multiSelect fields directly.
     */
    public class OptionHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView icon;
        TextView title;
        LinearLayout container;
        LinearLayout optionBackground;



        /**
         * Any throwable raised while the views are looked up or the reflective call runs is
         * rethrown unchanged through sneakyThrow, so the constructor declares no checked
         * exceptions.
         */
        public OptionHolder(View v) {
            super(v);
            try {
                icon = (ImageView) v.findViewById(R.id.option_icon);
                title = (TextView) v.findViewById(R.id.option_title);
                Activity context = activity;
                // Reads a value from a class resolved at runtime and passes it, with the title view, to another runtime-resolved method.
                java.lang.Object sharedValue = ((java.lang.Class) ClassTable.lookup((ViewConfiguration.getEdgeSlop()
                        >> 16) + 4, (char) (6452 - TextUtils.indexOf("", "")),
                        (ViewConfiguration.getPressedStateDuration() >> 16) + 40))
                        .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                View[] views = {title};
                try {
                    java.lang.Object[] args = new java.lang.Object[3];
                    args[2] = views;
                    args[1] = sharedValue;
                    args[0] = context;
                    int classIndex = 4 - (ViewConfiguration.getPressedStateDuration() >> 16);
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                    ((java.lang.Class) ClassTable.lookup(classIndex,
                            (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 6452),
                            (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 39))
                            .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
                } catch (Throwable thrown) {
                    // Method.invoke wraps whatever the target throws in an
                    // InvocationTargetException, so the cause is rethrown when one exists.
                    // Otherwise the reflective failure itself is rethrown.
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                container = (LinearLayout) v.findViewById(R.id.option_container);
                optionBackground = (LinearLayout) v.findViewById(R.id.option_background);
                // The click listener goes only on the container, which is why onClick checks for
                // that id.
                container.setOnClickListener(this);
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.option_container) {

                if (listener != null) {
                    // getAdapterPosition returns -1 while a holder is being removed, and items.get
                    // would then throw IndexOutOfBoundsException.
                    listener.onResult(items.get(getAdapterPosition()), getAdapterPosition(), "");
                }
                // The listener has already been told by this point, so an item with null or empty
                // text still reaches it but produces no message.
                OptionItem item = items.get(getAdapterPosition());
                if (item == null || item.getText().isEmpty()) {
                    return;
                }
                if (!multiSelect) {
                    show(view, activity.getResources().getString(R.string.option_prefix) + " " + item.getText() + " " + activity.getResources().getString(R.string.option_suffix));
                } else {
                    // The position is made one-based and the list size appears twice. For the
                    // third of five items titled Text, this gives "Text 3 <position label> 5
                    // <count label> 5 <list suffix>".
                    show(view, item.getText() + " " + (getAdapterPosition() + 1) + " " + activity.getResources().getString(R.string.option_position_label) + " " + items.size() + " " + activity.getResources().getString(R.string.option_count_label) + " " + items.size() + " " + activity.getResources().getString(R.string.option_list_suffix));
                }
            }
        }

        /**
         * The cast to T is unchecked and erased at runtime, so the original throwable escapes
         * unwrapped. The RuntimeException return type only lets callers write throw in front of
         * the call.
         */
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return createOptionHolder(viewGroup, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        bindItem((OptionHolder) viewHolder, position);
    }

    // Hands the view and text to a method of a class resolved at runtime.
    private void show(View view, String str) {
        try {
            // Returning here leaves multiSelect unchanged.
            if (str == null || str.isEmpty()) {
                return;
            }
            try {
                java.lang.Object[] args = new java.lang.Object[2];
                args[1] = str;
                args[0] = view;
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                int classIndex = 5 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                char key = (char) (48 - android.text.AndroidCharacter.getMirror('0'));
                float complexToFloat = TypedValue.complexToFloat(0);
                ((java.lang.Class) ClassTable.lookup(classIndex, key,
                        (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 44))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                        .invoke(null, args);
            } catch (Throwable thrown) {
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw thrown;
            }
            // This line is reached only when the reflective call returns normally, so a failed
            // call leaves multiSelect as it was.
            this.multiSelect = false;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * This is the adapter-level twin of the holder's helper, for use by show.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
