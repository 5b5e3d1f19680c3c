/*
 * Presents another luminance source with every grey level reversed, so dark becomes light and
 * light becomes dark. Rows and the full matrix are fetched from the delegate and mapped through
 * 255 minus value. Crop support is passed through unchanged.
 */
package o;

public final class InvertedLuminanceSource extends LuminanceSource {
    private final LuminanceSource delegate;

    public InvertedLuminanceSource(LuminanceSource delegate) {
        super(delegate.getWidth(), delegate.getHeight());
        this.delegate = delegate;
    }

    @Override
    public byte[] getRow(int y, byte[] row) {
        byte[] inverted = this.delegate.getRow(y, row);
        int width = this.getWidth();

        for(int i = 0; i < width; ++i) {
            // The & 255 reads the signed byte as 0..255 before subtracting, so 0 becomes 255 and
            // 200 becomes 55. This writes into the array the delegate returned, which may be the
            // caller's row.
            inverted[i] = (byte)(255 - (inverted[i] & 255));
        }

        return inverted;
    }

    @Override
    public byte[] getMatrix() {
        // Writes into a new array so the delegate's matrix is left as it was; only the first width
        // × height entries are read.
        byte[] source = this.delegate.getMatrix();
        int length = this.getWidth() * this.getHeight();
        byte[] inverted = new byte[length];

        for(int i = 0; i < length; ++i) {
            inverted[i] = (byte)(255 - (source[i] & 255));
        }

        return inverted;
    }

    @Override
    public boolean isCropSupported() {
        return this.delegate.isCropSupported();
    }

    @Override
    public LuminanceSource getDelegate() {
        return this.delegate;
    }

    @Override
    public LuminanceSource invert() {
        // Wraps the delegate's own inversion rather than returning the delegate itself.
        return new InvertedLuminanceSource(this.delegate.invert());
    }
}
