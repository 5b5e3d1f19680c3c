package o;

/**
 * Instances come only from of(), since the constructor is private.
 */
public class NameWrapper
{
    private NameWrapper(final String s) {
        super();
    }
    
    public static NameWrapper of(final String s) {
        return new NameWrapper(s);
    }
}
