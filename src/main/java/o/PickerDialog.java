package o;

import android.app.Activity;
import android.app.Dialog;

/**
 * The dialog that holds a wheel picker (app.WheelDialog builds it; OrderDetailsActivity keeps the
 * pickup time, delivery time and state pickers): a plain Dialog on the activity, with the index
 * of the row last chosen.
 */
public class PickerDialog extends Dialog {
    public int currentIndex;

    public PickerDialog(Activity activity) {
        super(activity);
    }
}
