package app;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.EnumMap;
import java.util.Map;

/**
 * Draws the member card's code (BarcodeActivity): the text encoded as the named zxing format
 * (QR_CODE, CODE_128, ...) at the given size, black on white, through the served zxing writers.
 */
public class BarcodeWriter {
    private final String contents;
    private final String characterSet;
    private final BarcodeFormat format;
    private final int width;
    private final int height;

    /** characterSet may be null for the writer's default. */
    public BarcodeWriter(String contents, String characterSet, String format, int width, int height) {
        this.contents = contents;
        this.characterSet = characterSet;
        this.format = BarcodeFormat.valueOf(format);
        this.width = width;
        this.height = height;
    }

    public Bitmap toBitmap() throws WriterException {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        if (characterSet != null) {
            hints.put(EncodeHintType.CHARACTER_SET, characterSet);
        }
        BitMatrix matrix = new MultiFormatWriter().encode(contents, format, width, height, hints);
        int[] pixels = new int[matrix.getWidth() * matrix.getHeight()];
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                pixels[y * matrix.getWidth() + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(matrix.getWidth(), matrix.getHeight(), Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, matrix.getWidth(), 0, 0, matrix.getWidth(), matrix.getHeight());
        return bitmap;
    }
}
