/*
 * Looper-bound handler that turns message code 1 into a resume on the strategy and code 2 into a
 * reconnect. Any other code is logged as a warning.
 */
package o;

import android.os.Looper;
import android.os.Message;
import android.util.Log;

final class StrategyHandler extends FrameWriter {
    private final CacheStrategy strategy;

    StrategyHandler(CacheStrategy strategy, Looper looper) {
        super(looper);
        this.strategy = strategy;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                CacheStrategy.handleResume(this.strategy);
                return;
            case 2:
                this.strategy.handleReconnect();
                return;
            default:
                int i = msg.what;
                // 31 is only the builder's starting capacity, so longer text still fits.
                Log.w("GoogleApiClientImpl", new StringBuilder(31).append("Unknown message id: ").append(i).toString());
                return;
        }
    }
}
