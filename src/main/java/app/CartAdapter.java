/*
 * Binds a list of ConfigData cart entries into RecyclerView rows built from the cart_item layout.
 * Each row gets name, option, price, discount and note text, and its buttons are wired to the
 * hosting activity when that activity implements CartActions. A constructor stores the list, cart,
 * screen width and height and the mode flags. It asks helper classes resolved through ClassDecoder
 * for the compactMode and detailed flags, then derives pixel sizes in computeMargins. ItemHolder
 * looks up and lays out its row's views in the adapter's shared view fields, and bindItem
 * re-points those fields at the holder it binds before filling them.
 */
package app;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import androidx.recyclerview.widget.RecyclerView;
import o.Cart;
import o.ConfigData;
import o.OptionItem;
import o.Product;


// Helper classes used below are resolved at runtime through ClassDecoder.
public class CartAdapter extends RecyclerView.Adapter {

    /**
     * Stored by reference, not copied, so the caller's later edits show up in getItemCount and
     * bindItem. The click listeners also index into this list with the position recorded when the
     * row was bound.
     */
    private List<ConfigData> items;
    private Activity activity;
    /**
     * Read only when detailed is true. Its products supply the menu id used to find the item's
     * slot prices. When it is null or holds no products, base_price and item_up_charge stay at -1.
     */
    Cart cart;
    private LayoutInflater inflater = null;
    /**
     * Compared case-insensitively with the simple class name of CheckoutScreen. On that screen the
     * details line shows only the option list; on any other screen the item's label is put in
     * front of the options.
     */
    private String groupTag;
    /**
     * When true, rows keep their minus and plus buttons and bindItem attaches every click
     * listener. When false, bindItem hides both buttons at the end of each non-null bind and
     * attaches no listeners.
     */
    private boolean expanded;
    /**
     * Returned by a helper's static IconCompatParcelizer method in the constructor. It picks the
     * card-style row setup in ItemHolder and the simpler text path in bindItem. It also prefixes
     * option names with their quantity when that quantity is above one.
     */
    private boolean compactMode;
    /**
     * Returned by a helper's static method in the constructor. It turns on the menu-JSON slot
     * price lookup, the '+Name ($x.xx)' option style, the combo layout for header and combo rows,
     * and the split quantity and total fields of the compact path.
     */
    private boolean detailed;
    /**
     * Taken from the show_option_quantity boolean resource. When true, options with a quantity
     * above one get an 'N x ' prefix, and the plus button opens the whole item instead of editing
     * it.
     */
    private boolean showQuantity;
    /**
     * Recomputed on every bind so that additions and removals are reflected. The row at this index
     * hides its subtitle. An empty list gives -1, which matches no position.
     */
    private int lastIndex = 0;
    /**
     * Screen width and height as passed to the constructor; width lands in baseSize and height in
     * baseMargin. computeMargins scales verticalSpacing from baseMargin and every other size from
     * baseSize.
     */
    int baseSize = 0;
    int baseMargin = 0;
    /**
     * All the sizes declared from here on are written only by computeMargins, at the end of each
     * constructor. They are therefore set before RecyclerView creates any ItemHolder, whose
     * constructor reads them to size buttons and place rows.
     */
    int verticalSpacing;
    int spacing;
    int iconSpacing;
    int startMargin;
    int endMargin;
    int sideMargin;
    int tinyMargin;
    int thumbHeight;
    int thumbWidth;
    int rightMargin;
    /**
     * Set only by the first constructor. The second constructor leaves it null, so bindItem skips
     * the discount line entirely for adapters built that way.
     */
    List<Discount2> discounts;

    /**
     * Caller-supplied, and separate from compactMode. When true, most left margins in the combo
     * layout and in ItemHolder become zero instead of startMargin or endMargin.
     */
    boolean compact;

    /**
     * These view fields are shared by all rows. They point at the views of whichever holder was
     * created or bound most recently, so any code reading them outside bindItem or the ItemHolder
     * constructor sees that last row.
     */
    LinearLayout rowLayout;
    RelativeLayout contentLayout;
    TextView quantityText;
    RelativeLayout priceRow;
    RelativeLayout emptyView;
    ImageView removeIcon;
    View divider;
    ImageView minusButton;
    private ImageView plusButton;
    TextView nameText;
    TextView optionText;
    TextView priceText;
    TextView detailsText;
    TextView countText;
    TextView noteText;
    TextView totalPriceText;
    LinearLayout extraRow;
    TextView titleText;
    View deleteRow;
    RelativeLayout footerLayout;
    ImageView deleteIcon;

    /**
     * Stores the arguments, then runs four helper calls in a fixed order: a write call, the
     * compactMode query, a second write call and the detailed query. It then reads showQuantity
     * from resources, keeps the discount list and derives the pixel sizes.
     */
    public CartAdapter(Activity context, List<ConfigData> items, Cart cart,
                       boolean expanded, int width, int height, String name, List<Discount2> discounts, boolean compact) {
        super();
        try {
            this.activity = context;
            this.items = items;
            this.cart = cart;
            // The names are swapped relative to the arguments. height goes into baseMargin and
            // width into baseSize, and computeMargins relies on that assignment.
            baseMargin = height;
            baseSize = width;
            groupTag = name;
            this.expanded = expanded;
            inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // items must be non-null here, or size() throws. An empty list gives lastIndex -1.
            lastIndex = this.items.size() - 1;
            // Resolves a helper class through ClassDecoder and invokes its static no-argument
            // write method. This happens before either mode flag is read.
            try {
                ((java.lang.Class) ClassDecoder.decode(android.text.AndroidCharacter.getMirror('0') - 45,
                        (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                        (android.os.Process.myPid() >> 22) + 22)).getMethod("write", null).invoke(null, null);
            } catch (Throwable e) {
                // A failure inside the invoked method arrives wrapped in
                // InvocationTargetException. Throwing its cause passes on the helper's own
                // exception, while lookup failures that carry no cause are rethrown as they are.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                // The helper's static IconCompatParcelizer method must return a Boolean. A null
                // result makes the unboxing throw NullPointerException, which also ends up in the
                // outer rethrow.
                compactMode = (Boolean) ((java.lang.Class) ClassDecoder.decode(3 - TextUtils.indexOf("", "", 0, 0),
                        (char) (android.os.Process.myPid() >> 22), 22 - (ViewConfiguration.getEdgeSlop() >> 16)))
                        .getMethod("IconCompatParcelizer", null).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // A second helper write call, made between the two flag queries and in the same
            // position in both constructors.
            try {
                ((java.lang.Class) ClassDecoder.decode(android.os.Process.getGidForName("") + 4,
                        (char) (TextUtils.indexOf("", '0', 0, 0) + 1), 22 - View.MeasureSpec.getMode(0)))
                        .getMethod("write", null).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                // The static method MediaBrowserCompat$CustomActionResultReceiver of the resolved
                // class must return a Boolean. Its value decides every detailed-mode branch in
                // bindItem.
                detailed = (Boolean) ((java.lang.Class) ClassDecoder.decode(3 - Color.red(0),
                        (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)),
                        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 22))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", null).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Read from resources rather than from a helper, so it follows the app's resource
            // qualifiers.
            showQuantity = activity.getResources().getBoolean(R.bool.show_option_quantity);
            this.discounts = discounts;
            this.compact = compact;
            // Must run after baseSize and baseMargin are assigned above. Otherwise every derived
            // size would be computed from zero and ItemHolder would give buttons zero width and
            // height.
            computeMargins();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Performs the same steps as the first constructor except for storing a discount list.
     * discounts keeps its default null, and bindItem never shows a discount line for this adapter.
     */
    public CartAdapter(Activity context, List<ConfigData> items, Cart cart,
                       boolean expanded, int width, int height, String name, boolean compact) {
        super();
        try {
            this.activity = context;
            this.items = items;
            this.cart = cart;
            baseMargin = height;
            baseSize = width;
            groupTag = name;
            this.expanded = expanded;
            inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            lastIndex = this.items.size() - 1;
            // Same four helper calls as the first constructor and in the same order: write, the
            // compactMode query, write again, then the detailed query.
            try {
                ((java.lang.Class) ClassDecoder.decode((ViewConfiguration.getScrollBarSize() >> 8) + 3,
                        (char) (-1 - MotionEvent.axisFromString("")),
                        22 - (ViewConfiguration.getWindowTouchSlop() >> 8))).getMethod("write", null).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                compactMode = (Boolean) ((java.lang.Class) ClassDecoder.decode(ExpandableListView.getPackedPositionGroup(0L)
                        + 3, (char) TextUtils.indexOf("", "", 0, 0), 22 - (ViewConfiguration.getEdgeSlop() >> 16)))
                        .getMethod("IconCompatParcelizer", null).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                ((java.lang.Class) ClassDecoder.decode(3 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                        (char) (-1 - TextUtils.indexOf("", '0', 0, 0)), android.os.Process.getGidForName("") + 23))
                        .getMethod("write", null).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                detailed = (Boolean) ((java.lang.Class) ClassDecoder.decode(3 - TextUtils.getCapsMode("", 0, 0),
                        (char) (ViewConfiguration.getWindowTouchSlop() >> 8), TextUtils.lastIndexOf("", '0', 0, 0) + 23))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", null).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            showQuantity = activity.getResources().getBoolean(R.bool.show_option_quantity);
            this.compact = compact;

            // Run last for the same reason as in the first constructor: the screen sizes must
            // already be stored.
            computeMargins();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * viewType equals the adapter position (see getItemViewType) and is ignored here. Every row
     * uses the same layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    /**
     * The cast holds because createHolder is the only place holders are made, and it makes
     * ItemHolder instances only.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ItemHolder) holder, position);
    }

    /**
     * Inflates with attachToRoot false, as RecyclerView adds the view itself. The ItemHolder
     * constructor then does the one-time sizing and layout of the row's views.
     */
    public ItemHolder createHolder(ViewGroup parent, int viewType) {
        View itemLayoutView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cart_item, parent, false);
        return new ItemHolder(itemLayoutView);
    }

    /**
     * Points every shared view field except subtitleText back at this row's views. It must run
     * first in bindItem, because creating any other holder overwrites these fields with that
     * holder's views.
     */
    private void attachViews(View itemView) {
        rowLayout = itemView.findViewById(R.id.row_layout);
        contentLayout = itemView.findViewById(R.id.content_layout);
        quantityText = itemView.findViewById(R.id.quantity_text);
        priceRow = itemView.findViewById(R.id.price_row);
        emptyView = itemView.findViewById(R.id.empty_view);
        removeIcon = itemView.findViewById(R.id.remove_icon);
        divider = itemView.findViewById(R.id.divider);
        minusButton = itemView.findViewById(R.id.minus_button);
        nameText = itemView.findViewById(R.id.name_text);
        optionText = itemView.findViewById(R.id.option_text);
        priceText = itemView.findViewById(R.id.price_text);
        detailsText = itemView.findViewById(R.id.details_text);
        countText = itemView.findViewById(R.id.count_text);
        noteText = itemView.findViewById(R.id.note_text);
        totalPriceText = itemView.findViewById(R.id.total_price_text);
        extraRow = itemView.findViewById(R.id.extra_row);
        titleText = itemView.findViewById(R.id.title_text);
        deleteRow = itemView.findViewById(R.id.delete_row);
        footerLayout = itemView.findViewById(R.id.footer_layout);
        deleteIcon = itemView.findViewById(R.id.delete_icon);
        plusButton = itemView.findViewById(R.id.plus_button);
    }

    /**
     * Works in three stages. First the option text and slot prices are derived from the item. Then
     * the views are filled along the non-compact or compact path. Finally, when expanded is true,
     * the click listeners are attached. A null list entry skips all text handling but still gets
     * listeners.
     */
    public void bindItem(ItemHolder holder, final int position) {
        try {
            // Without this step, the fields could still refer to the most recently created holder,
            // and this position's text would land in another row.
            attachViews(holder.itemView);
            ConfigData item = items.get(position);

            lastIndex = items.size() - 1;

            if (item != null) {

                String itemName = item.getName();
                String totalPrice = item.getTotalPrice();

                String note = item.getNote();
                long quantity = item.getQuantity();
                String labelText = item.getLabel();

                List<OptionItem> list = item.getOptions();
                // A null or empty category leaves cl empty. The combo title then reads like '2 x :
                // ' followed by the total, instead of containing the text 'null'.
                String cl = "";
                if (!TextUtils.isEmpty(item.getCategory()))
                    cl = item.getCategory();

                // b (from isComboHeader) and mulol (from isComboItem) select the combo layout
                // below, but only when detailed is true. b alone decides between the header form,
                // with its title row, and the item form.
                boolean b = item.isComboHeader();
                boolean mulol = item.isComboItem();
                boolean promote = item.isPromoted();

                // price is later rounded to two decimals only when positive, and it feeds the
                // spoken price label and the '+($x.xx)' modifier suffix.
                double price = item.getPrice();

                String explodeMod = item.getModifier();

                // Two fixed decimals: 12.5 becomes "12.50" and 4.999 becomes "5.00". The symbols
                // come from the default locale, and the round trips below parse with this same
                // format.
                DecimalFormat df = new DecimalFormat("0.00");

                // The name is joined with no space, so an item named Burger gives 'Edit Menu
                // itemBurger'. The text and plusButton go to a helper's two-argument static
                // method.
                String editLabel = "Edit Menu item" + itemName;
                try {
                    java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = editLabel;
                    args[0] = plusButton;
                    ((java.lang.Class) ClassDecoder.decode(TextUtils.indexOf("", '0') + 5,
                            (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                            ExpandableListView.getPackedPositionGroup(0L) + 44))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                String dispName = item.getDisplayName();
                String slot = item.getGroupId();
                // -1 means 'not known' for all three values. slotIndex -1 makes optJSONObject
                // return null, so no slot is read. base_price and item_up_charge at -1 fail the >=
                // 0 and > 0 tests that choose which prices appear.
                int slotIndex = -1;
                double base_price = -1;
                double item_up_charge = -1;

                // Integer.parseInt throws NumberFormatException for text such as '2a'. That
                // exception leaves bindItem through rethrow rather than falling back to -1.
                if (item.getSlotIndex() != null && !item.getSlotIndex().isEmpty() && !item.getSlotIndex().equalsIgnoreCase(""))
                    slotIndex = Integer.parseInt(item.getSlotIndex());

                double slotPrice = -1;
                // Parsed with Double.parseDouble, which always expects a dot decimal separator
                // whatever the locale. '3.50' gives 3.5, and a value of zero later counts as 'no
                // slot price'.
                if (item.getSlotPrice() != null && !item.getSlotPrice().isEmpty() && !item.getSlotPrice().equalsIgnoreCase(""))
                    slotPrice = java.lang.Double.parseDouble(item.getSlotPrice());

                // Starts empty so that optJSONArray("item_slots") below returns null when no menu
                // entry matches, which skips the slot price step.
                JSONObject foundItem = new JSONObject();


                // Detailed-mode lookup: the cart's products give a menu id, the menu JSON gives
                // the item with that id, and that item's slot at slotIndex gives base_price plus
                // the upcharge for this display name.
                if (detailed) {
                    if (cart != null && cart.getProducts() != null && cart.getProducts().size() > 0) {
                        String slotId = "";
                        // Takes the menu id of the first product whose group id equals slot,
                        // ignoring case. With no match, slotId stays empty.
                        for (int m = 0; m < cart.getProducts().size(); m++) {
                            Product product = (Product) cart.getProducts().get(m);
                            if (product.getGroupId().equalsIgnoreCase(slot)) {
                                slotId = product.getMenuId();
                                break;
                            }
                        }

                        // Reads the static MediaMetadataCompat field of a helper class resolved
                        // through ClassDecoder and casts it to MenuData. The JSON lookup runs only
                        // when the field and its menu JSON are both non-null; the same field is
                        // read again just below to fetch that JSON.
                        if (((java.lang.Class) ClassDecoder.decode(-16777212 - Color.rgb(0, 0, 0),
                                (char) (6452 - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                                40 - (android.os.Process.myPid() >> 22))).getField("MediaMetadataCompat").get(null) != null
                                && ((MenuData) ((java.lang.Class) ClassDecoder.decode(4
                                - ExpandableListView.getPackedPositionType(0L),
                                (char) ((byte) KeyEvent.getModifierMetaStateMask() + 6453),
                                40 - TextUtils.indexOf("", "", 0))).getField("MediaMetadataCompat").get(null))
                                .getMenuJson() != null) {
                            String menuJson = ((MenuData) ((java.lang.Class) ClassDecoder.decode(TextUtils.indexOf("", "", 0)
                                    + 4, (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 6452),
                                    40 - Color.alpha(0))).getField("MediaMetadataCompat").get(null)).getMenuJson();
                            if (!TextUtils.isEmpty(menuJson)) {

                                try {
                                    // Malformed JSON throws a JSONException. It is caught below
                                    // and only printed, leaving foundItem empty and the prices at
                                    // -1.
                                    JSONObject all = new JSONObject(menuJson);
                                    JSONArray menu = all.optJSONArray("menu");

                                    if (menu != null && menu.length() > 0) {
                                        // Every menu section is scanned. break leaves only the
                                        // inner loop, so when several sections hold an item whose
                                        // id is slotId, foundItem ends as the match from the last
                                        // such section.
                                        for (int z = 0; z < menu.length(); z++) {
                                            JSONObject menuObject = menu.optJSONObject(z);

                                            JSONArray items = menuObject.optJSONArray("items");
                                            if (items != null && items.length() > 0) {

                                                for (int j = 0; j < items.length(); j++) {
                                                    JSONObject object = items.optJSONObject(j);
                                                    // This id match is case-sensitive, unlike the group
                                                    // match against the cart products above.
                                                    if (slotId.equals(object.optString("id"))) {
                                                        foundItem = object;
                                                        break;
                                                    }

                                                }
                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        JSONArray item_slot = foundItem.optJSONArray("item_slots");

                        // optJSONObject returns null for -1 or for an index past the end, so an
                        // unknown or out-of-range slot leaves both prices at -1. For example,
                        // slotIndex 2 with a two-entry item_slots is skipped.
                        if (item_slot != null && item_slot.length() > 0 && item_slot.optJSONObject(slotIndex) != null) {
                            JSONObject itemSlot = item_slot.optJSONObject(slotIndex);

                            // optDouble gives NaN when base_price is missing or not numeric. NaN
                            // fails base_price >= 0, so the price text then falls back to the
                            // slotPrice branches.
                            base_price = itemSlot.optDouble("base_price");
                            JSONArray itemsArray = itemSlot.optJSONArray("items");
                            if (itemsArray != null && itemsArray.length() > 0) {
                                for (int j = 0; j < itemsArray.length(); j++) {
                                    JSONObject itemObject = itemsArray.optJSONObject(j);
                                    // Takes the upcharge of the first entry whose item string
                                    // equals the display name exactly. A missing upcharge gives
                                    // NaN, which fails both the > 0 test and the > -1 test below.
                                    if (itemObject.optString("item").equals(dispName)) {
                                        item_up_charge = itemObject.optDouble("upcharge");
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }

                // Builds the options text. Each option becomes one entry, and entries are joined
                // with the platform line separator, plus a leading comma when detailed is false.
                String listItem = "";

                List<String> optionList = new ArrayList<String>();

                if (list != null && list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        OptionItem optionItem = list.get(i);

                        String itName = optionItem.getName();
                        String quantityOption = optionItem.getQuantity();

                        String prcType = optionItem.getPrice();

                        String optionId = optionItem.getId();


                        String parent = optionItem.getParent();

                        if (detailed) {
                            // Detailed style: an option 'Cheese' priced '1.5' becomes '+Cheese
                            // ($1.50)', and without a price it becomes '+Cheese'. A non-numeric
                            // price throws NumberFormatException out of bindItem.
                            if (prcType.length() > 0) {

                                itName = "+" + optionItem.getName() + " ($" + df.format(java.lang.Double.parseDouble(prcType)) + ")";

                            } else {
                                itName = "+" + optionItem.getName();
                            }

                        } else {
                            // Plain style: 'Cheese' priced '1.5' becomes 'Cheese +$1.50'. An empty
                            // price leaves the bare name.
                            if (prcType.length() > 0) {
                                itName = optionItem.getName() + " +$" + df.format(java.lang.Double.parseDouble(prcType));
                            }
                        }


                        // Quantity '2' turns 'Cheese +$1.50' into '2 Cheese +$1.50'. This parse is
                        // not guarded, so a non-numeric quantity throws NumberFormatException out
                        // of bindItem, unlike the guarded parse below.
                        if (compactMode) {
                            if (quantityOption != null && !quantityOption.isEmpty() && Integer.parseInt(quantityOption) > 1)
                                itName = quantityOption + " " + itName;
                        }


                        // A non-numeric quantity is ignored here because q stays 0. When both
                        // flags are on, quantity '2' gives '2 x 2 Cheese +$1.50', since this
                        // prefix is applied after the compactMode one.
                        if (showQuantity) {
                            if (quantityOption != null && quantityOption.length() > 0) {
                                int q = 0;
                                try {
                                    q = Integer.parseInt(quantityOption);
                                } catch (NumberFormatException e) {

                                }
                                if (q > 1)
                                    itName = quantityOption + " x " + itName;
                            }

                        }


                        // With two options in plain style the result is 'A' + ',' + line separator
                        // + 'B'. In detailed style the comma is left out and each option sits on
                        // its own line.
                        if (i == 0) {
                            listItem += itName;
                        } else {
                            if (detailed) {
                                listItem += java.lang.System.getProperty("line.separator") + itName;
                            } else {
                                listItem += "," + java.lang.System.getProperty("line.separator") + itName;
                            }
                        }
                    }
                }

                // The last row never shows the subtitle. Other rows show it only when compactMode
                // is false, and the combo branch below can hide it again for rows that are not
                // promoted.
                if (lastIndex == position) {
                    holder.subtitleText.setVisibility(View.GONE);
                } else {
                    if (!compactMode) {
                        holder.subtitleText.setVisibility(View.VISIBLE);
                    } else {
                        holder.subtitleText.setVisibility(View.GONE);
                    }
                }

                // listItem is never null here, so this is true exactly when at least one option
                // produced text.
                boolean hasOptions = listItem != null && listItem.length() > 0;

                if (hasOptions) {
                    // Off the checkout screen, label 'Large' plus options 'A' gives 'Large,A'. If
                    // the label is empty, only the options are shown.
                    if (!groupTag.equalsIgnoreCase(CheckoutScreen.class.getSimpleName())) {
                        if (!TextUtils.isEmpty(labelText)) {
                            labelText = labelText + "," + listItem;
                        } else {
                            labelText = listItem;
                        }
                        detailsText.setText(labelText);
                    } else {
                        detailsText.setText(listItem);
                    }
                    detailsText.setVisibility(View.VISIBLE);
                    // Every colon becomes ' with', so 'Size: Large' becomes 'Size with Large'.
                    // That text and detailsText go to a helper's two-argument static method.
                    String details = listItem.replaceAll(":", " with");
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = details;
                        args[0] = detailsText;
                        ((java.lang.Class) ClassDecoder.decode(4 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                (char) (48 - android.text.AndroidCharacter.getMirror('0')), 44 - Color.blue(0)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    detailsText.setVisibility(View.GONE);
                }


                // Rounds the total to cents through the same format, e.g. '7.126' becomes 7.13. An
                // empty or null total leaves 0.0, which every later check treats as 'no price'.
                double totalPriceValue = 0.0;
                if (totalPrice != null && totalPrice.length() > 0) {
                    totalPriceValue = df.parse(df.format(java.lang.Double.parseDouble(totalPrice))).doubleValue();
                }

                // Zero and negative prices keep their raw value. A positive one such as 2.005 is
                // rounded through the two-decimal format before it is shown or spoken.
                if (price > 0) {
                    price = df.parse(df.format(price)).doubleValue();
                }


                // Outside compactMode, a collapsed adapter hides the minus, plus and remove icons
                // here. An expanded one shows minus and plus, and the combo branch may change that
                // again.
                if (!compactMode) {
                    if (expanded) {
                        minusButton.setVisibility(View.VISIBLE);
                        plusButton.setVisibility(View.VISIBLE);
                    } else {
                        minusButton.setVisibility(View.GONE);
                        plusButton.setVisibility(View.GONE);
                        removeIcon.setVisibility(View.GONE);
                    }
                }


                // Non-compact path. Detailed combo rows get their own margins and price ladders;
                // all other rows get a single HTML name line.
                if (!compactMode) {

                    // Combo layout. The LayoutParams casts assume extra_row and row_layout sit in
                    // LinearLayouts and the texts in RelativeLayouts; any other parent type throws
                    // ClassCastException out of bindItem.
                    if (detailed && (b || mulol)) {

                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) extraRow.getLayoutParams();
                        RelativeLayout.LayoutParams nameParams = (RelativeLayout.LayoutParams) nameText.getLayoutParams();

                        RelativeLayout.LayoutParams optionParams = (RelativeLayout.LayoutParams) optionText.getLayoutParams();
                        LinearLayout.LayoutParams rowParams;
                        rowParams = (LinearLayout.LayoutParams) rowLayout.getLayoutParams();

                        RelativeLayout.LayoutParams noteParams = (RelativeLayout.LayoutParams) noteText.getLayoutParams();
                        // Default note margins for combo rows. The branches below may replace them
                        // before noteText receives its params at the end.
                        noteParams.setMargins(startMargin, 0, endMargin, 0);

                        // In the non-compact row, countText (the discount line) is indented by
                        // startMargin with a 5-pixel top gap.
                        if (!compact) {
                            RelativeLayout.LayoutParams countParams3 = (RelativeLayout.LayoutParams) countText.getLayoutParams();
                            countParams3.setMargins(startMargin, 5, endMargin, 0);
                            countText.setLayoutParams(countParams3);
                        }

                        // The collapsed case indents the extra row and the name with startMargin,
                        // or with 0 when compact is set. It gives the extra row a bottom margin of
                        // a quarter of verticalSpacing, e.g. 7 for a spacing of 28.
                        if (!expanded) {

                            if (!compact) {
                                params.setMargins(startMargin, verticalSpacing, endMargin, verticalSpacing / 4);
                                nameParams.setMargins(startMargin, 0, 0, 0);
                                optionParams.setMargins(startMargin, 5, 0, 0);

                                RelativeLayout.LayoutParams detailsParams = (RelativeLayout.LayoutParams) detailsText.getLayoutParams();
                                detailsParams.setMargins(startMargin, 0, endMargin, 0);

                                detailsText.setLayoutParams(detailsParams);

                                if (explodeMod != null && explodeMod.length() > 0) {
                                    noteParams.setMargins(startMargin, 0, 0, 0);
                                } else {
                                    noteParams.setMargins(startMargin, 0, 0, 0);
                                }

                            } else {
                                params.setMargins(0, verticalSpacing, endMargin, verticalSpacing / 4);
                                nameParams.setMargins(0, 0, 0, 0);
                                optionParams.setMargins(0, 10, 0, 0);

                                if (explodeMod != null && explodeMod.length() > 0) {
                                    noteParams.setMargins(0, 0, 0, 0);
                                } else {
                                    noteParams.setMargins(0, 0, 0, 0);
                                }


                                RelativeLayout.LayoutParams detailsParams = (RelativeLayout.LayoutParams) detailsText.getLayoutParams();
                                detailsParams.setMargins(0, 0, 0, verticalSpacing);

                                detailsText.setLayoutParams(detailsParams);


                            }

                            // addRule changes the same LayoutParams object each time it is bound,
                            // so the vertical centering stays set for later binds of this view.
                            nameParams.addRule(RelativeLayout.CENTER_VERTICAL);
                            optionParams.addRule(RelativeLayout.CENTER_VERTICAL);

                            // Collapsed combo items (mulol) are pushed down by half the vertical
                            // spacing, e.g. 14 pixels for a spacing of 28.
                            if (mulol) {
                                rowParams.setMargins(0, verticalSpacing / 2, endMargin, 0);
                            }

                        } else {

                            // Expanded case: the extra row keeps startMargin, or 0 when compact,
                            // with no bottom margin. The details bottom margin of verticalSpacing
                            // is used only when compact is set.
                            if (!compact) {
                                params.setMargins(startMargin, verticalSpacing, endMargin, 0);
                                optionParams.setMargins(startMargin, 5, 0, 0);


                                RelativeLayout.LayoutParams detailsParams = (RelativeLayout.LayoutParams) detailsText.getLayoutParams();
                                detailsParams.setMargins(startMargin, 0, endMargin, 0);

                                detailsText.setLayoutParams(detailsParams);

                                if (explodeMod != null && explodeMod.length() > 0) {
                                    noteParams.setMargins(startMargin, 0, 0, 0);
                                } else {
                                    noteParams.setMargins(startMargin, 0, 0, 0);
                                }

                            } else {
                                params.setMargins(0, verticalSpacing, endMargin, 0);
                                optionParams.setMargins(startMargin, 5, 0, 0);

                                noteParams.setMargins(0, 0, 0, 0);

                                RelativeLayout.LayoutParams detailsParams = (RelativeLayout.LayoutParams) detailsText.getLayoutParams();
                                detailsParams.setMargins(0, 0, 0, verticalSpacing);

                                detailsText.setLayoutParams(detailsParams);
                            }

                            // In the expanded case a header row is indented by endMargin on both
                            // sides with a full verticalSpacing top margin. A combo item gets half
                            // that top margin, e.g. 28 against 14.
                            if (b) {
                                rowParams.setMargins(endMargin, verticalSpacing, endMargin, 0);
                                optionParams.setMargins(startMargin, 5, 0, 0);
                            } else {
                                rowParams.setMargins(endMargin, verticalSpacing / 2, endMargin, 0);
                                optionParams.setMargins(startMargin, 5, 0, 0);
                            }

                            // These lines replace the option margins set just above. optionText
                            // therefore ends with startMargin or 0 on the left and no top gap.
                            if (!compact) {
                                nameParams.setMargins(startMargin, 0, 0, 0);
                                optionParams.setMargins(startMargin, 0, 0, 0);
                            } else {
                                nameParams.setMargins(0, 0, 0, 0);
                                optionParams.setMargins(0, 0, 0, 0);
                            }

                            nameParams.addRule(RelativeLayout.CENTER_VERTICAL);
                            optionParams.addRule(RelativeLayout.CENTER_VERTICAL);
                        }

                        // The params were changed in place above. Passing them back through
                        // setLayoutParams makes each view request a new layout with the new
                        // margins.
                        noteText.setLayoutParams(noteParams);
                        extraRow.setLayoutParams(params);
                        nameText.setLayoutParams(nameParams);
                        optionText.setLayoutParams(optionParams);
                        rowLayout.setLayoutParams(rowParams);

                        // Reads the static RemoteActionCompatParcelizer field of a resolved helper
                        // class. That value, the activity and nameText are then passed to the
                        // helper's write(Context, String, View[]) method, so the field must hold a
                        // String or invoke throws IllegalArgumentException.
                        int handleIndex = 4 - Color.green(0);
                        char handleKey = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 6452);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        java.lang.Object handle = ((java.lang.Class) ClassDecoder.decode(handleIndex, handleKey,
                                (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 41))
                                .getField("RemoteActionCompatParcelizer").get(null);
                        View[] handleViews = {nameText};
                        try {
                            java.lang.Object[] args = new java.lang.Object[3];
                            args[2] = handleViews;
                            args[1] = handle;
                            args[0] = activity;
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            ((java.lang.Class) ClassDecoder.decode(4
                                    - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                    (char) (6451 - TextUtils.indexOf("", '0', 0, 0)),
                                    39 - TextUtils.lastIndexOf("", '0')))
                                    .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }

                        // Header rows (b) get a title line built from quantity, category and
                        // total, and show extraRow. Combo item rows take the else branch and hide
                        // it.
                        if (b) {

                            java.lang.Double totalValue = totalPriceValue;
                            String totalText;
                            try {
                                java.lang.Object[] args = {totalValue};
                                // A helper's static read(Object) method turns the boxed total into
                                // the string used in the title.
                                totalText = (String) ((java.lang.Class) ClassDecoder.decode(TextUtils.indexOf("", "") + 4,
                                        (char) (android.text.AndroidCharacter.getMirror('0') + 6404),
                                        40 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                                        .getMethod("read", java.lang.Object.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // With quantity 2, category 'Meal' and the helper's text for the
                            // total, the title reads '2 x Meal: ' followed by that text.
                            titleText.setText(quantity + " x " + cl + ": " + totalText);

                            // Parses totalPrice again, so this header branch needs a numeric total
                            // string; an empty one throws NumberFormatException. Example: '2 ' +
                            // price_label + ' Meal is  $ 7.13'.
                            String label = quantity + " " + activity.getResources().getString(R.string.price_label)
                                    + " " + cl + " is  $ " + df.format(java.lang.Double.parseDouble(totalPrice));

                            try {
                                java.lang.Object[] args = new java.lang.Object[2];
                                args[1] = label;
                                args[0] = titleText;
                                ((java.lang.Class) ClassDecoder.decode(3 - android.os.Process.getGidForName(""),
                                        (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                        43 - TextUtils.lastIndexOf("", '0', 0, 0)))
                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                        String.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }


                            // Chooses the price suffix in order: menu base_price if found,
                            // otherwise the cart's slotPrice, otherwise none. A zero value is left
                            // out but the upcharge can still be shown, and an upcharge is shown
                            // only when positive.
                            String price_text;

                            if (base_price >= 0) {
                                if (base_price != 0) {

                                    if (item_up_charge > 0) {
                                        int color = activity.getResources().getColor(R.color.price_color);
                                        java.lang.Double baseValue = base_price;
                                        String baseText;
                                        try {
                                            java.lang.Object[] args = {baseValue};
                                            baseText = (String) ((java.lang.Class) ClassDecoder.decode(Color.argb(0,
                                                    0, 0, 0) + 4, (char) (MotionEvent.axisFromString("") + 6453),
                                                    TextUtils.lastIndexOf("", '0', 0, 0) + 41))
                                                    .getMethod("read", java.lang.Object.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        java.lang.Double upchargeValue = item_up_charge;
                                        String upchargeText;
                                        try {
                                            java.lang.Object[] args = {upchargeValue};
                                            upchargeText = (String) ((java.lang.Class) ClassDecoder.decode(4
                                                    - (ViewConfiguration.getPressedStateDuration() >> 16),
                                                    (char) (6452 - Color.red(0)),
                                                    40 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                                                    .getMethod("read", java.lang.Object.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        // With both parts, the name line becomes '<b>2 x
                                        // Burger</b>' immediately followed by the coloured '
                                        // (base) + (upcharge)' text. There is no space between the
                                        // two, unlike the single-price forms.
                                        price_text = "<font color=" + color + "> (" + baseText + ") + (" +
                                                upchargeText + ")</font>";

                                        price_text = "<b>" + quantity + " x " + itemName + "</b>" + price_text;

                                    } else {

                                        int color = activity.getResources().getColor(R.color.price_color);
                                        java.lang.Double baseValue = base_price;
                                        String baseText;
                                        try {
                                            java.lang.Object[] args = {baseValue};
                                            float maxVolume = AudioTrack.getMaxVolume();
                                            baseText = (String) ((java.lang.Class) ClassDecoder.decode(5
                                                    - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                                    (char) (KeyEvent.keyCodeFromString("") + 6452),
                                                    39 - TextUtils.indexOf("", '0', 0)))
                                                    .getMethod("read", java.lang.Object.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        price_text = "<font color=" + color + "> (" + baseText + ")</font>";

                                        price_text = "<b>" + quantity + " x " + itemName + "</b> " + price_text;
                                    }
                                } else {


                                    if (item_up_charge > 0) {
                                        int color = activity.getResources().getColor(R.color.price_color);
                                        java.lang.Double upchargeValue = item_up_charge;
                                        String upchargeText;
                                        try {
                                            java.lang.Object[] args = {upchargeValue};
                                            int decodeIndex = TextUtils.indexOf("", "", 0, 0) + 4;
                                            long packedPositionForChild1 = ExpandableListView.getPackedPositionForChild(0,
                                                    0);
                                            upchargeText = (String) ((java.lang.Class) ClassDecoder.decode(decodeIndex,
                                                    (char) ((packedPositionForChild1 < 0L ? -1
                                                    : packedPositionForChild1 == 0L ? 0 : 1) + 6453),
                                                    (ViewConfiguration.getDoubleTapTimeout() >> 16) + 40))
                                                    .getMethod("read", java.lang.Object.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        price_text = "<font color=" + color + "> (" + upchargeText + ")</font>";

                                        price_text = "<b>" + quantity + " x " + itemName + "</b> " + price_text;

                                    } else {

                                        price_text = "<b>" + quantity + " x " + itemName + "</b> ";
                                    }
                                }
                            } else {


                                // Reached when the menu gave no usable base_price, either -1 or
                                // NaN. The same ladder then runs on the cart's slotPrice, and a
                                // negative slotPrice gives the bare '<b>2 x Burger</b> ' form.
                                if (slotPrice >= 0) {
                                    if (slotPrice != 0) {

                                        if (item_up_charge > 0) {
                                            int color = activity.getResources().getColor(R.color.price_color);
                                            java.lang.Double slotValue = slotPrice;
                                            String slotText;
                                            try {
                                                java.lang.Object[] args = {slotValue};
                                                long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                                                slotText = (String) ((java.lang.Class) ClassDecoder.decode(5
                                                        - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                                        (char) (Gravity.getAbsoluteGravity(0, 0) + 6452),
                                                        40 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                                                        .getMethod("read", java.lang.Object.class).invoke(null, args);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            java.lang.Double upchargeValue = item_up_charge;
                                            String upchargeText;
                                            try {
                                                java.lang.Object[] args = {upchargeValue};
                                                int decodeIndex = TextUtils.lastIndexOf("", '0', 0) + 5;
                                                long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                                                upchargeText = (String) ((java.lang.Class) ClassDecoder.decode(decodeIndex,
                                                        (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)
                                                        + 6451), 40 - TextUtils.indexOf("", "", 0)))
                                                        .getMethod("read", java.lang.Object.class).invoke(null, args);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            price_text = "<font color=" + color + "> (" + slotText + ") + (" +
                                                    upchargeText + ")</font>";

                                            price_text = "<b>" + quantity + " x " + itemName + "</b>" + price_text;

                                        } else {

                                            int color = activity.getResources().getColor(R.color.price_color);
                                            java.lang.Double slotValue = slotPrice;
                                            String slotText;
                                            try {
                                                java.lang.Object[] args = {slotValue};
                                                int decodeIndex = MotionEvent.axisFromString("") + 5;
                                                float maxVolume = AudioTrack.getMaxVolume();
                                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                                slotText = (String) ((java.lang.Class) ClassDecoder.decode(decodeIndex,
                                                        (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 6451),
                                                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)
                                                        + 39)).getMethod("read", java.lang.Object.class).invoke(null, args);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            price_text = "<font color=" + color + "> (" + slotText + ")</font>";

                                            price_text = "<b>" + quantity + " x " + itemName + "</b> " + price_text;
                                        }
                                    } else {


                                        if (item_up_charge > 0) {
                                            int color = activity.getResources().getColor(R.color.price_color);
                                            java.lang.Double upchargeValue = item_up_charge;
                                            String upchargeText;
                                            try {
                                                java.lang.Object[] args = {upchargeValue};
                                                upchargeText = (String) ((java.lang.Class) ClassDecoder.decode(TextUtils.indexOf("",
                                                        "", 0) + 4,
                                                        (char) (6452 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                                                        View.MeasureSpec.getMode(0) + 40))
                                                        .getMethod("read", java.lang.Object.class).invoke(null, args);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            price_text = "<font color=" + color + "> (" + upchargeText + ")</font>";

                                            price_text = "<b>" + quantity + " x " + itemName + "</b> " + price_text;

                                        } else {

                                            price_text = "<b>" + quantity + " x " + itemName + "</b> ";
                                        }
                                    }
                                } else {
                                    price_text = "<b>" + quantity + " x " + itemName + "</b> ";
                                }
                            }

                            // Html.fromHtml turns the bold tag and the font color into spans.
                            // Names containing '<' or '&' are read as markup too.
                            nameText.setText(Html.fromHtml(price_text));


                            // The modifier, when present, appears as-is on its own line under the
                            // name. Otherwise that line is removed from the layout.
                            if (explodeMod != null && explodeMod.length() > 0) {
                                optionText.setVisibility(View.VISIBLE);
                                optionText.setText(explodeMod);
                            } else {
                                optionText.setVisibility(View.GONE);
                            }

                            java.lang.Double priceValue = price;
                            String priceValueText;
                            try {
                                java.lang.Object[] args = {priceValue};
                                priceValueText = (String) ((java.lang.Class) ClassDecoder.decode(4
                                        - Drawable.resolveOpacity(0, 0),
                                        (char) (6451 - TextUtils.indexOf("", '0', 0, 0)),
                                        40 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                                        .getMethod("read", java.lang.Object.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // Example: '2 ' + price_label + ' Burger is  $ ' followed by the
                            // helper's text for price. The label and nameText go to the helper's
                            // two-argument method.
                            String nameLabel = quantity + " " + activity.getResources().getString(R.string.price_label)
                                    + " " + itemName + " is  $ " + priceValueText;
                            try {
                                java.lang.Object[] args = new java.lang.Object[2];
                                args[1] = nameLabel;
                                args[0] = nameText;
                                int decodeIndex = 4 - (ViewConfiguration.getEdgeSlop() >> 16);
                                long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                                ((java.lang.Class) ClassDecoder.decode(decodeIndex,
                                        (char) (1
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                                        Color.rgb(0, 0, 0) + 16777260))
                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                        String.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }


                            // For header rows the edit label uses the category, not the item name.
                            // The plus button, label, 'button' and false go to the helper's
                            // four-argument read method.
                            String accessibilityText = activity.getResources().getString(R.string.edit_item) + cl;
                            try {
                                java.lang.Object[] args = new java.lang.Object[4];
                                args[3] = false;
                                args[2] = "button";
                                args[1] = accessibilityText;
                                args[0] = plusButton;
                                int decodeIndex = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 4;
                                float length = PointF.length(0.0F, 0.0F);
                                ((java.lang.Class) ClassDecoder.decode(decodeIndex,
                                        (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 44))
                                        .getMethod("read", View.class, String.class, String.class, boolean.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }

                            // Only header rows show extraRow. Combo item rows hide it at the end
                            // of their branch.
                            extraRow.setVisibility(View.VISIBLE);

                        } else {

                            // Combo item rows use the same price ladder as header rows. The only
                            // difference is the helper call that formats each number.
                            String price_text;
                            if (base_price >= 0) {
                                if (base_price != 0) {

                                    if (item_up_charge > 0) {
                                        int color = activity.getResources().getColor(R.color.price_color);
                                        java.lang.Double baseValue = base_price;
                                        String baseText;
                                        try {
                                            java.lang.Object[] args = {baseValue};
                                            baseText = (String) ((java.lang.Class) ClassDecoder.decode((android.os.Process.myTid()
                                                    >> 22) + 4,
                                                    (char) (6452 - ExpandableListView.getPackedPositionType(0L)),
                                                    (ViewConfiguration.getPressedStateDuration() >> 16) + 40))
                                                    .getMethod("read", java.lang.Object.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        java.lang.Double upchargeValue = item_up_charge;
                                        String upchargeText;
                                        try {
                                            java.lang.Object[] args = {upchargeValue};
                                            upchargeText = (String) ((java.lang.Class) ClassDecoder.decode((ViewConfiguration.getTouchSlop()
                                                    >> 8) + 4, (char) (6452 - Color.alpha(0)),
                                                    40 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                                                    .getMethod("read", java.lang.Object.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        price_text = "<font color=" + color + "> (" + baseText + ") + (" +
                                                upchargeText + ")</font>";

                                        price_text = "<b>" + quantity + " x " + itemName + "</b>" + price_text;

                                    } else {

                                        int color = activity.getResources().getColor(R.color.price_color);
                                        java.lang.Double baseValue = base_price;
                                        String baseText;
                                        try {
                                            java.lang.Object[] args = {baseValue};
                                            baseText = (String) ((java.lang.Class) ClassDecoder.decode((android.os.Process.myPid()
                                                    >> 22) + 4,
                                                    (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 6452),
                                                    (ViewConfiguration.getScrollBarSize() >> 8) + 40))
                                                    .getMethod("read", java.lang.Object.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        price_text = "<font color=" + color + "> (" + baseText + ")</font>";

                                        price_text = "<b>" + quantity + " x " + itemName + "</b> " + price_text;
                                    }
                                } else {


                                    if (item_up_charge > 0) {
                                        int color = activity.getResources().getColor(R.color.price_color);
                                        java.lang.Double upchargeValue = item_up_charge;
                                        String upchargeText;
                                        try {
                                            java.lang.Object[] args = {upchargeValue};
                                            long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                                            long uptimeMillis = android.os.SystemClock.uptimeMillis();
                                            upchargeText = (String) ((java.lang.Class) ClassDecoder.decode((elapsedRealtime
                                                    < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 3,
                                                    (char) (6453 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                                    40 - View.resolveSize(0, 0))).getMethod("read", java.lang.Object.class)
                                                    .invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        price_text = "<font color=" + color + "> (" + upchargeText + ")</font>";

                                        price_text = "<b>" + quantity + " x " + itemName + "</b> " + price_text;

                                    } else {

                                        price_text = "<b>" + quantity + " x " + itemName + "</b> ";
                                    }
                                }
                            } else {


                                if (slotPrice >= 0) {
                                    if (slotPrice != 0) {

                                        if (item_up_charge > 0) {
                                            int color = activity.getResources().getColor(R.color.price_color);
                                            java.lang.Double slotValue = slotPrice;
                                            String slotText;
                                            try {
                                                java.lang.Object[] args = {slotValue};
                                                slotText = (String) ((java.lang.Class) ClassDecoder.decode(4
                                                        - View.MeasureSpec.makeMeasureSpec(0, 0),
                                                        (char) (6452 - View.MeasureSpec.makeMeasureSpec(0, 0)),
                                                        40 - (KeyEvent.getMaxKeyCode() >> 16)))
                                                        .getMethod("read", java.lang.Object.class).invoke(null, args);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            java.lang.Double upchargeValue = item_up_charge;
                                            String upchargeText;
                                            try {
                                                java.lang.Object[] args = {upchargeValue};
                                                long uptimeMillis = android.os.SystemClock.uptimeMillis();
                                                upchargeText = (String) ((java.lang.Class) ClassDecoder.decode(5
                                                        - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                                        (char) (6452 - (ViewConfiguration.getPressedStateDuration() >> 16)),
                                                        40 - View.MeasureSpec.getSize(0)))
                                                        .getMethod("read", java.lang.Object.class).invoke(null, args);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            price_text = "<font color=" + color + "> (" + slotText + ") + (" +
                                                    upchargeText + ")</font>";

                                            price_text = "<b>" + quantity + " x " + itemName + "</b>" + price_text;

                                        } else {

                                            int color = activity.getResources().getColor(R.color.price_color);
                                            java.lang.Double slotValue = slotPrice;
                                            String slotText;
                                            try {
                                                java.lang.Object[] args = {slotValue};
                                                int decodeIndex = 4 - (ViewConfiguration.getScrollBarSize() >> 8);
                                                char decodeKey = (char) (6452 - Drawable.resolveOpacity(0, 0));
                                                float minVolume = AudioTrack.getMinVolume();
                                                slotText = (String) ((java.lang.Class) ClassDecoder.decode(decodeIndex,
                                                        decodeKey, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 40))
                                                        .getMethod("read", java.lang.Object.class).invoke(null, args);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            price_text = "<font color=" + color + "> (" + slotText + ")</font>";

                                            price_text = "<b>" + quantity + " x " + itemName + "</b> " + price_text;
                                        }
                                    } else {


                                        if (item_up_charge > 0) {
                                            int color = activity.getResources().getColor(R.color.price_color);
                                            java.lang.Double upchargeValue = item_up_charge;
                                            String upchargeText;
                                            try {
                                                java.lang.Object[] args = {upchargeValue};
                                                upchargeText = (String) ((java.lang.Class) ClassDecoder.decode(4
                                                        - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                                        (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 6452),
                                                        TextUtils.indexOf("", "", 0) + 40))
                                                        .getMethod("read", java.lang.Object.class).invoke(null, args);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            price_text = "<font color=" + color + "> (" + upchargeText + ")</font>";

                                            price_text = "<b>" + quantity + " x " + itemName + "</b> " + price_text;

                                        } else {

                                            price_text = "<b>" + quantity + " x " + itemName + "</b> ";
                                        }
                                    }
                                } else {
                                    price_text = "<b>" + quantity + " x " + itemName + "</b> ";
                                }
                            }

                            // The name line always starts with the bold quantity and name,
                            // whatever the ladder chose for the suffix.
                            nameText.setText(Html.fromHtml(price_text));

                            // True whenever the menu gave any upcharge of zero or more. base_price
                            // is then written with String.valueOf, so 4.5 and 1.0 give 'is
                            // $4.5$1.0', and a base price that was never found shows as '-1.0'.
                            if (item_up_charge > -1) {

                                String label = quantity + " " + activity.getResources().getString(R.string.price_label)
                                        + " " + itemName + " is $" + String.valueOf(base_price) + "$" + String.valueOf(item_up_charge) + " "
                                        + activity.getResources().getString(R.string.price_suffix) + " ";
                                try {
                                    java.lang.Object[] args = new java.lang.Object[2];
                                    args[1] = label;
                                    args[0] = nameText;
                                    ((java.lang.Class) ClassDecoder.decode((ViewConfiguration.getDoubleTapTimeout()
                                            >> 16) + 4, (char) (TextUtils.indexOf("", '0') + 1),
                                            View.MeasureSpec.getSize(0) + 44))
                                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                            String.class).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            } else {
                                // Without an upcharge, the spoken label uses the helper-formatted
                                // price and the price_suffix resource instead.
                                java.lang.Double priceValue = price;
                                String priceValueText;
                                try {
                                    java.lang.Object[] args = {priceValue};
                                    priceValueText = (String) ((java.lang.Class) ClassDecoder.decode(4
                                            - View.getDefaultSize(0, 0),
                                            (char) (6452 - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                                            ImageFormat.getBitsPerPixel(0) + 41))
                                            .getMethod("read", java.lang.Object.class).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                String label = quantity + " " + activity.getResources().getString(R.string.price_label)
                                        + " " + itemName + " is " + priceValueText + " " + activity.getResources().getString(R.string.price_suffix) + " ";
                                try {
                                    java.lang.Object[] args = new java.lang.Object[2];
                                    args[1] = label;
                                    args[0] = nameText;
                                    ((java.lang.Class) ClassDecoder.decode(-16777212
                                            - Color.rgb(0, 0, 0), (char) (TextUtils.lastIndexOf("", '0', 0) + 1),
                                            ExpandableListView.getPackedPositionChild(0L) + 45))
                                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                            String.class).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            }

                            if (explodeMod != null && explodeMod.length() > 0) {
                                optionText.setVisibility(View.VISIBLE);
                                optionText.setText(explodeMod);
                            } else {
                                optionText.setVisibility(View.GONE);
                            }

                            // Unlike the header branch, combo item rows build the edit label from
                            // the item name.
                            String accessibilityText = activity.getResources().getString(R.string.edit_item) + itemName;
                            try {
                                java.lang.Object[] args = new java.lang.Object[4];
                                args[3] = false;
                                args[2] = "button";
                                args[1] = accessibilityText;
                                args[0] = plusButton;
                                int decodeIndex = 4 - Color.alpha(0);
                                float maxVolume = AudioTrack.getMaxVolume();
                                ((java.lang.Class) ClassDecoder.decode(decodeIndex,
                                        (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
                                        44 - Color.blue(0)))
                                        .getMethod("read", View.class, String.class, String.class, boolean.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }

                            extraRow.setVisibility(View.GONE);
                        }

                        // Combo rows show plus but never minus. In a collapsed adapter, the check
                        // near the end of the bind hides plus again.
                        minusButton.setVisibility(View.GONE);
                        plusButton.setVisibility(View.VISIBLE);

                        // Non-promoted combo rows lose the subtitle even when the earlier check
                        // showed it.
                        if (!promote) {
                            holder.subtitleText.setVisibility(View.GONE);
                        }


                        // Shows the first discount whose display name and cart id both match this
                        // item, ignoring case. With no match, countText is hidden.
                        if (discounts != null && discounts.size() > 0) {

                            boolean add = false;
                            Discount2 discount2 = null;

                            for (int d = 0; d < discounts.size(); d++) {
                                discount2 = discounts.get(d);
                                // String.valueOf turns a null display name or cart id into the
                                // text 'null'. A discount whose fields are null throws
                                // NullPointerException here.
                                if (discount2.getDisplayName().equalsIgnoreCase(String.valueOf(item.getDisplayName()))
                                        && discount2.getCartId().equalsIgnoreCase(String.valueOf(item.getCartId()))
                                ) {
                                    add = true;
                                    break;
                                }
                            }

                            if (add) {
                                countText.setVisibility(View.VISIBLE);
                                DecimalFormat dcm = new DecimalFormat("0.00");
                                // The amount is formatted to two decimals, so 2 becomes '2.00' and
                                // the line ends with ' -$ 2.00' after the discount's name.
                                countText.setText(activity.getResources().getString(R.string.discount) + " " + discount2.getName() + " -$ " + dcm.format(discount2.getAmount()));
                            } else {
                                countText.setVisibility(View.GONE);
                            }
                        }


                        // Pins the plus button to the right edge of its RelativeLayout with
                        // sideMargin on both sides. With a width of 1080, that is 39 pixels per
                        // side.
                        RelativeLayout.LayoutParams plusParams = (RelativeLayout.LayoutParams) plusButton.getLayoutParams();
                        plusParams.setMargins(sideMargin, 0, sideMargin, 0);
                        plusParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                        plusButton.setLayoutParams(plusParams);
                    } else {

                        // Plain rows put everything on the name line. With a positive total and
                        // modifier 'EXTRA spicy', the line ends ' : $ 7.13', then a line break and
                        // '    Extra spicy +($1.50),' inside the coloured font.
                        if (explodeMod != null && !explodeMod.equals("")) {
                            if (totalPriceValue > 0) {
                                int color = activity.getResources().getColor(R.color.price_color);
                                // The item label is appended only when there are no options,
                                // because with options it already sits in detailsText.
                                // substring(0, 1) is valid here because the check above rules out
                                // an empty modifier.
                                String price_text = "<font color=" + color + "> : $ " + df.format(totalPriceValue)
                                        + (!hasOptions && !TextUtils.isEmpty(labelText) && labelText.length() != 0 ? "," + labelText : "")
                                        + java.lang.System.getProperty("line.separator") + "    " + explodeMod.substring(0, 1).toUpperCase() +
                                        explodeMod.substring(1).toLowerCase() + " +($" + df.format(price) + "),</font>";

                                nameText.setText(Html.fromHtml("<b>" + quantity + " x " + itemName + "</b> " + price_text));
                            } else {
                                nameText.setText(Html.fromHtml("<b>" + quantity + " x " + itemName + "</b> " + explodeMod.substring(0, 1).toUpperCase() +
                                        explodeMod.substring(1).toLowerCase()));
                            }
                        } else {
                            // Without a modifier, a positive total gives '<b>2 x Burger</b>'
                            // followed by a coloured ' : ($ 7.13)', plus ',label' when there are
                            // no options.
                            if (totalPriceValue > 0) {
                                int color = activity.getResources().getColor(R.color.price_color);
                                String price_text = "<font color=" + color + "> : ($ " + df.format(totalPriceValue) + ")" +
                                        (!hasOptions && !TextUtils.isEmpty(labelText) && labelText.length() != 0 ? "," + labelText : "") + "</font>";
                                nameText.setText(Html.fromHtml("<b>" + quantity + " x " + itemName + "</b> " + price_text));

                            } else {
                                nameText.setText(Html.fromHtml("<b>" + quantity + " x " + itemName + "</b> "));
                            }
                        }


                        // Plain rows never use the extra row, so it is hidden for them.
                        extraRow.setVisibility(View.GONE);

                        // In an expanded adapter both buttons reappear even after the combo setup
                        // of an earlier bind of this view hid minus.
                        if (expanded) {
                            minusButton.setVisibility(View.VISIBLE);
                            plusButton.setVisibility(View.VISIBLE);
                        }

                        // Same first-match discount lookup as in the combo branch, applied to
                        // plain rows.
                        if (discounts != null && discounts.size() > 0) {

                            boolean add = false;
                            Discount2 discount2 = null;

                            for (int d = 0; d < discounts.size(); d++) {
                                discount2 = discounts.get(d);
                                if (discount2.getDisplayName().equalsIgnoreCase(String.valueOf(item.getDisplayName()))
                                        && discount2.getCartId().equalsIgnoreCase(String.valueOf(item.getCartId()))
                                ) {
                                    add = true;
                                    break;
                                }
                            }

                            if (add) {
                                countText.setVisibility(View.VISIBLE);
                                DecimalFormat dcm = new DecimalFormat("0.00");
                                countText.setText(activity.getResources().getString(R.string.discount) + " " + discount2.getName() + " -$ " + dcm.format(discount2.getAmount()));
                            } else {
                                countText.setVisibility(View.GONE);
                            }
                        }
                    }

                    // In the non-compact layout priceText is hidden in every case, because prices
                    // are shown in the name line. Only the compact path below shows it.
                    if (detailed && (b || mulol)) {
                        priceText.setVisibility(View.GONE);
                    } else {
                        if (totalPriceValue > 0) {
                            priceText.setVisibility(View.GONE);
                        } else {
                            priceText.setVisibility(View.GONE);
                        }
                    }

                    totalPriceText.setVisibility(View.GONE);

                } else {

                    // Compact plain rows: the name line is just '2 x Burger'. The price goes to
                    // priceText, and the options are written to detailsText again.
                    if (!detailed) {
                        nameText.setText(quantity + " x " + itemName);
                        if (totalPriceValue > 0) {

                            // With total '7.126' and no options this gives '$7.13,Large' for label
                            // 'Large', or '$7.13' when the label is empty.
                            String price_text = "$" + df.format(java.lang.Double.parseDouble(totalPrice)) + (!hasOptions && !TextUtils.isEmpty(labelText) ? "," + labelText : "");

                            priceText.setText(price_text);
                            priceText.setVisibility(View.VISIBLE);
                        } else {
                            priceText.setVisibility(View.GONE);
                        }

                        detailsText.setText(listItem);

                        if (note != null && !note.isEmpty()) {
                            noteText.setText(note);
                        }

                    } else {
                        // Compact detailed rows split quantity and name into two views. The total
                        // shown is the quantity times the unit total, e.g. 2 x 7.13 gives
                        // '$14.26'.
                        quantityText.setText(quantity + " x ");
                        nameText.setText(itemName);

                        if (totalPriceValue > 0) {
                            totalPriceText.setText("$" + df.format(quantity * totalPriceValue));
                            totalPriceText.setVisibility(View.VISIBLE);
                        } else {
                            totalPriceText.setVisibility(View.GONE);
                        }

                        priceText.setVisibility(View.GONE);

                        int nameLen = nameText.getText().length();
                        int detailsLen = detailsText.getText().length();

                        // A short row with no details keeps the details space as INVISIBLE rather
                        // than removing it. Whatever this sets for noteText is replaced by the
                        // note check below, which runs for every non-null item.
                        if (detailsLen == 0
                                && nameLen < 100) {
                            detailsText.setVisibility(View.INVISIBLE);
                            noteText.setVisibility(View.INVISIBLE);

                        } else {
                            noteText.setVisibility(View.GONE);
                        }
                    }
                }

                // Runs after every layout path, so a collapsed adapter ends each non-null bind
                // with both buttons hidden, whatever the branches above set.
                if (!expanded) {
                    minusButton.setVisibility(View.GONE);
                    plusButton.setVisibility(View.GONE);
                }

                // The note is shown only when it is non-empty, and this overrides any note
                // visibility set earlier in the bind.
                if (note != null && !note.isEmpty()) {
                    noteText.setText(note);
                    noteText.setVisibility(View.VISIBLE);
                } else {
                    noteText.setVisibility(View.GONE);
                }

                // The remove label is the remove_item string followed directly by the item name.
                // It goes to the helper's four-argument read method with minusButton.
                String accessibilityText = activity.getResources().getString(R.string.remove_item) + itemName;
                try {
                    java.lang.Object[] args = new java.lang.Object[4];
                    args[3] = false;
                    args[2] = "button";
                    args[1] = accessibilityText;
                    args[0] = minusButton;
                    ((java.lang.Class) ClassDecoder.decode(TextUtils.getTrimmedLength("") + 4,
                            (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                            TextUtils.getTrimmedLength("") + 44))
                            .getMethod("read", View.class, String.class, String.class, boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

            }

            // Listeners are attached only for expanded adapters, including for null entries. Each
            // button's tag stores the position so that the handlers can find the item.
            if (expanded) {
                minusButton.setTag(position);
                minusButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The tag was set to this row's position during the bind, and unboxing
                        // turns it back into an int. The select_by_cart_id resource chooses
                        // between selecting the item by cart id and removing it by position.
                        int pos = (int) v.getTag();
                        if (activity instanceof CartActions) {
                            if (activity.getResources().getBoolean(R.bool.select_by_cart_id)) {
                                ((CartActions) activity).selectItem(items.get(pos).getCartId());
                            } else {
                                ((CartActions) activity).removeItem(pos);
                            }
                        }

                    }
                });


                deleteRow.setTag(position);
                deleteRow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The delete row does something only when select_by_cart_id is true. It
                        // then selects the whole group by the item's group id.
                        int pos = (int) v.getTag();


                        if (activity instanceof CartActions) {
                            if (activity.getResources().getBoolean(R.bool.select_by_cart_id)) {

                                ((CartActions) activity).selectGroup(items.get(pos).getGroupId());

                            }

                        }


                    }
                });


                removeIcon.setTag(position);
                removeIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Logs the remove_item_event string as both category and label before
                        // asking the activity to remove the item at the position captured at bind
                        // time.
                        logEvent(activity.getResources().getString(R.string.remove_item_event),
                                activity.getResources().getString(R.string.remove_item_event));
                        if (activity instanceof CartActions) {
                            ((CartActions) activity).removeItem(position);
                        }
                    }
                });

                deleteIcon.setTag(position);
                deleteIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the item's product id cast to int, together with the bound
                        // position. The event is logged only when the activity implements
                        // CartActions.
                        if (activity instanceof CartActions) {

                            logEvent(activity.getResources().getString(R.string.delete_item_category),
                                    activity.getResources().getString(R.string.delete_item_label));

                            ((CartActions) activity).deleteItem((int) items.get(position).getProductId(), position);

                        }
                    }
                });


                plusButton.setTag(position);
                plusButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // With showQuantity the whole item is opened; otherwise, in detailed mode,
                        // it is edited by cart id. When neither flag is set, the click does
                        // nothing.
                        int pos = (int) v.getTag();
                        if (activity instanceof CartActions) {
                            if (showQuantity) {
                                ((CartActions) activity).openItem(items.get(position));
                            } else if (detailed) {
                                ((CartActions) activity).editItem(items.get(pos).getCartId(), position, items.get(position));
                            }
                        }
                    }
                });

            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }

    }


    /**
     * Replaces a null category with 'clicked' and a null label with 'label'. It then passes the
     * activity, the constant 3 and both strings to a helper's static
     * IconCompatParcelizer(Activity, int, String, String) method.
     */
    public void logEvent(String eventCategory, String eventLabel) {
        try {
            eventCategory = eventCategory == null ? "clicked" : eventCategory;
            try {
                eventLabel = eventLabel == null ? "label" : eventLabel;
                java.lang.Object[] args = new java.lang.Object[4];
                args[3] = eventLabel;
                args[2] = eventCategory;
                args[1] = 3;
                args[0] = activity;
                int decodeIndex = 4 - TextUtils.getOffsetAfter("", 0);
                long uptimeMillis = android.os.SystemClock.uptimeMillis();
                ((java.lang.Class) ClassDecoder.decode(decodeIndex,
                        (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1),
                        View.resolveSizeAndState(0, 0, 0) + 44))
                        .getMethod("IconCompatParcelizer", Activity.class, int.class, String.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Reads the live list each time, so changes made through the reference given to the
     * constructor show up after a notify call.
     */
    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Returns the position, so an item's id changes when items before it are added or removed.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Every position gets its own view type. RecyclerView therefore recycles a holder only for the
     * position it was created for, and a new holder is created for each position it has not seen
     * before.
     */
    @Override
    public int getItemViewType(int i) {
        return i;
    }

    /**
     * Each holder writes the views it finds into the adapter's own fields (rowLayout, nameText,
     * plusButton and the rest). bindItem points those fields back at the views of the holder
     * it binds. Only subtitleText is kept on the holder itself.
     */
    public class ItemHolder extends RecyclerView.ViewHolder {
        /**
         * The only view kept per holder. Every other view lives in the adapter's shared fields.
         */
        TextView subtitleText;


        /**
         * One-time setup of a new row. It looks up the views, labels the delete row and minus
         * button, gives the buttons thumbWidth by thumbHeight, sets margins, and then styles the
         * row as a card when compactMode is on or as a plain row when it is off.
         */
        public ItemHolder(View itemLayoutView) {
            super(itemLayoutView);
            try {
                rowLayout = itemLayoutView.findViewById(R.id.row_layout);
                contentLayout = itemLayoutView.findViewById(R.id.content_layout);
                quantityText = itemLayoutView.findViewById(R.id.quantity_text);
                priceRow = itemLayoutView.findViewById(R.id.price_row);
                emptyView = itemLayoutView.findViewById(R.id.empty_view);
                removeIcon = itemLayoutView.findViewById(R.id.remove_icon);
                divider = itemLayoutView.findViewById(R.id.divider);
                minusButton = itemLayoutView.findViewById(R.id.minus_button);
                nameText = itemLayoutView.findViewById(R.id.name_text);
                optionText = itemLayoutView.findViewById(R.id.option_text);
                priceText = itemLayoutView.findViewById(R.id.price_text);
                detailsText = itemLayoutView.findViewById(R.id.details_text);
                countText = itemLayoutView.findViewById(R.id.count_text);
                noteText = itemLayoutView.findViewById(R.id.note_text);
                totalPriceText = itemLayoutView.findViewById(R.id.total_price_text);
                subtitleText = itemLayoutView.findViewById(R.id.subtitle_text);
                extraRow = itemLayoutView.findViewById(R.id.extra_row);
                titleText = itemLayoutView.findViewById(R.id.title_text);
                deleteRow = itemLayoutView.findViewById(R.id.delete_row);
                footerLayout = itemLayoutView.findViewById(R.id.footer_layout);

                // The remove_item string labels the delete row, passed with 'button' and false to
                // the helper's four-argument read method.
                String deleteRowLabel = activity.getResources().getString(R.string.remove_item);
                try {
                    java.lang.Object[] args = new java.lang.Object[4];
                    args[3] = false;
                    args[2] = "button";
                    args[1] = deleteRowLabel;
                    args[0] = deleteRow;
                    int decodeIndex = (ViewConfiguration.getFadingEdgeLength() >> 16) + 4;
                    char decodeKey = (char) Color.blue(0);
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    ((java.lang.Class) ClassDecoder.decode(decodeIndex, decodeKey,
                            44 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)))
                            .getMethod("read", View.class, String.class, String.class, boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                deleteIcon = itemLayoutView.findViewById(R.id.delete_icon);
                plusButton = itemLayoutView.findViewById(R.id.plus_button);


                // The casts assume cart_item puts these views inside RelativeLayouts; another
                // parent type throws ClassCastException, which rethrow passes on. With a width of
                // 1080, each button is 66 by 66 pixels.
                RelativeLayout.LayoutParams plusParams = (RelativeLayout.LayoutParams) plusButton.getLayoutParams();
                plusParams.width = thumbWidth;
                plusParams.height = thumbHeight;
                plusButton.setLayoutParams(plusParams);

                RelativeLayout.LayoutParams minusParams = (RelativeLayout.LayoutParams) minusButton.getLayoutParams();
                // The minus button gets the small tinyMargin on both sides, e.g. 18 pixels when
                // the width is 1080.
                minusParams.setMargins(tinyMargin, 0, tinyMargin, 0);
                minusParams.width = thumbWidth;
                minusParams.height = thumbHeight;
                minusButton.setLayoutParams(minusParams);

                String minusLabel = activity.getResources().getString(R.string.remove_item);
                try {
                    java.lang.Object[] args = new java.lang.Object[4];
                    args[3] = false;
                    args[2] = "button";
                    args[1] = minusLabel;
                    args[0] = minusButton;
                    ((java.lang.Class) ClassDecoder.decode(4 - KeyEvent.getDeadChar(0, 0),
                            (char) View.resolveSizeAndState(0, 0, 0),
                            44 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                            .getMethod("read", View.class, String.class, String.class, boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // The non-compact subtitle is inset by endMargin on the left and sideMargin on the
                // right. With compact set, only the bottom margin remains.
                if (!compact) {
                    LinearLayout.LayoutParams subTitleParams = (LinearLayout.LayoutParams) subtitleText.getLayoutParams();
                    subTitleParams.setMargins(endMargin, 0, sideMargin, sideMargin);
                    subtitleText.setLayoutParams(subTitleParams);
                } else {
                    LinearLayout.LayoutParams subTitleParams = (LinearLayout.LayoutParams) subtitleText.getLayoutParams();
                    subTitleParams.setMargins(0, 0, 0, sideMargin);
                    subtitleText.setLayoutParams(subTitleParams);
                }


                // Start-up margins for the discount, details and note lines. For detailed combo
                // rows, bindItem later replaces them with startMargin-based values.
                RelativeLayout.LayoutParams countParams = (RelativeLayout.LayoutParams) countText.getLayoutParams();
                countParams.setMargins(0, 5, endMargin, 0);
                countText.setLayoutParams(countParams);

                RelativeLayout.LayoutParams detailsParams = (RelativeLayout.LayoutParams) detailsText.getLayoutParams();
                RelativeLayout.LayoutParams noteParams = (RelativeLayout.LayoutParams) noteText.getLayoutParams();

                detailsParams.setMargins(endMargin, 0, endMargin, 0);
                noteParams.setMargins(endMargin, 0, 0, 0);
                detailsText.setLayoutParams(detailsParams);
                noteText.setLayoutParams(noteParams);

                RelativeLayout.LayoutParams totalParams = (RelativeLayout.LayoutParams) totalPriceText.getLayoutParams();
                totalParams.setMargins(sideMargin, 0, sideMargin, 0);
                totalPriceText.setLayoutParams(totalParams);


                // The price row gets verticalSpacing above and below, e.g. 28 pixels each when the
                // height is 1920.
                LinearLayout.LayoutParams priceParams = (LinearLayout.LayoutParams) priceRow.getLayoutParams();
                priceParams.setMargins(0, verticalSpacing, 0, verticalSpacing);
                priceRow.setLayoutParams(priceParams);


                // The delete row is made the same size as the other buttons, so all the touch
                // targets in a row match.
                RelativeLayout.LayoutParams removeParams = (RelativeLayout.LayoutParams) deleteRow.getLayoutParams();
                removeParams.setMargins(sideMargin, 0, sideMargin, 0);
                removeParams.width = thumbWidth;
                removeParams.height = thumbHeight;

                deleteRow.setLayoutParams(removeParams);

                RelativeLayout.LayoutParams footerParams = (RelativeLayout.LayoutParams) footerLayout.getLayoutParams();
                footerParams.setMargins(0, 0, rightMargin, 0);
                footerLayout.setLayoutParams(footerParams);

                // Card style: a background drawable and the empty view are shown, while note,
                // subtitle, minus, plus and the delete row are hidden. Expanded adapters then
                // bring back the remove icon, the delete icon and the delete row.
                if (compactMode) {
                    rowLayout.setBackground(activity.getResources().getDrawable(R.drawable.cart_item_background));
                    noteText.setVisibility(View.GONE);
                    subtitleText.setVisibility(View.GONE);
                    minusButton.setVisibility(View.GONE);
                    deleteRow.setVisibility(View.GONE);
                    plusButton.setVisibility(View.GONE);
                    emptyView.setVisibility(View.VISIBLE);

                    if (expanded) {
                        removeIcon.setVisibility(View.VISIBLE);
                        deleteIcon.setVisibility(View.VISIBLE);
                        deleteRow.setVisibility(View.VISIBLE);
                    } else {
                        removeIcon.setVisibility(View.GONE);
                        deleteIcon.setVisibility(View.GONE);
                        deleteRow.setVisibility(View.GONE);
                    }


                    LinearLayout.LayoutParams contentParams = (LinearLayout.LayoutParams) contentLayout.getLayoutParams();
                    // Content is indented by half a button width, e.g. 33 pixels when thumbWidth
                    // is 66.
                    contentParams.setMargins(thumbWidth / 2, verticalSpacing, 0, verticalSpacing);
                    contentLayout.setLayoutParams(contentParams);

                    RelativeLayout.LayoutParams detailsParams2 = (RelativeLayout.LayoutParams) detailsText.getLayoutParams();
                    detailsParams2.setMargins(endMargin, 0, endMargin, 0);
                    detailsText.setLayoutParams(detailsParams2);

                    LinearLayout.LayoutParams rowParams = (LinearLayout.LayoutParams) rowLayout.getLayoutParams();
                    // Expanded cards are inset by endMargin on both sides; collapsed cards run
                    // edge to edge. Both get verticalSpacing above and below.
                    if (expanded) {
                        rowParams.setMargins(endMargin, verticalSpacing, endMargin, verticalSpacing);
                    } else {
                        rowParams.setMargins(0, verticalSpacing, 0, verticalSpacing);
                    }
                    rowLayout.setLayoutParams(rowParams);


                    RelativeLayout.LayoutParams deleteParams2 = (RelativeLayout.LayoutParams) deleteIcon.getLayoutParams();
                    deleteParams2.setMargins(sideMargin, sideMargin, sideMargin, 0);
                    deleteParams2.width = thumbWidth;
                    deleteParams2.height = thumbHeight;
                    deleteIcon.setLayoutParams(deleteParams2);

                    RelativeLayout.LayoutParams removeParams2 = (RelativeLayout.LayoutParams) removeIcon.getLayoutParams();
                    removeParams2.setMargins(sideMargin, sideMargin, sideMargin, 0);
                    removeParams2.width = thumbWidth;
                    removeParams2.height = thumbHeight;
                    removeIcon.setLayoutParams(removeParams2);

                    // Reads the static read field of a resolved helper class. It goes, with the
                    // activity, quantityText and totalPriceText, to the helper's write(Context,
                    // String, View[]) method.
                    int handleIndex = TextUtils.indexOf("", "") + 4;
                    char handleKey = (char) (6452 - (ViewConfiguration.getTouchSlop() >> 8));
                    long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                    java.lang.Object handle = ((java.lang.Class) ClassDecoder.decode(handleIndex, handleKey,
                            41 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1))).getField("read")
                            .get(null);
                    View[] handleViews = {quantityText, totalPriceText};
                    try {
                        java.lang.Object[] args = new java.lang.Object[3];
                        args[2] = handleViews;
                        args[1] = handle;
                        args[0] = activity;
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        ((java.lang.Class) ClassDecoder.decode(3
                                - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 6452),
                                (ViewConfiguration.getWindowTouchSlop() >> 8) + 40))
                                .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }


                } else {

                    // Plain style hides the empty view. It sets row margins that differ only by
                    // compact, and when the adapter is collapsed it also removes minus, plus and
                    // the delete row.
                    emptyView.setVisibility(View.GONE);

                    if (expanded) {
                        if (!compact) {
                            LinearLayout.LayoutParams deleteParams2 = (LinearLayout.LayoutParams) rowLayout.getLayoutParams();
                            deleteParams2.setMargins(startMargin, verticalSpacing, endMargin, verticalSpacing);
                            rowLayout.setLayoutParams(deleteParams2);
                        } else {
                            LinearLayout.LayoutParams deleteParams2 = (LinearLayout.LayoutParams) rowLayout.getLayoutParams();
                            deleteParams2.setMargins(0, verticalSpacing, endMargin, verticalSpacing);
                            rowLayout.setLayoutParams(deleteParams2);
                        }
                    } else {
                        if (!compact) {
                            LinearLayout.LayoutParams deleteParams2 = (LinearLayout.LayoutParams) rowLayout.getLayoutParams();
                            deleteParams2.setMargins(startMargin, verticalSpacing, endMargin, verticalSpacing);
                            rowLayout.setLayoutParams(deleteParams2);
                        } else {
                            LinearLayout.LayoutParams deleteParams2 = (LinearLayout.LayoutParams) rowLayout.getLayoutParams();
                            deleteParams2.setMargins(0, verticalSpacing, endMargin, verticalSpacing);
                            rowLayout.setLayoutParams(deleteParams2);
                        }

                        minusButton.setVisibility(View.GONE);
                        plusButton.setVisibility(View.GONE);
                        deleteRow.setVisibility(View.GONE);

                    }

                    if (!compact) {
                        LinearLayout.LayoutParams subTitleParams = (LinearLayout.LayoutParams) subtitleText.getLayoutParams();
                        subTitleParams.setMargins(endMargin, 0, endMargin, 0);
                        subtitleText.setLayoutParams(subTitleParams);
                    } else {
                        LinearLayout.LayoutParams subTitleParams = (LinearLayout.LayoutParams) subtitleText.getLayoutParams();
                        subTitleParams.setMargins(0, 0, 0, 0);
                        subtitleText.setLayoutParams(subTitleParams);
                    }

                    // Cleared explicitly so that a plain row never shows a background.
                    rowLayout.setBackground(null);


                    noteText.setVisibility(View.VISIBLE);

                    // Passes optionText, the activity and a helper's static
                    // RemoteActionCompatParcelizer field to the helper's write(Context, String,
                    // View[]) method.
                    int handleIndex = 3 - TextUtils.lastIndexOf("", '0');
                    char handleKey = (char) (6451 - TextUtils.lastIndexOf("", '0', 0));
                    long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                    java.lang.Object handle = ((java.lang.Class) ClassDecoder.decode(handleIndex, handleKey,
                            (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 39))
                            .getField("RemoteActionCompatParcelizer").get(null);
                    View[] handleViews = {optionText};
                    try {
                        java.lang.Object[] args = new java.lang.Object[3];
                        args[2] = handleViews;
                        args[1] = handle;
                        args[0] = activity;
                        int decodeIndex = (ViewConfiguration.getTapTimeout() >> 16) + 4;
                        long currentThreadTimeMillis1 = android.os.SystemClock.currentThreadTimeMillis();
                        long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                        ((java.lang.Class) ClassDecoder.decode(decodeIndex,
                                (char) ((currentThreadTimeMillis1 < -1L ? -1 : currentThreadTimeMillis1 == -1L ? 0 : 1)
                                + 6451), (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 39))
                                .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }

                // For both styles, the price, details, note, title and count views go to the same
                // helper write method together with a static field value.
                int handleIndex = 4 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                char handleKey = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 6452);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                java.lang.Object handle = ((java.lang.Class) ClassDecoder.decode(handleIndex, handleKey,
                        41 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))
                        .getField("RemoteActionCompatParcelizer").get(null);
                View[] handleViews = {priceText, detailsText, noteText, titleText, countText};
                try {
                    java.lang.Object[] args = new java.lang.Object[3];
                    args[2] = handleViews;
                    args[1] = handle;
                    args[0] = activity;
                    int decodeIndex = TextUtils.indexOf("", '0', 0) + 5;
                    char decodeKey = (char) (6452 - (ViewConfiguration.getTapTimeout() >> 16));
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    ((java.lang.Class) ClassDecoder.decode(decodeIndex, decodeKey,
                            40 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)))
                            .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }

        }

        /**
         * Same unchecked rethrow as the adapter's static helper, used by the holder's own catch
         * block. It never returns normally.
         */
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }


    // Margins and sizes scale with the screen dimensions passed to the constructor.
    private void computeMargins() {

        // Each size is truncated toward zero. For 1080 by 1920 the results are: verticalSpacing
        // 28, endMargin and sideMargin 39, tinyMargin 18, spacing and iconSpacing 106, thumbWidth
        // and thumbHeight 66, startMargin 172 and rightMargin 29.
        verticalSpacing = (int) (baseMargin * 0.0149);
        endMargin = (int) (baseSize * 0.037);
        sideMargin = (int) (baseSize * 0.037);
        tinyMargin = (int) (baseSize * 0.017);
        spacing = (int) (baseSize * 0.0988);
        iconSpacing = (int) (baseSize * 0.0988);
        thumbWidth = (int) (baseSize * 0.0617);
        thumbHeight = (int) (baseSize * 0.0617);
        startMargin = (int) (baseSize * 0.16);
        rightMargin = (int) (baseSize * 0.027);
    }

    // Rethrows checked exceptions from the reflective calls without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable is thrown as-is without
        // a throws clause. The RuntimeException return type lets callers write 'throw rethrow(e)',
        // which tells the compiler the statement does not complete.
        throw (T) thrown;
    }

}
