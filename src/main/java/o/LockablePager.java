/*
 * ViewPager whose swiping stays off until setPagingEnabled(true). While it is disabled, both touch
 * handlers return false, so the pager neither takes touches from its children nor acts on its own;
 * pages can still be changed from code.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class LockablePager extends ViewPager {

    private boolean pagingEnabled = false;

    public LockablePager(Context context, AttributeSet set) {
        super(context, set);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (this.pagingEnabled) {
            return super.onTouchEvent(ev);
        }

        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (pagingEnabled) {
            return super.onInterceptTouchEvent(ev);
        }

        return false;
    }

    public void setPagingEnabled(boolean paging) {
        this.pagingEnabled = paging;
    }
}
