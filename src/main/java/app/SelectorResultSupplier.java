/*
 * Wraps a SelectionManager, RequestHandler and RedirectPolicy as a ResultSource.Provider whose
 * provide call passes all three to a static SelectionManager method.
 */
package app;

final class SelectorResultSupplier implements ResultSource.Provider {
  private final SelectionManager selector;
  private final RequestHandler handler;
  private final RedirectPolicy redirects;

  private SelectorResultSupplier(
      SelectionManager selector, RequestHandler handler, RedirectPolicy redirects) {
    this.selector = selector;
    this.handler = handler;
    this.redirects = redirects;
  }

  /**
   * The constructor is private, so this is the only way to build one; arguments are stored
   * unchecked.
   */
  public static ResultSource.Provider create(
      SelectionManager selector, RequestHandler handler, RedirectPolicy redirects) {
    return new SelectorResultSupplier(selector, handler, redirects);
  }

  @Override
  public java.lang.Object provide() {
    // Nothing is cached: every call invokes access$2700 again with the same stored objects.
    return SelectionManager.access$2700(selector, handler, redirects);
  }
}
