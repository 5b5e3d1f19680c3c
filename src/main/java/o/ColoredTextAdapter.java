/*
 * Renders a list of strings and colors one position as the selected row, with an optional font
 * read from an asset. getView builds a fresh row on each call. It compares the position with a
 * static int field that it reads by reflection from a class returned by ClassResolver.resolve.
 * Colors for the selected row and for all other rows come from resourceContext. It then opens the
 * asset named by a string resource and stores the stream in a static field of another resolved
 * class. The typeface is applied only if that field holds a value afterwards.
 */
package o;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.io.InputStream;
import java.util.List;

public final class ColoredTextAdapter extends ArrayAdapter<String> {
    /**
     * Context whose resources supply the row colors. The font asset comes from the adapter's own
     * context instead.
     */
    final Context resourceContext;

    public ColoredTextAdapter(Context context, int resource, List<String> items, Context resourceContext) {
        super(context, resource, items);
        this.resourceContext = resourceContext;
    }

    @Override // android.widget.ArrayAdapter, android.widget.Adapter
    public final View getView(int position, View convertView, ViewGroup parent) {
        try {
            // Passing null instead of convertView makes ArrayAdapter inflate a new row, so no
            // recycled view keeps the colors of an earlier position.
            View itemView = super.getView(position, null, parent);
            // The cast assumes the row layout's root is a TextView; otherwise the
            // ClassCastException leaves through the outer catch.
            TextView textView = (TextView) itemView;
            // The selected position is read again on every call, so when the stored field changes,
            // rows show the new state only once they are redrawn.
            if (position == ((Class) ClassResolver.resolve(4 - (android.os.Process.getThreadPriority(0) + 20 >> 6), (char) (-1 - TextUtils.lastIndexOf("", '0')), TextUtils.indexOf("", '0', 0, 0) + 45)).getDeclaredField("IconCompatParcelizer").getInt(null)) {
                itemView.setBackgroundColor(this.resourceContext.getResources().getColor(R.color.item_selected_background));
                textView.setTextColor(this.resourceContext.getResources().getColor(R.color.item_primary));
            } else {
                itemView.setBackgroundColor(this.resourceContext.getResources().getColor(R.color.item_primary));
                textView.setTextColor(this.resourceContext.getResources().getColor(R.color.item_text));
            }
            AssetManager assets = getContext().getResources().getAssets();
            String fontPath = getContext().getResources().getString(R.string.font_asset_path);
            // An empty path skips the font step entirely and the row keeps its default typeface.
            if (!TextUtils.isEmpty(fontPath)) {
                try {
                    InputStream stream = assets.open(fontPath);
                    try {
                        ((Class) ClassResolver.resolve(4 - (ViewConfiguration.getWindowTouchSlop() >> 8), (char) KeyEvent.normalizeMetaState(0), View.getDefaultSize(0, 0) + 44)).getField("setPadding").set(null, stream);
                        // The typeface is created from the path, not from the stream; the stream
                        // only goes into the static field, and the font is applied when that field
                        // is non-null after the set.
                        if (((Class) ClassResolver.resolve(TextUtils.getOffsetAfter("", 0) + 4, (char) KeyEvent.getDeadChar(0, 0), TextUtils.getCapsMode("", 0, 0) + 44)).getField("setPadding").get(null) != null) {
                            textView.setTypeface(Typeface.createFromAsset(getContext().getAssets(), fontPath));
                        }
                    } finally {
                        // The close runs in finally, so the asset stream is released even when
                        // setting or reading the field throws.
                        stream.close();
                    }
                } catch (Exception e) {
                    // Font errors are only logged; the row is still returned with its colors
                    // applied.
                    e.printStackTrace();
                }
            }
            return itemView;
        } catch (Throwable undeclared) {
            // Reflection throws checked exceptions that getView cannot declare; rethrow passes
            // them on unchanged.
            throw rethrow(undeclared);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates as it is.
        // The return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
