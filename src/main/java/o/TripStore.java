package o;

/** Keeps the location server's latest answer about the user's trips (the request callbacks save it). */
public final class TripStore {
    private static final TripStore INSTANCE = new TripStore();
    private NotifyResponse last;

    private TripStore() {
    }

    public static TripStore getInstance() {
        return INSTANCE;
    }

    public synchronized void save(NotifyResponse response) {
        this.last = response;
    }

    public synchronized NotifyResponse getLast() {
        return last;
    }
}
