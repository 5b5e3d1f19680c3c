package o;

/** A query's SQL and the binding of its arguments to a statement (PooledBindArgs). */
public interface BindableQuery {
    String getSql();

    void bindTo(StatementBinder binder);
}
