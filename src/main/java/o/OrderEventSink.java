/*
 * Stores SiteEntity values through varargs insert and removes them all with deleteAll.
 */
package o;

public interface OrderEventSink {
    void insert(SiteEntity... events);

    void deleteAll();
}
