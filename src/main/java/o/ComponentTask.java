/*
 * Runnable that holds a TaskOwner and a long value and passes both to the static TaskOwner.handle
 * when run.
 */
package o;

final class ComponentTask implements Runnable {
    private final TaskOwner component;
    private final long value;

    ComponentTask(TaskOwner owner, long value) {
        this.component = owner;
        this.value = value;
    }

    @Override
    public final void run() {
        TaskOwner.handle(this.component, this.value);
    }
}
