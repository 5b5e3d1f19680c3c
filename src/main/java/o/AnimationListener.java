/*
 * Contract for scheduling and fetching animation results by cancel signal, with removal, clearing
 * and result listeners.
 */
package o;

public interface AnimationListener {

	void addListener(Listener listener);

	void clear();

	AnimationResult<?> get(CancelSignal cancelSignal);

	void remove(int i);

	AnimationResult<?> schedule(CancelSignal cancelSignal, AnimationResult<?> animationResult);

	interface Listener {
		void onResult(AnimationResult<?> animationResult);
	}
}
