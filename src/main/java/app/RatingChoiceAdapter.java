package app;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import o.LabelValue;
import o.SurveyQuestion;

/**
 * The values of a rating question in its picker (RatingQuestionFragment; the fragment named it
 * ChoiceAdapter, which is another class here): one text row per item of the question; tapping a
 * row scrolls the picker to it.
 */
public class RatingChoiceAdapter extends RecyclerView.Adapter<RatingChoiceAdapter.Holder> {
    private final Context context;
    private final SurveyQuestion question;
    private final RecyclerView picker;

    public RatingChoiceAdapter(Context context, SurveyQuestion question, RecyclerView picker) {
        this.context = context;
        this.question = question;
        this.picker = picker;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(text);
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        LabelValue choice = question.getChoices().get(position);
        ((TextView) holder.itemView).setText(choice.getValue() != null ? choice.getValue() : choice.getLabel());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                picker.smoothScrollToPosition(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return question.getChoices().size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(View view) {
            super(view);
        }
    }
}
