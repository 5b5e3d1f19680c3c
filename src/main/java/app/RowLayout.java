package app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A row of the e-gift order form (amount buttons, date, delivery): its children take LinearLayout params. */
public class RowLayout extends LinearLayout {
    public RowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
