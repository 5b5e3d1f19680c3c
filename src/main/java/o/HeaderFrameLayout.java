/*
 * A FrameLayout whose measured width can be pinned to a fixed pixel value set through
 * setHeaderWidth, while height is measured as usual.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class HeaderFrameLayout extends FrameLayout {
    /**
     * 1 marks "no override", so a width of exactly 1 can't be forced.
     */
    private int headerWidth = 1;

    public HeaderFrameLayout(Context context) {
        super(context);
    }

    public HeaderFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeaderFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setHeaderWidth(int headerWidth) {
        this.headerWidth = headerWidth;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = this.headerWidth;
        int widthSpec = widthMeasureSpec;
        if (width != 1) {
            // Keeps the parent's mode but swaps in the stored size, e.g. AT_MOST 500 with
            // headerWidth 300 becomes AT_MOST 300.
            widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.getMode(widthMeasureSpec));
        }

        super.onMeasure(widthSpec, heightMeasureSpec);
    }
}
