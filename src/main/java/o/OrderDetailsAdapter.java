/*
 * Shows a list of order items as rows with a name and a "$ "-prefixed price inside a RecyclerView.
 * The constructor stores the host activity, screen size, margin flag and tablet flag, and each
 * view holder reads all four when it is built. Each holder sizes its margins as fractions of the
 * screen size, then makes a reflective static call that receives the activity, a static field
 * value and the two text views. On tablets it then picks a text size by the host activity's type.
 * Binding only fills in the name and price text.
 */
package o;

import com.jalvivio.client.android.app.orderahead.activity.RecentOrdersActivity;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;
import androidx.recyclerview.widget.RecyclerView;

public class OrderDetailsAdapter extends RecyclerView.Adapter {

    Activity activity;
    List<OrderItem> orders;
    /**
     * Used only as bases for the fractional margins computed in each view holder.
     */
    int screenWidth, screenHeight;
    /**
     * When true, each holder adds a left margin to the name text and to the counter view.
     */
    private boolean applyMargins;

    private boolean isTablet;

    public OrderDetailsAdapter(Activity context,
                               List<OrderItem> orders,
                               int screenwidth,
                               int screenHeight, boolean applyMargins) {
        this.activity = context;
        this.orders = orders;
        this.screenWidth = screenwidth;
        this.screenHeight = screenHeight;
        this.applyMargins = applyMargins;
        // Read once here, so every holder uses this cached value instead of querying resources
        // again.
        isTablet = activity.getResources().getBoolean(R.bool.is_tablet);// to check if it's a tablet

    }

    public class OrderViewHolder extends RecyclerView.ViewHolder {

        TextView counterWatcher, nameText, priceText;
        public RelativeLayout itemLayout;


        OrderViewHolder(View itemView) {
            super(itemView);
            try {
                // The int casts truncate. For example, a width of 1080 gives padding (int) 39.96 =
                // 39 and paddingleft (int) 173.34 = 173, and a height of 1920 gives paddingBottom
                // (int) 28.608 = 28.
                int padding = (int) (screenWidth * 0.037);
                int paddingleft = (int) (screenWidth * 0.1605);
                int paddingBottom = (int) (screenHeight * 0.0149);
                itemLayout = itemView.findViewById(R.id.item_layout);
                nameText = itemView.findViewById(R.id.second_input);
                priceText = itemView.findViewById(R.id.price_text);
                counterWatcher = itemView.findViewById(R.id.counter_watcher);

                // Both helper classes are resolved at runtime; the static method receives the activity,
                // a static field value and the two text views.
                int classOffset = 4 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                char classKey = (char) (6452 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                // The ternary reduces this packed value to its sign (-1, 0 or 1) before it is
                // added to the resolver's third argument.
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                // get(null) reads a static field. A null receiver only works when the field is
                // static.
                java.lang.Object fieldValue = ((java.lang.Class) ClassResolver.resolve(classOffset, classKey,
                        (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 41))
                        .getField("RemoteActionCompatParcelizer").get(null);
                // Name comes before price in the array handed to the reflective call.
                View[] views = {nameText, priceText};
                try {
                    // The slots follow the parameter order Context, String, View[] looked up
                    // below. The field value must therefore be a String at runtime, or invoke
                    // fails.
                    java.lang.Object[] arguments = new java.lang.Object[3];
                    arguments[2] = views;
                    arguments[1] = fieldValue;
                    arguments[0] = activity;
                    int methodClassOffset = 4 - KeyEvent.normalizeMetaState(0);
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    ((java.lang.Class) ClassResolver.resolve(methodClassOffset,
                            (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 6452),
                            TextUtils.indexOf("", "", 0, 0) + 40))
                            .getMethod("write", Context.class, String.class, View[].class).invoke(null, arguments);
                } catch (Throwable e) {
                    // invoke wraps the target's exceptions in InvocationTargetException.
                    // Rethrowing the cause surfaces the called method's own exception, and
                    // anything without a cause is rethrown unchanged.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // The cast assumes item_layout sits in a LinearLayout. A ClassCastException here
                // reaches the outer catch and is rethrown.
                LinearLayout.LayoutParams itemParams = (LinearLayout.LayoutParams) itemLayout.getLayoutParams();
                itemParams.setMargins(0, paddingBottom, 0, paddingBottom);
                itemLayout.setLayoutParams(itemParams);

                if (applyMargins) {

                    RelativeLayout.LayoutParams nameTextParams = (RelativeLayout.LayoutParams) nameText.getLayoutParams();
                    nameTextParams.setMargins(paddingleft, 0, 0, 0);
                    nameText.setLayoutParams(nameTextParams);

                    LinearLayout.LayoutParams counterParams = (LinearLayout.LayoutParams) counterWatcher.getLayoutParams();
                    counterParams.setMargins(padding, 0, 0, 0);
                    counterWatcher.setLayoutParams(counterParams);

                }

                // getDimension returns pixels, hence COMPLEX_UNIT_PX. Hosts matching none of the
                // four activity types keep the size set in the layout XML.
                if (isTablet) {
                    if (activity instanceof OrderDetailsActivity) {
                        nameText.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.order_details_text_size));
                        priceText.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.order_details_text_size));
                    } else if (activity instanceof OrderSummaryActivity) {
                        nameText.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.order_summary_text_size));
                        priceText.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.order_summary_text_size));
                    } else if (activity instanceof RecentOrdersActivity) {
                        nameText.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.order_history_text_size));
                        priceText.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.order_history_text_size));
                    } else if (activity instanceof CheckoutActivity) {
                        nameText.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.checkout_text_size));
                        priceText.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.checkout_text_size));
                    }
                }
            } catch (Throwable thrown) {
                // sneakyThrow itself always throws, so this throw never executes. It only
                // satisfies the compiler that the constructor ends here.
                throw sneakyThrow(thrown);
            }

        }

        // Rethrows any throwable without declaring it
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast to T is erased, so no runtime check happens. At the call site T is inferred
            // as an unchecked type, which lets checked throwables pass undeclared.
            throw (T) thrown;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return createOrderViewHolder(viewGroup, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This cast holds because onCreateViewHolder always builds an OrderViewHolder.
        bindOrderViewHolder((OrderViewHolder) holder, position);
    }

    public OrderDetailsAdapter.OrderViewHolder createOrderViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflating against the parent without attaching keeps the layout_ attributes on the root of the XML.
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_order_details, viewGroup, false);
        return new OrderViewHolder(itemView);
    }

    public void bindOrderViewHolder(final OrderDetailsAdapter.OrderViewHolder holder, int position) {
        // The list is the same reference given to the constructor, so changes to it show up here.
        // The position must be within its current size.
        final OrderItem order = orders.get(position);
        holder.nameText.setText(order.getName());
        // The price goes through plain string concatenation, so any formatting comes from
        // getPrice's string form.
        holder.priceText.setText("$ " + order.getPrice());
    }

    @Override
    public int getItemCount() {
        // An empty list yields zero rows, and no holders are bound.
        return orders.size();
    }
}
