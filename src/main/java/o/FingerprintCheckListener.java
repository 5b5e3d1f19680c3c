/*
 * Updates accessibility state when a checkbox toggles. onCheckedChanged picks one of two matching
 * branches by isChecked. Each branch reads a CheckBox from a public static field, then gets a
 * RelativeLayout five times from static no-argument write methods, all reached by reflection on
 * classes returned by ClassLookup.resolve. The branches differ only in the content description
 * text put on the layout. Any failure, including the cause unwrapped from a reflective call,
 * reaches the one outer catch and leaves through sneakyThrow unchanged, so the listener declares
 * no checked exceptions.
 */
package o;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

/**
 * Holds no state, so what a call does depends only on isChecked and on what the reflective lookups
 * return at that moment.
 */
public final class FingerprintCheckListener implements CompoundButton.OnCheckedChangeListener {
    // Views are looked up through reflection; their accessibility state follows the checkbox.
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Wraps both branches so every throwable, checked or not, ends at the catch below; the
        // interface method has no throws clause, so checked exceptions could not otherwise escape.
        try {
            // Unchecked branch. It runs the same six steps in the same order as the else branch,
            // so keep the two in step when changing either.
            if (!isChecked) {
                // Every argument to ClassLookup.resolve in this method is built from platform
                // calls. Each sign test of the form x < 0 ? -1 : x == 0 ? 0 : 1 yields only -1, 0
                // or 1, so such terms move their constant by at most one.
                int fieldStart = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 4;
                // The statement after this reads a field with getField, which finds only public
                // members, and get(null), which needs a static field, then casts the value to
                // CheckBox. Unlike the write calls below, a failure here is not unwrapped and goes
                // straight to the outer catch. The description set is a single non-breaking space
                // rather than an empty string.
                float scrollFriction = ViewConfiguration.getScrollFriction();
                ((CheckBox) ((Class<?>) ClassLookup.resolve(fieldStart,
                        (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                        44 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                        .getField("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver")
                        .get(null)).setContentDescription("\u00a0");
                RelativeLayout descriptionLayout;
                // invoke wraps anything write throws in an InvocationTargetException. The catch
                // rethrows that cause when there is one, so the original exception surfaces.
                // Otherwise it rethrows the reflection error itself, such as a missing method.
                try {
                    int start = 3 - TextUtils.indexOf("", '0', 0);
                    long elapsedCpuTime = Process.getElapsedCpuTime();
                    // Unlike the later lookups, getDeclaredMethod searches only the resolved class
                    // itself, non-public methods included, and not its supertypes.
                    descriptionLayout = (RelativeLayout) ((Class<?>) ClassLookup.resolve(start,
                            (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1),
                            View.resolveSize(0, 0) + 44)).getDeclaredMethod("write", new Class[0]).invoke(null, new Object[0]);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // This text is the only thing that differs from the checked branch, which sets
                // "Enable fingerprint selected".
                descriptionLayout.setContentDescription("Enable fingerprint unselected");
                RelativeLayout clearedLayout;
                try {
                    clearedLayout = (RelativeLayout) ((Class<?>) ClassLookup.resolve(4
                            - (ViewConfiguration.getLongPressTimeout() >> 16), (char) Drawable.resolveOpacity(0, 0),
                            Drawable.resolveOpacity(0, 0) + 44)).getMethod("write", new Class[0]).invoke(null, new Object[0]);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The action id goes in as a raw int with no arguments bundle. It runs after the
                // description is set, so any accessibility output sees the new text.
                clearedLayout.performAccessibilityAction(128, null);
                RelativeLayout announcedLayout;
                try {
                    int start = ImageFormat.getBitsPerPixel(0) + 5;
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    announcedLayout = (RelativeLayout) ((Class<?>) ClassLookup.resolve(start,
                            (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                            Gravity.getAbsoluteGravity(0, 0) + 44)).getMethod("write", new Class[0]).invoke(null, new Object[0]);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The raw event type is sent after the action above, so the event reflects the
                // state the earlier steps produced.
                announcedLayout.sendAccessibilityEvent(8);
                RelativeLayout focusableLayout;
                try {
                    focusableLayout = (RelativeLayout) ((Class<?>) ClassLookup.resolve(4
                            - TextUtils.getOffsetAfter("", 0), (char) KeyEvent.getDeadChar(0, 0),
                            43 - TextUtils.indexOf("", '0', 0))).getMethod("write", new Class[0]).invoke(null, new Object[0]);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Must come before requestFocus: while the device is in touch mode, requestFocus
                // fails for a view that is not focusable in touch mode.
                focusableLayout.setFocusableInTouchMode(true);
                RelativeLayout focusedLayout;
                try {
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    focusedLayout = (RelativeLayout) ((Class<?>) ClassLookup.resolve(3
                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                            (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1),
                            TextUtils.getTrimmedLength("") + 44)).getMethod("write", new Class[0]).invoke(null, new Object[0]);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Last step of the branch; the boolean result of requestFocus is not checked, so a
                // refused focus request passes silently.
                focusedLayout.requestFocus();
            } else {
                // Checked branch, following the same order as the branch above: checkbox
                // description, layout description, action, event, focusable, focus.
                int fieldStart = 3 - MotionEvent.axisFromString("");
                char fieldKey = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                ((CheckBox) ((Class<?>) ClassLookup.resolve(fieldStart, fieldKey,
                        45 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
                        .getField("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver")
                        .get(null)).setContentDescription("\u00a0");
                RelativeLayout descriptionLayout;
                try {
                    // Like the other write calls, this is invoked on null, so write must be static
                    // or invoke throws before any layout is returned.
                    descriptionLayout = (RelativeLayout) ((Class<?>) ClassLookup.resolve((ViewConfiguration.getMaximumFlingVelocity()
                            >> 16) + 4, (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16), Color.green(0) + 44))
                            .getMethod("write", new Class[0]).invoke(null, new Object[0]);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Counterpart of the unselected text in the branch above.
                descriptionLayout.setContentDescription("Enable fingerprint selected");
                RelativeLayout clearedLayout;
                try {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    int start = 4 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                    char key = (char) Color.blue(0);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    // The resolve arguments differ from the branch above, so each step may reach a
                    // different class even though the method name is always write.
                    clearedLayout = (RelativeLayout) ((Class<?>) ClassLookup.resolve(start, key,
                            45 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                            .getMethod("write", new Class[0]).invoke(null, new Object[0]);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                clearedLayout.performAccessibilityAction(128, null);
                RelativeLayout announcedLayout;
                try {
                    // The (byte) cast keeps only the low eight bits of the meta mask, as a signed
                    // value, before the subtraction.
                    int start = 3 - (byte) KeyEvent.getModifierMetaStateMask();
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    announcedLayout = (RelativeLayout) ((Class<?>) ClassLookup.resolve(start,
                            (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                            (ViewConfiguration.getDoubleTapTimeout() >> 16) + 44)).getMethod("write", new Class[0])
                            .invoke(null, new Object[0]);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Same event step as in the unchecked branch, kept after the accessibility action.
                announcedLayout.sendAccessibilityEvent(8);
                RelativeLayout focusableLayout;
                try {
                    int start = Color.argb(0, 0, 0, 0) + 4;
                    char key = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    focusableLayout = (RelativeLayout) ((Class<?>) ClassLookup.resolve(start, key,
                            44 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                            .getMethod("write", new Class[0]).invoke(null, new Object[0]);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // As in the other branch, this must precede requestFocus below, or focus can be
                // refused in touch mode.
                focusableLayout.setFocusableInTouchMode(true);
                RelativeLayout focusedLayout;
                try {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    focusedLayout = (RelativeLayout) ((Class<?>) ClassLookup.resolve(5
                            - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), (char) Color.argb(0, 0, 0, 0),
                            43 - TextUtils.lastIndexOf("", '0', 0, 0))).getMethod("write", new Class[0]).invoke(null, new Object[0]);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                focusedLayout.requestFocus();
            }
        } catch (Throwable throwable) {
            // T is inferred as RuntimeException here, so the compiler accepts the call without a
            // throws clause. The throw keyword tells it control ends, though sneakyThrow itself
            // never returns.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so nothing is checked, and the same throwable object
        // propagates with its original type and stack trace.
        throw (T) thrown;
    }
}
