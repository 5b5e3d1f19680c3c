/*
 * Publishes FlipEvents into one relay and exposes them per date. eventsFor switch-maps the relay
 * through a FlipDateMapper, and subscribeFor subscribes a FlipTypeSubscriber for the given type to
 * that stream.
 */
package o;

public class FlipScheduler
{
    private final Relay<FlipEvent, FlipEvent> relay;
    
    public FlipScheduler() {
        this.relay = new BehaviorRelay<FlipEvent, FlipEvent>(Relays.create());
    }
    
    public Subscription<FlipEvent> subscribeFor(final FlipDate flipDate, final FlipType flipType) {
        return this.eventsFor(flipDate).subscribe(new FlipTypeSubscriber(this, flipType));
    }
    
    public void publish(final FlipEvent flipEvent) {
        this.relay.accept(flipEvent);
    }
    
    public Subscription<FlipEvent> eventsFor(final FlipDate flipDate) {
        return this.relay.switchMap(new FlipDateMapper(this, flipDate));
    }
}
