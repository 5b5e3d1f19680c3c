/*
 * Callback that takes a Session together with start and end int values.
 */
package o;

public interface SessionListener {
    void onRangeChanged(Session session,
            int start, int end);
}
