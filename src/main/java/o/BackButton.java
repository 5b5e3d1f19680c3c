package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** The back arrow of the card form (card_form_dialog). */
public class BackButton extends ImageView {
    public BackButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
