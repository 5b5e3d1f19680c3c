/*
 * Sign-in callbacks that hold their ConnectionHost only weakly and, when a SignInResponse arrives,
 * post a SignInResultTask to that host's task queue.
 */
package app;

import java.lang.ref.WeakReference;

final class WeakSignInCallbacks extends BaseSignInCallbacks {
    private final WeakReference<ConnectionHost> hexRef;

    WeakSignInCallbacks(ConnectionHost host) {
        super();
        this.hexRef = new WeakReference<ConnectionHost>(host);
    }

    @Override
    public final void read(SignInResponse response) {
        ConnectionHost host = this.hexRef.get();
        // If the host has been garbage-collected, the response is dropped.
        if(host == null) {
            return;
        }

        host.taskQueue.post(new SignInResultTask(this, host, host, response));
    }
}
