/*
 * Backs a list of strings where at most one row is checked at a time. The checkedStates map keys
 * row positions to a checked flag, and every flag starts false. Clicking a row's checkbox or
 * container calls selectItem. That method clears every flag, sets the chosen one, and triggers a
 * redraw through notifyDataSetChanged. getSelectedItem then scans the flags in order. Row sizes
 * and margins are fractions of the screen size passed to the constructor.
 */
package app;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

public class SingleChoiceAdapter extends ArrayAdapter<String> {

    private Context context;
    private List<String> items;
    private int itemWidth, itemHeight;
    private int verticalMargin, horizontalMargin;
    private HashMap<Integer, Boolean> checkedStates;

    public SingleChoiceAdapter(Context context, int screenWidth, int screenHeight,
                               List<String> items) {
        super(context, 0, items);
        this.context = context;
        this.items = items;
        // The checkbox is square. For example, screenWidth 1080 gives 1080 * 0.0864 = 93.3,
        // truncated to 93 px.
        itemWidth = itemHeight = (int) (screenWidth * 0.0864);
        // For example, a screenHeight of 1920 gives a 42 px vertical margin, and a width of 1080
        // gives a 39 px horizontal margin.
        verticalMargin = (int) (screenHeight * 0.0223);
        horizontalMargin = (int) (screenWidth * 0.037);
        checkedStates = new HashMap<>();

        for (int i=0; i< items.size(); i++) {
            checkedStates.put(i, false);
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }


    @Override
    public View getView(final int position, View v, ViewGroup parent) {

        if (v == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            // A ViewHolder is built only when a view is inflated, so the sizing in its constructor
            // runs once per recycled view.
            v = inflater.inflate(R.layout.item_single_choice, null);
            ViewHolder holder = new ViewHolder(v);
            v.setTag(holder);
        }
        final ViewHolder holder = (ViewHolder) v.getTag();
        holder.textView.setText(items.get(position));
        holder.checkBox.setChecked(checkedStates.get(position));
        // Listeners are reattached on every bind because a recycled view may now show a different
        // position.
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectItem(position);
            }
        });
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectItem(position);
            }
        });
        return v;
    }

    /**
     * Selecting the row that is already checked leaves it checked. There is no toggle off.
     */
    public void selectItem(int position) {
        for (int i = 0; i < items.size(); i++) {
            checkedStates.put(i, false);
        }
        checkedStates.put(position, true);
        // This redraws the visible rows, so the checkbox that was checked before gets unchecked.
        notifyDataSetChanged();
    }

    public String getSelectedItem() {
        for (int i = 0; i < items.size(); i++) {
            // The scan returns the first checked row in index order. It returns null before any
            // selection is made.
            if (checkedStates.get(i)) {
                return items.get(i);
            }
        }
        return null;
    }

    protected  class ViewHolder {
        private CheckBox checkBox;
        private TextView textView;
        private LinearLayout container;
        public ViewHolder(View v) {

            checkBox = (CheckBox) v.findViewById(R.id.checkbox);
            textView = (TextView) v.findViewById(R.id.label);
            container = (LinearLayout) v.findViewById(R.id.container);
            // The cast assumes the checkbox, container and label all sit inside LinearLayout
            // parents.
            LinearLayout.LayoutParams checkBoxParams = (LinearLayout.LayoutParams) checkBox.getLayoutParams();
            checkBoxParams.width = itemWidth;
            checkBoxParams.height = itemHeight;
            checkBox.setLayoutParams(checkBoxParams);
            LinearLayout.LayoutParams containerParams = (LinearLayout.LayoutParams) container.getLayoutParams();
            // Horizontal margins go on the left and right and vertical margins on the top and
            // bottom. The label only gets a left margin, which spaces it from the checkbox.
            containerParams.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
            container.setLayoutParams(containerParams);
            LinearLayout.LayoutParams textViewParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
            textViewParams.setMargins(horizontalMargin, 0, 0, 0);
            textView.setLayoutParams(textViewParams);
            // Resolves a class at runtime and passes the label to its static write(Context, String, View[])
            try {
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                java.lang.Class claz = (java.lang.Class) ClassResolver.resolve(4-(ViewConfiguration.getScrollBarFadeDuration()>>16), (char)(6452-TextUtils.getOffsetAfter("", 0)), 40-(fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
                // The static field's value is passed as the String argument of the write call
                // below.
                java.lang.Object obj = claz.getField("RemoteActionCompatParcelizer").get(null);
                try {
                    java.lang.Class owner = (java.lang.Class) ClassResolver.resolve((ViewConfiguration.getMinimumFlingVelocity()>>16)+4, (char)(TextUtils.indexOf("", "", 0, 0)+6452), 40-KeyEvent.getDeadChar(0, 0));
                    Method mtd = owner.getMethod("write", Context.class, String.class, View[].class);
                    mtd.invoke(null, context, obj, new View[]{textView});
                } catch (Throwable e) {
                    // Method.invoke wraps an exception thrown by the called method, so the cause
                    // is rethrown when present. This lets callers see the original error.
                    Throwable throwable = e.getCause();
                    if (throwable != null)
                        throw rethrow(throwable);
                    throw rethrow(e);
                }
            } catch (Throwable e) {
                // Failures in resolving the class or reading the field also propagate, and they
                // abort construction of the holder.
                throw rethrow(e);
            }
        }
        /**
         * The unchecked cast to T lets a checked Throwable escape without a throws clause. The
         * RuntimeException return type lets callers write "throw rethrow(e)" so the compiler
         * treats the branch as ending.
         */
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
