package app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The title over an option's quantity bar (option_child_item).
 */
public class TitleView extends TextView {

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
