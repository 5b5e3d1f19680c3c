package app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** A text of the subscription screens, in the app's fonts that the screen sets. */
public class AppTextView extends TextView {
    public AppTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
