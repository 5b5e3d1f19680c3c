package o;

/** Stand-in (see o.ClassTableStandIn): the app's hidden class table under the name that its callers here use; it looks up nothing. */
public final class toCharArray {

    public static Object RemoteActionCompatParcelizer(int value, char key, int value2) {
        throw ClassTableStandIn.absent(value, key, value2);
    }
}
