/*
 * Single-method callback that receives one result of type T.
 */
package o;

public interface ResultCallback<T> {
    void onResult(T t);
}
