/*
 * Single query reporting whether the implementing object has been persisted.
 */
package o;

public interface Persistable
{
    boolean isPersisted();
}
