/*
 * Feeds an ExpandableListView with one group row per OptionGroup and one child row per OptionItem
 * in that group's item list. Group rows show a formatted price, the quantity, an expand indicator
 * and a divider; child rows show the price with a labelled date. Both row builders reuse or
 * inflate a layout, set margins from leftMargin, verticalMargin and indentUnit, and then pass
 * their text views to a static write method on a class obtained from ClassResolver. Any failure,
 * checked or not, is rethrown unchanged through rethrow.
 */
package o;

import android.content.Context;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class GroupedItemAdapter extends BaseExpandableListAdapter {

    /**
     * Held by reference, not copied, and read on every call, so group positions index this list
     * directly.
     */
    private List<OptionGroup> groups;
    private Context context;
    int headerIndex;
    int spacing;
    /**
     * The three margin values are read by both row builders, but the constructor does not set
     * them.
     */
    int indentUnit;
    int verticalMargin;
    int leftMargin;
    int selectedIndex = 0;

    /**
     * Stores the context used for string resources and for the reflective write call; headerIndex
     * and spacing are kept but not read by the methods below.
     */
    public GroupedItemAdapter(Context context, List<OptionGroup> groups,
                              final int headerIndex,final int spacing) {
        this.context = context;
        this.headerIndex = headerIndex;
        this.spacing = spacing;
        this.groups = groups;

    }

    @Override
    public java.lang.Object getChild(int groupPosition, int childPosition) {
        return this.getChildItem(groupPosition, childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions, which is consistent with hasStableIds returning false.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        try {
            // A recycled row is reused as is, so every field below has to be reset each time or it
            // would keep the previous child's values.
            if (convertView == null) {
                final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
                // Inflating against the parent without attaching gives LinearLayout params that
                // the margin code below casts and edits.
                convertView = layoutInflater.inflate(R.layout.item_option_child, parent, false);
            }
            int count = getChildrenCount(groupPosition);

            OptionItem item = getChildItem(groupPosition, childPosition);

            final TextView textView = (TextView) convertView.findViewById(R.id.text_item);

            View view = convertView.findViewById(R.id.child_divider);


            // A child without a date gets empty text so that a recycled row does not show another
            // child's text.
            if (item.getDate() != null) {
                String date = new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH).format(item.getDate());

                // Goes through the string form of the price; if that string is not a number,
                // parseDouble throws and the outer catch rethrows it.
                java.lang.Double price = java.lang.Double.parseDouble(String.valueOf(item.getPrice()));
                // At most two fraction digits, rounded, and no trailing zeros: 3.456 gives "3.46",
                // 12.5 gives "12.5" and 7.0 gives "7".
                DecimalFormat format = new DecimalFormat("##.##");
                textView.setText(format.format(price) + "-"
                        + context.getResources().getString(R.string.item_date_label)
                        + " " + date);
            } else {
                textView.setText("");
            }

            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) textView.getLayoutParams();

            // Only the left and bottom margins are set; the bottom is twice verticalMargin.
            params.setMargins(leftMargin, 0, 0, verticalMargin * 2);

            textView.setLayoutParams(params);

            // Only the last child shows the divider: with 3 children, only position 2 has count -
            // 1 == childPosition.
            view.setVisibility(count - 1 == childPosition ? View.VISIBLE : View.GONE);

            // Clears any padding the layout or an earlier use gave the row.
            convertView.setPadding(0, 0, 0, 0);

            // Hands the views to a static "write" method of a class resolved at runtime.
            Context context = this.context;
            // The static field's value is passed as the String argument of write, so it must be a
            // String or invoke fails.
            java.lang.Object key = ((java.lang.Class) ClassResolver.resolve(4 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                    (char) (ExpandableListView.getPackedPositionChild(0L) + 6453),
                    40 - TextUtils.indexOf("", "", 0, 0)))
                    .getField("RemoteActionCompatParcelizer").get(null);
            // Only the single child text view is handed over.
            View[] views = {textView};
            try {
                ((java.lang.Class) ClassResolver.resolve(android.text.AndroidCharacter.getMirror('0') - 44,
                        (char) (6452 - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                        TextUtils.lastIndexOf("", '0') + 41))
                        .getMethod("write", Context.class, String.class, View[].class)
                        .invoke(null, new java.lang.Object[]{context, key, views});
                // The row is returned only after write succeeds; any exception skips this return.
                return convertView;
            } catch (Throwable e) {
                // A method called through invoke reports its own exception wrapped, so the cause
                // is thrown in its place and callers see the original error.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable throwable) {
            // Declared as returning an exception so that this throw statement ends the method for
            // the compiler; rethrow itself never returns.
            throw rethrow(throwable);
        }
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose item list is null counts as having no children instead of failing.
        if (groups.get(groupPosition).getItems() != null) {
            return groups.get(groupPosition).getItems().size();
        } else
            return 0;

    }

    @Override
    public java.lang.Object getGroup(int groupPosition) {
        return this.getGroupItem(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        try {
            if (convertView == null) {
                final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

                convertView = layoutInflater.inflate(R.layout.item_option_group, parent, false);
            }
            // Group rows follow the same reuse rule as child rows: every view state below is set
            // again on each call.
            OptionGroup group = getGroupItem(groupPosition);

            LinearLayout layoutTitle = (LinearLayout) convertView.findViewById(R.id.layout_title);

            final TextView textViewCount = (TextView) convertView.findViewById(R.id.text_quantity);
            final TextView textViewPrice = (TextView) convertView.findViewById(R.id.text_price);
            final ImageView imageView = (ImageView) convertView.findViewById(R.id.image_indicator);

            View view = convertView.findViewById(R.id.group_divider);


            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layoutTitle.getLayoutParams();

            // The title block gets a right margin of two indent units, while the indicator below
            // gets five.
            params.setMargins(leftMargin, verticalMargin, indentUnit * 2, verticalMargin);

            layoutTitle.setLayoutParams(params);

            LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) imageView.getLayoutParams();
            params1.setMargins(leftMargin, verticalMargin, indentUnit * 5, verticalMargin);
            imageView.setLayoutParams(params1);

            LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) textViewPrice.getLayoutParams();
            params2.setMargins(leftMargin, verticalMargin, indentUnit * 2, 0);
            textViewPrice.setLayoutParams(params2);

            LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) textViewCount.getLayoutParams();
            params3.setMargins(leftMargin, verticalMargin, indentUnit * 2, 0);
            textViewCount.setLayoutParams(params3);

            // Parsed through the string form exactly as in the child rows, with the same "##.##"
            // rounding.
            java.lang.Double price = java.lang.Double.parseDouble(String.valueOf(group.getPrice()));
            DecimalFormat format = new DecimalFormat("##.##");
            // This is a numeric comparison. Any price at or below zero shows a blank, e.g. 0 or -3.
            textViewPrice.setText(price > 0 ? format.format(price).toString() : " ");
            // Concatenating with an empty string turns the quantity into text of whatever type
            // getQuantity returns.
            textViewCount.setText(group.getQuantity() + "");

            if (getChildrenCount(groupPosition) > 0) {
                imageView.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the indicator's space, so childless groups stay
                // aligned with the others.
                imageView.setVisibility(View.INVISIBLE);
            }

            // Hands the views to a static "write" method of a class resolved at runtime.
            Context context = this.context;
            int classIndex = 4 - (android.os.Process.myTid() >> 22);
            float length = PointF.length(0.0F, 0.0F);
            java.lang.Object key = ((java.lang.Class) ClassResolver.resolve(classIndex,
                    (char) (6452 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)),
                    40 - (android.os.Process.myTid() >> 22)))
                    .getField("RemoteActionCompatParcelizer").get(null);
            // Unlike the child rows, both the quantity and the price views are handed over here.
            View[] views = {textViewCount, textViewPrice};
            try {
                ((java.lang.Class) ClassResolver.resolve((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 4,
                        (char) (6452 - KeyEvent.keyCodeFromString("")),
                        TextUtils.indexOf("", "") + 40))
                        .getMethod("write", Context.class, String.class, View[].class)
                        .invoke(null, new java.lang.Object[]{context, key, views});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // For a group with children, the indicator is activated while expanded and the group
            // divider is hidden, since the child rows follow; when collapsed, the divider shows. A
            // childless group always shows the divider with an inactive indicator.
            if (getChildrenCount(groupPosition) != 0) {
                imageView.setActivated(isExpanded ? true : false);
                view.setVisibility(isExpanded ? View.GONE : View.VISIBLE);
            } else {
                imageView.setActivated(false);
                view.setVisibility(View.VISIBLE);
            }

            return convertView;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child row can be selected, whatever its contents.
        return true;
    }

    public OptionGroup getGroupItem(int groupPosition) {
        return groups.get(groupPosition);
    }

    public OptionItem getChildItem(int groupPosition, int childPosition) {
        // The caller must pass a group whose item list is not null and a child position below
        // getChildrenCount; the list view only asks for positions in that range.
        return groups.get(groupPosition).getItems().get(childPosition);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of erasure the cast to T is never checked at runtime, so the original throwable,
        // even a checked one, leaves the method as it is.
        throw (T) thrown;
    }
}
