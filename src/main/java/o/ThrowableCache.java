/*
 * Maps each throwable to a list of throwables recorded against it, keyed by ThrowableReference
 * objects registered with a reference queue. Entries whose reference has been enqueued are purged
 * at the start of each lookup.
 */
package o;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

final class ThrowableCache {

  private final ConcurrentHashMap<ThrowableReference, List<Throwable>> exceptionsByKey =
      new ConcurrentHashMap<>(16, 0.75f, 10);

  private final ReferenceQueue<Throwable> referenceQueue = new ReferenceQueue<>();

  public final List<Throwable> getOrCreate(Throwable t, boolean wtf) {
    Reference<? extends Throwable> poll;

    // Drops the map entries for references the queue reports as cleared.
    while ((poll = referenceQueue.poll()) != null) {
      exceptionsByKey.remove(poll);
    }

    // Built without a queue, so this key is never enqueued; it serves only to find an existing
    // entry.
    ThrowableReference lookupKey = new ThrowableReference(t, null);

    List<Throwable> existing = exceptionsByKey.get(lookupKey);

    if (existing != null) {
      return existing;
    }

    Vector<Throwable> fresh = new Vector<>(2);

    ThrowableReference key = new ThrowableReference(t, referenceQueue);

    // Settles a race: if another thread stored a list first, that list is returned and fresh is
    // dropped.
    existing = exceptionsByKey.putIfAbsent(key, fresh);

    return existing == null ? fresh : existing;
  }
}
