package o;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

public final class ListenerSet implements LifecycleListener {
  private final Set<LifecycleTarget<?>> listeners;

  public ListenerSet() {
    // Weak keys let an unreferenced listener drop out without removeListener.
    this.listeners = Collections.newSetFromMap(new WeakHashMap());
  }

  public void addListener(LifecycleTarget<?> listener) {
    this.listeners.add(listener);
  }

  public void removeListener(LifecycleTarget<?> listener) {
    this.listeners.remove(listener);
  }

  /**
   * Each event is sent to the listeners in the list from CollectionUtils.snapshot, not by
   * iterating the weak set directly.
   */
  @Override
  public void onStart() {
    Iterator it = CollectionUtils.snapshot(this.listeners).iterator();
    while (it.hasNext()) {
      LifecycleTarget listener = (LifecycleTarget) it.next();
      listener.onStart();
    }
  }

  @Override
  public void onStop() {
    Iterator it = CollectionUtils.snapshot(this.listeners).iterator();
    while (it.hasNext()) {
      LifecycleTarget listener = (LifecycleTarget) it.next();
      listener.onStop();
    }
  }

  @Override
  public void onDestroy() {
    Iterator it = CollectionUtils.snapshot(this.listeners).iterator();
    while (it.hasNext()) {
      LifecycleTarget listener = (LifecycleTarget) it.next();
      listener.onDestroy();
    }
  }

  public List<LifecycleTarget<?>> getListeners() {
    return CollectionUtils.snapshot(this.listeners);
  }

  /**
   * Removes every listener at once.
   */
  public void clear() {
    this.listeners.clear();
  }
}
