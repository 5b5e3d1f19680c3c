package o;

import android.view.animation.Interpolator;

abstract class CustomVersionedParcelable implements Interpolator {
    private final float[] values;
    private final float step;

    protected CustomVersionedParcelable(float[] values) {
        this.values = values;
        this.step = 1.0f / ((float) (values.length - 1));
    }

    @Override
    public float getInterpolation(float f) {
        if (f >= 1.0f) {
            return 1.0f;
        }
        if (f <= 0.0f) {
            return 0.0f;
        }
        float[] points = this.values;
        int min = Math.min((int) (((float) (points.length - 1)) * f), points.length - 2);
        float stepSize = this.step;
        float[] samples = this.values;
        return samples[min] + ((f - (((float) min) * stepSize)) / stepSize * (samples[min + 1] - samples[min]));
    }
}
