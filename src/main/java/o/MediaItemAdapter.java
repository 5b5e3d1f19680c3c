/*
 * Binds a list of media items to RecyclerView rows, each an icon with a title. The constructor
 * stores the activity, list and base size and derives the margin and size fields once. Each holder
 * applies those sizes when created, and binding fills in the title, icon, text color and
 * position-based spacing. Several steps call static methods on classes looked up at runtime
 * through ClassResolver, unwrapping reflective wrappers so the underlying failure reaches the
 * caller.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;
import androidx.recyclerview.widget.RecyclerView;
import androidx.core.content.ContextCompat;

public class MediaItemAdapter extends RecyclerView.Adapter {
    private Activity activity;
    /**
     * These are the base height and width from the constructor; every computed size below is a
     * fraction of one of them.
     */
    int baseHeight = 0;
    int baseWidth = 0;
    int horizontalMargin;
    LayoutInflater inflater;
    int itemSpacing;
    int largePadding;
    int mediumPadding;
    private List<MediaCatalog.MediaItem> items;
    int imageHeight;
    int imageWidth;
    int smallPadding;
    int textTopMargin;
    int verticalMargin;

    /**
     * Holds a row's container, icon and title and sizes them at construction from the adapter's
     * fields, so computeSizes must run before any holder exists.
     */
    public class ItemHolder extends RecyclerView.ViewHolder {
        private ImageView counterWatcher;
        private LinearLayout secondInput;
        private TextView titleView;

        public ItemHolder(View view) {
            super(view);
            try {
                this.secondInput = (LinearLayout) view.findViewById(R.id.item_container);
                this.counterWatcher = (ImageView) view.findViewById(R.id.body);
                this.titleView = (TextView) view.findViewById(R.id.item_title);
                // The casts require the icon's parent to be a FrameLayout and the title's parent
                // to be a LinearLayout; other parents throw ClassCastException.
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) this.counterWatcher.getLayoutParams();
                params.setMargins(MediaItemAdapter.this.horizontalMargin, MediaItemAdapter.this.verticalMargin, MediaItemAdapter.this.horizontalMargin, MediaItemAdapter.this.verticalMargin);
                // Width and height both come from imageWidth, so the icon is square, for example
                // 106 by 106 for a base width of 1080.
                params.width = MediaItemAdapter.this.imageWidth;
                params.height = MediaItemAdapter.this.imageHeight;
                this.counterWatcher.setLayoutParams(params);
                LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) this.titleView.getLayoutParams();
                params2.setMargins(0, MediaItemAdapter.this.textTopMargin, 0, 0);
                this.titleView.setLayoutParams(params2);
                Activity owner = MediaItemAdapter.this.activity;
                long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                // Reads a static value from a dynamically resolved class and applies it to the title view
                java.lang.Object fieldValue = ((java.lang.Class) ClassResolver.resolve((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 3, (char) (6453 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)), 40 - TextUtils.getOffsetAfter("", 0))).getField("RemoteActionCompatParcelizer").get(null);
                View[] views = {this.titleView};
                try {
                    int classIndex = View.resolveSize(0, 0) + 4;
                    long cpuTime = android.os.Process.getElapsedCpuTime();
                    ((java.lang.Class) ClassResolver.resolve(classIndex, (char) (6453 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1)), (ViewConfiguration.getWindowTouchSlop() >> 8) + 40)).getMethod("write", new java.lang.Class[]{Context.class, String.class, View[].class}).invoke((java.lang.Object) null, new java.lang.Object[]{owner, fieldValue, views});
                    return;
                } catch (Throwable th) {
                    // Reflective invoke wraps the target's exceptions, so the cause is rethrown
                    // when present; a lookup failure without a cause is rethrown as is.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            } catch (Throwable error) {
                // Every throwable, checked or not, goes through sneakyThrow, so the constructor
                // needs no throws clause.
                throw sneakyThrow(error);
            }
        }

        // Rethrows any throwable without declaring it
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * The second parameter is the view type the framework passes; write ignores it.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        return write(viewGroup, position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ItemHolder) holder, position);
    }

    /**
     * The list is kept by reference, and sizes are computed only here, so a different base size
     * needs a new adapter.
     */
    public MediaItemAdapter(Activity activity, List<MediaCatalog.MediaItem> list, int width, int height) {
        this.activity = activity;
        this.baseWidth = width;
        this.baseHeight = height;
        this.items = list;
        this.inflater = activity.getLayoutInflater();
        computeSizes();
    }

    /**
     * Each int cast truncates toward zero. With width 1080 and height 1920, this gives imageWidth
     * 106 (106.7), horizontalMargin 19 (19.98), itemSpacing 31, verticalMargin 21 and
     * textTopMargin 9.
     */
    private void computeSizes() {
        this.textTopMargin = (int) (((double) this.baseHeight) * 0.005d);
        this.mediumPadding = (int) (((double) this.baseWidth) * 0.037d);
        this.imageWidth = (int) (((double) this.baseWidth) * 0.0988d);
        this.imageHeight = this.imageWidth;
        this.smallPadding = (int) (((double) this.baseHeight) * 0.014d);
        this.largePadding = (int) (((double) this.baseWidth) * 0.055d);
        this.horizontalMargin = (int) (((double) this.baseWidth) * 0.0185d);
        this.verticalMargin = (int) (((double) this.baseHeight) * 0.0112d);
        this.itemSpacing = (int) (((double) this.baseWidth) * 0.029d);
    }

    /**
     * The view is inflated with the RecyclerView as parent but not attached, so its root gets
     * layout params from that parent while RecyclerView attaches it itself.
     */
    public ItemHolder write(ViewGroup viewGroup, int position) {
        return new ItemHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_media_button, viewGroup, false));
    }

    /**
     * An out-of-range position throws from List.get, and any failure is rethrown unchecked.
     */
    public void bindItem(ItemHolder itemHolder, int position) {
        try {
            boolean isScanCode;
            MediaCatalog.MediaItem item = this.items.get(position);
            String title = item.getTitle();
            // Only titles containing CHECK change the container's visibility. It becomes GONE (8)
            // when scan_type is qrcode or barcode in any case, and VISIBLE (0) for an empty or
            // other value.
            if (title.contains("CHECK")) {
                String string = this.activity.getString(R.string.scan_type);
                if (TextUtils.isEmpty(string) || (!string.equalsIgnoreCase("qrcode") && !string.equalsIgnoreCase("barcode"))) {
                    isScanCode = false;
                } else {
                    isScanCode = true;
                }
                itemHolder.secondInput.setVisibility(isScanCode ? 8 : 0);
            }
            Activity owner = this.activity;
            // The looked-up read(Context, String) method turns this icon name into the drawable id
            // used below.
            String iconName = item.read();
            int intValue;
            // Resolves the drawable id for the item's icon name through a dynamically resolved class
            try {
                intValue = ((Integer) ((java.lang.Class) ClassResolver.resolve(TextUtils.indexOf("", '0') + 5, (char) (android.os.Process.getGidForName("") + 6453), (ViewConfiguration.getEdgeSlop() >> 16) + 40)).getMethod("read", new java.lang.Class[]{Context.class, String.class}).invoke((java.lang.Object) null, new java.lang.Object[]{owner, iconName})).intValue();
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            itemHolder.titleView.setText(title);
            // This second looked-up read takes the title view, its text, the literal button and
            // false. It runs after setText.
            try {
                ((java.lang.Class) ClassResolver.resolve(4 - (ViewConfiguration.getJumpTapTimeout() >> 16), (char) KeyEvent.normalizeMetaState(0), TextUtils.getCapsMode("", 0, 0) + 44)).getMethod("read", new java.lang.Class[]{View.class, String.class, String.class, Boolean.TYPE}).invoke((java.lang.Object) null, new java.lang.Object[]{itemHolder.titleView, title, "button", false});
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            itemHolder.counterWatcher.setImageDrawable(this.activity.getResources().getDrawable(intValue));
            // Text uses button_text unless that color equals the platform transparent color, in
            // which case text_default is used.
            if (ContextCompat.getColor(this.activity, R.color.button_text) != ContextCompat.getColor(this.activity, android.R.color.transparent)) {
                itemHolder.titleView.setTextColor(this.activity.getResources().getColor(R.color.button_text));
            } else {
                itemHolder.titleView.setTextColor(this.activity.getResources().getColor(R.color.text_default));
            }
            // Requires the item container's parent to use RecyclerView.LayoutParams params.
            RecyclerView.LayoutParams mediaDescriptionCompat = (RecyclerView.LayoutParams) itemHolder.secondInput.getLayoutParams();
            // The first row gets only a right margin, the last only a left, and the others both.
            // Neighbours therefore sit two spacings apart, 62 pixels when itemSpacing is 31. A
            // one-item list takes the first branch.
            if (position == 0) {
                mediaDescriptionCompat.setMargins(0, 0, this.itemSpacing, 0);
            } else if (position == this.items.size() - 1) {
                mediaDescriptionCompat.setMargins(this.itemSpacing, 0, 0, 0);
            } else {
                mediaDescriptionCompat.setMargins(this.itemSpacing, 0, this.itemSpacing, 0);
            }
            itemHolder.secondInput.setLayoutParams(mediaDescriptionCompat);
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * Reads the held list directly, so the count follows later changes to that same list.
     */
    @Override
    public int getItemCount() {
        return this.items.size();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Returning RuntimeException lets callers write throw sneakyThrow(...) so the compiler
        // sees the path end. T is inferred unchecked, and the erased cast lets the original
        // throwable escape unchanged.
        throw (T) thrown;
    }
}
