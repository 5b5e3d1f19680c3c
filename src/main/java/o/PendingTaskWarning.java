package o;

final class PendingTaskWarning extends DelayedTask {
    private final MeasurementServiceClient owner;

    PendingTaskWarning(MeasurementServiceClient client, TaskHost clock) {
        this.owner = client;
        super(clock);
    }

    @Override
    public final void perform() {
        this.owner.getLogger().warn().log("Tasks have been queued for a long time");
    }
}
