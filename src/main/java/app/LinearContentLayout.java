package app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The content column of the subscription items screen: its children take LinearLayout params. */
public class LinearContentLayout extends LinearLayout {
    public LinearContentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
