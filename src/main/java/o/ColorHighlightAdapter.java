/*
 * Builds rows for ProfileFormScreen dropdowns, highlighting the row whose position equals the
 * selection index that outer keeps for this adapter's type. Recognized types, compared ignoring
 * case, are Salutation, isBirthMonth, State, Country, favoriteStore, hintQuestion and
 * customQuestions. Each maps to its own selected index field on outer. The indices are read on
 * every getView, so a changed selection shows only once rows are rebuilt. Each row also receives
 * the font asset named in resources.
 */
package o;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

class ColorHighlightAdapter extends ArrayAdapter<String> {

    final ProfileFormScreen outer;
    /**
     * Chooses which of outer's selection indices is compared; a value matching none of the checked
     * strings leaves every row in default colors.
     */
    final  String type;
     final List items ;

        ColorHighlightAdapter(ProfileFormScreen outer, Context context, int resource, List objects, List items, String type) {
        super(context, resource, objects);
        this.outer = outer;
        this.items=items;
        this.type=type;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Passing null instead of convertView makes every row a new view, so colors from an
        // earlier highlighted row are never reused on another position.
        View view = super.getView(position, null, parent);
        TextView textView = (TextView) view;
        items.get(position);

        // The type strings differ, so at most one of these blocks applies. E.g. type "state" with
        // outer.selectedStateIndex 2 highlights only row 2.
        if(type.equalsIgnoreCase("Salutation")) {
            if (position == outer.selectedSalutationIndex) {
                // Selected palette inverts the colors: selected_item_background behind text drawn
                // in item_background.
                view.setBackgroundColor(outer.getResources().getColor(R.color.selected_item_background));
                textView.setTextColor(outer.getResources().getColor(R.color.item_background));
            } else {
                // Unselected rows get item_background with item_text, so every row of a matching
                // type gets explicit colors.
                view.setBackgroundColor(outer.getResources().getColor(R.color.item_background));
                textView.setTextColor(outer.getResources().getColor(R.color.item_text));
            }
        }
        if(type.equalsIgnoreCase("isBirthMonth")) {
            // Birth month rows compare against outer.selectedBirthMonthIndex.
            if (position == outer.selectedBirthMonthIndex) {
                view.setBackgroundColor(outer.getResources().getColor(R.color.selected_item_background));
                textView.setTextColor(outer.getResources().getColor(R.color.item_background));
            } else {
                view.setBackgroundColor(outer.getResources().getColor(R.color.item_background));
                textView.setTextColor(outer.getResources().getColor(R.color.item_text));
            }
        }

        if(type.equalsIgnoreCase("State")) {
            if (position == outer.selectedStateIndex) {
                view.setBackgroundColor(outer.getResources().getColor(R.color.selected_item_background));
                textView.setTextColor(outer.getResources().getColor(R.color.item_background));
            } else {
                view.setBackgroundColor(outer.getResources().getColor(R.color.item_background));
                textView.setTextColor(outer.getResources().getColor(R.color.item_text));
            }
        }
        if(type.equalsIgnoreCase("Country")) {
            // Country rows compare against outer.selectedCountryIndex.
            if (position == outer.selectedCountryIndex) {
                view.setBackgroundColor(outer.getResources().getColor(R.color.selected_item_background));
                textView.setTextColor(outer.getResources().getColor(R.color.item_background));
            } else {
                view.setBackgroundColor(outer.getResources().getColor(R.color.item_background));
                textView.setTextColor(outer.getResources().getColor(R.color.item_text));
            }
        }
        if(type.equalsIgnoreCase("favoriteStore")) {
            if (position == outer.selectedFavoriteStoreIndex) {
                view.setBackgroundColor(outer.getResources().getColor(R.color.selected_item_background));
                textView.setTextColor(outer.getResources().getColor(R.color.item_background));
            } else {
                view.setBackgroundColor(outer.getResources().getColor(R.color.item_background));
                textView.setTextColor(outer.getResources().getColor(R.color.item_text));
            }
        }
        if(type.equalsIgnoreCase("hintQuestion")) {
            // Hint question rows compare against outer.selectedHintQuestionIndex.
            if (position == outer.selectedHintQuestionIndex) {
                view.setBackgroundColor(outer.getResources().getColor(R.color.selected_item_background));
                textView.setTextColor(outer.getResources().getColor(R.color.item_background));
            } else {
                view.setBackgroundColor(outer.getResources().getColor(R.color.item_background));
                textView.setTextColor(outer.getResources().getColor(R.color.item_text));
            }
        }
        if(type.equalsIgnoreCase("customQuestions")) {
            // Custom question rows compare against outer.selectedCustomQuestionIndex.
            if (position == outer.selectedCustomQuestionIndex) {
                view.setBackgroundColor(outer.getResources().getColor(R.color.selected_item_background));
                textView.setTextColor(outer.getResources().getColor(R.color.item_background));
            } else {
                view.setBackgroundColor(outer.getResources().getColor(R.color.item_background));
                textView.setTextColor(outer.getResources().getColor(R.color.item_text));
            }
        }
        AssetManager am = getContext().getResources().getAssets();
        String fontassetName = getContext().getResources().getString(R.string.font_asset_name);
        // An empty font_asset_name skips the font step and keeps the platform default typeface.
        if(!TextUtils.isEmpty(fontassetName))
        {
            try {
                // Each call closes the previous outer.fontStream and replaces it with a newly opened stream.
                if (outer.fontStream != null) {
                    outer.fontStream.close();
                }
                outer.fontStream = am.open(fontassetName);
                // The Typeface is created from the asset path on its own and does not read the
                // stream just opened. A failure to open or decode is printed, and the row keeps
                // its default face.
                Typeface myTypeface1 = Typeface.createFromAsset(getContext().getAssets(), fontassetName);
                textView.setTypeface(myTypeface1);

            }catch (Exception e) {
                e.printStackTrace();
            }
        }
        return view;
    }
}
