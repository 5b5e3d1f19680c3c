/*
 * Shows a list of order items in a RecyclerView, with one inflated item_order row per item showing
 * name, quantity, price, options, modifier, notes, void status and an optional matched discount.
 * Each new holder and each bind look up the row's views and store them in adapter fields, and the
 * binding code then writes text and visibility through those fields. Row layout depends on two
 * resource flags read at construction and on pixel margins derived from the level and width passed
 * in. Money text and view descriptions come from static methods looked up by reflection on classes
 * returned from ClassLocator.locate. Their failures are rethrown, with the cause unwrapped where
 * one exists, and are never declared.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.util.List;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binds by position into the items list, and the item count equals that list's size. The discount
 * list is present only when the five-argument constructor is used.
 */
public class OrderItemAdapter extends RecyclerView.Adapter<OrderItemAdapter.OrderItemViewHolder> {

    /**
     * The views found here are stored in the adapter's own fields, not in the holder. write()
     * reads those fields, and each newly created holder and each bind point them at its row.
     */
    public class OrderItemViewHolder extends RecyclerView.ViewHolder {

        /**
         * Runs once per created row. It applies pixel margins from topMargin and indent to the
         * price, discount, modifier, notes and options views, then passes the activity, a helper
         * field value and five of the views to a static write method. For example, indent 37 gives
         * the discount and modifier lines margins of 37 left, 5 top and 185 right. Both
         * constructors call computeMargins before any holder can exist, which this constructor
         * depends on.
         */
        public OrderItemViewHolder(View view) {
            super(view);
            try {
                nameView = (TextView)view.findViewById(R.id.itemName);
                optionsView = (TextView)view.findViewById(R.id.optionNames);
                discountView = (TextView)view.findViewById(R.id.discountName);

                detailsLayout = (LinearLayout)view.findViewById(R.id.itemDetails);
                priceView = (TextView)view.findViewById(R.id.itemPrice);
                modifierView = (TextView)view.findViewById(R.id.modifierNames);
                statusView = view.findViewById(R.id.statusLine);
                notesView = (TextView)view.findViewById(R.id.notes);

                // The params are cast to LinearLayout.LayoutParams, so these views must sit
                // directly inside a LinearLayout in item_order. Otherwise a ClassCastException
                // leaves through sneakyThrow.
                LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) priceView.getLayoutParams();
                // The price view gets only a top margin; for width 1080, computeMargins gives
                // topMargin (int)(1080 × 0.014) = 15 pixels.
                param.setMargins(0, topMargin, 0, 0);
                priceView.setLayoutParams(param);

                param = (LinearLayout.LayoutParams) discountView.getLayoutParams();
                param.setMargins(indent, 5, indent * 5, 0);
                discountView.setLayoutParams(param);


                param = (LinearLayout.LayoutParams) modifierView.getLayoutParams();
                param.setMargins(indent, 5, indent * 5, 0);
                modifierView.setLayoutParams(param);

                // Notes and options get no top margin, while discount and modifier get 5 pixels;
                // all four use the same left indent and a right margin of five indents.
                param = (LinearLayout.LayoutParams) notesView.getLayoutParams();
                param.setMargins(indent, 0, indent * 5, 0);
                notesView.setLayoutParams(param);

                param = (LinearLayout.LayoutParams) optionsView.getLayoutParams();
                param.setMargins(indent, 0, indent * 5, 0);
                optionsView.setLayoutParams(param);

                // looks up a helper class at runtime, reads its static field and passes it with the views to its static write(Context, String, View[])
                Activity activity = OrderItemAdapter.this.activity;
                // The Class used is whatever ClassLocator.locate returns for three arguments
                // computed from platform calls. getField needs a public field named
                // RemoteActionCompatParcelizer, and get(null) works only if that field is static.
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                java.lang.Object fieldValue = ((java.lang.Class) ClassLocator.locate((elapsedCpuTime < 0L
                        ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 3, (char) (ImageFormat.getBitsPerPixel(0) + 6453),
                        40 - Color.green(0))).getField("RemoteActionCompatParcelizer").get(null);
                // The helper receives the options, notes, name, price and discount views in this
                // order; modifierView, statusView and detailsLayout are not passed.
                View[] views = {optionsView, notesView, nameView, priceView, discountView};
                try {
                    // The arguments are packed to match write(Context, String, View[]), so the
                    // field value must be a String or invoke throws IllegalArgumentException.
                    // Invoking with a null target requires write to be static.
                    java.lang.Object[] args = new java.lang.Object[3];
                    args[2] = views;
                    args[1] = fieldValue;
                    args[0] = activity;
                    int offset = TextUtils.indexOf("", '0') + 5;
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    ((java.lang.Class) ClassLocator.locate(offset,
                            (char) (6453 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                            40 - Color.argb(0, 0, 0, 0))).getMethod("write", Context.class, String.class, View[].class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    // A failure inside write arrives wrapped in InvocationTargetException, whose
                    // cause is the real throwable; rethrowing the cause lets it escape unwrapped.
                    // Reflective errors without a cause are rethrown as they are.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable thrown) {
                // Checked exceptions from reflection or from write leave the constructor
                // undeclared, so onCreateViewHolder passes them on as if unchecked.
                throw sneakyThrow(thrown);
            }
        }

        // rethrows any throwable without declaring it
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast to the type variable T is erased at run time, so the original throwable is
            // thrown unchanged. The RuntimeException return type lets callers write throw
            // sneakyThrow(x), so the compiler treats that path as ending; the method never returns
            // normally.
            throw (T) thrown;
        }
    }

    /**
     * Kept by reference rather than copied, so getItemCount and each bind see whatever the list's
     * owner has changed in it.
     */
    private List<OrderItem> items;
    /**
     * Supplies the resources for flags, colors and strings, and is passed as the Context argument
     * to the helper's write method.
     */
    private Activity activity;

    /**
     * level is used only to derive indent, and width only to derive topMargin and priceMargin.
     * Both are read once, in computeMargins, so changing them afterwards moves no view.
     */
    int level = 0;
    int width = 0;
    TextView nameView;
    TextView optionsView, discountView;
    TextView priceView, modifierView;
    TextView notesView;
    /**
     * Typed as a plain View because only its visibility is ever changed.
     */
    View statusView;
    LinearLayout detailsLayout;

    /**
     * showQuantity allows "q x " prefixes on options whose quantity is above one. secondInput
     * selects the "+name ($price)" option style and newline-joined options, and sends items that
     * allow modifiers or are extras down the detailed path.
     */
    private boolean showQuantity, secondInput;

    /**
     * topMargin is the top margin of the price view and of the name on the plain path; a quarter
     * of it, negated, lifts the name on the extra-only path.
     */
    int topMargin, priceMargin;
    int indent;

    /**
     * Stays null unless the five-argument constructor is used; when it is null or empty, bind
     * leaves the discount line's visibility untouched.
     */
    List<Discount> discounts;

    /**
     * Margins are computed before the flags are read and before any holder is created. Discounts
     * stay null, so bind never sets a discount line.
     */
    public OrderItemAdapter(Activity activity, List<OrderItem> list, int level, int width) {
        this.activity = activity;
        this.level = level;
        this.width = width;
        this.items = list;
        computeMargins();

        showQuantity = activity.getResources().getBoolean(R.bool.showQuantity);
        secondInput = activity.getResources().getBoolean(R.bool.secondInput);
    }
    /**
     * Same setup as the four-argument constructor, plus the discount list that is matched against
     * each item by item id and line id.
     */
    public OrderItemAdapter(Activity activity, List<OrderItem> list, int level, int width, List<Discount> discounts) {
        this.activity = activity;
        this.level = level;
        this.width = width;
        this.items = list;
        computeMargins();

        showQuantity = activity.getResources().getBoolean(R.bool.showQuantity);
        secondInput = activity.getResources().getBoolean(R.bool.secondInput);

        this.discounts = discounts;

    }


    /**
     * Uses truncating conversions: width 1080 gives topMargin (int)15.12 = 15 and priceMargin
     * (int)16.092 = 16, and level 1000 gives indent (int)37.0 = 37. Any level below 28 yields
     * indent 0.
     */
    private void computeMargins() {
        this.topMargin = (int) (width * 0.014);
        this.priceMargin = (int) (width * 0.0149);
        this.indent = (int) (level * 0.037);


    }

    @Override
    public OrderItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false leaves attaching to RecyclerView; the holder
        // constructor then sets up margins and calls the helper's write for this row.
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.item_order, parent, false);
        return new OrderItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(OrderItemViewHolder itemHolder, int position) {
        // Every throwable in the bind is rethrown unchanged through sneakyThrow, including
        // ParseException from DecimalFormat.parse, NumberFormatException from number parsing and
        // reflective failures.
        try {
            // Looks up every view of this row again, so the shared fields, last set by whichever
            // row was created or bound before, point at the row being bound.
            View row = itemHolder.itemView;
            nameView = (TextView)row.findViewById(R.id.itemName);
            optionsView = (TextView)row.findViewById(R.id.optionNames);
            discountView = (TextView)row.findViewById(R.id.discountName);
            detailsLayout = (LinearLayout)row.findViewById(R.id.itemDetails);
            priceView = (TextView)row.findViewById(R.id.itemPrice);
            modifierView = (TextView)row.findViewById(R.id.modifierNames);
            statusView = row.findViewById(R.id.statusLine);
            notesView = (TextView)row.findViewById(R.id.notes);
            OrderItem orderItem = items.get(position);

            // A null entry leaves the row's views exactly as its previous bind left them.
            if (orderItem != null) {
                String orderItemName = orderItem.getName();
                String orderItemPrice = orderItem.getPrice();
                long orderItemQuantity = orderItem.getQuantity();
                String orderItemTaxRate = orderItem.getTaxRate();
                String orderItemDiscount = orderItem.getPrice();
                orderItemDiscount = orderItem.getDiscount();
                String orderItemModifier = orderItem.getModifier();
                boolean allowModifier = orderItem.isAllowModifier();
                boolean isExtra = orderItem.isExtra();
                boolean orderItemVoided = orderItem.isVoided();
                double extraItemPrice = orderItem.getExtraPrice();
                String orderItemNotes = orderItem.getNotes();
                // Stays 0.0 for a null or empty price. That hides the price text on the plain path
                // and is what read receives on the detailed path.
                double dPrice = 0.0;

                DecimalFormat df = new DecimalFormat("0.00");

                // Rounds to two decimals by formatting and parsing back: price "3.14159" formats
                // to "3.14" and parses to 3.14. A non-numeric price throws NumberFormatException
                // here.
                if (orderItemPrice != null && orderItemPrice.length() > 0) {
                    dPrice = df.parse(df.format(java.lang.Double.parseDouble(orderItemPrice))).doubleValue();
                }
                String optionsStr = "";
                // Builds one display string from all options. Each option's getPrice must be
                // non-null, because length() is called on it.
                List<ItemOption> options = orderItem.getOptions();
                if (options != null && options.size() > 0) {
                    for (int i = 0; i < options.size(); i++) {
                        ItemOption m = options.get(i);
                        String mn = m.getName();
                        String q = m.getQuantity();
                        String optionPrice = m.getPrice();

                        // With secondInput, option "Cheese" priced "0.5" becomes "+Cheese
                        // ($0.50)", and one with an empty price becomes "+Cheese". Without it, the
                        // price is appended unformatted, as "Cheese +$0.5", and an option without
                        // a price keeps its plain name.
                        if (secondInput) {
                            if (optionPrice.length() > 0) {
                                mn = "+" + m.getName() + " ($" + df.format(java.lang.Double.parseDouble(optionPrice)) + ")";
                            } else {
                                mn = "+" + m.getName();
                            }

                        } else if (optionPrice.length() > 0) {
                            mn = m.getName() + " +$" + optionPrice;
                        }
                        // A quantity that is not an integer leaves iq at 0, and "1" adds no
                        // prefix, so only quantities of 2 or more show, as in "2 x +Cheese
                        // ($0.50)".
                        if (showQuantity && q != null && q.length() > 0) {
                            int iq = 0;
                            try {
                                iq = Integer.parseInt(q);
                            } catch (NumberFormatException n) {
                                // not a number: the quantity is not shown
                            }
                            if (iq > 1) {
                                mn = q + " x " + mn;
                            }
                        }
                        // secondInput joins options with the system line separator alone. The
                        // other style puts a comma, the separator and two spaces before each
                        // option after the first, giving "Cheese +$0.5," then "  Bacon" on the
                        // next line.
                        if (secondInput) {
                            if (i == 0) {
                                optionsStr += mn;
                            } else {
                                optionsStr += java.lang.System.getProperty("line.separator") + mn;
                            }
                        } else {
                            if (optionsStr.length() == 0) {
                                optionsStr = mn;
                            } else {
                                optionsStr += "," + java.lang.System.getProperty("line.separator") + "  " + mn;
                            }
                        }

                    }
                }

                // The detailed path is taken only when secondInput is set and the item allows
                // modifiers or is an extra; every other item takes the plain path in the final
                // else.
                if (secondInput && (allowModifier || isExtra)) {
                    // Both inner branches change these params, but they are applied to nameView
                    // once, after those branches.
                    LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) nameView.getLayoutParams();

                    float maxVolume = AudioTrack.getMaxVolume();
                    // Same reflective pattern as in the holder: the Class from
                    // ClassLocator.locate, its static RemoteActionCompatParcelizer field, then
                    // static write with the activity, that value and, this time, only the name
                    // view.
                    java.lang.Object fieldValue = ((java.lang.Class) ClassLocator.locate(5
                            - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                            (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 6452),
                            TextUtils.indexOf("", "", 0, 0) + 40)).getField("RemoteActionCompatParcelizer").get(null);
                    View[] views = {nameView};
                    try {
                        java.lang.Object[] args = new java.lang.Object[3];
                        args[2] = views;
                        args[1] = fieldValue;
                        args[0] = activity;
                        ((java.lang.Class) ClassLocator.locate(3 - MotionEvent.axisFromString(""),
                                (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 6452),
                                40 - (ViewConfiguration.getScrollBarSize() >> 8)))
                                .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }


                    if (extraItemPrice > 0) {
                        String xx = df.format(extraItemPrice);
                        extraItemPrice = df.parse(xx).doubleValue();
                    }
                    // Items that allow modifiers show the price line and the details layout; an
                    // item that is only an extra takes the else branch, which hides the details
                    // and pulls the name up.
                    if (allowModifier) {
                        // amounts are formatted by the helper's static read(Object)
                        String formattedPrice;
                        try {
                            java.lang.Object[] args = {dPrice};
                            // The static read(Object) receives the boxed, rounded price. Its
                            // String result follows the quantity, " x ", the tax rate string and
                            // ": ", so quantity 2 starts the text with "2 x ".
                            formattedPrice = (String) ((java.lang.Class) ClassLocator.locate(3
                                    - ExpandableListView.getPackedPositionChild(0L),
                                    (char) (6452 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                                    40 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                                    .getMethod("read", java.lang.Object.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        priceView.setText(orderItemQuantity + " x " + orderItemTaxRate + ": " + formattedPrice);

                        // A non-numeric discount string throws NumberFormatException here; a zero
                        // or negative amount falls back to the bold name alone.
                        if (orderItemDiscount != null && !orderItemDiscount.isEmpty()) {
                            java.lang.Double grossAmount = java.lang.Double.parseDouble(orderItemDiscount);
                            if (grossAmount > 0) {
                                // getColor returns a packed ARGB int, which is concatenated into
                                // the font color attribute as a decimal number.
                                String highlightColor = "<font color=" + activity.getResources().getColor(R.color.alertText) + ">";

                                String formattedAmount;
                                try {
                                    java.lang.Object[] args = {grossAmount};
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    formattedAmount = (String) ((java.lang.Class) ClassLocator.locate(4
                                            - (convertQuartSecToDecDegrees > 0.0 ? 1
                                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                            (char) (6452 - (ViewConfiguration.getEdgeSlop() >> 16)),
                                            TextUtils.getTrimmedLength("") + 40))
                                            .getMethod("read", java.lang.Object.class).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                // Quantity 2 and name "Burger" give a bold "2 x Burger" followed
                                // by the alert-colored amount in parentheses.
                                String theMeal = "<b>" + orderItemQuantity + " x " + orderItemName + "</b> ";

                                nameView.setText(Html.fromHtml(theMeal + highlightColor + " (" + formattedAmount + ")</font>"));

                            } else {
                                String theMeal = "<b>" + orderItemQuantity + " x " + orderItemName + "</b> ";
                                nameView.setText(Html.fromHtml(theMeal));
                            }
                        } else {
                            String theMeal = "<b>" + orderItemQuantity + " x " + orderItemName + "</b> ";
                            nameView.setText(Html.fromHtml(theMeal));
                        }
                        // A null or empty modifier hides its view, so a recycled row does not keep
                        // another item's modifier text.
                        if (orderItemModifier != null && !orderItemModifier.isEmpty()) {
                            modifierView.setVisibility(View.VISIBLE);
                            modifierView.setText(orderItemModifier);
                        } else {
                            modifierView.setVisibility(View.GONE);
                        }
                        detailsLayout.setVisibility(View.VISIBLE);
                        param.setMargins(indent, 5, 0, 0);

                        // descriptions are set through the helper's static MediaBrowserCompat$CustomActionResultReceiver(View, String)
                        String priceDescription = orderItemQuantity + " " + activity.getResources().getString(R.string.quantity_label) + " " + orderItemTaxRate + " is  $ " + df.format(dPrice);
                        // For quantity 2 and price 3.14, the description is 2, the quantity label,
                        // the tax rate, then "is  $ 3.14" with two spaces after "is". It is passed
                        // with priceView to the helper.
                        try {
                            java.lang.Object[] args = {priceView, priceDescription};
                            ((java.lang.Class) ClassLocator.locate((ViewConfiguration.getKeyRepeatDelay()
                                    >> 16) + 4, (char) Color.red(0), View.MeasureSpec.getSize(0) + 44))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                    String.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // The name description has no "x" and no discount, for example "2", the
                        // quantity label, then "Burger".
                        String nameDescription = orderItemQuantity + " " + activity.getResources().getString(R.string.quantity_label) + " " + orderItemName;
                        try {
                            java.lang.Object[] args = {nameView, nameDescription};
                            ((java.lang.Class) ClassLocator.locate(ExpandableListView.getPackedPositionChild(0L)
                                    + 5, (char) (ViewConfiguration.getEdgeSlop() >> 16),
                                    44 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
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
                        // The extra-only branch builds the name the same way as the modifier
                        // branch, with read formatting the discount amount, but it hides the
                        // details layout.
                        if (orderItemDiscount != null && !orderItemDiscount.isEmpty()) {
                            java.lang.Double grossAmount = java.lang.Double.parseDouble(orderItemDiscount);
                            if (grossAmount > 0) {
                                String highlightColor = "<font color=" + activity.getResources().getColor(R.color.alertText) + ">";

                                String formattedAmount;
                                try {
                                    java.lang.Object[] args = {grossAmount};
                                    int offset = 4 - TextUtils.getOffsetBefore("", 0);
                                    long uptimeMillis = android.os.SystemClock.uptimeMillis();
                                    long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                                    formattedAmount = (String) ((java.lang.Class) ClassLocator.locate(offset,
                                            (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 6451),
                                            (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 39))
                                            .getMethod("read", java.lang.Object.class).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                String theMeal = "<b>" + orderItemQuantity + " x " + orderItemName + "</b> ";

                                nameView.setText(Html.fromHtml(theMeal + highlightColor + " (" + formattedAmount + ")</font>"));

                            } else {
                                String theMeal = "<b>" + orderItemQuantity + " x " + orderItemName + "</b> ";
                                nameView.setText(Html.fromHtml(theMeal));
                            }
                        } else {
                            String theMeal = "<b>" + orderItemQuantity + " x " + orderItemName + "</b> ";
                            nameView.setText(Html.fromHtml(theMeal));
                        }
                        if (orderItemModifier != null && !orderItemModifier.isEmpty()) {
                            modifierView.setVisibility(View.VISIBLE);
                            modifierView.setText(orderItemModifier);
                        } else {
                            modifierView.setVisibility(View.GONE);
                        }


                        detailsLayout.setVisibility(View.GONE);

                        // The negative top margin lifts the name: topMargin 15 gives -15 / 4 = -3
                        // pixels, since integer division truncates toward zero.
                        param.setMargins(indent, -topMargin / 4, 0, 0);

                        // Reads back the text just set, with tags already removed by
                        // Html.fromHtml, and replaces every colon with " with ", so "1 x Burger:
                        // Large" becomes "1 x Burger with  Large".
                        String nmStr = nameView.getText().toString();
                        String x = nmStr.replaceAll(":", " with ");
                        activity.getResources().getString(R.string.quantity_label);
                        try {
                            // This description is attached to optionsView, not to nameView.
                            java.lang.Object[] args = {optionsView, x};
                            int offset = 4 - (ViewConfiguration.getTapTimeout() >> 16);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            ((java.lang.Class) ClassLocator.locate(offset,
                                    (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 44))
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
                    // Applies whichever margins the inner branch set: indent with a top of 5 for
                    // items allowing modifiers, or indent with a negative top for extras.
                    nameView.setLayoutParams(param);
                    // On the detailed path, the void flag alone decides whether the status line
                    // shows.
                    if (orderItemVoided) {
                        this.statusView.setVisibility(View.VISIBLE);
                    } else {
                        this.statusView.setVisibility(View.GONE);
                    }
                    optionsView.setVisibility(View.GONE);

                    if (optionsStr != null && optionsStr.length() > 0) {
                        optionsView.setText(optionsStr);
                        optionsView.setVisibility(android.view.View.VISIBLE);
                    } else {
                        optionsView.setVisibility(View.GONE);
                    }

                    if (orderItemNotes != null && !orderItemNotes.isEmpty()) {
                        notesView.setText(orderItemNotes);
                        notesView.setVisibility(View.VISIBLE);
                    } else {
                        notesView.setVisibility(View.GONE);
                    }
                    // The scan stops at the first discount whose item id and line id equal the
                    // order item's ids converted with String.valueOf, compared ignoring case. If
                    // none matches, dd still holds the last entry but ddFound stays false, so the
                    // line is hidden.
                    if (discounts != null && discounts.size() > 0) {
                        boolean ddFound = false;
                        Discount dd = null;
                        for (int k = 0; k < discounts.size(); k++) {
                            dd = discounts.get(k);
                            if (dd.getItemId().equalsIgnoreCase(String.valueOf(orderItem.getItemId())) && dd.getLineId().equalsIgnoreCase(String.valueOf(orderItem.getLineId()))) {
                                ddFound = true;
                                break;
                            }
                        }
                        if (ddFound) {
                            discountView.setVisibility(View.VISIBLE);
                            DecimalFormat df1 = new DecimalFormat("0.00");
                            // The amount is formatted with two decimals, so amount 1.5 shows "-$
                            // 1.50" after the discount label and the discount name.
                            discountView.setText(activity.getResources().getString(R.string.discount) + " " + dd.getName() + " -$ " + df1.format(dd.getAmount()));
                        } else {
                            discountView.setVisibility(View.GONE);
                        }

                    }

                } else {
                    // On the plain path the details layout is hidden, and a positive price is
                    // appended to the name in the alert color.
                    detailsLayout.setVisibility(View.GONE);

                    // An empty modifier gives the name plus price. A non-empty one adds a second
                    // line only when dPrice is positive; with no price, the name stands alone even
                    // if a modifier exists.
                    if (orderItemModifier == null || orderItemModifier.equals("")) {
                        if (dPrice > 0) {
                            String highlightColor = "<font color=" + activity.getResources().getColor(R.color.alertText) + ">";
                            String formattedPrice;
                            try {
                                java.lang.Object[] args = {dPrice};
                                formattedPrice = (String) ((java.lang.Class) ClassLocator.locate(3
                                        - TextUtils.lastIndexOf("", '0', 0, 0),
                                        (char) (6452 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                                        (ViewConfiguration.getPressedStateDuration() >> 16) + 40))
                                        .getMethod("read", java.lang.Object.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            nameView.setText(Html.fromHtml("<b>" + orderItemQuantity + " x " + orderItemName + "</b> " + highlightColor + " (" + formattedPrice + ")</font>"));

                        } else {

                            String theMeal = "<b>" + orderItemQuantity + " x " + orderItemName + "</b> ";
                            nameView.setText(Html.fromHtml(theMeal));
                        }
                    } else {
                        if (dPrice > 0) {

                            String highlightColor = "<font color=" + activity.getResources().getColor(R.color.alertText) + ">";
                            String formattedPrice;
                            try {
                                java.lang.Object[] args = {dPrice};
                                formattedPrice = (String) ((java.lang.Class) ClassLocator.locate(3
                                        - TextUtils.indexOf("", '0', 0), (char) (6452 - Color.argb(0, 0, 0, 0)),
                                        (android.os.Process.myPid() >> 22) + 40)).getMethod("read", java.lang.Object.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            String theMeal = "<b>" + orderItemQuantity + " x " + orderItemName + "</b> ";
                            // The modifier gets an upper-case first letter and lower case for the
                            // rest, so "EXTRA CHEESE" becomes "Extra cheese"; the check above
                            // guarantees at least one character for substring. The extra price is
                            // concatenated as a raw double, so 1.5 prints "+$1.5", and the colored
                            // text ends with a comma.
                            nameView.setText(Html.fromHtml(theMeal + highlightColor + " (" + formattedPrice + ")" + "<br>" + "  " + orderItemModifier.substring(0, 1).toUpperCase() + orderItemModifier.substring(1).toLowerCase() + " +$" + extraItemPrice + ",</font>"));

                        } else {
                            String theMeal = "<b>" + orderItemQuantity + " x " + orderItemName + "</b> ";
                            nameView.setText(Html.fromHtml(theMeal));
                        }
                    }
                    // On this path, notes also make the status line visible, and it is hidden
                    // again when there are no notes.
                    if (orderItemNotes != null && !orderItemNotes.isEmpty()) {
                        this.statusView.setVisibility(View.VISIBLE);
                        notesView.setText(orderItemNotes);
                        notesView.setVisibility(View.VISIBLE);
                    } else {
                        this.statusView.setVisibility(View.GONE);
                        notesView.setVisibility(View.GONE);
                    }

                    // On the plain path, options visibility is set once here, from whether any
                    // option text was built.
                    if (optionsStr != null && optionsStr.length() > 0) {
                        optionsView.setText(optionsStr);
                        optionsView.setVisibility(View.VISIBLE);
                    } else {
                        optionsView.setVisibility(View.GONE);
                    }
                    // The plain path places the name at indent with the full topMargin as its top,
                    // for example 37 and 15 pixels.
                    LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) nameView.getLayoutParams();
                    param.setMargins(indent, topMargin, 0, 0);
                    nameView.setLayoutParams(param);
                    // The same discount lookup as on the detailed path; with a null or empty list,
                    // the discount line's visibility is left as it was.
                    if (discounts != null && discounts.size() > 0) {
                        boolean ddFound = false;
                        Discount dd = null;
                        for (int k = 0; k < discounts.size(); k++) {
                            dd = discounts.get(k);
                            if (dd.getItemId().equalsIgnoreCase(String.valueOf(orderItem.getItemId())) && dd.getLineId().equalsIgnoreCase(String.valueOf(orderItem.getLineId()))) {
                                ddFound = true;
                                break;
                            }
                        }
                        if (ddFound) {
                            discountView.setVisibility(View.VISIBLE);
                            DecimalFormat df1 = new DecimalFormat("0.00");
                            discountView.setText(activity.getResources().getString(R.string.discount) + " " + dd.getName() + " -$ " + df1.format(dd.getAmount()));
                        } else {
                            discountView.setVisibility(View.GONE);
                        }

                    }
                }

            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }


    @Override
    public int getItemCount() {
        // Reads the caller's list directly, so a null list throws NullPointerException here.
        return items.size();
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Static counterpart of the holder's method, used by onBindViewHolder; the erased cast
        // likewise throws the original throwable unchanged.
        throw (T) thrown;
    }

}
