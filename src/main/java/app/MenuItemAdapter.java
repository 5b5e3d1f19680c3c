/*
 * Binds a list of LayoutState menu entries to RecyclerView rows inflated from menu_item, and sizes
 * parts of each row from a base screen width and height. The constructor stores the list, flags
 * and dimensions, then calls computeSizes. Each ItemHolder applies those sizes to its views and
 * passes its text views to static helper methods that ClassResolver resolves at run time. bindItem
 * fills a holder's name, price or description, options subtitle, icon and sold-out label from one
 * entry, and sets accessibility text through the same kind of reflective call. A click on a row
 * logs an event through logEvent and then calls onClicked on the clicked entry.
 */
package app;

import o.ImageLoader;
import o.LayoutState;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.IllegalFormatConversionException;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView;
import androidx.core.content.ContextCompat;

/**
 * Uses the raw RecyclerView.Adapter type, so onCreateViewHolder and onBindViewHolder take the base
 * ViewHolder, and onBindViewHolder casts back to ItemHolder.
 */
public class MenuItemAdapter extends RecyclerView.Adapter {
    private Activity activity;
    /**
     * Held by reference, not copied. getItemCount and the click listener read it at call time, so
     * a click looks up its entry in the list as it is at that moment.
     */
    private List<LayoutState> menuItems;
    ImageLoader imageLoader;
    /**
     * Base dimensions that computeSizes scales; the constructor sets them once.
     */
    int baseWidth = 0;
    int baseHeight = 0;
    /**
     * Joined directly in front of an item's image name to form the image path in bindItem. If it
     * is empty or equals null ignoring case, that path is not used.
     */
    String prefix = "";

    //Dynamic sizes
    int iconWidth = 0;
    int iconHeight = 0;
    int marginStart = 0;
    int marginEnd = 0;
    int marginVertical = 0;
    int textTopMargin = 0;
    /**
     * Thumbnail height and width. computeSizes gives both the same value, so the thumb is square.
     */
    int imageHeight = 0;
    int imageWidth = 0;

    private LayoutInflater inflater = null;
    /**
     * Looks up a row's views once, applies the adapter's computed sizes and hands the text views
     * to reflective helpers. It is an inner class because it reads the adapter's size fields and
     * activity.
     */
    public class ItemHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        ImageView iconView, thumbView;
        RelativeLayout rootLayout;
        LinearLayout itemLayout;
        LinearLayout priceLayout;
        TextView subtitleView;
        TextView descriptionView;
        TextView soldOutText;
        LinearLayout quantityLayout;

        public ItemHolder(View itemView) {
            super(itemView);
            // Any failure in the lookups, casts or reflective calls reaches the outer catch and
            // leaves through sneakyThrow, so the constructor declares no checked exceptions.
            try {
                rootLayout = (RelativeLayout) itemView.findViewById(R.id.root_layout);
                rootLayout.setFocusable(true);
                rootLayout.setFocusableInTouchMode(true);

                itemLayout = (LinearLayout) itemView.findViewById(R.id.item_layout);
                priceLayout = (LinearLayout) itemView.findViewById(R.id.price_layout);
                nameView = (TextView) itemView.findViewById(R.id.name_text);
                subtitleView = (TextView) itemView.findViewById(R.id.subtitle_text);
                descriptionView = (TextView) itemView.findViewById(R.id.description_text);
                iconView = (ImageView) itemView.findViewById(R.id.icon_image);
                quantityLayout = (LinearLayout) itemView.findViewById(R.id.quantity_layout);
                thumbView = (ImageView) itemView.findViewById(R.id.thumb_image);
                soldOutText = (TextView) itemView.findViewById(R.id.sold_out_text);

                //Default Dynamic Sizes
                LinearLayout.LayoutParams priceLayoutParams = (LinearLayout.LayoutParams) priceLayout.getLayoutParams();
                // The size fields belong to the enclosing adapter, whose constructor fills them
                // through computeSizes before any holder can exist. Each cast to LinearLayout or
                // RelativeLayout params must match the view's parent in menu_item, or a
                // ClassCastException escapes.
                priceLayoutParams.setMargins(0, marginVertical, 0, marginVertical);
                priceLayout.setLayoutParams(priceLayoutParams);

                LinearLayout.LayoutParams lvIconParams = (LinearLayout.LayoutParams) iconView.getLayoutParams();
                lvIconParams.width = iconWidth;
                lvIconParams.height = iconHeight;
                iconView.setLayoutParams(lvIconParams);

                LinearLayout.LayoutParams quantityLayoutParams = (LinearLayout.LayoutParams) quantityLayout.getLayoutParams();
                // marginStart is applied to both the left and the right side of the quantity
                // block.
                quantityLayoutParams.setMargins(marginStart, 0, marginStart, 0);
                quantityLayout.setLayoutParams(quantityLayoutParams);

                LinearLayout.LayoutParams descriptionParams = (LinearLayout.LayoutParams) descriptionView.getLayoutParams();
                // The description gets the text top margin, plus marginEnd on its right; the
                // subtitle below gets only the top margin.
                descriptionParams.setMargins(0, textTopMargin, marginEnd, 0);
                descriptionView.setLayoutParams(descriptionParams);

                LinearLayout.LayoutParams subtitleParams = (LinearLayout.LayoutParams) subtitleView.getLayoutParams();
                subtitleParams.setMargins(0, textTopMargin, 0, 0);
                subtitleView.setLayoutParams(subtitleParams);

                RelativeLayout.LayoutParams lv_thumbParams = (RelativeLayout.LayoutParams) thumbView.getLayoutParams();
                lv_thumbParams.height = imageHeight;
                lv_thumbParams.width = imageWidth;
                thumbView.setLayoutParams(lv_thumbParams);

                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                // Reads the static field read of a class resolved from three values computed
                // inline. That value, the activity and the name and sold-out views are passed to a
                // static method write on another resolved class. The field must hold a String at
                // run time, or invoke throws IllegalArgumentException, which the catch rethrows
                // unchanged.
                Object nameStyle = ((Class<?>) ClassResolver.resolve(4 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                        (char) (6452 - (android.os.Process.myPid() >> 22)),
                        (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 40))
                        .getField("read").get(null);
                View[] nameViews = {nameView, soldOutText};
                try {
                    Object[] args = {activity, nameStyle, nameViews};
                    ((Class<?>) ClassResolver.resolve(TextUtils.indexOf("", "") + 4,
                            (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 6452),
                            88 - android.text.AndroidCharacter.getMirror('0')))
                            .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
                } catch (Throwable e) {
                    // Rethrow the original failure of the invoked method
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // Same pattern as for the name views, using the static field
                // RemoteActionCompatParcelizer and the description and subtitle views.
                Object detailStyle = ((Class<?>) ClassResolver.resolve(4 - KeyEvent.keyCodeFromString(""),
                        (char) (6452 - (ViewConfiguration.getTapTimeout() >> 16)), Color.alpha(0) + 40))
                        .getField("RemoteActionCompatParcelizer").get(null);
                View[] detailViews = {descriptionView, subtitleView};
                try {
                    Object[] args = {activity, detailStyle, detailViews};
                    float length = PointF.length(0.0F, 0.0F);
                    long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                    ((Class<?>) ClassResolver.resolve((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 4,
                            (char) (6453 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                            TextUtils.indexOf("", "", 0) + 40))
                            .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps anything the called method throws in
                    // InvocationTargetException. Throwing its cause lets callers see that original
                    // exception, while a lookup error with no cause propagates as it is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable e) {
                throw sneakyThrow(e);
            }
        }

        /**
         * Casts to the erased type T, so any Throwable, checked or not, is thrown without a throws
         * clause. The RuntimeException return type only lets callers write throw sneakyThrow(e);
         * the method never returns.
         */
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        // Every view type inflates the same layout through inflateItem.
        return inflateItem(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position){
        // The cast holds because onCreateViewHolder only ever creates ItemHolder instances.
        bindItem((ItemHolder)holder, position);
    }

    public MenuItemAdapter(Activity activity, List<LayoutState> list, boolean b, int width, int height, String option){
        this.activity = activity;
        menuItems = list;

        // show_price, declared at the end of the class, only decides whether the options subtitle
        // is shown.
        show_price = b;

        baseWidth = width;
        baseHeight = height;
        prefix = option;

        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        imageLoader = new ImageLoader(this.activity.getApplicationContext());

        // Must run here, before any holder exists, because ItemHolder's constructor reads the
        // computed sizes.
        computeSizes();
    }

    public ItemHolder inflateItem(ViewGroup parent, int viewType){
        // attachToRoot is false because RecyclerView adds the row to the parent itself; viewType
        // is not used.
        View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.menu_item, parent, false);


        ItemHolder holder = new ItemHolder(v);

        return holder;
    }

    public void bindItem(ItemHolder holder, int position){
        try {
            LayoutState item = menuItems.get(position);
            // A null entry skips all content binding, but the row still gets its position tag and
            // click listener below.
            if(item != null) {
                String itemName = item.getName();
                double price = item.getPrice();
                String itemDescription = item.getDescription();
                String optionText = item.getImageName();
                List<String> path = item.getImagePaths();

                String firstOption = "";

                // An option counts as absent when it is null or contains the substring null. A
                // present option gets a trailing space.
                if(item.getPrimaryOption() != null && !item.getPrimaryOption().contains("null")) {
                    firstOption = item.getPrimaryOption() + " ";
                }

                String secondOption = "";

                if(item.getSecondaryOption() != null && !item.getSecondaryOption().contains("null")) {
                    secondOption = item.getSecondaryOption() + " ";
                }

                // The separator only goes between two present options
                String optionsText = firstOption;
                // Example: primary Large, secondary Hot and separator / give Large / Hot with a
                // trailing space. With only Hot present, the separator is dropped and the result
                // is Hot plus a space; with neither option, the text is empty.
                if (!TextUtils.isEmpty(firstOption) && !TextUtils.isEmpty(secondOption) && item.getOptionSeparator() != null && !item.getOptionSeparator().contains("null")) {
                    optionsText += item.getOptionSeparator() + " ";
                }
                optionsText += secondOption;

                holder.nameView.setText(itemName);

                // When the accessibility flag is set, a static read method gets the item layout,
                // the prefix plus name plus suffix text, an empty string and false.
                if(activity.getResources().getBoolean(R.bool.accessibility_enabled)) {
                    //Speak when enabled
                    String contentDescription = activity.getResources().getString(R.string.item_description_prefix) + " " + itemName + " " + activity.getResources().getString(R.string.item_description_suffix);

                    try {
                        Object[] args = {holder.itemLayout, contentDescription, "", false};
                        ((Class<?>) ClassResolver.resolve((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 4,
                                (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16), Color.green(0) + 44))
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

                // The price goes into the description view, but a non-empty description below
                // overwrites it, so the price shows only for items without a description. Example:
                // if write returns 4.50 for 4.5, the view shows ($ 4.50).
                if(price > 0){
                    holder.descriptionView.setVisibility(View.VISIBLE);

                    String formattedPrice;
                    try {
                        Object[] args = {price};
                        float minVolume = AudioTrack.getMinVolume();
                        formattedPrice = (String) ((Class<?>) ClassResolver.resolve((ViewConfiguration.getTapTimeout() >> 16) + 4,
                                (char) (6452 - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                                40 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                                .getMethod("write", double.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    String priceText = "($ " + formattedPrice + ")";

                    holder.descriptionView.setText(priceText);
                }

                // Neither this branch nor the price branch hides the description view. With no
                // price and no description, it keeps the visibility it had from inflation or an
                // earlier bind.
                if(itemDescription != null && !TextUtils.isEmpty(itemDescription)){
                    holder.descriptionView.setVisibility(View.VISIBLE);

                    // In bulleted mode every comma becomes a br tag before HTML parsing, so a,b
                    // renders on two lines. Otherwise the text is parsed as HTML unchanged.
                    if(activity.getResources().getBoolean(R.bool.bulleted_items)) {
                        //Bullets
                        itemDescription = itemDescription.replace(",", "<br>");

                        holder.descriptionView.setText(Html.fromHtml(itemDescription));
                    }
                    else{
                        holder.descriptionView.setText(Html.fromHtml(itemDescription));
                    }
                }

                // The subtitle is set only when items are not bulleted; in bulleted mode its
                // visibility is left untouched.
                if(!(activity.getResources().getBoolean(R.bool.bulleted_items))) {
                    if (show_price && !optionsText.isEmpty()) {
                        holder.subtitleView.setVisibility(View.VISIBLE);

                        try {
                            // If the placeholder in subtitle_format does not accept a String,
                            // formatting throws IllegalFormatConversionException and the raw
                            // format string is shown instead.
                            holder.subtitleView.setText(activity.getResources().getString(R.string.subtitle_format, optionsText));
                        } catch (IllegalFormatConversionException error) {
                            holder.subtitleView.setText(activity.getResources().getString(R.string.subtitle_format));
                        }
                    } else {
                        holder.subtitleView.setVisibility(View.GONE);
                    }
                }

                // The prefix and the image name are each rejected when they are empty or equal
                // null ignoring case.
                if (TextUtils.isEmpty(prefix) || TextUtils.isEmpty(optionText) || prefix.equalsIgnoreCase("null") || optionText.equalsIgnoreCase("null")) {
                    //No usable prefix or image name: load the item's image list, or show the placeholder.
                    if (activity.getResources().getBoolean(R.bool.bulleted_items) && path != null) {
                        // Each path is passed with the same iconView, so successive loads all
                        // target one view. An empty list loads nothing and leaves the icon as it
                        // was.
                        for (String imagePath: path) {
                            try {
                                Object[] args = {activity, imagePath, holder.iconView};
                                long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                                long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                                ((Class<?>) ClassResolver.resolve((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 3,
                                        (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 6451),
                                        40 - Color.red(0)))
                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                        String.class, ImageView.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                    }
                    else {
                        // Also reached in bulleted mode when the item has no path list.
                        Drawable placeholder = ContextCompat.getDrawable(activity, R.drawable.no_image);
                        holder.iconView.setImageDrawable(placeholder);
                    }
                }
                else{
                    //Path name is here
                    String path_name = prefix + optionText;

                    // Example: prefix images/ and image name tea.png give images/tea.png, which
                    // goes with the activity and the icon view to the resolved static method.
                    try {
                        Object[] args = {activity, path_name, holder.iconView};
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        ((Class<?>) ClassResolver.resolve(android.os.Process.getGidForName("") + 5,
                                (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 6451),
                                (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 40))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class,
                                ImageView.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }

                // The sold-out label is shown only when the resource flag and the item's own flag
                // are both set; with the resource flag set, an item that is not sold out has it hidden.
                if (activity.getResources().getBoolean(R.bool.show_sold_out)) {
                    if (item.soldOut) {
                        holder.soldOutText.setVisibility(View.VISIBLE);

                        // Example: name Tea and description Hot drink give Tea are Hot drink Item
                        // is sold out, which is set on the item layout through a two-argument
                        // static method.
                        String contentDescription = itemName + " are " + item.getDescription() + " Item is sold out";

                        try {
                            Object[] args = {holder.itemLayout, contentDescription};
                            ((Class<?>) ClassResolver.resolve(4 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                    (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                                    92 - android.text.AndroidCharacter.getMirror('0')))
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
                        holder.soldOutText.setVisibility(View.GONE);
                    }
                }

                // Set on every bind, whatever the accessibility flag says, and on the root layout
                // rather than the item layout.
                String contentDescription = activity.getResources().getString(R.string.item_description_prefix) + " " + itemName + " " + activity.getResources().getString(R.string.item_hint);

                try {
                    Object[] args = {holder.rootLayout, contentDescription, "", false};
                    ((Class<?>) ClassResolver.resolve(3 - TextUtils.lastIndexOf("", '0', 0),
                            (char) View.resolveSize(0, 0), 43 - TextUtils.lastIndexOf("", '0', 0, 0)))
                            .getMethod("read", View.class, String.class, String.class, boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                if(item.getDescription() != null && !TextUtils.isEmpty(item.getDescription())){
                    // Concatenation turns the Spanned from Html.fromHtml into plain text, so
                    // markup tags are dropped from this text.
                    String contentDescriptions = itemName + "is" + Html.fromHtml(item.getDescription());

                    try {
                        Object[] args = {holder.rootLayout, contentDescriptions};
                        ((Class<?>) ClassResolver.resolve(4 - TextUtils.getOffsetBefore("", 0),
                                (char) TextUtils.indexOf("", "", 0), Color.green(0) + 44))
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
            }

            // The position is stored as a tag at bind time and read back on click, so the listener
            // uses the position from this row's latest bind.
            holder.itemLayout.setTag(position);
            holder.itemLayout.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v){
                    int position = (int) v.getTag();

                    // The label falls back to Sub menu Item when the entry has no name. Logging
                    // happens before the entry's onClicked.
                    logEvent(activity.getResources().getString(R.string.menu_item_click_action), menuItems.get(position).getName() != null ?
                            menuItems.get(position).getName() : "Sub menu Item");

                    LayoutState item = menuItems.get(position);

                    item.onClicked();
                }
            });
        }
        catch (Throwable e) {
            // Any checked exception from the reflective calls leaves bindItem unchanged through
            // sneakyThrow.
            throw sneakyThrow(e);
        }
    }

    public void logEvent(String action, String label){
        try {
            // A null action becomes clicked and a null label becomes label. The static method
            // IconCompatParcelizer then receives the activity, 3, the action and the label.
            action = action == null ? "clicked" : action;
            try {
                label = label == null ? "label" : label;
                Object[] args = {activity, 3, action, label};
                ((Class<?>) ClassResolver.resolve(3 - TextUtils.indexOf("", '0', 0, 0),
                        (char) View.MeasureSpec.makeMeasureSpec(0, 0), (ViewConfiguration.getTapTimeout() >> 16) + 44))
                        .getMethod("IconCompatParcelizer", Activity.class, int.class, String.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public int getItemCount(){
        // Reads the list's current size, so the count follows changes made through the shared
        // list.
        return menuItems.size();
    }

    /**
     * Scales each size from the base dimensions, truncating toward zero. For 1080 x 1920: icon 320
     * x 263, marginStart 39, marginEnd 21, marginVertical 43, textTopMargin 14, thumb 66 x 66.
     */
    private void computeSizes(){
        // Another example, 720 x 1280: icon 213 x 175, marginStart 26, marginEnd 14,
        // marginVertical 28, textTopMargin 9, thumb 44 x 44. A zero base dimension gives zero for
        // every size derived from it.
        double d = baseWidth;
        double total = 0.2963;
        iconWidth = (int) (d * total);

        d = baseHeight;
        total = 0.1374;

        iconHeight = (int) (d * total);

        d = baseWidth;
        total = 0.0370;

        marginStart = (int) (d * total);

        total = 0.0200;

        marginEnd = (int) (d * total);

        d = baseHeight;
        total = 0.0224;

        marginVertical = (int) (d * total);

        d = baseHeight;
        total = 0.0075;

        textTopMargin = (int) (d * total);

        d = baseWidth;
        total = 0.0617;

        imageHeight = imageWidth = (int) (d * total);
    }

    @Override
    public int getItemViewType(int position){
        // Each position is its own view type, so RecyclerView's pool never hands a holder made for
        // one position to another; each position gets holders created for its own type.
        return position;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Same erased-cast rethrow as the holder's helper, used by bindItem and logEvent.
        throw (T) thrown;
    }

    private boolean show_price;
}
