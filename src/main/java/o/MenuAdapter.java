/*
 * Shows a list of Category entries as tiles whose sizes are derived once from the screen
 * dimensions passed to the constructor, then opens the matching screen when a tile is tapped. The
 * constructor stores its inputs and runs computeSizes, each ItemHolder applies those sizes to a
 * freshly inflated tile, and onBindViewHolder fills the name and image and tags the container with
 * its position. The click listener reads that tag back to choose the entry, records an event
 * through trackEvent, checks a boolean obtained at runtime, and then starts CategoryItemsActivity
 * or MenuActivity or shows a toast. Several steps call static methods on classes resolved through
 * ClassDecoder.decode and reflection, unwrap the invocation's cause, and rethrow it unchecked
 * through rethrow. The click paths that put the store into the intent cast the activity to
 * StoreMenuActivity.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.Serializable;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.ItemHolder> {
    private String storeId;
    private Activity activity;
    String baseImageUrl;
    private List<Category> items;
    /**
     * All of these are filled only by computeSizes; ItemHolder reads several of them in its
     * constructor, so they must be set before the first holder is created.
     */
    int imageWidth, imageHeight, itemWidth, itemHeight, itemMargin, topPadding, bottomPadding, textSize, iconPadding;
    int screenWidth = 0;
    int screenHeight = 0;


    /**
     * Declared as an inner class rather than a static one so that its constructor can read the
     * adapter's size fields and activity directly.
     */
    public class ItemHolder extends RecyclerView.ViewHolder {
        LinearLayout divider;
        LinearLayout itemContainer;
        ImageView itemImage;
        TextView nameText;

        public ItemHolder(View itemView) {
            super(itemView);
            try {
                itemContainer = (LinearLayout) itemView.findViewById(R.id.item_container);
                divider = (LinearLayout) itemView.findViewById(R.id.divider);
                itemImage = (ImageView) itemView.findViewById(R.id.item_image);
                nameText = (TextView) itemView.findViewById(R.id.item_name);

                // The cast means the menu_item layout must place item_container inside a
                // FrameLayout; any other parent gives a ClassCastException, which is passed on
                // through rethrow. The container gets a square of imageWidth by imageHeight.
                FrameLayout.LayoutParams imgDynamicHeight = (FrameLayout.LayoutParams) itemContainer.getLayoutParams();
                imgDynamicHeight.width = imageWidth;
                imgDynamicHeight.height = imageHeight;
                itemContainer.setLayoutParams(imgDynamicHeight);

                // The image gets the full tile width but only itemHeight, which is about two
                // thirds of that width.
                LinearLayout.LayoutParams layoutParamsTitle = (LinearLayout.LayoutParams) itemImage.getLayoutParams();
                layoutParamsTitle.width = itemWidth;
                layoutParamsTitle.height = itemHeight;
                itemImage.setLayoutParams(layoutParamsTitle);

                LinearLayout.LayoutParams nameDynamicMargin = (LinearLayout.LayoutParams) nameText.getLayoutParams();
                // Only the left and right margins are set; the top and bottom stay at zero.
                nameDynamicMargin.setMargins(itemMargin, 0, itemMargin, 0);
                nameText.setLayoutParams(nameDynamicMargin);

                // helper classes are resolved at runtime
                Object fieldValue = ((Class<?>) ClassDecoder.decode(TextUtils.getOffsetAfter("", 0) + 4,
                        (char) (6452 - TextUtils.indexOf("", "", 0)),
                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 40))
                        .getField("RemoteActionCompatParcelizer").get(null);
                // The class is resolved from three arguments computed from platform calls; the
                // named field is read with get(null), so it must be static, and its value is
                // passed with the activity and this array to the static method write.
                View[] views = {nameText};
                try {
                    int first = 4 - (ViewConfiguration.getScrollBarSize() >> 8);
                    char key = (char) (6452 - Drawable.resolveOpacity(0, 0));
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    ((Class<?>) ClassDecoder.decode(first, key,
                            (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 39))
                            .getMethod("write", Context.class, String.class, View[].class)
                            .invoke(null, activity, fieldValue, views);
                } catch (Throwable e) {
                    // Method.invoke wraps any exception from the target method in an
                    // InvocationTargetException, so the cause is thrown to expose the original
                    // error; a lookup failure, such as a missing method, has no cause and is
                    // thrown as it is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable th) {
                // rethrow lets checked throwables leave the constructor without a throws clause.
                throw rethrow(th);
            }
        }
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show up in
     * getItemCount and in binding.
     */
    public MenuAdapter(Activity activity, List<Category> items, int screenWidth, int screenHeight, String baseImageUrl, String storeId) {
        this.activity = activity;
        this.items = items;
        this.screenHeight = screenHeight;
        this.screenWidth = screenWidth;
        this.baseImageUrl = baseImageUrl;
        this.storeId = storeId;
        // Must run here, before RecyclerView asks for any holder, because ItemHolder reads the
        // computed sizes.
        computeSizes();
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup vg, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(vg.getContext());
        // attachToRoot is false because RecyclerView attaches the returned view to the parent
        // itself.
        View rootMenuView = inflater.inflate(R.layout.menu_item, vg, false);
        return new ItemHolder(rootMenuView);
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, final int position) {
        try {
            Category item = items.get(position);
            // A null entry skips the text and image, so a reused holder keeps what it showed for
            // its previous position.
            if (item != null) {
                String name = item.getName();
                String imagePath = item.getImagePath();
                holder.nameText.setText(name);
                try {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    ((Class<?>) ClassDecoder.decode(5 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                            (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1), Color.red(0) + 44))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                            .invoke(null, holder.nameText, name);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // A boolean resource selects the image source: in the direct mode the stored path
                // is used as it is, otherwise it is appended to baseImageUrl.
                if (activity.getResources().getBoolean(R.bool.use_direct_image_paths)) {
                    if (!TextUtils.isEmpty(imagePath)) {
                        try {
                            int first = TextUtils.lastIndexOf("", '0', 0) + 5;
                            char key = (char) (View.resolveSize(0, 0) + 6452);
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            ((Class<?>) ClassDecoder.decode(first, key,
                                    (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 41))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                            String.class, ImageView.class)
                                    .invoke(null, activity, imagePath, holder.itemImage);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        holder.itemImage.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(activity, R.drawable.menu_item_placeholder));
                    }
                } else if (!TextUtils.isEmpty(baseImageUrl) && !TextUtils.isEmpty(imagePath) && !baseImageUrl.equalsIgnoreCase("null") && !imagePath.equalsIgnoreCase("null")) {//image Url is coming from server
                    imagePath = baseImageUrl + imagePath;
                    try {
                        ((Class<?>) ClassDecoder.decode(4 - TextUtils.indexOf("", "", 0),
                                (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 6452),
                                40 - TextUtils.indexOf("", "", 0, 0)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                        String.class, ImageView.class)
                                .invoke(null, activity, imagePath, holder.itemImage);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {//image Url is null no image or image name is null
                    holder.itemImage.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(activity, R.drawable.menu_item_placeholder));
                }
            }
            // The position is kept on the view so that the click handler reads the position this
            // tile was last bound to.
            holder.itemContainer.setTag(position);

            //pass the name with its suffix to the item container, for groups and plain items alike
            if (activity.getResources().getBoolean(R.bool.use_direct_image_paths)) {
                if (items.get(position).getType() != null && items.get(position).getType().equals("group")) {
                    String label = item.getName() + activity.getResources().getString(R.string.menu_item_label_suffix);
                    try {
                        ((Class<?>) ClassDecoder.decode(4 - KeyEvent.normalizeMetaState(0),
                                (char) (TextUtils.indexOf("", '0') + 1),
                                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 44))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                                .invoke(null, holder.itemContainer, label);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    String label = item.getName() + activity.getResources().getString(R.string.menu_item_label_suffix);
                    try {
                        ((Class<?>) ClassDecoder.decode(View.MeasureSpec.getSize(0) + 4,
                                (char) Color.red(0), 44 - View.combineMeasuredStates(0, 0)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                                .invoke(null, holder.itemContainer, label);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }

            holder.itemContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Unboxes the Integer stored by setTag during binding.
                        int tagPosition = (int) view.getTag();
                        // The event is recorded before the entry is checked for null; a null name
                        // is reported as Menu Item.
                        trackEvent(activity.getResources().getString(R.string.menu_item_click_action), items.get(tagPosition).getName() != null ? items.get(tagPosition).getName() : "Menu Item");
                        if (items.get(tagPosition) != null) {
                            items.get(tagPosition).getPrice();
                            items.get(tagPosition).getName();
                            boolean connected;
                            try {
                                // The boolean returned by the resolved method decides whether any
                                // screen is opened; when it is false only the no-connection toast
                                // is shown.
                                connected = (Boolean) ((Class<?>) ClassDecoder.decode(
                                        Color.blue(0) + 4,
                                        (char) (6452 - Color.alpha(0)),
                                        40 - Color.red(0)))
                                        .getMethod("MediaDescriptionCompat", Context.class)
                                        .invoke(null, activity);
                            } catch (Throwable cause) {
                                // Same unwrapping as elsewhere, written with the test reversed:
                                // the original error is thrown when there is one, otherwise the
                                // throwable itself.
                                Throwable cause2 = cause.getCause();
                                if (cause2 == null) {
                                    throw cause;
                                }

                                throw cause2;
                            }
                            if (connected) {
                                // Entries with a non-empty list of sub-items go to
                                // CategoryItemsActivity; otherwise entries of type group go to
                                // MenuActivity, and any other entry only shows a toast.
                                if (items.get(position).getItems() != null && !items.get(position).getItems().isEmpty()) {

                                    Intent intent = new Intent(activity, CategoryItemsActivity.class);
                                    intent.putExtra("category", (Serializable) items.get(tagPosition));
                                    intent.putExtra("baseImageUrl", baseImageUrl);
                                    // The cast requires the hosting activity to be a
                                    // StoreMenuActivity.
                                    intent.putExtra("Store", ((StoreMenuActivity) activity).getStore());
                                    activity.startActivity(intent);
                                } else if ("group".equals(items.get(position).getType())) {
                                    Intent intent = new Intent(activity, MenuActivity.class);
                                    intent.putExtra("category", (Serializable) items.get(tagPosition));
                                    intent.putExtra("baseImageUrl", baseImageUrl);
                                    // StoreMenuActivity.hierarchies must be indexed in the same order
                                    // as items for the group screen to get the matching hierarchy.
                                    intent.putExtra("hierarchy", StoreMenuActivity.hierarchies.get(tagPosition));
                                    intent.putExtra("storeId", storeId);
                                    // MenuActivity receives an activityCount of 1 here, along with
                                    // the hierarchy, the store id and the store.
                                    intent.putExtra("activityCount", 1);
                                    intent.putExtra("Store", ((StoreMenuActivity) activity).getStore());
                                    activity.startActivity(intent);
                                } else {
                                    Toast.makeText(activity, activity.getString(R.string.menu_no_items), Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(activity, activity.getResources().getString(R.string.no_connection),
                                        Toast.LENGTH_SHORT).show();
                            }
                        }
                    } catch (Throwable th) {
                        throw rethrow(th);
                    }
                }
            });
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Reports one click event; a null action becomes clicked and a null label becomes label before
     * both are passed, with the activity and the constant 3, to the static method
     * IconCompatParcelizer.
     */
    public void trackEvent(String actionName, String label) {
        try {
            String action = actionName == null ? "clicked" : actionName;
            try {
                label = label == null ? "label" : label;
                ((Class<?>) ClassDecoder.decode(4 - (android.os.Process.myTid() >> 22),
                        (char) ExpandableListView.getPackedPositionGroup(0L), 43 - TextUtils.lastIndexOf("", '0', 0)))
                        .getMethod("IconCompatParcelizer", Activity.class, int.class, String.class, String.class)
                        .invoke(null, activity, 3, action, label);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable th) {
            // Any failure from the reflective call reaches the caller unchanged.
            throw rethrow(th);
        }
    }


    @Override
    public int getItemCount() {
        // The count follows the current size of the list held by reference, so entries added to it
        // later are counted.
        return items.size();
    }

    /**
     * Worked example for a 1080 by 1920 screen: imageWidth, imageHeight and itemWidth are each
     * (int) 426.708, which is 426; itemMargin is 13; textSize is 26; topPadding and bottomPadding
     * are 28; iconPadding is 14.
     */
    private void computeSizes() {
        imageWidth = (int) (0.3951 * screenWidth);
        imageHeight = (int) (0.3951 * screenWidth);
        itemWidth = (int) (0.3951 * screenWidth);
        int halfWidth = imageWidth / 2;
        // Integer division at each step: with an imageWidth of 426, halfWidth is 213 and
        // itemHeight is 213 + 71 = 284, two thirds of the width.
        itemHeight = halfWidth + halfWidth / 3;
        itemMargin = (int) (0.0123 * screenWidth);
        topPadding = (int) (0.0149 * screenHeight);
        textSize = (int) (0.0247 * screenWidth);
        bottomPadding = (int) (0.0149 * screenHeight);
        iconPadding = (int) (0.0075 * screenHeight);
    }

    @Override
    public int getItemViewType(int position) {
        // Giving each position its own view type means RecyclerView reuses a holder only for the
        // position it was created for.
        return position;
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the position, so it changes whenever entries move within the list.
        return position;
    }

    // Rethrows any throwable unchanged, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
