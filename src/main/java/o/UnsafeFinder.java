package o;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

final class UnsafeFinder implements PrivilegedExceptionAction {
    UnsafeFinder() {
    }

    @Override // java.security.PrivilegedExceptionAction
    public final java.lang.Object run() throws IllegalAccessException {
        Field[] fields = Unsafe.class.getDeclaredFields();
        for (Field field : fields) {
            field.setAccessible(true);
            java.lang.Object x = field.get(null);
            if (Unsafe.class.isInstance(x)) {
                return Unsafe.class.cast(x);
            }
        }
        return null;
    }
}
