package app;

import o.ClassTableStandIn;

/** Stand-in (see o.ClassTableStandIn): the app's hidden class table under the name that its callers here use; it looks up nothing. */
public final class ClassDecoder {

    public static Object decode(int value, char key, int value2) {
        throw ClassTableStandIn.absent(value, key, value2);
    }

    public static Object decodeClass(int value, char key, int value2) {
        throw ClassTableStandIn.absent(value, key, value2);
    }

    public static Object loadClass(int value, char key, int value2) {
        throw ClassTableStandIn.absent(value, key, value2);
    }
}
