package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The recipient form of the e-gift card form screen. */
public class FormLayout extends LinearLayout {
    public FormLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
