package o;

/** A TypeResolver that prevents resolution of any class. */
final class UnsupportedTypeResolver implements TypeResolver {

  @Override
  public final Resolution resolve(java.lang.Class<?> type) {
    // isResolvable always returns false, so callers that check first never get here.
    throw new IllegalStateException("This should never be called.");
  }
  
  @Override
  public final boolean isResolvable(java.lang.Class<?> type) {
    return false;
  }
}
