package o;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * TextView that tells listeners after every layout pass whether its last line was cut by
 * ellipsizing.
 */
public class EllipsizeTextView extends TextView {
    private final List<EllipsizeListener> listeners = new ArrayList<EllipsizeListener>();
    private boolean ellipsized;

    public EllipsizeTextView(final Context context) {
        super(context);
    }

    public EllipsizeTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public EllipsizeTextView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Adds given listener for ellipsize events.
     */
    public void addListener(final EllipsizeListener listener) {
        // Nulls are rejected here so the notify loop in layout never meets one.
        if (listener == null)
            throw new NullPointerException();
        listeners.add(listener);
    }

    /**
     * This method is called to assign a size and position to this view and also
     * causes all children of this view to be laid out.
     */
    @Override
    public void layout(int l, int t, int r, int b) {
        super.layout(l, t, r, b);
        // Reset on every pass so text that fits after a resize reports false. Listeners hear every
        // layout, even when nothing changed.
        ellipsized = false;
        Layout layout = getLayout();
        if (layout != null) {
            int lines = layout.getLineCount();
            // A layout with zero lines counts as not ellipsized.
            if (lines > 0)
                if (layout.getEllipsisCount(lines - 1) > 0)
                    ellipsized = true;
        }
        for (EllipsizeListener listener : listeners)
            listener.onEllipsize(ellipsized);
    }

    /**
     * Notified after each layout whether the last line is ellipsized.
     */
    public interface EllipsizeListener {
        void onEllipsize(boolean ellipsized);
    }

    @Override
    public String toString() {
        return "";
    }
}
