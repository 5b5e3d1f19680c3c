package app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The outer column of the subscription screen: its children take LinearLayout params. */
public class RootLayout extends LinearLayout {
    public RootLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
