/*
 * Lets a form pick a past date in a DatePickerDialog and copies the choice into an EditText as
 * zero-padded year-month-day text. createDialog builds and stores the dialog and wires in the
 * listener made by the constructor. When the user confirms, that listener clamps the date, saves
 * it in the year, month and day fields, and writes the text. getDate then reads those fields back
 * as a java.sql.Date.
 */
package o;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.EditText;

import java.sql.Date;
import java.util.Calendar;

public class DatePickerHelper {
    /**
     * Set once when the class loads, so the cap stays at that day for as long as the process runs.
     */
    static int maxYear;
    static int maxMonth;
    static int maxDay;

    static {
        maxYear = Calendar.getInstance().get(Calendar.YEAR);
        maxMonth = Calendar.getInstance().get(Calendar.MONTH);
        maxDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    private final Activity activity;
    private final DatePickerDialog.OnDateSetListener dateSetListener;
    private int year;
    private int month;
    private int day;
    private final int textViewId;
    private DatePickerDialog dialog;

    public DatePickerHelper(Activity activity, int textViewId) {
        final DatePickerHelper thisObject = this;
        this.dateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                // Once the date is past the cap, each part is clamped on its own: with cap month 4
                // and cap day 10, a pick one year later with month 2 and day 20 becomes cap year,
                // month 2, day 10.
                if (year > maxYear || (month > maxMonth && year == maxYear) || (day > maxDay && year ==
                        maxYear && month == maxMonth)) {
                    if (year > maxYear) {
                        year = maxYear;
                    }

                    if (day > maxDay) {
                        day = maxDay;
                    }

                    if (month > maxMonth) {
                        month = maxMonth;
                    }
                }
                thisObject.year = year;
                thisObject.month = month;
                thisObject.day = day;
                //Add one to month because month will return January as 0
                EditText textView = (EditText) thisObject.activity.findViewById(thisObject.textViewId);
                textView.setText(String.format("%04d-%02d-%02d", year, thisObject.month + 1, thisObject.day));
            }

        };
        this.activity = activity;
        this.textViewId = textViewId;
    }

    public Date getDate() {
        // The fields start at 0, so this returns null until a date has been set.
        if (this.year >= 1900 || this.month != 0 || this.day != 0) {
            return new Date(this.year - 1900, this.month, this.day);
        } else {
            return null;
        }
    }

    public DatePickerDialog createDialog(Activity activity, Boolean isBirthOfDate) {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        this.dialog = new DatePickerDialog(activity, R.style.DatePickerDialogTheme
                , this.dateSetListener, year, month, day);
        this.dialog.getDatePicker().setMaxDate((new java.util.Date()).getTime());
        // Birth dates may go up to now; any other use caps the picker thirteen years before today.
        if (!isBirthOfDate) {
            year -= 13;
            calendar.set(year, month, day);
            this.dialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
        }
        return this.dialog;
    }
}
