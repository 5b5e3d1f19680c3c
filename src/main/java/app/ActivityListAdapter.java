/*
 * Shows menu entries in a RecyclerView, one row per entry with an icon beside a title, and turns a
 * tap on a row into the action for that entry's type. The constructor scales every icon size and
 * margin from the given width and height before RecyclerView creates any ViewHolder, whose
 * constructor applies them to the row's layout params. On each bind the title is set, the icon id
 * is looked up through a runtime-resolved class, and the position is stored as the row's tag for
 * the click listener. The itemLayout, icon and title fields are shared by all rows and point at
 * the views of the row last created or bound.
 */
package app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import androidx.recyclerview.widget.RecyclerView;
import o.MenuActivity;

public class ActivityListAdapter extends RecyclerView.Adapter<ActivityListAdapter.ViewHolder> {

    private Activity activity;
    private List<MenuActivity.MenuEntry> items;
    private MenuDialog.Builder wrapper;
    /**
     * Shared across rows: reassigned by each ViewHolder constructor and each bind, so it holds
     * only the most recent row's view, not a particular row's.
     */
    private ImageView icon;
    private TextView title;
    /**
     * The icon is square: computeDimensions sets both to the same value taken from width.
     */
    int iconWidth, iconHeight;
    int iconMargin;
    int spacing;
    int verticalMargin;
    int startMargin;
    /**
     * Reference size that every dimension in computeDimensions is scaled from; it is stored before
     * that call in the constructor.
     */
    int width = 0;
    int height = 0;
    /**
     * Chooses the tablet branches of the order action; read once from the is_tablet boolean
     * resource.
     */
    private boolean isTablet = false;
    LayoutInflater inflater;

    private LinearLayout itemLayout;

    /**
     * These static accessors let the anonymous click listener reach the adapter's activity and its
     * private actions through an explicit adapter reference.
     */
    static Activity getActivity(final ActivityListAdapter adapter) {
        return adapter.activity;
    }

    static void triggerRate(final ActivityListAdapter adapter) {
        adapter.invokeRate();
    }

    static void triggerSecond(final ActivityListAdapter adapter) {
        adapter.invokeSecond();
    }

    /**
     * Dimensions are computed here, before RecyclerView can ask for a ViewHolder, because the
     * ViewHolder constructor reads them.
     */
    public ActivityListAdapter(final Activity activity, final List<MenuActivity.MenuEntry> items, final int width, final int height) {
        this.activity = activity;
        this.width = width;
        this.height = height;
        this.items = items;
        this.wrapper = new MenuDialog.Builder(new ThemedContext(this.activity, R.style.MenuTheme));
        this.inflater = this.activity.getLayoutInflater();
        this.computeDimensions();
        this.isTablet = this.activity.getResources().getBoolean(R.bool.is_tablet);
    }

    // Sizes and margins are proportional to the given width and height.
    private void computeDimensions() {
        // Each value is a fraction truncated by the int cast; for width 1080 and height 1920:
        // verticalMargin 13 (13.44), startMargin 39 (39.96), icon side 80 (80.03), spacing 26
        // (26.88), iconMargin 59 (59.4).
        this.verticalMargin = (int) (this.height * 0.007);
        this.startMargin = (int) (this.width * 0.037);
        this.iconHeight = this.iconWidth = (int) (this.width * 0.0741);
        this.spacing = (int) (this.height * 0.014);
        this.iconMargin = (int) (this.width * 0.055);
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself; the parent
        // is passed only so the layout params are built for it.
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.menu_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final String title = this.items.get(position).getTitle();
        final Activity activity = this.activity;
        final String iconName = this.items.get(position).getIconName();
        final int icon;
        // The drawable id is resolved through a class loaded at runtime.
        try {
            final java.lang.Object[] args = { activity, iconName };
            // Calls a static read method with the activity and the icon name; the result is
            // unboxed into the drawable id, so a null return fails here with a
            // NullPointerException.
            icon = (Integer) ((java.lang.Class) ClassResolver.resolve(4 - Color.green(0), (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 6452), 40 - View.combineMeasuredStates(0, 0))).getMethod("read", Context.class, String.class).invoke(null, args);
        }
        catch (final Throwable e) {
            // Reflection wraps anything the invoked method throws in an InvocationTargetException,
            // so its cause is rethrown to surface the original exception; failures with no cause,
            // such as a missing method, are rethrown as they are.
            final Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
        // These overwrite the shared fields with this row's views; the holder's itemView is the
        // only reference that stays tied to one row.
        this.itemLayout = (LinearLayout)holder.itemView.findViewById(R.id.menu_item_layout);
        this.icon = (ImageView)holder.itemView.findViewById(R.id.menu_item_icon);
        this.title = (TextView)holder.itemView.findViewById(R.id.menu_item_title);
        this.title.setText(title);
        this.icon.setImageDrawable(this.activity.getResources().getDrawable(icon));
        // The position at bind time is stored on the row so the listener reads it back on click
        // instead of capturing it.
        this.itemLayout.setTag(position);
        this.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // The tag holds an Integer and is unboxed here; null entries are skipped, and a
                // type outside 0 to 4 matches no case, so the tap does nothing.
                final int intValue = (int) view.getTag();
                if (ActivityListAdapter.this.items.get(intValue) != null) {
                    switch (ActivityListAdapter.this.items.get(intValue).getType()) {
                        case 4: {
                            triggerSecond(ActivityListAdapter.this);
                            break;
                        }
                        case 3: {
                            // Type 3 has three outcomes: on a tablet with no order screen open it
                            // starts TabletOrderActivity, on a tablet with one open it shows the
                            // order_notice text instead, and otherwise it starts OrderActivity;
                            // both order paths cast the activity to MenuActivity and throw
                            // ClassCastException if it is another type.
                            if (isTablet && !MenuActivity.orderScreenActive) {
                                final Intent intent = new Intent(getActivity(ActivityListAdapter.this), TabletOrderActivity.class);
                                intent.putExtra(TabletOrderActivity.EXTRA_ORDER_ID, ((MenuActivity)getActivity(ActivityListAdapter.this)).getOrderId());
                                getActivity(ActivityListAdapter.this).startActivity(intent);
                            }
                            else if (isTablet && MenuActivity.orderScreenActive) {
                                final Activity activity = getActivity(ActivityListAdapter.this);
                                final String message = getActivity(ActivityListAdapter.this).getString(R.string.order_notice);
                                try {
                                    // The activity and the notice text go to a static method of a
                                    // runtime-resolved class, with the same unwrapping of
                                    // reflection errors as in binding.
                                    final java.lang.Object[] args = { activity, message };
                                    ((java.lang.Class) ClassResolver.resolve((android.os.Process.myPid() >> 22) + 4, (char) (android.text.AndroidCharacter.getMirror('0') + 6404), 40 - Color.red(0))).getMethod("MediaMetadataCompat", Context.class, String.class).invoke(null, args);
                                }
                                catch (final Throwable e) {
                                    final Throwable cause = e.getCause();
                                    throw rethrow(cause != null ? cause : e);
                                }
                            }
                            else {
                                final Intent intent2 = new Intent(getActivity(ActivityListAdapter.this), OrderActivity.class);
                                intent2.putExtra("OrderIdArg", ((MenuActivity)getActivity(ActivityListAdapter.this)).getOrderId());
                                getActivity(ActivityListAdapter.this).startActivity(intent2);
                            }
                            break;
                        }
                        case 2: {
                            final Intent intent3 = new Intent("android.intent.action.VIEW");
                            // The store URI is the store_link_prefix string with this app's
                            // package name appended.
                            intent3.setData(Uri.parse(getActivity(ActivityListAdapter.this).getString(R.string.store_link_prefix) + getActivity(ActivityListAdapter.this).getPackageName()));
                            getActivity(ActivityListAdapter.this).startActivity(intent3);
                            break;
                        }
                        case 1: {
                            triggerRate(ActivityListAdapter.this);
                            break;
                        }
                        case 0: {
                            invokeFirst();
                            break;
                        }
                    }
                }
            }
        });
    }

    /**
     * Each of the three menu actions runs only when the host is a MenuActivity and does nothing
     * otherwise.
     */
    private void invokeRate() {
        if (this.activity instanceof MenuActivity) {
            ((MenuActivity)this.activity).rate();
        }
    }

    private void invokeFirst() {
        if (this.activity instanceof MenuActivity) {
            ((MenuActivity)this.activity).openPrimary();
        }
    }

    private void invokeSecond() {
        if (this.activity instanceof MenuActivity) {
            ((MenuActivity)this.activity).openSecondary();
        }
    }

    @Override
    public int getItemCount() {
        // One row per entry in the list given to the constructor.
        return this.items.size();
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The cast to the type parameter is unchecked and erased, and callers let T infer as
        // RuntimeException, so a checked exception escapes without a throws clause; the
        // RuntimeException return type only lets callers write throw rethrow(...) so the compiler
        // sees that path end.
        throw (T) thrown;
    }

    /**
     * An inner class, so its constructor can set the adapter's shared view fields and read the
     * computed dimensions.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(final View itemView) {
            super(itemView);
            try {
                ActivityListAdapter.this.itemLayout = (LinearLayout)itemView.findViewById(R.id.menu_item_layout);
                ActivityListAdapter.this.icon = (ImageView)itemView.findViewById(R.id.menu_item_icon);
                ActivityListAdapter.this.title = (TextView)itemView.findViewById(R.id.menu_item_title);
                // The icon becomes a square of iconWidth with verticalMargin above and below;
                // these casts require the icon and title params to be LinearLayout params, or a
                // ClassCastException is thrown.
                final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)ActivityListAdapter.this.icon.getLayoutParams();
                layoutParams.setMargins(0, ActivityListAdapter.this.verticalMargin, 0, ActivityListAdapter.this.verticalMargin);
                layoutParams.width = ActivityListAdapter.this.iconWidth;
                layoutParams.height = ActivityListAdapter.this.iconHeight;
                ActivityListAdapter.this.icon.setLayoutParams((ViewGroup.LayoutParams)layoutParams);
                final LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams)ActivityListAdapter.this.title.getLayoutParams();
                // The title gets startMargin on its leading side and the same vertical margins as
                // the icon.
                layoutParams2.setMargins(ActivityListAdapter.this.startMargin, ActivityListAdapter.this.verticalMargin, 0, ActivityListAdapter.this.verticalMargin);
                ActivityListAdapter.this.title.setLayoutParams((ViewGroup.LayoutParams)layoutParams2);
                // The title view is styled through classes loaded at runtime.
                final Activity activity = getActivity(ActivityListAdapter.this);
                // A static field read from a runtime-resolved class supplies a key that is passed,
                // with the activity and an array holding the title view, to a static write method
                // of a runtime-resolved class.
                final java.lang.Object key = ((java.lang.Class) ClassResolver.resolve(4 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 6452), 40 - Color.alpha(0))).getField("RemoteActionCompatParcelizer").get(null);
                final View[] views = { ActivityListAdapter.this.title };
                try {
                    final java.lang.Object[] args = { activity, key, views };
                    ((java.lang.Class) ClassResolver.resolve(View.MeasureSpec.getSize(0) + 4, (char) (6452 - (ViewConfiguration.getDoubleTapTimeout() >> 16)), Color.blue(0) + 40)).getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
                }
                catch (final Throwable e) {
                    final Throwable cause = e.getCause();
                    throw rethrow(cause != null ? cause : e);
                }
            }
            catch (final Throwable e) {
                // Anything thrown during setup, including reflection failures while reading the
                // field, leaves the constructor unchanged and unwrapped.
                throw rethrow(e);
            }
        }
    }
}
