/*
 * Shows a list of menu items as an expandable list with one fixed header group, whose children are
 * the items, each drawn as a checkbox row with the name and, when positive, a coloured price. The
 * selection lives in static fields on MenuActivity. Tapping a row's checkbox either opens
 * ItemOptionsActivity for items with option groups or records the row as selected.
 * notifyDataSetChanged then redraws the rows, and the selected row fills MenuActivity's name,
 * price, description and image views. Margins and checkbox size are fractions of the screen size,
 * computed once in the constructor.
 */
package app;

import o.MenuItem3;

import o.Store;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;
import o.MenuActivity;

public class ItemListAdapter extends BaseExpandableListAdapter{
	private Activity activity;
	private List<MenuItem3> items;                
	private LayoutInflater inflater = null;
	private int lastIndex =0;
	int screenWidth, screenHeight;
	int horizontalMargin =0;
	int smallSpacing = 0;
	int verticalMargin = 0;
	int tinySpacing = 0;
	int checkBoxWidth = 0, checkBoxHeight = 0;
	Store store;
	String prefix;
	CheckBox itemCheckBox;
	private boolean isEditItem;

	/**
	 * Applied only to the price part of a row's text to recolour it and drop the underline; its
	 * click handler does nothing, so it acts purely as styling.
	 */
	ClickableSpan priceSpan = new ClickableSpan() {
		@Override
		public void updateDrawState(TextPaint ds) {
			super.updateDrawState(ds);
			ds.setColor(activity.getResources().getColor(R.color.olive_green));
			ds.setUnderlineText(false);
		}

		@Override
		public void onClick(View widget) {
		}
	};

	/**
	 * calculateSizes is called last because it reads the screen dimensions stored just above.
	 */
	public ItemListAdapter(Activity activity, List<MenuItem3> items,int widthPixels, int heightPixels, Store store, 
			String prefix, boolean isEditItem) {
		this.activity = activity;
		this.items = items;
		this.screenHeight = heightPixels;
		this.screenWidth = widthPixels;
		inflater =(LayoutInflater)this.activity.getSystemService
				(Context.LAYOUT_INFLATER_SERVICE);
		
		lastIndex = this.items.size() - 1;
		this.store = store;
		this.prefix = prefix;
		this.isEditItem = isEditItem;
		calculateSizes();

	}

	/**
	 * Does not notify the list, so the caller must call notifyDataSetChanged, unlike setSelection.
	 */
	public void setItems(List<MenuItem3> items) {
		this.items = items;
	}      

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return getItem(groupPosition, childPosition);
	}

	/**
	 * With a single group, items are indexed by child position alone.
	 */
	public MenuItem3 getItem(int groupPos, int childPos) {
		return items.get(childPos);
	}    


	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public int getChildrenCount(int groupPosition) {      
		return items.size(); 
	} 

	@Override
	public Object getGroup(int groupPosition) {    
		//No group is created
		return null;
	}

	/**
	 * A fixed count of one means the only group position the list asks about is 0.
	 */
	@Override
	public int getGroupCount() {
		return 1;
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	/**
	 * IDs are plain positions, which shift when the list is replaced.
	 */
	@Override
	public boolean hasStableIds() {
		return false;
	}


	@Override
	public View getGroupView(final int groupPosition, boolean isLastChild,
			View convertView, ViewGroup parent) {

		if(convertView==null){
			LayoutInflater inflater = LayoutInflater.from(parent.getContext());
			convertView = inflater.inflate(R.layout.group_option_item, parent, false); 
		}

		TextView textView = (TextView)convertView.findViewById(R.id.GroupText);
		RelativeLayout layout = (RelativeLayout)convertView.findViewById(R.id.item_layout);
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)layout.getLayoutParams();
		// The bottom margin is half the vertical margin; at a height of 1920, verticalMargin is
		// 43, so the bottom margin is 21.
		params.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin/2);
		layout.setLayoutParams(params);
		textView.setText(activity.getResources().getString(R.string.options_text));
		textView.setTextColor(activity.getResources().getColor(R.color.purple));
		return convertView;
	}

	@SuppressWarnings("deprecation")
	@Override
	public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
		final MenuItem3 item =  getItem(groupPosition, childPosition);
		View view = null;

		if(convertView==null){
			LayoutInflater inflater = LayoutInflater.from(parent.getContext());
			view = inflater.inflate(R.layout.item_list_layout, parent, false);        
		}else{
			view = convertView;

		}

		RelativeLayout item_layout = (RelativeLayout)view.findViewById(R.id.item_layout);
		TextView itemTextView = (TextView)view.findViewById(R.id.itemtextView);
		// This field is overwritten on every row bind, so it holds the checkbox of the row bound
		// most recently, not that of the selected row.
		itemCheckBox = (CheckBox)view.findViewById(R.id.itemCheckBox);
		View itemSeperator = view.findViewById(R.id.seperator);

		// The helper class is resolved at runtime and its members are looked up by name
		Object helperField;
		try {
			// Reads a static field by name from a class resolved at runtime, then passes it, the
			// activity and the name TextView to that class's static write method.
			helperField = ((Class<?>) ClassResolver.resolve(4, (char) 6452, 40))
					.getField("RemoteActionCompatParcelizer").get(null);
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
		try {
			((Class<?>) ClassResolver.resolve(4, (char) 6452, 40))
					.getMethod("write", Context.class, String.class, View[].class)
					.invoke(null, activity, helperField, new View[]{itemTextView});
		} catch (Throwable e) {
			// invoke wraps any exception from the called method in InvocationTargetException;
			// unwrapping the cause rethrows the method's own exception unchecked.
			Throwable cause = e.getCause();
			throw sneakyThrow(cause != null ? cause : e);
		}

		RelativeLayout.LayoutParams item_layout_params = (RelativeLayout.LayoutParams)item_layout.getLayoutParams();

		item_layout_params.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
		item_layout.setLayoutParams(item_layout_params);
	 
		
		
		// The checkbox is square because checkBoxHeight copies checkBoxWidth; at a width of 1080
		// both are 93 px.
		RelativeLayout.LayoutParams checkBoxParams = (RelativeLayout.LayoutParams)itemCheckBox.getLayoutParams();
		checkBoxParams.width = checkBoxWidth;
		checkBoxParams.height = checkBoxHeight;
		itemCheckBox.setLayoutParams(checkBoxParams);
		itemCheckBox.setBackground(activity.getResources().getDrawable(R.drawable.checkbox));
		
		

		RelativeLayout.LayoutParams seperatorParams = (RelativeLayout.LayoutParams)itemSeperator.getLayoutParams();
		seperatorParams.setMargins(horizontalMargin, 0 , horizontalMargin,0);
		itemSeperator.setLayoutParams(seperatorParams);

		


		String name = item.getName();
		double price = item.getPrice();
		item.getExtraCharge();
		item.getQuantity();
		String description = item.getDescription();
		String imagePath = item.getImagePath();

		double subTotal = price;  
		double total = subTotal ;
		// Only a named item with a positive total gets a price suffix; otherwise the text view
		// shows just the name.
		if (!name.isEmpty() && total > 0){		             	
			String formattedTotal;
			// Price text comes from the same runtime-resolved helper class
			try {
				formattedTotal = (String) ((Class<?>) ClassResolver.resolve(4, (char) 6452, 40))
						.getMethod("write", double.class).invoke(null, total);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				throw sneakyThrow(cause != null ? cause : e);
			}
			String priceText = " - $ " +  formattedTotal;
			String nameWithPrice = name + priceText;
			// The name comes first, so start equals name.length() unless the name itself contains
			// priceText; for the name "Soup" the span begins at index 4 and runs to the end.
			int start = nameWithPrice.indexOf(priceText);
			int end = start + priceText.length();	
			SpannableString spannableString = new SpannableString(nameWithPrice);
			spannableString.setSpan(priceSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			itemTextView.setText(spannableString);	
		}
		else {
			itemTextView.setText(name);	
		}
          
		// The selected row writes its details into MenuActivity's static views each time it is
		// bound, so any notifyDataSetChanged refreshes the detail pane.
		if(MenuActivity.hasSelection 
				&& MenuActivity.selectedPosition == childPosition){
			itemCheckBox.setChecked(true);  
			MenuActivity.itemNameText.setText(name);
			String formattedPrice;
			try {
				formattedPrice = (String) ((Class<?>) ClassResolver.resolve(4, (char) 6452, 40))
						.getMethod("write", double.class).invoke(null, price);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				throw sneakyThrow(cause != null ? cause : e);
			}
			MenuActivity.itemPriceText.setText("$ " +  formattedPrice);
			MenuActivity.displayedPosition = childPosition;
			if(description != null && description.length() > 0)
			{
				// The description is parsed twice: the first pass turns escaped entities back into
				// markup text, and the second pass renders that markup.
				MenuActivity.itemDescriptionText.setText(Html.fromHtml(Html.fromHtml(description).toString()));
			}
			else
			{
				MenuActivity.itemDescriptionText.setText(Html.fromHtml(MenuActivity.defaultDescription));
			}
	 
			
			// The image path is relative and is joined to the prefix given to the constructor.
			if(imagePath != null && imagePath.length() > 0)
				((MenuActivity)activity).loadImage(prefix + imagePath);
		}  
		else{
			// A recycled row may still be checked from another position, so rows that are not
			// selected must be unchecked explicitly.
			itemCheckBox.setChecked(false);  
		} 

		itemCheckBox.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Items with option groups clear the current selection and launch the options
				// screen with request code 16; the selection is not set here, so handling that
				// result is left to the activity.
				if(item.getOptionGroups().size() > 0) {
					MenuActivity.hasSelection = false;
					if(activity instanceof MenuActivity) {
						((MenuActivity) activity).prepareForOptions();
					}
					Intent intent = new Intent(activity, ItemOptionsActivity.class);
					intent.putExtra("selection_group_items", item);
					intent.putExtra("store_arg", store);
					intent.putExtra("isEditItem", isEditItem);
					intent.putExtra("ChildPositionArg", childPosition);
					activity.startActivityForResult(intent, 16);
					notifyDataSetChanged();
				} else {
					// Items without options become the selection right away, and the redraw checks
					// this row and fills the detail views.
					MenuActivity.selectedPosition = childPosition;
					MenuActivity.hasSelection = true;
					notifyDataSetChanged();
				}
			}


		});

		return view;     
	}

	/**
	 * Marks a row as selected from outside the adapter, then redraws so the detail views pick it
	 * up.
	 */
	public void setSelectedPosition(int position){
		MenuActivity.hasSelection = true;
		MenuActivity.selectedPosition = position;
		notifyDataSetChanged();
	}
	
	
	/**
	 * Swaps in a new item list and selects a position in one redraw; the position indexes the new
	 * list.
	 */
	public void setSelection(int position, List<MenuItem3> items){ 
		MenuActivity.hasSelection = true; 
		MenuActivity.selectedPosition = position;
		this.items = items;
		notifyDataSetChanged(); 	
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}


	/**
	 * On a 1080x1920 screen this gives horizontalMargin 39, smallSpacing 21, verticalMargin 43,
	 * tinySpacing 14 and a checkbox of 93; the int casts truncate.
	 */
	private void calculateSizes(){
		horizontalMargin = (int)(screenWidth * .037);
		smallSpacing = (int)(screenWidth * .02);
		verticalMargin = (int)(screenHeight * .0224);
		tinySpacing = (int)(screenHeight * .0075);
		checkBoxWidth = (int)(screenWidth * .0864);
		checkBoxHeight = checkBoxWidth;

	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased, so checked exceptions pass through undeclared; the
		// RuntimeException return type lets callers write throw sneakyThrow(e) so the compiler
		// treats the branch as ending.
		throw (T) thrown;
	}

}
