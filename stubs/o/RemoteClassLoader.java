package o;

/**
 * Stand-in (see o.ClassTableStandIn): the app's hidden class table under the name that its callers
 * here use; it looks up nothing.
 */
public final class RemoteClassLoader {

    public static Object loadClass(int a, int b, char c) {
        throw ClassTableStandIn.absent(a, b, c);
    }
}
