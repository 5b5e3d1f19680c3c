/*
 * Handles a pull-to-refresh on MessagesActivity by scheduling a RefreshRunnable five seconds
 * later; the runnable stops the spinner and reloads.
 */
package o;

import android.os.Handler;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final MessagesActivity activity;

    RefreshListener(MessagesActivity messagesActivity) {
        this.activity = messagesActivity;
    }

    @Override
    public void onRefresh() {
        // new Handler() binds to the calling thread's looper, so the runnable runs on the thread
        // that delivered the refresh, 5000 ms later.
        new Handler().postDelayed(new RefreshRunnable(this), 5000L);
    }
}
