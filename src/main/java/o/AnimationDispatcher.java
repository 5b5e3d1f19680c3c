package o;

import com.bumptech.glide.load.engine.Resource;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class AnimationDispatcher {
    private final Handler handler = new Handler(Looper.getMainLooper(), new MainThreadCallback());
    private boolean isDispatching;

    static final class MainThreadCallback implements Handler.Callback {
        MainThreadCallback() {
        }

        @Override
        public boolean handleMessage(Message message) {
            // Returning false for other what codes leaves them to the Handler's own handling.
            if (message.what != 1) {
                return false;
            }
            ((Resource) message.obj).recycle();
            return true;
        }
    }

    // A call made while another release is running is posted to the main thread instead.
    void runOrPost(Resource<?> releasable) {
        // The lock is held during recycle(). It is reentrant, so a nested call on the same thread
        // sees isDispatching and posts, while other threads wait.
        synchronized (this) {
            if (this.isDispatching) {
                this.handler.obtainMessage(1, releasable).sendToTarget();
            } else {
                this.isDispatching = true;
                releasable.recycle();
                this.isDispatching = false;
            }
        }
    }
}
