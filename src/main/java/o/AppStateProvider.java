package o;

/**
 * The sync's retry state, which AlarmRetryReceiver reads to arm its next alarm: a retry is wanted
 * until a sync has succeeded, and again after one fails (SyncService keeps the outcome here).
 */
public final class AppStateProvider {
    /** Seconds from one alarm to the next while a retry is wanted. */
    static final int RETRY_DELAY_SECONDS = 60;

    private static State state = new State(true, RETRY_DELAY_SECONDS);

    private AppStateProvider() {
    }

    public static State getState() {
        return state;
    }

    static void setSyncFailed(boolean failed) {
        state = new State(failed, RETRY_DELAY_SECONDS);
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
