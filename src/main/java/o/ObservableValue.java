/*
 * Holds one value shared by a set of observers and tells them when it changes. Adding the first
 * observer triggers fetchValue and onFirstObserver, removing the last triggers onLastObserver, and
 * setValue hands the notification to the executor from executorHolder. Observer and value updates
 * all take the same lock.
 */
package o;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public abstract class ObservableValue<T> {

    private static final String TAG = Authenticator.read("ConstraintTracker");
    protected final Context context;
    protected final access$400 executorHolder;
    private final Object lock = new Object();
    private final Set<DiskBasedCache$CacheHeader<T>> observers = new LinkedHashSet<>();
    T value;

    ObservableValue(Context context, access$400 executorHolder) {
        // Keeps the application context rather than the context passed in.
        this.context = context.getApplicationContext();
        this.executorHolder = executorHolder;
    }

    public void addObserver(DiskBasedCache$CacheHeader<T> listener) {
        synchronized(this.lock) {
            // A listener already present is ignored; a new one is told the current value right
            // away, after the first-observer setup when the set was empty.
            if (this.observers.add(listener)) {
                if (this.observers.size() == 1) {
                    this.value = this.fetchValue();
                    Authenticator.IconCompatParcelizer();
                    this.getClass().getSimpleName();
                    this.onFirstObserver();
                }

               listener.write(this.value);
            }

        }
    }

    public void removeObserver(DiskBasedCache$CacheHeader<T> listener) {
        synchronized(this.lock) {
            if (this.observers.remove(listener) && this.observers.isEmpty()) {
                this.onLastObserver();
            }

        }
    }

    public void setValue(T newValue) {
        synchronized(this.lock) {
            // Skips the update when the value is the same object or equal; null to null is
            // skipped, while null to non-null notifies.
            if (this.value != newValue && (this.value == null || !this.value.equals(newValue))) {
                this.value = newValue;
                // Observers are copied so the executor iterates a snapshot, while the runnable
                // reads value when it runs, which may be a later value.
                final List<DiskBasedCache$CacheHeader<T>> stateChangeListeners = new ArrayList<>(this.observers);
                this.executorHolder.MediaBrowserCompat$CustomActionResultReceiver().execute(new Runnable() {
                    @Override
                    public void run() {
                        for (DiskBasedCache$CacheHeader<T> listener : stateChangeListeners) {
                            listener.write(ObservableValue.this.value);
                        }

                    }
                });
            }

        }
    }

    public abstract void onFirstObserver();

    public abstract void onLastObserver();

    public abstract T fetchValue();
}
