/*
 * Mapper that returns true only for events whose type equals the stored type, compared with ==.
 */
package o;

class TypeFilter implements Mapper<TrackingEvent, Boolean> {
    final EventTracker owner;
    final EventType type;

    TypeFilter(EventTracker tracker, EventType type) {
        this.owner = tracker;
        this.type = type;
    }

    @Override
    public Boolean map(TrackingEvent event) {
        return event.type == this.type;
    }
}
