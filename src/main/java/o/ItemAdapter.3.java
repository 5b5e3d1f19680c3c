/*
 * Binds a list of Option objects to RecyclerView rows inflated from item_option, sized from the
 * screen dimensions given at construction. getItemCount reports more positions than there are
 * options, and onBindViewHolder maps each position back into the list with a modulo, so options
 * repeat. Each bind sets the row size and padding, then passes the image view and the text to
 * static helpers that it finds at runtime through ClassDecoder and calls by reflection. Building a
 * holder writes the adapter's marginStart and paddingStart, so both stay 0 until the first holder
 * exists.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;
import androidx.recyclerview.widget.RecyclerView;

public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ItemHolder> {

    /**
     * Both stay 0 until the constructor overwrites them, and the holder's margin arithmetic reads
     * them.
     */
    int screenWidth=0, screenHeight=0;
    List<Option> options=new ArrayList<>();
    RecyclerView recyclerView;
    Activity activity;
    int marginStart, paddingStart;

    public ItemAdapter(Activity activity, int screenWidth, int screenHeight, RecyclerView recyclerView){
        this.activity=activity;
        this.screenWidth=screenWidth;
        this.screenHeight=screenHeight;
        this.recyclerView=recyclerView;
    }

    /**
     * Stores the caller's list reference rather than a copy, so later edits to that list show up
     * on the next bind. The full refresh rebinds every row.
     */
    public void setOptions(List<Option> options){
        this.options=options;
        // notify that the data set changed
        notifyDataSetChanged();
    }

    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_option, parent,false);
        ItemHolder holder=new ItemHolder(view);
        return holder;
    }

    public void onBindViewHolder(ItemHolder holder, int position) {
        try {
            // Wraps the position into the list. With 3 options there are 6 positions, and position
            // 4 maps to option 1. An empty list would divide by zero here, but getItemCount
            // returns 0 then, so no bind happens.
            int currentPosition=position%options.size();
            Option currentItem=options.get(currentPosition);

            // The cast assumes the container sits in an OptionRow. Any other parent's params throw
            // ClassCastException, which is rethrown below.
            OptionRow.LayoutParams params=(OptionRow.LayoutParams)holder.container.getLayoutParams();
            // Both ternaries yield 0, so the top and bottom margins are always 0 and only the
            // sides get marginStart.
            params.setMargins(marginStart,((position/options.size())!=0)?0:0, marginStart,((position/options.size())!=(options.size() - 1))?0:0);
            // Divides before multiplying in int arithmetic. A width of 1080 gives 108*6 = 648, and
            // 1085 also gives 648 because the remainder is dropped.
            params.width=screenWidth/10*6;

            // The helpers below are static methods of classes resolved at runtime and invoked reflectively.
            String label=currentItem.getLabel();
            try {
                // The array order matches the Context, String, ImageView, int signature requested
                // below. invoke gets a null target because the method is static.
                java.lang.Object[] args={activity, label, holder.counterWatcher, R.drawable.option_placeholder};
                int lookupKey=(android.os.Process.getThreadPriority(0)+20>>6)+4;
                long packedGroupPosition=ExpandableListView.getPackedPositionForGroup(0);
                long threadTime=android.os.SystemClock.currentThreadTimeMillis();
                ((java.lang.Class) ClassDecoder.decode(lookupKey,
                        (char)(packedGroupPosition<0L?-1:packedGroupPosition==0L?0:1),
                        45-(threadTime<-1L?-1:threadTime==-1L?0:1)))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, ImageView.class, int.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                // Reflection wraps an exception thrown by the helper in InvocationTargetException.
                // Rethrowing the cause surfaces the helper's own exception, while lookup failures,
                // which have no cause, are rethrown unchanged.
                Throwable cause=e.getCause();
                if (cause!=null) {
                    throw cause;
                }
                throw e;
            }
            // Every ternary here yields marginStart, so all four paddings equal it.
            holder.row.setPadding(marginStart,((position/options.size())!=0)?marginStart:marginStart,marginStart,((position/options.size())!=(options.size() - 1))?marginStart:marginStart);
            View[] styledViews={holder.counterWatcher};
            try {
                // The View array is wrapped in an Object[] so that invoke passes it as the single
                // View[] argument instead of spreading its elements.
                java.lang.Object[] args={styledViews};
                ((java.lang.Class) ClassDecoder.decode((ViewConfiguration.getWindowTouchSlop()>>8)+4,
                        (char)(ViewConfiguration.getScrollBarSize()>>8),
                        (ViewConfiguration.getFadingEdgeLength()>>16)+44))
                        .getMethod("read", View[].class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause=e.getCause();
                if (cause!=null) {
                    throw cause;
                }
                throw e;
            }

            // Enabled options show their detail text and hide the indicator. Others show a
            // position line and show the indicator.
            if(currentItem.isEnabled()){
                String text=activity.getResources().getString(R.string.option_detail, currentItem.getDetail());
                try {
                    // The image view and the formatted detail string go to a helper that takes a
                    // View and a String.
                    java.lang.Object[] args={holder.counterWatcher, text};
                    int lookupKey=(ViewConfiguration.getTouchSlop()>>8)+4;
                    char lookupFlag=(char)TextUtils.indexOf("", "");
                    long zoomTimeout=ViewConfiguration.getZoomControlsTimeout();
                    ((java.lang.Class) ClassDecoder.decode(lookupKey, lookupFlag,
                            45-(zoomTimeout<0L?-1:zoomTimeout==0L?0:1)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause=e.getCause();
                    if (cause!=null) {
                        throw cause;
                    }
                    throw e;
                }
                holder.secondInput.setVisibility(View.GONE);
            }else{
                // Formats a 1-based index and the list size. With 4 options, position 5 gives
                // 5%4+1 = 2 and 4.
                String text=activity.getResources().getString(R.string.option_position, ((position%options.size())+1), options.size());
                try {
                    java.lang.Object[] args={holder.counterWatcher, text};
                    ((java.lang.Class) ClassDecoder.decode(4-(ViewConfiguration.getEdgeSlop()>>16),
                            (char)View.MeasureSpec.makeMeasureSpec(0, 0),
                            44-Gravity.getAbsoluteGravity(0, 0)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause=e.getCause();
                    if (cause!=null) {
                        throw cause;
                    }
                    throw e;
                }
                holder.secondInput.setVisibility(View.VISIBLE);
            }
        } catch (Throwable t) {
            // Lets checked throwables from the reflective calls leave a method that declares none.
            throw sneakyThrow(t);
        }
    }

    // Item count: the options are repeated when there are more than one.
    @Override
    public int getItemCount() {
        // With 0 or 1 options the count equals the size. Exactly 2 options give 6 positions, and 3
        // or more give twice the size, so 5 options give 10.
        return (options.size()>1)?((options.size()>2)?(options.size()*2):(options.size()*3)):options.size();
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is thrown unchanged. The return type only lets
        // callers write throw sneakyThrow(t), and the method never returns.
        throw (T) thrown;
    }

    /**
     * A non-static inner class, so its constructor can write the adapter's margin fields.
     */
    public class ItemHolder extends RecyclerView.ViewHolder {
        AspectRatioImageView counterWatcher;
        ItemContainer container;
        OptionRow row;
        ImageView secondInput;

        public ItemHolder(View itemView) {
            super(itemView);
            // Each new holder recomputes these adapter-wide values. A width of 1080 gives
            // (int)16.52 = 16, and a height of 1920 gives (int)17.09 = 17.
            marginStart=(int)(screenWidth*0.0153);
            paddingStart=(int)(screenHeight*0.0089);
            counterWatcher=itemView.findViewById(R.id.option_image);
            container=itemView.findViewById(R.id.option_container);
            row=itemView.findViewById(R.id.option_row);
            secondInput=itemView.findViewById(R.id.option_indicator);
        }
    }
}
