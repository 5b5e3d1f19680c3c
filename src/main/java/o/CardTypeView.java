package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** The card-brand image beside the card number in the card form (card_form_dialog). */
public class CardTypeView extends ImageView {
    public CardTypeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
