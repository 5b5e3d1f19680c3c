/*
 * Supplies the fixed default limit of 60 through a static accessor.
 */
package o;

public class DefaultLimits {
    public static int getDefaultLimit() {
        return 60;
    }
}
