/*
 * Listener interface with callbacks for readiness, resolved content, state changes and reset.
 */
package o;

public interface Callbacks extends CallbackRegistry.Listener {
    void onReady();

    void onResolve(ResolvedContent resolvedContent);

    void onStateChanged(StateValue stateValue, boolean flag);

    void onReset();
}
