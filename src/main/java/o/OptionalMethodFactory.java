/*
 * Deprecated factory that builds an optional method over a RequestInfo from an invocation and a
 * RestAdapter.
 */
package o;

@Deprecated
public interface OptionalMethodFactory {
    OptionalMethod<RequestInfo> create(Invocation invocation, RestAdapter adapter);
}
