package o;

/**
 * Keeps a running average without storing the samples. Only the current average and the number
 * of samples seen are kept; once the sample count reaches the configured maximum, each new sample
 * is weighted as:
 * <code>
 * new average = (average * (countOfSamples - 1) + newSample) / countOfSamples
 * </code>
 */
public final class RunningAverage {
  private final int maxCount;
  private float average;
  private int count;

  /**
   * Creates a running average whose sample weight is capped at numberOfSamples.
   *
   * @param numberOfSamples the maximum number of samples to weigh
   */
  public RunningAverage(int numberOfSamples) {
    maxCount = numberOfSamples;
  }


  public final float getAverage() {
    return average;
  }


  private final void setAverage(float newAverage) {
    average = newAverage;
  }


  public final void addSample(float sample) {
    // The old average counts as at most maxCount - 1 samples. The first sample (count 0) gives
    // weight 0, so it replaces the average outright.
    float weight = Math.min(count, maxCount - 1);
    // Example with maxCount 4 after ten samples: weight 3, new average = (average * 3 + sample) / 4.
    setAverage((average * weight + sample) / (weight + 1));
    count++;
  }
}
