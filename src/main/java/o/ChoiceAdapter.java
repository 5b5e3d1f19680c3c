package o;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import java.util.List;

/**
 * The items of a single-choice survey question (SingleSelectFragment): one row each, the chosen
 * one checked. Choosing an item tells the page that the question is answered.
 */
public class ChoiceAdapter extends BaseAdapter {
    private final Context context;
    private final List<LabelValue> choices;
    private final SingleSelectFragment.SurveyCallback callback;
    private SparseBooleanArray checkedItems = new SparseBooleanArray();

    public ChoiceAdapter(Context context, List<LabelValue> choices, SingleSelectFragment.SurveyCallback callback) {
        this.context = context;
        this.choices = choices;
        this.callback = callback;
    }

    public void setCheckedItems(SparseBooleanArray checkedItems) {
        this.checkedItems = checkedItems;
    }

    /** The chosen item, null before one is chosen. */
    public LabelValue getSelectedChoice() {
        for (int i = 0; i < choices.size(); i++) {
            if (checkedItems.get(i)) {
                return choices.get(i);
            }
        }
        return null;
    }

    @Override
    public int getCount() {
        return choices.size();
    }

    @Override
    public Object getItem(int position) {
        return choices.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        CheckedTextView row = (CheckedTextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_single_choice, parent, false));
        LabelValue choice = choices.get(position);
        row.setText(choice.getLabel() != null ? choice.getLabel() : choice.getValue());
        row.setChecked(checkedItems.get(position));
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkedItems.clear();
                checkedItems.put(position, true);
                notifyDataSetChanged();
                callback.onResult(true);
            }
        });
        return row;
    }
}
