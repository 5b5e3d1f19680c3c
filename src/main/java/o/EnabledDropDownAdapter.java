/*
 * String adapter whose drop-down rows use black text and whose items all report as enabled. No row
 * is shown greyed out or blocked from selection.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

public final class EnabledDropDownAdapter extends ArrayAdapter<String> {
    public EnabledDropDownAdapter(Context context, int textViewResourceId, List<String> objects) {
        super(context, textViewResourceId, objects);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View view = super.getDropDownView(position, convertView, parent);
        // Assumes the drop-down row's root view is a TextView.
        TextView textView = (TextView) view;
        textView.setTextColor(Color.BLACK);

        return view;
    }

    @Override
    public boolean isEnabled(int position) {
        // Returns true for every position without checking it against the list size.
        return true;
    }
}
