/*
 * Declares one query reporting whether an implementing object is enabled.
 */
package o;

public interface Dismissible {
  boolean isEnabled();
}
