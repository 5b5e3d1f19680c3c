package o;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.Iterator;
import java.util.List;

/**
 * A full-size overlay that draws its items and sends a gesture to the one item that accepted the
 * down event. Once hidden, it removes itself from its parent.
 */
public class OverlayView extends View implements View.OnLayoutChangeListener {
    private OverlayItem activeItem;
    private boolean hidden;
    private List<OverlayItem> items;
    private boolean touchEnabled;

    public static OverlayView create(Context context) {
        OverlayView overlayView = new OverlayView(context, null);
        // -1 is MATCH_PARENT for both width and height.
        overlayView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        // setElevation exists only from API 21, so older devices get no elevation.
        if (Build.VERSION.SDK_INT >= 21) {
            overlayView.setElevation(context.getResources().getDimensionPixelOffset(R.dimen.overlay_elevation));
        }
        return overlayView;
    }

    public OverlayView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * With no list set, the view hides itself on attach and onDraw skips drawing.
     */
    public void setItems(List<OverlayItem> list) {
        this.items = list;
    }

    public void setTouchEnabled(boolean z) {
        this.touchEnabled = z;
    }

    /**
     * Only the first call requests layout. The actual removal waits for onLayoutChange, and
     * getParent must be non-null here.
     */
    public void hide() {
        if (!this.hidden) {
            this.hidden = true;
            getParent().requestLayout();
        }
    }

    /**
     * Only the flag is cleared; a view already removed from its parent is not added back.
     */
    public void show() {
        this.hidden = false;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing before adding keeps a repeated attach from registering the listener twice.
        ViewGroup viewGroup = (ViewGroup) getParent();
        viewGroup.removeOnLayoutChangeListener(this);
        viewGroup.addOnLayoutChangeListener(this);
        if (this.items == null) {
            hide();
        }
    }

    // Once hidden, the view detaches itself from its parent on the next layout pass.
    @Override
    public void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        if (this.hidden) {
            ViewParent parent = getParent();
            if (parent != null && (parent instanceof ViewGroup)) {
                ViewGroup viewGroup = (ViewGroup) parent;
                // This runs inside the parent's layout pass, hence removeViewInLayout. The
                // listener is dropped so later layouts no longer call back.
                viewGroup.removeViewInLayout(this);
                viewGroup.removeOnLayoutChangeListener(this);
                viewGroup.invalidate();
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!this.hidden) {
            // One save/restore wraps the whole loop. Canvas changes made by one item carry over to
            // later items but are undone afterwards.
            canvas.save();
            for (OverlayItem overlayItem : this.items) {
                overlayItem.draw(canvas);
            }
            canvas.restore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        boolean z = false;
        if (this.touchEnabled) {
            // Codes are MotionEvent actions: 0 down, 1 up, 2 move, 3 cancel. Other codes and
            // events with no active item fall through to super.onTouchEvent.
            int action = motionEvent.getAction();
            if (action != 0) {
                if (action != 1) {
                    if (action == 2) {
                        OverlayItem overlayItem = this.activeItem;
                        if (overlayItem != null) {
                            overlayItem.handleTouchMove(motionEvent);
                            return true;
                        }
                    } else if (action != 3) {
                        if (z || super.onTouchEvent(motionEvent)) {
                            return true;
                        }
                        return false;
                    }
                }
                // Up and cancel both end the gesture: the active item gets handleTouchUp and is
                // cleared.
                OverlayItem overlayItem2 = this.activeItem;
                if (overlayItem2 == null) {
                    if (z || super.onTouchEvent(motionEvent)) {
                        return true;
                    }
                    return false;
                }
                overlayItem2.handleTouchUp(motionEvent);
                this.activeItem = null;
            } else {
                // The first item whose handleTouchDown returns true owns the gesture, and later
                // items are not asked. If none accepts, the event goes to super.
                Iterator<OverlayItem> it = this.items.iterator();
                while (true) {
                    if (it.hasNext()) {
                        OverlayItem next = it.next();
                        if (next.handleTouchDown(motionEvent)) {
                            this.activeItem = next;
                            break;
                        }
                    } else {
                        if (z || super.onTouchEvent(motionEvent)) {
                            return true;
                        }
                        return false;
                    }
                }
            }
            z = true;
            return true;
        }
        if (z || super.onTouchEvent(motionEvent)) {
            return true;
        }
        return false;
    }
}
