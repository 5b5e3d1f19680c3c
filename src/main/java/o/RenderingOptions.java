package o;

/**
 * The grid and points are kept by DetectionResult; enabled, mode and level are fixed at
 * construction.
 */
public final class RenderingOptions extends DetectionResult {
    private final boolean enabled;
    private final int level;

    private final int mode;

    public RenderingOptions(BitGrid columnSize, ResultPoint[] phaseTable, boolean enabled, int mode, int level)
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
