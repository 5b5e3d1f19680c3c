/*
 * Shows receipt items in a RecyclerView: each row has a reformatted date, a prefixed two-decimal
 * price and a sized arrow, and a click on the row goes to the hosting activity when that activity
 * implements OnReceiptClickListener. The constructor computes margins and the arrow size from the
 * container dimensions and loads fonts before any holder exists, because each holder constructor
 * reads those values. The inner holder and the bind step both write the adapter's shared view
 * fields. Those fields therefore hold the views of whichever row was last created or bound, so
 * binding looks up its own views again. Each holder constructor also passes its three text views
 * to a static write method found by reflection and rethrows any failure unchecked.
 */
package o;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Process;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Locale;
import androidx.recyclerview.widget.RecyclerView;

public class ReceiptListAdapter extends RecyclerView.Adapter<ReceiptListAdapter.ReceiptViewHolder> {

   //<editor-fold desc="Class Fields">
   private ArrayList<ReceiptItem>                items;
   /**
    * Reassigned by every holder construction and every bind, like the three TextView fields below,
    * so it only ever names the latest such row's view.
    */
   private LinearLayout                          container;
   private Typeface                              dateTypeface;
   private Typeface                              amountTypeface;
   private TextView                              dateView;
   private TextView                              priceView;
   private TextView                              labelView;
   /**
    * Source of resources and assets, and also the click target.
    */
   private Activity                              activity;
   private int                                   containerWidth;
   private int                                   containerHeight;
   private int                                   horizontalMargin;
   private int                                   topMargin;
   private int                                   secondaryMargin;
   /**
    * These stay 0 only until computeSizes runs in the constructor.
    */
   private int                                   imageWidth  = 0;
   private int                                   imageHeight = 0;
   //</editor-fold>



   /**
    * Instantiates a new Receipt list adapter.
    *
    * @param activity   the activity
    * @param _items     the items
    * @param _width     the width
    * @param _containerHeight the height
    */
   public ReceiptListAdapter(Activity activity, ArrayList<ReceiptItem> _items, int _width, int _containerHeight) {
      this.activity = activity;
      items = _items;
      containerHeight = _containerHeight;
      containerWidth = _width;
      // This must run before any holder is created, since holder constructors apply these margins
      // and image sizes.
      computeSizes();
      loadTypefaces();
   }



   @Override
   public ReceiptViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // Passing false keeps the row detached so RecyclerView attaches it itself, while the parent
      // still supplies the layout params that the holder casts.
      View itemView = LayoutInflater.from(parent.getContext())
                                    .inflate(R.layout.receipt_list_item, parent, false);

      return new ReceiptViewHolder(itemView);
   }




   /**
    * Populates the views with the receipt at the provided position
    *
    * @param holder   the holder associated with the current position
    * @param position the position to populate views with
    */
   @Override
   public void onBindViewHolder(ReceiptViewHolder holder, final int position) {

      // Looked up again because the shared fields may still point at another row's views, left by
      // a later holder construction or bind.
      container = (LinearLayout) holder.itemView.findViewById(R.id.receipt_container);
      dateView = (TextView) holder.itemView.findViewById(R.id.receipt_date);
      labelView = (TextView) holder.itemView.findViewById(R.id.receipt_label);
      priceView = (TextView) holder.itemView.findViewById(R.id.receipt_price);
      // A null item skips every setter below.
      final ReceiptItem item = items.get(position);
      if (item != null) {
         // Expects at least three hyphen-separated parts and reorders them, so "Y-M-D" becomes
         // "M/D/Y". With fewer parts this throws ArrayIndexOutOfBoundsException.
         String[] date = item.getDate().split("-");
         String noHyphen = date[1] + "/" + date[2] + "/" + date[0];
         dateView.setText(noHyphen);

         // Locale.ENGLISH keeps the decimal separator a period. "12" becomes the prefix plus
         // "12.00", and "3.456" becomes the prefix plus "3.46". A non-numeric price throws
         // NumberFormatException.
         String price = activity.getResources().getString(R.string.price_prefix) + String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(item.getPrice()));
         priceView.setText(price);

         // A typeface is null when its font name was empty or failed to load.
         dateView.setTypeface(dateTypeface);
         labelView.setTypeface(amountTypeface);
         priceView.setTypeface(amountTypeface);

         container.setTag(Integer.valueOf(position));

         // Handles Item Click
         container.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
               // The position is captured at bind time, so a click reads whatever item sits at
               // that index now. If the list has shrunk below it, the exception is only printed.
               try {
                  // Clicks reach the activity only if it implements the listener; otherwise
                  // nothing happens.
                  if (activity instanceof OnReceiptClickListener) {
                     ((OnReceiptClickListener) activity).onReceiptClick(items.get(position));
                  }
               } catch (IndexOutOfBoundsException ex) {
                  ex.printStackTrace();
               } catch (Exception ex) {
                  ex.printStackTrace();
               }
            }
         });


      }
   }




   @Override
   public int getItemViewType(int position) {
      // Every position becomes its own view type, so a holder is never rebound to another
      // position. A new holder, with its margin setup and reflective writes, is created for each
      // position.
      return position;
   }




   @Override
   public long getItemId(int position) {
      // Ids equal positions, so an id follows the index rather than the item.
      return position;
   }



   @Override
   public int getItemCount() {
      return items.size();
   }



   /**
    * Computes the margins and the image size from the container dimensions.
    */
   private void computeSizes() {

      // For a 1000x2000 container this gives a top margin of 44, side margins of 30 and a 37x37
      // arrow. The int casts truncate any fraction.
      topMargin = (int) (containerHeight * 0.022);
      horizontalMargin = secondaryMargin = (int) (containerWidth * 0.03);
      imageHeight = imageWidth = (int) (containerWidth * 0.037);
   }



   /** Loads the custom font typefaces used for the date and amount views */
   private void loadTypefaces() {
      // Both strings name font asset paths. An empty name skips loading and leaves that typeface
      // null.
      String titleBundle = activity.getResources().getString(R.string.date_font);
      String amountBundle = activity.getResources().getString(R.string.amount_font);

      if (!TextUtils.isEmpty(titleBundle)) {
         try {
            // A failure such as a missing asset is caught and printed, leaving the typeface null.
            dateTypeface = Typeface.createFromAsset(activity.getAssets(), titleBundle);
         } catch (Exception ex) {
            ex.printStackTrace();
         }
      }

      if (!TextUtils.isEmpty(amountBundle)) {
         try {
            amountTypeface = Typeface.createFromAsset(activity.getAssets(), amountBundle);
         } catch (Exception ex) {
            ex.printStackTrace();
         }
      }
   }



   /**
    * The constructor stores the found views into the adapter's fields to set margins and fonts;
    * binding finds its own holder's views again.
    */
   public class ReceiptViewHolder extends RecyclerView.ViewHolder {



      /**
       * Instantiates a new Receipt view holder.
       *
       * @param view the view
       */
      public ReceiptViewHolder(View view) {
         super(view);
         // As an inner class, the holder writes the adapter's own fields, and the margin and
         // reflective steps below use them.
         container = (LinearLayout) view.findViewById(R.id.receipt_container);
         dateView = (TextView) view.findViewById(R.id.receipt_date);
         RelativeLayout priceLayout = (RelativeLayout) view.findViewById(R.id.receipt_price_layout);
         labelView = (TextView) view.findViewById(R.id.receipt_label);
         priceView = (TextView) view.findViewById(R.id.receipt_price);
         ImageView carrot = (ImageView) view.findViewById(R.id.receipt_arrow);

         // Apply margins
         LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) dateView.getLayoutParams();
         // This cast requires LinearLayout params, otherwise it throws ClassCastException. The
         // date view gets left and top margins in pixels.
         params.setMargins(horizontalMargin, topMargin, 0, 0);
         dateView.setLayoutParams(params);

         LinearLayout.LayoutParams rePar = (LinearLayout.LayoutParams) priceLayout.getLayoutParams();
         // The price block is indented by secondaryMargin and spaced from the row bottom by
         // topMargin.
         rePar.setMargins(secondaryMargin, 0, 0, topMargin);
         priceLayout.setLayoutParams(rePar);

         RelativeLayout.LayoutParams caro = (RelativeLayout.LayoutParams) carrot.getLayoutParams();
         // The arrow is square, imageWidth on each side, and gets a fixed 10 px bottom margin that
         // does not depend on container size.
         caro.height = imageHeight;
         caro.width = imageWidth;
         caro.setMargins(0, 0, horizontalMargin, 10);
         carrot.setLayoutParams(caro);


         // Passes each text view with its value to a method looked up by reflection
         try {
            // write is static with parameters (TextView, EllipsizeTextView, Button, int). Both
            // nulls fill the middle two and 17 is the int. The label and price calls below pass 16
            // and 10 in the same way.
            Object[] args = {dateView, null, null, 17};
            ((Class<?>) ClassLookup.find(3 - TextUtils.lastIndexOf("", '0', 0),
                                         (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                         44 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                  .getMethod("write", TextView.class, EllipsizeTextView.class, Button.class, int.class).invoke(null, args);
         } catch (Throwable ex) {
            // Reflection wraps anything thrown inside write in an InvocationTargetException, so
            // its cause is rethrown to surface the real failure. Errors without a cause are
            // rethrown as they are.
            Throwable cause = ex.getCause();
            if (cause != null) {
               throw sneakyThrow(cause);
            }
            throw sneakyThrow(ex);
         }

         try {
            Object[] args = {labelView, null, null, 16};
            ((Class<?>) ClassLookup.find((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 4,
                                         (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                         92 - AndroidCharacter.getMirror('0')))
                  .getMethod("write", TextView.class, EllipsizeTextView.class, Button.class, int.class).invoke(null, args);
         } catch (Throwable ex) {
            Throwable cause = ex.getCause();
            if (cause != null) {
               throw sneakyThrow(cause);
            }
            throw sneakyThrow(ex);
         }

         try {
            Object[] args = {priceView, null, null, 10};
            ((Class<?>) ClassLookup.find((Process.myTid() >> 22) + 4,
                                         (char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                                         44 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                  .getMethod("write", TextView.class, EllipsizeTextView.class, Button.class, int.class).invoke(null, args);
         } catch (Throwable ex) {
            Throwable cause = ex.getCause();
            if (cause != null) {
               throw sneakyThrow(cause);
            }
            throw sneakyThrow(ex);
         }
      }



      /** Rethrows the given throwable without declaring it */
      @SuppressWarnings("unchecked")
      private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
         // Erasure makes this cast a no-op, so the original throwable escapes unchanged. At the
         // call sites T is inferred as RuntimeException, which lets checked exceptions leave the
         // constructor undeclared. The return type only allows the callers' throw statements,
         // which are never reached.
         throw (T) thrown;
      }
   }
}
