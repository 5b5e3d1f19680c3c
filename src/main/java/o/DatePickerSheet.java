package o;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * The sheet where the user picks a catering order's date (OrderDetailsActivity.showDatePicker): a
 * date picker under a title, with OK and Cancel. OK reports the picked day, month (from 1) and year
 * with dismiss true; Cancel reports dismiss false. With the flag applied, days before today can't
 * be picked.
 */
public class DatePickerSheet {

    public interface OnDateSelectedListener {
        void onDateSelected(DatePickerView picker, int calendarView, int hour, int minute, int day, int month,
                            int year, boolean disMiss);
    }

    private OnDateSelectedListener listener;
    private AlertDialog dialog;
    private DatePickerView picker;

    public void setListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        picker = new DatePickerView(activity);
        dialog = new AlertDialog.Builder(activity)
                .setView(picker)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        report(true);
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        report(false);
                    }
                })
                .create();
        dialog.show();
    }

    public void applyFlag(boolean futureOnly) {
        if (futureOnly && picker != null) {
            picker.setMinDate(System.currentTimeMillis() - 1000L);
        }
    }

    public void setTitle(String title) {
        if (dialog != null) {
            dialog.setTitle(title);
        }
    }

    private void report(boolean dismiss) {
        if (listener != null) {
            listener.onDateSelected(picker, 0, 0, 0, picker.getDayOfMonth(), picker.getMonth() + 1,
                    picker.getYear(), dismiss);
        }
    }
}
