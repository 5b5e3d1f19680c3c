/*
 * Mutable holder for a transform matrix together with offset, start and end positions and an
 * enabled flag. Only the matrix has a getter; the other fields can be set but not read back
 * through this class.
 */
package app;

public final class MatrixSegment {
    private int offset;
    private boolean enabled;
    private TransformMatrix matrix;
    private int start;
    private int end;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public TransformMatrix getMatrix() {
        return matrix;
    }

    public void setMatrix(TransformMatrix matrix) {
        this.matrix = matrix;
    }
}
