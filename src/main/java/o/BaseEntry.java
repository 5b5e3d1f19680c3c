/*
 * An empty abstract base type that declares no fields or methods.
 */
package o;

public abstract class BaseEntry {
}
