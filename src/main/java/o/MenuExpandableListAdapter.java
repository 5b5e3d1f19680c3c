/*
 * Feeds an ExpandableListView with menu groups (LayoutState) whose children are Place items. Each
 * group is bound to a header row and each child to a row showing its name, price, add-on text and
 * image. The constructor stores the screen size and at once derives every margin and image size
 * from it, so all rows share the same pixel dimensions. Fonts, price text and image loading go
 * through classes and methods looked up by reflection at bind time, and any exception they raise
 * is unwrapped and rethrown unchecked through rethrow. Tapping a child row saves the store as JSON
 * in preferences and then opens MenuItemDetailActivity with the item's data.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class MenuExpandableListAdapter extends BaseExpandableListAdapter
{
   /**
    * The group index selects a LayoutState and the child index selects a Place from its getItems()
    * list. The list is held by reference exactly as passed in.
    */
   private List<LayoutState> menuGroups; 
   private Activity activity;

   int screenWidth;
   int screenHeight;
   /**
    * These pixel sizes start at zero and are filled once by calculateSizes in the constructor.
    * Nothing here recomputes them if screenWidth or screenHeight change later.
    */
   int imageWidth = 0;
   int imageHeight = 0;
   int horizontalMargin = 0;
   int smallMargin = 0;
   int verticalMargin = 0;
   int tinyMargin = 0;
   int iconWidth = 0;
   int iconHeight = 0;
   Store store;
   /**
    * Joined directly to each item's image path to form both the load URL and the detail screen's
    * background URL. No separator is inserted between them.
    */
   String imageBaseUrl;
   private PreferencesStore preferencesStore;
   /**
    * Forwarded unchanged as the isFromMayWesuggest extra of the detail screen.
    */
   private boolean fromMayWeSuggest;


   /**
    * Width and height are used as pixel values by setMargins and the layout sizes. calculateSizes
    * reads them only here, so they must already be final when the adapter is built.
    */
   public MenuExpandableListAdapter(Activity act, List<LayoutState> groups, int width, int height, String imageUrlPrefix, Store store, boolean isFromMayWesuggest)
   {
      activity = act;
      menuGroups = groups;
      screenWidth = width;
      screenHeight = height;
      imageBaseUrl = imageUrlPrefix;
      this.store = store;
      this.preferencesStore = new PreferencesStore(act);
      fromMayWeSuggest = isFromMayWesuggest;
      calculateSizes();        
   }

   @Override
   public Object getChild(int groupPosition, int childPosition)
   {
      return getPlace(groupPosition, childPosition);
   }

   @Override
   public Object getGroup(int groupPosition)
   {
      return getGroupItem(groupPosition);
   }

   /**
    * Throws IndexOutOfBoundsException for a position outside either list, as List.get does.
    */
   public Place getPlace(int groupPosition, int childPosition)
   {
      LayoutState group = menuGroups.get(groupPosition);
      return group.getItems().get(childPosition);   
   }

   public LayoutState getGroupItem(int groupPosition)
   {
      return menuGroups.get(groupPosition);
   }

   @Override
   public int getGroupCount()
   {
      return menuGroups.size();
   }

   public int getChildrenCount(int groupPosition)
   {

      LayoutState group = menuGroups.get(groupPosition);
      return group.getItems().size();
   }

   @Override
   public long getGroupId(int groupPosition)
   {
      return groupPosition;
   }

   @Override
   public long getChildId(int groupPosition, int childPosition)
   {
      return childPosition;
   }

   public boolean hasStableIds()
   {
      return true;
   }


   public View getGroupView(int groupPosition, boolean isExpanded,
         View convertView, ViewGroup parent)
   {
      // getGroupView overrides a method with no throws clause, so every checked exception from the
      // reflective calls below lands here and leaves through rethrow unchanged.
      try {
      LayoutState group = getGroupItem(groupPosition);
      // Reuses a recycled row when one is given. Otherwise it inflates a new row without attaching
      // it, because the list view adds the row itself.
      if (convertView == null)
      {
         convertView = LayoutInflater.from(parent.getContext()).inflate(
                 R.layout.menu_group_header, parent, false); 
      }
      TextView item = (TextView) convertView.findViewById(R.id.text_group_name);
      RelativeLayout groupHeader = (RelativeLayout)convertView.findViewById(R.id.header_layout);
      RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)groupHeader.getLayoutParams();
      // The bottom margin is half the vertical margin after integer division; for example, a
      // verticalMargin of 43 gives 43 on top and 21 at the bottom.
      params.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin/2);
      groupHeader.setLayoutParams(params);
      // Styles the views through a class resolved at runtime.
      Object fontName = ((Class<?>) ReflectionResolver.resolveClass((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 4, (char)(6452 - Color.green(0)), TextUtils.lastIndexOf("", '0', 0) + 41)).getField("read").get(null);
      try {
			((Class<?>) ReflectionResolver.resolveClass(Color.alpha(0) + 4, (char)(6452 - ExpandableListView.getPackedPositionGroup(0L)), 88 - android.text.AndroidCharacter.getMirror('0'))).getMethod("write", Context.class, String.class, View[].class).invoke(null, this.activity, fontName, new View[]{item});
		} catch (Throwable throwable) {
			// Method.invoke wraps the callee's exception in InvocationTargetException, so
			// rethrowing its cause surfaces the original exception. Lookup failures normally have
			// no cause and are rethrown as they are.
			Throwable cause = throwable.getCause();
			if (cause != null) {
				throw cause;
			}
			throw throwable;
		}
      // Upper-cases the group name using the default locale before display.
      item.setText(group.getName().toUpperCase());
            return convertView;
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
         }

   public View getChildView(int groupPosition, int childPosition,
         boolean isLastChild, View convertView, ViewGroup parent)
   {
      // As in getGroupView, anything thrown while binding passes through rethrow unchecked.
      try {
      Place itemInfo = getPlace(groupPosition, childPosition);
      if (convertView == null)
      {
         convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.menu_child_item, parent,
               false); 
      }
      convertView.findViewById(R.id.veg_icon);
      LinearLayout itemHeader = (LinearLayout)convertView.findViewById(R.id.header_layout);
      LinearLayout itemListLayout = (LinearLayout)convertView.findViewById(R.id.item_list_layout);
      TextView textViewItem = (TextView) convertView.findViewById(R.id.text_item_name);
      TextView textViewAdds = (TextView) convertView.findViewById(R.id.text_adds);
      TextView textViewPrice = (TextView) convertView.findViewById(R.id.text_price);
      TextView textViewItemDesc = (TextView) convertView.findViewById(R.id.text_item_description);
      ImageView imageViewItem = (ImageView) convertView.findViewById(R.id.image_item);
      LinearLayout linearLayoutAddImageView = (LinearLayout) convertView.findViewById(R.id.layout_add_image);
      ImageView imageViewInfo = (ImageView) convertView.findViewById(R.id.image_info);
      android.view.View viewLine = convertView.findViewById(R.id.view_line);
      // Layout params are re-applied on every bind, not only at inflation, so a recycled row
      // always carries the sizes from calculateSizes.
      LinearLayout.LayoutParams addsParamsItemList = (LinearLayout.LayoutParams)itemListLayout.getLayoutParams();
      addsParamsItemList.setMargins(0, verticalMargin, 0, verticalMargin);
      itemListLayout.setLayoutParams(addsParamsItemList);
      // The item image gets a fixed pixel size, for example 320 x 263 on a 1080 x 1920 screen.
      LinearLayout.LayoutParams linearLayoutAddImageViewParams = (LinearLayout.LayoutParams)imageViewItem.getLayoutParams();
      linearLayoutAddImageViewParams.setMargins(horizontalMargin, 0, 0, 0);
      linearLayoutAddImageViewParams.width = imageWidth;
      linearLayoutAddImageViewParams.height = imageHeight;
      imageViewItem.setLayoutParams(linearLayoutAddImageViewParams);
      LinearLayout.LayoutParams linearLayoutParamsImageViewAdd = (LinearLayout.LayoutParams)linearLayoutAddImageView.getLayoutParams();
      linearLayoutParamsImageViewAdd.setMargins(horizontalMargin, 0, horizontalMargin, 0);
      linearLayoutAddImageView.setLayoutParams(linearLayoutParamsImageViewAdd);
      LinearLayout.LayoutParams priceParams = (LinearLayout.LayoutParams)textViewPrice.getLayoutParams();
      priceParams.setMargins(0, tinyMargin, smallMargin, 0);
      textViewPrice.setLayoutParams(priceParams);
      LinearLayout.LayoutParams addsParams = (LinearLayout.LayoutParams)textViewAdds.getLayoutParams();
      addsParams.setMargins(0, tinyMargin, 0, 0);
      textViewAdds.setLayoutParams(addsParams);
      LinearLayout.LayoutParams priceDescParams = (LinearLayout.LayoutParams)textViewItemDesc.getLayoutParams();
      priceDescParams.setMargins(horizontalMargin, 0, horizontalMargin, 0);
      textViewItemDesc.setLayoutParams(priceDescParams);

      // Both the width and the height of the info icon come from screenWidth, so the icon stays
      // square.
      RelativeLayout.LayoutParams infoIconParams = (RelativeLayout.LayoutParams)imageViewInfo.getLayoutParams();
      infoIconParams.setMargins(0, 0, horizontalMargin, 0);
      infoIconParams.height = iconHeight;
      infoIconParams.width = iconWidth;
      imageViewInfo.setLayoutParams(infoIconParams);

      RelativeLayout.LayoutParams viewLineParams = (RelativeLayout.LayoutParams)viewLine.getLayoutParams();
      viewLineParams.setMargins(horizontalMargin, 0, horizontalMargin, 0);
      viewLine.setLayoutParams(viewLineParams);
      // The divider is forced visible on every bind, so a recycled row shows it whatever its
      // earlier state was.
      viewLine.setVisibility(View.VISIBLE);
      // Styles the views through classes resolved at runtime.
      Object itemFontName = ((Class<?>) ReflectionResolver.resolveClass((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 4, (char)(6452 - (ViewConfiguration.getWindowTouchSlop() >> 8)), (ViewConfiguration.getLongPressTimeout() >> 16) + 40)).getField("read").get(null);
      try {
			((Class<?>) ReflectionResolver.resolveClass(4 - TextUtils.getOffsetBefore("", 0), (char)(Gravity.getAbsoluteGravity(0, 0) + 6452), (ViewConfiguration.getEdgeSlop() >> 16) + 40)).getMethod("write", Context.class, String.class, View[].class).invoke(null, this.activity, itemFontName, new View[]{textViewItem});
		} catch (Throwable throwable) {
			Throwable cause = throwable.getCause();
			if (cause != null) {
				throw cause;
			}
			throw throwable;
		}
      // The price and add-on views share one value read from a different static field, and a
      // single write call applies it to both.
      Object priceFontName = ((Class<?>) ReflectionResolver.resolveClass(View.MeasureSpec.getMode(0) + 4, (char)(6451 - android.os.Process.getGidForName("")), 39 - android.os.Process.getGidForName(""))).getField("RemoteActionCompatParcelizer").get(null);
      try {
		float minVolume = AudioTrack.getMinVolume();
		((Class<?>) ReflectionResolver.resolveClass(4 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), (char)(6452 - (KeyEvent.getMaxKeyCode() >> 16)), 40 - (android.os.Process.getThreadPriority(0) + 20 >> 6))).getMethod("write", Context.class, String.class, View[].class).invoke(null, this.activity, priceFontName, new View[]{textViewPrice, textViewAdds});
		} catch (Throwable throwable2) {
			Throwable cause2 = throwable2.getCause();
			if (cause2 != null) {
				throw cause2;
			}
			throw throwable2;
		}
 itemInfo.getItemId();
 List<String> prices = new ArrayList<String>();
 prices = itemInfo.getPrices();
 
 final double minPrice = itemInfo.getMinPrice();
 final double maxPrice = itemInfo.getMaxPrice();
 
 // A positive minimum and maximum show a range, and a positive minimum alone shows a single price.
 // Anything else hides the price, so a positive maximum on its own is never shown. A reflectively
 // resolved write(double) method turns each number into text, so that method decides the format.
 if(minPrice > 0 && maxPrice > 0) {
	 textViewPrice.setVisibility(View.VISIBLE);
	 String minPriceText;
	 try {
		 minPriceText = (String) ((Class<?>) ReflectionResolver.resolveClass(3 - ImageFormat.getBitsPerPixel(0), (char)(TextUtils.getTrimmedLength("") + 6452), (ViewConfiguration.getScrollBarSize() >> 8) + 40)).getMethod("write", double.class).invoke(null, itemInfo.getMinPrice());
	 } catch (Throwable throwable) {
		 Throwable cause = throwable.getCause();
		 if (cause != null) {
			 throw cause;
		 }
		 throw throwable;
	 }
	 String maxPriceText;
	 try {
		 maxPriceText = (String) ((Class<?>) ReflectionResolver.resolveClass(4 - View.MeasureSpec.getMode(0), (char)(6452 - (ViewConfiguration.getEdgeSlop() >> 16)), TextUtils.lastIndexOf("", '0', 0) + 41)).getMethod("write", double.class).invoke(null, itemInfo.getMaxPrice());
	 } catch (Throwable throwable) {
		 Throwable cause = throwable.getCause();
		 if (cause != null) {
			 throw cause;
		 }
		 throw throwable;
	 }
	 // Produces "$A - $B", where A and B are the texts returned for the minimum and the maximum.
	 textViewPrice.setText("$" + minPriceText + " - " + "$" + maxPriceText);
 } else if(minPrice > 0) {
	 textViewPrice.setVisibility(View.VISIBLE);
	 String minPriceText;
	 try {
		 long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
		 minPriceText = (String) ((Class<?>) ReflectionResolver.resolveClass(3 - ExpandableListView.getPackedPositionChild(0L), (char)(6453 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 40)).getMethod("write", double.class).invoke(null, itemInfo.getMinPrice());
	 } catch (Throwable throwable) {
		 Throwable cause = throwable.getCause();
		 if (cause != null) {
			 throw cause;
		 }
		 throw throwable;
	 }
	 // The single-price form ends in two spaces.
	 textViewPrice.setText("$" + minPriceText + "  ");
 } else {
	 // GONE rather than INVISIBLE, so the row reserves no space for a price.
	 textViewPrice.setVisibility(View.GONE);
 }
 
         
       textViewItem.setText(itemInfo.getName());     
       // The add-on line is hidden only when both fields are empty. A literal "null" string counts
       // as present here but is left out of the text built below.
       if((TextUtils.isEmpty(itemInfo.getAdds()) && TextUtils.isEmpty(itemInfo.getAddsCalories()))) {
    	   textViewAdds.setVisibility(View.GONE);
       } else {
    	   textViewAdds.setVisibility(View.VISIBLE);
           StringBuilder adds = new StringBuilder();
           boolean hasAdds = !TextUtils.isEmpty(itemInfo.getAdds()) && !itemInfo.getAdds().equalsIgnoreCase("null");
           boolean hasAddsCalories = !TextUtils.isEmpty(itemInfo.getAddsCalories()) && !itemInfo.getAddsCalories().equalsIgnoreCase("null");
           // For example, adds "Cheese" with calories "120" give "Adds Cheese - 120Cal", and
           // calories alone give "Adds 120Cal".
           adds.append("Adds ")
           	.append(hasAdds ? itemInfo.getAdds() : "" )
           	.append(hasAdds && hasAddsCalories ? " - " : "")
           	.append(hasAddsCalories ? itemInfo.getAddsCalories()+ "Cal" : "");  
           textViewAdds.setText(adds.toString());
       }
       
       String imagePath = itemInfo.getImagePath();
       boolean imageSet = false;
       // An image is requested only when the base URL and the path are both non-empty and neither
       // is the text "null". The URL is simply the two joined together.
       if(!TextUtils.isEmpty(imageBaseUrl) && !TextUtils.isEmpty(imagePath)) {
    	   if(!imageBaseUrl.equalsIgnoreCase("null") && !imagePath.equalsIgnoreCase("null")) {
               imageSet = true;
               String aUrl = imageBaseUrl + imagePath;
               // The resolved method is invoked statically with the context, the URL and the
               // target ImageView.
               try {
				((Class<?>) ReflectionResolver.resolveClass(TextUtils.getCapsMode("", 0, 0) + 4, (char)((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 6452), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 40)).getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class, ImageView.class).invoke(null, this.activity, aUrl, imageViewItem);
			} catch (Throwable throwable3) {
				Throwable cause3 = throwable3.getCause();
				if (cause3 != null) {
					throw cause3;
				}
				throw throwable3;
			}
    	   }
       }
       
       // The default drawable also replaces any image a recycled row still held from an earlier
       // item.
       if(!imageSet) {
    	   imageViewItem.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(activity, R.drawable.default_menu_image));
       }
       

       // A new listener is set on every bind and replaces the one left from any earlier item this
       // row showed, so a tap opens the item bound now.
       itemHeader.setOnClickListener(new View.OnClickListener() {

          @Override
          public void onClick(View v)
          {
             double itemPrice = itemInfo.getMinPrice();
             double maxItemPrice = itemInfo.getMaxPrice();
             String itemDesc = itemInfo.getCalories();
             
             Intent intent = new Intent(activity, MenuItemDetailActivity.class);
             intent.putExtra("BackgroundImageUrl", MenuExpandableListAdapter.this.imageBaseUrl + itemInfo.getImagePath());
             intent.putExtra("BackgroundImageBaseUrl", MenuExpandableListAdapter.this.imageBaseUrl);
             intent.putExtra("MenuName", itemInfo.getName());
             intent.putExtra("MenuDescription", itemInfo.getDescription());
             intent.putExtra("Store", store);
             // Prices travel as strings built by concatenation; for example, 4.5 becomes "4.5" and
             // 0 becomes "0.0".
             intent.putExtra("itemprice", "" + itemPrice);
             
             intent.putExtra("maximum_price", "" + maxItemPrice);
             intent.putExtra("front_end_description", itemInfo.getFrontEndDescription());
             intent.putExtra("itemcalories", itemDesc);
             // The whole Place is passed as an extra, so Place, like Store, must be a type
             // Intent.putExtra accepts, such as Serializable or Parcelable.
             intent.putExtra("catering_item", itemInfo);
             intent.putExtra("isFromMayWesuggest", fromMayWeSuggest);

     		// The store is also written to preferences as JSON under "Store", and this is done
     		// before the activity starts.
     		String hashedStore = new JsonHelper().toJson(store);
     		preferencesStore.putString("Store", hashedStore);
     		intent.putExtra("isEditItem", false);
             activity.startActivity(intent);		
          }
       });
       
      return convertView;
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }
   
   /**
    * Truncating casts turn screen fractions into pixels. For a 1080 x 1920 screen this gives an
    * image of 320 x 263, a horizontal margin of 39, a small margin of 21, a vertical margin of 43,
    * a tiny margin of 14 and an icon of 66 x 66.
    */
   private void calculateSizes() {
	   imageWidth = (int)(screenWidth * 0.2963);
	   imageHeight = (int)(screenHeight * 0.1374);
	   horizontalMargin = (int)(screenWidth * 0.037);
	   smallMargin = (int)(screenWidth * 0.02);
	   verticalMargin = (int)(screenHeight * 0.0224);
	   tinyMargin = (int)(screenHeight *0.0075);
	   iconWidth = (int)(screenWidth * 0.0617);
	   iconHeight = (int)(screenWidth * 0.0617);   
   }

   /**
    * Returning true lets child rows receive selection and click events from the list.
    */
   public boolean isChildSelectable(int groupPosition, int childPosition)
   {
      return true;
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
   {
      // Declared to return RuntimeException so callers can write throw rethrow(t) and pass the
      // compiler's return checks. The unchecked cast to T, inferred as an unchecked type, lets the
      // original throwable leave unwrapped.
      throw (T) thrown;
   }
}
