/*
 * Builds one row per cart item for an expandable list whose groups have no children, so each item
 * is a single tappable row. getGroupView fills a fresh row from the item at that position and from
 * any CartActivity.optionGroups entries whose itemPosition matches it. It then passes views, texts
 * and style values to static helpers that ClassResolver.resolve locates at runtime. Icon size and
 * padding come from the static screenWidth, which ItemHolder reads too, so the adapter must be
 * built before any holder. A tap on a row stores the item's position and key in static fields of
 * CartActivity and asks that activity to show the item or its options.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import com.google.gson.Gson;

public class CartAdapter extends BaseExpandableListAdapter {


    /**
     * Row positions index this list, and CartActivity.optionGroups refers to rows by the same
     * index through getItemPosition.
     */
    private List<CartItem> items;
    private PreferenceStore preferences;
    /**
     * When true, each row shows the first line's product price and size, and its container is
     * disabled, so the click listener set later does not fire.
     */
    private boolean expandable = false;
    /**
     * Chooses the description passed to showItemOptions: the cart item's own description when
     * true, or the "description" key of the product JSON when false.
     */
    private boolean showDescription = false;
    Activity activity;
    /**
     * Static, so each new adapter overwrites it for every instance and for ItemHolder, whose
     * constructor sizes views from it.
     */
    static int screenWidth = 0;

    public CartAdapter(Activity activity, List<CartItem> items, int screenWidth, PreferenceStore preferences, boolean expandable, boolean showDescription) {
        this.items = items;
        this.activity = activity;
        this.screenWidth = screenWidth;
        this.preferences = preferences;
        this.expandable = expandable;
        this.showDescription = showDescription;
    }
    @Override
    public int getGroupCount() {
        return items.size();
    }

    /**
     * Zero children means no group ever expands and getChildView is never called.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        return 0;
    }

    @Override
    public java.lang.Object getGroup(int groupPosition) {
        return 0;
    }

    @Override
    public java.lang.Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Every group reports id 0, and hasStableIds returns false.
        return 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean b, View convertView, ViewGroup viewGroup) {
        try {
            RelativeLayout.LayoutParams layoutParams;
            // The parent is passed so that RelativeLayout params get created, but the row is not
            // attached; the list attaches the returned view.
            final View myContentView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_cart_group, viewGroup, false);
            final ItemHolder itemHolder = new ItemHolder(myContentView);

            items.get(groupPosition);

            if (items != null) {
                if (items.get(groupPosition).getQuantity() > 0) {
                    itemHolder.nameView.setText(items.get(groupPosition).getQuantity() + " x " + items.get(groupPosition).getName());
                } else {
                    itemHolder.nameView.setText(items.get(groupPosition).getName());
                }
            }

            // The description goes into priceView first; the expandable branch below may replace
            // it with a product price.
            itemHolder.priceView.setText(items.get(groupPosition).getDescription());

            // secondInput stays hidden unless a matching option group or the expandable mode makes
            // it visible.
            itemHolder.secondInput.setVisibility(View.GONE);

            // Stays empty when no option group matches this row.
            String multi = "";

            boolean hasOptionGroup = false;
            String name = "";
            // A row may match several groups, but name is reset for each one, so multi ends up
            // holding only the last matching group's text.
            for (OptionGroup optionGroup : CartActivity.optionGroups) {
                if (optionGroup.getItemPosition() == groupPosition) {
                    List<OptionGroup.Option> subOptions = optionGroup.getOptions();
                    // Starts the text with the group name plus a size line when a size is set, for
                    // example "Pizza\n+ Size: Large".
                    if (!TextUtils.isEmpty(optionGroup.getSize()))
                        name = optionGroup.getName() + "\n+ Size: " + optionGroup.getSize();
                    else name = optionGroup.getName();
                    if (subOptions != null && !subOptions.isEmpty()) {

                        for (OptionGroup.Option option : subOptions) {
                            String option_name;

                            // Only the option named "Extra Toppings", in any letter case, gets the
                            // " - Whole" suffix.
                            if(option.getName().equalsIgnoreCase("Extra Toppings"))
                                option_name = option.getName() + " - Whole";
                            else
                                option_name = option.getName();

                            String quantity;
                            // Plain options show just the value; for type "quantityEnabled" with
                            // quantity 2 and value "Cheese" the text is "2 x Cheese".
                            if (!option.getType().equalsIgnoreCase("quantityEnabled"))
                                quantity = option.getValue();
                            else {
                                quantity = option.getQuantity() + " x " + option.getValue();
                            }
                            String sideType = option.getSideType();
                            String price = option.getPrice();
                            // A line break goes in only when text already exists, so no leading
                            // blank line appears when the group name is empty.
                            if (!TextUtils.isEmpty(name))
                                name += "\n";
                            // For option "Extra Toppings", price "1.00", quantity text "2 x
                            // Cheese" and side type "double", the line is "+ Extra Toppings -
                            // Whole: 1.00 2 x Cheese - double"; other side types omit the trailing
                            // part.
                            if (sideType.equalsIgnoreCase("double"))
                                name += "+ " + option_name + ": " + price + " " + quantity + " - " + sideType;
                            else
                                name += "+ " + option_name + ": " + price + " " + quantity;
                        }
                    }

                    multi = name;
                    hasOptionGroup = true;


                }
            }


            // Both sizes scale with screen width and are truncated: at 1080 pixels, padding is
            // (int) 39.96 = 39 and the icon is (int) 53.352 = 53.
            int padding = (int) (0.037 * screenWidth);
            int iconPixels = (int) (0.0494 * screenWidth);
            // The counter view is shown only for items that report hasCounter.
            if (!items.get(groupPosition).hasCounter()) {
                ItemHolder.counterOf(itemHolder).setVisibility(View.GONE);

            } else {
                ItemHolder.counterOf(itemHolder).setVisibility(View.VISIBLE);

            }

            // Icon-only rows hide the name and pin the icon to the top with no margins; the
            // expandable branch below can still change these params.
            if(items.get(groupPosition).isIconOnly()){
                itemHolder.nameView.setVisibility(View.GONE);
                layoutParams = (RelativeLayout.LayoutParams) itemHolder.icon.getLayoutParams();
                layoutParams.width = iconPixels;
                layoutParams.height = iconPixels;
                layoutParams.setMargins(0, 0, 0, 0);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
                itemHolder.icon.setLayoutParams(layoutParams);
            }
            else
                itemHolder.nameView.setVisibility(View.VISIBLE);

            // The helper classes used below are resolved at runtime and invoked through reflection
            if (hasOptionGroup) {

                itemHolder.secondInput.setText(multi);
                RelativeLayout container = ItemHolder.containerOf(itemHolder);
                // Joins the item name, a separator string resource and the option summary for the
                // container.
                String text = items.get(groupPosition).getName() + activity.getResources().getString(R.string.cart_options_separator) + multi;
                // The method is found by name and signature (View, String) on the class
                // ClassResolver.resolve returns, and invoked statically with a null receiver.
                try {
                    long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    ((java.lang.Class<?>) ClassResolver.resolve((keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1) + 3,
                            (char) TextUtils.getTrimmedLength(""),
                            44 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                            .invoke(null, container, text);
                } catch (Throwable e) {
                    // Method.invoke wraps an exception thrown inside the target in
                    // InvocationTargetException, so the cause is rethrown to surface the real
                    // failure; failures without a cause, such as a missing method, are rethrown as
                    // they are.
                    Throwable cause = e.getCause();
                    if (cause != null)
                        throw cause;
                    throw e;
                }
                RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) itemHolder.secondInput.getLayoutParams();
                layoutParams2.setMargins(0, 0, 20, 0);
                itemHolder.secondInput.setLayoutParams(layoutParams2);
                // With options present, the option text takes priceView's place.
                itemHolder.priceView.setVisibility(View.GONE);
                itemHolder.secondInput.setVisibility(View.VISIBLE);
                itemHolder.icon.setImageDrawable(activity.getResources().getDrawable(R.drawable.cart_item_icon));
            } else {
                itemHolder.priceView.setVisibility(View.VISIBLE);

                RelativeLayout container = ItemHolder.containerOf(itemHolder);
                // Without options, the container gets the quantity, a label resource and the name,
                // for example "3 <label> Margherita".
                String text = String.valueOf(items.get(groupPosition).getQuantity()) + " " +
                        activity.getResources().getString(R.string.cart_quantity_label) + " " + items.get(groupPosition).getName();
                try {
                    long uptime = android.os.SystemClock.uptimeMillis();
                    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                    ((java.lang.Class<?>) ClassResolver.resolve(5 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1),
                            (char) (android.os.Process.myTid() >> 22),
                            45 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                            .invoke(null, container, text);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null)
                        throw cause;
                    throw e;
                }

            }

            long cpuTime = android.os.Process.getElapsedCpuTime();
            float minVolume = AudioTrack.getMinVolume();
            // Reads the static field "read" from a resolved class; the value is passed on as the
            // String argument of the "write" call below.
            java.lang.Object primaryStyle = ((java.lang.Class<?>) ClassResolver.resolve(TextUtils.getOffsetBefore("", 0) + 4,
                    (char) (6453 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1)),
                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 40)).getField("read").get(null);
            // Calls the static "write" helper with the activity, the value read above and a
            // one-element array holding nameView.
            try {
                ((java.lang.Class<?>) ClassResolver.resolve(4 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                        (char) (6452 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 40))
                        .getMethod("write", Context.class, String.class, View[].class)
                        .invoke(null, activity, primaryStyle, new View[]{itemHolder.nameView});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null)
                    throw cause;
                throw e;
            }

            // Does the same with the static field "RemoteActionCompatParcelizer", whose value goes
            // to "write" with both priceView and secondInput.
            java.lang.Object secondaryStyle = ((java.lang.Class<?>) ClassResolver.resolve((byte) KeyEvent.getModifierMetaStateMask() + 5,
                    (char) ((byte) KeyEvent.getModifierMetaStateMask() + 6453),
                    TextUtils.getTrimmedLength("") + 40)).getField("RemoteActionCompatParcelizer").get(null);
            try {
                ((java.lang.Class<?>) ClassResolver.resolve(4 - KeyEvent.getDeadChar(0, 0),
                        (char) (MotionEvent.axisFromString("") + 6453), KeyEvent.keyCodeFromString("") + 40))
                        .getMethod("write", Context.class, String.class, View[].class)
                        .invoke(null, activity, secondaryStyle, new View[]{itemHolder.priceView, itemHolder.secondInput});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null)
                    throw cause;
                throw e;
            }



            // A positive quantity gives nameView the text "choose 2 Margherita" for quantity 2;
            // otherwise it gets the bare name.
            if (items.get(groupPosition).getQuantity() > 0) {
                String text = "choose " + items.get(groupPosition).getQuantity() + " " + items.get(groupPosition).getName();
                try {
                    long cpuTime2 = android.os.Process.getElapsedCpuTime();
                    ((java.lang.Class<?>) ClassResolver.resolve((ViewConfiguration.getPressedStateDuration() >> 16) + 4,
                            (char) ((cpuTime2 < 0L ? -1 : cpuTime2 == 0L ? 0 : 1) - 1),
                            92 - android.text.AndroidCharacter.getMirror('0')))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                            .invoke(null, itemHolder.nameView, text);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null)
                        throw cause;
                    throw e;
                }
            } else  {
                String text = items.get(groupPosition).getName();
                try {
                    ((java.lang.Class<?>) ClassResolver.resolve((android.os.Process.getThreadPriority(0) + 20 >> 6) + 4,
                            (char) View.combineMeasuredStates(0, 0),
                            44 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                            .invoke(null, itemHolder.nameView, text);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null)
                        throw cause;
                    throw e;
                }
            }

            if (expandable) {
                itemHolder.icon.setVisibility(View.VISIBLE);
                layoutParams = (RelativeLayout.LayoutParams) itemHolder.icon.getLayoutParams();
                layoutParams.width = iconPixels;
                layoutParams.height = iconPixels;
                // In expandable mode the icon gets vertical margins equal to padding and is
                // centered, overriding the holder's bottom-only margin.
                layoutParams.setMargins(0, padding, 0, padding);
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                itemHolder.icon.setLayoutParams(layoutParams);

                RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) itemHolder.secondInput.getLayoutParams();
                layoutParams2.setMargins(0, 0, 20, 0);
                itemHolder.secondInput.setLayoutParams(layoutParams2);
                itemHolder.priceView.setVisibility(View.VISIBLE);
                itemHolder.secondInput.setVisibility(View.VISIBLE);
                // Only the first line's product is consulted; priceView keeps the description when
                // that product has no price.
                if (items.get(groupPosition).getLines() != null && items.get(groupPosition).getLines().size() > 0) {
                    if (items.get(groupPosition).getLines().get(0).getProduct().getPrice() != null)
                        itemHolder.priceView.setText(items.get(groupPosition).getLines().get(0).getProduct().getPrice());
                    if (items.get(groupPosition).getLines().get(0).getProduct().getSizes() != null && items.get(groupPosition).getLines().get(0).getProduct().getSizes().size() > 0) {
                        // A blank first size name hides secondInput; with no sizes at all,
                        // secondInput keeps whatever text it already had.
                        if (items.get(groupPosition).getLines().get(0).getProduct().getSizes().get(0).getName() != null && !items.get(groupPosition).getLines().get(0).getProduct().getSizes().get(0).getName().isEmpty())
                            itemHolder.secondInput.setText("+ Size: " + items.get(groupPosition).getLines().get(0).getProduct().getSizes().get(0).getName());
                        else
                            itemHolder.secondInput.setVisibility(View.GONE);
                    }
                }
                itemHolder.icon.setImageDrawable(activity.getResources().getDrawable(R.drawable.cart_item_icon));
                // A disabled view does not dispatch clicks, so the listener attached below has no
                // effect on expandable rows.
                ItemHolder.containerOf(itemHolder).setEnabled(false);
            } else {
                itemHolder.icon.setVisibility(View.VISIBLE);
                ItemHolder.containerOf(itemHolder).setEnabled(true);
            }
            // groupPosition is final and captured, so each row's listener always refers to the
            // position it was built for, even if the list changes later.
            ItemHolder.containerOf(itemHolder).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String description = "";
                    // The options screen is used only when the item has exactly one line whose
                    // product has at least one modifier or more than one size; other items go to
                    // showItem.
                    if ((items.get(groupPosition).getLines() != null && items.get(groupPosition).getLines().size() == 1 &&
                            ((items.get(groupPosition).getLines().get(0).getProduct().getModifiers() != null && items.get(groupPosition).getLines().get(0).getProduct().getModifiers().size() > 0) ||
                                    (items.get(groupPosition).getLines().get(0).getProduct().getSizes() != null && items.get(groupPosition).getLines().get(0).getProduct().getSizes().size() > 1))))
                    {
                        // Gson serializes the product, and the JSON is saved under "SelectedItem"
                        // before the activity is called, so the options screen can read it back.
                        String itemJson = new Gson().toJson(items.get(groupPosition).getLines().get(0).getProduct());
                        preferences.putString("SelectedItem", itemJson);
                        String name = "";
                        try {
                            JSONObject jsonObject = new JSONObject(itemJson);
                            // If "name" is missing, JSONException skips the rest and both name and
                            // description stay empty; if only "description" is missing, the name
                            // is kept.
                            name = jsonObject.getString("name");
                            if (showDescription)
                                description = items.get(groupPosition).getDescription();
                            else
                                description = jsonObject.getString("description");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        if (activity instanceof CartActivity)
                            ((CartActivity) activity).showItemOptions(items.get(groupPosition), groupPosition, name, description);
                        // The selection is recorded even when the hosting activity is not a
                        // CartActivity and no screen is opened.
                        CartActivity.selectedPosition = groupPosition;
                        CartActivity.selectedItemKey = items.get(groupPosition).getKey();
                    } else {
                    if (activity instanceof CartActivity)
                        ((CartActivity) activity).showItem(items.get(groupPosition), showDescription, groupPosition);
                    CartActivity.selectedPosition = groupPosition;
                    CartActivity.selectedItemKey = items.get(groupPosition).getKey();
                }
                }
            });

            return itemHolder.itemView;
        } catch (Throwable t) {
            // getGroupView cannot declare checked exceptions, so any throwable from the steps
            // above is rethrown unchanged through sneakyThrow.
            throw sneakyThrow(t);
        }
    }


    @Override
    public View getChildView(int groupPosition, int childPosition, boolean b, View convertView, ViewGroup viewGroup) {
        return null;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is unchecked, so the
        // original throwable propagates without wrapping; the RuntimeException return type lets
        // callers write "throw sneakyThrow(t)".
        throw (T) thrown;
    }


    /**
     * Looks up a row's views once and applies the base padding and icon size that getGroupView
     * then adjusts for each item.
     */
    public static class ItemHolder extends RowList.Holder {
        private TextView nameView;
        private TextView priceView;
        private TextView secondInput;
        private RelativeLayout container;
        private ImageView icon;
        private View counterWatcher;

        /**
         * Static accessors give the adapter the private counter and container views.
         */
        static View counterOf(ItemHolder itemHolder) {
            return itemHolder.counterWatcher;
        }

        static RelativeLayout containerOf(ItemHolder itemHolder) {
            return itemHolder.container;
        }


        public ItemHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.item_name);
            priceView = (TextView) itemView.findViewById(R.id.item_price);
            // secondInput is the options text view that getGroupView fills with the option summary
            // or the size line.
            secondInput = itemView.findViewById(R.id.item_options);
            container = (RelativeLayout) itemView.findViewById(R.id.item_container);
            icon = (ImageView) itemView.findViewById(R.id.item_icon);
            counterWatcher = itemView.findViewById(R.id.item_counter);

            // Reads the adapter's static screenWidth; if no adapter has set it yet, the padding
            // and icon size are both 0.
            int padding = (int) (0.037 * screenWidth);
            int iconPixels = (int) (0.0494 * screenWidth);


            // No top padding on the container; the counter's top margin supplies that spacing
            // instead.
            container.setPadding(padding, 0, padding, padding);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) icon.getLayoutParams();
            layoutParams.width = iconPixels;
            layoutParams.height = iconPixels;
            layoutParams.setMargins(0, 0, 0, padding);
            // The icon starts centered with only a bottom margin; getGroupView may re-pin it for
            // icon-only or expandable rows.
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            icon.setLayoutParams(layoutParams);
            RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) counterWatcher.getLayoutParams();
            // Pushes the counter down by the same padding used on the container's sides.
            layoutParams2.setMargins(0, padding, 0, 0);
            counterWatcher.setLayoutParams(layoutParams2);

        }
    }
}
