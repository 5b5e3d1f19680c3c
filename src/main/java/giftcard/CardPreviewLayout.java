package giftcard;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The box that shows the chosen card design on the amount and date screen. */
public class CardPreviewLayout extends LinearLayout {
    public CardPreviewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
