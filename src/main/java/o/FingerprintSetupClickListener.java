/*
 * Click handler driven by a check box read from a public static field via reflection. When the box
 * is checked, it passes the held activity and key to a static two-argument method on a resolved
 * class. When it is unchecked, it stores the isEnableFingerPrint flag as false through a static
 * read(Context, String, Boolean) method. Both targets come from ClassResolver.resolve and are
 * invoked with a null receiver, so they must be static. Exceptions they throw are unwrapped from
 * InvocationTargetException and rethrown unchecked.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.CheckBox;
import android.widget.ExpandableListView;

/**
 * Reacts to the check box: clears the "isEnableFingerPrint" flag when it is unchecked.
 */
public final class FingerprintSetupClickListener implements View.OnClickListener {

    /**
     * Supplies the Activity argument to the checked-branch call and the Context argument to the
     * flag write.
     */
    final Activity activity;
    /**
     * Forwarded unchanged to the checked-branch method; nothing here reads or checks it, so a null
     * key reaches that method as null.
     */
    final String key;

    public FingerprintSetupClickListener(Activity activity, String key) {
        this.activity = activity;
        this.key = key;
    }

    @Override
    public void onClick(View v) {
        try {
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            // The state is read at click time, after the platform has toggled the box, so the
            // branch reflects the new state.
            if (((CheckBox) ((Class<?>) ClassResolver.resolve((android.os.Process.myTid() >> 22) + 4,
                    (char) (KeyEvent.getMaxKeyCode() >> 16),
                    44 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                    .getField("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver")
                    .get(null)).isChecked()) {
                try {
                    ((Class<?>) ClassResolver.resolve(3 - TextUtils.lastIndexOf("", '0'),
                            (char) Color.alpha(0), (ViewConfiguration.getTapTimeout() >> 16) + 44))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class, String.class)
                            .invoke(null, activity, key);
                } catch (Throwable e) {
                    // Surfaces the invoked method's own exception, not the reflection wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

            } else {
                try {
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    ((Class<?>) ClassResolver.resolve(Gravity.getAbsoluteGravity(0, 0) + 4,
                            (char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                            (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 44))
                            .getMethod("read", Context.class, String.class, Boolean.class)
                            .invoke(null, activity, "isEnableFingerPrint", false);
                } catch (Throwable e) {
                    // Same unwrapping for the flag write in the unchecked branch.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable t) {
            // Rethrows checked exceptions without wrapping, since onClick cannot declare them.
            throw sneakyThrow(t);
        }
    }

    /**
     * The erased cast lets any Throwable leave as itself; nothing is ever returned.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
