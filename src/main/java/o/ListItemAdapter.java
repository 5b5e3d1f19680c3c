/*
 * Adapts an ArrayList of ListItem objects to a list view. Count and item come straight from the
 * backing list, and the position doubles as the item id. getView reuses a recycled row when one is
 * passed, otherwise it inflates list_row. It then fills in the title, subtitle and image, plus an
 * expiry text built line by line from the item's expirations.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.math.BigDecimal;
import java.util.ArrayList;

public class ListItemAdapter extends BaseAdapter {

    public Context context;
    /**
     * Held by reference, so changes to this list appear on the next getCount or getView, which
     * read it on every call.
     */
    public ArrayList<ListItem> items;

    public ListItemAdapter(Context context,
                                      ArrayList<ListItem> items) {
        this.context=context;
        this.items=items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if(convertView==null)
        {
            LayoutInflater inflater = (LayoutInflater)
                    context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Passing a null parent means no parent layout params are applied to the inflated row.
            convertView = inflater.inflate(R.layout.list_row, null);
        }

        TextView txtTitle=convertView.findViewById(R.id.titleHome);
        TextView expiryText =convertView.findViewById(R.id.expireHome);
        TextView subtitle = convertView.findViewById(R.id.subtitleHome);
        ImageView imageView= convertView.findViewById(R.id.imageItem);

        imageView.setImageBitmap(items.get(position).getImage());
        txtTitle.setText(items.get(position).getTitle());
        subtitle.setText(items.get(position).getSubtitle());
        // Reset first because a recycled row may still show the previous item's expiry text.
        expiryText.setText("");
        if (items.get(position).getExpirations() != null) {
            String text = "";
            for (Expiration expiration: items.get(position).getExpirations()) {
                String suffix = "";
                // "expires" for a single unit, "expire" for more
                if (expiration.getQuantity().compareTo(new BigDecimal(1)) > 0) {
                    // For example, quantity 2 gives an empty suffix and "2 expire on <date>",
                    // while quantity 1 gives "1 expires on <date>".
                    suffix = "";
                } else {
                    suffix = "s";
                }
                // A single expiration becomes the whole text. With several, each one after the
                // first is appended on a new line.
                if (items.get(position).getExpirations().size()==1) {
                    text = expiration.getQuantity() + " expire" + suffix + " on " + expiration.getExpiryDate().toString();
                } else if (text != ""){
                    text = text + "\n" + expiration.getQuantity() + " expire" + suffix + " on " + expiration.getExpiryDate().toString();
                } else {
                    text = expiration.getQuantity() + " expire" + suffix + " on " + expiration.getExpiryDate().toString();
                }
            }
            // The blank text is replaced only when at least one line was built, so an empty
            // expiration list leaves the row blank.
            if (text != "") {
                expiryText.setText(text);
            }
        }



        return convertView;
    }
}
