package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The items of a multiple-choice survey question (MultiSelectFragment), one checkable row each.
 * The list checks the rows; MultiSelectFragment.checkedPositions holds them. After each change
 * the page learns whether anything is chosen.
 */
public class MultiChoiceAdapter extends BaseAdapter {
    private final Context context;
    private final SurveyQuestion question;
    private final MultiSelectFragment.SubmitStateListener listener;

    public MultiChoiceAdapter(Context context, SurveyQuestion question, MultiSelectFragment.SubmitStateListener listener) {
        this.context = context;
        this.question = question;
        this.listener = listener;
    }

    /** The chosen items, in the question's order. */
    public List<LabelValue> getSelectedItems() {
        List<LabelValue> selected = new ArrayList<>();
        if (MultiSelectFragment.checkedPositions != null) {
            for (int i = 0; i < getCount(); i++) {
                if (MultiSelectFragment.checkedPositions.get(i)) {
                    selected.add(question.getChoices().get(i));
                }
            }
        }
        return selected;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        listener.onSubmitStateChanged(!getSelectedItems().isEmpty());
    }

    @Override
    public int getCount() {
        return question.getChoices() == null ? 0 : question.getChoices().size();
    }

    @Override
    public Object getItem(int position) {
        return question.getChoices().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CheckedTextView row = (CheckedTextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_multiple_choice, parent, false));
        LabelValue choice = question.getChoices().get(position);
        row.setText(choice.getLabel() != null ? choice.getLabel() : choice.getValue());
        return row;
    }
}
