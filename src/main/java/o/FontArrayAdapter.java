/*
 * ArrayAdapter whose row and dropdown views are TextViews given a typeface loaded from an asset
 * path, which is read from a string resource, one resource for each kind of row. Each view is
 * first built by the ArrayAdapter's getView. The asset is then opened and closed to test that it
 * exists, and only then is the typeface applied. For normal rows the view and its trimmed text are
 * also passed to a method reached by reflection. Failures while loading the font are printed, and
 * the row keeps its default typeface.
 */
package o;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.io.InputStream;
import java.util.ArrayList;

public class FontArrayAdapter extends ArrayAdapter {

    /**
     * Last stream opened for the row font; it is closed at once and serves only the existence
     * check.
     */
    InputStream reflectiveFontStream;

    InputStream fontStream;

    /**
     * Last row view built by createView, overwritten on each call.
     */
    TextView textView;

    @Override // android.widget.ArrayAdapter, android.widget.BaseAdapter, android.widget.SpinnerAdapter
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return createDropDownView(position, convertView, parent);
    }

    @Override // android.widget.ArrayAdapter, android.widget.Adapter
    public View getView(int position, View convertView, ViewGroup parent) {
        return createView(position, convertView, parent);
    }

    public FontArrayAdapter(Context context, int resource) {
        super(context, resource);
    }

    public FontArrayAdapter(Context context, int resource, ArrayList<String> fonts) {
        super(context, resource, fonts);
    }

    /**
     * Builds a row view; an empty font resource skips all styling, and any throwable not handled
     * inside is passed on unchanged through rethrow.
     */
    public TextView createView(int position, View convertView, ViewGroup parent) {
        try {
            this.textView = (TextView) super.getView(position, convertView, parent);
            AssetManager assets = getContext().getResources().getAssets();
            String fontPath = getContext().getResources().getString(R.string.spinner_item_font);
            if (!TextUtils.isEmpty(fontPath)) {
                try {
                    // Opening the asset is the existence test: a missing file throws, the catch
                    // below prints it, and the unstyled view is returned.
                    this.reflectiveFontStream = assets.open(fontPath);
                    this.reflectiveFontStream.close();
                    if (this.reflectiveFontStream != null) {
                        this.textView.setTypeface(Typeface.createFromAsset(getContext().getAssets(), fontPath));
                        TextView textView = this.textView;
                        String trim = this.textView.getText().toString().trim();
                        // Passes the view and its trimmed text to a helper class resolved at runtime.
                        try {
                            ((java.lang.Class) ClassLocator.locate(3 - ExpandableListView.getPackedPositionChild(0L), (char) (ViewConfiguration.getJumpTapTimeout() >> 16), 44 - (ViewConfiguration.getTapTimeout() >> 16))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class).invoke(null, textView, trim);
                        } catch (Throwable th) {
                            // Reflective calls wrap the target's exception, so its cause is thrown
                            // when there is one; an Exception lands in the print-only catch below,
                            // and other throwables reach the outer handler.
                            Throwable cause = th.getCause();
                            if (cause == null) {
                                throw th;
                            }
                            throw cause;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return this.textView;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Same steps as createView but with the dropdown font resource, with no reflective call, and
     * without keeping the view in a field.
     */
    public TextView createDropDownView(int position, View convertView, ViewGroup parent) {
        TextView textView = (TextView) super.getView(position, convertView, parent);
        AssetManager assets = getContext().getResources().getAssets();
        String fontPath = getContext().getResources().getString(R.string.spinner_dropdown_font);
        if (!TextUtils.isEmpty(fontPath)) {
            try {
                this.fontStream = assets.open(fontPath);
                this.fontStream.close();
                if (this.fontStream != null) {
                    textView.setTypeface(Typeface.createFromAsset(getContext().getAssets(), fontPath));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return textView;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked generic cast lets a checked throwable pass without a throws clause; the
        // RuntimeException return type lets callers write throw rethrow(th).
        throw (T) thrown;
    }
}
