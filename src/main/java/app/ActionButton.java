package app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/** The "send email" button of the check details (activity_payment_detail, dialog_send_email). */
public class ActionButton extends Button {
    public ActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
