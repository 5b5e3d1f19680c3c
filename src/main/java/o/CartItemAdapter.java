/*
 * Feeds a RecyclerView with a cart summary row followed by one row per cart item. The constructor
 * builds a summary entry from the LayoutState's name, details and total price and inserts it at
 * index 0 of the caller's list. As a result, position 0 always uses the cart_footer layout and
 * every later position uses cart_item. Binding fills the summary from LayoutState and each item
 * row from its CartItem2. The price, a label and several views are passed to static members of
 * classes obtained through HiddenClasses.load and reached by reflection, and any Throwable from
 * those calls is passed on unchecked through rethrow.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;
import androidx.recyclerview.widget.RecyclerView;

class CartItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Activity activity;
    /**
     * The caller's list, changed in place by the constructor; item rows read from it by adapter
     * position.
     */
    private List<CartItem2> cartItems;
    /**
     * Read by the inner view holders to size margins, so it must be set before any holder is
     * created.
     */
    int screenHeight=0;
    LayoutState layoutState;
    int screenWidth=0;

    public CartItemAdapter(List<CartItem2> cartItems, Activity activity,int screenWidth, int screenHeight, LayoutState layoutState) {
        this.cartItems = cartItems;
        this.activity=activity;
        this.layoutState=layoutState;
        this.screenWidth=screenWidth;
        this.screenHeight=screenHeight;
        CartItem2 cartItem2 = new CartItem2();
        cartItem2.setName(layoutState.getName());
        cartItem2.setDetails(layoutState.getDetails());
        cartItem2.setPrice(layoutState.getTotalPrice());
        // Inserting at the head shifts every existing item up by one, which matches
        // getItemViewType treating position 0 as the summary row.
        cartItems.add(0,cartItem2);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // item view type
        if (viewType == 1) {
            View contentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cart_item, parent, false);
            return new ItemViewHolder(contentView);
        }

        // Footer item view type
        else if (viewType == 0) {
            View footerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cart_footer, parent, false);
            return new FooterViewHolder(footerView);
        }
        // Not reached for the view types getItemViewType produces, since it returns only 0 or 1.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            // First set the Footer Item
            if (holder instanceof FooterViewHolder) {
                FooterViewHolder footerHolder = ((FooterViewHolder) holder);
                // Each summary line is hidden rather than left blank when its value is null or
                // empty, and it is made visible again when a value is present, because holders can
                // be reused.
                if(layoutState.getDetails()!=null&& !layoutState.getDetails().isEmpty()){
                    footerHolder.firstInput.setVisibility(View.VISIBLE);
                    footerHolder.firstInput.setText(layoutState.getDetails().toString().trim());
                }else{
                    footerHolder.firstInput.setVisibility(View.GONE);
                }
                if(layoutState.getTotalPrice()!=null&& !layoutState.getTotalPrice().isEmpty()){
                    footerHolder.secondInput.setVisibility(View.VISIBLE);
                    // Only dollar signs are stripped before parsing, so "$12.50" becomes 12.5; any
                    // other non-numeric character, such as a comma, makes parseDouble throw
                    // NumberFormatException.
                    double totalPrice = java.lang.Double.parseDouble(layoutState.getTotalPrice().replace("$",""));
                    String formattedPrice;
                    try {
                        // the price formatter is resolved at runtime
                        formattedPrice = (String) ((java.lang.Class) HiddenClasses.load(4 - TextUtils.getOffsetAfter("", 0),
                                (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 6452),
                                TextUtils.lastIndexOf("", '0') + 41))
                                .getMethod("write", double.class).invoke(null, totalPrice);
                    } catch (Throwable e) {
                        // Method.invoke wraps exceptions from the target in
                        // InvocationTargetException, so the cause is thrown when present to
                        // surface the original failure.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Shown as a dollar sign and a space followed by whatever string the
                    // reflective call returned.
                    footerHolder.secondInput.setText("$ "+formattedPrice);
                }else{
                    footerHolder.secondInput.setVisibility(View.GONE);
                }

            }
            // now set the other item views
            else if (holder instanceof ItemViewHolder) {
                // Positions here start at 1, and the list index matches because the summary entry
                // occupies index 0.
                CartItem2 cartItem = cartItems.get(position);
                // Name must be non-null here. It is dereferenced before the
                // empty check below.
                String firstStr = cartItem.getName().toString().trim();
                String secondStr =cartItem.getDescription() == null ? "" : cartItem.getDescription().toString().trim();
                String thirdStr =cartItem.getDetails();
                ItemViewHolder itemVieHolder = ((ItemViewHolder) holder);
                // Shows the quantity and the trimmed name, e.g. quantity 2 and name " Tea " gives
                // "2 x Tea".
                itemVieHolder.firstInput.setText(cartItem.getQuantity() +" x "+ firstStr.toString().trim());
                // A second text built with the quantity_separator resource, passed together with
                // the first text view to the static method invoked below.
                String label = cartItem.getQuantity() +" "+activity.getResources().getString(R.string.quantity_separator)+firstStr;
                try {
                    ((java.lang.Class) HiddenClasses.load(3 - ImageFormat.getBitsPerPixel(0),
                            (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                            (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 44))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                            .invoke(null, itemVieHolder.firstInput, label);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The description row is hidden when the description is null or empty; otherwise
                // it shows the trimmed text held in secondStr.
                if(cartItems.get(position).getDescription()!=null&&!cartItems.get(position).getDescription().isEmpty()){
                    itemVieHolder.secondInput.setVisibility(View.VISIBLE);
                    itemVieHolder.secondInput.setText(secondStr);
                }else{
                    itemVieHolder.secondInput.setVisibility(View.GONE);
                }

            }
        } catch (Throwable t) {
            // Carries checked exceptions from the reflective calls out of a method that declares
            // none.
            throw rethrow(t);
        }
    }

    @Override
    public int getItemCount() {
        // Includes the summary entry inserted by the constructor.
        return cartItems.size();
    }
    @Override
    public int getItemViewType(int position) {
        // Type 0 selects the summary layout in onCreateViewHolder, and type 1 selects the item
        // layout.
        if (position == 0) {
            return 0;
        }else {
            return 1;
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable is thrown unchanged.
        // Callers write throw rethrow(t) so the compiler treats that branch as ending.
        throw (T) thrown;
    }

    /**
     * A non-static inner class, so it can read the adapter's screenHeight when building margins.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {


        private TextView firstInput,secondInput,thirdInput;
        private View divider;
        /**
         * Finds four child views and reads two static fields from reflectively loaded classes.
         * Each field value is passed with the context and some of the views to a static write
         * method. It then sets top margins as fractions of the screen height: for a 2000 px
         * screen, 50 for each text view and 34 for the divider.
         */
        ItemViewHolder(View itemView) {
            super(itemView);
            try {
                int marginInDp = (int) (screenHeight * 0.025);
                int dividerMarginInDp = (int) (screenHeight * 0.017);
                firstInput = itemView.findViewById(R.id.item_first_input);
                secondInput = itemView.findViewById(R.id.item_second_input);
                thirdInput=itemView.findViewById(R.id.item_third_input);
                divider=itemView.findViewById(R.id.item_divider);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                java.lang.Object fontName = ((java.lang.Class) HiddenClasses.load((ViewConfiguration.getFadingEdgeLength() >> 16) + 4,
                        (char) (6453 - (scrollFriction > 0.0f ? 1 : scrollFriction == 0.0f ? 0 : -1)),
                        (ViewConfiguration.getScrollBarSize() >> 8) + 40))
                        .getField("RemoteActionCompatParcelizer").get(null);
                try {
                    ((java.lang.Class) HiddenClasses.load(View.MeasureSpec.getMode(0) + 4,
                            (char) (6452 - Color.argb(0, 0, 0, 0)), Gravity.getAbsoluteGravity(0, 0) + 40))
                            .getMethod("write", Context.class, String.class, View[].class)
                            .invoke(null, itemView.getContext(), fontName, new View[]{thirdInput, secondInput});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                java.lang.Object titleFontName = ((java.lang.Class) HiddenClasses.load((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 4,
                        (char) (6452 - KeyEvent.getDeadChar(0, 0)), Color.argb(0, 0, 0, 0) + 40))
                        .getField("read").get(null);
                try {
                    float minVolume = AudioTrack.getMinVolume();
                    float maxVolume = AudioTrack.getMaxVolume();
                    ((java.lang.Class) HiddenClasses.load(View.getDefaultSize(0, 0) + 4,
                            (char) (6452 - (minVolume > 0.0f ? 1 : minVolume == 0.0f ? 0 : -1)),
                            41 - (maxVolume > 0.0f ? 1 : maxVolume == 0.0f ? 0 : -1)))
                            .getMethod("write", Context.class, String.class, View[].class)
                            .invoke(null, itemView.getContext(), titleFontName, new View[]{firstInput});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                LinearLayout.LayoutParams  params = (LinearLayout.LayoutParams) firstInput.getLayoutParams();
                params.setMargins(0, marginInDp, 0, 0);
                firstInput.setLayoutParams(params);
                LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) secondInput.getLayoutParams();
                params1.setMargins(0, marginInDp, 0, 0);
                secondInput.setLayoutParams(params1);
                LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) thirdInput.getLayoutParams();
                params2.setMargins(0, marginInDp, 0, 0);
                thirdInput.setLayoutParams(params2);
                LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) divider.getLayoutParams();
                params3.setMargins(0, dividerMarginInDp, 0, 0);
                divider.setLayoutParams(params3);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
    }

    class FooterViewHolder extends RecyclerView.ViewHolder {


        private TextView firstInput,secondInput;

        /**
         * Passes both text views to the reflective write method, then gives only the first one a
         * top margin of 2.7% of the screen height, e.g. 54 for a 2000 px screen.
         */
        private FooterViewHolder(View footerView) {
            super(footerView);
            try {
                int marginInDp = (int) (screenHeight * 0.0270);
                secondInput =  footerView.findViewById(R.id.footer_second_input);
                firstInput = footerView.findViewById(R.id.footer_first_input);
                java.lang.Object fontName = ((java.lang.Class) HiddenClasses.load(4 - TextUtils.getOffsetAfter("", 0),
                        (char) (Color.alpha(0) + 6452), 39 - android.os.Process.getGidForName("")))
                        .getField("RemoteActionCompatParcelizer").get(null);
                try {
                    double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    ((java.lang.Class) HiddenClasses.load((ViewConfiguration.getWindowTouchSlop() >> 8) + 4,
                            (char) (6452 - (quartSecDegrees > 0.0 ? 1 : quartSecDegrees == 0.0 ? 0 : -1)),
                            KeyEvent.normalizeMetaState(0) + 40))
                            .getMethod("write", Context.class, String.class, View[].class)
                            .invoke(null, footerView.getContext(), fontName, new View[]{firstInput, secondInput});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                LinearLayout.LayoutParams  params = (LinearLayout.LayoutParams) firstInput.getLayoutParams();
                params.setMargins(0, marginInDp, 0, 0);
                firstInput.setLayoutParams(params);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
    }
}
