/*
 * Adapts a list of ButtonConfig.Item entries to RecyclerView rows, each showing a title and an
 * icon. The constructor derives every size and margin once from the screen dimensions, and each
 * ViewHolder applies them as it is built, so computeSizes must run before any holder exists. At
 * bind time the icon's drawable id, and a further call on the row's container, are reached by
 * reflection through ClassLookup. The horizontal margins then depend on where the item sits in the
 * list.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.InputStream;
import java.util.List;

public class ButtonListAdapter extends RecyclerView.Adapter<ButtonListAdapter.ViewHolder> {

    /**
     * Not copied; getItemCount and onBindViewHolder both read this list's current contents and
     * size.
     */
    private List<ButtonConfig.Item> items;
    LayoutInflater inflater;
    int screenWidth;
    int screenHeight;
    int iconSize;
    private int topMargin;
    private int edgeMargin;
    private int verticalMargin;
    private int itemSpacing;
    private int imageHeight;
    private int imageWidth;
    InputStream fontStream;
    Typeface typeface;
    private Activity activity;

    /**
     * Stores the screen dimensions first because computeSizes reads them; holders created later
     * read the fields it fills in.
     */
    ButtonListAdapter(Activity activity, List<ButtonConfig.Item> items, int screenWidth, int screenHeight) {
        this.activity = activity;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        this.items = items;
        inflater = activity.getLayoutInflater();
        computeSizes();
    }

    /**
     * Each size is a fixed fraction of the screen width or height, truncated toward zero by the
     * int cast. For a 1080-wide screen the image is 75 square (0.07 * 1080 = 75.6), the edge
     * margin is 19 (19.98) and the item spacing is 31 (31.32).
     */
    private void computeSizes() {
        topMargin = (int) (0.005 * screenHeight);
        iconSize = (int) (0.037 * screenWidth);
        imageHeight = imageWidth = (int) (0.07 * screenWidth);
        edgeMargin = (int) (0.0185 * screenWidth);
        verticalMargin = (int) (0.0112 * screenHeight);
        itemSpacing = (int) (0.029 * screenWidth);

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        // Inflates without attaching to the parent, since the RecyclerView adds the view itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.click_button_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ButtonListAdapter.ViewHolder holder, int position){
        // Any checked throwable from the reflective calls reaches the outer catch and is rethrown
        // unchecked through sneakyThrow, so the overridden signature stays unchanged.
        try {
            ButtonConfig.Item item = items.get(position);
            String name = item.getTitle();
            String iconName = item.getIconName();
            int icon = 0;
            try {
                // Resolves the drawable id for the icon name
                java.lang.Object[] args = new java.lang.Object[2];
                args[1] = iconName;
                args[0] = activity;
                // Calls the static RemoteActionCompatParcelizer(Context, String) with a null
                // receiver. Its Integer result is unboxed into the drawable resource id used
                // below.
                icon = (Integer) ((java.lang.Class) ClassLookup.lookup(3 - (byte) KeyEvent.getModifierMetaStateMask(),
                        (char) Color.alpha(0), TextUtils.getOffsetAfter("", 0) + 44))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class).invoke(null, args);
            } catch (Throwable th) {
                // Method.invoke wraps the target's own exception in InvocationTargetException, so
                // rethrowing the cause surfaces that exception. Failures without a cause, such as
                // a missing method, are rethrown as they are.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            holder.title.setText(name);
            holder.icon.setImageDrawable(activity.getResources().getDrawable(icon));
            try {
                // Passes the container view, the item title, the fixed label "button" and false to
                // a static read(View, String, String, boolean) on a second looked-up class.
                java.lang.Object[] args = new java.lang.Object[4];
                args[3] = false;
                args[2] = "button";
                args[1] = name;
                args[0] = holder.container;
                float complexValue = TypedValue.complexToFloat(0);
                ((java.lang.Class) ClassLookup.lookup(TextUtils.getOffsetAfter("", 0) + 4,
                        (char) View.resolveSizeAndState(0, 0, 0),
                        44 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1)))
                        .getMethod("read", View.class, String.class, String.class, boolean.class).invoke(null, args);
            } catch (Throwable th) {
                // Same unwrapping as the icon lookup: the target's exception is rethrown in place
                // of the reflective wrapper.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            RecyclerView.LayoutParams params =
                    (RecyclerView.LayoutParams) holder.container.getLayoutParams();
            // The first item gets spacing only on its right, the last only on its left, and inner
            // items double spacing on both sides. With itemSpacing 31, an inner item gets 62 on
            // each side. A one-item list matches position 0 first, so it takes the first branch.
            if (position == 0) {
                params.setMargins(0, 0, itemSpacing, 0);
            } else if (position == items.size() - 1) {
                params.setMargins(itemSpacing, 0, 0, 0);
            } else {
                params.setMargins(2 * itemSpacing, 0, 2 * itemSpacing, 0);
            }
            // Setting the params back is what applies the new margins to the view.
            holder.container.setLayoutParams(params);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public int getItemCount(){
        return items.size();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Inner (non-static) so it can read the adapter's computed sizes and its activity.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        private LinearLayout container;
        private ImageView icon;
        private TextView title;

        public ViewHolder(View itemView){
            super(itemView);
            container = (LinearLayout)itemView.findViewById(R.id.button_container);
            icon = (ImageView)itemView.findViewById(R.id.button_icon);
            title = (TextView)itemView.findViewById(R.id.button_title);
            // The casts require the icon to sit inside a FrameLayout and the title inside a
            // LinearLayout in click_button_item, or a ClassCastException follows.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) icon.getLayoutParams();
            params.setMargins(edgeMargin, verticalMargin, edgeMargin, verticalMargin);
            params.width = imageWidth;
            params.height = imageHeight;
            icon.setLayoutParams(params);
            LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) title.getLayoutParams();
            params2.setMargins(0, topMargin, 0, 0);
            title.setLayoutParams(params2);
            // An empty font path skips font loading, and the title keeps its default typeface.
            String fontPath = activity.getResources().getString(R.string.Calibri);
            AssetManager assetManager = activity.getResources().getAssets();
            if (!TextUtils.isEmpty(fontPath)) {
                try {
                    // The stream is opened and closed only to confirm the asset exists. A missing
                    // asset or a failed typeface load is caught below, leaving the default
                    // typeface in place.
                    fontStream = assetManager.open(fontPath);
                    fontStream.close();
                    typeface = Typeface.createFromAsset(activity.getAssets(), fontPath);
                    title.setTypeface(typeface);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
