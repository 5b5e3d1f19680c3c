/*
 * A LinearLayout that passes each system-window inset rectangle to an optional listener, set
 * through the FitWindowsViewGroup interface, before the usual fitting runs; with no listener it
 * acts as a plain LinearLayout.
 */
package o;

import androidx.appcompat.widget.FitWindowsViewGroup;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class InsetLinearLayout extends LinearLayout implements FitWindowsViewGroup {
    public InsetLinearLayout(Context context) {
        super(context);
    }
    public InsetLinearLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override public void setOnFitSystemWindowsListener(FitWindowsViewGroup.OnFitSystemWindowsListener onFitSystemWindowsListener) {
        this.listener = onFitSystemWindowsListener;
    }
    /**
     * The listener is called first, so it sees the insets before the superclass handles them; the
     * result returned is the superclass's.
     */
    @Override protected boolean fitSystemWindows(Rect rect) {
        if(listener != null) {
            listener.onFitSystemWindows(rect);
        }
        return super.fitSystemWindows(rect);
    }

    private FitWindowsViewGroup.OnFitSystemWindowsListener listener;
}
