package o;

import android.graphics.Canvas;
import android.view.MotionEvent;

/** An item that an OverlayView draws and hands its touches to (down, move, up). */
public interface OverlayItem {
    void draw(Canvas canvas);

    boolean handleTouchDown(MotionEvent event);

    void handleTouchMove(MotionEvent event);

    void handleTouchUp(MotionEvent event);
}
