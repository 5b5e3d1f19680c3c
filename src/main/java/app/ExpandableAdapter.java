/*
 * Binds the child rows of an expandable list of configurable menu options, where each group is a
 * ConfigurableItem and each child a MenuItem2. getChildView reuses or inflates a row, and a
 * resource flag then picks one of two layouts: a modifiers layout (pizza half and size controls, a
 * quantity stepper or a check box) or a slider layout (a check box with an amount slider). Check
 * states are kept per group in checkedMap and copied into the menu items and savedChecks. Click
 * handlers change the menu items, call helper methods of the class and ask for a rebind through
 * notifyDataSetChanged. Text styling, price formatting and accessibility labels go through static
 * methods on classes returned by ClassResolver.resolve, invoked by reflection.
 */
package app;

import o.ConfigurableItem;
import o.ParcelableItem;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import java.util.HashMap;
import java.util.IllegalFormatConversionException;
import java.util.List;
import o.MenuItem2;

/**
 * Holds layout sizes and per-group selection state shared by every row it binds. Fields such as
 * container and countView are overwritten during each bind, so they hold the views of the latest
 * row that set them, not of any fixed row.
 */
public class ExpandableAdapter extends BaseExpandableListAdapter {

	public static final int	             ITEM_VIEW_TYPE;
	private static final String          ITEM_KEY;
	private int	                        lastGroupPosition;
	private int	                        selectedPosition;
	/**
	 * Reassigned to the option_count view each time a non-pizza row of the modifiers layout is
	 * bound. The left and right arrow click handlers read this field at the moment they run and
	 * pass it on, rather than keeping a copy of their own row's view.
	 */
	private TextView	                     countView;
	private Callback	                     callback;
	/**
	 * Set to the option_card view of the row being bound. It is then passed as the view argument
	 * of the accessibility label calls, and while an accessibility service is on it also gets a
	 * click listener.
	 */
	ContainerView	                        container;
	int	                                 rowMinHeight;
	int	                                 rowHeight;
	/**
	 * Portion value meaning the left half. getPortion() is compared with it ignoring case, so a
	 * stored "LEFT" also selects the left-half image and is cleared by a click on it.
	 */
	private String	                     defaultKey = "left";
	/**
	 * Portion value meaning the right half, compared ignoring case just like defaultKey; the whole
	 * pizza uses the literal "whole" instead.
	 */
	private String	                     halfKey = "right";
	/**
	 * When true, the posted work after a check click also copies the check state into the menu
	 * item and savedChecks and calls bindRow again; when false only selectOption and
	 * saveCheckState run.
	 */
	boolean	                              isEditable;
	/**
	 * Set to an empty string whenever a child of a group whose name equals "Size" is clicked;
	 * equals is case-sensitive, so a group named "size" leaves it untouched.
	 */
	String	                              lastSize;
	private boolean	                     isDark;
	/**
	 * Source of the resource flags, strings, colours and integers used while binding and of the
	 * accessibility service lookup; it is also the first argument of every reflective write call.
	 */
	private Context	                     context;
	private List<ConfigurableItem>	        configItemList;
	private int	                        padding;
	/**
	 * Width of the quantity minus and plus buttons; half of it, rounded down by integer division,
	 * sizes the left and right arrows, so 49 gives 24.
	 */
	private int	                        itemWidth;
	/**
	 * Height of the quantity buttons and of the detail layout; half of it sets the arrow height,
	 * so 48 gives 24.
	 */
	private int	                        itemHeight;
	/**
	 * Top and bottom margin of all three stepper parts: minus button, quantity text and plus
	 * button.
	 */
	private int	                        buttonMarginVertical;
	/**
	 * Horizontal gap of the stepper: applied on both sides of the minus button and to the right of
	 * the quantity text, giving one gap before minus, one between minus and text and one between
	 * text and plus.
	 */
	private int	                        buttonMarginHorizontal;
	/**
	 * Horizontal margin around cards and paddings; the pizza size tabs use twice this as side
	 * padding, so a value of 8 gives 16 on each side.
	 */
	private int	                        sideMargin;
	/**
	 * Vertical margin around cards; the pizza size tabs use half of it as top and bottom padding,
	 * so a value of 12 gives 6.
	 */
	private int	                        topMargin;
	/**
	 * Width forced onto the option check box in both layouts, replacing whatever the inflated
	 * layout set.
	 */
	private int	                        layoutWidth;
	/**
	 * Height forced onto the option check box in both layouts.
	 */
	private int	                        layoutHeight;
	/**
	 * Checked flags per group position, one boolean per child. An array is created with
	 * getChildrenCount entries only when the group has none yet, and later binds of any child in
	 * that group reuse and update the same array.
	 */
	private HashMap<Integer, boolean[]>	  checkedMap;
	/**
	 * Gates the description line in every layout; when false the description view is hidden even
	 * if ingredients or nutrition text exists.
	 */
	private boolean	                     showDesc;
	private boolean	                     showPrice;
	private boolean	                     hasDivider;
	private boolean	                     allowMulti;
	/**
	 * Check states keyed by group name joined directly to item name, so group "Size" and item
	 * "Large" use the key "SizeLarge". Editable clicks add or overwrite entries, while restoring a
	 * row only updates keys already present.
	 */
	HashMap<String, Boolean>	           savedChecks;
	private List<ConfigurableItem>	        configItems;
	/**
	 * Scratch list cleared and refilled from the group's selector options on each bind that has
	 * them; it must be non-null before getChildView runs because clear is called on it directly.
	 */
	private List<ParcelableItem>	        parcelableItems;

	/**
	 * Returns the row view for one child. It reuses convertView when given, then rebuilds
	 * visibility, text, sizes, check state and listeners for the chosen layout, and always returns
	 * that same view. Any Throwable thrown inside, including checked exceptions from reflection,
	 * leaves through sneakyThrow unchanged.
	 */
	@Override
	public View getChildView(final int groupPosition,
	                         final int childPosition,
	                         boolean isLastChild,
	                         View convertView,
	                         ViewGroup parent) {
		// The whole body sits in one try so that checked exceptions from reflective lookups and
		// rethrown causes can leave a method whose signature declares none.
		try {
			// The group and child are read once here for binding; several click handlers below
			// instead call getMenuItem again with the captured positions at the moment they run.
			final ConfigurableItem configItem = getConfigItem(groupPosition);
			final MenuItem2 menuItem = getMenuItem(groupPosition, childPosition);
			// Never changes in this method; it is the boolean last argument of every reflective
			// read call, unboxed by reflection when invoked.
			Boolean announceNow = false;
			final View itemView;
			// A recycled row still carries listeners, tags and check state from its previous
			// binding, so each path below resets the visibility, text and listeners it relies on.
			// Inflating with attachToRoot false leaves attaching the row to the list view.
			if (convertView == null) {
				itemView = LayoutInflater.from(parent.getContext())
				                         .inflate(R.layout.item_option_child, parent, false);
			} else {
				itemView = convertView;
			}
			ContainerView optionContainer = (ContainerView) itemView.findViewById(R.id.option_container);
			final ContainerView mainContainer = (ContainerView) itemView.findViewById(R.id.option_root);
			LinearLayout mainLayout = (LinearLayout) itemView.findViewById(R.id.option_main_layout);
			// Resets the root to visible with wrap-content height before anything else, undoing
			// the collapse to height 0 that the parent-dependency check may have applied to this
			// view in an earlier binding.
			mainContainer.setVisibility(View.VISIBLE);
			final ContainerView.ContainerParams params = (ContainerView.ContainerParams) mainContainer.getLayoutParams();
			params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
			mainContainer.setLayoutParams(params);
			// Overwrites the shared container field with this row's card so the accessibility
			// calls and the accessibility click listener below target it.
			container = (ContainerView) itemView.findViewById(R.id.option_card);
			RelativeLayout pizzaCustomizationContent = (RelativeLayout) itemView
			    .findViewById(R.id.pizza_customization_content);
			View titlePadding = itemView.findViewById(R.id.title_padding);
			View contentPadding = itemView.findViewById(R.id.content_padding);
			LinearLayout modifiersContainer = (LinearLayout) itemView.findViewById(R.id.modifiers_container);
			// Resource flag that chooses the layout: true takes the modifiers layout, false takes
			// the slider layout in the final else branch.
			boolean useModifiers = context.getResources().getBoolean(R.bool.enable_option_modifiers);
			String description = "";
			if (useModifiers) {
				// Groups whose type equals "pizzaCustomisation" in any letter case get the left,
				// whole and right images plus the normal and double tabs instead of the option
				// card.
				if (configItem.getType().equalsIgnoreCase("pizzaCustomisation")) {
					optionContainer.setVisibility(View.GONE);
					pizzaCustomizationContent.setVisibility(View.VISIBLE);
					titlePadding.setVisibility(View.GONE);
					contentPadding.setVisibility(View.VISIBLE);
					TextView title = (TextView) itemView.findViewById(R.id.pizza_title);
					TextView price = (TextView) itemView.findViewById(R.id.pizza_price);
					TextView desc = (TextView) itemView.findViewById(R.id.pizza_description);
					TextView linkText = (TextView) itemView.findViewById(R.id.pizza_link_text);
					final TextView normal = (TextView) itemView.findViewById(R.id.pizza_normal_size);
					final TextView doubleItem = (TextView) itemView.findViewById(R.id.pizza_double_size);
					ImageView minusImage = (ImageView) itemView.findViewById(R.id.pizza_left_half);
					ImageView normalImage = (ImageView) itemView.findViewById(R.id.pizza_whole);
					ImageView plusImage = (ImageView) itemView.findViewById(R.id.pizza_right_half);
					LinearLayout layoutContent = (LinearLayout) itemView.findViewById(R.id.pizza_size_options);
					ContainerView.ContainerParams lp = (ContainerView.ContainerParams) pizzaCustomizationContent.getLayoutParams();
					// The pizza content gets the same side and top margins as option cards, and
					// the whole image gets side margins so the three images are spaced apart.
					lp.setMargins(sideMargin, topMargin, sideMargin, topMargin);
					pizzaCustomizationContent.setLayoutParams(lp);
					LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) normal.getLayoutParams();
					layoutParams.setMargins(0, 0, sideMargin, 0);
					normal.setLayoutParams(layoutParams);
					// Tab padding is derived from the card margins: with sideMargin 8 and
					// topMargin 12 each tab gets 16 left and right and 6 top and bottom.
					normal.setPadding(sideMargin * 2, topMargin / 2, sideMargin * 2, topMargin / 2);
					doubleItem.setPadding(sideMargin * 2, topMargin / 2, sideMargin * 2, topMargin / 2);
					LinearLayout.LayoutParams lp2 = (LinearLayout.LayoutParams) normalImage.getLayoutParams();
					lp2.setMargins(sideMargin, 0, sideMargin, 0);
					normalImage.setLayoutParams(lp2);
					RelativeLayout.LayoutParams lp3 = (RelativeLayout.LayoutParams) layoutContent.getLayoutParams();
					lp3.setMargins(0, topMargin, 0, 0);
					layoutContent.setLayoutParams(lp3);
					ContainerView.ContainerParams lp4 = (ContainerView.ContainerParams) contentPadding.getLayoutParams();
					lp4.setMargins(sideMargin, 0, sideMargin, 0);
					contentPadding.setLayoutParams(lp4);
					// The style value is read from a public static field of a class returned by
					// ClassResolver.resolve; get(null) only works for a static field, and a
					// missing class or field throws out through the outer catch.
					float scrollFriction = ViewConfiguration.getScrollFriction();
					java.lang.Object styleKey = ((java.lang.Class<?>) ClassResolver.resolve((scrollFriction
					        > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 3,
					        (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 6452),
					        KeyEvent.keyCodeFromString("") + 40)).getField("RemoteActionCompatParcelizer").get(null);
					View[] views = {title, price, linkText, desc};
					// Passes context, the style value and the four text views to the static write
					// method of another resolved class. The catch unwraps
					// InvocationTargetException: its cause is the exception thrown inside write,
					// so that is rethrown in place of the reflective wrapper, while lookup
					// failures with no cause are rethrown as they are.
					try {
						java.lang.Object[] args = new java.lang.Object[3];
						args[2] = views;
						args[1] = styleKey;
						args[0] = context;
						((java.lang.Class<?>) ClassResolver.resolve(3
						        - ExpandableListView.getPackedPositionChild(0L),
						        (char) (6452 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
						        40 - TextUtils.getTrimmedLength("")))
						        .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					title.setText(menuItem.getName());
					// A price of exactly 0.0 hides the label. Otherwise the text is "+$", then the
					// string returned by the reflective write(double) call, then two spaces; a
					// returned "1.50" gives "+$1.50  ".
					if (menuItem.getPrice() != 0.0) {
						price.setVisibility(View.VISIBLE);
						StringBuilder builder = new StringBuilder().append("+$");
						double amount = menuItem.getPrice();
						String formatted;
						try {
							java.lang.Object[] args = {amount};
							formatted = (String) ((java.lang.Class<?>) ClassResolver.resolve(4
							        - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
							        (char) (6452 - Color.alpha(0)), 40 - (ViewConfiguration.getTapTimeout() >> 16)))
							        .getMethod("write", double.class).invoke(null, args);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
						price.setText(builder.append(formatted).append("  ").toString());
					} else {
						price.setVisibility(View.GONE);
					}

					// Shown only when descriptions are on and at least one of ingredients or
					// nutrition is non-empty; TextUtils.isEmpty treats null and "" alike, so one
					// of the three inner branches always runs and fills description.
					if (showDesc && (!TextUtils.isEmpty(menuItem.getIngredients()) || !TextUtils.isEmpty(menuItem.getNutrition()))) {
						desc.setVisibility(View.VISIBLE);
						String ingredients = menuItem.getIngredients();
						String nutritions = menuItem.getNutrition();
						// The joined text is built before the checks and would contain "null" for
						// a missing side, but it is used only when both sides are non-empty; for
						// example "Cheese", " | " and "120 kcal" give "Cheese | 120 kcal".
						String descStr = ingredients + menuItem.getSeparator() + nutritions;
						if (ingredients != null && ingredients.length() > 0 && nutritions != null && nutritions.length() > 0) {
							// If the format string's conversion does not accept a String argument,
							// getString throws IllegalFormatConversionException, and the raw
							// format string is shown without the argument instead.
							try {
								description = context.getResources()
								                     .getString(R.string.option_description_format, descStr);
							} catch (IllegalFormatConversionException e) {
								description = context.getResources()
								                     .getString(R.string.option_description_format);
							}
						} else if (ingredients != null && ingredients.length() > 0) {
							try {
								description = context.getResources()
								                     .getString(R.string.option_description_format, ingredients);
							} catch (IllegalFormatConversionException e) {
								description = context.getResources()
								                     .getString(R.string.option_description_format);
							}
						} else if (nutritions != null && nutritions.length() > 0) {
							try {
								description = context.getResources()
								                     .getString(R.string.option_description_format, nutritions);
							} catch (IllegalFormatConversionException e) {
								description = context.getResources()
								                     .getString(R.string.option_description_format);
							}
						}
						desc.setText(description);
					} else {
						desc.setVisibility(View.GONE);
					}
					// The link text appears only for option types that are not checkable, so each
					// row shows either a check state or the link, not both.
					linkText.setVisibility(menuItem.getOptionType().isCheckable() ? View.GONE : View.VISIBLE);

					refreshItem(configItem);
					layoutContent.setVisibility(View.GONE);
					// Exactly one of the three images gets its selected drawable based on the
					// stored portion, and the size tabs show only when a portion is chosen and the
					// group has portion options. An empty or unknown portion leaves all three
					// images normal and the tabs hidden.
					if (getMenuItem(groupPosition, childPosition).getPortion()
					                                             .equalsIgnoreCase(defaultKey)) {
						minusImage.setBackgroundResource(R.drawable.pizza_left_selected);
						normalImage.setBackgroundResource(R.drawable.pizza_whole_normal);
						plusImage.setBackgroundResource(R.drawable.pizza_right_normal);
						if (configItem.hasPortionOptions()) {
							layoutContent.setVisibility(View.VISIBLE);
						}
					} else if (getMenuItem(groupPosition, childPosition).getPortion()
					                                                    .equalsIgnoreCase("whole")) {
						minusImage.setBackgroundResource(R.drawable.pizza_left_normal);
						normalImage.setBackgroundResource(R.drawable.pizza_whole_selected);
						plusImage.setBackgroundResource(R.drawable.pizza_right_normal);
						if (configItem.hasPortionOptions()) {
							layoutContent.setVisibility(View.VISIBLE);
						}
					} else if (getMenuItem(groupPosition, childPosition).getPortion()
					                                                    .equalsIgnoreCase(halfKey)) {
						minusImage.setBackgroundResource(R.drawable.pizza_left_normal);
						normalImage.setBackgroundResource(R.drawable.pizza_whole_normal);
						plusImage.setBackgroundResource(R.drawable.pizza_right_selected);
						if (configItem.hasPortionOptions()) {
							layoutContent.setVisibility(View.VISIBLE);
						}
					} else {
						minusImage.setBackgroundResource(R.drawable.pizza_left_normal);
						normalImage.setBackgroundResource(R.drawable.pizza_whole_normal);
						plusImage.setBackgroundResource(R.drawable.pizza_right_normal);
						layoutContent.setVisibility(View.GONE);
					}

					// Only "double" in any case selects the double tab; "normal", an empty string
					// or any other value shows the normal tab as selected.
					if (getMenuItem(groupPosition, childPosition).getPortionSize()
					                                             .equalsIgnoreCase("double")) {

						doubleItem.setTextColor(context.getResources()
						                               .getColor(R.color.option_selected_text));
						doubleItem.setBackgroundResource(R.drawable.tab_selected_background);
						normal.setTextColor(context.getResources()
						                           .getColor(R.color.option_text));
						normal.setBackgroundResource(R.drawable.tab_normal_background);

					} else {
						normal.setTextColor(context.getResources()
						                           .getColor(R.color.option_selected_text));
						normal.setBackgroundResource(R.drawable.tab_selected_background);
						doubleItem.setTextColor(context.getResources()
						                               .getColor(R.color.option_text));
						doubleItem.setBackgroundResource(R.drawable.tab_normal_background);
					}

					// Clicking the left half when it is already chosen clears the portion and
					// resets the size to "normal"; otherwise it selects the left half. For example
					// portion "left" becomes "" and size "normal", and the rebind from
					// notifyDataSetChanged then hides the tabs and redraws all three images.
					minusImage.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View arg0) {

							if (getMenuItem(groupPosition, childPosition).getPortion()
							                                             .equalsIgnoreCase(defaultKey)) {
								getMenuItem(groupPosition, childPosition).setPortion("");
								getMenuItem(groupPosition, childPosition).setPortionSize(
								                                                         "normal");
							} else {
								getMenuItem(groupPosition, childPosition).setPortion(defaultKey);

							}
							notifyDataSetChanged();
						}
					});

					// Same toggle for the whole pizza: a second click clears the portion and
					// resets the size, a first click stores "whole" and the rebind highlights the
					// middle image.
					normalImage.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View arg0) {
							if (getMenuItem(groupPosition, childPosition).getPortion()
							                                             .equalsIgnoreCase("whole")) {
								getMenuItem(groupPosition, childPosition).setPortion("");
								getMenuItem(groupPosition, childPosition).setPortionSize(
								                                                         "normal");
							} else {
								getMenuItem(groupPosition, childPosition).setPortion("whole");

							}
							notifyDataSetChanged();
						}
					});

					// Same toggle for the right half using halfKey; choosing it replaces any left
					// or whole choice, because portion holds a single value.
					plusImage.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View arg0) {
							if (getMenuItem(groupPosition, childPosition).getPortion()
							                                             .equalsIgnoreCase(halfKey)) {
								getMenuItem(groupPosition, childPosition).setPortion("");
								getMenuItem(groupPosition, childPosition).setPortionSize(
								                                                         "normal");
							} else {
								getMenuItem(groupPosition, childPosition).setPortion(halfKey);
							}
							notifyDataSetChanged();
						}
					});

					// Unlike the half buttons, the size tabs recolour themselves directly and do
					// not ask for a rebind; the captured groupPos holds the same value as
					// groupPosition.
					normal.setOnClickListener(new View.OnClickListener() {
						final int	groupPos	= groupPosition;

						@Override
						public void onClick(View arg0) {
							getMenuItem(groupPos, childPosition).setPortionSize("normal");
							normal.setTextColor(context.getResources()
							                           .getColor(R.color.option_selected_text));
							normal.setBackgroundResource(R.drawable.tab_selected_background);
							doubleItem.setTextColor(context.getResources()
							                               .getColor(R.color.option_text));
							doubleItem.setBackgroundResource(R.drawable.tab_normal_background);
						}
					});

					// Stores "double" and swaps the tab colours in place; the next rebind for any
					// reason reaches the same look through the size check above.
					doubleItem.setOnClickListener(new View.OnClickListener() {
						final int	childPos	= childPosition;

						@Override
						public void onClick(View arg0) {
							getMenuItem(groupPosition, childPos).setPortionSize("double");
							doubleItem.setTextColor(context.getResources()
							                               .getColor(R.color.option_selected_text));
							doubleItem.setBackgroundResource(R.drawable.tab_selected_background);
							normal.setTextColor(context.getResources()
							                           .getColor(R.color.option_text));
							normal.setBackgroundResource(R.drawable.tab_normal_background);
						}
					});
				} else {
					// Non-pizza rows of the modifiers layout show the option card and title
					// padding and hide the pizza content.
					optionContainer.setVisibility(View.VISIBLE);
					pizzaCustomizationContent.setVisibility(View.GONE);
					contentPadding.setVisibility(View.GONE);
					titlePadding.setVisibility(View.VISIBLE);
					TextView select = (TextView) itemView.findViewById(R.id.option_title);
					TextView price = (TextView) itemView.findViewById(R.id.option_price);
					TextView desc = (TextView) itemView.findViewById(R.id.option_description);
					TextView linkText = (TextView) itemView.findViewById(R.id.option_link_text);
					final CheckBox check = (CheckBox) itemView.findViewById(R.id.option_check);
					// Reads the state the check box still holds from its previous binding, before
					// this binding sets it. With name "Bacon" and price 1.5 the label is "Bacon "
					// + price text + " 1.5" + currency text + " " + selected text; a double is
					// joined via Double.toString, so a price of 2 appears as "2.0".
					if (check.isChecked()) {
						String label = menuItem.getName() + " "
						    + context.getResources().getString(R.string.accessibility_price)
						    + " " + menuItem.getPrice()
						    + context.getResources().getString(R.string.accessibility_currency) + " "
						    + context.getResources().getString(R.string.accessibility_selected);
						// Calls the static read method of a resolved class with the card view, the
						// label, a single space and announceNow. The array is filled in reverse,
						// but its indexes match the parameter order View, String, String, boolean;
						// the catch unwraps exceptions the same way as for write.
						try {
							java.lang.Object[] args = new java.lang.Object[4];
							args[3] = announceNow;
							args[2] = " ";
							args[1] = label;
							args[0] = container;
							long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
							((java.lang.Class<?>) ClassResolver.resolve(5
							        - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
							        (char) View.combineMeasuredStates(0, 0), 43 - TextUtils.indexOf("", '0', 0, 0)))
							        .getMethod("read", View.class, String.class, String.class, boolean.class)
							        .invoke(null, args);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
					} else {
						String label = menuItem.getName() + " "
						    + context.getResources().getString(R.string.accessibility_price)
						    + " " + menuItem.getPrice()
						    + context.getResources().getString(R.string.accessibility_currency) + " "
						    + context.getResources().getString(R.string.accessibility_not_selected);
						try {
							java.lang.Object[] args = new java.lang.Object[4];
							args[3] = announceNow;
							args[2] = " ";
							args[1] = label;
							args[0] = container;
							int first = (ViewConfiguration.getWindowTouchSlop() >> 8) + 4;
							char second = (char) KeyEvent.getDeadChar(0, 0);
							long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
							((java.lang.Class<?>) ClassResolver.resolve(first, second,
							        45 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
							        .getMethod("read", View.class, String.class, String.class, boolean.class)
							        .invoke(null, args);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
					}
					final RelativeLayout detailLayout = (RelativeLayout) itemView.findViewById(R.id.option_detail_layout);
					ImageView left = (ImageView) itemView.findViewById(R.id.option_left);
					ImageView right = (ImageView) itemView.findViewById(R.id.option_right);
					// Reassigns the shared countView field to this row's count view before the
					// selector label and the arrow handlers use it.
					countView = (TextView) itemView.findViewById(R.id.option_count);
					LinearLayout.LayoutParams lp1 = (LinearLayout.LayoutParams) check.getLayoutParams();
					// The check box is forced to the adapter's configured size so rows line up
					// whatever size the layout gave it.
					lp1.width = layoutWidth;
					lp1.height = layoutHeight;
					check.setLayoutParams(lp1);

					ContainerView.ContainerParams lp = (ContainerView.ContainerParams) optionContainer.getLayoutParams();
					lp.setMargins(sideMargin, topMargin, sideMargin, topMargin);
					optionContainer.setLayoutParams(lp);

					ContainerView.ContainerParams lp5 = (ContainerView.ContainerParams) titlePadding.getLayoutParams();
					lp5.setMargins(sideMargin, 0, sideMargin, 0);
					titlePadding.setLayoutParams(lp5);

					// Same styling call as in the pizza branch, but the view array also includes
					// countView, so the selector label is styled with the title, price, link and
					// description.
					java.lang.Object styleKey = ((java.lang.Class<?>) ClassResolver.resolve(4
					        - (android.os.Process.getThreadPriority(0) + 20 >> 6),
					        (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 6452),
					        40 - Color.argb(0, 0, 0, 0))).getField("RemoteActionCompatParcelizer").get(null);
					View[] views = {select, price, linkText, desc, countView};
					try {
						java.lang.Object[] args = new java.lang.Object[3];
						args[2] = views;
						args[1] = styleKey;
						args[0] = context;
						long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
						((java.lang.Class<?>) ClassResolver.resolve((elapsedRealtimeNanos < 0L ? -1
						        : elapsedRealtimeNanos == 0L ? 0 : 1) + 3,
						        (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 6452),
						        (ViewConfiguration.getLongPressTimeout() >> 16) + 40))
						        .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					select.setText(menuItem.getName());
					ImageView minusImage = (ImageView) itemView.findViewById(R.id.quantity_minus);
					final TextView quantityText = (TextView) itemView.findViewById(R.id.quantity_value);
					ImageView plusImage = (ImageView) itemView.findViewById(R.id.quantity_plus);
					// The stepper buttons take the configured size; only the minus button has a
					// left margin, so the row of minus, quantity and plus starts one gap in.
					LinearLayout.LayoutParams lp6 = (LinearLayout.LayoutParams) minusImage.getLayoutParams();
					lp6.setMargins(buttonMarginHorizontal, buttonMarginVertical, buttonMarginHorizontal, buttonMarginVertical);
					lp6.width = itemWidth;
					lp6.height = itemHeight;
					minusImage.setLayoutParams(lp6);
					LinearLayout.LayoutParams lp7 = (LinearLayout.LayoutParams) quantityText.getLayoutParams();
					lp7.setMargins(0, buttonMarginVertical, buttonMarginHorizontal, buttonMarginVertical);
					quantityText.setLayoutParams(lp7);
					LinearLayout.LayoutParams lp8 = (LinearLayout.LayoutParams) plusImage.getLayoutParams();
					lp8.setMargins(0, buttonMarginVertical, 0, buttonMarginVertical);
					lp8.width = itemWidth;
					lp8.height = itemHeight;
					plusImage.setLayoutParams(lp8);

					// The detail area is as tall as a stepper button and carries vertical margins
					// only.
					ContainerView.ContainerParams lp3 = (ContainerView.ContainerParams) detailLayout.getLayoutParams();
					lp3.height = itemHeight;
					lp3.setMargins(0, topMargin, 0, topMargin);
					detailLayout.setLayoutParams(lp3);

					RelativeLayout.LayoutParams lp31 = (RelativeLayout.LayoutParams) left.getLayoutParams();
					// Each arrow is half a stepper button in each direction; odd sizes round down,
					// so a width of 45 gives 22.
					lp31.width = itemWidth / 2;
					lp31.height = itemHeight / 2;
					lp31.setMargins(sideMargin, topMargin, sideMargin, topMargin);
					left.setLayoutParams(lp31);

					RelativeLayout.LayoutParams lp32 = (RelativeLayout.LayoutParams) right.getLayoutParams();
					lp32.width = itemWidth / 2;
					lp32.height = itemHeight / 2;
					lp32.setMargins(sideMargin, topMargin, sideMargin, topMargin);
					right.setLayoutParams(lp32);

					// Runs only when the group has a selector with a non-null option list. A
					// stored index above -1 is used as it is; otherwise pickSelectedIndex chooses
					// one, and that result, with -1 turned into 0, is saved on the menu item. A
					// stored -1 with a pick of -1 stores 0 and shows option 0's label, and a pick
					// of 2 stores and shows option 2.
					if (configItem.getSelector() != null && configItem.getSelector()
					                                                  .getOptions() != null) {
						parcelableItems.clear();
						parcelableItems.addAll(configItem.getSelector()
						                                 .getOptions());
						if (parcelableItems != null && !parcelableItems.isEmpty()) {
							int currentIndex;
							if (menuItem.getSelectedIndex() > -1)
								currentIndex = menuItem.getSelectedIndex();
							else {
								currentIndex = pickSelectedIndex(parcelableItems);
								menuItem
								        .setSelectedIndex(currentIndex > -1 ? currentIndex : 0);
							}

							countView.setText(parcelableItems.get(currentIndex > -1 ? currentIndex : 0)
							                          .getLabel());

						}
					}

					final MenuItem2 menuRef = menuItem;
					// Both arrows record this row's positions with setCurrentPosition, pass the
					// shared countView, a direction string and this row's menu item to
					// applyPosition, then request a rebind.
					left.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							setCurrentPosition(groupPosition, childPosition);
							applyPosition(countView, "Left", menuRef);
							notifyDataSetChanged();
						}
					});

					right.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							setCurrentPosition(groupPosition, childPosition);
							applyPosition(countView, "Right", menuRef);
							notifyDataSetChanged();
						}
					});

					// Same price text as in the pizza branch: hidden at exactly 0.0, otherwise
					// "+$", the formatted amount and two spaces.
					if (menuItem.getPrice() != 0.0) {
						price.setVisibility(View.VISIBLE);
						StringBuilder builder = new StringBuilder().append("+$");
						double amount = menuItem.getPrice();
						String formatted;
						try {
							java.lang.Object[] args = {amount};
							int first = 4 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
							char second = (char) (6500 - android.text.AndroidCharacter.getMirror('0'));
							long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
							formatted = (String) ((java.lang.Class<?>) ClassResolver.resolve(first, second,
							        41 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
							        .getMethod("write", double.class).invoke(null, args);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
						price.setText(builder.append(formatted).append("  ").toString());
					} else {
						price.setVisibility(View.GONE);
					}

					// Same description rules as above; the final empty-string branch cannot be
					// reached while the outer check requires one non-empty part.
					if (showDesc && (!TextUtils.isEmpty(menuItem.getIngredients()) || !TextUtils.isEmpty(menuItem.getNutrition()))) {
						desc.setVisibility(View.VISIBLE);
						String ingredients = menuItem.getIngredients();
						String nutritions = menuItem.getNutrition();
						String descStr = ingredients + menuItem.getSeparator() + nutritions;
						if (ingredients != null && ingredients.length() > 0 && nutritions != null && nutritions.length() > 0) {
							try {
								descStr = context.getResources()
								                 .getString(R.string.option_description_format, descStr);
							} catch (IllegalFormatConversionException e) {
								descStr = context.getResources()
								                 .getString(R.string.option_description_format);
							}
						} else if (ingredients != null && ingredients.length() > 0) {
							try {
								descStr = context.getResources()
								                 .getString(R.string.option_description_format, ingredients);
							} catch (IllegalFormatConversionException e) {
								descStr = context.getResources()
								                 .getString(R.string.option_description_format);
							}
						} else if (nutritions != null && nutritions.length() > 0) {
							try {
								descStr = context.getResources()
								                 .getString(R.string.option_description_format, nutritions);
							} catch (IllegalFormatConversionException e) {
								descStr = context.getResources()
								                 .getString(R.string.option_description_format);
							}
						} else {
							descStr = "";
						}
						desc.setText(descStr);
					} else {
						desc.setVisibility(View.GONE);
					}

					// Quantity-based groups show the minus and plus stepper and hide the check box
					// and detail arrows. mainLayout is made non-clickable so row taps do not fire
					// a click listener that a recycled view may still hold.
					if (configItem.isQuantityBased()) {
						modifiersContainer.setVisibility(View.VISIBLE);
						detailLayout.setVisibility(View.GONE);
						mainLayout.setClickable(false);
						check.setVisibility(View.GONE);
						// A zero or negative quantity is shown as "0"; the text is set again
						// further down once the default rule has run.
						if (getMenuItem(groupPosition, childPosition).getQuantity() > 0) {
							quantityText.setText(String.valueOf(getMenuItem(groupPosition, childPosition).getQuantity()));
						} else {
							quantityText.setText("0");
						}

						final MenuItem2 menuItemContext = menuItem;
						// Reads the quantity from the captured menu item, subtracts one and stores
						// the result through getMenuItem; at zero the item is also marked
						// unselected. For example 1 becomes 0 and unselected, while at 0 the value
						// -1 fails the check and nothing changes.
						minusImage.setOnClickListener(new View.OnClickListener() {
							final int	childPos	= childPosition;

							@Override
							public void onClick(View v) {
								int value = menuItemContext.getQuantity() - 1;
								if (value >= 0) {
									quantityText.setText(String.valueOf(value));
									getMenuItem(groupPosition, childPos).setQuantity(value);
									if (value <= 0) {
										getMenuItem(groupPosition, childPos).setSelected(false);
									} else {
										getMenuItem(groupPosition, childPos).setSelected(true);
									}
								}
							}
						});

						// The cap is the group's maxSelections when it is set and not the text
						// "null", otherwise the max_option_quantity integer resource, and the
						// quantity only rises while below the cap. With maxSelections "3", 2
						// becomes 3, and at 3 the text stays 3. Integer.parseInt throws
						// NumberFormatException for non-numeric text. The selected flag follows
						// value, which is positive whenever the quantity was not negative, so it
						// is set true even when the cap blocks the increase.
						plusImage.setOnClickListener(new View.OnClickListener() {
							final ConfigurableItem	configRef	= configItem;
							final TextView	       quantityRef	= quantityText;

							@Override
							public void onClick(View v) {
								int value = menuItemContext.getQuantity() + 1;
								if (!TextUtils.isEmpty(configRef.getMaxSelections())
								        && !configRef.getMaxSelections().equalsIgnoreCase("null")) {
									if (value > 0
									        && menuItemContext.getQuantity() < Integer.parseInt(configRef.getMaxSelections())) {
										quantityRef.setText(String.valueOf(value));
										getMenuItem(groupPosition, childPosition).setQuantity(value);
									}
								} else {
									if (value > 0
									        && menuItemContext.getQuantity() < context.getResources()
									                                                  .getInteger(R.integer.max_option_quantity)) {
										quantityRef.setText(String.valueOf(value));
										getMenuItem(groupPosition, childPosition).setQuantity(value);
									}
								}
								if (value <= 0) {
									getMenuItem(groupPosition, childPosition).setSelected(false);
								} else {
									getMenuItem(groupPosition, childPosition).setSelected(true);
								}
							}
						});

						// A null selected flag means the stepper has not touched this item yet: a
						// default item at quantity 0 then starts at 1 and is marked selected, so
						// the bump happens once and later binds only show the stored quantity.
						if (getMenuItem(groupPosition, childPosition).getSelected() == null) {
							if (getMenuItem(groupPosition, childPosition).getQuantity() == 0
							        && menuItem.isDefault()) {
								int defaultCount = menuItem.getQuantity();
								defaultCount++;
								getMenuItem(groupPosition, childPosition).setQuantity(defaultCount);
								getMenuItem(groupPosition, childPosition).setSelected(true);
								quantityText.setText(String.valueOf(menuItem.getQuantity()));
							} else {
								quantityText.setText(String.valueOf(menuItem.getQuantity()));
							}
						} else {
							quantityText.setText(String.valueOf(menuItem.getQuantity()));
						}
					} else {
						// Check-box rows: the check box shows only for checkable option types and
						// the link text only for the others, and the restore logic below runs only
						// for checkable ones.
						modifiersContainer.setVisibility(View.GONE);
						check.setVisibility(View.VISIBLE);
						boolean selectable = menuItem.getOptionType()
						                             .isCheckable();
						linkText.setVisibility(selectable ? View.GONE : View.VISIBLE);
						check.setVisibility(selectable ? View.VISIBLE : View.GONE);
						if (selectable) {
							// An existing array for the group is reused here; the else branch
							// creates and stores an all-false one first.
							if (checkedMap.containsKey(groupPosition)) {
								boolean[] dats = checkedMap.get(groupPosition);
								getMenuItem(groupPosition, childPosition).isDefault();
								check.getTag();
								if (check.getTag() != null) {
									check.getTag();
								}
								// When the preselect resource flag is on, the item is a default
								// and the group has not been edited, the option is forced on in
								// the array, on the check box, in its tag and on the menu item as
								// "true", overriding any saved state.
								if (context.getResources()
								           .getBoolean(R.bool.preselect_default_options)
								        && getMenuItem(groupPosition, childPosition).isDefault() && !configItem.isEdited()) {
									dats[childPosition] = true;
									check.setChecked(true);
									check.setTag(true);
									menuItem.setChecked(Boolean.toString(true));
									if (check.isChecked()) {
										String label = menuItem.getName() + " "
										    + context.getResources().getString(R.string.accessibility_price)
										    + " " + menuItem.getPrice()
										    + context.getResources().getString(R.string.accessibility_currency) + " "
										    + context.getResources().getString(R.string.accessibility_selected);
										try {
											java.lang.Object[] args = new java.lang.Object[4];
											args[3] = announceNow;
											args[2] = " ";
											args[1] = label;
											args[0] = container;
											((java.lang.Class<?>) ClassResolver.resolve(4
											        - TextUtils.getTrimmedLength(""),
											        (char) (ViewConfiguration.getTapTimeout() >> 16),
											        44 - KeyEvent.keyCodeFromString("")))
											        .getMethod("read", View.class, String.class, String.class,
											        boolean.class).invoke(null, args);
										} catch (Throwable e) {
											Throwable cause = e.getCause();
											if (cause != null) {
												throw cause;
											}
											throw e;
										}
									} else {
										String label = menuItem.getName() + " "
										    + context.getResources().getString(R.string.accessibility_price)
										    + " " + menuItem.getPrice()
										    + context.getResources().getString(R.string.accessibility_currency) + " "
										    + context.getResources().getString(R.string.accessibility_not_selected);
										try {
											java.lang.Object[] args = new java.lang.Object[4];
											args[3] = announceNow;
											args[2] = " ";
											args[1] = label;
											args[0] = container;
											((java.lang.Class<?>) ClassResolver.resolve(4
											        - TextUtils.getCapsMode("", 0, 0),
											        (char) (TextUtils.lastIndexOf("", '0', 0) + 1), 44 - Color.green(0)))
											        .getMethod("read", View.class, String.class, String.class,
											        boolean.class).invoke(null, args);
										} catch (Throwable e) {
											Throwable cause = e.getCause();
											if (cause != null) {
												throw cause;
											}
											throw e;
										}
									}
								} else {
									// Otherwise the stored flag is restored onto the check box and
									// written to the menu item as "true" or "false". savedChecks
									// is updated only for a group-plus-item key it already holds,
									// so restoring never adds keys.
									check.setChecked(dats[childPosition]);
									menuItem.setChecked(Boolean.toString(dats[childPosition]));
									String xx = configItem.getName() + menuItem.getName();
									if (savedChecks.containsKey(xx)) {
										savedChecks.put(xx, dats[childPosition]);
									}
									if (check.isChecked()) {
										String label = menuItem.getName() + " "
										    + context.getResources().getString(R.string.accessibility_price)
										    + " " + menuItem.getPrice()
										    + context.getResources().getString(R.string.accessibility_currency) + " "
										    + context.getResources().getString(R.string.accessibility_selected);
										try {
											java.lang.Object[] args = new java.lang.Object[4];
											args[3] = announceNow;
											args[2] = " ";
											args[1] = label;
											args[0] = container;
											((java.lang.Class<?>) ClassResolver.resolve(-16777212
											        - Color.rgb(0, 0, 0), (char) TextUtils.getOffsetBefore("", 0),
											        TextUtils.indexOf("", "", 0) + 44))
											        .getMethod("read", View.class, String.class, String.class,
											        boolean.class).invoke(null, args);
										} catch (Throwable e) {
											Throwable cause = e.getCause();
											if (cause != null) {
												throw cause;
											}
											throw e;
										}
									} else {
										String label = menuItem.getName() + " "
										    + context.getResources().getString(R.string.accessibility_price)
										    + " " + menuItem.getPrice()
										    + context.getResources().getString(R.string.accessibility_currency) + " "
										    + context.getResources().getString(R.string.accessibility_not_selected);
										try {
											java.lang.Object[] args = new java.lang.Object[4];
											args[3] = announceNow;
											args[2] = " ";
											args[1] = label;
											args[0] = container;
											long uptimeMillis = android.os.SystemClock.uptimeMillis();
											float minVolume = AudioTrack.getMinVolume();
											long uptimeMillis1 = android.os.SystemClock.uptimeMillis();
											((java.lang.Class<?>) ClassResolver.resolve((uptimeMillis
											        < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 3,
											        (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
											        45 - (uptimeMillis1 < 0L ? -1 : uptimeMillis1 == 0L ? 0 : 1)))
											        .getMethod("read", View.class, String.class, String.class,
											        boolean.class).invoke(null, args);
										} catch (Throwable e) {
											Throwable cause = e.getCause();
											if (cause != null) {
												throw cause;
											}
											throw e;
										}
									}
								}
							} else {
								// The new array has one false entry per child, so without the
								// preselect rule a first-time row shows unchecked; the array is
								// stored before use so other children of the group share it.
								boolean[] datsNew = new boolean[getChildrenCount(groupPosition)];
								checkedMap.put(groupPosition, datsNew);
								if (context.getResources()
								           .getBoolean(R.bool.preselect_default_options)
								        && getMenuItem(groupPosition, childPosition).isDefault() && !configItem.isEdited()) {
									datsNew[childPosition] = true;
									check.setChecked(true);
									check.setTag(true);
									menuItem.setChecked(Boolean.toString(true));
									if (check.isChecked()) {
										String label = menuItem.getName() + " "
										    + context.getResources().getString(R.string.accessibility_price)
										    + " " + menuItem.getPrice()
										    + context.getResources().getString(R.string.accessibility_currency) + " "
										    + context.getResources().getString(R.string.accessibility_selected);
										try {
											java.lang.Object[] args = new java.lang.Object[4];
											args[3] = announceNow;
											args[2] = " ";
											args[1] = label;
											args[0] = container;
											int first = 4 - View.resolveSize(0, 0);
											long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
											((java.lang.Class<?>) ClassResolver.resolve(first,
											        (char) (1
											        - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
											        KeyEvent.getDeadChar(0, 0) + 44))
											        .getMethod("read", View.class, String.class, String.class,
											        boolean.class).invoke(null, args);
										} catch (Throwable e) {
											Throwable cause = e.getCause();
											if (cause != null) {
												throw cause;
											}
											throw e;
										}
									} else {
										String label = menuItem.getName() + " "
										    + context.getResources().getString(R.string.accessibility_price)
										    + " " + menuItem.getPrice()
										    + context.getResources().getString(R.string.accessibility_currency) + " "
										    + context.getResources().getString(R.string.accessibility_not_selected);
										try {
											java.lang.Object[] args = new java.lang.Object[4];
											args[3] = announceNow;
											args[2] = " ";
											args[1] = label;
											args[0] = container;
											((java.lang.Class<?>) ClassResolver.resolve(Color.rgb(0, 0,
											        0) + 16777220, (char) ExpandableListView.getPackedPositionType(0L),
											        (ViewConfiguration.getEdgeSlop() >> 16) + 44))
											        .getMethod("read", View.class, String.class, String.class,
											        boolean.class).invoke(null, args);
										} catch (Throwable e) {
											Throwable cause = e.getCause();
											if (cause != null) {
												throw cause;
											}
											throw e;
										}
									}
								} else {
									check.setChecked(datsNew[childPosition]);
									menuItem.setChecked(Boolean.toString(datsNew[childPosition]));
									if (check.isChecked()) {
										String label = menuItem.getName() + " "
										    + context.getResources().getString(R.string.accessibility_price)
										    + " " + menuItem.getPrice()
										    + context.getResources().getString(R.string.accessibility_currency) + " "
										    + context.getResources().getString(R.string.accessibility_selected);
										try {
											java.lang.Object[] args = new java.lang.Object[4];
											args[3] = announceNow;
											args[2] = " ";
											args[1] = label;
											args[0] = container;
											int first = (android.os.Process.myTid() >> 22) + 4;
											float scrollFriction = ViewConfiguration.getScrollFriction();
											((java.lang.Class<?>) ClassResolver.resolve(first,
											        (char) (1
											        - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
											        TextUtils.lastIndexOf("", '0', 0, 0) + 45))
											        .getMethod("read", View.class, String.class, String.class,
											        boolean.class).invoke(null, args);
										} catch (Throwable e) {
											Throwable cause = e.getCause();
											if (cause != null) {
												throw cause;
											}
											throw e;
										}
									} else {
										String label = menuItem.getName() + " "
										    + context.getResources().getString(R.string.accessibility_price)
										    + " " + menuItem.getPrice()
										    + context.getResources().getString(R.string.accessibility_currency) + " "
										    + context.getResources().getString(R.string.accessibility_not_selected);
										try {
											java.lang.Object[] args = new java.lang.Object[4];
											args[3] = announceNow;
											args[2] = " ";
											args[1] = label;
											args[0] = container;
											((java.lang.Class<?>) ClassResolver.resolve(4
											        - (KeyEvent.getMaxKeyCode() >> 16),
											        (char) TextUtils.getCapsMode("", 0, 0),
											        (ViewConfiguration.getPressedStateDuration() >> 16) + 44))
											        .getMethod("read", View.class, String.class, String.class,
											        boolean.class).invoke(null, args);
										} catch (Throwable e) {
											Throwable cause = e.getCause();
											if (cause != null) {
												throw cause;
											}
											throw e;
										}
									}
								}
							}
							bindRow(groupPosition, check, detailLayout);
							// allowModification is false for single-choice groups and for groups
							// whose maxSelections converts to 1, and true otherwise, including
							// when maxSelections is empty or the text "null"; "1" gives false and
							// "3" gives true. The conversion is a reflective static call whose
							// Integer result is unboxed.
							String maxSelections = getConfigItem(groupPosition).getMaxSelections();
							getConfigItem(groupPosition).getName();
							getConfigItem(groupPosition).isSingleChoice();
							final boolean allowModification;
							if (!getConfigItem(groupPosition).isSingleChoice()) {
								if (!TextUtils.isEmpty(maxSelections) && !maxSelections.equalsIgnoreCase("null")) {
									int intValue;
									try {
										java.lang.Object[] args = {maxSelections};
										intValue = (Integer) ((java.lang.Class<?>) ClassResolver.resolve(View.resolveSize(0,
										        0) + 4, (char) ((KeyEvent.getMaxKeyCode() >> 16) + 6452),
										        39 - MotionEvent.axisFromString("")))
										        .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
										        String.class).invoke(null, args);
									} catch (Throwable e) {
										Throwable cause = e.getCause();
										if (cause != null) {
											throw cause;
										}
										throw e;
									}
									if (intValue == 1)
										allowModification = false;
									else
										allowModification = true;
								} else {
									allowModification = true;
								}
							} else {
								allowModification = false;
							}

							// Only while an accessibility service is enabled does the card itself
							// take clicks, running the same sequence as the check box and main
							// layout handlers.
							if ( ( (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE)).isEnabled()) {
								container.setOnClickListener(new View.OnClickListener() {

									@Override
									public void onClick(View v) {
										// Clicking any child of the group named "Size" clears
										// lastSize before the click is handled.
										if (configItem.getName()
										              .equals("Size")) {
											lastSize = "";
										}
										// The group is marked modified before onChildClicked runs;
										// onChildClicked receives the row, its check box, both
										// positions and allowModification.
										configItem.setModified(true);
										onChildClicked(itemView, check, groupPosition, childPosition, allowModification);
										// The follow-up is posted to the check box's message
										// queue, so it runs after this click handler returns and
										// reads check.isChecked() once onChildClicked has
										// finished. When modification is not allowed, selectOption
										// runs over the group's items; saveCheckState is called in
										// every case with the group position, item name, check
										// state and group name.
										check.post(new Runnable() {

											@Override
											public void run() {
												if (!allowModification) {
													selectOption(groupPosition, configItem.getItems(), configItem);
												}
												saveCheckState(groupPosition, menuItem.getName(),
												               check.isChecked(), configItem.getName());
												// In editable mode the menu item gets the new state
												// as "true" or "false", items without a parent name
												// also write it to savedChecks under group name plus
												// item name, and bindRow runs again with the final
												// state.
												if (isEditable) {
													menuItem.setChecked(Boolean.toString(check.isChecked()));
													if (TextUtils.isEmpty(menuItem.getParentName())) {
														savedChecks.put(configItem.getName() + menuItem.getName(),
														                check.isChecked());
														(new boolean[getChildrenCount(groupPosition)])[childPosition] = true;
													}
												}
												if (isEditable) {
													bindRow(groupPosition, check, detailLayout);
												}
											}
										});
									}
								});
							}

							// The check box click follows the same steps as the card click: Size
							// reset, modified flag, onChildClicked, then the posted follow-up.
							check.setOnClickListener(new View.OnClickListener() {

								@Override
								public void onClick(View arg0) {
									if (configItem.getName()
									              .equals("Size")) {
										lastSize = "";
									}
									configItem.setModified(true);
									onChildClicked(itemView, check, groupPosition, childPosition, allowModification);
									check.post(new Runnable() {

										@Override
										public void run() {
											if (!allowModification) {
												selectOption(groupPosition, configItem.getItems(), configItem);
											}
											saveCheckState(groupPosition, menuItem.getName(),
											               check.isChecked(), configItem.getName());
											if (isEditable) {
												menuItem.setChecked(Boolean.toString(check.isChecked()));
												if (TextUtils.isEmpty(menuItem.getParentName())) {
													savedChecks.put(configItem.getName() + menuItem.getName(),
													                check.isChecked());
													(new boolean[getChildrenCount(groupPosition)])[childPosition] = true;
												}
											}
											if (isEditable) {
												bindRow(groupPosition, check, detailLayout);
											}
										}
									});
								}
							});

							// Clicks on the detail area disable the root container instead of
							// toggling the option.
							detailLayout.setOnClickListener(new View.OnClickListener() {

								@Override
								public void onClick(View v) {
									mainContainer.setEnabled(false);
								}
							});

							// A tap anywhere on the main layout acts like a tap on the check box,
							// through the same steps and posted follow-up.
							mainLayout.setOnClickListener(new View.OnClickListener() {

								@Override
								public void onClick(View v) {
									if (configItem.getName()
									              .equals("Size")) {
										lastSize = "";
									}
									configItem.setModified(true);
									onChildClicked(itemView, check, groupPosition, childPosition, allowModification);
									check.post(new Runnable() {

										@Override
										public void run() {
											if (!allowModification) {
												selectOption(groupPosition, configItem.getItems(), configItem);
											}
											saveCheckState(groupPosition, menuItem.getName(),
											               check.isChecked(), configItem.getName());
											if (isEditable) {
												menuItem.setChecked(Boolean.toString(check.isChecked()));
												if (TextUtils.isEmpty(menuItem.getParentName())) {
													savedChecks.put(configItem.getName() + menuItem.getName(),
													                check.isChecked());
													(new boolean[getChildrenCount(groupPosition)])[childPosition] = true;
												}
											}
											if (isEditable) {
												bindRow(groupPosition, check, detailLayout);
											}
										}
									});
								}
							});

							// Shows this option only while the option it depends on is checked in the first group
							if (!TextUtils.isEmpty(menuItem.getParentName())) {
								ConfigurableItem firstGroup = getConfigItem(0);
								if (firstGroup != null) {
									// Each checked item in the first group sets the row's
									// visibility, so with several checked the last one decides:
									// the row stays visible only if that item's name equals this
									// item's parent name, and otherwise collapses to height 0. If
									// none is checked the row keeps the visible, wrap-content
									// state set at the start.
									for (MenuItem2 item : firstGroup.getItems()) {
										if (item.getChecked() != null
										        && item.getChecked().contains("true")) {
											if (item.getName().equals(menuItem.getParentName())) {
												mainContainer.setVisibility(View.VISIBLE);
												params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
												mainContainer.setLayoutParams(params);
											} else {
												mainContainer.setVisibility(View.GONE);
												params.height = 0;
												mainContainer.setLayoutParams(params);
											}
										}
									}
								}
							}
						} else {
							// This puts a fresh all-false array for the group when none is stored
							// yet. An existing array is kept.
							if (!checkedMap.containsKey(groupPosition)) {
								boolean[] dats = new boolean[getChildrenCount(groupPosition)];
								checkedMap.put(groupPosition, dats);
							}
						}
						// Records the final checked state as the row view's tag.
						itemView.setTag(Boolean.valueOf(check.isChecked()));
					}
				}
			} else {
				// Slider layout: the option card stays visible and the modifiers and pizza areas
				// are hidden; check box and card margins are set as in the modifiers layout.
				optionContainer.setVisibility(View.VISIBLE);
				modifiersContainer.setVisibility(View.GONE);
				pizzaCustomizationContent.setVisibility(View.GONE);
				TextView select, price, desc, linkText;
				select = (TextView) itemView.findViewById(R.id.option_title);
				price = (TextView) itemView.findViewById(R.id.option_price);
				desc = (TextView) itemView.findViewById(R.id.option_description);
				linkText = (TextView) itemView.findViewById(R.id.option_link_text);
				final CheckBox check = (CheckBox) itemView.findViewById(R.id.option_check);
				LinearLayout.LayoutParams lp1 = (LinearLayout.LayoutParams) check.getLayoutParams();
				lp1.width = layoutWidth;
				lp1.height = layoutHeight;
				check.setLayoutParams(lp1);

				ContainerView.ContainerParams lp = (ContainerView.ContainerParams) optionContainer.getLayoutParams();
				lp.setMargins(sideMargin, topMargin, sideMargin, topMargin);
				optionContainer.setLayoutParams(lp);

				ContainerView.ContainerParams lp5 = (ContainerView.ContainerParams) titlePadding.getLayoutParams();
				lp5.setMargins(sideMargin, 0, sideMargin, 0);
				titlePadding.setLayoutParams(lp5);

				ItemTextView textLabels = (ItemTextView) itemView.findViewById(R.id.slider_label);
				ItemTextView textFormat = (ItemTextView) itemView.findViewById(R.id.slider_format);
				ItemTextView textPrice = (ItemTextView) itemView.findViewById(R.id.slider_price);
				// The main text views are styled through the same reflective write call used in
				// the other layout.
				java.lang.Object styleKey = ((java.lang.Class<?>) ClassResolver.resolve(View.resolveSizeAndState(0,
				        0, 0) + 4, (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 6452),
				        40 - (ViewConfiguration.getPressedStateDuration() >> 16)))
				        .getField("RemoteActionCompatParcelizer").get(null);
				View[] views = {select, price, linkText, desc};
				try {
					java.lang.Object[] args = new java.lang.Object[3];
					args[2] = views;
					args[1] = styleKey;
					args[0] = context;
					int first = (ViewConfiguration.getFadingEdgeLength() >> 16) + 4;
					long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
					((java.lang.Class<?>) ClassResolver.resolve(first,
					        (char) (6453 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
					        TextUtils.indexOf("", '0') + 41))
					        .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
				// A second style value, read from a static field named write, styles the three
				// slider text views in a separate reflective call.
				java.lang.Object sliderStyleKey = ((java.lang.Class<?>) ClassResolver.resolve(4
				        - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
				        (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 6452),
				        40 - (ViewConfiguration.getDoubleTapTimeout() >> 16))).getField("write").get(null);
				View[] sliderViews = {textLabels, textFormat, textPrice};
				try {
					java.lang.Object[] args = new java.lang.Object[3];
					args[2] = sliderViews;
					args[1] = sliderStyleKey;
					args[0] = context;
					((java.lang.Class<?>) ClassResolver.resolve(4 - Color.alpha(0),
					        (char) (Color.blue(0) + 6452), android.text.AndroidCharacter.getMirror('0') - 8))
					        .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				// Title, description and price colours are set here on every bind, so a recycled
				// row never keeps colours from an earlier state.
				select.setTextColor(context.getResources().getColor(R.color.option_text));
				final SliderView minute = (SliderView) itemView.findViewById(R.id.option_slider);
				desc.setTextColor(context.getResources().getColor(R.color.option_secondary_text));
				price.setTextColor(context.getResources().getColor(R.color.option_secondary_text));

				ContainerView contSplitup = (ContainerView) itemView.findViewById(R.id.split_container);
				// Slider rows use getExtraPrice instead of getPrice and wrap it as "(+ $" +
				// formatted + ")  "; a returned "0.75" gives "(+ $0.75)  ", and exactly 0.0 hides
				// the label.
				if (menuItem.getExtraPrice() != 0.0) {
					price.setVisibility(View.VISIBLE);
					StringBuilder builder = new StringBuilder().append("(+ $");
					double amount = menuItem.getExtraPrice();
					String formatted;
					try {
						java.lang.Object[] args = {amount};
						formatted = (String) ((java.lang.Class<?>) ClassResolver.resolve((ViewConfiguration.getScrollDefaultDelay()
						        >> 16) + 4, (char) (6451 - TextUtils.indexOf("", '0')),
						        android.os.Process.getGidForName("") + 41)).getMethod("write", double.class)
						        .invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					price.setText(builder.append(formatted).append(")  ").toString());
				} else {
					price.setVisibility(View.GONE);
				}

				if (showDesc && (!TextUtils.isEmpty(menuItem.getIngredients()) || !TextUtils.isEmpty(menuItem.getNutrition()))) {
					desc.setVisibility(View.VISIBLE);
					String ingredients = menuItem.getIngredients();
					String nutritions = menuItem.getNutrition();
					String descStr = ingredients + menuItem.getSeparator() + nutritions;
					if (ingredients != null && ingredients.length() > 0 && nutritions != null && nutritions.length() > 0) {
						try {
							descStr = context.getResources()
							                 .getString(R.string.option_description_format, descStr);
						} catch (IllegalFormatConversionException e) {
							descStr = context.getResources()
							                 .getString(R.string.option_description_format);
						}
					} else if (ingredients != null && ingredients.length() > 0) {
						try {
							descStr = context.getResources()
							                 .getString(R.string.option_description_format, ingredients);
						} catch (IllegalFormatConversionException e) {
							descStr = context.getResources()
							                 .getString(R.string.option_description_format);
						}
					} else if (nutritions != null && nutritions.length() > 0) {
						try {
							descStr = context.getResources()
							                 .getString(R.string.option_description_format, nutritions);
						} catch (IllegalFormatConversionException e) {
							descStr = context.getResources()
							                 .getString(R.string.option_description_format);
						}
					} else {
						descStr = "";
					}
					desc.setText(descStr);
				} else {
					desc.setVisibility(View.GONE);
				}

				// In this layout the link text is always hidden, and checkable items show the
				// check box, split container and slider price, while other items get the
				// unavailable suffix.
				boolean isMultiChoice = menuItem.getOptionType()
				                                .isCheckable();
				linkText.setVisibility(View.GONE);
				check.setVisibility(isMultiChoice ? View.VISIBLE : View.GONE);
				contSplitup.setVisibility(isMultiChoice ? View.VISIBLE : View.GONE);
				textPrice.setVisibility(isMultiChoice ? View.VISIBLE : View.GONE);
				if (isMultiChoice) {
					select.setText(menuItem.getName());
					// Removes any change listener left from a recycled row so the setChecked calls
					// below do not fire the announcing listener set at the end of an earlier
					// binding.
					check.setOnCheckedChangeListener(null);
					if (configItem.usesSlider()) {
						check.setVisibility(View.VISIBLE);
						contSplitup.setVisibility(View.GONE);
						textPrice.setVisibility(View.GONE);
						// Slider groups show the check box but hide the split container and price
						// until the option is found checked; bindSlider then wires the slider to
						// the group, the item and the format and price labels.
						textLabels.setText("0");
						bindSlider(minute, configItem, menuItem, textFormat, textPrice);
						if (checkedMap.containsKey(groupPosition)) {
							boolean[] dats = checkedMap.get(groupPosition);
							getMenuItem(groupPosition, childPosition).isDefault();
							check.getTag();
							if (check.getTag() != null) {
								check.getTag();
							}
							if (context.getResources()
							           .getBoolean(R.bool.preselect_default_options)
							        && getMenuItem(groupPosition, childPosition).isDefault() && !configItem.isEdited()) {
								dats[childPosition] = true;
								check.setChecked(true);
								check.setTag(true);
								if (check.isChecked()) {
									String label = menuItem.getName() + " "
									    + context.getResources().getString(R.string.accessibility_price)
									    + " " + menuItem.getPrice()
									    + context.getResources().getString(R.string.accessibility_currency) + " "
									    + context.getResources().getString(R.string.accessibility_selected);
									try {
										java.lang.Object[] args = new java.lang.Object[4];
										args[3] = announceNow;
										args[2] = " ";
										args[1] = label;
										args[0] = container;
										((java.lang.Class<?>) ClassResolver.resolve(KeyEvent.normalizeMetaState(0)
										        + 4, (char) (TextUtils.indexOf("", '0', 0, 0) + 1),
										        View.MeasureSpec.makeMeasureSpec(0, 0) + 44))
										        .getMethod("read", View.class, String.class, String.class,
										        boolean.class).invoke(null, args);
									} catch (Throwable e) {
										Throwable cause = e.getCause();
										if (cause != null) {
											throw cause;
										}
										throw e;
									}
								} else {
									String label = menuItem.getName() + " "
									    + context.getResources().getString(R.string.accessibility_price)
									    + " " + menuItem.getPrice()
									    + context.getResources().getString(R.string.accessibility_currency) + " "
									    + context.getResources().getString(R.string.accessibility_not_selected);
									try {
										java.lang.Object[] args = new java.lang.Object[4];
										args[3] = announceNow;
										args[2] = " ";
										args[1] = label;
										args[0] = container;
										int first = (KeyEvent.getMaxKeyCode() >> 16) + 4;
										char second = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
										float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
										((java.lang.Class<?>) ClassResolver.resolve(first, second,
										        (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 44))
										        .getMethod("read", View.class, String.class, String.class,
										        boolean.class).invoke(null, args);
									} catch (Throwable e) {
										Throwable cause = e.getCause();
										if (cause != null) {
											throw cause;
										}
										throw e;
									}
								}
							} else {
								// Slider rows take their check state from the menu item's checked
								// text, "true" in any case meaning checked, rather than from
								// checkedMap.
								if (configItem.usesSlider()) {
									if (menuItem.getChecked()
									            .equalsIgnoreCase("true")) {
										check.setChecked(true);
									} else {
										check.setChecked(false);
									}
								} else {
									check.setChecked(dats[childPosition]);
								}
								if (check.isChecked()) {
									contSplitup.setVisibility(View.VISIBLE);
									textPrice.setVisibility(View.VISIBLE);
									// When checked with a default amount and the slider still at
									// 0, the default is applied once: with default "25" and a
									// group total of 40, the slider, slider value and amount
									// become 25 and the total 65. A later bind with the slider
									// already at 25 adds nothing.
									if (configItem.getDefaultAmount() != null && minute.getProgress() == 0) {
										minute.setProgress(Integer.parseInt(configItem.getDefaultAmount()));
										menuItem.setSliderValue(Integer.parseInt(configItem.getDefaultAmount()));
										textPrice.setText(configItem.getDefaultAmount());
										configItem.setTotalAmount(configItem.getTotalAmount()
										        + Integer.parseInt(configItem.getDefaultAmount()));
										menuItem.setAmount(Integer.parseInt(configItem.getDefaultAmount()));
									}
								} else {
									// When unchecked, the item's amount is taken back out of the
									// group total and reset: with amount 25 and total 65 the total
									// returns to 40, and because the amount is now 0 a repeated
									// bind subtracts nothing more.
									minute.setProgress(0);
									menuItem.setSliderValue(0);
									menuItem.setChecked("false");
									int toReduce = menuItem.getAmount();
									menuItem.setAmount(0);
									configItem.setTotalAmount(configItem.getTotalAmount() - toReduce);
								}
								if (check.isChecked()) {
									String label = menuItem.getName() + " "
									    + context.getResources().getString(R.string.accessibility_price)
									    + " " + menuItem.getPrice()
									    + context.getResources().getString(R.string.accessibility_currency) + " "
									    + context.getResources().getString(R.string.accessibility_selected);
									try {
										java.lang.Object[] args = new java.lang.Object[4];
										args[3] = announceNow;
										args[2] = " ";
										args[1] = label;
										args[0] = container;
										((java.lang.Class<?>) ClassResolver.resolve(4 - Color.alpha(0),
										        (char) (-1 - android.os.Process.getGidForName("")),
										        ExpandableListView.getPackedPositionChild(0L) + 45))
										        .getMethod("read", View.class, String.class, String.class,
										        boolean.class).invoke(null, args);
									} catch (Throwable e) {
										Throwable cause = e.getCause();
										if (cause != null) {
											throw cause;
										}
										throw e;
									}
								} else {
									String label = menuItem.getName() + " "
									    + context.getResources().getString(R.string.accessibility_price)
									    + " " + menuItem.getPrice()
									    + context.getResources().getString(R.string.accessibility_currency) + " "
									    + context.getResources().getString(R.string.accessibility_not_selected);
									try {
										java.lang.Object[] args = new java.lang.Object[4];
										args[3] = announceNow;
										args[2] = " ";
										args[1] = label;
										args[0] = container;
										float complexToFloat = TypedValue.complexToFloat(0);
										((java.lang.Class<?>) ClassResolver.resolve(4
										        - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
										        (char) Color.green(0),
										        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 44))
										        .getMethod("read", View.class, String.class, String.class,
										        boolean.class).invoke(null, args);
									} catch (Throwable e) {
										Throwable cause = e.getCause();
										if (cause != null) {
											throw cause;
										}
										throw e;
									}
								}
							}
						} else {
							boolean[] datsNew = new boolean[getChildrenCount(groupPosition)];
							checkedMap.put(groupPosition, datsNew);
							if (context.getResources()
							           .getBoolean(R.bool.preselect_default_options)
							        && getMenuItem(groupPosition, childPosition).isDefault() && !configItem.isEdited()) {
								datsNew[childPosition] = true;
								check.setChecked(true);
								check.setTag(true);
								if (check.isChecked()) {
									String label = menuItem.getName() + " "
									    + context.getResources().getString(R.string.accessibility_price)
									    + " " + menuItem.getPrice()
									    + context.getResources().getString(R.string.accessibility_currency) + " "
									    + context.getResources().getString(R.string.accessibility_selected);
									try {
										java.lang.Object[] args = new java.lang.Object[4];
										args[3] = announceNow;
										args[2] = " ";
										args[1] = label;
										args[0] = container;
										((java.lang.Class<?>) ClassResolver.resolve(View.resolveSize(0,
										        0) + 4, (char) KeyEvent.keyCodeFromString(""),
										        View.MeasureSpec.makeMeasureSpec(0, 0) + 44))
										        .getMethod("read", View.class, String.class, String.class,
										        boolean.class).invoke(null, args);
									} catch (Throwable e) {
										Throwable cause = e.getCause();
										if (cause != null) {
											throw cause;
										}
										throw e;
									}
								} else {
									String label = menuItem.getName() + " "
									    + context.getResources().getString(R.string.accessibility_price)
									    + " " + menuItem.getPrice()
									    + context.getResources().getString(R.string.accessibility_currency) + " "
									    + context.getResources().getString(R.string.accessibility_not_selected);
									try {
										java.lang.Object[] args = new java.lang.Object[4];
										args[3] = announceNow;
										args[2] = " ";
										args[1] = label;
										args[0] = container;
										int first = Color.argb(0, 0, 0, 0) + 4;
										char second = (char) (ViewConfiguration.getTouchSlop() >> 8);
										float minVolume = AudioTrack.getMinVolume();
										((java.lang.Class<?>) ClassResolver.resolve(first, second,
										        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 44))
										        .getMethod("read", View.class, String.class, String.class,
										        boolean.class).invoke(null, args);
									} catch (Throwable e) {
										Throwable cause = e.getCause();
										if (cause != null) {
											throw cause;
										}
										throw e;
									}
								}
							} else {
								if (configItem.usesSlider()) {
									if (menuItem.getChecked()
									            .equalsIgnoreCase("true")) {
										check.setChecked(true);
									} else {
										check.setChecked(false);
									}
								} else {
									check.setChecked(datsNew[childPosition]);
								}
								if (check.isChecked()) {
									String label = menuItem.getName() + " "
									    + context.getResources().getString(R.string.accessibility_price)
									    + " " + menuItem.getPrice()
									    + context.getResources().getString(R.string.accessibility_currency) + " "
									    + context.getResources().getString(R.string.accessibility_selected);
									try {
										java.lang.Object[] args = new java.lang.Object[4];
										args[3] = announceNow;
										args[2] = " ";
										args[1] = label;
										args[0] = container;
										((java.lang.Class<?>) ClassResolver.resolve(TextUtils.lastIndexOf("",
										        '0') + 5, (char) (TextUtils.indexOf("", '0', 0) + 1),
										        44 - View.combineMeasuredStates(0, 0)))
										        .getMethod("read", View.class, String.class, String.class,
										        boolean.class).invoke(null, args);
									} catch (Throwable e) {
										Throwable cause = e.getCause();
										if (cause != null) {
											throw cause;
										}
										throw e;
									}
								} else {
									String label = menuItem.getName() + " "
									    + context.getResources().getString(R.string.accessibility_price)
									    + " " + menuItem.getPrice()
									    + context.getResources().getString(R.string.accessibility_currency) + " "
									    + context.getResources().getString(R.string.accessibility_not_selected);
									try {
										java.lang.Object[] args = new java.lang.Object[4];
										args[3] = announceNow;
										args[2] = " ";
										args[1] = label;
										args[0] = container;
										int first = android.text.AndroidCharacter.getMirror('0') - 44;
										char second = (char) Gravity.getAbsoluteGravity(0, 0);
										long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
										((java.lang.Class<?>) ClassResolver.resolve(first, second,
										        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
										        + 43))
										        .getMethod("read", View.class, String.class, String.class,
										        boolean.class).invoke(null, args);
									} catch (Throwable e) {
										Throwable cause = e.getCause();
										if (cause != null) {
											throw cause;
										}
										throw e;
									}
									// Same reset as for an unchecked restored row, so an unchecked
									// slider option adds nothing to the group total.
									minute.setProgress(0);
									menuItem.setSliderValue(0);
									menuItem.setChecked("false");
									int toReduce = menuItem.getAmount();
									menuItem.setAmount(0);
									configItem.setTotalAmount(configItem.getTotalAmount() - toReduce);
								}
							}
						}
						// Same allowModification rule as in the modifiers layout: false for single
						// choice or a maxSelections of 1, true otherwise.
						String maxSelections = getConfigItem(groupPosition).getMaxSelections();
						final boolean allowModification;
						if (!getConfigItem(groupPosition).isSingleChoice()) {
							if (!TextUtils.isEmpty(maxSelections) && !maxSelections.equalsIgnoreCase("null")) {
								int intValue;
								try {
									java.lang.Object[] args = {maxSelections};
									intValue = (Integer) ((java.lang.Class<?>) ClassResolver.resolve(TextUtils.indexOf("",
									        '0', 0) + 5, (char) (6452 - Color.alpha(0)),
									        40 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
									        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", String.class)
									        .invoke(null, args);
								} catch (Throwable e) {
									Throwable cause = e.getCause();
									if (cause != null) {
										throw cause;
									}
									throw e;
								}
								if (intValue == 1)
									allowModification = false;
								else
									allowModification = true;
							} else {
								allowModification = true;
							}
						} else {
							allowModification = false;
						}
						// Here the check box and the whole row run the same short sequence, with
						// no posted follow-up and no Size reset.
						check.setOnClickListener(new View.OnClickListener() {

							@Override
							public void onClick(View v) {
								configItem.setModified(true);
								onChildClicked(itemView, check, groupPosition, childPosition, allowModification);
							}
						});
						itemView.setOnClickListener(new View.OnClickListener() {

							@Override
							public void onClick(View v) {
								configItem.setModified(true);
								onChildClicked(itemView, check, groupPosition, childPosition, allowModification);
							}
						});
					} else {
						// Plain checkable rows in the slider layout show only the check box; their
						// state comes from checkedMap and is not written back to the menu item.
						check.setVisibility(View.VISIBLE);
						contSplitup.setVisibility(View.GONE);
						textPrice.setVisibility(View.GONE);
						if (checkedMap.containsKey(groupPosition)) {
							boolean[] dats = checkedMap.get(groupPosition);
							getMenuItem(groupPosition, childPosition).isDefault();
							check.getTag();
							if (check.getTag() != null) {
								check.getTag();
							}
							if (context.getResources()
							           .getBoolean(R.bool.preselect_default_options)
							        && getMenuItem(groupPosition, childPosition).isDefault() && !configItem.isEdited()) {
								dats[childPosition] = true;
								check.setChecked(true);
								check.setTag(true);
								if (check.isChecked()) {
									String label = menuItem.getName() + " "
									    + context.getResources().getString(R.string.accessibility_price)
									    + " " + menuItem.getPrice()
									    + context.getResources().getString(R.string.accessibility_currency) + " "
									    + context.getResources().getString(R.string.accessibility_selected);
									try {
										java.lang.Object[] args = new java.lang.Object[4];
										args[3] = announceNow;
										args[2] = " ";
										args[1] = label;
										args[0] = container;
										((java.lang.Class<?>) ClassResolver.resolve(android.os.Process.getGidForName("")
										        + 5, (char) View.MeasureSpec.makeMeasureSpec(0, 0),
										        44 - TextUtils.indexOf("", "")))
										        .getMethod("read", View.class, String.class, String.class,
										        boolean.class).invoke(null, args);
									} catch (Throwable e) {
										Throwable cause = e.getCause();
										if (cause != null) {
											throw cause;
										}
										throw e;
									}
								} else {
									String label = menuItem.getName() + " "
									    + context.getResources().getString(R.string.accessibility_price)
									    + " " + menuItem.getPrice()
									    + context.getResources().getString(R.string.accessibility_currency) + " "
									    + context.getResources().getString(R.string.accessibility_not_selected);
									try {
										java.lang.Object[] args = new java.lang.Object[4];
										args[3] = announceNow;
										args[2] = " ";
										args[1] = label;
										args[0] = container;
										int first = 4 - KeyEvent.normalizeMetaState(0);
										char second = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
										float minVolume = AudioTrack.getMinVolume();
										((java.lang.Class<?>) ClassResolver.resolve(first, second,
										        44 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
										        .getMethod("read", View.class, String.class, String.class,
										        boolean.class).invoke(null, args);
									} catch (Throwable e) {
										Throwable cause = e.getCause();
										if (cause != null) {
											throw cause;
										}
										throw e;
									}
								}
							} else {
								// Restores only the check box from the stored flag; unlike the
								// modifiers layout, neither the menu item nor savedChecks is
								// touched.
								check.setChecked(dats[childPosition]);
								if (check.isChecked()) {
									String label = menuItem.getName() + " "
									    + context.getResources().getString(R.string.accessibility_price)
									    + " " + menuItem.getPrice()
									    + context.getResources().getString(R.string.accessibility_currency) + " "
									    + context.getResources().getString(R.string.accessibility_selected);
									try {
										java.lang.Object[] args = new java.lang.Object[4];
										args[3] = announceNow;
										args[2] = " ";
										args[1] = label;
										args[0] = container;
										int first = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 4;
										char second = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
										float maxVolume = AudioTrack.getMaxVolume();
										((java.lang.Class<?>) ClassResolver.resolve(first, second,
										        45 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
										        .getMethod("read", View.class, String.class, String.class,
										        boolean.class).invoke(null, args);
									} catch (Throwable e) {
										Throwable cause = e.getCause();
										if (cause != null) {
											throw cause;
										}
										throw e;
									}
								} else {
									String label = menuItem.getName() + " "
									    + context.getResources().getString(R.string.accessibility_price)
									    + " " + menuItem.getPrice()
									    + context.getResources().getString(R.string.accessibility_currency) + " "
									    + context.getResources().getString(R.string.accessibility_not_selected);
									try {
										java.lang.Object[] args = new java.lang.Object[4];
										args[3] = announceNow;
										args[2] = " ";
										args[1] = label;
										args[0] = container;
										((java.lang.Class<?>) ClassResolver.resolve(4
										        - View.getDefaultSize(0, 0),
										        (char) (android.text.AndroidCharacter.getMirror('0') - 48),
										        (ViewConfiguration.getFadingEdgeLength() >> 16) + 44))
										        .getMethod("read", View.class, String.class, String.class,
										        boolean.class).invoke(null, args);
									} catch (Throwable e) {
										Throwable cause = e.getCause();
										if (cause != null) {
											throw cause;
										}
										throw e;
									}
								}
							}
						} else {
							boolean[] datsNew = new boolean[getChildrenCount(groupPosition)];
							checkedMap.put(groupPosition, datsNew);
							if (context.getResources()
							           .getBoolean(R.bool.preselect_default_options)
							        && getMenuItem(groupPosition, childPosition).isDefault() && !configItem.isEdited()) {
								datsNew[childPosition] = true;
								check.setChecked(true);
								check.setTag(true);
								if (check.isChecked()) {
									String label = menuItem.getName() + " "
									    + context.getResources().getString(R.string.accessibility_price)
									    + " " + menuItem.getPrice()
									    + context.getResources().getString(R.string.accessibility_currency) + " "
									    + context.getResources().getString(R.string.accessibility_selected);
									try {
										java.lang.Object[] args = new java.lang.Object[4];
										args[3] = announceNow;
										args[2] = " ";
										args[1] = label;
										args[0] = container;
										long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
										long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
										long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
										((java.lang.Class<?>) ClassResolver.resolve((packedPositionForChild
										        < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 5,
										        (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
										        45
										        - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)))
										        .getMethod("read", View.class, String.class, String.class,
										        boolean.class).invoke(null, args);
									} catch (Throwable e) {
										Throwable cause = e.getCause();
										if (cause != null) {
											throw cause;
										}
										throw e;
									}
								} else {
									String label = menuItem.getName() + " "
									    + context.getResources().getString(R.string.accessibility_price)
									    + " " + menuItem.getPrice()
									    + context.getResources().getString(R.string.accessibility_currency) + " "
									    + context.getResources().getString(R.string.accessibility_not_selected);
									try {
										java.lang.Object[] args = new java.lang.Object[4];
										args[3] = announceNow;
										args[2] = " ";
										args[1] = label;
										args[0] = container;
										((java.lang.Class<?>) ClassResolver.resolve(4
										        - KeyEvent.getDeadChar(0, 0),
										        (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()),
										        44 - (ViewConfiguration.getPressedStateDuration() >> 16)))
										        .getMethod("read", View.class, String.class, String.class,
										        boolean.class).invoke(null, args);
									} catch (Throwable e) {
										Throwable cause = e.getCause();
										if (cause != null) {
											throw cause;
										}
										throw e;
									}
								}
							} else {
								check.setChecked(datsNew[childPosition]);
								if (check.isChecked()) {
									String label = menuItem.getName() + " "
									    + context.getResources().getString(R.string.accessibility_price)
									    + " " + menuItem.getPrice()
									    + context.getResources().getString(R.string.accessibility_currency) + " "
									    + context.getResources().getString(R.string.accessibility_selected);
									try {
										java.lang.Object[] args = new java.lang.Object[4];
										args[3] = announceNow;
										args[2] = " ";
										args[1] = label;
										args[0] = container;
										((java.lang.Class<?>) ClassResolver.resolve(View.resolveSizeAndState(0,
										        0, 0) + 4, (char) View.resolveSize(0, 0),
										        44 - View.combineMeasuredStates(0, 0)))
										        .getMethod("read", View.class, String.class, String.class,
										        boolean.class).invoke(null, args);
									} catch (Throwable e) {
										Throwable cause = e.getCause();
										if (cause != null) {
											throw cause;
										}
										throw e;
									}
								} else {
									String label = menuItem.getName() + " "
									    + context.getResources().getString(R.string.accessibility_price)
									    + " " + menuItem.getPrice()
									    + context.getResources().getString(R.string.accessibility_currency) + " "
									    + context.getResources().getString(R.string.accessibility_not_selected);
									try {
										java.lang.Object[] args = new java.lang.Object[4];
										args[3] = announceNow;
										args[2] = " ";
										args[1] = label;
										args[0] = container;
										((java.lang.Class<?>) ClassResolver.resolve(3
										        - TextUtils.lastIndexOf("", '0', 0, 0), (char) View.resolveSize(0, 0),
										        44 - (ViewConfiguration.getLongPressTimeout() >> 16)))
										        .getMethod("read", View.class, String.class, String.class,
										        boolean.class).invoke(null, args);
									} catch (Throwable e) {
										Throwable cause = e.getCause();
										if (cause != null) {
											throw cause;
										}
										throw e;
									}
								}
							}
						}
						String maxSelections = getConfigItem(groupPosition).getMaxSelections();
						getConfigItem(groupPosition).getName();
						getConfigItem(groupPosition).isSingleChoice();
						final boolean allowModification;
						if (!getConfigItem(groupPosition).isSingleChoice()) {
							if (!TextUtils.isEmpty(maxSelections) && !maxSelections.equalsIgnoreCase("null")) {
								int intValue;
								try {
									java.lang.Object[] args = {maxSelections};
									intValue = (Integer) ((java.lang.Class<?>) ClassResolver.resolve(3
									        - TextUtils.indexOf("", '0'),
									        (char) (6452 - TextUtils.indexOf("", "", 0, 0)),
									        (ViewConfiguration.getEdgeSlop() >> 16) + 40))
									        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", String.class)
									        .invoke(null, args);
								} catch (Throwable e) {
									Throwable cause = e.getCause();
									if (cause != null) {
										throw cause;
									}
									throw e;
								}
								if (intValue == 1)
									allowModification = false;
								else
									allowModification = true;
							} else {
								allowModification = true;
							}
						} else {
							allowModification = false;
						}
						// The same listener object serves the check box; the row itself gets an
						// equivalent one further down.
						View.OnClickListener checkListener = new View.OnClickListener() {

							@Override
							public void onClick(View v) {
								configItem.setModified(true);
								onChildClicked(itemView, check, groupPosition, childPosition, allowModification);
							}
						};
						check.setOnClickListener(checkListener);
						String itemName = menuItem.getName();
						// Passes the row view, the item name, the text "checkbox" and announceNow
						// to the reflective read call, and then a second call follows with
						// "checkbox selected" or "checkbox unselected" depending on the current
						// state.
						try {
							java.lang.Object[] args = new java.lang.Object[4];
							args[3] = announceNow;
							args[2] = "checkbox";
							args[1] = itemName;
							args[0] = itemView;
							((java.lang.Class<?>) ClassResolver.resolve(TextUtils.indexOf("", '0', 0, 0)
							        + 5, (char) (MotionEvent.axisFromString("") + 1), Color.green(0) + 44))
							        .getMethod("read", View.class, String.class, String.class, boolean.class)
							        .invoke(null, args);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
						itemView.setOnClickListener(new View.OnClickListener() {

							@Override
							public void onClick(View v) {
								configItem.setModified(true);
								onChildClicked(itemView, check, groupPosition, childPosition, allowModification);
							}
						});
						if (check.isChecked()) {
							String checkedName = menuItem.getName();
							try {
								java.lang.Object[] args = new java.lang.Object[4];
								args[3] = announceNow;
								args[2] = "checkbox selected";
								args[1] = checkedName;
								args[0] = itemView;
								int first = 4 - (ViewConfiguration.getScrollBarSize() >> 8);
								char second = (char) (KeyEvent.getMaxKeyCode() >> 16);
								float length = PointF.length(0.0F, 0.0F);
								((java.lang.Class<?>) ClassResolver.resolve(first, second,
								        (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 44))
								        .getMethod("read", View.class, String.class, String.class, boolean.class)
								        .invoke(null, args);
							} catch (Throwable e) {
								Throwable cause = e.getCause();
								if (cause != null) {
									throw cause;
								}
								throw e;
							}
						} else {
							String checkedName = menuItem.getName();
							try {
								java.lang.Object[] args = new java.lang.Object[4];
								args[3] = announceNow;
								args[2] = "checkbox unselected";
								args[1] = checkedName;
								args[0] = itemView;
								int first = View.combineMeasuredStates(0, 0) + 4;
								long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
								((java.lang.Class<?>) ClassResolver.resolve(first,
								        (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1),
								        44 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
								        .getMethod("read", View.class, String.class, String.class, boolean.class)
								        .invoke(null, args);
							} catch (Throwable e) {
								Throwable cause = e.getCause();
								if (cause != null) {
									throw cause;
								}
								throw e;
							}
						}
						// Installed after the state is set, so only later changes reach it; each
						// change repeats the read call with the row view, the item name and the
						// selected or unselected text.
						check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

							@Override
							public void onCheckedChanged(CompoundButton button, boolean isChecked) {
								try {
									Boolean announce = false;
									if (isChecked) {
										String name = menuItem.getName();
										try {
											java.lang.Object[] args = new java.lang.Object[4];
											args[3] = announce;
											args[2] = "checkbox selected";
											args[1] = name;
											args[0] = itemView;
											((java.lang.Class<?>) ClassResolver.resolve(TextUtils.getOffsetBefore("",
											        0) + 4, (char) (TextUtils.indexOf("", '0', 0) + 1),
											        44 - View.getDefaultSize(0, 0)))
											        .getMethod("read", View.class, String.class, String.class,
											        boolean.class).invoke(null, args);
										} catch (Throwable e) {
											Throwable cause = e.getCause();
											if (cause != null) {
												throw cause;
											}
											throw e;
										}
									} else {
										String name = menuItem.getName();
										try {
											java.lang.Object[] args = new java.lang.Object[4];
											args[3] = announce;
											args[2] = "checkbox unselected";
											args[1] = name;
											args[0] = itemView;
											long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
											((java.lang.Class<?>) ClassResolver.resolve((elapsedCpuTime
											        < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 3,
											        (char) TextUtils.getOffsetBefore("", 0),
											        (ViewConfiguration.getPressedStateDuration() >> 16) + 44))
											        .getMethod("read", View.class, String.class, String.class,
											        boolean.class).invoke(null, args);
										} catch (Throwable e) {
											Throwable cause = e.getCause();
											if (cause != null) {
												throw cause;
											}
											throw e;
										}
									}
								} catch (Throwable undeclared) {
									throw sneakyThrow(undeclared);
								}
							}

							// Lets the checked exceptions unwrapped inside onCheckedChanged escape
							// the listener method, which declares none, by the same cast trick as
							// the outer sneakyThrow.
							@SuppressWarnings("unchecked")
							private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
								throw (T) thrown;
							}
						});
					}
				} else {
					// Items that are not checkable in this layout only get the unavailable suffix
					// after their name, plus an all-false array for the group if none is stored
					// yet.
					select.setText(menuItem.getName()
					        + context.getResources()
					                 .getString(R.string.option_unavailable_suffix));
					if (checkedMap != null && !checkedMap.containsKey(groupPosition)) {
						boolean[] dats;
						dats = new boolean[getChildrenCount(groupPosition)];
						checkedMap.put(groupPosition, dats);
					}
				}

				// Records the row's final checked state as the view's tag, as the modifiers layout
				// does.
				itemView.setTag(Boolean.valueOf(check.isChecked()));
			}
			return itemView;
		} catch (Throwable undeclared) {
			throw sneakyThrow(undeclared);
		}
	}

	/**
	 * Rethrows any Throwable without wrapping: the cast to T is erased at run time, so the
	 * original exception, checked or not, propagates unchanged while the compiler treats the throw
	 * as unchecked. The RuntimeException return type lets callers write throw sneakyThrow(e) to
	 * end a branch.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
