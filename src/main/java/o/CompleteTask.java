/*
 * Delivers a task's result to a success listener registration while holding the registration's
 * lock, and skips delivery when the listener is null.
 */
package o;

import com.google.android.gms.tasks.Task;

final class CompleteTask implements Runnable {
    private final SuccessListenerRegistration registration;
    private final Task task;

    CompleteTask(SuccessListenerRegistration registration, Task task) {
        this.registration = registration;
        this.task = task;
    }

    @Override
    public final void run() {
        synchronized (SuccessListenerRegistration.getLock(this.registration)) {
            if (this.registration.listener != null) {
                this.registration.listener.onSuccess(this.task.getResult());
            }
        }
    }
}
