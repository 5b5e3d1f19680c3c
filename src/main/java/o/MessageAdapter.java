package o;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The inbox list of MessagesActivity: date headers (id -1) and messages, unread ones in bold.
 * Tapping a message selects it for the delete button: the listener gets its id and the button
 * shows.
 */
public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.Holder> {

    /** Told which message is selected. */
    public interface ItemClickListener {
        void setUserId(Long id);
    }

    private final Context context;
    private final List<Message> messages;
    private final ItemClickListener listener;
    private final MessagesActivity activity;

    public MessageAdapter(Context context, List<Message> messages, ItemClickListener listener, MessagesActivity activity) {
        this.context = context;
        this.messages = messages;
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.message_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final Message message = messages.get(position);
        if (message.getId() != null && message.getId() == -1L) {
            holder.header.setVisibility(View.VISIBLE);
            holder.header.setText(message.getDateLabel());
            holder.sender.setVisibility(View.GONE);
            holder.text.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(null);
            return;
        }
        holder.header.setVisibility(View.GONE);
        holder.sender.setVisibility(View.VISIBLE);
        holder.text.setVisibility(View.VISIBLE);
        holder.sender.setText(message.getSenderName());
        holder.text.setText(message.getMessage());
        holder.text.setTypeface(null, message.isRead() ? Typeface.NORMAL : Typeface.BOLD);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                (listener != null ? listener : activity).setUserId(message.getId());
                MessagesActivity.sendButton.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView header;
        final TextView sender;
        final TextView text;

        Holder(View view) {
            super(view);
            header = (TextView) view.findViewById(R.id.message_header);
            sender = (TextView) view.findViewById(R.id.message_sender);
            text = (TextView) view.findViewById(R.id.message_text);
        }
    }
}
