/*
 * Runs a deferred send through the owner's remote service. With no service available it logs an
 * error and drops the data. Otherwise it sends the mode together with the attribute, passing null
 * in the attribute's place when skipImmersive is set, and then tells the owner the call is
 * finished.
 */
package o;

final class DeferredActionRunner implements Runnable {
    private final RemoteServiceClient owner;
    private final boolean skipImmersive;
    private final UserAttribute immersive;
    private final RequestInfo mode;

    DeferredActionRunner(RemoteServiceClient owner, boolean ignoreVsync, UserAttribute immersive, RequestInfo windowDrawnDelay) {
        this.owner = owner;
        this.skipImmersive = ignoreVsync;
        this.immersive = immersive;
        this.mode = windowDrawnDelay;
    }

    @Override
    public final void run() {
        RemoteService inputs = RemoteServiceClient.getService(owner);
        if (inputs == null) {
            owner.getLog().error().log("Discarding data. Failed to set user attribute");
            return;
        }
        this.owner.send(inputs, this.skipImmersive ? null : this.immersive, mode);
        // finishCall runs only after a send; the early return above skips it.
        this.owner.finishCall();
    }
}
