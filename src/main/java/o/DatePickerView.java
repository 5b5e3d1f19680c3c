package o;

import android.content.Context;
import android.widget.DatePicker;

/** The date picker inside a DatePickerSheet (the order date of OrderDetailsActivity). */
public class DatePickerView extends DatePicker {

    public DatePickerView(Context context) {
        super(context);
    }
}
