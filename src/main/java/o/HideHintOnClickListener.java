/*
 * On click, runs three reflective steps in order. First a static read() with no arguments. Then it
 * reads two static field values from looked-up classes. Then a static IconCompatParcelizer call
 * gets the activity, both ints, those two values, the label "Country" and both lists. Only after
 * all three succeed is the hint text view hidden. Any failure propagates first, so the hint stays
 * visible. The two field values go into parameters declared as View and TextView, and invoke
 * checks those types at runtime.
 */
package o;

import android.app.Activity;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class HideHintOnClickListener implements View.OnClickListener {
    final Activity activity;
    final int firstInt;
    final int secondInt;
    /**
     * Raw list, handed to the reflective call where the parameter type is List.
     */
    final ArrayList firstList;
    final ArrayList secondList;
    final TextView textView;

    public HideHintOnClickListener(Activity activity, int firstInt, int secondInt, ArrayList firstList, ArrayList secondList, TextView textView) {
        this.activity = activity;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.firstList = firstList;
        this.secondList = secondList;
        this.textView = textView;
    }

    @Override
    public void onClick(View view) {
        try {
            try {
                // elapsedRealtimeNanos is positive, argb(0,0,0,0) is 0, and getMaxVolume is 1.0,
                // so the lookup gets 4, character 0, and 44.
                Class targetClass = (Class) ClassLookup.find((SystemClock.elapsedRealtimeNanos() > 0L ? 1 : (SystemClock.elapsedRealtimeNanos() == 0L ? 0 : -1)) + 3, (char) Color.argb(0, 0, 0, 0), (AudioTrack.getMaxVolume() > 0.0f ? 1 : (AudioTrack.getMaxVolume() == 0.0f ? 0 : -1)) + 43);
                Method method = targetClass.getMethod("read");
                // A null argument array means the static method is called with no arguments.
                method.invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // getDeclaredField finds only fields declared on that class itself; getField on the
            // next line also finds inherited public fields. get(null) reads a static value.
            Object firstField = ((Class) ClassLookup.find(KeyEvent.keyCodeFromString("") + 4, (char) (TypedValue.complexToFloat(0) > 0.0f ? 1 : (TypedValue.complexToFloat(0) == 0.0f ? 0 : -1)), View.MeasureSpec.makeMeasureSpec(0, 0) + 44)).getDeclaredField("setGroupDividerEnabled").get(null);
            Object secondField = ((Class) ClassLookup.find((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 4, (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1), TextUtils.indexOf("", '0', 0, 0) + 45)).getField("setOverlayMode").get(null);
            try {
                Class targetClass = (Class) ClassLookup.find((ViewConfiguration.getScrollFriction() > 0.0f ? 1 : (ViewConfiguration.getScrollFriction() == 0.0f ? 0 : -1)) + 3, (char) (TypedValue.complexToFloat(0) > 0.0f ? 1 : (TypedValue.complexToFloat(0) == 0.0f ? 0 : -1)), 45 - (SystemClock.elapsedRealtime() > 0L ? 1 : (SystemClock.elapsedRealtime() == 0L ? 0 : -1)));
                Method method = targetClass.getMethod("IconCompatParcelizer", Activity.class, int.class, int.class, View.class, TextView.class, String.class, List.class, List.class);
                // The int fields are autoboxed, and invoke unboxes them for the int parameters.
                method.invoke(null, this.activity, this.firstInt, this.secondInt, firstField, secondField, "Country", this.firstList, this.secondList);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // A hint that is already INVISIBLE is left as it is.
            if (this.textView.getVisibility() == View.VISIBLE) {
                this.textView.setVisibility(View.GONE);
            }
        } catch (Throwable t) {
            // Rethrows the unwrapped cause or the lookup error unchanged.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
