/*
 * Forwards Glide lifecycle events (start, stop, destroy) to a set of registered Targets. The set
 * holds its Targets weakly, so registering one does not keep it alive. Each event copies the set
 * before calling out, which lets a Target add or remove listeners during its own callback.
 */
package o;

import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.util.Util;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

public final class ListenerSet implements LifecycleListener {
  private final Set<Target<?>> listeners;

  public ListenerSet() {
    // Backing the set with a WeakHashMap drops an entry once nothing else references its Target;
    // duplicates collapse by equals and hashCode.
    this.listeners = Collections.newSetFromMap(new WeakHashMap());
  }

  public void addListener(Target<?> listener) {
    this.listeners.add(listener);
  }

  public void removeListener(Target<?> listener) {
    this.listeners.remove(listener);
  }

  /**
   * Each event is sent to the listeners in the list from Util.getSnapshot, not by iterating the
   * weak set directly.
   */
  @Override
  public void onStart() {
    // A copy is needed because a callback may change the set, and the weak map can also lose
    // entries at any time.
    Iterator it = Util.getSnapshot(this.listeners).iterator();
    while (it.hasNext()) {
      Target listener = (Target) it.next();
      listener.onStart();
    }
  }

  @Override
  public void onStop() {
    Iterator it = Util.getSnapshot(this.listeners).iterator();
    while (it.hasNext()) {
      Target listener = (Target) it.next();
      listener.onStop();
    }
  }

  @Override
  public void onDestroy() {
    Iterator it = Util.getSnapshot(this.listeners).iterator();
    while (it.hasNext()) {
      Target listener = (Target) it.next();
      listener.onDestroy();
    }
  }

  /**
   * Returns a copy, so changing the result does not change the registered set.
   */
  public List<Target<?>> getListeners() {
    return Util.getSnapshot(this.listeners);
  }

  /**
   * Only forgets the Targets and sends them no event.
   */
  public void clear() {
    this.listeners.clear();
  }
}
