/*
 * Draws a list of overlay items on a full-size view, sends touch gestures to them, and removes
 * itself from its parent once hidden. Hiding takes two steps. hide sets a flag and requests a
 * parent layout, and then the layout-change listener registered on attach removes the view. A
 * touch-down picks one active item, which receives the following moves and the up or cancel.
 * onDraw while shown and touch-down while touch is enabled iterate the item list without a null
 * check.
 */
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

public class OverlayView extends View implements View.OnLayoutChangeListener {
    /**
     * Set to the item that accepted the last touch-down and cleared on up or cancel. While it is
     * null, moves are not routed to any item.
     */
    private OverlayItem activeItem;
    /**
     * When true, the parent's next layout change removes the view. show only clears this flag; it
     * does not re-add a view that was already removed.
     */
    private boolean hidden;
    private List<OverlayItem> items;
    /**
     * When false, every event goes straight to View.onTouchEvent.
     */
    private boolean touchEnabled;

    public static OverlayView create(Context context) {
        OverlayView overlayView = new OverlayView(context, null);
        overlayView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setElevation exists only from API 21, so on older versions the view keeps its
            // default elevation.
            overlayView.setElevation(context.getResources().getDimensionPixelOffset(R.dimen.overlay_elevation));
        }
        return overlayView;
    }

    public OverlayView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public void setItems(List<OverlayItem> items) {
        this.items = items;
    }

    public void setTouchEnabled(boolean touchEnabled) {
        this.touchEnabled = touchEnabled;
    }

    public void hide() {
        if (!this.hidden) {
            this.hidden = true;
            // The parent layout pass triggers onLayoutChange, which performs the removal. A second
            // call does nothing while the flag is still set.
            getParent().requestLayout();
        }
    }

    public void show() {
        this.hidden = false;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ViewGroup viewGroup = (ViewGroup) getParent();
        // Removing the listener before adding it keeps a single registration if the view is
        // attached to the same parent again.
        viewGroup.removeOnLayoutChangeListener(this);
        viewGroup.addOnLayoutChangeListener(this);
        if (this.items == null) {
            // With no items set, the view hides at once. It is then removed on the parent's next
            // layout instead of iterating a null list in onDraw.
            hide();
        }
    }

    // Once hidden, the view detaches itself from its parent on the next layout pass.
    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (this.hidden) {
            ViewParent parent = getParent();
            if (parent != null && (parent instanceof ViewGroup)) {
                ViewGroup viewGroup = (ViewGroup) parent;
                // This runs during the parent's layout, so removeViewInLayout is used to avoid
                // requesting another layout. Dropping the listener stops further callbacks, and
                // invalidate redraws the parent without this view.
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
            // save and restore keep any transform or clip an item applies from lasting past this
            // view's drawing.
            canvas.save();
            for (OverlayItem overlayItem : this.items) {
                overlayItem.draw(canvas);
            }
            canvas.restore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        boolean handled = false;
        if (this.touchEnabled) {
            // Other actions and events with no active item fall through to super.onTouchEvent.
            int action = motionEvent.getAction();
            // getAction is not masked, so secondary-pointer down and up events carry index bits
            // and fall into the other-actions branch.
            if (action != MotionEvent.ACTION_DOWN) {
                if (action != MotionEvent.ACTION_UP) {
                    if (action == MotionEvent.ACTION_MOVE) {
                        OverlayItem overlayItem = this.activeItem;
                        if (overlayItem != null) {
                            overlayItem.handleTouchMove(motionEvent);
                            return true;
                        }
                    } else if (action != MotionEvent.ACTION_CANCEL) {
                        if (handled || super.onTouchEvent(motionEvent)) {
                            return true;
                        }
                        return false;
                    }
                }
                // Reached for UP, CANCEL, and MOVE without an active item. With no active item,
                // the event goes to super.
                OverlayItem overlayItem = this.activeItem;
                if (overlayItem == null) {
                    if (handled || super.onTouchEvent(motionEvent)) {
                        return true;
                    }
                    return false;
                }
                // UP and CANCEL both end the gesture through handleTouchUp, and both return true.
                overlayItem.handleTouchUp(motionEvent);
                this.activeItem = null;
            } else {
                Iterator<OverlayItem> it = this.items.iterator();
                while (true) {
                    if (it.hasNext()) {
                        OverlayItem next = it.next();
                        // Items are asked in list order, and the first to accept wins. For
                        // example, with items [a, b], if a declines and b accepts, b becomes
                        // active and nothing after b is asked.
                        if (next.handleTouchDown(motionEvent)) {
                            this.activeItem = next;
                            break;
                        }
                    } else {
                        if (handled || super.onTouchEvent(motionEvent)) {
                            return true;
                        }
                        return false;
                    }
                }
            }
            handled = true;
            return true;
        }
        if (handled || super.onTouchEvent(motionEvent)) {
            return true;
        }
        return false;
    }
}
