package o;

final class OnIdleCallback implements IdleNotifier.Listener {
    final HandlerHost.Worker worker;

    OnIdleCallback(HandlerHost.Worker worker) {
        this.worker = worker;
    }

    @Override
    public final void onIdle() {
        // Posts to the worker's handler instead of running the idle work on this callback's
        // caller.
        this.worker.this$0.handler.post(new IdleRunnable(this));
    }
}
