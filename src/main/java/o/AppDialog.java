package o;

import android.app.Dialog;
import android.content.Context;

/** The app's plain dialog, which the card form (CardFormActivity) fills with its own view. */
public class AppDialog extends Dialog {
    public AppDialog(Context context) {
        super(context);
    }
}
