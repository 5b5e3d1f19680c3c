/*
 * Delayed task that logs a warning through the owning client's logger when it runs, saying tasks
 * have been queued long.
 */
package o;

final class PendingTaskWarning extends DelayedTask {
    private final MeasurementServiceClient owner;

    PendingTaskWarning(MeasurementServiceClient client, TaskHost clock) {
        super(clock);
        this.owner = client;
    }

    @Override
    public final void perform() {
        this.owner.getLogger().warn().log("Tasks have been queued for a long time");
    }
}
