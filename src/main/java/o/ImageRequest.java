/*
 * Base for a request that loads a bitmap for a target held only weakly, so a pending request does
 * not keep its target alive. Subclasses supply deliver and complete. After its target is
 * collected, each TargetRef is enqueued on the dispatcher's reference queue, and its request field
 * leads back to the request. cancel only sets a flag, which callers read through isCanceled.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

abstract class ImageRequest<T> {
  final Dispatcher dispatcher;
  final Loader loader;
  final WeakReference<T> target;
  final int width;
  final int height;
  final boolean skipMemoryCache;
  final int flags;
  final Drawable placeholder;
  final String key;
  final Object tag;
  boolean canceled;
  boolean failed;

  ImageRequest(Dispatcher dispatcherRef, T target, Loader loaderRef,
               int widthRef, int heightRef, int flg, Drawable placeholderRef, String keyRef, Object tagRef,
               boolean skipMemoryCacheRef) {
    dispatcher = dispatcherRef;
    loader = loaderRef;
    // With no target, no reference is created and getTarget returns null.
    this.target =
      target == null ? null : new TargetRef<>(this, target, dispatcherRef.referenceQueue);
    width = widthRef;
    height = heightRef;
    skipMemoryCache = skipMemoryCacheRef;
    flags = flg;
    placeholder = placeholderRef;
    key = keyRef;
    // The tag falls back to the request itself, so getTag is never null.
    tag = tagRef == null ? this : tagRef;
  }

  void cancel() {
    canceled = true;
  }

  abstract void deliver(Bitmap result, Dispatcher.LoadedFrom from);

  abstract void complete();

  Loader getLoader() {
    return loader;
  }

  T getTarget() {
    return target == null ? null : target.get();
  }

  String getKey() {
    return key;
  }

  boolean isCanceled() {
    return canceled;
  }

  boolean isFailed() {
    return failed;
  }

  int getWidth() {
    return width;
  }

  int getHeight() {
    return height;
  }

  Dispatcher getDispatcher() {
    return dispatcher;
  }

  /**
   * Priority is read from the loader, so requests sharing a loader share its priority.
   */
  Dispatcher.Priority getPriority() {
    return loader.priority;
  }

  Object getTag() {
    return tag;
  }


  /**
   * A reference polled from the queue names, through request, the request whose target was
   * collected.
   */
  static class TargetRef<M> extends WeakReference<M> {
    final ImageRequest request;

    public TargetRef(ImageRequest req, M referent, ReferenceQueue<? super M> referenceQueue) {
      super(referent, referenceQueue);
      this.request = req;
    }
  }
}
