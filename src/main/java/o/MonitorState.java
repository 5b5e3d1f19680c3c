/*
 * Tracks whether a region counts as entered, based on when enter was last called. Each sighting
 * sets the state to inside, and more than expirationDuration milliseconds without one turns it
 * back to outside.
 */
package o;

public class MonitorState
{

    /**
     * Static, so one value applies to every instance at once.
     */
    public static long expirationDuration = 10000L;
    private BeaconCallback callback;
    private boolean inRegion;
    private long lastSeenTime;

    public MonitorState(BeaconCallback beaconcallback)
    {
        inRegion = false;
        lastSeenTime = 0L;
        callback = beaconcallback;
    }

    public BeaconCallback getCallback()
    {
        return callback;
    }

    /**
     * Always refreshes the sighting time, but returns true only on the change from outside to
     * inside.
     */
    public boolean enter()
    {
        lastSeenTime = System.currentTimeMillis();
        if (!inRegion)
        {
            inRegion = true;
            return true;
        } else
        {
            return false;
        }
    }

    public boolean checkExpired()
    {
        if (inRegion && lastSeenTime > 0L)
        {
            long now = System.currentTimeMillis();
            long lastSeen = lastSeenTime;
            // The test is strictly greater: with the default, a sighting at 0 ms has expired at
            // 10001 ms but not at 10000 ms.
            if (now - lastSeen > expirationDuration)
            {
                inRegion = false;
                BeaconLogger.log("MonitorState", "We are newly outside the region because the lastSeenTime of %s was %s seconds ago, and that is over the expiration duration of %s", new Object[] {
                    Long.valueOf(lastSeen), Long.valueOf(System.currentTimeMillis() - lastSeenTime), Long.valueOf(expirationDuration)
                });
                // Resetting to 0 makes later calls return false until enter runs again.
                lastSeenTime = 0L;
                return true;
            }
        }
        return false;
    }

    public boolean isInside()
    {
        // Calling checkExpired here can switch the state to outside as a side effect.
        return inRegion && !checkExpired();
    }

}
