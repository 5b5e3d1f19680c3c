/*
 * Adapts a list of Preferences items to an ExpandableListView: each item becomes a group row with
 * a radio button, name, amount and detail text. An item whose expiry date is non-empty and not the
 * text "null" also gets one child row showing that date. Selection is kept both on the items and
 * in one of two maps, keyed by item key or by item id, as chosen by the static useKeyedStore flag.
 * A click on a row or its radio button clears every selection and then marks only that position.
 * Margins are fractions of the sizes passed to the constructor, and the hosting activity must
 * implement DataSource.
 */
package app;

import o.Preferences;
import o.ImageLoader;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class ExpandableItemAdapter extends BaseExpandableListAdapter {
	// store whether to key off string name or id
	public static boolean useKeyedStore;

	/**
	 * Base sizes for computeMargins; every margin below is a truncated fraction of one of these
	 * two.
	 */
	int itemSize = 0;
	int containerSize = 0;

	/**
	 * Nothing in this class assigns it after initialization, so child labels begin with "1-".
	 */
	int groupOffset = 0;

	int labelWidth = 0;

	int rowPadding = 0;

	// margins used by grouped views:

	int sideMargin = 0;
	int bottomMargin = 0;

	int rowMargin = 0;
	int negativeMargin = 0;
	int topMargin = 0;

	int checkMargin = 0;
	int checkSpacing = 0;
	int bottomSpacing = 0;

	int dividerHeight = 0;
	int textSize = 0;
	int textPadding = 0;
	int dividerSpacing = 0;
	int iconSize = 0;
	int checkBoxMargin = 0;

	int cellPadding = 0;
	int checkBoxSize = 0;

	int childIndent = 0;

	private LayoutInflater inflater = null;

	ImageLoader imageLoader;

	// ui components
	LinearLayout rowLayout;
	LinearLayout leftLayout;
	LinearLayout middleLayout;
	LinearLayout rightLayout;
	TextView nameView;
	TextView amountView;
	TextView detailView;

	/**
	 * Both are set to the same value in computeMargins and applied as the radio button's width and
	 * height.
	 */
	private int checkWidth = 0;
	private int checkHeight = 0;

	// activity reference
	private Activity activity;
	// data items shown as groups
	private ArrayList<Preferences> items;
	// need to store whether item is selected by
	// String name or by id:
	private HashMap<Long, Boolean> selectedById;
	/**
	 * Only the map matching useKeyedStore at load time is filled; the other stays empty.
	 */
	private HashMap<String, Boolean> selectedByKey;
	// track selection:
	int lastCheckedPosition;

	/**
	 * Lets the click listeners reach the private clearSelections through the enclosing adapter.
	 */
	static void resetSelections(ExpandableItemAdapter adapter)
	{
		adapter.clearSelections();
	}
	/**
	 * useKeyedStore must be read before loadSelections, because it picks which map is filled; the
	 * two sizes must be set before computeMargins.
	 */
	public ExpandableItemAdapter(Activity activity, ArrayList<Preferences> listItems,
								 int size, int container) {
		// update store setting by resource level
		useKeyedStore = activity.getResources().getBoolean(R.bool.use_keyed_store);

		this.activity = activity;
		this.items = listItems;

		// sizes are calculated and passed in by caller
		containerSize = container;
		itemSize = size;

		inflater = (LayoutInflater) activity
				.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
		imageLoader = new ImageLoader(this.activity.getApplicationContext());

		// update selection
		selectedById = new HashMap<>();
		selectedByKey = new HashMap<>();
		loadSelections();

		// setup margins
		computeMargins();

	}
	/**
	 * Copies each item's applied flag into the active map. Items sharing a key or id overwrite
	 * each other, the last one wins, and entries for items no longer in the list are not removed.
	 */
	private void loadSelections()
	{
		if (useKeyedStore)
		{
			for (int i = 0; i < items.size(); i++)
			{
				Preferences item = items.get(i);
				selectedByKey.put(item.getKey(), item.isApplied());
			}
		}
		else
		{
			for (int i = 0; i < items.size(); i++)
			{
				Preferences item = items.get(i);
				selectedById.put(item.getId(), item.isApplied());
			}

		}
	}
	/**
	 * Clears only the selected state, in the active map and on every item; applied flags are left
	 * alone.
	 */
	private void clearSelections()
	{
		if (useKeyedStore)
		{
			for (Preferences item : items)
			{
				selectedByKey.put(item.getKey(), false);
				item.setSelected(false);
			}
		}
		else
		{

			for (Preferences item : items)
			{
				selectedById.put(item.getId(), false);
				item.setSelected(false);
			}

		}


	}
	/**
	 * In keyed mode the applied flag moves as well: the last checked item loses selected and
	 * applied, and the clicked item becomes applied whatever value is. Id mode only records value
	 * in the map. It calls the superclass notify, so the activity is not asked to reload and the
	 * maps are not rebuilt from applied flags.
	 */
	private void updateSelection(long id, boolean value, int position)
	{
		items.get(position).setSelected(value);

		if (useKeyedStore)
		{

			items.get(lastCheckedPosition).setSelected(false);
			items.get(lastCheckedPosition).setApplied(false);
			items.get(position).setApplied(true);

			selectedByKey.put(items.get(position).getKey(), value);

		}
		else
		{
			selectedById.put(id, value);
		}
		super.notifyDataSetChanged();
	}
	// required stubs:

	@Override
	public int getGroupCount() {
		return items.size();
	}

	@Override
	public int getChildrenCount(int i) {

		// Every group has zero or one child: an empty, null or "null" expiry date gives none.
		String childName = items.get(i).getExpiryDate();

		if (TextUtils.isEmpty(childName) || childName.equalsIgnoreCase("null"))
			return 0;

		return 1;
	}

	@Override
	public Object getGroup(int i) {
		return getItem(i);
	}

	public Preferences getItem(int i) {
		return (items.get(i));
	}

	@Override
	public Object getChild(int parentIndex, int index) {
		return childName(parentIndex, index);
	}

	/**
	 * index is ignored, because a group has at most one child.
	 */
	public String childName(int parentIndex, int index) {

		String expireDate = items.get(parentIndex).getExpiryDate();

		return expireDate;

	}

	@Override
	public long getGroupId(int i) {
		// Ids are plain positions, which is consistent with hasStableIds returning false.
		return i;
	}

	@Override
	public long getChildId(int i, int i2) {
		return i2;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	/**
	 * Reuses rowView or inflates list_row, then sets margins, the expansion marker, the texts, the
	 * radio state and the click listeners. The text views go to a reflectively resolved helper
	 * before the row is returned. Any Throwable, checked ones from reflection included, escapes
	 * unchecked through rethrow.
	 */
	@Override
	public View getGroupView(final int groupPosition, boolean expanded,
							 View rowView, ViewGroup parent) {
		try {
			View itemView;

			double convertedValue;
			double couponValue;

			if (rowView == null) {
				final LayoutInflater layoutInflater = LayoutInflater.from(
						parent.getContext());

				itemView = layoutInflater.
						inflate(R.layout.list_row,
								parent, false);
			}
			else
			{
				itemView = rowView;

			}

			rowLayout = (LinearLayout) itemView
					.findViewById(R.id.rowLayout);
			leftLayout = (LinearLayout) itemView
					.findViewById(R.id.leftLayout);
			ImageView imageView = (ImageView) itemView
					.findViewById(R.id.image);
			nameView = (TextView) itemView.findViewById(R.id.nameView);
			detailView = (TextView) itemView
					.findViewById(R.id.detailView);
			amountView = (TextView) itemView
					.findViewById(R.id.amountView);
			middleLayout = (LinearLayout) itemView
					.findViewById(R.id.middleLayout);
			rightLayout = (LinearLayout) itemView
					.findViewById(R.id.rightLayout);

			final RadioButton checkBox = (RadioButton) itemView
					.findViewById(R.id.checkBox);
			final View divider = itemView
					.findViewById(R.id.divider);

			LinearLayout.LayoutParams params;

			params = (LinearLayout.LayoutParams) leftLayout
					.getLayoutParams();

			// Integer division: dividing by 1 changes nothing, so leftTop is half of rowMargin;
			// rowMargin 22 gives 11.
			int leftTop = rowMargin / 1;
			leftTop = leftTop / 2;

			// The horizontal margins are a fixed -20 and do not scale with itemSize.
			params.setMargins(-20, leftTop,
					-20, leftTop);
			leftLayout.setLayoutParams(params);

			params = (LinearLayout.LayoutParams) middleLayout.getLayoutParams();
			// Negative top and bottom margins let the middle column extend beyond the row's
			// padding by negativeMargin.
			int negative = negativeMargin * -1;
			params.setMargins(0, negative,
					sideMargin, negative);
			middleLayout.setLayoutParams(params);

			params = (LinearLayout.LayoutParams) amountView.getLayoutParams();
			params.setMargins(rowMargin, topMargin, 0, topMargin);
			amountView.setLayoutParams(params);

			params = (LinearLayout.LayoutParams) rightLayout.getLayoutParams();
			params.setMargins(sideMargin * 2, 0, sideMargin, bottomMargin);
			rightLayout.setLayoutParams(params);

			params = (LinearLayout.LayoutParams) checkBox.getLayoutParams();
			params.width = checkWidth;
			params.height = checkHeight;
			checkBox.setLayoutParams(params);

			// only adjust expansion markers for valid rows

			if (getChildrenCount(groupPosition) != 0) {
				imageView.setActivated(expanded);

				if (expanded == false) {

					params = (LinearLayout.LayoutParams) divider.getLayoutParams();
					params.setMargins(0, 3, 0, 0);
					divider.setLayoutParams(params);

					divider.setVisibility(View.VISIBLE);
				} else {
					divider.setVisibility(View.GONE);

				}

			} else {
				imageView.setActivated(false);
				divider.setVisibility(View.GONE);
			}

			// get data and prepare for display

			final int position = groupPosition;

			final Preferences item = getItem(position);

			// Going through String.valueOf turns whatever getAmount returns into a double; text
			// that is not numeric throws NumberFormatException, which leaves through the outer
			// catch.
			convertedValue = Double.parseDouble(String.valueOf(item.getAmount()));

			// Prints at most two fraction digits and no forced integer digit: 7.0 gives "7" and
			// 0.5 gives ".5".
			DecimalFormat df = new DecimalFormat("##.##");

			// the compared value is read through a reflectively resolved class
			String couponText;
			// Resolves a class through ClassResolver with arguments built from platform calls, and
			// invokes its static no-argument method of that name; the result is cast to String.
			// The invocation wrapper's cause is rethrown so the callee's own exception surfaces.
			try {
				int typeOffset = 4 - ExpandableListView.getPackedPositionType(0L);
				char classKey = (char) (View.resolveSizeAndState(0, 0, 0) + 6452);
				float complexValue = TypedValue.complexToFloat(0);
				couponText = (String) ((Class<?>) ClassResolver.resolve(typeOffset, classKey,
						40 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1)))
						.getMethod("PlaybackStateCompat$CustomAction", (Class<?>[]) null)
						.invoke(null, (Object[]) null);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}

			// A null couponText makes parseDouble throw NullPointerException.
			couponValue = Double.parseDouble(couponText);

			// A recycled row still holds the earlier item's text, so both fields are cleared
			// before any branch may leave them unset.
			amountView.setText("");
			detailView.setText("");

			// Keyed mode shows no amount; the detail line appears only when the store name is
			// non-null.
			if(useKeyedStore)
			{

				String currentName = "";

				if(item.getStoreName() != null)
				{
					currentName = activity.getResources().getString(R.string.
							store_name_designator);

					detailView.setText("(" + currentName  +
							" " + item.getStoreName()
							+ " " + item.getName() + ")");
				}


			}
			else {

				if (convertedValue > 0) {
					// Compares strings, not numbers: "5.5" sorts after "0" and is shown formatted,
					// while 0.5 formats to ".5", which sorts before "0" because '.' precedes '0',
					// so " 0.5" is shown instead.
					amountView.setText((df.format(convertedValue).compareTo(
							String.valueOf(BigDecimal.ZERO)) > 0) ?
							df.format(convertedValue) : " " + convertedValue);

					String currentValueString = item.getName();

					if (currentValueString != null) {
						// Names containing "dollars" or "bucks" in any case get the smaller of the
						// two values: coupon 10 and amount 25 shows 10, and coupon 30 with amount
						// 25 shows 25. A tie uses couponValue.
						if (currentValueString.toLowerCase().contains("dollars")
								|| currentValueString.toLowerCase().contains("bucks")) {
							String detailText;

							if (couponValue > convertedValue) {
								detailText = activity.getResources().getString(R.string.
										offer_detail_label, String.valueOf(convertedValue));
								detailView.setText("(" + detailText + ")");
							} else {
								detailText = activity.getResources().getString(R.string.
										offer_detail_label, String.valueOf(couponValue));
								detailView.setText("(" + detailText + ")");
							}
						} else {
							// The designator and the name are joined with no space between them.
							String currentName = activity.getResources().getString(R.string.name_designator);
							detailView.setText("(" + currentName +
									item.getName() + ")");
						}
					}
				}
			}

			nameView.setText(item.getName());

			// Rows are bound in display order, so this holds the last applied row that was drawn.
			if(items.get(position).isApplied())
			{
				lastCheckedPosition = position;
			}
			rowLayout.setTag(position);
			// The keyed map is refreshed from the applied flag on every bind; the id map is
			// changed only by loadSelections and clicks.
			if (useKeyedStore) {
				selectedByKey.put(item.getKey(), item.isApplied());
			}

			// update data item with latest selection
			item.setSelected(item.isApplied());

			if (useKeyedStore) {
				// Every item needs an entry in the active map; a missing one unboxes null and
				// throws NullPointerException.
				checkBox.setChecked(selectedByKey.get(item.getKey()));
			} else {
				checkBox.setChecked(selectedById.get(item.getId()));
			}

			// add and configure listeners
			((RadioButton) checkBox).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					// this ensures only one item is selected
					resetSelections(ExpandableItemAdapter.this);
					getItem(position).setSelected(checkBox.isChecked());

					updateSelection(item.getId(), checkBox.isChecked(),
							position);
				}
			});

			// A tap on the row itself selects it just as a checked radio button does.
			itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// this ensures only one item is selected
					resetSelections(ExpandableItemAdapter.this);
					getItem(position).setSelected(true);

					updateSelection(item.getId(), true,
							position);

				}
			});

			// the views are handed to a reflectively resolved helper
			Object fieldValue = ((Class<?>) ClassResolver.resolve(Color.alpha(0) + 4,
					(char) (TextUtils.indexOf("", '0') + 6453), -16777176 - Color.rgb(0, 0, 0)))
					.getField("RemoteActionCompatParcelizer").get(null);
			View[] views = {nameView, amountView, detailView};

			try {
				Object[] args = {activity, fieldValue, views};
				float complexFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
				float complexValue = TypedValue.complexToFloat(0);
				((Class<?>) ClassResolver.resolve(
						4 - (complexFraction > 0.0F ? 1 : complexFraction == 0.0F ? 0 : -1),
						(char) ((complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 6452),
						(ViewConfiguration.getMaximumFlingVelocity() >> 16) + 40))
						.getMethod("write", Context.class, String.class, View[].class).invoke(null, args);

				return itemView;
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
		} catch (Throwable t) {
			// Rethrows the original throwable unchanged.
			throw rethrow(t);
		}
	}

	/**
	 * With a single child, i1 is 0 and equals groupCount - 1, so the divider below the child is
	 * shown.
	 */
	@Override
	public View getChildView(int groupPosition, int i1, boolean last,
							 View row, ViewGroup parent) {
		try {
			View itemView;
			final LayoutInflater layoutInflater;

			if (row == null) {

				layoutInflater = LayoutInflater.from(
						parent.getContext());

				itemView = layoutInflater.
						inflate(R.layout.expand_list_item,
								parent, false);
			}
			else
			{
				itemView = row;

			}

			final int groupCount = getChildrenCount(groupPosition);

			String childItem = childName(groupPosition, i1);

			TextView itemView2;
			View dividerView;
			LinearLayout.LayoutParams params;
			itemView2 = (TextView)
					itemView.findViewById(R.id.itemLabel);
			dividerView = itemView
					.findViewById(R.id.viewDivider);

			params = (LinearLayout.LayoutParams) itemView2.
					getLayoutParams();

			params.setMargins(childIndent, 0, 0, 0);
			itemView2.setLayoutParams(params);

			dividerView.setVisibility((groupCount - 1)==i1? View.VISIBLE:View.GONE);
			// patch off padding for child rows here:

			itemView.setPadding(0, 0, 0, 0);

			// SimpleDateFormat keeps mutable state, so fresh local instances are created for each
			// call and never shared; childItem is never null here, because a child exists only for
			// a non-empty date.
			java.text.DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH);
			java.text.DateFormat dateFormat2 = new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH);
			java.text.DateFormat dateFormat3 = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

			Date date = null;

			// yyyyMMdd is tried first, then yyyy-MM-dd. The output is always MM/dd/yyyy. If
			// neither parses, the label text is cleared.
			try {
				date = dateFormat.parse(childItem);
			} catch (ParseException e) {

				e.printStackTrace();
			}

			if(date != null)
			{
				// successful return
				String dateString = dateFormat2.format(date);
				// The label reads as the group offset plus one, a dash, "Expires on " and the date
				// as MM/dd/yyyy.
				itemView2.setText((groupOffset +1) + "-" + "Expires on "
						+ dateString);

			}
			else
			{
				// try another format:

				Date newDate = null;
				try {
					newDate = dateFormat3.parse(childItem);
				} catch (ParseException e) {

					e.printStackTrace();

				}

				if(newDate != null)
				{
					String dateString = dateFormat2.format(newDate);

					itemView2.setText((groupOffset +1) + "-" + "Expires on "
							+ dateString);

				}
				else
				{
					itemView2.setText("");
				}
			}

			// the label is handed to a reflectively resolved helper
			int typeOffset = View.getDefaultSize(0, 0) + 4;
			char classKey = (char) (TextUtils.lastIndexOf("", '0') + 6453);
			long elapsedRealtime = SystemClock.elapsedRealtime();
			Object fieldValue = ((Class<?>) ClassResolver.resolve(typeOffset, classKey,
					41 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
					.getField("RemoteActionCompatParcelizer").get(null);
			View[] views = {itemView2};

			try {
				Object[] args = {activity, fieldValue, views};
				long uptimeMillis = SystemClock.uptimeMillis();
				((Class<?>) ClassResolver.resolve(
						(uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 3,
						(char) (6452 - (ViewConfiguration.getTouchSlop() >> 8)),
						ExpandableListView.getPackedPositionChild(0L) + 41))
						.getMethod("write", Context.class, String.class, View[].class).invoke(null, args);

				return itemView;
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	@Override
	public boolean isChildSelectable(int arg0, int arg1) {
		return true;
	}

	/**
	 * For each stored item, finds the first adapter item with the same id and collects its id as
	 * text when it is selected, on the item or in selectedById, while the stored copy is not
	 * applied. An id of -1 is skipped. In keyed mode selectedById is empty, so only the item's own
	 * flag counts.
	 */
	public List<String> selectedIds() {

		List<String> couponItemIds = new ArrayList<>();
		Preferences currentItem;

		DataSource dataSource = ((DataSource)activity);
		// check key based status first:

		List<Preferences> preferences = dataSource.
				getStoredItems();

		for (Preferences item : preferences) {
			// cycle through items and check ids

			for (int i = 0; i < items.size(); i++) {
				currentItem = items.get(i);

				if (currentItem.getId() == item.getId()) {

					Boolean itemStatus = currentItem.isSelected();
					Boolean itemStatus2 = item.isApplied();

					if (((itemStatus) || Boolean.TRUE.equals(selectedById.get(currentItem.getId())))
							&& (!itemStatus2)) {
						// check extra status here
						if ((currentItem.getId() != -1)) {
							couponItemIds.add(currentItem.getId() + "");
						}
					}

					break;
				}
			}
		}

		return couponItemIds;
	}

	/**
	 * Returns the key of the first selected item, or a single space when none is selected.
	 */
	public String firstSelectedName() {

		String first = " ";

		for(Preferences index: items)
		{
			if(index.isSelected())
			{
				first = index.getKey();
				break;
			}
		}

		return first;
	}
	/**
	 * Only id mode collects anything; in keyed mode the list is always empty. An item is returned
	 * when its stored copy is applied but the adapter no longer marks it selected, either on the
	 * item or in the map.
	 */
	public List<Preferences> selectedItems()
	{
		// return applied items that are no longer selected, matched by id

		Preferences currentItem;


		List<Preferences> couponItems = new ArrayList<>();

		// load model data first:

		DataSource dataSource = ((DataSource)activity);
		List<Preferences> preferences = dataSource.getStoredItems();

		for (Preferences item : preferences) {
			// cycle through items and check ids

			if (!useKeyedStore)
			{
				// check by id
				for (int i = 0; i < items.size(); i++) {
					currentItem = items.get(i);

					if (currentItem.getId() == item.getId()) {

						Boolean itemStatus = currentItem.isSelected();
						Boolean itemStatus2 = item.isApplied();

						// Unboxing needs a map entry for every matched id, or this throws
						// NullPointerException.
						if ((!itemStatus || !selectedById.get(currentItem.getId()))
								&& (itemStatus2)) {
							// check extra status here
							if ((currentItem.getId() != -1)) {
								couponItems.add(currentItem);
							}

						}

						break;
					}
				}

			}
		}

		return couponItems;

	}


	/**
	 * The order is: the activity reloads, the views are notified, and then the maps are rebuilt
	 * from applied flags. loadSelections reads this adapter's own items list, so it sees reloaded
	 * data only through that same list or its elements.
	 */
	@Override
	public void  notifyDataSetChanged()
	{
		//update data structures and refresh selection status in case needed:
		((DataSource)activity).reloadItems();
		super.notifyDataSetChanged();
		loadSelections();

	}
	/**
	 * Truncating casts floor positive sizes: itemSize 810 gives labelWidth 240, sideMargin 29 and
	 * checkWidth 61, and containerSize 1000 gives rowMargin 22 and topMargin 2.
	 */
	private void computeMargins() {

		// these sizes are all relative to the item and container sizes

		labelWidth = ((int)(itemSize * .2963));

		rowPadding = (int) (containerSize * .1374);

		// define margins based on item and container size
		sideMargin = (int) (itemSize * .037);
		bottomMargin = sideMargin;
		rowMargin = (int) (containerSize * .0224);
		negativeMargin = (int) (itemSize * .009);
		topMargin = (int) (containerSize * .002);

		checkSpacing = checkMargin = (int) (itemSize * .0617);
		dividerSpacing = (int) (containerSize * .012);
		textPadding = textSize = (int) (itemSize * .05);
		dividerHeight = dividerSpacing;
		checkBoxSize = checkBoxMargin = (int) (itemSize * .0864);
		cellPadding = (int) (itemSize * .1);
		iconSize = textSize;
		bottomSpacing = (int) (containerSize * .016);
		childIndent = (int) (itemSize * .0247);
		checkHeight = checkWidth = (int) (itemSize * .0764);

	}

	// rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to the type parameter is unchecked, so the original throwable is thrown
		// unwrapped; the RuntimeException return type lets callers write "throw rethrow(t)" to
		// satisfy Java's flow rules without declaring checked exceptions.
		throw (T) thrown;
	}


}
