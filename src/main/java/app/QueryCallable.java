/*
 * Callable that runs a query with three strings against the owner's store reader and returns the
 * result.
 */
package app;

import java.util.concurrent.Callable;

final class QueryCallable implements Callable {
    private final QueryService owner;

    private final String first;

    private final String second;
    private final String third;

    QueryCallable(QueryService owner, String string, String string2, String string3) {
        this.owner = owner;
        this.first = string;
        this.second = string2;
        this.third = string3;
    }

    @Override
    public final java.lang.Object call() {
        // The store is opened before the reader is used, and it is fetched from the owner again
        // for each call.
        QueryService.getStore(this.owner).ensureOpen();
        return QueryService.getStore(this.owner).getReader().query(this.first, this.second, this.third);
    }
}
