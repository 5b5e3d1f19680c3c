/*
 * Interpolates linearly between evenly spaced samples: an input t picks segment index
 * floor((n-1)·t), capped at n-2 so index+1 stays in range, and blends that segment's two samples.
 */
package o;

import android.view.animation.Interpolator;

abstract class CustomVersionedParcelable implements Interpolator {
    private final float[] values;
    private final float step;

    protected CustomVersionedParcelable(float[] values) {
        this.values = values;
        this.step = 1.0f / (values.length - 1);
    }

    @Override
    public float getInterpolation(float input) {
        if (input >= 1.0f) {
            return 1.0f;
        }
        if (input <= 0.0f) {
            return 0.0f;
        }
        float[] points = this.values;
        int index = Math.min((int) ((points.length - 1) * input), points.length - 2);
        float stepSize = this.step;
        float[] samples = this.values;
        // With samples {0, 0.5, 1}, step 0.5 and input 0.6, index is 1 and the result is 0.5 +
        // (0.1/0.5)·0.5 = 0.6.
        return samples[index] + ((input - (index * stepSize)) / stepSize * (samples[index + 1] - samples[index]));
    }
}
