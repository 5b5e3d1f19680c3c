package o;

/** Stand-in (see o.ClassTableStandIn): the app's hidden class table under the name that its callers here use; it looks up nothing. */
public final class ClassTable {

    public static Object load(int value, char key, int value2) {
        throw ClassTableStandIn.absent(value, key, value2);
    }

    public static Object lookup(int value, char key, int value2) {
        throw ClassTableStandIn.absent(value, key, value2);
    }
}
