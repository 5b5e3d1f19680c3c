/*
 * A stateless Converter kept as a single shared instance, whose convert hands the source straight
 * to Conversions.convert.
 */
package o;

final class PassThroughConverter implements Converter {
    private static final PassThroughConverter INSTANCE = new PassThroughConverter();

    /**
     * The private constructor keeps INSTANCE as the only object.
     */
    private PassThroughConverter() {
    }

    public static Converter getInstance() {
        return INSTANCE;
    }

    @Override
    public java.lang.Object convert(ConversionSource source) {
        return Conversions.convert(source);
    }
}
