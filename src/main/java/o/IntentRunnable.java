/*
 * Runs an intent through its handler on whatever thread executes this runnable, then sets the
 * result holder to null.
 */
package o;

import android.content.Intent;

final class IntentRunnable implements Runnable {
    private final IntentHandler target;
    private final Intent intent;
    private final ResultHolder dataDir;

    IntentRunnable(IntentHandler service, Intent intent, ResultHolder dataDir) {
        this.target = service;
        this.intent = intent;
        this.dataDir = dataDir;
    }

    @Override
    public final void run() {
        IntentHandler service = this.target;
        Intent intent = this.intent;
        ResultHolder dataDir = this.dataDir;
        try {
            service.handleIntent(intent);
        } finally {
            dataDir.setResult(null);
        }
    }
}
