package o;

/**
 * Callback with no arguments that signals some work has ended.
 */
public interface FinishListener {
    void onFinish();
}
