/*
 * Decodes a code from an input's bit matrix into a setTransitionAlpha tagged
 * setScrollY.DATA_MATRIX, using one postDelayed decoder per instance. Without a PURE_BARCODE hint,
 * a postOnAnimationDelayed built on the matrix supplies both the matrix to decode and an array of
 * points. With that hint, the private helpers sample the input directly on a module grid and no
 * points are reported. Two values from the decoder output seed the result, and byte segments and
 * an error correction level are attached only when the decoder returns them.
 */
package o;

import java.util.List;
import java.util.Map;

public final class offsetLeftAndRight implements isPivotSet {
    /**
     * Shared zero-length array used as the points of every result from the hint path, so no new
     * array is made per call.
     */
    private static final hasOverlappingRendering[] write = new hasOverlappingRendering[0];
    private final postDelayed IconCompatParcelizer = new postDelayed();

    @Override 
    public setTransitionAlpha MediaBrowserCompat$CustomActionResultReceiver(getMeasuredHeightAndState bitmap) throws getMeasuredWidth, setCameraDistance, setRotationX {
        return RemoteActionCompatParcelizer(bitmap, (Map) null);
    }

    @Override 
    public setTransitionAlpha RemoteActionCompatParcelizer(getMeasuredHeightAndState bitmap, Map<getMeasuredHeight, ?> map) throws getMeasuredWidth, setCameraDistance, setRotationX {
        setClipToOutline decoded;
        hasOverlappingRendering[] points;
        // A null map or one without the PURE_BARCODE key takes the detection path; only a map
        // holding that key, with any value, selects direct sampling.
        if (map == null || !map.containsKey(getMeasuredHeight.PURE_BARCODE)) {
            getStateListAnimator detected = new postOnAnimationDelayed(bitmap.write()).read();
            decoded = this.IconCompatParcelizer.read(detected.write());
            points = detected.IconCompatParcelizer();
        } else {
            getAnimationMatrix bits = write(bitmap.write());
            decoded = this.IconCompatParcelizer.read(bits);
            points = write;
        }
        setTransitionAlpha result = new setTransitionAlpha(decoded.MediaDescriptionCompat(), decoded.RemoteActionCompatParcelizer(), points, setScrollY.DATA_MATRIX);
        List<byte[]> segments = decoded.read();
        // Each optional entry is added only when non-null, so results from either path may lack
        // BYTE_SEGMENTS, ERROR_CORRECTION_LEVEL or both.
        if (segments != null) {
            result.read(getHasOverlappingRendering.BYTE_SEGMENTS, segments);
        }
        String level = decoded.IconCompatParcelizer();
        if (level != null) {
            result.read(getHasOverlappingRendering.ERROR_CORRECTION_LEVEL, level);
            return result;
        }
        return result;
    }

    @Override 
    public void read() {
    }

    // Samples the centre of each module of an unrotated, unskewed code.
    private static getAnimationMatrix write(getAnimationMatrix matrix) throws setRotationX {
        int[] topLeft = matrix.MediaBrowserCompat$MediaItem();
        int[] bottomRight = matrix.IconCompatParcelizer();
        if (topLeft == null || bottomRight == null) {
            throw setRotationX.RemoteActionCompatParcelizer();
        }
        // The module size is measured on the top-left row, and integer division then truncates
        // each span. With left 10, right 49 and moduleSize 4, the width is 40 / 4 = 10 modules.
        int moduleSize = RemoteActionCompatParcelizer(topLeft, matrix);
        int top = topLeft[1];
        int bottom = bottomRight[1];
        int left = topLeft[0];
        int matrixWidth = ((bottomRight[0] - left) + 1) / moduleSize;
        int matrixHeight = ((bottom - top) + 1) / moduleSize;
        // A span narrower than one module gives 0 and is rejected here, before a zero-sized matrix
        // is built.
        if (matrixWidth <= 0 || matrixHeight <= 0) {
            throw setRotationX.RemoteActionCompatParcelizer();
        }
        // Offsetting by half a module puts each sample at a module's middle: with moduleSize 4 and
        // left 10, columns are read at 12, 16, 20 and onward.
        int nudgedTop = top + (moduleSize / 2);
        int nudgedLeft = left + (moduleSize / 2);
        getAnimationMatrix bits = new getAnimationMatrix(matrixWidth, matrixHeight);
        for (int y = 0; y < matrixHeight; y++) {
            int iOffset = (y * moduleSize) + nudgedTop;
            for (int x = 0; x < matrixWidth; x++) {
                if (matrix.RemoteActionCompatParcelizer((x * moduleSize) + nudgedLeft, iOffset)) {
                    bits.write(x, y);
                }
            }
        }
        return bits;
    }

    // Width of the first run of set pixels starting at the top-left corner.
    private static int RemoteActionCompatParcelizer(int[] topLeft, getAnimationMatrix matrix) throws setRotationX {
        int width = matrix.MediaDescriptionCompat();
        int x = topLeft[0];
        int y = topLeft[1];
        while (x < width && matrix.RemoteActionCompatParcelizer(x, y)) {
            x++;
        }
        // A run that reaches the matrix width never finds a clear pixel to end it, so no module
        // size can be measured.
        if (x == width) {
            throw setRotationX.RemoteActionCompatParcelizer();
        }
        // If the start is at x 10 and pixels 10 to 13 are set with 14 clear, the size is 4. A
        // clear start pixel leaves the loop at once and gives 0, which is rejected.
        int moduleSize = x - topLeft[0];
        if (moduleSize != 0) {
            return moduleSize;
        }
        throw setRotationX.RemoteActionCompatParcelizer();
    }
}
