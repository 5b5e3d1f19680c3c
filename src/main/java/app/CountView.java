package app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A count on an option row (option_child_item): how many of an option are chosen, allowed or added.
 */
public class CountView extends TextView {

    public CountView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
