/*
 * Samples a perspective-warped region of a source BitMatrix into a new width-by-height BitMatrix
 * as a ZXing GridSampler. The corner-based overload builds a PerspectiveTransform and delegates to
 * the transform overload, which maps each destination cell's centre into source coordinates row by
 * row and copies the set bits.
 */
package o;

import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.GridSampler;
import com.google.zxing.common.PerspectiveTransform;

public final class MatrixTransformer extends GridSampler {
    @Override
    public BitMatrix sampleGrid(BitMatrix bitMatrix, int width, int height, float p01x, float p01y, float p10x, float p10y, float p11x, float p11y, float p21x, float p21y, float p31x, float p31y, float dstP0x, float dstP0y, float dstP1x, float dstP1y, float dstP2x, float dstP2y) {
        return sampleGrid(bitMatrix, width, height, PerspectiveTransform.quadrilateralToQuadrilateral(p01x, p01y, p10x, p10y, p11x, p11y, p21x, p21y, p31x, p31y, dstP0x, dstP0y, dstP1x, dstP1y, dstP2x, dstP2y));
    }

    @Override
    public BitMatrix sampleGrid(BitMatrix bitMatrix, int width, int height, PerspectiveTransform transform) {
        try {
            if (width <= 0 || height <= 0) {
                throw NotFoundException.getNotFoundInstance();
            }
            BitMatrix bits = new BitMatrix(width, height);
            // Holds one row as interleaved x,y pairs, so a width of 3 gives 6 floats.
            float[] points = new float[(width * 2)];
            for (int y = 0; y < height; y++) {
                float rowY = (float) y;
                for (int x = 0; x < points.length; x += 2) {
                    // Uses cell centres: array index 4 is column 2, mapped from 2.5.
                    points[x] = ((float) (x / 2)) + 0.5f;
                    points[x + 1] = rowY + 0.5f;
                }
                transform.transformPoints(points);
                // Points slightly outside the source are pulled onto its edge; farther ones raise
                // NotFoundException.
                checkAndNudgePoints(bitMatrix, points);
                for (int x = 0; x < points.length; x += 2) {
                    try {
                        if (bitMatrix.get((int) points[x], (int) points[x + 1])) {
                            bits.set(x / 2, y);
                        }
                    } catch (ArrayIndexOutOfBoundsException e) {
                        // Out-of-range reads become NotFoundException, signalling a detection
                        // failure.
                        throw NotFoundException.getNotFoundInstance();
                    }
                }
            }
            return bits;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
