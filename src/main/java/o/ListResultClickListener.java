/*
 * On click, first calls a static no-argument read method on one resolved class. Then it reads the
 * dialog's current decor-view height. Last, it passes the text view, the list, both option ints,
 * the context and that height to a static method on another resolved class. The dialog is not
 * dismissed here; it only supplies its window height. Exceptions thrown inside either reflective
 * call are unwrapped to their cause and rethrown unchecked.
 */
package o;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.util.List;

public final class ListResultClickListener implements View.OnClickListener {
    final Dialog dialog;
    final TextView textView;
    /**
     * Raw List, so its element type is not checked here; it is passed on unchanged.
     */
    final List list;
    /**
     * Both options are boxed with Integer.valueOf for invoke. The lookup uses Integer.TYPE, so the
     * target method must take primitive int parameters.
     */
    final int firstOption;
    final int secondOption;
    final Context context;

    public ListResultClickListener(Dialog dialog, TextView textView, List list, int firstOption, int secondOption, Context context) {
        this.dialog = dialog;
        this.textView = textView;
        this.list = list;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.context = context;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        try {
            try {
                ((Class) ClassResolver.resolve(3 - TextUtils.indexOf("", '0', 0, 0), (char) View.resolveSizeAndState(0, 0, 0), Color.rgb(0, 0, 0) + 16777260)).getMethod("read", new Class[0]).invoke(null, new Object[0]);
            } catch (Throwable e) {
                // Throwing the cause restores an exception raised inside the invoked method;
                // lookup failures have no cause and are rethrown as they are.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // getHeight is 0 until the decor view has been laid out, so a click before the first
            // layout passes a height of 0.
            int height = this.dialog.getWindow().getDecorView().getHeight();
            try {
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                ((Class) ClassResolver.resolve(4 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1), (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16), Drawable.resolveOpacity(0, 0) + 44)).getMethod("MediaBrowserCompat$CustomActionResultReceiver", TextView.class, List.class, Integer.TYPE, Integer.TYPE, Context.class, Integer.TYPE).invoke(null, this.textView, this.list, Integer.valueOf(this.firstOption), Integer.valueOf(this.secondOption), this.context, Integer.valueOf(height));
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            // The checked throwables from reflection pass out of onClick through the erased cast
            // in rethrow.
            throw rethrow(undeclared);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
