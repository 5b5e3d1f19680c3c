package o;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import java.util.List;

/**
 * The feedback categories (FeedbackFragment), one row each, sized from the screen: tapping a row
 * chooses that category, and only one is chosen at a time.
 */
public class CategoryAdapter extends BaseAdapter {
    private final Context context;
    private final int screenWidth;
    private final int screenHeight;
    private final List<String> categories;
    private int selected = -1;

    public CategoryAdapter(Context context, int screenWidth, int screenHeight, List<String> categories) {
        this.context = context;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        this.categories = categories;
    }

    /** The chosen category, null before one is chosen. */
    public String getSelectedCategory() {
        return selected < 0 ? null : categories.get(selected);
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public Object getItem(int position) {
        return categories.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        CheckedTextView row = convertView != null ? (CheckedTextView) convertView : new CheckedTextView(context);
        row.setPadding((int) (screenWidth * 0.037), (int) (screenHeight * 0.0149),
                (int) (screenWidth * 0.037), (int) (screenHeight * 0.0149));
        row.setText(categories.get(position));
        row.setChecked(position == selected);
        row.setCheckMarkDrawable(position == selected ? android.R.drawable.checkbox_on_background
                : android.R.drawable.checkbox_off_background);
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selected = position;
                notifyDataSetChanged();
            }
        });
        return row;
    }
}
