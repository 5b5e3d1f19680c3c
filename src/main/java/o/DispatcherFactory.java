package o;

import com.squareup.okhttp.ConnectionPool;
import com.squareup.okhttp.Dispatcher;

/**
 * Create a dispatcher.
 */
public interface DispatcherFactory {
    /**
     * Create the dispatcher instance.
     * @param pool the connection pool
     * @return the dispatcher instance
     */
    Dispatcher create(ConnectionPool pool);
}
