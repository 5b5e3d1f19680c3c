/*
 * Runs one asynchronous subscription per item of a Pipeline and reports to the final listener
 * once: either the first error, or one completion after every item's value has been dispatched.
 * Items are first copied out of the pipeline's iterator, then each is transformed and subscribed,
 * and dispatched when its value arrives. A pending counter and an error flag, held in Holder
 * objects, are shared by every callback.
 */
package o;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class Sequencer
{
    public static <T> void run(final Pipeline<T> pipeline, final Subscriber subscriber, final CompletionListener finalListener) {
        // Starts at 1 so completion cannot fire before every item has been subscribed
        final Holder<Integer> pendingHolder = new Holder<Integer>(1);
        final Holder<Boolean> errorInitiated = new Holder<Boolean>(false);
        final CompletionListener completionListener = new CompletionListener() {
            @Override
            public void onError(final Failure failure) {
                // Only the first error is forwarded. Later errors, and any completions after an
                // error, are dropped.
                if (errorInitiated.value) {
                    return;
                }
                errorInitiated.value = true;
                finalListener.onError(failure);
            }
            
            @Override
            public void onComplete() {
                if (errorInitiated.value) {
                    return;
                }
                // Worked count with two items: each increment before subscribe and each onValue
                // move the counter up and down between 1 and 3. The final onComplete at the end of
                // run brings it to 0, firing the final listener once, whatever order the callbacks
                // arrive in.
                pendingHolder.value -= 1;
                if (pendingHolder.value == 0) {
                    finalListener.onComplete();
                }
            }
        };
        final Iterator<T> iterator = pipeline.iterator();
        // The iterator is fully drained before any item is subscribed, so iteration has finished
        // by the time the first callback can run.
        final List<T> list = (List<T>)new LinkedList();
        while (iterator.hasNext()) {
            list.add((T)iterator.next());
        }
        for (final Object item : list) {
            final Object value = pipeline.transform((T)item);
            final ValueListener valueListener = new ValueListener() {
                @Override
                public void onValue(final Object value) {
                    // dispatch receives the shared completion listener, so an error it reports
                    // ends the whole run. Success is counted down by the onComplete on the next
                    // line, not by dispatch.
                    pipeline.dispatch((T)item, value, completionListener);
                    completionListener.onComplete();
                }
                
                @Override
                public void onError(final Failure failure) {
                    completionListener.onError(failure);
                }
            };
            final Holder<Integer> holder = pendingHolder;
            // The counter is raised before subscribe, because a subscriber may call back
            // synchronously and would otherwise count down an item that was not yet counted.
            ++holder.value;
            subscriber.subscribe(value, valueListener);
        }
        // Releases the initial count of 1; with an empty pipeline, this call alone fires
        // onComplete.
        completionListener.onComplete();
    }
    
    public interface Listener
    {
        void onError(Failure p0);
    }
    
    public interface CompletionListener extends Listener
    {
        void onComplete();
    }
    
    public interface ValueListener extends Listener
    {
        void onValue(Object p0);
    }
    
    /**
     * transform turns an item into what the subscriber receives; dispatch then gets the original
     * item together with the delivered value.
     */
    public interface Pipeline<T>
    {
        Object transform(T p0);
        
        Iterator<T> iterator();
        
        void dispatch(T p0, Object p1, Listener p2);
    }
    
    public interface Subscriber
    {
        void subscribe(Object p0, ValueListener p1);
    }
}
