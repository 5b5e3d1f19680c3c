/*
 * Tracks at most a current and a next record, each with a weakly held listener, a duration and a
 * paused flag. Timeouts run through a Handler on the main looper. Public methods take the shared
 * lock and act only when the listener matches the current record, or for dismiss and isShowing the
 * next one too. Timeouts are posted as message code 0 carrying the record, so removing messages by
 * that record cancels them.
 */
package o;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public class TimeoutManager {
    private static TimeoutManager instance;
    private final java.lang.Object lock = new java.lang.Object();
    /**
     * Runs on the main thread. Other message codes are left unhandled by returning false.
     */
    private final Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            if (message.what != 0) {
                return false;
            }
            TimeoutManager.this.onTimeout((Record) message.obj);
            return true;
        }
    });
    private Record currentRecord;
    private Record nextRecord;

    public interface Listener {
    }

    /**
     * Once its listener is collected, a record matches nobody and cancelIfAlive skips it.
     */
    static class Record {
        WeakReference<Listener> listenerRef;
        int duration;
        boolean paused;

        boolean matches(Listener listener) {
            // Compares by identity. A null listener never matches, even after the reference is
            // cleared.
            return listener != null && this.listenerRef.get() == listener;
        }
    }

    public static TimeoutManager getInstance() {
        if (instance == null) {
            instance = new TimeoutManager();
        }
        return instance;
    }

    private TimeoutManager() {
    }

    /**
     * The current record is checked first, so if the listener sits in both slots only that one
     * loses its pending messages. The record stays in its slot.
     */
    public void dismiss(Listener listener, int event) {
        synchronized (this.lock) {
            if (matchesCurrent(listener)) {
                cancelIfAlive(this.currentRecord, event);
            }
            else if (matchesNext(listener)) {
                cancelIfAlive(this.nextRecord, event);
            }
        }
    }

    /**
     * Only the current record is cancelled this way. The next one, if any, is promoted but not
     * scheduled here.
     */
    public void cancelTimeout(Listener listener) {
        synchronized (this.lock) {
            if (matchesCurrent(listener)) {
                this.currentRecord = null;
                if (this.nextRecord != null) {
                    promoteNext();
                }
            }
        }
    }

    public void restore(Listener listener) {
        synchronized (this.lock) {
            if (matchesCurrent(listener)) {
                scheduleTimeout(this.currentRecord);
            }
        }
    }

    public void pauseTimeout(Listener listener) {
        synchronized (this.lock) {
            if (matchesCurrent(listener)) {
                if (!this.currentRecord.paused) {
                    this.currentRecord.paused = true;
                    this.handler.removeCallbacksAndMessages(this.currentRecord);
                }
            }
        }
    }

    public void resumeTimeout(Listener listener) {
        synchronized (this.lock) {
            if (matchesCurrent(listener)) {
                if (this.currentRecord.paused) {
                    this.currentRecord.paused = false;
                    scheduleTimeout(this.currentRecord);
                }
            }
        }
    }

    public boolean isShowing(Listener listener) {
        boolean showing;
        synchronized (this.lock) {
            showing = matchesCurrent(listener) || matchesNext(listener);
        }
        return showing;
    }

    /**
     * If the promoted listener was already collected, both slots end up empty.
     */
    private void promoteNext() {
        if (this.nextRecord != null) {
            this.currentRecord = this.nextRecord;
            this.nextRecord = null;
            Listener strongRef = this.currentRecord.listenerRef.get();
            if (strongRef == null) {
                this.currentRecord = null;
            }
        }
    }

    private boolean cancelIfAlive(Record record, int event) {
        Listener strongRef = record.listenerRef.get();
        if (strongRef == null) {
            return false;
        }
        this.handler.removeCallbacksAndMessages(record);
        return true;
    }

    private boolean matchesCurrent(Listener listener) {
        return this.currentRecord != null && this.currentRecord.matches(listener);
    }

    private boolean matchesNext(Listener listener) {
        return this.nextRecord != null && this.nextRecord.matches(listener);
    }

    /**
     * Duration -2 schedules nothing. A positive duration is used as milliseconds, -1 gives 1500,
     * and anything else, such as 0 or -5, gives 2750. For example, duration 4000 posts the message
     * 4000 ms later.
     */
    private void scheduleTimeout(Record record) {
        if (record.duration != -2) {
            int delay = 2750;
            if (record.duration > 0) {
                delay = record.duration;
            }
            else if (record.duration == -1) {
                delay = 1500;
            }
            // Clearing earlier messages first leaves at most one pending timeout per record.
            this.handler.removeCallbacksAndMessages(record);
            Handler handler = this.handler;
            handler.sendMessageDelayed(Message.obtain(handler, 0, record), delay);
        }
    }

    void onTimeout(Record record) {
        synchronized (this.lock) {
            // A record that has left both slots is ignored, since a late message may still arrive
            // for it.
            if (this.currentRecord == record || this.nextRecord == record) {
                cancelIfAlive(record, 2);
            }
        }
    }
}
