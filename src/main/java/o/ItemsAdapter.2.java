/*
 * Binds a DayList to day_item rows, one row per day, showing its title, a reformatted date, a
 * newline-separated list of item labels and a matching list of numeric counters. createViewHolder
 * always builds an ItemViewHolder, and bindViewHolder casts to that type and fills it. Labels come
 * from the map keyed by item id, and the two typefaces come from asset paths named in string
 * resources.
 */
package o;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

public class ItemsAdapter extends ScrollList.Adapter {

    /**
     * Used for resources and assets on each bind; days supplies both the row count and each row's
     * data.
     */
    Context context;
    DayList days;
    private Map<Long, String> labels;


    /**
     * Each position reports its own index as view type; createViewHolder ignores the type, so
     * every row is inflated the same way.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public ScrollList.ViewHolder createViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void bindViewHolder(ScrollList.ViewHolder holder, int position) {
        bindItemViewHolder((ItemViewHolder) holder, position);

    }

    ItemsAdapter(Context context, DayList days, Map<Long, String> labels){
        this.days = days;
        this.labels = labels;
        this.context = context;
    }

    public ItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.day_item, parent, false);
        return new ItemViewHolder(itemView);
    }

    /**
     * Clears all four views first so a reused holder shows no text from an earlier row, which
     * matters for empty days that set nothing else.
     */
    public void bindItemViewHolder(ItemViewHolder holder, int position) {
        holder.title.setText("");
        holder.date.setText("");
        holder.names.setText("");
        holder.counterWatcher.setText("");

        String typefacePathQ =
                context.getResources().getString(R.string.title_typeface);
        String typefacePathA =
                context.getResources().getString(R.string.text_typeface);
        final AssetManager am = context.getResources().getAssets();

        // Opening the asset tests that it exists; a missing or unreadable path is caught and
        // printed, leaving the view's current typeface. The title typeface goes to the title only,
        // the text typeface to the other three views, and both are loaded again on every bind.
        if (!TextUtils.isEmpty(typefacePathQ)) {

            try {
                InputStream inQ = am.open(typefacePathQ);
                inQ.close();
                if (inQ != null) {

                    Typeface tfQ = Typeface.createFromAsset(context.getAssets(), typefacePathQ);

                    holder.title.setTypeface(tfQ);

                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (!TextUtils.isEmpty(typefacePathA)) {
            try {
                InputStream inA = am.open(typefacePathA);
                inA.close();
                if (inA != null) {
                    Typeface tfA = Typeface.createFromAsset(context.getAssets(), typefacePathA);
                    holder.date.setTypeface(tfA);
                    holder.counterWatcher.setTypeface(tfA);
                    holder.names.setTypeface(tfA);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

       // Days without items keep the cleared title and date and hide names and counters with
       // INVISIBLE, which keeps their layout space.
       if(days.getDays().get(position).getItems().size() > 0) {

           days.getDays().get(position).getItems();

           holder.title.setText(days.getDays().get(position).getTitle());
           // Rearranges the yyyy-MM-dd part of the date into MM/dd/yyyy
           String[] tempDate = days.getDays().get(position).getDate().split(" ");
           String temp = tempDate[0].split("-")[1] + "/" + tempDate[0].split("-")[2]
                   + "/" + tempDate[0].split("-")[0];

           Date datex = null;
           try {
               // Parsing and reformatting with the same pattern pads fields to two digits, so a
               // month part of 3 comes out as 03.
               datex = new SimpleDateFormat("MM/dd/yyyy").parse(temp);
           } catch (ParseException e) {
               e.printStackTrace();
           }
           String formattedTime = new SimpleDateFormat("MM/dd/yyyy").format(datex);


           holder.date.setText(formattedTime);

           StringBuilder counters = new StringBuilder();
           StringBuilder names = new StringBuilder();

           for (int i = 0; i < days.getDays().get(position).getItems().size(); i++) {

               holder.counterWatcher.setVisibility(View.VISIBLE);
               holder.names.setVisibility(View.VISIBLE);
               holder.counterWatcher.setText("");
               // Newlines go only between entries, so line n of names and line n of counters
               // belong to the same item; an id missing from labels appends the text null.
               if (names.length() != 0) {
                    names.append("\n");
                    names.append(labels.get(days.getDays().get(position).getItems().get(i).getId()));
               } else {
                   names.append(labels.get(days.getDays().get(position).getItems().get(i).getId()));
               }

               // A value that is not numeric throws NumberFormatException, which nothing here
               // catches.
               double fineTune = Double.valueOf(days.getDays().get(position).getItems().get(i).getAmount());
               double defaultValuesX = Double.valueOf(days.getDays().get(position).getItems().get(i).getAdjustment());

               // An amount above zero with a negative adjustment shows both, e.g. 5 and -1.5 give
               // +5.00 , -1.50; a positive amount alone shows +5.00 and drops any non-negative
               // adjustment; otherwise only the adjustment shows, e.g. 0 and 2 give 2.00. %.2f
               // uses the default locale, so the decimal mark may differ.
               if (fineTune > 0 && defaultValuesX < 0) {
                   if (counters.length() != 0) {
                       counters.append("\n+");
                       counters.append(String.valueOf(String.format("%.2f", fineTune)));
                       counters.append(" , ");
                       counters.append(String.valueOf(String.format("%.2f", defaultValuesX)));
                   } else {
                       counters.append("+");
                       counters.append(String.valueOf(String.format("%.2f", fineTune)));
                       counters.append(" , ");
                       counters.append(String.valueOf(String.format("%.2f", defaultValuesX)));

                   }
               } else if (fineTune > 0) {
                   if (counters.length() != 0) {
                       counters.append("\n+");
                       counters.append(String.valueOf(String.format("%.2f", fineTune)));

                   } else {
                       counters.append("+");
                       counters.append(String.valueOf(String.format("%.2f", fineTune)));

                   }

               } else {
                   if (counters.length() != 0) {
                       counters.append("\n");
                       counters.append(String.valueOf(String.format("%.2f", defaultValuesX)));
                   } else {
                       counters.append(String.valueOf(String.format("%.2f", defaultValuesX)));

                   }
               }

           }

           holder.names.setText(names.toString());
           holder.counterWatcher.setText(counters.toString());


       }else{
           holder.names.setVisibility(View.INVISIBLE);
           holder.counterWatcher.setVisibility(View.INVISIBLE);
       }

    }

    /**
     * One row per day, including days with no items.
     */
    @Override
    public int getItemCount() {
        return days.getDays().size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Holds the four TextViews of a day_item row; counterWatcher is the view with id counters.
     */
    public class ItemViewHolder extends ScrollList.ViewHolder {


        TextView title;
        TextView date;
        TextView names;
        TextView counterWatcher;

        public ItemViewHolder(View view) {
            super(view);

            title = view.findViewById(R.id.title);
            date = view.findViewById(R.id.date);
            names = view.findViewById(R.id.names);
            counterWatcher = view.findViewById(R.id.counters);


        }
    }


}
