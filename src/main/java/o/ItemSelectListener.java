package o;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.List;

/**
 * An {@link AdapterView.OnItemClickListener} for a popup list. It closes the popup,
 * writes the selected item into a {@link TextView} and, in "Month" or "Year" mode,
 * stores the selected position in the shared list state, which is reached by field
 * name on the class returned by {@link ClassLookup}.
 */
@SuppressWarnings({"ALL", "WeakerAccess"})
public final class ItemSelectListener implements AdapterView.OnItemClickListener {
    final TextView textView;
    final List values;
    final List items;
    final Activity activity;
    final String mode;

    /**
     * @param arrItems the items shown in the list
     * @param arrKeyValue the list in which the selected item is looked up
     * @param textView the {@link TextView} where to write the selected element
     * @param activity the reference to the {@link Activity} containing the widgets
     * @param mode "Month" or "Year", selects which state is updated
     */
    public ItemSelectListener
    (final List arrItems, final List arrKeyValue, final TextView textView, final Activity activity, final String mode) {
        this.items =  arrItems;
        this.values = arrKeyValue;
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
        // The popup is dismissed before anything else, so it closes even if a later step fails.
        // Every field here is looked up by name at runtime. A missing field raises
        // NoSuchFieldException, which sneakyThrow passes on unchanged.
        try {
            ((PopupWindow) ((java.lang.Class<?>) ClassLookup.lookup(4, (char) 0, 44))
                    .getDeclaredField("setActionBarHideOffset").get(null)).dismiss();
            // A position outside items throws IndexOutOfBoundsException after the popup is already
            // closed.
            final String item = (String) items.get(position);
            values.indexOf(item);
            this.textView.setText(item);
            textView.setTextColor(activity.getResources().getColor(R.color.default_text));
            // A null mode throws NullPointerException here. The comparison ignores case, and a
            // mode matching neither branch only updates the text. "Month" stores into the same
            // position field that ColoredListAdapter compares against in "State" mode.
            if(mode.equalsIgnoreCase("Month")){
                ((java.lang.Class<?>) ClassLookup.lookup(4, (char) 0, 44))
                        .getField("setTitleOptional").setInt(null, position);
                ((java.lang.Class<?>) ClassLookup.lookup(4, (char) 0, 44))
                        .getField("setActionBarVisibilityCallback").setBoolean(null, false);
            }
            // "Year" stores into the position field that ColoredListAdapter reads in "Country"
            // mode.
            if(mode.equalsIgnoreCase("Year")){
                ((java.lang.Class<?>) ClassLookup.lookup(4, (char) 0, 44))
                        .getField("setTabContainer").setInt(null, position);
                ((java.lang.Class<?>) ClassLookup.lookup(4, (char) 0, 44))
                        .getField("setOverflowReserved").setBoolean(null, false);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows any throwable, checked or not, without wrapping it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so checked throwables escape without
        // a throws clause. The method never returns normally.
        throw (T) thrown;
    }
}
