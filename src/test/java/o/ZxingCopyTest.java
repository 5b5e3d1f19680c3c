package o;

import static org.junit.Assert.assertEquals;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.FormatException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DefaultGridSampler;
import com.google.zxing.common.GridSampler;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.datamatrix.DataMatrixWriter;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;

/** The zxing copy in o, joined to the served zxing core, encodes and reads codes back. */
public class ZxingCopyTest {

    /** A light-on-dark QR code is read through the copy's inverted source and its grid sampler. */
    @Test
    public void invertedQrCodeDecodesThroughTheCopy() throws Exception {
        BitMatrix code = new QRCodeWriter().encode("CHECKIN-2024-0042", BarcodeFormat.QR_CODE, 200, 200);
        final int w = code.getWidth(), h = code.getHeight();
        final byte[] pixels = new byte[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                pixels[y * w + x] = (byte) (code.get(x, y) ? 255 : 0);
            }
        }
        LuminanceSource screen = new LuminanceSource(w, h) {
            @Override
            public byte[] getRow(int y, byte[] row) {
                row = row == null || row.length < w ? new byte[w] : row;
                System.arraycopy(pixels, y * w, row, 0, w);
                return row;
            }

            @Override
            public byte[] getMatrix() {
                return pixels.clone();
            }
        };
        GridSampler.setGridSampler(new MatrixTransformer());
        try {
            BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(screen.invert()));
            assertEquals("CHECKIN-2024-0042", new QRCodeReader().decode(bitmap).getText());
        } finally {
            GridSampler.setGridSampler(new DefaultGridSampler());
        }
    }

    /** The Data Matrix walk reads the ASCII codewords (character + 1) of an encoded symbol. */
    @Test
    public void dataMatrixCodewordsAreReadInPlacementOrder() throws Exception {
        BitMatrix symbol = new DataMatrixWriter().encode("AB", BarcodeFormat.DATA_MATRIX, 0, 0);
        byte[] codewords = new MatrixDecoder(symbol).readCodewords();
        assertEquals('A' + 1, codewords[0]);
        assertEquals('B' + 1, codewords[1]);
    }

    /** A matrix whose size is no Data Matrix size is refused. */
    @Test(expected = FormatException.class)
    public void oddSizedMatrixIsNoDataMatrix() throws Exception {
        new MatrixDecoder(new BitMatrix(9, 9));
    }
}
