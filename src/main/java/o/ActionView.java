package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/** The button of the receipt email screens (dialog_email) that opens the email form. */
public class ActionView extends Button {
    public ActionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
