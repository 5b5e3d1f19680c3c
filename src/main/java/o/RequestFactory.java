/*
 * Builds a request spec, typed by T and Y, from the given request parameters.
 */
package o;

public interface RequestFactory<T, Y> {
    RequestSpec<T, Y> create(RequestParams params);
}
