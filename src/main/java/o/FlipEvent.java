/*
 * Mutable holder tying a date, type and listener to an optional payload; the three-argument
 * constructor delegates with a null payload.
 */
package o;

public class FlipEvent<T>
{
    public FlipDate date;
    public FlipListener listener;
    public T payload;
    public FlipType type;
    
    public FlipEvent(final FlipDate flipDate, final FlipType flipType, final FlipListener flipListener) {
        this(flipDate, flipType, flipListener, null);
    }
    
    public FlipEvent(final FlipDate date, final FlipType type, final FlipListener listener, final T payload) {
        this.date = date;
        this.type = type;
        this.listener = listener;
        this.payload = payload;
    }
}
