/*
 * Starts each instance as cloneable with index -1; clone() returns whatever copy() yields, and
 * copy() is final here.
 */
package o;

public abstract class BaseCopyable implements Copyable {

  private boolean cloneable;
  private int index;

  public BaseCopyable() {
    this.cloneable = true;
    this.index = -1;
  }

  @Override
  public final Copyable copy() {
    throw new UnsupportedOperationException("clone() should be implemented by subclasses.");
  }

  @Override
  public java.lang.Object clone() {
    return copy();
  }
}
