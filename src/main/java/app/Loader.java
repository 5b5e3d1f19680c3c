/*
 * Contract for producing a value that may fail with IOException and can be reset, with a factory
 * that builds a loader from a value of its type.
 */
package app;

import java.io.IOException;

public interface Loader<T> {

    public interface Factory<T> {
        Loader<T> create(T t);

        java.lang.Class<T> getType();
    }

    T load() throws IOException;

    void reset();
}
