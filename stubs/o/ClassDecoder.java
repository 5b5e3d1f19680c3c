package o;

/**
 * Stand-in (see o.ClassTableStandIn): the app's hidden class table under the name that its callers
 * here use; it looks up nothing.
 */
public final class ClassDecoder {

    public static Object decode(int a, char b, int c) {
        throw ClassTableStandIn.absent(a, b, c);
    }

    public static Object load(int a, char b, int c) {
        throw ClassTableStandIn.absent(a, b, c);
    }
}
