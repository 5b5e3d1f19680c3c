/*
 * Shows a list of past orders in a RecyclerView. The constructor stores the screen size and two
 * display flags, and computeSizes turns them into pixel margins and icon sizes. onCreateViewHolder
 * inflates a row, and the ViewHolder constructor applies those sizes, styles the text through
 * reflective static calls and sets which buttons show. onBindViewHolder passes to bindItem, which
 * fills in the name, the reformatted date, the formatted price, accessibility labels and click
 * listeners. Both the holder constructor and bindItem work through the adapter's shared view
 * fields, and the static clickHandled flag controls selection clicks for every instance.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvivio.client.android.app.orderahead.activity.RecentOrdersActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binds ProductDetails orders to rows inflated from recent_order_item, sending clicks to the
 * hosting RecentOrdersActivity.
 */
public class RecentOrdersAdapter extends RecyclerView.Adapter {
   
   /**
    * Views of the row most recently created or bound. findRowViews overwrites them on each call,
    * so they only refer to the right row during the constructor or bindItem call that set them.
    */
   LinearLayout rowContainer;
   
   TextView nameView;
   TextView dateView;
   TextView priceView;
   
   ImageView reorderButton;
   ImageView favoriteButton;
   ImageView deleteButton;
   
   /**
    * Reorder and delete icon size, 6.17% of the screen width: a width of 1080 gives (int) 66.636 =
    * 66 px.
    */
   int iconWidth, iconHeight;
   /**
    * Favorite icon size, 3.7% of the width: a width of 1080 gives (int) 39.96 = 39 px. The holder
    * also uses this value as the icon's left margin.
    */
   int favoriteWidth, favoriteHeight;
   
   /**
    * Screen size passed to the constructor, and the base for every derived size.
    */
   int baseWidth = 0, baseHeight = 0;
   
   /**
    * The left margin is set only when both flags are false; otherwise it stays 0. The top margin
    * is 1.3% of the height: a height of 1920 gives 24 px.
    */
   int titleMarginLeft;
   int titleMarginTop;
   
   int dateMarginLeft;
   int dateMarginTop;
   
   /**
    * Together these choose which of the favorite, reorder and delete buttons a row shows.
    */
   private boolean showFavorites;
   private boolean showDelete;
   
   int iconMarginLeft;
   
   int priceMarginLeft;
   
   /* <------------  Array Lists ------------------->  */
   private ArrayList<ProductDetails> items; // Orders shown in the list
   
   private LayoutInflater inflater = null;

   /**
    * Serves as the Context for the reflective styling calls and as the RecentOrdersActivity that
    * receives clicks.
    */
   private Activity activity;
   
   /**
    * Set to true by the first handled selection click. Nothing in this class sets it back to
    * false, so while it stays true every later row or reorder click is ignored. Because it is
    * static, all adapter instances share it.
    */
   public static boolean clickHandled;
   
   public class ViewHolder extends RecyclerView.ViewHolder{

   
      /**
       * Runs once per inflated row. It applies layout sizes, styling and the default button
       * visibility; bindItem adds the per-item content later.
       */
      public ViewHolder(View row) {
         super(row);
         try {
            findRowViews(row);

            // --------------------Setting the corresponding values as per screen size and content-----------------
            LinearLayout.LayoutParams linearParams ;
            
            // The title gets both a left and a top margin; the date and price get only a left
            // margin.
            linearParams = (LinearLayout.LayoutParams) nameView.getLayoutParams();
            linearParams.setMargins(titleMarginLeft, titleMarginTop, 0, 0);
            nameView.setLayoutParams(linearParams);
           
            linearParams = (LinearLayout.LayoutParams)  dateView.getLayoutParams();
            linearParams.setMargins(dateMarginLeft, 0, 0, 0);
            dateView.setLayoutParams(linearParams);
         
            linearParams = (LinearLayout.LayoutParams) priceView.getLayoutParams();
            linearParams.setMargins(priceMarginLeft, 0, 0, 0);
            priceView.setLayoutParams(linearParams);
         
            // These casts rely on the reorder and delete buttons sitting in a RelativeLayout and
            // the favorite button in a LinearLayout. A mismatch throws ClassCastException, which
            // the outer catch rethrows.
            RelativeLayout.LayoutParams buttonParams = (RelativeLayout.LayoutParams) reorderButton.getLayoutParams();
            buttonParams.height = iconHeight;
            buttonParams.width = iconWidth;
            reorderButton.setLayoutParams(buttonParams);
            
            buttonParams =  (RelativeLayout.LayoutParams) deleteButton.getLayoutParams();
            buttonParams.height = iconHeight;
            buttonParams.width = iconWidth;
            deleteButton.setLayoutParams(buttonParams);
            
            linearParams =  (LinearLayout.LayoutParams) favoriteButton.getLayoutParams();
            linearParams.height = favoriteHeight;
            linearParams.width = favoriteWidth;
            linearParams.setMargins(favoriteHeight, 0, 0, 0);
            favoriteButton.setLayoutParams(linearParams);
            
            // Styles the text views through classes resolved at runtime
            int bodyFontClassIndex = 4 - View.combineMeasuredStates(0, 0);
            float minVolume = AudioTrack.getMinVolume();
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            // The resolve arguments are computed from platform calls. A static field of the
            // resolved class supplies the value that write receives as its String argument for the
            // date and price views.
            Object bodyFont = ((Class<?>) ClassResolver.resolve(bodyFontClassIndex,
                  (char) (6452 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                  40 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)))
                  .getField("RemoteActionCompatParcelizer").get(null);
            View[] bodyViews = {dateView, priceView};
            try {
               // Calls the static write(Context, String, View[]) with the activity, that value and
               // the body views.
               Object[] args = new Object[3];
               args[2] = bodyViews;
               args[1] = bodyFont;
               args[0] = activity;
               int classIndex = TextUtils.indexOf("", "") + 4;
               float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
               ((Class<?>) ClassResolver.resolve(classIndex,
                     (char) (6452 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)),
                     Color.argb(0, 0, 0, 0) + 40)).getMethod("write", Context.class, String.class, View[].class)
                     .invoke(null, args);
            } catch (Throwable e) {
               // Method.invoke wraps anything the target throws, so the original cause is
               // rethrown. A reflection failure without a cause, such as a missing method, is
               // rethrown as it is.
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
            // Same pattern for the title: the static field read supplies the value, and nameView
            // is the only view styled with it.
            Object titleFont = ((Class<?>) ClassResolver.resolve((ViewConfiguration.getMaximumFlingVelocity()
                  >> 16) + 4, (char) (Color.alpha(0) + 6452), 40 - Color.argb(0, 0, 0, 0))).getField("read")
                  .get(null);
            View[] titleViews = {nameView};
            try {
               Object[] args = new Object[3];
               args[2] = titleViews;
               args[1] = titleFont;
               args[0] = activity;
               long uptimeMillis = SystemClock.uptimeMillis();
               float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
               ((Class<?>) ClassResolver.resolve(5
                     - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                     (char) (6452 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)),
                     39 - ImageFormat.getBitsPerPixel(0)))
                     .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
            
            // Both flags show the favorite and reorder buttons. showFavorites alone shows only
            // reorder. Any other combination, including showDelete alone, shows only delete.
            // bindItem then hides the favorite button again for items that are not favorites.
            if (showFavorites && showDelete) {
               favoriteButton.setVisibility(View.VISIBLE);
               reorderButton.setVisibility(View.VISIBLE);
               deleteButton.setVisibility(View.GONE);
            }else if(showFavorites){
               favoriteButton.setVisibility(View.GONE);
               reorderButton.setVisibility(View.VISIBLE);
               deleteButton.setVisibility(View.GONE);
            }
            else {
               favoriteButton.setVisibility(View.GONE);
               reorderButton.setVisibility(View.GONE);
               deleteButton.setVisibility(View.VISIBLE);
            }
         } catch (Throwable thrown) {
            // Lets the constructor throw checked throwables without declaring them. sneakyThrow
            // never returns; the throw keyword only satisfies the compiler.
            throw sneakyThrow(thrown);
         }
      }

      // Rethrows any throwable without declaring it
      private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
         // The cast to T is erased at runtime, so the original throwable passes through unchanged.
         throw (T) thrown;
      }
   }

   /**
    * Keeps a reference to the caller's list rather than a copy, so later changes to it affect
    * getItemCount and the clicks. computeSizes must run last because it reads the flags and screen
    * size set above it.
    */
   public RecentOrdersAdapter(Activity activity, ArrayList<ProductDetails> categoryItems, int screenWidth, int screenHeight, boolean showFavorites, boolean showDelete) {
      this.activity = activity;
      this.items = categoryItems;
      this.baseHeight = screenHeight;
      this.baseWidth = screenWidth;
      this.showFavorites = showFavorites;
      this.showDelete = showDelete;
      inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      computeSizes();
   }
   
   @Override
   public
   RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return inflateViewHolder(parent, viewType);
   }

   @Override
   public
   void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
      // The cast holds because inflateViewHolder is the only place holders are created, and it
      // always builds this inner ViewHolder.
      bindItem((ViewHolder) vh, position);
   }

   public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
      // attachToRoot is false because RecyclerView attaches rows itself; the parent is still
      // needed to build the row's layout params.
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recent_order_item, parent, false);

      return new ViewHolder(view);
   }
   
   // Points the adapter's view fields at one row's views. The holder's constructor and each bind
   // call it, so that binding writes into the row being bound.
   private void findRowViews(View row) {
      rowContainer = (LinearLayout) row.findViewById(R.id.order_row);
      nameView = (TextView) row.findViewById(R.id.order_name);
      dateView = (TextView) row.findViewById(R.id.order_date);
      priceView = (TextView) row.findViewById(R.id.order_price);
      reorderButton = (ImageView) row.findViewById(R.id.reorder_button);
      favoriteButton = (ImageView) row.findViewById(R.id.favorite_button);
      deleteButton = (ImageView) row.findViewById(R.id.delete_button);
   }

   /**
    * A null item at position skips all binding, so a recycled row keeps the text and listeners
    * from its earlier item.
    */
   public void bindItem(ViewHolder holder, final int position) {
      try {
      findRowViews(holder.itemView);
      

      final ProductDetails item = items.get(position);
      if (item != null) {
         String name = item.getName();
         String price = item.getPrice();
         String date = item.getDate();
         
         boolean isFavorite = item.isFavorite();
         
         // Calls a parameterless static write on a resolved class before any formatting.
         try {
            ((Class<?>) ClassResolver.resolve(ImageFormat.getBitsPerPixel(0) + 4,
                  (char) TextUtils.getOffsetAfter("", 0), android.os.Process.getGidForName("") + 23))
                  .getMethod("write", null).invoke(null, null);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }
            throw e;
         }
         
         // A static method returns a provider, which is then compared by reference with
         // DiningOptions.OPENDINING to choose the date formats.
         Object provider;
         try {
            long uptimeMillis = SystemClock.uptimeMillis();
            float scrollFriction = ViewConfiguration.getScrollFriction();
            provider = ((Class<?>) ClassResolver.resolve((uptimeMillis < 0L ? -1
                  : uptimeMillis == 0L ? 0 : 1) + 2,
                  (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1),
                  21 - ExpandableListView.getPackedPositionChild(0L)))
                  .getMethod("RemoteActionCompatParcelizer", null).invoke(null, null);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }
            throw e;
         }
         
         SimpleDateFormat sdf = null;
         SimpleDateFormat sdf2 = null;
         
         // For OPENDINING, input such as "01:05:00 PM" time parts in 12-hour form with seconds are
         // rewritten with an abbreviated month. Otherwise the compact yyyyMMdd form with a 24-hour
         // time such as "13:05" becomes a full month name with "01:05 PM".
         if (DiningOptions.OPENDINING == provider) {
            sdf = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.ENGLISH);
            sdf2 = new SimpleDateFormat("MMM dd, hh:mm a", Locale.ENGLISH);
         }
         else {
            sdf = new SimpleDateFormat("yyyyMMdd HH:mm", Locale.ENGLISH);
            sdf2 = new SimpleDateFormat("MMMM dd, hh:mm a", Locale.ENGLISH);
         }
         
         Date d;
         try {
            // A date that does not parse is only logged, and dateView keeps whatever text it
            // already had.
            d = sdf.parse(date);
            date = sdf2.format(d);
            
            dateView.setText(date);
         }
         catch (Exception e) {
            e.printStackTrace();
         }
      
         // Upper-cases using the default locale. A null name throws NullPointerException, which
         // escapes through the outer catch.
         nameView.setText(name.toUpperCase());
         
         // A price such as "4.50" becomes 4.5 and is boxed as the Object argument of read, whose
         // CharSequence result is shown. A non-numeric price throws NumberFormatException out of
         // bindItem.
         double pri = Double.parseDouble(price);
         CharSequence formattedPrice;
         try {
            Object[] args = {pri};
            float minVolume = AudioTrack.getMinVolume();
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            formattedPrice = (CharSequence) ((Class<?>) ClassResolver.resolve(4
                  - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                  (char) (6453 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                  40 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                  .getMethod("read", Object.class).invoke(null, args);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }
            throw e;
         }
         priceView.setText(formattedPrice);
      
         // The favorite star shows only when both flags are set and the item is a favorite. It
         // then takes accessibility focus away from the row container.
         if (showFavorites && showDelete && isFavorite) {
            favoriteButton.setVisibility(View.VISIBLE);
            favoriteButton.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            favoriteButton.setFocusable(true);
            favoriteButton.isFocusable();
            favoriteButton.isImportantForAccessibility();
            rowContainer.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            rowContainer.setFocusable(false);
            try {
               Object[] args = new Object[2];
               // Passes the favorite button and a spoken label built from the name to a static
               // method taking (View, String).
               args[1] = name + " is Favorited";
               args[0] = favoriteButton;
               int classIndex = TextUtils.lastIndexOf("", '0', 0) + 5;
               float complexToFloat = TypedValue.complexToFloat(0);
               ((Class<?>) ClassResolver.resolve(classIndex,
                     (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                     TextUtils.indexOf("", '0') + 45))
                     .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                     .invoke(null, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
         }
         else {
            favoriteButton.setVisibility(View.GONE);
         }
         // Tags record the bound position; the listeners below use the captured final position
         // instead.
         rowContainer.setTag(position);
         reorderButton.setTag(position);
         deleteButton.setTag(position);

         try {
            Object[] args = new Object[2];
            // Labels the delete button "Delete <name>" through the same (View, String) method.
            args[1] = "Delete " + name;
            args[0] = deleteButton;
            int classIndex = 52 - AndroidCharacter.getMirror('0');
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            ((Class<?>) ClassResolver.resolve(classIndex,
                  (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                  44 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                  .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                  .invoke(null, args);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }
            throw e;
         }
      
         // Shared by the reorder button and the row. clickHandled is set before the activity
         // check, so even a click with a non-RecentOrdersActivity host blocks later clicks. If the
         // list has shrunk since binding, items.get(position) throws IndexOutOfBoundsException,
         // which is only logged.
         View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               if (!clickHandled) {
                  clickHandled = true;
                  try {
                     if (activity instanceof RecentOrdersActivity) {
                        ((RecentOrdersActivity) activity).onItemSelected(items.get(position));
                     }
                     
                     
                  }
                  catch (IndexOutOfBoundsException e) {
                     e.printStackTrace();
                  }  
                  catch (Exception e) {
                     e.printStackTrace();
                  }
               }
            }};
         reorderButton.setOnClickListener(listener);
         rowContainer.setOnClickListener(listener);
         // Delete clicks are not gated by clickHandled, so every tap asks the activity to show its
         // cancel prompt for the captured position.
         deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               try {
                  if (activity instanceof RecentOrdersActivity) {
                     ((RecentOrdersActivity) activity).showCancelPrompt(items.get(position));
                  }
                  
                  
               }
               catch (IndexOutOfBoundsException e) {
                  e.printStackTrace();
               }  
               catch (Exception e) {
                  e.printStackTrace();
               }
               
            }
         });
      }
      }
      catch (Throwable thrown) {
         // Rethrows anything from binding, checked or not, unchanged.
         throw sneakyThrow(thrown);
      }
   }
  
   @Override
   public int getItemCount() {
      // Follows the live size of the shared list.
      return items.size();
   }

   /**
    * For a 1080 x 1920 screen this gives a title top margin of 24, icons of 66, a favorite icon of
    * 39 and an icon margin of 32. Left text margins are 32 only when both flags are false.
    */
   private void computeSizes() {
   
      if (!showFavorites && !showDelete) {
         titleMarginLeft = (int) (0.03 * baseWidth);
         dateMarginLeft = (int) (0.03 * baseWidth);
         priceMarginLeft = (int) (0.03 * baseWidth);
      }
      titleMarginTop = (int) (0.013 * baseHeight);
      
      iconMarginLeft = (int) (0.03 * baseWidth);
      
      dateMarginTop = titleMarginTop;
      
      iconHeight = iconWidth = (int) (0.0617 * baseWidth);
      
      favoriteWidth = favoriteHeight = (int) (0.037 * baseWidth);
     
   
   }   

   @Override
   public int getItemViewType(int position) {
      // Each position gets its own view type. RecyclerView only reuses a holder for the same type,
      // so rows are never recycled across positions, and every position inflates its own row at
      // least once.
      return position;
   }

   @Override
   public long getItemId(int position) {
      // Ids equal positions, so an item's id changes whenever items before it are added or
      // removed.
      return position;
   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Static variant used by bindItem: it throws the given throwable unchecked and never
      // returns.
      throw (T) thrown;
   }
}
