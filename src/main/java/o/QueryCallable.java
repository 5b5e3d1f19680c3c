/*
 * Wraps one database query as a Callable. call first has the repository's database run ensureOpen,
 * then passes the id from params and the two string arguments to the DAO's query and returns its
 * result; the query is issued only after ensureOpen returns.
 */
package o;

import java.util.concurrent.Callable;

final class QueryCallable implements Callable {
    private final String secondArgument;
    private final String firstArgument;
    private final QueryParams params;
    private final DataRepository repository;

    QueryCallable(final DataRepository repository, final QueryParams params, final String firstArgument, final String secondArgument) {
        this.repository = repository;
        this.params = params;
        this.firstArgument = firstArgument;
        this.secondArgument = secondArgument;
    }

    @Override
    public final java.lang.Object call() {
        DataRepository.getDatabase(this.repository).ensureOpen();
        return DataRepository.getDatabase(this.repository).getDao().query(this.params.id, this.firstArgument, this.secondArgument);
    }
}
