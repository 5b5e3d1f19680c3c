/*
 * Shows dashboard tiles from a list of HomeActivity.DashboardItem entries in a RecyclerView and
 * sends each tap to a screen or action picked by the item's type string. One adapter is shared
 * through a static field: getInstance builds it on the first call, and release clears it. Tile
 * sizes are worked out once from the screen size passed in, and every ItemViewHolder applies them
 * when it is built, so computeSizes must run before any holder exists. bindItem sets each tile's
 * label, backgrounds, icon or checkin text and visibility, records the holder in rowStates for
 * findHolder, and adds a click handler that reads the position back from the row tag. Many helpers
 * reach static methods by name through ClassLookup.find and callStatic.
 */
package o;

import app.BarcodeActivity;
import app.EgiftReviewOrderActivity;
import app.VisitCodeActivity;
import giftcard.DatePriceActivity;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.SystemClock;
import android.preference.PreferenceManager;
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
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jalvivio.client.android.app.orderahead.activity.FavoriteStoreActivity;
import com.jalvivio.client.android.app.orderahead.activity.HomeActivity;
import com.jalvivio.client.android.app.orderahead.activity.NewOrderActivity;
import com.jalvivio.client.android.app.orderahead.activity.RecentOrdersActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import androidx.recyclerview.widget.RecyclerView;
import androidx.core.content.ContextCompat;
import app.BasketActivity;
import app.LocationSettingsActivity;
import app.WebViewActivity;

public class DashboardAdapter extends RecyclerView.Adapter {
    /**
     * The shared adapter returned by both getInstance overloads. It stays set across activities
     * until release nulls it, so a later getInstance call with new arguments gets the old object
     * back and its arguments are dropped.
     */
    private static DashboardAdapter instance;
    /**
     * Host activity passed to getInstance. Many click branches and checkBasketState cast it to
     * HomeActivity without an instanceof check, so a host of any other type throws
     * ClassCastException on those paths.
     */
    private Activity activity;
    /**
     * Backing list, kept by reference. RecyclerView positions and the position saved in each row
     * tag index into it, so its order must still match the bound rows when a tile is tapped.
     */
    private List<HomeActivity.DashboardItem> items;
    /**
     * Maps each item to the holder last bound for it. The constructor fills it with null values,
     * and bindItem overwrites them. Items are keys, so two items that compare equal share one
     * entry.
     */
    private HashMap<HomeActivity.DashboardItem, ItemViewHolder> rowStates;
    /**
     * Read from R.bool.dining_enabled at construction. With isGuest and isFavoriteEnabled it
     * decides where the locations tile leads, and it switches recent orders to the dining variant.
     */
    public boolean isDiningOpen;
    /**
     * Read from R.bool.favorite_enabled. It gates the favorite-order, basket and rewards taps,
     * chooses the plain recent-orders screen, and turns the unavailable notice into a toast.
     */
    public boolean isFavoriteEnabled;
    /**
     * Read from R.bool.basket_enabled. When true, every bind first runs checkBasketState, and the
     * basket tile can show the active icon.
     */
    private boolean isBasketEnabled;
    /**
     * Created last in the constructor. It only stores the order type "takeout" when a single
     * configured order type is not "Delivery".
     */
    private PreferencesStore preferencesStore;
    /**
     * Public static, so it is visible outside this class. It holds the checkin tile title saved
     * just before a CheckinTask starts, and starts as an empty string.
     */
    public static String pendingKey = "";
    /**
     * Reused by many click branches to build the next screen's intent. It only keeps the intent
     * built last.
     */
    Intent pendingIntent;
    /**
     * Store given at creation. Checkin taps treat null as no selected store, and the basket tap
     * forwards it as the "store" extra.
     */
    Store store;
    /**
     * When checkinText is not empty, the checkin tile shows it on the right-side layout together
     * with checkinCode and checkinSuffix, in place of the icon row.
     */
    String checkinText = "";
    String checkinCode = "";
    String checkinSuffix = "";
    /**
     * Pixel sizes set by computeSizes from screenWidth and screenHeight. Each ItemViewHolder
     * constructor reads them, so they must be set before the first holder is created.
     */
    int topMargin, iconHeight, sidePadding, smallPadding, itemWidth, itemHeight, iconSize;
    int screenWidth, screenHeight;
    /**
     * Starts at construction time, so isClickAllowed rejects throttled taps during the first
     * second after the adapter is built. Only allowed taps move it forward.
     */
    private long lastClickTime  = java.lang.System.currentTimeMillis();
    /**
     * Read from R.bool.guest_mode. It picks the Guest* screen variants and also sends the
     * locations tile to NewOrderActivity.
     */
    public boolean isGuest = false;
    /**
     * Holds the CheckinActivity found in CheckinActivity.openScreens on the last checkin tap that
     * found an open entry. Its interval and code are copied into the new intent.
     */
    CheckinActivity detailFragment;
    private LocationManager locationManager;
    /**
     * Refreshed from the GPS provider state on every bind and every checkin tap, so between those
     * calls it may not match the device.
     */
    public boolean gpsEnabled = false;
    /**
     * checkLocationPermissions checks these in this order. The order matters because the granted
     * flag keeps only the result for the last entry.
     */
    String [] locationPermissions = {
            "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_FINE_LOCATION"
    };
    /**
     * Written on each bind by checkLocationPermissions and read by the checkin tap to choose
     * between asking for a location fix and asking for permission.
     */
    private boolean locationPermissionGranted;
    /**
     * Drawables named by two string resources and loaded once in the constructor. A null value
     * leaves the layout's own background in place.
     */
    private Drawable leftBackground;
    private Drawable rightBackground;
    /**
     * Set only when order_type_count is 1. Otherwise it keeps its earlier value (false at first)
     * across taps and chooses between OrderTypeActivity and NewOrderActivity for guest location
     * tiles.
     */
    private boolean isOrderingEnabledFlag;
    /**
     * Holds the checkin_type string resource, not any item's icon. getIconName returns it, and it
     * decides which checkin path a tap takes.
     */
    private String iconName;
    /**
     * True when checkin_type equals qrcode, barcode or qrcheckin, ignoring case. In that case the
     * plain checkin tile uses codeFallback as its title and a code icon.
     */
    private boolean isCodeType;
    /**
     * Title from R.string.checkin_code_title. It replaces the item title only for code-type
     * checkin and only when it is not empty.
     */
    private String codeFallback;


    /**
     * Inflates dashboard_item with attachToRoot false, because RecyclerView attaches the row
     * itself, and wraps it in a holder that resizes and styles its views.
     */
    public ItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dashboard_item, parent, false);
        return new ItemViewHolder(view);
    }


    /**
     * Caches the row's views and fixes their sizes and fonts when built, using the outer adapter's
     * computed dimensions. As an inner class it can only be created from an adapter instance.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout container;
        LinearLayout root;
        ImageView icon;
        TextView titleText;
        LinearLayout rightLayout;
        TextView valueText;
        TextView subtitleText;

        /**
         * Every findViewById result is used straight away, so dashboard_item must contain all
         * seven ids or the constructor throws NullPointerException.
         */
        public ItemViewHolder(View row) {
            super(row);
            container = row.findViewById(R.id.item_container);
            root = row.findViewById(R.id.item_root);
            icon = row.findViewById(R.id.item_icon);
            titleText = row.findViewById(R.id.item_title);
            rightLayout = row.findViewById(R.id.item_right_layout);
            subtitleText = row.findViewById(R.id.item_subtitle);
            valueText = row.findViewById(R.id.item_value);

            // The container, the root row and the right layout all get the same itemWidth by
            // itemHeight, so both alternative layouts fill the same tile. On a 1080 by 1920 screen
            // that is 306 by 286 px.
            RelativeLayout.LayoutParams containerParams = (RelativeLayout.LayoutParams) container.getLayoutParams();
            containerParams.width = itemWidth;
            containerParams.height = itemHeight;
            container.setLayoutParams(containerParams);

            RelativeLayout.LayoutParams rootParams = (RelativeLayout.LayoutParams) root.getLayoutParams();
            rootParams.width = itemWidth;
            rootParams.height = itemHeight;
            root.setLayoutParams(rootParams);

            // The icon is square, because iconHeight equals iconSize, with sidePadding on each
            // side and topMargin above. At 1080 by 1920 that gives a 119 px icon, 26 px side
            // margins and a 3 px top margin.
            LinearLayout.LayoutParams iconParams = (LinearLayout.LayoutParams) icon.getLayoutParams();
            iconParams.setMargins(sidePadding, topMargin, sidePadding, 0);
            iconParams.width = iconSize;
            iconParams.height = iconHeight;
            icon.setLayoutParams(iconParams);

            // The title gets only the top margin, so it lines up with the icon's top edge in the
            // row.
            LinearLayout.LayoutParams titleParams = (LinearLayout.LayoutParams) titleText.getLayoutParams();
            titleParams.setMargins(0, topMargin, 0, 0);
            titleText.setLayoutParams(titleParams);

            // The right layout is cast to RelativeLayout.LayoutParams, so its parent in the layout
            // must be a RelativeLayout. Horizontal padding keeps its text off the tile edges.
            RelativeLayout.LayoutParams rightParams = (RelativeLayout.LayoutParams) rightLayout.getLayoutParams();
            rightParams.width = itemWidth;
            rightParams.height = itemHeight;
            rightLayout.setLayoutParams(rightParams);
            rightLayout.setPadding(sidePadding, 0, sidePadding, 0);

            // Each font object is read from a public static field of whatever ClassLookup.find
            // returns, then passed to applyFont with one text view. Any reflection failure is
            // rethrown unchecked, so the holder cannot be built.
            java.lang.Object titleFont = getStaticField(ClassLookup.find(4 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                    (char) (6452 - View.resolveSizeAndState(0, 0, 0)),
                    40 - (ViewConfiguration.getWindowTouchSlop() >> 8)), "MediaBrowserCompat$CustomActionResultReceiver");
            applyFont(activity, titleFont, titleText);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            // The subtitle font is found the same way. The three lookups differ only in their
            // arguments and in the field name read.
            java.lang.Object subtitleFont = getStaticField(ClassLookup.find(4 - Color.red(0),
                    (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 6451),
                    (ViewConfiguration.getScrollDefaultDelay() >> 16) + 40), "read");
            applyFont(activity, subtitleFont, subtitleText);
            // The value text gets its own font the same way. It is the view that shows the checkin
            // code.
            java.lang.Object valueFont = getStaticField(ClassLookup.find(4 - (android.os.Process.myPid() >> 22),
                    (char) (6452 - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                    40 - (ViewConfiguration.getEdgeSlop() >> 16)), "RemoteActionCompatParcelizer");
            applyFont(activity, valueFont, valueText);
        }

        /**
         * These accessors are used by bindItem to set text, icons and visibility. They give the
         * same views as the fields.
         */
        public TextView getSubtitleText() {
            return subtitleText;
        }

        public TextView getValueText() {
            return valueText;
        }

        public LinearLayout getRoot() {
            return root;
        }

        public LinearLayout getRightLayout() {
            return rightLayout;
        }


        public TextView getTitleText() {
            return titleText;
        }

        public ImageView getIcon() {
            return icon;
        }
    }


    /**
     * Private, so it is only reached through getInstance. It stores the arguments, reads the
     * feature flags and checkin type from resources, loads the backgrounds, and then computes
     * sizes.
     */
    private DashboardAdapter(Activity activity, int screenWidth, int screenHeight, List<HomeActivity.DashboardItem> items, Store store, String checkinText, String checkinCode, String checkinSuffix) {
        this.activity = activity;
        this.items = items;
        this.screenHeight = screenHeight;
        this.screenWidth = screenWidth;
        this.store = store;
        this.checkinText = checkinText;
        this.checkinCode = checkinCode;
        this.checkinSuffix = checkinSuffix;

        // These four resource flags are read once. A change to them takes effect only after
        // release and a new getInstance call.
        isBasketEnabled = activity.getResources().getBoolean(R.bool.basket_enabled);
        isGuest = activity.getResources().getBoolean(R.bool.guest_mode);
        isFavoriteEnabled = activity.getResources().getBoolean(R.bool.favorite_enabled);
        isDiningOpen = activity.getResources().getBoolean(R.bool.dining_enabled);

        // Every item starts with a null holder, so findHolder can return null for an item whose
        // title matches but which has not been bound yet.
        rowStates = new HashMap<HomeActivity.DashboardItem, ItemViewHolder>();
        for (int i = 0; i < items.size(); i++) {
            rowStates.put(items.get(i), null);
        }

        // getIdentifier returns 0 when no drawable has that name. getDrawable then throws,
        // loadDrawable catches it, and the background becomes null.
        int leftBgResId = activity.getResources().getIdentifier(activity.getString(R.string.dashboard_left_background), "drawable", activity.getPackageName());
        int rightBgResId = activity.getResources().getIdentifier(activity.getString(R.string.dashboard_right_background), "drawable", activity.getPackageName());
        leftBackground = loadDrawable(leftBgResId);
        rightBackground = loadDrawable(rightBgResId);

        iconName = activity.getString(R.string.checkin_type);
        // TextUtils.isEmpty is checked first, so a blank checkin_type makes isCodeType false
        // instead of comparing an empty value.
        isCodeType = !TextUtils.isEmpty(iconName)
                && (iconName.equalsIgnoreCase("qrcode")
                || iconName.equalsIgnoreCase("barcode")
                || iconName.equalsIgnoreCase("qrcheckin"));
        codeFallback = activity.getString(R.string.checkin_code_title);

        // Must come after screenWidth and screenHeight are set and before any holder exists,
        // because holders copy these sizes when they are constructed.
        computeSizes();
        preferencesStore = new PreferencesStore(activity);
    }


    /**
     * Only the first call creates the adapter. Later calls return the same one and ignore every
     * argument, including a different activity or list, until release is called.
     */
    public static DashboardAdapter getInstance(Activity activity, int screenWidth, int screenHeight, List<HomeActivity.DashboardItem> items, Store store, String checkinText, String checkinCode, String checkinSuffix){
        if(instance == null){
            instance = new DashboardAdapter(activity, screenWidth, screenHeight, items, store, checkinText, checkinCode, checkinSuffix);
        }
        return instance;
    }


    /**
     * Returns the shared adapter, or null if none has been created or release was called since.
     */
    public static DashboardAdapter getInstance(){
        return instance;
    }


    /**
     * Runs on every bind. It refreshes basket and permission state, sets the tile label,
     * backgrounds, icon or checkin text and visibility, records the holder, and adds click
     * handling. The system and resource checks repeat each time a row comes into view.
     */
    public void bindItem(final ItemViewHolder viewHolder, int position) {
        if (isBasketEnabled) {
            checkBasketState();
        }
        // Updates locationPermissionGranted, which the checkin tap reads later. The return value
        // is ignored.
        checkLocationPermissions(activity);
        HomeActivity.DashboardItem item = items.get(position);
        viewHolder.root.requestFocus();
        String type = item.getType();
        String title = item.getLabel();
        // Labels are applied only when the label is not null. A label that is not empty and not
        // the text "null" is used; otherwise the title is used. Types outside the list get no
        // label call. The thirdpartysso test is a case-sensitive contains, so "thirdpartysso:abc"
        // matches.
        if (title != null) {
            if (!title.isEmpty() && !title.equals("null")) {
                // Every branch here passes item.getLabel() except subscription, which uses the
                // subscription_label resource.
                if(type.equalsIgnoreCase("locations")){
                    applyButtonLabel(viewHolder.root, item.getLabel());
                }else if(type.equalsIgnoreCase("checkin") ||
                        type.equalsIgnoreCase("qrcheckin") ||
                        type.equalsIgnoreCase("barcheckin") ||
                        type.equalsIgnoreCase("barcode") ||
                        type.equalsIgnoreCase("qrcode")
                ) {
                    applyButtonLabel(viewHolder.root, item.getLabel());
                }else if(type.equalsIgnoreCase("recentorder")){
                    applyButtonLabel(viewHolder.root, item.getLabel());
                }else if(type.equalsIgnoreCase("myaccount")){
                    applyButtonLabel(viewHolder.root, item.getLabel());
                }else if(type.equalsIgnoreCase("pbmtransactionlist")){
                    applyButtonLabel(viewHolder.root, item.getLabel());
                }else if(type.equalsIgnoreCase("favoriteorder")){
                    applyButtonLabel(viewHolder.root, item.getLabel());
                }else if(type.equalsIgnoreCase("referafriend")){
                    applyButtonLabel(viewHolder.root, item.getLabel());
                }else if(type.equalsIgnoreCase("message")){
                    applyButtonLabel(viewHolder.root, item.getLabel());
                }else if(type.equalsIgnoreCase("basket")){
                    applyButtonLabel(viewHolder.root, item.getLabel());
                }else if(type.equalsIgnoreCase("transactionhistory")){
                    applyButtonLabel(viewHolder.root, item.getLabel());
                }else if(type.equalsIgnoreCase("rewards")){
                    applyButtonLabel(viewHolder.root, item.getLabel());
                }else if(type.equalsIgnoreCase("rewardyourself")){
                    applyButtonLabel(viewHolder.root, item.getLabel());
                }else if(type.equalsIgnoreCase("recharge")){
                    applyButtonLabel(viewHolder.root, item.getLabel());
                }else if(type.equalsIgnoreCase("securitypage")){
                    applyButtonLabel(viewHolder.root, item.getLabel());
                }else if(type.equalsIgnoreCase("cardsetting")){
                    applyButtonLabel(viewHolder.root, item.getLabel());
                }else if(type.equalsIgnoreCase("mobilenotification")){
                    applyButtonLabel(viewHolder.root, item.getLabel());
                }else if(type.equalsIgnoreCase("switch")){
                    applyButtonLabel(viewHolder.root, item.getLabel());
                }else if(type.equalsIgnoreCase("editaccount")){
                    applyButtonLabel(viewHolder.root, item.getLabel());
                }else if(type.equalsIgnoreCase("privacy")){
                    applyButtonLabel(viewHolder.root, item.getLabel());
                }else if(type.equalsIgnoreCase("paytronixfacebook")){
                    applyButtonLabel(viewHolder.root, item.getLabel());
                }else if(type.equalsIgnoreCase("paytronixtwitter")){
                    applyButtonLabel(viewHolder.root, item.getLabel());
                }else if(type.equalsIgnoreCase("popdeem")){
                    applyButtonLabel(viewHolder.root, item.getLabel());
                }else if(type.equalsIgnoreCase("logout")){
                    applyButtonLabel(viewHolder.root, item.getLabel());
                }else if(type.contains("thirdpartysso")){
                    applyButtonLabel(viewHolder.root, item.getLabel());
                }else if(type.equalsIgnoreCase("olo")){
                    applyButtonLabel(viewHolder.root, item.getLabel());
                }else if(type.equalsIgnoreCase("ssso")){
                    applyButtonLabel(viewHolder.root, item.getLabel());
                }else if(type.equalsIgnoreCase("msso")){
                    applyButtonLabel(viewHolder.root, item.getLabel());
                }else if(type.equalsIgnoreCase("url")){
                    applyButtonLabel(viewHolder.root, item.getLabel());
                }else if(type.equalsIgnoreCase("subscription")){
                    String subscriptionLabel = this.activity.getResources().getString(R.string.subscription_label);
                    applyButtonLabel(viewHolder.root, subscriptionLabel);
                }
            } else {
                // The same type list as above, but for an empty or "null" label it passes
                // item.getTitle() instead.
                if(type.equalsIgnoreCase("locations")){
                    applyButtonLabel(viewHolder.root, item.getTitle());
                }else if(type.equalsIgnoreCase("checkin") ||
                        type.equalsIgnoreCase("qrcheckin") ||
                        type.equalsIgnoreCase("barcheckin") ||
                        type.equalsIgnoreCase("barcode") ||
                        type.equalsIgnoreCase("qrcode")
                ) {
                    applyButtonLabel(viewHolder.root, item.getTitle());
                }else if(type.equalsIgnoreCase("recentorder")){
                    applyButtonLabel(viewHolder.root, item.getTitle());
                }else if(type.equalsIgnoreCase("myaccount")){
                    applyButtonLabel(viewHolder.root, item.getTitle());
                }else if(type.equalsIgnoreCase("pbmtransactionlist")){
                    applyButtonLabel(viewHolder.root, item.getTitle());
                }else if(type.equalsIgnoreCase("favoriteorder")){
                    applyButtonLabel(viewHolder.root, item.getTitle());
                }else if(type.equalsIgnoreCase("referafriend")){
                    applyButtonLabel(viewHolder.root, item.getTitle());
                }else if(type.equalsIgnoreCase("message")){
                    applyButtonLabel(viewHolder.root, item.getTitle());
                }else if(type.equalsIgnoreCase("basket")){
                    applyButtonLabel(viewHolder.root, item.getTitle());
                }else if(type.equalsIgnoreCase("transactionhistory")){
                    applyButtonLabel(viewHolder.root, item.getTitle());
                }else if(type.equalsIgnoreCase("rewards")){
                    applyButtonLabel(viewHolder.root, item.getTitle());
                }else if(type.equalsIgnoreCase("rewardyourself")){
                    applyButtonLabel(viewHolder.root, item.getTitle());
                }else if(type.equalsIgnoreCase("recharge")){
                    applyButtonLabel(viewHolder.root, item.getTitle());
                }else if(type.equalsIgnoreCase("securitypage")){
                    applyButtonLabel(viewHolder.root, item.getTitle());
                }else if(type.equalsIgnoreCase("cardsetting")){
                    applyButtonLabel(viewHolder.root, item.getTitle());
                }else if(type.equalsIgnoreCase("mobilenotification")){
                    applyButtonLabel(viewHolder.root, item.getTitle());
                }else if(type.equalsIgnoreCase("switch")){
                    applyButtonLabel(viewHolder.root, item.getTitle());
                }else if(type.equalsIgnoreCase("editaccount")){
                    applyButtonLabel(viewHolder.root, item.getTitle());
                }else if(type.equalsIgnoreCase("privacy")){
                    applyButtonLabel(viewHolder.root, item.getTitle());
                }else if(type.equalsIgnoreCase("paytronixfacebook")){
                    applyButtonLabel(viewHolder.root, item.getTitle());
                }else if(type.equalsIgnoreCase("paytronixtwitter")){
                    applyButtonLabel(viewHolder.root, item.getTitle());
                }else if(type.equalsIgnoreCase("popdeem")){
                    applyButtonLabel(viewHolder.root, item.getTitle());
                }else if(type.equalsIgnoreCase("logout")){
                    applyButtonLabel(viewHolder.root, item.getTitle());
                }else if(type.contains("thirdpartysso")){
                    applyButtonLabel(viewHolder.root, item.getTitle());
                }else if(type.equalsIgnoreCase("olo")){
                    applyButtonLabel(viewHolder.root, item.getTitle());
                }else if(type.equalsIgnoreCase("ssso")){
                    applyButtonLabel(viewHolder.root, item.getTitle());
                }else if(type.equalsIgnoreCase("msso")){
                    applyButtonLabel(viewHolder.root, item.getTitle());
                }else if(type.equalsIgnoreCase("url")){
                    applyButtonLabel(viewHolder.root, item.getTitle());
                }else if(type.equalsIgnoreCase("subscription")){
                    String subscriptionLabel = this.activity.getResources().getString(R.string.subscription_label);
                    applyButtonLabel(viewHolder.root, subscriptionLabel);
                }
            }
        }

        // Subscription tiles get the resource label even when the label is null, which skips the
        // blocks above. When the label is not null, the same text is applied a second time.
        if(type.equalsIgnoreCase("subscription")){
            String subscriptionLabel = this.activity.getResources().getString(R.string.subscription_label);
            applyButtonLabel(viewHolder.root, subscriptionLabel);
        }

        // Saves the location manager and reads whether the GPS provider is on, so gpsEnabled is up
        // to date for the following tap.
        gpsEnabled = (locationManager = (LocationManager)this.activity.getSystemService(Context.LOCATION_SERVICE)).isProviderEnabled(LocationManager.GPS_PROVIDER);

        // Backgrounds are set only when they were loaded. A null keeps whatever the layout or an
        // earlier bind set.
        if (leftBackground != null) {
            viewHolder.root.setBackground(leftBackground);
        }
        if (rightBackground != null) {
            viewHolder.rightLayout.setBackground(rightBackground);
        }

        int imageResourceId;

        // Only the item type "checkin", in any case, gets the checkin layout. Items typed
        // qrcheckin, barcode and so on take the general branch with their own icon.
        if (item.getType().equalsIgnoreCase("checkin")){
            // With checkin text present, the icon row is hidden and the right layout shows the
            // text and the value prefix, the trimmed code and the suffix. For example, prefix "P",
            // code " 42 " and suffix "x" give "P42x".
            if (!TextUtils.isEmpty(checkinText) && checkinText.length() > 0) {
                viewHolder.getSubtitleText().setText(checkinText);
                viewHolder.getValueText().setText(this.activity.getString(R.string.checkin_value_prefix) + checkinCode.trim() + checkinSuffix);
                viewHolder.getRoot().setVisibility(View.GONE);
                viewHolder.getRightLayout().setVisibility(View.VISIBLE);
            } else {
                // Code-type checkin shows codeFallback when it is set. Otherwise the item title is
                // shown.
                viewHolder.getTitleText().setText(isCodeType && !TextUtils.isEmpty(codeFallback) ? codeFallback : item.getTitle());
                // A qrcode type picks qrcode_icon, while barcode and qrcheckin both pick
                // barcode_icon. Non-code types start from 0.
                if (isCodeType) {
                    if (iconName.equalsIgnoreCase("qrcode")) {
                        imageResourceId = getIconResource("qrcode_icon");
                    } else {
                        imageResourceId = getIconResource("barcode_icon");
                    }
                } else {
                    imageResourceId = 0;
                }
                // A code icon that does not exist, or a non-code type, falls back to the item's
                // own icon resolved through getDrawableId.
                if (imageResourceId == 0) {
                    imageResourceId = getDrawableId(activity, item.getIconName());
                }
                item.getIconName();
                viewHolder.getIcon().setImageResource(imageResourceId);
                viewHolder.getRoot().setVisibility(View.VISIBLE);
                viewHolder.getRightLayout().setVisibility(View.GONE);
            }
        }else {
            imageResourceId = getDrawableId(activity, item.getIconName());
            // A basket id that is not empty swaps in basket_active. The id was refreshed by
            // checkBasketState at the start of this bind.
            if (item.getType().equalsIgnoreCase("basket") && isBasketEnabled
                    && !TextUtils.isEmpty(((HomeActivity) activity).getBasketId())){
                imageResourceId = R.drawable.basket_active;
            }
            viewHolder.getTitleText().setText(item.getTitle());
            viewHolder.getIcon().setImageResource(imageResourceId);
            viewHolder.getRoot().setVisibility(View.VISIBLE);
            viewHolder.getRightLayout().setVisibility(View.GONE);
        }
        // Records the last holder bound for this item, which findHolder looks up later.
        rowStates.put(item,viewHolder);
        // The tag stores the position at bind time. The click handler reads it to find the item
        // again rather than capturing the item.
        viewHolder.getRoot().setTag(Integer.valueOf(position));
        // Taps on the right-side layout are passed on to the root, so both layouts share one
        // handler and one position tag.
        viewHolder.getRightLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewHolder.getRoot().performClick();
            }
        });
        viewHolder.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Looks the item up from the tag at tap time, so the list must not have changed
                // since this row was bound.
                int clickPosition = (Integer) v.getTag();
                HomeActivity.DashboardItem item = items.get(clickPosition);
                String itemType = item.getType();
                Activity checkinActivity = null;
                // When isAppAvailable is false, every tile is blocked: a short toast appears if
                // favorites are enabled, otherwise showMessage is called with flag true.
                if (!isAppAvailable(activity)) {
                    if (isFavoriteEnabled) {
                        Toast.makeText(activity, activity.getString(R.string.feature_unavailable), Toast.LENGTH_SHORT).show();
                    } else {
                        showMessage(activity, activity.getString(R.string.app_unavailable), true);
                    }
                    return;
                }

                // Limited by the one-second click throttle. The guest, favorite or dining flag
                // sends the user to NewOrderActivity tagged from "locations"; otherwise the store
                // locator opens. The order flag is then set to true.
                if (itemType.equalsIgnoreCase("locations")) {
                    trackEvent(activity.getResources().getString(R.string.ga_action_click), itemType);
                    if (isClickAllowed())  {
                        if (isGuest || isFavoriteEnabled || isDiningOpen ) {
                            activity.startActivity(new Intent(activity, NewOrderActivity.class).putExtra("from", itemType));
                        } else {
                            activity.startActivity(new Intent(activity, StoreLocatorActivity.class));
                        }
                        setOrderFlag(true);
                    }
                } else if (itemType.equalsIgnoreCase("locationdetail_guest") || itemType.equalsIgnoreCase("locations_guest")) {
                    // Tracked before the throttle check, so a rejected tap is still recorded.
                    trackEvent(activity.getResources().getString(R.string.ga_action_click), itemType);
                    if (isClickAllowed()) {
                        // With dining on and the order type not hidden, the order type may still
                        // need choosing. Otherwise NewOrderActivity opens directly.
                        if (activity.getResources().getBoolean(R.bool.dining_enabled)
                                && !activity.getResources().getBoolean(R.bool.order_type_hidden)) {
                            // With exactly one order type configured, its name is the first string
                            // of the first TypedArray returned by the call given the key
                            // od_order_type_action.
                            if (activity.getResources().getInteger(R.integer.order_type_count) == 1) {
                                float length = PointF.length(0.0F, 0.0F);
                                List list = (List) callStatic(ClassLookup.find((ViewConfiguration.getLongPressTimeout() >> 16) + 4,
                                        (char) (6452 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)),
                                        ExpandableListView.getPackedPositionGroup(0L) + 40),
                                        "write", new java.lang.Class<?>[]{Context.class, String.class}, activity, "od_order_type_action");
                                String orderType = ((TypedArray) list.get(0)).getString(0);
                                // "Delivery" is compared case-sensitively and leaves the flag
                                // false, which sends the user to choose a type. Any other value is
                                // stored as takeout, and the elvetro flag is set from a
                                // case-insensitive match on "Elvetro".
                                if (orderType.equals("Delivery")) {
                                    isOrderingEnabledFlag = false;
                                } else {
                                    preferencesStore.putString("ODOrderType", "takeout");
                                    OrderTypeStore.getInstance(activity).setElvetro(orderType.equalsIgnoreCase("Elvetro"));
                                    isOrderingEnabledFlag = true;
                                }
                            }
                            // With the flag false, the user picks an order type. locations_guest
                            // is reported as "locations", so the next screen sees one name for
                            // both guest tiles.
                            if (!isOrderingEnabledFlag) {
                                pendingIntent = new Intent(activity, OrderTypeActivity.class);
                                pendingIntent.putExtra("haveToHideOrderType", false);
                                if (itemType.equalsIgnoreCase("locations_guest")) {
                                    pendingIntent.putExtra("from", "locations");
                                } else {
                                    pendingIntent.putExtra("from", itemType);
                                }
                                activity.startActivity(pendingIntent);
                            } else {
                                // With the flag true, ordering starts directly, and
                                // locationdetail_guest is reported as "locationdetail".
                                pendingIntent = new Intent(activity, NewOrderActivity.class);
                                if (itemType.equalsIgnoreCase("locations_guest")) {
                                    pendingIntent.putExtra("from", "locations");
                                } else {
                                    pendingIntent.putExtra("from", "locationdetail");
                                }
                                activity.startActivity(pendingIntent);
                            }
                        } else {
                            // Same routing as the flag-true case, used when dining is off or the
                            // order type is hidden.
                            pendingIntent = new Intent(activity, NewOrderActivity.class);
                            if (itemType.equalsIgnoreCase("locations_guest")) {
                                pendingIntent.putExtra("from", "locations");
                            } else {
                                pendingIntent.putExtra("from", "locationdetail");
                            }
                            activity.startActivity(pendingIntent);
                        }
                        // Runs after every route in this branch, but only when the throttle
                        // allowed the tap.
                        setOrderFlag(true);
                    }
                } else if (itemType.equalsIgnoreCase("checkin") ||
                        itemType.equalsIgnoreCase("qrcheckin") ||
                        itemType.equalsIgnoreCase("barcheckin") ||
                        itemType.equalsIgnoreCase("barcode") ||
                        itemType.equalsIgnoreCase("qrcode")
                ) {
                    // Reads the GPS state again at tap time instead of using the value from the
                    // last bind.
                    locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
                    gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

                    // When location is required and prompting is on, a missing GPS fix, permission
                    // or store stops the tap. HomeActivity is asked for a location if permission
                    // is granted, otherwise for the permission. Hosts other than HomeActivity skip
                    // this block.
                    if(activity.getResources().getBoolean(R.bool.checkin_location_required)
                            && !(gpsEnabled && locationPermissionGranted && store != null)
                            && (activity instanceof HomeActivity)
                            && activity.getResources().getBoolean(R.bool.checkin_location_prompt)){
                        if (locationPermissionGranted){
                            ((HomeActivity) activity).requestLocation("locations");
                        }else{
                            ((HomeActivity) activity).requestLocation("permission");
                        }
                        return;
                    }

                    // Missing GPS or a null store clears the selected store before checkin
                    // continues. The cast here assumes a HomeActivity host.
                    if (!gpsEnabled || store == null) {
                        ((HomeActivity) activity).clearSelectedStore();
                    }

                    // Static flag set before any checkin screen or task starts, for HomeActivity
                    // to see.
                    HomeActivity.checkinRequested = true;
                    // Passes the printed_card_number key and HomeActivity.prefsName to a
                    // reflective call. Its result is thrown away.
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    callStatic(ClassLookup.find((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 3,
                            (char) (-1 - TextUtils.indexOf("", '0', 0, 0)), 44 - View.resolveSize(0, 0)),
                            "read", new java.lang.Class<?>[]{Context.class, String.class, String.class},
                            activity, "printed_card_number", HomeActivity.prefsName);
                    // The choice uses the configured checkin_type through getIconName, not the
                    // tapped item's type.
                    if (getIconName().equalsIgnoreCase("qrcheckin") || getIconName().equalsIgnoreCase("barcheckin")) {
                        trackEvent(activity.getResources().getString(R.string.ga_action_click), getIconName());
                        if (activity instanceof HomeActivity){
                            // Reuses a checkin screen when HomeActivity shows one, or when
                            // CheckinActivity is active and either needs no refresh or has not
                            // expired. Otherwise a new CheckinTask fetches a code.
                            if((((HomeActivity) activity).isCheckinShowing() || (CheckinActivity.isActive && (!CheckinActivity.needsRefresh || !((HomeActivity) activity).isCheckinExpired())))){
                                HashMap<String, CheckinActivity.Entry> openScreens = CheckinActivity.openScreens;
                                String group = ((HomeActivity)activity).getGroupCode();
                                CheckinActivity.Entry openEntry;
                                // An entry for the current group code supplies the screen's
                                // activity class, interval and code. Without one, the new intent
                                // takes HomeActivity's interval.
                                if(openScreens != null && openScreens.get(group) != null){
                                    checkinActivity = openScreens.get(group).getActivity();
                                    openEntry = openScreens.get(group);
                                } else {
                                    openEntry = null;
                                }

                                // Targets the open screen's own class when one was found, else
                                // CheckinActivity.
                                Intent intent = new Intent(activity, checkinActivity != null ? checkinActivity.getClass() : CheckinActivity.class);
                                if (openEntry != null) {
                                    detailFragment = (CheckinActivity) openEntry.getActivity();
                                    intent.putExtra("auto_interval", detailFragment.getAutoInterval());
                                    intent.putExtra("checkincode", detailFragment.getCheckinCode());
                                    intent.putExtra("title", item.getTitle());
                                }else{
                                    intent.putExtra("auto_interval", ((HomeActivity) activity).getAutoInterval());
                                    intent.putExtra("title", item.getTitle());
                                }

                                intent.putExtra("GroupCode", group);
                                // CLEAR_TOP with BROUGHT_TO_FRONT is added only when an existing
                                // screen was found, so that instance is brought back instead of a
                                // new one being stacked.
                                if(checkinActivity != null){
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                                }
                                activity.startActivity(intent);
                            } else {
                                // The task starts only while the host is not finishing. pendingKey
                                // keeps the tile title for it.
                                if (!activity.isFinishing()) {
                                    pendingKey = item.getTitle();
                                    ((HomeActivity) activity).new CheckinTask(true, activity).execute();
                                }
                            }
                        }
                    } else if (getIconName().equalsIgnoreCase("qrcode") || getIconName().equalsIgnoreCase("barcode") ){
                        trackEvent(activity.getResources().getString(R.string.ga_action_click), getIconName());
                        // When a mobile number is required but none is stored under mobile_number,
                        // a message is shown and the barcode screen stays closed.
                        if(activity.getResources().getBoolean(R.bool.mobile_number_required)){
                            if(readPreference(activity, "mobile_number") == null){
                                showMessage(activity, activity.getResources().getString(R.string.mobile_number_missing), false);
                                return;
                            }
                        }
                        activity.startActivity(new Intent(activity, BarcodeActivity.class));
                    } else {
                        // Any other checkin_type starts CheckinTask directly, and only for a
                        // HomeActivity host.
                        trackEvent(activity.getResources().getString(R.string.ga_action_click), getIconName());
                        if (activity instanceof HomeActivity) {
                            ((HomeActivity) activity).new CheckinTask(true, activity).execute();
                        }
                    }
                } else if (itemType.equalsIgnoreCase("recentorder") || itemType.equals("odorderhistory") || itemType.equals("odfavoriteorder")) {
                    // recentorder matches in any case, but odorderhistory and odfavoriteorder must
                    // match exactly. Favorites mode opens recent orders plainly. Dining mode first
                    // passes OPENDINING to a reflective call, then adds the title and the type as
                    // recent_order_option_flag.
                    trackEvent(activity.getResources().getString(R.string.ga_action_click), itemType);
                    if (isFavoriteEnabled){
                        activity.startActivity(new Intent(activity, RecentOrdersActivity.class));
                        setOrderFlag(false);
                    } else if (isDiningOpen){
                        callStatic(ClassLookup.find(TextUtils.getTrimmedLength("") + 3, (char) View.resolveSizeAndState(0, 0, 0),
                                22 - TextUtils.getOffsetAfter("", 0)),
                                "IconCompatParcelizer", new java.lang.Class<?>[]{DiningOptions.class}, DiningOptions.OPENDINING);
                        Intent intent = new Intent(activity, RecentOrdersActivity.class);
                        intent.putExtra("title", item.getTitle());
                        intent.putExtra("recent_order_option_flag", itemType);
                        activity.startActivity(intent);
                        setOrderFlag(false);
                    }
                    // Runs after either branch, or when neither flag is set, and sends the tile
                    // root and its label to another reflective call.
                    float maxVolume = AudioTrack.getMaxVolume();
                    callStatic(ClassLookup.find(4 - View.combineMeasuredStates(0, 0), (char) View.MeasureSpec.getSize(0),
                            45 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                            "MediaBrowserCompat$CustomActionResultReceiver", new java.lang.Class<?>[]{View.class, String.class},
                            viewHolder.root, item.getLabel());
                } else if (itemType.equalsIgnoreCase("myaccount")) {
                    trackEvent(activity.getResources().getString(R.string.ga_action_click), itemType);
                    // Guest users get the guest account screen. Both variants receive the tile
                    // title.
                    if (isGuest){
                        pendingIntent = new Intent(activity, GuestAccountActivity.class);
                        pendingIntent.putExtra("title", item.getTitle());
                    } else {
                        pendingIntent = new Intent(activity, AccountActivity.class);
                        pendingIntent.putExtra("title", item.getTitle());
                    }
                    activity.startActivity(pendingIntent);
                    setOrderFlag(false);
                } else if (itemType.equalsIgnoreCase("pbmtransactionlist")) {
                    // Opens the transaction list without a title extra, unlike transactionhistory
                    // below.
                    trackEvent(activity.getResources().getString(R.string.ga_action_click), itemType);
                    pendingIntent = new Intent(activity, PbmTransactionListActivity.class);
                    activity.startActivity(pendingIntent);
                    setOrderFlag(false);
                } else if (itemType.equalsIgnoreCase("favoriteorder")){
                    trackEvent(activity.getResources().getString(R.string.ga_action_click), itemType);
                    // Does nothing when favorites are disabled, apart from the tracking call.
                    if(isFavoriteEnabled){
                        activity.startActivity(new Intent(activity, FavoriteStoreActivity.class));
                        setOrderFlag(false);
                    }
                } else if (itemType.equalsIgnoreCase("referafriend")){
                    trackEvent(activity.getResources().getString(R.string.ga_action_click), itemType);
                    // Chooses the guest or the signed-in refer screen, and both get the title.
                    if (isGuest){
                        pendingIntent = new Intent(activity, GuestReferFriendActivity.class);
                    } else {
                        pendingIntent = new Intent(activity, ReferFriendActivity.class);
                    }
                    pendingIntent.putExtra("title", item.getTitle());
                    activity.startActivity(pendingIntent);
                    setOrderFlag(false);
                } else if (itemType.equalsIgnoreCase("message")) {
                    trackEvent(activity.getResources().getString(R.string.ga_action_click), itemType);
                    // Same guest split for messages.
                    if (isGuest){
                        pendingIntent = new Intent(activity, GuestMessageActivity.class);
                    } else {
                        pendingIntent = new Intent(activity, MessagesActivity.class);
                    }
                    pendingIntent.putExtra("title", item.getTitle());
                    activity.startActivity(pendingIntent);
                    setOrderFlag(false);
                } else if (itemType.equalsIgnoreCase("basket")) {
                    // Does nothing unless favorites are enabled. An enabled basket with no id
                    // starts a new order. Otherwise the basket screen opens with the store, the
                    // store id and whether a non-empty basket exists.
                    trackEvent(activity.getResources().getString(R.string.ga_action_click), itemType);
                    if (isFavoriteEnabled){
                        if (isBasketEnabled && TextUtils.isEmpty(((HomeActivity)activity).getBasketId())){
                            activity.startActivity(new Intent(activity, NewOrderActivity.class));
                        }else {
                            String storedLocation = ((HomeActivity) activity).getStoreId();
                            // Worked out before checkBasketState, which may clear the basket id,
                            // so the extra shows the state before that refresh.
                            boolean hasBasketItems = !TextUtils.isEmpty(((HomeActivity)activity).getBasketId())
                                    && !TextUtils.isEmpty(storedLocation)
                                    && getBasketItemCount(activity) > 0;
                            checkBasketState();
                            // A reflective call with no arguments runs between the refresh and the
                            // launch. Its result is not used.
                            callStatic(ClassLookup.find(3 - TextUtils.indexOf("", '0', 0),
                                    (char) (6452 - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                                    40 - Color.argb(0, 0, 0, 0)),
                                    "MediaBrowserCompat$SearchResultReceiver", new java.lang.Class<?>[0]);
                            pendingIntent = new Intent(activity, BasketActivity.class);
                            pendingIntent.putExtra("store", store);
                            pendingIntent.putExtra("storeId", storedLocation);
                            pendingIntent.putExtra("IsDashBoardScreenBasket", true);
                            pendingIntent.putExtra("IsBasketAvailable", hasBasketItems);
                            activity.startActivity(pendingIntent);
                        }
                    }
                } else if (itemType.equalsIgnoreCase("transactionhistory")) {
                    trackEvent(activity.getResources().getString(R.string.ga_action_click), itemType);
                    // Shares the screen with pbmtransactionlist, but adds the title and clears the
                    // order flag before the launch.
                    pendingIntent = new Intent(activity, PbmTransactionListActivity.class);
                    pendingIntent.putExtra("title", item.getTitle());
                    setOrderFlag(false);
                    activity.startActivity(pendingIntent);
                } else if (itemType.equalsIgnoreCase("rewards")) {
                    trackEvent(activity.getResources().getString(R.string.ga_action_click), itemType);
                    // Passes HomeActivity's account information to the rewards screen, only in
                    // favorites mode.
                    if (isFavoriteEnabled){
                        pendingIntent = new Intent(activity, RewardsActivity.class);
                        pendingIntent.putExtra("AccountInformationArg", ((HomeActivity)activity).getAccountInformation());
                        activity.startActivity(pendingIntent);
                    }
                } else if (itemType.equalsIgnoreCase("rewardyourself")) {
                    trackEvent(activity.getResources().getString(R.string.ga_action_click), itemType);
                    // Guest users get the guest variant. Both receive the title and the account
                    // information.
                    if (isGuest) {
                        pendingIntent = new Intent(activity, GuestRewardYourselfActivity.class);
                    } else {
                        pendingIntent = new Intent(activity, RewardYourselfActivity.class);
                    }
                    pendingIntent.putExtra("title", item.getTitle());
                    pendingIntent.putExtra("AccountInformationArg", ((HomeActivity)activity).getAccountInformation());
                    activity.startActivity(pendingIntent);
                } else if (itemType.equalsIgnoreCase("recharge")) {
                    trackEvent(activity.getResources().getString(R.string.ga_action_click), itemType);
                    // Recharging runs as a HomeActivity task, only when recharge_enabled is true.
                    boolean recharge = activity.getResources().getBoolean(R.bool.recharge_enabled);
                    if (recharge) {
                        HomeActivity self = (HomeActivity) activity;
                        self.new RechargeTask().execute();
                    }
                } else if (itemType.equalsIgnoreCase("securitypage")) {
                    trackEvent(activity.getResources().getString(R.string.ga_action_click), itemType);
                    // Opens the security screen with the title and clears the order flag.
                    pendingIntent = new Intent(activity, SecurityActivity.class);
                    pendingIntent.putExtra("title", item.getTitle());
                    activity.startActivity(pendingIntent);
                    setOrderFlag(false);
                } else if (itemType.equalsIgnoreCase("cardsetting")) {
                    trackEvent(activity.getResources().getString(R.string.ga_action_click), itemType);
                    // REORDER_TO_FRONT brings an existing settings screen forward instead of
                    // stacking a copy. The "from" extra marks the source as "drawer".
                    pendingIntent = new Intent(activity, CardSettingsActivity.class);
                    pendingIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    pendingIntent.putExtra("title", item.getTitle());
                    pendingIntent.putExtra("from", "drawer");
                    activity.startActivity(pendingIntent);
                } else if (itemType.equalsIgnoreCase("mobilenotification")) {
                    trackEvent(activity.getResources().getString(R.string.ga_action_click), itemType);
                    // Guest users get the guest notification screen; others get
                    // LocationSettingsActivity.
                    if (isGuest) {
                        pendingIntent = new Intent(activity, GuestNotificationActivity.class);
                    } else {
                        pendingIntent = new Intent(activity, LocationSettingsActivity.class);
                    }
                    pendingIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    pendingIntent.putExtra("title", item.getTitle());
                    activity.startActivity(pendingIntent);
                } else if (itemType.equalsIgnoreCase("switch")) {
                    trackEvent(activity.getResources().getString(R.string.ga_action_click), itemType);
                    // Static flag set before the switch screen opens.
                    BaseActivity.switchRequested = true;
                    if (isGuest) {
                        pendingIntent = new Intent(activity, GuestSwitchActivity.class);
                    } else {
                        pendingIntent = new Intent(activity, SwitchActivity.class);
                    }
                    pendingIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    pendingIntent.putExtra("title", item.getTitle());
                    activity.startActivity(pendingIntent);
                } else if (itemType.equalsIgnoreCase("editaccount")) {
                    trackEvent(activity.getResources().getString(R.string.ga_action_click), itemType);
                    // Same guest split, again using REORDER_TO_FRONT.
                    if (isGuest) {
                        pendingIntent = new Intent(activity, GuestEditAccountActivity.class);
                    } else {
                        pendingIntent = new Intent(activity, EditAccountActivity.class);
                    }
                    pendingIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    pendingIntent.putExtra("title", item.getTitle());
                    activity.startActivity(pendingIntent);
                } else if (itemType.equalsIgnoreCase("privacy")) {
                    trackEvent(activity.getResources().getString(R.string.ga_action_click), itemType);
                    // Opens the item URL in an outside app only when some activity resolves it.
                    // Otherwise a fixed "Browser not found" message appears.
                    pendingIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(item.getUrl()));
                    if (pendingIntent.resolveActivity(activity.getPackageManager()) != null){
                        activity.startActivity(pendingIntent);
                    }else {
                        showMessage(activity, "Browser not found", false);
                    }
                } else if (itemType.equalsIgnoreCase("paytronixfacebook")) {
                    trackEvent(activity.getResources().getString(R.string.ga_action_click), itemType);
                    Intent intent;
                    // A "video" URL type, matched case-sensitively, opens VideoActivity; any other
                    // type opens the web view. getUrlType must not be null here.
                    if (item.getUrlType().equals("video")) {
                        intent = new Intent(activity, VideoActivity.class);
                    } else {
                        intent = new Intent(activity, WebViewActivity.class);
                    }
                    intent.putExtra("url", item.getUrl());
                    intent.putExtra("title", item.getTitle());
                    intent.putExtra("type", item.getUrlType());
                    activity.startActivity(intent);
                } else if (itemType.equalsIgnoreCase("paytronixtwitter")) {
                    trackEvent(activity.getResources().getString(R.string.ga_action_click), itemType);
                    Intent intent;
                    // Same routing and extras as the facebook tile.
                    if (item.getUrlType().equals("video")) {
                        intent = new Intent(activity, VideoActivity.class);
                    } else {
                        intent = new Intent(activity, WebViewActivity.class);
                    }
                    intent.putExtra("url", item.getUrl());
                    intent.putExtra("title", item.getTitle());
                    intent.putExtra("type", item.getUrlType());
                    activity.startActivity(intent);
                } else if (itemType.equalsIgnoreCase("popdeem")) {
                    trackEvent(activity.getResources().getString(R.string.ga_action_click), itemType);
                    // Starts the handler only while Popdeem_LoggedOut is true (true when unset),
                    // then saves false, so later taps skip it until something sets it back.
                    final SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(activity);
                    boolean popdeemLoggedOut = settings.getBoolean("Popdeem_LoggedOut", true);
                    if (popdeemLoggedOut) {
                        double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        ((PopdeemHandler) getStaticField(ClassLookup.find(4 - (quartSecDegrees > 0.0 ? 1 : quartSecDegrees == 0.0 ? 0 : -1),
                                (char) (MotionEvent.axisFromString("") + 1),
                                44 - TextUtils.indexOf("", "", 0, 0)), "setMenuPrepared")).start();
                        settings.edit().putBoolean("Popdeem_LoggedOut", false).apply();
                    }
                } else if (itemType.equalsIgnoreCase("logout")) {
                    ((HomeActivity)activity).logout();
                } else if (itemType.contains("thirdpartysso")) {
                    trackEvent(activity.getResources().getString(R.string.ga_action_click), itemType);
                    // Takes the text after the first colon as the SSO key, so "thirdpartysso:abc"
                    // gives "abc". A type with no colon throws ArrayIndexOutOfBoundsException.
                    String ssoKey = itemType.split(":")[1];
                    // The reflective call turns the key into a position, which selects the
                    // SsoRegistry entry and is also passed as an extra.
                    int ssoPosition = (Integer) callStatic(ClassLookup.find(4 - (ViewConfiguration.getTapTimeout() >> 16),
                            (char) (-1 - TextUtils.indexOf("", '0')), Gravity.getAbsoluteGravity(0, 0) + 44),
                            "MediaMetadataCompat", new java.lang.Class<?>[]{String.class}, ssoKey);
                    SsoConfig ssoConfig = SsoRegistry.getInstance().get(ssoPosition);
                    boolean ssoFlag = activity.getResources().getBoolean(R.bool.sso_enabled);
                    // The login screen opens only when prepareSso succeeds with this config's
                    // client id and secret and the config has a login URL that is not empty.
                    if(prepareSso(activity, true, ssoFlag, ssoConfig.getClientId(), ssoConfig.getClientSecret()) && !TextUtils.isEmpty(ssoConfig.getLoginUrl())) {

                        pendingIntent = new Intent(activity, SsoLoginActivity.class);
                        pendingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP
                                | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);

                        pendingIntent.putExtra("MultiThiredParySsoApiPositionArg", ssoPosition);
                        pendingIntent.putExtra("title", item.getTitle());
                        activity.startActivity(pendingIntent);
                    }
                } else if (itemType.equalsIgnoreCase("olo")) {
                    trackEvent(activity.getResources().getString(R.string.ga_action_click), itemType);
                    // Uses the olo flag, key and secret from resources, with the same prepareSso
                    // gate but no URL check.
                    boolean oloFlag = activity.getResources().getBoolean(R.bool.olo_enabled);
                    String clientKey = activity.getResources().getString(R.string.olo_client_key);
                    String clientSecret = activity.getResources().getString(R.string.olo_client_secret);
                    if(prepareSso(activity, true, oloFlag, clientKey, clientSecret)){
                        Intent intent = new Intent(activity, SsoLoginActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                        intent.putExtra("title", item.getTitle());
                        activity.startActivity(intent);
                    }
                } else if (itemType.equalsIgnoreCase("ssso")) {
                    trackEvent(activity.getResources().getString(R.string.ga_action_click), itemType);
                    // Opens the item URL in the in-app web view with no extra check.
                    pendingIntent = new Intent(activity, WebViewActivity.class);
                    pendingIntent.putExtra("url", item.getUrl());
                    pendingIntent.putExtra("title", item.getTitle());
                    activity.startActivity(pendingIntent);
                } else if (itemType.equalsIgnoreCase("msso")) {
                    trackEvent(activity.getResources().getString(R.string.ga_action_click), itemType);
                    // Opens the SSO screen with only the title.
                    pendingIntent = new Intent(activity, SsoActivity.class);
                    pendingIntent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                    pendingIntent.putExtra("title", item.getTitle());
                    activity.startActivity(pendingIntent);
                } else if (itemType.equalsIgnoreCase("url")) {
                    trackEvent(activity.getResources().getString(R.string.ga_action_click), itemType);
                    // An empty or null URL does nothing. A URL type containing "external" opens an
                    // outside app when one resolves; otherwise the video or web view opens as for
                    // the social tiles.
                    if (item.getUrl() != null && !item.getUrl().isEmpty()) {
                        Intent intent;
                        if (item.getUrlType().contains("external")) {
                            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(item.getUrl()));
                            if(intent.resolveActivity(activity.getPackageManager()) != null){
                                activity.startActivity(intent);
                            } else {
                                showMessage(activity, "Browser not found", false);
                            }
                        } else {
                            if (item.getUrlType().equals("video")) {
                                intent = new Intent(activity, VideoActivity.class);
                            } else {
                                intent = new Intent(activity, WebViewActivity.class);
                            }
                            intent.putExtra("url", item.getUrl());
                            intent.putExtra("title", item.getTitle());
                            intent.putExtra("type", item.getUrlType());
                            activity.startActivity(intent);
                        }
                    }
                } else if ("pay".equalsIgnoreCase(itemType)) {
                    // Pay opens through HomeActivity only when pay_enabled is true. This branch
                    // sends no tracking call.
                    boolean isPayEnabled = activity.getResources().getBoolean(R.bool.pay_enabled);
                    if(isPayEnabled){
                        ((HomeActivity)activity).openPay();
                    }
                } else if (itemType.equalsIgnoreCase("gpm")) {
                    ((HomeActivity)activity).openGpm();
                } else if (itemType.equalsIgnoreCase("forgotcardcode")) {
                    // Opens the visit code screen, brought to front, with the title.
                    pendingIntent = new Intent(activity, VisitCodeActivity.class);
                    pendingIntent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                    pendingIntent.putExtra("title", item.getTitle());
                    activity.startActivity(pendingIntent);
                } else if (itemType.equalsIgnoreCase("subscription")) {
                    ((BaseActivity) activity).openSubscription();
                } else if (itemType.equalsIgnoreCase("egiftcard")) {
                    // Throttled after tracking. A stored EGiftCardSelectedItems value resumes at
                    // the review screen flagged as coming from the dashboard; otherwise selection
                    // starts at DatePriceActivity.
                    trackEvent(activity.getResources().getString(R.string.ga_action_click), itemType);
                    if (!isClickAllowed()){
                        return;
                    }
                    java.lang.Object cachedEgiftData = readPreference(activity, "EGiftCardSelectedItems");
                    if (cachedEgiftData == null) {
                        pendingIntent = new Intent(activity, DatePriceActivity.class);
                        activity.startActivity(pendingIntent);

                    } else {
                        pendingIntent = new Intent(activity, EgiftReviewOrderActivity.class);
                        pendingIntent.putExtra("IsFromDrawerOrDashBoard", true);
                        activity.startActivity(pendingIntent);
                    }

                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Ignores viewType for layout, since every tile uses the same layout.
        return createItemViewHolder(parent,viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates ItemViewHolder.
        bindItem((ItemViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        // Size of the list held by reference, so changes made to it elsewhere show here once the
        // adapter is notified.
        return items.size();
    }

    /**
     * Clears the shared instance so the next getInstance call with arguments builds a new adapter.
     * This object keeps working for anyone still holding it.
     */
    public void release(){
        if(instance != null){
            instance = null;
        }
    }

    /**
     * Allows a tap only when at least 1000 ms have passed since the last allowed one, and rejected
     * taps do not reset the timer. Created at T: a tap at T+1200 passes, T+1800 fails (600), and
     * T+2300 passes (1100).
     */
    private boolean isClickAllowed() {
        long currentTime = java.lang.System.currentTimeMillis();
        if((currentTime - lastClickTime) < 1000L ) {
            return false;
        }
        lastClickTime = currentTime;
        return true;
    }

    /**
     * Matches by title ignoring case, not by identity. With several matching titles, the first one
     * in HashMap order wins. Returns null when nothing matches, or the stored null for an item
     * never bound. Stored items need titles that are not null.
     */
    public ItemViewHolder findHolder(HomeActivity.DashboardItem item) {
        for (Map.Entry<HomeActivity.DashboardItem, ItemViewHolder> entry : rowStates.entrySet()) {
            HomeActivity.DashboardItem originalItem = entry.getKey();
            if(originalItem.getTitle().equalsIgnoreCase(item.getTitle())){
                return rowStates.get(originalItem);
            }
        }
        return null;
    }

    /**
     * Each position is its own view type, so a recycled holder only ever comes back for the same
     * position, and one holder exists at least per position shown.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Uses the position as the id. It only matters if stable ids are turned on, which this class
     * never does.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Scales from the screen size, cutting each result down to an int. On 1080 by 1920: width 306,
     * height 286, icon 119, small padding 13, top margin 3 and side padding 26.
     */
    private void computeSizes(){
        double width = screenWidth;
        itemWidth = (int) (0.284 * width);
        double height = screenHeight;
        itemHeight = (int) (0.1492 * height);
        iconHeight = iconSize = (int) (0.1111 * width);
        smallPadding = (int) (0.0123 * width);
        topMargin = (int) (height * 0.002);
        sidePadding = (int) (width * 0.0247);
    }

    /**
     * Treats -1 as no resource and returns null. Any exception from getDrawable, such as an
     * unknown id, is printed and also gives null.
     */
    private Drawable loadDrawable(int resourceId) {
        if (resourceId == -1) {
            return null;
        }
        try {
            return activity.getResources().getDrawable(resourceId);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // Clears the stored basket when it has no items left for the current store.
    private void checkBasketState() {
        // The store id is read before refreshLocation and refreshBasket, so the check uses the
        // store id from before the refresh.
        String storeId = ((HomeActivity) activity).getStoreId();
        ((HomeActivity)activity).refreshLocation();
        ((HomeActivity)activity).refreshBasket();
        boolean hasBasket = !TextUtils.isEmpty(((HomeActivity) activity).getBasketId())
                && !TextUtils.isEmpty(storeId)
                && getBasketItemCount(activity) > 0;
        // The id is cleared when the basket id, the store id or the item count shows no basket, so
        // the basket tile goes back to its normal icon on the next bind.
        if (!hasBasket) {
            ((HomeActivity)activity).setBasketId(null);
        }
    }

    /**
     * Returns 0 for an empty name or when getIdentifier finds no drawable. bindItem treats 0 as
     * "use the item icon".
     */
    private int getIconResource(String name) {
        if (TextUtils.isEmpty(name)) {
            return 0;
        }
        return activity.getResources().getIdentifier(name, "drawable", activity.getPackageName());
    }

    /**
     * Each loop pass overwrites locationPermissionGranted, so the flag ends up reflecting only the
     * last entry, fine location. The method always returns
     * true, and the caller ignores it.
     */
    private boolean checkLocationPermissions(Activity activity){
        List<String> permissionsToRequest = new ArrayList<String>();
        for (String permission : locationPermissions) {
            int result = ContextCompat.checkSelfPermission(activity, permission);
            if (result != PackageManager.PERMISSION_GRANTED) {
                permissionsToRequest.add(permission);
                locationPermissionGranted = false;
            }else{
                locationPermissionGranted = true;
            }
        }
        return true;
    }

    /**
     * A null action becomes "clicked" and a null label becomes "label". The activity, the constant
     * 1 and both strings are passed to a reflective static call.
     */
    public void trackEvent(String action, String label){
        float complexToFloat = TypedValue.complexToFloat(0);
        callStatic(ClassLookup.find((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 4,
                (char) (ViewConfiguration.getKeyRepeatDelay() >> 16), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 44),
                "IconCompatParcelizer", new java.lang.Class<?>[]{Activity.class, int.class, String.class, String.class},
                activity, 1, action == null ? "clicked" : action, label == null ? "label" : label);
    }

    /**
     * Returns the checkin_type resource read in the constructor, not an item icon.
     */
    private String getIconName(){
        return this.iconName;
    }

    /**
     * Passes the view, the label, the string "button" and false to a reflectively found static
     * method. Called once per bind for the listed types.
     */
    private static void applyButtonLabel(View view, String label) {
        callStatic(ClassLookup.find(4 - (ViewConfiguration.getEdgeSlop() >> 16),
                (char) (ViewConfiguration.getScrollDefaultDelay() >> 16), KeyEvent.keyCodeFromString("") + 44),
                "read", new java.lang.Class<?>[]{View.class, String.class, String.class, boolean.class},
                view, label, "button", false);
    }

    /**
     * Passes the value through to a reflective static call. Launch branches call it with true for
     * location tiles and false for account and order history screens.
     */
    private static void setOrderFlag(boolean value) {
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        callStatic(ClassLookup.find(View.getDefaultSize(0, 0) + 4,
                (char) (6453 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                TextUtils.indexOf("", '0', 0, 0) + 41),
                "read", new java.lang.Class<?>[]{boolean.class}, value);
    }

    /**
     * Passes the activity, the text and the flag on. The unavailable-app path uses true and the
     * other callers use false.
     */
    private static void showMessage(Activity activity, String message, boolean flag) {
        callStatic(ClassLookup.find((ViewConfiguration.getFadingEdgeLength() >> 16) + 4,
                (char) TextUtils.getTrimmedLength(""), Color.red(0) + 44),
                "write", new java.lang.Class<?>[]{Activity.class, String.class, boolean.class}, activity, message, flag);
    }

    /**
     * Returns whatever the reflective call gives for the key. Callers treat null as a missing
     * value.
     */
    private static java.lang.Object readPreference(Context context, String key) {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        return callStatic(ClassLookup.find(TextUtils.indexOf("", '0') + 5,
                (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
                45 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                "MediaMetadataCompat", new java.lang.Class<?>[]{Context.class, String.class}, context, key);
    }

    /**
     * Unboxes the reflective result to int, so a null result throws NullPointerException.
     */
    private static int getBasketItemCount(Context context) {
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        return (Integer) callStatic(ClassLookup.find(TextUtils.getOffsetBefore("", 0) + 4,
                (char) (6452 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 40),
                "IconCompatParcelizer", new java.lang.Class<?>[]{Context.class}, context);
    }

    /**
     * Unboxes the drawable id returned for the name. bindItem passes it to setImageResource
     * without checking it.
     */
    private static int getDrawableId(Context context, String name) {
        return (Integer) callStatic(ClassLookup.find(4 - TextUtils.getTrimmedLength(""),
                (char) (6452 - KeyEvent.getDeadChar(0, 0)), 40 - TextUtils.indexOf("", "", 0, 0)),
                "read", new java.lang.Class<?>[]{Context.class, String.class}, context, name);
    }

    /**
     * Unboxes the Boolean result. A false value blocks every tile tap.
     */
    private static boolean isAppAvailable(Context context) {
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        return (Boolean) callStatic(ClassLookup.find(View.MeasureSpec.getMode(0) + 4,
                (char) (6451 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                40 - TextUtils.indexOf("", "", 0)),
                "MediaDescriptionCompat", new java.lang.Class<?>[]{Context.class}, context);
    }

    /**
     * Passes both flags, the key and the secret on. Both SSO branches use true for the first flag
     * and a resource flag for the second.
     */
    private static boolean prepareSso(Activity activity, boolean first, boolean second, String key, String secret) {
        return (Boolean) callStatic(ClassLookup.find((ViewConfiguration.getTapTimeout() >> 16) + 4,
                (char) (ViewConfiguration.getEdgeSlop() >> 16), 44 - Gravity.getAbsoluteGravity(0, 0)),
                "IconCompatParcelizer",
                new java.lang.Class<?>[]{Activity.class, boolean.class, boolean.class, String.class, String.class},
                activity, first, second, key, secret);
    }

    /**
     * The font object is declared as String in the parameter types, so the invoked method receives
     * it as a String. The views go in as one array.
     */
    private static void applyFont(Context context, java.lang.Object font, View... views) {
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        callStatic(ClassLookup.find(Drawable.resolveOpacity(0, 0) + 4,
                (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 6452),
                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 39),
                "write", new java.lang.Class<?>[]{Context.class, String.class, View[].class}, context, font, views);
    }

    /**
     * getField finds only public fields, inherited ones included, and get(null) works because the
     * field is static. Any failure is rethrown unchanged through sneakyThrow.
     */
    private static java.lang.Object getStaticField(java.lang.Object type, String name) {
        try {
            return ((java.lang.Class<?>) type).getField(name).get(null);
        } catch (Exception e) {
            throw sneakyThrow(e);
        }
    }

    // Invokes a static method on a class resolved by ClassLookup, rethrowing the target's own exception.
    private static java.lang.Object callStatic(java.lang.Object type, String name, java.lang.Class<?>[] parameterTypes, java.lang.Object... args) {
        // getMethod needs public methods with exactly these parameter types, so primitive
        // parameters are declared as boolean.class or int.class, and the boxed args are unboxed by
        // invoke.
        try {
            return ((java.lang.Class<?>) type).getMethod(name, parameterTypes).invoke(null, args);
        } catch (Throwable e) {
            // Reflection errors such as NoSuchMethodException normally carry no cause, so they are
            // rethrown as they are.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
    }

    /**
     * The generic cast lets a checked exception leave without a throws clause; the cast has no
     * effect at run time. The RuntimeException return type lets callers write "throw
     * sneakyThrow(e)" so that line ends the path. Nothing is ever returned.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
