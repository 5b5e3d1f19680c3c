/*
 * Storage contract for beacon regions: bulk insert, plus a LiveData view of one order's regions.
 */
package o;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface WorkQueue
{
    void insert(final BeaconRegion2... regions);
    
    LiveData<List<BeaconRegion2>> observeRegions(final int orderId);
}
