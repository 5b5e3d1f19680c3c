package o;

/**
 * Stand-in (see o.ClassTableStandIn): the app's hidden class table under the name that its callers
 * here use; it looks up nothing.
 */
public final class ClassLookup {

    public static Object find(int a, char b, int c) {
        throw ClassTableStandIn.absent(a, b, c);
    }

    public static Object lookup(int a, char b, int c) {
        throw ClassTableStandIn.absent(a, b, c);
    }

    public static Object resolve(int a, char b, int c) {
        throw ClassTableStandIn.absent(a, b, c);
    }
}
