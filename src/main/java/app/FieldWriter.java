/*
 * Chained writer of named fields: each method takes a name and a value, may throw IOException, and
 * returns a FieldWriter.
 */
package app;

import java.io.IOException;

public interface FieldWriter {
    FieldWriter init(String name, boolean value) throws IOException;

    FieldWriter init(String name, int value) throws IOException;

    FieldWriter init(String name, java.lang.Object value) throws IOException;

    FieldWriter read(String name, long value) throws IOException;
}
