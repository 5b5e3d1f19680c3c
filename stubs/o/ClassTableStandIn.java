package o;

import java.util.Arrays;

/**
 * Stand-in for the app's hidden class table. The obfuscator hid the names of
 * some classes in a table that is not part of this project, and no decoder is written: a lookup
 * under any of the names that the decompile gave the table fails with the exception made here, so
 * a job whose path reaches such a call stops there. Every call site stays as written.
 */
public final class ClassTableStandIn {
    private ClassTableStandIn() {
    }

    public static IllegalStateException absent(Object... key) {
        return new IllegalStateException("class " + Arrays.toString(key)
                + ": the app's class table is not part of this project");
    }
}
