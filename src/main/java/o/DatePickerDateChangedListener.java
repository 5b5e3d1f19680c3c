/*
 * Formats the date held by date pickers and writes it into a text view each time a picker reports
 * a change. onDateChanged gets DatePicker and Calendar objects from static methods on classes
 * returned by ClassLookup.find. It copies day, month and year from the pickers into the calendars,
 * formats the last calendar it fetches as "MMMM dd, yyyy", and adds the date_label_prefix string
 * in front. The text view and the label then go to another static method found the same way. Any
 * failure, checked or not, leaves the callback unwrapped through rethrow.
 */
package o;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.DatePicker;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public final class DatePickerDateChangedListener implements DatePicker.OnDateChangedListener {
    final TextView dateView;
    final Activity activity;

    public DatePickerDateChangedListener(TextView dateView, Activity activity) {
        this.dateView = dateView;
        this.activity = activity;
    }

    /**
     * The newYear, newMonth and newDay arguments are not read. The day, month and year come from
     * the DatePicker objects that the reflective calls return, so the label shows those pickers'
     * state when the callback runs.
     */
    @Override
    public final void onDateChanged(DatePicker datePicker, int newYear, int newMonth, int newDay) {
        try {
            DatePicker dayPicker;
            try {
                long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                // The three arguments to ClassLookup.find are computed from platform calls at run
                // time. The result is cast to Class, and its no-argument method
                // IconCompatParcelizer is invoked with a null receiver, which only works for a
                // static method.
                dayPicker = (DatePicker) ((java.lang.Class) ClassLookup.find(4 - (ViewConfiguration.getTouchSlop() >> 8), (char) (MotionEvent.axisFromString("") + 1), 45 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1))).getMethod("IconCompatParcelizer", null).invoke(null, null);
            } catch (Throwable e) {
                // Rethrow the original cause of a failed reflective call
                Throwable cause = e.getCause();
                // Method.invoke wraps an exception thrown by the target in
                // InvocationTargetException, so unwrapping the cause lets callers see the target's
                // own exception. Lookup failures with no cause, such as NoSuchMethodException, are
                // rethrown as they are.
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int dayOfMonth = dayPicker.getDayOfMonth();
            DatePicker monthPicker;
            try {
                long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                monthPicker = (DatePicker) ((java.lang.Class) ClassLookup.find(TextUtils.lastIndexOf("", '0', 0) + 5, (char) (ViewConfiguration.getDoubleTapTimeout() >> 16), (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) + 43)).getMethod("IconCompatParcelizer", null).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // DatePicker.getMonth is zero-based in the same way as Calendar.MONTH, so the value is
            // copied below with no adjustment.
            int month = monthPicker.getMonth();
            DatePicker yearPicker;
            try {
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                yearPicker = (DatePicker) ((java.lang.Class) ClassLookup.find(KeyEvent.getDeadChar(0, 0) + 4, (char) Color.argb(0, 0, 0, 0), (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 43)).getMethod("IconCompatParcelizer", null).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int year = yearPicker.getYear();
            // Calendar.getInstance gives a new calendar set to the current time in the default
            // zone and locale. It is only passed to the static read method and is not used again
            // here.
            Calendar calendar = Calendar.getInstance();
            try {
                java.lang.Object[] args = {calendar};
                double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                ((java.lang.Class) ClassLookup.find(TextUtils.getCapsMode("", 0, 0) + 4, (char) Drawable.resolveOpacity(0, 0), (quartSecDegrees > 0.0 ? 1 : quartSecDegrees == 0.0 ? 0 : -1) + 44)).getMethod("read", Calendar.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Calendar dayCalendar;
            try {
                dayCalendar = (Calendar) ((java.lang.Class) ClassLookup.find(android.os.Process.getGidForName("") + 5, (char) (-1 - MotionEvent.axisFromString("")), 44 - (ViewConfiguration.getScrollDefaultDelay() >> 16))).getMethod("MediaBrowserCompat$MediaItem", null).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Each set changes one field of whatever Calendar the MediaBrowserCompat$MediaItem
            // call returns. The label is formatted from the Calendar fetched later as
            // selectedCalendar, so these values appear in it only when those calls return the same
            // object.
            dayCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            Calendar monthCalendar;
            try {
                monthCalendar = (Calendar) ((java.lang.Class) ClassLookup.find(4 - (ViewConfiguration.getLongPressTimeout() >> 16), (char) TextUtils.indexOf((CharSequence) "", (CharSequence) ""), 43 - TextUtils.lastIndexOf("", '0'))).getMethod("MediaBrowserCompat$MediaItem", null).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            monthCalendar.set(Calendar.MONTH, month);
            Calendar yearCalendar;
            try {
                int measureSpec = View.MeasureSpec.makeMeasureSpec(0, 0) + 4;
                long uptimeMillis = android.os.SystemClock.uptimeMillis();
                yearCalendar = (Calendar) ((java.lang.Class) ClassLookup.find(measureSpec, (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)), 44 - TextUtils.getCapsMode("", 0, 0))).getMethod("MediaBrowserCompat$MediaItem", null).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            yearCalendar.set(Calendar.YEAR, year);
            // No Locale is passed, so the month name follows the device's default locale. "dd"
            // pads single-digit days, so day 5 prints as "05".
            SimpleDateFormat dateFormat = new SimpleDateFormat("MMMM dd, yyyy");
            Calendar selectedCalendar;
            try {
                long uptimeMillis = android.os.SystemClock.uptimeMillis();
                selectedCalendar = (Calendar) ((java.lang.Class) ClassLookup.find(5 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), (char) TextUtils.getOffsetAfter("", 0), 92 - android.text.AndroidCharacter.getMirror('0'))).getMethod("MediaBrowserCompat$MediaItem", null).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // getTime turns the calendar's fields into an instant, and the formatter renders that
            // instant in its own default time zone.
            String format = dateFormat.format(selectedCalendar.getTime());
            TextView textView = this.dateView;
            // The prefix resource and the date are joined with no separator, so any space between
            // them must be part of the resource string.
            String label = this.activity.getResources().getString(R.string.date_label_prefix) + format;
            try {
                java.lang.Object[] args = new java.lang.Object[2];
                args[1] = label;
                // The slots must match the parameter types (View, String) given to getMethod. The
                // TextView fills the View slot, and the label is at index 1.
                args[0] = textView;
                ((java.lang.Class) ClassLookup.find(KeyEvent.keyCodeFromString("") + 4, (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()), 92 - android.text.AndroidCharacter.getMirror('0'))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            // The outer catch collects every Throwable from the body, including the causes
            // unwrapped above. rethrow lets checked ones leave onDateChanged even though the
            // interface method declares none.
            throw rethrow(undeclared);
        }
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable is thrown unchanged and
        // the method never returns. The RuntimeException return type only lets callers write
        // "throw rethrow(...)" so the compiler sees the branch end.
        throw (T) thrown;
    }
}
