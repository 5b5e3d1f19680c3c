package o;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The cards of an e-gift order, then its promotions: on the review screen each card can be edited
 * or removed (the listener is told), on the confirmation (OrderDetailActivity) the list is only
 * shown.
 */
public class PaymentAdapter extends RecyclerView.Adapter<PaymentAdapter.RowHolder> {
    /** Told when the member asks to edit (delete false) or remove (delete true) a card. */
    public interface GiftCardActionListener {
        void onGiftCardAction(boolean delete, Integer cardId);
    }

    private final Context context;
    private final List<PaymentItem> items;
    private final List<Promotion> promotions;
    private final boolean readOnly;
    private final int padding;
    private final float textSize;
    private Typeface typeface;
    private GiftCardActionListener listener;

    /** The review screen's list: its colours are left to the theme, its fonts are applied. */
    public PaymentAdapter(Context context, int primaryColor, int secondaryColor, List<PaymentItem> items,
                          List<Promotion> promotions, Integer promotionCount, Typeface regular, Typeface bold,
                          boolean readOnly) {
        this(context, items, promotions, readOnly, 16, 14f);
        this.typeface = regular;
    }

    /** The confirmation's list, sized from the screen. */
    public PaymentAdapter(Context context, int screenWidth, int screenHeight, List<PaymentItem> items,
                          List<Promotion> promotions, Integer promotionCount, int itemPadding, float textSizeScale,
                          boolean readOnly) {
        this(context, items, promotions, readOnly, itemPadding, 14f * textSizeScale);
    }

    private PaymentAdapter(Context context, List<PaymentItem> items, List<Promotion> promotions, boolean readOnly,
                           int padding, float textSize) {
        this.context = context;
        this.items = items != null ? items : new ArrayList<PaymentItem>();
        this.promotions = promotions != null ? promotions : new ArrayList<Promotion>();
        this.readOnly = readOnly;
        this.padding = padding;
        this.textSize = textSize;
    }

    public void setListener(GiftCardActionListener listener) {
        this.listener = listener;
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setPadding(padding, padding, padding, padding);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RowHolder(row);
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        holder.row.removeAllViews();
        if (position < items.size()) {
            final PaymentItem item = items.get(position);
            if (item.getDetails() != null && !item.getDetails().isEmpty()) {
                CartItemDetail detail = item.getDetails().get(0);
                addText(holder.row, detail.getRecipientName());
                addText(holder.row, detail.getRecipientEmail());
                addText(holder.row, detail.getAmount());
            }
            if (!readOnly && listener != null) {
                addAction(holder.row, "Edit", false, item.getId());
                addAction(holder.row, "Remove", true, item.getId());
            }
        } else {
            Promotion promotion = promotions.get(position - items.size());
            addText(holder.row, promotion.getLabel());
            addText(holder.row, promotion.getDescription());
        }
    }

    private TextView addText(LinearLayout row, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        if (typeface != null) {
            view.setTypeface(typeface);
        }
        row.addView(view);
        return view;
    }

    private void addAction(LinearLayout row, String label, final boolean delete, final Integer cardId) {
        addText(row, label).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onGiftCardAction(delete, cardId);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size() + promotions.size();
    }

    static class RowHolder extends RecyclerView.ViewHolder {
        final LinearLayout row;

        RowHolder(LinearLayout row) {
            super(row);
            this.row = row;
        }
    }
}
