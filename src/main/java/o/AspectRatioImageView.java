/*
 * ImageView whose measured height follows its measured width, whatever height the layout asked
 * for.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class AspectRatioImageView extends ImageView {
    public AspectRatioImageView(Context context) {
        super(context);
    }

    public AspectRatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AspectRatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Height is kept at 6/10 of the measured width
    @Override // android.view.View
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measuredWidth = getMeasuredWidth();
        // Integer division truncates before multiplying: a width of 375 gives 37 * 6 = 222,
        // slightly below 225.
        setMeasuredDimension(measuredWidth, (measuredWidth / 10) * 6);
    }
}
