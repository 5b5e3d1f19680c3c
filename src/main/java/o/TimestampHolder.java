/*
 * Keeps one process-wide holder, created lazily under the class lock, for the millisecond time of
 * the last updateTimestamp call. The value is 0 until the first such call.
 */
package o;

public class TimestampHolder
{

    private static TimestampHolder instance;
    private long lastTimestamp;

    private TimestampHolder()
    {
        lastTimestamp = 0L;
    }

    public static TimestampHolder getInstance()
    {
        TimestampHolder holder;
        synchronized (TimestampHolder.class)
        {
            if (instance == null)
            {
                instance = new TimestampHolder();
            }
            holder = instance;
        }
        return holder;
    }

    public long getLastTimestamp()
    {
        return lastTimestamp;
    }

    public void updateTimestamp()
    {
        lastTimestamp = System.currentTimeMillis();
    }
}
