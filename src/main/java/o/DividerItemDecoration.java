/*
 * RecyclerView decoration that leaves a fixed 10-pixel gap under each item and paints the divider
 * drawable there. getItemOffsets reserves the gap during layout, and onDraw then draws the divider
 * below every attached child, from the left padding to the width minus the right padding.
 */
package o;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.core.content.ContextCompat;

public class DividerItemDecoration extends RecyclerView.ItemDecoration
{

    private final int[] ATTRS;
    private Context context;
    public Drawable divider;

    public DividerItemDecoration(Context context, int drawableId)
    {
        this.ATTRS = (new int[] {
            android.R.attr.listDivider
        });
        this.context = context;
        // The drawable is resolved once here, and onDraw uses it without a null check, so the id
        // must name a drawable.
        divider = ContextCompat.getDrawable(context, drawableId);
    }

    // Reserves space below each item for the divider.
    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state)
    {
        // Bound positions run from 0 to itemCount - 1, so this branch covers every laid-out item.
        if (((RecyclerView.LayoutParams)view.getLayoutParams()).getViewLayoutPosition() < state.getItemCount())
        {
            rect.set(0, 0, 0, 10);
            return;
        } else
        {
            rect.setEmpty();
            return;
        }
    }

    // Draws the divider under every visible child.
    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state)
    {
        int paddingLeft = parent.getPaddingLeft();
        int width = parent.getWidth();
        int paddingRight = parent.getPaddingRight();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++)
        {
            View child = parent.getChildAt(i);
            // The top edge is the child's bottom plus its bottom margin: bottom 200 and margin 8
            // give 208, and a 2-pixel intrinsic height ends the divider at 210.
            int top = child.getBottom() + ((RecyclerView.LayoutParams)child.getLayoutParams()).bottomMargin;
            int height = divider.getIntrinsicHeight();
            divider.setBounds(paddingLeft, top, width - paddingRight, top + height);
            divider.draw(canvas);
        }

    }
}
