/*
 * Builds each row of a list of SelectableOption items for ProfileFormScreen. Every row starts as a
 * fresh default ArrayAdapter view, and a spoken hint built from items is handed to a helper method
 * that is resolved at runtime. When type is "favoriteStore" the row at
 * outer.selectedFavoriteStoreIndex is colored as selected. Every row then gets the font asset
 * named in resources. Font failures are printed and ignored, while any other failure leaves
 * getView unchecked through sneakyThrow.
 */
package o;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

class AccessibleHighlightAdapter extends ArrayAdapter<SelectableOption> {

    final ProfileFormScreen outer;
    /**
     * Compared with equalsIgnoreCase, so "FavoriteStore" also turns on highlighting; any other
     * value leaves the default row colors.
     */
    final  String type;
     /**
      * Indexed by the same position as objects to build the hint text, so it must be at least as
      * long as objects or get throws IndexOutOfBoundsException.
      */
     final ArrayList items ;

        AccessibleHighlightAdapter(ProfileFormScreen outer, Context context, int resource, List objects, ArrayList items, String type) {
        super(context, resource, objects);
        this.outer = outer;
        this.items=items;
        this.type=type;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            // convertView is ignored and null is passed, so each call inflates a new view and no
            // colors or typeface from a recycled row can carry over; the cast assumes the resource
            // layout is a TextView.
            View view = super.getView(position, null, parent);
            TextView textView = (TextView) view;
            // For example, item "Main St" yields "Double-tap to select Main St", and a null item
            // yields "Double-tap to select null".
            String talkbackText="Double-tap to select "+ String.valueOf(items.get(position));
            // Looks up a helper class at runtime and passes it the view and the text
            try {
                // The element order matches the parameter types used in the lookup: index 0 is the
                // View and index 1 is the String.
                java.lang.Object[] args = new java.lang.Object[2];
                args[1] = talkbackText;
                args[0] = textView;
                int classIndex = 4 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                char classKey = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                // The resolved method is found by exact name with parameter types View then
                // String, and it is invoked with a null target, so it must be static.
                float zero = TypedValue.complexToFloat(0);
                ((java.lang.Class) ClassLocator.locate(classIndex, classKey,
                        (zero > 0.0F ? 1 : zero == 0.0F ? 0 : -1) + 44))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                // Reflection wraps an exception thrown by the invoked method in
                // InvocationTargetException, so the cause is rethrown to surface the original;
                // lookup failures have no cause and are thrown as they are.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if(type.equalsIgnoreCase("favoriteStore")) {
                // Selected row inverts the palette: selected_item_background behind text drawn in
                // item_background; other rows use item_background and item_text.
                if (position == outer.selectedFavoriteStoreIndex) {
                    view.setBackgroundColor(outer.getResources().getColor(R.color.selected_item_background));
                    textView.setTextColor(outer.getResources().getColor(R.color.item_background));
                } else {
                    view.setBackgroundColor(outer.getResources().getColor(R.color.item_background));
                    textView.setTextColor(outer.getResources().getColor(R.color.item_text));
                }
            }
            // An empty font_asset_name keeps the platform default typeface.
            AssetManager am = getContext().getResources().getAssets();
            String fontassetName = getContext().getResources().getString(R.string.font_asset_name);
            if(!TextUtils.isEmpty(fontassetName))
            {
                try {
                    // Closing the previous outer.fontStream before reopening means outer holds at
                    // most one open stream from these rows at a time.
                    if (outer.fontStream != null) {
                        outer.fontStream.close();
                    }
                    outer.fontStream = am.open(fontassetName);
                    // The Typeface is created from the asset path on its own and does not read
                    // outer.fontStream.
                    Typeface myTypeface1 = Typeface.createFromAsset(getContext().getAssets(), fontassetName);
                    textView.setTypeface(myTypeface1);

                }catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return view;
        } catch (Throwable thrown) {
            // throw cause can raise a checked exception, and sneakyThrow lets it leave getView,
            // which declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and unchecked, so the throwable is thrown unchanged; the method
        // never returns, and its return type only lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
