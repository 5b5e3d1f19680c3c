/*
 * Reports whether the calling thread is Android's main thread.
 */
package app;

import android.os.Looper;

public final class MainThreadUtil
{

    public static boolean isMainThread()
    {
        // Looper.myLooper() is null on a thread without a looper, so such threads return false.
        return Looper.getMainLooper() == Looper.myLooper();
    }
}
