package o;

import com.google.zxing.ResultPoint;

public final class ColorMapping {
    private final int id;
    private final int[] bits;
    private final ResultPoint[] renderings;

    public ColorMapping(int id, int[] bits, int indexA, int indexB, int scale) {
        this.id = id;
        this.bits = bits;
        // Both points share the same y, which is scale converted to float.
        this.renderings = new ResultPoint[2];
        this.renderings[0] = new ResultPoint(indexA, (float) scale);
        this.renderings[1] = new ResultPoint(indexB, (float) scale);
    }

    public int getId() {
        return this.id;
    }

    /**
     * The array is stored and returned without copying, so every holder shares it.
     */
    public int[] getBits() {
        return this.bits;
    }

    public ResultPoint[] getRenderings() {
        return this.renderings;
    }

    /**
     * Equality and hash use only id, so mappings with different bits or points compare equal.
     */
    @Override
    public boolean equals(java.lang.Object paramObject) {
        if (!(paramObject instanceof ColorMapping)) {
            return false;
        }
        ColorMapping other = (ColorMapping) paramObject;
        return this.id == other.id;
    }

    @Override
    public int hashCode() {
        return this.id;
    }
}
