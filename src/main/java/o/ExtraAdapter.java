/*
 * Feeds a RecyclerView with one button per Extra in a list, colouring each button by the Extra's
 * selected flag and labelling it by its type. When each view holder is built, it hands its button
 * to helper classes resolved at runtime. Each bind then passes the button, with a type-specific
 * string, to another such helper. A tap marks only the tapped Extra as selected and records
 * whether an Elvetro item was tapped. It then redraws the whole list and reports the tapped type
 * to the hosting Activity. The Extra objects in the caller's list are changed in place by taps.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;

import java.util.List;
import androidx.recyclerview.widget.RecyclerView;

public class ExtraAdapter extends RecyclerView.Adapter<ExtraAdapter.ExtraViewHolder>
{
    /**
     * Becomes true after a tap on an Elvetro item while elvetro is enabled. It starts false, so
     * with elvetro enabled Pickup is drawn active until that happens.
     */
    boolean elvetroSelected;
    boolean elvetroEnabled;
    Context context;
    boolean active;
    List<Extra> extras;
    int extraType;
    PreferencesStore preferencesStore;
    /**
     * The Activity must also implement ItemPresenter, because the click handler casts it; any
     * other Activity causes a ClassCastException on the first tap.
     */
    Activity listener;
    int itemType;
    
    
    
    public ExtraAdapter(final Activity listener, final Context context, final List<Extra> extras, final boolean active, final int itemType, final int extraType, final boolean elvetroEnabled) {
        this.extras = extras;
        this.context = context;
        this.listener = listener;
        this.active = active;
        this.preferencesStore = new PreferencesStore(context);
        this.itemType = itemType;
        this.extraType = extraType;
        this.elvetroEnabled = elvetroEnabled;
    }
    
    public ExtraViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        // Inflating with a null parent means the root layout_* attributes of extra_item are not
        // applied. The holder constructor makes its runtime helper calls here, once per created
        // holder rather than once per bind.
        return new ExtraViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.extra_item, null));
    }
    
    public void onBindViewHolder(final ExtraViewHolder extraViewHolder, final int n) {
        try {
            // Any failure in this method, such as a bad index or an exception from a reflected
            // helper, reaches the sneakyThrow catch at the end and is rethrown unchanged.
            final Extra extra = this.extras.get(n);
            if (!extra.isSelected()) {
                extraViewHolder.counterWatcher.setTextColor(this.context.getResources().getColor(R.color.color_inactive));
                extraViewHolder.counterWatcher.setBackgroundResource(R.drawable.bg_inactive);
            }
            else {
                extraViewHolder.counterWatcher.setTextColor(this.context.getResources().getColor(R.color.color_active));
                extraViewHolder.counterWatcher.setBackgroundResource(R.drawable.bg_active);
            }
            // Types are compared without regard to case, so pickup and PICKUP both take this
            // branch; a null type throws NullPointerException here.
            if (extra.getType().equalsIgnoreCase("Pickup")) {
                extraViewHolder.counterWatcher.setText(this.context.getResources().getString(R.string.pickup_text));
                final Button button = extraViewHolder.counterWatcher;
                final String text = this.context.getResources().getString(R.string.pickup_method);
                // Resolves a helper class at runtime and passes it the button with its string
                try {
                    final Object[] args = new Object[2];
                    args[1] = text;
                    args[0] = button;
                    ((Class<?>)Reflect.load(4 - View.MeasureSpec.getMode(0),
                            (char)(ViewConfiguration.getKeyRepeatDelay() >> 16),
                            (ViewConfiguration.getLongPressTimeout() >> 16) + 44))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                            .invoke(null, args);
                }
                catch (Throwable t) {
                    // A reflective invoke wraps an exception thrown by the target method in
                    // InvocationTargetException, so rethrowing the cause surfaces the original
                    // exception. A throwable with no cause, such as a failed class or method
                    // lookup, is rethrown as it is.
                    final Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            else if (extra.getType().equalsIgnoreCase("Delivery")) {
                extraViewHolder.counterWatcher.setText(this.context.getResources().getString(R.string.delivery_text));
                final Button button = extraViewHolder.counterWatcher;
                final String text = this.context.getResources().getString(R.string.delivery_method);
                try {
                    final Object[] args = new Object[2];
                    args[1] = text;
                    args[0] = button;
                    final long uptimeMillis = SystemClock.uptimeMillis();
                    ((Class<?>)Reflect.load(5 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                            (char)(ViewConfiguration.getFadingEdgeLength() >> 16),
                            Color.rgb(0, 0, 0) + 16777260))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                            .invoke(null, args);
                }
                catch (Throwable t) {
                    final Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            else {
                // Any type other than Pickup and Delivery, including Elvetro, gets the default
                // label and string.
                extraViewHolder.counterWatcher.setText(this.context.getResources().getString(R.string.default_text));
                final Button button = extraViewHolder.counterWatcher;
                final String text = this.context.getResources().getString(R.string.default_method);
                try {
                    final Object[] args = new Object[2];
                    args[1] = text;
                    args[0] = button;
                    final int classIndex = 3 - TextUtils.lastIndexOf("", '0', 0, 0);
                    final char c = (char)(-1 - TextUtils.indexOf("", '0', 0));
                    final long uptimeMillis = SystemClock.uptimeMillis();
                    ((Class<?>)Reflect.load(classIndex, c,
                            (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 43))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                            .invoke(null, args);
                }
                catch (Throwable t) {
                    final Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            // This runs after the selection colors, so with elvetro enabled and not chosen,
            // Pickup shows as active whatever its own selected flag is.
            if (this.elvetroEnabled && this.extras.get(n).getType().equalsIgnoreCase("Pickup") && !this.elvetroSelected) {
                extraViewHolder.counterWatcher.setTextColor(this.context.getResources().getColor(R.color.color_active));
                extraViewHolder.counterWatcher.setBackgroundResource(R.drawable.bg_active);
            }
            // The handler captures the bind-time position n. Each rebind replaces the handler, and
            // notifyDataSetChanged below rebinds the visible rows, so the captured position is
            // renewed after every tap.
            extraViewHolder.counterWatcher.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    // elvetroSelected follows the last tapped item only while elvetro is
                    // enabled. Otherwise it keeps its previous value.
                    if (ExtraAdapter.this.elvetroEnabled) {
                        if (ExtraAdapter.this.extras.get(n).getType().equalsIgnoreCase("Elvetro")) {
                            ExtraAdapter.this.elvetroSelected = true;
                        }
                        else {
                            ExtraAdapter.this.elvetroSelected = false;
                        }
                    }
                    // For example, with three Extras and a tap on position 1, the flags end as
                    // false, true, false, so exactly one Extra is selected.
                    for (int i = 0; i < ExtraAdapter.this.extras.size(); ++i) {
                        if (n == i) {
                            ExtraAdapter.this.extras.get(i).setSelected(true);
                        }
                        else {
                            ExtraAdapter.this.extras.get(i).setSelected(false);
                        }
                    }
                    // The selection flags are already updated when the list is redrawn, and the
                    // listener is notified after it.
                    ExtraAdapter.this.notifyDataSetChanged();
                    ((ItemPresenter)ExtraAdapter.this.listener).onItemSelected(ExtraAdapter.this.extras.get(n).getType(), ExtraAdapter.this.elvetroEnabled);
                }
            });
        }
        catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }
    
    @Override
    public int getItemCount() {
        // A null list makes this throw NullPointerException, since the constructor stores the list
        // without checking it.
        return this.extras.size();
    }
    
    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The erased cast lets checked throwables pass without a throws clause. The
        // RuntimeException return type is never actually produced; it lets callers write throw
        // sneakyThrow(t) so the compiler sees the path end.
        throw (T) thrown;
    }
    
    /**
     * As an inner class, each holder reads the adapter's context, so holders can only be built
     * through an adapter instance.
     */
    public class ExtraViewHolder extends RecyclerView.ViewHolder
    {
        public Button counterWatcher;
        
        ExtraViewHolder(final View view) {
            super(view);
            try {
                // If extra_item has no extra_button view, this field is null and onBindViewHolder
                // fails on its first use.
                this.counterWatcher = (Button)view.findViewById(R.id.extra_button);
                final Context context = ExtraAdapter.this.context;
                final int n = ExpandableListView.getPackedPositionChild(0L) + 5;
                final char c = (char)(6451 - TextUtils.indexOf("", '0', 0, 0));
                final float length = PointF.length(0.0F, 0.0F);
                // Reads a static value from a class resolved at runtime and hands it to a second helper with the button
                final Object value = ((Class<?>)Reflect.load(n, c,
                        40 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1))).getField("write").get(null);
                // The helper takes an array of views, and only this holder's button is passed.
                final View[] views = { this.counterWatcher };
                try {
                    final Object[] args = new Object[3];
                    args[2] = views;
                    args[1] = value;
                    args[0] = context;
                    ((Class<?>)Reflect.load(View.MeasureSpec.getSize(0) + 4,
                            (char)((byte)KeyEvent.getModifierMetaStateMask() + 6453),
                            40 - View.resolveSize(0, 0)))
                            .getMethod("write", Context.class, String.class, View[].class)
                            .invoke(null, args);
                }
                catch (Throwable t) {
                    final Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }
    }
}
