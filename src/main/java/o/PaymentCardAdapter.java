/*
 * Binds a list of payment cards, held as JSON objects, into RecyclerView rows that show card type,
 * masked number and amount. The constructor derives sizes from the screen dimensions, and each
 * CardHolder applies the bottom margin and hands its three text views, the activity and a
 * reflectively read string to a helper method. bindHolder reads cardType, cardNumber and amount
 * from the card at the row's position, labels the type, hides the number or amount view when its
 * value is empty, and passes each value through a reflectively resolved helper before display.
 * Checked exceptions from these calls are rethrown unchecked.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

import org.json.JSONObject;
import androidx.recyclerview.widget.RecyclerView;

public class PaymentCardAdapter extends RecyclerView.Adapter {
    private Activity activity;
    /**
     * These adapter-level views are overwritten on every bind, so they refer to the views of the
     * holder bound most recently.
     */
    TextView amountText;
    RelativeLayout cardLayout;
    /**
     * The caller's list is kept by reference, not copied.
     */
    ArrayList<JSONObject> cards;
    private int cardTextSize;
    private int height;
    private int bottomMargin;
    private int padding;
    TextView numberText;
    TextView typeText;
    private int width;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return createHolder(viewGroup, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((CardHolder) holder, position);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an id names a row slot rather than a particular card.
        return position;
    }

    public PaymentCardAdapter(Activity hostActivity, int screenWidth, int screenHeight, ArrayList<JSONObject> cardList) {
        activity = hostActivity;
        height = screenHeight;
        width = screenWidth;
        cards = cardList;
        // Example: width 1080 gives cardTextSize 39 (39.96 truncated) and padding 10; height 1920
        // gives bottomMargin 28 (28.608 truncated).
        cardTextSize = (int) (width * 0.037d);
        padding = (int) (width * 0.01d);
        bottomMargin = (int) (height * 0.0149d);
    }

    public CardHolder createHolder(ViewGroup viewGroup, int viewType) {
        return new CardHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_payment_card, viewGroup, false));
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView reuses a holder only for the same
        // position.
        return position;
    }

    public void bindHolder(CardHolder cardHolder, int position) {
        try {
            typeText = cardHolder.typeText;
            numberText = cardHolder.numberText;
            amountText = cardHolder.amountText;
            ArrayList<JSONObject> arrayList = cards;
            // With a null or empty list nothing is bound, and the holder keeps its inflated state.
            if (arrayList != null && !arrayList.isEmpty()) {
                JSONObject card = cards.get(position);
                String cardType = card.optString("cardType");
                String cardNumber = card.optString("cardNumber");
                String amount = card.optString("amount");
                // In every branch "creditcard" in any case shows as "Credit Card" and other types
                // show as given; only when both resource flags are true does "Gift Card" (any
                // case) take the gift card label from resources.
                if (activity.getResources().getBoolean(R.bool.show_custom_card_types)) {
                    if (activity.getResources().getBoolean(R.bool.replace_gift_card_label)) {
                        if (cardType.equalsIgnoreCase("Gift Card")) {
                            typeText.setText(activity.getResources().getString(R.string.gift_card_label));
                        } else {
                            typeText.setText(cardType.equalsIgnoreCase("creditcard") ? "Credit Card" : cardType);
                        }
                    } else {
                        typeText.setText(cardType.equalsIgnoreCase("creditcard") ? "Credit Card" : cardType);
                    }
                } else {
                    typeText.setText(cardType.equalsIgnoreCase("creditcard") ? "Credit Card" : cardType);
                }
                // An empty card number hides the number view instead of showing a bare prefix.
                if (cardNumber != null && !cardNumber.isEmpty()) {
                    TextView textView = numberText;
                    // The prefix is fixed; the text after it comes from the helper's write method
                    // applied to the full card number.
                    StringBuilder builder = new StringBuilder().append("Ending with ****");
                    String numberSuffix;
                    // Helper class resolved at runtime and invoked reflectively.
                    try {
                        Object[] args = {cardNumber};
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        int classIndex = 5 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                        char classKey = (char) (MotionEvent.axisFromString("") + 6453);
                        float minVolume = AudioTrack.getMinVolume();
                        // The class is looked up through ClassResolver with a key computed from
                        // platform calls at run time, and its static write(String) is invoked with
                        // a null receiver.
                        numberSuffix = (String) ((Class<?>) ClassResolver.resolve(classIndex, classKey,
                                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 40))
                                .getMethod("write", String.class).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps a thrown exception in InvocationTargetException;
                        // rethrowing the cause surfaces the helper's own exception, and the
                        // wrapper is thrown itself only when it has no cause.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    textView.setText(builder.append(numberSuffix).toString());
                    numberText.setVisibility(View.VISIBLE);
                } else {
                    numberText.setVisibility(View.GONE);
                }
                TextView amountView = amountText;
                // A missing amount arrives as "" and hides the amount view (8 is GONE), as for the
                // number.
                if (amount.isEmpty()) {
                    amountView.setVisibility(View.GONE);
                    return;
                }
                amountView.setVisibility(View.VISIBLE);
                // A non-numeric amount makes parseDouble throw NumberFormatException after the
                // view has already been made visible; the exception leaves through the outer
                // catch.
                Double amountValue = Double.parseDouble(amount);
                CharSequence formattedAmount;
                try {
                    Object[] args = {amountValue};
                    // The parsed Double goes to the helper's static read(Object), whose
                    // CharSequence result becomes the amount text.
                    formattedAmount = (CharSequence) ((Class<?>) ClassResolver.resolve(TextUtils.indexOf("",
                            '0', 0, 0) + 5, (char) (6452 - TextUtils.getCapsMode("", 0, 0)),
                            40 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                            .getMethod("read", Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                amountView.setText(formattedAmount);
            }
        } catch (Throwable undeclared) {
            // onBindViewHolder cannot declare checked exceptions, so everything caught here,
            // including rethrown causes, leaves as unchecked.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public int getItemCount() {
        // The size of the stored list sets the range of positions that bindHolder receives.
        return cards.size();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so no throws clause is needed, while
        // the erased cast lets any Throwable through unchanged; the RuntimeException return type
        // lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    /**
     * Inner class: its constructor reads the enclosing adapter's bottomMargin and activity.
     */
    public class CardHolder extends RecyclerView.ViewHolder {
        RelativeLayout cardLayout;
        TextView amountText;
        TextView numberText;
        TextView typeText;

        public CardHolder(View view) {
            super(view);
            try {
                cardLayout = (RelativeLayout) view.findViewById(R.id.card_layout);
                typeText = (TextView) view.findViewById(R.id.card_type);
                numberText = (TextView) view.findViewById(R.id.card_number);
                amountText = (TextView) view.findViewById(R.id.card_amount);
                // The cast requires card_layout's parent in item_payment_card to be a
                // LinearLayout; only the bottom margin is set, and the other margins become 0.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) cardLayout.getLayoutParams();
                layoutParams.setMargins(0, 0, 0, bottomMargin);
                cardLayout.setLayoutParams(layoutParams);
                Activity context = activity;
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                // A static field of a reflectively resolved class is read, and its value is passed
                // below as the String argument.
                Object styleName = ((Class<?>) ClassResolver.resolve((packedPosition
                        < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 5,
                        (char) (6500 - AndroidCharacter.getMirror('0')),
                        40 - KeyEvent.normalizeMetaState(0))).getField("RemoteActionCompatParcelizer").get(null);
                View[] views = {amountText, numberText, typeText};
                // Helper class resolved at runtime and invoked reflectively on the card views.
                try {
                    // The slots follow the parameter order Context, String, View[] of the helper's
                    // write method.
                    Object[] args = new Object[3];
                    args[2] = views;
                    args[1] = styleName;
                    args[0] = context;
                    ((Class<?>) ClassResolver.resolve(4 - View.MeasureSpec.getSize(0),
                            (char) ((byte) KeyEvent.getModifierMetaStateMask() + 6453),
                            TextUtils.getCapsMode("", 0, 0) + 40))
                            .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
                    return;
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        // Rethrows any throwable without declaring it.
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // Same unchecked rethrow as the adapter's sneakyThrow, used here for the holder
            // constructor.
            throw (T) thrown;
        }
    }
}
