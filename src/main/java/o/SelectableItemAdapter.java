/*
 * Binds the items of an ItemSource to list rows that each show a label and a checkbox, and tells a
 * listener after each checkbox click whether at least one item is checked. Every call reads the
 * list afresh from the source, so getCount, getItem, getView and getSelectedItems all see the
 * source's current items and checked flags. The constructor loads fonts from assets once, and rows
 * use only the label typeface. Row views are reused through a ViewHolder kept in each view's tag.
 */
package o;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class SelectableItemAdapter extends BaseAdapter {
    Context context;
    /**
     * Each holds the last stream opened for its font. Each stream is closed at once, so opening it
     * serves only as a check that the asset exists.
     */
    InputStream selectedStream, labelStream, iconStream;
    private ItemSource source;
    private SelectionHost.SelectionListener listener;
    private CheckBox checkBox = null;
    private RelativeLayout container = null;
    /**
     * Each stays null unless loadFonts finds and loads the matching asset.
     */
    private Typeface selectedTypeface, labelTypeface, iconTypeface;
    /**
     * loadFonts reads this from inside the constructor, so its value at that moment decides
     * whether the selected font is loaded.
     */
    private boolean loadSelectedFont;

    /**
     * Creates the adapter
     * @param context - the context
     * @param source - the item source
     * @param listener - the selection listener
     */
    public SelectableItemAdapter(final Context context, final ItemSource source, final SelectionHost.SelectionListener listener) {
        this.context = context;
        this.source = source;
        this.listener = listener;
        // Must come after context is assigned, because loadFonts reads resources and assets
        // through it.
        loadFonts();
    }

    @Override
    public int getCount() {
        // An empty list from the source gives zero rows.
        return this.source.getItems().size();
    }

    @Override
    public Object getItem(int position) {
        // position must lie in 0..size-1, or List.get throws IndexOutOfBoundsException.
        return this.source.getItems().get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    /**
     * Holds the views of each item
     */
    class ViewHolder {
        private RelativeLayout container;
        private CheckBox checkBox;
        private TextView label;
    }

    /**
     * This is used to inflate each item in the list
     * @return - Returns the view of the item
     */
    @Override
    public View getView(int position, View view, ViewGroup parent) {
        final SelectableItem item = this.source.getItems().get(position);
        final ViewHolder holder;
        // A row is inflated only when there is no recycled view, and the holder caches the three
        // findViewById lookups for later binds.
        if (view == null) {
            holder = new ViewHolder();

                LayoutInflater inflater = (LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                view = inflater.inflate(R.layout.item_selectable, null);

            holder.checkBox = view.findViewById(R.id.checkbox);
            holder.label = view.findViewById(R.id.label);
            holder.container = view.findViewById(R.id.container);
            view.setTag(holder);

        } else {
            holder = (ViewHolder) view.getTag();
        }
            // The label text and typeface are set on every bind, because a recycled row may still
            // show another item's values.
            holder.label.setText(item.getLabel());
        holder.label.setTypeface(labelTypeface);
        // Both branches set the checkbox and the background, so a recycled row never keeps the
        // previous item's look.
        if (item.isChecked()) {
            holder.checkBox.setChecked(true);
            holder.container.setBackgroundResource(R.drawable.selected_background);
        } else {
            holder.checkBox.setChecked(false);
            holder.container.setBackgroundResource(R.drawable.unselected_background);
        }
        // A new listener is attached on each bind. It replaces the recycled row's old one and
        // captures this position's item and holder.
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // CheckBox toggles its own state before the click listener runs, so isChecked here
                // already gives the state after the click.
                if (holder.checkBox.isChecked()) {
                    item.setChecked(false);
                    notifyDataSetChanged();
                } else {
                    item.setChecked(true);
                    notifyDataSetChanged();
                }
                // Collects one "true" or "false" string per item. Three items unchecked, checked
                // and unchecked give ["false","true","false"].
                List<String> stringList = new ArrayList<>();
                // This runs after the branch above, so the item keeps the checkbox's current
                // checked state.
                item.setChecked(holder.checkBox.isChecked());
                if (listener != null) {
                    for (int i = 0; i < source.getItems().size(); i++) {
                        if (source.getItems().get(i).isChecked()) {
                            stringList.add(source.getItems().get(i).isChecked() + "");
                        } else {
                            stringList.add(source.getItems().get(i).isChecked() + "");
                        }
                    }
                }
                if (listener != null) {
                    // If any item is checked the listener gets true. An empty source gives an
                    // empty list and so false.
                    if (stringList.contains("true")) {
                        listener.onSelectionChanged(true);
                    } else {
                        listener.onSelectionChanged(false);
                    }
                }


            }
        });
        return view;
    }

    /**
     * Gets the selected options from the list of options
     * @return returns the selected options
     */
    public List<SelectableItem> getSelectedItems() {
        // Builds a new list in source order that holds the same item objects. Changing the list
        // does not touch the source, but changing an item does.
        List<SelectableItem> values = new ArrayList<>();

        for (SelectableItem item : this.source.getItems()) {
            if (item.isChecked()) {
                values.add(item);
            }
        }

        return values;
    }

    /**
     * Loads the fonts from the assets folder
     */
    private void loadFonts() {
        // Font file names come from string resources, and an empty name skips that font.
        String selectedFontName = context.getResources().getString(R.string.selected_font);
        String iconFontName = context.getResources().getString(R.string.icon_font);
        String labelFontName = context.getResources().getString(R.string.label_font);

        AssetManager mgr = context.getResources().getAssets();
        if (!TextUtils.isEmpty(iconFontName)) {
            try {
                // If the asset is missing, open throws. The catch below swallows that, so the
                // typeface stays null.
                iconStream = mgr.open(iconFontName);
                //If stream is not null then load font from assets folder
                if (iconStream != null) {
                    // The probe stream is closed first, because createFromAsset opens the asset by
                    // name on its own.
                    iconStream.close();
                    iconTypeface = Typeface.createFromAsset(context.getAssets(), iconFontName);
                }
            } catch (Exception e) {
                // A failure only prints its stack trace, so construction goes on and rows fall
                // back to whatever font the layout gives.
                e.printStackTrace();

            }
        }
        if (!TextUtils.isEmpty(labelFontName)) {
            try {
                labelStream = mgr.open(labelFontName);
                //If stream is not null then load font from assets folder
                if (labelStream != null) {
                    labelStream.close();
                    labelTypeface = Typeface.createFromAsset(context.getAssets(), labelFontName);
                }
            } catch (Exception e) {
                e.printStackTrace();

            }
        }
        // The selected font loads only when the flag is set and its name is non-empty.
        if (loadSelectedFont) {
            if (!TextUtils.isEmpty(selectedFontName)) {
                try {
                    selectedStream = mgr.open(selectedFontName);
                    //If stream is not null then load font from assets folder
                    if (selectedStream != null) {
                        selectedStream.close();
                        selectedTypeface = Typeface.createFromAsset(context.getAssets(), selectedFontName);
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                }
            }
        }
    }
}
