/*
 * Abstract base that turns the grey levels of a LuminanceSource into black and white bits. It
 * holds one source and passes size queries to it, while subclasses decide how a single row or the
 * whole image is thresholded.
 */
package o;

import com.google.zxing.common.BitArray;
import com.google.zxing.common.BitMatrix;

public abstract class Binarizer {
    private final LuminanceSource source;

    public Binarizer(LuminanceSource source) {
        this.source = source;
    }

    public final LuminanceSource getLuminanceSource() {
        return this.source;
    }

    public final int getWidth() {
        return this.source.getWidth();
    }

    public final int getHeight() {
        return this.source.getHeight();
    }

    public abstract BitArray getBlackRow(int y, BitArray row);

    public abstract BitMatrix getBlackMatrix();

    /**
     * Builds a new binarizer of the same kind over another source; BinaryBitmap.invert relies on
     * this to binarize the inverted source the same way.
     */
    public abstract Binarizer createBinarizer(LuminanceSource source);
}
