/*
 * Abstract handle with an id, coordinates and hub URLs; create returns the ConnectionHandleImpl
 * implementation.
 */
package o;

public abstract class ConnectionHandle {
    public abstract Coordinates getCoordinates();

    public abstract HubUrls getHubUrls();

    public abstract long getId();

    public static ConnectionHandle create(long id, Coordinates coordinates, HubUrls hubUrls) {
        return new ConnectionHandleImpl(id, coordinates, hubUrls);
    }
}
