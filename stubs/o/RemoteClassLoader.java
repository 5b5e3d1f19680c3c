package o;

/** Stand-in (see o.ClassTableStandIn): the app's hidden class table under the name that its callers here use; it looks up nothing. */
public final class RemoteClassLoader {

    public static Object loadClass(int value, int value2, char key) {
        throw ClassTableStandIn.absent(value, value2, key);
    }
}
