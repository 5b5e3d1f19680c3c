package app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** A text of the subscription screen, in the app's fonts that the screen sets. */
public class CustomTextView extends TextView {
    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
