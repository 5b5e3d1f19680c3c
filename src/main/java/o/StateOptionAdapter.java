/*
 * Fills the dropdown list in AddressDialogFragment, using the fragment's selection fields to color
 * each row and a list font from assets to style it.
 */
package o;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

class StateOptionAdapter extends ArrayAdapter<String> {

    final String kind;
    final AddressDialogFragment fragment;

StateOptionAdapter(AddressDialogFragment fragment, Context context, int textViewResourceId, List objects, String kind) {
        super(context, textViewResourceId, objects);
        this.fragment = fragment;
        this.kind = kind;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A null convertView makes every row freshly inflated, so colors set on one row never
        // carry over to a recycled one.
        View v = super.getView(position, null, parent);
        TextView textView = (TextView) v;

        if (kind.equalsIgnoreCase("State")) {

            if (position == fragment.selectedStateIndex) {

                v.setBackgroundColor(fragment.getResources().getColor(R.color.list_selected_background));

                textView.setTextColor(fragment.getResources().getColor(R.color.text_dark));
            } else {

                v.setBackgroundColor(Color.WHITE);
                textView.setTextColor(fragment.getResources().getColor(R.color.list_text));
            }


            // While defaultColors is true, this overrides the highlight above, so no row looks
            // selected before the user picks one.
            if (fragment.defaultColors) {

                v.setBackgroundColor(Color.WHITE);
                textView.setTextColor(fragment.getResources().getColor(R.color.list_text));
            }

        }

        AssetManager am = getContext().getResources().getAssets();

        String fonts = getContext().getResources().getString(R.string.font_list);

        if (!TextUtils.isEmpty(fonts)) {

            try {
                // The asset is opened and closed only to confirm it exists; on failure, the row
                // keeps its default typeface.
                fragment.adapterFontStream = am.open(fonts);

                if (fragment.adapterFontStream != null) {
                    fragment.adapterFontStream.close();
                    Typeface type = Typeface.createFromAsset(getContext()
                            .getAssets(), fonts);
                    textView.setTypeface(type);
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }

        return v;
    }
}
