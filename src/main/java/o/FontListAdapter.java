/*
 * Shows the text of each TextItem in a row inflated from R.layout.font_list_item. The font asset
 * named in resources is applied only when R.bool.text_italic_font_supported is true and the asset
 * can be opened. In every other case the text is still set, in the layout's own face. Removal
 * through remove or removeItem edits the shared items list and then refreshes the list.
 */
package o;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

public class FontListAdapter extends ArrayAdapter {

    Context context;
    List<TextItem> items;
    LayoutInflater inflater;
    private SparseBooleanArray selectedPositions = new SparseBooleanArray();
    class ViewHolder
    {
        private ViewHolder() {}
    }

    @Override
    public void remove(java.lang.Object object) {
        // Routes ArrayAdapter removal through removeItem; an object that is not a TextItem throws
        // ClassCastException here.
        removeItem((TextItem) object);
    }

    public FontListAdapter(Context context, int resource, List<TextItem> objects, String fontAssetKey) {
        super(context, resource, objects);
        this.context = context;
        // The same list object is handed to ArrayAdapter, which keeps that reference, so
        // items.remove also changes the adapter's count.
        this.items = objects;
        this.fontAssetKey = fontAssetKey;
        this.inflater = LayoutInflater.from(context);
    }

    String fontAssetKey;
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Try to inflate the convertView
        ViewHolder viewHolder;
        // A recycled convertView is reused as is, and only a null one is inflated; text and
        // typeface are set again below on every call.
        if (convertView == null) {

            // Construct a new view holder and inflate the view
            viewHolder = new ViewHolder();
            convertView = inflater.inflate(R.layout.font_list_item, null);
            // Link the view holder to the view
            convertView.setTag(viewHolder);
        } else {
            convertView.getTag();
        }
        AssetManager am = getContext().getResources().getAssets();
        String fontassetName = getContext().getResources().getString(R.string.font_asset_name);
        TextView text_font= (TextView) convertView.findViewById(R.id.text_font);
        boolean isTextItalicFontSupported=  getContext().getResources().getBoolean(R.bool.text_italic_font_supported);
        if(!TextUtils.isEmpty(fontassetName)&& isTextItalicFontSupported)
        {
            try {
                // The stream is opened and closed only to confirm that the asset exists. If open
                // throws, the catch block still sets the text, so a row is never left blank.
                java.io.InputStream fontStream = am.open(fontassetName);
                if(fontStream != null) {
                    fontStream.close();
                    Typeface myTypeface1 = Typeface.createFromAsset(getContext().getAssets(), fontassetName);
                    text_font.setText(items.get(position).getText());
                    text_font.setTypeface(myTypeface1);
                }

            }catch (Exception e) {
                e.printStackTrace();
                text_font.setText(items.get(position).getText());
            }
        }
        else {
            text_font.setText(items.get(position).getText());
        }
        return convertView;
    }
    /**
     * Removes the first equal element; notifyDataSetChanged makes the attached list redraw with
     * the new count.
     */
    public void removeItem(TextItem item) {
        items.remove(item);
        notifyDataSetChanged();
    }
}
