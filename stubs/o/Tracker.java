/* Stand-in for the analytics SDK's tracker (not served; see o/TrackerFactory): it keeps its key. */
package o;

public final class Tracker {
    final String key;

    Tracker(String key) {
        this.key = key;
    }
}
