/*
 * Maps a rectangle from a descendant view's coordinates into those of an ancestor ViewGroup,
 * building one Matrix from each view's position, its parent's scroll and its own transform.
 * Per-thread Matrix and RectF instances are reused across calls, so after the first call on a
 * thread nothing is allocated.
 */
package o;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public class ViewRectUtils {

    private static final ThreadLocal<Matrix> MATRIX_CACHE = new ThreadLocal<>();
    private static final ThreadLocal<RectF> RECT_CACHE = new ThreadLocal<>();

    public static void mapRectToRoot(ViewGroup viewGroup, View view, Rect r) {
        Matrix matrix = MATRIX_CACHE.get();
        if (matrix == null) {
            matrix = new Matrix();
            MATRIX_CACHE.set(matrix);
        } else {
            matrix.reset();
        }
        prependViewMatrix(viewGroup, view, matrix);
        RectF rectF = RECT_CACHE.get();
        if (rectF == null) {
            rectF = new RectF();
            RECT_CACHE.set(rectF);
        }
        rectF.set(r);
        matrix.mapRect(rectF);
        // Adding 0.5 before the int cast rounds non-negative edges to the nearest pixel, e.g. 10.6
        // becomes 11 and 10.4 becomes 10.
        r.set((int) (rectF.left + 0.5f),
                (int) (rectF.top + 0.5f),
                (int) (rectF.right + 0.5f),
                (int) (rectF.bottom + 0.5f));
    }

    public static void getViewBounds(ViewGroup viewGroup, View view, Rect r) {
        r.set(0, 0, view.getWidth(), view.getHeight());
        mapRectToRoot(viewGroup, view, r);
    }

    private static void prependViewMatrix(final ViewParent viewParent, final View view, Matrix matrix) {
        final ViewParent parent = view.getParent();
        // Recursing upward first applies the outermost ancestor's translation first; recursion
        // stops at the target ancestor or at a non-View parent.
        if ((parent instanceof View) && (parent != viewParent)) {
            View parentView = (View) parent;
            prependViewMatrix(viewParent, parentView, matrix);
            matrix.preTranslate(-parentView.getScrollX(), -parentView.getScrollY());
        }
        matrix.preTranslate(view.getLeft(), view.getTop());
        if (!view.getMatrix().isIdentity()) {
            matrix.preConcat(view.getMatrix());
        }
    }
}
