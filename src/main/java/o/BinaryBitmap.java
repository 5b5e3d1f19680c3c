/*
 * Wraps a Binarizer and is the object that detectors read black and white pixels from. Width,
 * height, single rows and crop support all come straight from the binarizer and its source. The
 * full matrix is computed once on first request and then reused. Inverting builds a fresh bitmap
 * over an inverted source, so the cached matrix is never shared between the two.
 */
package o;

import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitArray;
import com.google.zxing.common.BitMatrix;

public final class BinaryBitmap {
    private final Binarizer binarizer;
    /**
     * Null until the first getBlackMatrix call, then holds that result for every later call.
     */
    private BitMatrix matrix;

    public BinaryBitmap(Binarizer binarizer) {
        if (binarizer == null) {
            throw new IllegalArgumentException("Binarizer must be non-null.");
        } else {
            this.binarizer = binarizer;
        }
    }

    public int getWidth() {
        return this.binarizer.getWidth();
    }

    public int getHeight() {
        return this.binarizer.getHeight();
    }

    public BitArray getBlackRow(int y, BitArray row) {
        return this.binarizer.getBlackRow(y, row);
    }

    /**
     * Lazy cache: the binarizer's potentially costly full-image pass runs at most once for each
     * bitmap.
     */
    public BitMatrix getBlackMatrix() {
        if (this.matrix == null) {
            this.matrix = this.binarizer.getBlackMatrix();
        }

        return this.matrix;
    }

    public boolean isCropSupported() {
        return this.binarizer.getLuminanceSource().isCropSupported();
    }

    /**
     * Returns a new, independent bitmap and leaves this one and its cached matrix untouched.
     */
    public BinaryBitmap invert() {
        return new BinaryBitmap(this.binarizer.createBinarizer(this.binarizer.getLuminanceSource().invert()));
    }

    @Override
    public String toString() {
        try {
            if (false) {
                throw (NotFoundException) null;
            }
            return this.getBlackMatrix().toString();
        } catch (NotFoundException e) {
            return "";
        }
    }
}
