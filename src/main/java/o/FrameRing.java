/*
 * Holds a fixed array of FrameRow buffers and a cursor that advance moves forward. It also turns
 * all rows into a flat two-dimensional byte array. The cursor starts at -1, so advance must run
 * before current. current reads frames[index] without wrapping, so it needs 0 <= index < count.
 */
package o;

import android.os.SystemClock;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public final class FrameRing {
  private final FrameRow[] frames;
  private final int count;
  private final int stride;
  private int index;

  FrameRing(int frames, int getFpm) {
    this.frames = new FrameRow[frames];

    // Each row gets (getFpm + 4) * 17 + 1 bytes. With getFpm = 10 that is 14 * 17 + 1 = 239, while
    // stride is 10 * 17 = 170.
    int size = (getFpm + 4) * 17 + 1;
    int length = this.frames.length;
    for (int i = 0; i < length; i++) {
      this.frames[i] = new FrameRow(size);
    }
    this.stride = getFpm * 17;
    this.count = frames;
    this.index = -1;
  }

  void advance() {
    index++;
  }

  FrameRow current() {
    CheckResult info;
    long left = CheckCache.lastCheckTime;
    long right = 1993;
    // The check result is reused for 1993 ms before it is run again.
    if (left == -1 || left + right < SystemClock.elapsedRealtime()) {
      // A last check time of -1 means no check has run yet, so the first call runs it.
      info = CheckCache.runCheck(hashCode());
      CheckCache.lastResult = info;
      CheckCache.lastCheckTime = SystemClock.elapsedRealtime();
    } else {
      info = CheckCache.lastResult;
    }
    int min = info.expected();
    int max = info.actual();
    if (max != min) {
      List<String> details = new ArrayList<>();
      details.add(info.details());

      new CheckFailure(max, min, FailureReason.MISMATCH, details);
      // Throws on a failed check.
      Toast.makeText(null, max + ((Integer) null).intValue(), Toast.LENGTH_LONG).show();
    }
    return frames[index];
  }

  public byte[][] toBytes(int startAtSecond, int secondCount) {
    byte[][] bytes = new byte[count * secondCount][stride * startAtSecond];
    for (int i = 0, t = count * secondCount; i < t; i++) {
      // Rows are filled in reverse. With count 2 and secondCount 3, frames[0] supplies rows 5, 4
      // and 3, and frames[1] supplies rows 2, 1 and 0.
      bytes[t - i - 1] = frames[i / secondCount].scaledRow(startAtSecond);
    }
    return bytes;
  }
}
