/*
 * Blends two packed ARGB colors for animations by unpacking each channel into a 0..1 float,
 * raising red, green and blue to the power 2.2, mixing them linearly by the fraction, then
 * applying the inverse power and repacking. The evaluate callback unboxes the Integer start and
 * end values and passes them to interpolate, and getInstance hands out one shared instance that
 * holds no state.
 */
package o;

import android.animation.TypeEvaluator;

public class ColorEvaluator implements TypeEvaluator {

    private static final ColorEvaluator INSTANCE = new ColorEvaluator();

    @Override
    public java.lang.Object evaluate(float fraction, java.lang.Object startValue, java.lang.Object endValue) {
        return interpolate(fraction, (Integer) startValue,(Integer) endValue);
    }

    public static ColorEvaluator getInstance() {
        return INSTANCE;
    }

    public Integer interpolate(float fraction, Integer startColor, Integer endColor) {
        int startInt = (int) startColor;
        // Example: 0x80FF0000 gives startA = 128/255 ≈ 0.502 and startR = 1.0, while the & 0xff
        // mask drops the sign bits that >> carries in.
        float startA = ((startInt >> 24) & 0xff) / 255.0f;
        float startR = ((startInt >> 16) & 0xff) / 255.0f;
        float startG = ((startInt >>  8) & 0xff) / 255.0f;
        float startB = ( startInt        & 0xff) / 255.0f;

        int endInt = (int) endColor;
        float endA = ((endInt >> 24) & 0xff) / 255.0f;
        float endR = ((endInt >> 16) & 0xff) / 255.0f;
        float endG = ((endInt >>  8) & 0xff) / 255.0f;
        float endB = ( endInt        & 0xff) / 255.0f;

// convert from sRGB to linear
        startR = (float) java.lang.Math.pow(startR, 2.2);
        startG = (float) java.lang.Math.pow(startG, 2.2);
        startB = (float) java.lang.Math.pow(startB, 2.2);

        endR = (float) java.lang.Math.pow(endR, 2.2);
        endG = (float) java.lang.Math.pow(endG, 2.2);
        endB = (float) java.lang.Math.pow(endB, 2.2);

// compute the interpolated color in linear space
        float a = startA + fraction * (endA - startA);
        float r = startR + fraction * (endR - startR);
        float g = startG + fraction * (endG - startG);
        float b = startB + fraction * (endB - startB);

// convert back to sRGB in the [0..255] range
        r = (float) java.lang.Math.pow(r, 1.0 / 2.2);
        g = (float) java.lang.Math.pow(g, 1.0 / 2.2);
        b = (float) java.lang.Math.pow(b, 1.0 / 2.2);

        a = a *255.0f;
        r = r *255.0f;
        g = g *255.0f;
        b = b *255.0f;

        // The rounded channels are shifted back into place, and an alpha above 127 sets the sign
        // bit, so opaque colors come back as negative ints.
        return java.lang.Math.round(a) << 24 | java.lang.Math.round(r) << 16 | java.lang.Math.round(g) << 8 | java.lang.Math.round(b);
    }
}
