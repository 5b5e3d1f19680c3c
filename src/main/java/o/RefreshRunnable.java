/*
 * Finishes a pull-to-refresh for MessagesActivity. It stops the spinner, then passes the activity
 * to a static Boolean method found through ReflectionHelper. It either starts a new
 * LoadMessagesTask or passes the no_internet_connection text to a static write method. The
 * activity is reached through the RefreshListener that scheduled this runnable.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.view.View;
import android.widget.ExpandableListView;

class RefreshRunnable implements Runnable {
    final RefreshListener owner;

    RefreshRunnable(RefreshListener refreshListener) {
        this.owner = refreshListener;
    }

    @Override
    public void run() {
        try {
            // The spinner stops before the load starts, so it never spans LoadMessagesTask's work;
            // that task shows its own progress dialog instead.
            this.owner.activity.swipeRefresh.setRefreshing(false);
            MessagesActivity activity = this.owner.activity;
            boolean online;
            try {
                java.lang.Object[] args = {activity};
                int index = android.text.AndroidCharacter.getMirror('0') - 44;
                char key = (char) (-16777216 - Color.rgb(0, 0, 0));
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                online = (Boolean) ((java.lang.Class) ReflectionHelper.resolve(index, key,
                        43 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)))
                        .getMethod("MediaSessionCompat$QueueItem", Context.class).invoke(null, args);
            } catch (Throwable e) {
                // Unwraps the exception from the reflective call so the target method's own
                // failure propagates.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (online) {
                // An inner task created on the activity. Its onPreExecute repeats the same check
                // before fetching.
                this.owner.activity.new LoadMessagesTask().execute(new Void[0]);
            } else {
                MessagesActivity messagesActivity = this.owner.activity;
                String string = this.owner.activity.getResources()
                        .getString(R.string.no_internet_connection);
                try {
                    java.lang.Object[] objArr = new java.lang.Object[3];
                    objArr[2] = true;
                    objArr[1] = string;
                    objArr[0] = messagesActivity;
                    int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0) + 4;
                    float maxVolume = AudioTrack.getMaxVolume();
                    ((java.lang.Class) ReflectionHelper.resolve(makeMeasureSpec,
                            (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)), 44 - Color.blue(0)))
                            .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, objArr);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable t) {
            // Everything is rethrown unwrapped through sneakyThrow, since Runnable.run declares no
            // checked exceptions.
            throw sneakyThrow(t);
        }
    }

    /**
     * The cast to T is erased, so the original Throwable is thrown as is, without wrapping.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
