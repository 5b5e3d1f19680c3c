/*
 * Scores how well an input frame size maps onto an output size; scale mismatch on each axis lowers
 * the score, and aspect-ratio mismatch lowers it by its cube. The returned rect always covers the
 * whole output.
 */
package o;

import android.graphics.Rect;

public class AspectRatioEvaluator extends ScalingStrategy {

  private static final String TAG = AspectRatioEvaluator.class.getSimpleName();

  @Override
  protected float computeScore(FrameSize inSize, FrameSize outSize) {
    if (inSize.width <= 0 || inSize.height <= 0) {
      return 0.0f;
    }
    // Example: 1920x1080 into 1280x720 gives ratios 1.5 and 1.5, so 1/(1.5*1.5) ≈ 0.444; equal
    // aspects make distortion 1, leaving 0.444.
    float scaleScore = 1.0F / maxWithReciprocal(((float) inSize.width) * 1.0F / ((float) outSize.width)) / maxWithReciprocal(((float) inSize.height) * 1.0F / ((float) outSize.height));
    float distortion = maxWithReciprocal((((float) inSize.width) * 1.0f) / ((float) inSize.height) / ((((float) outSize.width) * 1.0f) / ((float) outSize.height)));
    return scaleScore * (1.0F / distortion / distortion / distortion);
  }

  private static float maxWithReciprocal(float value) {
    return value < 1.0f ? 1.0f / value : value;
  }

  @Override
  public Rect computeRect(FrameSize inSize, FrameSize outSize) {
    return new Rect(0, 0, outSize.width, outSize.height);
  }
}
