/*
 * Future that also accepts a Runnable with the Executor to run it on.
 */
package o;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface CallbackFuture<V> extends Future<V> {
    void addListener(Runnable runnable, Executor executor);
}
