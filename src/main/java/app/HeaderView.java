package app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** The address line at the top of the e-gift order form. */
public class HeaderView extends TextView {
    public HeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
