package o;

/**
 * The served zxing LuminanceSource, with the delegate that a wrapping source (such as
 * InvertedLuminanceSource) reports, so the app's sources also feed the served binarizers and readers.
 */
public abstract class LuminanceSource extends com.google.zxing.LuminanceSource {

    protected LuminanceSource(int width, int height) {
        super(width, height);
    }

    /** The source this one wraps; a source that wraps none has no delegate. */
    public LuminanceSource getDelegate() {
        return null;
    }

    @Override
    public LuminanceSource invert() {
        return new InvertedLuminanceSource(this);
    }
}
