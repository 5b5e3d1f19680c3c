/*
 * Single-method interface through which an object reports whether it can be dismissed.
 */
package o;

public interface Dismissible {

   boolean canDismiss();
}
