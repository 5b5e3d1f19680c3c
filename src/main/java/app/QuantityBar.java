package app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * The bar that sets how many of an option the user takes (option_child_item).
 */
public class QuantityBar extends SeekBar {

    public QuantityBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
