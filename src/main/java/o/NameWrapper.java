/*
 * Creates NameWrapper instances only through the static of factory, since the constructor is
 * private.
 */
package o;

public class NameWrapper
{
    private NameWrapper(final String name) {
        super();
    }
    
    public static NameWrapper of(final String name) {
        return new NameWrapper(name);
    }
}
