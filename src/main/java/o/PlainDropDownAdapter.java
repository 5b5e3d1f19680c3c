/*
 * String adapter that draws its drop-down rows with black text and leaves the collapsed view to
 * the default ArrayAdapter behavior.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

public final class PlainDropDownAdapter extends ArrayAdapter<String> {
    public PlainDropDownAdapter(Context context, int textViewResourceId, List<String> objects) {
        super(context, textViewResourceId, objects);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // The cast that follows assumes each drop-down row's root view is a TextView.
        View view = super.getDropDownView(position, convertView, parent);
        ((TextView) view).setTextColor(Color.BLACK);
        return view;
    }
}
