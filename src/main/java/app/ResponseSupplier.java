/*
 * Bundles a factory, a handler and an integer id so a SyncGuard can run them as a critical
 * section. execute forwards all three to a static accessor on ResponseFactory and returns whatever
 * it yields. The constructor is private, so instances come only from create, typed as the
 * CriticalSection interface.
 */
package app;

final class ResponseSupplier implements SyncGuard.CriticalSection {
    private final ResponseFactory factory;
    private final int id;
    private final ResponseHandler handler;

    private ResponseSupplier(final ResponseFactory factory, final ResponseHandler handler, final int i) {
        this.factory = factory;
        this.handler = handler;
        this.id = i;
    }

    public static SyncGuard.CriticalSection create(final ResponseFactory factory,
            final ResponseHandler handler, final int i) {
        return new ResponseSupplier(factory, handler, i);
    }

    @Override
    public final java.lang.Object execute() {
        return ResponseFactory.access$2800(this.factory, this.handler, this.id);
    }
}
