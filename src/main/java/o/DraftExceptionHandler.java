/*
 * Uncaught-exception handler that passes a failed thread's Throwable to the Draft's ErrorLogger as
 * "Job execution failed", and drops it silently when the Draft has no logger.
 */
package o;

final class DraftExceptionHandler implements java.lang.Thread.UncaughtExceptionHandler {
  private final Draft draft;

  DraftExceptionHandler(final Draft draft) {
    this.draft = draft;
  }

  @Override
  public final void uncaughtException(final java.lang.Thread t, final Throwable ex) {
    final ErrorLogger logger = draft.getErrorLogger();

    if (logger != null) {
      logger.log("Job execution failed", ex);
    }
  }
}
