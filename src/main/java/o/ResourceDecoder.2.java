/*
 * Declares two boolean-returning load methods that report to a ResourceListener: one from a pane,
 * one from content.
 */
package o;

public interface ResourceDecoder<R> {
  boolean loadFromModel(
      LoadPane pane, java.lang.Object result,
      ResourceListener<R> listener, boolean prioritized);
  boolean loadResource(R content,
      java.lang.Object model, ResourceListener<R> listener,
      CacheStrategy diskCacheStrategy, boolean skipMemoryCache);
}
