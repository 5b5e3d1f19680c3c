/*
 * When run, hands the owner's value to the owner's receiver.
 */
package o;

final class UtilRunnable implements Runnable {
    private final PendingCall owner;

    UtilRunnable(PendingCall owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.receiver.handle(this.owner.value);
    }
}
