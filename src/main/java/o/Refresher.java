package o;

/**
 * Something that RefreshCallback refreshes when a result comes in.
 */
public interface Refresher {
    void refresh();
}
