/*
 * Privileged action that looks for an instance of sun.misc.Unsafe among that class's declared
 * fields. It makes each field accessible and returns the first value that is an Unsafe, or null if
 * none is.
 */
package o;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

final class UnsafeFinder implements PrivilegedExceptionAction {
    UnsafeFinder() {
    }

    @Override // java.security.PrivilegedExceptionAction
    public final java.lang.Object run() throws IllegalAccessException {
        for (Field field : Unsafe.class.getDeclaredFields()) {
            field.setAccessible(true);
            // A null receiver reads the field as a static field.
            java.lang.Object value = field.get(null);
            if (Unsafe.class.isInstance(value)) {
                return Unsafe.class.cast(value);
            }
        }
        return null;
    }
}
