/*
 * Android service that cannot be bound. It builds a new BasketHelper on every start command, and
 * when the user removes its task it runs resetBasketState and then stops itself. resetBasketState
 * makes a fixed series of static reflective calls on classes returned by ClassResolver, and the
 * first failure aborts the rest. attachBaseContext runs a check through CheckCache before
 * attaching the base context. CheckCache keeps the last result and timestamp in static fields
 * shared across the process.
 */
package o;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.IBinder;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

public class BasketService extends Service {

    /**
     * Replaced by a new helper on each onStartCommand, so a repeated start discards the previous
     * instance; it is null until the first start.
     */
    BasketHelper basketHelper;

    public BasketService() {
    }

    @Override
    public IBinder onBind(Intent intent)
    {
        // Returning null refuses binding, so the service is driven only through start commands and
        // task removal.
        return null;
    }
    @Override public int onStartCommand(Intent intent, int flags, int startId)
    {
        basketHelper=new BasketHelper(this);

        // START_NOT_STICKY tells the system not to recreate the service after it is killed unless
        // a new start intent arrives.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        // The reset runs before stopSelf, so if any reflective call throws, stopSelf is never
        // reached.
        resetBasketState();
        stopSelf();

    }

    // Clears the stored basket values through a class resolved at runtime
    void resetBasketState(){
        // Each block resolves a class through ClassResolver.resolve with three computed arguments.
        // It then fetches a public static method by name and exact parameter types and invokes it
        // with a null receiver; the blocks run in the order written.
        try {
            Context context = getApplicationContext();
            try {
                // getMethod matches declared types exactly, so the lookup lists Context, String,
                // String to fit the context, key and empty-string value passed here.
                Object[] args = {context, "basketID", ""};
                int first = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 4;
                char second = (char) (android.os.Process.myPid() >> 22);
                float complexToFloat = TypedValue.complexToFloat(0);
                ((Class<?>) ClassResolver.resolve(first, second,
                        44 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                        .getMethod("read", Context.class, String.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                // invoke wraps the target's exception in an InvocationTargetException, so its
                // cause is rethrown to surface the real error; lookup errors without a cause are
                // rethrown unchanged.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            context = getApplicationContext();
            try {
                Object[] args = {context, "StoreId", ""};
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int first = 5 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                char second = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                ((Class<?>) ClassResolver.resolve(first, second,
                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 43))
                        .getMethod("read", Context.class, String.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            context = getApplicationContext();
            try {
                Object[] args = {context, "basketCost", ""};
                int first = 4 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                char second = (char) (TextUtils.lastIndexOf("", '0') + 1);
                long threadTime = SystemClock.currentThreadTimeMillis();
                ((Class<?>) ClassResolver.resolve(first, second,
                        45 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)))
                        .getMethod("read", Context.class, String.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            context = getApplicationContext();
            try {
                Object[] args = {context, "mayWeSuggestEnabledStore", ""};
                ((Class<?>) ClassResolver.resolve(android.os.Process.getGidForName("") + 5,
                        (char) TextUtils.getOffsetBefore("", 0), 43 - TextUtils.lastIndexOf("", '0', 0, 0)))
                        .getMethod("read", Context.class, String.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            context = getApplicationContext();
            try {
                // The value is Boolean.FALSE, so this lookup asks for Boolean.class as the third
                // parameter type instead of String.class.
                Object[] args = {context, "IsShowBasketScreen", Boolean.FALSE};
                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                ((Class<?>) ClassResolver.resolve(4
                        - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                        (char) View.MeasureSpec.makeMeasureSpec(0, 0),
                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 44))
                        .getMethod("read", Context.class, String.class, Boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            context = getApplicationContext();
            try {
                Object[] args = {context, "ODOrderType", ""};
                long threadTime = SystemClock.currentThreadTimeMillis();
                int first = 5 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
                char second = (char) KeyEvent.keyCodeFromString("");
                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                ((Class<?>) ClassResolver.resolve(first, second,
                        45 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1)))
                        .getMethod("read", Context.class, String.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                // Unlike the other calls, this one passes the service instance itself and looks up
                // the method by the name as written, with a single Context parameter.
                Object[] args = {this};
                int first = 3 - android.os.Process.getGidForName("");
                float maxVolume = AudioTrack.getMaxVolume();
                ((Class<?>) ClassResolver.resolve(first,
                        (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)), 44 - Color.green(0)))
                        .getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            context = getApplicationContext();
            try {
                Object[] args = {context, "CreateBasketForOpenDining", ""};
                float complexToFloat = TypedValue.complexToFloat(0);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                ((Class<?>) ClassResolver.resolve(4
                        - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                        (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                        44 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                        .getMethod("read", Context.class, String.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            // Every throwable from the steps above ends here and is rethrown unchanged, checked
            // ones included, so callers see the original exception type.
            throw sneakyThrow(t);
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        // A value of -1 means no cached result is used and the check always runs.
        long lastCheckTime = CheckCache.lastCheckTime;
        CheckResult result;
        // Reuse the cached result for a short time, otherwise run the check again
        if (lastCheckTime != -1L && lastCheckTime + 1985L >= SystemClock.elapsedRealtime()) {
            // Example: a check stored at 10000 ms is reused through 11985 ms and rerun from 11986
            // ms, since the window is inclusive.
            result = CheckCache.lastResult;
        } else {
            Context applicationContext = base != null ? base.getApplicationContext() : null;
            // With no application context the check is skipped and the base is attached at once,
            // leaving the cache untouched.
            if (applicationContext == null) {
                super.attachBaseContext(base);
                return;
            }
            result = CheckCache.runCheck(applicationContext, hashCode(), 32, new CheckSeed(1713670444));
            CheckCache.lastResult = result;
            // The timestamp is taken after runCheck returns, so the reuse window starts when the
            // check finishes.
            CheckCache.lastCheckTime = SystemClock.elapsedRealtime();
        }
        int expected = result.expectedValue();
        int actual = result.actualValue();
        if (actual != expected) {
            // The CheckFailure object is created and discarded; only its constructor runs.
            new CheckFailure(actual, expected, FailureReason.MISMATCH);
            // Deliberately fails with an out-of-range index when the values differ
            int[] values = new int[actual];
            // A negative actual makes the allocation throw, and an actual of 0 gives last -1 so
            // the write throws. Otherwise actual*last is a product of consecutive ints, which is
            // even even after overflow, so the index is -1: with actual 5, 5*4 = 20, and 20 % 2 -
            // 1 = -1. Either way the Toast and super.attachBaseContext are never reached.
            int last = actual - 1;
            values[last] = 1;
            Toast.makeText(null, values[actual * last % 2 - 1], 1).show();
        }
        super.attachBaseContext(base);
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as an unchecked type, and the cast is erased at runtime,
        // so the original throwable propagates as is. The RuntimeException return type lets
        // callers write throw sneakyThrow(t) so the compiler sees the path end.
        throw (T) thrown;
    }
}
