package o;

import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DetectorResult;

/**
 * The grid and points are kept by DetectorResult; enabled, mode and level are fixed at
 * construction.
 */
public final class RenderingOptions extends DetectorResult {
    private final boolean enabled;
    private final int level;

    private final int mode;

    public RenderingOptions(BitMatrix columnSize, ResultPoint[] phaseTable, boolean enabled, int mode, int level)
    {
        super(columnSize, phaseTable);
        this.enabled = enabled;
        this.mode = mode;
        this.level = level;
    }

    public int getLevel() {
        return level;
    }

    public int getMode() {
        return mode;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
