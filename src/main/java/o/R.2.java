/*
 * Exposes one integer resource ID as R.integer.RESOURCE_VALUE, set in a static initializer.
 */
package o;

public final class R {

    public static final class integer {
        public static final int RESOURCE_VALUE;

        static {
            RESOURCE_VALUE = 2131034250;
        }
    }
}
