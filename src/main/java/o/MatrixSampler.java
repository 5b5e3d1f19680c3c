package o;

import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.GridSampler;
import com.google.zxing.common.PerspectiveTransform;

/**
 * The served zxing GridSampler under the copy's member names: sampleGrid goes to transform, so a
 * MatrixTransformer can be set as the served detectors' sampler.
 */
public abstract class MatrixSampler extends GridSampler {

    public abstract BitMatrix transform(BitMatrix image, int width, int height, float p1ToX, float p1ToY, float p2ToX, float p2ToY, float p3ToX, float p3ToY, float p4ToX, float p4ToY, float p1FromX, float p1FromY, float p2FromX, float p2FromY, float p3FromX, float p3FromY, float p4FromX, float p4FromY);

    public abstract BitMatrix transform(BitMatrix image, int width, int height, PerspectiveTransform transform);

    @Override
    public BitMatrix sampleGrid(BitMatrix image, int width, int height, float p1ToX, float p1ToY, float p2ToX, float p2ToY, float p3ToX, float p3ToY, float p4ToX, float p4ToY, float p1FromX, float p1FromY, float p2FromX, float p2FromY, float p3FromX, float p3FromY, float p4FromX, float p4FromY) {
        return transform(image, width, height, p1ToX, p1ToY, p2ToX, p2ToY, p3ToX, p3ToY, p4ToX, p4ToY, p1FromX, p1FromY, p2FromX, p2FromY, p3FromX, p3FromY, p4FromX, p4FromY);
    }

    @Override
    public BitMatrix sampleGrid(BitMatrix image, int width, int height, PerspectiveTransform transform) {
        return transform(image, width, height, transform);
    }

    /** Pulls sample points just outside the image back onto its edge; one further out is not found. */
    protected static void nudgePoints(BitMatrix image, float[] points) throws NotFoundException {
        checkAndNudgePoints(image, points);
    }
}
