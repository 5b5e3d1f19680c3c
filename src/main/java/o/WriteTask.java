/*
 * Runnable that calls write on the held TaskOwner with the held long value when run.
 */
package o;

final class WriteTask implements Runnable {
    private final TaskOwner owner;
    private final long value;

    WriteTask(TaskOwner owner, long value) {
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final void run() {
        this.owner.write(this.value);
    }
}
