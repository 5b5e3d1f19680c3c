package o;

public class StateTracker implements ResultHolder {
    private final ObservableValue<State> states = new ObservableValue<>();
    private final ResultFuture<State.Success> outcome = ResultFuture.create();

    public StateTracker() {
        // Every tracker starts as IN_PROGRESS.
        setState(IN_PROGRESS);
    }

    public void setState(State state) {
        this.states.post(state);
        // Only Success or Failure complete the outcome; other states only update the observable.
        if (state instanceof State.Success) {
            this.outcome.set((State.Success) state);
        } else if (state instanceof State.Failure) {
            this.outcome.setException(((State.Failure) state).getThrowable());
        }
    }
}
