/*
 * Adapts a ValueBuilder to Deferred.ValueSource so that each get call runs the builder's build
 * again and returns that result, with nothing cached.
 */
package o;

final class BuilderSupplier implements Deferred.ValueSource {
    private final ValueBuilder builder;

    private BuilderSupplier(ValueBuilder builder) {
        this.builder = builder;
    }

    public static Deferred.ValueSource of(ValueBuilder builder) {
        return new BuilderSupplier(builder);
    }

    @Override
    public java.lang.Object get() {
        return builder.build();
    }
}
