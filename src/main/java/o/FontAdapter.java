/*
 * Backs a list of selectable font names in which each row shows a radio button and a label drawn
 * in a font loaded from app assets. The constructor loads up to three typefaces from asset names
 * held in string resources. getView binds each row from its SelectableItem and reuses recycled
 * rows through ViewHolder. Clicking a row's radio clears every item's selection, selects that row,
 * redraws the list and tells the listener, so getSelectedItem then finds the single chosen item.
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
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class FontAdapter extends BaseAdapter {
    Context context;
    private List<SelectableItem> items;
    private FontSelection.Listener listener;
    /**
     * Stored by setCheckedPositions; row binding reads selection from the items instead.
     */
    private SparseBooleanArray checkedPositions;
    /**
     * typeface0, typeface1 and typeface2 come from the third, second and first font resources;
     * each stays null if its name is empty or the asset cannot be opened.
     */
    private Typeface typeface0;
    private Typeface typeface1;
    private Typeface typeface2;
    /**
     * Held only to probe that each asset opens; initFonts closes each one in its finally block.
     */
    InputStream stream0;
    InputStream stream1;
    InputStream stream2;
    /**
     * Gates loading the third font in initFonts; each radio click reloads it from the
     * load_third_font boolean resource.
     */
    private boolean loadThirdFont;
    private RadioButton selectedRadio = null;
    private RelativeLayout layoutHolder = null;

    // Sets loadThirdFont on the given adapter and returns the new value
    static boolean setLoadThirdFont(FontAdapter adapter, boolean value) {
        adapter.loadThirdFont = value;
        return value;
    }

    public FontAdapter(Context context, List<SelectableItem> items,
            FontSelection.Listener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        // Fonts load once here, so later changes to loadThirdFont do not reload any typeface.
        initFonts();
    }

    public void setCheckedPositions(SparseBooleanArray checkedPositions) {
        this.checkedPositions = checkedPositions;
        // Redraws the visible rows after the new array is stored.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        final SelectableItem messageItem = items.get(position);

        // setup view holder
        if (convertView == null) {
            // A fresh row is inflated and its child views are cached in the tag, while a recycled
            // row reuses its cached holder, so both branches leave holder pointing at this row's
            // views.
            holder = new ViewHolder();
            LayoutInflater layoutInflater =
                    (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView =
                    layoutInflater.inflate(R.layout.font_list_item, null);
            holder.radio = (RadioButton) convertView.findViewById(
                    R.id.radio_button);
            holder.label =
                    (TextView) convertView.findViewById(R.id.font_label);
            holder.layout = (RelativeLayout) convertView.findViewById(
                    R.id.item_layout);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // set label
        holder.label.setText(messageItem.getName());

        // Every label uses typeface2, loaded from the first_font resource.
        holder.label.setTypeface(typeface2);

        // set checked state
        if (messageItem.isSelected()) {
            holder.radio.setChecked(true);
            holder.layout.setBackgroundResource(R.drawable.bg_item_selected);
        } else {
            holder.radio.setChecked(false);
            holder.layout.setBackgroundResource(R.drawable.bg_item_default);
        }
        // A new listener is set on each bind, replacing the one from the row's previous position,
        // so position and holder match the row as currently bound.
        holder.radio.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The click has already toggled the radio, so a checked radio means this row was
                // picked. Clearing all items first leaves exactly one item selected.
                if (holder.radio.isChecked()) {
                    clearSelection();
                    selectPosition(position);
                    if (listener != null) {
                        listener.onSelectionChanged(true);
                    }
                }
                // Runs on every click, whether or not the radio ended up checked.
                loadThirdFont = context.getResources().getBoolean(
                        R.bool.load_third_font);
            }
        });
        return convertView;
    }

    private void clearSelection() {
        // Walks every item so any earlier selection, wherever it sits, is cleared before
        // selectPosition marks one.
        for (int i = 0; i < items.size(); i++) {
            SelectableItem item = items.get(i);
            if (item.isSelected()) {
                item.setSelected(false);
            }
        }
    }

    private void selectPosition(int position) {
        // Update model
        SelectableItem item = items.get(position);
        item.setSelected(true);
        // Update view
        notifyDataSetChanged();
    }

    public SelectableItem getSelectedItem() {
        // Returns the first selected item in list order, or null when none is selected, for
        // example before any click.
        for (int i = 0; i < items.size(); i++) {
            SelectableItem item = items.get(i);
            if (item.isSelected()) {
                return item;
            }
        }
        return null;
    }

    private void initFonts() {
        String thirdFont = context.getResources().getString(R.string.third_font);
        String secondFont = context.getResources().getString(R.string.second_font);
        String firstFont = context.getResources().getString(R.string.first_font);
        AssetManager assetManager = context.getResources().getAssets();
        // Opening the stream checks that the asset exists. If open throws, the exception is
        // printed, typeface1 stays null and the finally block closes whatever stream1 holds.
        if (!TextUtils.isEmpty(secondFont)) {
            try {
                stream1 = assetManager.open(secondFont);
                if (stream1 != null) {
                    typeface1 = Typeface.createFromAsset(context.getAssets(), secondFont);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                closeStream(stream1);
            }
        }

        if (!TextUtils.isEmpty(firstFont)) {
            try {
                stream2 = assetManager.open(firstFont);
                if (stream2 != null) {
                    typeface2 = Typeface.createFromAsset(context.getAssets(), firstFont);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                closeStream(stream2);
            }
        }

        // The third font needs both loadThirdFont and a non-empty name; loadThirdFont is false
        // unless something has set it.
        if (loadThirdFont && !TextUtils.isEmpty(thirdFont)) {
            try {
                stream0 = assetManager.open(thirdFont);
                if (stream0 != null) {
                    typeface0 = Typeface.createFromAsset(context.getAssets(), thirdFont);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                closeStream(stream0);
            }
        }
    }

    private static void closeStream(InputStream stream) {
        // Null-safe, so a failed open can be passed straight in from a finally block; a close
        // failure is printed, not rethrown.
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Caches a row's child views in its tag so recycled rows skip the findViewById lookups.
     */
    class ViewHolder {
        private RadioButton radio;
        private TextView label;
        private RelativeLayout layout;

    }
}
