/*
 * Declares state that can expand from another instance, collapse, clear, reset and report its
 * status.
 */
package o;

public interface ExpandableState {
  boolean expand(ExpandableState from);
  void collapse();
  void clear();
  void reset();
  boolean canExpand();
  boolean isCollapsed();
  boolean isEmpty();
  boolean isChecked();
  boolean hasSubMenu();
}
