/*
 * On click, builds a date from a day, a month and a year, formats it as yyyy-MM-dd, and sends it
 * to a result listener and a date label. The dialog, the DatePickers, the Calendars and the label
 * setter all come from reflective calls on classes resolved by ClassResolver. The steps run in a
 * fixed order. First the dialog is dismissed and each picker value is read. Next a new Calendar is
 * passed to a static read method. Then the day, month and year are set on the calendars, and a
 * last calendar's time is formatted. Any failure propagates through an unchecked rethrow.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.DatePicker;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public final class DateTimeSelectClickListener implements View.OnClickListener {
    /**
     * Receives the bare formatted date through onSelected before the label is updated.
     */
    final ResultListener2 resultListener;
    /**
     * Label that is given the selected_date prefix followed by the formatted date.
     */
    final TextView dateView;
    /**
     * Supplies the resources for the selected_date string.
     */
    final Activity activity;

    public DateTimeSelectClickListener(ResultListener2 resultListener, TextView dateView, Activity activity) {
        this.resultListener = resultListener;
        this.dateView = dateView;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        try {
            Dialog dialog;
            try {
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                // The dialog comes from a static no-argument method and is dismissed before any
                // picker value is read.
                dialog = (Dialog) ((Class) ClassResolver.resolve((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 3, (char) (KeyEvent.getMaxKeyCode() >> 16), 44 - TextUtils.getOffsetAfter("", 0))).getMethod("RemoteActionCompatParcelizer", new Class[0]).invoke(null, new Object[0]);
            } catch (Throwable e) {
                // Reflection wraps an exception thrown inside the invoked method in
                // InvocationTargetException. Throwing its cause restores the original exception; a
                // throwable with no cause, such as a failed method lookup, is rethrown as it is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            dialog.dismiss();
            DatePicker dayPicker;
            try {
                // getDeclaredMethod finds the method only if the resolved class declares it
                // itself. The month and year lookups use getMethod, which also searches inherited
                // public methods.
                dayPicker = (DatePicker) ((Class) ClassResolver.resolve(4 - (ViewConfiguration.getJumpTapTimeout() >> 16), (char) View.combineMeasuredStates(0, 0), TextUtils.lastIndexOf("", '0', 0) + 45)).getDeclaredMethod("IconCompatParcelizer", new Class[0]).invoke(null, new Object[0]);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int dayOfMonth = dayPicker.getDayOfMonth();
            DatePicker monthPicker;
            try {
                int first = 4 - View.getDefaultSize(0, 0);
                long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                monthPicker = (DatePicker) ((Class) ClassResolver.resolve(first, (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)), ExpandableListView.getPackedPositionType(0L) + 44)).getMethod("IconCompatParcelizer", new Class[0]).invoke(null, new Object[0]);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int month = monthPicker.getMonth();
            DatePicker yearPicker;
            try {
                int first = ExpandableListView.getPackedPositionGroup(0L) + 4;
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                yearPicker = (DatePicker) ((Class) ClassResolver.resolve(first, (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 44)).getMethod("IconCompatParcelizer", new Class[0]).invoke(null, new Object[0]);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int year = yearPicker.getYear();
            // A new Calendar for the current time in the default zone, handed to the static read
            // method and not used again here.
            Calendar calendar = Calendar.getInstance();
            try {
                ((Class) ClassResolver.resolve(3 - TextUtils.indexOf("", '0', 0, 0), (char) Color.green(0), TextUtils.indexOf("", "") + 44)).getDeclaredMethod("read", Calendar.class).invoke(null, calendar);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Calendar dayCalendar;
            try {
                int first = TextUtils.indexOf("", '0', 0) + 5;
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                // The day, month and year are each set on a calendar from its own reflective call,
                // and the formatted calendar is fetched the same way. The output combines all
                // three fields when these calls return the same instance.
                dayCalendar = (Calendar) ((Class) ClassResolver.resolve(first, (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)), 44 - Drawable.resolveOpacity(0, 0))).getDeclaredMethod("MediaBrowserCompat$MediaItem", new Class[0]).invoke(null, new Object[0]);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Calendar.DAY_OF_MONTH is one-based like the picker's day.
            dayCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            Calendar monthCalendar;
            try {
                monthCalendar = (Calendar) ((Class) ClassResolver.resolve(TextUtils.getOffsetBefore("", 0) + 4, (char) (ViewConfiguration.getWindowTouchSlop() >> 8), View.MeasureSpec.getMode(0) + 44)).getMethod("MediaBrowserCompat$MediaItem", new Class[0]).invoke(null, new Object[0]);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Calendar.MONTH is zero-based like DatePicker.getMonth, so no offset is applied.
            monthCalendar.set(Calendar.MONTH, month);
            Calendar yearCalendar;
            try {
                int first = (ViewConfiguration.getJumpTapTimeout() >> 16) + 4;
                float minVolume = AudioTrack.getMinVolume();
                yearCalendar = (Calendar) ((Class) ClassResolver.resolve(first, (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), 44 - Gravity.getAbsoluteGravity(0, 0))).getMethod("MediaBrowserCompat$MediaItem", new Class[0]).invoke(null, new Object[0]);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Fields are recomputed only when the time is read. In the default lenient mode an
            // impossible combination rolls over, so day 31 with month 5 (June) becomes July 1 when
            // getTime runs.
            yearCalendar.set(Calendar.YEAR, year);
            // The pattern uses the default locale and zero-pads each part. MM prints the one-based
            // month, so a Calendar.MONTH of 0 appears as 01.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Calendar selectedCalendar;
            try {
                selectedCalendar = (Calendar) ((Class) ClassResolver.resolve(4 - Color.green(0), (char) TextUtils.getCapsMode("", 0, 0), 44 - (android.os.Process.myPid() >> 22))).getMethod("MediaBrowserCompat$MediaItem", new Class[0]).invoke(null, new Object[0]);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // getTime turns the calendar's fields into a Date, which the formatter renders in the
            // default time zone.
            String format = dateFormat.format(selectedCalendar.getTime());
            this.resultListener.onSelected(format);
            // The prefix is joined directly to the date, with no separator added here.
            String format2 = this.activity.getResources().getString(R.string.selected_date) + format;
            // The label text goes through a static method that takes a View and a String, not a
            // direct setText call.
            try {
                ((Class) ClassResolver.resolve(Color.argb(0, 0, 0, 0) + 4, (char) View.MeasureSpec.makeMeasureSpec(0, 0), 44 - View.resolveSizeAndState(0, 0, 0))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class).invoke(null, this.dateView, format2);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            // Lets the checked throwables from the reflective calls leave onClick, which declares
            // none.
            throw rethrow(undeclared);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erased unchecked cast; the throwable propagates unchanged.
        throw (T) thrown;
    }
}
