/*
 * Runnable that, while holding the owner's lock, hands the result from its source to the owner's
 * listener, if a listener is set; the lock is held through both getResult and onResult.
 */
package app;

final class CacheTask implements Runnable
{
    private final ListenerRegistration owner;
    private final ResultSource path;
    
    CacheTask(final ListenerRegistration owner, final ResultSource path) {
        this.owner = owner;
        this.path = path;
    }
    
    @Override
    public final void run() {
        // The null check and the call both run under the lock, so the listener seen by the check
        // is the one that gets called.
        synchronized (owner.lock) {
            if (ListenerRegistration.getListener(owner) != null) {
                ListenerRegistration.getListener(owner).onResult(path.getResult());
            }
        }
    }
}
