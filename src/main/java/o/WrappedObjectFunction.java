/*
 * Binds one value to an ObjectFunction: apply passes the stored value and the given argument to
 * ValueResolver.access$2700 and returns its result. Instances are created only through wrap.
 */
package o;

final class WrappedObjectFunction implements ObjectFunction {
    private final java.lang.Object value;

    private WrappedObjectFunction(java.lang.Object value) {
        this.value = value;
    }

    public static ObjectFunction wrap(java.lang.Object value) {
        return new WrappedObjectFunction(value);
    }

    @Override
    public java.lang.Object apply(FunctionArgument argument) {
        return ValueResolver.access$2700(this.value, argument);
    }
}
