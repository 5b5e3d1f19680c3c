/*
 * Builds each child row of an expandable option list, using either the pizza_* layout or the
 * standard option layout depending on the group type, and attaches click handlers that edit the
 * child objects returned by getChildItem. getChildView reads the child and its group and hides
 * rows whose category differs from activeCategory. It then sizes, fills and wires the views of the
 * chosen layout. Pizza rows let the user pick left, whole or right placement and a normal or
 * double amount; standard rows show a checkbox or a quantity stepper plus a size selector. When
 * allOptionCredit or allCredit is set, selection changes replace creditTotal with the result of a
 * static helper found through ClassLookup.find and send the new total in a "custom-message"
 * intent. Check states for each group live in checkStates, created the first time a child of that
 * group is bound.
 */
package app;

import o.OptionGroup;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Handler;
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
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IllegalFormatConversionException;
import java.util.List;

import o.access$100;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Group and child positions follow BaseExpandableListAdapter. The pixel fields below are the
 * margins and sizes getChildView applies to every row it binds; any left at their default of zero
 * produce zero margins or zero-sized views, so they have to be set before the list is first drawn.
 */
public class OptionListAdapter extends BaseExpandableListAdapter {
    private static final String KEY;
    private int storedValue;
    private OnChangeListener changeListener;
    /**
     * Overwritten with the size label of each standard row as it is bound. The size arrow handlers
     * read this field at click time rather than capturing their own row's label, so a tap passes
     * whichever label was bound most recently to shiftSize.
     */
    private TextView sizeLabel;
    private Handler handler;
    List<String> valueList = new ArrayList<>();
    /**
     * Side values stored on pizza children. getSide is compared to these case-insensitively, and
     * to the literal "whole", which has no field of its own, so "LEFT" from data still matches.
     */
    private String leftSide = "left";
    private String rightSide = "right";
    /**
     * Children with a non-empty category are shown only when it equals this value ignoring case.
     * While it is null every categorised child is hidden, because equalsIgnoreCase(null) returns
     * false; children with no category are never filtered by it.
     */
    String activeCategory;
    private boolean editMode;
    private List<String> textItems;
    /**
     * Reassigned from parent.getContext() at the start of every getChildView call and read later
     * by click handlers through contextOf, so it is null until the first row has been bound.
     */
    private Context context;

    /**
     * Static accessor the anonymous click handlers use, so resources and the broadcast target are
     * looked up from the context current at click time rather than the one seen at bind time.
     */
    static Context contextOf(OptionListAdapter adapter) {
        return adapter.context;
    }
    private int storedSize;
    /**
     * Width and height in pixels for the quantity minus and plus images and the height of the size
     * container. The two size arrows take half of each by integer division, so an iconWidth of 61
     * gives 30-pixel arrows.
     */
    private int iconWidth;
    private int iconHeight;
    /**
     * Vertical and horizontal margins placed around the quantity minus image, the quantity text
     * and the plus image.
     */
    private int iconVerticalMargin;
    private int iconHorizontalMargin;
    /**
     * Base spacing for row containers, dividers and the pizza buttons. The normal and double
     * buttons get twice horizontalMargin as left and right padding and half of verticalMargin as
     * top and bottom padding, so values 8 and 10 give padding 16, 5, 16, 5.
     */
    private int horizontalMargin;
    private int verticalMargin;
    /**
     * Full checkbox size. Rows of groups that are not highlighted recompute it as 15 pixels
     * smaller in each direction from these fields, so 60 by 60 becomes 45 by 45 and repeated binds
     * do not shrink it further.
     */
    private int checkBoxWidth;
    /**
     * Top margin applied to both the standard divider and the pizza divider; their bottom margins
     * are always set to zero.
     */
    private int dividerTopMargin;
    private int checkBoxHeight;
    /**
     * One boolean per child for each group position, indexed by childPosition. An array is created
     * all false, sized by getChildrenCount at that moment, and then shared by every later bind of
     * that group.
     */
    private HashMap<Integer, boolean[]> checkStates = new HashMap<>();
    /**
     * Descriptions appear only when this is true and at least one of the child's start or end
     * description texts is non-empty; otherwise the description view is set to GONE.
     */
    private boolean showDescriptions;
    private boolean refreshed;
    private boolean expanded;
    private boolean initialized;
    /**
     * Keyed by the group name immediately followed by the child name, with no separator.
     * getChildView only overwrites keys that already exist here and never adds new ones.
     */
    HashMap<String, Boolean> selectionMap;
    /**
     * Cleared and refilled from the current group's size set whenever a standard row whose group
     * has sizes is bound, so it holds the sizes of the group bound last.
     */
    private List<SizeOption> sizeOptions = new ArrayList<>();
    /**
     * Sent unchanged as the optionCreditValue extra on the allCredit broadcasts; nothing in
     * getChildView or its handlers assigns it.
     */
    double optionCredit;
    /**
     * Running total. Each credit helper call receives it as its first argument and the returned
     * Double replaces it before it is broadcast as the value extra.
     */
    double creditTotal;
    /**
     * Every credit-changing handler tests this flag before allCredit, so when both are true only
     * the allOptionCredit path runs and no optionCreditValue extra is sent.
     */
    boolean allOptionCredit;
    /**
     * Selects the credit path whose broadcast also carries optionCreditValue and tags booleanValue
     * with "allCreditBoolean".
     */
    boolean allCredit;

    /**
     * Single no-argument callback type for the changeListener field.
     */
    public interface OnChangeListener {
        void onChange();
    }

    /**
     * Returns the view for one child. It reuses convertView when given or inflates
     * option_child_row, filters by category, then fills either the pizza layout or the standard
     * layout and attaches handlers that capture groupPosition and childPosition. Any Throwable,
     * including checked ones coming out of the reflective helpers, is passed on unchanged through
     * sneakyThrow.
     */
    @Override
    public View getChildView(int groupPosition, int childPosition,
            boolean isLastChild, View convertView, ViewGroup parent) {
        try {
            // Kept in the field before anything else so the handlers created below, and later
            // binds of other rows, reach resources and the broadcast target through contextOf.
            context = parent.getContext();
            OptionGroup optionGroup = getGroupItem(groupPosition);
            ChildOption child = getChildItem(groupPosition, childPosition);
            // Passed as the boolean fourth argument of the four-argument read helper calls; it is
            // false on every call made from this method.
            Boolean extraFlag = false;
            View rowView;
            // A reused row keeps the visibility, layout params, tags and listeners its previous
            // child left on it, which is why the branches below set visibility and listeners
            // explicitly instead of relying on the layout defaults.
            if (convertView == null) {
                rowView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.option_child_row, parent, false);
            } else {
                rowView = convertView;
            }
            // All container views are looked up once per bind; the pizza and standard branches
            // below each show one set and hide the other within the same row view.
            ConstraintLayout optionContainer = (ConstraintLayout) rowView.findViewById(R.id.option_container);
            ConstraintLayout optionRow = (ConstraintLayout) rowView.findViewById(R.id.option_row);
            ConstraintLayout optionContent = (ConstraintLayout) rowView.findViewById(R.id.option_content);
            RelativeLayout pizzaContainer = (RelativeLayout) rowView.findViewById(R.id.pizza_container);
            LinearLayout mainLayout = (LinearLayout) rowView.findViewById(R.id.option_main);
            View divider = rowView.findViewById(R.id.divider);
            View pizzaDivider = rowView.findViewById(R.id.pizza_divider);
            LinearLayout quantityContainer = (LinearLayout) rowView.findViewById(R.id.quantity_container);
            // An empty or null category bypasses the activeCategory filter entirely.
            boolean noCategory = TextUtils.isEmpty(child.getCategory());
            // A categorised child outside activeCategory collapses: container and divider become
            // GONE (8) and the row returns before any text, listener or state is set. For example
            // category "Sauces" with activeCategory "sauces" continues, while "Drinks" returns
            // here.
            if (!noCategory) {
                if (TextUtils.isEmpty(child.getCategory())
                        || !child.getCategory().equalsIgnoreCase(activeCategory)) {
                    optionContainer.setVisibility(8);
                    divider.setVisibility(8);
                    return rowView;
                }
                optionContainer.setVisibility(0);
                divider.setVisibility(0);
            } else {
                optionContainer.setVisibility(0);
                divider.setVisibility(0);
            }
            // The group type is matched case-insensitively against "pizzaCustomisation"; any other
            // value, empty included, takes the standard layout. A null type makes the call throw
            // NullPointerException, which leaves through sneakyThrow.
            boolean isPizza = optionGroup.getType().equalsIgnoreCase("pizzaCustomisation");
            // Remains empty when showDescriptions is false or no branch below assigns it.
            String description = "";
            if (isPizza) {
                // The pizza view set replaces the standard container and divider inside the same
                // row, so both pairs are switched to keep exactly one layout visible.
                optionContainer.setVisibility(8);
                pizzaContainer.setVisibility(0);
                divider.setVisibility(8);
                pizzaDivider.setVisibility(0);
                TextView nameText = (TextView) rowView.findViewById(R.id.pizza_name);
                TextView priceText = (TextView) rowView.findViewById(R.id.pizza_price);
                TextView descriptionText = (TextView) rowView.findViewById(R.id.pizza_description);
                TextView statusText = (TextView) rowView.findViewById(R.id.pizza_status);
                TextView normalButton = (TextView) rowView.findViewById(R.id.pizza_normal);
                TextView doubleButton = (TextView) rowView.findViewById(R.id.pizza_double);
                ImageView leftHalfView = (ImageView) rowView.findViewById(R.id.pizza_left);
                ImageView wholeView = (ImageView) rowView.findViewById(R.id.pizza_whole);
                ImageView rightHalfView = (ImageView) rowView.findViewById(R.id.pizza_right);
                LinearLayout amountContainer = (LinearLayout) rowView.findViewById(R.id.pizza_amount_container);
                // Container margins come from the adapter fields on every bind, so margins always
                // follow the current field values even on reused rows.
                ConstraintLayout.LayoutParams containerParams = (ConstraintLayout.LayoutParams) pizzaContainer.getLayoutParams();
                containerParams.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
                pizzaContainer.setLayoutParams(containerParams);
                LinearLayout.LayoutParams normalParams = (LinearLayout.LayoutParams) normalButton.getLayoutParams();
                normalParams.setMargins(0, 0, horizontalMargin, 0);
                normalButton.setLayoutParams(normalParams);
                // Both amount buttons get the same padding from the fields; with horizontalMargin
                // 6 and verticalMargin 9 they are padded 12, 4, 12, 4 because 9 / 2 truncates to
                // 4.
                normalButton.setPadding(horizontalMargin * 2, verticalMargin / 2, horizontalMargin * 2, verticalMargin / 2);
                doubleButton.setPadding(horizontalMargin * 2, verticalMargin / 2, horizontalMargin * 2, verticalMargin / 2);
                LinearLayout.LayoutParams wholeParams = (LinearLayout.LayoutParams) wholeView.getLayoutParams();
                wholeParams.setMargins(horizontalMargin, 0, horizontalMargin, 0);
                wholeView.setLayoutParams(wholeParams);
                RelativeLayout.LayoutParams amountParams = (RelativeLayout.LayoutParams) amountContainer.getLayoutParams();
                amountParams.setMargins(0, verticalMargin, 0, 0);
                amountContainer.setLayoutParams(amountParams);
                ConstraintLayout.LayoutParams dividerParams = (ConstraintLayout.LayoutParams) pizzaDivider.getLayoutParams();
                dividerParams.setMargins(horizontalMargin, dividerTopMargin, horizontalMargin, 0);
                pizzaDivider.setLayoutParams(dividerParams);
                // The static field named RemoteActionCompatParcelizer is read with get(null),
                // which requires it to be static; its value and the context go to the write helper
                // together with the views.
                Context styleContext = context;
                // Helper classes are resolved at run time through the class lookup table.
                Object styleValue = ((Class) ClassLookup.find(View.MeasureSpec.makeMeasureSpec(0,
                        0) + 4, (char) (6452 - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                        40 - TextUtils.indexOf("", ""))).getField("RemoteActionCompatParcelizer").get(null);
                // The four pizza text views are passed in this order as a View[]; the helper is
                // looked up with a String second parameter, so the field value read above must be
                // a String or invoke throws IllegalArgumentException.
                View[] styledViews = {nameText, priceText, statusText, descriptionText};
                // Method.invoke wraps anything thrown inside the helper in
                // InvocationTargetException. The catch rethrows the wrapped cause so the original
                // exception surfaces; lookup failures such as NoSuchMethodException have no cause
                // and are rethrown as they are.
                try {
                    Object[] args = new Object[3];
                    args[2] = styledViews;
                    args[1] = styleValue;
                    args[0] = styleContext;
                    // ClassLookup.find receives an int, a char and an int built from platform
                    // calls, and its result is cast to Class before the static write method is
                    // looked up; a result that is not a Class fails with ClassCastException.
                    int lookupIndex = TextUtils.getOffsetAfter("", 0) + 4;
                    long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                    ((Class) ClassLookup.find(lookupIndex,
                            (char) (6453 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                            Color.argb(0, 0, 0, 0) + 40)).getMethod("write", Context.class, String.class, View[].class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    // Unwrapping here means the outer catch of getChildView sees the helper's own
                    // exception type rather than the reflection wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Name text is set on every bind, so a reused row never shows the previous child's
                // name.
                nameText.setText(child.getName());
                // A price of exactly zero hides the price view; any other value, negative
                // included, is shown as "+$ " then the helper's text for the price, then two
                // spaces. For a price of 1.5 the text is "+$ " + write(1.5) + "  ".
                if (child.getPrice() != 0.0) {
                    priceText.setVisibility(0);
                    StringBuilder builder = new StringBuilder().append("+$ ");
                    double price = child.getPrice();
                    String formattedPrice;
                    try {
                        Object[] args = {price};
                        // The single-argument write helper takes a primitive double; invoke
                        // unboxes the Double in args and the returned object must be a String or
                        // the cast fails.
                        formattedPrice = (String) ((Class) ClassLookup.find(TextUtils.lastIndexOf("",
                                '0', 0) + 5, (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 6452),
                                39 - android.os.Process.getGidForName(""))).getMethod("write", double.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The two trailing spaces are appended after the helper's text on every shown
                    // price.
                    priceText.setText(builder.append(formattedPrice).append("  ").toString());
                } else {
                    priceText.setVisibility(8);
                }
                // Start and end description parts are joined with the child's separator only when
                // both are non-empty; otherwise the non-empty one is used alone. With start
                // "Spicy", separator ", " and end "hot" the string "Spicy, hot" is passed into
                // description_format.
                if (showDescriptions
                        && (!TextUtils.isEmpty(child.getDescriptionStart()) || !TextUtils.isEmpty(child.getDescriptionEnd()))) {
                    descriptionText.setVisibility(0);
                    String start = child.getDescriptionStart();
                    String end = child.getDescriptionEnd();
                    // Built before the emptiness checks, so a null part would appear here as the
                    // text "null", but the joined string is used only when both parts are
                    // non-empty.
                    String full = start + child.getSeparator() + end;
                    if (start != null && start.length() > 0 && end != null && end.length() > 0) {
                        try {
                            description = context.getResources()
                                    .getString(R.string.description_format, full);
                        } catch (IllegalFormatConversionException e) {
                            description = context.getResources()
                                    .getString(R.string.description_format);
                        }
                    } else if (start != null && start.length() > 0) {
                        try {
                            description = context.getResources()
                                    .getString(R.string.description_format, start);
                        } catch (IllegalFormatConversionException e) {
                            description = context.getResources()
                                    .getString(R.string.description_format);
                        }
                    } else if (end != null && end.length() > 0) {
                        try {
                            description = context.getResources()
                                    .getString(R.string.description_format, end);
                        } catch (IllegalFormatConversionException e) {
                            description = context.getResources()
                                    .getString(R.string.description_format);
                        }
                    }
                    descriptionText.setText(description);
                } else {
                    descriptionText.setVisibility(8);
                }
                // Unavailable children show their status text (0 is VISIBLE) while available ones
                // hide it (8 is GONE); unlike standard rows, pizza rows keep their side and amount
                // controls either way.
                statusText.setVisibility(child.getStatus().isAvailable() ? 8 : 0);
                // Called with the group on every pizza bind, before the side and amount state is
                // drawn.
                refreshGroup(optionGroup);
                // The amount controls start hidden and reappear only when a side is set and the
                // group reports extra options.
                amountContainer.setVisibility(8);
                // Exactly one of the three images gets its selected background according to the
                // child's side, and sideSelected is set to true for any recognised side.
                if (getChildItem(groupPosition, childPosition).getSide().equalsIgnoreCase(leftSide)) {
                    leftHalfView.setBackgroundResource(R.drawable.left_half_selected);
                    wholeView.setBackgroundResource(R.drawable.whole_unselected);
                    rightHalfView.setBackgroundResource(R.drawable.right_half_unselected);
                    getChildItem(groupPosition, childPosition).setSideSelected(true);
                    if (optionGroup.hasExtraOptions()) {
                        amountContainer.setVisibility(0);
                    }
                } else if (getChildItem(groupPosition, childPosition).getSide().equalsIgnoreCase("whole")) {
                    leftHalfView.setBackgroundResource(R.drawable.left_half_unselected);
                    wholeView.setBackgroundResource(R.drawable.whole_selected);
                    rightHalfView.setBackgroundResource(R.drawable.right_half_unselected);
                    getChildItem(groupPosition, childPosition).setSideSelected(true);
                    if (optionGroup.hasExtraOptions()) {
                        amountContainer.setVisibility(0);
                    }
                } else if (getChildItem(groupPosition, childPosition).getSide().equalsIgnoreCase(rightSide)) {
                    leftHalfView.setBackgroundResource(R.drawable.left_half_unselected);
                    wholeView.setBackgroundResource(R.drawable.whole_unselected);
                    rightHalfView.setBackgroundResource(R.drawable.right_half_selected);
                    getChildItem(groupPosition, childPosition).setSideSelected(true);
                    if (optionGroup.hasExtraOptions()) {
                        amountContainer.setVisibility(0);
                    }
                } else {
                    // Reached for an empty or unrecognised side, including the empty side written
                    // when a selected side is tapped again; all images are drawn unselected,
                    // sideSelected is cleared and doubleState is reset.
                    leftHalfView.setBackgroundResource(R.drawable.left_half_unselected);
                    wholeView.setBackgroundResource(R.drawable.whole_unselected);
                    rightHalfView.setBackgroundResource(R.drawable.right_half_unselected);
                    getChildItem(groupPosition, childPosition).setSideSelected(false);
                    getChildItem(groupPosition, childPosition).setDoubleState("doubleUnChecked");
                    amountContainer.setVisibility(8);
                }
                // Runs after the side branch, so an amount of "double" sets doubleChecked even
                // when the branch above had just reset it. Any other amount, including "normal" or
                // an empty value, is drawn as normal.
                if (getChildItem(groupPosition, childPosition).getAmount()
                        .equalsIgnoreCase("double")) {
                    doubleButton.setTextColor(context.getResources()
                            .getColor(R.color.selected_text));
                    doubleButton.setBackgroundResource(R.drawable.button_selected);
                    normalButton.setTextColor(context.getResources()
                            .getColor(R.color.unselected_text));
                    normalButton.setBackgroundResource(R.drawable.button_unselected);
                    normalButton.setEnabled(true);
                    // The button matching the current amount is disabled, so tapping the already
                    // selected amount does nothing until the other one is chosen.
                    doubleButton.setEnabled(false);
                    getChildItem(groupPosition, childPosition).setDoubleState("doubleChecked");
                } else {
                    normalButton.setTextColor(context.getResources()
                            .getColor(R.color.selected_text));
                    normalButton.setBackgroundResource(R.drawable.button_selected);
                    doubleButton.setTextColor(context.getResources()
                            .getColor(R.color.unselected_text));
                    doubleButton.setBackgroundResource(R.drawable.button_unselected);
                    // doubleState is rewritten to match the drawn amount on every bind, which is
                    // what the removal handlers later read to decide between one and two prices.
                    normalButton.setEnabled(false);
                    doubleButton.setEnabled(true);
                    getChildItem(groupPosition, childPosition).setDoubleState("doubleUnChecked");
                }
                // Tapping the left image toggles. If the child is already on the left, its side is
                // cleared, its amount reset to normal and it is marked unchecked, and the total is
                // recomputed with the price taken twice when doubleState is doubleChecked.
                // Otherwise the child moves to the left and, if it is not yet credited, the total
                // is recomputed once with the price.
                leftHalfView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View clicked) {
                        try {
                            // The child is fetched again through getChildItem at click time with
                            // the captured positions, so the handler acts on whatever child
                            // occupies that slot when the tap happens.
                            if (OptionListAdapter.this.getChildItem(groupPosition, childPosition).getSide()
                                    .equalsIgnoreCase(OptionListAdapter.this.leftSide)) {
                                OptionListAdapter.this.getChildItem(groupPosition, childPosition).setSide("");
                                // Resetting the amount together with the side means a later
                                // reselect starts from normal, and the next bind draws the normal
                                // button as selected.
                                OptionListAdapter.this.getChildItem(groupPosition, childPosition).setAmount("normal");
                                OptionListAdapter.this.getChildItem(groupPosition, childPosition).setChecked("false");
                                // doubleState is read after the amount reset above, but setAmount
                                // does not change it, so it still reflects the amount drawn at the
                                // last bind.
                                if (OptionListAdapter.this.allOptionCredit) {
                                    if (OptionListAdapter.this.getChildItem(groupPosition, childPosition).getDoubleState() != null
                                            && OptionListAdapter.this.getChildItem(groupPosition, childPosition).getDoubleState()
                                            .equalsIgnoreCase("doubleChecked")) {
                                        double price = OptionListAdapter.this.getChildItem(groupPosition, childPosition).getPrice();
                                        OptionListAdapter adapter = OptionListAdapter.this;
                                        double total = adapter.creditTotal;
                                        // A double amount is removed as twice the price: a price
                                        // of 1.25 marked doubleChecked passes 2.5 as the helper's
                                        // second argument.
                                        double doublePrice = price + price;
                                        double newTotal;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = doublePrice;
                                            // Argument order is fixed by the lookup: index 0 is
                                            // the current total, index 1 the amount for this
                                            // child; the Double returned replaces creditTotal.
                                            args[0] = total;
                                            int i = TextUtils.indexOf("", "") + 4;
                                            long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                                            // The allOptionCredit removal paths use the two-double
                                            // helper named read; the allCredit removal paths use
                                            // RemoteActionCompatParcelizer with the same argument
                                            // order.
                                            newTotal = (Double) ((Class) ClassLookup.find(i,
                                                    (char) (6453 - (elapsedRealtimeNanos < 0L ? -1
                                                    : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                                    TextUtils.indexOf("", "") + 40))
                                                    .getMethod("read", double.class, double.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            // Exceptions from inside read arrive wrapped; only the
                                            // cause is rethrown, so callers never see
                                            // InvocationTargetException from this call.
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        // creditTotal changes only after the helper returns. If it
                                        // throws, the side, amount and checked changes made above
                                        // stay in place, but neither the total nor the broadcast
                                        // is updated.
                                        adapter.creditTotal = newTotal;
                                        // Listeners on "custom-message" receive the new total
                                        // under value and the path under booleanValue; the
                                        // allOptionCredit path sends "allOptionCreditBoolean" and
                                        // no optionCreditValue.
                                        Intent intent = new Intent("custom-message");
                                        intent.putExtra("value", OptionListAdapter.this.creditTotal);
                                        intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                        // The intent is handed to read on the object that
                                        // access$100.MediaBrowserCompat$CustomActionResultReceiver
                                        // returns for the adapter's current context.
                                        access$100.MediaBrowserCompat$CustomActionResultReceiver(OptionListAdapter.contextOf(OptionListAdapter.this))
                                                .read(intent);
                                    } else {
                                        // When doubleState is null or anything other than
                                        // doubleChecked, the plain single price is passed.
                                        double price = OptionListAdapter.this.getChildItem(groupPosition, childPosition).getPrice();
                                        OptionListAdapter adapter = OptionListAdapter.this;
                                        double total = adapter.creditTotal;
                                        double newTotal;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = price;
                                            args[0] = total;
                                            float scrollFriction = ViewConfiguration.getScrollFriction();
                                            float scrollFriction1 = ViewConfiguration.getScrollFriction();
                                            // The result is cast to Double and auto-unboxed; a
                                            // null return from the helper would throw
                                            // NullPointerException at this assignment.
                                            newTotal = (Double) ((Class) ClassLookup.find((scrollFriction
                                                    > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 3,
                                                    (char) (6453
                                                    - (scrollFriction1 > 0.0F ? 1 : scrollFriction1 == 0.0F ? 0 : -1)),
                                                    View.resolveSize(0, 0) + 40))
                                                    .getMethod("read", double.class, double.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        adapter.creditTotal = newTotal;
                                        Intent intent = new Intent("custom-message");
                                        intent.putExtra("value", OptionListAdapter.this.creditTotal);
                                        intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                        access$100.MediaBrowserCompat$CustomActionResultReceiver(OptionListAdapter.contextOf(OptionListAdapter.this))
                                                .read(intent);
                                    }
                                } else if (OptionListAdapter.this.allCredit) {
                                    if (OptionListAdapter.this.getChildItem(groupPosition, childPosition).getDoubleState() != null
                                            && OptionListAdapter.this.getChildItem(groupPosition, childPosition).getDoubleState()
                                            .equalsIgnoreCase("doubleChecked")) {
                                        double price = OptionListAdapter.this.getChildItem(groupPosition, childPosition).getPrice();
                                        OptionListAdapter adapter = OptionListAdapter.this;
                                        double total = adapter.creditTotal;
                                        double doublePrice = price + price;
                                        double newTotal;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = doublePrice;
                                            args[0] = total;
                                            // RemoteActionCompatParcelizer is looked up with two
                                            // primitive double parameters; a signature mismatch
                                            // throws NoSuchMethodException, which has no cause and
                                            // is rethrown directly.
                                            newTotal = (Double) ((Class) ClassLookup.find((ViewConfiguration.getTapTimeout()
                                                    >> 16) + 4, (char) (6452 - (KeyEvent.getMaxKeyCode() >> 16)),
                                                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 40))
                                                    .getMethod("RemoteActionCompatParcelizer", double.class,
                                                    double.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        adapter.creditTotal = newTotal;
                                        Intent intent = new Intent("custom-message");
                                        intent.putExtra("value", OptionListAdapter.this.creditTotal);
                                        // Only allCredit broadcasts carry optionCreditValue, taken
                                        // from the field as it stands; the total itself still
                                        // travels under value.
                                        intent.putExtra("optionCreditValue",
                                                OptionListAdapter.this.optionCredit);
                                        intent.putExtra("booleanValue", "allCreditBoolean");
                                        access$100.MediaBrowserCompat$CustomActionResultReceiver(OptionListAdapter.contextOf(OptionListAdapter.this))
                                                .read(intent);
                                    } else {
                                        double price = OptionListAdapter.this.getChildItem(groupPosition, childPosition).getPrice();
                                        OptionListAdapter adapter = OptionListAdapter.this;
                                        double total = adapter.creditTotal;
                                        double newTotal;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = price;
                                            args[0] = total;
                                            // Same helper as the double-price allCredit removal,
                                            // here given the single price.
                                            newTotal = (Double) ((Class) ClassLookup.find(TextUtils.indexOf("",
                                                    '0', 0, 0) + 5, (char) (6451 - MotionEvent.axisFromString("")),
                                                    View.MeasureSpec.getSize(0) + 40))
                                                    .getMethod("RemoteActionCompatParcelizer", double.class,
                                                    double.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        adapter.creditTotal = newTotal;
                                        Intent intent = new Intent("custom-message");
                                        intent.putExtra("value", OptionListAdapter.this.creditTotal);
                                        intent.putExtra("optionCreditValue",
                                                OptionListAdapter.this.optionCredit);
                                        intent.putExtra("booleanValue", "allCreditBoolean");
                                        access$100.MediaBrowserCompat$CustomActionResultReceiver(OptionListAdapter.contextOf(OptionListAdapter.this))
                                                .read(intent);
                                    }
                                }
                            } else {
                                // Selecting the left side from any other state, whole and right
                                // included, changes only the side; amount and checked flags are
                                // left as they were.
                                OptionListAdapter.this.getChildItem(groupPosition, childPosition)
                                        .setSide(OptionListAdapter.this.leftSide);
                                if (OptionListAdapter.this.allOptionCredit) {
                                    // Only a child whose isCredited is false changes the total on
                                    // selection. Moving an uncredited child straight from right to
                                    // left therefore calls the helper again.
                                    if (!OptionListAdapter.this.getChildItem(groupPosition, childPosition).isCredited()) {
                                        double price = OptionListAdapter.this.getChildItem(groupPosition, childPosition).getPrice();
                                        OptionListAdapter adapter = OptionListAdapter.this;
                                        double total = adapter.creditTotal;
                                        double newTotal;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = price;
                                            args[0] = total;
                                            float scrollFriction = ViewConfiguration.getScrollFriction();
                                            // Selection under allOptionCredit uses the helper
                                            // named IconCompatParcelizer with the current total
                                            // and the single price; the doubled price is never
                                            // used when a side is chosen.
                                            newTotal = (Double) ((Class) ClassLookup.find(5
                                                    - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                                    (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 6453),
                                                    40 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                                                    .getMethod("IconCompatParcelizer", double.class, double.class)
                                                    .invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        adapter.creditTotal = newTotal;
                                        Intent intent = new Intent("custom-message");
                                        intent.putExtra("value", OptionListAdapter.this.creditTotal);
                                        intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                        access$100.MediaBrowserCompat$CustomActionResultReceiver(OptionListAdapter.contextOf(OptionListAdapter.this))
                                                .read(intent);
                                    }
                                } else if (OptionListAdapter.this.allCredit
                                        && !OptionListAdapter.this.getChildItem(groupPosition, childPosition).isCredited()) {
                                    double price = OptionListAdapter.this.getChildItem(groupPosition, childPosition).getPrice();
                                    OptionListAdapter adapter = OptionListAdapter.this;
                                    double total = adapter.creditTotal;
                                    double newTotal;
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = price;
                                        args[0] = total;
                                        // Selection under allCredit calls the helper named
                                        // MediaBrowserCompat$CustomActionResultReceiver with the
                                        // total then the price; invoke with a null receiver
                                        // requires it to be static.
                                        newTotal = (Double) ((Class) ClassLookup.find(View.getDefaultSize(0,
                                                0) + 4, (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 6452),
                                                Gravity.getAbsoluteGravity(0, 0) + 40))
                                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                double.class, double.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    adapter.creditTotal = newTotal;
                                    Intent intent = new Intent("custom-message");
                                    intent.putExtra("value", OptionListAdapter.this.creditTotal);
                                    intent.putExtra("optionCreditValue",
                                            OptionListAdapter.this.optionCredit);
                                    intent.putExtra("booleanValue", "allCreditBoolean");
                                    access$100.MediaBrowserCompat$CustomActionResultReceiver(OptionListAdapter.contextOf(OptionListAdapter.this))
                                            .read(intent);
                                }
                            }
                            // The handler draws nothing itself; rebinding through
                            // notifyDataSetChanged redraws the three images and the amount buttons
                            // from the child's new side and amount.
                            OptionListAdapter.this.notifyDataSetChanged();
                        } catch (Throwable thrown) {
                            // onClick cannot declare checked exceptions, so every Throwable,
                            // including the causes rethrown by the inner catch blocks, is rethrown
                            // unchanged through sneakyThrow.
                            throw sneakyThrow(thrown);
                        }
                    }

                    // Because T is erased, the cast has no run-time effect and the original
                    // throwable is thrown as is. The RuntimeException return type only lets
                    // callers write throw sneakyThrow(...); the method never returns normally.
                    private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });
                // Same toggle as the left image, using the literal "whole" as the side value;
                // removal and selection call the same helpers with the same arguments as the left
                // handler.
                wholeView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View clicked) {
                        try {
                            // Matching ignores case, so a side stored as "Whole" also counts as
                            // selected and is cleared by this tap.
                            if (OptionListAdapter.this.getChildItem(groupPosition, childPosition).getSide().equalsIgnoreCase("whole")) {
                                OptionListAdapter.this.getChildItem(groupPosition, childPosition).setSide("");
                                OptionListAdapter.this.getChildItem(groupPosition, childPosition).setAmount("normal");
                                OptionListAdapter.this.getChildItem(groupPosition, childPosition).setChecked("false");
                                if (OptionListAdapter.this.allOptionCredit) {
                                    if (OptionListAdapter.this.getChildItem(groupPosition, childPosition).getDoubleState() != null
                                            && OptionListAdapter.this.getChildItem(groupPosition, childPosition).getDoubleState()
                                            .equalsIgnoreCase("doubleChecked")) {
                                        double price = OptionListAdapter.this.getChildItem(groupPosition, childPosition).getPrice();
                                        OptionListAdapter adapter = OptionListAdapter.this;
                                        double total = adapter.creditTotal;
                                        // Doubling is done by adding the price to itself before
                                        // the call; for a price of 0.8 the second argument is 1.6.
                                        double doublePrice = price + price;
                                        double newTotal;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = doublePrice;
                                            args[0] = total;
                                            int i = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 4;
                                            char c = (char) (6452 - ExpandableListView.getPackedPositionGroup(0L));
                                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                            // The packed group position computed here is only one
                                            // of the lookup inputs; the helper found is still read
                                            // with two double parameters.
                                            newTotal = (Double) ((Class) ClassLookup.find(i,
                                                    c,
                                                    40 - (packedPositionForGroup < 0L ? -1
                                                    : packedPositionForGroup == 0L ? 0 : 1)))
                                                    .getMethod("read", double.class, double.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        adapter.creditTotal = newTotal;
                                        Intent intent = new Intent("custom-message");
                                        intent.putExtra("value", OptionListAdapter.this.creditTotal);
                                        intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                        access$100.MediaBrowserCompat$CustomActionResultReceiver(OptionListAdapter.contextOf(OptionListAdapter.this))
                                                .read(intent);
                                    } else {
                                        double price = OptionListAdapter.this.getChildItem(groupPosition, childPosition).getPrice();
                                        OptionListAdapter adapter = OptionListAdapter.this;
                                        double total = adapter.creditTotal;
                                        double newTotal;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = price;
                                            args[0] = total;
                                            // Single-price removal under allOptionCredit for the
                                            // whole side, passing the total first and the price
                                            // second.
                                            newTotal = (Double) ((Class) ClassLookup.find(4
                                                    - KeyEvent.normalizeMetaState(0), (char) (Color.green(0) + 6452),
                                                    ExpandableListView.getPackedPositionChild(0L) + 41))
                                                    .getMethod("read", double.class, double.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        adapter.creditTotal = newTotal;
                                        Intent intent = new Intent("custom-message");
                                        intent.putExtra("value", OptionListAdapter.this.creditTotal);
                                        intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                        access$100.MediaBrowserCompat$CustomActionResultReceiver(OptionListAdapter.contextOf(OptionListAdapter.this))
                                                .read(intent);
                                    }
                                } else if (OptionListAdapter.this.allCredit) {
                                    // doubleState is tested for null before equalsIgnoreCase, so a
                                    // child that was never bound through the amount logic falls to
                                    // the single-price branch.
                                    if (OptionListAdapter.this.getChildItem(groupPosition, childPosition).getDoubleState() != null
                                            && OptionListAdapter.this.getChildItem(groupPosition, childPosition).getDoubleState()
                                            .equalsIgnoreCase("doubleChecked")) {
                                        double price = OptionListAdapter.this.getChildItem(groupPosition, childPosition).getPrice();
                                        OptionListAdapter adapter = OptionListAdapter.this;
                                        double total = adapter.creditTotal;
                                        double doublePrice = price + price;
                                        double newTotal;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = doublePrice;
                                            args[0] = total;
                                            // Double-price removal under allCredit uses
                                            // RemoteActionCompatParcelizer like the left and right
                                            // handlers.
                                            newTotal = (Double) ((Class) ClassLookup.find(Gravity.getAbsoluteGravity(0,
                                                    0) + 4, (char) (6451 - TextUtils.lastIndexOf("", '0')),
                                                    40 - Color.alpha(0)))
                                                    .getMethod("RemoteActionCompatParcelizer", double.class,
                                                    double.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        adapter.creditTotal = newTotal;
                                        Intent intent = new Intent("custom-message");
                                        intent.putExtra("value", OptionListAdapter.this.creditTotal);
                                        intent.putExtra("optionCreditValue",
                                                OptionListAdapter.this.optionCredit);
                                        intent.putExtra("booleanValue", "allCreditBoolean");
                                        access$100.MediaBrowserCompat$CustomActionResultReceiver(OptionListAdapter.contextOf(OptionListAdapter.this))
                                                .read(intent);
                                    } else {
                                        double price = OptionListAdapter.this.getChildItem(groupPosition, childPosition).getPrice();
                                        OptionListAdapter adapter = OptionListAdapter.this;
                                        double total = adapter.creditTotal;
                                        double newTotal;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = price;
                                            args[0] = total;
                                            int i = ExpandableListView.getPackedPositionType(0L) + 4;
                                            float scrollFriction = ViewConfiguration.getScrollFriction();
                                            // Single-price removal under allCredit; the broadcast
                                            // that follows adds optionCreditValue to the extras.
                                            newTotal = (Double) ((Class) ClassLookup.find(i,
                                                    (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)
                                                    + 6451), 40 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                                                    .getMethod("RemoteActionCompatParcelizer", double.class,
                                                    double.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        adapter.creditTotal = newTotal;
                                        Intent intent = new Intent("custom-message");
                                        intent.putExtra("value", OptionListAdapter.this.creditTotal);
                                        intent.putExtra("optionCreditValue",
                                                OptionListAdapter.this.optionCredit);
                                        intent.putExtra("booleanValue", "allCreditBoolean");
                                        access$100.MediaBrowserCompat$CustomActionResultReceiver(OptionListAdapter.contextOf(OptionListAdapter.this))
                                                .read(intent);
                                    }
                                }
                            } else {
                                // Choosing whole replaces any left or right side; the amount
                                // chosen earlier is kept.
                                OptionListAdapter.this.getChildItem(groupPosition, childPosition).setSide("whole");
                                if (OptionListAdapter.this.allOptionCredit) {
                                    if (!OptionListAdapter.this.getChildItem(groupPosition, childPosition).isCredited()) {
                                        double price = OptionListAdapter.this.getChildItem(groupPosition, childPosition).getPrice();
                                        OptionListAdapter adapter = OptionListAdapter.this;
                                        double total = adapter.creditTotal;
                                        double newTotal;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = price;
                                            args[0] = total;
                                            int i = TextUtils.indexOf("", "", 0, 0) + 4;
                                            float minVolume = AudioTrack.getMinVolume();
                                            // Under allOptionCredit a newly whole child that is
                                            // not yet credited is counted through
                                            // IconCompatParcelizer.
                                            newTotal = (Double) ((Class) ClassLookup.find(i,
                                                    (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 6452),
                                                    KeyEvent.normalizeMetaState(0) + 40))
                                                    .getMethod("IconCompatParcelizer", double.class, double.class)
                                                    .invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        adapter.creditTotal = newTotal;
                                        Intent intent = new Intent("custom-message");
                                        intent.putExtra("value", OptionListAdapter.this.creditTotal);
                                        intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                        access$100.MediaBrowserCompat$CustomActionResultReceiver(OptionListAdapter.contextOf(OptionListAdapter.this))
                                                .read(intent);
                                    }
                                } else if (OptionListAdapter.this.allCredit
                                        && !OptionListAdapter.this.getChildItem(groupPosition, childPosition).isCredited()) {
                                    double price = OptionListAdapter.this.getChildItem(groupPosition, childPosition).getPrice();
                                    OptionListAdapter adapter = OptionListAdapter.this;
                                    double total = adapter.creditTotal;
                                    double newTotal;
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = price;
                                        args[0] = total;
                                        int i = (android.os.Process.myPid() >> 22) + 4;
                                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                        // Under allCredit an uncredited whole child is counted
                                        // through MediaBrowserCompat$CustomActionResultReceiver,
                                        // the same helper the left and right selections use.
                                        newTotal = (Double) ((Class) ClassLookup.find(i,
                                                (char) ((packedPositionForGroup < 0L ? -1
                                                : packedPositionForGroup == 0L ? 0 : 1) + 6452),
                                                (android.os.Process.myTid() >> 22) + 40))
                                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                double.class, double.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    adapter.creditTotal = newTotal;
                                    Intent intent = new Intent("custom-message");
                                    intent.putExtra("value", OptionListAdapter.this.creditTotal);
                                    intent.putExtra("optionCreditValue",
                                            OptionListAdapter.this.optionCredit);
                                    intent.putExtra("booleanValue", "allCreditBoolean");
                                    access$100.MediaBrowserCompat$CustomActionResultReceiver(OptionListAdapter.contextOf(OptionListAdapter.this))
                                            .read(intent);
                                }
                            }
                            // The rebind triggered here moves the selected background to the whole
                            // image and can reveal the amount controls if the group has extra
                            // options.
                            OptionListAdapter.this.notifyDataSetChanged();
                        } catch (Throwable thrown) {
                            throw sneakyThrow(thrown);
                        }
                    }

                    // Identical rethrow helper for this listener; each anonymous listener carries
                    // its own copy because it is a private generic method of that class.
                    private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });
                // Same toggle as the left image, compared against rightSide; all four removal and
                // both selection branches mirror the left handler.
                rightHalfView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View clicked) {
                        try {
                            // Tapping right when the side is already right clears it; any other
                            // stored side, empty or not, falls to selection.
                            if (OptionListAdapter.this.getChildItem(groupPosition, childPosition).getSide()
                                    .equalsIgnoreCase(OptionListAdapter.this.rightSide)) {
                                OptionListAdapter.this.getChildItem(groupPosition, childPosition).setSide("");
                                OptionListAdapter.this.getChildItem(groupPosition, childPosition).setAmount("normal");
                                OptionListAdapter.this.getChildItem(groupPosition, childPosition).setChecked("false");
                                if (OptionListAdapter.this.allOptionCredit) {
                                    if (OptionListAdapter.this.getChildItem(groupPosition, childPosition).getDoubleState() != null
                                            && OptionListAdapter.this.getChildItem(groupPosition, childPosition).getDoubleState()
                                            .equalsIgnoreCase("doubleChecked")) {
                                        double price = OptionListAdapter.this.getChildItem(groupPosition, childPosition).getPrice();
                                        OptionListAdapter adapter = OptionListAdapter.this;
                                        double total = adapter.creditTotal;
                                        double doublePrice = price + price;
                                        double newTotal;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = doublePrice;
                                            args[0] = total;
                                            float minVolume = AudioTrack.getMinVolume();
                                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                            // Double-price removal under allOptionCredit calls
                                            // read, so the same helper handles both removal sizes
                                            // and the normal-amount switch.
                                            newTotal = (Double) ((Class) ClassLookup.find(4
                                                    - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                                    (char) (6452 - (complexToFraction > 0.0F ? 1
                                                    : complexToFraction == 0.0F ? 0 : -1)),
                                                    (globalActionKeyTimeout < 0L ? -1
                                                    : globalActionKeyTimeout == 0L ? 0 : 1) + 39))
                                                    .getMethod("read", double.class, double.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        adapter.creditTotal = newTotal;
                                        Intent intent = new Intent("custom-message");
                                        intent.putExtra("value", OptionListAdapter.this.creditTotal);
                                        intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                        access$100.MediaBrowserCompat$CustomActionResultReceiver(OptionListAdapter.contextOf(OptionListAdapter.this))
                                                .read(intent);
                                    } else {
                                        double price = OptionListAdapter.this.getChildItem(groupPosition, childPosition).getPrice();
                                        OptionListAdapter adapter = OptionListAdapter.this;
                                        double total = adapter.creditTotal;
                                        double newTotal;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = price;
                                            args[0] = total;
                                            float length = PointF.length(0.0F, 0.0F);
                                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                            // Single-price removal under allOptionCredit on the
                                            // right side.
                                            newTotal = (Double) ((Class) ClassLookup.find((length
                                                    > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 4,
                                                    (char) (6452 - (packedPositionForGroup < 0L ? -1
                                                    : packedPositionForGroup == 0L ? 0 : 1)),
                                                    40 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                                                    .getMethod("read", double.class, double.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        adapter.creditTotal = newTotal;
                                        Intent intent = new Intent("custom-message");
                                        intent.putExtra("value", OptionListAdapter.this.creditTotal);
                                        intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                        access$100.MediaBrowserCompat$CustomActionResultReceiver(OptionListAdapter.contextOf(OptionListAdapter.this))
                                                .read(intent);
                                    }
                                } else if (OptionListAdapter.this.allCredit) {
                                    if (OptionListAdapter.this.getChildItem(groupPosition, childPosition).getDoubleState() != null
                                            && OptionListAdapter.this.getChildItem(groupPosition, childPosition).getDoubleState()
                                            .equalsIgnoreCase("doubleChecked")) {
                                        double price = OptionListAdapter.this.getChildItem(groupPosition, childPosition).getPrice();
                                        OptionListAdapter adapter = OptionListAdapter.this;
                                        double total = adapter.creditTotal;
                                        double doublePrice = price + price;
                                        double newTotal;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = doublePrice;
                                            args[0] = total;
                                            int i = -16777212 - Color.rgb(0, 0, 0);
                                            float length = PointF.length(0.0F, 0.0F);
                                            // Double-price removal under allCredit on the right
                                            // side, through RemoteActionCompatParcelizer.
                                            newTotal = (Double) ((Class) ClassLookup.find(i,
                                                    (char) (6452 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)),
                                                    39 - TextUtils.indexOf("", '0', 0)))
                                                    .getMethod("RemoteActionCompatParcelizer", double.class,
                                                    double.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        adapter.creditTotal = newTotal;
                                        Intent intent = new Intent("custom-message");
                                        intent.putExtra("value", OptionListAdapter.this.creditTotal);
                                        intent.putExtra("optionCreditValue",
                                                OptionListAdapter.this.optionCredit);
                                        intent.putExtra("booleanValue", "allCreditBoolean");
                                        access$100.MediaBrowserCompat$CustomActionResultReceiver(OptionListAdapter.contextOf(OptionListAdapter.this))
                                                .read(intent);
                                    } else {
                                        double price = OptionListAdapter.this.getChildItem(groupPosition, childPosition).getPrice();
                                        OptionListAdapter adapter = OptionListAdapter.this;
                                        double total = adapter.creditTotal;
                                        double newTotal;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = price;
                                            args[0] = total;
                                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0,
                                                    0);
                                            // Single-price removal under allCredit on the right
                                            // side; afterwards the broadcast carries value,
                                            // optionCreditValue and booleanValue.
                                            newTotal = (Double) ((Class) ClassLookup.find(4
                                                    - (convertQuartSecToDecDegrees > 0.0 ? 1
                                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                                    (char) ((packedPositionForChild < 0L ? -1
                                                    : packedPositionForChild == 0L ? 0 : 1) + 6453),
                                                    40 - View.getDefaultSize(0, 0)))
                                                    .getMethod("RemoteActionCompatParcelizer", double.class,
                                                    double.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        adapter.creditTotal = newTotal;
                                        Intent intent = new Intent("custom-message");
                                        intent.putExtra("value", OptionListAdapter.this.creditTotal);
                                        intent.putExtra("optionCreditValue",
                                                OptionListAdapter.this.optionCredit);
                                        intent.putExtra("booleanValue", "allCreditBoolean");
                                        access$100.MediaBrowserCompat$CustomActionResultReceiver(OptionListAdapter.contextOf(OptionListAdapter.this))
                                                .read(intent);
                                    }
                                }
                            } else {
                                // The side is stored from the rightSide field, so the next bind's
                                // comparison against the same field matches.
                                OptionListAdapter.this.getChildItem(groupPosition, childPosition)
                                        .setSide(OptionListAdapter.this.rightSide);
                                if (OptionListAdapter.this.allOptionCredit) {
                                    if (!OptionListAdapter.this.getChildItem(groupPosition, childPosition).isCredited()) {
                                        double price = OptionListAdapter.this.getChildItem(groupPosition, childPosition).getPrice();
                                        OptionListAdapter adapter = OptionListAdapter.this;
                                        double total = adapter.creditTotal;
                                        double newTotal;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = price;
                                            args[0] = total;
                                            // Uncredited selection of the right side under
                                            // allOptionCredit calls IconCompatParcelizer with the
                                            // price.
                                            newTotal = (Double) ((Class) ClassLookup.find(KeyEvent.keyCodeFromString("")
                                                    + 4,
                                                    (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 6452),
                                                    40 - Color.blue(0)))
                                                    .getMethod("IconCompatParcelizer", double.class, double.class)
                                                    .invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        adapter.creditTotal = newTotal;
                                        Intent intent = new Intent("custom-message");
                                        intent.putExtra("value", OptionListAdapter.this.creditTotal);
                                        intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                        access$100.MediaBrowserCompat$CustomActionResultReceiver(OptionListAdapter.contextOf(OptionListAdapter.this))
                                                .read(intent);
                                    }
                                } else if (OptionListAdapter.this.allCredit
                                        && !OptionListAdapter.this.getChildItem(groupPosition, childPosition).isCredited()) {
                                    double price = OptionListAdapter.this.getChildItem(groupPosition, childPosition).getPrice();
                                    OptionListAdapter adapter = OptionListAdapter.this;
                                    double total = adapter.creditTotal;
                                    double newTotal;
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = price;
                                        args[0] = total;
                                        int i = 4 - (android.os.Process.myTid() >> 22);
                                        char c = (char) (Color.red(0) + 6452);
                                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                        // Uncredited selection of the right side under allCredit
                                        // calls MediaBrowserCompat$CustomActionResultReceiver with
                                        // the price.
                                        newTotal = (Double) ((Class) ClassLookup.find(i,
                                                c,
                                                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                                + 40))
                                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                double.class, double.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    adapter.creditTotal = newTotal;
                                    Intent intent = new Intent("custom-message");
                                    intent.putExtra("value", OptionListAdapter.this.creditTotal);
                                    intent.putExtra("optionCreditValue",
                                            OptionListAdapter.this.optionCredit);
                                    intent.putExtra("booleanValue", "allCreditBoolean");
                                    access$100.MediaBrowserCompat$CustomActionResultReceiver(OptionListAdapter.contextOf(OptionListAdapter.this))
                                            .read(intent);
                                }
                            }
                            // As with the other side images, the redraw comes from the rebind, not
                            // from this handler.
                            OptionListAdapter.this.notifyDataSetChanged();
                        } catch (Throwable thrown) {
                            throw sneakyThrow(thrown);
                        }
                    }

                    private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });
                // Choosing normal stores the amount and recolours both buttons immediately, with
                // no notifyDataSetChanged. Credit changes only for a child already credited:
                // allOptionCredit calls read and allCredit calls RemoteActionCompatParcelizer,
                // each with the single price.
                normalButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View clicked) {
                        try {
                            // The amount is stored before any credit work, so it changes even if a
                            // helper below throws.
                            OptionListAdapter.this.getChildItem(groupPosition, childPosition).setAmount("normal");
                            normalButton.setTextColor(OptionListAdapter.contextOf(OptionListAdapter.this)
                                    .getResources()
                                    .getColor(R.color.selected_text));
                            normalButton.setBackgroundResource(R.drawable.button_selected);
                            doubleButton.setTextColor(OptionListAdapter.contextOf(OptionListAdapter.this)
                                    .getResources().getColor(R.color.unselected_text));
                            doubleButton.setBackgroundResource(R.drawable.button_unselected);
                            // doubleState is cleared right away, so a later removal of the side
                            // counts the price once rather than twice.
                            OptionListAdapter.this.getChildItem(groupPosition, childPosition).setDoubleState("doubleUnChecked");
                            if (OptionListAdapter.this.allOptionCredit) {
                                // Unlike side selection, the amount switch requires isCredited to
                                // be true; an uncredited child changes appearance only.
                                if (OptionListAdapter.this.getChildItem(groupPosition, childPosition).isCredited()) {
                                    double price = OptionListAdapter.this.getChildItem(groupPosition, childPosition).getPrice();
                                    OptionListAdapter adapter = OptionListAdapter.this;
                                    double total = adapter.creditTotal;
                                    double newTotal;
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = price;
                                        args[0] = total;
                                        // Switching back to normal under allOptionCredit uses
                                        // read, the helper the removal paths use, with the total
                                        // and one price.
                                        newTotal = (Double) ((Class) ClassLookup.find(4
                                                - View.MeasureSpec.makeMeasureSpec(0, 0),
                                                (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 6452),
                                                40 - View.resolveSizeAndState(0, 0, 0)))
                                                .getMethod("read", double.class, double.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    adapter.creditTotal = newTotal;
                                    Intent intent = new Intent("custom-message");
                                    intent.putExtra("value", OptionListAdapter.this.creditTotal);
                                    intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                    access$100.MediaBrowserCompat$CustomActionResultReceiver(OptionListAdapter.contextOf(OptionListAdapter.this))
                                            .read(intent);
                                }
                            } else if (OptionListAdapter.this.allCredit
                                    && OptionListAdapter.this.getChildItem(groupPosition, childPosition).isCredited()) {
                                double price = OptionListAdapter.this.getChildItem(groupPosition, childPosition).getPrice();
                                OptionListAdapter adapter = OptionListAdapter.this;
                                double total = adapter.creditTotal;
                                double newTotal;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = price;
                                    args[0] = total;
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    // Under allCredit switching to normal uses
                                    // RemoteActionCompatParcelizer with one price, matching the
                                    // allCredit removal helper.
                                    newTotal = (Double) ((Class) ClassLookup.find((packedPositionForGroup
                                            < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 4,
                                            (char) (6452 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)),
                                            TextUtils.indexOf("", "", 0) + 40))
                                            .getMethod("RemoteActionCompatParcelizer", double.class, double.class)
                                            .invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                adapter.creditTotal = newTotal;
                                Intent intent = new Intent("custom-message");
                                intent.putExtra("value", OptionListAdapter.this.creditTotal);
                                intent.putExtra("optionCreditValue",
                                        OptionListAdapter.this.optionCredit);
                                intent.putExtra("booleanValue", "allCreditBoolean");
                                access$100.MediaBrowserCompat$CustomActionResultReceiver(OptionListAdapter.contextOf(OptionListAdapter.this))
                                        .read(intent);
                            }
                            // The enabled states change only after any credit call returns; if the
                            // helper throws, the colours have already switched but both buttons
                            // keep their previous enabled state.
                            normalButton.setEnabled(false);
                            doubleButton.setEnabled(true);
                        } catch (Throwable thrown) {
                            throw sneakyThrow(thrown);
                        }
                    }

                    private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });
                // Mirror of the normal handler for the double amount. It sets doubleState to
                // doubleChecked and, for a credited child, calls IconCompatParcelizer under
                // allOptionCredit or MediaBrowserCompat$CustomActionResultReceiver under allCredit
                // with one price.
                doubleButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View clicked) {
                        try {
                            // Nothing here checks the current amount; repeat taps are prevented
                            // only by this button being disabled once double is chosen.
                            OptionListAdapter.this.getChildItem(groupPosition, childPosition).setAmount("double");
                            doubleButton.setTextColor(OptionListAdapter.contextOf(OptionListAdapter.this)
                                    .getResources()
                                    .getColor(R.color.selected_text));
                            doubleButton.setBackgroundResource(R.drawable.button_selected);
                            normalButton.setTextColor(OptionListAdapter.contextOf(OptionListAdapter.this)
                                    .getResources().getColor(R.color.unselected_text));
                            normalButton.setBackgroundResource(R.drawable.button_unselected);
                            // Setting doubleChecked here is what makes a later removal of the side
                            // pass twice the price.
                            OptionListAdapter.this.getChildItem(groupPosition, childPosition).setDoubleState("doubleChecked");
                            if (OptionListAdapter.this.allOptionCredit) {
                                // Only credited children change the total when the amount doubles;
                                // the price passed is the single price.
                                if (OptionListAdapter.this.getChildItem(groupPosition, childPosition).isCredited()) {
                                    double price = OptionListAdapter.this.getChildItem(groupPosition, childPosition).getPrice();
                                    OptionListAdapter adapter = OptionListAdapter.this;
                                    double total = adapter.creditTotal;
                                    double newTotal;
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = price;
                                        args[0] = total;
                                        // The double switch reuses the selection helper under
                                        // allOptionCredit, so it is called with the same kind of
                                        // arguments as choosing a side.
                                        newTotal = (Double) ((Class) ClassLookup.find(View.getDefaultSize(0,
                                                0) + 4, (char) (Drawable.resolveOpacity(0, 0) + 6452),
                                                TextUtils.indexOf("", "", 0) + 40))
                                                .getMethod("IconCompatParcelizer", double.class, double.class)
                                                .invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    adapter.creditTotal = newTotal;
                                    Intent intent = new Intent("custom-message");
                                    intent.putExtra("value", OptionListAdapter.this.creditTotal);
                                    intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                    access$100.MediaBrowserCompat$CustomActionResultReceiver(OptionListAdapter.contextOf(OptionListAdapter.this))
                                            .read(intent);
                                }
                            } else if (OptionListAdapter.this.allCredit
                                    && OptionListAdapter.this.getChildItem(groupPosition, childPosition).isCredited()) {
                                double price = OptionListAdapter.this.getChildItem(groupPosition, childPosition).getPrice();
                                OptionListAdapter adapter = OptionListAdapter.this;
                                double total = adapter.creditTotal;
                                double newTotal;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = price;
                                    args[0] = total;
                                    // Under allCredit the double switch reuses the selection
                                    // helper MediaBrowserCompat$CustomActionResultReceiver.
                                    newTotal = (Double) ((Class) ClassLookup.find(TextUtils.lastIndexOf("",
                                            '0', 0, 0) + 5, (char) (Color.argb(0, 0, 0, 0) + 6452), 40 - Color.alpha(0)))
                                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", double.class,
                                            double.class).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                adapter.creditTotal = newTotal;
                                Intent intent = new Intent("custom-message");
                                intent.putExtra("value", OptionListAdapter.this.creditTotal);
                                intent.putExtra("optionCreditValue",
                                        OptionListAdapter.this.optionCredit);
                                intent.putExtra("booleanValue", "allCreditBoolean");
                                access$100.MediaBrowserCompat$CustomActionResultReceiver(OptionListAdapter.contextOf(OptionListAdapter.this))
                                        .read(intent);
                            }
                            // After a double choice the normal button becomes tappable and the
                            // double button is disabled, the reverse of the normal handler.
                            normalButton.setEnabled(true);
                            doubleButton.setEnabled(false);
                        } catch (Throwable thrown) {
                            throw sneakyThrow(thrown);
                        }
                    }

                    private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });
            } else {
                // Standard rows show the option container and divider and hide the pizza views,
                // because the same row view may have been used for a pizza child before.
                optionContainer.setVisibility(0);
                divider.setVisibility(0);
                pizzaContainer.setVisibility(8);
                pizzaDivider.setVisibility(8);
                TextView nameText = (TextView) rowView.findViewById(R.id.option_name);
                TextView priceText = (TextView) rowView.findViewById(R.id.option_price);
                TextView descriptionText = (TextView) rowView.findViewById(R.id.option_description);
                TextView statusText = (TextView) rowView.findViewById(R.id.option_status);
                // The checkbox, size arrows and size label belong to the standard layout only; the
                // pizza branch never touches them.
                CheckBox box = (CheckBox) rowView.findViewById(R.id.option_checkbox);
                RelativeLayout sizeContainer = (RelativeLayout) rowView.findViewById(R.id.size_container);
                ImageView sizeLeft = (ImageView) rowView.findViewById(R.id.size_left);
                ImageView sizeRight = (ImageView) rowView.findViewById(R.id.size_right);
                // The shared field is pointed at this row's label, which the size arrow handlers
                // later read.
                sizeLabel = (TextView) rowView.findViewById(R.id.size_label);
                // The full checkbox size is applied first on every bind; rows of groups that are
                // not highlighted then shrink it from the fields, so the size never compounds
                // across reuses.
                LinearLayout.LayoutParams boxParams = (LinearLayout.LayoutParams) box.getLayoutParams();
                boxParams.width = checkBoxWidth;
                boxParams.height = checkBoxHeight;
                box.setLayoutParams(boxParams);
                ConstraintLayout.LayoutParams containerParams = (ConstraintLayout.LayoutParams) optionContainer.getLayoutParams();
                containerParams.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
                optionContainer.setLayoutParams(containerParams);
                ConstraintLayout.LayoutParams dividerParams = (ConstraintLayout.LayoutParams) divider.getLayoutParams();
                dividerParams.setMargins(horizontalMargin, dividerTopMargin, horizontalMargin, 0);
                divider.setLayoutParams(dividerParams);
                Context styleContext = context;
                // The static field RemoteActionCompatParcelizer is read again for this layout;
                // get(null) requires it to be static.
                Object styleValue = ((Class) ClassLookup.find(4
                        - (android.os.Process.myTid() >> 22),
                        (char) (ExpandableListView.getPackedPositionType(0L) + 6452),
                        40 - (ViewConfiguration.getJumpTapTimeout() >> 16))).getField("RemoteActionCompatParcelizer")
                        .get(null);
                // Five views are passed here, the size label included, against four in the pizza
                // layout.
                View[] styledViews = {nameText, priceText, statusText, descriptionText, sizeLabel};
                try {
                    Object[] args = new Object[3];
                    args[2] = styledViews;
                    args[1] = styleValue;
                    args[0] = styleContext;
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    float minVolume = AudioTrack.getMinVolume();
                    ((Class) ClassLookup.find(4
                            - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                            (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 6452),
                            40 - Drawable.resolveOpacity(0, 0)))
                            .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The name is set before the read helper receives the name view, so the helper
                // sees the current text.
                nameText.setText(child.getName());
                // Joined with Java's default double formatting, so name "Cheese" with price 1.5
                // gives "Cheese 1.5" and a price of 2 gives "Cheese 2.0".
                String nameAndPrice = child.getName() + " " + child.getPrice();
                try {
                    Object[] args = new Object[4];
                    args[3] = extraFlag;
                    args[2] = "";
                    args[1] = nameAndPrice;
                    // The name view, the joined text, an empty string and the false flag go to the
                    // four-argument read helper in this order.
                    args[0] = nameText;
                    ((Class) ClassLookup.find(ExpandableListView.getPackedPositionType(0L)
                            + 4, (char) (android.os.Process.myPid() >> 22),
                            44 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                            .getMethod("read", View.class, String.class, String.class, boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The quantity stepper views are sized on every bind, even when the group is not
                // quantity based and the stepper is hidden.
                ImageView minusButton = (ImageView) rowView.findViewById(R.id.quantity_minus);
                TextView quantityText = (TextView) rowView.findViewById(R.id.quantity_value);
                ImageView plusButton = (ImageView) rowView.findViewById(R.id.quantity_plus);
                LinearLayout.LayoutParams minusParams = (LinearLayout.LayoutParams) minusButton.getLayoutParams();
                // The minus image takes margins on all sides, while the quantity text and plus
                // image have no left margin, so spacing comes from the minus image's right margin
                // and the text's right margin.
                minusParams.setMargins(iconHorizontalMargin, iconVerticalMargin, iconHorizontalMargin, iconVerticalMargin);
                minusParams.width = iconWidth;
                minusParams.height = iconHeight;
                minusButton.setLayoutParams(minusParams);
                LinearLayout.LayoutParams quantityParams = (LinearLayout.LayoutParams) quantityText.getLayoutParams();
                quantityParams.setMargins(0, iconVerticalMargin, iconHorizontalMargin, iconVerticalMargin);
                quantityText.setLayoutParams(quantityParams);
                LinearLayout.LayoutParams plusParams = (LinearLayout.LayoutParams) plusButton.getLayoutParams();
                plusParams.setMargins(0, iconVerticalMargin, 0, iconVerticalMargin);
                plusParams.width = iconWidth;
                plusParams.height = iconHeight;
                plusButton.setLayoutParams(plusParams);
                ConstraintLayout.LayoutParams sizeParams = (ConstraintLayout.LayoutParams) sizeContainer.getLayoutParams();
                sizeParams.height = iconHeight;
                sizeParams.setMargins(0, verticalMargin, 0, verticalMargin);
                sizeContainer.setLayoutParams(sizeParams);
                RelativeLayout.LayoutParams leftParams = (RelativeLayout.LayoutParams) sizeLeft.getLayoutParams();
                // The arrows are half the icon size in each direction, truncated, so a 45 by 45
                // icon gives 22 by 22 arrows.
                leftParams.width = iconWidth / 2;
                leftParams.height = iconHeight / 2;
                leftParams.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
                sizeLeft.setLayoutParams(leftParams);
                RelativeLayout.LayoutParams rightParams = (RelativeLayout.LayoutParams) sizeRight.getLayoutParams();
                rightParams.width = iconWidth / 2;
                rightParams.height = iconHeight / 2;
                rightParams.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
                sizeRight.setLayoutParams(rightParams);
                // Size handling runs only when the group has a size set with a non-null list; the
                // list is copied into sizeOptions before any index is read.
                if (optionGroup.getSizeSet() != null
                        && optionGroup.getSizeSet().getSizes() != null) {
                    this.sizeOptions.clear();
                    this.sizeOptions.addAll(optionGroup.getSizeSet().getSizes());
                    List<SizeOption> sizeOptions = this.sizeOptions;
                    // An empty size list leaves the label showing whatever text the reused row
                    // already had.
                    if (sizeOptions != null && !sizeOptions.isEmpty()) {
                        int sizeIndex;
                        // A stored index of 0 or more is used as is; otherwise findDefaultIndex
                        // chooses one and a negative answer is stored as 0. With no stored index
                        // and a default at position 2, index 2 is stored and sizes[2]'s label
                        // shown; with no default, index 0 is stored and sizes[0] shown.
                        if (child.getSizeIndex() > -1) {
                            sizeIndex = child.getSizeIndex();
                        } else {
                            sizeIndex = findDefaultIndex(this.sizeOptions);
                            child.setSizeIndex(sizeIndex > -1 ? sizeIndex : 0);
                        }
                        sizeLabel.setText(this.sizeOptions.get(sizeIndex <= -1 ? 0 : sizeIndex).getLabel());
                    }
                }
                // Both arrows call prepareSizeChange with the row's positions, then shiftSize with
                // a direction word and the child captured at bind time, then rebind.
                sizeLeft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View clicked) {
                        OptionListAdapter.prepareSizeChange(OptionListAdapter.this,
                                groupPosition, childPosition);
                        OptionListAdapter adapter = OptionListAdapter.this;
                        // adapter.sizeLabel is read when the tap happens, so it is the label of
                        // the standard row bound most recently, not necessarily this one.
                        adapter.shiftSize(adapter.sizeLabel, "Left", child);
                        OptionListAdapter.this.notifyDataSetChanged();
                    }
                });
                sizeRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View clicked) {
                        OptionListAdapter.prepareSizeChange(OptionListAdapter.this,
                                groupPosition, childPosition);
                        OptionListAdapter adapter = OptionListAdapter.this;
                        adapter.shiftSize(adapter.sizeLabel, "Right", child);
                        OptionListAdapter.this.notifyDataSetChanged();
                    }
                });
                // Same price text rule as the pizza layout: hidden at zero, otherwise "+$ ", the
                // helper's text and two spaces.
                if (child.getPrice() != 0.0) {
                    priceText.setVisibility(0);
                    StringBuilder builder = new StringBuilder().append("+$ ");
                    double price = child.getPrice();
                    String formattedPrice;
                    try {
                        Object[] args = {price};
                        formattedPrice = (String) ((Class) ClassLookup.find(4
                                - TextUtils.getOffsetBefore("", 0),
                                (char) (6452 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                                KeyEvent.getDeadChar(0, 0) + 40)).getMethod("write", double.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    priceText.setText(builder.append(formattedPrice).append("  ").toString());
                } else {
                    priceText.setVisibility(8);
                }
                // Same description rule as the pizza layout; the final else cannot leave text
                // unassigned, so the text variable always has a value when setText runs.
                if (showDescriptions
                        && (!TextUtils.isEmpty(child.getDescriptionStart()) || !TextUtils.isEmpty(child.getDescriptionEnd()))) {
                    descriptionText.setVisibility(0);
                    String start = child.getDescriptionStart();
                    String end = child.getDescriptionEnd();
                    String full = start + child.getSeparator() + end;
                    String text;
                    if (start != null && start.length() > 0 && end != null && end.length() > 0) {
                        try {
                            text = context.getResources()
                                    .getString(R.string.description_format, full);
                        } catch (IllegalFormatConversionException e) {
                            text = context.getResources()
                                    .getString(R.string.description_format);
                        }
                    } else if (start != null && start.length() > 0) {
                        try {
                            text = context.getResources()
                                    .getString(R.string.description_format, start);
                        } catch (IllegalFormatConversionException e) {
                            text = context.getResources()
                                    .getString(R.string.description_format);
                        }
                    } else if (end != null && end.length() > 0) {
                        try {
                            text = context.getResources()
                                    .getString(R.string.description_format, end);
                        } catch (IllegalFormatConversionException e) {
                            text = context.getResources()
                                    .getString(R.string.description_format);
                        }
                    } else {
                        text = "";
                    }
                    descriptionText.setText(text);
                } else {
                    descriptionText.setVisibility(8);
                }
                // Quantity-based groups replace the checkbox and size selector with the stepper,
                // and mainLayout is made unclickable so only the minus and plus images respond.
                if (optionGroup.isQuantityBased()) {
                    quantityContainer.setVisibility(0);
                    sizeContainer.setVisibility(8);
                    mainLayout.setClickable(false);
                    box.setVisibility(8);
                    // Zero and negative stored quantities both display "0".
                    if (getChildItem(groupPosition, childPosition).getQuantity() > 0) {
                        quantityText.setText(String.valueOf(getChildItem(groupPosition,
                                childPosition).getQuantity()));
                    } else {
                        quantityText.setText("0");
                    }
                    // Decrements by one and stops at zero: from 1 a tap stores 0, from 0 the
                    // computed -1 fails the check and nothing changes. Each accepted tap updates
                    // the text directly without a rebind and, under a credit mode, calls the
                    // removal helpers with one price.
                    minusButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View clicked) {
                            try {
                                // The new value is computed from the child captured at bind time,
                                // while it is stored through getChildItem at click time.
                                int quantity = child.getQuantity() - 1;
                                if (quantity >= 0) {
                                    quantityText.setText(String.valueOf(quantity));
                                    OptionListAdapter.this.getChildItem(groupPosition,
                                            childPosition).setQuantity(quantity);
                                    if (child.getQuantity() >= 0) {
                                        if (OptionListAdapter.this.allOptionCredit) {
                                            double price = OptionListAdapter.this.getChildItem(groupPosition,
                                                    childPosition).getPrice();
                                            OptionListAdapter adapter = OptionListAdapter.this;
                                            double total = adapter.creditTotal;
                                            double newTotal;
                                            try {
                                                Object[] args = new Object[2];
                                                args[1] = price;
                                                args[0] = total;
                                                int i = 3 - TextUtils.lastIndexOf("", '0', 0, 0);
                                                long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                                                // Each accepted decrement under allOptionCredit
                                                // calls read with the current total and the single
                                                // price.
                                                newTotal = (Double) ((Class) ClassLookup.find(i,
                                                        (char) ((currentThreadTimeMillis < -1L ? -1
                                                        : currentThreadTimeMillis == -1L ? 0 : 1) + 6451),
                                                        (KeyEvent.getMaxKeyCode() >> 16) + 40))
                                                        .getMethod("read", double.class, double.class).invoke(null, args);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            adapter.creditTotal = newTotal;
                                            Intent intent = new Intent("custom-message");
                                            intent.putExtra("value",
                                                    OptionListAdapter.this.creditTotal);
                                            intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                            access$100.MediaBrowserCompat$CustomActionResultReceiver(OptionListAdapter.contextOf(OptionListAdapter.this))
                                                    .read(intent);
                                        } else if (OptionListAdapter.this.allCredit) {
                                            double price = OptionListAdapter.this.getChildItem(groupPosition,
                                                    childPosition).getPrice();
                                            OptionListAdapter adapter = OptionListAdapter.this;
                                            double total = adapter.creditTotal;
                                            double newTotal;
                                            try {
                                                Object[] args = new Object[2];
                                                args[1] = price;
                                                args[0] = total;
                                                int i = 4 - TextUtils.indexOf("", "", 0, 0);
                                                float maxVolume = AudioTrack.getMaxVolume();
                                                // Each accepted decrement under allCredit calls
                                                // RemoteActionCompatParcelizer with the single
                                                // price.
                                                newTotal = (Double) ((Class) ClassLookup.find(i,
                                                        (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)
                                                        + 6451), ImageFormat.getBitsPerPixel(0) + 41))
                                                        .getMethod("RemoteActionCompatParcelizer", double.class,
                                                        double.class).invoke(null, args);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            adapter.creditTotal = newTotal;
                                            Intent intent = new Intent("custom-message");
                                            intent.putExtra("value",
                                                    OptionListAdapter.this.creditTotal);
                                            intent.putExtra("optionCreditValue",
                                                    OptionListAdapter.this.optionCredit);
                                            intent.putExtra("booleanValue", "allCreditBoolean");
                                            access$100.MediaBrowserCompat$CustomActionResultReceiver(OptionListAdapter.contextOf(OptionListAdapter.this))
                                                    .read(intent);
                                        }
                                    }
                                }
                            } catch (Throwable thrown) {
                                throw sneakyThrow(thrown);
                            }
                        }

                        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                            throw (T) thrown;
                        }
                    });
                    // Increments by one per accepted tap, updates the text directly and, under a
                    // credit mode, calls the selection helpers with one price:
                    // IconCompatParcelizer under allOptionCredit,
                    // MediaBrowserCompat$CustomActionResultReceiver under allCredit.
                    plusButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View clicked) {
                            try {
                                int quantity = child.getQuantity() + 1;
                                // With a group maximum, a tap is accepted while the current count
                                // is below it. With a maximum of 3, counts go 0, 1, 2, 3 and the
                                // next tap is refused. An empty maximum or the text "null" counts
                                // as no maximum. Any other maximum must parse as an int, or
                                // parseInt throws NumberFormatException, which leaves the handler
                                // through sneakyThrow.
                                if (!TextUtils.isEmpty(optionGroup.getMaxQuantity())
                                        && !optionGroup.getMaxQuantity().equalsIgnoreCase("null")) {
                                    if (quantity > 0 && child.getQuantity()
                                            < Integer.parseInt(optionGroup.getMaxQuantity())) {
                                        // The text and the stored quantity change only after the
                                        // limit check passes, so a refused tap leaves both
                                        // untouched.
                                        quantityText.setText(String.valueOf(quantity));
                                        OptionListAdapter.this.getChildItem(groupPosition,
                                                childPosition).setQuantity(quantity);
                                        if (OptionListAdapter.this.allOptionCredit) {
                                            double price = OptionListAdapter.this.getChildItem(groupPosition,
                                                    childPosition).getPrice();
                                            OptionListAdapter adapter = OptionListAdapter.this;
                                            double total = adapter.creditTotal;
                                            double newTotal;
                                            try {
                                                Object[] args = new Object[2];
                                                args[1] = price;
                                                args[0] = total;
                                                // Each accepted increment under allOptionCredit
                                                // counts one price through IconCompatParcelizer.
                                                newTotal = (Double) ((Class) ClassLookup.find(4
                                                        - (ViewConfiguration.getTouchSlop() >> 8),
                                                        (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16)
                                                        + 6452), View.MeasureSpec.getMode(0) + 40))
                                                        .getMethod("IconCompatParcelizer", double.class, double.class)
                                                        .invoke(null, args);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            adapter.creditTotal = newTotal;
                                            Intent intent = new Intent("custom-message");
                                            intent.putExtra("value",
                                                    OptionListAdapter.this.creditTotal);
                                            intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                            access$100.MediaBrowserCompat$CustomActionResultReceiver(OptionListAdapter.contextOf(OptionListAdapter.this))
                                                    .read(intent);
                                        } else if (OptionListAdapter.this.allCredit) {
                                            double price = OptionListAdapter.this.getChildItem(groupPosition,
                                                    childPosition).getPrice();
                                            OptionListAdapter adapter = OptionListAdapter.this;
                                            double total = adapter.creditTotal;
                                            double newTotal;
                                            try {
                                                Object[] args = new Object[2];
                                                args[1] = price;
                                                args[0] = total;
                                                int i = 4 - TextUtils.getTrimmedLength("");
                                                char c = (char) ((android.os.Process.myTid() >> 22) + 6452);
                                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                                // Each accepted increment under allCredit counts one
                                                // price through
                                                // MediaBrowserCompat$CustomActionResultReceiver.
                                                newTotal = (Double) ((Class) ClassLookup.find(i,
                                                        c,
                                                        40 - (complexToFraction > 0.0F ? 1
                                                        : complexToFraction == 0.0F ? 0 : -1)))
                                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                        double.class, double.class).invoke(null, args);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            adapter.creditTotal = newTotal;
                                            Intent intent = new Intent("custom-message");
                                            intent.putExtra("value",
                                                    OptionListAdapter.this.creditTotal);
                                            intent.putExtra("optionCreditValue",
                                                    OptionListAdapter.this.optionCredit);
                                            intent.putExtra("booleanValue", "allCreditBoolean");
                                            access$100.MediaBrowserCompat$CustomActionResultReceiver(OptionListAdapter.contextOf(OptionListAdapter.this))
                                                    .read(intent);
                                        }
                                    }
                                } else if (quantity > 0 && child.getQuantity()
                                        < OptionListAdapter.contextOf(OptionListAdapter.this)
                                        .getResources()
                                        .getInteger(R.integer.max_quantity)) {
                                    // Without a usable group maximum the limit is the integer
                                    // resource max_quantity, tested the same way: with a limit of
                                    // 5, counts go up to 5 and the next tap is refused.
                                    quantityText.setText(String.valueOf(quantity));
                                    OptionListAdapter.this.getChildItem(groupPosition,
                                            childPosition).setQuantity(quantity);
                                    if (OptionListAdapter.this.allOptionCredit) {
                                        double price = OptionListAdapter.this.getChildItem(groupPosition,
                                                childPosition).getPrice();
                                        OptionListAdapter adapter = OptionListAdapter.this;
                                        double total = adapter.creditTotal;
                                        double newTotal;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = price;
                                            args[0] = total;
                                            // The credit calls in the resource-limited branch
                                            // match those in the group-limited branch; only the
                                            // limit source differs.
                                            newTotal = (Double) ((Class) ClassLookup.find((ViewConfiguration.getJumpTapTimeout()
                                                    >> 16) + 4,
                                                    (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 6452),
                                                    40 - View.getDefaultSize(0, 0)))
                                                    .getMethod("IconCompatParcelizer", double.class, double.class)
                                                    .invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        adapter.creditTotal = newTotal;
                                        Intent intent = new Intent("custom-message");
                                        intent.putExtra("value", OptionListAdapter.this.creditTotal);
                                        intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                        access$100.MediaBrowserCompat$CustomActionResultReceiver(OptionListAdapter.contextOf(OptionListAdapter.this))
                                                .read(intent);
                                    } else if (OptionListAdapter.this.allCredit) {
                                        double price = OptionListAdapter.this.getChildItem(groupPosition,
                                                childPosition).getPrice();
                                        OptionListAdapter adapter = OptionListAdapter.this;
                                        double total = adapter.creditTotal;
                                        double newTotal;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = price;
                                            args[0] = total;
                                            int i = KeyEvent.normalizeMetaState(0) + 4;
                                            char c = (char) (TextUtils.indexOf("", "", 0, 0) + 6452);
                                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                            newTotal = (Double) ((Class) ClassLookup.find(i,
                                                    c,
                                                    41 - (globalActionKeyTimeout < 0L ? -1
                                                    : globalActionKeyTimeout == 0L ? 0 : 1)))
                                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                    double.class, double.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        adapter.creditTotal = newTotal;
                                        Intent intent = new Intent("custom-message");
                                        intent.putExtra("value", OptionListAdapter.this.creditTotal);
                                        intent.putExtra("optionCreditValue",
                                                OptionListAdapter.this.optionCredit);
                                        intent.putExtra("booleanValue", "allCreditBoolean");
                                        access$100.MediaBrowserCompat$CustomActionResultReceiver(OptionListAdapter.contextOf(OptionListAdapter.this))
                                                .read(intent);
                                    }
                                }
                            } catch (Throwable thrown) {
                                throw sneakyThrow(thrown);
                            }
                        }

                        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                            throw (T) thrown;
                        }
                    });
                } else {
                    // Non-quantity groups show the checkbox and hide the stepper; availability and
                    // hidden state decide the rest below.
                    quantityContainer.setVisibility(8);
                    box.setVisibility(0);
                    // Unavailable children show the status text, hide the checkbox and skip all
                    // check state and listener setup; only their group's state array is created if
                    // missing.
                    boolean available = child.getStatus().isAvailable();
                    statusText.setVisibility(available ? 8 : 0);
                    box.setVisibility(available ? 0 : 8);
                    // Hidden children collapse their container and divider but still go through
                    // the state and listener setup below when available.
                    optionContainer.setVisibility(child.isHidden() ? 8 : 0);
                    divider.setVisibility(child.isHidden() ? 8 : 0);
                    // Groups that are not highlighted get a checkbox 15 pixels smaller in each
                    // direction and the checkbox_small background; highlighted groups keep the
                    // full size with checkbox_highlighted.
                    if (!optionGroup.isHighlighted()) {
                        LinearLayout.LayoutParams smallBoxParams = (LinearLayout.LayoutParams) box.getLayoutParams();
                        smallBoxParams.width = checkBoxWidth - 15;
                        smallBoxParams.height = checkBoxHeight - 15;
                        box.setLayoutParams(smallBoxParams);
                        box.setBackground(context.getDrawable(R.drawable.checkbox_small));
                    } else {
                        box.setBackground(context.getDrawable(R.drawable.checkbox_highlighted));
                    }
                    if (available) {
                        // A group already seen reuses its state array, so a child's checked state
                        // survives scrolling and rebinding.
                        if (checkStates.containsKey(groupPosition)) {
                            boolean[] states = checkStates.get(groupPosition);
                            getChildItem(groupPosition, childPosition).isDefault();
                            box.getTag();
                            if (box.getTag() != null) {
                                box.getTag();
                            }
                            // Defaults are preselected only when the preselect_defaults boolean
                            // resource is true, the child is a default and the group reports no
                            // user selection; the array, the box, its tag and the child are all
                            // set to checked so the four agree.
                            if (context.getResources()
                                    .getBoolean(R.bool.preselect_defaults)
                                    && getChildItem(groupPosition, childPosition).isDefault()
                                    && !optionGroup.hasUserSelection()) {
                                states[childPosition] = true;
                                box.setChecked(true);
                                box.setTag(Boolean.valueOf(true));
                                child.setChecked(String.valueOf(true));
                            } else {
                                // Otherwise the stored state overrides whatever the reused
                                // checkbox showed, and the child's checked string is rewritten
                                // from it.
                                box.setChecked(states[childPosition]);
                                child.setChecked(String.valueOf(states[childPosition]));
                                // Group and child names are concatenated directly, so group
                                // "Toppings" and child "Olives" give the key "ToppingsOlives".
                                String selectionKey = optionGroup.getName() + child.getName();
                                if (selectionMap.containsKey(selectionKey)) {
                                    selectionMap.put(selectionKey, states[childPosition]);
                                }
                                // The text combines the name, the price label resource, the price,
                                // the currency suffix resource and the checked or unchecked word;
                                // it goes with the option row, a single space and the false flag
                                // to the read helper.
                                if (box.isChecked()) {
                                    String announcement = child.getName() + " " + context.getResources()
                                            .getString(R.string.option_price_label)
                                            + " " + child.getPrice() + context.getResources()
                                            .getString(R.string.currency_suffix) + " "
                                            + context.getResources()
                                            .getString(R.string.checked);
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = extraFlag;
                                        args[2] = " ";
                                        args[1] = announcement;
                                        args[0] = optionRow;
                                        ((Class) ClassLookup.find(4
                                                - (KeyEvent.getMaxKeyCode() >> 16), (char) Color.argb(0, 0, 0, 0),
                                                Gravity.getAbsoluteGravity(0, 0) + 44))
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
                                    // The same text ends with the unchecked word and goes to a
                                    // read helper found with different lookup arguments.
                                    String announcement = child.getName() + " " + context.getResources()
                                            .getString(R.string.option_price_label)
                                            + " " + child.getPrice() + context.getResources()
                                            .getString(R.string.currency_suffix) + " "
                                            + context.getResources()
                                            .getString(R.string.unchecked);
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = extraFlag;
                                        args[2] = " ";
                                        args[1] = announcement;
                                        args[0] = optionRow;
                                        ((Class) ClassLookup.find(4
                                                - TextUtils.indexOf("", "", 0),
                                                (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 44))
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
                            // The first bind of a group creates its all-false array, so only the
                            // preselection rule can check a box here; selectionMap is not
                            // consulted on this path.
                            boolean[] states = new boolean[getChildrenCount(groupPosition)];
                            checkStates.put(groupPosition, states);
                            if (context.getResources()
                                    .getBoolean(R.bool.preselect_defaults)
                                    && getChildItem(groupPosition, childPosition).isDefault()
                                    && !optionGroup.hasUserSelection()) {
                                states[childPosition] = true;
                                box.setChecked(true);
                                box.setTag(Boolean.valueOf(true));
                                child.setChecked(String.valueOf(true));
                            } else {
                                box.setChecked(states[childPosition]);
                                child.setChecked(String.valueOf(states[childPosition]));
                            }
                        }
                        // Called for every available child after its checked state is settled,
                        // with the box and size container of this row.
                        updateSelection(groupPosition, box, sizeContainer);
                        String maxQuantity = getGroupItem(groupPosition).getMaxQuantity();
                        getGroupItem(groupPosition).getName();
                        getGroupItem(groupPosition).isSingleSelection();
                        boolean multiSelect;
                        // multiSelect is false for single-selection groups and for groups whose
                        // maximum converts to exactly 1. A missing, empty or "null" maximum, or
                        // any other value such as 3 or 0, allows multiple selection.
                        if (!getGroupItem(groupPosition).isSingleSelection()) {
                            if (!TextUtils.isEmpty(maxQuantity) && !maxQuantity.equalsIgnoreCase("null")) {
                                int maxValue;
                                try {
                                    Object[] args = {maxQuantity};
                                    float minVolume = AudioTrack.getMinVolume();
                                    // The maximum string is converted by the helper named
                                    // MediaBrowserCompat$CustomActionResultReceiver taking a
                                    // String; the result is cast to Integer and unboxed.
                                    maxValue = (Integer) ((Class) ClassLookup.find((minVolume
                                            > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 4,
                                            (char) (6452 - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                                            40 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", String.class)
                                            .invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                if (maxValue == 1) {
                                    multiSelect = false;
                                } else {
                                    multiSelect = true;
                                }
                            } else {
                                multiSelect = true;
                            }
                        } else {
                            multiSelect = false;
                        }
                        // The checked or unchecked text is built again from the box's final state,
                        // after any preselection above.
                        if (box.isChecked()) {
                            String announcement = child.getName() + " " + context.getResources()
                                    .getString(R.string.option_price_label)
                                    + " " + child.getPrice() + context.getResources()
                                    .getString(R.string.currency_suffix) + " "
                                    + context.getResources()
                                    .getString(R.string.checked);
                            try {
                                Object[] args = new Object[4];
                                args[3] = extraFlag;
                                args[2] = " ";
                                args[1] = announcement;
                                args[0] = optionRow;
                                ((Class) ClassLookup.find(TextUtils.indexOf("", '0',
                                        0, 0) + 5, (char) KeyEvent.getDeadChar(0, 0),
                                        44 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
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
                            String announcement = child.getName() + " " + context.getResources()
                                    .getString(R.string.option_price_label)
                                    + " " + child.getPrice() + context.getResources()
                                    .getString(R.string.currency_suffix) + " "
                                    + context.getResources()
                                    .getString(R.string.unchecked);
                            try {
                                Object[] args = new Object[4];
                                args[3] = extraFlag;
                                args[2] = " ";
                                args[1] = announcement;
                                args[0] = optionRow;
                                // The unchecked read helper here is located with lookup arguments
                                // of its own, but is called with the same four arguments as the
                                // checked one.
                                int lookupIndex = (ViewConfiguration.getWindowTouchSlop() >> 8) + 4;
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                ((Class) ClassLookup.find(lookupIndex,
                                        (char) (1
                                        - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                        43 - ImageFormat.getBitsPerPixel(0)))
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
                        // Only when the accessibility service reports enabled does the option row
                        // get its own click listener; otherwise a reused row keeps any row
                        // listener set by an earlier bind.
                        if (((AccessibilityManager) context.getSystemService("accessibility")).isEnabled()) {
                            optionRow.setOnClickListener(new OptionAccessibilityListener(this, optionGroup, box, optionRow,
                                    child, rowView, groupPosition,
                                    childPosition, multiSelect, sizeContainer));
                        }
                        // The checkbox and the main layout get listeners built from the same
                        // group, row, box, positions, multiSelect, child and size container, so
                        // both paths see identical state.
                        box.setOnClickListener(new OptionCheckListener(this, optionGroup, rowView, box,
                                groupPosition, childPosition, multiSelect,
                                child, sizeContainer));
                        // Tapping the size container disables optionContent; nothing shown here
                        // enables it again.
                        sizeContainer.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View clicked) {
                                optionContent.setEnabled(false);
                            }
                        });
                        mainLayout.setOnClickListener(new OptionRowListener(this, optionGroup, rowView, box,
                                groupPosition, childPosition, multiSelect, child,
                                sizeContainer));
                    } else if (!checkStates.containsKey(groupPosition)) {
                        boolean[] states = new boolean[getChildrenCount(groupPosition)];
                        checkStates.put(groupPosition, states);
                    }
                    // The row's tag records the box's checked state as a Boolean, on both the
                    // available and unavailable paths.
                    rowView.setTag(Boolean.valueOf(box.isChecked()));
                }
            }
            // Quantity-based standard rows and pizza rows return here too, carrying the handlers
            // attached above.
            return rowView;
        } catch (Throwable thrown) {
            // Anything thrown while binding, including checked exceptions rethrown from the helper
            // catch blocks, propagates unchanged out of getChildView even though the method
            // declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows any throwable unchecked. The generic cast is erased, so the same object is thrown,
     * and the declared return value exists only so call sites can use throw.
     */
    private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
