/*
 * Integer resource ids for three item views, grouped in nested class id.
 */
package o;

public final class R {

    public static final class id {

        public static final int itemOne = 0x7f09093c;
        public static final int itemTwo = 0x7f090ae2;
        public static final int itemThree = 0x7f090ae3;
    }
}
