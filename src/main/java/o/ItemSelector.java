/*
 * Shows a list of strings in a bottom sheet dialog, one row per item. create inflates the dialog
 * layout, sets up a RecyclerView with a LinearLayoutManager and an ItemAdapter, and returns the
 * dialog without showing it. The adapter reads the same items list that the selector holds, asks
 * the Listener to fill each row's TextView and reports row clicks with the item and its position.
 * setListener must be called before any row is bound, because the adapter calls the listener
 * without a null check.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.bottomsheet.BottomSheetDialog;

// Dialog that lists strings and reports binding and clicks to a Listener.
public class ItemSelector {

    private Activity activity;
    /**
     * Stored as given and not copied; the adapter reads it for every bind, click and count.
     */
    private ArrayList<String> items;
    private Listener listener;

    public ItemSelector(Activity activity, final ArrayList<String> items) {
        this.activity = activity;
        this.items = items;
    }

    public BottomSheetDialog create() {
        final BottomSheetDialog dialog = new BottomSheetDialog(activity);

        final LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View rootView = inflater.inflate(setSelectionAfterHeaderView.MediaItem.setTextClassifier, null);

        final RecyclerView rv = (RecyclerView) rootView.findViewById(setSelectionAfterHeaderView.MediaMetadataCompat.setErrorTextAppearance);
        // Tells the RecyclerView that changes to its items do not change its own size, so it can
        // skip a full re-layout for them.
        rv.setHasFixedSize(true);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        rv.setAdapter(new ItemAdapter());
        dialog.setContentView(rootView);
        return dialog;
    }


    public void setListener(Listener listener) {
        this.listener = listener;
    }


    public interface Listener {

        void bind(TextView textView, int position, SpannableString source);
        void onItemClick(String strItem, int position);

    }

    public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ItemHolder> {

        @Override
        public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View row = LayoutInflater.from(parent.getContext()).inflate(setSelectionAfterHeaderView.MediaItem.setCheckMarkDrawable, parent, false);
            return new ItemHolder(row);
        }

        @Override
        public void onBindViewHolder(ItemHolder holder, final int position) {
            SpannableString source = new SpannableString(items.get(position));
            // The listener sets the text itself, because the adapter never puts the
            // SpannableString into the TextView.
            listener.bind(holder.textView, position, source);
            holder.rowView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click looks the item up again by the position captured at bind time.
                    listener.onItemClick(items.get(position), position);
                }
            });

        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public class ItemHolder extends RecyclerView.ViewHolder {

            public View rowView;
            public TextView textView;

            public ItemHolder(View itemView) {
                super(itemView);
                rowView = itemView;
                textView = (TextView) itemView.findViewById(setSelectionAfterHeaderView.MediaMetadataCompat.newRfc1123Formatter);
            }
        }
    }
}
