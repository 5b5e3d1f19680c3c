package o;

/**
 * The sync's retry state: SyncService keeps the outcome of its last run here, and
 * AlarmRetryReceiver reads it to arm the next alarm. Null until a sync has run.
 */
public final class AppStateProvider {
    private static State state;

    private AppStateProvider() {
    }

    public static State getState() {
        return state;
    }

    static void setState(State newState) {
        state = newState;
    }

    public static final class State {
        private final boolean retryEnabled;
        private final int retryDelay;

        State(boolean retryEnabled, int retryDelay) {
            this.retryEnabled = retryEnabled;
            this.retryDelay = retryDelay;
        }

        public boolean isRetryEnabled() {
            return retryEnabled;
        }

        /** Seconds from now to the retry. */
        public int getRetryDelay() {
            return retryDelay;
        }
    }
}
