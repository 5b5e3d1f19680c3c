/*
 * Holds an id, an int array and two result points marking a span from start to end on one row.
 * Equality and hashing use only the id.
 */
package o;

import com.google.zxing.ResultPoint;

public final class ColorMapping {
    private final int id;
    private final int[] bits;
    private final ResultPoint[] resultPoints;

    public ColorMapping(int id, int[] bits, int start, int end, int row) {
        this.id = id;
        this.bits = bits;
        // Both points share the same y, which is row converted to float.
        this.resultPoints = new ResultPoint[2];
        this.resultPoints[0] = new ResultPoint(start, (float) row);
        this.resultPoints[1] = new ResultPoint(end, (float) row);
    }

    public int getId() {
        return this.id;
    }

    /**
     * Returns the stored array itself, so changes a caller makes through it are seen by this
     * object.
     */
    public int[] getBits() {
        return this.bits;
    }

    public ResultPoint[] getResultPoints() {
        return this.resultPoints;
    }

    @Override
    public boolean equals(java.lang.Object object) {
        if (!(object instanceof ColorMapping)) {
            return false;
        }
        ColorMapping other = (ColorMapping) object;
        // Bits and points are ignored, so two mappings with id 5 but different bits are equal and
        // share hash 5.
        return this.id == other.id;
    }

    @Override
    public int hashCode() {
        return this.id;
    }
}
