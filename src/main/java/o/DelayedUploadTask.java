/*
 * Deferred task that, when run, has the upload manager check its state, logs the start through the
 * manager's logger, and only then tells the dispatcher to begin uploading.
 */
package o;

final class DelayedUploadTask extends DelayedRunnable {
    private final UploadManager uploader;
    private final UploadDispatcher dispatcher;

    DelayedUploadTask(UploadManager uploadManager, TaskContext taskContext, UploadDispatcher uploadDispatcher) {
        super(taskContext);
        this.uploader = uploadManager;
        this.dispatcher = uploadDispatcher;
    }

    @Override
    public final void execute() {
        this.uploader.checkState();
        this.uploader.getComponents().getLogger().log("Starting upload from DelayedRunnable");
        this.dispatcher.startUpload();
    }
}
