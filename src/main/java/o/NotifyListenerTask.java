/*
 * Passes a completed task to the registration's complete listener while holding the registration's
 * lock, and does nothing when that listener is null.
 */
package o;

import com.google.android.gms.tasks.Task;

final class NotifyListenerTask implements Runnable {
    private final CompleteListenerRegistration registration;
    private final Task task;

    NotifyListenerTask(CompleteListenerRegistration registration, Task task) {
        this.registration = registration;
        this.task = task;
    }

    @Override
    public final void run() {
        synchronized (this.registration.lock) {
            if (CompleteListenerRegistration.getListener(this.registration) != null) {
                CompleteListenerRegistration.getListener(this.registration).onComplete(this.task);
            }
        }
    }
}
