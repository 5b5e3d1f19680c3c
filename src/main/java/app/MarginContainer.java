package app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A box of the subscription screen whose child is placed by margins (LinearLayout params). */
public class MarginContainer extends LinearLayout {
    public MarginContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
