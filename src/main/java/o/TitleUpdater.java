package o;

final class TitleUpdater {

  final TitleHost host;
  private final Runnable hideRunnable;
  private TitleUpdate pendingUpdate;

  TitleUpdater(TitleHost titleHost) {
    host = titleHost;
    hideRunnable = new TitleHider(this);
  }

  /**
   * Removes the callback that {@link #update()} posted.
   */
  final void cancel() {
    // The state is synced first, so the feature checks below see current values.
    host.syncState();
    if (host.getFeatures().isEnabled(TitleFeature.AUTO_HIDE)) {
      if (TitleSupport.isAvailable() && host.getFeatures()
          .isEnabled(host.getConfig().getScope(),
              TitleFeature.CUSTOM_HIDE)) {
        // Remove the queued title update, if any
        if (pendingUpdate != null) {
          host.handler.removeCallbacks(pendingUpdate);
        }
      } else {
        // Remove the queued hider
        host.handler.removeCallbacks(hideRunnable);
      }
    }
  }

  /**
   * Posts a title update or the hider, delayed by two seconds.
   */
  final void update() {
    if (host.getFeatures().isEnabled(TitleFeature.AUTO_HIDE)) {
      if (TitleSupport.isAvailable() && host.getFeatures()
          .isEnabled(host.getConfig().getScope(),
              TitleFeature.CUSTOM_HIDE)) {
        // The title is read when the update is posted, not when it runs 2000 ms later.
        if (pendingUpdate != null) {
          host.handler.removeCallbacks(pendingUpdate);
        }
        pendingUpdate  =
            new TitleUpdate(this, host.getTitleSource().getTitle());
        host.handler.postDelayed(pendingUpdate, (long) 2000);
      } else {
        host.handler.postDelayed(hideRunnable, (long) 2000);
      }
    }
  }
}
