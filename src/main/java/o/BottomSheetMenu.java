/*
 * Builds a bottom-sheet dialog that lists strings in a RecyclerView. It sizes the close button,
 * list margins, row icons and peek height from a width and a height fetched reflectively when
 * show() runs. show() stores those sizes and the height mode in fields before it attaches the
 * adapter, because each view holder reads them in its constructor. Each row's title goes through a
 * reflective "read" call and then to the registered ItemListener, which also receives row clicks.
 * Anything thrown while building or binding is rethrown unchecked.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.AndroidCharacter;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import androidx.recyclerview.widget.RecyclerView;

public class BottomSheetMenu {
    /**
     * Horizontal spacing set in show() to 1.53% of the width; holders use it tripled for row
     * margins.
     */
    private int gap;
    /**
     * Shared by every holder: the font asset is opened and closed again here without being read,
     * while the Typeface is loaded from the asset separately.
     */
    private InputStream stream;
    private Activity activity;
    /**
     * "long" gives the taller peek height and hides row icons; any other value gives the shorter
     * peek and keeps them.
     */
    private String heightMode;
    private ArrayList<String> items;
    private ItemListener listener;
    /**
     * 4% of the width, used as the row icon width.
     */
    private int iconWidth;
    /**
     * 8% of the width, used as the row icon height and as both sides of the close button.
     */
    private int iconHeight;

    public interface ItemListener {
        void onItemClicked(String item, int position);

        void onBindItem(TextView button, int position, SpannableString text);
    }

    /**
     * Only the list reference is stored, so rows read whatever the list holds when they bind or
     * are clicked.
     */
    public BottomSheetMenu(Activity context, ArrayList<String> items) {

        this.activity = context;

        this.items = items;

    }
    /**
     * The dialog is made non-cancelable, so the close icon's click handler is the only dismiss
     * path set up here; a null mode throws at the equals check below.
     */
    public SheetDialog show(String mode) {
        try {
            final SheetDialog dialog = new SheetDialog(activity);
            // Stored before the adapter exists because each holder constructor reads it.
            heightMode = mode;

            View view = View.inflate(activity, R.layout.bottom_sheet_menu, null);

            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.menu_list);
            ImageView close = (ImageView) view.findViewById(R.id.menu_close);

            // The helper class is resolved at runtime and its methods are looked up by name.
            try {
                ((java.lang.Class) ClassResolver.resolve((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 4,
                        (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                        44 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                        .getMethod("read", View.class, String.class, String.class, boolean.class)
                        .invoke(null, close, "Close", "button", false);
            } catch (Throwable e) {
                // Exceptions thrown inside the invoked method arrive wrapped, so the cause is
                // rethrown; lookup failures have no cause and are rethrown unchanged.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            int width;
            try {
                long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                width = (Integer) ((java.lang.Class) ClassResolver.resolve(
                        5 - (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1),
                        (char) Color.argb(0, 0, 0, 0),
                        44 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class)
                        .invoke(null, activity, "width");
            } catch (Throwable e) {
                // Same unwrapping as for the close button call.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            int height;
            try {
                int first = TextUtils.getCapsMode("", 0, 0) + 4;
                float complex = TypedValue.complexToFloat(0);
                height = (Integer) ((java.lang.Class) ClassResolver.resolve(first,
                        (char) (complex > 0.0F ? 1 : complex == 0.0F ? 0 : -1),
                        44 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class)
                        .invoke(null, activity, "height");
            } catch (Throwable e) {
                // Same unwrapping as above.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Example with width 1080 and height 1920: gap = (int) 16.524 = 16, iconSize = (int)
            // 17.088 = 17, iconHeight = 86, iconWidth = 43.
            double d = width;
            gap = (int) (0.0153 * d);
            // The only size taken from the height; it drives the vertical margins and the peek
            // height.
            int iconSize = (int) (height * 0.0089);
            iconHeight = (int) (0.08 * d);
            iconWidth = (int) (d * 0.04);

            // The close button becomes an iconHeight square; the cast requires its parent to be a
            // RelativeLayout. With iconSize 17 its bottom margin is 34.
            RelativeLayout.LayoutParams rLayoutParams = (RelativeLayout.LayoutParams) close.getLayoutParams();
            rLayoutParams.width = iconHeight;
            rLayoutParams.height = iconHeight;

            rLayoutParams.setMargins(0, 0, gap, iconSize * 2);
            close.setLayoutParams(rLayoutParams);

            LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();

            // With iconSize 17 this leaves a 51 pixel gap below the list.
            linearLayoutParams.setMargins(0, 0, 0, iconSize * 3);

            recyclerView.setLayoutParams(linearLayoutParams);
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(activity));

            ItemAdapter adapter = new ItemAdapter();
            recyclerView.setAdapter(adapter);

            // This must run before BottomSheetBehavior.from, because view.getParent() is null
            // until the view is placed in the dialog, and from() rejects a view that has no
            // bottom-sheet behavior.
            dialog.setContentView(view);

            // With iconSize 17 the peek is 2380 pixels in "long" mode and 1360 otherwise.
            if (heightMode.equals("long")) {
                BottomSheetBehavior.from((View) view.getParent()).setPeekHeight(iconSize * 140);
            } else {
                BottomSheetBehavior.from((View) view.getParent()).setPeekHeight(iconSize * 80);
            }
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);

            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });


            return dialog;
        } catch (Throwable t) {
            // sneakyThrow always throws, so this throw never completes; it only lets the compiler
            // accept the method body.
            throw sneakyThrow(t);
        }
    }

    public void setListener(ItemListener listener) {
        this.listener = listener;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * An inner class, so it reads the outer items, listener and size fields directly.
     */
    public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ItemHolder> {

        ItemAdapter() {}

        @Override
        public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.bottom_sheet_menu_item, parent, false);
            return new ItemHolder(v);
        }

        @Override
        public void onBindViewHolder(final ItemHolder holder, final int position) {
            try {
                // The span carries the item text and is only handed to the listener; it is not
                // applied to the view here.
                SpannableString spanString = new SpannableString(items.get(position));

                TextView titleView = holder.titleView;
                String item = items.get(position);
                try {
                    ((java.lang.Class) ClassResolver.resolve(4 - (ViewConfiguration.getEdgeSlop() >> 16),
                            (char) (ViewConfiguration.getScrollBarSize() >> 8),
                            AndroidCharacter.getMirror('0') - 4))
                            .getMethod("read", View.class, String.class, String.class, boolean.class)
                            .invoke(null, titleView, item, "button", false);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // The listener must be set before rows bind, since it is called without a null
                // check.
                listener.onBindItem(holder.titleView, position, spanString);

                // The position is captured at bind time, so a click reports that index and reads
                // items at it when clicked.
                holder.root.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.onItemClicked(items.get(position), position);
                    }
                });
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * Sizes and margins are applied once per holder in its constructor, not on each bind.
         */
        public class ItemHolder extends RecyclerView.ViewHolder {


            View root;
            TextView titleView;
            ItemView itemBox;
            ImageView iconView;
            RelativeLayout container;

            public ItemHolder(View itemView) {
                super(itemView);

                root = itemView;
                titleView = (TextView) itemView.findViewById(R.id.item_title);
                iconView = (ImageView) itemView.findViewById(R.id.item_icon);
                itemBox = (ItemView) itemView.findViewById(R.id.item_box);
                container = (RelativeLayout) itemView.findViewById(R.id.item_container);

                // With gap 16 and width 1080 the icon is 43 by 86 with a right margin of 48.
                RelativeLayout.LayoutParams lLayoutParams = (RelativeLayout.LayoutParams) iconView.getLayoutParams();
                lLayoutParams.width = iconWidth;
                lLayoutParams.height = iconHeight;

                lLayoutParams.setMargins(0, 0, gap * 3, 0);
                iconView.setLayoutParams(lLayoutParams);

                ItemView.LayoutParams clLayoutParams = (ItemView.LayoutParams) container.getLayoutParams();
                // Container margins are 3 * gap on both sides, 48 pixels in the example.
                clLayoutParams.setMargins(gap * 3, 0, gap * 3, 0);
                container.setLayoutParams(clLayoutParams);

                if (heightMode.equals("long")) {
                    iconView.setVisibility(View.GONE);
                }

                // An empty font path string leaves the default typeface; otherwise the font is
                // loaded again for each new holder.
                String fontPath = activity.getResources().getString(R.string.menu_font_path);
                AssetManager am = activity.getResources().getAssets();
                if (!TextUtils.isEmpty(fontPath)) {
                    try {
                        stream = am.open(fontPath);
                        Typeface iconFont = Typeface.createFromAsset(activity.getAssets(), fontPath);
                        titleView.setTypeface(iconFont);
                    } catch (Exception e) {
                        // A missing or unreadable font is printed and the title keeps its current
                        // typeface.
                        e.printStackTrace();
                    } finally {
                        try {
                            if (stream != null) {
                                stream.close();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }

            }
        }
    }

}
