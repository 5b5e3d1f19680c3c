/*
 * Binds a two-level product-option list: each group is a CartItem2 whose children are the CartItem
 * entries of getItems(), and each child row lets the user pick a product, step through its options
 * and its first value group with arrow buttons, or type free text. Choices made in one row are
 * written to the static maps in SelectionState, keyed by group position (or by item id for free
 * text), and then notifyDataSetChanged() rebuilds every row. getChildView and getGroupView read
 * those maps back on each bind, so the maps, not the views, hold the selection; bindSelection
 * turns them into the collapsed group's summary line. Price formatting, text styling and view
 * labelling are delegated to classes obtained from ClassTable.lookup and invoked reflectively. All
 * sizes come from the baseSize and listHeight given to the constructor.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.telephony.cdma.CdmaCellLocation;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Groups come from items in list order; a child is fetched through the group's getItems() and cast
 * to CartItem when its row is built, so every child entry must be a CartItem.
 */
public class OptionListAdapter extends BaseExpandableListAdapter {
    private Context context;
    /**
     * Held by reference from the constructor, not copied; getGroupCount, getChildrenCount and
     * bindSelection read it on every call, so changes to the caller's list show after the next
     * notifyDataSetChanged().
     */
    private ArrayList<CartItem2> items;

    /**
     * Reference length for every horizontal size below; only the constructor reads it.
     */
    private int baseSize;
    /**
     * Reference length for verticalMargin, the one size derived from the list height rather than
     * from baseSize.
     */
    private int listHeight;

    private int horizontalMargin;
    private int verticalMargin;

    private int itemHeight;
    private int itemWidth;

    private int buttonSize;
    private int buttonHeight;
    /**
     * Read only in free-text rows, where true shows the free-text container and hides the
     * separator, and false does the reverse.
     */
    boolean compact;

    int padding = (int) (baseSize * 0.0864);

    int margin = (int) (baseSize * 0.0864);

    /**
     * All derived sizes are computed once here and truncated to int, so a later change to the
     * screen size needs a new adapter.
     */
    public OptionListAdapter(Context context,
                             ArrayList<CartItem2> items,
                             int baseSize,
                             int listHeight,
                             boolean compact) {
        this.context = context;
        this.items = items;

        this.baseSize = baseSize;
        this.listHeight = listHeight;

        // With baseSize 1000 this is (int) 25.0 = 25 px for the left and right margins of name
        // layouts and group headers.
        this.horizontalMargin = (int) (baseSize * 0.025);
        // With listHeight 2000 this is (int) 29.8 = 29 px; child rows double it around the option
        // arrows and halve it in the group header.
        this.verticalMargin = (int) (listHeight * 0.0149);

        // Items are square: with baseSize 1000 both sides are 130 px, and the radio button takes
        // half of each, 65 px.
        this.itemWidth = (int) (baseSize * 0.13);
        this.itemHeight = this.itemWidth;

        // With baseSize 1000 this is (int) 86.4 = 86 px; arrow rows use it as their height and
        // each arrow image gets half, 43 px.
        this.buttonSize = (int) (baseSize * 0.0864);
        this.buttonHeight = this.buttonSize;

        this.compact = compact;
    }

    /* (non-Javadoc)
     * @see android.widget.ExpandableListAdapter#getChild(int, int)
     */
    @Override
    public java.lang.Object getChild(int groupPosition, int childPosition) {
        // Positions are not checked here, so an out-of-range group or child index throws from
        // List.get.
        return this.items.get(groupPosition).getItems().get(childPosition);
    }

    /* (non-Javadoc)
     * @see android.widget.ExpandableListAdapter#getChildId(int, int)
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The id is the child's index within its group, so the same ids repeat in every group.
        return childPosition;
    }

    /* (non-Javadoc)
     * @see android.widget.ExpandableListAdapter#getChildView(int, int, boolean, android.view.View, android.view.ViewGroup)
     */
    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView,
                             ViewGroup parent) {
        // Everything in the method runs inside this try so that the checked Throwables rethrown by
        // the reflective calls can leave a method that declares none, through rethrow at the end.
        try {

            View view = null;

            // getChild returns Object; the cast fails with ClassCastException if a group holds
            // anything other than a CartItem.
            final CartItem item = (CartItem) getChild(groupPosition, childPosition);

            // Ordinary items get the full option row; free-text items get only an EditText whose
            // content is kept in SelectionState.freeTexts.
            if (!item.isFreeText()) {

                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                // A new row is inflated on every call and convertView is not reused, so listeners
                // below are always attached to a fresh view and never stack up on a recycled one.
                view = inflater.inflate(R.layout.option_child_item, null);

                TextView itemName = (TextView) view.findViewById(R.id.item_name);
                final TextView priceView = (TextView) view.findViewById(R.id.item_price);

                final ScaledLayout nameLayout = (ScaledLayout) view
                        .findViewById(R.id.name_layout);

                RadioButton radioButton = (RadioButton) view.findViewById(R.id.radio_button);
                final RelativeLayout optionLayout = (RelativeLayout) view.findViewById(R.id.option_layout);
                ImageView left = (ImageView) view.findViewById(R.id.option_left);
                ImageView right = (ImageView) view.findViewById(R.id.option_right);
                final TextView textView = (TextView) view.findViewById(R.id.option_name);
                final TextView priceValueView = (TextView) view.findViewById(R.id.option_price);
                RelativeLayout valueRelativeLayout = (RelativeLayout) view
                        .findViewById(R.id.value_layout);
                ImageView valueLeft = (ImageView) view.findViewById(R.id.value_left);
                ImageView valueRight = (ImageView) view.findViewById(R.id.value_right);

                final TextView optionNameTextView = (TextView) view
                        .findViewById(R.id.value_name);
                TextView priceValueNameTextView = (TextView) view
                        .findViewById(R.id.value_price_name);
                TextView textListView = (TextView) view.findViewById(R.id.option_text_list);

                EditText optionFreeText = (EditText) view.findViewById(R.id.option_free_text);
                View separator = view.findViewById(R.id.separator);

                // The product is dereferenced here without a null check, although later branches
                // test getProduct() != null; a null product fails at this line.
                itemName.setText(item.getProduct().getName());

                double price = item.getPrice();

                // Only a positive price is shown; zero or a negative price hides the price view
                // entirely.
                if (price > 0) {
                    StringBuilder itemString = new StringBuilder().append("($ ");
                    double itemPrice = item.getPrice();
                    String formattedPrice;
                    // formats the price through a class resolved at runtime
                    try {
                        java.lang.Object[] args = new java.lang.Object[1];
                        args[0] = itemPrice;
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        formattedPrice = (String) ((java.lang.Class<?>) ClassTable.lookup(4
                                - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                (char) (6452 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                                TextUtils.indexOf("", '0', 0) + 41)).getMethod("write", double.class).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps any exception thrown by the called method in an
                        // InvocationTargetException; rethrowing its cause surfaces that original
                        // exception, and lookup or access failures without a cause are rethrown as
                        // they are.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    // The formatter's String is wrapped in a dollar prefix and closing
                    // parenthesis; if it returned 4.50 the view shows "($ 4.50)".
                    priceView.setText(itemString.append(formattedPrice).append(")").toString());
                    priceView.setVisibility(View.VISIBLE);
                } else {
                    priceView.setVisibility(View.GONE);
                }

                // hands the text views and a value read at runtime to a class resolved at runtime
                float scrollFriction = ViewConfiguration.getScrollFriction();
                // get(null) reads a static field, so the resolved class needs no instance; its
                // value is later passed where the reflected method expects a String.
                java.lang.Object styleName = ((java.lang.Class<?>) ClassTable.lookup(
                        4 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                        (char) (6451 - ImageFormat.getBitsPerPixel(0)),
                        41 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
                        .getField("RemoteActionCompatParcelizer").get(null);
                // The seven text views of the row are handed over in one array so the reflected
                // call can treat them together.
                View[] styledViews = {itemName, priceView, textView, priceValueView, textListView, optionNameTextView,
                        priceValueNameTextView};
                try {
                    java.lang.Object[] args = new java.lang.Object[3];
                    args[2] = styledViews;
                    args[1] = styleName;
                    // The argument order must match the parameter list looked up below, Context
                    // then String then View[]; a field value that is not a String makes invoke
                    // throw IllegalArgumentException.
                    args[0] = this.context;
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    ((java.lang.Class<?>) ClassTable.lookup(KeyEvent.getDeadChar(0, 0) + 4,
                            (char) (6452 - (KeyEvent.getMaxKeyCode() >> 16)),
                            (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 40))
                            .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                ScaledLayout.LayoutParams nameLayoutParams = (ScaledLayout.LayoutParams) nameLayout.getLayoutParams();
                // The same margin pair is used for the group header's name layout, so child and
                // group text line up.
                nameLayoutParams.setMargins(this.horizontalMargin, this.verticalMargin, this.horizontalMargin, this.verticalMargin);
                nameLayout.setLayoutParams(nameLayoutParams);

                LinearLayout.LayoutParams radioButtonLayoutParams = (LinearLayout.LayoutParams) radioButton.getLayoutParams();
                radioButtonLayoutParams.width = this.itemWidth / 2;
                radioButtonLayoutParams.height = this.itemHeight / 2;
                radioButton.setLayoutParams(radioButtonLayoutParams);

                ScaledLayout.LayoutParams optionLayoutParams = (ScaledLayout.LayoutParams) optionLayout.getLayoutParams();
                optionLayoutParams.height = this.buttonHeight;
                // The option arrow row gets twice the vertical margin above and below: with
                // verticalMargin 29 that is 58 px each side.
                optionLayoutParams.setMargins(0, 2 * this.verticalMargin, 0, 2 * this.verticalMargin);
                optionLayout.setLayoutParams(optionLayoutParams);

                RelativeLayout.LayoutParams leftParams = (RelativeLayout.LayoutParams) left.getLayoutParams();
                leftParams.height = this.buttonHeight / 2;
                left.setLayoutParams(leftParams);

                RelativeLayout.LayoutParams rightParams = (RelativeLayout.LayoutParams) right.getLayoutParams();
                rightParams.height = this.buttonHeight / 2;
                right.setLayoutParams(rightParams);

                ScaledLayout.LayoutParams valueLayoutParams = (ScaledLayout.LayoutParams) valueRelativeLayout.getLayoutParams();
                valueLayoutParams.height = this.buttonHeight;
                valueLayoutParams.setMargins(0, this.verticalMargin, 0, this.verticalMargin);
                valueRelativeLayout.setLayoutParams(valueLayoutParams);

                RelativeLayout.LayoutParams valueLeftParams = (RelativeLayout.LayoutParams) valueLeft.getLayoutParams();
                valueLeftParams.height = this.buttonHeight / 2;
                valueLeft.setLayoutParams(valueLeftParams);

                RelativeLayout.LayoutParams valueRightParams = (RelativeLayout.LayoutParams) valueRight.getLayoutParams();
                valueRightParams.height = this.buttonHeight / 2;
                valueRight.setLayoutParams(valueRightParams);

                // The free-text field's visibility here is whatever the inflated layout declares,
                // since nothing in this branch changes it; the separator is sized only when that
                // field is visible.
                if (optionFreeText.getVisibility() == View.VISIBLE) {
                    ScaledLayout.LayoutParams separatorParams = (ScaledLayout.LayoutParams) separator.getLayoutParams();
                    separatorParams.width = this.buttonSize / 2;
                    separatorParams.height = this.buttonHeight / 2;
                    separatorParams.setMargins(0, this.verticalMargin, 0, 0);
                    separator.setLayoutParams(separatorParams);
                }

                radioButton.setVisibility(View.VISIBLE);
                // The child position stored as the tag is read back by the radio button's click
                // listener to record which child of the group was chosen.
                radioButton.setTag(childPosition);

                // hands the view and its label to a class resolved at runtime
                String itemLabel = item.getProduct().getName();
                try {
                    java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = itemLabel;
                    // The label view and its product name go in this order to match the (View,
                    // String) method looked up below.
                    args[0] = itemName;
                    long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    ((java.lang.Class<?>) ClassTable.lookup(5
                            - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                            (char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                            43 - TextUtils.indexOf("", '0')))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // Only a product named "Fries", in any letter case, gets this second, longer text
                // handed to the label method.
                if (item.getProduct().getName().equalsIgnoreCase("Fries")) {
                    // Reads the first option unguarded, so a Fries product needs a non-null,
                    // non-empty option list; prices are concatenated by Java's default double
                    // formatting, for example "Friesis2.5Dollars,Smallsize is0.0dollar".
                    String tesString = item.getProduct().getName() + "is" + (item.getProduct().getPrice()) + "Dollars," + item.getProduct().getOptions().get(0).getName() + "size is" + item.getProduct().getOptions().get(0).getPrice() + "dollar";
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = tesString;
                        args[0] = itemName;
                        long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                        ((java.lang.Class<?>) ClassTable.lookup(5
                                - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                (char) TextUtils.indexOf("", "", 0, 0),
                                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 44))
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

                // Final because the arrow and radio listeners capture this list; their indexes
                // always refer to this possibly filtered list, not to the product's full option
                // list.
                final ArrayList<PricedItem> options = new ArrayList<>();

                // A non-empty list of option names restricts the options to those names through
                // filterByNames; without names every product option is offered.
                if (item.getOptionNames() != null && !item.getOptionNames().isEmpty() && item.getProduct() != null && item.getProduct().getOptions() != null) {
                    options.addAll(filterByNames(item.getProduct().getOptions(), item.getOptionNames()));
                } else if ((item.getProduct() != null) && (item.getProduct().getOptions() != null)) {
                    options.addAll(item.getProduct().getOptions());
                }


                // One option needs no arrows and is shown as plain text; several options show the
                // arrow row; none hides both.
                if (options.size() == 1) {
                    String optionName = options.get(0).getName();
                    double optionPrice = options.get(0).getPrice();
                    // For option "Large" at 0.5 this gives "Large ($0.5)"; a zero price shows the
                    // bare name instead.
                    String optionPriceView = optionName + " ($" + optionPrice + ")";
                    if (optionPrice == 0.0) {
                        textListView.setText(optionName);
                    } else {
                        textListView.setText(optionPriceView);
                    }


                    // The priced string contains "NaN" only when the price is NaN, and then the
                    // single option is hidden rather than shown with a meaningless price.
                    if (!optionPriceView.contains("NaN")) {
                        textListView.setVisibility(View.VISIBLE);
                    } else {
                        textListView.setVisibility(View.GONE);
                    }
                    optionLayout.setVisibility(View.GONE);
                } else if (options.size() > 1) {
                    textListView.setVisibility(View.GONE);
                    optionLayout.setVisibility(View.VISIBLE);
                } else {
                    textListView.setVisibility(View.GONE);
                    optionLayout.setVisibility(View.GONE);
                }

                if ((item.getProduct() != null) && (item.getProduct().getOptions() != null) && (!item.getProduct().getOptions().isEmpty())) {
                    // The left arrow label is built from the first option's name, the right one
                    // from the option after the selected one.
                    String leftLabel = "Toggle to" + item.getProduct().getOptions().get(0).getName();
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = leftLabel;
                        args[0] = left;
                        ((java.lang.Class<?>) ClassTable.lookup((ViewConfiguration.getDoubleTapTimeout()
                                >> 16) + 4, (char) (KeyEvent.getMaxKeyCode() >> 16),
                                44 - (ViewConfiguration.getTouchSlop() >> 8)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    // The index is selectedIndex + 1 clamped to the list: with three options and
                    // selectedIndex 2 it is min(3, 2) = 2, and with selectedIndex -1 it is 0; an
                    // empty filtered list falls back to the product's first option.
                    String rightLabel = "Toggle to" + (options.isEmpty() ? item.getProduct().getOptions().get(0) : options.get(Math.max(0, Math.min(item.getSelectedIndex() + 1, options.size() - 1)))).getName();
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = rightLabel;
                        args[0] = right;
                        ((java.lang.Class<?>) ClassTable.lookup(4
                                - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                (char) (ViewConfiguration.getEdgeSlop() >> 16), TextUtils.getOffsetBefore("", 0) + 44))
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

                // position is the selected index when it lies within options, else -1, and every
                // lookup below maps -1 to 0. A selectedIndex of -1 makes the next right-arrow press
                // select index 0.
                if ((item.getProduct() != null) && (item.getProduct().getOptions() != null) && (!options.isEmpty())) {
                    int position = -1;
                    // A stored index outside 0 to size - 1, for example one left over from a
                    // longer option list, is reset to -1 on the item itself, not only for this
                    // row.
                    if (item.getSelectedIndex() > -1 && item.getSelectedIndex() < options.size()) {
                        position = item.getSelectedIndex();
                    } else {
                        item.setSelectedIndex(-1);
                        position = -1;
                    }

                    // Stored selections are used only when both shared maps exist and hold at
                    // least one entry.
                    if (SelectionState.selectedNames != null && SelectionState.selectedPrices != null && !SelectionState.selectedNames.isEmpty() && !SelectionState.selectedPrices.isEmpty()) {

                        // The row shows the stored text only when both a name and a price are
                        // stored for this group position.
                        if (SelectionState.selectedNames.get(groupPosition) != null && SelectionState.selectedPrices.get(groupPosition) != null) {

                            textView.setText(SelectionState.selectedNames.get(groupPosition));

                            priceValueView.setText(SelectionState.selectedPrices.get(groupPosition));

                        } else {
                            // Only the name is written to the shared state here; selectedPrices
                            // keeps no entry for this group until an option arrow is pressed.
                            SelectionState.selectedNames.put(groupPosition, options.get(position > -1 ? position : 0).getName());
                            textView.setText(options.get(position > -1 ? position : 0).getName());
                            priceValueView.setText(String.valueOf("($ " + options.get(position > -1 ? position : 0).getPrice() + ")"));
                        }


                    } else {
                        // With no shared selections at all the row shows the option at the item's
                        // own index without writing anything back.
                        textView.setText(options.get(position > -1 ? position : 0).getName());
                        priceValueView.setText(String.valueOf("($ " + options.get(position > -1 ? position : 0).getPrice() + ")"));
                    }
                }


                // The option arrows step selectedIndex on the item, while the value arrows further
                // down step clickPosition in SelectionState; the two counters move independently.
                left.setOnClickListener(new View.OnClickListener() {

                    // The field captures the group position for the listener, while the local
                    // named position inside onClick is the new option index.
                    final int position = groupPosition;

                    @Override
                    public void onClick(View v) {
                        // Steps back one option: from index 1 it selects 0, and from index 0 the
                        // result -1 fails the test so nothing changes.
                        int position = item.getSelectedIndex() - 1;

                        if (position > -1) {
                            item.setSelectedIndex(position);
                            textView.setText(options.get(position).getName());

                            // Name and price are both stored so that a later rebind of this group
                            // takes the stored branch at the top of the selection block.
                            SelectionState.selectedNames.put(this.position, options.get(position).getName());

                            SelectionState.selectedPrices.put(this.position, String.valueOf("($ " + options.get(position).getPrice() + ")"));

                            priceValueView.setText(String.valueOf("($ " + options.get(position).getPrice() + ")"));

                        }
                    }
                });

                // Another reference to the same CartItem, so the right listener changes the same
                // selectedIndex as the left one.
                final CartItem current = item;

                right.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View v) {
                        // Steps forward one option while the index stays below the list size: with
                        // three options, index 1 moves to 2, and from index 2 the result 3 is
                        // rejected.
                        int max = options != null ? options.size() : -1;
                        int position = current.getSelectedIndex() + 1;

                        if (position < max) {
                            current.setSelectedIndex(position);
                            textView.setText(options.get(position).getName());
                            SelectionState.selectedNames.put(groupPosition, options.get(position).getName());
                            SelectionState.selectedPrices.put(groupPosition, String.valueOf("($ " + options.get(position).getPrice() + ")"));


                            priceValueView.setText(String.valueOf("($ " + options.get(position).getPrice() + ")"));

                        }
                    }
                });

                // Final so the value arrow listeners can index into the same values shown when
                // this row was built.
                final ArrayList<ValueItem> valueItems = new ArrayList<>();

                // An empty value group list is skipped before get(0) is called.
                if (item.getProduct() != null && item.getProduct().getValueGroups() != null && !item.getProduct().getValueGroups().isEmpty() && item.getProduct().getValueGroups().get(0).getValues() != null && item.getProduct().getValueGroups().get(0).getValues().size() > 0) {
                    valueItems.clear();
                    valueItems.addAll(item.getProduct().getValueGroups().get(0).getValues());

                    if (!valueItems.isEmpty()) {
                        int valuePosition = -1;
                        // indexOf compares each ValueItem with the boxed Integer 0 through equals;
                        // when nothing matches, selectedIndex is reset to -1 and index 0 is used
                        // below.
                        if (item.getProduct().getValueGroups().get(0).getValues().indexOf(0) > -1) {
                            valuePosition = item.getProduct().getValueGroups().get(0).getValues().indexOf(0);
                        } else {
                            item.setSelectedIndex(-1);
                            valuePosition = -1;
                        }

                        // When selectedNames has an entry for this group, from an option choice or
                        // an earlier bind, the first value's name is shown without its price;
                        // otherwise a name is stored first.
                        if (SelectionState.selectedNames != null && !SelectionState.selectedNames.isEmpty()) {
                            if (SelectionState.selectedNames.get(groupPosition) != null) {
                                optionNameTextView.setText(valueItems.get(0).getName());
                            } else {
                                SelectionState.selectedNames.put(groupPosition, valueItems.get(valuePosition > -1 ? valuePosition : 0).getName());
                                if (valuePosition == -1) {
                                    // A valuePosition of -1 leaves the item on its first value, so
                                    // selectedIndex is set to 0 to match what is shown.
                                    item.setSelectedIndex(0);
                                }

                                String id = valueItems.get(valuePosition > -1 ? valuePosition : 0).getName();
                                String price2 = valueItems.get(valuePosition > -1 ? valuePosition : 0).getPrice();

                                // A value price of null, "" or exactly "0" shows only the name;
                                // any other text, "0.00" included, is appended, for example
                                // "Small($ 1.50)".
                                if (price2 == null || TextUtils.isEmpty(price2) || price2.equals("0")) {
                                    optionNameTextView.setText(id);
                                } else {
                                    optionNameTextView.setText(id + "($ " + price2 + ")");
                                }
                            }
                        } else {
                            // The shared names map holds no entries yet, so the value's name
                            // becomes this group's first entry; a null map fails here.
                            SelectionState.selectedNames.put(groupPosition, valueItems.get(valuePosition > -1 ? valuePosition : 0).getName());
                            if (valuePosition == -1) {
                                item.setSelectedIndex(0);
                            }
                            String id = valueItems.get(valuePosition > -1 ? valuePosition : 0).getName();
                            String price2 = valueItems.get(valuePosition > -1 ? valuePosition : 0).getPrice();

                            if (price2 == null || TextUtils.isEmpty(price2) || price2.equals("0")) {
                                optionNameTextView.setText(id);
                            } else {
                                optionNameTextView.setText(id + "($ " + price2 + ")");
                            }
                        }
                    }
                }


                // Same condition as the block above, so the value arrow row is shown only when the
                // first value group has at least one value.
                if (item.getProduct() != null && item.getProduct().getValueGroups() != null && !item.getProduct().getValueGroups().isEmpty() && item.getProduct().getValueGroups().get(0).getValues() != null && item.getProduct().getValueGroups().get(0).getValues().size() > 0) {
                    valueRelativeLayout.setVisibility(View.VISIBLE);

                    // arrowPosition and clickPosition are kept per group, the key ending in the
                    // group position. No entry yet means no value arrow of this group has been
                    // pressed since the state was cleared. The row then falls back to the first
                    // value and seeds clickPosition with 0, which the arrow listeners later unbox.
                    if (SelectionState.arrowPositions.get("arrowPosition" + groupPosition) == null) {
                        // On first bind, or after the state was cleared, the row shows value 0 and
                        // the item's selectedIndex follows it.
                        item.setSelectedIndex(0);

                        SelectionState.clickPositions.put("clickPosition" + groupPosition, 0);

                        // Same price rule as above: null, "0" and "" show the bare name; otherwise
                        // the price is parsed and formatted.
                        if (valueItems.get(0).getPrice() != null && !valueItems.get(0).getPrice().equals("0") && !valueItems.get(0).getPrice().equals("")) {
                            StringBuilder valueText = new StringBuilder().append(valueItems.get(0).getName()).append("(");
                            // parseDouble throws NumberFormatException for price text that is not
                            // a number, and that exception leaves getChildView through the outer
                            // catch.
                            java.lang.Double valuePrice = java.lang.Double.parseDouble(valueItems.get(0).getPrice());
                            String formattedPrice;
                            try {
                                java.lang.Object[] args = {valuePrice};
                                // The parsed price goes to the reflected one-argument read method,
                                // and its result is cast to String, so it must return a String or
                                // null.
                                formattedPrice = (String) ((java.lang.Class<?>) ClassTable.lookup((android.os.Process.getThreadPriority(0)
                                        + 20 >> 6) + 4, (char) (TextUtils.lastIndexOf("", '0', 0) + 6453),
                                        39 - TextUtils.lastIndexOf("", '0', 0)))
                                        .getMethod("read", java.lang.Object.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            optionNameTextView.setText(valueText.append(formattedPrice).append(")").toString());
                        } else {
                            optionNameTextView.setText(valueItems.get(0).getName());
                        }

                        // The first option's name is saved unless there is no option or its name
                        // is empty, in which case the value's name is saved.
                        if (!options.isEmpty() && !options.get(0).getName().equals("")) {
                            SelectionState.selectedNames.put(groupPosition, options.get(0).getName());
                        } else {
                            SelectionState.selectedNames.put(groupPosition, valueItems.get(0).getName());
                        }
                    } else {

                        // This replays the group's last value-arrow press from the shared state
                        // after notifyDataSetChanged() rebuilt the rows.
                        if (SelectionState.arrowPositions.get("arrowPosition" + groupPosition).equals("right")) {

                            int arrowMax = valueItems.size();
                            // clickPosition is unboxed to int; it was written together with
                            // arrowPosition by the value listener, so both entries are present in
                            // this branch.
                            int arrowPosition = SelectionState.clickPositions.get("clickPosition" + groupPosition);

                            // Only the upper bound is tested here; a stored position beyond this
                            // row's value list is ignored and the default text from the layout
                            // stays.
                            if (arrowPosition < arrowMax) {
                                item.setSelectedIndex(arrowPosition);

                                if (valueItems.get(arrowPosition).getPrice() != null && !valueItems.get(arrowPosition).getPrice().equals("0") && !valueItems.get(arrowPosition).getPrice().equals("")) {

                                    StringBuilder valueText = new StringBuilder().append(valueItems.get(arrowPosition).getName()).append("(");
                                    java.lang.Double valuePrice = java.lang.Double.parseDouble(valueItems.get(arrowPosition).getPrice());
                                    String formattedPrice;
                                    try {
                                        java.lang.Object[] args = {valuePrice};
                                        formattedPrice = (String) ((java.lang.Class<?>) ClassTable.lookup(4
                                                - TextUtils.indexOf("", ""), (char) (Color.blue(0) + 6452),
                                                android.os.Process.getGidForName("") + 41))
                                                .getMethod("read", java.lang.Object.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    optionNameTextView.setText(valueText.append(formattedPrice).append(")").toString());
                                } else {

                                    optionNameTextView.setText(valueItems.get(arrowPosition).getName());
                                }

                                // The value's name replaces any option name stored for the group,
                                // so the group summary shows the last value chosen.
                                SelectionState.selectedNames.put(groupPosition, valueItems.get(
                                        arrowPosition).getName());
                            }
                        } else if (SelectionState.arrowPositions.get("arrowPosition" + groupPosition).equals("left")) {
                            int arrowPosition = SelectionState.clickPositions.get("clickPosition" + groupPosition);
                            // Both bounds are checked, so a clickPosition from a longer value list
                            // in another row is skipped.
                            if (arrowPosition > -1 && arrowPosition < valueItems.size()) {
                                item.setSelectedIndex(arrowPosition);

                                if (valueItems.get(arrowPosition).getPrice() != null && !valueItems.get(arrowPosition).getPrice().equals("0") && !valueItems.get(arrowPosition).getPrice().equals("")) {

                                    StringBuilder valueText = new StringBuilder().append(valueItems.get(arrowPosition).getName()).append("(");
                                    java.lang.Double valuePrice = java.lang.Double.parseDouble(valueItems.get(arrowPosition).getPrice());
                                    String formattedPrice;
                                    try {
                                        java.lang.Object[] args = {valuePrice};
                                        formattedPrice = (String) ((java.lang.Class<?>) ClassTable.lookup(4
                                                - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                                (char) (TextUtils.indexOf("", '0') + 6453),
                                                40 - KeyEvent.getDeadChar(0, 0)))
                                                .getMethod("read", java.lang.Object.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    optionNameTextView.setText(valueText.append(formattedPrice).append(")").toString());
                                } else {

                                    optionNameTextView.setText(valueItems.get(arrowPosition).getName());
                                }

                                SelectionState.selectedNames.put(groupPosition, valueItems.get(
                                        arrowPosition).getName());
                            }
                        }
                    }
                } else {
                    valueRelativeLayout.setVisibility(View.GONE);
                }


                // Value arrows change the shared clickPosition and then rebuild all rows; the text
                // set in this listener lasts only until the rebind replays the stored position.
                valueLeft.setOnClickListener(new View.OnClickListener() {

                    final int position = groupPosition;

                    @Override
                    public void onClick(View v) {
                        try {
                            // Reads the position seeded at bind time or stored by an earlier
                            // press; unboxing a missing entry throws NullPointerException, which
                            // the catch below rethrows.
                            int leftPosition = SelectionState.clickPositions.get("clickPosition" + this.position);
                            leftPosition = leftPosition - 1;

                            // From position 0 the step gives -1 and the press is ignored, so the
                            // first value is the lower stop.
                            if (leftPosition > -1) {
                                item.setSelectedIndex(leftPosition);

                                if (valueItems.get(leftPosition).getPrice() != null && !valueItems.get(leftPosition).getPrice().equals("0") && !valueItems.get(leftPosition).getPrice().equals("")) {

                                    StringBuilder valueText = new StringBuilder().append(valueItems.get(
                                            leftPosition).getName()).append("(");
                                    java.lang.Double valuePrice = java.lang.Double.parseDouble(valueItems.get(leftPosition).getPrice());
                                    String formattedPrice;
                                    try {
                                        java.lang.Object[] args = {valuePrice};
                                        formattedPrice = (String) ((java.lang.Class<?>) ClassTable.lookup(4
                                                - Color.red(0),
                                                (char) (6452 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                                                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 40))
                                                .getMethod("read", java.lang.Object.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    optionNameTextView.setText(valueText.append(formattedPrice).append(")").toString());
                                } else {

                                    optionNameTextView.setText(valueItems.get(
                                            leftPosition).getName());
                                }

                                // arrowPosition records which arrow was pressed last, which
                                // selects the replay branch on the next bind, and clickPosition
                                // records where it stopped.
                                SelectionState.arrowPositions.put("arrowPosition" + this.position, "left");
                                SelectionState.clickPositions.put("clickPosition" + this.position, leftPosition);

                                SelectionState.selectedNames.put(this.position, valueItems.get(
                                        leftPosition).getName());

                                // Pressing a value arrow also selects this child in its group,
                                // which checks its radio button and feeds the group summary after
                                // the rebind.
                                SelectionState.selectedChildren.put(this.position, childPosition);

                                // The rebind rebuilds every row from SelectionState, including
                                // this one, so the state must be complete before this call.
                                OptionListAdapter.this.notifyDataSetChanged();
                            }
                        } catch (Throwable t) {
                            throw rethrow(t);
                        }
                    }
                });

                valueRight.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View v) {
                        try {
                            // Steps forward while the index stays below the value count: with
                            // three values, position 1 moves to 2, and from 2 the result 3 is
                            // rejected.
                            int max = valueItems != null ? valueItems.size() : -1;
                            int rightPosition = SelectionState.clickPositions.get("clickPosition" + groupPosition);
                            rightPosition = rightPosition + 1;

                            if (rightPosition < max) {
                                item.setSelectedIndex(rightPosition);

                                if (valueItems.get(rightPosition).getPrice() != null && !valueItems.get(rightPosition).getPrice().equals("0") && !valueItems.get(rightPosition).getPrice().equals("")) {

                                    StringBuilder valueText = new StringBuilder().append(valueItems.get(rightPosition).getName()).append("(");
                                    java.lang.Double valuePrice = java.lang.Double.parseDouble(valueItems.get(rightPosition).getPrice());
                                    String formattedPrice;
                                    try {
                                        java.lang.Object[] args = {valuePrice};
                                        // As in the other lookups, this value is passed into
                                        // ClassTable.lookup and must be read before the call.
                                        long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                                        formattedPrice = (String) ((java.lang.Class<?>) ClassTable.lookup(
                                                4 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                                (char) (6452 - (android.os.Process.myTid() >> 22)),
                                                41 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)))
                                                .getMethod("read", java.lang.Object.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    optionNameTextView.setText(valueText.append(formattedPrice).append(")").toString());
                                } else {

                                    optionNameTextView.setText(valueItems.get(
                                            rightPosition).getName());
                                }

                                // Recording "right" makes the next bind replay this position
                                // through the right branch above, which tests only the upper
                                // bound.
                                SelectionState.arrowPositions.put("arrowPosition" + groupPosition, "right");
                                SelectionState.clickPositions.put("clickPosition" + groupPosition, rightPosition);

                                SelectionState.selectedNames.put(groupPosition, valueItems.get(
                                        rightPosition).getName());

                                SelectionState.selectedChildren.put(groupPosition, childPosition);

                                // Triggers the same full rebuild as the left arrow, with
                                // arrowPosition, clickPosition, selectedNames and selectedChildren
                                // already updated.
                                OptionListAdapter.this.notifyDataSetChanged();
                            }
                        } catch (Throwable t) {
                            throw rethrow(t);
                        }
                    }
                });


                try {

                    // With no recorded child in any group the radio button keeps the checked state
                    // declared by the layout.
                    if (SelectionState.selectedChildren != null && 0 < SelectionState.selectedChildren.size()) {

                        // Checks the button only for the child recorded for this group: if child 2
                        // is stored, rows 0 and 1 are unchecked and row 2 is checked.
                        if (SelectionState.selectedChildren.get(groupPosition) != null)
                            radioButton.setChecked(childPosition == SelectionState.selectedChildren.get(groupPosition).intValue());

                        else {
                            radioButton.setChecked(false);
                        }

                    }

                } catch (Exception e) {
                    // Failures while restoring the checked state are only printed, so the row is
                    // still returned.
                    e.printStackTrace();
                }

                radioButton.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View v) {
                        // The tag set earlier is the child position, so this records which child
                        // of the group is selected.
                        SelectionState.selectedChildren.put(groupPosition, (Integer) v.getTag());

                        int max = options != null ? options.size() : -1;
                        // Each radio press saves the name of the shown option: the one at
                        // selectedIndex, or the first while selectedIndex is -1.
                        int position = Math.max(0, item.getSelectedIndex());

                        // Without options max is 0, so only the selected child is recorded and no
                        // name is written.
                        if (position < max) {
                            item.setSelectedIndex(position);
                            SelectionState.selectedNames.put(groupPosition,
                                    options.get(position).getName());
                        }

                        // Rebuilding every row unchecks the other children of the group and lets
                        // the group view refresh its summary.
                        OptionListAdapter.this.notifyDataSetChanged();
                    }
                });

            } else {
                // Free-text rows are also inflated fresh each time and carry no option or value
                // controls.
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                view = inflater.inflate(
                        R.layout.option_free_text_item, null);

                final EditText optionFreeText = (EditText) view.findViewById(R.id.free_text);
                final View separator = view.findViewById(R.id.free_text_separator);
                LinearLayout optionFreeTextContainer = (LinearLayout) view.findViewById(R.id.free_text_container);

                // Same pattern as the option row: a static field value is read from the object
                // ClassTable.lookup returns and passed on with the views.
                java.lang.Object styleName = ((java.lang.Class<?>) ClassTable.lookup(-16777212
                        - Color.rgb(0, 0, 0), (char) (6452 - TextUtils.indexOf("", "", 0)),
                        40 - (ViewConfiguration.getScrollBarSize() >> 8))).getField("RemoteActionCompatParcelizer")
                        .get(null);
                View[] styledViews = {optionFreeText};
                try {
                    java.lang.Object[] args = new java.lang.Object[3];
                    args[2] = styledViews;
                    args[1] = styleName;
                    args[0] = this.context;
                    ((java.lang.Class<?>) ClassTable.lookup(4 - (android.os.Process.myPid() >> 22),
                            (char) (TextUtils.indexOf("", "", 0) + 6452), 40 - View.MeasureSpec.getMode(0)))
                            .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // Saved text is keyed by the item's id as a string, not by group position, so it
                // follows the item wherever its row appears.
                final String key = String.valueOf(item.getId());

                if (SelectionState.freeTexts.containsKey(key)) {
                    // The saved text is restored before the watcher is attached, so restoring it
                    // does not write back to the map.
                    optionFreeText.setText(SelectionState.freeTexts.get(key));
                }

                optionFreeText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Every edit stores the whole current text, so the map always holds the
                        // latest contents even if the row is discarded.
                        SelectionState.freeTexts.put(key,
                                s.toString());

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });

                // Compact mode shows the text container and hides the separator; otherwise only
                // the separator is visible.
                if (this.compact) {
                    separator.setVisibility(View.GONE);
                    optionFreeTextContainer.setVisibility(View.VISIBLE);
                } else {
                    optionFreeTextContainer.setVisibility(View.GONE);
                    separator.setVisibility(View.VISIBLE);
                }
            }

            // The view is always a new inflation, either the option row or the free-text row.
            return view;
        } catch (Throwable t) {
            // Rethrows the captured Throwable unchanged, so callers see the original exception
            // type even though this method declares none.
            throw rethrow(t);
        }
    }

    /* (non-Javadoc)
     * @see android.widget.ExpandableListAdapter#getChildrenCount(int)
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        // Child count is the size of the group's item list; an invalid group position throws from
        // List.get.
        return this.items.get(groupPosition).getItems().size();
    }

    /* (non-Javadoc)
     * @see android.widget.ExpandableListAdapter#getGroup(int)
     */
    @Override
    public java.lang.Object getGroup(int groupPosition) {
        // Returns the CartItem2 itself; getGroupView casts it back.
        return this.items.get(groupPosition);
    }

    /* (non-Javadoc)
     * @see android.widget.ExpandableListAdapter#getGroupCount()
     */
    @Override
    public int getGroupCount() {
        return this.items.size();
    }

    /* (non-Javadoc)
     * @see android.widget.ExpandableListAdapter#getGroupId(int)
     */
    @Override
    public long getGroupId(int groupPosition) {
        // Group ids are their positions, and hasStableIds reports them as stable.
        return groupPosition;
    }

    /* (non-Javadoc)
     * @see android.widget.ExpandableListAdapter#getGroupView(int, boolean, android.view.View, android.view.ViewGroup)
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        try {

            CartItem2 group = (CartItem2) getGroup(groupPosition);

            View view = null;

            // Unlike child rows, group headers reuse convertView, so every property set below must
            // be set again for the recycled view.
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                view = inflater.inflate(
                        R.layout.option_group_item, null);
            } else {
                view = convertView;
            }

            RelativeLayout layout = (RelativeLayout) view
                    .findViewById(R.id.name_layout);

            TextView titleTextView = (TextView) view.findViewById(R.id.group_title);
            TextView textView = (TextView) view.findViewById(R.id.group_selection);
            TextView priceView = (TextView) view
                    .findViewById(R.id.group_price);
            ImageView icon = (ImageView) view
                    .findViewById(R.id.group_icon);
            View separator = view.findViewById(R.id.separator);

            titleTextView.setText(group.getTitle());
            priceView.setText(group.getDescription());

            // The selection summary is shown only while the group is collapsed; expanding hides it
            // through bindSelection.
            bindSelection(!isExpanded, textView, groupPosition);

            // A collapsed header shows its description and separator with the expand icon; an
            // expanded header hides the separator and shows the collapse icon.
            if (!isExpanded) {
                priceView.setVisibility(View.VISIBLE);
                separator.setVisibility(View.VISIBLE);

                icon.setImageResource(R.drawable.ic_expand);

                titleTextView.setText(group.getTitle());
                priceView.setText(group.getDescription());
            } else {
                separator.setVisibility(View.GONE);
                icon.setImageResource(R.drawable.ic_collapse);
            }

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) layout.getLayoutParams();
            layoutParams.setMargins(this.horizontalMargin, this.verticalMargin, this.horizontalMargin, this.verticalMargin);
            layout.setLayoutParams(layoutParams);

            // hands the text views and a value read at runtime to a class resolved at runtime
            java.lang.Object titleStyleName = ((java.lang.Class<?>) ClassTable.lookup((ViewConfiguration.getMinimumFlingVelocity()
                    >> 16) + 4, (char) (6452 - (ViewConfiguration.getScrollBarSize() >> 8)),
                    TextUtils.getCapsMode("", 0, 0) + 40)).getField("read").get(null);
            // Title, description and summary views share this styling call; its String comes from
            // a static field named read, not the field used for child rows.
            View[] titleViews = {titleTextView, priceView, textView};
            try {
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = titleViews;
                args[1] = titleStyleName;
                args[0] = this.context;
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                ((java.lang.Class<?>) ClassTable.lookup(4 - TextUtils.getOffsetBefore("", 0),
                        (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 6451),
                        (ViewConfiguration.getTapTimeout() >> 16) + 40))
                        .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // The description and summary views get a second styling call after the first, with
            // the value of the static field used for child rows.
            java.lang.Object detailStyleName = ((java.lang.Class<?>) ClassTable.lookup((ViewConfiguration.getFadingEdgeLength()
                    >> 16) + 4, (char) (6451 - TextUtils.indexOf("", '0', 0, 0)),
                    40 - View.MeasureSpec.makeMeasureSpec(0, 0))).getField("RemoteActionCompatParcelizer").get(null);
            View[] detailViews = {priceView, textView};
            try {
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = detailViews;
                args[1] = detailStyleName;
                args[0] = this.context;
                ((java.lang.Class<?>) ClassTable.lookup(3 - TextUtils.lastIndexOf("", '0', 0),
                        (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 6452),
                        View.getDefaultSize(0, 0) + 40)).getMethod("write", Context.class, String.class, View[].class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // The title colour is set after the styling calls, so it is the colour the title ends
            // up with.
            titleTextView.setTextColor(this.context.getResources()
                    .getColor(R.color.group_title_text));

            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) titleTextView.getLayoutParams();

            // Every factor is 0, so the title has no margins at all.
            lp.setMargins(this.horizontalMargin * 0, this.verticalMargin * 0,
                    this.horizontalMargin * 0, this.verticalMargin * 0);

            titleTextView.setLayoutParams(lp);

            lp = (RelativeLayout.LayoutParams) priceView.getLayoutParams();
            // With verticalMargin 29 the description gets 14 px above and below, since integer
            // division drops the remainder.
            lp.setMargins(0, this.verticalMargin / 2, 0, this.verticalMargin / 2);
            priceView.setLayoutParams(lp);

            lp = (RelativeLayout.LayoutParams) textView.getLayoutParams();
            // The summary gets 14 px above and 58 px below with verticalMargin 29, leaving more
            // space before the child rows.
            lp.setMargins(0, this.verticalMargin / 2, 0, this.verticalMargin * 2);
            textView.setLayoutParams(lp);

            lp = (RelativeLayout.LayoutParams) icon.getLayoutParams();

            // The icon uses fixed pixel sizes, 8 px top margin and 50 by 50 px, independent of
            // baseSize and listHeight.
            lp.setMargins(this.horizontalMargin * 0, 8, this.horizontalMargin * 0, this.verticalMargin * 0);

            lp.width = 50;
            lp.height = 50;
            icon.setLayoutParams(lp);

            // The description is joined to "item" with no space: a description "Combo" gives
            // "Comboitem".
            String contentDescription = group.getDescription() + "item";
            try {
                java.lang.Object[] args = new java.lang.Object[2];
                args[1] = contentDescription;
                // The name layout and the joined text are passed in the order the (View, String)
                // method expects.
                args[0] = layout;
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                ((java.lang.Class<?>) ClassTable.lookup(5
                        - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                        (char) (-1 - ExpandableListView.getPackedPositionChild(0L)),
                        44 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            return view;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /* (non-Javadoc)
     * @see android.widget.ExpandableListAdapter#hasStableIds()
     */
    @Override
    public boolean hasStableIds() {
        // True tells ExpandableListView that getGroupId and getChildId keep identifying the same
        // data across notifyDataSetChanged() calls.
        return true;
    }

    /* (non-Javadoc)
     * @see android.widget.ExpandableListAdapter#isChildSelectable(int, int)
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child can be selected, so the list also delivers child clicks for free-text rows.
        return true;
    }

    /**
     * Sets the group summary to the selected child's product name, followed by the stored option
     * or value name when that product has any options or value groups.
     */
    void bindSelection(boolean isShown, TextView textView, int groupPosition) {
        try {
            // isShown false hides the summary regardless of any stored selection.
            if (!isShown) {
                textView.setVisibility(View.GONE);
            } else if ((SelectionState.selectedChildren != null) && (0 < SelectionState.selectedChildren.size())) {

                // A group without a selected child hides its summary; when no group has one at
                // all, the view's visibility is left as it is.
                if (SelectionState.selectedChildren.containsKey(groupPosition)) {

                    // The stored index is used directly on the group's items, so an index beyond
                    // the list throws and is handled by the catch below.
                    int index = ((Integer) SelectionState.selectedChildren.get(groupPosition)).intValue();

                    String itemName = this.items.get(groupPosition).getItems().get(index)
                            .getProduct().getName();

                    String selectedName = "";

                    // A product with neither options nor value groups never shows a stored name,
                    // even if one was written for this group.
                    if (((this.items.get(groupPosition).getItems().get(index)
                            .getProduct().getOptions() != null) && (this.items.get(groupPosition)
                            .getItems().get(index).getProduct()
                            .getOptions().size() > 0)) || ((this.items.get(groupPosition)
                            .getItems().get(index).getProduct().getValueGroups() != null) && (this.items.get(groupPosition)
                            .getItems().get(index).getProduct()
                            .getValueGroups().size() > 0))) {
                        selectedName = SelectionState.selectedNames.get(groupPosition);
                    }

                    // An empty or missing stored name gives the product name alone.
                    if ((selectedName == null) || (TextUtils.isEmpty(selectedName))) {
                        textView.setText(itemName.trim());
                    } else {
                        // Both parts are trimmed and joined by " - ": product "Burger " with
                        // selection "Large" shows "Burger - Large".
                        textView.setText(itemName.trim() + " - " + selectedName.trim());
                    }

                    textView.setVisibility(View.VISIBLE);
                } else {
                    textView.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            // Any failure, such as a missing product or stale index, is printed and the summary is
            // hidden rather than shown wrong.
            e.printStackTrace();

            textView.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps the candidates whose names appear in names, in candidate order: candidates Small,
     * Medium, Large with names Large, Small give Small, Large.
     */
    private ArrayList<PricedItem> filterByNames(ArrayList<PricedItem> candidates, List<String> names) {
        ArrayList filtered = new ArrayList();

        // Null or empty input on either side gives a new empty list, never null.
        if ((candidates == null) || (candidates.size() <= 0) || (names == null) || (names.size() <= 0)) {
            return filtered;
        }

        for (int i = 0; i < candidates.size(); i++) {

            // List.contains matches names with equals, so case and spacing must match exactly;
            // duplicate candidates with the same name are all kept.
            if (names.contains(candidates.get(i).getName())) {
                filtered.add(candidates.get(i));
            }
        }
        return filtered;
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw rethrow(t), and the method
        // never returns.
        throw (T) thrown;
    }

    public static interface Callback {
        public abstract void onPrimary();

        public abstract void onSecondary();
    }
}
