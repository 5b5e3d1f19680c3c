/*
 * Declares one accessor through which an implementer supplies a name string.
 */
package o;

public interface StoreNameProvider {

    public String getName();
}
