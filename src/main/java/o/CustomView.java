/*
 * View that adds nothing to BaseView; the one-argument constructor passes null attributes.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;

public class CustomView extends BaseView {
    public CustomView(Context context) {
        this(context, null);
    }

    public CustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
