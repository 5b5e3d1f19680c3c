/*
 * Declares no members, so a class can implement it without adding methods.
 */
package o;

public interface OrderListener
{
}
