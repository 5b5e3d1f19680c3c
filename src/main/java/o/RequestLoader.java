/*
 * Supplies a RequestList through a Play services Task, which delivers the list when it completes.
 */
package o;

import com.google.android.gms.tasks.Task;

public interface RequestLoader
{
    Task<RequestList> getRequests();
}
