/*
 * Runs whichever scheduler reports the highest priority. The constructor retypes the given sources
 * as RetryScheduler, so every element must be one, or the typed copy throws ArrayStoreException.
 */
package o;

import java.util.Arrays;

public class ItemPicker {
    private RetryScheduler[] retrySchedulers;

    public ItemPicker(ChallengeSource[] challengeSources) {
        this.retrySchedulers = Arrays.copyOf(challengeSources, challengeSources.length, RetryScheduler[].class);
    }

    public void runHighestPriority() {
        // An empty array fails here on index 0. Strict greater-than keeps the earliest scheduler
        // on ties.
        RetryScheduler mostChallenging = this.retrySchedulers[0];
        for (RetryScheduler scheduler : Arrays.copyOfRange(this.retrySchedulers, 1, this.retrySchedulers.length)) {
            if (scheduler.getPriority() > mostChallenging.getPriority()) {
                mostChallenging = scheduler;
            }
        }
        mostChallenging.run();
    }
}
