package o;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.List;

/**
 * An {@link AdapterView.OnItemClickListener} for a popup list. It closes the popup,
 * writes the selected item into a {@link TextView} and, in "State" or "Country" mode,
 * stores the matching value and the selected position in the shared list state,
 * which is reached by field name on the class returned by {@link ClassLookup}.
 */
@SuppressWarnings({"ALL", "WeakerAccess"})
public final class ItemMappingListener implements AdapterView.OnItemClickListener {
    final TextView textView;
    final List keyList;
    final List valueList;
    final List items;
    final Activity activity;
    final String mode;

    /**
     * @param items the items shown in the list
     * @param keyList the keys in which the selected item is looked up
     * @param valueList the values, matching {@code keyList} by index
     * @param textView the {@link TextView} where to write the selected element
     * @param activity the reference to the {@link Activity} containing the widgets
     * @param mode "State" or "Country", selects which state is updated
     */
    public ItemMappingListener
    (final List items, final List keyList, final List valueList,  final TextView textView, final Activity activity, final String mode) {
        this.items =  items;
        this.keyList = keyList;
        this.valueList = valueList;
        this.textView = textView;
        this.activity = activity;
        this.mode = mode;
    }

    /**
     * The behavior implemented by this {@link AdapterView.OnItemClickListener}.
     *
     * @param parent the {@link AdapterView} that has been used
     *               to select an item
     * @param view the view that has been used as an item
     *             of the {@link AdapterView}
     * @param position the position of the item selected
     * @param id the unique ID of the item selected
     */
    @Override
    public void onItemClick(
            final AdapterView<?> parent ,
            final View view ,
            final int position ,
            final long id ) {
        // The popup is dismissed first, so it closes even if a later step fails. getField finds
        // only public fields, unlike the getDeclaredField used in ItemSelectListener.
        try {
            ((PopupWindow) ((java.lang.Class<?>) ClassLookup.lookup(4, (char) 0, 44))
                    .getField("setActionBarHideOffset").get(null)).dismiss();
            final String item = (String) items.get(position);

            // The shown item is mapped through keyList to valueList by index. If the item is
            // absent, indexOf returns -1 and get(-1) throws before the text changes.
            final int idx = keyList.indexOf(item);
            final String itemNew = (String) valueList.get(idx);
            this.textView.setText(item);
            textView.setTextColor(activity.getResources().getColor(R.color.default_text));
            // "State" stores the mapped value and the position that ColoredListAdapter highlights.
            // It also clears the flag that would suppress that highlight. A null mode throws
            // NullPointerException.
            if(mode.equalsIgnoreCase("State")){
                ((java.lang.Class<?>) ClassLookup.lookup(4, (char) 0, 44))
                        .getField("setWindowTitle").set(null, itemNew);
                ((java.lang.Class<?>) ClassLookup.lookup(4, (char) 0, 44))
                        .getField("setTitleOptional").setInt(null, position);
                ((java.lang.Class<?>) ClassLookup.lookup(4, (char) 0, 44))
                        .getField("setUiOptions").setBoolean(null, false);
            }
            // "Country" does the same with its own value and flag fields. It shares the position
            // field with "Year" in ItemSelectListener.
            if(mode.equalsIgnoreCase("Country")){
                ((java.lang.Class<?>) ClassLookup.lookup(4, (char) 0, 44))
                        .getField("ComponentActivity$3").set(null, itemNew);
                ((java.lang.Class<?>) ClassLookup.lookup(4, (char) 0, 44))
                        .getField("setTabContainer").setInt(null, position);
                ((java.lang.Class<?>) ClassLookup.lookup(4, (char) 0, 44))
                        .getField("ParcelableVolumeInfo").setBoolean(null, false);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows any throwable, checked or not, without wrapping it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
