/*
 * Derives one app-wide lifecycle from the process's activities and feeds it to a
 * LifecycleDispatcher. Start and resume come from a listener set on each activity's
 * LifecycleFragment, while pause and stop come from application activity callbacks. Counters of
 * started and resumed activities decide when the first start or resume, or the last pause or stop,
 * is dispatched. After the last activity pauses, pause and stop wait 700 ms, so a quick switch
 * between activities emits neither.
 */
package o;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

public class ProcessLifecycle implements LifecycleProvider {

  private static final ProcessLifecycle INSTANCE = new ProcessLifecycle();

  LifecycleFragment.Listener listener;

  static void install(Context context) {
    INSTANCE.attach(context);
  }

  // number of started activities
  private int startedCount = 0;
  // number of resumed activities
  private int resumedCount = 0;
  private boolean canDispatchResume = true;
  private boolean canDispatchStart = true;
  private Handler handler;
  private final LifecycleDispatcher registry = new LifecycleDispatcher(this);

  private Runnable delayedDispatch = new Runnable() {
    @Override
    public void run() {
      dispatchPauseIfNeeded();
      dispatchStopIfNeeded();
    }
  };

  private ProcessLifecycle() {
    final ProcessLifecycle self = this;
    listener = new LifecycleFragment.Listener() {
      @Override
      public void onStart() {
        self.activityStarted();
      }

      @Override
      public void onResume() {
        self.activityResumed();
      }
    };
  }

  void activityStarted() {

    startedCount++;
    // Only the first started activity emits ON_START, and only if a stop has been emitted since
    // the last start.
    if (startedCount == 1 && canDispatchStart) {

      registry.handleEvent(AppLifecycle.Event.ON_START);
      canDispatchStart = false;
    }
  }

  void activityResumed() {

    resumedCount++;
    if (resumedCount == 1) {
      if (canDispatchResume) {
        registry.handleEvent(AppLifecycle.Event.ON_RESUME);
        canDispatchResume = false;
      } else {
        handler.removeCallbacks(delayedDispatch);
      }
    }
  }

  void activityPaused() {

    resumedCount--;
    if (resumedCount == 0) {
      // Relies on the Handler made in attach, so install must run before any activity pauses.
      handler.postDelayed(delayedDispatch, 700);
    }
  }

  void activityStopped() {

    startedCount--;
    dispatchStopIfNeeded();
  }

  void dispatchPauseIfNeeded() {
 
    if (resumedCount == 0) {
      canDispatchResume = true;
      registry.handleEvent(AppLifecycle.Event.ON_PAUSE);
    }
  }

  void dispatchStopIfNeeded() {
    // Requires that ON_PAUSE has been emitted (canDispatchResume true), so ON_STOP never comes
    // before ON_PAUSE.
    if (startedCount == 0 && canDispatchResume) {

      registry.handleEvent(AppLifecycle.Event.ON_STOP);
      canDispatchStart = true;
    }
  }

  void attach(Context context) {
    // A no-argument Handler binds to the calling thread's Looper, so install must run on a thread
    // that has one, such as the main thread.
    handler = new Handler();
    registry.handleEvent(AppLifecycle.Event.ON_CREATE);
    Application app = (Application) context.getApplicationContext();

    app.registerActivityLifecycleCallbacks(new ActivityCallbacksAdapter() {

      @Override
      public void onActivityCreated(Activity activity, Bundle bundle) {
        LifecycleFragment.of(activity).setListener(listener);
      }

      @Override
      public void onActivityPaused(Activity activity) {
        activityPaused();
      }

      @Override
      public void onActivityStopped(Activity activity) {
        activityStopped();
      }
    });
  }

  @Override
  public AppLifecycle getLifecycle() {
    return registry;
  }
}
