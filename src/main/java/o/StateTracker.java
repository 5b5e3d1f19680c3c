/*
 * Tracks an operation's State as LiveData for observers and as a future that completes once; it
 * starts IN_PROGRESS. Success completes the future, Failure fails it, and InProgress only updates
 * LiveData.
 */
package o;

import androidx.lifecycle.MutableLiveData;
import androidx.work.impl.utils.futures.SettableFuture;

public class StateTracker implements ResultHolder {
    private final MutableLiveData<State> states = new MutableLiveData<>();
    private final SettableFuture<State.Success> outcome = SettableFuture.create();

    public StateTracker() {
        setState(IN_PROGRESS);
    }

    public void setState(State state) {
        // postValue may coalesce rapid updates, so observers can miss intermediate states; later
        // sets on an already completed future are ignored.
        this.states.postValue(state);
        if (state instanceof State.Success) {
            this.outcome.set((State.Success) state);
        } else if (state instanceof State.Failure) {
            this.outcome.setException(((State.Failure) state).getThrowable());
        }
    }
}
