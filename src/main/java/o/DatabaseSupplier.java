/*
 * Adapts a database open helper to a request body producer: each produce call returns the helper's
 * writable database, fetched at call time.
 */
package o;

final class DatabaseSupplier implements RequestBody.Producer {
    private final DatabaseOpenHelper response;

    private DatabaseSupplier(DatabaseOpenHelper openHelper) {
        response = openHelper;
    }

    public static RequestBody.Producer create(DatabaseOpenHelper openHelper) {
        return new DatabaseSupplier(openHelper);
    }

    @Override
    public Object produce() {
        return response.getWritableDatabase();
    }
}
