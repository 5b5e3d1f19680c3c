package o;

public interface RequestLoader
{
    /**
     * Returns an async result, not the list itself.
     */
    AsyncResult<RequestList> getRequests();
}
