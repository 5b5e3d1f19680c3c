package app;

import android.animation.TypeEvaluator;
import android.graphics.Rect;

/**
 * This evaluator can be used to perform type interpolation between <code>Rect</code> values.
 */
class RectEvaluator implements TypeEvaluator {

    private Rect reusableRect;

    /**
     * This function returns the result of linearly interpolating the start and
     * end Rect values, with <code>fraction</code> representing the proportion
     * between the start and end values. The calculation is a simple parametric
     * calculation on each of the separate components in the Rects (left, right,
     * top, and bottom).
     *
     * @param fraction   The fraction from the starting to the ending values
     * @param startValue The start Rect
     * @param endValue   The end Rect
     * @return A linear interpolation between the start and end values, given the
     * <code>fraction</code> parameter.
     */
    @Override
    public java.lang.Object evaluate(final float fraction, final java.lang.Object startValue, final java.lang.Object endValue) {
        return interpolate(fraction, (Rect) startValue, (Rect) endValue);
    }

    public Rect interpolate(final float fraction, final Rect startValue, final Rect endValue) {
        // The (int) cast truncates toward zero: left going from 0 to 10 at fraction 0.55 gives 5,
        // and from 10 to 0 gives 10 + (int) -5.5 = 5. Fractions outside 0 to 1 extrapolate past
        // the endpoints.
        final int left = startValue.left + (int) ((endValue.left - startValue.left) * fraction);
        final int top = startValue.top + (int) ((endValue.top - startValue.top) * fraction);
        final int right = startValue.right + (int) ((endValue.right - startValue.right) * fraction);
        final int bottom =
                startValue.bottom + (int) ((endValue.bottom - startValue.bottom) * fraction);
        // Without a reusable Rect each call allocates a new one; with one, every call returns the
        // same instance.
        if (reusableRect == null) {
            return new Rect(left, top, right, bottom);
        }
        reusableRect.set(left, top, right, bottom);
        return reusableRect;
    }
}
